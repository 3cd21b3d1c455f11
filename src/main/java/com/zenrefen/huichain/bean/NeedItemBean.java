/*
 * Holds a list of entries, each with poster fields (id, uid, real_name, avatar), an update_time,
 * text content and a list of image strings. There are no setters or constructor, so every field
 * keeps its Java default (null) unless something outside the class sets it.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class NeedItemBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String uid;
        private String real_name;
        private String avatar;
        private String update_time;
        private String content;
        private List<String> img;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
