/*
 * Wraps a list of Lists records, where each record holds a set of String values plus a long
 * create_time. Almost every accessor passes values through unchanged. The exception is star: it is
 * stored as text but read as a float through getStar, which turns empty text into 0 and parses the
 * rest. Because the parsing happens on read and not on write, bad star text is accepted by the
 * setter and only fails when getStar is called.
 */
package com.zenrefen.huichain.bean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class RecordListEntity {

    /**
     * The getter returns the same list reference, or null if it was never set.
     */
    private List<Lists> list;

    public void setList(List<Lists> list) {
        this.list = list;
    }

    public List<Lists> getList() {
        return list;
    }


    /**
     * A non-static inner class, so each record is bound to an enclosing RecordListEntity and,
     * outside this class, must be created as outer.new Lists().
     */
    public class Lists {

        private String id;
        private String uid;
        private String union_id;
        private String union_name;
        private String order_type;
        private String active_id;
        private String receive_uid;
        private String orderid;
        private String pay_type;
        private String pay_status;
        private String count_status;
        /**
         * all_money, coin, coin_cut, money and money_cut are text; any sum or difference needs
         * parsing by the caller.
         */
        private String all_money;
        private String coin;
        private String coin_cut;
        private String money;
        private String money_cut;
        /**
         * Stored as text but exposed as a float: setStar takes a String while getStar returns a
         * float.
         */
        private String star;
        private String content;
        private String extra;
        /**
         * A long that defaults to 0 when unset, while pay_time right below is kept as a String.
         */
        private long create_time;
        private String pay_time;
        /**
         * Text flag; no conversion to boolean happens here.
         */
        private String is_comment;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public String getActive_id() {
            return active_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setReceive_uid(String receive_uid) {
            this.receive_uid = receive_uid;
        }

        public String getReceive_uid() {
            return receive_uid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setCount_status(String count_status) {
            this.count_status = count_status;
        }

        public String getCount_status() {
            return count_status;
        }

        public void setAll_money(String all_money) {
            this.all_money = all_money;
        }

        public String getAll_money() {
            return all_money;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin_cut(String coin_cut) {
            this.coin_cut = coin_cut;
        }

        public String getCoin_cut() {
            return coin_cut;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney_cut(String money_cut) {
            this.money_cut = money_cut;
        }

        public String getMoney_cut() {
            return money_cut;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setIs_comment(String is_comment) {
            this.is_comment = is_comment;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        /**
         * Text is stored without any check, so invalid text is accepted here and only fails later
         * in getStar.
         */
        public void setStar(String star) {
            this.star = star;
        }

        public float getStar() {
            // StringUtils.isEmpty is true for null or zero length, and then 0 is returned.
            // Otherwise Float.valueOf parses the text and the result is unboxed, so "4.5" gives
            // 4.5f and "3" gives 3.0f. Text such as "abc", or " " (which is not empty), makes
            // Float.valueOf throw NumberFormatException to the caller.
            return StringUtils.isEmpty(star) ? 0 : Float.valueOf(star);
        }

        public void setUnion_name(String union_name) {
            this.union_name = union_name;
        }

        public String getUnion_name() {
            return union_name;
        }
    }
}
