/*
 * Lombok data bean for a banner entry. It has title, image, url and app_url fields, each with an
 * e-prefixed counterpart, plus a raw JsonObject of params, a position and a type.
 */
package com.cyteno.yamiapp.account.personal;

import com.google.gson.JsonObject;

import lombok.Data;

@Data
public class BannerInfo {

    private String app_eurl;
    private String app_url;
    private String eimage;
    private String etitle;
    private String eurl;
    private String image;
    private JsonObject params;
    private int position;
    private String title;
    private int type;
    private String url;
}
