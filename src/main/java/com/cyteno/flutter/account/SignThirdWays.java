package com.cyteno.flutter.account;

import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.google.gson.JsonObject;

/**
 * 社交登录方式：启动时拉取 ec-customer/common/oauth_flag（每个第三方登录一个 oauth_*_flag，1 为开启），
 * 整个 JSON 存入本地 KEY 下。
 */
public class SignThirdWays {

    public static final String KEY = "oauth_flag";

    private static SignThirdWays mInstance;

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized SignThirdWays getInstance() {
        if (mInstance == null) {
            mInstance = new SignThirdWays();
        }
        return mInstance;
    }

    /**
     * On failure nothing is saved, so the last stored flags stay in use.
     */
    public void fetch() {
        SystemConfigInteractor.getInstance().oauthFlag(null, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject flags) {
                // The whole JSON replaces whatever was stored under KEY, so a flag the server
                // drops is gone locally too.
                Y.Store.save(KEY, flags.toString());
            }

            @Override
            public void handleFailure(String errMsg) {

            }
        });
    }
}
