/*
 * Holds a gift-card membership level with boxed fields that may be null. getDelta_amount returns
 * the amount as a string produced by Converter.keepTwoDecimal. getBackground and getTextColor both
 * choose a style from level_name, so a new level has to be added to both.
 */
package com.cyteno.yamiapp.product.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.yamiapp.R;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class GiftCardVipInfo {

    private Integer level_id;
    private String level_name;
    private Double delta_amount;
    private String icon;
    private String tips;
    private Integer type;

    public Integer getLevel_id() {
        return level_id;
    }

    public void setLevel_id(Integer level_id) {
        this.level_id = level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getDelta_amount() {
        // The stored Double goes straight to Converter.keepTwoDecimal, and the formatted string it
        // returns is passed back.
        return Converter.keepTwoDecimal(delta_amount);
    }

    public void setDelta_amount(Double delta_amount) {
        this.delta_amount = delta_amount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getBackground() {
        // Starts from the silver drawable and replaces it only for "ruby" or "gold", compared
        // without case, so "GOLD" selects the gold background. A null or unknown level_name keeps
        // silver, because equalsIgnoreCase(null) returns false.
        int res = R.drawable.bg_gift_card_vip_silver;
        if ("ruby".equalsIgnoreCase(level_name)) {
            res = R.drawable.bg_gift_card_vip_ruby;
        } else if ("gold".equalsIgnoreCase(level_name)) {
            res = R.drawable.bg_gift_card_vip_gold;

        }
        return res;
    }

    public String getTextColor() {
        // Uses the same mapping as getBackground. "ruby" gives "#ff3333", "gold" gives "#e6a667",
        // and any other name, null included, gives "#7797D9".
        String res = "#7797D9";
        if ("ruby".equalsIgnoreCase(level_name)) {
            res = "#ff3333";
        } else if ("gold".equalsIgnoreCase(level_name)) {
            res = "#e6a667";

        }
        return res;
    }
}
