package com.brarador.sdk.data.api.request

/**
 * Consumer details for a request; every field is nullable, so a value can be left unset. Only
 * reference is val and cannot change after construction, while the cardholder fields stay mutable.
 */
data class RequestConsumer(
    val reference: String?,          //商户传递
    var first_name: String?,        //持卡人名
    var last_name: String?,          //持卡人姓
    var phone: String?,              //持卡人电话
    var email: String?,              //持卡人邮箱
    var zip: String?,                //邮政编码
    var country: String?,            //持卡人国家
    var city: String?,               //持卡人城市
    var street: String?,              //持卡人账单地址
    var registration_time: Long?,            //注册时间
    var registration_ip: String? ,           //注册 IP
    var risk_level: String?,                  //风险等级
    var first_interaction_time: Long?,     //首次交互时间
    var total_transaction_count: Long?        //交易次数
)
