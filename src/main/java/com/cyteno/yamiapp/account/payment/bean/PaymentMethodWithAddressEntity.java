/*
 * Pairs a PaymentMethodEntity with an Address and adds a display position and a checked flag. Each
 * accessor reads or writes one field directly with no checks, so a null payment method or address
 * is stored as given. display_index starts at 0 and isChecked at false until their setters run.
 */
package com.cyteno.yamiapp.account.payment.bean;

import com.cyteno.yamiapp.account.address.bean.Address;

public class PaymentMethodWithAddressEntity {
    private PaymentMethodEntity paymentMethod;
    private Address address;
    private int display_index = 0;

    private boolean isChecked = false;

    public Address getAddress() {
        return address;
    }

    public int getDisplay_index() {
        return display_index;
    }

    public PaymentMethodEntity getPaymentMethod() {
        return paymentMethod;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDisplay_index(int display_index) {
        this.display_index = display_index;
    }

    public void setPaymentMethod(PaymentMethodEntity paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
