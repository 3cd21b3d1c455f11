package com.zenrefen.huichain.ui.jsweb;

/**
 * Share data from the web page; the JS bridge sends the ResultDataBean part.
 */
public class ShareEntity {

    public static class ResultDataBean {
        private String title;
        private String content;
        private String avatar;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUrl() {
            return url;
        }
    }
}
