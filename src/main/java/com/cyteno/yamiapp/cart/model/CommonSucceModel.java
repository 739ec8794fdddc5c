/*
 * Lombok data holder for status and code fields of a response.
 */
package com.cyteno.yamiapp.cart.model;

import lombok.Data;

@Data
public class CommonSucceModel {
    private int status;
    private String code;
    private int check_status;
    private String items;
    private String order_status;
}
