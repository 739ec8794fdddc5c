/*
 * Envelope pairing a CommentListBodyData body with string status, message id and two error fields;
 * Lombok generates accessors.
 */
package com.cyteno.yamiapp.comment.model;

import com.cyteno.yamiapp.comment.bean.CommentListBodyData;

import lombok.Data;

@Data
public class CommentDetailBaseModel {

    /**
     * Kept as a String rather than a boolean, so callers compare its text.
     */
    private String success;
    private String messageId;
    private CommentListBodyData body;
    private String enError;
    private String zhError;


}
