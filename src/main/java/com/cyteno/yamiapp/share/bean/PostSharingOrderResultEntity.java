package com.cyteno.yamiapp.share.bean;


import lombok.Data;

/**
 * Result of publishing a post: the new post's id.
 */
@Data
public class PostSharingOrderResultEntity {
    private long post_id;
}
