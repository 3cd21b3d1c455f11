/*
 * Holds a goods item's title, description, image and id, together with a nested CommentTextBean of
 * three star ratings.
 */
package com.zenrefen.huichain.bean;

public class PingLunMessBean {
    private String title;
    private String description;
    private String img_url;
    private String goods_id;
    private CommentTextBean comment_text;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public CommentTextBean getComment_text() {
        return comment_text;
    }

    public static class CommentTextBean {
        /**
         * Ratings for description, express and service are kept as text. Turning them into numbers
         * is left to the caller and fails on null or non-numeric values.
         */
        private String description_star;
        private String express_star;
        private String service_star;

        public String getDescription_star() {
            return description_star;
        }

        public String getExpress_star() {
            return express_star;
        }

        public String getService_star() {
            return service_star;
        }
    }
}
