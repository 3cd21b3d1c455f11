/*
 * Wraps a list of Lists entries, each pairing a money string with a long create_time.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class RecordListBean {

    private List<Lists> list;

    public void setList(List<Lists> list) {
        this.list = list;
    }

    public List<Lists> getList() {
        return list;
    }

    /**
     * A non-static inner class, so each entry is bound to an enclosing RecordListBean instance.
     */
    public class Lists {
        private String money;
        /**
         * A long that defaults to 0 when unset; its unit is not fixed by this class.
         */
        private long create_time;

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }
    }
}
