package com.zenrefen.huichain.bean;

import java.util.List;

public class ShangHuiHomeMessBean {
    private String bussiness_id;
    private List<SwiperListBean> swiper_list;
    private List<RecommendGoodsListBean> recommend_goods_list;

    public String getBussiness_id() {
        return bussiness_id;
    }

    public void setBussiness_id(String bussiness_id) {
        this.bussiness_id = bussiness_id;
    }

    public List<SwiperListBean> getSwiper_list() {
        return swiper_list;
    }

    public void setSwiper_list(List<SwiperListBean> swiper_list) {
        this.swiper_list = swiper_list;
    }

    public List<RecommendGoodsListBean> getRecommend_goods_list() {
        return recommend_goods_list;
    }

    public void setRecommend_goods_list(List<RecommendGoodsListBean> recommend_goods_list) {
        this.recommend_goods_list = recommend_goods_list;
    }

    public static class SwiperListBean {
        private String thumb;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    public static class RecommendGoodsListBean {
        private String id;
        private String img_url;
        private String bussiness_avatar;
        private String bussiness_title;
        private String _title;
        private String price_text;
        private String sales_nums;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getBussiness_avatar() {
            return bussiness_avatar;
        }

        public void setBussiness_avatar(String bussiness_avatar) {
            this.bussiness_avatar = bussiness_avatar;
        }

        public String getBussiness_title() {
            return bussiness_title;
        }

        public void setBussiness_title(String bussiness_title) {
            this.bussiness_title = bussiness_title;
        }

        public String get_title() {
            return _title;
        }

        public void set_title(String _title) {
            this._title = _title;
        }

        public String getPrice_text() {
            return price_text;
        }

        public void setPrice_text(String price_text) {
            this.price_text = price_text;
        }

        public String getSales_nums() {
            return sales_nums;
        }

        public void setSales_nums(String sales_nums) {
            this.sales_nums = sales_nums;
        }
    }

    public static class RecommendServiceListBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
