package com.BrireNo.Protocol;

import com.cyteno.linden.core.Y;

/**
 * Base URLs of the AF web services, taken from the app's configured environment.
 */
public class WEBSERVICE_API {

    public static String getWebServerURL() {
        return Y.Config.getPCServicePath();
    }

    /**
     * Same base URL as getWebServerURL.
     */
    public static String getWebSearchURL() {
        return Y.Config.getPCServicePath();
    }
}
