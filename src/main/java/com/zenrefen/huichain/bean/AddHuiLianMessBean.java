/*
 * Plain data holders with only getters and setters: String fields, a list of InterestListBean
 * entries, and two static nested bean types. Every value is kept as text, even ones that look
 * numeric or like times, so callers must parse and check them. Setters store what they get without
 * checks, and getters return the stored reference. An unset field therefore reads as null, and a
 * returned list is the same object the bean holds. No field of the outer class uses
 * ActivateFeeBean; it stands alone as AddHuiLianMessBean.ActivateFeeBean.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * If this class is filled by reflection from keyed data, each field name is the key it reads, so
 * renaming a field leaves it null.
 */
public class AddHuiLianMessBean {

    /**
     * Text, not a number; parse it before any arithmetic and expect null if it was never set.
     */
    private String activate_fee;
    private String real_name;
    private String bussiness_id;
    private String bussiness_name;
    private String company;
    /**
     * Null until set; it keeps the caller's own list, so later changes to that list show through
     * getInterest_list.
     */
    private List<InterestListBean> interest_list;

    public String getActivate_fee() {
        return activate_fee;
    }

    public void setActivate_fee(String activate_fee) {
        this.activate_fee = activate_fee;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getBussiness_id() {
        return bussiness_id;
    }

    public void setBussiness_id(String bussiness_id) {
        this.bussiness_id = bussiness_id;
    }

    public String getBussiness_name() {
        return bussiness_name;
    }

    public void setBussiness_name(String bussiness_name) {
        this.bussiness_name = bussiness_name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public List<InterestListBean> getInterest_list() {
        return interest_list;
    }

    /**
     * Stores the reference as given, null included; no copy is made.
     */
    public void setInterest_list(List<InterestListBean> interest_list) {
        this.interest_list = interest_list;
    }

    /**
     * Static nested class, so instances need no outer AddHuiLianMessBean; every field is a String.
     */
    public static class InterestListBean {

        private String id;
        private String title;
        private String img;
        /**
         * Compared as text, "10" sorts before "9", so convert to an int before ordering by it.
         */
        private String display_order;
        /**
         * Both times stay raw strings; no date format is parsed or checked here.
         */
        private String create_time;
        private String update_time;
        /**
         * Flags held as strings, so tests must use equals on the exact text; calling equals on a
         * null field throws.
         */
        private String is_show;
        private String is_select;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDisplay_order() {
            return display_order;
        }

        public void setDisplay_order(String display_order) {
            this.display_order = display_order;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_select() {
            return is_select;
        }

        /**
         * Only stores the new value and notifies nothing, so a view showing this item must be
         * refreshed by the caller.
         */
        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }
    }

    /**
     * Static nested holder of 33 String fields with plain getters and setters; its activate_fee is
     * separate from the outer class's field of the same name.
     */
    public static class ActivateFeeBean {

        private String id;
        private String activate_fee;
        private String activate_give;
        private String invite_reward;
        private String activate_reward;
        /**
         * A rate kept as text; Double.parseDouble throws on null or non-numeric input, so guard
         * before converting.
         */
        private String withdraw_rate;
        /**
         * The two bounds are independent strings. Nothing checks that min does not exceed max, and
         * comparing them as text misorders them: "9" compares greater than "10".
         */
        private String hb_num_max;
        private String hb_num_min;
        private String hb_min;
        private String hb_word;
        private String hb_time;
        /**
         * Kept as a string so leading zeros and symbols survive; turning it into a number would
         * drop them.
         */
        private String server_tel;
        private String news_read_credit;
        private String news_read_num;
        /**
         * The credit values are set one by one; no total is derived here, so the all_* fields hold
         * whatever was set, not sums of the day_* fields.
         */
        private String day_credit;
        private String day_news_credit;
        private String day_video_credit;
        private String day_active_credit;
        private String day_comment_credit;
        private String add_active_credit;
        private String use_active_credit;
        private String agreement_credit;
        private String follow_bussiness_credit;
        private String all_follow_credit;
        private String all_active_credit;
        /**
         * Raw string; no time format or unit is parsed here.
         */
        private String energy_time;
        private String withdraw_bussiness_rate;
        private String bussiness_add_active_credit;
        /**
         * Counts are stored as text; Integer.parseInt fails above 2147483647, so larger counts
         * need Long.parseLong.
         */
        private String all_user_num;
        private String all_bussiness_num;
        private String all_company_num;
        private String all_expert_num;
        private String all_forum_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActivate_fee() {
            return activate_fee;
        }

        /**
         * Sets only this nested bean's value; the outer bean's activate_fee is untouched.
         */
        public void setActivate_fee(String activate_fee) {
            this.activate_fee = activate_fee;
        }

        public String getActivate_give() {
            return activate_give;
        }

        public void setActivate_give(String activate_give) {
            this.activate_give = activate_give;
        }

        public String getInvite_reward() {
            return invite_reward;
        }

        public void setInvite_reward(String invite_reward) {
            this.invite_reward = invite_reward;
        }

        public String getActivate_reward() {
            return activate_reward;
        }

        public void setActivate_reward(String activate_reward) {
            this.activate_reward = activate_reward;
        }

        public String getWithdraw_rate() {
            return withdraw_rate;
        }

        public void setWithdraw_rate(String withdraw_rate) {
            this.withdraw_rate = withdraw_rate;
        }

        public String getHb_num_max() {
            return hb_num_max;
        }

        public void setHb_num_max(String hb_num_max) {
            this.hb_num_max = hb_num_max;
        }

        public String getHb_num_min() {
            return hb_num_min;
        }

        public void setHb_num_min(String hb_num_min) {
            this.hb_num_min = hb_num_min;
        }

        public String getHb_min() {
            return hb_min;
        }

        public void setHb_min(String hb_min) {
            this.hb_min = hb_min;
        }

        public String getHb_word() {
            return hb_word;
        }

        public void setHb_word(String hb_word) {
            this.hb_word = hb_word;
        }

        public String getHb_time() {
            return hb_time;
        }

        public void setHb_time(String hb_time) {
            this.hb_time = hb_time;
        }

        public String getServer_tel() {
            return server_tel;
        }

        public void setServer_tel(String server_tel) {
            this.server_tel = server_tel;
        }

        public String getNews_read_credit() {
            return news_read_credit;
        }

        public void setNews_read_credit(String news_read_credit) {
            this.news_read_credit = news_read_credit;
        }

        public String getNews_read_num() {
            return news_read_num;
        }

        public void setNews_read_num(String news_read_num) {
            this.news_read_num = news_read_num;
        }

        public String getDay_credit() {
            return day_credit;
        }

        public void setDay_credit(String day_credit) {
            this.day_credit = day_credit;
        }

        public String getDay_news_credit() {
            return day_news_credit;
        }

        public void setDay_news_credit(String day_news_credit) {
            this.day_news_credit = day_news_credit;
        }

        public String getDay_video_credit() {
            return day_video_credit;
        }

        public void setDay_video_credit(String day_video_credit) {
            this.day_video_credit = day_video_credit;
        }

        public String getDay_active_credit() {
            return day_active_credit;
        }

        public void setDay_active_credit(String day_active_credit) {
            this.day_active_credit = day_active_credit;
        }

        public String getDay_comment_credit() {
            return day_comment_credit;
        }

        public void setDay_comment_credit(String day_comment_credit) {
            this.day_comment_credit = day_comment_credit;
        }

        public String getAdd_active_credit() {
            return add_active_credit;
        }

        public void setAdd_active_credit(String add_active_credit) {
            this.add_active_credit = add_active_credit;
        }

        public String getUse_active_credit() {
            return use_active_credit;
        }

        public void setUse_active_credit(String use_active_credit) {
            this.use_active_credit = use_active_credit;
        }

        public String getAgreement_credit() {
            return agreement_credit;
        }

        public void setAgreement_credit(String agreement_credit) {
            this.agreement_credit = agreement_credit;
        }

        public String getFollow_bussiness_credit() {
            return follow_bussiness_credit;
        }

        public void setFollow_bussiness_credit(String follow_bussiness_credit) {
            this.follow_bussiness_credit = follow_bussiness_credit;
        }

        public String getAll_follow_credit() {
            return all_follow_credit;
        }

        public void setAll_follow_credit(String all_follow_credit) {
            this.all_follow_credit = all_follow_credit;
        }

        public String getAll_active_credit() {
            return all_active_credit;
        }

        public void setAll_active_credit(String all_active_credit) {
            this.all_active_credit = all_active_credit;
        }

        public String getEnergy_time() {
            return energy_time;
        }

        public void setEnergy_time(String energy_time) {
            this.energy_time = energy_time;
        }

        public String getWithdraw_bussiness_rate() {
            return withdraw_bussiness_rate;
        }

        public void setWithdraw_bussiness_rate(String withdraw_bussiness_rate) {
            this.withdraw_bussiness_rate = withdraw_bussiness_rate;
        }

        public String getBussiness_add_active_credit() {
            return bussiness_add_active_credit;
        }

        public void setBussiness_add_active_credit(String bussiness_add_active_credit) {
            this.bussiness_add_active_credit = bussiness_add_active_credit;
        }

        public String getAll_user_num() {
            return all_user_num;
        }

        public void setAll_user_num(String all_user_num) {
            this.all_user_num = all_user_num;
        }

        public String getAll_bussiness_num() {
            return all_bussiness_num;
        }

        public void setAll_bussiness_num(String all_bussiness_num) {
            this.all_bussiness_num = all_bussiness_num;
        }

        public String getAll_company_num() {
            return all_company_num;
        }

        public void setAll_company_num(String all_company_num) {
            this.all_company_num = all_company_num;
        }

        public String getAll_expert_num() {
            return all_expert_num;
        }

        public void setAll_expert_num(String all_expert_num) {
            this.all_expert_num = all_expert_num;
        }

        public String getAll_forum_num() {
            return all_forum_num;
        }

        public void setAll_forum_num(String all_forum_num) {
            this.all_forum_num = all_forum_num;
        }
    }
}
