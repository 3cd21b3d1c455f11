package com.zenrefen.huichain.bean;

import java.util.List;

public class JiFenPaiHangBean {
    private String my_credit;
    private String my_order;
    private List<RankListBean> rank_list;

    public String getMy_credit() {
        return my_credit;
    }

    public void setMy_credit(String my_credit) {
        this.my_credit = my_credit;
    }

    public String getMy_order() {
        return my_order;
    }

    public void setMy_order(String my_order) {
        this.my_order = my_order;
    }

    public List<RankListBean> getRank_list() {
        return rank_list;
    }

    public void setRank_list(List<RankListBean> rank_list) {
        this.rank_list = rank_list;
    }

    public static class RankListBean {
        private String id;
        private String title;
        private String credit;
        private String avatar;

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

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
