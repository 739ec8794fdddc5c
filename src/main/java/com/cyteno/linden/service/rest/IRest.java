package com.cyteno.linden.service.rest;

public interface IRest {

    /**
     * Each method returns a proxy implementing the interface passed as service.
     */
    <T> T createRestModule(String baseURL, Class<T> service);

    <T> T createRestModule(String baseURL, Class<T> service, String usr, String pass);

    <T> T createDownloadRestModule(String baseURL, Class<T> service);

    <T> T createSecurityRestModule(String baseURL, Class<T> service);
}
