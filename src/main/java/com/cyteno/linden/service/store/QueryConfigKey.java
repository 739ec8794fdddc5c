/*
 * Names the keys of configuration entries as interface fields, which are implicitly public, static
 * and final. They cover switches and flags such as wechat_flag and returns_switch, and texts and
 * rules such as tax_tip and coupon_rule_v1.
 */
package com.cyteno.linden.service.store;

public interface QueryConfigKey {

    String wechatFlag = "wechat_flag";
    String liveAwsEntryFlag = "live_aws_entry_flag";
    String paymentNotAvailableRemind = "payment_not_available_remind";
    String foSwitch = "fo_switch";
    String redBookShareFlag = "red_book_share_flag";
    String liveNotice = "live_notice";
    String yamiReturnPolicy = "yami_return_policy";
    String chatTime = "chat_time";
    String commShareCopywriting = "comm_share_copywriting";
    String loginForwardGoogleSwitchApp = "login_forward_google_switch_app";
    String loginForwardTxt = "login_forward_txt";
    String supportConsolidationSearch = "support_consolidation_search";
    String taxTip = "tax_tip";
    String commonEmail = "common_email";
    String couponRuleV1 = "coupon_rule_v1";
    String oftenBuySwitch = "often_buy_switch";
    String returnsSwitch = "returns_switch";
    String foRule = "fo_rule";
}
