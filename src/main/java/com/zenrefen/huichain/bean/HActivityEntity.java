/*
 * Parsed list of categories, each an id and a title, read-only; a missing list key leaves the list
 * null.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class HActivityEntity {
    private List<Category_list> category_list;

    public List<Category_list> getCategory_list() {
        return category_list;
    }

    public static class Category_list {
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
