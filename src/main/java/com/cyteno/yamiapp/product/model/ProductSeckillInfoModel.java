/*
 * Flash-sale data for a product, holding times, quantities, price, status and descriptions in two
 * languages, with Lombok accessors.
 */
package com.cyteno.yamiapp.product.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class ProductSeckillInfoModel {

    private long count_down;
    private long end_time;
    private String item_number;
    private long ps_id;
    private String seckill_desc_cn;
    private String seckill_desc_en;
    private int seckill_left_qty;
    private double seckill_price;
    private int seckill_total_qty;
    private long start_time;
    private int status;

    /**
     * Returns the price as text kept to two decimals by Converter, while Lombok's getSeckill_price
     * still returns the raw double.
     */
    public String getSeckillPrice() {
        return Converter.keepTwoDecimal(seckill_price);
    }

    // Description in the app's current language
    public String getSecKillDes() {
        // Any locale other than English falls through to the Chinese text.
        if (Validator.isAppEnglishLocale()) {
            return seckill_desc_en;
        } else {
            return seckill_desc_cn;
        }
    }
}
