package com.cyteno.yamiapp.common.platform.sinawb;

import com.cyteno.linden.library.components.GlobalConstant;

/**
 * Weibo SDK settings.
 */
public class Constants {
    /** The app key registered with Weibo (the project's Weibo app id). */
    public static final String APP_KEY = GlobalConstant.WB_APP_ID;
}
