/*
 * A token with a list of zipcode strings, with Lombok accessors.
 */
package com.cyteno.yamiapp.chooseHouse;

import java.util.List;

import lombok.Data;

@Data
public class UsualZipCodeListModel {
    private String token;
    private List<String> zipcodes;
}
