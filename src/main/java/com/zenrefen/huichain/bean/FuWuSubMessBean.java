/*
 * Parsed booking data: the serving person, the chosen goods spec and a list of offered time slots.
 * Only TimeArrBean has a setter, letting a slot's select flag change in place while the rest stays
 * as parsed.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class FuWuSubMessBean {
    private ServiceUserBean service_user;
    private GoodsBean goods;
    private List<TimeArrBean> time_arr;

    public ServiceUserBean getService_user() {
        return service_user;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public List<TimeArrBean> getTime_arr() {
        return time_arr;
    }

    /**
     * sex is kept as a String, with no enum or number mapping.
     */
    public static class ServiceUserBean {
        private String real_name;
        private String sex;
        private String avatar;

        public String getReal_name() {
            return real_name;
        }

        public String getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Carries only spec_id, so this goods object names the spec and nothing more.
     */
    public static class GoodsBean {
        private String spec_id;

        public String getSpec_id() {
            return spec_id;
        }
    }

    /**
     * One time slot; stamp is a String, and select is false after parsing unless the reply has a
     * select key, after which setSelect can mark it.
     */
    public static class TimeArrBean {
        private String week;
        private String date;
        private String time;
        private String stamp;
        private boolean select;

        public String getWeek() {
            return week;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getStamp() {
            return stamp;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
