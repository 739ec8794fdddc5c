package com.cyteno.linden.service.rest;

public interface IRest {

    /**
     * Each method returns an untyped proxy that the caller casts to the interface passed as
     * service.
     */
    Object createRestModule(String baseURL, Class service);

    Object createRestModule(String baseURL, Class service, String usr, String pass);

    Object createDownloadRestModule(String baseURL, Class service);

    Object createSecurityRestModule(String baseURL, Class service);
}
