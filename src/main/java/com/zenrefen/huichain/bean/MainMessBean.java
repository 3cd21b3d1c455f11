package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Member/1003 reply: the home page (banner, unread count, red packets, sign-in and coupon pop-ups).
 */
public class MainMessBean {
    private int unread_num;
    private String is_alert_red;
    private String word;
    private String packet_id;
    private String is_alert_bonus_red;
    private String bonus_word;
    /** Decimal text, parsed with BigDecimal. */
    private String red_num;
    private String video_url;
    private String thumb;
    private String is_get_usersig;
    private List<SwiperListBean> swiper;
    private ForumInfoBean forum_info;
    private List<SignArrBean> sign_arr;
    private List<CouponListBean> coupon_list;

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }

    public String getIs_alert_red() {
        return is_alert_red;
    }

    public void setIs_alert_red(String is_alert_red) {
        this.is_alert_red = is_alert_red;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPacket_id() {
        return packet_id;
    }

    public void setPacket_id(String packet_id) {
        this.packet_id = packet_id;
    }

    public String getIs_alert_bonus_red() {
        return is_alert_bonus_red;
    }

    public void setIs_alert_bonus_red(String is_alert_bonus_red) {
        this.is_alert_bonus_red = is_alert_bonus_red;
    }

    public String getBonus_word() {
        return bonus_word;
    }

    public void setBonus_word(String bonus_word) {
        this.bonus_word = bonus_word;
    }

    public String getRed_num() {
        return red_num;
    }

    public void setRed_num(String red_num) {
        this.red_num = red_num;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getIs_get_usersig() {
        return is_get_usersig;
    }

    public void setIs_get_usersig(String is_get_usersig) {
        this.is_get_usersig = is_get_usersig;
    }

    public List<SwiperListBean> getSwiper() {
        return swiper;
    }

    public void setSwiper(List<SwiperListBean> swiper) {
        this.swiper = swiper;
    }

    public ForumInfoBean getForum_info() {
        return forum_info;
    }

    public void setForum_info(ForumInfoBean forum_info) {
        this.forum_info = forum_info;
    }

    public List<SignArrBean> getSign_arr() {
        return sign_arr;
    }

    public void setSign_arr(List<SignArrBean> sign_arr) {
        this.sign_arr = sign_arr;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponListBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    /**
     * Read through its public fields. jump_type "0" none, "1" and "2" open a link.
     */
    public static class SwiperListBean {
        public String id;
        public String jump_type;
        public String link;
        public String thumb;
    }

    public static class ForumInfoBean {
        private String title;
        private String description;
        private String detail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    public static class SignArrBean {
        private String text;
        private String sign_coin;
        private String sign_goods_id;
        private String is_sign;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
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

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }
    }

    public static class CouponListBean {
        private String id;
        private String name;
        private String end_time;
        private String price;
        private String max_money;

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

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }
    }
}
