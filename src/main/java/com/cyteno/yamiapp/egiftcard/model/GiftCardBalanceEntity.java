/*
 * Holds the gift card balance reply: the total balance, card details, account activity and
 * expired-card entries, plus a button flag that Converter turns into a number.
 */
package com.cyteno.yamiapp.egiftcard.model;

import com.cyteno.linden.library.components.Converter;

import java.util.List;

import lombok.Data;

@Data
public class GiftCardBalanceEntity {

    private double gift_balance;                    //礼品卡余额

    private String show_buy_egiftcard_button;

    private List<GiftCardBalanceCardDetailEntity> card_details;     //卡列表

    private List<GiftCardBalanceAccountActivityEntity> account_activity; //账户活动

    private List<GiftCardBalanceAccountActivityEntity> card_expires; //过期卡状态


    /**
     * True only when the flag string converts to 1.
     */
    public boolean isShowBuyGift() {
        return Converter.stringToInt(show_buy_egiftcard_button) == 1;
    }

}
