package com.zenrefen.huichain.bean;

import java.util.List;

public class FuWuSubMessBean {
    private ServiceUserBean service_user;
    private GoodsBean goods;
    private List<TimeArrBean> time_arr;

    public ServiceUserBean getService_user() {
        return service_user;
    }

    public void setService_user(ServiceUserBean service_user) {
        this.service_user = service_user;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<TimeArrBean> getTime_arr() {
        return time_arr;
    }

    public void setTime_arr(List<TimeArrBean> time_arr) {
        this.time_arr = time_arr;
    }

    public static class ServiceUserBean {
        private String real_name;
        private String sex;
        private String avatar;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class GoodsBean {
        private String spec_id;

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }
    }

    public static class TimeArrBean {
        private String week;
        private String date;
        private String time;
        private String stamp;
        private boolean select;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStamp() {
            return stamp;
        }

        public void setStamp(String stamp) {
            this.stamp = stamp;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
