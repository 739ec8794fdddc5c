/*
 * Lombok data holder for cart events; only message is set by the constructor, and the cart
 * fragment redraws its badge when message equals cart.update_badge.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class _ShoppingCartEvent {
    /**
     * Event type
     *
     */
    private String message;
    private String errorMsg;
    private String content;
    private long gid;
    private int position;
    private int goodsNum;
    private boolean isFreeShipping;

    public _ShoppingCartEvent(String message) {
        super();
        this.message = message;
    }
}
