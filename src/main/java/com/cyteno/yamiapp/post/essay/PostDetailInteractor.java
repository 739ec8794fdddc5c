/*
 * Issues the network calls behind a post's detail screen: loading the post, its comments, likes
 * and related or topic posts, and liking, favoriting, sharing, replying to or deleting it. Each
 * method takes a call from PostDetailStore's API, runs it through RestComposer with the caller's
 * lifecycle provider and answers through a BusinessCallback, whose handleFailure receives a
 * string. A response counts as good only when messageId is "10000" and success is "true". Detail
 * and list calls also need a JSON object body, which EarlyJsonObject extracts and GsonUtils parses
 * into a bean. One shared instance comes from getInstance.
 */
package com.cyteno.yamiapp.post.essay;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.Gson;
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
import com.cyteno.yamiapp.comment.bean.CommentListBody;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.common.bean.BaseCallModel;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListInfo;
import com.cyteno.yamiapp.post.topic.bean.PostTopicListInfo;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@Data
public class PostDetailInteractor {

    private int pageId = 0;
    /**
     * Shared instance, created lazily by getInstance.
     */
    private static PostDetailInteractor mInstance;

    /**
     * Returns the body object only when the status fields match and body is a JSON object. Any
     * other shape, such as an empty array body, gives null. Both messageId and success must be
     * present, since getAsString is called on them directly.
     */
    private JsonObject EarlyJsonObject(JsonObject data) {
        // getAsString returns the text of a JSON primitive, so a boolean true for success also
        // matches "true".
        String messageId = data.get("messageId").getAsString();
        String success = data.get("success").getAsString();
        if (messageId != null && success != null &&
                messageId.equals("10000") && success.equals("true")) {
            if (data.get("body").isJsonObject()) {
                if (data.get("body").isJsonNull()) return null;
                JsonObject body = data.get("body").getAsJsonObject();
                if (body == null) return null;
                return body;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; pageId is its
     * only instance state.
     */
    public static PostDetailInteractor getInstance() {
        if (mInstance == null) {
            synchronized (PostDetailInteractor.class) {
                mInstance = new PostDetailInteractor();
            }
        }
        return mInstance;
    }

    //博文详情
    public void postDetail(long postId, LifecycleProvider provider,
                           BusinessCallback<BaseCallModel<PostListItemData>> callback){
        // Loads one post. Failures come back either as the raw code "87218" or as a message
        // string, and the result is wrapped in a BaseCallModel.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getPostsDetail(postId), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        String code = exception.getCode();
                        // Error code 87218 is forwarded as the bare code instead of the message,
                        // so the caller can tell it apart from other failures.
                        if ("87218".equalsIgnoreCase(code)) {
                            callback.handleFailure(code);
                        }else {
                            callback.handleFailure(exception.getMessage());
                        }
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        // 兼容后台不规范返回 有时返回空数组，本身是对象；有时又返回空对象
                        JsonElement json = PostDetailInteractor.this.EarlyJsonObject(result);
                        // A failed status check or a non-object body is reported with the same
                        // "87218" value a server failure with that code gives, so the caller
                        // handles both alike.
                        if (json == null) {
                            callback.handleFailure("87218");
                            return;
                        }
                        // A null from GsonUtils.fromJson is reported with the something_wrong
                        // string, separate from the missing-body code.
                        PostListItemData model = GsonUtils.fromJson(json.toString(), PostListItemData.class);
                        if (model == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        // Wraps the parsed post together with the response's messageId, which is
                        // "10000" at this point because EarlyJsonObject accepted the response.
                        BaseCallModel<PostListItemData> postListInfoBaseCallModel = new BaseCallModel<>();
                        postListInfoBaseCallModel.setMessageId(result.get("messageId").getAsString());
                        postListInfoBaseCallModel.setBody(model);
                        callback.handleSuccess(postListInfoBaseCallModel);
                    }
                });
    }


    /**
     * 点赞博文
     *
     * @param postId
     * @param provider
     * @param callback
     */
    public void getLikeEssay(long postId,
                             LifecycleProvider provider,
                             BusinessCallback<JsonObject> callback) {

        // The tracking event is recorded before the request is sent, so it is logged even when the
        // request later fails.
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostLikeEvent(postId,
                "like");
        // The like endpoint takes an empty JSON object as its body; the post is chosen by the
        // postId passed to the API call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{}");
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getLikeEssay(postId, requestBody), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        // These action endpoints need no body, so only the status fields are
                        // checked and the whole response goes to handleSuccess. Any other status
                        // becomes the Load_failure string, and the server's own message is
                        // dropped.
                        String msg = result.get("messageId").getAsString();
                        String suc = result.get("success").getAsString();
                        if (msg != null && suc != null &&
                                msg.equals("10000") && suc.equals("true")) {
                            callback.handleSuccess(result);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }
                });

    }

    /**
     * 取消点赞博文
     *
     * @param postId
     * @param provider
     * @param callback
     */
    public void getUnLikeEssay(long postId,
                               LifecycleProvider provider,
                               BusinessCallback<JsonObject> callback) {

        // Same flow as getLikeEssay: records the cancel event first, then calls the unlike
        // endpoint with an empty JSON body.
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostLikeEvent(postId,
                "cancle_like");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{}");
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getUnLikeEssay(postId, requestBody), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        String msg = result.get("messageId").getAsString();
                        String suc = result.get("success").getAsString();
                        if (msg != null && suc != null &&
                                msg.equals("10000") && suc.equals("true")) {
                            callback.handleSuccess(result);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }
                });

    }

    /**
     * 获取当前博文下评论
     *
     * @param postId
     * @param provider
     * @param callback
     */
    public void getPostCommentList(long postId,
                                   LifecycleProvider provider,
                                   BusinessCallback<CommentListBody> callback) {
        // Requests page pageId with 10 comments per page. Unlike postDetail, a bad status or a
        // missing body object fails with the Load_failure string.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getPostCommentList(postId, pageId, 10), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        // 兼容后台不规范返回 有时返回空数组，本身是对象；有时又返回空对象
                        JsonElement json = PostDetailInteractor.this.EarlyJsonObject(result);
                        if (json == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        CommentListBody commentListBody = GsonUtils.fromJson(json.toString(), CommentListBody.class);
                        if (commentListBody == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        // The parsed body is passed on as is, without the BaseCallModel wrapper
                        // that postDetail adds.
                        callback.handleSuccess(commentListBody);
                    }
                });

    }

    /**
     * 添加评论
     *
     * @param content
     * @param provider
     * @param callback
     */
    public void getEssayReply(long postId,
                              String content,
                              LifecycleProvider provider,
                              BusinessCallback<JsonObject> callback) {
        // Reply body: the content, post type 3, and root id set to the post id, serialized with a
        // new Gson instance.
        ReuqestCommentListData reuqestCommentListData = new ReuqestCommentListData();
        reuqestCommentListData.setContent(content);
        reuqestCommentListData.setPost_type(3);
        reuqestCommentListData.setRoot_id(postId);
        String json = new Gson().toJson(reuqestCommentListData);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                json);
        // The post id goes both into the call and into the body as root_id. Success is judged by
        // the status fields alone.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getEssayReply(postId, requestBody), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        String msg = result.get("messageId").getAsString();
                        String suc = result.get("success").getAsString();
                        if (msg != null && suc != null &&
                                msg.equals("10000") && suc.equals("true")) {
                            callback.handleSuccess(result);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }
                });

    }

    /**
     * 分享博文
     *
     * @param postId
     * @param provider
     * @param callback
     */
    public void sharePostDetail(long postId, int type,
                                LifecycleProvider provider,
                                BusinessCallback<JsonObject> callback) {

        // The share type is written straight into the body text, so type 2 gives the body
        // {type:2}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{type:" + type + "}");
        // As with the other action calls, the full response is returned on success and
        // Load_failure is returned otherwise.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getShareEssay(postId, requestBody), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        String msg = result.get("messageId").getAsString();
                        String suc = result.get("success").getAsString();
                        if (msg != null && suc != null &&
                                msg.equals("10000") && suc.equals("true")) {
                            callback.handleSuccess(result);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }
                });

    }

    /**
     * 收藏博文
     *
     * @param postId
     * @param provider
     * @param callback
     */
    public void getFavoriteEssay(long postId,
                                 LifecycleProvider provider,
                                 BusinessCallback<JsonObject> callback) {

        // Records the favorite tracking event before the request, the same way the like calls do.
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostFavoriteEvent(postId,
                "favorite");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{}");
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getFavoriteEssay(postId, requestBody), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        String msg = result.get("messageId").getAsString();
                        String suc = result.get("success").getAsString();
                        if (msg != null && suc != null &&
                                msg.equals("10000") && suc.equals("true")) {
                            callback.handleSuccess(result);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }
                });

    }

    /**
     * 取消收藏博文
     *
     * @param postId
     * @param provider
     * @param callback
     */
    public void getUnFavoriteEssay(long postId,
                                   LifecycleProvider provider,
                                   BusinessCallback<JsonObject> callback) {

        // Records the cancel-favorite event first, then calls the unfavorite endpoint with an
        // empty JSON body.
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectPostFavoriteEvent(postId,
                "cancel_favorite");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{}");
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getUnFavoriteEssay(postId, requestBody), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        String msg = result.get("messageId").getAsString();
                        String suc = result.get("success").getAsString();
                        if (msg != null && suc != null &&
                                msg.equals("10000") && suc.equals("true")) {
                            callback.handleSuccess(result);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }
                });

    }

    /**
     * 获取当前博文下点赞列表
     *
     * @param postId
     * @param provider
     * @param callback
     */
    public void getPostLikeList(long postId,
                                LifecycleProvider provider,
                                BusinessCallback<PostNormalListInfo> callback) {
        // Like list for the post, paged by pageId with 10 per page. A bad status or a missing body
        // object fails with Load_failure.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getPostLikeList(postId, pageId, 10), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        // 兼容后台不规范返回 有时返回空数组，本身是对象；有时又返回空对象
                        JsonElement json = PostDetailInteractor.this.EarlyJsonObject(result);
                        if (json == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        // The body is parsed into PostNormalListInfo; a null result fails with
                        // something_wrong.
                        PostNormalListInfo model = GsonUtils.fromJson(json.toString(),
                                PostNormalListInfo.class);
                        if (model == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(model);
                    }
                });

    }

    /**
     * 获取关联博文列表
     *
     * @param postId
     * @param provider
     * @param callback
     */
    public void getGoodsRelationEssayList(long postId,
                                          int page,
                                          int size,
                                          LifecycleProvider provider,
                                          BusinessCallback<PostListInfo> callback) {
        // Related-post list. It uses the caller's page and size instead of pageId.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getGoodsRelationEssayList(postId, page, size), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        // 兼容后台不规范返回 有时返回空数组，本身是对象；有时又返回空对象
                        JsonElement json = PostDetailInteractor.this.EarlyJsonObject(result);
                        if (json == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        PostListInfo postListInfo = GsonUtils.fromJson(json.toString(), PostListInfo.class);
                        if (postListInfo == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(postListInfo);
                    }
                });

    }

    /**
     * 获取当话题下博文列表
     *
     * @param topicId
     * @param provider
     * @param callback
     */
    public void getPostTopicEssayList(long topicId,
                                      LifecycleProvider provider,
                                      BusinessCallback<PostListInfo> callback) {

        // Always fetches the first page, in the argument order page 0, size 10, sort key "hot",
        // topic id. getPostTopicList uses a different order with the topic id last.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getPostTopicEssayList(0, 10, topicId, "hot"), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        // 兼容后台不规范返回 有时返回空数组，本身是对象；有时又返回空对象
                        JsonElement json = PostDetailInteractor.this.EarlyJsonObject(result);
                        if (json == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        // A null parse result fails with something_wrong; otherwise the parsed
                        // list is returned unwrapped.
                        PostListInfo model = GsonUtils.fromJson(json.toString(), PostListInfo.class);
                        if (model == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        callback.handleSuccess(model);


                    }
                });

    }

    /**
     * 获取话题列表
     *
     * @param topicId
     * @param provider
     * @param callback
     */

    public void getPostTopicList(long topicId,
                                 LifecycleProvider provider,
                                 BusinessCallback<PostTopicListInfo> callback) {

        // Topic list, also fixed to page 0, size 10 and "hot", with topicId passed last.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getEssayTopicList(0, 10, "hot", topicId), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        // 兼容后台不规范返回 有时返回空数组，本身是对象；有时又返回空对象
                        JsonElement json = PostDetailInteractor.this.EarlyJsonObject(result);
                        if (json == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        // The body is parsed into PostTopicListInfo, and a null result is reported
                        // as something_wrong.
                        PostTopicListInfo model = GsonUtils.fromJson(json.toString(), PostTopicListInfo.class);
                        if (model == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }

                        callback.handleSuccess(model);
                    }

                });

    }


    /**
     * 删除博文
     *
     * @param postId
     * @param provider
     * @param callback
     */
    public void deletePost(long postId,
                           LifecycleProvider provider,
                           BusinessCallback<JsonObject> callback
    ) {
        // Delete request with no body. Success is judged by the status fields alone, and the whole
        // response is returned.
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().deleteEssay(postId), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        String msg = result.get("messageId").getAsString();
                        String suc = result.get("success").getAsString();
                        if (msg != null && suc != null &&
                                msg.equals("10000") && suc.equals("true")) {
                            callback.handleSuccess(result);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    }

                });
    }

}
