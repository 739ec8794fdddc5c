/*
 * Implements IAuth over YMBAuthRepository and keeps one lazily loaded YMBUserData, shared by every
 * ServiceBody and ServiceHook it returns. Sign-in, sign-up and sign-out send a request through
 * RestComposer. On success they write the token, uid, email and auth state into that user data,
 * save it, update TokenStore and re-upload the device token. They then emit TOKEN_CHANGED and a
 * result Event on Y.Bus. Failures emit AUTH_ERROR with a mapped ErrorCause and go to the caller's
 * BusinessCallback. ServiceHook.boot calls load on the user data.
 */
package com.cyteno.linden.service.auth;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.DeviceTokenUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.IService;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YMBAuthService implements IService.Meta {

    /**
     * Null until getMUserData first runs; after that the same object serves all callers, so
     * setters used in ServiceBody change what isLoggedIn later reads.
     */
    private YMBUserData userData;

    /**
     * Built on first use by getAuthRepoCms and reused afterwards.
     */
    private YMBAuthRepository cmsAuthRepo = null;

    @Override
    public IAuth getServiceBody() {
        // A new ServiceBody is made on each call, but every instance reads and writes the outer
        // userData and cmsAuthRepo fields.
        return new ServiceBody();
    }

    @Override
    public IService.Hook getServiceHook() {
        return new ServiceHook();
    }

    private YMBAuthRepository getAuthRepoCms() {
        if (cmsAuthRepo == null) {
            // The base path comes from Y.Config.getCMSServiceApiPath() when the repository is
            // first needed; it is not re-read on later calls.
            cmsAuthRepo = Y.Rest.createRestModule(
                    Y.Config.getCMSServiceApiPath(),
                    YMBAuthRepository.class
            );
        }

        return cmsAuthRepo;
    }

    private YMBUserData getMUserData() {
        if (userData == null) {
            userData = new YMBUserData();
            // load runs only when the object is first created here; later calls return the cached
            // instance untouched.
            userData.load();
        }
        return userData;
    }

    protected class ServiceBody implements IAuth {
        @Override
        public Observable<String> getGuestToken() {
            // Turns the response into the token string and, as a side effect, sets the shared user
            // data to GUEST with that token. Nothing in this function calls save, so the change
            // stays in memory.
            return getAuthRepoCms().getGuestToken()
                    .map(new Function<JsonObject, String>() {
                        @Override
                        public String apply(JsonObject jsonRaw) throws Exception {
                            JsonObject json = Validator.EarlyJsonObject(jsonRaw);
                            String result = "";
                            if (jsonRaw != null) {
                                result = json.get("token").getAsString();
                                YMBUserData userData = getUserData();
                                userData.setToken(result);
                                userData.setState(YMBUserData.AuthState.GUEST);
                            }

                            return result;
                        }
                    });
        }

        @Override
        public YMBUserData getUserData() {
            return getMUserData();
        }

        @Override
        public boolean isLoggedIn() {
            // Only NORMAL counts as logged in. GUEST, set after a guest token is fetched, and
            // BLANK, set after sign-out, both give false.
            return getUserData().getState() == YMBUserData.AuthState.NORMAL;
        }

        @Override
        public void resetPassword(
                String email,
                String pwd,
                String code,
                LifecycleProvider provider,
                BusinessCallback<Boolean> callback
        ) {
            RestComposer.conduct(
                    getAuthRepoCms().resetPassword(
                            email,
                            pwd,
                            code
                    ),
                    provider
            ).subscribe(new RestObserver() {
                @Override
                protected void onFailure(RestException e) {
                    // Unlike sign-in and sign-up, this event carries the RestException object
                    // itself as its data, not its message.
                    Y.Bus.emit(new Event(
                            EventType.AUTH_ERROR,
                            ErrorCause.NONE,
                            e
                    ));

                    callback.handleFailure(e.getMessage());
                }

                @Override
                protected void onSuccess(JsonObject jsonRaw) {
                    // The success response carries a new token. It is written to TokenStore's
                    // "user_token" key and to the saved user data before any event fires, so the
                    // new token is already in place when TOKEN_CHANGED is emitted.
                    JsonObject json = Validator.EarlyJsonObject(jsonRaw);
                    String token = json.get("token").getAsString();
                    TokenStore.saveToken(token);

                    YMBUserData userData = Y.Auth.getUserData();
                    userData.setToken(token);
                    userData.save();

                    Y.Bus.emit(new Event(
                            EventType.TOKEN_CHANGED,
                            ErrorCause.NONE,
                            null
                    ));

                    // TOKEN_CHANGED is emitted before PASSWORD_RESET, and the callback runs last.
                    Y.Bus.emit(new Event(
                            EventType.PASSWORD_RESET,
                            ErrorCause.NONE,
                            null
                    ));

                    callback.handleSuccess(true);
                }
            });
        }

        @Override
        public void sendResetCode(String email, LifecycleProvider provider, BusinessCallback<Boolean> callback) {
            // No bus events on either path; the callback gets only true or the failure message.
            RestComposer.conduct(getAuthRepoCms().sendResetCode(email), provider)
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onFailure(RestException e) {
                            callback.handleFailure(e.getMessage());
                        }

                        @Override
                        protected void onSuccess(JsonObject jsonRaw) {
                            callback.handleSuccess(true);
                        }
                    });
        }

        @Override
        public void signin(String email, String pwd, String code, BusinessCallback<Event> callback) {
            // JSON body keys are email, pwd, v_code and invite_code; GsonUtils serializes the map
            // below.
            Map<String, Object> postMap = new HashMap<String, Object>();

            postMap.put("email", email);
            postMap.put("pwd", pwd);
            postMap.put("v_code", code);
            // The stored invite code is sent on every sign-in, with the load fallback used when
            // none was stored.
            String inviteCode = Y.Store.load("friend_invite_code", "");
            postMap.put("invite_code", inviteCode);

            RequestBody bodyObj = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    GsonUtils.toJson(postMap)
            );

            // Unlike the reset and sign-out calls, no LifecycleProvider is passed here.
            RestComposer.conductWithoutRetry(getAuthRepoCms().signin(bodyObj))
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onFailure(RestException e) {
                            ErrorCause cause = ErrorCause.NONE;

                            /**
                             * 10030	您输入的邮箱未注册
                             */
                            /**
                             * 10031	用户密码输入不正确
                             */
                            String code = e.getCode();
                            // Maps the server code to a cause: "10030" gives
                            // SIGNIN_EMAIL_NOT_EXISTS and "10031" gives SIGNIN_PASSWORD_ERROR. A
                            // null or any other code leaves NONE.
                            if (code == null) {

                            } else if (code.equals("10030")) {
                                cause = ErrorCause.SIGNIN_EMAIL_NOT_EXISTS;
                            } else if (code.equals("10031")) {
                                cause = ErrorCause.SIGNIN_PASSWORD_ERROR;
                            }

                            Event errorEvent = new Event(
                                    EventType.AUTH_ERROR,
                                    cause,
                                    e.getMessage()
                            );

                            Y.Bus.emit(errorEvent);

                            // The callback receives the whole exception serialized to JSON, while
                            // the bus event carries only the message.
                            callback.handleFailure(GsonUtils.toJson(e));
                        }

                        @Override
                        protected void onSuccess(JsonObject jsonRaw) {
                            JsonObject data = Validator.EarlyJsonObject(jsonRaw);

                            // A null body returns here, so neither the callback nor the bus hears
                            // about this response.
                            if (null == data) {
                                return;
                            }
                            // is_activated counts as activated when it is JSON null or true; false
                            // takes the activation branch below.
                            if (data.get("is_activated").isJsonNull() || data.get("is_activated").getAsBoolean()) {
                                // Fields are set and saved to user data first. The token is then
                                // also cached per country, with the us and ca entries blanked
                                // beforehand.
                                getUserData().setEmail(email);
                                getUserData().setToken(data.get("token").getAsString());
                                getUserData().setUid(data.get("uid").getAsString());
                                getUserData().setState(YMBUserData.AuthState.NORMAL);
                                getUserData().setIs_celebrity(data.get("is_celebrity").getAsLong());
                                getUserData().setAvatar(data.get("avatar").getAsString());
                                getUserData().save();
                                TokenStore.resetAndCacheCurrentToken(data.get("token").getAsString());

                                // The device token is re-uploaded only after the new login token
                                // is in user data.
                                uploadDeviceToken();

                                Y.Bus.emit(new Event(
                                        EventType.TOKEN_CHANGED, ErrorCause.NONE, null
                                ));

                                Event signinEvent = new Event(
                                        EventType.USER_LOGGED_IN, ErrorCause.NONE, null
                                );

                                // Here the callback runs before the bus emit; sign-out uses the
                                // opposite order.
                                callback.handleSuccess(signinEvent);
                                Y.Bus.emit(signinEvent);
                            } else {
                                // For an inactive account nothing is saved and no bus event fires.
                                // The caller gets ACCOUNT_NEED_ACTIVATE with the returned token as
                                // data.
                                String activateToken = data.get("token").getAsString();
                                Event signinEvent = new Event(
                                        EventType.ACCOUNT_NEED_ACTIVATE, ErrorCause.NONE, activateToken
                                );
                                callback.handleSuccess(signinEvent);
                            }
                        }
                    });
        }

        @Override
        public void signout(
                LifecycleProvider provider,
                BusinessCallback<Event> callback
        ) {
            RestComposer.conduct(getAuthRepoCms().signout(), provider)
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onFailure(RestException e) {
                            Event errorEvent = new Event(
                                    EventType.AUTH_ERROR,
                                    ErrorCause.NONE,
                                    e.getMessage()
                            );
                            callback.handleSuccess(errorEvent);
                            Y.Bus.emit(errorEvent);
                        }

                        @Override
                        protected void onSuccess(JsonObject jsonRaw) {
                            // A null body leaves the user data and token caches unchanged and
                            // calls no callback.
                            JsonObject data = Validator.EarlyJsonObject(jsonRaw);
                            if (null != data) {
                                getUserData().setEmail("");
                                // The token returned by logout replaces the user's token. State
                                // becomes BLANK, so isLoggedIn turns false.
                                getUserData().setToken(data.get("token").getAsString());
                                getUserData().setUid("");
                                getUserData().setState(YMBUserData.AuthState.BLANK);
                                getUserData().save();

                                // 清除所有国家的token
                                TokenStore.clearAllCountryTokens();

                                uploadDeviceToken();

                                Y.Bus.emit(new Event(
                                        EventType.TOKEN_CHANGED, ErrorCause.NONE, null
                                ));

                                Event signoutEvent = new Event(
                                        EventType.USER_LOGGED_OUT, ErrorCause.NONE, null
                                );

                                // The bus is notified before the callback.
                                Y.Bus.emit(signoutEvent);
                                callback.handleSuccess(signoutEvent);
                            }
                        }
                    });
        }

        @Override
        public void signup(
                String email,
                String pwd,
                String code,
                String phoneNo,
                String countryCode,
                String lang,
                Integer isSubscribe,
                BusinessCallback<Event> callback
        ) {
            // Beyond the sign-in keys, sign-up also sends mobile_phone, phone_code and lang.
            Map<String, Object> postMap = new HashMap<String, Object>();

            postMap.put("email", email);
            postMap.put("pwd", pwd);
            postMap.put("v_code", code);
            postMap.put("mobile_phone", phoneNo);
            postMap.put("phone_code", countryCode);
            postMap.put("lang", lang);
            String inviteCode = Y.Store.load("friend_invite_code", "");
            postMap.put("invite_code", inviteCode);

            // When isSubscribe is null, email_sub_flag is left out of the JSON entirely rather
            // than sent as null.
            if (isSubscribe != null) {
                postMap.put("email_sub_flag", isSubscribe);
            }

            RequestBody bodyObj = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    GsonUtils.toJson(postMap)
            );

            RestComposer.conductWithoutRetry(getAuthRepoCms().signup(bodyObj))
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onSuccess(JsonObject jsonRaw) {
                            JsonObject data = Validator.EarlyJsonObject(jsonRaw);

                            if (null == data) {
                                return;
                            }

                            // Unlike sign-in, there is no is_activated check, and is_celebrity and
                            // avatar are not copied.
                            getUserData().setEmail(email);
                            getUserData().setToken(data.get("token").getAsString());
                            getUserData().setUid(data.get("uid").getAsString());
                            getUserData().setState(YMBUserData.AuthState.NORMAL);
                            getUserData().save();

                            uploadDeviceToken();
                            
                            // Sign-up stores the token under both the plain "user_token" key and
                            // the current country key; sign-in writes only the per-country key.
                            TokenStore.saveToken(data.get("token").getAsString());

                            // 按当前国家缓存token
                            TokenStore.resetAndCacheCurrentToken(data.get("token").getAsString());

                            Y.Bus.emit(new Event(
                                    EventType.TOKEN_CHANGED, ErrorCause.NONE, null
                            ));

                            Event signupEvent = new Event(
                                    EventType.USER_REGISTERED, ErrorCause.NONE, null
                            );


                            callback.handleSuccess(signupEvent);
                            Y.Bus.emit(signupEvent);
                        }

                        @Override
                        protected void onFailure(RestException e) {
                            ErrorCause cause = ErrorCause.NONE;
                            String errCode = e.getCode();

                            // Only "10035" maps to SIGNUP_EMAIL_EXISTS; a null or any other code
                            // stays NONE.
                            if (errCode != null && errCode.equals("10035")) {
                                cause = ErrorCause.SIGNUP_EMAIL_EXISTS;
                            }

                            Event errorEvent = new Event(
                                    EventType.AUTH_ERROR,
                                    cause,
                                    e.getMessage()
                            );

                            Y.Bus.emit(errorEvent);

                            callback.handleFailure(GsonUtils.toJson(e));
                        }
                    });
        }

        public void upLoadOneSignalToken() {
            // DeviceTokenUtils returns the token through a listener, so the upload request is sent
            // only once that callback fires. The outcome is only logged and never reported to
            // callers.
            DeviceTokenUtils.getDeviceToken(Y.Context, new DeviceTokenUtils.OnDeviceTokenResultListener() {
                @Override
                public void onDeviceTokenResult(String deviceToken) {
                    Y.Log.d("uploadDeviceToken deviceToken   " + deviceToken);
                    RestComposer
                            .conduct(getAuthRepoCms().uploadDeviceToken(deviceToken, 2, ""))
                            .subscribe(new RestObserver() {
                                @Override
                                protected void onSuccess(JsonObject jsonRaw) {
                                    Y.Log.d("uploadDeviceToken success");
                                }

                                @Override
                                protected void onFailure(RestException e) {
                                    Y.Log.d("uploadDeviceToken failure");
                                }
                            });
                }
            });
        }

        @Override
        public void uploadDeviceToken() {
            // Sign-in, sign-up and sign-out call this after updating user data.
            upLoadOneSignalToken();
        }
    }

    protected class ServiceHook implements IService.Hook {
        @Override
        public void boot() {
            // If userData was still null, getMUserData has already loaded it, so load runs twice
            // on that first boot.
            getMUserData().load();
        }

        @Override
        public void exit() {

        }

        @Override
        public void register() {

        }

        @Override
        public void unregister() {

        }
    }
}
