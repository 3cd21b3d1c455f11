package com.zenrefen.huichain.bean;

import java.util.List;

public class ZhiWuListBean {
    private List<DutiesListBean> duties_list;

    public List<DutiesListBean> getDuties_list() {
        return duties_list;
    }

    public void setDuties_list(List<DutiesListBean> duties_list) {
        this.duties_list = duties_list;
    }

    public static class DutiesListBean {
        private String id;
        private String title;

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
    }
}
