package com.cyteno.yamiapp.egiftcard.model;

import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

@Data
public class GiftCardBalanceAccountActivityEntity {//礼品卡余额
    private long activity_time; //活动发生时间 时间 1547193260
    private int activity_type;  //礼品卡状态：0. 消费 1. 充值 2. claim 3. transfer out 4. transfer in 5. expires 6. delect
    private String amount;      //美元 22.02
    private String card_number; //礼品卡号码
    private String currency;    //"货币符号 $",美元
    private String description;
    private String description_cn;//描述
    private String description_en;//描述
    private String order_sn;    //关联订单
    private String tip;
    private int reason_flag;
    private int expires_time;   //礼品卡过期时间
    private Boolean isOverFlowed; //需要折叠的
    private int expire_time;    //卡过期时间
    private int redeem_time;    //卡使用时间

    // 去掉负号，只返回金额的绝对值
    public String getAmount() {
        // Throws NullPointerException if amount is null. Every "-" is removed, so "-22.02" becomes
        // "22.02"; callers cannot tell spending from top-up by sign and must use activity_type.
        if (amount.startsWith("-"))
            return amount.replace("-", "");
        else return amount;
    }
    /**
     * The flags argument is ignored; only the current language decides between description_cn and
     * description_en.
     */
    public String getResString(int flags) {
        return LanguageUtils.getStringWithLanguage(description_cn, description_en);
    }

    public String getCurrency() {
        // A null currency falls back to "$", so display code always gets a symbol.
        return currency == null?"$":currency;
    }
}
