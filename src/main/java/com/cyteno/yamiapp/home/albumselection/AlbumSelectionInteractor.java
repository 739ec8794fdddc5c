/*
 * Sends the album-selection network requests through the shared store's repository and reports
 * each outcome to a BusinessCallback. Each request runs through RestComposer, bound to the
 * caller's LifecycleProvider. The details request checks the response envelope with
 * EarlyJsonObject and maps the body to an AlbumSelectionBean. The follow request passes the raw
 * response on. Callers obtain the shared object from getInstance.
 */
package com.cyteno.yamiapp.home.albumselection;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;

/**
 * 专辑精选商业逻辑类
 */
public class AlbumSelectionInteractor {

    /**
     * Lazily created shared instance handed out by getInstance.
     */
    private static AlbumSelectionInteractor mInstance;


    /**
     * 获取专辑精选详情信息
     *
     * @param topic_id 主题id
     * @param pageNo   页数
     */
    public void getAlbumSelectionDetails(long topic_id, int pageNo, LifecycleProvider lifecycleProvider, final BusinessCallback<AlbumSelectionBean> callback) {
        // Requests the given page with a fixed page size of 20.
        RestComposer.conduct(AlbumSelectionStore.getInstance().getMainRepo().
                getAlbumSelectionDetails(topic_id, pageNo, 20), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException ex) {
                        // Only the exception's message text reaches the caller.
                        callback.handleFailure(ex.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonElement body = EarlyJsonObject(response);
                        // Null means the envelope reported failure or held no body, so the caller
                        // gets the localized load-failure text.
                        if (body == null) {
                            //加载失败
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        // Re-serializes the body to a string so GsonUtils can map it into the
                        // bean.
                        AlbumSelectionBean albumSelectionBean = GsonUtils.fromJson(body.toString(), AlbumSelectionBean.class);
                        callback.handleSuccess(albumSelectionBean);
                    }
                });

    }

    /**
     * 关注/取消关注
     *
     * @param topic_id      主题id
     * @param follower_type 关注/取消关注
     */
    public void getFollow(long topic_id,String follower_type,LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback){
        RestComposer.conduct(AlbumSelectionStore.getInstance().getMainRepo().getFollow(topic_id,follower_type),
                lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException ex) {
                callback.handleFailure(ex.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                // The response is forwarded without any envelope check, so the caller must read
                // messageId and success itself.
                callback.handleSuccess(response);
            }
        });
    }

    /**
     * Returns the body object only when messageId is the string "10000" and success is "true"; for
     * example, success "false" yields null.
     */
    private JsonObject EarlyJsonObject(JsonObject jsonObject) {
        String messageId = jsonObject.get("messageId").getAsString();
        String succuss = jsonObject.get("success").getAsString();
        if (messageId == null || succuss == null || !messageId.equals("10000") || !succuss.equals("true")) {
            return null;
        }
        // The body is read only after both envelope fields have passed the check.
        JsonObject body = jsonObject.get("body").getAsJsonObject();
        if (body == null) {
            return null;
        }
        return body;
    }

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static AlbumSelectionInteractor getInstance() {
        if (mInstance == null) {
            synchronized (AlbumSelectionInteractor.class) {
                mInstance = new AlbumSelectionInteractor();
            }
        }
        return mInstance;
    }
}
