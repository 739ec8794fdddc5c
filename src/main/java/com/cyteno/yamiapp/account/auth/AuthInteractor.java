/*
 * Wraps the account REST endpoints for email and phone verification, friend invitations and
 * third-party sign-in, and turns each JSON reply into a result for a BusinessCallback. Every
 * public method builds its query or JSON body and takes the matching call from the shared
 * AuthStore. It runs that call through RestComposer.conduct, tied to the caller's
 * LifecycleProvider, and subscribes a RestObserver whose onSuccess and onFailure report to the
 * callback. The three third-party methods also write uid, token and name into the shared Y.Auth
 * user data and save it, and thirdBindLogin sends the token already held there. getInstance lazily
 * creates a shared instance, though the constructor is also public.
 */
package com.cyteno.yamiapp.account.auth;

import com.BrireNo.Activity.AFActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.auth.TokenStore;
import com.cyteno.linden.service.auth.YMBUserData;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.bean.InvitePopBean;
import com.cyteno.yamiapp.account.profile.bean._User;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthInteractor {
    /**
     * Named integer platform codes; the third-party methods send a platform id to the server as
     * its decimal string via String.valueOf, so 3 travels as "3".
     */
    public static final int SOCIAL_PLATFORM_FACEBOOK = 3;
    public static final int SOCIAL_PLATFORM_GOOGLE = 4;
    public static final int SOCIAL_PLATFORM_WEIBO = 2;
    public static final int SOCIAL_PLATFORM_WEIXIN = 1;
    /**
     * Each instance builds its own AuthStore, so every caller going through getInstance shares one
     * store and therefore one REST proxy.
     */
    private AuthStore store;
    private static AuthInteractor gInstance;

    /**
     * Creates the instance on the first call and hands back that same object on later calls.
     */
    public static AuthInteractor getInstance() {
        if (gInstance == null) {
            synchronized (AuthInteractor.class) {
                gInstance = new AuthInteractor();
            }
        }
        return gInstance;
    }

    public AuthInteractor() {
        store = new AuthStore();
    }

    /**
     * Queries check_binding with the platform id and email and reports the reply's success flag as
     * a Boolean.
     */
    public void checkBinding(String platformID, String email, LifecycleProvider provider, final BusinessCallback<Boolean> c) {
        RestComposer.conduct(store.getCmsapi().checkBinding(platformID, email), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonData) {
                // The callback fires only when Validator.EarlyJsonObject returns a non-null body,
                // which is then parsed as a RestActionResult. Otherwise the reply ends without
                // calling c. checkBinding, invitePopup, mailForInvited, sendVerifyEmail and
                // verifyEmail all follow this shape.
                JsonElement body = Validator.EarlyJsonObject(jsonData);
                if (body != null) {
                    RestActionResult actionResult = GsonUtils.fromJson(body.toString(), RestActionResult.class);
                    c.handleSuccess(actionResult.isSuccess());
                }
            }

            @Override
            protected void onFailure(RestException e) {
                // Failures pass only the exception message, so the caller receives display text
                // rather than an error code.
                c.handleFailure(e.getMessage());
            }
        });
    }

    public void checkEmail(String keyword, LifecycleProvider provider, final BusinessCallback<Boolean> c) {
        RestComposer.conduct(store.getCmsapi().checkEmail(keyword), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonData) {
                // Unlike the EarlyJsonObject handlers, this one takes "body" straight from the
                // reply and needs it to be a JSON object before its success flag can be read.
                RestActionResult actionResult = GsonUtils.fromJson(jsonData.get("body").getAsJsonObject().toString(), RestActionResult.class);
                c.handleSuccess(actionResult.isSuccess());
            }

            @Override
            protected void onFailure(RestException e) {
                c.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Loads the invite popup data for inviteCode and delivers it as an InvitePopBean.
     */
    public void invitePopup(String inviteCode, LifecycleProvider provider, final BusinessCallback<InvitePopBean> c) {
        RestComposer.conduct(store.getCmsapi().invitePopup(inviteCode), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonData) {
                JsonElement body = Validator.EarlyJsonObject(jsonData);
                if (body != null) {
                    InvitePopBean invitePopBean = GsonUtils.fromJson(body.toString(), InvitePopBean.class);
                    c.handleSuccess(invitePopBean);
                }
            }

            @Override
            protected void onFailure(RestException e) {
                // For error code "70002", compared ignoring case, the callback receives the code
                // itself so the caller can tell this case apart, and an
                // InviteFriendFailedPopwindow showing the server message opens. This branch casts
                // provider to AFActivity, so it needs an AFActivity as the provider. Every other
                // code reports only the message.
                if ("70002".equalsIgnoreCase(e.getCode())) {
                    c.handleFailure(e.getCode());
                    new InviteFriendFailedPopwindow((AFActivity) provider, e.getMessage()).show();
                } else {
                    c.handleFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Sends an invitation email to toEmail as a PUT with a JSON body of toMail, mailType,
     * shareParams and lang; the callback gets the reply's success flag.
     */
    public void mailForInvited(String toEmail, LifecycleProvider provider, final BusinessCallback<Boolean> c) {
        // The map holds Object values so mailType serializes as a JSON number while the other
        // entries stay strings.
        Map<String, Object> map = new HashMap<>();
        map.put("toMail", toEmail);
        map.put("mailType", 2);
        try {
            // shareParams is the URL from Converter.formatShareUrl with every "?" removed, then
            // percent-encoded as UTF-8. If encoding throws, the key is left out of the body and
            // the request still goes out.
            map.put("shareParams", URLEncoder.encode(Converter.formatShareUrl("", "email", "invite_friends", "user_invite", "", "").replace("?", ""), "utf-8"));
        } catch (UnsupportedEncodingException e) {
        }
        map.put("lang", LanguageUtils.languageInRequestParams());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        RestComposer.conduct(store.getCmsapi().mailForInvited(body), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonData) {
                JsonElement body = Validator.EarlyJsonObject(jsonData);
                if (body != null) {
                    RestActionResult actionResult = GsonUtils.fromJson(body.toString(), RestActionResult.class);
                    c.handleSuccess(actionResult.isSuccess());
                }
            }

            @Override
            protected void onFailure(RestException e) {
                c.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Asks the server to send a verification email to the current user; it takes no parameters and
     * reports the success flag.
     */
    public void sendVerifyEmail(LifecycleProvider provider, final BusinessCallback<Boolean> c) {
        RestComposer.conduct(store.getCmsapi().sendVerifyEmail(), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonData) {
                JsonElement body = Validator.EarlyJsonObject(jsonData);
                if (body != null) {
                    RestActionResult actionResult = GsonUtils.fromJson(body.toString(), RestActionResult.class);
                    c.handleSuccess(actionResult.isSuccess());
                }
            }

            @Override
            protected void onFailure(RestException e) {
                c.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Requests an SMS code for phone, sent as mobile_phone, and hands the server's expiration_time
     * to the callback.
     */
    public void sendVerifyPhone(String phone, LifecycleProvider provider, final BusinessCallback<Long> c) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile_phone", phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        RestComposer.conduct(store.getCmsapi().sendVerifyPhone(body), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonData) {
                JsonObject body = Validator.EarlyJsonObject(jsonData);
                if (body != null) {
                    // expiration_time must be present and numeric in the body; it is forwarded as
                    // a long unchanged.
                    long expiration_time = body.get("expiration_time").getAsLong();
                    c.handleSuccess(expiration_time);
                }
            }

            @Override
            protected void onFailure(RestException e) {
                // Error code "50007" is passed on as the code string rather than the message, so
                // the caller can branch on it. Every other failure passes the message.
                if (e != null && "50007".equals(e.getCode())) {
                    c.handleFailure(e.getCode());
                } else {
                    c.handleFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * 第三方登录成功后绑定已有用户登录
     */
    public void thirdBindLogin(_User user, LifecycleProvider provider, final BusinessCallback<Boolean> cb) {
        // The body includes only non-empty _User fields, so blank values are omitted rather than
        // sent as "".
        Map<String, String> map = new HashMap<>();
        if (!Validator.stringIsEmpty(user.getEmail())) {
            map.put("email", user.getEmail());
        }
        if (!Validator.stringIsEmpty(user.getThird_email())) {
            map.put("third_email", user.getThird_email());
        }
        if (!Validator.stringIsEmpty(user.getPwd())) {
            map.put("pwd", user.getPwd());
        }
        if (!Validator.stringIsEmpty(user.getNick_name())) {
            map.put("nick_name", user.getNick_name());
        }
        if (!Validator.stringIsEmpty(user.getAvator())) {
            map.put("avatar", user.getAvator());
        }
        if (!Validator.stringIsEmpty(user.getOpen_id())) {
            map.put("open_id", user.getOpen_id());
        }
        if (!Validator.stringIsEmpty(user.getLocation())) {
            map.put("location", user.getLocation());
        }
        // The token always comes from the current Y.Auth user data, and platform_id is always
        // included, even when every optional field is empty.
        map.put("token", Y.Auth.getUserData().getToken());
        map.put("platform_id", String.valueOf(user.getPlatform_id()));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        RestComposer.conduct(store.getCmsapi().thirdBindLogin(body), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonData) {
                // If "body" is missing or not an object, a generic failure is reported before any
                // user data is changed.
                if (!jsonData.has("body") || !jsonData.get("body").isJsonObject()) {
                    cb.handleFailure(UiUtils.getString(R.string.something_wrong));
                    return;
                }
                // The server's uid, token and name replace the stored ones, the state becomes
                // NORMAL and the record is saved, all before cb reports true, so the success
                // handler already sees the new session.
                JsonObject g = jsonData.getAsJsonObject("body");
                YMBUserData userData = Y.Auth.getUserData();
                userData.setUid(GsonUtils.getStr(g, "uid"));
                userData.setToken(GsonUtils.getStr(g, "token"));
                userData.setName(GsonUtils.getStr(g, "name"));
                userData.setState(YMBUserData.AuthState.NORMAL);
                userData.save();

                cb.handleSuccess(true);
            }

            @Override
            protected void onFailure(RestException e) {
                // A failed request leaves the stored user data as it was and passes the message
                // on.
                cb.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * 第三方登录成功后创建一个新用户登录
     */
    public void thirdBindRegister(_User user, LifecycleProvider provider, final BusinessCallback<Boolean> cb) {
        Map<String, String> map = new HashMap<>();
        if (!Validator.stringIsEmpty(user.getEmail())) {
            map.put("email", user.getEmail());
        }
        if (!Validator.stringIsEmpty(user.getThird_email())) {
            map.put("third_email", user.getThird_email());
        }
        if (!Validator.stringIsEmpty(user.getNick_name())) {
            map.put("nick_name", user.getNick_name());
        }
        if (!Validator.stringIsEmpty(user.getAvator())) {
            map.put("avatar", user.getAvator());
        }
        if (!Validator.stringIsEmpty(user.getLocation())) {
            map.put("location", user.getLocation());
        }
        // An invite code saved under "friend_invite_code" is attached only when the stored value
        // is non-empty; the "" default keeps it out of the body.
        if (!Validator.stringIsEmpty(Y.Store.load("friend_invite_code", ""))) {
            map.put("invite_code", Y.Store.load("friend_invite_code", ""));
        }
        if (!Validator.stringIsEmpty(user.getOpen_id())) {
            map.put("open_id", user.getOpen_id());
        }
        map.put("platform_id", String.valueOf(user.getPlatform_id()));
        map.put("source_flag", String.valueOf(user.getSource_flag()));
        // lang here comes from languageLowString, while thirdLogin sends the numeric language id
        // and mailForInvited uses languageInRequestParams.
        map.put("lang", LanguageUtils.languageLowString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        RestComposer.conduct(store.getCmsapi().thirdBindRegister(body), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonData) {
                // A JSON null reply, a missing body or a JSON null body all report the generic
                // something_wrong string and leave user data untouched.
                if ((jsonData.isJsonNull()) || (!jsonData.has("body")) || (jsonData.get("body").isJsonNull())) {
                    cb.handleFailure(UiUtils.getString(R.string.something_wrong));
                    return;
                }
                JsonObject g = jsonData.get("body").getAsJsonObject();
                YMBUserData userData = Y.Auth.getUserData();
                userData.setUid(GsonUtils.getStr(g, "uid"));
                userData.setToken(GsonUtils.getStr(g, "token"));
                userData.setName(GsonUtils.getStr(g, "name"));
                userData.setState(YMBUserData.AuthState.NORMAL);
                userData.save();
                // Unlike thirdBindLogin, this method also writes the new token to TokenStore after
                // the user data is saved.
                TokenStore.saveToken(GsonUtils.getStr(g, "token"));

                cb.handleSuccess(true);
            }

            @Override
            protected void onFailure(RestException e) {
                cb.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * 第三方登录
     */
    public void thirdLogin(_User user, boolean isFastLogin, LifecycleProvider provider, final BusinessCallback<_User> cb) {
        // Sends the platform credentials to third_login, or to third_login_fast when isFastLogin
        // is true. The callback receives the same _User object that was passed in, updated from
        // the reply.
        Map<String, String> map = new HashMap<>();
        if (!Validator.stringIsEmpty(user.getCode())) {
            map.put("code", user.getCode());
        }
        if (!Validator.stringIsEmpty(user.getAccess_token())) {
            map.put("access_token", user.getAccess_token());
        }
        if (!Validator.stringIsEmpty(user.getThird_uid())) {
            map.put("third_uid", user.getThird_uid());
        }
        if (!Validator.stringIsEmpty(user.getExpires_in())) {
            map.put("expires_in", user.getExpires_in());
        }
        if (!Validator.stringIsEmpty(user.getOpen_id())) {
            map.put("open_id", user.getOpen_id());
        }
        map.put("platform_id", String.valueOf(user.getPlatform_id()));
        map.put("source_flag", String.valueOf(user.getSource_flag()));
        map.put("lang", String.valueOf(LanguageUtils.getLanguageId()));
        //快速登录传邀请码
        if (isFastLogin && !Validator.stringIsEmpty(Y.Store.load("friend_invite_code", ""))) {
            map.put("invite_code", Y.Store.load("friend_invite_code", ""));
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        RestComposer.conduct(isFastLogin ? store.getCmsapi().thirdLoginFast(body) : store.getCmsapi().thirdLogin(body), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonData) {
                if (jsonData.has("body") && jsonData.get("body").isJsonObject()) {
                    JsonObject g = jsonData.get("body").getAsJsonObject();
                    // status decides the outcome. A value of 1 stores uid, token and name in
                    // Y.Auth with state NORMAL. Any other value leaves the session alone and
                    // copies the third-party profile onto user. Callers tell the two cases apart
                    // through user.getStatus().
                    int state = GsonUtils.getInt(g, "status");
                    user.setStatus(state);
                    if (state == 1) {
                        YMBUserData userData = Y.Auth.getUserData();
                        userData.setUid(GsonUtils.getStr(g, "uid"));
                        userData.setToken(GsonUtils.getStr(g, "token"));
                        // If the reply's name is empty, the stored name becomes
                        // user.getUser_name(); a non-empty name from the reply wins. The email is
                        // taken from the local user, not from the reply.
                        userData.setName(Validator.stringIsEmpty(GsonUtils.getStr(g, "name")) ? user.getUser_name() : GsonUtils.getStr(g, "name"));
                        userData.setEmail(user.getEmail());
                        userData.setState(YMBUserData.AuthState.NORMAL);
                        userData.save();
                    } else {
                        // Each third_* value falls back to the matching local field when the reply
                        // leaves it empty. For example, an empty third_email keeps
                        // user.getEmail(). third_open_id and third_platform_id are copied as
                        // received, with no fallback.
                        user.setThird_avatar(Validator.stringIsEmpty(GsonUtils.getStr(g, "third_avatar")) ? user.getAvator() : GsonUtils.getStr(g, "third_avatar"));
                        user.setThird_nickName(Validator.stringIsEmpty(GsonUtils.getStr(g, "third_nickName")) ? user.getUser_name() : GsonUtils.getStr(g, "third_nickName"));
                        user.setThird_open_id(GsonUtils.getStr(g, "third_open_id"));
                        user.setThird_platform_id(GsonUtils.getInt(g, "third_platform_id"));
                        user.setThird_email(Validator.stringIsEmpty(GsonUtils.getStr(g, "third_email")) ? user.getEmail() : GsonUtils.getStr(g, "third_email"));
                    }
                    cb.handleSuccess(user);
                } else {
                    // A reply with no body object reports the generic something_wrong string, and
                    // user is not updated.
                    cb.handleFailure(UiUtils.getString(R.string.something_wrong));
                }
            }

            @Override
            protected void onFailure(RestException e) {
                cb.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Submits the email verification code as the verify_code query parameter and forwards the
     * reply's success flag.
     */
    public void verifyEmail(String key, LifecycleProvider provider, final BusinessCallback<Boolean> c) {
        RestComposer.conduct(store.getCmsapi().verifyEmail(key), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject jsonData) {
                        JsonElement body = Validator.EarlyJsonObject(jsonData);
                        if (body != null) {
                            RestActionResult actionResult = GsonUtils.fromJson(body.toString(), RestActionResult.class);
                            c.handleSuccess(actionResult.isSuccess());
                        }
                    }
                    @Override
                    protected void onFailure(RestException e) {
                        c.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * Posts the phone number and its verify_code as JSON. Any successful reply reports true
     * without reading its contents, so only onFailure signals a rejected code.
     */
    public void verifyPhone(String phone, String key,LifecycleProvider provider, final BusinessCallback<Boolean> c) {
        Map<String, String> map = new HashMap<>();
        map.put("verify_code", key);
        map.put("mobile_phone", phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        RestComposer.conduct(store.getCmsapi().verifyPhone(body), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject jsonData) {
                            c.handleSuccess(true);
                    }
                    @Override
                    protected void onFailure(RestException e) {
                        c.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * Reads the expiration_time of the current phone code from verify_phone_expiration and passes
     * it on as a long, in the same way as sendVerifyPhone.
     */
    public void verifyTime(LifecycleProvider provider, final BusinessCallback<Long> c) {
        RestComposer.conduct(store.getCmsapi().verifyTime(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject jsonData) {
                        JsonObject body = Validator.EarlyJsonObject(jsonData);
                        if (body != null) {
                            long expiration_time = body.get("expiration_time").getAsLong();
                            c.handleSuccess(expiration_time);
                        }
                    }
                    @Override
                    protected void onFailure(RestException e) {
                        c.handleFailure(e.getMessage());
                    }
                });
    }

}
