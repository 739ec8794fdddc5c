// Stand-in for Braintree Android SDK v5 core.PostalAddress. There is no PayPal/Venmo here: a launch is
// "started" and the return to the app is a cancel unless a test set the nonce with the
// launcher's setTestNextNonce.
package com.braintreepayments.api.core;

import java.io.Serializable;

public class PostalAddress implements Serializable {
    private final String streetAddress;
    private final String extendedAddress;
    private final String locality;
    private final String region;
    private final String postalCode;
    private final String countryCodeAlpha2;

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
