/*
 * Lombok data holders for a single tracking event: the tracking number, image, date, time, status
 * and a location. LocationBean.getL joins city, state and country with single spaces, using an
 * empty string for any part that is empty.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

/**
 * <p>
 * 描述 $物流详细数据bean
 * <p/>
 */

@Data
public class TransportEntity {

    private String tracking_number;
    private String image_url;
    private String date;
    private LocationBean location;
    private String status;
    private String time;

    @Data
    public static class LocationBean {

        private String city;
        private String country;
        private String state;

        public String getL() {
            // The separators are always written. For example, city "Austin", state null and
            // country "US" give "Austin  US" with two spaces.
            return String.format("%s %s %s", Validator.isEmpty(city) ? "" : city,
                    Validator.isEmpty(state) ? "" : state,
                    Validator.isEmpty(country) ? "" : country
            );
        }
    }
}
