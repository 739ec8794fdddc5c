/*
 * Holds one purchase group of a customer: the total amount, an id, two int time values and the
 * list of orders in that group, plus a two-decimal string form of the amount. Equality and hashing
 * use all five fields. The amount is compared with Double.compare, and the order list is compared
 * with the list's own equals. Two groups therefore match only when their order lists are equal as
 * lists.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.Converter;

import java.util.List;

/**
 * A purchase group of customer
 *
 */
public class CustomerOrderPurchaseModel {

    private double purchase_amount;
    private int purchase_id;
    private int pay_end_time;
    private int time;
    private List<CustomerOrdersModel> orders;

    public List<CustomerOrdersModel> getOrders() {
        return orders;
    }

    public int getPay_end_time() {
        return pay_end_time;
    }

    public double getPurchase_amount() {
        return purchase_amount;
    }

    /**
     * Purchase amount kept to two decimals.
     *
     * @return the formatted purchase amount
     */
    public String getPurchase_amountStr() {
        // Reads the raw field on each call, so the string follows any later setPurchase_amount.
        // How the value is cut to two decimals is left to Converter.
        return Converter.keepTwoDecimal(purchase_amount);
    }

    public int getPurchase_id() {
        return purchase_id;
    }

    public int getTime() {
        return time;
    }

    public void setOrders(List<CustomerOrdersModel> orders) {
        this.orders = orders;
    }

    public void setPay_end_time(int pay_end_time) {
        this.pay_end_time = pay_end_time;
    }

    public void setPurchase_amount(double purchase_amount) {
        this.purchase_amount = purchase_amount;
    }

    public void setPurchase_id(int purchase_id) {
        this.purchase_id = purchase_id;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "CustomerOrderPurchaseModel(purchase_amount=" + this.getPurchase_amount() + ", purchase_id=" + this.getPurchase_id() + ", pay_end_time=" + this.getPay_end_time() + ", time=" + this.getTime() + ", orders=" + this.getOrders() + ")";
    }

    /**
     * Checked from the other side in equals, so a subclass that overrides this to reject the base
     * type keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CustomerOrderPurchaseModel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomerOrderPurchaseModel)) return false;
        CustomerOrderPurchaseModel other = (CustomerOrderPurchaseModel) o;
        if (!other.canEqual((Object) this)) return false;
        // Double.compare is used rather than ==, so NaN equals NaN, while 0.0 and -0.0 differ.
        // This matches the doubleToLongBits value used in hashCode.
        if (Double.compare(this.getPurchase_amount(), other.getPurchase_amount()) != 0) return false;
        if (this.getPurchase_id() != other.getPurchase_id()) return false;
        if (this.getPay_end_time() != other.getPay_end_time()) return false;
        if (this.getTime() != other.getTime()) return false;
        Object this$orders = this.getOrders();
        Object other$orders = other.getOrders();
        if (this$orders == null ? other$orders != null : !this$orders.equals(other$orders))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $purchase_amount = Double.doubleToLongBits(this.getPurchase_amount());
        // Folds the 64-bit pattern of the amount into an int by XOR of its high and low halves.
        // For 0.0 the bits are all zero, so after this step result is 1*59+0 = 59.
        result = result * PRIME + (int) ($purchase_amount >>> 32 ^ $purchase_amount);
        result = result * PRIME + this.getPurchase_id();
        result = result * PRIME + this.getPay_end_time();
        result = result * PRIME + this.getTime();
        Object $orders = this.getOrders();
        // A null list adds the fixed 43, so every null-list group with the same other fields
        // hashes alike.
        result = result * PRIME + ($orders == null ? 43 : $orders.hashCode());
        return result;
    }
}
