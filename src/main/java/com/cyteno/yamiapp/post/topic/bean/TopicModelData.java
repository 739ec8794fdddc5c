package com.cyteno.yamiapp.post.topic.bean;

import java.util.List;

import lombok.Data;

/**
 * A page of topics to pick from when writing a post (server list result).
 */
@Data
public class TopicModelData {
    private int recordsTotal;
    private int recordsFiltered;
    /**
     * Holds only this page; the counts above span the whole list.
     */
    private List<TopicModel> data;
}
