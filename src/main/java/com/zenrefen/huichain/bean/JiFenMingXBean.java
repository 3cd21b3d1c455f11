package com.zenrefen.huichain.bean;

import java.util.List;

public class JiFenMingXBean {
    private List<CreditLogBean> credit_log;

    public List<CreditLogBean> getCredit_log() {
        return credit_log;
    }

    public void setCredit_log(List<CreditLogBean> credit_log) {
        this.credit_log = credit_log;
    }

    public static class CreditLogBean {
        private String credit;
        private String type;
        private String create_time;

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
