/*
 * Read-only log list with two total strings, all_in and all_out, which are the only fields with
 * setters.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ZhangDanListBean {
    private String all_in;
    private String all_out;
    private List<LogListBean> log_list;

    public String getAll_in() {
        return all_in;
    }

    /**
     * Lets a caller replace the total in place; nothing ties it to log_list, so the total and the
     * entries can disagree.
     */
    public void setAll_in(String all_in) {
        this.all_in = all_in;
    }

    public String getAll_out() {
        return all_out;
    }

    public void setAll_out(String all_out) {
        this.all_out = all_out;
    }

    public List<LogListBean> getLog_list() {
        return log_list;
    }

    public static class LogListBean {
        private String extra;
        private String create_time;
        /**
         * money is text, so summing entries requires parsing each one.
         */
        private String money;

        public String getExtra() {
            return extra;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
