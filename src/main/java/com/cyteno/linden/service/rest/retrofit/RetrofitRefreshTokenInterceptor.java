/*
 * Sends the request and checks the successful JSON reply for messageId "99030". If it is found,
 * the interceptor asks SystemConfigInteractor for a new token and blocks on a latch until the
 * success callback, the failure callback or a 3-second main-looper timer releases it. It then
 * resends the request. Any other reply is returned unchanged.
 */
package com.cyteno.linden.service.rest.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.config.SystemConfigInteractor;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitRefreshTokenInterceptor implements Interceptor{

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A count of one means whichever of the three release paths fires first unblocks await;
        // later countDown calls have no effect.
        final CountDownLatch latch = new CountDownLatch(1);
        Request oldRequest = chain.request();

        final Request.Builder newBuilder = oldRequest.newBuilder();
        Response proceed = chain.proceed(oldRequest);
        // peekBody reads a copy, so the body of proceed can still be consumed by the caller when
        // it is returned at the end.
        String responseBodyStr = proceed.peekBody(Long.MAX_VALUE).string();
        // Only a JSON object can carry messageId; an XML, scalar or array body is handed on as it is.
        if (proceed.isSuccessful() && responseBodyStr.trim().startsWith("{")) {
            String code;
            JsonObject asJsonObject = new JsonParser().parse(responseBodyStr).getAsJsonObject();
            if (asJsonObject.has("messageId")) {
                code = asJsonObject.get("messageId").getAsString();
                if (code.equals("99030")) {
                    Y.Log.i("RetrofitRefreshTokenInterceptor________code:"+asJsonObject.get("messageId").getAsString());
                    //同步请求方式，获取最新的Token
                    SystemConfigInteractor.getInstance().upgradeToken(new BusinessCallback<String>() {
                        @Override
                        public void handleSuccess(String token) {
                            //使用新的Token，创建新的请求
                            newBuilder.header("token", token);

                            Y.Log.i("RetrofitRefreshTokenInterceptor________token:" + token);
                            latch.countDown();
                        }

                        @Override
                        public void handleFailure(String messageId) {
                            latch.countDown();
                        }
                    });
                    //最多等待3s，获取到最新的Token之后会被赋值，然后会执行countdown方法，这个方法会让await()方法阻塞解开
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            latch.countDown();
                        }
                    }, 3000);
                    try {
                        latch.await();
                        Y.Log.e("RetrofitRefreshTokenInterceptor________token请求结束");
                        // The caller receives the response to this second request, not the
                        // original one.
                        return chain.proceed(newBuilder.build());
                    } catch (InterruptedException e) {
                        //此时返回的仍是旧的请求创建的Response。
                        Y.Log.e("RetrofitRefreshTokenInterceptor________error:" + e.getMessage());
                    }
                }
            }
        }
        return proceed;
    }
}
