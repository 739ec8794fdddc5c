/*
 * Keeps one shared, lazily created holder of comment state, together with the calls that fetch or
 * change comments on the comment REST service. Each network method wraps a Retrofit call from
 * CommentListStore in RestComposer.conduct with the caller's lifecycle provider, subscribes a
 * RestObserver and reports the result through a BusinessCallback. The two paging loaders keep
 * their page counters, accumulated lists and has-more/empty flags in fields of the single
 * instance. The product list query reads product_id and type from those fields, which the
 * generated setters change. Like, unlike, delete, reply and reply-detail calls for product or
 * vendor comments forward to the post-comment methods or to EssayCommentInteractor.
 */
package com.cyteno.yamiapp.comment;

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
import com.cyteno.yamiapp.comment.bean.CommentListBody;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.post.comment.EssayCommentInteractor;

import java.util.ArrayList;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lombok generates getters and setters for every instance field here. Callers read the accumulated
 * lists and flags through them and change product_id, type or the page counters the same way.
 */
@Data
public class CommentListInteractor {

    /**
     * The single shared instance that getInstance returns; all paging state below lives on it.
     */
    private static CommentListInteractor mInstance;

    /**
     * Last product-comment page loaded; 0 means none, so the next request asks for page 1. It
     * changes only on a successful response.
     */
    private int ProductCommentPageId = 0;
    /**
     * Sent as pagesize and also used as the threshold: a page with fewer items ends paging.
     */
    private int ProductCommentPageSize = 20;
    /**
     * Stays true until a loaded page comes back without data or shorter than
     * ProductCommentPageSize.
     */
    private boolean commentListHasMore = true;
    /**
     * Recomputed after each successful load from the whole accumulated list, not from the last
     * page.
     */
    private boolean commentListDataEmpty = true;
    /**
     * Product comments gathered across all pages loaded since the last page-1 load.
     */
    private ArrayList<CommentListBodyData> commentList = new ArrayList<>();

    /**
     * Last reply page loaded by getCommentDetail; 0 means the next request asks for page 1 and
     * clears replyList.
     */
    private int ProductCommentDetailPageId = 0;
    private int ProductCommentDetailPageSize = 20;
    /**
     * Passed as the page argument by getReplyDetail.
     */
    private int ProductCommentDetailReplyPageId = 0;
    private int ProductCommentDetailReplyPageSize = 1000;
    private boolean commentDetailHasMore = true;
    private boolean commentDetailDataEmpty = true;
    /**
     * Replies gathered across the pages getCommentDetail has loaded.
     */
    private ArrayList<CommentListBodyReplyList> replyList = new ArrayList<>();

    private ArrayList<CommentListBodyReplyList> postCommentList = new ArrayList<>();
    private int PostCommentDetailPageId = 0;
    private int PostCommentDetailPageSize = 20;

    /**
     * Product whose comments getProductCommentedList requests.
     */
    private long product_id = 0;
    private String item_number;
    /**
     * Sent as the type query parameter of the product comment list.
     */
    private String type = "A";

    /**
     * 评论列表
     */
    public static CommentListInteractor getInstance() {
        // Created on the first call; every later call returns the same object, so state set
        // through one caller is visible to the next.
        if (mInstance == null) {
            synchronized (CommentListInteractor.class) {
                mInstance = new CommentListInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Posts to the like endpoint and parses the whole response into a RestActionResult for the
     * callback.
     */
    public void getEssayCommentLike(long commentId, LifecycleProvider provider, final BusinessCallback<RestActionResult> businessCallback) {
        // Retrofit rejects a null @Body, so an empty JSON object is sent instead.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi().getEssayCommentLike(commentId, body), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        // The message of the transport or service error is passed through
                        // unchanged.
                        businessCallback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // The whole response is parsed here, not a "body" member as in the list
                        // loaders.
                        RestActionResult restActionResult = GsonUtils.fromJson(jsonObject.toString(), RestActionResult.class);
                        // A null parse result is reported as the generic failure instead of
                        // handing null to the callback.
                        if (restActionResult == null) {
                            businessCallback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        businessCallback.handleSuccess(restActionResult);
                    }
                });
    }

    /**
     * Same flow as getEssayCommentLike, against the unlike endpoint.
     */
    public void getEssayCommentUnlike(long commentId, LifecycleProvider provider, final BusinessCallback<RestActionResult> businessCallback) {
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi().getEssayCommentUnlike(commentId, body), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        businessCallback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        RestActionResult restActionResult = GsonUtils.fromJson(jsonObject.toString(), RestActionResult.class);
                        if (restActionResult == null) {
                            businessCallback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        businessCallback.handleSuccess(restActionResult);
                    }
                });
    }

    /**
     * Product comments share the comment endpoints of posts: liking one is the same call.
     */
    public void getCommentLike(long commentId, LifecycleProvider provider, BusinessCallback<RestActionResult> callback) {
        getEssayCommentLike(commentId, provider, callback);
    }

    /**
     * Unliking goes through the same post-comment endpoint as well.
     */
    public void getCommentUnlike(long commentId, LifecycleProvider provider, BusinessCallback<RestActionResult> callback) {
        getEssayCommentUnlike(commentId, provider, callback);
    }

    /**
     * Deletion is handled by EssayCommentInteractor, which reports its result straight to the
     * callback.
     */
    public void deleteComment(long commentId, LifecycleProvider provider, BusinessCallback<RestActionResult> callback) {
        EssayCommentInteractor.getInstance().deleteEssayComment(commentId, provider, callback);
    }

    /**
     * Replies under the comment thread the request names (comment_root_id).
     */
    public void getCommentReply(ReuqestCommentListData request, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        // The reply JSON is dropped; the caller learns only whether the call succeeded.
        EssayCommentInteractor.getInstance().getEssayCommentReply(request, request.getComment_root_id(), provider, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject jsonObject) {
                callback.handleSuccess(true);
            }

            @Override
            public void handleFailure(String msg) {
                callback.handleFailure(msg);
            }
        });
    }

    /**
     * The comment with its replies, first reply page.
     */
    public void getReplyDetail(long commentId, LifecycleProvider provider, BusinessCallback<CommentListBodyData> callback) {
        // Uses ProductCommentDetailReplyPageId, not the getCommentDetail counter, so this call
        // does not advance or reset that paging.
        EssayCommentInteractor.getInstance().getEssayCommentDetail(commentId, ProductCommentDetailReplyPageId, provider, callback);
    }

    /**
     * Loads the next page of the product's comments of the current type (A all, B from buyers,
     * S with pictures). Page ids start at 1; page 1 replaces the kept list, later pages are
     * appended, and a short page ends the paging.
     */
    public void getProductCommentedList(LifecycleProvider provider, final BusinessCallback<CommentListBody> callback) {
        // The next page is computed before the request but stored only in onSuccess, so a failed
        // load asks for the same page again. After pages 1 and 2 the counter is 2 and the next
        // call asks for page 3. Setting the counter back to 0 makes the next call ask for page 1,
        // which clears the list.
        final int page = ProductCommentPageId + 1;
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi()
                .getProductCommentList(product_id, page, ProductCommentPageSize, type), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // A response without a JSON object under "body" (missing, null or an
                        // array) counts as a failure and leaves all state untouched.
                        if (!jsonObject.has("body") || !jsonObject.get("body").isJsonObject()) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        // The body subtree is turned back into a string because GsonUtils parses
                        // from text.
                        CommentListBody body = GsonUtils.fromJson(jsonObject.get("body").toString(), CommentListBody.class);
                        if (body == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        // State is only updated once parsing has succeeded.
                        ProductCommentPageId = page;
                        // Clearing on page 1 stops a reload from duplicating comments already
                        // kept.
                        if (page == 1) {
                            commentList.clear();
                        }
                        ArrayList<CommentListBodyData> data = body.getData();
                        // Null data leaves the list as it is but still ends paging below.
                        if (data != null) {
                            commentList.addAll(data);
                        }
                        // With a page size of 20, a page of 20 items keeps paging on and one of 7
                        // ends it. An exact final page of 20 costs one more request, which returns
                        // short and then ends paging.
                        commentListHasMore = data != null && data.size() >= ProductCommentPageSize;
                        commentListDataEmpty = commentList.isEmpty();
                        // The callback gets only this page's body; the accumulated list is read
                        // through getCommentList.
                        callback.handleSuccess(body);
                    }
                });
    }
    /**
     * Loads the comment with the next page of its replies. Page 1 replaces the kept reply list,
     * later pages are appended, and a short page ends the paging.
     */
    public void getCommentDetail(long commentId, LifecycleProvider provider, final BusinessCallback<CommentListBodyData> callback) {
        // The counter is one field for every commentId; page 1, which clears replyList, is
        // requested only while it is 0. Like the product list, it advances only on success.
        final int page = ProductCommentDetailPageId + 1;
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi()
                .getEssayCommentDetail(commentId, page, ProductCommentDetailPageSize), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // Same shape check as the product list: a missing or non-object "body" is
                        // a failure and changes nothing.
                        if (!jsonObject.has("body") || !jsonObject.get("body").isJsonObject()) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        CommentListBodyData data = GsonUtils.fromJson(jsonObject.get("body").toString(), CommentListBodyData.class);
                        if (data == null) {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            return;
                        }
                        ProductCommentDetailPageId = page;
                        if (page == 1) {
                            replyList.clear();
                        }
                        ArrayList<CommentListBodyReplyList> replies = data.getReplyList();
                        // Null replies add nothing and end paging.
                        if (replies != null) {
                            replyList.addAll(replies);
                        }
                        // With a page size of 20, a page of 20 replies keeps paging on and one of
                        // 5 ends it.
                        commentDetailHasMore = replies != null && replies.size() >= ProductCommentDetailPageSize;
                        commentDetailDataEmpty = replyList.isEmpty();
                        // The callback gets the comment carrying only this page's replies;
                        // replyList holds all pages.
                        callback.handleSuccess(data);
                    }
                });
    }
    /**
     * Seller reviews are comments of the same comment service, so their detail pages the same way.
     */
    public void getVendorCommentDetail(long commentId, LifecycleProvider provider, BusinessCallback<CommentListBodyData> callback) {
        // Shares the page counter, replyList and flags with getCommentDetail.
        getCommentDetail(commentId, provider, callback);
    }
}
