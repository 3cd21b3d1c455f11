/*
 * Holds a home reply: a bussiness_id, a list of swiper rows that each hold only a thumb image
 * string, and a list of recommended goods rows with business name and avatar, goods title, price
 * text and sales count.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ShangHuiHomeMessBean {
    private String bussiness_id;
    private List<SwiperListBean> swiper_list;
    private List<RecommendGoodsListBean> recommend_goods_list;

    public String getBussiness_id() {
        return bussiness_id;
    }

    public List<SwiperListBean> getSwiper_list() {
        return swiper_list;
    }

    public List<RecommendGoodsListBean> getRecommend_goods_list() {
        return recommend_goods_list;
    }

    public static class SwiperListBean {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * A separate type from ShangHuiDetailsBean.InfoBean.RecommendGoodsListBean, though both keep
     * the goods name in _title, read through get_title(); this one adds bussiness_avatar and
     * bussiness_title.
     */
    public static class RecommendGoodsListBean {
        private String id;
        private String img_url;
        private String bussiness_avatar;
        private String bussiness_title;
        private String _title;
        /**
         * price_text and sales_nums are strings; nothing here parses or formats them.
         */
        private String price_text;
        private String sales_nums;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getBussiness_avatar() {
            return bussiness_avatar;
        }

        public String getBussiness_title() {
            return bussiness_title;
        }

        public String get_title() {
            return _title;
        }

        public String getPrice_text() {
            return price_text;
        }

        public String getSales_nums() {
            return sales_nums;
        }
    }

    public static class RecommendServiceListBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
