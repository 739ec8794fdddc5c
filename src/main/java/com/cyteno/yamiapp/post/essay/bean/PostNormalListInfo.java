package com.cyteno.yamiapp.post.essay.bean;

import java.util.ArrayList;

import lombok.Data;

/**
 * A page of users/likes of posts (server list result).
 */
@Data
public class PostNormalListInfo {
    private int recordsTotal;
    private int recordsFiltered;
    /**
     * A null data list is handled by callers as an empty page.
     */
    private ArrayList<PostNormalListItemData> data;
}
