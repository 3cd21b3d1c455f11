/*
 * Holds a list of tabs, each an id and a title plus a boolean flag. Unlike most list beans here,
 * ListBean has a setter for every field.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class NeedTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * check is kept on the client for the selected tab.
     */
    public static class ListBean {
        private String id;
        private String title;
        /**
         * Starts false for each new ListBean, so no tab reads as chosen until setCheck(true) is
         * called on it.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
