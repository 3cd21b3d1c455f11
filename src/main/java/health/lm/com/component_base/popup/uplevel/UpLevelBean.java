package health.lm.com.component_base.popup.uplevel;

/**
 * Answer to a finished share: status "0" means nothing to tell, otherwise msg is shown.
 */
public class UpLevelBean {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
