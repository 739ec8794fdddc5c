/*
 * Shows the replies under one comment as RecyclerView rows, one row per CommentListBodyReplyList
 * entry. setData swaps in the list and redraws. onBindViewHolder fills each row: avatar, name (as
 * "name reply to parent:" when the entry has a parent), content with an optional
 * translated/original toggle, time and like count. It also wires three clicks. Like taps go
 * through fetchLikeStatus, which calls the like or unlike service and on success updates both the
 * list entry and the tapped view. A single isLiking flag lets only one such request run at a time
 * across all rows. Reply and more-option taps go to the OnCommentDetailReplyListener, if one is
 * set.
 */
package com.cyteno.yamiapp.post.comment;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.rest.entity.RestActionResult;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.CommentListInteractor;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.common.utils.SpanUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.post.detail.EssayCommentModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EssayCommentDetailAdapter extends RecyclerView.Adapter<EssayCommentDetailAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied; null counts as zero rows.
     */
    private ArrayList<CommentListBodyReplyList> commentListBody;
    private int caller;
    private OnCommentDetailReplyListener onEssayDetailCosmmentListener;

    /**
     * Shared by every row. It is set before a like or unlike request and cleared in both success
     * and failure callbacks, so while one request is pending, like taps on any row do nothing.
     */
    private boolean isLiking;

    /**
     * The context serves resources, strings and analytics, and fetchLikeStatus casts it to
     * AFActivity, so it must be one for like taps to work.
     */
    public EssayCommentDetailAdapter(Context context) {

        mContext = context;
    }

    @Override
    public int getItemCount() {
        if (commentListBody == null) {
            return 0;
        }
        return commentListBody.size();
    }

    /**
     * Replaces the whole list and redraws all rows; passing null empties the adapter.
     */
    public void setData(ArrayList<CommentListBodyReplyList> commentListBody) {
        this.commentListBody = commentListBody;
        notifyDataSetChanged();
    }

    public void setOnDetailCommentReolyListener(OnCommentDetailReplyListener onEssayDetailCosmmentListener) {
        this.onEssayDetailCosmmentListener = onEssayDetailCosmmentListener;
    }

    /**
     * The relative compound-drawable setter used below needs API 17.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Out-of-range positions and null entries return early, so those rows keep whatever views
        // a previous bind left.
        if (commentListBody == null || commentListBody.size() <= position) return;
        final CommentListBodyReplyList commentListBodyLists = commentListBody.get(position);
        if (commentListBodyLists == null) return;
        String parent_avatar = commentListBodyLists.getReplyAvatar();
        String user_name = commentListBodyLists.getUserName();
        String parent_content = commentListBodyLists.getReply_content();
        String parent_time = commentListBodyLists.getFormatTime();
        String parentUserName = commentListBodyLists.getParent_user_name();
        String like_count = commentListBodyLists.getReplyLikeCountWithTextOne();
        final long repliedToPostId = commentListBodyLists.getReply_parent_id();
        final boolean isLiked = commentListBodyLists.isReply_is_liked();
        final long productId = commentListBodyLists.getReply_root_id();
        final long commentId = commentListBodyLists.getReply_post_id();
        // The reply root id is reused as the root id of a new reply request.
        final long immediateParentId = productId;
        final long topParentId = commentListBodyLists.getReply_comment_root_id();
        ArrayList<String> at_users = new ArrayList<>();
        int user_type = commentListBodyLists.getReply_user_type();
        // setPostUserType yields a comma-joined string; when it has two or more parts, part 0
        // replaces the avatar and part 1 the display name. For example "x,y" gives avatar "x" and
        // name "y".
        String[] linkArray = SpecialContentUtils.setPostUserType(at_users, user_type, parent_avatar, user_name).split(",");
        if (linkArray.length > 1) {
            user_name = linkArray[1];
            parent_avatar = linkArray[0];
        }
        int parentUserType = commentListBodyLists.getParent_user_type();
        // Same step for the parent user, but only part 1 is used, to replace the parent's name.
        String[] replyArray = SpecialContentUtils.setPostUserType(new ArrayList<>(), parentUserType,
                parent_avatar, parentUserName).split(",");
        if (replyArray.length > 1) {
            parentUserName = replyArray[1];
        }
        // The icon follows the entry's liked flag and sits on the end side of the like text.
        Drawable drawable = UiUtils.getDrawable(isLiked ? R.mipmap.icon_prise_line_select_red : R.mipmap.icon_prise_line_normal_gray);
        holder.tvEssayCommentItemLike.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        FrescoUtils.showAvatar(holder.divEssayCommentItemAvatar, parent_avatar);
        holder.divEssayCommentItemAvatar.makeCircular();
        String user_vip = commentListBodyLists.getReply_vip_name();
        // Only a VIP name equal to "gold", ignoring case, shows the tag; a null name compares
        // false.
        if("gold".equalsIgnoreCase(user_vip )) {
            holder.ivVipTag.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
            holder.ivVipTag.setVisibility(View.VISIBLE);
        }else {
            holder.ivVipTag.setVisibility(View.GONE);
        }
        boolean hasTranslate = commentListBodyLists.isReply_has_translate();
        // Both translation panels are hidden first because holders are recycled, so a row without
        // a translation can't inherit a previous row's panels.
        holder.llShowOriginal.setVisibility(View.GONE);
        holder.llTranslate.setVisibility(View.GONE);
        // With a translation, the main content shows the English text and the original goes into
        // tvTranslate, hidden until the "show original" link is tapped. The link is made visible
        // on each bind because an earlier tap hides it.
        if (hasTranslate) {
            parent_content = commentListBodyLists.getReply_content_en();
            holder.llShowOriginal.setVisibility(View.VISIBLE);
            holder.tvShowOriginal.setVisibility(View.VISIBLE);
            holder.tvShowOriginal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.tvShowOriginal.getPaint().setAntiAlias(true);
            SpanUtils.setAtUserContent(commentListBodyLists.getReply_content(), holder.tvTranslate, commentListBodyLists.getUserTagList());
            // The holder is stored as the link's tag so the click can find the panel to reveal. A
            // tap hides the link, logs an event with the top comment id and shows llTranslate.
            holder.tvShowOriginal.setTag(holder);
            holder.tvShowOriginal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setVisibility(View.GONE);
                    MixpanelCollectUtils.getInstance(mContext).collectPostCommentClickNoteEvent("post_comment_original_text", topParentId);
                    MyViewHolder holder = (MyViewHolder) view.getTag();
                    holder.llTranslate.setVisibility(View.VISIBLE);
                }
            });
        }
        // parent_content is the English text when a translation exists, otherwise the original
        // reply text.
        SpanUtils.setAtUserContent(parent_content, holder.tvEssayCommentItemContent, commentListBodyLists.getUserTagList());
        holder.tvEssayCommentItemTime.setText(parent_time);
        holder.tvEssayCommentItemLike.setSelected(isLiked);
        holder.tvEssayCommentItemLike.setText(like_count);
        holder.tvEssayCommentItemReply.setText(UiUtils.getString(mContext, R.string.reply_to));
        // The "reply to" form is used only when the entry has a non-zero parent id and a non-empty
        // parent name. Names longer than 8 characters are cut, so "abcdefghijk" becomes
        // "abcdefgh...". Names are inserted into the HTML as they are.
        if (repliedToPostId != 0 && !Validator.stringIsEmpty(parentUserName)) {
            if (!Validator.stringIsEmpty(user_name) && user_name.length() > 8) {
                user_name = user_name.substring(0, 8) + "...";
            }
            Spanned dis = Html.fromHtml("<font color='#757575'>" + user_name + " </font>"
                    + "<font color='#333333'>" + UiUtils.getString(mContext, R.string.reply_to) + " </font>"
                    + "<font color='#757575'>" + parentUserName + ": </font>");
            holder.tvEssayCommentItemName.setText(dis);
        } else {
            holder.tvEssayCommentItemName.setText(user_name);
        }
        // Final copy, possibly cut, for the click listeners.
        final String userName = user_name;
        holder.tvEssayCommentItemLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time.
                fetchLikeStatus(commentListBodyLists, position, holder.tvEssayCommentItemLike);
            }
        });
        holder.tvEssayCommentItemReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEssayDetailCosmmentListener != null) {
                    // Builds a request for replying to this entry: its post id becomes the parent,
                    // post type 3, the reply root id becomes the root, and the top comment id
                    // becomes the comment root.
                    ReuqestCommentListData reuqestCommentListData = new ReuqestCommentListData();
                    reuqestCommentListData.setParent_id(commentId);
                    reuqestCommentListData.setPost_type(3);
                    reuqestCommentListData.setRoot_id(immediateParentId);
                    reuqestCommentListData.setComment_root_id(topParentId);
                    reuqestCommentListData.setReplyUserName(userName);

                    onEssayDetailCosmmentListener.onReplyClick(reuqestCommentListData);
                }
            }
        });
        holder.itvEssayCommentItemOpration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at click time from the entry's current values, with the bind-time
                // position.
                EssayCommentModel essayCommentModel = new EssayCommentModel();
                essayCommentModel.setCommentId(commentListBodyLists.getReply_post_id());
                essayCommentModel.setContent(commentListBodyLists.getReply_content());
                essayCommentModel.setUserName(userName);
                essayCommentModel.setInUser(commentListBodyLists.getReply_in_user());
                essayCommentModel.setProductId(commentListBodyLists.getReply_root_id());
                essayCommentModel.setPosition(position);
                if (onEssayDetailCosmmentListener != null) {
                    onEssayDetailCosmmentListener.onReplyMoreOperationClick(essayCommentModel);
                }
            }
        });

    }

    /**
     * The current liked state is read from the list entry, not from the view, and the interactor
     * singleton's product id is set before the request. On success the entry and view are updated
     * in place; on failure an error toast is shown, the entry is left unchanged and the flag is
     * reset.
     */
    private void fetchLikeStatus(CommentListBodyReplyList replyList, int position, final BaseTextView tvEssayCommentItemLike) {
        if(isLiking){
            return;
        }
        isLiking= true;
        long post_id = replyList.getReply_post_id();
        long product_id = replyList.getProductId();
        boolean is_liked = replyList.isReply_is_liked();
        CommentListInteractor.getInstance().setProduct_id(product_id);
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        if (!is_liked) {
            CommentListInteractor.getInstance().getEssayCommentLike(post_id, (AFActivity) mContext, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleSuccess(RestActionResult result) {
                    // Pre-increments, so the stored and shown count is one higher; for example 4
                    // becomes 5 and shows as Converter.bigNumDisplay(5).
                    long praise_count = replyList.getReply_likes_count();
                    replyList.setReply_is_liked(true);
                    tvEssayCommentItemLike.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    replyList.setReply_likes_count(++praise_count);
                    Drawable prise_top_drawable = UiUtils.getDrawable(R.mipmap.icon_prise_line_select_red);
                    tvEssayCommentItemLike.setCompoundDrawablesWithIntrinsicBounds(null, null, prise_top_drawable, null);
                    if (praise_count != 0) {
                        tvEssayCommentItemLike.setText(Converter.bigNumDisplay(praise_count));
                    } else {
                        tvEssayCommentItemLike.setText(mContext.getResources().getString(R.string.common_like));
                    }
                    isLiking =false;
                }

                @Override
                public void handleFailure(String error) {

                    AFToastView.make(false, error);
                    isLiking =false;
                }
            });

        } else {
            CommentListInteractor.getInstance().getEssayCommentUnlike(post_id, (AFActivity) mContext, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleSuccess(RestActionResult result) {
                    // Decrements but stores no less than 0. For example 3 becomes 2 and shows "2";
                    // 1 becomes 0 and shows the common_like label; 0 becomes -1, stores 0 and also
                    // shows the label.
                    long praise_count = replyList.getReply_likes_count();
                    replyList.setReply_is_liked(false);
                    tvEssayCommentItemLike.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                    replyList.setReply_likes_count(--praise_count > 0 ? praise_count : 0);
                    Drawable prise_top_drawable = UiUtils.getDrawable(R.mipmap.icon_prise_line_normal_gray);
                    tvEssayCommentItemLike.setCompoundDrawablesWithIntrinsicBounds(null, null, prise_top_drawable, null);
                    if (praise_count > 0) {
                        tvEssayCommentItemLike.setText(Converter.bigNumDisplay(praise_count <= 0 ? 0 : praise_count));
                    } else {
                        tvEssayCommentItemLike.setText(mContext.getResources().getString(R.string.common_like));
                    }
                    isLiking =false;

                }

                @Override
                public void handleFailure(String error) {
                    AFToastView.make(false, error);
                    isLiking =false;
                }
            });


        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false lets the RecyclerView attach the row itself while parent still supplies layout
        // params.
        return new MyViewHolder(LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.layout_essay_comment_item, parent, false));
    }

    /**
     * Fields are filled by ButterKnife from the row layout, and AutoUtils.autoSize then rescales
     * the row's dimensions.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.div_essay_comment_item_avatar)
        DreamImageView divEssayCommentItemAvatar;
        @BindView(R.id.tv_essay_comment_item_name)
        BaseTextView tvEssayCommentItemName;
        @BindView(R.id.itv_essay_comment_item_opration)
        IconFontTextView itvEssayCommentItemOpration;
        @BindView(R.id.ll_essay_comment_head)
        AutoLinearLayout llEssayCommentHead;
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
        @BindView(R.id.ll_essay_comment_item)
        AutoRelativeLayout llEssayCommentItem;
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * onReplyClick receives a request prefilled for replying to the tapped entry.
     * onReplyMoreOperationClick receives that entry's id, content, name, in-user value, reply root
     * id and bind-time position.
     */
    public interface OnCommentDetailReplyListener {
        void onReplyClick(ReuqestCommentListData reuqestCommentListData);

        void onReplyMoreOperationClick(EssayCommentModel essayCommentModel);
    }
}
