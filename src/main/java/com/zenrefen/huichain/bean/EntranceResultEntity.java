/*
 * Holds the result_data part of the Member/1002 login reply; Gson fills the private fields of
 * ResultDataBean by key name, and the getters hand them out read-only.
 */
package com.zenrefen.huichain.bean;

/**
 * Member/1002 reply; only its result_data part (ResultDataBean) is parsed by the callers.
 */
public class EntranceResultEntity {

    /**
     * Field names must match the JSON keys exactly, so bussiness_id keeps its spelling; a key
     * missing from result_data leaves its field null.
     */
    public static class ResultDataBean {
        private String access_token;
        private String user_id;
        private String bussiness_id;
        private String avatar;
        private String nick_name;

        public String getAccess_token() {
            return access_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getBussiness_id() {
            return bussiness_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
