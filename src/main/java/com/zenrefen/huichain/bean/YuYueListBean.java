/*
 * Read-only list of entries, each with an int status plus user, goods, message, account and
 * payment fields as strings.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class YuYueListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * status 0, 1, 2, 3, 5 or -1 (see MyYuYueAdapter).
     */
    public static class ListBean {
        private String id;
        /**
         * Held as an int, so an entry whose status is never assigned reads as 0, the same as an
         * explicit 0, and the two cannot be told apart here.
         */
        private int status;
        private String uid;
        private String user_name;
        private String avatar;
        private String title;
        private String create_time;
        private String goods_title;
        /**
         * refuse_reason and message are free text; either is null when never assigned.
         */
        private String refuse_reason;
        private String message;
        private String server_tel;
        private String account;
        /**
         * money and coin are text amounts; "1.50" and "2" give 3.5 only after each is parsed to a
         * number, while concatenating them would give "1.502".
         */
        private String money;
        private String coin;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public String getMessage() {
            return message;
        }

        public String getServer_tel() {
            return server_tel;
        }

        public String getAccount() {
            return account;
        }

        public String getMoney() {
            return money;
        }

        public String getCoin() {
            return coin;
        }
    }
}
