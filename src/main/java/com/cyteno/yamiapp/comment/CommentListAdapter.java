/*
 * Shows a product's comments in a RecyclerView. Each row has the author, a purchase rating, text
 * that can be collapsed to three lines, an image grid, and up to two first-level replies, each
 * followed by up to two second-level replies. onBindViewHolder fills the row and attaches handlers
 * for the following actions: like or unlike, a more-options sheet (delete, report or share), the
 * comment detail screen, and the author's page. Requests go through the CommentListInteractor
 * singleton, and on success the adapter edits that interactor's cached comment list in place.
 * After a delete the adapter's data is reset from that list, and after a like change a
 * ProductCommentUpdateEvent is posted on Y.Bus. The product_id and item_number fields are
 * overwritten on every bind, and the like and delete requests read them later.
 */
package com.cyteno.yamiapp.comment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.common.activity.BottomAlertDialog;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.ProductCommentUpdateEvent;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Context given here must be an Activity, because the more-options sheet and sharing cast
 * mContext to Activity. lifecycleProvider is passed to every interactor request.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.MyViewHolder> {


    /**
     * Replaced by a new grid adapter each time a row with images is bound, so only the most recent
     * one is held here.
     */
    private CommentNineImageAdapter mCommentNineImageAdapter;
    /**
     * One list shared by all rows. Each bind of a row with images clears and refills it, then
     * hands it to that row's new grid adapter.
     */
    private ArrayList<CommentListBodyImages> mImages = new ArrayList<>();
    private Context mContext;
    private final CommentListInteractor commentListInteractor;
    private ArrayList<CommentListBodyData> commentListData;
    /**
     * Kept in a field so that the dialog's own button listeners can reach it and dismiss it.
     */
    private AlertDialog dilogDelete;
    private LifecycleProvider lifecycleProvider;
    /**
     * Set from the row data on each bind, so it holds the product of the most recently bound row.
     * deleteFormService and fetchLikeComment read it for analytics parameters and for the
     * interactor.
     */
    private long product_id;
    private String item_number;
    /**
     * Created on first use by showLoading and then reused. The share flow hides it when
     * ShareCommonUtils calls back with Show.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    public CommentListAdapter(Context context, LifecycleProvider lifecycleProvider) {
        mContext = context;
        commentListInteractor = CommentListInteractor.getInstance();
        this.lifecycleProvider = lifecycleProvider;
    }


    /**
     * Sends the delete request for comment id. On success it edits the interactor's cached list
     * instead of reloading it. level selects what to remove: 0 removes the top-level comment at
     * countIndex, and 1 removes reply from that comment's first-level replies. 2 searches each
     * first-level reply's second-level list and removes reply from the first list that holds it.
     * item_number is added to the analytics parameters only when it is non-empty.
     */
    private void deleteFormService(CommentListBodyReplyList reply, int countIndex, long id, int level) {
        HashMap<String, Object> params = new HashMap<>();
        if (!Validator.stringIsEmpty(item_number)) {
            params.put("item_number", item_number);
        }
        params.put("goods_id", product_id);
        params.put("comment_id", id);
        // Interactor state is set before the request, using the product of the most recently bound
        // row.
        CommentListInteractor.getInstance().setProduct_id(product_id);
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.delete", params);
        commentListInteractor.deleteComment(id, lifecycleProvider, new BusinessCallback<RestActionResult>() {
            @Override
            public void handleSuccess(RestActionResult restActionResult) {
                // 删除成功，不刷新接口，直接删除掉用户删除的数据
                ArrayList<CommentListBodyData> data = commentListInteractor.getCommentList();
                // Read before the switch, so for levels 1 and 2 it is the reply list of the
                // comment at countIndex.
                ArrayList<CommentListBodyReplyList> replyList = data.get(countIndex).getReplyList();
                switch (level) {
                    case 0:
                        // Removing by index shifts every later comment up by one position.
                        if (countIndex < data.size()) {
                            data.remove(countIndex);
                        }
                        break;
                    case 1:
                        // contains and remove both depend on the reply bean's equals. If the reply
                        // is already gone, nothing changes.
                        if (replyList.contains(reply)) {
                            replyList.remove(reply);
                        }
                        break;
                    case 2:
                        for (CommentListBodyReplyList bodyList : replyList) {
                            ArrayList<CommentListBodyReplyList> replyV2List = bodyList.getReplyV2List();
                            if (replyV2List.contains(reply)) {
                                replyV2List.remove(reply);
                                // Stops at the first match, so a reply is removed from at most one
                                // second-level list.
                                break;
                            }
                        }
                        break;
                }
                // 刷新adapter
                setData(commentListInteractor.getCommentList());
                // The full notifyDataSetChanged rebinds every visible row, so level 1 and 2
                // removals inside a row are redrawn as well.
                notifyItemRemoved(countIndex);
                notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String message) {
                // On failure the cached list stays unchanged and the server's message is shown as
                // a toast.
                AFToastView.make(false, message);
            }
        });
    }

    /**
     * Asks the user to confirm first. OK dismisses the dialog and calls deleteFormService with the
     * same reply, row index, id and level. Cancel only dismisses.
     */
    private void fetchDelete(final CommentListBodyData data, CommentListBodyReplyList reply, int countIndex, long id, int level, int replyIndex) {
        dilogDelete = new AlertDialog.Builder(mContext).setTitle(mContext.getResources().getString(R.string.sure_to_delete))
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dilogDelete.dismiss();

                        deleteFormService(reply, countIndex, id, level);
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dilogDelete.dismiss();
                    }
                }).create();
        dilogDelete.show();
    }

    @Override
    public int getItemCount() {
        // Zero until setData provides a list, so no rows are bound before that.
        return commentListData == null ? 0 : commentListData.size();
    }

    /**
     * Stores the given reference without copying it and sends no notify call. deleteFormService
     * passes the interactor's own list here and then notifies.
     */
    public void setData(ArrayList<CommentListBodyData> commentListData) {
        this.commentListData = commentListData;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CommentListBodyData data = commentListData.get(position);
        if (data == null) return;
        String avatar = data.getAvatar();
        String summary = data.getSummary();
        String createTime = data.getCreateTime();
        String likeCount = data.getLikeCount();
        data.getParent_id();
        float rating = data.getRating();
        String replyCount = data.getReplyCount();
        String userName = data.getUserName();
        final long comment_id = data.getComment_id();
        boolean is_liked = data.is_liked();
        boolean is_bought = data.is_bought();
        // Overwrites the shared fields with this row's product. Like and delete requests started
        // later from any row read these values.
        product_id = data.getProductId();
        item_number = data.getItem_number();
        data.getGoods_thumb();
        data.getLargeImage();
        long reply_count = data.getReply_count();
        data.getGoodsName();
        int user_type = data.getUser_type();
        final long in_user = data.getIn_user();  /**用户或者小编id**/
        String userTags = data.getUserTags();
        data.isContentNeedExpand();
        ArrayList<CommentListBodyImages> imagesList = data.getProduct_comment_images();

        // Reply views are rebuilt first, and the rest of the row is filled below.
        setReplyData(holder, data, position);

        String userAvatar;
        String nickName = userName;
        // setUserType returns a comma-joined string. Its first part is the avatar to show, and an
        // optional second part replaces the nickname. Example: a result of "a,b" gives avatar "a"
        // and nickname "b", while "a" alone keeps userName.
        String[] arr = SpecialContentUtils.setUserType(user_type,holder.mLlCommentUserTags, avatar, userName).split(",");
        if (arr!=null){
            userAvatar = arr[0];
            if (arr.length>1){
                nickName = arr[1];
            }
        } else {
            userAvatar = avatar;
        }


        SpecialContentUtils.setUserTags(userTags, holder.mLlCommentUserTags);
        holder.mTvCommentUserNickname.setText(nickName);
        FrescoUtils.showAvatar(holder.mIvCommentUserAvatar, userAvatar);

        String vipName = data.getVip_name();
        // Only the vip name gold, in any letter case, shows the tag. Any other value, including
        // null, sets it to GONE so a recycled row does not keep an old tag.
        if ("gold".equalsIgnoreCase(vipName)) {
            Drawable drawableVip = mContext.getResources().getDrawable(R.mipmap.post_vip_tag);
            holder.ivVipTag.setImageDrawable(drawableVip);
            holder.ivVipTag.setVisibility(View.VISIBLE);
        }else {
            holder.ivVipTag.setVisibility(View.GONE);
        }

        holder.mTvCommentTimestamp.setText(createTime);
        holder.mTvCommentContent.setText(summary);
        // Deferred with post so it runs after the text view has laid out the new text, when
        // getLineCount reflects the wrapped lines.
        holder.mTvCommentContent.post(new Runnable() {
            @Override
            public void run() {
                holder.mTvCommentContent.setMaxLines(3);
                // The limit is raised back to 2000 so the line count below is taken from the full
                // text, not a clipped one.
                holder.mTvCommentContent.setMaxLines(2000);
                int lineCount = holder.mTvCommentContent.getLineCount();
                int length = 0;
                if (!Validator.stringIsEmpty(summary)) {
                    length = Validator.getStrLength(summary);
                }
                // The expand link is hidden when the text has fewer than 3 lines, or exactly 3
                // lines with a length under 180. Otherwise the text is cut to 3 lines with an
                // ellipsis. Example: 3 lines and length 200 gives the collapsed form with the
                // link. 2 lines always shows in full.
                if (lineCount < 3 || lineCount == 3 && length < 180) {
                    holder.mTvCommentContentExpand.setVisibility(View.GONE);
                    holder.mTvCommentContent.setMaxLines(2000);
                    // The decision is saved on the bean, which is left unchanged until this posted
                    // task runs.
                    data.setContentNeedExpand(false);
                } else {
                    holder.mTvCommentContentExpand.setVisibility(View.VISIBLE);
                    holder.mTvCommentContent.setMaxLines(3);
                    holder.mTvCommentContent.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                    data.setContentNeedExpand(true);
                }
            }
        });
        holder.mTvCommentContentExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle state is read from the link's own label. If it shows
                // comment_all_content the text is collapsed, so the click expands it and changes
                // the label to collapse. Any other label collapses the text back to 3 lines.
                if (holder.mTvCommentContentExpand.getText().toString().trim().equalsIgnoreCase(mContext.getResources().getString(R.string.comment_all_content))) {
                    holder.mTvCommentContentExpand.setText(mContext.getResources().getString(R.string.collapse));
                    holder.mTvCommentContent.setMaxLines(2000);
                    holder.mTvCommentContent.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                } else {
                    holder.mTvCommentContentExpand.setText(mContext.getResources().getString(R.string.comment_all_content));
                    holder.mTvCommentContent.setMaxLines(3);
                    holder.mTvCommentContent.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                }
            }
        });

        // The more-replies link appears only when there are more than 2 replies. The count fills
        // the reply_num format, and a fixed icon-font character is appended for the arrow.
        if (reply_count > 2) {
            holder.mTvReplyMoreThanTwo.setVisibility(View.VISIBLE);
            String formatReplyNum = String.format(mContext.getResources().getString(R.string.reply_num), reply_count);
            holder.mTvReplyMoreThanTwo.setText(formatReplyNum + "\uE612");
        } else {
            holder.mTvReplyMoreThanTwo.setVisibility(View.GONE);
        }
        holder.mTvReplyMoreThanTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for this comment, which is also what the reply button
                // and a tap on the comment body do.
                skipToCommentDetail(comment_id, position);
            }
        });

        // The rating bar and purchased label show only for buyers. Otherwise both are hidden.
        if (is_bought) {
            holder.mRbCommentItemRating.setVisibility(View.VISIBLE);
            holder.mRbCommentItemRating.setRating(rating);
            holder.mTvCommentPurchased.setVisibility(View.VISIBLE);
        } else {
            holder.mRbCommentItemRating.setVisibility(View.GONE);
            holder.mTvCommentPurchased.setVisibility(View.GONE);
        }

        // The initial checked state comes from the bean. Because a CheckBox toggles itself before
        // calling its click listener, the handler below sees the new state.
        holder.mTvCommentLike.setChecked(is_liked);
        holder.mTvCommentLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Y.Auth.isLoggedIn()) {
                    ARouter.getInstance().build("/account/login").navigation();
                    // Flips the box back to undo the toggle the click just made, since no request
                    // is sent without login.
                    holder.mTvCommentLike.setChecked(!holder.mTvCommentLike.isChecked());
                    return;
                }
                // Passes the new checked state, so true sends a like and false an unlike. reply is
                // null because this is the top-level comment.
                fetchLikeComment(((DrawableCenterCheckBox) v).isChecked(), data, null, comment_id, position, holder.mTvCommentLike);
            }
        });

        holder.mTvCommentReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToCommentDetail(comment_id, position);
            }
        });
        holder.mIvCommentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level 0 and index 0 mark the top-level comment, which the delete path removes by
                // row position.
                showMoreDialog(data, null, position, comment_id, in_user, 0, 0);
            }
        });
        holder.mIvCommentUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToUserPage(in_user, user_type);
            }
        });
        holder.mLlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToCommentDetail(comment_id, position);
            }
        });

        holder.mTvCommentLike.setText(likeCount);
        holder.mTvCommentReply.setText(replyCount);

        // A new grid adapter is created for each bind that has images. With no images, the grid is
        // hidden.
        if (imagesList != null && imagesList.size() > 0) {
            holder.mGridviewNsImage.setVisibility(View.VISIBLE);
            mCommentNineImageAdapter = new CommentNineImageAdapter(mContext, holder.mGridviewNsImage);
            mImages.clear();
            mImages.addAll(imagesList);
            mCommentNineImageAdapter.setData(mImages);
            holder.mGridviewNsImage.setAdapter(mCommentNineImageAdapter);
        } else {
            holder.mGridviewNsImage.setVisibility(View.GONE);
        }


    }

    /**
     * Rebuilds the reply block under a comment. For each of at most two first-level replies it
     * adds that reply's view, followed by at most two of that reply's second-level replies.
     * Example: with three first-level replies, where the first has three second-level ones, the
     * result is the first reply, two of its children, then the second reply and its children.
     */
    private void setReplyData(MyViewHolder holder, final CommentListBodyData data, int countIndex) {
        final ArrayList<CommentListBodyReplyList> replyList = data.getReplyList();
        if (replyList == null || replyList.size() == 0) {
            holder.mLlCommentReply.setVisibility(View.GONE);
            return;
        }
        holder.mLlCommentReply.setVisibility(View.VISIBLE);
        // Old child views are removed because a recycled row still holds the reply views of the
        // comment it showed before.
        holder.mLlCommentReply.removeAllViews();

        int replySize = replyList.size();
        // Caps the count at two: sizes 0, 1, 2 and 5 give 0, 1, 2 and 2.
        int replyConstant = replySize > 1 ? 2 : replySize;

        // 最多显示两条回复
        for (int i = 0; i < replyConstant; i++) {
            final CommentListBodyReplyList reply = replyList.get(i);
            // 一级回复
            View comm = UiUtils.inflate(mContext, R.layout.layout_reply_item);
            // A null reply returns from the whole method. That inflated view is not added, and any
            // later reply is not drawn.
            if (reply == null) return;
            // i is the index among first-level replies, and 1 is the level the delete path will
            // use for this reply.
            setReplyContent(reply, comm, data, countIndex, i, 1);
            holder.mLlCommentReply.addView(comm);

            ArrayList<CommentListBodyReplyList> replyV2List = reply.getReplyV2List();
            // A null second-level list counts as empty, so no second-level replies are drawn.
            int replyV2Size = replyV2List == null ? 0 : replyV2List.size();
            int replyV2Constant = replyV2Size > 1 ? 2 : replyV2Size;

            if (replyV2List != null && replyV2List.size() > 0) {
                for (int j = 0; j < replyV2Constant; j++) {

                    CommentListBodyReplyList reply2 = replyV2List.get(j);
                    // 二级回复
                    View comm2 = UiUtils.inflate(mContext, R.layout.layout_reply_two_item);
                    // j restarts at 0 for each first-level reply, so it is the index inside that
                    // reply's own second-level list.
                    setReplyContent(reply2, comm2, data, countIndex, j, 2);
                    holder.mLlCommentReply.addView(comm2);
                }
            }
        }
    }

    /**
     * Fills one inflated reply view. The layout choice follows the bean's own reply level, not the
     * level argument. Bean level 2 with a parent name shows a reply-to line and hides the bottom
     * bar and its handlers. Any other case shows time, like and reply count and attaches the click
     * handlers. level is only handed to showMoreDialog, and j is used both for the divider and for
     * showMoreDialog.
     */
    private void setReplyContent(final CommentListBodyReplyList reply, View comm2,
            final CommentListBodyData data, final int countIndex, int j, int level) {
        String reply_user_avatar = reply.getReplyAvatar();
        String parent_user_name = reply.getParent_user_name();
        String replyUserName = reply.getReply_user_name();
        boolean reply_is_servant = reply.isReply_is_servant();
        String createTime = reply.getCreateTime();
        String content = reply.getReply_content();
        String replySummary = reply.getSummary();
        if (Validator.stringIsEmpty(content)) {
            content = replySummary;
        }
        boolean reply_is_liked = reply.isReply_is_liked();
        String replyLikeCount = reply.getReplyLikeCount();
        String replyReplyCount = reply.getReplyReplyCount();
        reply.getReply_comment_root_id();
        reply.getReply_parent_id();
        final long reply_in_user = reply.getReply_in_user();
        final int reply_user_type = reply.getReply_user_type();
        reply.getParent_user_type();
        String userTags = reply.getResString(0);
        final long rootId = reply.getReply_root_id();
        final long replyPostId = reply.getReply_post_id();
        int replyLevel = reply.getReply_level();



        AutoRelativeLayout root = (AutoRelativeLayout) comm2.findViewById(R.id.rl_reply);
        AutoLinearLayout ll_reply_bottom = (AutoLinearLayout) comm2.findViewById(R.id.ll_reply_bottom);
        IconFontTextView iv_reply_more = (IconFontTextView) comm2.findViewById(R.id.iv_reply_more);
        BaseTextView tv_reply_num = (BaseTextView) comm2.findViewById(R.id.tv_reply_num);
        BaseCheckBox cb_reply_like = (BaseCheckBox) comm2.findViewById(R.id.cb_reply_like);
        BaseTextView tv_reply_time = (BaseTextView) comm2.findViewById(R.id.tv_reply_time);
        AutoRelativeLayout rl_reply_content = (AutoRelativeLayout) comm2.findViewById(R.id.rl_reply_content);
        BaseTextView tv_reply_content = (BaseTextView) comm2.findViewById(R.id.tv_reply_content);
        AutoLinearLayout ll_reply_tags = (AutoLinearLayout) comm2.findViewById(R.id.ll_reply_tags);
        BaseTextView tv_reply_user_nickname = (BaseTextView) comm2.findViewById(R.id.tv_reply_user_nickname);
        DreamImageView iv_reply_user_avatar = (DreamImageView) comm2.findViewById(R.id.iv_reply_user_avatar);

        // For bean level 1, only the first item (j == 0) shows its top divider. Later items hide
        // it with INVISIBLE, which keeps its space.
        if(replyLevel == 1){
            View viewLine = comm2.findViewById(R.id.view_line);
            if (j>0){
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }

        String parentAvatar ="";
        // The same comma split as for the top-level avatar. Here the raw avatar first passes
        // through PhotoUtils.getAvatar, while the else branch falls back to the raw value.
        String[] arr = SpecialContentUtils.setUserType(reply_user_type, ll_reply_tags, PhotoUtils.getAvatar(reply_user_avatar), replyUserName).split(",");
        if (arr!=null){
            parentAvatar = arr[0];
            if (arr.length>1){
                replyUserName = arr[1];
            }
        } else {
            parentAvatar = reply_user_avatar;
        }
        SpecialContentUtils.setUserTags(userTags, ll_reply_tags);
        FrescoUtils.showAvatar(iv_reply_user_avatar, parentAvatar);

        String vipName = reply.getReply_vip_name();
        // The same gold rule as the top-level row. Any other vip name hides the tag.
        if ("gold".equalsIgnoreCase(vipName)) {
            Drawable drawableVip = mContext.getResources().getDrawable(R.mipmap.post_vip_tag);
            comm2.findViewById(R.id.iv_vip_tag).setVisibility(View.VISIBLE);
            ((ImageView)comm2.findViewById(R.id.iv_vip_tag)).setImageDrawable(drawableVip);
        }else {
            comm2.findViewById(R.id.iv_vip_tag).setVisibility(View.GONE);
        }

        tv_reply_user_nickname.setText(replyUserName);
        if (replyLevel == 2 && !Validator.stringIsEmpty(parent_user_name)) { // 二级评论
            // The span starts at the length of the reply_to text, so it covers the parent name
            // that follows. Example: with a 6-character reply_to string and parent "abc",
            // characters 6 to 8 (end index 9, exclusive) get styleBlueText.
            int length = mContext.getResources().getString(R.string.reply_to).length();
            String text = mContext.getResources().getString(R.string.reply_to) + parent_user_name + ":" + replySummary;
            tv_reply_content.setText(text);
            // The plain text is read back from the view to build the spannable, then set again
            // with the span applied.
            SpannableStringBuilder style = new SpannableStringBuilder(tv_reply_content.getText().toString());
            TextAppearanceSpan appearanceSpan = new TextAppearanceSpan(mContext, R.style.styleBlueText);
            //前两个参数是字符开始位置以及结束位置 ， 为了使的适应各种情况 使用了动态方法
            style.setSpan(appearanceSpan, length, length + parent_user_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_reply_content.setText(style);
            // This branch hides the bottom bar and attaches none of the listeners below, so these
            // rows have no like, more or click handling.
            ll_reply_bottom.setVisibility(View.GONE);
        } else {
            ll_reply_bottom.setVisibility(View.VISIBLE);
            tv_reply_time.setText(createTime);
            cb_reply_like.setText(replyLikeCount);
            cb_reply_like.setChecked(reply_is_liked);
            tv_reply_num.setText(replyReplyCount);
            // The summary is shown directly here, without the reply-to prefix.
            tv_reply_content.setText(replySummary);

            cb_reply_like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isPressed filters out checked changes that did not come from the user's
                    // touch, such as the setChecked calls in fetchLikeComment's failure handlers.
                    if (!buttonView.isPressed()) {
                        return;
                    }

                    if (!Y.Auth.isLoggedIn()) {
                        ARouter.getInstance().build("/account/login").navigation();
                        // Undoes the toggle, since no request is sent without login.
                        cb_reply_like.setChecked(!cb_reply_like.isChecked());
                        return;
                    }
                    // id is replyPostId, which is both the id liked or unliked and the reply_id
                    // reported to analytics.
                    fetchLikeComment(isChecked, data, reply, replyPostId, countIndex, cb_reply_like);
                }
            });


            tv_reply_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen of the root comment, using rootId rather than the
                    // reply's own id.
                    skipToCommentDetail(rootId, countIndex);
                }
            });
            iv_reply_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // countIndex is the row position, and level and j come from setReplyData.
                    // showMoreDialog forwards them to fetchDelete.
                    showMoreDialog(data, reply, countIndex, replyPostId, reply_in_user, level, j);
                }
            });

            iv_reply_user_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same user-type rule as the top-level avatar: types 1 to 4 do not navigate.
                    skipToUserPage(reply_in_user, reply_user_type);
                }
            });
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipToCommentDetail(rootId, countIndex);
                }
            });
        }


    }

    /**
     * Sends a like when isChecked is true, or an unlike otherwise, for id. On success it sets the
     * liked flag and adds or subtracts one from the likes count, on reply if given or on item
     * otherwise. It then writes item back at position in the interactor list and posts a
     * ProductCommentUpdateEvent carrying that position. On failure only the checkbox is reset. The
     * bean keeps its old values.
     */
    private void fetchLikeComment(final boolean isChecked, final CommentListBodyData item, final CommentListBodyReplyList reply, final long id, final int position, final BaseCheckBox cbLike) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_number", item_number);
        params.put("goods_id", product_id);
        // For a reply, analytics gets the reply's post id as comment_id and id as reply_id. For a
        // top-level comment, only comment_id is set.
        if (reply == null) {
            params.put("comment_id", id);
        } else {
            params.put("comment_id", reply.getReply_post_id());
            params.put("reply_id", id);
        }
        CommentListInteractor.getInstance().setProduct_id(product_id);
        if (isChecked) {
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.like", params);
            commentListInteractor.getCommentLike(id, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleSuccess(RestActionResult restActionResult) {
                    ProductCommentUpdateEvent event = new ProductCommentUpdateEvent("update_product_comment_like");
                    ArrayList<CommentListBodyData> commentList = commentListInteractor.getCommentList();
                    if (reply == null) {
                        item.setIs_liked(true);
                        // Example: a stored count of 4 becomes 5 after a successful like.
                        long likesCount = item.getLikes_count() + 1;
                        item.setLikes_count(likesCount);
                    } else {
                        reply.setReply_is_liked(true);
                        long likesCount = reply.getReply_likes_count() + 1;
                        reply.setReply_likes_count(likesCount);
                    }
                    // Stores item at the adapter row index in the interactor's list. The reply
                    // case also stores item, since the reply bean was changed in place.
                    commentList.set(position, item);
                    event.setPosition(position);
                    Y.Bus.emit(event);
                }

                @Override
                public void handleFailure(String message) {
                    // Resets to unchecked, the state the box had before this like attempt.
                    cbLike.setChecked(false);
                }
            });

        } else {
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.unlike", params);
            commentListInteractor.getCommentUnlike(id, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleSuccess(RestActionResult restActionResult) {
                    ProductCommentUpdateEvent event = new ProductCommentUpdateEvent("update_product_comment_like");
                    event.setPosition(position);
                    ArrayList<CommentListBodyData> commentList = commentListInteractor.getCommentList();
                    if (reply == null) {
                        item.setIs_liked(false);
                        // Example: a stored count of 5 becomes 4 after a successful unlike.
                        long likesCount = item.getLikes_count() - 1;
                        item.setLikes_count(likesCount);
                    } else {
                        reply.setReply_is_liked(false);
                        long likesCount = reply.getReply_likes_count() - 1;
                        reply.setReply_likes_count(likesCount);
                    }
                    commentList.set(position, item);
                    Y.Bus.emit(event);

                }

                @Override
                public void handleFailure(String message) {
                    // Resets to checked, the state the box had before this unlike attempt.
                    cbLike.setChecked(true);
                }
            });
        }
    }

    /**
     * Creates the loading dialog once and shows that same instance on later calls.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);

    }

    /**
     * Bottom sheet for a comment or reply. If Validator.isPrincipal(in_user) holds, the first
     * action is delete, otherwise report. Share is shown only for top-level comments, where reply
     * is null. position becomes fetchDelete's row index, and countIndex becomes its reply index.
     */
    private void showMoreDialog(final CommentListBodyData data, final CommentListBodyReplyList reply, final int position, final long commentId, final long in_user, final int level, final int countIndex) {
        View bottomDialog = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_more_layout);
        DrawableCenterText dialog_report = bottomDialog.findViewById(R.id.dialog_report);
        //举报
        BaseTextView dialog_cancel = bottomDialog.findViewById(R.id.dialog_cancel);
        //取消
        DrawableCenterText dialog_share = bottomDialog.findViewById(R.id.dialog_share);
        //分享
        BaseTextView more_dialog_title = bottomDialog.findViewById(R.id.more_dialog_title);

        more_dialog_title.setText(mContext.getResources().getString(R.string.more_operations));
        more_dialog_title.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        more_dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        if (Validator.isPrincipal(in_user)) {
            Drawable drawable = UiUtils.getDrawable(R.mipmap.common_delete);
            dialog_report.setText(mContext.getResources().getString(R.string.common_delete));
            /// 这一步必须要做,否则不会显示.
            dialog_report.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = UiUtils.getDrawable(R.mipmap.common_report);
            dialog_report.setText(mContext.getResources().getString(R.string.comment_report));
            dialog_report.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        // Casts mContext to Activity, so the adapter must be built with an Activity context.
        BottomAlertDialog bottomAlertDialog = new BottomAlertDialog((Activity) mContext);
        bottomAlertDialog.showDialog(bottomDialog);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAlertDialog.dismiss();
            }
        });
        dialog_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAlertDialog.dismiss();
                // Login is checked again when the action is tapped. Without it, the user is sent
                // to login and nothing is deleted or reported.
                if (!Validator.isLogin()) {
                    ARouter.getInstance().build("/account/login").navigation();
                } else {
                    // Ownership is tested again to choose between the delete confirmation and the
                    // report screen.
                    if (Validator.isPrincipal(in_user)) {
                        fetchDelete(data, reply, position, commentId, level, countIndex);
                    } else {
                        Intent intent = new Intent(mContext, ReportEssayActivity.class);
                        intent.putExtra("caller", "comment_report");
                        intent.putExtra("report_comment_id", commentId);
                        // The report screen gets the comment id and product id as extras, tagged
                        // with the caller comment_report.
                        intent.putExtra("report_product_id", data.getProduct_id());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        if (reply == null) dialog_share.setVisibility(View.VISIBLE);
        else dialog_share.setVisibility(View.GONE);
        dialog_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomAlertDialog.dismiss();
                // The loading dialog stays up until ShareCommonUtils calls Show.
                showLoading();
                View shareGoodsView = LayoutInflater.from(mContext).inflate(R.layout.activity_share_goods,
                        null, false);
                final ShareCommonUtils shareCommonUtils = new ShareCommonUtils((Activity) mContext, shareGoodsView, 2, new ShareCommonUtils.ShowCallBack() {
                    @Override
                    public void Show() {
                        mLoadingAlertDialog.dismissProgressDialog();
                    }
                });
                ShareModel shareModel = new ShareModel();
                shareModel.setShareCaller(10017);
                // The share link is built from the share base url, the item number and a language
                // code: en for an English app locale, cn otherwise.
                String address = Validator.isAppEnglishLocale() ? "en" : "cn";
                shareModel.setShareAddress(Y.Config.getShareBaseUrl() + "item/" + data.getItem_number() + "?language=" + address);
                shareModel.setGoods_id(data.getProduct_id());
                shareModel.setComment_id(data.getComment_id());
                shareModel.setGoodsIcon(PhotoUtils.getCdnServiceImage(data.getRef_img(), 0));
                shareModel.setRating(data.getRating());
                shareModel.setTitle(data.getSummary());
                shareModel.setContent(data.getContent());
                shareModel.setUser_name(data.getUser_name());
                shareModel.setIs_bought(data.is_bought());
                shareModel.setAvatar(PhotoUtils.getAvatar(data.getAvatar()));
                // The share dialog opens only after the short url callback IsReady fires.
                shareCommonUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
                    @Override
                    public void IsReady() {
                        shareCommonUtils.InitShareDialog();
                    }
                });


            }
        });


    }

    /**
     * 跳转用户个人页面，user_type 为 1-4 时不跳转
     */
    private void skipToUserPage(long in_user, int user_type) {
        switch (user_type) {
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                // in_user is sent as the string extra user_id.
                ARouter.getInstance().build("/cn/share-personal.php").withString("user_id", String.valueOf(in_user)).navigation();
                break;
        }

    }

    /**
     * The id and the list position are passed as extras. Reply views pass their root comment id
     * here.
     */
    private void skipToCommentDetail(long id, int position) {
        ARouter.getInstance().build("/comment/ProductCommentDetailActivity")
                .withLong("comments_id", id).withInt("position", position).navigation();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, so that RecyclerView can add the view itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_comment_list, parent, false));
    }

    /**
     * Fields are bound by ButterKnife in the constructor, and AutoUtils.autoSize then adjusts the
     * inflated row's sizes through the auto-layout library.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment_user_avatar)
        DreamImageView mIvCommentUserAvatar;
        @BindView(R.id.tv_comment_user_nickname)
        BaseTextView mTvCommentUserNickname;
        @BindView(R.id.tv_comment_purchased)
        BaseTextView mTvCommentPurchased;
        @BindView(R.id.ll_comment_user_tags)
        AutoLinearLayout mLlCommentUserTags;
        @BindView(R.id.rb_comment_item_rating)
        RatingBar mRbCommentItemRating;
        @BindView(R.id.tv_comment_timestamp)
        BaseTextView mTvCommentTimestamp;
        @BindView(R.id.tv_comment_content)
        BaseTextView mTvCommentContent;
        @BindView(R.id.tv_comment_content_expand)
        BaseTextView mTvCommentContentExpand;
        @BindView(R.id.gridview_ns_image)
        NonScrollGridView mGridviewNsImage;
        @BindView(R.id.tv_comment_like)
        DrawableCenterCheckBox mTvCommentLike;
        @BindView(R.id.tv_comment_reply)
        BaseTextView mTvCommentReply;
        @BindView(R.id.iv_comment_more)
        IconFontTextView mIvCommentMore;
        @BindView(R.id.ll_comment)
        AutoLinearLayout mLlComment;
        @BindView(R.id.ll_comment_reply)
        AutoLinearLayout mLlCommentReply;
        @BindView(R.id.view_reply_line)
        View mViewReplyLine;
        @BindView(R.id.tv_comment_more_than_two)
        IconFontTextView mTvReplyMoreThanTwo;
        @BindView(R.id.iv_vip_tag)
        ImageView ivVipTag;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }



}
