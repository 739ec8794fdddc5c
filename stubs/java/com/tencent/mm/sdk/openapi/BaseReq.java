// Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk; no Maven artifact):
// base of requests sent to WeChat.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
    public String transaction;
}
