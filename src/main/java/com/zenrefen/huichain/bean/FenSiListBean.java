/*
 * Gson fills a count and a list of users: num is a String rather than a number, and each ListBean
 * carries id, avatar, real_name and is_follow, all read-only through getters.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class FenSiListBean {
    private String num;
    private List<ListBean> list;

    public String getNum() {
        return num;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * is_follow is a String, not a boolean, so a missing key leaves null rather than false.
     */
    public static class ListBean {
        private String id;
        private String avatar;
        private String real_name;
        private String is_follow;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getIs_follow() {
            return is_follow;
        }
    }
}
