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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public CommentTextBean getComment_text() {
        return comment_text;
    }

    public void setComment_text(CommentTextBean comment_text) {
        this.comment_text = comment_text;
    }

    public static class CommentTextBean {
        private String description_star;
        private String express_star;
        private String service_star;

        public String getDescription_star() {
            return description_star;
        }

        public void setDescription_star(String description_star) {
            this.description_star = description_star;
        }

        public String getExpress_star() {
            return express_star;
        }

        public void setExpress_star(String express_star) {
            this.express_star = express_star;
        }

        public String getService_star() {
            return service_star;
        }

        public void setService_star(String service_star) {
            this.service_star = service_star;
        }
    }
}
