/*
 * Holds a product page reply in five parts: goods_info with prices, stock, media and detail text;
 * goods_spec as groups of selectable options; comment_list with user reviews; comment_lable with
 * per-label star scores; and bussiness_info naming the seller. Only ChildBean.select can be
 * changed after the reply is read, which lets a screen mark chosen options in place.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ProductDetailsBean {
    private GoodsInfoBean goods_info;
    /**
     * Each GoodsSpecBean is one option group. A choice across groups is recorded only in the
     * select flags of these same ChildBean objects, so replacing the list with a new reply drops
     * it.
     */
    private List<GoodsSpecBean> goods_spec;
    private List<CommentListBean> comment_list;
    private List<CommentLableBean> comment_lable;
    private BussinessInfoBean bussiness_info;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public List<GoodsSpecBean> getGoods_spec() {
        return goods_spec;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public List<CommentLableBean> getComment_lable() {
        return comment_lable;
    }

    public BussinessInfoBean getBussiness_info() {
        return bussiness_info;
    }

    public static class GoodsInfoBean {
        private String id;
        private String stock;
        private String is_notice;
        private String coin;
        private String price;
        private String original_price;
        private String title;
        private String create_time;
        private String goods_score;
        private String order_num;
        private String video_url;
        /**
         * A list of image strings that is null until set; a caller that sizes a gallery from it
         * needs a null check.
         */
        private List<String> goods_img;
        private String video_img;
        private String detail;

        public String getId() {
            return id;
        }

        public String getStock() {
            return stock;
        }

        public String getIs_notice() {
            return is_notice;
        }

        public String getCoin() {
            return coin;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGoods_score() {
            return goods_score;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getVideo_url() {
            return video_url;
        }

        public List<String> getGoods_img() {
            return goods_img;
        }

        public String getVideo_img() {
            return video_img;
        }

        public String getDetail() {
            return detail;
        }
    }

    public static class GoodsSpecBean {
        private String attr_group_name;
        private List<ChildBean> child;

        public String getAttr_group_name() {
            return attr_group_name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private String id;
            private String attr_name;
            /**
             * Starts false. The getter is named getSelect rather than the JavaBeans isSelect, so
             * code that expects the usual boolean accessor name will not find it.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public boolean getSelect() {
                return select;
            }

            /**
             * Sets only this child. Nothing here clears the other children in the same group, so
             * if one choice per group is wanted, the caller must keep that rule.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

    public static class CommentListBean {
        private String real_name;
        private String server;
        private String content;
        private String avatar;
        /**
         * Each review has its own image list, which is null until set, so callers must allow for
         * null.
         */
        private List<String> imgs;

        public String getReal_name() {
            return real_name;
        }

        public String getServer() {
            return server;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }

    public static class CommentLableBean {
        private String title;
        /**
         * The only float in this bean; other scores, such as goods_score, are text, so they need
         * different handling. Defaults to 0.0 when unset.
         */
        private float star_num;

        public String getTitle() {
            return title;
        }

        public float getStar_num() {
            return star_num;
        }
    }

    public static class BussinessInfoBean {
        private String id;
        private String title;
        private String avatar;
        private String member_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMember_num() {
            return member_num;
        }
    }
}
