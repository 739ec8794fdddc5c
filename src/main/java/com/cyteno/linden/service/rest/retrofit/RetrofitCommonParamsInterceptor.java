/*
 * Adds shared auth, device and signing data to every request passing through this OkHttp
 * interceptor. intercept looks up a token for the request path, appends it to the URL as a "token"
 * query parameter, gathers all query parameters into a map, and passes the method,
 * scheme-host-path string, that map and the body text to AFLocaleHelper.getSigned. The timestamp,
 * nonce, signature and secret id it returns become headers, alongside platform, locale, version,
 * device and network headers. The rewritten request, carrying the token-bearing URL, is then sent
 * on down the chain.
 */
package com.cyteno.linden.service.rest.retrofit;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.auth.TokenStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

class RetrofitCommonParamsInterceptor implements Interceptor {

    /**
     * Turns a body into UTF-8 text for signing. A null body gives "" and a write failure gives a
     * fixed message, so the signer always receives a string.
     */
    public static String bodyToString(final RequestBody request){
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if(copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token is chosen by the encoded path alone, so the host and query have no effect on
        // which token is used.
        String token = TokenStore.getRequestToken(request.url().encodedPath());
        HttpUrl.Builder commonParamsUrlBuilder = request.url().newBuilder()
                .addQueryParameter("token", token);

        Map<String, Object> params = new HashMap<>();
        // Only one value is kept per parameter name, because queryParameter returns the first
        // value; for ?a=1&a=2 the map holds a=1.
        for (String paramName : commonParamsUrlBuilder.build().queryParameterNames()) {
            params.put(paramName, commonParamsUrlBuilder.build().queryParameter(paramName));
        }
        String uri = String.format("%s://%s%s", request.url().scheme(), request.url().host(), request.url().uri().getPath());
        Map<String, String> signed = AFLocaleHelper.getSigned(request.method(), uri, params, bodyToString(request.body()));

        // addHeader appends rather than replaces. User-Agent is removed first so that only the
        // generated value is sent.
        Request commonRequest = request
                .newBuilder()
                .method(request.method(), request.body())
                .addHeader("token", token)
                .addHeader("y_platform", "android")
                .addHeader("y_timeZone", AFLocaleHelper.getTimeZone())
                .addHeader("y_version", AFLocaleHelper.getVisionCode())
                .addHeader("device_id", AFLocaleHelper.getSensorAnonymousId())
                .addHeader("y_language", LanguageUtils.languageInRequestHeader())
                .url(commonParamsUrlBuilder.build())
                .removeHeader("User-Agent")
                .addHeader("User-Agent", AFLocaleHelper.getUserAgent())
                .addHeader("source_flag", "3")
                .addHeader("anonymous_Id", AFLocaleHelper.getSensorAnonymousId())
                .addHeader("ym_id", AFLocaleHelper.getVisitorId())
                .addHeader("y_timestamp", Converter.objectToString(signed.get("y_timestamp")))
                .addHeader("y_nonce", Converter.objectToString(signed.get("y_nonce")))
                .addHeader("y_signature", Converter.objectToString(signed.get("y_signature")))
                .addHeader("y_secretid", Converter.objectToString(signed.get("y_secretid")))
                .addHeader("network_type", AFLocaleHelper.getAPNType(UiUtils.getContext()))
                .addHeader("site_code", AFLocaleHelper.getSiteCode())
                .build();
        // This logs the request as received, before the token and headers were added.
        Y.Log.i("RetrofitFactory________url" + request.toString());
        Response proceed = chain.proceed(commonRequest);
        return proceed;
    }
}
