/*
 * Holds the parsed home reply in one object: flags and texts for the pop-ups, a banner list, a
 * forum block, sign-in rows and coupons. Every member is read through a getter except the banner
 * rows, which expose public fields. Flags such as is_alert_red are Strings, so checks compare
 * text.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Member/1003 reply: the home page (banner, unread count, red packets, sign-in and coupon pop-ups).
 */
public class MainMessBean {
    /**
     * unread_num is the only int here; a missing key gives 0, not null.
     */
    private int unread_num;
    /**
     * is_alert_red, is_alert_bonus_red and is_get_usersig are Strings, not booleans, so a missing
     * key leaves null rather than false.
     */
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
    /**
     * Each list or object key left out of the reply leaves its field null.
     */
    private List<SwiperListBean> swiper;
    private ForumInfoBean forum_info;
    private List<SignArrBean> sign_arr;
    private List<CouponListBean> coupon_list;

    public int getUnread_num() {
        return unread_num;
    }

    public String getIs_alert_red() {
        return is_alert_red;
    }

    public String getWord() {
        return word;
    }

    public String getPacket_id() {
        return packet_id;
    }

    public String getIs_alert_bonus_red() {
        return is_alert_bonus_red;
    }

    public String getBonus_word() {
        return bonus_word;
    }

    public String getRed_num() {
        return red_num;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIs_get_usersig() {
        return is_get_usersig;
    }

    public List<SwiperListBean> getSwiper() {
        return swiper;
    }

    public ForumInfoBean getForum_info() {
        return forum_info;
    }

    public List<SignArrBean> getSign_arr() {
        return sign_arr;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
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

    /**
     * forum_info is a single object, not a list, holding title, description and detail.
     */
    public static class ForumInfoBean {
        private String title;
        private String description;
        private String detail;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDetail() {
            return detail;
        }
    }

    /**
     * Same fields as FuLiMessBean.SignArrBean but without setters, so these sign-in rows stay as
     * parsed.
     */
    public static class SignArrBean {
        private String text;
        private String sign_coin;
        private String sign_goods_id;
        private String is_sign;

        public String getText() {
            return text;
        }

        public String getSign_coin() {
            return sign_coin;
        }

        public String getSign_goods_id() {
            return sign_goods_id;
        }

        public String getIs_sign() {
            return is_sign;
        }
    }

    /**
     * price and max_money are Strings, so comparing them needs parsing first, e.g. new
     * BigDecimal("5") against new BigDecimal("50").
     */
    public static class CouponListBean {
        private String id;
        private String name;
        private String end_time;
        private String price;
        private String max_money;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPrice() {
            return price;
        }

        public String getMax_money() {
            return max_money;
        }
    }
}
