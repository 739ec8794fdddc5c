/*
 * Holds now and next lists of shortcut entries plus a time value. Each entry has an icon, a link,
 * an image link key and a title. Lombok generates the accessors, and the class has no logic.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DSShortcutBean {

    private int time;

    private ArrayList<DSShortcutItemBean> now;
    private ArrayList<DSShortcutItemBean> next;



    @Getter
    @Setter
    public static class DSShortcutItemBean {

        private String icon;
        private String link_url;
        private String image_link_key;
        private String title;
    }
}
