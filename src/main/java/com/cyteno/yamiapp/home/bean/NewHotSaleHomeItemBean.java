/*
 * Holds one hot-sale home entry and its nested sub entries, with Lombok @Data supplying accessors.
 * Three hand-written getters add display values: a name chosen by app locale, an image address
 * built by PhotoUtils from item_img_path, and a count label from a string resource.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;

import lombok.Data;

@Data
public class NewHotSaleHomeItemBean {

    private String ename;
    private String item_img_path;
    private int level;
    private String name;
    private String priority;
    private String refer_id;
    private String sales_count;
    private String show_count;
    private ArrayList<NewHotSaleHomeSubBean> sub_topsale;

    /**
     * Lombok skips generating a getter that already exists, so callers get ename when the app
     * locale is English and name otherwise.
     */
    public String getName() {
        return Validator.isAppEnglishLocale() ? ename : name;
    }

    public String getImage() {
        return PhotoUtils.getCdnServiceImage(item_img_path,1);
    }

    public String getSalesCount() {
        // A null or empty show_count is replaced with "" in the field itself, so the format never
        // receives null; sales_count is not read here.
        show_count = Validator.stringIsEmpty(show_count) ? "" : show_count;
        return String.format(UiUtils.getString(R.string.best_sold_with_num), show_count);
    }

    @Data
    public static class NewHotSaleHomeSubBean {

        private String ename;
        private String item_img_path;
        private int level;
        private String String;
        private String priority;
        private String refer_id;
        private String sales_count;
    }

}
