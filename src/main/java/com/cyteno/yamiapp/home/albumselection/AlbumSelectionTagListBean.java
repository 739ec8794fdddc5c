/*
 * Holds one album tag entry with Lombok accessors, and getName picks tag_ename under the app's
 * English locale and tag_name otherwise.
 */
package com.cyteno.yamiapp.home.albumselection;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class AlbumSelectionTagListBean {

    private int rec_id;
    private int ref_id;
    private String tag_ename;
    private String tag_name;
    private int topic_id;
    private int type;

    public String getName() {
        return Validator.isAppEnglishLocale() ? tag_ename : tag_name;
    }
}
