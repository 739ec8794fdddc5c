/*
 * Shows the replies to one comment as a RecyclerView list. Each row has the author's avatar, tags,
 * summary, time and like box, plus up to two nested sub-replies that can be expanded to the full
 * list on demand. setData supplies the reply list and setCommentData the item number;
 * onBindViewHolder hands each row to setReplyContent, which fills the views and wires click
 * handlers. Those handlers send like, unlike, delete, report and reply requests through the shared
 * CommentListInteractor, and on success edit the same reply models, refresh rows and push the list
 * back to the interactor. Fields such as reply_root_id, reply_ref_id, commentRootId and parentsId
 * are overwritten during binding or when a reply dialog opens, and later requests read whatever
 * was written last.
 */
package com.cyteno.yamiapp.comment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.trello.rxlifecycle3.LifecycleProvider;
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
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.common.activity.BottomAlertDialog;
import com.cyteno.yamiapp.common.eventbus.ProductCommentUpdateEvent;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class CommentDetailAdapter extends RecyclerView.Adapter<CommentDetailAdapter.MyViewHolder> {
    /**
     * The most recent reply dialog. It is replaced each time showReplyDialog runs and is dismissed
     * through this field when a non-empty reply is sent.
     */
    private DialogPlus dialogPlus;
    /**
     * Confirmation dialog built by fetchDelete. Its button listeners dismiss it through this
     * field, so the field must be assigned before show is called.
     */
    private AlertDialog deleteDialog;
    /**
     * Top-level replies shown as rows, set by setData. It is null until then, in which case
     * getItemCount reports zero. Like and delete callbacks edit these models and this list in
     * place.
     */
    private ArrayList<CommentListBodyReplyList> replyList;
    private ArrayList<CommentListBodyImages> mImages = new ArrayList<>();
    /**
     * Set from showReplyDialog's commentId and sent by fetchReply as comment_root_id. It is
     * separate from the local of the same name in the bind methods.
     */
    private long commentRootId;
    /**
     * Parent id sent with the next reply. showReplyDialog writes it before the dialog opens.
     */
    private long parentsId;
    /**
     * Overwritten by every setReplyContent call, so it holds the ref id of the last bound
     * top-level row. It is sent as goods_id in tracking maps and stored as the interactor's
     * product id.
     */
    private long reply_ref_id;
    /**
     * Also overwritten per bound top-level row. The like and delete tracking maps read it, and so
     * do the top-level reply lambdas, which read it at click time rather than at bind time.
     */
    private long reply_root_id;
    /**
     * Taken from setCommentData. If it is still empty when a row binds, it is taken from that
     * row's reply_ref_item_number; once filled, it is kept.
     */
    private String item_number;
    private FragmentManager fragmentManager;
    private BaseBottomDialog replyDialog;
    private Context mContext;
    /**
     * Shared instance from CommentListInteractor.getInstance(). It performs the requests and holds
     * the product id and reply list that the adapter pushes back.
     */
    private final CommentListInteractor commentListInteractor;
    /**
     * Passed to every interactor request along with its callback.
     */
    private LifecycleProvider lifecycleProvider;

    /**
     * mContext supplies resources, dialogs and activity starts. showMoreDialog casts it to
     * Activity, so it must be an Activity for that sheet to open.
     */
    public CommentDetailAdapter(Context context, LifecycleProvider lifecycleProvider, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        mContext = context;
        commentListInteractor = CommentListInteractor.getInstance();
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public int getItemCount() {
        // Without setData the adapter shows no rows instead of failing on a null list.
        if (replyList == null) {
            return 0;
        }
        return replyList.size();
    }

    /**
     * A null argument leaves item_number unchanged.
     */
    public void setCommentData(CommentListBodyData commentListBodyData) {
        if (commentListBodyData == null) {
            return;
        }
        this.item_number = commentListBodyData.getItem_number();
    }

    /**
     * Stores the list reference itself, and callbacks later edit it in place. No notify call is
     * made here, so callers must refresh the view themselves.
     */
    public void setData(ArrayList<CommentListBodyReplyList> replyList) {
        this.replyList = replyList;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // A null entry returns early, so a recycled holder keeps showing whatever it displayed
        // before.
        CommentListBodyReplyList commentListBodyReplyList = replyList.get(position);
        if (commentListBodyReplyList == null) {
            return;
        }
        setReplyContent(commentListBodyReplyList, myViewHolder, position);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates layout_reply_item with UiUtils.getContext() rather than the parent's context.
        // attachToRoot is false, so RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.layout_reply_item, viewGroup, false));
    }

    /**
     * Fills one top-level row from its model and wires its listeners. The listeners capture
     * position as it was at bind time and use it to find the model again in replyList.
     */
    private void setReplyContent(CommentListBodyReplyList commentReplyList, MyViewHolder holder, int position) {
        String replyAvatar = commentReplyList.getReplyAvatar();
        String commentParentsName = commentReplyList.getParent_user_name();
        String replyUserName = commentReplyList.getReply_user_name();
        boolean isServant = commentReplyList.isReply_is_servant();
        String replyTime = commentReplyList.getCreateTime();
        String replyContent = commentReplyList.getReply_content();
        String replySummary = commentReplyList.getSummary();
        String commentContent = replyContent;
        if (Validator.stringIsEmpty(replyContent)) {
            commentContent = replySummary;
        }
        boolean is_like = commentReplyList.isReply_is_liked();
        String replyLikes = commentReplyList.getReplyLikeCount();
        String replyReplys = commentReplyList.getReplyReplyCount();
        long reply_reply_count = commentReplyList.getReply_reply_count();
        long commentRootId = commentReplyList.getReply_comment_root_id();
        long commentParentId = commentReplyList.getReply_parent_id();
        long replyIdUser = commentReplyList.getReply_in_user();
        int replyUserType = commentReplyList.getReply_user_type();
        int commentParentsUserType = commentReplyList.getParent_user_type();
        String replyTags = commentReplyList.getResString(0);

        // This writes the field, not a local, so every bind overwrites the shared value that
        // clicks and requests read later.
        reply_root_id = commentReplyList.getReply_root_id();
        long commentReplyId = commentReplyList.getReply_post_id();
        reply_ref_id = commentReplyList.getReply_ref_id();
        // Falls back to the row's item number only while none is known; the first row bound with a
        // value sets it.
        if (Validator.stringIsEmpty(item_number)) {
            item_number = commentReplyList.getReply_ref_item_number();
        }
        ArrayList<CommentListBodyReplyList> replyListV2 = commentReplyList.getReplyV2List();
        //如果子评论列表有值则展示，最多显示2条，点击查看更多加载全部
        if (replyListV2 != null && replyListV2.size() > 0) {
            holder.llCommentReplyTwo.setVisibility(View.VISIBLE);
            int limitSize;
            // Caps the preview at two entries: for example, five sub-replies give limitSize 2, and
            // one gives 1.
            if (replyListV2.size() <= 2) {
                limitSize = replyListV2.size();
            } else {
                limitSize = 2;
            }
            // A copy of the previews; expanding later fills both this copy and the model's own
            // sub-reply list with the full list.
            ArrayList<CommentListBodyReplyList> tempList = new ArrayList<>();
            for (int i = 0; i < limitSize; i++) {
                tempList.add(replyListV2.get(i));
            }

            // A new layout manager and adapter are set on every bind, replacing those left from
            // the model the recycled holder showed before.
            holder.llCommentReplyTwo.setLayoutManager(new LinearLayoutManager(mContext));
            XRecyclerViewCommonAdapter replyTwoAdapter = new XRecyclerViewCommonAdapter<CommentListBodyReplyList>(mContext, R.layout.layout_reply_two_item, tempList) {
                @Override
                protected void convertItem(ViewHolder holder, CommentListBodyReplyList commentListBodyReplyList, int subPositon) {
                    // subPositon indexes tempList, which is either the first limitSize entries of
                    // replyListV2 or, after expansion, the same full list. The index therefore
                    // also matches replyListV2, where the like and delete callbacks look the child
                    // up.
                    setReplyTwoData(holder, commentListBodyReplyList, subPositon, position);
                }
            };
            holder.llCommentReplyTwo.setAdapter(replyTwoAdapter);
            //大于2条 显示更多评论 按钮

            if (reply_reply_count > 2) {
                holder.tvCommentMoreThanTwo.setVisibility(View.VISIBLE);
                // The reply_num format string receives the count, and an icon-font character is
                // appended after a space.
                holder.tvCommentMoreThanTwo.setText(String.format(mContext.getResources().getString(R.string.reply_num), reply_reply_count) + " \ue612");
            } else {
                holder.tvCommentMoreThanTwo.setVisibility(View.GONE);
            }
            //点击更多评论
            holder.tvCommentMoreThanTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps the label for a loading text. Both outcomes then hide the button, so
                    // it is pressed at most once per bind.
                    holder.tvCommentMoreThanTwo.setText(mContext.getResources().getString(R.string.loading_ing));
                    // Requests the full detail of this reply by its post id; the reply list in the
                    // result becomes the sub-reply list.
                    commentListInteractor.getReplyDetail(commentReplyId, lifecycleProvider, new BusinessCallback<CommentListBodyData>() {
                        @Override
                        public void handleSuccess(CommentListBodyData commentListBodyData) {
                            ArrayList<CommentListBodyReplyList> replyList = commentListBodyData.getReplyList();
                            // Only a result longer than two replaces the previews. Two or fewer
                            // leave them as they are, but the button is still hidden.
                            if (replyList != null && replyList.size() > 2) {
                                tempList.clear();
                                tempList.addAll(replyList);
                                // Copying into the model's list as well keeps replyListV2, which
                                // the like and delete callbacks index into, in step with what the
                                // sub-list shows.
                                replyListV2.clear();
                                replyListV2.addAll(replyList);
                                replyTwoAdapter.notifyDataSetChanged();
                            }
                            holder.tvCommentMoreThanTwo.setVisibility(View.GONE);
                        }

                        @Override
                        public void handleFailure(String msg) {
                            AFToastView.make(false, msg);
                            holder.tvCommentMoreThanTwo.setVisibility(View.GONE);

                        }
                    });
                }
            });

        } else {
            // Hides both the sub-list and the button so a recycled holder does not keep another
            // row's children.
            holder.llCommentReplyTwo.setVisibility(View.GONE);
            holder.tvCommentMoreThanTwo.setVisibility(View.GONE);
        }
        String userAvatar = PhotoUtils.getAvatar(replyAvatar);
        // setUserType returns a comma-joined string. Its first part becomes the avatar and its
        // second, when present, the displayed name: "a,b" gives avatar a and name b, while text
        // without a comma keeps the original name.
        String[] commentUserTags = SpecialContentUtils.setUserType(replyUserType, holder.llReplyTags, userAvatar, replyUserName)
                .split(",");
        userAvatar = commentUserTags[0];
        if (commentUserTags.length > 1) {
            replyUserName = commentUserTags[1];
        }
        SpecialContentUtils.setUserTags(replyTags, holder.llReplyTags);
        FrescoUtils.showAvatar(holder.ivReplyUserAvatar, userAvatar);
        String isVipTag = commentReplyList.getReply_vip_name();
        // Only a vip name equal to gold, ignoring case, shows the badge; null or any other value
        // hides it.
        if ("gold".equalsIgnoreCase(isVipTag)) {
            holder.ivVipTag.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
            holder.ivVipTag.setVisibility(View.VISIBLE);
        } else {
            holder.ivVipTag.setVisibility(View.GONE);
        }
        holder.tvReplyUserNickname.setText(replyUserName);
        holder.tvReplyContent.setText(replySummary);
        holder.tvReplyTime.setText(replyTime);
        holder.cbReplyLike.setText(replyLikes);
        // setChecked runs while the previous bind's listener may still be attached. Each
        // listener's isPressed check ignores such programmatic changes.
        holder.cbReplyLike.setChecked(is_like);
        holder.tvReplyNum.setText(replyReplys);
        String finalReplyUserName = replyUserName;
        holder.cbReplyLike.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Skips check changes not caused by the user's press, such as the setChecked call
            // during binding.
            if (!buttonView.isPressed()) {
                return;
            }
            if (Y.Auth.isLoggedIn()) {
                // childPosition 0 with isChild false marks a top-level reply for the callbacks.
                fetchLikeComment(isChecked, commentReplyId, position, holder.cbReplyLike, 0, false);
            } else {
                ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                // Opens the sign-in route and reverts the box so it keeps matching the model.
                holder.cbReplyLike.setChecked(!holder.cbReplyLike.isChecked());
            }
        });
        // A top-level reply passes its own post id as both commentId and parent id. reply_root_id
        // is the field, read when the view is clicked.
        holder.tvReplyNum.setOnClickListener(v -> showReplyDialog(reply_root_id, commentReplyId, commentReplyId, finalReplyUserName));
        holder.ivReplyMore.setOnClickListener(v -> showMoreDialog(replyIdUser, position, commentReplyId, false, 0));
        //头像点击
        holder.ivReplyUserAvatar.setOnClickListener(v -> skipToUserPage(replyIdUser, replyUserType));
        //点击评论回复
        holder.rlReply.setOnClickListener(v -> {
            showReplyDialog(reply_root_id, commentReplyId, commentReplyId, finalReplyUserName);
        });
    }

    /**
     * Fills one nested sub-reply item through the generic ViewHolder's getView lookups. position
     * is the outer row and subPosition this item's index in the sub-list; both go to the like and
     * more handlers.
     */
    private void setReplyTwoData(ViewHolder holder, CommentListBodyReplyList commentReplyList, int subPosition, int position) {
        String replyAvatar = commentReplyList.getReplyAvatar();
        String commentParentsName = commentReplyList.getParent_user_name();
        String replyUserName = commentReplyList.getReply_user_name();
        boolean isServant = commentReplyList.isReply_is_servant();
        String replyTime = commentReplyList.getCreateTime();
        String replyContent = commentReplyList.getReply_content();
        String replySummary = commentReplyList.getSummary();
        String commentContent = replyContent;
        if (Validator.stringIsEmpty(replyContent)) {
            commentContent = replySummary;
        }
        boolean is_like = commentReplyList.isReply_is_liked();
        String replyLikes = commentReplyList.getReplyLikeCount();
        String replyReplys = commentReplyList.getReplyReplyCount();
        long reply_reply_count = commentReplyList.getReply_reply_count();
        long commentRootId = commentReplyList.getReply_comment_root_id();
        long commentParentId = commentReplyList.getReply_parent_id();
        long replyIdUser = commentReplyList.getReply_in_user();
        int replyUserType = commentReplyList.getReply_user_type();
        int commentParentsUserType = commentReplyList.getParent_user_type();
        String replyTags = commentReplyList.getResString(0);

        // Kept local here, unlike setReplyContent, so binding a sub-reply does not overwrite the
        // shared field.
        long reply_root_id = commentReplyList.getReply_root_id();
        long commentReplyId = commentReplyList.getReply_post_id();

        AutoRelativeLayout rlReply = holder.getView(R.id.rl_reply);
        AutoLinearLayout llReplyTags = holder.getView(R.id.ll_reply_tags);
        DreamImageView ivReplyUserAvatar = holder.getView(R.id.iv_reply_user_avatar);
        BaseTextView tvReplyUserNickname = holder.getView(R.id.tv_reply_user_nickname);
        BaseTextView tvReplyContent = holder.getView(R.id.tv_reply_content);
        BaseTextView tvReplyTime = holder.getView(R.id.tv_reply_time);
        BaseTextView tvReplyNum = holder.getView(R.id.tv_reply_num);
        BaseCheckBox cbReplyLike = holder.getView(R.id.cb_reply_like);
        IconFontTextView ivReplyMore = holder.getView(R.id.iv_reply_more);
        AutoLinearLayout llCommentContent = holder.getView(R.id.ll_comment_content);
        String userAvatar = PhotoUtils.getAvatar(replyAvatar);
        int replyUserTypeInt = replyUserType;
        String[] commentUserTags = SpecialContentUtils.setUserType(replyUserTypeInt, llReplyTags, userAvatar, replyUserName).split(",");
        userAvatar = commentUserTags[0];
        if (commentUserTags.length > 1) {
            replyUserName = commentUserTags[1];
        }
        SpecialContentUtils.setUserTags(replyTags, llReplyTags);
        FrescoUtils.showAvatar(ivReplyUserAvatar, userAvatar);
        String isVipTag = commentReplyList.getReply_vip_name();
        if ("gold".equalsIgnoreCase(isVipTag)) {
            ((ImageView) holder.getView(R.id.iv_vip_tag)).setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
            holder.getView(R.id.iv_vip_tag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_vip_tag).setVisibility(View.GONE);
        }
        tvReplyUserNickname.setText(replyUserName);
        tvReplyTime.setText(replyTime);
        cbReplyLike.setText(replyLikes);
        cbReplyLike.setChecked(is_like);
        //如果父级不为空 显示父级用户名
        if (!Validator.stringIsEmpty(commentParentsName)) {
            // commentContent is the full reply content, or the summary when the content is empty.
            // It is passed with the parent's name, user type and tags to the helper, which fills
            // both the content layout and the text view.
            SpecialContentUtils.setParentTagsContent(commentParentsName, commentContent, commentParentsUserType, commentReplyList.getReplyParentsUserTags(), llCommentContent, tvReplyContent);
        } else {
            // Without a parent name, only the summary is shown.
            tvReplyContent.setText(replySummary);
        }
        tvReplyNum.setText(replyReplys);
        String finalReplyUserName = replyUserName;
        cbReplyLike.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            if (Y.Auth.isLoggedIn()) {
                // isChild true together with subPosition lets the success callback find this child
                // inside the outer row's sub-reply list.
                fetchLikeComment(isChecked, commentReplyId, position, cbReplyLike, subPosition, true);
            } else {
                ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                cbReplyLike.setChecked(!cbReplyLike.isChecked());
            }
        });
        // Unlike a top-level row, which passes its own id twice, a sub-reply passes its comment
        // root id as commentId. fetchReply then sends that as comment_root_id and this reply's id
        // as parent_id.
        tvReplyNum.setOnClickListener(v -> showReplyDialog(reply_root_id, commentRootId, commentReplyId, finalReplyUserName));
        ivReplyMore.setOnClickListener(v -> showMoreDialog(replyIdUser, position, commentReplyId, true, subPosition));
        //头像点击
        ivReplyUserAvatar.setOnClickListener(v -> skipToUserPage(replyIdUser, replyUserTypeInt));

        //点击评论回复
        rlReply.setOnClickListener(v -> {
            showReplyDialog(reply_root_id, commentRootId, commentReplyId, finalReplyUserName);
        });
    }

    //fetch reply comment
    private void fetchReply(String replyContent, long commentRootId) {
        // rootId from the caller becomes root_id, while comment_root_id and parent_id come from
        // the fields showReplyDialog set before its dialog opened. Success changes nothing in this
        // adapter; failure shows the message as a toast.
        ReuqestCommentListData reuqestCommentListData = new ReuqestCommentListData();
        reuqestCommentListData.setRoot_id(commentRootId);
        reuqestCommentListData.setComment_root_id(this.commentRootId);
        reuqestCommentListData.setParent_id(parentsId);
        reuqestCommentListData.setContent(replyContent);
        commentListInteractor.getCommentReply(reuqestCommentListData, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean aBoolean) {
            }

            @Override
            public void handleFailure(String msg) {
                AFToastView.make(false, msg);
            }
        });
    }

    /**
     * 点爱心 或者取消点赞
     * isLiked 是否点赞
     * commendId 回复id
     */
    private void fetchLikeComment(boolean isLiked, long commendId, int position, BaseCheckBox cbReplyLike, int childPosition, boolean isChild) {
        // goods_id and comment_id come from the shared fields, so they belong to the last bound
        // top-level row, while reply_id is the clicked reply. The interactor's product id is set
        // before the request.
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("item_number", item_number);
        hashMap.put("goods_id", reply_ref_id);
        hashMap.put("comment_id", reply_root_id);
        hashMap.put("reply_id", commendId);
        CommentListInteractor.getInstance().setProduct_id(reply_ref_id);
        // The box already shows the new state, so success edits only the model and failure only
        // reverts the box.
        if (isLiked) {
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.like", hashMap);
            commentListInteractor.getCommentLike(commendId, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleSuccess(RestActionResult restActionResult) {
                    // The list may have shrunk since binding; a stale position skips the model
                    // update.
                    if (position < replyList.size()) {
                        CommentListBodyReplyList reply = replyList.get(position);
                        if (isChild) {
                            ArrayList<CommentListBodyReplyList> replys = reply.getReplyV2List();
                            // The child index from the sub-adapter matches replyListV2, because
                            // the sub-list is either a prefix of it or, after expansion, the same
                            // full list.
                            if (childPosition < replys.size()) {
                                CommentListBodyReplyList child = replys.get(childPosition);
                                if (child != null) {
                                    // Adds one and sets the liked flag: for example, 4 likes
                                    // become 5. The child's label is then reset from
                                    // getReplyLikeCount.
                                    child.setReply_likes_count(child.getReply_likes_count() + 1);
                                    child.setReply_is_liked(true);
                                    cbReplyLike.setText(child.getReplyLikeCount());
                                }
                                // Child rows update their own label directly, and no notify is
                                // sent, so the outer row is not rebound.
                                setData(replyList);
                            }
                        } else {
                            if (reply != null) {
                                reply.setReply_likes_count(reply.getReply_likes_count() + 1);
                                reply.setReply_is_liked(true);
                            }
                            setData(replyList);
                            // Rebinding the top-level row shows the new count and checked state
                            // from the model.
                            notifyItemChanged(position);
                        }
                        // Hands the edited list back to the interactor.
                        commentListInteractor.setReplyList(replyList);
                    }
                }

                @Override
                public void handleFailure(String msg) {
                    // A failed like unchecks the box again; the model was not changed.
                    cbReplyLike.setChecked(false);
                }
            });
        } else {
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.unlike", hashMap);
            commentListInteractor.getCommentUnlike(commendId, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleSuccess(RestActionResult restActionResult) {
                    if (position < replyList.size()) {
                        CommentListBodyReplyList reply = replyList.get(position);
                        if (isChild) {
                            ArrayList<CommentListBodyReplyList> replys = reply.getReplyV2List();
                            if (childPosition < replys.size()) {
                                CommentListBodyReplyList child = replys.get(childPosition);
                                if (child != null) {
                                    // Subtracts one and clears the liked flag: for example, 5
                                    // likes become 4.
                                    child.setReply_likes_count(child.getReply_likes_count() - 1);
                                    child.setReply_is_liked(false);
                                    cbReplyLike.setText(child.getReplyLikeCount());
                                }
                                setData(replyList);
                            }
                        } else {
                            if (reply != null) {
                                reply.setReply_likes_count(reply.getReply_likes_count() - 1);
                                reply.setReply_is_liked(false);
                            }
                            setData(replyList);
                            notifyItemChanged(position);
                        }
                        commentListInteractor.setReplyList(replyList);
                    }
                }

                @Override
                public void handleFailure(String msg) {
                    // A failed unlike checks the box again.
                    cbReplyLike.setChecked(true);
                }
            });
        }
    }

    /**
     * 显示点多更多的弹窗
     * <p>
     * userId 用户的id
     * commentId 回复的id
     */
    private void showMoreDialog(long userId, int position, long commentId, boolean isChild, int childPosition) {
        // Builds the bottom sheet anew on every call and hides the share entry. The first action
        // reads Delete with a delete icon when Validator.isPrincipal(userId) holds, and Report
        // with a report icon otherwise.
        View view = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_more_layout);
        DrawableCenterText tvDialogDelete = view.findViewById(R.id.dialog_report);
        BaseTextView tvDialogCancel = view.findViewById(R.id.dialog_cancel);
        DrawableCenterText tvDialogShare = view.findViewById(R.id.dialog_share);
        BaseTextView moreDialogTitle = view.findViewById(R.id.more_dialog_title);
        moreDialogTitle.setText(mContext.getResources().getString(R.string.more_operations));
        moreDialogTitle.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        moreDialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvDialogShare.setVisibility(View.GONE);
        if (Validator.isPrincipal(userId)) {
            Drawable drawableTop = UiUtils.getDrawable(R.mipmap.common_delete);
            tvDialogDelete.setText(mContext.getResources().getString(R.string.common_delete));
            tvDialogDelete.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        } else {
            Drawable drawableTop = UiUtils.getDrawable(R.mipmap.common_report);
            tvDialogDelete.setText(mContext.getResources().getString(R.string.comment_report));
            tvDialogDelete.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        }
        // The cast requires mContext to be an Activity.
        BottomAlertDialog bottomDialog = new BottomAlertDialog((Activity) mContext);
        bottomDialog.showDialog(view);
        tvDialogCancel.setOnClickListener(v -> bottomDialog.dismiss());
        tvDialogDelete.setOnClickListener(v -> {
            // The sheet closes first; a logged-out user is sent to sign-in and nothing else
            // happens.
            bottomDialog.dismiss();
            if (!Validator.isLogin()) {
                ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                return;
            }
            // Own replies go to the delete confirmation. Other replies open ReportEssayActivity
            // with the reply id and the product id stored in the interactor.
            if (Validator.isPrincipal(userId)) {
                fetchDelete(position, commentId, childPosition, isChild);
            } else {
                Intent intent = new Intent(mContext, ReportEssayActivity.class);
                intent.putExtra("caller", "comment_report");
                intent.putExtra("report_comment_id", commentId);
                intent.putExtra("report_product_id", commentListInteractor.getProduct_id());
                mContext.startActivity(intent);
            }
        });
    }

    private void fetchDelete(int position, long replyId, int childPosition, boolean isChild) {
        // The dialog is stored in the field before show so its buttons can dismiss it; deletion
        // starts only from the positive button.
        deleteDialog = new AlertDialog.Builder(mContext).setTitle(mContext.getResources().getString(R.string.sure_to_delete))
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDialog.dismiss();
                        deleteFromService(position, replyId, childPosition, isChild);
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDialog.dismiss();
                    }
                })
                .create();
        deleteDialog.show();
    }

    private void deleteFromService(int position, long replyId, int childPosition, boolean isChild) {
        HashMap<String, Object> hashMap = new HashMap();
        // item_number is added only when non-empty, whereas fetchLikeComment always puts it.
        if (!Validator.stringIsEmpty(item_number)) {
            hashMap.put("item_number", item_number);
        }
        hashMap.put("goods_id", reply_ref_id);
        hashMap.put("comment_id", reply_root_id);
        hashMap.put("reply_id", replyId);
        CommentListInteractor.getInstance().setProduct_id(reply_ref_id);
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment-reply.delete", hashMap);
        commentListInteractor.deleteComment(replyId, lifecycleProvider, new BusinessCallback<RestActionResult>() {
            @Override
            public void handleSuccess(RestActionResult restActionResult) {
                // A position past the list end skips the local update, but the refresh event below
                // is still emitted.
                if (position < replyList.size()) {
                    //如果是子评论
                    if (isChild) {
                        CommentListBodyReplyList replyParent = replyList.get(position);
                        ArrayList<CommentListBodyReplyList> replyListV2 = replyParent.getReplyV2List();
                        // The parent's count drops by one but never below zero: 3 becomes 2, and 0
                        // stays 0. The child at childPosition is then removed from replyListV2.
                        if (childPosition < replyListV2.size()) {
                            //子评论数减1
                            long childCommentsNum = replyParent.getReply_reply_count();
                            if (childCommentsNum > 0) {
                                replyParent.setReply_reply_count(childCommentsNum - 1);
                            }
                            replyListV2.remove(childPosition);
                        }
                    } else {
                        // A top-level removal also emits delete_reply on the app event bus.
                        replyList.remove(position);
                        ProductCommentUpdateEvent deleteReply = new ProductCommentUpdateEvent("delete_reply");
                        Y.Bus.emit(deleteReply);
                    }
                    setData(replyList);
                    notifyItemRemoved(position);
                    // notifyDataSetChanged rebinds every row, so sub-lists are rebuilt from the
                    // edited models.
                    notifyDataSetChanged();
                    commentListInteractor.setReplyList(replyList);
                }
                // refresh_comment is emitted after every successful delete, whether or not the
                // local list changed.
                ProductCommentUpdateEvent refreshComment = new ProductCommentUpdateEvent("refresh_comment");
                Y.Bus.emit(refreshComment);
            }

            @Override
            public void handleFailure(String msg) {
            }
        });
    }

    private void skipToUserPage(long userID, int userType) {
        // User types 1 to 4 open no page. Any other type routes to the personal page with the id
        // as a string: id 42 with type 0 navigates with user_id "42".
        if (userType == 1 || userType == 2 || userType == 3 || userType == 4)
            return;
        ARouter.getInstance().build("/cn/share-personal.php")
                .withString("user_id", String.valueOf(userID))
                .navigation();
    }

    /**
     * 显示回复的弹窗
     * rootId 根评论id
     * commentId 评论id
     */
    private void showReplyDialog(long rootId, long commentId, long parentsCommentId, String userName) {
        // Logged-out users go to sign-in before anything is tracked or shown.
        if (!Y.Auth.isLoggedIn()) {
            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
            return;
        }
        HashMap<String, Object> hashMap = new HashMap();
        if (!Validator.stringIsEmpty(item_number)) {
            hashMap.put("item_number", item_number);
        }
        hashMap.put("goods_id", reply_ref_id);
        hashMap.put("comment_id", rootId);
        MixpanelCollectUtils.getInstance(UiUtils.getContext())
                .collectMapEvent("event_item-comment-reply.add", hashMap);
        // These fields carry commentId and parentsCommentId to fetchReply. Opening another dialog
        // before sending replaces them.
        commentRootId = commentId;
        parentsId = parentsCommentId;
        UiUtils.showKeyBoard(mContext);
        View view = UiUtils.inflate(mContext, R.layout.dialog_comment_reply);
        BaseEditText editText = view.findViewById(R.id.et_comment_reply_content);
        BaseTextView tvDialogName = view.findViewById(R.id.tv_reply_dialog_name);
        AutoLinearLayout llParents = view.findViewById(R.id.ll_parents);
        // The parent header is made visible on every open, since the cancel action may have hidden
        // it in an earlier dialog.
        llParents.setVisibility(View.VISIBLE);
        // The header is the reply_to string followed by the user name and a colon.
        tvDialogName.setText(mContext.getResources().getString(R.string.reply_to) + userName + ":");
        dialogPlus = DialogPlus.newDialog(mContext)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialogPlus) {
                        // Cancelling and dismissing both hide the soft keyboard for the edit text.
                        UiUtils.hideSoftInput(mContext, editText);
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialogPlus) {
                        UiUtils.hideSoftInput(mContext, editText);
                    }
                })
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_reply_dialog_cancel:
                                // This branch only hides the parent header line; it does not
                                // dismiss the dialog itself.
                                llParents.setVisibility(View.GONE);
                                break;
                            case R.id.btn_comment_reply_send:
                                // Login is checked again at send time. Text that is empty after
                                // trimming shows a prompt and keeps the dialog open.
                                if (Validator.isLogin()) {
                                    String content = editText.getText().toString().trim();
                                    if (Validator.isEmpty(content)) {
                                        AFToastView.make(false, mContext.getResources().getString(R.string.what_do_you_think));
                                        return;
                                    }
                                    if (dialog != null) {
                                        // Dismissing triggers the dismiss listener above, which
                                        // hides the keyboard.
                                        dialogPlus.dismiss();
                                    }
                                    // rootId is the value captured when this dialog was opened,
                                    // while comment_root_id and parent_id are read from the fields
                                    // when fetchReply runs.
                                    fetchReply(content, rootId);
                                } else {
                                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                                }
                                break;
                            default:
                        }
                    }
                })
                .create();
        dialogPlus.show();
    }

    /**
     * Holder for one top-level row. ButterKnife.bind fills the annotated fields, then
     * AutoUtils.autoSize sizes the view tree. The fields must exist before setReplyContent uses
     * them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_reply_like)
        BaseCheckBox cbReplyLike;
        @BindView(R.id.iv_reply_more)
        IconFontTextView ivReplyMore;
        @BindView(R.id.iv_reply_user_avatar)
        DreamImageView ivReplyUserAvatar;
        @BindView(R.id.iv_vip_tag)
        ImageView ivVipTag;
        @BindView(R.id.ll_comment_reply_two)
        RecyclerView llCommentReplyTwo;
        @BindView(R.id.ll_reply_bottom)
        AutoLinearLayout llReplyBottom;
        @BindView(R.id.ll_reply_tags)
        AutoLinearLayout llReplyTags;
        @BindView(R.id.rl_reply)
        AutoRelativeLayout rlReply;
        @BindView(R.id.rl_reply_content)
        AutoRelativeLayout rlReplyContent;
        @BindView(R.id.tv_comment_more_than_two)
        IconFontTextView tvCommentMoreThanTwo;
        @BindView(R.id.tv_reply_content)
        BaseTextView tvReplyContent;
        @BindView(R.id.tv_reply_num)
        BaseTextView tvReplyNum;
        @BindView(R.id.tv_reply_time)
        BaseTextView tvReplyTime;
        @BindView(R.id.tv_reply_user_nickname)
        BaseTextView tvReplyUserNickname;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
