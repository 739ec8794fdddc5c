/*
 * Runs account-setting requests against the CMS repository from AccountSettingStore and reports
 * each result to a BusinessCallback. Each method builds the call, passes it through
 * RestComposer.conduct with the caller's lifecycle provider, and in onSuccess first unwraps the
 * reply with Validator.EarlyJsonObject before reading fields. The password change and the nickname
 * check send the signed-in user's token from Y.Auth, so a user must be signed in. A successful
 * password change also replaces the stored token and announces the change on the event bus.
 */
package com.cyteno.yamiapp.account.profile;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.auth.TokenStore;
import com.cyteno.linden.service.auth.YMBUserData;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountSettingInteractor {

    private static AccountSettingInteractor mInstance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static AccountSettingInteractor getInstance() {
        if (mInstance == null) {
            synchronized (AccountSettingInteractor.class) {
                mInstance = new AccountSettingInteractor();
            }
        }
        return mInstance;
    }

    public void changePassword(String old, String pass, LifecycleProvider provider, BusinessCallback<JsonObject> callback) {
        // The new password is sent twice, as both the new value and the confirmation value,
        // because the endpoint takes both.
        RestComposer.conduct(AccountSettingStore.getInstance().getCmsRepo()
                .editPassword(old, pass, pass, Y.Auth.getUserData().getToken()), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {

                        // The fields below are read only when EarlyJsonObject returns an object.
                        JsonObject jsonObject2 = Validator.EarlyJsonObject(jsonObject);
                        if (jsonObject2 != null) {
                            // A missing or JSON-null name gives null and a missing or JSON-null
                            // uid gives 0; either result marks the change as refused.
                            String name = jsonObject2.has("name") && !jsonObject2.get("name").isJsonNull()
                                    ? jsonObject2.get("name").getAsString() : null;
                            int uid = jsonObject2.has("uid") && !jsonObject2.get("uid").isJsonNull()
                                    ? jsonObject2.get("uid").getAsInt() : 0;
                            // On refusal, LanguageUtils picks one of the two server error messages
                            // according to the current language.
                            if (name == null || uid == 0) {
                                String cnMsg = jsonObject2.get("cnerrorMessage").getAsString();
                                String enMsg = jsonObject2.get("enerrorMessage").getAsString();
                                callback.handleFailure(LanguageUtils.getStringWithLanguage(cnMsg, enMsg));
                            } else {
                                // A successful change issues a new token. It is saved to
                                // TokenStore and to the signed-in user's data before TOKEN_CHANGED
                                // is emitted, so listeners that read the user data already see the
                                // new token.
                                String token = jsonObject2.get("token").getAsString();
                                TokenStore.saveToken(token);

                                YMBUserData ymbUserData = Y.Auth.getUserData();
                                ymbUserData.setToken(token);
                                ymbUserData.save();
                                Y.Bus.emit(new IAuth.Event(IAuth.EventType.TOKEN_CHANGED, IAuth.ErrorCause.NONE, null));
                                callback.handleSuccess(jsonObject2);
                            }

                        }
                    }
                });
    }


    /**
     * Sets a password on the account signed in through the third-party login open_id.
     */
    public void setPwd(String pwd, String openId, LifecycleProvider provider, BusinessCallback<JsonObject> callback) {
        // No token is sent here; the open_id identifies the account.
        RestComposer.conduct(AccountSettingStore.getInstance().getCmsRepo().setPwd(pwd, openId), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // Passes the unwrapped body on whenever EarlyJsonObject returns one.
                        JsonObject body = Validator.EarlyJsonObject(jsonObject);
                        if (body != null) {
                            callback.handleSuccess(body);
                        }
                    }
                });
    }

    public void checkNickName(String nickName, LifecycleProvider provider, BusinessCallback<JsonObject> callback){
        RestComposer.conduct(AccountSettingStore.getInstance().getCmsRepo()
                .checkNickName(Y.Auth.getUserData().getToken(),nickName), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {

                        JsonObject jsonObject2 = Validator.EarlyJsonObject(jsonObject);
                        if (jsonObject2 != null) {
                            // A status of 1 means the nickname can be used, and the unwrapped
                            // object is returned; any other value reports the localized
                            // nickname-taken string.
                            int isOk = jsonObject2.get("status").getAsInt();
                            if (isOk == 1){
                                callback.handleSuccess(jsonObject2);
                            }else {
                                callback.handleFailure(UiUtils.getString(R.string.nickname_isusered));
                            }

                        }
                    }
                });
    }

    public void updateUserwithPoints(Map<String,Object> map, LifecycleProvider provider, BusinessCallback<JsonObject> callback) {

        // The map is serialized to JSON with GsonUtils and sent as a UTF-8 JSON request body for
        // the PUT.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.toJson(map));

        RestComposer.conduct(AccountSettingStore.getInstance().getCmsRepo().updateUserwithPoints(body), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {

                        // Hands the unwrapped reply to the callback without checking its fields.
                        JsonObject jsonObject2 = Validator.EarlyJsonObject(jsonObject);
                        callback.handleSuccess(jsonObject2);


                    }
                });
    }

}
