package com.zenrefen.huichain.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Member/1006 reply: a user's profile. The JSON key "abstract" is a Java keyword, hence abstractX.
 */
public class UserMessBean {
    private String real_name;
    private String company;
    private String email;
    private String mobile;
    private String sex;
    private String duties_id;
    private String duties_name;
    private String department_name;
    @SerializedName("abstract")
    private String abstractX;
    private String server;
    private String webset;
    private String net_disk;
    private String weixin;
    private String douyin;
    private String weibo;
    private String company_address;
    private String company_lat;
    private String company_lng;
    private String homepage;
    private String avatar;
    private String bussiness_avatar;
    private String video_url;
    private String video_img;
    /** Integer text (parsed with Integer.parseInt). */
    private String video_width;
    private String video_height;
    private String active_img;
    private String is_can_see;
    private String is_follow;
    private String visitor_num;
    private List<String> show_img;
    private List<String> honor;
    private List<ContectListBean> contect_list;
    private List<VisitorListBean> visitor_list;
    private List<RecommendGoodsListBean> recommend_goods_list;
    private List<RecommendServiceListBean> recommend_service_list;
    private List<MyNewsListBean> my_news_list;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDuties_id() {
        return duties_id;
    }

    public void setDuties_id(String duties_id) {
        this.duties_id = duties_id;
    }

    public String getDuties_name() {
        return duties_name;
    }

    public void setDuties_name(String duties_name) {
        this.duties_name = duties_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getWebset() {
        return webset;
    }

    public void setWebset(String webset) {
        this.webset = webset;
    }

    public String getNet_disk() {
        return net_disk;
    }

    public void setNet_disk(String net_disk) {
        this.net_disk = net_disk;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getDouyin() {
        return douyin;
    }

    public void setDouyin(String douyin) {
        this.douyin = douyin;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCompany_lat() {
        return company_lat;
    }

    public void setCompany_lat(String company_lat) {
        this.company_lat = company_lat;
    }

    public String getCompany_lng() {
        return company_lng;
    }

    public void setCompany_lng(String company_lng) {
        this.company_lng = company_lng;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBussiness_avatar() {
        return bussiness_avatar;
    }

    public void setBussiness_avatar(String bussiness_avatar) {
        this.bussiness_avatar = bussiness_avatar;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public String getVideo_width() {
        return video_width;
    }

    public void setVideo_width(String video_width) {
        this.video_width = video_width;
    }

    public String getVideo_height() {
        return video_height;
    }

    public void setVideo_height(String video_height) {
        this.video_height = video_height;
    }

    public String getActive_img() {
        return active_img;
    }

    public void setActive_img(String active_img) {
        this.active_img = active_img;
    }

    public String getIs_can_see() {
        return is_can_see;
    }

    public void setIs_can_see(String is_can_see) {
        this.is_can_see = is_can_see;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getVisitor_num() {
        return visitor_num;
    }

    public void setVisitor_num(String visitor_num) {
        this.visitor_num = visitor_num;
    }

    public List<String> getShow_img() {
        return show_img;
    }

    public void setShow_img(List<String> show_img) {
        this.show_img = show_img;
    }

    public List<String> getHonor() {
        return honor;
    }

    public void setHonor(List<String> honor) {
        this.honor = honor;
    }

    public List<ContectListBean> getContect_list() {
        return contect_list;
    }

    public void setContect_list(List<ContectListBean> contect_list) {
        this.contect_list = contect_list;
    }

    public List<VisitorListBean> getVisitor_list() {
        return visitor_list;
    }

    public void setVisitor_list(List<VisitorListBean> visitor_list) {
        this.visitor_list = visitor_list;
    }

    public List<RecommendGoodsListBean> getRecommend_goods_list() {
        return recommend_goods_list;
    }

    public void setRecommend_goods_list(List<RecommendGoodsListBean> recommend_goods_list) {
        this.recommend_goods_list = recommend_goods_list;
    }

    public List<RecommendServiceListBean> getRecommend_service_list() {
        return recommend_service_list;
    }

    public void setRecommend_service_list(List<RecommendServiceListBean> recommend_service_list) {
        this.recommend_service_list = recommend_service_list;
    }

    public List<MyNewsListBean> getMy_news_list() {
        return my_news_list;
    }

    public void setMy_news_list(List<MyNewsListBean> my_news_list) {
        this.my_news_list = my_news_list;
    }

    public static class ContectListBean {
        private int type;
        private String extra;
        private String value;
        private String id;
        private String icon;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class VisitorListBean {
        private String id;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class RecommendGoodsListBean {
        private String id;
        private String img_url;
        private String bussiness_avatar;
        private String bussiness_title;
        private String title;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
        private String img_url;
        private String bussiness_avatar;
        private String bussiness_title;
        private String title;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

    public static class MyNewsListBean {
        private String id;
        private String jump_url;
        private String share_url;
        private String title;
        private String view_num;
        private String tag_title;
        private String active_time;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getView_num() {
            return view_num;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        public String getTag_title() {
            return tag_title;
        }

        public void setTag_title(String tag_title) {
            this.tag_title = tag_title;
        }

        public String getActive_time() {
            return active_time;
        }

        public void setActive_time(String active_time) {
            this.active_time = active_time;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
