/*
 * Holds the URL of one image attached to a feedback submission, with accessors supplied by Lombok.
 */
package com.cyteno.yamiapp.setting.bean;

import lombok.Data;

@Data
public class FeedbackImageModel {
    private String image_url;
}
