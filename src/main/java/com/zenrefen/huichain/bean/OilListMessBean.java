package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Shared list reply: gas stations, fuel orders, credit details and red-packet details.
 */
public class OilListMessBean {
    private String all_bonus;
    private String send_avatar;
    private String word;
    private String send_name;
    /** Decimal text (parsed with BigDecimal). */
    private String my_coin;
    private String already_num;
    private String num;
    private String leave_coin;
    private List<ListBean> list;

    public String getAll_bonus() {
        return all_bonus;
    }

    public void setAll_bonus(String all_bonus) {
        this.all_bonus = all_bonus;
    }

    public String getSend_avatar() {
        return send_avatar;
    }

    public void setSend_avatar(String send_avatar) {
        this.send_avatar = send_avatar;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getMy_coin() {
        return my_coin;
    }

    public void setMy_coin(String my_coin) {
        this.my_coin = my_coin;
    }

    public String getAlready_num() {
        return already_num;
    }

    public void setAlready_num(String already_num) {
        this.already_num = already_num;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getLeave_coin() {
        return leave_coin;
    }

    public void setLeave_coin(String leave_coin) {
        this.leave_coin = leave_coin;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String address;
        private String tel;
        /** Decimal text (parsed with Double.parseDouble). */
        private String lat;
        private String lng;
        private String logo;
        private String min_price;
        private String station_price;
        private String distance;
        private String title;
        private String create_time;
        private String staff_money;
        private String act_money;
        private String coin;
        private String img_url;
        private String mobile;
        private String charge_status;
        private String charge_status_text;
        private String charge_money;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getStation_price() {
            return station_price;
        }

        public void setStation_price(String station_price) {
            this.station_price = station_price;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStaff_money() {
            return staff_money;
        }

        public void setStaff_money(String staff_money) {
            this.staff_money = staff_money;
        }

        public String getAct_money() {
            return act_money;
        }

        public void setAct_money(String act_money) {
            this.act_money = act_money;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCharge_status() {
            return charge_status;
        }

        public void setCharge_status(String charge_status) {
            this.charge_status = charge_status;
        }

        public String getCharge_status_text() {
            return charge_status_text;
        }

        public void setCharge_status_text(String charge_status_text) {
            this.charge_status_text = charge_status_text;
        }

        public String getCharge_money() {
            return charge_money;
        }

        public void setCharge_money(String charge_money) {
            this.charge_money = charge_money;
        }
    }
}
