/*
 * Read-only spin result holding id, name, reward_type, money and lottery_log_id, all strings.
 */
package com.zenrefen.huichain.bean;

/**
 * Result of one lottery spin; reward_type "2" is a goods prize.
 */
public class ZhuanPanMessBean {
    private String id;
    private String name;
    /**
     * Compare with "2".equals(...) so that a null value gives false instead of throwing.
     */
    private String reward_type;
    private String money;
    private String lottery_log_id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReward_type() {
        return reward_type;
    }

    public String getMoney() {
        return money;
    }

    public String getLottery_log_id() {
        return lottery_log_id;
    }
}
