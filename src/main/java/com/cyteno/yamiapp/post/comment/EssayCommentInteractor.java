/*
 * Wraps the REST calls behind the essay and post comment screens: listing comments, loading a
 * comment's detail, posting replies, liking, unliking and deleting. Each method builds any JSON
 * request body it needs. It then passes the API call and the caller's lifecycle provider to
 * RestComposer.conduct and subscribes a RestObserver whose failure path forwards the exception
 * message to the BusinessCallback. Success paths differ: reply methods check the response flags,
 * list and detail methods map the JSON onto beans with Gson, and the action methods map the whole
 * response to RestActionResult. Callers reach the methods through the shared instance from
 * getInstance.
 */
package com.cyteno.yamiapp.post.comment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.CommentListStore;
import com.cyteno.yamiapp.comment.bean.CommentListBody;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.comment.model.CommentDetailBaseModel;
import com.cyteno.yamiapp.post.detail.EssayDetailData;
import com.cyteno.yamiapp.post.essay.PostDetailStore;
import com.cyteno.yamiapp.post.essay.bean.PostDetailItemListInfo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class EssayCommentInteractor {

    private static EssayCommentInteractor mInstance;
    public EssayDetailData postListItemData;
    private PostDetailItemListInfo productItemListInfo;

    /**
     * Lazily creates the shared instance the first time it is asked for and returns that same
     * instance on later calls.
     */
    public static EssayCommentInteractor getInstance() {
        if (mInstance == null) {
            synchronized (EssayCommentInteractor.class) {
                mInstance = new EssayCommentInteractor();
            }
        }

        return mInstance;
    }

    /**
     * Serializes the request bean with the shared Gson from GsonUtils and posts it as a UTF-8 JSON
     * body to the essay's comment-reply endpoint on the comment-list API.
     */
    public void getEssayCommentReply(ReuqestCommentListData reuqestCommentListData, long essayId, LifecycleProvider lifecycleProvider, BusinessCallback<JsonObject> callback) {
        Gson gson = GsonUtils.getGson();
        String json = gson.toJson(reuqestCommentListData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi().getEssayCommentReply(essayId, body), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // Success is reported only when messageId is the string "10000" and success is
                // "true". Any other pair, e.g. success "false", goes to handleFailure with the
                // localized load-failed text, so callers get the raw response only for an accepted
                // reply.
                String message_id = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                if (message_id != null && success != null && message_id.equals("10000") && success.equals("true")) {
                    callback.handleSuccess(jsonObject);
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.load_failed));
                }
            }
        });
    }

    /**
     * Requests one page of a comment's detail with the page size fixed at 20, and hands the body
     * of the parsed CommentDetailBaseModel to the callback.
     */
    public void getEssayCommentDetail(long essayId, int pageId, LifecycleProvider lifecycleProvider, BusinessCallback<CommentListBodyData> callback) {
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi().getEssayCommentDetail(essayId, pageId, 20), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // The JsonObject is turned back into a string and parsed again so GsonUtils can
                // map it onto the model class.
                CommentDetailBaseModel commentDetailBaseModel = GsonUtils.fromJson(jsonObject.toString(), CommentDetailBaseModel.class);
                CommentListBodyData data = commentDetailBaseModel.getBody();
                callback.handleSuccess(data);
            }
        });
    }

    /**
     * Loads one page of 20 comments for a post from the post-detail API. The activity's pageSize
     * of 20 relies on this same count to decide when no more pages exist.
     */
    public void getPostCommentList(long essayId, int pageId, LifecycleProvider lifecycleProvider, BusinessCallback<CommentListBody> callback) {
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getPostCommentList(essayId, pageId, 20), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // Only an object-valued body field is parsed into CommentListBody. If body is
                // anything else, such as an array or JSON null, neither callback method runs.
                if (jsonObject != null && jsonObject.get("body").isJsonObject()) {
                    JsonElement body = jsonObject.get("body").getAsJsonObject();
                    if (body == null) return;
                    CommentListBody commentListBody = GsonUtils.fromJson(body.toString(), CommentListBody.class);
                    callback.handleSuccess(commentListBody);
                }
            }
        });
    }

    /**
     * Posts a reply under a root comment; the root id taken from the request bean becomes the path
     * argument.
     */
    public void getEssayReply(ReuqestCommentListData reuqestCommentListData, LifecycleProvider lifecycleProvider, BusinessCallback<JsonObject> callback) {
        // post_type is written into the caller's own object before serialization, so that bean
        // still holds 3 after the call.
        reuqestCommentListData.setPost_type(3);
        // A plain Gson is used here instead of GsonUtils.getGson, so any settings on the shared
        // instance do not apply to this body.
        Gson gson = new Gson();
        String json = gson.toJson(reuqestCommentListData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        RestComposer.conduct(PostDetailStore.getInstance().getCenterApi().getEssayReply(reuqestCommentListData.getRoot_id(), body), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String message_id = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();
                // Uses the same acceptance rule as getEssayCommentReply, but the failure text
                // comes from a different string resource.
                if (message_id != null && success != null && message_id.equals("10000") && success.equals("true")) {
                    callback.handleSuccess(jsonObject);
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                }
            }
        });
    }

    /**
     * The comment id travels as a path argument and the body is just an empty JSON object. The
     * response is mapped to RestActionResult without checking its flags, so reading the outcome is
     * left to the caller.
     */
    public void getEssayCommentUnlike(long commentId, LifecycleProvider lifecycleProvider, BusinessCallback<RestActionResult> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi().getEssayCommentUnlike(commentId, body), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                RestActionResult result = GsonUtils.fromJson(jsonObject.toString(), RestActionResult.class);
                callback.handleSuccess(result);
            }
        });
    }

    /**
     * Same shape as getEssayCommentUnlike, sent to the like endpoint.
     */
    public void getEssayCommentLike(long commentId, LifecycleProvider lifecycleProvider, BusinessCallback<RestActionResult> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi().getEssayCommentLike(commentId, body), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                RestActionResult result = GsonUtils.fromJson(jsonObject.toString(), RestActionResult.class);
                callback.handleSuccess(result);
            }
        });
    }

    /**
     * Same shape as the like calls: empty JSON body, with the whole response passed on as
     * RestActionResult.
     */
    public void deleteEssayComment(long commentId, LifecycleProvider lifecycleProvider, BusinessCallback<RestActionResult> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi().deleteEssayComment(commentId, body), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                RestActionResult result = GsonUtils.fromJson(jsonObject.toString(), RestActionResult.class);
                callback.handleSuccess(result);
            }
        });
    }
}
