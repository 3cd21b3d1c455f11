/*
 * Holds a list of provinces, each an id and a title string, readable through getters only.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ProviceBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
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
