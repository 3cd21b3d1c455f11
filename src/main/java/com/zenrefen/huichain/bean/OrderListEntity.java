/*
 * Wraps a list of Order_list records, each holding an id, content, an int star, coin and money
 * strings, a union name, a create time and an order id, all through plain accessors.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class OrderListEntity {


    /**
     * The getter returns this same list reference, or null if it was never set.
     */
    private List<Order_list> list;

    public List<Order_list> getList() {
        return list;
    }

    public void setList(List<Order_list> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so every instance is bound to an enclosing OrderListEntity.
     * Outside this class it must be created as outer.new Order_list(); plain new Order_list() does
     * not compile there.
     */
    public class Order_list {

        private String id;
        private String content;
        /**
         * int that defaults to 0 when unset. RecordListEntity below keeps its star as text and
         * parses it on read.
         */
        private int star;
        private String coin;
        /**
         * coin and money are text; no parsing or rounding happens here.
         */
        private String money;
        private String union_name;
        /**
         * Kept as a String here, whereas RecordListBean and RecordListEntity store create_time as
         * a long.
         */
        private String create_time;
        /**
         * orderid is a field separate from id; each has its own getter and setter.
         */
        private String orderid;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setUnion_name(String union_name) {
            this.union_name = union_name;
        }

        public String getUnion_name() {
            return union_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getStar() {
            return star;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCoin() {
            return coin;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderid() {
            return orderid;
        }
    }
}
