/*
 * Holds one news item as eight string fields with read-only getters. Each value, including click
 * and active_time, is kept as text, so callers must parse any numbers or times themselves.
 */
package com.zenrefen.huichain.bean;

/**
 * One news item (element of ActivityNewsListEntity.news_list).
 */
public class ActivityNewsEntity {
    private String id;
    private String title;
    private String click;
    private String type;
    private String active_time;
    private String pic;
    /**
     * jump_url and share_url are separate fields; nothing here falls back from one to the other.
     */
    private String jump_url;
    private String share_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getClick() {
        return click;
    }

    public String getType() {
        return type;
    }

    public String getActive_time() {
        return active_time;
    }

    public String getPic() {
        return pic;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getShare_url() {
        return share_url;
    }
}
