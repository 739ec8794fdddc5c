/*
 * Holds display properties for a section, with Lombok @Data generating accessors. The hand-written
 * getters below convert stored strings.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PropertiesBean {
    private String title;

    private String sub_title;

    private String theme_style;

    private String  album_style;

    private String item_style;

    private String show_num;

    private String  style;
    /**
     * Parses the style JSON array into a new list on every call and returns null when style is
     * empty, so callers must check for null.
     */
    public  List<StyleBean>  getStyle(){
        if (!Validator.stringIsEmpty(style)){
            return   GsonUtils.parseJsonArrayWithGson(style, StyleBean.class);
        }
        return null;
    }

    private String morelink;
    private int  link_style;
    private ArrayList<StyleBean> styleBeans;

    public String getItem_style() {
        return item_style;
    }

    /**
     * Reports "0" when show_num is empty according to Validator.isEmpty, so callers get a count
     * string instead of an empty value.
     */
    public String getShow_num() {
        return Validator.isEmpty(show_num)?"0":show_num;
    }

    private String visibility_settings;

    private int icon_size;

}
