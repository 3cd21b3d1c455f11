/*
 * Holds one list of ActivityNewsEntity items; the getter returns the stored list itself, and it is
 * null until set.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class ActivityNewsListEntity {
    private List<ActivityNewsEntity> news_list;

    public List<ActivityNewsEntity> getNews_list() {
        return news_list;
    }

    public void setNews_list(List<ActivityNewsEntity> news_list) {
        this.news_list = news_list;
    }
}
