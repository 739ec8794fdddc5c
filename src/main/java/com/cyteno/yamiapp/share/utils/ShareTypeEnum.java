/*
 * Share target names as string constants; interface fields are implicitly public, static and
 * final.
 */
package com.cyteno.yamiapp.share.utils;

public interface ShareTypeEnum {
    String facebook = "facebook";
    String wechat = "wechat";
    String moment = "moment";
    String weibo = "weibo";
    String link = "link";
    String more = "more";

}
