/*
 * Shows an essay's comments in a RecyclerView, each with author, avatar, VIP badge, like state,
 * optional translation and a preview of its replies. setData stores the list and redraws.
 * onBindViewHolder fills each row and then calls setReplyData, which shows either a one-line reply
 * preview (caller 1) or a nested list of at most two replies (any other caller). Like, delete and
 * report actions go through EssayCommentInteractor or ReportEssayActivity and then change the
 * shared models and views in place. Taps that need the host screen go to the
 * OnEssayDetailCommentListener given to setOnDetailListener.
 */
package com.cyteno.yamiapp.post.comment;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.common.utils.SpanUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.post.detail.EssayCommentModel;
import com.cyteno.yamiapp.post.essay.bean.PostDetailTagData;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The like handlers write the new flag and count into the comment and reply models themselves, not
 * only into the views, so the models stay in step with what the user sees.
 */
public class EssayCommentListAdapter extends RecyclerView.Adapter<EssayCommentListAdapter.MyViewHolder> {
    /**
     * Activity used to inflate the dialog, read resources, start ReportEssayActivity and pass to
     * EssayCommentInteractor calls.
     */
    private AFActivity mContext;
    /**
     * Null until setData, and while null the adapter reports zero rows. The adapter keeps the
     * caller's list object itself, so a removal in deleteComment also changes the list the caller
     * holds.
     */
    private ArrayList<CommentListBodyData> commentListBody;
    /**
     * Shared by every top-level and reply like button. It is true while a like or unlike request
     * is pending, and both fetchLikeStatus overloads then drop further taps, even on other rows.
     * Only the request callbacks clear it.
     */
    private boolean isLiking;
    /**
     * Picks the display mode. COMMENT_CALLER_FROM_ESSAY_HOME caps the list at three rows and shows
     * a one-line reply preview; any other value shows all rows with a nested reply list.
     */
    private int caller;//薪圈调用传1 详情调用传2；

    /**
     * Only COMMENT_CALLER_FROM_ESSAY_HOME is compared in this adapter;
     * COMMENT_CALLER_FROM_ESSAY_LIST and any other value take the else branches.
     */
    public static final int COMMENT_CALLER_FROM_ESSAY_HOME = 1;//薪圈调用传1 详情调用传2；
    public static final int COMMENT_CALLER_FROM_ESSAY_LIST = 2;//薪圈调用传1 详情调用传2；

    /**
     * No rows appear until setData is called. The detail listener is optional because every use
     * checks it for null.
     */
    public EssayCommentListAdapter(AFActivity context, int caller ) {
        mContext = context;
        this.caller = caller;
    }

    /**
     * 删除评论
     */
    private void deleteComment(EssayCommentModel commentModel, CommentListBodyData commentData) {
        // commentModel carries the id of the item the user picked, which may be a reply.
        // commentData is the top-level comment that owns it, at both call sites through
        // fetchMoreOperation. Only comment_id is passed to the delete request.
        long comment_id  = commentModel.getCommentId();
        long product_id  = commentModel.getProductId();
        String json = "{}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        EssayCommentInteractor.getInstance().deleteEssayComment(comment_id, mContext, new BusinessCallback<RestActionResult>() {
            @Override
            public void handleFailure(String error) {//处理失败
                AFToastView.make(false, error);
            }

            @Override
            public void handleSuccess(RestActionResult result) {//处理成功
                // Local data changes only on success; a failure just shows the error toast.
                if (commentListBody != null) {
                    ArrayList<CommentListBodyReplyList> replies = commentData.getReplyList();
                    // An id different from the top-level comment's id means a reply was deleted,
                    // so only the first reply whose reply_post_id matches is removed. For example,
                    // deleting reply 42 under comment 7 drops reply 42 and keeps comment 7. If the
                    // ids are equal, or the reply list is null, the whole comment is removed from
                    // commentListBody.
                    if (comment_id != commentData.getComment_id() && replies != null) {
                        for (int i = 0; i < replies.size(); i++) {
                            if (replies.get(i) != null && replies.get(i).getReply_post_id() == comment_id) {
                                // The break stops after one removal, so the loop never walks the
                                // list after its indexes have shifted.
                                replies.remove(i);
                                break;
                            }
                        }
                    } else {
                        commentListBody.remove(commentData);
                    }
                    // A full refresh is needed because the removed item may be a row or a reply
                    // inside a row's nested adapter. Rebinding rebuilds the nested adapter from
                    // the shortened reply list.
                    notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Toggles the like on a top-level comment according to its current is_liked flag. On success
     * it updates the model and the given text view directly, without a rebind. While isLiking is
     * true the tap is ignored and nothing is sent.
     */
    private void fetchLikeStatus(final CommentListBodyData comment, final int updateIndex, BaseTextView tvEssayCommentItemLike) {
        if (!isLiking) {
            isLiking = true;
            final long comment_id = comment.getComment_id();
            final long product_id = comment.getProduct_id();
            final boolean is_liked = comment.is_liked();

            String json = "{}";
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json;charset=UTF-8"), json);
            // A comment that is not yet liked gets a like request; a liked one gets an unlike
            // request.
            if (!is_liked) {
                EssayCommentInteractor.getInstance().getEssayCommentLike(comment_id,mContext, new BusinessCallback<RestActionResult>() {
                    @Override
                    public void handleFailure(String error) {//处理失败
                        AFToastView.make(false, error);
                        isLiking = false;
                    }

                    @Override
                    public void handleSuccess(RestActionResult result) {//处理成功
                        // The count is read when the callback runs, not when the user tapped, so
                        // the new value is based on the model at success time.
                        long likes_count = comment.getLikes_count();
                        // 更新本地的модель
                        comment.setIs_liked(true);
                        tvEssayCommentItemLike.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        comment.setLikes_count(likes_count + 1);
                        Drawable like = UiUtils.getDrawable(R.mipmap.icon_prise_line_select_red);
                        tvEssayCommentItemLike.setCompoundDrawablesWithIntrinsicBounds(null, null, like, null);
                        // likes_count + 1 is zero only when the stored count was -1, and then the
                        // generic like label replaces the number. For example, a count of 4
                        // becomes 5 and Converter.bigNumDisplay(5) is shown.
                        if (likes_count + 1 != 0) {
                            tvEssayCommentItemLike.setText(Converter.bigNumDisplay(likes_count + 1));
                        } else {
                            tvEssayCommentItemLike.setText(mContext.getResources().getString(R.string.common_like));
                        }

                        // Cleared last so the next tap can start a new request.
                        isLiking = false;
                    }
                });
            } else {
                EssayCommentInteractor.getInstance().getEssayCommentUnlike(comment_id,mContext, new BusinessCallback<RestActionResult>() {
                    @Override
                    public void handleFailure(String error) {//处理失败
                        AFToastView.make(false, error);
                        isLiking = false;
                    }

                    @Override
                    public void handleSuccess(RestActionResult result) {//处理成功
                        long likes_count = comment.getLikes_count();
                        // 更新本地的модель
                        comment.setIs_liked(false);
                        tvEssayCommentItemLike.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));

                        // The count is clamped at zero: 12 becomes 11, while 1 or 0 becomes 0.
                        comment.setLikes_count(likes_count - 1 > 0 ? likes_count - 1 : 0);


                        Drawable like = UiUtils.getDrawable(R.mipmap.icon_prise_line_normal_gray);
                        tvEssayCommentItemLike.setCompoundDrawablesWithIntrinsicBounds(null, null, like, null);
                        // When the new count is zero, the like label is shown instead of a number,
                        // in line with the clamp above.
                        if (likes_count - 1 > 0) {
                            tvEssayCommentItemLike.setText(Converter.bigNumDisplay(likes_count - 1 > 0 ? likes_count - 1 : 0));
                        } else {
                            tvEssayCommentItemLike.setText(mContext.getResources().getString(R.string.common_like));
                        }
                        isLiking = false;
                    }
                });
            }
        }
    }

    /**
     * 弹出dialog并处理点击事件
     *
     * @param commentModel
     */
    final void fetchMoreOperation(final EssayCommentModel commentModel, final CommentListBodyData commentData) {
        // Shows a bottom dialog for one comment or reply, offering delete to the item's author and
        // report to everyone else. A null model shows nothing.
        if (commentModel == null) {
            return;
        }
        final String content = commentModel.getContent();
        final String userName = commentModel.getUserName();
        final long comment_id = commentModel.getCommentId();
        long inUser = commentModel.getInUser();
        // The current uid string from Y.Auth.getUserData() is converted to a long. A result of 0
        // never counts as a match, so that user always gets the report action.
        final long userUid = Converter.stringToLong(Y.Auth.getUserData().getUid());
        final long commentInUser = inUser;

        View dialogView = UiUtils.inflate(mContext, R.layout.dialog_essay_double_check);
        BaseTextView titleText = dialogView.findViewById(R.id.dialog_double_check_title);
        BaseTextView actionText = dialogView.findViewById(R.id.dialog_double_check_action);
        BaseTextView cancelText = dialogView.findViewById(R.id.dialog_double_check_cancel);
        // The label and the click handler use the same test: the uid is nonzero and equals the
        // author id. The label therefore always names the action a tap will run.
        if (userUid != 0 && userUid == inUser) {
            actionText.setText(UiUtils.getString(mContext, R.string.delete));
        } else {
            actionText.setText(UiUtils.getString(mContext, R.string.comment_report));
        }
        // The title previews the item as name, a colon, then content, taken from the model. For a
        // reply opened from its menu, the name is the shortened display name stored in the view
        // tag.
        titleText.setText(userName + ":" + content);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();
        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated dialog layout visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        cancelText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        actionText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The dialog closes before the delete request or the report screen starts.
                dialog.dismiss();
                if (userUid != 0 && userUid == commentInUser) {
                    //删除
                    deleteComment(commentModel, commentData);
                } else {
                    //举报
                    reportComment(commentModel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Gravity is set before show so the dialog opens at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 举报评论
     *
     * @param commentData
     */
    private void reportComment(EssayCommentModel commentData) {
        // Passes the ids under the extras caller, report_comment_id and report_product_id;
        // ReportEssayActivity must read the same keys. When opened from a reply's menu, the
        // comment id is the reply's reply_post_id.
        Intent intent = new Intent(mContext, ReportEssayActivity.class);
        intent.putExtra("caller", "essay_comment_report");
        intent.putExtra("report_comment_id", commentData.getCommentId());
        intent.putExtra("report_product_id", commentData.getProductId());
        mContext.startActivity(intent);
    }

    private void setReplyData(EssayCommentListAdapter.MyViewHolder holder, int position, CommentListBodyData commentData) {
        // The String replyCount fills the more-replies labels, while the numeric reply_count
        // decides whether those labels and the translation toggle appear.
        String replyCount = commentData.getReplyCount();
        long reply_count = commentData.getReply_count();
        final long commentId = commentData.getComment_id();
        final ArrayList<CommentListBodyReplyList> commentListBodyReplyList = commentData.getReplyList();
        // With no replies, both reply areas are hidden and the method returns before touching any
        // other reply view.
        if (commentListBodyReplyList == null || commentListBodyReplyList.size() == 0) {
            holder.llCommentListReply.setVisibility(View.GONE);
            holder.llEssayCommentItemReply.setVisibility(View.GONE);
            return;
        }

        // Home mode shows only the first reply as a single line plus a more label; any other mode
        // shows a nested list.
        if (caller == COMMENT_CALLER_FROM_ESSAY_HOME) {
            CommentListBodyReplyList replyList = commentListBodyReplyList.get(0);
            if (replyList != null) {
                holder.recycleviewEssayCommentItemReply.setVisibility(View.GONE);
                holder.llEssayCommentItemReply.setVisibility(View.VISIBLE);
                //解析出replyName
                String replyName = replyList.getUserName();
                // Names longer than 10 characters are cut to 10 followed by "...", so a
                // 14-character name shows as 13 characters.
                if (!Validator.stringIsEmpty(replyName) && replyName.length() > 10) {
                    replyName = replyName.substring(0, 10) + "...";
                }

                ArrayList<PostDetailTagData> tagList = replyList.getUserTagList();
                String replyAvatar = replyList.getReplyAvatar();
                int reply_user_type = replyList.getReply_user_type();
                // SpecialContentUtils.setPostUserType returns a comma-joined string, built here
                // from an empty tag list. When it splits into two or more parts, the second part
                // replaces the display name.
                String replyAll = SpecialContentUtils.setPostUserType(new ArrayList<>(), reply_user_type, replyAvatar, replyName);
                String[] replyNameAndType = replyAll.split(",");
                if (replyNameAndType.length > 1) {
                    replyName = replyNameAndType[1];
                }
                // When a translation exists, the preview shows reply_content_en, and the plain
                // reply_content goes into the translate row set further down.
                String replyContent = replyList.getReply_content();
                boolean reply_has_translate = replyList.isReply_has_translate();
                //设置@user的局部字体颜色
                SpanUtils.setAtUserReplyContent(replyName, reply_has_translate ? replyList.getReply_content_en() : replyContent, holder.tvEssayCommentItemReplyContent, tagList);

            }

            // The more label appears only when the comment has more than one reply. For example,
            // with reply_count 3 it shows the reply_num_string format filled with replyCount.
            holder.tvEssayCommentItemReplyMore.setVisibility(reply_count > 1 ? View.VISIBLE : View.GONE);
            holder.tvEssayCommentItemReplyMore.setText(String.format(UiUtils.getString(mContext, R.string.reply_num_string), replyCount));
            // Tapping the preview asks the host to open the full thread of this top-level comment.
            holder.llEssayCommentItemReply.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (onEssayDetailCosmmentListener != null) {
                        onEssayDetailCosmmentListener.onDetailMoreClick(commentId);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Hidden on every bind because holders are recycled, and an earlier show-original tap
            // may have left it visible.
            holder.llReplayTranslate.setVisibility(View.GONE);
            // The translation toggle appears only when the first reply has a translation and
            // reply_count is 0 or 1; with two or more replies the toggle row stays hidden.
            if (replyList.isReply_has_translate() && reply_count < 2) {
                holder.tvReplayTranslate.setText(replyList.getReply_content());
                holder.llReplayShowOriginal.setVisibility(View.VISIBLE);
                holder.tvReplayShowOriginal.setVisibility(View.VISIBLE);
                // Paint.setFlags replaces all paint flags with the underline flag alone, which is
                // why anti-aliasing is turned on again on the next line.
                holder.tvReplayShowOriginal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
                holder.tvReplayShowOriginal.getPaint().setAntiAlias(true);
                // The holder is stored as the tag so the click handler can reach the translate row
                // of the holder this view belongs to.
                holder.tvReplayShowOriginal.setTag(holder);
                holder.tvReplayShowOriginal.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // The toggle works one way: it hides the link and shows the other text,
                        // and nothing but the next bind hides it again.
                        v.setVisibility(View.GONE);
                        MyViewHolder myViewHolder = (MyViewHolder) v.getTag();
                        myViewHolder.llReplayTranslate.setVisibility(View.VISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.llReplayShowOriginal.setVisibility(View.GONE);
            }


        } else {
            if (commentListBodyReplyList.size() == 0) {
                holder.llCommentListReply.setVisibility(View.GONE);
                holder.llEssayCommentItemReply.setVisibility(View.GONE);
            } else {
                // Detail mode shows the nested reply list and hides the one-line preview.
                holder.llCommentListReply.setVisibility(View.VISIBLE);
                holder.llEssayCommentItemReply.setVisibility(View.GONE);
                // A new LinearLayoutManager and a new reply adapter are created on every bind of
                // the row.
                holder.recycleviewEssayCommentItemReply.setLayoutManager(new LinearLayoutManager(mContext));
                // The view-all link appears only when there are more than two replies, matching
                // the nested list's two-row cap. For example, reply_count 5 shows it and 2 does
                // not.
                if (reply_count > 2) {
                    holder.tvCommentListMoreReply.setVisibility(View.VISIBLE);
                    holder.tvCommentListMoreReply.setText(String.format(UiUtils.getString(mContext, R.string.view_all_reply_arrow), replyCount));
                    holder.tvCommentListMoreReply.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            if (onEssayDetailCosmmentListener != null) {
                                onEssayDetailCosmmentListener.onDetailMoreClick(commentId);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                } else {
                    holder.tvCommentListMoreReply.setVisibility(View.GONE);
                }
                //集成XRecyclerViewCommonAdapter
                XRecyclerViewCommonAdapter<CommentListBodyReplyList> replyAdapter = new XRecyclerViewCommonAdapter<CommentListBodyReplyList>(
                        mContext, R.layout.layout_comment_reply_item, commentListBodyReplyList) {

                    // Fills one nested reply row. The holder parameter here is the list library's
                    // ViewHolder, which shadows the outer MyViewHolder.
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    protected void convertItem(final ViewHolder holder, final CommentListBodyReplyList replyDatas, int updateIndex) {
                        String replyName = replyDatas.getUserName();
                        final String parentName = replyDatas.getParent_user_name();
                        String replyTime = replyDatas.getFormatTime();
                        String replycount = replyDatas.getReplyLikeCountWithTextOne();
                        boolean is_liked = replyDatas.isReply_is_liked();
                        boolean reply_has_translate = replyDatas.isReply_has_translate();

                        // Reply names in the nested list are cut at 8 characters plus "...",
                        // shorter than the 10 used in the home preview.
                        if (!Validator.stringIsEmpty(replyName) && replyName.length() > 8) {
                            replyName = replyName.substring(0, 8) + "...";
                        }
                        final int user_type = replyDatas.getUser_type();
                        String replyAll = SpecialContentUtils.setPostUserType(new ArrayList<>(), user_type, replyDatas.getReplyAvatar(), replyName);
                        String[] replyNameAndType = replyAll.split(",");
                        if (replyNameAndType.length > 1) {
                            replyName = replyNameAndType[1];
                        }

                        int parent_user_type = replyDatas.getParent_user_type();
                        // The parent's user type is parsed together with the reply's avatar, and
                        // only the name part of the result is used.
                        String parentAll = SpecialContentUtils.setPostUserType(new ArrayList<>(), parent_user_type, replyDatas.getReplyAvatar(), parentName);
                        String[] parentNameAndType = parentAll.split(",");
                        String parentNameStr = parentName;
                        if (parentNameAndType.length > 1) {
                            parentNameStr = parentNameAndType[1];
                        }


                        // Builds "replyName reply_to parentName: " with HTML font tags that colour
                        // the two names grey and the reply_to text dark.
                        Spanned name = Html.fromHtml("<font color='#757575'>" + replyName + " </font>" +
                                "<font color='#333333'>" + UiUtils.getString(mContext, R.string.reply_to) + " " + "</font>" +
                                "<font color='#757575'>" + parentNameStr + ": </font>");

                        holder.setText(R.id.tv_essay_comment_reply_item_time, replyTime);
                        holder.setText(R.id.tv_essay_comment_reply_item_like, replycount);

                        final BaseTextView tv_essay_comment_reply_item_content = (BaseTextView) holder.getView(R.id.tv_essay_comment_reply_item_content);
                        final BaseTextView tv_essay_comment_reply_item_like = (BaseTextView) holder.getView(R.id.tv_essay_comment_reply_item_like);
                        BaseTextView tv_essay_comment_reply_item_name = (BaseTextView) holder.getView(R.id.tv_essay_comment_reply_item_name);
                        BaseTextView itv_essay_comment_reply_item_opration = (BaseTextView) holder.getView(R.id.itv_essay_comment_reply_item_opration);
                        BaseTextView tv_essay_comment_reply_item_reply = (BaseTextView) holder.getView(R.id.tv_essay_comment_reply_item_reply);
                        AutoLinearLayout ll_comment_item = holder.getView(R.id.ll_comment_item);
                        LinearLayout ll_replay_show_original = holder.getView(R.id.ll_replay_show_original);
                        BaseTextView tv_replay_show_original = holder.getView(R.id.tv_replay_show_original);
                        LinearLayout ll_replay_translate = holder.getView(R.id.ll_replay_translate);
                        BaseTextView tv_replay_translate = holder.getView(R.id.tv_replay_translate);
                        // Reset on each bind since the row view may be reused from another reply.
                        ll_replay_translate.setVisibility(View.GONE);
                        String originalContent = replyDatas.getReply_content();
                        // With a translation, the row shows reply_content_en and the hidden
                        // translate row holds reply_content.
                        if (reply_has_translate) {
                            originalContent = replyDatas.getReply_content_en();
                            SpanUtils.setAtUserContent(replyDatas.getReply_content(), tv_replay_translate, replyDatas.getUserTagList());
                            ll_replay_show_original.setVisibility(View.VISIBLE);
                            // 设置链接显示一条下划线
                            tv_replay_show_original.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
                            tv_replay_show_original.getPaint().setAntiAlias(true);
                            // Here the tag is the translate row itself, not a holder, so the
                            // handler casts it straight to LinearLayout.
                            tv_replay_show_original.setTag(ll_replay_translate);
                            tv_replay_show_original.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    v.setVisibility(View.GONE);
                                    LinearLayout linearLayout = (LinearLayout) v.getTag();
                                    linearLayout.setVisibility(View.VISIBLE);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        } else {
                            ll_replay_show_original.setVisibility(View.GONE);
                        }
                        //设置@user的局部字体颜色
                        SpanUtils.setAtUserContent(originalContent, tv_essay_comment_reply_item_content, replyDatas.getUserTagList());
                        tv_essay_comment_reply_item_name.setText(name);
                        // The like colour and icon follow the model's reply_is_liked flag on each
                        // bind. The like text was set above from getReplyLikeCountWithTextOne.
                        tv_essay_comment_reply_item_like.setTextColor(
                                UiUtils.getColor(is_liked ? R.color.common_main_red : R.color.common_minor_info_grey)
                        );
                        tv_essay_comment_reply_item_like.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                UiUtils.getDrawable(
                                        is_liked ? R.mipmap.icon_prise_line_select_red
                                                : R.mipmap.icon_prise_line_normal_gray), null);

                        // Tapping a reply row opens the thread of the top-level comment through
                        // its commentId, not the reply's own id.
                        ll_comment_item.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (onEssayDetailCosmmentListener != null) {
                                    onEssayDetailCosmmentListener.onDetailMoreClick(commentId);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        tv_essay_comment_reply_item_like.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // The CommentListBodyReplyList argument selects the reply overload
                                // of fetchLikeStatus, which shares the same isLiking flag.
                                fetchLikeStatus(replyDatas, updateIndex, tv_essay_comment_reply_item_like);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        // The tag holds the shortened and type-adjusted name, which the dialog
                        // then shows in its title.
                        itv_essay_comment_reply_item_opration.setTag(replyName);
                        itv_essay_comment_reply_item_opration.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // Builds a model from the reply's own ids and author so
                                // fetchMoreOperation can compare reply_in_user with the current
                                // uid.
                                EssayCommentModel essayCommentModel = new EssayCommentModel();
                                essayCommentModel.setCommentId(replyDatas.getReply_post_id());
                                essayCommentModel.setContent(replyDatas.getReply_content());
                                essayCommentModel.setUserName(v.getTag().toString());
                                essayCommentModel.setInUser(replyDatas.getReply_in_user());
                                essayCommentModel.setProductId(replyDatas.getProductId());

                                // commentData is the parent comment. After a successful delete of
                                // a reply, the reply is removed from the parent's reply list.
                                fetchMoreOperation(essayCommentModel, commentData);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        tv_essay_comment_reply_item_reply.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (onEssayDetailCosmmentListener != null) {
                                    // Replying to a reply sends the reply's post id as parent_id
                                    // and takes both root ids from the reply itself. post_type 3
                                    // is the same value used for top-level replies.
                                    ReuqestCommentListData reuqestCommentListData = new ReuqestCommentListData();
                                    reuqestCommentListData.setParent_id(replyDatas.getReply_post_id());
                                    reuqestCommentListData.setPost_type(3);
                                    reuqestCommentListData.setRoot_id(replyDatas.getReply_ref_id());
                                    reuqestCommentListData.setComment_root_id(replyDatas.getReply_comment_root_id());
                                    reuqestCommentListData.setReplyUserName(replyDatas.getReply_user_name());
                                    onEssayDetailCosmmentListener.onReplyClick(reuqestCommentListData);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public int getItemCount() {
                        // Caps the nested list at two rows: 5 replies give 2 rows, and 2 or fewer
                        // use the base adapter's count.
                        if (commentListBodyReplyList == null) {
                            return 0;
                        }
                        return commentListBodyReplyList.size() > 2 ? 2 : super.getItemCount();
                    }
                };
                holder.recycleviewEssayCommentItemReply.setAdapter(replyAdapter);
            }

        }
    }


    @Override
    public int getItemCount() {
        // Home mode shows at most three rows, so 7 comments give 3 and 2 comments give 2. Every
        // other caller shows every comment.
        if (commentListBody == null) {
            return 0;
        }
        if (caller == COMMENT_CALLER_FROM_ESSAY_HOME) {
            return commentListBody.size() >= 3 ? 3 : commentListBody.size();
        } else {
            return commentListBody.size();
        }
    }

    public void setData(ArrayList<CommentListBodyData> commentListBody) {
        // Stores the caller's list without copying it. Later changes made by the caller show only
        // after another notify call.
        this.commentListBody = commentListBody;
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.div_essay_comment_item_avatar)
        DreamImageView divEssayCommentItemAvatar;
        @BindView(R.id.tv_essay_comment_item_name)
        BaseTextView tvEssayCommentItemName;
        @BindView(R.id.itv_essay_comment_item_opration)
        BaseTextView itvEssayCommentItemOperation;
        @BindView(R.id.tv_essay_comment_item_content)
        BaseTextView tvEssayCommentItemContent;
        @BindView(R.id.tv_essay_comment_item_time)
        BaseTextView tvEssayCommentItemTime;
        @BindView(R.id.tv_essay_comment_item_reply)
        BaseTextView tvEssayCommentItemReply;
        @BindView(R.id.tv_essay_comment_item_like)
        BaseTextView tvEssayCommentItemLike;
        @BindView(R.id.ll_essay_comment_item_bottom)
        AutoLinearLayout llEssayCommentItemBottom;
        @BindView(R.id.tv_essay_comment_item_reply_content)
        BaseTextView tvEssayCommentItemReplyContent;
        @BindView(R.id.tv_essay_comment_item_reply_more)
        DrawableCenterText tvEssayCommentItemReplyMore;
        @BindView(R.id.ll_essay_comment_item_reply)
        AutoLinearLayout llEssayCommentItemReply;
        @BindView(R.id.recycleview_essay_comment_item_reply)
        RecyclerView recycleviewEssayCommentItemReply;
        @BindView(R.id.ll_essay_comment_item)
        AutoRelativeLayout llEssayCommentItem;
        @BindView(R.id.tv_comment_list_more_reply)
        BaseTextView tvCommentListMoreReply;
        @BindView(R.id.ll_comment_list_reply)
        AutoLinearLayout llCommentListReply;
        @BindView(R.id.fl_user_tags)
        TagFlowLayout flUserTaglist;
        @BindView(R.id.iv_vip_tag)
        ImageView ivVipTag;
        @BindView(R.id.ll_show_original)
        LinearLayout llShowOriginal;
        @BindView(R.id.tv_show_original)
        BaseTextView tvShowOriginal;
        @BindView(R.id.ll_translate)
        LinearLayout llTranslate;
        @BindView(R.id.tv_translate)
        BaseTextView tvTranslate;
        @BindView(R.id.ll_replay_show_original)
        LinearLayout llReplayShowOriginal;
        @BindView(R.id.tv_replay_show_original)
        BaseTextView tvReplayShowOriginal;
        @BindView(R.id.ll_replay_translate)
        LinearLayout llReplayTranslate;
        @BindView(R.id.tv_replay_translate)
        BaseTextView tvReplayTranslate;

        /**
         * Binding happens once per holder, when it is created; AutoUtils.autoSize then scales the
         * inflated item.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * The listener is read at click time, so one set after rows are bound still gets their taps.
     * Passing null makes those taps do nothing.
     */
    public void setOnDetailListener(OnEssayDetailCommentListener onEssayDetailCommentListener) {
        this.onEssayDetailCosmmentListener = onEssayDetailCommentListener;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(final EssayCommentListAdapter.MyViewHolder holder, final int position) {
        // Skips positions past the end of the list and null entries. A null entry returns early
        // and leaves the recycled holder showing its previous contents.
        if (commentListBody != null && commentListBody.size() > position) {
            final CommentListBodyData data = commentListBody.get(position);
            if (data == null)
                return;
            String avatar = data.getAvatar();
            String userName = data.getUserName();
            String content = data.getContent();
            String time = data.getFormatTime();
            final long commentId = data.getComment_id();
            String like = data.getLikeCountWithTextOne();
            boolean islike = data.is_liked();
            ArrayList<String> userPersonalTagList = data.getUserPersonalTagList();
            ArrayList<PostDetailTagData> tagList = data.getUserTagList();
            boolean has_translate = data.isHas_translate();
            // With a translation, the main text shows content_en and the plain content goes into
            // the translate row.
            if (has_translate) {
                content = data.getContent_en();
            }
            //解析userType
            int userType = data.getUser_type();
            // When the comma-joined result splits into two or more parts, part 0 replaces the
            // avatar and part 1 the name. For example, "a,b" gives avatar a and name b.
            String userAll = SpecialContentUtils.setPostUserType(userPersonalTagList, userType, avatar, userName);
            String[] userNameAndType = userAll.split(",");
            if (userNameAndType.length > 1) {
                userName = userNameAndType[1];
                avatar = userNameAndType[0];
            }


            //设置用户个人标签
            SpecialContentUtils.setUserPersonalTags(userPersonalTagList, holder.flUserTaglist, true);
            //设置点赞状态图标
            holder.tvEssayCommentItemLike.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    UiUtils.getDrawable(
                            islike ? R.mipmap.icon_prise_line_select_red
                                    : R.mipmap.icon_prise_line_normal_gray), null);
            FrescoUtils.showAvatar(holder.divEssayCommentItemAvatar, avatar);
            holder.divEssayCommentItemAvatar.makeCircular();
            String vip_name = data.getVip_name();
            // Only a vip_name equal to "gold", ignoring case, shows the badge. A null vip_name is
            // handled because the literal is the receiver.
            if ("gold".equalsIgnoreCase(vip_name)) {
                holder.ivVipTag.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
                holder.ivVipTag.setVisibility(View.VISIBLE);
            } else {
                holder.ivVipTag.setVisibility(View.GONE);
            }
            // Hidden on each bind so a show-original tap on a recycled holder does not carry over.
            holder.llTranslate.setVisibility(View.GONE);
            if (data.isHas_translate()) {
                holder.llShowOriginal.setVisibility(View.VISIBLE);
                holder.tvShowOriginal.setVisibility(View.VISIBLE);
                // 设置链接显示一条下划线
                holder.tvShowOriginal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
                holder.tvShowOriginal.getPaint().setAntiAlias(true);
                // The holder is the tag so the click handler can reach this holder's translate
                // row.
                holder.tvShowOriginal.setTag(holder);
                SpanUtils.setAtUserContent(data.getContent(), holder.tvTranslate, tagList);
                holder.tvShowOriginal.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Logs an analytics event with the comment id through MixpanelCollectUtils
                        // before showing the other text.
                        MixpanelCollectUtils.getInstance(mContext)
                                .collectPostCommentClickNoteEvent("post_comment_original_text", commentId);
                        v.setVisibility(View.GONE);
                        MyViewHolder myViewHolder = (MyViewHolder) v.getTag();
                        myViewHolder.llTranslate.setVisibility(View.VISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else {
                holder.llShowOriginal.setVisibility(View.GONE);
            }
            //这里取名字、头像、时间都用模型中的
            holder.tvEssayCommentItemName.setText(userName);
            //设置@user的局部字体颜色
            SpanUtils.setAtUserContent(content, holder.tvEssayCommentItemContent, tagList);
            holder.tvEssayCommentItemTime.setText(time);
            // The selected state mirrors the like flag so the view can style itself by state.
            holder.tvEssayCommentItemLike.setSelected(islike);
            holder.tvEssayCommentItemLike.setText(like);
            holder.tvEssayCommentItemReply.setText(UiUtils.getString(mContext, R.string.reply_to));


            holder.tvEssayCommentItemLike.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Toggles the like on this top-level comment. On success it updates this
                    // holder's like view and the data model directly.
                    fetchLikeStatus(data, position, holder.tvEssayCommentItemLike);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The tag holds the parsed display name, which the dialog title uses.
            holder.itvEssayCommentItemOperation.setTag(userName);
            holder.itvEssayCommentItemOperation.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    EssayCommentModel essayCommentModel = new EssayCommentModel();
                    essayCommentModel.setCommentId(data.getComment_id());
                    essayCommentModel.setContent(data.getContent());
                    essayCommentModel.setUserName(v.getTag().toString());
                    essayCommentModel.setInUser(data.getIn_user());
                    essayCommentModel.setProductId(data.getProduct_id());

                    fetchMoreOperation(essayCommentModel, data);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.tvEssayCommentItemReply.setTag(userName);
            holder.tvEssayCommentItemReply.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (onEssayDetailCosmmentListener != null) {
                        ReuqestCommentListData reuqestCommentListData = new ReuqestCommentListData();
                        // A reply to a top-level comment sends parent_id 0, the comment's
                        // parent_comment_id as root_id and the comment's own id as
                        // comment_root_id.
                        reuqestCommentListData.setParent_id(0L);
                        reuqestCommentListData.setPost_type(3);
                        reuqestCommentListData.setRoot_id(data.getParent_comment_id());
                        reuqestCommentListData.setComment_root_id(data.getComment_id());
                        reuqestCommentListData.setReplyUserName(v.getTag().toString());
                        onEssayDetailCosmmentListener.onReplyClick(reuqestCommentListData);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Tapping the comment text asks the host to open this comment's thread.
            holder.tvEssayCommentItemContent.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (onEssayDetailCosmmentListener != null) {
                        onEssayDetailCosmmentListener.onDetailMoreClick(commentId);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Tapping the show-original row also opens this comment's thread.
            holder.llShowOriginal.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (onEssayDetailCosmmentListener != null) {
                        onEssayDetailCosmmentListener.onDetailMoreClick(commentId);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Replies are bound last, into the same holder.
            setReplyData(holder, position, data);

        }
    }


    /**
     * Null until setOnDetailListener is called, and every use checks for null first.
     */
    OnEssayDetailCommentListener onEssayDetailCosmmentListener;

    @Override
    public EssayCommentListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through UiUtils.getContext() rather than the parent's context, with
        // attachToRoot false as RecyclerView requires.
        View view = LayoutInflater.from(UiUtils.getContext())
                .inflate(R.layout.layout_essay_comment_list_item,
                        parent, false);
        EssayCommentListAdapter.MyViewHolder myViewHolder = new EssayCommentListAdapter.MyViewHolder(view);

        return myViewHolder;
    }

    /**
     * onDetailMoreClick always receives a top-level comment id. onReplyClick receives the ids the
     * host needs to post a new reply.
     */
    public interface OnEssayDetailCommentListener {
        void onDetailMoreClick(long commentId);

        void onReplyClick(ReuqestCommentListData replyCommentData);
    }

    /**
     * Works like the comment overload but reads and writes the reply's reply_is_liked and
     * reply_likes_count and sends reply_post_id. It shares the same isLiking flag, so a pending
     * request on any comment blocks this one.
     */
    private void fetchLikeStatus(final CommentListBodyReplyList replyList, final int position, BaseTextView tv_essay_comment_reply_item_like) {
        if (!isLiking) {
            isLiking = true;
            final long reply_post_id = replyList.getReply_post_id();
            final long product_id = replyList.getProductId();
            final boolean is_liked = replyList.isReply_is_liked();

            String json = "{}";
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json;charset=UTF-8"), json);
            if (!is_liked) {
                EssayCommentInteractor.getInstance().getEssayCommentLike(reply_post_id,mContext, new BusinessCallback<RestActionResult>() {
                    @Override
                    public void handleFailure(String error) {//处理失败
                        AFToastView.make(false, error);
                        isLiking = false;
                    }

                    @Override
                    public void handleSuccess(RestActionResult result) {//处理成功
                        // Read at callback time; the new count is this value plus one.
                        long likes_count = replyList.getReply_likes_count();

                        // 更新本地的модель
                        replyList.setReply_is_liked(true);
                        tv_essay_comment_reply_item_like.setTextColor(UiUtils.getColor(R.color.common_main_red));

                        replyList.setReply_likes_count(likes_count + 1);
                        Drawable like = UiUtils.getDrawable(R.mipmap.icon_prise_line_select_red);
                        tv_essay_comment_reply_item_like.setCompoundDrawablesWithIntrinsicBounds(null, null, like, null);
                        // The label replaces the number only when the stored count was -1. For
                        // example, 0 becomes 1 and Converter.bigNumDisplay(1) is shown.
                        if (likes_count + 1 != 0) {
                            tv_essay_comment_reply_item_like.setText(Converter.bigNumDisplay(likes_count + 1));
                        } else {
                            tv_essay_comment_reply_item_like.setText(mContext.getResources().getString(R.string.common_like));
                        }
                        isLiking = false;
                    }
                });
            } else {
                EssayCommentInteractor.getInstance().getEssayCommentUnlike(reply_post_id,mContext, new BusinessCallback<RestActionResult>() {
                    @Override
                    public void handleFailure(String error) {//处理失败
                        AFToastView.make(false, error);
                        isLiking = false;
                    }

                    @Override
                    public void handleSuccess(RestActionResult result) {//处理成功
                        long likes_count = replyList.getReply_likes_count();
                        // 更新本地的модель
                        replyList.setReply_is_liked(false);
                        tv_essay_comment_reply_item_like.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                        // Clamped at zero: 3 becomes 2, while 1 or 0 becomes 0.
                        replyList.setReply_likes_count(likes_count - 1 > 0 ? likes_count - 1 : 0);
                        Drawable like = UiUtils.getDrawable(R.mipmap.icon_prise_line_normal_gray);
                        tv_essay_comment_reply_item_like.setCompoundDrawablesWithIntrinsicBounds(null, null, like, null);
                        // A zero result shows the generic like label instead of a number, matching
                        // the clamp.
                        if (likes_count - 1 > 0) {
                            tv_essay_comment_reply_item_like.setText(Converter.bigNumDisplay(likes_count - 1 > 0 ? likes_count - 1 : 0));
                        } else {
                            tv_essay_comment_reply_item_like.setText(mContext.getResources().getString(R.string.common_like));
                        }
                        isLiking = false;
                    }
                });
            }
        }
    }


}
