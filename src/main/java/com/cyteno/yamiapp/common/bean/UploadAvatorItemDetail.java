/*
 * Holds one item's name, URL, CDN path and query path as plain strings, through getters and
 * setters with no validation or defaults.
 */
package com.cyteno.yamiapp.common.bean;

public class UploadAvatorItemDetail {
    /**
     * Every field stays null until its setter runs, and each getter returns the stored value
     * unchanged.
     */
    private String name;
    private String cdnPath;
    private String queryPath;
    private String url;



    public String getCdnPath() {
        return cdnPath;
    }

    public void setCdnPath(String cdnPath) {
        this.cdnPath = cdnPath;
    }

    public String getQueryPath() {
        return queryPath;
    }

    public void setQueryPath(String queryPath) {
        this.queryPath = queryPath;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
