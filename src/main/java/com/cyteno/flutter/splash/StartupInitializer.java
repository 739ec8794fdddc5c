/*
 * Loads startup data once an auth token exists. initCommonStartupData resets the two splash flags
 * and fires locale and launch-event calls. It then runs initData at once if a token is stored, or
 * first requests a token and runs initData only from that request's success callback. initData
 * fetches A/B tests, a flag and invite config, then ends with handleIterable, which identifies the
 * user to Iterable by a token-derived id, an email or a uid. Both failure callbacks are empty, so
 * a failed token request loads nothing and a failed email check identifies no one.
 */
package com.cyteno.flutter.splash;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.iterable.iterableapi.IterableApi;
import com.cyteno.flutter.abTest.GlobalABTestManager;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.criteo.CriteoEventManager;
import com.cyteno.linden.service.auth.TokenStore;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.entity.TokenEntity;
import com.cyteno.yamiapp.account.invite.InviteInteractor;
import com.cyteno.yamiapp.account.personal.PersonalCenterInteractor;
import com.cyteno.yamiapp.common.utils.FirebaseCrashlyticsUtils;

public class StartupInitializer {

    /**
     * Set to true on every initCommonStartupData call; nothing in this class sets it back to
     * false.
     */
    public static boolean isNeedShowSplash;

    public static boolean isNeedUserPreference;

    /**
     * Package-private hop used by the token success callback; it only forwards to initData.
     */
    static void initWithContext(Context context){
        initData(context);
    }

    public static void handleIterable(Context context) {
        // Clears the stored "iterable_utm" value to an empty string before subscribing.
        Y.Store.save("iterable_utm","");
        boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // Sends 1 when the app's notifications are enabled at the system level and 0 otherwise,
        // with no callbacks.
        PersonalCenterInteractor.getInstance().subscribeIterable(areNotificationsEnabled ? 1 : 0, null, null);
        if (!Validator.isLogin()) {
            // Logged-out path: the stored token is Base64-decoded and parsed as JSON, and its data
            // field becomes the Iterable user id; if parsing yields null, no id is set.
            TokenEntity tokenEntity = GsonUtils.fromJson(Converter.decodeBase64(Y.Auth.getUserData().getToken()), TokenEntity.class);
            if (null != tokenEntity) {
                String userId = tokenEntity.getData();
                IterableApi.getInstance().setUserId(userId);
            }
        } else {
            String email = Y.Auth.getUserData().getEmail();
            // Logged-in path: the server check on the email runs asynchronously and decides how
            // the user is identified; true sets the email, false sets the uid.
            SystemConfigInteractor.getInstance().emailValidator(email, null, new BusinessCallback<Boolean>() {
                @Override
                public void handleSuccess(Boolean model) {
                    try {
                        if (model) {
                            IterableApi.getInstance().setEmail(email);
                        } else {
                            IterableApi.getInstance().setUserId(Y.Auth.getUserData().getUid());
                        }
                    } catch (Exception e) {
                        // Exceptions from the Iterable calls are logged to Crashlytics with the
                        // email and swallowed. A null model also lands here, because unboxing it
                        // throws.
                        FirebaseCrashlyticsUtils.recordException("Iterable", e, "handleIterable", "setEmail/setUserId", email, e.getMessage());
                    }
                }

                // On validation failure Iterable gets neither an email nor a user id on this run.
                @Override
                public void handleFailure(String errorDesc) {

                }
            });
        }
    }

    public static void initCommonStartupData(Context context){
        // Both flags are reset before any network work, so each call starts from the same state.
        isNeedShowSplash = true;
        isNeedUserPreference = true;

        AFLocaleHelper.getNetIp();
        AFLocaleHelper.getAndroidId(context);
        CriteoEventManager.getInstance().launchEvent();
        // A non-empty stored token skips the token request and loads data straight away.
        if (!Validator.stringIsEmpty(TokenStore.loadToken())) {
            initData(context);
            return;
        }

        // With no stored token, data loading waits for a token fetch and happens only if it
        // succeeds.
        SystemConfigInteractor.getInstance().getToken(new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String model) {
                StartupInitializer.initWithContext(context);
            }

            // No retry here; startup data stays unloaded until this method is called again.
            @Override
            public void handleFailure(String errorDesc) {

            }
        });
    }

    private static void initData(Context context) {
        GlobalABTestManager.getInstance().fetch();
        SystemConfigInteractor.getInstance().getWechatFlag(null);
        InviteInteractor.getInstance().commonInviteConfig();
        // Runs last, after the config requests have been started.
        handleIterable(context);
    }
}
