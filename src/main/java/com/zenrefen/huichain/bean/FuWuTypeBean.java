/*
 * Parsed list of service categories, each with id, title and img_url, all read-only; a missing
 * list key makes getList() return null.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class FuWuTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String img_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
