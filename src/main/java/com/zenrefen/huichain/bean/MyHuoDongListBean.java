/*
 * Parsed list of entries with title, times and two links, all read-only.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class MyHuoDongListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        /**
         * Unlike HActivityItemEntity.Lists, begintime and endtime here are Strings, so numeric
         * time work needs Long.parseLong first.
         */
        private String begintime;
        private String endtime;
        /**
         * jump_url and share_url are separate values, each null if absent.
         */
        private String jump_url;
        private String share_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
