/*
 * Declares one parameterless showDialog method for implementing classes.
 */
package com.cyteno.yamiapp.product;

public interface SelectAttrInterface {

    void showDialog();
}
