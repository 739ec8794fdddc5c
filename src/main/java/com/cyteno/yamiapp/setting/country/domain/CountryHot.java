package com.cyteno.yamiapp.setting.country.domain;

import lombok.Data;

/**
 * A popular country shown as a tag above the list (ec-common/countrys/hot): two-letter code and
 * name in the requested language.
 */
@Data
public class CountryHot {
    private String alpha2;
    private String country_name;

    /**
     * Camel-case getter alongside Lombok's getCountry_name.
     */
    public String getCountryName() {
        return country_name;
    }
}
