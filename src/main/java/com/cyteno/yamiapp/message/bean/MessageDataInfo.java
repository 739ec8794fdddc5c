package com.cyteno.yamiapp.message.bean;

import java.util.ArrayList;

/**
 * One page of messages: the rows and the total count matching the filter.
 */
public class MessageDataInfo {
    /**
     * Count of all rows matching the filter across pages, so it can be larger than data.size().
     */
    private int recordsFiltered;
    private ArrayList<MessageItemData> data;

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public ArrayList<MessageItemData> getData() {
        return data;
    }

    public void setData(ArrayList<MessageItemData> data) {
        this.data = data;
    }
}
