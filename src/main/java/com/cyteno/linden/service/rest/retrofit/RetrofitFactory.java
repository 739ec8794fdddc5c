/*
 * Creates Retrofit service proxies over OkHttp clients that come from one shared builder with two
 * request interceptors, a debug-only logging interceptor, 30-second timeouts and retry on
 * connection failure. The two-argument obtainRetrofitService builds a new client from that builder
 * on each call and decodes bodies with Gson or as scalars. The three-argument overload works on a
 * copy, can add a fixed Authorization header, and decodes with SimpleXML instead of Gson.
 */
package com.cyteno.linden.service.rest.retrofit;

import android.util.Log;

import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.BuildConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitFactory {
    private static final long TIMEOUT = 30L;
    /**
     * Kept as a builder rather than a client; each obtainRetrofitService call builds its own
     * OkHttpClient from it.
     */
    private OkHttpClient.Builder httpClientBuild;

    public RetrofitFactory() {
        // Application interceptors run in the order added, so the logging interceptor sees each
        // request after RetrofitCommonParamsInterceptor and RetrofitRefreshTokenInterceptor have
        // handled it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new RetrofitCommonParamsInterceptor())
                .addInterceptor(new RetrofitRefreshTokenInterceptor())
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    public void log(String message) {
                        // Reached only in debug builds; release builds set Level.NONE, which logs
                        // nothing.
                        Log.d("Retrofit", message);
                    }
                }).setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
        // retryOnConnectionFailure lets OkHttp retry a request after some connection problems
        // instead of failing at once.
        httpClientBuild = builder.connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }

    public Object obtainRetrofitService(String baseUrl, Class service) {
        OkHttpClient httpClient = httpClientBuild.build();
        Retrofit retrofit = (new retrofit2.Retrofit.Builder())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build();
        return retrofit.create(service);
    }

    /**
     * A non-empty authorization adds a header interceptor to a copy of the shared builder; the
     * shared builder and later clients built from it, including the two-argument overload's, are unaffected.
     */
    public Object obtainRetrofitService(String baseUrl, Class service, String authorization){
        // Building and then calling newBuilder gives a builder that starts with the shared
        // interceptors, timeouts and retry setting.
        OkHttpClient.Builder clientBuilder = httpClientBuild.build().newBuilder();
        if(!Validator.isEmpty(authorization)){
            Interceptor interceptor = new Interceptor(){

                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();

                    // header() replaces any Authorization header already on the request rather
                    // than adding a second one.
                    Request request = originalRequest.newBuilder()
                            .header("Authorization", authorization)
                            .build();
                    return chain.proceed(request);
                }
            };
            // Each call creates a new anonymous instance, so contains never matches an earlier one;
            // the interceptor goes only on this call's own copy of the builder.
            if(!clientBuilder.interceptors().contains(interceptor)){
                // Added last, after the logging interceptor, so the logged request does not show
                // this Authorization header.
                clientBuilder.addInterceptor(interceptor);
            }
        }
        OkHttpClient httpClient = clientBuilder.build();
        // Unlike the two-argument overload, bodies are offered to SimpleXML first, so responses
        // are parsed as XML before scalars are tried.
        Retrofit retrofit = (new retrofit2.Retrofit.Builder())
                .baseUrl(baseUrl)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build();
        return retrofit.create(service);
    }
}
