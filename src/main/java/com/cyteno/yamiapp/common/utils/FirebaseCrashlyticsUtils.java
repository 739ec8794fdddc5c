/*
 * Reports errors to Firebase Crashlytics as non-fatal exceptions, first setting custom keys with
 * the signed-in user's email and the context of the call. The three payment-side methods all end
 * in the Exception overload, which also stores the request and response serialized to JSON, both
 * as keys and as a log line; the cancel variant records an exception whose message is "Cancel".
 * recordNormalException takes its fields from a Flutter MethodCall instead. Keys are set on the
 * shared Crashlytics instance, so each one stays until it is overwritten and can appear on later
 * reports.
 */
package com.cyteno.yamiapp.common.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;

import io.flutter.plugin.common.MethodCall;

public class FirebaseCrashlyticsUtils {
    public static void recordException(String payType, String message, String function, String api, Object request, Object response) {
        // The new Exception is created here, so the recorded stack trace is the one at this call,
        // not at the original failure.
        recordException(payType, new Exception(message), function, api, request, response);
    }

    public static void recordException(String payType, Exception e, String function, String api, Object request, Object response) {
        // Every key and the log line are set before recordException, because Crashlytics attaches
        // what is present at the moment the exception is recorded.
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        //个人信息
        instance.setCustomKey("email", Y.Auth.getUserData().getEmail());
        //支付类型
        instance.setCustomKey("pay_type", payType);
        //功能方法名
        instance.setCustomKey("function", function);
        //接口
        instance.setCustomKey("api", api);
        //请求参数
        instance.setCustomKey("requestParams", GsonUtils.toJson(request));
        //支付返回值
        instance.setCustomKey("response", GsonUtils.toJson(response));
        //当前时间戳
        instance.setCustomKey("timestamp", System.currentTimeMillis());
        //请求与返回值
        instance.log("----------request--------:\n" + GsonUtils.toJson(request) + "----------response--------:\n" + GsonUtils.toJson(response));
        //开始记录异常
        instance.recordException(e);
    }

    public static void recordCancelException(String payType, String function, String api, Object request, Object response) {
        recordException(payType, new Exception("Cancel"), function, api, request, response);
    }

    public static void recordNormalException(MethodCall call) {
        // Each argument is cast to String: a missing key yields null, and a non-String value
        // throws ClassCastException before anything is reported.
        String type = (String) call.argument("type");
        String data = (String) call.argument("data");
        String token = (String) call.argument("token");
        String extraInfo = (String) call.argument("extraInfo");
        String errorCode = (String) call.argument("errorCode");
        // The recorded exception's message is the type argument, and the time is stored as a
        // millisecond long key.
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        //个人信息
        instance.setCustomKey("email", Y.Auth.getUserData().getEmail());
        //错误类型
        instance.setCustomKey("error_type", type);
        //错误信息
        instance.setCustomKey("error_info", data);
        //请求令牌
        instance.setCustomKey("request_token", token);
        //额外数据
        instance.setCustomKey("extra_info", extraInfo);
        //错误码
        instance.setCustomKey("error_code", errorCode);
        //当前时间戳
        instance.setCustomKey("timestamp", System.currentTimeMillis());
        //记录异常
        instance.recordException(new Exception(type));
    }
}
