/*
 * Read-only record of a status, send_company and two serial numbers, plus a list of time and
 * context entries.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class WuLiuListBean {
    private String status;
    private String send_company;
    private String order_sn;
    private String send_sn;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getSend_company() {
        return send_company;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSend_sn() {
        return send_sn;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each entry pairs a time string with its context text; the list keeps whatever order it was
     * filled in.
     */
    public static class ListBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
