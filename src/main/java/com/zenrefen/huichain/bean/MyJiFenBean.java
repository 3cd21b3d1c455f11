/*
 * Parsed summary: all_credit and today_credit as Strings plus a menu list.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class MyJiFenBean {
    private String all_credit;
    private String today_credit;
    private List<MenuBean> menu;

    public String getAll_credit() {
        return all_credit;
    }

    public String getToday_credit() {
        return today_credit;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    /**
     * One menu row; status and type are Strings, so any branching on them compares text, and
     * missing keys give null.
     */
    public static class MenuBean {
        private String title;
        private String content;
        private String status;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
