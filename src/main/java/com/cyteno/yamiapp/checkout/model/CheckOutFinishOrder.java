/*
 * Lombok data holder for a finished checkout: a retry count and the purchase with its amount,
 * currency and orders.
 */
package com.cyteno.yamiapp.checkout.model;

import java.util.List;

import lombok.Data;

@Data
public class CheckOutFinishOrder {

    private PurchaseModel purchase;
    private int retry;

    @Data
    public static class PurchaseModel {

        private double amount;
        private String purchase_id;
        private String currency;
        private List<CommonOrderModel> orders;
    }
}
