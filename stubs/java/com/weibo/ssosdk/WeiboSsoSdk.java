// Stand-in for the native part of the served Weibo SDK (io.github.sinaweibosdk:core): its
// WeiboSsoSdk loads an Android-only native library (libsharewind) and asks Weibo's visitor-login
// server for a device id, neither of which can be had here. The build compiles this class over the
// served one; the rest of the Weibo SDK is the served code. With no visitor login, the SDK's
// listener is told there is no visitor info.
package com.weibo.ssosdk;

public class WeiboSsoSdk {
    private static WeiboSsoSdk sInstance;
    private static WeiboSsoSdkConfig config;

    private WeiboSsoSdk() {
    }

    public static synchronized boolean initConfig(WeiboSsoSdkConfig sdkConfig) {
        if (sdkConfig == null) {
            return false;
        }
        config = sdkConfig;
        return true;
    }

    public static synchronized WeiboSsoSdk getInstance() {
        if (config == null) {
            throw new IllegalStateException("WeiboSsoSdk: initConfig first");
        }
        if (sInstance == null) {
            sInstance = new WeiboSsoSdk();
        }
        return sInstance;
    }

    public void visitorLogin(VisitorLoginListener listener) {
        // This calls back synchronously, where the SDK answers only after a server request.
        listener.handler(null);
    }

    public static final class VisitorLoginInfo {
        private String mAid = "";

        public String getAid() {
            return mAid;
        }
    }
}
