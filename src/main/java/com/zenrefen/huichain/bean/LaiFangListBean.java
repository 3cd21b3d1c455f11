/*
 * Same shape as FenSiListBean without is_follow: num as a String plus a list of id, avatar and
 * real_name rows, read-only.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class LaiFangListBean {
    private String num;
    private List<ListBean> list;

    public String getNum() {
        return num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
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
