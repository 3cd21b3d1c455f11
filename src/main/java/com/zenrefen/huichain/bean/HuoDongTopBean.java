/*
 * Two lists of the same id-and-title type, category_list and list, filled from separate keys.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class HuoDongTopBean {
    private List<CategoryListBean> category_list;
    private List<CategoryListBean> list;

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public List<CategoryListBean> getList() {
        return list;
    }

    public static class CategoryListBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * setTitle is the only setter, so a title can be replaced in place after parsing while id
         * stays fixed.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
