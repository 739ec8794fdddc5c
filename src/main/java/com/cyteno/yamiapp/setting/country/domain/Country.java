package com.cyteno.yamiapp.setting.country.domain;

import java.util.List;

import lombok.Data;

/**
 * One letter group of the country list (ec-common/countrys): key is the group letter, list the
 * countries in it.
 */
@Data
public class Country {
    private String key;
    private List<CountryItem> list;

    /**
     * A country: alpha2 is its two-letter code (sent when the user picks it), country_name its name
     * in the requested language; sortLetters is the group letter, set by the list screen.
     */
    @Data
    public static class CountryItem {
        private String alpha2;
        private String country_name;
        private String sortLetters;

        /**
         * Lombok names its getter after the field, getCountry_name. This adds the camel-case name
         * the adapters call.
         */
        public String getCountryName() {
            return country_name;
        }
    }
}
