/*
 * Declares three callbacks for an implementing class: updateCart takes no arguments, showBottom
 * takes a boolean and updateAlpha takes a float.
 */
package com.cyteno.yamiapp.product.vendor;

public interface UpdateInterface {

    void updateCart();
    void showBottom(boolean data);
    void updateAlpha(float alphaParam);

}
