/*
 * Parses the payment map sent from Flutter into a fixed set of fields for a Syrovio UPI order;
 * fromMap is the only way to build one, and PayWithSyrovioUpi reads the values through the getters
 * when it builds its request.
 */
package com.cyteno.flutter.pay.citconupi;

import com.cyteno.flutter.pay.PayIdType;
import com.cyteno.flutter.tool.YMTryAs;

import java.util.Map;

public class PaySyrovioDTO {
    private Integer timeout;
    private Double amount;
    private Boolean autoCapture;
    private String country;
    private String currency;
    private String note;
    private String ipnUrl;
    private String reference;
    private String chargeToken;
    private String accessToken;

    private PaySyrovioDTO(Double amount, String ipnURL, String country, String currency, String reference, String accessToken,
                         String chargeToken, Boolean autoCapture, Integer timeout, String note) {
        this.timeout = timeout;
        this.amount = amount;
        this.autoCapture = autoCapture;
        this.note = note;
        this.ipnUrl = ipnURL;
        this.country = country;
        this.currency = currency;
        this.reference = reference;
        this.accessToken = accessToken;
        this.chargeToken = chargeToken;
    }

    /**
     * Returns null instead of throwing for a null map or for any required value of the wrong type,
     * so callers only test for null. payIdType must be non-null, because switching on a null enum
     * throws; the caller resolves it before calling.
     */
    public static PaySyrovioDTO fromMap(Map<String, Object> map, PayIdType payIdType) {
        if (map == null) return null;
        Object chargeTokenV = map.get("chargeToken");
        Object accessTokenV = map.get("accessToken");
        Object referenceV = map.get("reference");
        Object currencyV = map.get("currency");
        Object countryV = map.get("country");
        Object amountV = map.get("amount");
        Object ipnUrlV = map.get("ipnUrl");
        // Only CASHAPP requires a charge token; for the other types it is optional and may be
        // null.
        switch (payIdType) {
            case CASHAPP:
                if (!(chargeTokenV instanceof String)) return null;
        }
        // amount must arrive as a Double: a map holding the Integer 12 fails here and gives null,
        // while 12.0 passes.
        if (!(accessTokenV instanceof String
                && referenceV instanceof String
                && currencyV instanceof String
                && countryV instanceof String
                && amountV instanceof Double
                && ipnUrlV instanceof String)) return null;
        String chargeToken = YMTryAs.cast(chargeTokenV);
        String accessToken = (String) accessTokenV;
        String reference = (String) referenceV;
        String currency = (String) currencyV;
        String country = (String) countryV;
        Double amount = (Double) amountV;
        String ipnUrl = (String) ipnUrlV;

        // These three are optional and may be null; PayWithSyrovioUpi passes autoCapture and note
        // to the order builder unchanged.
        Boolean autoCapture = YMTryAs.cast(map.get("autoCapture"));
        Integer timeout = YMTryAs.cast(map.get("timeout"));
        String note = YMTryAs.cast(map.get("note"));
        return new PaySyrovioDTO(amount, ipnUrl, country, currency, reference, accessToken, chargeToken, autoCapture, timeout, note);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Double getAmount() {
        return amount;
    }

    public Boolean getAutoCapture() {
        return autoCapture;
    }

    public String getChargeToken() {
        return chargeToken;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIpnUrl() {
        return ipnUrl;
    }

    public String getNote() {
        return note;
    }

    public String getReference() {
        return reference;
    }

    public Integer getTimeout() {
        return timeout;
    }
}
