/*
 * Warehouse data for a user: country, city, zipcode settings and a token, with Lombok accessors.
 */
package com.cyteno.yamiapp.chooseHouse;

import lombok.Data;

@Data
public class UserBelongWareHouseModel {
    private String country;
    private String customer_wh_number;
    private String city;
    private String token;

    private String zipcode_setting;
    private int zipcode_source_flag;

}
