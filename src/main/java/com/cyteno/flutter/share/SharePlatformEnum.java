package com.cyteno.flutter.share;

//分享平台
enum SharePlatformEnum {
    Wechat,         //微信
    Moments,        //朋友圈
    Redbook,        // 小红书
    Facebook,       // facebook
    Weibo,          //微博
    Link,           //复制
    More            //更多
}
