/*
 * Parsed ranking: my_credit and my_order sit beside rank_list rows of id, title, credit and
 * avatar, all read-only.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class JiFenPaiHangBean {
    /**
     * my_order is a String, so comparing positions needs Integer.parseInt first, e.g. "3" to 3.
     */
    private String my_credit;
    private String my_order;
    private List<RankListBean> rank_list;

    public String getMy_credit() {
        return my_credit;
    }

    public String getMy_order() {
        return my_order;
    }

    public List<RankListBean> getRank_list() {
        return rank_list;
    }

    public static class RankListBean {
        private String id;
        private String title;
        private String credit;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCredit() {
            return credit;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
