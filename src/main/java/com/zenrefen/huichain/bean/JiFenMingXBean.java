/*
 * Parsed log with one row per entry; credit, type and create_time are all Strings, so amounts and
 * times need parsing before any arithmetic or sorting.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class JiFenMingXBean {
    private List<CreditLogBean> credit_log;

    public List<CreditLogBean> getCredit_log() {
        return credit_log;
    }

    public static class CreditLogBean {
        private String credit;
        private String type;
        private String create_time;

        public String getCredit() {
            return credit;
        }

        public String getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
