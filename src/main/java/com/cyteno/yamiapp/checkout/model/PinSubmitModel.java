/*
 * Holds a message id, message text and a nested body with pin pool, purchase, order and payment
 * fields, with Lombok @Data supplying accessors on both classes.
 */
package com.cyteno.yamiapp.checkout.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PinSubmitModel {

    private Object messageParameter;
    private String messageId;
    private String message;
    private PinSubmitBodyModel body;

    /**
     * Being static, the body class is created without an outer PinSubmitModel instance.
     */
    @Data
    public static class PinSubmitBodyModel {

        private int pin_pool_id;
        private int purchase_id;
        /**
         * Unlike the int fields around it, the amount is a BigDecimal, and orderIds holds a list
         * of ids.
         */
        private BigDecimal orderAmount;
        private int pin_order_type;
        private List<Long> orderIds;
        private int pay_type;

    }
}
