/*
 * Runs the search-related REST calls. Each public method takes a request from EssaySearchStore's
 * center API, passes it with the caller's LifecycleProvider to RestComposer.conduct, and turns the
 * JSON reply into a success or failure on the given BusinessCallback. A reply is accepted only
 * when messageId is "10000" and success is "true". EarlyJsonObject applies that check and returns
 * the "body" object, which GsonUtils then maps onto the result bean. Transport errors pass on the
 * exception message; rejected replies report the load_failed string. One shared instance is handed
 * out by getInstance.
 */
package com.cyteno.yamiapp.post.search;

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
import com.cyteno.yamiapp.post.search.bean.PostSearchAllBaseKeywordItem;
import com.cyteno.yamiapp.post.search.bean.PostSearchKeyWord;
import com.cyteno.yamiapp.post.topic.bean.PostTopicListInfo;

/**
 * @Description:搜索
 */
public class EssaySearchInteractor {
    /**
     * Created on the first call to getInstance and reused after that.
     */
    private static EssaySearchInteractor mInstance;

    /**
     * Returns the shared instance, creating it when none exists yet.
     */
    public static EssaySearchInteractor getInstance() {
        if (mInstance == null) {
            synchronized (EssaySearchInteractor.class) {
                mInstance = new EssaySearchInteractor();
            }
        }
        return mInstance;
    }


    /**
     * 删除帖子最近搜索
     * 删除最近搜索接口
     */
    public void deleteEssayRecentSearch(LifecycleProvider lifecycleProvider, BusinessCallback<JsonObject> callback) {
        // Deleting recent searches needs no arguments beyond the lifecycle provider and the
        // callback.
        RestComposer.conduct(EssaySearchStore.getInstance().getCenterApi().deleteEssayRecentSearch(), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject body) {
                        String messageId = body.get("messageId").getAsString();
                        String success = body.get("success").getAsString();
                        if (messageId != null && success != null) {
                            // The delete call uses the same success rule but has no body to
                            // unwrap, so on success the callback receives the whole reply.
                            if (messageId.equals("10000") && success.equals("true")) {
                                callback.handleSuccess(body);
                            } else {
                                callback.handleFailure(UiUtils.getString(R.string.load_failed));
                            }
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                        }

                    }

                    @Override
                    protected void onFailure(RestException ex) {
                        // The exception message is passed on unchanged, so this text can differ
                        // from the load_failed string used for rejected replies.
                        callback.handleFailure(ex.getMessage());
                    }
                });
    }

    /**
     * 综合结果搜索
     *
     * @param keyword
     */
    public void getSearchAllBaseKeyword(int pageIndex, int pageSize, String keyword, String subtype, LifecycleProvider lifecycleProvider, BusinessCallback<PostSearchAllBaseKeywordItem> callback) {
        // pageIndex, pageSize, keyword and subtype go straight to the API call; this method does
        // not check them.
        RestComposer.conduct(EssaySearchStore.getInstance().getCenterApi().getSearchAllBaseKeyword(pageIndex, pageSize, keyword, subtype), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject body) {
                        // A null here means the reply was rejected or carried no body object.
                        JsonObject jsonObject = EarlyJsonObject(body);
                        if (jsonObject == null) {
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                            return;
                        }
                        // The parsed item goes to handleSuccess without a null check. The
                        // fragment's setResultData shows its no-data view when it receives a null.
                        PostSearchAllBaseKeywordItem data = GsonUtils.fromJson(jsonObject.toString(), PostSearchAllBaseKeywordItem.class);
                        callback.handleSuccess(data);
                    }

                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }
                });
    }

    // 返回成功响应中的 body，否则为 null
    private JsonObject EarlyJsonObject(JsonObject body) {
        String messageId = body.get("messageId").getAsString();
        String success = body.get("success").getAsString();
        if (messageId != null && success != null) {
            // Example: messageId "10000" with success "true" returns the body object. messageId
            // "10000" with success "false" returns null, and so does any other messageId.
            if (messageId.equals("10000") && success.equals("true")) {
                // Gson's getAsJsonObject throws when "body" is present but is not a JSON object,
                // so this method does not return null in that case.
                JsonObject jsonObject = body.get("body").getAsJsonObject();
                if (jsonObject == null) {
                    return null;
                } else {
                    return jsonObject;
                }
            }
        }
        return null;
    }


    /**
     * 帖子結果搜索
     * 搜索接口
     *
     * @param keyword
     */
    public void getSearchEssayBaseKeyword(int pageIndex, int pageSize, String keyword, LifecycleProvider lifecycleProvider, BusinessCallback<PostListInfo> callback) {
        // This follows the same flow as the combined search, without a subtype. Unlike it, a null
        // parse result is also reported as load_failed.
        RestComposer.conduct(EssaySearchStore.getInstance().getCenterApi().getSearchEssayBaseKeyword(pageIndex, pageSize, keyword), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject body) {
                        JsonObject jsonObject = EarlyJsonObject(body);
                        if (jsonObject == null) {
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                            return;
                        }
                        // PostListInfo is filled from the body's JSON text. The body is turned
                        // back into a string so that GsonUtils can parse it into the bean.
                        PostListInfo data = GsonUtils.fromJson(jsonObject.toString(), PostListInfo.class);
                        if (data != null) {
                            callback.handleSuccess(data);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                        }

                    }

                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }
                });
    }

    /**
     * 话题結果搜索
     * 搜索接口
     *
     * @param keyword
     */
    public void getSearchTopicBaseKeyword(int pageIndex, int pageSize, String keyword, LifecycleProvider lifecycleProvider, BusinessCallback<PostTopicListInfo> callback) {
        // The topic search mirrors the post search and differs only in the API method and the bean
        // it maps onto, PostTopicListInfo.
        RestComposer.conduct(EssaySearchStore.getInstance().getCenterApi().getSearchTopicBaseKeyword(pageIndex, pageSize, keyword), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject body) {
                        JsonObject jsonObject = EarlyJsonObject(body);
                        if (jsonObject == null) {
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                            return;
                        }
                        PostTopicListInfo data = GsonUtils.fromJson(jsonObject.toString(), PostTopicListInfo.class);
                        if (data != null) {
                            callback.handleSuccess(data);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                        }

                    }

                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }
                });
    }

    /**
     * 用戶結果搜索
     * 搜索接口
     *
     * @param keyword
     */
    public void getSearchUserBaseKeyword(int pageIndex, int pageSize, String keyword, LifecycleProvider lifecycleProvider, BusinessCallback<PostNormalListInfo> callback) {
        // The user search mirrors the post search and maps the body onto PostNormalListInfo.
        RestComposer.conduct(EssaySearchStore.getInstance().getCenterApi().getSearchUserBaseKeyword(pageIndex, pageSize, keyword), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject body) {
                        JsonObject jsonObject = EarlyJsonObject(body);
                        if (jsonObject == null){
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                            return;
                        }
                        PostNormalListInfo data = GsonUtils.fromJson(jsonObject.toString(), PostNormalListInfo.class);
                        if (data != null) {
                            callback.handleSuccess(data);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                        }

                    }

                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }
                });
    }

    /**
     * 搜索的推荐
     */
    public void getSearchEssaySuggest(LifecycleProvider lifecycleProvider, BusinessCallback<PostSearchKeyWord> callback) {
        // Suggestions take no keyword or paging arguments. The accepted body is mapped onto
        // PostSearchKeyWord.
        RestComposer.conduct(EssaySearchStore.getInstance().getCenterApi().getSearchEssaySuggest(), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject body) {

                        JsonObject jsonObject = EarlyJsonObject(body);
                        if (jsonObject == null){
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                            return;
                        }

                        // Like the other keyword searches, a null parse result falls through to
                        // load_failed rather than reaching handleSuccess.
                        PostSearchKeyWord data = GsonUtils.fromJson(jsonObject.toString(), PostSearchKeyWord.class);
                        if (data != null) {
                            callback.handleSuccess(data);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.load_failed));
                        }

                    }

                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }
                });
    }


}
