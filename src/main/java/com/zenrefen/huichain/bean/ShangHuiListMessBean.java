/*
 * Holds a list of entries, each with id, title, head, avatar, member count, tel, address and a
 * follow flag, all as strings.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ShangHuiListMessBean {
    /**
     * Null when nothing assigned it, so callers should check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Entry type; every field is a string, member_num included, so any count must be parsed by the
     * caller.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String head;
        private String avatar;
        private String member_num;
        private String tel;
        private String address;
        /**
         * is_follow is the only field with a setter, so callers can change it in place on an entry
         * they already hold.
         */
        private String is_follow;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getHead() {
            return head;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMember_num() {
            return member_num;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }
}
