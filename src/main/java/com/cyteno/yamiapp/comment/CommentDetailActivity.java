/*
 * Shows one product comment as a list header, with its replies below in a paged
 * SwipeMenuRecyclerView, and lets the user like, reply to, share, report or delete it. The
 * singleton CommentListInteractor does the network calls and holds the paging state and the reply
 * list. fetchCommentDetail feeds handleData, which fills the reply adapter and then rebuilds the
 * header through handleHeadView. Header clicks branch into the like, reply, more and profile
 * handlers. After replies, likes and deletes, the activity either reloads from page 0 or emits
 * ProductCommentUpdateEvent messages carrying the list position it was opened with. onMessageEvent
 * reacts to such messages from elsewhere: it reloads, decrements the reply count or slides the top
 * bar.
 */
package com.cyteno.yamiapp.comment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.common.activity.BaseActivity;
import com.cyteno.yamiapp.common.activity.BottomAlertDialog;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.ProductCommentUpdateEvent;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DefineLoadMoreView;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/comment/ProductCommentDetailActivity")
public class CommentDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.btn_comment_detail_send)
    BaseTextView btnCommentDetailSend;
    @BindView(R.id.tv_comment_detail_content)
    BaseTextView tvCommentDetailContent;
    @BindView(R.id.ll_empty_view)
    AutoLinearLayout mLlEmptyView;
    @BindView(R.id.tv_empty_title)
    BaseTextView tvEmptyTitle;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    /**
     * Filled by ARouter injection in initView. It identifies the comment to load, reply to and
     * report, and it is logged in analytics maps.
     */
    @Autowired(name = "comments_id")
    long comment_id;
    /**
     * Index of this comment in the caller's list, filled by injection. It is sent back in update
     * and delete events and used to replace the entry in the interactor's comment list after a
     * like.
     */
    @Autowired(name = "position")
    int position;
    /**
     * Header row inflated once in initData and reused on every handleData call, so header views
     * are looked up again on each refresh.
     */
    private View viewHead;
    private DialogPlus replyDialog;
    private CommentListInteractor commentListInteractor;
    private CommentDetailAdapter commentDetailAdapter;
    private Context context;
    private long product_id;
    private String item_number;
    private AlertDialog deleteDialog;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Kept so the "delete_reply" handler can decrement the reply count without refetching.
     */
    private CommentListBodyData allData;//上面的头部
    private CommentNineImageAdapter mCommentNineImageAdapter;//图片
    private ArrayList<CommentListBodyImages> mImages = new ArrayList<CommentListBodyImages>();//图片
    /**
     * Assigned in handleHeadView. It stays null until the first successful fetch, which is why the
     * "delete_reply" handler checks it.
     */
    private BaseTextView tvcommentreply;


    /**
     * Runs when the list reaches its load-more footer. It fetches without resetting the
     * interactor's page id, unlike the initial load, retry and post-reply paths, which set it to 0
     * first.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            fetchCommentDetail();
        }
    };

    @Override
    protected int setLayouId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void failRetry() {
        // Resetting the page id to 0 makes the retry load the first page again instead of
        // continuing from wherever the failed request left paging.
        commentListInteractor.setProductCommentDetailPageId(0);
        fetchCommentDetail();
    }

    @Override
    protected void initView() {
        setTrackName("item_comment.detail");
        // Injection fills comment_id and position from the intent extras; fetchCommentDetail and
        // every event emitted later read those fields.
        ARouter.getInstance().inject(CommentDetailActivity.this);
        commentListInteractor = CommentListInteractor.getInstance();
        this.context = this;
        // Passed to each interactor call, which binds those requests to this activity's lifecycle.
        lifecycleProvider = this;
        mTopBarFragment.setTitle(mContext.getResources().getString(R.string.review_details));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRootView.setBackgroundColor(getResources().getColor(R.color.white));

    }

    @Override
    protected void initData() {
        // The header is added before the adapter is set and is never replaced; handleHeadView only
        // rebinds its child views.
        viewHead = View.inflate(this, R.layout.layout_comment_item, null);
        recyclerView.addHeaderView(viewHead);
        FragmentManager fm = getSupportFragmentManager();
        commentDetailAdapter = new CommentDetailAdapter(context, lifecycleProvider, fm);
        // One DefineLoadMoreView serves as both the footer and the load-more indicator that
        // loadMoreFinish updates in handleData.
        DefineLoadMoreView imageView = new DefineLoadMoreView(mContext);
        recyclerView.addFooterView(imageView);
        recyclerView.setLoadMoreView(imageView);
        recyclerView.setLoadMoreListener(mLoadMoreListener);

        recyclerView.setAdapter(commentDetailAdapter);
        // The page id starts at 0, so the first fetch begins a fresh reply list.
        commentListInteractor.setProductCommentDetailPageId(0);
        fetchCommentDetail();

    }

    @Subscribe
    public void onMessageEvent(ProductCommentUpdateEvent message) {
        // A successful reply posted from elsewhere reloads the whole detail from the first page.
        if ("reply_comment_success".equals(message.getMessage())) {
            commentListInteractor.setProductCommentDetailPageId(0);
            fetchCommentDetail();
        }
        if ("delete_reply".equals(message.getMessage())) {//删除回复减一
            // allData and tvcommentreply are null until the first successful fetch, so the event
            // is ignored before then.
            if (allData != null && tvcommentreply != null) {
                long reply_count = allData.getReply_count();
                // The guard keeps the count from going negative. For example, a count of 3 becomes
                // 2 and the label is refreshed from allData, while a count of 0 is left unchanged.
                if (reply_count > 0) {
                    allData.setReply_count(reply_count - 1);
                    tvcommentreply.setText(allData.getReplyCount());
                }
            }
        }

        if ("hide_title".equals(message.getMessage())) {
            // Slides the top bar upward by its own full height: the Y offset moves from 0 to -1
            // times the view's height.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation. RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f);

            translateAnimation.setDuration(500);
            // fillAfter keeps the bar at its end position until onAnimationEnd sets it GONE, so it
            // does not flash back in between.
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // GONE, not just translated, so the bar stops taking up layout space once
                    // hidden.
                    findViewById(R.id.top_bar).setVisibility(View.GONE);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            findViewById(R.id.top_bar).startAnimation(translateAnimation);
        }
        if ("show_title".equals(message.getMessage())) {
            // The reverse slide: the bar starts one full height above its place and moves down to
            // offset 0.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation. RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f);

            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
            // Made visible before starting, because a GONE view does not draw its animation. The
            // end listener setting VISIBLE again has no further effect.
            findViewById(R.id.top_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.top_bar).startAnimation(translateAnimation);
        }
    }

    private void fetchCommentDetail() {
        // Every load, reload and load-more goes through this call. The interactor decides which
        // page to fetch and keeps the accumulated reply list, which handleData reads back.
        commentListInteractor.getCommentDetail(comment_id, lifecycleProvider, new BusinessCallback<CommentListBodyData>() {
            @Override
            public void handleFailure(String msg) {
                // On failure the server message is shown twice, as the empty-view text with the
                // no-reply icon and as a toast.
                mRootView.setEmptyContent(UiUtils.getDrawable(R.mipmap.no_reply_icon), msg);
                mRootView.showEmptyView();
                AFToastView.make(false, msg);
            }

            @Override
            public void handleSuccess(CommentListBodyData commentListBodyData) {
                // The root content view is restored before handleData, so a success after an
                // earlier failure hides the empty view again.
                mRootView.showContentView();
                handleData(commentListBodyData);
            }
        });
    }

    private void showLoading() {
        // Created lazily on the first share and reused; the share helper's Show callback dismisses
        // it.
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        // Shown with an empty message and as non-cancelable, going by the false flag.
        mLoadingAlertDialog.showProgess("", false);
    }

    /**
     * Asks for confirmation, then deletes the comment with the given id. On success it emits a
     * "delete_product_comment" event carrying position and closes this screen, so subscribers can
     * drop the entry.
     */
    private void fetchDelete(final long id) {
        // The dialog is kept in a field so both button listeners can dismiss it.
        deleteDialog = new AlertDialog.Builder(context).setTitle(mContext.getResources().getString(R.string.sure_to_delete))
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDialog.dismiss();

                        HashMap map = new HashMap<String,Object>();
                        // item_number is sent only when non-empty, while goods_id is always sent,
                        // even if it is still 0 because no detail has loaded.
                        if (!Validator.stringIsEmpty(item_number)) {
                            map.put("item_number", item_number);
                        }
                        map.put("goods_id", product_id);
                        map.put("comment_id", comment_id);
                        map.put("reply_id", comment_id);
                        // The product id is set on the interactor before the request, as every
                        // action on this screen does.
                        CommentListInteractor.getInstance().setProduct_id(product_id);
                        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.delete", map);
                        commentListInteractor.deleteComment(id, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                            @Override
                            public void handleFailure(String msg) {
                                AFToastView.make(false, msg);
                            }

                            @Override
                            public void handleSuccess(RestActionResult restActionResult) {
                                ProductCommentUpdateEvent productCommentUpdateEvent = new ProductCommentUpdateEvent("delete_product_comment");
                                productCommentUpdateEvent.setPosition(position);
                                Y.Bus.emit(productCommentUpdateEvent);
                                // The activity closes only after the server confirms; on failure
                                // it stays open and shows a toast.
                                finish();
                            }
                        });
                        // Sensors instrumentation: each instrumented click handler ends with its
                        // matching track call.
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
     * Handles both the first page and later pages. The interactor has already merged the new page
     * into its reply list, so the adapter always receives the full list.
     */
    private void handleData(CommentListBodyData data) {
        allData=data;
        ArrayList<CommentListBodyReplyList> dataList = commentListInteractor.getReplyList();

        // On the first page with no replies, only the empty view is shown and the adapter and
        // footer are left as they were. Later pages always show the list, even if they are empty.
        if (commentListInteractor.getProductCommentPageId() == 1) {
            if (dataList.size() == 0) {
                mLlEmptyView.setVisibility(View.VISIBLE);
            } else {
                mLlEmptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // loadMoreFinish receives the interactor's "data empty" and "has more" flags,
                // which control the footer state and whether load-more fires again.
                recyclerView.loadMoreFinish(commentListInteractor.isCommentDetailDataEmpty(), commentListInteractor.isCommentDetailHasMore());
                commentDetailAdapter.setData(dataList);
                commentDetailAdapter.setCommentData(data);
                commentDetailAdapter.notifyDataSetChanged();
            }
        } else {
            mLlEmptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.loadMoreFinish(commentListInteractor.isCommentDetailDataEmpty(), commentListInteractor.isCommentDetailHasMore());
            commentDetailAdapter.setData(dataList);
            commentDetailAdapter.setCommentData(data);
            commentDetailAdapter.notifyDataSetChanged();
        }
        // The header is rebuilt on every successful fetch, including load-more pages and the
        // reload after a reply.
        handleHeadView(data, viewHead);
    }

    /**
     * Binds one comment's fields into the header row and wires its click handlers. It also records
     * product_id and item_number, which the analytics maps in the delete, reply and like paths
     * read.
     */
    private void handleHeadView(final CommentListBodyData data, View mheadView) {
        AutoLinearLayout llComment = mheadView.findViewById(R.id.ll_comment);
        IconFontTextView iconFontTvMore = mheadView.findViewById(R.id.iv_comment_more);
        tvcommentreply = mheadView.findViewById(R.id.tv_comment_reply);
        DrawableCenterCheckBox dcCb = mheadView.findViewById(R.id.tv_comment_like);
        NonScrollGridView gridviewImage = mheadView.findViewById(R.id.gridview_ns_image);
        BaseTextView tv_content_expand = mheadView.findViewById(R.id.tv_comment_content_expand);
        TextView commentContentTv = mheadView.findViewById(R.id.tv_comment_content);
        TextView commentTimeTv = mheadView.findViewById(R.id.tv_comment_timestamp);
        RatingBar rating_bar = mheadView.findViewById(R.id.rb_comment_item_rating);
        AutoLinearLayout ll_comment_user_tags = mheadView.findViewById(R.id.ll_comment_user_tags);
        TextView tv_comment_purchased = mheadView.findViewById(R.id.tv_comment_purchased);
        TextView tvCommentUserName = mheadView.findViewById(R.id.tv_comment_user_nickname);
        DreamImageView ivCommentUserAvatar = mheadView.findViewById(R.id.iv_comment_user_avatar);
        ImageView  ivCommentUserVip =  mheadView.findViewById(R.id.iv_vip_tag);
        String avatar = data.getAvatar();
        data.getSummary();
        String createTime = data.getCreateTime();
        String likeCount = data.getLikeCount();
        String replyCount = data.getReplyCount();
        data.getParent_id();
        float rating = data.getRating();
        data.getReply_count();
        String userName = data.getUserName();
        final long id = data.getComment_id();
        final boolean isLike = data.is_liked();
        final String content = data.getContent();
        final boolean is_bought = data.is_bought();
        // Stored in fields here; until the first successful fetch they stay at 0 and null.
        product_id = data.getProductId();
        item_number = data.getItem_number();
        data.getGoods_thumb();
        data.getLargeImage();
        data.getGoodsName();
        int user_type = data.getUser_type();
        final long in_user = data.getIn_user();
        String userTags = data.getUserTags();
        final ArrayList<CommentListBodyImages> product_comment_images = data.getProduct_comment_images();

        // The interactor's product id is updated each time the header is bound, so its other calls
        // use this comment's product.
        CommentListInteractor.getInstance().setProduct_id(product_id);

        // SpecialContentUtils returns a comma-joined pair that may replace the avatar and name for
        // special user types. For example, "a.png,Tom" gives avatar "a.png" and name "Tom", and a
        // result without a comma keeps the original name.
        String userInfo = SpecialContentUtils.setUserType(user_type, ll_comment_user_tags, avatar, userName);
        String[] split = userInfo.split(",");
        avatar = split[0];
        if (split.length > 1) {
            userName = split[1];
        }
        SpecialContentUtils.setUserTags(userTags, ll_comment_user_tags);
        tvCommentUserName.setText(userName);
        FrescoUtils.showAvatar(ivCommentUserAvatar, avatar);
        // The VIP tag appears only for the vip name "gold", compared ignoring case; every other
        // value hides it.
        if ("gold".equalsIgnoreCase(data.getVip_name())){
            ivCommentUserVip.setImageDrawable(getResources().getDrawable(R.mipmap.post_vip_tag));
            ivCommentUserVip.setVisibility(View.VISIBLE);
        }else {
            ivCommentUserVip.setVisibility(View.GONE);
        }
        commentTimeTv.setText(createTime);
        commentContentTv.setText(content);
        // The rating and the purchased label appear only for buyers; for other users both are
        // hidden and the rating value is not set.
        if (is_bought) {
            rating_bar.setVisibility(View.VISIBLE);
            rating_bar.setRating(rating);
            tv_comment_purchased.setVisibility(View.VISIBLE);
        } else {
            rating_bar.setVisibility(View.GONE);
            tv_comment_purchased.setVisibility(View.GONE);
        }
        final BaseCheckBox likeCheckBox = dcCb;
        likeCheckBox.setChecked(isLike);
        // By the time onClick runs, the checkbox has already toggled, so isChecked() is the state
        // the user asked for.
        likeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!Y.Auth.isLoggedIn()) {//未登录点赞取消点赞
                    ARouter.getInstance().build("/account/login").navigation();
                    DrawableCenterCheckBox dcCb = (DrawableCenterCheckBox) v;
                    // Logged-out users get the login screen, and the toggle is undone so the box
                    // still shows the server state.
                    dcCb.setChecked(!dcCb.isChecked());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                DrawableCenterCheckBox dcCb = (DrawableCenterCheckBox) v;
                boolean checked = dcCb.isChecked();
                // Passes the requested state to fetchLikeComment; the failure callbacks there flip
                // the box back.
                fetchLikeComment(checked, data, id, likeCheckBox);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvcommentreply.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showReplyDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iconFontTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showMoreDialog(data,id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivCommentUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                skipToUserPage(in_user, user_type);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping anywhere on the comment body opens the same reply dialog as the reply count.
        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showReplyDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        likeCheckBox.setText(likeCount);
        tvcommentreply.setText(replyCount);
        // A new grid adapter is built on each bind. mImages is cleared and refilled, so images do
        // not pile up across refreshes.
        if (product_comment_images != null && product_comment_images.size() > 0) {
            gridviewImage.setVisibility(View.VISIBLE);
            mCommentNineImageAdapter = new CommentNineImageAdapter(context, gridviewImage);
            mImages.clear();
            mImages.addAll(product_comment_images);
            mCommentNineImageAdapter.setData(mImages);
            mCommentNineImageAdapter.NeedTitle(true);
            gridviewImage.setAdapter(mCommentNineImageAdapter);
        } else {
            // With a null or empty image list the grid is hidden and its old adapter stays
            // attached.
            gridviewImage.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_comment_detail_send, R.id.tv_comment_detail_content})
    public void onViewClicked(View view) {
        // Only the content bar has a case here, so tapping it opens the reply dialog; a tap on the
        // send button falls through with no action.
        switch (view.getId()) {
            case R.id.tv_comment_detail_content:
                showReplyDialog();
                break;
        }

    }

    /**
     * Bottom sheet with share, cancel and one more action button. When Validator.isPrincipal
     * accepts the comment's in_user, that button deletes the comment; otherwise it reports it.
     */
    private void showMoreDialog(final CommentListBodyData data, final long comment_id) {
        View view = UiUtils.inflate(this, R.layout.dialog_bottom_reply_more_layout);
        final DrawableCenterText dialog_report = view.findViewById(R.id.dialog_report);
        TextView dialog_cancel = view.findViewById(R.id.dialog_cancel);
        TextView dialog_share = view.findViewById(R.id.dialog_share);
        TextView morex = view.findViewById(R.id.more_dialog_title);
        String more = getString(R.string.more);
        morex.setText(more);
        morex.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        morex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        final long in_user = data.getIn_user();
        // The label and icon are chosen here, and the click handler below repeats the same check
        // to decide which action runs.
        if (Validator.isPrincipal(in_user)) {
            Drawable delete = UiUtils.getDrawable(R.mipmap.common_delete);
            String string = getString(R.string.common_delete);
            dialog_report.setText(string);
            dialog_report.setCompoundDrawablesWithIntrinsicBounds(null, delete, null, null);
        } else {
            Drawable report = UiUtils.getDrawable(R.mipmap.common_report);
            String string = getString(R.string.comment_report);
            dialog_report.setText(string);
            dialog_report.setCompoundDrawablesWithIntrinsicBounds(null, report, null, null);
        }
        final BottomAlertDialog dialog = new BottomAlertDialog((Activity) mContext);
        dialog.showDialog(view);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog_report.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                // The login check comes before the delete or report choice, so a logged-out user
                // is only sent to the login route.
                if (Validator.isLogin()) {
                    if (Validator.isPrincipal(in_user)) {
                        fetchDelete(comment_id);
                    } else {
                        // The report screen gets the caller tag plus the comment and product ids
                        // as extras.
                        Intent mIntent = new Intent(context, ReportEssayActivity.class);
                        mIntent.putExtra("caller", "comment_report");
                        mIntent.putExtra("report_comment_id", comment_id);
                        mIntent.putExtra("report_product_id", data.getProduct_id());
                        context.startActivity(mIntent);
                    }
                } else {
                    ARouter.getInstance().build("/account/login").navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog_share.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                // The loading dialog covers the time until the share view is ready, when
                // ShowCallBack dismisses it.
                showLoading();
                View view = LayoutInflater.from(mContext).inflate(R.layout.activity_share_goods, null, false);
                final ShareCommonUtils shareCommonUtils = new ShareCommonUtils(CommentDetailActivity.this,view, 2, new ShareCommonUtils.ShowCallBack() {
                    @Override
                    public void Show() {
                        mLoadingAlertDialog.dismissProgressDialog();
                    }
                });
                // 设置短链接
                ShareModel shareModel=new ShareModel();
                shareModel.setShareCaller(10015);//10015->单个评论分享
                String lan = Validator.isAppEnglishLocale() ? "en" : "cn";
                // Builds the item link from the configured share base URL and the language. For
                // example, item number 123 in an English locale gives base +
                // "item/123?language=en".
                String address = Y.Config.getShareBaseUrl() + "item/" + data.getItem_number() + "?language="+lan;
                shareModel.setShareAddress(address);
                shareModel.setGoods_id(data.getProduct_id());
                shareModel.setComment_id(data.getComment_id());
                // The product image is resolved through the CDN helper, and the avatar through
                // PhotoUtils, before they go into the share card.
                shareModel.setGoodsIcon(PhotoUtils.getCdnServiceImage(data.getRef_img(), 0));
                shareModel.setRating(data.getRating());
                shareModel.setTitle(data.getSummary());
                shareModel.setContent(data.getContent());
                shareModel.setUser_name(data.getUser_name());
                shareModel.setIs_bought(data.is_bought());
                shareModel.setAvatar(PhotoUtils.getAvatar( data.getAvatar()));
                // The share dialog opens only after the short URL is ready, once IsReady is
                // called.
                shareCommonUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
                    @Override
                    public void IsReady() {
                        shareCommonUtils.InitShareDialog();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Opens a reply box for this comment. Logged-out users are sent to the login route, and no
     * analytics event is logged for them.
     */
    private void showReplyDialog() {
        if (!Y.Auth.isLoggedIn()) {
            ARouter.getInstance().build("/account/login").navigation();
            return;
        }
        // The same map is logged when the dialog opens and again if it is cancelled, so both
        // events carry the same ids.
        HashMap map = new HashMap<String,Object>();
        if (!Validator.stringIsEmpty(item_number)) {
            map.put("item_number", item_number);
        }
        map.put("goods_id", product_id);
        map.put("comment_id", comment_id);
        map.put("reply_id", comment_id);
        CommentListInteractor.getInstance().setProduct_id(product_id);
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.reply", map);
        View view = UiUtils.inflate(this, R.layout.dialog_comment_reply);
        final BaseTextView btnCommentReplySend = view.findViewById(R.id.btn_comment_reply_send);
        BaseEditText editText = view.findViewById(R.id.et_comment_reply_content);
        AutoLinearLayout ll_parents = view.findViewById(R.id.ll_parents);

        // The parent-quote area is hidden because this dialog always replies to the root comment.
        ll_parents.setVisibility(View.GONE);
        replyDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(view))
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                        // On cancel, the keyboard is hidden and a cancel event is logged.
                        UiUtils.hideSoftInput(mContext, editText);
                        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment-reply.cancel", map);
                    }
                })
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {

                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btn_comment_reply_send:
                                // Login is checked again at send time; a logged-out user is sent
                                // to SignInActivity, and the typed text is dropped when the dialog
                                // closes.
                                if (Validator.isLogin()) {
                                    String content = editText.getText().toString().trim();
                                    // Trimmed text that is empty shows the prompt toast and keeps
                                    // the dialog open.
                                    if (Validator.isEmpty(content)) {
                                        String tips = mContext.getResources().getString(R.string.what_do_you_think);
                                        AFToastView.make(false, tips);
                                        return;
                                    }
                                    // The dialog closes before the request, so a failed reply is
                                    // reported only by the toast from fetchReply.
                                    if (null != replyDialog) {
                                        replyDialog.dismiss();
                                    }
                                    fetchReply(content);
                                } else {
                                    Intent intent = new Intent(mContext, SignInActivity.class);
                                    startActivity(intent);
                                }

                                break;
                        }
                    }
                })
                .create();
        replyDialog.show();
        // Focus and keyboard are requested 300 ms after show(), once the dialog is on screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                UiUtils.showKeyBoard(mContext);
            }
        }, 300);
    }

    /**
     * Opens the personal page for in_user for every user_type except the four listed; for example,
     * type 5 navigates and type 2 does not.
     */
    private void skipToUserPage(long in_user, int user_type) {
        //        user_type 为 1 2 3 4 时不跳转
        if (user_type != 1 && user_type != 2 && user_type != 3 && user_type != 4) {
            ARouter.getInstance().build("/cn/share-personal.php")
                    .withString("user_id", String.valueOf(in_user))
                    .navigation();
        }

    }

    /**
     * Posts a top-level reply to this comment: the root is comment_id, and both the comment root
     * and the parent are 0.
     */
    private void fetchReply(String content) {
        ReuqestCommentListData mbody = new ReuqestCommentListData();
        mbody.setRoot_id(comment_id);
        mbody.setComment_root_id(0L);
        mbody.setParent_id(0L);
        mbody.setContent(content);
        commentListInteractor.getCommentReply(mbody, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String msg) {
                AFToastView.make(false, msg);
            }

            @Override
            public void handleSuccess(Boolean restActionResult) {
                // On success, paging is reset and the detail is reloaded after 500 ms, so the
                // refreshed list starts from the first page and includes the new reply.
                commentListInteractor.setProductCommentDetailPageId(0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchCommentDetail();
                    }
                }, 500);

            }
        });
    }

    /**
     * Sends a like or an unlike, depending on the checkbox's new state, and updates the counters
     * and liked flag on data, which is the object bound to the header.
     */
    private void fetchLikeComment(boolean isChecked, CommentListBodyData data, final long id, final BaseCheckBox likeCheckBox) {
        HashMap map = new HashMap<String,Object>();
        // Unlike the delete and reply maps, item_number is put here even when it is null or empty.
        map.put("item_number", item_number);
        map.put("goods_id", product_id);
        map.put("comment_id", id);
        CommentListInteractor.getInstance().setProduct_id(product_id);
        if (isChecked) { //点赞
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.like", map);
            commentListInteractor.getCommentLike(id, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleFailure(String msg) {
                    // A failed like reverts the box to unchecked; the count and data stay
                    // unchanged.
                    likeCheckBox.setChecked(false);
                }

                @Override
                public void handleSuccess(RestActionResult restActionResult) {
                    long likes_count = data.getLikes_count();
                    // The local count is increased by one instead of refetching, and the label is
                    // redrawn from data's formatted like count.
                    data.setLikes_count(likes_count + 1);
                    likeCheckBox.setText(data.getLikeCount());
                    data.setIs_liked(true);
                    ArrayList<CommentListBodyData> product_comments_list = commentListInteractor.getCommentList();

                    // The size check guards the position. For example, with 3 cached comments,
                    // position 3 is skipped and position 2 is replaced.
                    if (product_comments_list.size() > position)
                        product_comments_list.set(position, data);
                    ProductCommentUpdateEvent productCommentUpdateEvent = new ProductCommentUpdateEvent("update_product_comment_like");
                    productCommentUpdateEvent.setPosition(position);
                    // Subscribers receive the position so they can refresh that row's like state.
                    Y.Bus.emit(productCommentUpdateEvent);
                }
            });
        } else { //取消点赞
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.unlike", map);
            commentListInteractor.getCommentUnlike(id, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleFailure(String msg) {
                    // A failed unlike re-checks the box.
                    likeCheckBox.setChecked(true);
                }

                @Override
                public void handleSuccess(RestActionResult restActionResult) {
                    long likes_count = data.getLikes_count();
                    // Decrements without a lower bound; the server has just accepted the unlike.
                    data.setLikes_count(likes_count - 1);
                    data.setIs_liked(false);
                    likeCheckBox.setText(data.getLikeCount());
                    ProductCommentUpdateEvent productCommentUpdateEvent = new ProductCommentUpdateEvent("update_product_comment_like");
                    productCommentUpdateEvent.setPosition(position);
                    Y.Bus.emit(productCommentUpdateEvent);
                }
            });
        }
    }



}
