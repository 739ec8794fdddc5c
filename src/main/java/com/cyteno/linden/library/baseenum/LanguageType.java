/*
 * Lists the app's offered languages, with each constant holding its short code.
 */
package com.cyteno.linden.library.baseenum;

import java.util.ArrayList;
import java.util.List;

/**
 * Short language codes the app offers (see LanguageUtils.defaultLanguageList/canadaLanguageList).
 */
public enum LanguageType {
    EN("en"),
    ZH("zh"),
    ZHT("zht"),
    KO("ko"),
    JA("ja"),
    FR("fr");

    private final String code;

    LanguageType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Builds a new list on each call, in declaration order: en, zh, zht, ko, ja, fr.
     */
    public static List<String> allCode() {
        List<String> codes = new ArrayList<>();
        for (LanguageType type : values()) {
            codes.add(type.code);
        }
        return codes;
    }
}
