package com.zenrefen.huichain.bean;

import java.util.List;

public class HuoDongTopBean {
    private List<CategoryListBean> category_list;
    private List<CategoryListBean> list;

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    public List<CategoryListBean> getList() {
        return list;
    }

    public void setList(List<CategoryListBean> list) {
        this.list = list;
    }

    public static class CategoryListBean {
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
