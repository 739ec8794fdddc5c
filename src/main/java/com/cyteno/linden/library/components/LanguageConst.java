/*
 * Language code strings held in public static non-final fields, so any caller can reassign them.
 */
package com.cyteno.linden.library.components;

public abstract class LanguageConst {
    public static String EN = "en";
    public static String JA = "ja";
    public static String ZH = "zh";
    public static String KO = "ko";
    public static String ZH_HANT = "zh-hant";
}
