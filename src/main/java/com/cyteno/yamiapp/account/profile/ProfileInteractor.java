/*
 * Singleton entry point for profile account requests: changing the email, binding a third-party
 * login, listing the bound third-party logins and removing one. Each method gets its endpoint from
 * ProfileStore's lazily built CmsAPI, runs it through RestComposer.conduct tied to the caller's
 * lifecycle owner, and turns the JSON reply into BusinessCallback calls. Depending on the method
 * and error code, failures either reach the callback or are only shown as a toast. A successful
 * email change also posts UserVerifyEvent "email_update".
 */
package com.cyteno.yamiapp.account.profile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.profile.bean.ThirdDetail;
import com.cyteno.yamiapp.account.profile.bean.ThirdLoginDetailData;
import com.cyteno.yamiapp.account.profile.bean._User;
import com.cyteno.yamiapp.common.eventbus.UserVerifyEvent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ProfileInteractor {

    /**
     * Each interactor owns one store, and so one lazily created CmsAPI.
     */
    private ProfileStore store = new ProfileStore();
    private static ProfileInteractor gInstance;

    /**
     * Created lazily on the first call.
     */
    public static ProfileInteractor getInstance() {
        if (gInstance == null) {
            synchronized (ProfileInteractor.class) {
                gInstance = new ProfileInteractor();
            }
        }
        return gInstance;
    }

    /**
     * Package-private. The email and password are sent as query parameters of a GET (see
     * ProfileStore), and on success the callback receives the parsed RestActionResult.
     */
    void updateEmail(String email, final String password, LifecycleProvider owner, final BusinessCallback callback) {
        Observable<JsonObject> dataStream = store.getCmsAPI().updateUserEmail(email, password);
        RestComposer.conduct(dataStream, owner)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        // Only error code "10035" reaches the callback. Any other code is only
                        // toasted and the callback is never called, so a caller cannot rely on
                        // hearing back in those cases.
                        if ("10035".equals(e.getCode())) {
                            callback.handleFailure(e.getMessage());
                        } else {
                            AFToastView.make(true, e.getMessage());
                        }
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        // If no data element can be extracted, the method returns without calling
                        // the callback or posting the event.
                        JsonElement data = Validator.EarlyJsonObject(body);
                        if (data == null) return;
                        RestActionResult result = GsonUtils.fromJson(data.toString(), RestActionResult.class);
                        if (result == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(result);
                        // Posted only after the callback has handled success.
                        EventBus.getDefault().post(new UserVerifyEvent("email_update", ""));
                    }
                });
    }

    /**
     * Builds a JSON body. code, access_token, expires_in and third_uid are added only when
     * non-empty; platform_id, source_flag "3" and lang are always sent. For example, code "abc"
     * and platform id 2 with the other fields empty send code "abc", platform_id "2", source_flag
     * "3" and the language id.
     */
    public void doThirdBinding(_User user, LifecycleProvider owner, final BusinessCallback<Boolean> callback) {
        int platform_id = user.getPlatform_id();
        String access_token = user.getAccess_token();
        String expires_in = user.getExpires_in();
        String third_uid = user.getThird_uid();
        String code = user.getCode();

        Map<String, String> map = new HashMap();
        if (!Validator.stringIsEmpty(code)) {
            map.put("code", code);
        }
        if (!Validator.stringIsEmpty(access_token)) {
            map.put("access_token", access_token);
        }
        if (!Validator.stringIsEmpty(expires_in)) {
            map.put("expires_in", expires_in);
        }
        if (!Validator.stringIsEmpty(third_uid)) {
            map.put("third_uid", third_uid);
        }
        map.put("platform_id", String.valueOf(platform_id));
        map.put("source_flag", "3");
        map.put("lang", String.valueOf(LanguageUtils.getLanguageId()));
        // okhttp's RequestBody.create with this media type sends the map as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));

        Observable<JsonObject> data = store.getCmsAPI().doThirdBinding(requestBody);
        RestComposer.conduct(data, owner)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        JsonElement data = Validator.EarlyJsonObject(result);
                        if (data == null) return;
                        RestActionResult bindingResult = GsonUtils.fromJson(data.toString(), RestActionResult.class);
                        if (bindingResult == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        } else {
                            // Success is reported even when the server says no, so callers must
                            // check the Boolean.
                            callback.handleSuccess(bindingResult.isSuccess());
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        // Only error code "10037" goes to the callback; other failures are only
                        // toasted.
                        if (e.getCode().equals("10037")) {
                            callback.handleFailure(e.getMessage());
                        } else {
                            AFToastView.make(true, e.getMessage());
                        }
                    }
                });
    }

    // 第三方登陆的信息获取
    public void getThirdDetails(LifecycleProvider owner, final BusinessCallback<ThirdLoginDetailData> callback) {
        Observable<JsonObject> data = store.getCmsAPI().getThirdDetails();
        RestComposer.conduct(data, owner)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        // A missing array still ends in success, with an empty detail list.
                        JsonArray data = Validator.EarlyJsonArray(result);
                        ThirdLoginDetailData thirdLoginDetailData = new ThirdLoginDetailData();
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                ThirdDetail thirdDetail = GsonUtils.fromJson(data.get(i).toString(), ThirdDetail.class);
                                // An element that fails to parse triggers handleFailure, but the
                                // loop goes on and handleSuccess still runs at the end. A callback
                                // may therefore get one or more failures and then a success with
                                // the parsed entries.
                                if (thirdDetail == null) {
                                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                                } else {
                                    thirdLoginDetailData.getThird_details().add(thirdDetail);
                                }
                            }
                        }
                        callback.handleSuccess(thirdLoginDetailData);
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }
                });
    }

    // 第三方登陆的解绑
    public void removeThirdBinding(String open_id, String platform_id, LifecycleProvider owner, final BusinessCallback<Boolean> callback) {
        // Both ids are sent as query parameters of a GET through the QueryMap endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("open_id", open_id);
        map.put("platform_id", platform_id);
        Observable<JsonObject> data = store.getCmsAPI().removeThirdBinding(map);
        RestComposer.conduct(data, owner)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        // Reads the "body" member directly instead of through the Validator
                        // helpers. If it is null, neither callback method is called.
                        JsonObject data = result.get("body").getAsJsonObject();
                        if (data != null) {
                            RestActionResult restActionResult = GsonUtils.fromJson(data.toString(), RestActionResult.class);
                            if (restActionResult == null) {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            } else {
                                callback.handleSuccess(restActionResult.isSuccess());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        // Every failure code reaches the callback here, unlike in updateEmail and
                        // doThirdBinding.
                        callback.handleFailure(e.getMessage());
                    }
                });
    }
}
