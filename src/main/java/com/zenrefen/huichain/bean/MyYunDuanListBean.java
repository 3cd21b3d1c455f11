/*
 * Parsed list of title and url pairs, read-only; getList() returns null when the list key is
 * missing.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class MyYunDuanListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
