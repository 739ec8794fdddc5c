package com.cyteno.linden.library.baseenum;

/**
 * Sites (countries) the app serves; stored as their country code under ConstantSet.currentCountry.
 */
public enum CountryType {
    US("US"),
    CA("CA");

    private final String country;

    CountryType(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Country code used while none has been stored.
     */
    public static String defaultCountry() {
        return US.country;
    }

    /**
     * Matches a stored country code (any case); unknown or empty codes give the default site.
     */
    public static CountryType of(String country) {
        for (CountryType type : values()) {
            // equalsIgnoreCase(null) is false, so a null code also falls through to the default.
            if (type.country.equalsIgnoreCase(country)) {
                return type;
            }
        }
        // Must agree with defaultCountry(): any unrecognised code selects the US site.
        return US;
    }
}
