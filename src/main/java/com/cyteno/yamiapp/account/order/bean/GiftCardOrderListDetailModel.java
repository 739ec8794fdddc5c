/*
 * Holds the detail of one gift-card order: sender, recipients, message, delivery date, amounts and
 * theme. Fields are filled through the setters, and Lombok's @Data adds whatever members it
 * generates that are not written out here. The one computed read is the theme name. It is picked
 * from two stored names by the app locale at each call, so the same object can answer differently
 * if the locale changes.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class GiftCardOrderListDetailModel {
    private String delivery_date;
    private String from_person;
    private double gift_amount;
    private String gift_message;
    private int gift_number;
    private int gift_number_total;
    private double sub_total;
    private String theme_ename;

    public String getTheme_ename() {
        return theme_ename;
    }

    public void setTheme_ename(String theme_ename) {
        this.theme_ename = theme_ename;
    }

    // English locale shows the English theme name
    public String getTheme_name() {
        // Whichever field is chosen may be null if only one name was set, since the other name is
        // never used as a fallback.
        return Validator.isAppEnglishLocale()? theme_ename: theme_name;
    }

    private long theme_id;
    /**
     * theme_name has a setter but no plain getter, so reading it goes through getTheme_name, which
     * may return theme_ename instead.
     */
    private String theme_name;
    private String theme_url;
    private String to_mails;

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getFrom_person() {
        return from_person;
    }

    public void setFrom_person(String from_person) {
        this.from_person = from_person;
    }

    public double getGift_amount() {
        return gift_amount;
    }

    public void setGift_amount(double gift_amount) {
        this.gift_amount = gift_amount;
    }

    public String getGift_message() {
        return gift_message;
    }

    public void setGift_message(String gift_message) {
        this.gift_message = gift_message;
    }

    public int getGift_number() {
        return gift_number;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }

    public int getGift_number_total() {
        return gift_number_total;
    }

    public void setGift_number_total(int gift_number_total) {
        this.gift_number_total = gift_number_total;
    }

    public double getSub_total() {
        return sub_total;
    }

    public void setSub_total(double sub_total) {
        this.sub_total = sub_total;
    }

    public long getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(long theme_id) {
        this.theme_id = theme_id;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public String getTheme_url() {
        return theme_url;
    }

    public void setTheme_url(String theme_url) {
        this.theme_url = theme_url;
    }

    public String getTo_mails() {
        return to_mails;
    }

    public void setTo_mails(String to_mails) {
        this.to_mails = to_mails;
    }
}
