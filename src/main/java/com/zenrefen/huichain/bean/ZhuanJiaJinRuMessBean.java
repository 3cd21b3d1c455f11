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
    private List<ExpertCategoryBean> expert_category;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public List<ExpertCategoryBean> getExpert_category() {
        return expert_category;
    }

    public void setExpert_category(List<ExpertCategoryBean> expert_category) {
        this.expert_category = expert_category;
    }

    public static class ExpertCategoryBean implements Serializable {
        private String id;
        private String title;
        private String img_url;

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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
