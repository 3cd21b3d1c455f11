package com.zenrefen.huichain.bean;

import java.util.List;

public class ShangHuiDetailsBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String id;
        private String my_bussiness_id;
        private String title;
        private String all_num;
        private String new_num;
        private String follow_num;
        private String video_url;
        private String thumb;
        private String company_lat;
        private String company_lng;
        private String company_address;
        private List<ContectListBean> contect_list;
        private List<String> banner_img;
        private List<String> img_list;
        /** Counts as integer text (parsed with Integer.parseInt). */
        private String girl_num;
        private String boy_num;
        private String party_num;
        private String npc_num;
        private String cppcc_num;
        private String member_num;
        private String council_num;
        private List<LeaderArrBean> leader_arr;
        private List<ManagerArrBean> manager_arr;
        private List<MemberArrBean> member_arr;
        private String detail;
        private List<MyActiveListBean> my_active_list;
        private List<RecommendGoodsListBean> recommend_goods_list;
        private List<RecommendServiceListBean> recommend_service_list;
        private List<RecommendServiceListBean> news_list;
        private List<RecommendServiceListBean> age;
        private String duties_img;
        private String apply_status;
        private String active_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMy_bussiness_id() {
            return my_bussiness_id;
        }

        public void setMy_bussiness_id(String my_bussiness_id) {
            this.my_bussiness_id = my_bussiness_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAll_num() {
            return all_num;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public String getNew_num() {
            return new_num;
        }

        public void setNew_num(String new_num) {
            this.new_num = new_num;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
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

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public List<ContectListBean> getContect_list() {
            return contect_list;
        }

        public void setContect_list(List<ContectListBean> contect_list) {
            this.contect_list = contect_list;
        }

        public List<String> getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(List<String> banner_img) {
            this.banner_img = banner_img;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        public void setImg_list(List<String> img_list) {
            this.img_list = img_list;
        }

        public String getGirl_num() {
            return girl_num;
        }

        public void setGirl_num(String girl_num) {
            this.girl_num = girl_num;
        }

        public String getBoy_num() {
            return boy_num;
        }

        public void setBoy_num(String boy_num) {
            this.boy_num = boy_num;
        }

        public String getParty_num() {
            return party_num;
        }

        public void setParty_num(String party_num) {
            this.party_num = party_num;
        }

        public String getNpc_num() {
            return npc_num;
        }

        public void setNpc_num(String npc_num) {
            this.npc_num = npc_num;
        }

        public String getCppcc_num() {
            return cppcc_num;
        }

        public void setCppcc_num(String cppcc_num) {
            this.cppcc_num = cppcc_num;
        }

        public String getMember_num() {
            return member_num;
        }

        public void setMember_num(String member_num) {
            this.member_num = member_num;
        }

        public String getCouncil_num() {
            return council_num;
        }

        public void setCouncil_num(String council_num) {
            this.council_num = council_num;
        }

        public List<LeaderArrBean> getLeader_arr() {
            return leader_arr;
        }

        public void setLeader_arr(List<LeaderArrBean> leader_arr) {
            this.leader_arr = leader_arr;
        }

        public List<ManagerArrBean> getManager_arr() {
            return manager_arr;
        }

        public void setManager_arr(List<ManagerArrBean> manager_arr) {
            this.manager_arr = manager_arr;
        }

        public List<MemberArrBean> getMember_arr() {
            return member_arr;
        }

        public void setMember_arr(List<MemberArrBean> member_arr) {
            this.member_arr = member_arr;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public List<MyActiveListBean> getMy_active_list() {
            return my_active_list;
        }

        public void setMy_active_list(List<MyActiveListBean> my_active_list) {
            this.my_active_list = my_active_list;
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

        public List<RecommendServiceListBean> getNews_list() {
            return news_list;
        }

        public void setNews_list(List<RecommendServiceListBean> news_list) {
            this.news_list = news_list;
        }

        public List<RecommendServiceListBean> getAge() {
            return age;
        }

        public void setAge(List<RecommendServiceListBean> age) {
            this.age = age;
        }

        public String getDuties_img() {
            return duties_img;
        }

        public void setDuties_img(String duties_img) {
            this.duties_img = duties_img;
        }

        public String getApply_status() {
            return apply_status;
        }

        public void setApply_status(String apply_status) {
            this.apply_status = apply_status;
        }

        public String getActive_num() {
            return active_num;
        }

        public void setActive_num(String active_num) {
            this.active_num = active_num;
        }

        /**
         * type 1..7 picks the action (phone, link, copy, ...).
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

        public static class LeaderArrBean {
            private String id;
            private String real_name;
            private String title;
            private String mobile;
            private String avatar;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public void setId(String id) {
                this.id = id;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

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

            public void setId(String id) {
                this.id = id;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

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

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBegintime() {
                return begintime;
            }

            public void setBegintime(String begintime) {
                this.begintime = begintime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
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
        }

        public static class RecommendGoodsListBean {
            private String id;
            private String _title;
            private String price_text;
            private String sales_nums;
            private String img_url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }

        /**
         * Used for services, news and age rows alike.
         */
        public static class RecommendServiceListBean {
            private String id;
            private String _title;
            private String price_text;
            private String sales_nums;
            private String img_url;
            private String jump_url;
            private String share_url;
            private String title;
            private String view_num;
            private String tag_title;
            private String active_time;
            private String thumb;
            private String num;
            private String rate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
