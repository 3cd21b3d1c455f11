/*
 * Holds one detail reply wrapped in a single info object, with everything under InfoBean: identity
 * and counts, location, media, contact actions, people lists by role, activities, goods, services,
 * news and age rows. Every value is text, a list or a nested type reached only through getters. No
 * field has an initializer, so any part that is never set reads as null, or as 0 for
 * ContectListBean.type. Several nested types share one shape: LeaderArrBean and ManagerArrBean
 * have the same five fields, and one RecommendServiceListBean type backs three lists.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ShangHuiDetailsBean {
    /**
     * Null until set. Every other value sits behind it, so a caller must check getInfo() before
     * reading any field.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String my_bussiness_id;
        private String title;
        /**
         * all_num, new_num and follow_num are counts held as text; nothing here checks that they
         * are numeric.
         */
        private String all_num;
        private String new_num;
        private String follow_num;
        private String video_url;
        private String thumb;
        /**
         * Latitude and longitude as text. A caller building a coordinate must parse both, and
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String company_lat;
        private String company_lng;
        private String company_address;
        /**
         * Each entry pairs an icon and a name with the value and extra text that the action chosen
         * by its type uses.
         */
        private List<ContectListBean> contect_list;
        /**
         * banner_img and img_list are two separate image lists; either can be null while the other
         * is filled.
         */
        private List<String> banner_img;
        private List<String> img_list;
        /** Counts as integer text (parsed with Integer.parseInt). */
        private String girl_num;
        /**
         * Like girl_num, these are counts kept as text. Integer.parseInt throws
         * NumberFormatException on null or on non-integer text such as "1.5".
         */
        private String boy_num;
        private String party_num;
        private String npc_num;
        private String cppcc_num;
        private String member_num;
        private String council_num;
        /**
         * People by role. leader_arr and manager_arr rows have identical fields but are distinct
         * types, so a list of one cannot be assigned to the other; member_arr rows add
         * create_time.
         */
        private List<LeaderArrBean> leader_arr;
        private List<ManagerArrBean> manager_arr;
        private List<MemberArrBean> member_arr;
        private String detail;
        private List<MyActiveListBean> my_active_list;
        /**
         * Goods rows of the RecommendGoodsListBean nested here, a different class from the
         * same-named one in ShangHuiHomeMessBean.
         */
        private List<RecommendGoodsListBean> recommend_goods_list;
        /**
         * recommend_service_list, news_list and age all hold RecommendServiceListBean rows, so one
         * row type can be read for all three lists, and fields a list does not use stay null.
         */
        private List<RecommendServiceListBean> recommend_service_list;
        private List<RecommendServiceListBean> news_list;
        private List<RecommendServiceListBean> age;
        /**
         * duties_img is a single image string, not a list like banner_img.
         */
        private String duties_img;
        /**
         * apply_status and active_num are text. Code that branches on apply_status compares
         * strings, so a null value matches no case.
         */
        private String apply_status;
        private String active_num;

        public String getId() {
            return id;
        }

        public String getMy_bussiness_id() {
            return my_bussiness_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAll_num() {
            return all_num;
        }

        public String getNew_num() {
            return new_num;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getThumb() {
            return thumb;
        }

        public String getCompany_lat() {
            return company_lat;
        }

        public String getCompany_lng() {
            return company_lng;
        }

        public String getCompany_address() {
            return company_address;
        }

        public List<ContectListBean> getContect_list() {
            return contect_list;
        }

        public List<String> getBanner_img() {
            return banner_img;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        public String getGirl_num() {
            return girl_num;
        }

        public String getBoy_num() {
            return boy_num;
        }

        public String getParty_num() {
            return party_num;
        }

        public String getNpc_num() {
            return npc_num;
        }

        public String getCppcc_num() {
            return cppcc_num;
        }

        public String getMember_num() {
            return member_num;
        }

        public String getCouncil_num() {
            return council_num;
        }

        public List<LeaderArrBean> getLeader_arr() {
            return leader_arr;
        }

        public List<ManagerArrBean> getManager_arr() {
            return manager_arr;
        }

        public List<MemberArrBean> getMember_arr() {
            return member_arr;
        }

        public String getDetail() {
            return detail;
        }

        public List<MyActiveListBean> getMy_active_list() {
            return my_active_list;
        }

        public List<RecommendGoodsListBean> getRecommend_goods_list() {
            return recommend_goods_list;
        }

        public List<RecommendServiceListBean> getRecommend_service_list() {
            return recommend_service_list;
        }

        public List<RecommendServiceListBean> getNews_list() {
            return news_list;
        }

        public List<RecommendServiceListBean> getAge() {
            return age;
        }

        public String getDuties_img() {
            return duties_img;
        }

        public String getApply_status() {
            return apply_status;
        }

        public String getActive_num() {
            return active_num;
        }

        /**
         * type 1..7 picks the action (phone, link, copy, ...).
         */
        public static class ContectListBean {
            /**
             * An int, so an entry whose type was never set reads as 0, which falls outside the
             * range in the class comment and matches no action.
             */
            private int type;
            /**
             * extra and value are the action's data, both text with no format enforced here.
             */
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

        public static class LeaderArrBean {
            private String id;
            private String real_name;
            private String title;
            private String mobile;
            private String avatar;

            public String getId() {
                return id;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getTitle() {
                return title;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class ManagerArrBean {
            private String id;
            private String real_name;
            private String title;
            private String mobile;
            private String avatar;

            public String getId() {
                return id;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getTitle() {
                return title;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * Member row with the same fields as the leader and manager rows, plus create_time as
         * text.
         */
        public static class MemberArrBean {
            private String id;
            private String real_name;
            private String title;
            private String mobile;
            private String avatar;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getTitle() {
                return title;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        /**
         * One activity: begintime and endtime as text, with a background image, jump_url and
         * share_url. Nothing here orders or compares the two times.
         */
        public static class MyActiveListBean {
            private String id;
            private String title;
            private String begintime;
            private String endtime;
            private String background;
            private String jump_url;
            private String share_url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBegintime() {
                return begintime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getBackground() {
                return background;
            }

            public String getJump_url() {
                return jump_url;
            }

            public String getShare_url() {
                return share_url;
            }
        }

        /**
         * Goods row whose name is in _title and is read through get_title(). Unlike
         * RecommendServiceListBean, it has no separate title field.
         */
        public static class RecommendGoodsListBean {
            private String id;
            private String _title;
            private String price_text;
            private String sales_nums;
            private String img_url;

            public String getId() {
                return id;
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

            public String getImg_url() {
                return img_url;
            }
        }

        /**
         * Used for services, news and age rows alike.
         */
        public static class RecommendServiceListBean {
            private String id;
            /**
             * _title and title are two different fields, read by get_title() and getTitle(). A
             * caller must read the one its list fills, since the other may be null.
             */
            private String _title;
            private String price_text;
            private String sales_nums;
            private String img_url;
            private String jump_url;
            private String share_url;
            private String title;
            /**
             * view_num, num and rate are text like the other counts, so the caller parses them if
             * it needs numbers.
             */
            private String view_num;
            private String tag_title;
            private String active_time;
            private String thumb;
            private String num;
            private String rate;

            public String getId() {
                return id;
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

            public String getImg_url() {
                return img_url;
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

            public String getThumb() {
                return thumb;
            }

            public String getNum() {
                return num;
            }

            public String getRate() {
                return rate;
            }
        }
    }
}
