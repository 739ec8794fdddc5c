/*
 * Lists the deployment environments and fills a static name-to-constant table once, at class load,
 * from values(). String lookups then use this table and do not scan the constants.
 */
package com.cyteno.linden.service.config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AppEnv {

    DEV, TST, ENG, PRD, PRE, GQC, UAT;

    private static final Map<String, AppEnv> ENV_MAP = new HashMap<>();

    static {
        for (AppEnv env : values()) {
            ENV_MAP.put(env.name(), env);
        }
    }

    /**
     * 根据字符串转换AppEnv，未知时返回PRD
     */
    public static AppEnv fromString(String env) {
        return ENV_MAP.getOrDefault(env, PRD);
    }

    /**
     * 判断环境变量是否为已知的
     */
    public static boolean isKnownEnv(String env) {
        // Upper-cases with the root locale before the lookup, so "dev" counts as known whatever
        // the default locale is; null is rejected first.
        return env != null && ENV_MAP.containsKey(env.toUpperCase(Locale.ROOT));
    }

}
