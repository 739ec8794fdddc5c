/*
 * Holds the id and client secret that a Stripe payment needs, parsed from the Flutter map.
 */
package com.cyteno.flutter.pay.stripe;

import java.util.Map;

public class PayStripeDTO {
    private String clientSecret;
    private String piId;

    private PayStripeDTO(String clientSecret, String piId) {
        this.clientSecret = clientSecret;
        this.piId = piId;
    }

    /**
     * Returns null unless pi_id and client_secret are both non-empty strings, so any DTO that is
     * built carries both; an empty secret, for example, gives null.
     */
    public static PayStripeDTO fromMap(Map<String, Object> map) {
        if (map == null) return null;
        Object piIdV = map.get("pi_id");
        Object clientSecretV = map.get("client_secret");
        if (!(piIdV instanceof String && clientSecretV instanceof String)) return null;
        String piId = (String) piIdV;
        String clientSecret = (String) clientSecretV;
        if (piId.isEmpty() || clientSecret.isEmpty()) return null;
        return new PayStripeDTO(clientSecret, piId);
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getPiId() {
        return piId;
    }
}
