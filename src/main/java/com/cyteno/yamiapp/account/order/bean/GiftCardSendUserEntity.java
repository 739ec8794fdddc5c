/*
 * Carries one gift-card recipient: target mail, card amount, currency, card id and a redeem flag
 * held as an int. The amount is stored as a double and read back only as a String formatted by
 * Converter.keepTwoDecimal, so no getter returns the raw value.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.Converter;

import lombok.Data;

@Data
public class GiftCardSendUserEntity {
    private String to_mail;

    public String getTo_mail() {
        return to_mail;
    }

    public void setTo_mail(String to_mail) {
        this.to_mail = to_mail;
    }

    public String getCard_amount() {
        return Converter.keepTwoDecimal(card_amount);
    }

    public void setCard_amount(double card_amount) {
        this.card_amount = card_amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    private double card_amount;
    private String currency;
    private int card_id;

    public int getIs_redeem() {
        return is_redeem;
    }

    public void setIs_redeem(int is_redeem) {
        this.is_redeem = is_redeem;
    }

    private int is_redeem;
}
