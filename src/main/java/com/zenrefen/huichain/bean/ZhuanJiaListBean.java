/*
 * Holds a list response made of a phone string, a count string and a list of ExpertListBean
 * entries. Each entry carries display text, ratings and ids as strings, plus a selection flag for
 * the UI. Both classes implement Serializable, so a whole object can be written to a stream or put
 * in an Android Bundle or Intent extra. The count and the list are set independently, so
 * expert_list_num need not match expert_list.size().
 */
package com.zenrefen.huichain.bean;

import java.io.Serializable;
import java.util.List;

public class ZhuanJiaListBean implements Serializable {
    /**
     * expert_list_num : 5
     */

    private String server_tel;
    /**
     * Kept as a string; compare it with expert_list.size() only after Integer.parseInt, which
     * throws on null or non-numeric text.
     */
    private String expert_list_num;
    /**
     * Stored and returned by reference, so changes made through the returned list are seen by
     * every holder of this object; it is null until set.
     */
    private List<ExpertListBean> expert_list;

    public String getServer_tel() {
        return server_tel;
    }

    public void setServer_tel(String server_tel) {
        this.server_tel = server_tel;
    }

    public String getExpert_list_num() {
        return expert_list_num;
    }

    public void setExpert_list_num(String expert_list_num) {
        this.expert_list_num = expert_list_num;
    }

    public List<ExpertListBean> getExpert_list() {
        return expert_list;
    }

    public void setExpert_list(List<ExpertListBean> expert_list) {
        this.expert_list = expert_list;
    }

    /**
     * Static nested, so it can be created and deserialized without an outer instance. It
     * implements Serializable itself because serializing the outer object also writes each list
     * element, and a non-serializable element would raise NotSerializableException.
     */
    public static class ExpertListBean implements Serializable {
        /**
         * avatar : consumer/20180329/acf2c46b93b7473945e30912fd19a7ad.jpg
         * id : 80
         * title : 店铺名称
         * description : 店铺功能
         * sales_nums : 16
         * description_star : 0
         * express_star : 0
         * service_star : 0
         * service_uid : ssss12
         * server_rate : 0
         * real_sales_nums : 0.00
         */
        Boolean isSelect = false;

        /**
         * Returns the Boolean selection flag, which starts as false and is not one of the sample
         * keys above. After setSelect(null) it returns null, and unboxing that into a boolean
         * throws NullPointerException.
         */
        public Boolean getSelect() {
            return isSelect;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        /**
         * real_name and img_url are not among the sample keys above. Every field from here on is a
         * string, counts and star ratings included, so a value like the sample real_sales_nums
         * "0.00" needs decimal parsing rather than Integer.parseInt.
         */
        private String real_name;
        private String avatar;
        private String id;
        private String title;
        private String description;
        private String sales_nums;
        private String img_url;
        private String description_star;
        private String express_star;
        private String service_star;
        private String service_uid;
        private String server_rate;
        private String real_sales_nums;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSales_nums() {
            return sales_nums;
        }

        public void setSales_nums(String sales_nums) {
            this.sales_nums = sales_nums;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getDescription_star() {
            return description_star;
        }

        public void setDescription_star(String description_star) {
            this.description_star = description_star;
        }

        public String getExpress_star() {
            return express_star;
        }

        public void setExpress_star(String express_star) {
            this.express_star = express_star;
        }

        public String getService_star() {
            return service_star;
        }

        public void setService_star(String service_star) {
            this.service_star = service_star;
        }

        public String getService_uid() {
            return service_uid;
        }

        public void setService_uid(String service_uid) {
            this.service_uid = service_uid;
        }

        public String getServer_rate() {
            return server_rate;
        }

        public void setServer_rate(String server_rate) {
            this.server_rate = server_rate;
        }

        public String getReal_sales_nums() {
            return real_sales_nums;
        }

        public void setReal_sales_nums(String real_sales_nums) {
            this.real_sales_nums = real_sales_nums;
        }
    }
}
