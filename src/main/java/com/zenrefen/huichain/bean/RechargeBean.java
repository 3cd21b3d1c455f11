package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Public-field holder: a link, a list of ChargeType title and type pairs, money_list amounts as
 * strings, group_num and tips.
 */
public class RechargeBean {

    public String h_link;
    public List<ChargeType> charge_type;
    public List<String> money_list;
    public String group_num;
    public String tips;

    public static class ChargeType {
        public String title;
        public String type;
    }
}
