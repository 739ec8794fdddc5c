/*
 * Holds a theme cover payload with two theme lists and a switch time in seconds, where getData
 * picks which list is live by comparing that time with the device clock. Each item resolves its
 * jump target by preferring the app link over the plain link and turns it into a Uri through
 * ArouterUtils, and it exposes only the products whose goods status is true. Lombok's @Data
 * supplies the other accessors.
 */
package com.cyteno.yamiapp.home.bean;

import android.net.Uri;

import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.utils.ArouterUtils;

import java.util.ArrayList;

import lombok.Data;

@Data
public class DSThemeCoverBean {

    private ArrayList<DSThemeCoverItemBean> next;
    private ArrayList<DSThemeCoverItemBean> now;
    private int time;

    @Data
    public static class DSThemeCoverItemBean {
        private String theme_image;
        private String theme_id;
        private String theme_link;
        private String theme_link_app;
        private String theme_title;
        private int theme_type;
        private ArrayList<CommonProductGoodsListBean> items;

        /**
         * Prefers theme_link_app and falls back to theme_link, returning an empty string instead
         * of a link when both are empty.
         */
        public String getThemeLink() {
            if (Validator.stringIsEmpty(theme_link_app) && Validator.stringIsEmpty(theme_link)) {
                return "";
            }
            if (Validator.stringIsEmpty(theme_link_app)) {
                return theme_link;
            }
            return theme_link_app;
        }

        /**
         * Builds a new list on each call, holding only products whose getGoodsStatus() is true, so
         * edits to the result leave the stored items unchanged.
         */
        public ArrayList<CommonProductGoodsListBean> getItems() {
            ArrayList<CommonProductGoodsListBean> list = new ArrayList<>();
            for (CommonProductGoodsListBean bean : items) {
                if (bean.getGoodsStatus()) {
                    list.add(bean);
                }
            }
            return list;
        }

        public Uri getSkipLink() {
            return ArouterUtils.getFormalUri(getThemeLink());
        }
    }

    public ArrayList<DSThemeCoverItemBean> getData() {
        ArrayList<DSThemeCoverItemBean> resultList = new ArrayList<>();
        // time is in seconds, so it is scaled by 1000L in long math before it is compared with the
        // millisecond clock; e.g. time 100 becomes 100000 ms, and while the clock reads less than
        // that the now list is returned, otherwise next.
        if (time * 1000L > System.currentTimeMillis()) {
            // A null or empty list gives null rather than an empty list, so callers must
            // null-check the result.
            if (now == null || now.size() == 0) {
                return null;
            }
            return this.now;
        } else {
            if (next == null || next.size() == 0) {
                return null;
            }
            return this.next;
        }
    }
}
