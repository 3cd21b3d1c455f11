/*
 * Parsed reply for the welfare screen, held as four lists and a sign-in switch, with every value
 * kept as text. Only SignArrBean and TaskArrBean have setters, so only those rows can be changed
 * in place after parsing; the rest stays exactly as Gson filled it.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Welfare centre: lottery wheel, sign-in days, tasks and the prize log.
 */
public class FuLiMessBean {
    /**
     * is_open_sign is a String, so any check on it must compare text, and a missing key leaves
     * null rather than false.
     */
    private String is_open_sign;
    /**
     * Any list key missing from the reply leaves its list null, not empty, so callers must
     * null-check before iterating.
     */
    private List<LotteryArrBean> lottery_arr;
    private List<SignArrBean> sign_arr;
    private List<TaskArrBean> task_arr;
    private List<LotteryLogBean> lottery_log;

    public String getIs_open_sign() {
        return is_open_sign;
    }

    public List<LotteryArrBean> getLottery_arr() {
        return lottery_arr;
    }

    public List<SignArrBean> getSign_arr() {
        return sign_arr;
    }

    public List<TaskArrBean> getTask_arr() {
        return task_arr;
    }

    public List<LotteryLogBean> getLottery_log() {
        return lottery_log;
    }

    public static class LotteryArrBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One sign-in day; text and is_sign can be rewritten through setters, while sign_coin and
     * sign_goods_id stay as parsed.
     */
    public static class SignArrBean {
        private String text;
        private String is_sign;
        private String sign_coin;
        private String sign_goods_id;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getSign_coin() {
            return sign_coin;
        }

        public String getSign_goods_id() {
            return sign_goods_id;
        }
    }

    /**
     * One task row; status is the only field with a setter, so id, title and text stay as parsed.
     */
    public static class TaskArrBean {
        private String id;
        private String title;
        private String text;
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One prize-log line, kept as a single ready-made text.
     */
    public static class LotteryLogBean {
        private String text;

        public String getText() {
            return text;
        }
    }
}
