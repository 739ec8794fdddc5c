/*
 * Keeps the app locale, the Iterable user profile and the server-side language preference in step.
 * userSelectLanguage applies a user's choice at once, pushes it to Iterable and the server when
 * logged in, then restarts FlutterMainPageActivity whether or not the server update succeeds.
 * setLanguge works in the other direction: it fetches the server language, applies it locally only
 * when it differs from the current locale, updates Iterable and asks the LanguageCallback to
 * restart. updateResources rewrites a Context's resource configuration from the stored locale.
 */
package com.cyteno.yamiapp.common.config;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.gson.JsonObject;
import com.iterable.iterableapi.IterableApi;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.home.flashsale.FlashSaleInteractor;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageHelper {
    private static LanguageHelper gInstance = null;
    public static LanguageHelper getInstance() {
        if (gInstance == null) {
            synchronized (LanguageHelper.class) {
                gInstance = new LanguageHelper();
            }
        }
        return gInstance;
    }

    public interface LanguageCallback {
        void restartMain();
    }

    /**
     * The locale is set before any network call. When logged in, the restart waits for the server
     * update, and both success and failure restart, so the restart still happens if the request
     * fails.
     */
    public void userSelectLanguage(Context context, String language, int tab) {
        //1.  setLocale
        LanguageUtils.setLocale(context, LanguageUtils.getlanguageWithI18n(language));
        //2.  set iterable
        //3.  set server
        if (Y.Auth.isLoggedIn()) {
            getInstance().setIterableLanguage(language);
            getInstance().setUserServiceLanguage(language, null, new BusinessCallback<JsonObject>() {
                @Override
                public void handleSuccess(JsonObject data) {
                    restartMain(context, tab);
                }
                @Override
                public void handleFailure(String msg) {
                    restartMain(context, tab);
                }
            });
        } else {
            restartMain(context, tab);
        }
    }

    /**
     * Clears the task and starts the main activity fresh, passing is_change_by_user and the tab to
     * reopen, then starts a flash-sale banner query with a null callback.
     */
    private void restartMain(Context context, int tab) {
        Intent intent = new Intent(context, FlutterMainPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("is_change_by_user", true);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
        FlashSaleInteractor.getInstance().mktQueryBannerInfo(null);
    }

    public void setLanguge(Context context, LifecycleProvider lifecycleProvider, LanguageCallback callback) {
        if (Y.Auth.isLoggedIn()) {
            InitLanguage(context, lifecycleProvider, callback);
        }
    }

    /**
     * Reads the current locale before overriding it so setUserLanguage can tell whether the
     * language really changed. A failure is ignored and leaves the locale untouched.
     */
    private void InitLanguage(Context context, LifecycleProvider lifecycleProvider, LanguageCallback callback) {
        getUserServiceLanguage(context, lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String value) {
                String local = LanguageUtils.languageInLocale();
                LanguageUtils.setLocale(context, LanguageUtils.getlanguageWithI18n(value));
                setUserLanguage(value, !local.equals(LanguageUtils.getlanguageWithI18n(value)), lifecycleProvider, callback);
            }
            @Override
            public void handleFailure(String msg) {

            }
        });
    }

    /**
     * Applies the locale stored by LanguageUtils to this context's existing Configuration in
     * place. It must be called for each context whose resources should follow the app language.
     */
    public void updateResources(Context context) {
        String language = LanguageUtils.languageInLocale();

        Locale locale = LanguageUtils.getLocaleWithLanguage(language);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    }

    /**
     * A logged-out user with a callback gets a restart without an Iterable update. Otherwise
     * Iterable is updated, and a restart is requested only when isChanged is true. With a null
     * callback no restart happens, and Iterable is updated even when logged out.
     */
    private void setUserLanguage(String value, Boolean isChanged, LifecycleProvider lifecycleProvider, LanguageCallback callback) {
        if (!Validator.isLogin() && callback != null) {
            callback.restartMain();
            return;
        }
        getInstance().setIterableLanguage(value);
        if (isChanged && callback != null) {
            callback.restartMain();
        }
    }

    /**
     * Sends a locale merge field mapped by LanguageUtils.iterableLanguage. If put throws, an empty
     * object is still passed to updateUser.
     */
    public void setIterableLanguage(String language) {
        JSONObject mergeFields = new JSONObject();
        try {
            mergeFields.put("locale", LanguageUtils.iterableLanguage(language));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IterableApi.getInstance().updateUser(mergeFields);
    }

    /**
     * Reports success only when messageId equals 10000 and the server language differs from the
     * current locale; a matching language is reported as failure with an empty message. For a
     * stored country of US, a French server language is first replaced by en_US.
     */
    public void getUserServiceLanguage(Context context, LifecycleProvider lifecycleProvider, BusinessCallback<String> callback) {
        SystemConfigInteractor.getInstance().getLanguage(lifecycleProvider, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject data) {
                if (data.get("messageId").getAsString().equals("10000")) {
                    String userlanguage = LanguageUtils.userLanguageInService(data.get("body").getAsString());
                    if ("US".equalsIgnoreCase(Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry()))
                            && "fr".equalsIgnoreCase(LanguageUtils.getlanguageWithI18n(userlanguage))) {
                        userlanguage = "en_US";
                    }
                    if (!LanguageUtils.languageInLocale().equals(LanguageUtils.getlanguageWithI18n(userlanguage))) {
                        callback.handleSuccess(userlanguage);
                    } else {
                        callback.handleFailure("");
                    }
                } else {
                    callback.handleFailure("");
                }
            }
            @Override
            public void handleFailure(String msg) {
                callback.handleFailure(msg);
            }
        });
    }

    /**
     * Passes straight through to SystemConfigInteractor; userSelectLanguage calls it with a null
     * lifecycle provider.
     */
    public void setUserServiceLanguage(String language, LifecycleProvider lifecycleProvider, BusinessCallback<JsonObject> callback) {
        SystemConfigInteractor.getInstance().updateLanguage(language,lifecycleProvider, callback);
    }
}
