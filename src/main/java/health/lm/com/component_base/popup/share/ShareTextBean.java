package health.lm.com.component_base.popup.share;

/**
 * A link to share: thumbnail, target URL, title and description.
 */
public class ShareTextBean {
    private String link_img;
    private String link_url;
    private String link_title;
    private String link_desc;

    public String getLink_img() {
        return link_img;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getLink_title() {
        return link_title;
    }

    public String getLink_desc() {
        return link_desc;
    }
}
