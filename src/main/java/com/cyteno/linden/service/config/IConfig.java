/*
 * Contract for app configuration: read and change the current language and AppEnv, get a live
 * Pubnub prefix for a package id, and get base paths for the backend services and the share link.
 */
package com.cyteno.linden.service.config;

public interface IConfig {

    /**
     * 获取语言设置
     */
    String getLocale();

    /**
     * 获取直播Pubnub前缀
     */
    String getLivePubnubPrefix(String packageId);

    /**
     * 设置语言
     */
    void setLocale(String lang);

    /**
     * The AppEnv.fromString mapping in this document returns PRD for any unknown name.
     */
    AppEnv getAppEnv();

    void setAppEnv(AppEnv env);

    /**
     * 上传API
     */
    String getUploadApiPath();

    String getNewUploadApiPath();

    String getIMAGEServicePath();

    String getSNSServicePath();

    String getPCServicePath();

    String getPaymentServicePath();

    String getEssayServicePath();

    String getMSGServiceApiPath();

    String getSyrovioNotifyPath();

    String getBiServicePath();

    String getH5ServicePath();

    String getSensorsPath();

    String getLogcollectPath();

    String getCMSServiceApiPath();

    String getShareBaseUrl();
}
