/*
 * Builds one shared OkHttp client whose first interceptor sends the per-path token from TokenStore
 * twice: as a "token" query parameter and as a "token" header. A logging interceptor follows in
 * debug builds. obtainRetrofitSSLSocketService wraps the shared client in a new Retrofit instance
 * per call, using Gson and scalar converters and RxJava 2 adapters.
 */
package com.cyteno.linden.service.rest.retrofit;

import android.util.Log;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.auth.TokenStore;
import com.cyteno.yamiapp.BuildConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitSSLSocketFactory {

    private static final long TIMEOUT = 30L;
    private OkHttpClient httpClient;

    public RetrofitSSLSocketFactory() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request fromRequest = chain.request();
                        String path = fromRequest.url().encodedPath();
                        //request headers
                        String tokenStr = TokenStore.getRequestToken(path);
                        // addQueryParameter appends and encodes the value, e.g. /api/list?page=2
                        // becomes /api/list?page=2&token=<token>; a token parameter already in the
                        // URL is kept, giving two.
                        HttpUrl.Builder builderForQueryParameter = fromRequest.url().newBuilder().addQueryParameter("token", tokenStr);
                        // The original method and body are carried over unchanged; only the URL
                        // and the added header differ.
                        Request toRequest = fromRequest.newBuilder()
                                .method(fromRequest.method(), fromRequest.body())
                                .addHeader("token", tokenStr)
                                .url(builderForQueryParameter.build())
                                .build();
                        // Logs the request as received, without the token query parameter or
                        // header.
                        Y.Log.i("RetrofitFactory________" + "token" + fromRequest.toString());
                        return chain.proceed(toRequest);
                    }
                })
                .addInterceptor( new HttpLoggingInterceptor( new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Runs after the token interceptor, so in debug builds the logged URL and
                        // headers include the token.
                        Log.d("Retrofit", message);
                    }
                } ).setLevel( BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE ) );

        httpClient = builder
                .connectTimeout( TIMEOUT, TimeUnit.SECONDS )
                .readTimeout( TIMEOUT, TimeUnit.SECONDS )
                .build();
    }

    public Object obtainRetrofitSSLSocketService(String baseUrl, final Class service) {
        // Each call makes a new Retrofit instance over the shared httpClient; converters are tried
        // in registration order, Gson first.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl( baseUrl )
                .addConverterFactory( GsonConverterFactory.create() )
                .addCallAdapterFactory( RxJava2CallAdapterFactory.create() )
                .addConverterFactory( ScalarsConverterFactory.create() )
                .client( httpClient )
                .build();
        return retrofit.create(service);
    }

}
