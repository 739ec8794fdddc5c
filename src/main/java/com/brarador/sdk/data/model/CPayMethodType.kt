package com.brarador.sdk.data.model

/**
 * Payment methods the UPI SDK can run, with the method name the server expects.
 */
enum class CPayMethodType(val value: String) {
    /**
     * value is sent as the charge's method, so changing it changes the server request.
     */
    WECHAT("wechatpay"),
    ALI("alipay"),
    CASHAPP("cashapppay")
}
