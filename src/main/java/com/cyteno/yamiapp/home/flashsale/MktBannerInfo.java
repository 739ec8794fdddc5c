/*
 * Banner entry parsed from a banner query's body array, with field names matching the JSON keys
 * and accessors from Lombok. It picks a jump target, preferring app_aim_Url over aim_url, and
 * decides visibility from an image and a time window in seconds.
 */
package com.cyteno.yamiapp.home.flashsale;

import android.net.Uri;

import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.utils.ArouterUtils;

import lombok.Data;

@Data
public class MktBannerInfo {

    private int loc_id;         //广告id
    private String loc_name;
    private String title;

    private String aim_url;         //广告跳转路径（app_aim_Url 为空时使用 aim_url 跳转）
    private int media_type;
    private String image_url;   //图片路径

    private String media_content;
    private long start_time;
    private long end_time;
    private String app_aim_Url;
    private String background_color;  //广告背景颜色

    private String sort;
    private String obj_id;

    public Uri getSkipLink() {
        // Same target as getSkipUrl, converted to a Uri by ArouterUtils.
        return ArouterUtils.getFormalUri(Validator.isEmpty(app_aim_Url) ? aim_url : app_aim_Url);
    }

    public String getSkipUrl() {
        return Validator.isEmpty(app_aim_Url) ? aim_url : app_aim_Url;
    }

    public boolean canShowImage() {
        long current = System.currentTimeMillis();
        // Without an image the banner is hidden regardless of its times.
        if (Validator.stringIsEmpty(image_url)) {
            return false;
        }
        // Bounds are exclusive: with start_time 10 and end_time 20 the banner shows only while now
        // is strictly between 10000 and 20000 ms.
        if (current > start_time * 1000 && current < end_time * 1000) {
            return true;
        } else {
            return false;
        }
    }
}
