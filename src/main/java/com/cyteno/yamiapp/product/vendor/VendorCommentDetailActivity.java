/*
 * Shows one vendor comment as a header above a paged list of its replies, and lets the user like,
 * reply to, delete or report that comment. initView injects the routed comment id and list
 * position and binds the shared CommentListInteractor. initData then builds the list and calls
 * fetchCommentDetail, whose success path runs handleData and then handleHeadView. Replies, likes
 * and deletions go through the interactor, and their results reach other screens as
 * ProductCommentUpdateEvent messages that carry position. Incoming events of the same type trigger
 * reloads, reply-count updates or top bar slide animations.
 */
package com.cyteno.yamiapp.product.vendor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.comment.CommentListInteractor;
import com.cyteno.yamiapp.comment.CommentNineImageAdapter;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.common.activity.BaseActivity;
import com.cyteno.yamiapp.common.activity.BottomAlertDialog;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.ProductCommentUpdateEvent;
import com.cyteno.yamiapp.common.widget.DefineLoadMoreView;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.ExpandableTextView;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Opened through this route, where callers pass the "comments_id" and "position" extras that
 * initView injects.
 */
@Route(path = "/comment/VendorCommentDetailActivity")
public class VendorCommentDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty_title)
    BaseTextView tvEmptyTitle;
    @BindView(R.id.ll_empty_view)
    AutoLinearLayout mLlEmptyView;
    @BindView(R.id.btn_comment_detail_send)
    BaseTextView btnCommentDetailSend;
    @BindView(R.id.tv_comment_detail_content)
    BaseTextView tvCommentDetailContent;
    /**
     * Id of the shown comment, injected from the "comments_id" extra in initView and 0 when the
     * extra is missing. It drives every detail fetch, posted replies, and the comment_id and
     * reply_id entries of the analytics maps.
     */
    @Autowired(name = "comments_id")
    long comment_id;
    private LoadingAlertDialog mLoadingAlertDialog;
    private CommentNineImageAdapter mCommentNineImageAdapter;
    private ArrayList<CommentListBodyImages> mImages = new ArrayList<>();
    private VendorCommentDetailAdapter commentDetailAdapter;
    private CommentListInteractor commentListInteractor;
    /**
     * Last loaded detail. handleData replaces it on each successful fetch, and the "delete_reply"
     * event edits its reply count in place.
     */
    private CommentListBodyData allData;
    private View viewHead;
    private Context context;
    /**
     * product_id and item_number are copied from the loaded comment in handleHeadView, and the
     * like, delete and reply actions read them, so they keep default values until the first load
     * succeeds.
     */
    private long product_id;
    private String item_number;
    /**
     * Index of this comment in the calling list. Every outgoing update event carries it so the
     * listener can find the row, and fetchLikeComment uses it to overwrite that row in the
     * interactor's comment list.
     */
    @Autowired(name = "position")
    int position;
    private AlertDialog deleteDialog;
    /**
     * Kept as a field so the send click inside the dialog can dismiss it; each call to
     * showReplyDialog replaces it.
     */
    private DialogPlus replyDialog;
    /**
     * Reply-count label of the header, saved by handleHeadView so the "delete_reply" event can
     * update it without a reload. It is null until the first successful load, which the event
     * handler checks.
     */
    private BaseTextView tvcommentreply;

    @Override
    protected int setLayouId() {
        return R.layout.activity_vendor_comment_detail;
    }

    /**
     * Depends on initView having run first, because it uses commentListInteractor and context set
     * there. The comment is added as a header view and the load-more view as a footer, so adapter
     * data covers only replies. The detail page id is reset to 0 before the first fetch, the same
     * reset that failRetry and the reply-success event do.
     */
    @Override
    protected void initData() {
        viewHead = View.inflate(this, R.layout.vendor_comment_item, null);
        recyclerView.addHeaderView(viewHead);
        FragmentManager manager = getSupportFragmentManager();
        commentDetailAdapter = new VendorCommentDetailAdapter(context, lifecycleProvider, manager);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(mContext);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(mLoadMoreListener);
        recyclerView.setAdapter(commentDetailAdapter);
        commentListInteractor.setProductCommentDetailPageId(0);
        fetchCommentDetail();
    }

    /**
     * initData depends on this method: it needs commentListInteractor, and its fetch needs the
     * comment_id injected here. Every interactor call passes lifecycleProvider, which is set to
     * this activity.
     */
    @Override
    protected void initView() {
        setTrackName("item_comment.detail");
        ARouter.getInstance().inject(this);
        commentListInteractor = CommentListInteractor.getInstance();
        context = this;
        lifecycleProvider = this;
        mTopBarFragment.setTitle(mContext.getResources().getString(R.string.review_details));
        recyclerView.setLayoutManager(new LinearLayoutManager(this)); // 布局管理器
        mRootView.setBackgroundColor(getResources().getColor(R.color.white));

    }

    /**
     * Only the content box is handled, and it opens the same reply dialog as the header's reply
     * buttons.
     */
    @OnClick({R.id.tv_comment_detail_content, R.id.btn_comment_detail_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_detail_content:
                showReplyDialog();
                break;
        }
    }

    /**
     * Each scroll-triggered load calls fetchCommentDetail directly. Unlike initData and failRetry,
     * it does not reset the detail page id first.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            fetchCommentDetail();
        }
    };

    /**
     * Loads the comment and its replies for comment_id. On failure the root view switches to an
     * empty state that shows the cause with the no-reply icon, and a toast repeats the cause. On
     * success the content view is shown and handleData renders the result; reply rows are then
     * read from the interactor, not from the result object.
     */
    private void fetchCommentDetail() {
        commentListInteractor.getVendorCommentDetail(comment_id, lifecycleProvider, new BusinessCallback<CommentListBodyData>() {
            @Override
            public void handleFailure(String cause) {
                mRootView.setEmptyContent(UiUtils.getDrawable(R.mipmap.no_reply_icon), cause);
                mRootView.showEmptyView();
                AFToastView.make(false, cause);
            }

            @Override
            public void handleSuccess(CommentListBodyData result) {
                mRootView.showContentView();
                handleData(result);
            }
        });
    }

    /**
     * Retry after a failed load restarts paging at 0 before fetching, as initData does.
     */
    @Override
    public void failRetry() {
        commentListInteractor.setProductCommentDetailPageId(0);
        fetchCommentDetail();
    }

    /**
     * Messages are matched by exact string, and each check is separate, so an event runs only the
     * branch whose text it carries.
     */
    @Subscribe
    public void onMessageEvent(ProductCommentUpdateEvent event) {
        // A reply posted from elsewhere reloads the detail from page id 0.
        if ("reply_comment_success".equals(event.getMessage())) {
            commentListInteractor.setProductCommentDetailPageId(0);
            fetchCommentDetail();
        }
        if ("delete_reply".equals(event.getMessage())) {
            // Both values exist only after a successful load. The count never drops below 0: a
            // reply_count of 3 updates the label to the text for 2, while 0 leaves everything
            // unchanged.
            if (allData != null && tvcommentreply != null) {
                long reply_count = allData.getReply_count();
                if (reply_count > 0) {
                    allData.setReply_count(reply_count - 1);
                    tvcommentreply.setText(allData.getReplyCount());
                }
            }
        }
        if ("hide_title".equals(event.getMessage())) {
            // Slides the top bar up by its own full height (Y from 0 to -1.0 of itself) over 500
            // ms. Fill-after holds it at the end position, and the end listener sets it GONE so it
            // no longer takes layout space.
            TranslateAnimation ta = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1.0f);
            ta.setDuration(500);
            ta.setFillAfter(true);
            ta.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    findViewById(R.id.top_bar).setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            findViewById(R.id.top_bar).startAnimation(ta);
        }
        if ("show_title".equals(event.getMessage())) {

            // Reverse slide from -1.0 to 0 of the bar's height. The bar is set VISIBLE before the
            // animation starts, because after a hide it is GONE and a GONE view is not drawn while
            // animating.
            TranslateAnimation ta = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0f);
            ta.setDuration(500);
            ta.setFillAfter(true);
            ta.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    findViewById(R.id.top_bar).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            findViewById(R.id.top_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.top_bar).startAnimation(ta);
        }
    }

    /**
     * 处理数据
     */
    private void handleData(CommentListBodyData result) {
        // Stores the result for the event handlers, then takes the reply rows from the
        // interactor's reply list rather than from result. The header is refreshed in both
        // branches below.
        this.allData = result;
        ArrayList<CommentListBodyReplyList> reply_list = commentListInteractor.getReplyList();
        // The empty view appears only when the interactor's page id is 1 and there are no replies,
        // and then the adapter is left unchanged. For example, page id 2 with 0 replies still
        // takes the else branch. That branch passes the interactor's empty and has-more flags to
        // loadMoreFinish and hands the full reply list plus the comment to the adapter.
        if (commentListInteractor.getProductCommentPageId() == 1 && reply_list.size() == 0) {
            mLlEmptyView.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.loadMoreFinish(commentListInteractor.isCommentDetailDataEmpty(), commentListInteractor.isCommentDetailHasMore());
            commentDetailAdapter.setData(reply_list);
            commentDetailAdapter.setCommentData(allData);
            commentDetailAdapter.notifyDataSetChanged();
        }
        handleHeadView(allData, viewHead);
    }

    /**
     * 处理数据头部
     */
    private void handleHeadView(final CommentListBodyData comment, View view) {
        // Rebinds every header widget from comment and sets fresh listeners on each call, and
        // because setOnClickListener replaces any earlier listener, reloads do not stack handlers.
        // The plain content text view is used and the expandable one is hidden.
        ImageView iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);//头像
        BaseTextView tvUser = (BaseTextView) view.findViewById(R.id.tv_user_name);
        BaseTextView tvTime = (BaseTextView) view.findViewById(R.id.tv_time);
        BaseTextView tvPublish = (BaseTextView) view.findViewById(R.id.tv_publish);
        ImageView rb_publish = (ImageView) view.findViewById(R.id.rb_publish);
        ExpandableTextView tvDetailContent = (ExpandableTextView) view.findViewById(R.id.tv_item_content);
        BaseTextView tvDetailContentLast = (BaseTextView) view.findViewById(R.id.tv_detail_content);
        tvDetailContent.setVisibility(View.GONE);
        tvDetailContentLast.setVisibility(View.VISIBLE);
        BaseTextView comment_like = (BaseTextView) view.findViewById(R.id.tv_comment_like);
        LinearLayout ll_comment_like = (LinearLayout) view.findViewById(R.id.ll_comment_like);
        BaseTextView comment_reply = (BaseTextView) view.findViewById(R.id.tv_comment_reply);
        LinearLayout ll_comment_reply = (LinearLayout) view.findViewById(R.id.ll_comment_reply);
        IconFontTextView iv_comment_more = (IconFontTextView) view.findViewById(R.id.iv_comment_more);
        ImageView iv_like = (ImageView) view.findViewById(R.id.iv_like);
        LinearLayout iv_comment_reply = (LinearLayout) view.findViewById(R.id.ll_comment);
        // Saved so the "delete_reply" event can change this label later.
        tvcommentreply = comment_reply;
        //头像地址
        String avatar = comment.getAvatar();
        String createTime = comment.getCreateTime();
        String commentLike = comment.getLikeCount();
        String commentReply = comment.getReplyCount();

        float rating = comment.getRating();
        String userName = comment.getUserName();
        // This local shadows the comment_id field. finalCircleId holds the loaded comment's own
        // id, which the like and more-menu actions use, while reply posting and the delete and
        // reply analytics use the field.
        long comment_id = comment.getComment_id();
        boolean isLike = comment.is_liked();
        long finalCircleId = comment_id;
        String body = comment.getContent();
        // Written to fields here because fetchDelete, fetchLikeComment and showReplyDialog read
        // them.
        product_id = comment.getProductId();
        item_number = comment.getItem_number();
        long in_user = comment.getIn_user();

        // Loads the avatar URL from PhotoUtils.getCdnServiceImage with argument 4, then
        // center-crops it and rounds the corners by 20 dp. The default avatar shows while loading
        // and on error.
        Glide.with(mContext)//头像
                .load(PhotoUtils.getCdnServiceImage(avatar, 4))
                .placeholder(R.mipmap.user_avatar_default)
                .error(R.mipmap.user_avatar_default)
                .transform(new CenterCrop(), new CornersTransform(mContext, UiUtils.dp2px(20)))
                .into(iv_avatar);

        tvUser.setText(userName);//用户昵称
        tvTime.setText(createTime);//评论时间
        // Ratings outside 1–5 keep this 0, and the rating label below is then left blank; the cast also
        // drops any fraction, so 4.5 shows as 4.
        int ratingLevel = 0;
        switch ((int) rating) { //评分
            case 5:
                ratingLevel = R.string.rating_like;
                rb_publish.setImageResource(R.mipmap.rating_icon_like);
                break;
            case 4:
                ratingLevel = R.string.rating_not_bad;
                rb_publish.setImageResource(R.mipmap.rating_icon_hbc);
                break;
            case 3:
                ratingLevel = R.string.rating_commonly;
                rb_publish.setImageResource(R.mipmap.rating_icon_ybb);
                break;
            case 2:
                ratingLevel = R.string.rating_lose;
                rb_publish.setImageResource(R.mipmap.rating_icon_disappointed);
                break;
            case 1:
                ratingLevel = R.string.rating_angry;
                rb_publish.setImageResource(R.mipmap.rating_icon_angry);
                break;
        }
        // The icon reflects the is_liked flag as loaded.
        if (isLike) {
            iv_like.setImageResource(R.mipmap.post_large_like);
        } else {
            iv_like.setImageResource(R.mipmap.post_large_like_normal);
        }
        tvPublish.setText(ratingLevel != 0 ? mContext.getResources().getString(ratingLevel) : "");
        tvDetailContentLast.setText(body);//评论内容
        comment_like.setText(commentLike);//点赞数
        comment_reply.setText(commentReply);//回复数
        iv_comment_more.setTag(position);
        ll_comment_like.setTag(position);
        ll_comment_reply.setTag(position);
        ll_comment_like.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reads comment.is_liked() at click time, not the isLike captured at bind time,
                // because fetchLikeComment flips the flag on success; repeated taps therefore
                // alternate between like and unlike. When logged out, the tap routes to login and
                // resets the icon to its bound state.
                if (Y.Auth.isLoggedIn()) {
                    fetchLikeComment(comment.is_liked(), comment, finalCircleId, iv_like, comment_like);
                } else {
                    ARouter.getInstance().build("/account/login").navigation();
                    if (isLike) {
                        iv_like.setImageResource(R.mipmap.post_large_like);
                    } else {
                        iv_like.setImageResource(R.mipmap.post_large_like_normal);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ll_comment_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showReplyDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_comment_more.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showMoreDialog(comment, finalCircleId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The avatar opens the author's profile page, keyed by in_user.
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                skipToUserPage(in_user);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_comment_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showReplyDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    /**
     * Builds a bottom sheet whose single action depends on authorship. When
     * Validator.isPrincipal(in_user) holds it is a delete entry, otherwise a report entry, and the
     * share entry is always hidden.
     */
    private void showMoreDialog(CommentListBodyData item, long finalCircleId) {
        View dialogView = UiUtils.inflate(this, R.layout.dialog_bottom_reply_more_layout);
        //举报或删除
        DrawableCenterText dialog_report = dialogView.findViewById(R.id.dialog_report);
        //取消
        BaseTextView dialog_cancel = dialogView.findViewById(R.id.dialog_cancel);
        //分享(隐藏)
        DrawableCenterText top_line = dialogView.findViewById(R.id.dialog_share);
        //标题
        BaseTextView more_dialog_title = dialogView.findViewById(R.id.more_dialog_title);

        top_line.setVisibility(View.GONE);
        more_dialog_title.setText(getString(R.string.more));
        more_dialog_title.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        more_dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        long in_user = item.getIn_user();
        Drawable drawable;
        if (Validator.isPrincipal(in_user)) {
            drawable = UiUtils.getDrawable(R.mipmap.common_delete);
            dialog_report.setText(getString(R.string.common_delete));
            dialog_report.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            drawable = UiUtils.getDrawable(R.mipmap.common_report);
            dialog_report.setText(getString(R.string.comment_report));
            dialog_report.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        BottomAlertDialog mDialog = new BottomAlertDialog((Activity) mContext);
        mDialog.showDialog(dialogView);

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // On click the sheet closes first, then login and authorship are checked again: a
        // logged-out user goes to login, the author goes to the delete confirmation, and anyone
        // else goes to the report screen.
        dialog_report.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mDialog.dismiss();
                if (!Validator.isLogin()) {
                    ARouter.getInstance().build("/account/login").navigation();
                } else if (Validator.isPrincipal(in_user)) {//主人删除
                    fetchDelete(finalCircleId);
                } else {//举报

                    // The report screen receives caller "comment_report" plus the comment id and
                    // the product id taken from the item.
                    Intent intent = new Intent(context, ReportEssayActivity.class);
                    intent.putExtra("caller", "comment_report");
                    intent.putExtra("report_comment_id", finalCircleId);
                    intent.putExtra("report_product_id", item.getProduct_id());
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Asks for confirmation first; only the OK button sends the analytics event and the delete
     * request for targetId. On success a "delete_product_comment" event with position tells
     * listeners which row was removed, and this screen finishes. deleteDialog is a field so the
     * button handlers can dismiss the dialog they belong to.
     */
    private void fetchDelete(long targetId) {
        deleteDialog = new AlertDialog.Builder(context).setTitle(mContext.getResources().getString(R.string.sure_to_delete)).setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                deleteDialog.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                // item_number is sent only when non-empty. goods_id, comment_id and reply_id are
                // always present, and the last two both come from the routed comment_id.
                if (!Validator.stringIsEmpty(item_number)) {
                    map.put("item_number", item_number);
                }
                map.put("goods_id", product_id);
                map.put("comment_id", comment_id);
                map.put("reply_id", comment_id);
                CommentListInteractor commentListInteractor = CommentListInteractor.getInstance();
                commentListInteractor.setProduct_id(product_id);
                MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.delete", map);
                commentListInteractor.deleteComment(targetId, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                    @Override
                    public void handleFailure(String cause) {
                        AFToastView.make(false, cause);
                    }

                    @Override
                    public void handleSuccess(RestActionResult result) {
                        ProductCommentUpdateEvent event = new ProductCommentUpdateEvent("delete_product_comment");
                        event.setPosition(position);
                        Y.Bus.emit(event);
                        finish();
                    }
                });
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).setNegativeButton(mContext.getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                deleteDialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).create();
        deleteDialog.show();
    }

    /**
     * isLiked chooses the request: false sends a like and true sends an unlike, each with its own
     * analytics event. The count and flag change only on success; for example, likes_count 7
     * becomes 8 after a like and returns to 7 after an unlike. On failure only the icon is reset
     * to its state before the tap.
     */
    private void fetchLikeComment(boolean isLiked, CommentListBodyData item, long finalCircleId, ImageView iv_like, BaseTextView tvLike) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("item_number", item_number);
        map.put("goods_id", product_id);
        map.put("comment_id", finalCircleId);
        CommentListInteractor commentListInteractor = CommentListInteractor.getInstance();
        // Sets the product id on the shared interactor before the request is made.
        commentListInteractor.setProduct_id(product_id);
        if (!isLiked) {
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.like", map);
            commentListInteractor.getEssayCommentLike(finalCircleId, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleFailure(String cause) {
                    iv_like.setImageResource(R.mipmap.post_large_like_normal);

                }

                @Override
                public void handleSuccess(RestActionResult result) {

                    long countLike = item.getLikes_count();
                    countLike++;
                    item.setLikes_count(countLike);
                    tvLike.setText(item.getLikeCount());
                    item.setIs_liked(true);
                    iv_like.setImageResource(R.mipmap.post_large_like);
                    // The updated item is written back only when position falls inside the list:
                    // with 5 entries, positions 0 to 4 are replaced and position 5 is skipped.
                    ArrayList<CommentListBodyData> commentList = commentListInteractor.getCommentList();
                    //当前选中的角标在commentList范围之内,更新数据
                    if (commentList.size() > position) {
                        commentList.set(position, item);
                    }
                    // Listeners locate the row by the event's position.
                    ProductCommentUpdateEvent event = new ProductCommentUpdateEvent("update_product_comment_like");
                    event.setPosition(position);
                    Y.Bus.emit(event);
                }
            });
        } else {
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.unlike", map);
            commentListInteractor.getEssayCommentUnlike(finalCircleId, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleFailure(String cause) {
                    iv_like.setImageResource(R.mipmap.post_large_like);
                }

                @Override
                public void handleSuccess(RestActionResult result) {
                    long countLike = item.getLikes_count();
                    countLike--;
                    item.setLikes_count(countLike);
                    item.setIs_liked(false);
                    tvLike.setText(item.getLikeCount());
                    iv_like.setImageResource(R.mipmap.post_large_like_normal);
                    // Sends the same message as a like, so listeners re-read the row's state
                    // instead of relying on the message text.
                    ProductCommentUpdateEvent event = new ProductCommentUpdateEvent("update_product_comment_like");
                    event.setPosition(position);
                    Y.Bus.emit(event);
                }
            });
        }
    }

    /**
     * Logged-out users are sent to login and no dialog opens. Otherwise it logs the reply
     * analytics event, opens the keyboard and shows a DialogPlus input with its parent section
     * hidden. Cancelling hides the keyboard and logs a cancel event with the same map.
     */
    private void showReplyDialog() {
        if (!Y.Auth.isLoggedIn()) {
            ARouter.getInstance().build("/account/login").navigation();
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        if (!Validator.stringIsEmpty(item_number)) {
            map.put("item_number", item_number);
        }
        map.put("goods_id", product_id);
        map.put("comment_id", comment_id);
        map.put("reply_id", comment_id);
        CommentListInteractor commentListInteractor = CommentListInteractor.getInstance();
        commentListInteractor.setProduct_id(product_id);
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.reply", map);
        UiUtils.showKeyBoard(mContext);
        final View dialogView = UiUtils.inflate(this, R.layout.dialog_comment_reply);
        BaseTextView btnCommitReply = (BaseTextView) dialogView.findViewById(R.id.btn_comment_reply_send);
        final BaseEditText etContent = (BaseEditText) dialogView.findViewById(R.id.et_comment_reply_content);
        AutoLinearLayout ll_top = (AutoLinearLayout) dialogView.findViewById(R.id.ll_parents);
        ll_top.setVisibility(View.GONE);
        replyDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(dialogView))
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                        UiUtils.hideSoftInput(mContext, etContent);
                        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment-reply.cancel", map);
                    }
                })
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Login is checked again on send. The text is trimmed, and empty input
                        // only shows a prompt toast while the dialog stays open. Otherwise the
                        // dialog closes before fetchReply runs.
                        if (view.getId() == R.id.btn_comment_reply_send) {
                            if (Validator.isLogin()) {
                                final String content = etContent.getText().toString().trim();
                                if (Validator.isEmpty(content)) {
                                    AFToastView.make(false, mContext.getResources().getString(R.string.what_do_you_think));
                                } else {
                                    if (replyDialog != null) {
                                        replyDialog.dismiss();
                                    }
                                    fetchReply(content);
                                }
                            } else {
                                // When logged out at send time, the dialog stays open and the
                                // sign-in screen is started directly rather than through the login
                                // route.
                                Intent intent = new Intent(mContext, SignInActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                })
                .create();
        replyDialog.show();
    }

    /**
     * Posts content as a reply to comment_id, with the two further arguments set to 0. On success
     * it reloads the detail without resetting the page id; on failure it shows the cause as a
     * toast.
     */
    private void fetchReply(String content) {
        BusinessInteractor.getInstance().replayComments(comment_id, content, 0, 0, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String cause) {
                AFToastView.make(false, cause);
            }

            @Override
            public void handleSuccess(Boolean result) {
                fetchCommentDetail();
            }
        });
    }

    /**
     * Opens the profile route, passing the user id as the string extra "user_id".
     */
    private void skipToUserPage(long in_user) {
        ARouter.getInstance().build("/cn/share-personal.php")
                .withString("user_id", String.valueOf(in_user))
                .navigation();
    }
}
