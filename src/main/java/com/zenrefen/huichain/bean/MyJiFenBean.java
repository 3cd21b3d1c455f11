package com.zenrefen.huichain.bean;

import java.util.List;

public class MyJiFenBean {
    private String all_credit;
    private String today_credit;
    private List<MenuBean> menu;

    public String getAll_credit() {
        return all_credit;
    }

    public void setAll_credit(String all_credit) {
        this.all_credit = all_credit;
    }

    public String getToday_credit() {
        return today_credit;
    }

    public void setToday_credit(String today_credit) {
        this.today_credit = today_credit;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public static class MenuBean {
        private String title;
        private String content;
        private String status;
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
