/*
 * Lombok-generated data bean holding one comment's text, summary and numeric fields; unset longs
 * default to zero.
 */
package com.cyteno.yamiapp.comment.model;

import lombok.Data;

@Data
public class CommentContentModel {

    private String content;
    private long in_dtm;
    private long in_user;
    private int language;
    private long post_id;
    private long rec_id;
    private String summary;


}
