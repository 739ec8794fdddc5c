package com.cyteno.yamiapp.comment.write.bean;

import lombok.Data;

/**
 * The product a comment is being written for: title, picture and goods id.
 */
@Data
public class ProductCommentGoodsEntity {
    /**
     * A long, so it reads 0 when never set.
     */
    private long goods_id;
    private String item_title;
    private String image_name;
}
