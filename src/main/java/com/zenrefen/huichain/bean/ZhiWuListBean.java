/*
 * Read-only list of id and title pairs; the list is null when never assigned, so check it before
 * iterating.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ZhiWuListBean {
    private List<DutiesListBean> duties_list;

    public List<DutiesListBean> getDuties_list() {
        return duties_list;
    }

    public static class DutiesListBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
