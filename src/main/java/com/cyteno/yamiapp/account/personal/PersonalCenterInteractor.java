/*
 * Singleton that sends the personal-center REST calls through PersonalCenterStore's CMS api, ties
 * each call to the given lifecycle provider through RestComposer, and turns the JSON reply into a
 * typed BusinessCallback result. Every failure passes the exception message to the callback; only
 * subscribeIterable allows a null callback. Some success handlers unwrap the reply with
 * Validator.EarlyJsonObject or EarlyJsonArray, while others read "success" and "body" directly and
 * stay silent when success is false. Loading the profile also writes it to local storage and the
 * auth user data and emits update events. The last push status sent is cached so that an unchanged
 * status is not sent again.
 */
package com.cyteno.yamiapp.account.personal;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.account.alwaysbuy.CartAlwaysBuy;
import com.cyteno.yamiapp.account.invite.bean.MeaqueeData;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus._UserProfileEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class PersonalCenterInteractor {

    /**
     * Created on the first getInstance call and shared by all callers after that.
     */
    private static PersonalCenterInteractor mInstance;

    /**
     * Store key holding the last push status the server accepted, saved as a string.
     */
    private static final String SP_PUSH_SUBSCRIBE_LAST_STATUS="push_subscribe_last_synced_status";

    public static PersonalCenterInteractor getInstance() {
        if (mInstance == null) {
            synchronized (PersonalCenterInteractor.class) {
                mInstance = new PersonalCenterInteractor();
            }
        }
        return mInstance;
    }

    /**
     * The body is delivered as a Boolean only when success is true. When success is false, neither
     * callback method runs.
     */
    public void addRecord(String thumbnail, Integer checkcode, LifecycleProvider provider, BusinessCallback<Boolean> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().addRecord(thumbnail, checkcode), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        if (body.get("success").getAsBoolean()) {
                            listener.handleSuccess(body.get("body").getAsBoolean());
                        }
                    }
                });
    }

    /**
     * Same pattern as addRecord, but the body is read as an int.
     */
    public void getIsPop(String period, LifecycleProvider provider, BusinessCallback<Integer> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().getIsPop(period), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        if (body.get("success").getAsBoolean()) {
                            listener.handleSuccess(body.get("body").getAsInt());
                        }
                    }
                });
    }


    /**
     * Parses the whole reply as MeaqueeData without checking success, and logs the raw body.
     */
    public void getMarquee(int type, LifecycleProvider provider, BusinessCallback<MeaqueeData> businessCallback) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().getMarquee(type), provider)
                .subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                businessCallback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject body) {
                MeaqueeData secondsModel = GsonUtils.fromJson(body.toString(), MeaqueeData.class);
                Y.Log.d("invitegetMarquee ++" + body.toString());
                businessCallback.handleSuccess(secondsModel);
            }
        });
    }

    /**
     * Passes the raw reply through unchanged.
     */
    public void Invite_info(LifecycleProvider provider, BusinessCallback<JsonObject> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().Invite_info(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        listener.handleSuccess(body);
                    }
                });


    }

    /**
     * Returns at once when the user is not logged in, so neither callback runs. On success, the
     * "account" object becomes the profile, the whole body is emitted as a user_info_update event,
     * and the local copies are refreshed before the listener is called. When unwrapping yields
     * null, no callback runs.
     */
    public void getUserProfile(Context mContext, LifecycleProvider provider, BusinessCallback<UserProfile> listener) {
        if (!Validator.isLogin()) return;
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().getUserInformation(), provider)
                .subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                listener.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject body) {
                JsonObject config = Validator.EarlyJsonObject(body);
                if (config != null) {
                    UserProfile profile = GsonUtils.fromJson(config.get("account").toString(), UserProfile.class);
                    Y.Bus.emit(new _UserProfileEvent("user_info_update", GsonUtils.toJson(body)));
                    refreshUserLocals(mContext, profile);
                    listener.handleSuccess(profile);
                }
            }
        });
    }

    /**
     * Called only for the side effects of getUserProfile: the store and auth updates and the
     * events. It has no lifecycle provider and both callbacks are empty.
     */
    public void refreshUserInfo(Context mContext) {
        getUserProfile(mContext, null, new BusinessCallback<UserProfile>() {
            @Override
            public void handleSuccess(UserProfile userProfile) {

            }

            @Override
            public void handleFailure(String message) {

            }
        });
    }


    /**
     * 请求后台订阅 Iterable
     */
    public void subscribeIterable(int pushStatus,LifecycleProvider providerm, BusinessCallback<String> businessCallback){
        // Converted to a string so it can be compared with the saved value. When it matches, the
        // method returns without a request and neither callback runs.
        final String statusLastSynced= String.valueOf(pushStatus);
        //上次的状态和现在的状态一致 无需同步
        if(statusLastSynced.equals( Y.Store.load(SP_PUSH_SUBSCRIBE_LAST_STATUS,""))){
            return;
        }
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().subscribeIterable(pushStatus), providerm)
                .subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject body) {
                // The status is saved only when the body passes the check. A later call with the
                // same status is therefore skipped.
                JsonElement config = Validator.EarlyJsonObject(body);
                if (config != null) {
                    // Saved only when unwrapping succeeds, so a failed or empty reply lets the
                    // next call with the same status try again.
                    Y.Store.save(SP_PUSH_SUBSCRIBE_LAST_STATUS, statusLastSynced);
                }
                if (config != null && businessCallback!=null) {
                    businessCallback.handleSuccess(config.toString());
                }
            }

            @Override
            protected void onFailure(RestException e) {
                // A null callback is allowed here, so failures can go unreported.
                if(businessCallback!=null)
                businessCallback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Same pattern as addRecord: a Boolean body, delivered only when success is true.
     */
    public void getNameReminder(LifecycleProvider provider, BusinessCallback<Boolean> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().getNameReminder(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        if (body.get("success").getAsBoolean()) {
                            listener.handleSuccess(body.get("body").getAsBoolean());
                        }
                    }
                });
    }

    /**
     * Same pattern as getIsPop: an int body, delivered only when success is true.
     */
    public void productCount(LifecycleProvider provider, BusinessCallback<Integer> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().productCount(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        if (body.get("success").getAsBoolean()) {
                            listener.handleSuccess(body.get("body").getAsInt());
                        }
                    }
                });
    }

    /**
     * Reads "gift_balance" from the unwrapped object as a double. When unwrapping yields null,
     * neither callback runs.
     */
    public void getGiftcardBalance(LifecycleProvider provider, BusinessCallback<Double> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().getGiftcardBalance(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        JsonObject balance = Validator.EarlyJsonObject(body);
                        if (balance != null) {
                            listener.handleSuccess(balance.get("gift_balance").getAsDouble());
                        }
                    }
                });
    }

    /**
     * Unlike getGiftcardBalance, this calls handleSuccess with null when unwrapping fails, so the
     * listener must accept null.
     */
    public void vipBanner(LifecycleProvider provider, BusinessCallback<RightsInfo> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().vipBanner(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        JsonObject rights = Validator.EarlyJsonObject(body);
                        listener.handleSuccess(rights == null ? null : GsonUtils.fromJson(rights.toString(), RightsInfo.class));
                    }
                });
    }

    /**
     * Always delivers a list, which is empty when no array can be unwrapped. Each element is read
     * as a string.
     */
    public void alwaysList(LifecycleProvider provider, BusinessCallback<ArrayList<String>> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().alwaysList(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        JsonArray images = Validator.EarlyJsonArray(body);
                        ArrayList<String> list = new ArrayList<>();
                        if (images != null) {
                            for (JsonElement image : images) {
                                list.add(image.getAsString());
                            }
                        }
                        listener.handleSuccess(list);
                    }
                });
    }

    /**
     * Delivers null to handleSuccess when unwrapping fails, the same as vipBanner.
     */
    public void cartOften(String group_id, LifecycleProvider provider, BusinessCallback<CartAlwaysBuy> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().cartOften(group_id), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        JsonObject group = Validator.EarlyJsonObject(body);
                        listener.handleSuccess(group == null ? null : GsonUtils.fromJson(group.toString(), CartAlwaysBuy.class));
                    }
                });
    }

    /**
     * The page, size, group_id and type values are passed to the api unchanged. A reply that
     * cannot be unwrapped is delivered as null.
     */
    public void groupGoodsList(int page, int size, String group_id, int type, LifecycleProvider provider, BusinessCallback<CartAlwaysBuy> listener) {
        RestComposer.conduct(PersonalCenterStore.getInstance().getCmsApi().groupGoodsList(page, size, group_id, type), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        JsonObject group = Validator.EarlyJsonObject(body);
                        listener.handleSuccess(group == null ? null : GsonUtils.fromJson(group.toString(), CartAlwaysBuy.class));
                    }
                });
    }

    /**
     * Writes profile fields to the key-value store under "profile.*" keys, with the email also
     * saved under "user_email". It then posts a bottom_bar_update event and updates the auth user
     * data. The event is posted after the store writes but before the Y.Auth fields change.
     */
    private void refreshUserLocals(Context mContext, UserProfile profile) {
        Y.Store.save("profile.uid", String.valueOf(profile.getUid()));
        Y.Store.save("profile.name", profile.getUsername());
        Y.Store.save("profile.points", String.valueOf(profile.getPoints()));
        Y.Store.save("profile.avatar", profile.getAvatar());
        Y.Store.save("profile.email", profile.getEmail());
        Y.Store.save("user_email", profile.getEmail());
        Y.Store.saveL("user_gender", profile.getGender());
        Y.Store.save("email_verify_flag", profile.getEmail_verify_flag());
        Y.Store.saveL("is_celebrity", profile.getIs_celebrity());
        Y.Store.saveL("pwd_type", profile.getPwd_type());
        MainActivityUpdateEvent bottomevent = new MainActivityUpdateEvent("bottom_bar_update");
        EventBus.getDefault().post(bottomevent);

        // Updates the in-memory user data and then persists it with save().
        Y.Auth.getUserData().setUid(String.valueOf(profile.getUid()));
        Y.Auth.getUserData().setName(profile.getUsername());
        Y.Auth.getUserData().setEmail(profile.getEmail());
        Y.Auth.getUserData().setLevelId(profile.getLevel_id());
        Y.Auth.getUserData().setLevelName(profile.getLevel_name());
        Y.Auth.getUserData().save();
    }
}
