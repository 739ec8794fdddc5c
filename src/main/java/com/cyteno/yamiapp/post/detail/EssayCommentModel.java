/*
 * Plain data holder for an essay comment; Lombok's @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.cyteno.yamiapp.post.detail;

import lombok.Data;

@Data
public class EssayCommentModel {
    private String content;
    private String userName;
    private long inUser;
    private long commentId;
    private long productId;
    private int position;
}
