// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk; no Maven artifact):
// the app's handle for talking to WeChat.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
