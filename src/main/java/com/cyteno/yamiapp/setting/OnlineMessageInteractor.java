/*
 * Loads feedback tags and submits user feedback over REST, and reports each result through a
 * BusinessCallback. Each method takes its endpoint from the OnlineMessageStore repository and runs
 * it through RestComposer tied to the caller's lifecycle provider. It then turns the JSON reply
 * into a success or failure call. Transport failures pass on the exception's message, while
 * replies of the wrong shape report the Load_failure string.
 */
package com.cyteno.yamiapp.setting;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.setting.bean.FeedbackImageModel;
import com.cyteno.yamiapp.setting.bean.FeedbackTagListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OnlineMessageInteractor {
    private static OnlineMessageInteractor mInstance;

    /**
     * Creates the instance the first time it is called and returns that stored instance on later
     * calls.
     */
    public static OnlineMessageInteractor getInstance() {
        if (mInstance == null) {
            synchronized (OnlineMessageInteractor.class) {
                mInstance = new OnlineMessageInteractor();
            }
        }
        return mInstance;
    }

    //获取Tag标签
    public void getFeedbackMsg(LifecycleProvider lifecycleProvider, BusinessCallback<List<FeedbackTagListModel>> callback) {

        RestComposer.conduct(OnlineMessageStore.getInstance().getCmsRepo().getFeedbackMsg(), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        // The tags must arrive as a JSON array under the body key, e.g.
                        // {"body":[{...}]}; any other reply shape falls through to the
                        // Load_failure message.
                        if (data.has("body") && data.get("body").isJsonArray()) {

                            List<FeedbackTagListModel> models = GsonUtils.parseJsonArrayWithGson(data.get("body").getAsJsonArray().toString(), FeedbackTagListModel.class);
                            // handleSuccess is called only when parsing yields a non-empty list.
                            if (models != null && models.size() != 0)
                                callback.handleSuccess(models);
                            return;
                        }
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                });

    }

    //发送反馈
    public void sendMessage(String email, String content, List<FeedbackTagListModel> tagList, List<FeedbackImageModel> imageList, LifecycleProvider lifecycleProvider, BusinessCallback<JsonObject> callback) {
        // GsonUtils turns this map into the JSON request body, with the keys email, tagList,
        // imageList and content.
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("tagList", tagList);
        map.put("imageList", imageList);
        map.put("content", content);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
        RestComposer.conduct(OnlineMessageStore.getInstance().getCmsRepo().sendMessage(body), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {

                        String messageId = data.get("messageId").getAsString();
                        String success = data.get("success").getAsString();

                        // Only a reply with messageId "10000" and success "true" counts as sent;
                        // any other pair of values reports Load_failure.
                        if (messageId != null && success != null && messageId.equals("10000") && success.equals("true")) {
                            callback.handleSuccess(data);
                        } else
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                });

    }
}
