package com.cyteno.yamiapp.post.essay.bean;

import java.util.ArrayList;

import lombok.Data;

/**
 * A page of posts (server list result).
 */
@Data
public class PostListInfo {
    private int recordsTotal;
    private int recordsFiltered;
    /**
     * Callers treat a null data list the same as an empty page.
     */
    private ArrayList<PostListItemData> data;
}
