package health.lm.com.component_base.popup.share;

/**
 * A poster to share: the image's URL.
 */
public class SharePopBean {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
