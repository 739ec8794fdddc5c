/*
 * Lists the four third-party login platforms, each carrying the lowercase string sent as
 * third_platform to the bind-email screen.
 */
package com.cyteno.flutter.auth;

public enum LoginChannel {
    WECHAT("wechat"), WEIBO("weibo"), FACEBOOK("facebook"), GOOGLE("google");
    private final String value;

    LoginChannel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
