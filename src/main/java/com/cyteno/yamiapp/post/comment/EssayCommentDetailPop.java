/*
 * Shows one comment and its paged replies in a popup that slides up from the bottom. The comment
 * appears as a list header and the replies appear as rows below it. The caller must call initView
 * with the hosting activity and then initData. If no header views are bound when a response
 * arrives, handleData drops it. fetchCommentDetail requests page pageId from the interactor, and a
 * successful response goes through handleData, which fills the header, records ref_id and
 * userName, and hands the replies to setReplyData to accumulate. Reply, like, delete and report
 * actions all work on this shared state, and after a reply is posted the list reloads from page 0.
 */
package com.cyteno.yamiapp.post.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.SpanUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.Write.bean.RObject;
import com.cyteno.yamiapp.post.detail.EssayCommentModel;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class EssayCommentDetailPop extends BasePopupWindow {


    /**
     * Bound in the constructor from the popup's own content layout, so these four views are usable
     * before initView runs.
     */
    AutoLinearLayout llEssayCommentDetail;
    XRecyclerView recyclerView;
    ImageView ivCommentLinkSomebody;
    AutoLinearLayout llCommentWrite;
    /**
     * These header views are bound in initView from the inflated header layout and stay null until
     * then.
     */
    private BaseTextView tvAllReply;
    private LinearLayout all_reply;
    private LinearLayout llShowOriginal;
    private BaseTextView tvShowOriginal;
    private LinearLayout llTranslate;
    private BaseTextView tvTranslate;


    private PrettyTopBarFragment topBarFragment;
    private Context mContext;
    private View viewHead;
    /**
     * Zero-based page of replies. Page 0 makes setReplyData discard what was accumulated. Load
     * more increments it, and a failed fetch steps it back.
     */
    private int pageId = 0;
    /**
     * Root id of the commented item, copied from each detail response. It holds 0 until the first
     * response arrives, and reply requests and the reply analytics event carry it.
     */
    private long ref_id;
    /**
     * Id of the comment shown in the header. A value of 0 makes fetchCommentDetail skip the
     * request.
     */
    private long comment_id;
    /**
     * Every reply page loaded so far, passed whole to the adapter on each update. deleteComment
     * removes entries from it by the model's position.
     */
    private ArrayList<CommentListBodyReplyList> allReplyLists = new ArrayList<>();
    private EssayCommentDetailAdapter essayCommentDetailAdapter;
    private EssayCommentInteractor essayCommentInteractor;
    /**
     * Keeps one like or unlike request in flight at a time. It is set before the request and
     * cleared in both callbacks.
     */
    private boolean isLiking;
    /**
     * The most recently opened reply input popup. setContent forwards to it and does nothing until
     * a reply has been opened.
     */
    private SlideFromBottomInputPopup slideFromBottomInputPopup;
    /**
     * Author name after SpecialContentUtils may have replaced it. It is used as the reply target
     * and in the operation dialog title.
     */
    private String userName;
    private TagFlowLayout flUserTags;
    private ImageView ivVipTag;
    private DreamImageView divEssayCommentItemAvatar;
    private BaseTextView tvEssayCommentItemName;
    private AutoLinearLayout llEssayCommentHead;
    private BaseTextView tvEssayCommentItemContent;
    private BaseTextView tvEssayCommentItemTime;
    private BaseTextView tvEssayCommentItemReply;
    private BaseTextView tvEssayCommentItemLike;
    private AutoLinearLayout llEssayCommentItemBottom;
    private IconFontTextView itvEssayCommentItemOpration;
    private AutoRelativeLayout llEssayCommentItem;


    /**
     * The lookups below resolve inside the popup's content view. The context must be an
     * AFActivity, because the requests later cast mContext to it.
     */
    public EssayCommentDetailPop(Context context) {
        super(context);
        this.mContext = context;
        llEssayCommentDetail = (AutoLinearLayout) findViewById(R.id.ll_essay_comment_detail);
        llCommentWrite = (AutoLinearLayout) findViewById(R.id.ll_comment_write);
        ivCommentLinkSomebody = (ImageView) findViewById(R.id.iv_comment_link_somenbody);
        recyclerView = (XRecyclerView) findViewById(R.id.recycleview_essay_comment_detail);
    }

    /**
     * Resets to the first page, starts the asynchronous fetch and shows the popup at the bottom.
     * The popup can appear before data arrives, and the header fills in when handleData runs. A
     * page-view analytics event is recorded as well.
     */
    public void initData(long comment_id) {
        this.comment_id = comment_id;
        essayCommentInteractor = EssayCommentInteractor.getInstance();
        pageId = 0;
        fetchCommentDetail();
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();

        MixpanelCollectUtils.getInstance(mContext).viewPage("sns_post.comment.detail");
    }

    /**
     * Binds the top bar, header, list and listeners. It must run before a response arrives, or
     * handleData returns early because the header views are still null. Reply listeners capture
     * the activity so it can host the input popup.
     */
    public void initView(AFActivity activity) {
        // The top bar fragment is looked up in the activity's fragment manager. Its back action
        // dismisses this popup, and its icon is swapped for a close mark.
        topBarFragment = (PrettyTopBarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.top_detail_bar);
        topBarFragment.setTitle(UiUtils.getString(mContext, R.string.review_details_title));
        topBarFragment.setBackFinishAction(new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {

                dismiss();
            }
        });
        topBarFragment.getmBackActionView().setImageDrawable(UiUtils.getDrawable(R.mipmap.small_close));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Inflated separately and added as an XRecyclerView header, so the comment scrolls
        // together with its replies.
        viewHead = UiUtils.inflate(R.layout.essay_comment_detail_head);
        divEssayCommentItemAvatar = viewHead.findViewById(R.id.div_essay_comment_item_avatar);
        tvEssayCommentItemName = viewHead.findViewById(R.id.tv_essay_comment_item_name);
        itvEssayCommentItemOpration = viewHead.findViewById(R.id.itv_essay_comment_item_opration);
        llEssayCommentHead = viewHead.findViewById(R.id.ll_essay_comment_head);
        tvEssayCommentItemContent = viewHead.findViewById(R.id.tv_essay_comment_item_content);
        tvEssayCommentItemTime = viewHead.findViewById(R.id.tv_essay_comment_item_time);
        tvEssayCommentItemReply = viewHead.findViewById(R.id.tv_essay_comment_item_reply);
        tvEssayCommentItemLike = viewHead.findViewById(R.id.tv_essay_comment_item_like);
        llEssayCommentItemBottom = viewHead.findViewById(R.id.ll_essay_comment_item_bottom);
        llEssayCommentItem = viewHead.findViewById(R.id.ll_essay_comment_item);
        flUserTags = viewHead.findViewById(R.id.fl_user_tags);
        ivVipTag = viewHead.findViewById(R.id.iv_vip_tag);
        tvAllReply = viewHead.findViewById(R.id.tv_all_reply);
        all_reply = viewHead.findViewById(R.id.all_reply);
        tvAllReply.setText(mContext.getResources().getString(R.string.all_reply));
        llShowOriginal = viewHead.findViewById(R.id.ll_show_original);
        tvShowOriginal = viewHead.findViewById(R.id.tv_show_original);
        llTranslate = viewHead.findViewById(R.id.ll_translate);
        tvTranslate = viewHead.findViewById(R.id.tv_translate);
        recyclerView.addHeaderView(viewHead);
        // Refresh restarts at page 0. Load more advances pageId before fetching, and the failure
        // path in fetchCommentDetail steps it back so a retry asks for the same page.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageId = 0;
                fetchCommentDetail();
            }

            @Override
            public void onLoadMore() {
                pageId++;
                fetchCommentDetail();
            }
        });


        tvEssayCommentItemReply.setText(UiUtils.getString(mContext, R.string.reply_to));
        // Replying from the header targets the comment itself: parent id 0, comment root id set to
        // comment_id, and root id and reply name taken from the last response.
        tvEssayCommentItemReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReuqestCommentListData builder = new ReuqestCommentListData();
                builder.setParent_id(0);
                builder.setPost_type(3);
                builder.setRoot_id(ref_id);
                builder.setComment_root_id(comment_id);
                builder.setReplyUserName(userName);
                showReplyComment(builder, activity);
            }
        });
        // The bottom write bar builds the same request as the header reply button.
        llCommentWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReuqestCommentListData builder = new ReuqestCommentListData();
                builder.setParent_id(0);
                builder.setPost_type(3);
                builder.setRoot_id(ref_id);
                builder.setComment_root_id(comment_id);
                builder.setReplyUserName(userName);
                showReplyComment(builder, activity);
            }
        });
        // Custom footer that switches between a loading row and an end-of-list row.
        // onLoadMoreComplete leaves both rows as they are.
        View view = View.inflate(mContext, R.layout.baseline_list_footview, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View viewById = view.findViewById(R.id.ll_post_end);
        View viewById1 = view.findViewById(R.id.rl_load);
        recyclerView.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                viewById1.setVisibility(View.VISIBLE);
                viewById.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                viewById.setVisibility(View.VISIBLE);
                viewById1.setVisibility(View.GONE);
            }
        });
        // Adapter rows send their reply taps and more-operation taps to the same handlers the
        // header uses.
        essayCommentDetailAdapter = new EssayCommentDetailAdapter(mContext);
        essayCommentDetailAdapter.setOnDetailCommentReolyListener(new EssayCommentDetailAdapter.OnCommentDetailReplyListener() {
            @Override
            public void onReplyClick(ReuqestCommentListData builder) {
                showReplyComment(builder, activity);
            }

            @Override
            public void onReplyMoreOperationClick(EssayCommentModel data) {
                showMoreOperation(data);
            }
        });
        recyclerView.setAdapter(essayCommentDetailAdapter);
    }

    /**
     * Creates a new input popup for every reply, replacing the previous one in the field. The
     * parameter named mContext hides the field, so the popup gets the activity, while analytics
     * reaches the outer field through EssayCommentDetailPop.this.
     */
    private void showReplyComment(ReuqestCommentListData builder, AFActivity mContext) {

        slideFromBottomInputPopup = new SlideFromBottomInputPopup(mContext, 4100, builder);
        slideFromBottomInputPopup.setOnEssayCommentUpdateListener(new SlideFromBottomInputPopup.OnEssayCommentUpdateListener() {
            @Override
            public void onEssayCommentUpdate() {
            }

            // Only reply updates are handled. After a reply is posted, an analytics event is
            // recorded and page 0 is reloaded 200 ms later, which replaces the accumulated
            // replies.
            @Override
            public void onEssayCommentReplyUpdate() {
                MixpanelCollectUtils.getInstance(EssayCommentDetailPop.this.mContext).collectPostClickNoteEvent("post_comment_reply", ref_id);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageId = 0;
                        fetchCommentDetail();
                    }
                }, 200);
            }
        });

    }

    /**
     * Requests page pageId of comment_id. Both callbacks end the refresh and load-more indicators,
     * because either one may be pending. On failure the page steps back but never below 0: for
     * example, load more moves 2 to 3, and the failure returns it to 2. A toast then shows the
     * message.
     */
    private void fetchCommentDetail() {


        if (comment_id != 0) {
            essayCommentInteractor.getEssayCommentDetail(comment_id, pageId, (AFActivity) mContext, new BusinessCallback<CommentListBodyData>() {
                @Override
                public void handleFailure(String message) {
                    if (pageId > 0) {
                        pageId--;
                    }
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    AFToastView.make(false, message);
                }

                @Override
                public void handleSuccess(CommentListBodyData response) {
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    handleData(response);
                }
            });
        } else {
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();

        }
    }

    /**
     * Page 0 clears the accumulated list first, so a refresh replaces the replies instead of
     * appending to them. The adapter always receives the whole list.
     */
    private void setReplyData(CommentListBodyData bodyList) {
        ArrayList<CommentListBodyReplyList> replyLists = bodyList.getReplyList();
        if (pageId == 0) {
            allReplyLists.clear();
        }
        // A null or empty page marks the list as having no more and hides the header's all-reply
        // label. For example, pages 0 and 1 with 10 replies each give 20 rows, and an empty page 2
        // keeps the 20 and sets no more.
        if (replyLists == null || replyLists.size() == 0) {
            recyclerView.setNoMore(true);
            all_reply.setVisibility(View.INVISIBLE);
        } else {
            allReplyLists.addAll(replyLists);
            all_reply.setVisibility(View.VISIBLE);
        }
        essayCommentDetailAdapter.setData(allReplyLists);

    }

    /**
     * Fills the header from the response and sets its click listeners again on every call, so a
     * refresh replaces the handlers rather than adding more. The replies are then passed on. It
     * returns early on a null response or before initView has bound the header.
     */
    private void handleData(CommentListBodyData bodyList) {
        if (bodyList == null || divEssayCommentItemAvatar == null) {
            return;
        }
        String avatar = bodyList.getAvatar();
        userName = bodyList.getUserName();
        ArrayList<String> user_tag_text_pair = bodyList.getUserPersonalTagList();
        // setPostUserType returns a comma-joined string. When it splits into two or more parts,
        // part 0 replaces the avatar and part 1 replaces the name. A single part leaves both
        // unchanged.
        String[] strings = SpecialContentUtils.setPostUserType(user_tag_text_pair, bodyList.getUser_type(), avatar, userName).split(",");
        if (strings.length > 1) {
            userName = strings[1];
            avatar = strings[0];
        }
        String content = bodyList.getContent();
        String formatTime = bodyList.getFormatTime();
        String formatPraiseCnt = bodyList.getLikeCountWithTextOne();
        boolean is_liked = bodyList.is_liked();
        // Refreshed on every response, so later replies and analytics use the current root id.
        ref_id = bodyList.getRoot_id();
        SpecialContentUtils.setUserPersonalTags(user_tag_text_pair, flUserTags, true);
        FrescoUtils.showAvatar(divEssayCommentItemAvatar, avatar);
        // The badge is shown only when the VIP name equals gold, ignoring case. Any other value,
        // or null, hides it.
        if ("gold".equalsIgnoreCase(bodyList.getVip_name())) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.post_vip_tag);
            ivVipTag.setImageDrawable(drawable);
            ivVipTag.setVisibility(View.VISIBLE);
        } else {
            ivVipTag.setVisibility(View.GONE);
        }
        tvEssayCommentItemName.setText(userName);

        // When a translation exists, the main text shows content_en and the original text goes
        // into tvTranslate inside llTranslate. Without a translation, the visibility of
        // llShowOriginal is not changed here.
        if (bodyList.isHas_translate()) {

            content = bodyList.getContent_en();

            llShowOriginal.setVisibility(View.VISIBLE);
            tvShowOriginal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvShowOriginal.getPaint().setAntiAlias(true);
            SpanUtils.setAtUserContent(bodyList.getContent(), tvTranslate, bodyList.getUserTagList());
            // llTranslate is stored as the link's tag. A tap hides the link, reads the tag back
            // and reveals the original text.
            tvShowOriginal.setTag(llTranslate);
            tvShowOriginal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                    MixpanelCollectUtils.getInstance(mContext).collectPostCommentClickNoteEvent("post_comment_original_text", comment_id);
                    LinearLayout tag = (LinearLayout) v.getTag();
                    tag.setVisibility(View.VISIBLE);
                }
            });
        }

        SpanUtils.setAtUserContent(content, tvEssayCommentItemContent, bodyList.getUserTagList());
        tvEssayCommentItemTime.setText(formatTime);
        tvEssayCommentItemLike.setText(formatPraiseCnt);
        tvEssayCommentItemLike.setSelected(is_liked);

        // The like icon sits on the right-hand side and follows is_liked: red when liked, gray
        // when not.
        Drawable drawableEssayCommentItemLike = UiUtils.getDrawable(R.mipmap.icon_prise_line_select_red);
        Drawable drawableEssayCommentItemUnlike = UiUtils.getDrawable(R.mipmap.icon_prise_line_normal_gray);
        Drawable liked = drawableEssayCommentItemLike;
        Drawable unliked = drawableEssayCommentItemUnlike;
        tvEssayCommentItemLike.setCompoundDrawablesWithIntrinsicBounds(null, null, is_liked ? liked : unliked, null);
        // Passes the response object itself, so the like handler changes it in place and the next
        // tap sees the toggled state.
        tvEssayCommentItemLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchLikeStatus(bodyList, tvEssayCommentItemLike);
            }
        });
        // Builds an operation model for the header comment from the response and the name possibly
        // replaced above.
        itvEssayCommentItemOpration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EssayCommentModel data = new EssayCommentModel();
                data.setCommentId(bodyList.getComment_id());
                data.setContent(bodyList.getContent());
                data.setUserName(userName);
                data.setInUser(bodyList.getIn_user());
                data.setProductId(bodyList.getProduct_id());
                showMoreOperation(data);
            }
        });
        setReplyData(bodyList);
    }

    /**
     * Toggles the like based on the current is_liked in bodyList. On success it updates bodyList
     * and the label in place without fetching again. For example, 5 likes become 6 after a like,
     * shown through bigNumDisplay. A repeated tap while a request is pending is ignored.
     */
    private void fetchLikeStatus(final CommentListBodyData bodyList, BaseTextView tvEssayCommentItemLike) {
        if (isLiking) {
            return;
        }
        isLiking = true;
        final long commentId = bodyList.getComment_id();
        boolean is_liked = bodyList.is_liked();
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        RequestBody reqboy = RequestBody.create(JSON, "{}");
        if (!is_liked)
            essayCommentInteractor.getEssayCommentLike(commentId, (AFActivity) mContext, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleFailure(String message) {
                    AFToastView.make(false, message);
                    isLiking = false;
                }

                @Override
                public void handleSuccess(RestActionResult response) {
                    // Like success turns the text red, swaps in the red icon and increments the
                    // stored count.
                    long likes_count = bodyList.getLikes_count();
                    bodyList.setIs_liked(true);
                    tvEssayCommentItemLike.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    bodyList.setLikes_count(likes_count + 1);
                    Drawable liked = UiUtils.getDrawable(R.mipmap.icon_prise_line_select_red);
                    tvEssayCommentItemLike.setCompoundDrawablesWithIntrinsicBounds(null, null, liked, null);
                    if (likes_count + 1 != 0) {
                        tvEssayCommentItemLike.setText(Converter.bigNumDisplay(likes_count + 1));
                    } else {
                        tvEssayCommentItemLike.setText(mContext.getResources().getString(R.string.common_like));
                    }
                    isLiking = false;
                }
            });
        else
            essayCommentInteractor.getEssayCommentUnlike(commentId, (AFActivity) mContext, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleFailure(String message) {
                    AFToastView.make(false, message);
                    isLiking = false;
                }

                @Override
                public void handleSuccess(RestActionResult response) {
                    // Unlike never lets the count go below 0. For example, unliking at 1 stores 0,
                    // and the label shows the plain like word instead of a number.
                    long likes_count = bodyList.getLikes_count();
                    bodyList.setIs_liked(false);
                    tvEssayCommentItemLike.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                    bodyList.setLikes_count(likes_count - 1 > 0 ? likes_count - 1 : 0);
                    Drawable unliked = UiUtils.getDrawable(R.mipmap.icon_prise_line_normal_gray);
                    tvEssayCommentItemLike.setCompoundDrawablesWithIntrinsicBounds(null, null, unliked, null);
                    if (likes_count - 1 > 0) {
                        tvEssayCommentItemLike.setText(Converter.bigNumDisplay(likes_count - 1 > 0 ? likes_count - 1 : 0));
                    } else {
                        tvEssayCommentItemLike.setText(mContext.getResources().getString(R.string.common_like));
                    }
                    isLiking = false;
                }
            });
    }

    /**
     * Opens a bottom dialog with one action. The action is delete when the signed-in uid, parsed
     * to a long, is nonzero and equals the comment's inUser, and report otherwise. A null entry is
     * ignored. The same check runs again when the action is tapped.
     */
    private void showMoreOperation(EssayCommentModel commentEntry) {
        if (commentEntry == null) {
            return;
        }
        String content = commentEntry.getContent();
        String userName = commentEntry.getUserName();
        long commentId = commentEntry.getCommentId();

        long inUser = commentEntry.getInUser();
        long uid = Converter.stringToLong(Y.Auth.getUserData().getUid());
        View haircutView = UiUtils.inflate(mContext, R.layout.dialog_essay_double_check);
        BaseTextView dialogTitle = haircutView.findViewById(R.id.dialog_double_check_title);
        BaseTextView dialogAction = haircutView.findViewById(R.id.dialog_double_check_action);
        BaseTextView dialogCancel = haircutView.findViewById(R.id.dialog_double_check_cancel);

        if (uid != 0 && uid == inUser) {
            dialogAction.setText(UiUtils.getString(mContext, R.string.delete));
        } else {
            dialogAction.setText(UiUtils.getString(mContext, R.string.comment_report));
        }

        // The title combines the author and the text as name: content.
        dialogTitle.setText(userName + ": " + content);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(haircutView).create();
        Window window = dialog.getWindow();
        // A transparent background lets the custom layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the delete or report starts, so it is gone whether or
                // not the action succeeds.
                dialog.dismiss();
                if (uid != 0 && uid == inUser) {
                    deleteComment(commentEntry);
                } else {

                    reportComment(commentEntry);
                }
            }
        });
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Opens the report screen with a caller tag plus the comment and product ids as extras. It
     * starts from mContext, which is the hosting activity.
     */
    private void reportComment(EssayCommentModel commentEntry) {
        Intent intentReport = new Intent(mContext, ReportEssayActivity.class);
        intentReport.putExtra("caller", "essay_comment_report");
        intentReport.putExtra("report_comment_id", commentEntry.getCommentId());
        intentReport.putExtra("report_product_id", commentEntry.getProductId());
        mContext.startActivity(intentReport);
    }

    /**
     * Deletes a comment on the server. On failure only a toast is shown, and the list is left as
     * it was.
     */
    private void deleteComment(final EssayCommentModel commentEntry) {
        long commentId = commentEntry.getCommentId();
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        RequestBody reqboy = RequestBody.create(JSON, "{}");


        essayCommentInteractor.deleteEssayComment(commentId, (AFActivity) mContext, new BusinessCallback<RestActionResult>() {

            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);
            }

            @Override
            public void handleSuccess(RestActionResult response) {
                // Deleting the header comment itself closes the whole popup. Deleting a reply
                // removes it at the model's position and tells the adapter about that one removal.
                if (EssayCommentDetailPop.this.comment_id == commentId) {
                    dismiss();
                } else {
                    int position = commentEntry.getPosition();
                    allReplyLists.remove(position);
                    if (essayCommentDetailAdapter != null) {
                        essayCommentDetailAdapter.setData(allReplyLists);
                        essayCommentDetailAdapter.notifyItemRemoved(position);
                    }
                }
            }
        });
    }

    /**
     * Supplies the popup layout that the constructor's lookups search.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.fragment_essay_comment_detail);

    }

    /**
     * Forwards content to the current input popup. Before any reply popup has been opened, the
     * call does nothing.
     */
    public void setContent(ArrayList<DataBean> dataBeans, ArrayList<RObject> rObjects) {
        if (slideFromBottomInputPopup != null)
            slideFromBottomInputPopup.setContent(dataBeans, rObjects);

    }

    /**
     * Slides the popup up from the bottom edge when it is shown.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    /**
     * Slides the popup back down past the bottom edge when it is dismissed.
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    /**
     * Public reload from the first page. When the response arrives, setReplyData clears the
     * accumulated replies and rebuilds them.
     */
    public void refreshCommentDetail() {
        pageId = 0;
        fetchCommentDetail();

    }

}
