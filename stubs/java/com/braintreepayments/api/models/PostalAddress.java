// Stand-in for Braintree Android SDK v3 (com.braintreepayments.api:braintree 3.x) models.PostalAddress: no
// Braintree gateway here; payments end cancelled unless a test sets a nonce.
package com.braintreepayments.api.models;

import java.io.Serializable;

/**
 * Holds six address fields that only the constructor sets; no value is checked or normalized.
 */
public class PostalAddress implements Serializable {
    private String streetAddress;
    private String extendedAddress;
    private String locality;
    private String region;
    private String postalCode;
    private String countryCodeAlpha2;

    public PostalAddress(String streetAddress, String extendedAddress, String locality, String region,
                         String postalCode, String countryCodeAlpha2) {
        this.streetAddress = streetAddress;
        this.extendedAddress = extendedAddress;
        this.locality = locality;
        this.region = region;
        this.postalCode = postalCode;
        this.countryCodeAlpha2 = countryCodeAlpha2;
    }

    public String getStreetAddress() { return streetAddress; }
    public String getExtendedAddress() { return extendedAddress; }
    public String getLocality() { return locality; }
    public String getRegion() { return region; }
    public String getPostalCode() { return postalCode; }
    public String getCountryCodeAlpha2() { return countryCodeAlpha2; }
}
