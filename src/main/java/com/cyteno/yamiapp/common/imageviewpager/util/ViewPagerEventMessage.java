package com.cyteno.yamiapp.common.imageviewpager.util;

/**
 * Posted by the image browser when the user leaves it: currIndex is the image last viewed, so the
 * page's banner can show the same image.
 */
public class ViewPagerEventMessage {
    /**
     * Public and read directly by receivers; there is no getter.
     */
    public int currIndex;

    public ViewPagerEventMessage(int currIndex) {
        this.currIndex = currIndex;
    }
}
