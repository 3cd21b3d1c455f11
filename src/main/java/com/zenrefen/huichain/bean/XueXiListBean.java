/*
 * Read-only list of news entries, each with id, title, tag, thumbnail, jump URL and view count as
 * strings.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class XueXiListBean {
    private List<NewsListBean> news_list;

    public List<NewsListBean> getNews_list() {
        return news_list;
    }

    public static class NewsListBean {
        private String id;
        private String title;
        private String tag_title;
        private String thumb;
        private String jump_url;
        /**
         * view_num is text; parse it before comparing or summing, since string order puts "10"
         * before "9".
         */
        private String view_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTag_title() {
            return tag_title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getView_num() {
            return view_num;
        }
    }
}
