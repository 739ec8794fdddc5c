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
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;

import java.util.ArrayList;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lombok generates getters and setters for every field, so callers read and advance the paging
 * cursors and lists directly on the shared instance rather than through methods here.
 */
@Data
public class CommentListInteractor {

    private static CommentListInteractor mInstance;

    /**
     * Page ids start at 0 and page sizes default to 20; the reply page size of 1000 requests
     * effectively all replies of one comment in a single page.
     */
    private int ProductCommentPageId = 0;
    private int ProductCommentPageSize = 20;
    private boolean commentListHasMore = true;
    /**
     * The list and detail states each pair a "has more" flag with an "empty" flag, starting
     * optimistic (more to load) and pessimistic (nothing loaded yet).
     */
    private boolean commentListDataEmpty = true;
    private ArrayList<CommentListBodyData> commentList = new ArrayList<>();

    private int ProductCommentDetailPageId = 0;
    private int ProductCommentDetailPageSize = 20;
    private int ProductCommentDetailReplyPageId = 0;
    private int ProductCommentDetailReplyPageSize = 1000;
    private boolean commentDetailHasMore = true;
    private boolean commentDetailDataEmpty = true;
    private ArrayList<CommentListBodyReplyList> replyList = new ArrayList<>();

    private ArrayList<CommentListBodyReplyList> postCommentList = new ArrayList<>();
    private int PostCommentDetailPageId = 0;
    private int PostCommentDetailPageSize = 20;

    private long product_id = 0;
    private String item_number;
    /**
     * Defaults to "A" until a caller sets another type.
     */
    private String type = "A";

    /**
     * 评论列表
     */
    public static CommentListInteractor getInstance() {
        if (mInstance == null) {
            synchronized (CommentListInteractor.class) {
                mInstance = new CommentListInteractor();
            }
        }
        return mInstance;
    }

    /**
     * The like endpoint is a POST that takes no parameters, so an empty JSON object is sent as the
     * body.
     */
    public void getEssayCommentLike(long commentId, LifecycleProvider provider, final BusinessCallback<RestActionResult> businessCallback) {
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        RestComposer.conduct(CommentListStore.getInstance().getCenterApi().getEssayCommentLike(commentId, body), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        businessCallback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // A response that Gson cannot map to RestActionResult is reported through
                        // handleFailure with a generic message, so callers see only success or
                        // failure, never null.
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
     * Mirrors the like call against the unlike endpoint; the same empty body and the same null
     * handling apply.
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

}
