// Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicConfig (not served): engine settings
// (the stand-in engine has none to set).
package com.tencent.sonic.sdk;

public class SonicConfig {
    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
