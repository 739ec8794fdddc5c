/*
 * Carries keyword lists for search suggestions: popular keywords and recent ones, with a filtered
 * and a total record count beside them. It adds only these fields, with plain getters and setters,
 * on top of BaseCallModel. Lists never set are null, and the counts default to 0.
 */
package com.cyteno.yamiapp.post.search.bean;

import com.cyteno.yamiapp.common.bean.BaseCallModel;

import java.util.ArrayList;

public class PostSearchKeyWord extends BaseCallModel {
    private ArrayList<String> hotList;

    public ArrayList<String> getRecentlyList() {
        return recentlyList;
    }

    public ArrayList<String> getHotList() {
        return hotList;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setHotList(ArrayList<String> hotList) {
        this.hotList = hotList;
    }

    public void setRecentlyList(ArrayList<String> recentlyList) {
        this.recentlyList = recentlyList;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    private ArrayList<String> recentlyList;
    private int recordsFiltered;
    private int recordsTotal;
}
