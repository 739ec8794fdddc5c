package com.cyteno.yamiapp.utils;

/**
 * Price helper for tracking data.
 */
public class PriceUtils {

    /**
     * The price the item sells at: the unit (member) price when it is a positive number,
     * otherwise the market price; 0 when neither is a number.
     */
    public static double getCurrentPrice(String unitPrice, String marketPrice) {
        double unit = parse(unitPrice);
        // Any unit price not above 0 falls back, so ("0", "4.99") gives 4.99.
        return unit > 0 ? unit : parse(marketPrice);
    }

    /**
     * Input is trimmed first, so " 3.5 " gives 3.5; null, blank or non-numeric text gives 0.
     */
    private static double parse(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
