/*
 * Read-only list of member entries, each with id, real_name, creation time, mobile and avatar as
 * strings.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class UserMoreListBean {
    private List<MemberListBean> member_list;

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public static class MemberListBean {
        private String id;
        private String real_name;
        /**
         * create_time is text; its format comes from the data and is not checked here.
         */
        private String create_time;
        private String mobile;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
