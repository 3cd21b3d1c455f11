/*
 * Read-only profile record: scalar fields are all strings, while images and honors arrive as
 * string lists and contacts, visitors, recommended goods, recommended services and news items as
 * lists of nested entry types. Nothing here assigns a field, so an absent key leaves its string or
 * list null and callers must check before use. ContectListBean.type is the only int; every other
 * number, such as the video size or the visitor count, is text that has to be parsed.
 */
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
    /**
     * Maps the JSON key onto abstractX; the field can be renamed freely, but without the
     * annotation Gson would look for a key spelled abstractX and leave this null.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String server;
    private String webset;
    private String net_disk;
    private String weixin;
    private String douyin;
    private String weibo;
    private String company_address;
    /**
     * Coordinates held as text; parse company_lat and company_lng to double before any arithmetic
     * on them.
     */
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
    /**
     * is_can_see and is_follow are flags held as text, not booleans; compare their string values
     * with equals.
     */
    private String is_can_see;
    private String is_follow;
    private String visitor_num;
    /**
     * Plain string lists; null rather than empty when never assigned.
     */
    private List<String> show_img;
    private List<String> honor;
    /**
     * Lists of the nested entry types declared below; each may be null, so check before iterating.
     */
    private List<ContectListBean> contect_list;
    private List<VisitorListBean> visitor_list;
    private List<RecommendGoodsListBean> recommend_goods_list;
    private List<RecommendServiceListBean> recommend_service_list;
    private List<MyNewsListBean> my_news_list;

    public String getReal_name() {
        return real_name;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getDuties_id() {
        return duties_id;
    }

    public String getDuties_name() {
        return duties_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public String getServer() {
        return server;
    }

    public String getWebset() {
        return webset;
    }

    public String getNet_disk() {
        return net_disk;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getDouyin() {
        return douyin;
    }

    public String getWeibo() {
        return weibo;
    }

    public String getCompany_address() {
        return company_address;
    }

    public String getCompany_lat() {
        return company_lat;
    }

    public String getCompany_lng() {
        return company_lng;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBussiness_avatar() {
        return bussiness_avatar;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_img() {
        return video_img;
    }

    /**
     * Returns the raw text; Integer.parseInt throws NumberFormatException on null and on "", so
     * guard the value before parsing.
     */
    public String getVideo_width() {
        return video_width;
    }

    public String getVideo_height() {
        return video_height;
    }

    public String getActive_img() {
        return active_img;
    }

    public String getIs_can_see() {
        return is_can_see;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getVisitor_num() {
        return visitor_num;
    }

    public List<String> getShow_img() {
        return show_img;
    }

    public List<String> getHonor() {
        return honor;
    }

    public List<ContectListBean> getContect_list() {
        return contect_list;
    }

    public List<VisitorListBean> getVisitor_list() {
        return visitor_list;
    }

    public List<RecommendGoodsListBean> getRecommend_goods_list() {
        return recommend_goods_list;
    }

    public List<RecommendServiceListBean> getRecommend_service_list() {
        return recommend_service_list;
    }

    public List<MyNewsListBean> getMy_news_list() {
        return my_news_list;
    }

    /**
     * Contact entry; type is an int, so when it is never assigned it reads as 0, the Java default,
     * and cannot be told apart from an explicit 0.
     */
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

        public String getExtra() {
            return extra;
        }

        public String getValue() {
            return value;
        }

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Visitor entry with only an id and an avatar.
     */
    public static class VisitorListBean {
        private String id;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Has the same fields as RecommendServiceListBean, but the two are separate types, so a change
     * to one does not reach the other.
     */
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

        public String getImg_url() {
            return img_url;
        }

        public String getBussiness_avatar() {
            return bussiness_avatar;
        }

        public String getBussiness_title() {
            return bussiness_title;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice_text() {
            return price_text;
        }

        public String getSales_nums() {
            return sales_nums;
        }
    }

    /**
     * Service entry; price_text and sales_nums are text, and sales_nums needs parsing before any
     * numeric comparison.
     */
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

        public String getImg_url() {
            return img_url;
        }

        public String getBussiness_avatar() {
            return bussiness_avatar;
        }

        public String getBussiness_title() {
            return bussiness_title;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice_text() {
            return price_text;
        }

        public String getSales_nums() {
            return sales_nums;
        }
    }

    /**
     * News entry; jump_url and share_url are kept apart, and view_num and active_time are plain
     * text.
     */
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

        public String getJump_url() {
            return jump_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getTitle() {
            return title;
        }

        public String getView_num() {
            return view_num;
        }

        public String getTag_title() {
            return tag_title;
        }

        public String getActive_time() {
            return active_time;
        }

        public String getImage() {
            return image;
        }
    }
}
