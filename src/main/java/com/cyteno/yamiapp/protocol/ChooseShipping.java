/*
 * Callback passing a package id and its newly chosen shipping id.
 */
package com.cyteno.yamiapp.protocol;

public interface ChooseShipping {

    public void doChange(long packageID,long shippingID);
}
