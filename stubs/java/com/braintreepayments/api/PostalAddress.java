// Stand-in for Braintree Android SDK v4 PostalAddress.
package com.braintreepayments.api;

import java.io.Serializable;

/**
 * The SDK's PostalAddress is Parcelable and has getters, while this one is Serializable and can
 * only be written.
 */
public class PostalAddress implements Serializable {
    private String recipientName;
    private String streetAddress;
    private String extendedAddress;
    private String locality;
    private String region;
    private String postalCode;
    private String countryCodeAlpha2;

    public PostalAddress() {}

    public void setRecipientName(String recipientName) { this.recipientName = recipientName; }
    public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }
    public void setExtendedAddress(String extendedAddress) { this.extendedAddress = extendedAddress; }
    public void setLocality(String locality) { this.locality = locality; }
    public void setRegion(String region) { this.region = region; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public void setCountryCodeAlpha2(String countryCodeAlpha2) { this.countryCodeAlpha2 = countryCodeAlpha2; }
}
