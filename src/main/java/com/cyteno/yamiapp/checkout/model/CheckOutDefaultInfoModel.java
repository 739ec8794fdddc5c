/*
 * Lombok data holder grouping default checkout values: user address, payment profile, token and
 * vendor shipping.
 */
package com.cyteno.yamiapp.checkout.model;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class CheckOutDefaultInfoModel {

    private CommonAddressModel userAddress;
    private VShippingBean VShipping;
    private CommonPaymentModel profile;
    private String token;

    /**
     * Keeps the shipping option together with the vendor id and both vendor names.
     */
    @NoArgsConstructor
    @Data
    public static class VShippingBean {

        private CommonShippingModel shipping;
        private String vendor_ename;
        private String vendor_name;
        private long vendor_id;

    }
}
