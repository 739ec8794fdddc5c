/*
 * Timed display style from the server: a time window, background image, style type, colors and
 * opacity, all kept as strings and converted on read. Lombok @Data makes the other accessors,
 * while the hand-written getStyle_type and getOpacity take the place of Lombok's and return int
 * and float.
 */
package com.cyteno.yamiapp.home.bean;

import android.graphics.Color;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class StyleBean {

    private String start_time;
    private String end_time;
    private String bg_image;
    private String style_type;

    private String focus_color;
    private String color;
    private String opacity;

    public int getStyle_type() {
        return Converter.stringToInt(style_type);
    }
    public String getBgImage() {
        // Returns the image through the CDN URL helper rather than the raw field value.
        return PhotoUtils.getCdnServiceImage(bg_image,0);
    }

    /**
     * Times are seconds and are scaled by 1000 to compare with the clock; with start "100" and end
     * "200" the style shows only while now is strictly between 100000 and 200000 ms.
     */
    public boolean isShowStyle(){
        long start = Converter.stringToLong(start_time);
        long end = Converter.stringToLong(end_time);
        long current = System.currentTimeMillis();
        // A start of zero or less hides the style whatever end holds.
        if(start>0) {
            if (current > start*1000&& current < end*1000) {
                return true;
            } else {
                return false;
            }
        }else {
            return false;
        }
    }

    /**
     * color转int，解析失败时使用默认色#222222
     */
    public int getIntColor(){
        try {
            int color = Color.parseColor(this.color);
            return color;
        } catch (Exception ignore) {
            int color = Color.parseColor("#222222");
            return color;
        }
    }

    public float getOpacity() {
        // Empty opacity gives 0; otherwise the text is parsed, so "0.5" gives 0.5f.
        return Validator.isEmpty(opacity)?0:Float.parseFloat(opacity);
    }
}
