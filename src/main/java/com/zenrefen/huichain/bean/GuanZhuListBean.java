/*
 * Parsed user list: num is a String, and member_list holds rows of id, avatar and real_name, all
 * read-only through getters.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class GuanZhuListBean {
    private String num;
    private List<MemberListBean> member_list;

    public String getNum() {
        return num;
    }

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public static class MemberListBean {
        private String id;
        private String avatar;
        private String real_name;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getReal_name() {
            return real_name;
        }
    }
}
