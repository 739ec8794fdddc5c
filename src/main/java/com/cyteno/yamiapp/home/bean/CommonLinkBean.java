/*
 * Holds a link entry's icon, image key, title and URLs; getSkipLink chooses which URL to open.
 */
package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.Validator;

public class CommonLinkBean {

    private String icon;
    private String image_link_key;
    private String link_url;
    private String title;
    private String app_link_url;

    public String getIcon() {
        return icon;
    }

    public String getImage_link_key() {
        return image_link_key;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns app_link_url when it is non-empty and otherwise falls back to link_url. app_link_url
     * has no setter here, so an object filled only through these setters falls back to link_url,
     * which may itself be null.
     */
    public String getSkipLink() {
        // 有app_link_url 就先返回
        if (!Validator.stringIsEmpty(app_link_url)){
            return app_link_url;
        } else {
            return link_url;
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage_link_key(String image_link_key) {
        this.image_link_key = image_link_key;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
