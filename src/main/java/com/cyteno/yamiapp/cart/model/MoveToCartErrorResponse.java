/*
 * Models a move-to-cart reply whose body lists failed items as full details but succeeded ones
 * only as strings, using Lombok accessors.
 */
package com.cyteno.yamiapp.cart.model;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class MoveToCartErrorResponse {

    private BodyBean body;
    private String messageId;
    private String success;

    @NoArgsConstructor
    @Data
    public static class BodyBean {
        private List<ItemDetailBean> failed_list;
        private List<String> success_list;

    }
}
