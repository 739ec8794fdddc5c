package com.cyteno.yamiapp.common.utils;

import java.math.BigDecimal;

/**
 * Price texts for checkout rows.
 */
public class PriceUtils {

    /**
     * HTML for a discounted price followed by the original price struck through, e.g.
     * {@code $9.99 <strike>$12.99</strike>}.
     */
    public static String getSpannableStringWithPriceAndSlash(BigDecimal discountPrice, BigDecimal originalPrice) {
        // Half-up to two places: 9.985 becomes 9.99; toPlainString avoids exponent form. A null
        // price throws.
        return "$" + discountPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + " <strike>$" + originalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "</strike>";
    }
}
