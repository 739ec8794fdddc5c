package com.cyteno.yamiapp.common.bean;

/**
 * Body of the comment-share report: {"platform": id of the platform shared to}.
 */
public class ShareRequestData {

    private int platform;

    /**
     * 0 until setPlatform is called.
     */
    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
