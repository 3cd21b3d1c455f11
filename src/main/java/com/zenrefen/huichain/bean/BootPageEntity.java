package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Utils/1009 reply: the boot (splash) ad pages. img_list must be an array (WelcomeActivity calls size() on it).
 */
public class BootPageEntity {
    private List<ImgListBean> img_list;

    public List<ImgListBean> getImg_list() {
        return img_list;
    }

    public static class ImgListBean {
        private String img_url;
        private String jump_url;

        public String getImg_url() {
            return img_url;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
