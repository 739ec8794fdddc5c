/*
 * Fetches post lists, post categories, recommended users and topics from the endpoints that
 * EssayHomeStore provides, and delivers each result to a BusinessCallback. Every public method
 * runs its request through RestComposer with the caller's lifecycle provider and subscribes a
 * RestObserver. A transport or server error passes the exception message to handleFailure. On
 * success, the response envelope is checked first, through EarlyJsonObject or an inline check for
 * the category array. The body is then parsed with GsonUtils into a bean. A rejected envelope is
 * reported with the Load_failure string, and a null parse result with the something_wrong string.
 */
package com.cyteno.yamiapp.post;

import com.google.gson.JsonArray;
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
import com.cyteno.yamiapp.post.essay.bean.PostNormalListInfo;
import com.cyteno.yamiapp.post.topic.bean.PostTopicListInfo;

import java.util.List;

import io.reactivex.Observable;

public class EssayHomeInteractor {
    /**
     * Lazily created shared instance; the class has no other fields, so all callers share one
     * stateless helper.
     */
    private static EssayHomeInteractor mInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EssayHomeInteractor getInstance() {
        if (mInstance == null) {
            synchronized (EssayHomeInteractor.class) {
                mInstance = new EssayHomeInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Unwraps the response envelope: it returns the body object only when messageId reads "10000"
     * and success reads "true", and returns null otherwise. For example,
     * {"messageId":"10000","success":"true","body":{...}} yields the inner object, while success
     * "false" yields null. Gson's getAsString turns a JSON boolean true into "true", so success
     * may arrive as a boolean or as a string.
     */
    private JsonObject EarlyJsonObject(JsonObject jsonObject) {
        String messageId = jsonObject.get("messageId").getAsString();
        String success = jsonObject.get("success").getAsString();
        if (messageId == null || success == null) return null;
        if (!messageId.equals("10000") || !success.equals("true"))
            return null;
        // The body must be a JSON object here, so only endpoints that wrap their list in an object
        // can use this helper.
        JsonObject body = jsonObject.get("body").getAsJsonObject();
        if (body == null)
            return null;
        return body;
    }


    /**
     * Chooses one of three endpoints by postType, then uses the same envelope check and
     * PostListInfo parsing as the other list methods. pageIndx and pageSize are sent unchanged as
     * the page and pagesize query values.
     */
    public void GetPostByType(final int pageIndx, int pageSize, final int postType, LifecycleProvider lifecycleProvider, BusinessCallback<PostListInfo> callback) {
        Observable<JsonObject> observable;
        // For example, postType 7 requests essays/v2 with category_id=7, while -2 uses the
        // overload that sends no category_id at all.
        if (postType == -1) {
            //服务器定义这种场景为关注列表（原生id这里设定-1，以便区分）
            observable = EssayHomeStore.getInstance().getCenterApi().getPostFollowEssayList(pageIndx, pageSize);
        } else if (postType == -2) {
            //表示此为发现
            observable = EssayHomeStore.getInstance().getCenterApi().GetPostByType(pageIndx, pageSize);
        } else {
            //数据服务器定义时，自动分配的id，不能使用-1，-2
            observable = EssayHomeStore.getInstance().getCenterApi().GetPostByType(pageIndx, pageSize, postType);
        }
        // The request goes through RestComposer together with lifecycleProvider before
        // subscribing; the outcome arrives only through the two overrides below.
        RestComposer.conduct(observable, lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        // Server and network errors pass the exception's own message, unlike
                        // envelope problems, which use localized strings.
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        JsonObject jsonObject = EarlyJsonObject(data);
                        if (jsonObject == null) {
                            // A missing body or an unexpected messageId or success value lands
                            // here.
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        // The body is serialized back to a string so GsonUtils can map it onto
                        // PostListInfo.
                        PostListInfo postListInfo = GsonUtils.fromJson(jsonObject.toString(), PostListInfo.class);
                        // A null from parsing is reported separately from an envelope failure,
                        // with the something_wrong text.
                        if (postListInfo == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(postListInfo);
                    }
                });
    }

    /**
     * Loads the category list. Its body is a JSON array, so the envelope is checked inline here,
     * because EarlyJsonObject requires an object body.
     */
    public void GetPostTypeList(LifecycleProvider lifecycleProvider, BusinessCallback<List<PostCategoryModel>> callback) {
        RestComposer.conduct(EssayHomeStore.getInstance().getCenterApi().GetPostTypeList(), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        String messageId = data.get("messageId").getAsString();
                        String success = data.get("success").getAsString();
                        // Applies the same rule as EarlyJsonObject: only messageId "10000"
                        // together with success "true" continues.
                        if (messageId == null || success == null || !messageId.equals("10000") || !success.equals("true")) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        // Each array element becomes one PostCategoryModel, in the server's order.
                        JsonArray body11 = data.get("body").getAsJsonArray();
                        List<PostCategoryModel> postListInfo = GsonUtils.parseJsonArrayWithGson(body11.toString(), PostCategoryModel.class);
                        callback.handleSuccess(postListInfo);
                    }
                });
    }


    /**
     * Calls the feeds endpoint directly, the same request GetPostByType makes for postType -1, and
     * parses it the same way.
     */
    public void getPostFollowEssayList(int pageIndex, int pagesize, LifecycleProvider lifecycleProvider, BusinessCallback<PostListInfo> callback) {
        RestComposer.conduct(EssayHomeStore.getInstance().getCenterApi().getPostFollowEssayList(pageIndex, pagesize), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        JsonObject jsonObject = EarlyJsonObject(data);
                        if (jsonObject == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        PostListInfo postListInfo = GsonUtils.fromJson(jsonObject.toString(), PostListInfo.class);
                        if (postListInfo == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(postListInfo);
                    }
                });
    }

    /**
     * categoryId is sent as the "type" query value, not as category_id, and is passed through as a
     * string.
     */
    public void getPostRecommendEssayList(int pageIndex, int pagesize, String categoryId, LifecycleProvider lifecycleProvider, BusinessCallback<PostListInfo> callback) {
        RestComposer.conduct(EssayHomeStore.getInstance().getCenterApi().getPostRecommendEssayList(pageIndex, pagesize, categoryId), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        JsonObject jsonObject = EarlyJsonObject(data);
                        if (jsonObject == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        PostListInfo postListInfo = GsonUtils.fromJson(jsonObject.toString(), PostListInfo.class);
                        if (postListInfo == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(postListInfo);
                    }
                });
    }


    /**
     * Recommended users come back in the same envelope but are parsed into PostNormalListInfo.
     */
    public void getPostRecommendUserList(int pageIndex, int pagesize, LifecycleProvider lifecycleProvider, BusinessCallback<PostNormalListInfo> callback) {
        RestComposer.conduct(EssayHomeStore.getInstance().getCenterApi().getPostRecommendUserList(pageIndex, pagesize), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        JsonObject jsonObject = EarlyJsonObject(data);
                        if (jsonObject == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        PostNormalListInfo postListInfo = GsonUtils.fromJson(jsonObject.toString(), PostNormalListInfo.class);
                        if (postListInfo == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(postListInfo);
                    }
                });
    }

    /**
     * Topic pages are parsed into PostTopicListInfo; otherwise this works like the essay list
     * methods.
     */
    public void getPostTopicList(int pageIndex, int pagesize, LifecycleProvider lifecycleProvider, BusinessCallback<PostTopicListInfo> callback) {
        RestComposer.conduct(EssayHomeStore.getInstance().getCenterApi().getPostTopicList(pageIndex, pagesize), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        JsonObject jsonObject = EarlyJsonObject(data);
                        if (jsonObject == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        PostTopicListInfo postTopicListInfo = GsonUtils.fromJson(jsonObject.toString(), PostTopicListInfo.class);
                        if (postTopicListInfo == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(postTopicListInfo);
                    }
                });
    }

    /**
     * Works like getPostRecommendEssayList but calls recommend/essays; categoryId again goes out
     * as "type".
     */
    public void getPostYouMayLikeEssayList(int pageIndex, int pagesize, String categoryId, LifecycleProvider lifecycleProvider, BusinessCallback<PostListInfo> callback) {
        RestComposer.conduct(EssayHomeStore.getInstance().getCenterApi().getPostYouMayLikeEssayList(pageIndex, pagesize, categoryId), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        JsonObject jsonObject = EarlyJsonObject(data);
                        if (jsonObject == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        PostListInfo postListInfo = GsonUtils.fromJson(jsonObject.toString(), PostListInfo.class);
                        if (postListInfo == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(postListInfo);
                    }
                });
    }


}
