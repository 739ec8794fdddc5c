/*
 * Wraps the topic REST calls for the post/topic screens. Each public method gets the shared API
 * proxy from HotTopicStore, passes the call and the caller's LifecycleProvider to
 * RestComposer.conduct, and subscribes a RestObserver. That observer turns the outcome into
 * exactly one handleSuccess or handleFailure on the BusinessCallback. Transport errors pass the
 * exception message through, while server replies are judged by their messageId and success
 * fields. Share, follow and unfollow hand back the whole reply; detail, rule, essay and product
 * lookups unwrap it with EarlyJsonObject and convert only the body into a bean with GsonUtils.
 */
package com.cyteno.yamiapp.post.topic;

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
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.topic.bean.PostTopicDetailData;
import com.cyteno.yamiapp.product.list.bean.ProductItemListInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HotTopicInteractor {

    /**
     * Created lazily by getInstance; the class has no instance fields, so the one object carries
     * no per-caller state.
     */
    private static HotTopicInteractor mInstance;

    /**
     * Creates the instance on the first call while the field is still null and returns the stored
     * one on later calls.
     */
    public static HotTopicInteractor getInstance() {
        if (mInstance == null) {
            synchronized (HotTopicInteractor.class) {
                mInstance = new HotTopicInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Unwraps a reply envelope, returning the body object only when messageId is the string
     * "10000", success is "true" and a non-null body member exists, and null otherwise. Example:
     * {"messageId":"10000","success":"true","body":{"topic_id":7}} yields {"topic_id":7}. The same
     * reply with "body":null, with no body, or with success "false" yields null, which every
     * caller turns into Load_failure.
     */
    private JsonObject EarlyJsonObject(JsonObject jsonObject) {
        String messageId = jsonObject.get("messageId").getAsString();
        String success = jsonObject.get("success").getAsString();
        if (messageId != null && success != null) {
            // Both fields are compared as strings, so a JSON boolean true still matches because
            // getAsString renders it as "true".
            if (!messageId.equals("10000") || !success.equals("true")) {
                return null;
            }
            if (!jsonObject.has("body")) {
                return null;
            }
            // has() is also true for an explicit JSON null, so the value is checked for JsonNull
            // before it is converted to an object.
            JsonElement body = jsonObject.get("body");
            if(body.isJsonNull()){
                return null;
            }
            JsonObject bodyObject = body.getAsJsonObject();
            if (bodyObject == null) {
                return null;
            }

            return bodyObject;
        } else {
            return null;
        }
    }

    public void shareTopic(long topic_id, LifecycleProvider lifecycleProvider, BusinessCallback<JsonObject> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(HotTopicStore.getInstance().getCenterApi().shareTopic(topic_id, body)
            , lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                // Transport and REST errors reach the callback as the exception's own message, not
                // as the Load_failure string.
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();

                // A reply counts as accepted only when messageId equals "10000" and success equals
                // "true"; every other combination reports Load_failure.
                if (messageId != null && success != null) {
                    if (messageId.equals("10000") && success.equals("true")) {
                        callback.handleSuccess(jsonObject);
                    } else {
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }
            }
        });
    }

    /**
     * Follows topic_id with the same empty-body POST and envelope check as shareTopic; only the
     * endpoint differs.
     */
    public void getFollowTopic(long topic_id, LifecycleProvider lifecycleProvider, BusinessCallback<JsonObject> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(HotTopicStore.getInstance().getCenterApi().getFollowTopic(topic_id, body)
                , lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();

                if (messageId != null && success != null) {
                    if (messageId.equals("10000") && success.equals("true")) {
                        callback.handleSuccess(jsonObject);
                    } else {
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }
            }
        });
    }

    /**
     * Unfollows topic_id with the same flow as getFollowTopic, sent to the unfollow endpoint.
     */
    public void getUnFollowTopic(long topic_id, LifecycleProvider lifecycleProvider, BusinessCallback<JsonObject> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(HotTopicStore.getInstance().getCenterApi().getUnFollowTopic(topic_id, body)
            , lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();

                if (messageId != null && success != null) {
                    if (messageId.equals("10000") && success.equals("true")) {
                        callback.handleSuccess(jsonObject);
                    } else {
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }
            }
        });
    }

    /**
     * Loads one topic's detail by unwrapping the envelope with EarlyJsonObject and converting its
     * body to PostTopicDetailData.
     */
    public void getPostTopicDetail(long topic_id, LifecycleProvider lifecycleProvider,
                                      BusinessCallback<PostTopicDetailData> callback){
        RestComposer.conduct(HotTopicStore.getInstance().getCenterApi().getPostTopicDetail(topic_id)
                , lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // A null here covers every rejected envelope case, so the callback cannot tell a
                // wrong messageId apart from a missing or null body.
                JsonElement bodyObject = EarlyJsonObject(jsonObject);
                if(bodyObject == null){
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }
                // The body is turned back into text so that GsonUtils.fromJson can map it from a
                // string onto the bean.
                PostTopicDetailData detailData = GsonUtils.fromJson(bodyObject.toString(), PostTopicDetailData.class);
                callback.handleSuccess(detailData);
            }
        });
    }

    /**
     * Fetches the rule endpoint of topic_id and maps its body to PostTopicDetailData, the same
     * bean type that getPostTopicDetail uses.
     */
    public void getPostTopicRule(long topic_id, LifecycleProvider lifecycleProvider,
                                      BusinessCallback<PostTopicDetailData> callback){
        RestComposer.conduct(HotTopicStore.getInstance().getCenterApi().getPostTopicRule(topic_id)
                , lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                JsonElement bodyObject = EarlyJsonObject(jsonObject);
                if(bodyObject == null){
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }
                PostTopicDetailData detailData = GsonUtils.fromJson(bodyObject.toString(), PostTopicDetailData.class);
                callback.handleSuccess(detailData);
            }
        });
    }

    /**
     * Loads one page of essays for topic_id, sending page, pagesize and type unchanged as query
     * parameters and mapping the body to PostListInfo. Example: page 2 with pagesize 20 sends
     * page=2&pagesize=20 together with topic_id and type. Retrofit leaves a null type out of the
     * query.
     */
    public void getPostTopicEssayList(int page, int pagesize, long topic_id,
                                      String type, LifecycleProvider lifecycleProvider,
                                      BusinessCallback<PostListInfo> callback){
        RestComposer.conduct(HotTopicStore.getInstance().getCenterApi().getPostTopicEssayList(page, pagesize, topic_id, type)
                , lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                JsonElement bodyObject = EarlyJsonObject(jsonObject);
                if(bodyObject == null){
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }
                PostListInfo listInfo = GsonUtils.fromJson(bodyObject.toString(), PostListInfo.class);
                callback.handleSuccess(listInfo);
            }
        });
    }

    /**
     * Loads one page of products tied to topic_id, with the same unwrap and failure rules as the
     * essay list, and maps the body to ProductItemListInfo.
     */
    public void getPostTopicProductList(int page, int pagesize, long topic_id,
                                        LifecycleProvider lifecycleProvider,
                                        BusinessCallback<ProductItemListInfo> callback){
        RestComposer.conduct(HotTopicStore.getInstance().getCenterApi().getPostTopicProductList(page, pagesize, topic_id)
                , lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restException) {
                callback.handleFailure(restException.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                JsonElement bodyObject = EarlyJsonObject(jsonObject);
                if(bodyObject == null){
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }
                ProductItemListInfo listInfo = GsonUtils.fromJson(bodyObject.toString(), ProductItemListInfo.class);
                callback.handleSuccess(listInfo);
            }
        });
    }
}
