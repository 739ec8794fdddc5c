/*
 * Holds counts of sellers and goods plus an int free-shipping flag.
 */
package com.cyteno.yamiapp.cart.model;

import lombok.Data;

@Data
public class CartQtyDto {
    private int sellerNum;
    private int goodsNum;
    private int isFreeShipping;

    /**
     * Any nonzero value means free shipping, so 1, 2 and -1 all return true.
     */
    public boolean isFreeShipping() {
        return isFreeShipping != 0;
    }
}
