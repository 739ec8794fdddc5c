package com.cyteno.yamiapp.post.topic.bean;

import java.util.ArrayList;

import lombok.Data;

/**
 * A page of topics (server list result).
 */
@Data
public class PostTopicListInfo {
    /**
     * Both counts come from the server, while data holds just this page.
     */
    private int recordsTotal;
    private int recordsFiltered;
    private ArrayList<PostTopicDetailData> data;
}
