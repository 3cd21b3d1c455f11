/*
 * Holds an expert count plus two filter lists, service categories and distances. Each entry has a
 * mutable select flag, so a screen can keep which filter is chosen inside the reply objects.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class SearchZhuanJiaHomeBean {
    private String expert_num;
    private List<ServiceCategoryBean> service_category;
    private List<DistanceBean> distance;

    public String getExpert_num() {
        return expert_num;
    }

    public List<ServiceCategoryBean> getService_category() {
        return service_category;
    }

    public List<DistanceBean> getDistance() {
        return distance;
    }

    public static class ServiceCategoryBean {
        private String id;
        private String title;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean getSelect() {
            return select;
        }

        /**
         * Sets only this entry. If only one choice at a time is wanted, clearing the others in the
         * same list is the caller's job.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class DistanceBean {
        /**
         * A distance entry has value instead of id, so code that keys on id must use getValue
         * here.
         */
        private String value;
        private String title;
        private boolean select;

        public String getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
