package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Welfare centre: lottery wheel, sign-in days, tasks and the prize log.
 */
public class FuLiMessBean {
    private String is_open_sign;
    private List<LotteryArrBean> lottery_arr;
    private List<SignArrBean> sign_arr;
    private List<TaskArrBean> task_arr;
    private List<LotteryLogBean> lottery_log;

    public String getIs_open_sign() {
        return is_open_sign;
    }

    public void setIs_open_sign(String is_open_sign) {
        this.is_open_sign = is_open_sign;
    }

    public List<LotteryArrBean> getLottery_arr() {
        return lottery_arr;
    }

    public void setLottery_arr(List<LotteryArrBean> lottery_arr) {
        this.lottery_arr = lottery_arr;
    }

    public List<SignArrBean> getSign_arr() {
        return sign_arr;
    }

    public void setSign_arr(List<SignArrBean> sign_arr) {
        this.sign_arr = sign_arr;
    }

    public List<TaskArrBean> getTask_arr() {
        return task_arr;
    }

    public void setTask_arr(List<TaskArrBean> task_arr) {
        this.task_arr = task_arr;
    }

    public List<LotteryLogBean> getLottery_log() {
        return lottery_log;
    }

    public void setLottery_log(List<LotteryLogBean> lottery_log) {
        this.lottery_log = lottery_log;
    }

    public static class LotteryArrBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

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

        public void setSign_coin(String sign_coin) {
            this.sign_coin = sign_coin;
        }

        public String getSign_goods_id() {
            return sign_goods_id;
        }

        public void setSign_goods_id(String sign_goods_id) {
            this.sign_goods_id = sign_goods_id;
        }
    }

    public static class TaskArrBean {
        private String id;
        private String title;
        private String text;
        private String status;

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

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class LotteryLogBean {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
