/*
 * Holds now and next strings with a switch time, using Lombok-generated accessors.
 */
package com.cyteno.yamiapp.home.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DSNewHotSaleBean {

    private String now;
    private String next;
    private int time;
}
