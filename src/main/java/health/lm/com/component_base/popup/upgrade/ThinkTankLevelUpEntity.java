package health.lm.com.component_base.popup.upgrade;

/**
 * Progress towards the next think-tank level: texts of the popup, the invite link and the
 * percentage reached (100 = the level is reached).
 */
public class ThinkTankLevelUpEntity {
    private String link_url;
    private String title;
    private String already;
    private String str1;
    private String str2;
    private int percent;

    public String getLink_url() {
        return link_url;
    }

    public String getTitle() {
        return title;
    }

    public String getAlready() {
        return already;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public int getPercent() {
        return percent;
    }
}
