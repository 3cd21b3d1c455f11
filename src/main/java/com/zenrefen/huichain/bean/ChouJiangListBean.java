/*
 * Holds a list of entries, each with six string fields behind read-only getters. No code here
 * assigns them, so the list and every field stay null until they are filled from outside.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ChouJiangListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String extra;
        private String create_time;
        private String type;
        /**
         * type and status are plain strings, so any comparison against them is textual.
         */
        private String status;
        private String goods_id;

        public String getId() {
            return id;
        }

        public String getExtra() {
            return extra;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
