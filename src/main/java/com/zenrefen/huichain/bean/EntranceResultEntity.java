package com.zenrefen.huichain.bean;

/**
 * Member/1002 reply; only its result_data part (ResultDataBean) is parsed by the callers.
 */
public class EntranceResultEntity {

    public static class ResultDataBean {
        private String access_token;
        private String user_id;
        private String bussiness_id;
        private String avatar;
        private String nick_name;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getBussiness_id() {
            return bussiness_id;
        }

        public void setBussiness_id(String bussiness_id) {
            this.bussiness_id = bussiness_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
