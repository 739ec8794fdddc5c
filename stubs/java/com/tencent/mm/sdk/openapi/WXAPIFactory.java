// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk; no Maven artifact).
// WeChat's own hand-over protocol is not available here: registerApp and sendReq answer false when
// the WeChat app is not installed; when it is, a web page is handed to it through a plain share
// intent (other media are not supported and answer false).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            private boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean registerApp(String id) {
                return isWXAppInstalled();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled() || !(req instanceof SendMessageToWX.Req)) {
                    return false;
                }
                WXMediaMessage message = ((SendMessageToWX.Req) req).message;
                if (message == null || !(message.mediaObject instanceof WXWebpageObject)) {
                    return false;
                }
                StringBuilder text = new StringBuilder();
                if (message.title != null) text.append(message.title).append('\n');
                text.append(((WXWebpageObject) message.mediaObject).webpageUrl);
                Intent intent = new Intent(Intent.ACTION_SEND)
                        .setPackage(WECHAT_PACKAGE)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text.toString())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                    return true;
                } catch (RuntimeException e) {
                    return false;
                }
            }
        };
    }
}
