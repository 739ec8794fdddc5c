/*
 * Callbacks reporting attribute value ids when values are selected or unchecked.
 */
package com.cyteno.yamiapp.product.group;

public interface SKUInterface {

    void selectedAttribute(String[] attributes);

    void uncheckAttribute(String[] attributes);

}
