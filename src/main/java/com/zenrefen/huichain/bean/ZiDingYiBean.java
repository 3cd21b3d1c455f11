/*
 * Read-only card data: one image string and a list of entries, each with id, title, thumb,
 * jump_url and share_url.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Custom IM message card, parsed with Gson from the message data.
 */
public class ZiDingYiBean {
    private String image;
    /**
     * Card data without entries leaves this null rather than empty, so check it before reading
     * entries.
     */
    private List<DataBean> data;

    public String getImage() {
        return image;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String thumb;
        private String jump_url;
        private String share_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
