package com.cyteno.yamiapp.egiftcard.model;

import lombok.Data;

/**
 * Plain data holder; status uses the numeric codes listed beside the field.
 */
@Data
public class GiftCardBalanceCardDetailEntity {//礼品卡余额

    private String card_number;             //礼品卡号码
    private long cliaimed_time;              //领取时间
    private long expires_time;               //过期时间
    private String remaining;               //剩余金额 $  美元符号
    private int status;                     //卡状态：1 未激活 2： 冻结 3： 退款 4; 正常 5： 已使用
}
