/*
 * Parsed list of items with schedule, place, status and links; Gson fills them by key, and the
 * getters expose them read-only.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class HActivityItemEntity {
    private List<Lists> list;

    public List<Lists> getList() {
        return list;
    }

    /**
     * begintime and endtime are epoch seconds; active_status is 1, 2 or 3.
     */
    public static class Lists {
        private String id;
        private String title;
        private String address;
        /**
         * A long, so values beyond int's 2147483647 still fit; java.util.Date wants milliseconds,
         * so multiply by 1000, e.g. 1700000000 becomes 1700000000000.
         */
        private long begintime;
        private long endtime;
        private String view_num;
        /**
         * active_status is an int, so a missing key reads as 0, outside the 1 to 3 range.
         */
        private int active_status;
        private String status_text;
        private String background;
        private String signstop_time_text;
        private String jump_url;
        private String share_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public long getBegintime() {
            return begintime;
        }

        public long getEndtime() {
            return endtime;
        }

        public String getView_num() {
            return view_num;
        }

        public int getActive_status() {
            return active_status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getBackground() {
            return background;
        }

        public String getSignstop_time_text() {
            return signstop_time_text;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
