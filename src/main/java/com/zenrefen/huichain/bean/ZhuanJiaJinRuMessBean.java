/*
 * Read-only record of a name, mobile, email and company, plus a list of categories, each with id,
 * title and image URL.
 */
package com.zenrefen.huichain.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Passed whole in a Bundle, so it and its list elements are Serializable.
 */
public class ZhuanJiaJinRuMessBean implements Serializable {
    private String real_name;
    private String mobile;
    private String email;
    private String company;
    /**
     * The elements are Serializable, but the list instance itself must also be a serializable
     * implementation, such as ArrayList, for the whole object to serialize.
     */
    private List<ExpertCategoryBean> expert_category;

    public String getReal_name() {
        return real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    public List<ExpertCategoryBean> getExpert_category() {
        return expert_category;
    }

    /**
     * No serialVersionUID is declared, so one is computed from the fields, and editing them
     * changes it.
     */
    public static class ExpertCategoryBean implements Serializable {
        private String id;
        private String title;
        private String img_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
