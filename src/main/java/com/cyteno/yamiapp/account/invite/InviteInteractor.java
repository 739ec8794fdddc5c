/*
 * Wraps the invite and EDU endpoints of InviteStore in callback-style methods. Most methods
 * subscribe to one request through RestComposer, unwrap the response envelope with
 * EarlyJsonObject, parse the body with Gson into a bean and pass it to a BusinessCallback. Methods
 * that take a LifecycleProvider pass it to RestComposer.conduct; the others run without one.
 * commonInviteConfig and bindInviteCode also post UserInfoUpdateEvent invite_info_update on the
 * event bus. The two EDU report calls drop their results and only log failures.
 */
package com.cyteno.yamiapp.account.invite;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.account.invite.bean.EduInviteBottomTips;
import com.cyteno.yamiapp.account.invite.bean.EduInviteUserInfo;
import com.cyteno.yamiapp.account.invite.bean.InviteBottomTips;
import com.cyteno.yamiapp.account.invite.bean.InviteCodeBean;
import com.cyteno.yamiapp.account.invite.bean.InviteConfigBean;
import com.cyteno.yamiapp.account.invite.bean.InviteHistory;
import com.cyteno.yamiapp.account.profile.UserInfoUpdateEvent;

import org.greenrobot.eventbus.EventBus;

public class InviteInteractor {

    /**
     * Holds the endpoint interface, which InviteStore creates on first use.
     */
    private InviteStore store = new InviteStore();

    private static InviteInteractor gInstance;

    /**
     * Creates the instance on the first call and returns the same one on later calls.
     */
    public static InviteInteractor getInstance() {

        if (gInstance == null) {
            synchronized (InviteInteractor.class) {
                gInstance = new InviteInteractor();
            }
        }
        return gInstance;
    }

    /**
     * Loads the center_banner, goods_v2 and share_link_v2 sections with the retrying composer and
     * no lifecycle binding. It saves the goods description and the share-link text under their
     * ConstantSet keys, then posts invite_info_update. Nothing is saved or posted unless all three
     * sections are present, and a failed request is ignored.
     */
    public void commonInviteConfig() {

        // The three keys are sent together as one comma-separated key query value.
        RestComposer.conductRetry(store.getCmsapi().invite_configV2("center_banner,goods_v2,share_link_v2")).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {

            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // EarlyJsonObject returns null when the response reports failure; such a response
                // is dropped.
                JsonObject EarlyObj = EarlyJsonObject(jsonObject);
                if (EarlyObj == null) {
                    return;
                }
                InviteConfigBean mInviteSharebean = GsonUtils.fromJson(EarlyObj.toString(), InviteConfigBean.class);
                if (mInviteSharebean != null && mInviteSharebean.getCenter_banner() != null && mInviteSharebean.getGoods_v2() != null && mInviteSharebean.getShare_link_v2() != null) {
                    Y.Store.save(ConstantSet.invite_goods_content, mInviteSharebean.getGoods_v2().getInvite_content_desc());
                    Y.Store.save(ConstantSet.invite_sharelink_content, mInviteSharebean.getShare_link_v2().getContent());
                    UserInfoUpdateEvent userInfoUpdateEvent = new UserInfoUpdateEvent("invite_info_update");
                    EventBus.getDefault().post(userInfoUpdateEvent);
                }

            }
        });
    }

    /**
     * Hands the whole response to the callback without checking its envelope, so messageId and
     * success are left for the caller to read. A failure passes the exception message.
     */
    public void getInviteCode_new(LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback){

        RestComposer.conduct(store.getCmsapi().getInviteCode(), lifecycleProvider)
            .subscribe(new RestObserver() {
                @Override
                protected void onFailure(RestException error) {
                    callback.handleFailure(error.getMessage());
                }

                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    callback.handleSuccess(jsonObject);
                }
            });
    }


    /**
     * Loads the named config sections, with keys comma-separated as in commonInviteConfig. It
     * returns the parsed bean without the completeness check or saving that commonInviteConfig
     * does.
     */
    public void invite_configV2(String keys,LifecycleProvider lifecycleProvider, final BusinessCallback<InviteConfigBean> callback) {
        RestComposer.conduct(store.getCmsapi().invite_configV2(keys), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        JsonObject EarlyObj = EarlyJsonObject(jsonObject);

                        // The bean is built from the unwrapped body. A failed response is passed
                        // to the callback as a failure.
                        if (EarlyObj == null) {
                            // The failure message here is null, while a network failure carries
                            // the exception message.
                            callback.handleFailure(null);
                            return;
                        }
                        InviteConfigBean mInviteSharebean = GsonUtils.fromJson(EarlyObj.toString(), InviteConfigBean.class);
                        callback.handleSuccess(mInviteSharebean);
                    }
                });
    }

    /**
     * Fetches the data for the invite-code success popup.
     * InviteFriendsHelper.showInvitePopWithSuccess calls this with a null provider.
     */
    public void invitecodePopup(LifecycleProvider lifecycleProvider, final BusinessCallback<InviteCodeBean> callback) {
        RestComposer.conduct(store.getCmsapi().invitecodePopup(), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        JsonObject EarlyObj = EarlyJsonObject(jsonObject);
                        if (EarlyObj == null) {
                            callback.handleFailure(null);
                            return;
                        }
                        InviteCodeBean mInviteSharebean = GsonUtils.fromJson(EarlyObj.toString(), InviteCodeBean.class);
                        callback.handleSuccess(mInviteSharebean);
                    }
                });
    }

    /**
     * One page of the invitation records with the invitation totals.
     */
    public void getInviteHistory(int page, LifecycleProvider lifecycleProvider, final BusinessCallback<InviteHistory> callback) {
        // page is sent as the page query parameter. A failed envelope reports a null message.
        RestComposer.conduct(store.getCmsapi().getInviteHistory(page), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        JsonObject EarlyObj = EarlyJsonObject(jsonObject);
                        if (EarlyObj == null) {
                            callback.handleFailure(null);
                            return;
                        }
                        callback.handleSuccess(GsonUtils.fromJson(EarlyObj.toString(), InviteHistory.class));
                    }
                });
    }

    /**
     * Fetches the award tip that has not been recorded yet, with no lifecycle binding.
     * InviteFriendsHelper.initBottomInvite uses it.
     */
    public void notRecorded(final BusinessCallback<InviteBottomTips> callback) {
        RestComposer.conduct(store.getCmsapi().notRecorded())
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        JsonObject EarlyObj = EarlyJsonObject(jsonObject);

                        if (EarlyObj == null) {
                            callback.handleFailure(null);
                            return;
                        }
                        InviteBottomTips mInviteSharebean = GsonUtils.fromJson(EarlyObj.toString(), InviteBottomTips.class);
                        callback.handleSuccess(mInviteSharebean);
                    }
                });
    }

    /**
     * Binds a friend's invite code to the signed-in user. A failure hands the RestException as
     * JSON to the callback (its code and message are shown by the caller); a success refreshes the
     * invite info.
     */
    public void bindInviteCode(String inviteCode, LifecycleProvider lifecycleProvider, final BusinessCallback<Boolean> callback) {
        RestComposer.conduct(store.getCmsapi().bindInviteCode(inviteCode), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(GsonUtils.toJson(error));
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // The body is not unwrapped, so any response that reaches onSuccess counts
                        // as bound. The update event is posted before the callback runs.
                        EventBus.getDefault().post(new UserInfoUpdateEvent("invite_info_update"));
                        callback.handleSuccess(true);
                    }
                });
    }

    /** The EDU invite tip: verification still needed (validate_type) and its texts. */
    public void eduValidateType(final BusinessCallback<EduInviteBottomTips> callback) {
        RestComposer.conduct(store.getCmsapi().eduValidateType())
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        JsonObject body = EarlyJsonObject(jsonObject);
                        if (body == null) {
                            // Failed envelopes in the EDU methods report an empty message, not
                            // null as in the invite methods.
                            callback.handleFailure("");
                            return;
                        }
                        callback.handleSuccess(GsonUtils.fromJson(body.toString(), EduInviteBottomTips.class));
                    }
                });
    }

    /** The EDU verification state after a verify: the type still to do and whether it succeeded. */
    public void infoEdu(final BusinessCallback<EduInviteUserInfo> callback) {
        RestComposer.conduct(store.getCmsapi().infoEdu())
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        JsonObject body = EarlyJsonObject(jsonObject);
                        if (body == null) {
                            callback.handleFailure("");
                            return;
                        }
                        callback.handleSuccess(GsonUtils.fromJson(body.toString(), EduInviteUserInfo.class));
                    }
                });
    }

    /** Reports the EDU tip as shown (exposure). */
    public void eduVerifyPopup() {
        // Neither report has a callback; IgnoredResult decides what happens to the result.
        RestComposer.conduct(store.getCmsapi().eduVerifyPopup()).subscribe(new IgnoredResult());
    }

    /** Reports that the user closed the EDU tip. */
    public void eduLayerClose() {
        RestComposer.conduct(store.getCmsapi().eduLayerClose()).subscribe(new IgnoredResult());
    }

    /**
     * Shared observer for the EDU reports. It logs a failure with the prefix edu invite report and
     * drops any success.
     */
    private static class IgnoredResult extends RestObserver {
        @Override
        protected void onFailure(RestException error) {
            Y.Log.e("edu invite report " + error.getMessage());
        }

        @Override
        protected void onSuccess(JsonObject jsonObject) {
        }
    }

    // Returns the response body when the call reports success, otherwise null.
    private JsonObject EarlyJsonObject(JsonObject jsonObject) {
        // Both fields are read as strings, so numbers and strings both work. For example,
        // messageId 10000 and success true read as "10000" and "true", and the body is returned.
        String messageId = jsonObject.get("messageId").getAsString();
        String success = jsonObject.get("success").getAsString();
        if (messageId != null && success != null && messageId.equals("10000") && success.equals("true")) {
            JsonObject bodyObj = jsonObject.get("body").getAsJsonObject();

            if (bodyObj == null) {
                return null;
            } else {
                return bodyObj;
            }
        }
        // Any other value, such as messageId "10001" or success false, gives null.
        return null;
    }
}
