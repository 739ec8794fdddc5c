package com.cyteno.flutter.common;

/**
 * the action of Router which info Flutter
 */

public class RouterActions {

    /**
     * 目标语言选择弹框
     */
    public static final String targetLanguageChoosePopUp = "target-language-choose-popup";

}
