package com.cyteno.yamiapp.editphoto.utils;

import android.graphics.Bitmap;

import com.cyteno.linden.core.Y;

/**
 * Shared state of the photo editor and the post share links.
 */
public class Constant {
    /** How many more photos the picker may add. */
    public static int MaxPhotos = 9;
    /** Set while the post editor was opened from the user's post home page. */
    public static boolean isPostHomePage = false;
    /** Whether picked photos go through the filter screen. */
    public static boolean isUserFilter = false;
    /** How a new tag is placed: 1 anywhere inside 10%..90%, otherwise inside the image margins. */
    public static int WAY = 0;
    /** The bitmap handed between the editor screens (crop, mosaic, rotate). */
    public static Bitmap bitmap;
    /** Most topics a post may carry. */
    public static int TOPICNUM = 3;
    public static boolean isOrderLable = false;

    /**
     * These are built once when this class is first loaded, so a share base URL that changes later
     * is not picked up here.
     */
    public static String SHARE_POST_DETAIL_URL = Y.Config.getShareBaseUrl() + "show/article/";
    public static String SHARE_POST_PERSONAL_URL = Y.Config.getShareBaseUrl() + "show/user/";
    public static String SHARE_POST_TOPIC_URL = Y.Config.getShareBaseUrl() + "show/topic/";
    public static String SHARE_PIN_INVITE_URL = Y.Config.getShareBaseUrl() + "pin/invite/";
}
