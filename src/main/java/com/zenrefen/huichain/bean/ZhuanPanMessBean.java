package com.zenrefen.huichain.bean;

/**
 * Result of one lottery spin; reward_type "2" is a goods prize.
 */
public class ZhuanPanMessBean {
    private String id;
    private String name;
    private String reward_type;
    private String money;
    private String lottery_log_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReward_type() {
        return reward_type;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLottery_log_id() {
        return lottery_log_id;
    }

    public void setLottery_log_id(String lottery_log_id) {
        this.lottery_log_id = lottery_log_id;
    }
}
