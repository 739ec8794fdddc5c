/*
 * Holds coupon text in two languages plus an amount string. Lombok generates the accessors, and
 * the hand-written getters pick the language variant through LanguageUtils.
 */
package com.cyteno.yamiapp.coupon;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

@Data
public class UseCouponInfoModel {
    private String title;

    private String title_en;

    private String amount;

    private String desc;

    private String desc_en;

    public String getCouponTitle() {
        return LanguageUtils.getStringWithLanguage(title, title_en);
    }

    public String getCouponDes() {
        return LanguageUtils.getStringWithLanguage(desc, desc_en);
    }

    /**
     * This method takes the place of the getter Lombok would generate, so callers get the
     * converted amount rather than the raw string.
     */
    public String getAmount() {
        return Converter.keepTwoDecimal(Converter.stringToDouble(amount));
    }
}
