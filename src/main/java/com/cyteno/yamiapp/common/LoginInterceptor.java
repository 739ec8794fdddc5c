/*
 * Gates ARouter navigation on the user's sign-in state. process reads the postcard's extra flag: 1
 * always needs sign-in, 2 needs it only when the extras hold needLogin=true, and any other value
 * passes straight through. When sign-in is needed and VerifyUtils.isLogin() is false, it opens the
 * sign-in route and keeps the postcard and callback. A later isLogin(boolean) call then continues
 * or interrupts that kept navigation.
 */
package com.cyteno.yamiapp.common;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.library.components.VerifyUtils;

@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor, LoginInterface {
    private Postcard postcard;
    private InterceptorCallback callback;
    private InterceptorCallback preCallback;
    private Context mContext;

    /**
     * Public static field that init overwrites with the router-created interceptor. Before init
     * runs, getInstance builds a separate object.
     */
    public static LoginInterceptor instance;

    public static LoginInterceptor getInstance() {
        if (instance == null) {
            instance = new LoginInterceptor();
        }
        return instance;
    }

    public LoginInterceptor() {
    }

    /**
     * Once callback is dropped, isLogin does nothing until process stores a new one.
     */
    public void clearCallBack() {
        if (callback != null) {
            callback = null;
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
        instance = this;
    }

    @Override
    public void isLogin(boolean isLogin) {
        if (callback == null) {
            return;
        }
        if (isLogin) {
            callback.onContinue(postcard);
        } else {
            callback.onInterrupt(null);
        }
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {


        // Each call interrupts the callback received by the previous call before keeping the new
        // one.
        if (this.preCallback != null) {
            this.preCallback.onInterrupt(null);
        }
        this.preCallback = callback;

        final int extra = postcard.getExtra();
        this.postcard = postcard;
        this.callback = callback;
        if (extra == 2) {
            if (postcard.getExtras()!=null && postcard.getExtras().getBoolean("needLogin",false)) {
                // When not signed in, the sign-in screen opens through greenChannel, so
                // interceptors are skipped for that route. The callback is left waiting for
                // isLogin.
                if (!VerifyUtils.isLogin()) {
                    ARouter.getInstance()
                            .build("/center/flutter_account_sign_activity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .greenChannel().navigation();
                } else {
                    callback.onContinue(postcard);
                }
            } else {
                callback.onContinue(postcard);
            }
        } else if (extra == 1) {
            if (!VerifyUtils.isLogin()) {
                ARouter.getInstance()
                        .build("/center/flutter_account_sign_activity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .greenChannel().navigation();
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }

        postcard.getPath();
        postcard.getDestination();
    }


}
