/*
 * Wraps a list of report reasons as result_data.list; each entry pairs a text with a selection
 * flag that callers set and read.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.util.List;

/**
 * Plain reply listing the report reasons; isSelect is kept on the client.
 */
public class JuBaoBean {
    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public static class ResultDataBean {
        /**
         * No code here assigns the list, so it stays null unless it is filled from outside this
         * class.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String text;
            /**
             * Starts false and changes only through setSelect.
             */
            boolean isSelect;

            public String getText() {
                return text;
            }

            public boolean getSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
