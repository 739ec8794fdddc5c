/*
 * Hands out REST client proxies built by three Retrofit-based factories. The constructor creates
 * one RetrofitFactory, one RetrofitSSLSocketFactory and one RetrofitDownLoadFactory; ServiceBody
 * is a non-static inner class, so every body from one service shares those three instances. Each
 * IRest method delegates to one factory and passes the result through Class.cast, which throws
 * ClassCastException when the object does not implement the requested interface and passes null
 * through unchanged. The hook's callbacks do nothing.
 */
package com.cyteno.linden.service.rest;

import android.util.Base64;

import com.cyteno.linden.service.IService;
import com.cyteno.linden.service.rest.retrofit.RetrofitDownLoadFactory;
import com.cyteno.linden.service.rest.retrofit.RetrofitFactory;
import com.cyteno.linden.service.rest.retrofit.RetrofitSSLSocketFactory;

public class YMBRestService implements IService.Meta {

    /**
     * Set once in the constructor and never reassigned; ServiceBody reads them through the
     * enclosing instance.
     */
    private RetrofitFactory factory;
    private RetrofitSSLSocketFactory sslSocketFactory;
    private RetrofitDownLoadFactory downLoadFactory;

    @Override
    public IRest getServiceBody() {
        return new ServiceBody();
    }

    @Override
    public IService.Hook getServiceHook() {
        return new ServiceHook();
    }

    protected class ServiceBody implements IRest {

        @Override
        public <T> T createRestModule(String baseURL, Class<T> service) {
            return service.cast(factory.obtainRetrofitService(baseURL, service));
        }

        @Override
        public <T> T createRestModule(String baseURL, Class<T> service, String usr, String pass) {
            // Builds an HTTP Basic header value: usr and pass joined by a colon, Base64 encoded
            // with NO_WRAP so no line break ends up inside the header. For usr "a" and pass "b",
            // "a:b" becomes "Basic YTpi".
            String credential = "Basic " + Base64.encodeToString((usr + ":" + pass).getBytes(), Base64.NO_WRAP);
            return service.cast(factory.obtainRetrofitService(baseURL, service, credential));
        }

        @Override
        public <T> T createDownloadRestModule(String baseURL, Class<T> service) {
            return service.cast(downLoadFactory.obtainRetrofitService(baseURL, service));
        }

        @Override
        public <T> T createSecurityRestModule(String baseURL, Class<T> service) {
            return service.cast(sslSocketFactory.obtainRetrofitSSLSocketService(baseURL, service));
        }
    }


    protected class ServiceHook implements IService.Hook {
        @Override
        public void register() {

        }

        @Override
        public void unregister() {

        }

        @Override
        public void boot() {
        }

        @Override
        public void exit() {

        }

    }

    public YMBRestService(){
        factory = new RetrofitFactory();
        sslSocketFactory = new RetrofitSSLSocketFactory();
        downLoadFactory = new RetrofitDownLoadFactory();
    }

}
