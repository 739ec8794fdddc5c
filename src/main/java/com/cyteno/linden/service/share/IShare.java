/*
 * Contract for sending a YMBShareContent to one channel per method: WeChat timeline and message,
 * Facebook, Weibo, email, SMS and the pasteboard.
 */
package com.cyteno.linden.service.share;

public interface IShare {

    void shareWeixinTimeline(YMBShareContent content);

    void shareWeixinMessage(YMBShareContent content);

    void shareFacebook(YMBShareContent content);

    void shareWeibo(YMBShareContent content);

    void shareEmail(YMBShareContent content);

    void shareSMS(YMBShareContent content);

    void sharePasteboard(YMBShareContent content);
}
