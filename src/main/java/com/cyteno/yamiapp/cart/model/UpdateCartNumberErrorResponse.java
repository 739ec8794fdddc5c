/*
 * Holds a cart-quantity update reply: message id, success string, and a body with cart info and
 * failed items.
 */
package com.cyteno.yamiapp.cart.model;

import java.util.List;

import lombok.Data;

@Data
public class UpdateCartNumberErrorResponse {

    private BodyBean body;
    private String messageId;
    private String success;

    @Data
    public static class BodyBean {

        private CartListBean cart_info;
        private List<ItemDetailBean> failed_items;

    }
}
