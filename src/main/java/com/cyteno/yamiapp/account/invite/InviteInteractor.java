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
import com.cyteno.yamiapp.account.invite.bean.InviteBottomTips;
import com.cyteno.yamiapp.account.invite.bean.InviteCodeBean;
import com.cyteno.yamiapp.account.invite.bean.InviteConfigBean;
import com.cyteno.yamiapp.account.profile.UserInfoUpdateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs the invite REST calls and turns their responses into beans for the callbacks.
 */
public class InviteInteractor {

    private InviteStore store = new InviteStore();

    private static InviteInteractor gInstance;

    /**
     * Same lazy singleton pattern as InviteFriendsHelper. The lock does not stop two instances
     * being created.
     */
    public static InviteInteractor getInstance() {

        if (gInstance == null) {
            synchronized (InviteInteractor.class) {
                gInstance = new InviteInteractor();
            }
        }
        return gInstance;
    }

    public void commonInviteConfig() {

        // Fire-and-forget call that retries. Failures are dropped without notice.
        RestComposer.conductRetry(store.getCmsapi().invite_configV2("center_banner,goods_v2,share_link_v2")).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {

            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // EarlyJsonObject returns null when the response reports failure, so the toString
                // call on the next line would throw.
                JsonObject EarlyObj = EarlyJsonObject(jsonObject);
                InviteConfigBean mInviteSharebean = GsonUtils.fromJson(EarlyObj.toString(), InviteConfigBean.class);
                // The content is saved and the update event posted only when all three requested
                // sections are present.
                if (mInviteSharebean != null && mInviteSharebean.getCenter_banner() != null && mInviteSharebean.getGoods_v2() != null && mInviteSharebean.getShare_link_v2() != null) {
                    Y.Store.save(ConstantSet.invite_goods_content, mInviteSharebean.getGoods_v2().getInvite_content_desc());
                    Y.Store.save(ConstantSet.invite_sharelink_content, mInviteSharebean.getShare_link_v2().getContent());
                    UserInfoUpdateEvent userInfoUpdateEvent = new UserInfoUpdateEvent("invite_info_update");
                    EventBus.getDefault().post(userInfoUpdateEvent);
                }

            }
        });
    }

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

                        // The bean is built from the unwrapped body. Because of the toString call,
                        // a failed response throws instead of reaching the callback.
                        InviteConfigBean mInviteSharebean = GsonUtils.fromJson(EarlyObj.toString(), InviteConfigBean.class);
                        callback.handleSuccess(mInviteSharebean);
                    }
                });
    }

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
                        InviteCodeBean mInviteSharebean = GsonUtils.fromJson(EarlyObj.toString(), InviteCodeBean.class);
                        callback.handleSuccess(mInviteSharebean);
                    }
                });
    }

    /**
     * Passes no lifecycle provider, so the request is not tied to any screen's lifecycle.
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

                        InviteBottomTips mInviteSharebean = GsonUtils.fromJson(EarlyObj.toString(), InviteBottomTips.class);
                        callback.handleSuccess(mInviteSharebean);
                    }
                });
    }

    // Returns the response body when the call reports success, otherwise null.
    private JsonObject EarlyJsonObject(JsonObject jsonObject) {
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
        return null;
    }
}
