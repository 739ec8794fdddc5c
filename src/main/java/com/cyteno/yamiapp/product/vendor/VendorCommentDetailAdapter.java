/*
 * Shows the replies to one comment in a RecyclerView, and handles liking, deleting, reporting and
 * replying to them. Each top-level row can carry a nested list that first shows at most two
 * second-level replies and can be expanded from the server. Server calls go through the
 * CommentListInteractor singleton. On success they change replyList in place, rebind rows and hand
 * the list back to the interactor; some also post ProductCommentUpdateEvents on Y.Bus. Binding a
 * row overwrites the shared fields reply_ref_id and reply_root_id, and fills item_number when it
 * is empty, so later clicks read the values of the row bound most recently. setData must supply
 * the list before rows are bound; setCommentData can supply item_number.
 */
package com.cyteno.yamiapp.product.vendor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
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
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.comment.CommentListInteractor;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.CommentListBodyReplyList;
import com.cyteno.yamiapp.common.activity.BottomAlertDialog;
import com.cyteno.yamiapp.common.eventbus.ProductCommentUpdateEvent;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * One row type only. Every position inflates the top-level reply layout, and nested replies are
 * drawn by an inner CommonAdapter inside each row.
 */
public class VendorCommentDetailAdapter extends RecyclerView.Adapter<VendorCommentDetailAdapter.MyViewHolder> {

    /**
     * Both constants are layout resource ids. The first is inflated in onCreateViewHolder; the
     * second is handed to the nested CommonAdapter in setReplyContent.
     */
    static final int VIEW_TYPE_ONE_LEVEL_REPLY = R.layout.layout_reply_item;
    static final int VIEW_TYPE_OTHERL_REPLY = R.layout.layout_reply_two_item;
    private FragmentManager fragmentManager;
    private Context mContext;
    /**
     * Stays null until setData is called, and getItemCount returns 0 while it is null. The same
     * list object is mutated by the delete and like callbacks and then passed to
     * commentListInteractor.setReplyList.
     */
    private ArrayList<CommentListBodyReplyList> replyList;
    private LifecycleProvider lifecycleProvider;

    /**
     * Written by setReplyContent on every bind. deleteFromService, fetchLikeComment,
     * showReplyDialog and the reply listeners read them later as analytics ids and as the product
     * id stored on the interactor.
     */
    private long reply_ref_id;
    private long reply_root_id;
    private BaseBottomDialog replyDialog;
    /**
     * commentRootId and parentsId are written only by showReplyDialog and read by fetchReply.
     * Opening a second reply dialog before sending overwrites the first one's values.
     */
    private long commentRootId;
    private long parentsId;
    private AlertDialog deleteDialog;
    /**
     * Set by setCommentData. If it is still empty when a row is bound, it is taken from that
     * reply's ref item number.
     */
    private String item_number;
    private ArrayList<CommentListBodyImages> mImages = new ArrayList<>();
    private final CommentListInteractor commentListInteractor;
    /**
     * The reply dialog opened most recently. Its send handler dismisses it through this field
     * rather than through the callback argument.
     */
    private DialogPlus dialogPlus;


    /**
     * The context must be an Activity, because showMoreDialog casts it to one to build its
     * BottomAlertDialog.
     */
    public VendorCommentDetailAdapter(Context context, LifecycleProvider lifecycleProvider, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        mContext = context;
        commentListInteractor = CommentListInteractor.getInstance();
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * @param id          当前评论
     * @param isSecondary 是否是二级评论
     */
    //删除回复或二级回复
    private void deleteFromService(final int position, long id, final int childPosition, final boolean isSecondary) {
        // Deletes reply id on the server after building analytics params; item_number is left out
        // when empty. On success, if position is still inside replyList, a nested delete
        // (isSecondary) removes the item at childPosition from the parent's replyV2List and lowers
        // the parent's reply count. A top-level delete instead removes the whole row and emits
        // "delete_reply". In every successful case "refresh_comment" is emitted afterwards.
        // Failure changes nothing.
        final HashMap<String, Object> params = new HashMap<>();
        if (!Validator.stringIsEmpty(item_number)) {
            params.put("item_number", item_number);
        }
        params.put("goods_id", reply_ref_id);
        params.put("comment_id", reply_root_id);
        params.put("reply_id", id);
        // Stores the product id on the shared interactor; showMoreDialog reads it back later for
        // the report screen.
        CommentListInteractor.getInstance().setProduct_id(reply_ref_id);
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment-reply.delete", params);
        commentListInteractor.deleteComment(id, lifecycleProvider, new BusinessCallback<RestActionResult>() {
            @Override
            public void handleSuccess(RestActionResult result) {
                // The list may have shrunk while the request was in flight, so an index that is
                // now out of range skips the local update.
                if (position < replyList.size()) {
                    if (isSecondary) {
                        //找到父评论
                        CommentListBodyReplyList listBodyReplyList = replyList.get(position);
                        //降级评论回复
                        ArrayList<CommentListBodyReplyList> replyV2List = listBodyReplyList.getReplyV2List();
                        if (childPosition < replyV2List.size()) {
                            //修改父评论回复数
                            long reply_reply_count = listBodyReplyList.getReply_reply_count();
                            // The count is lowered only while it is positive, so a count of 0
                            // stays 0 instead of going to -1.
                            if (reply_reply_count > 0) {
                                listBodyReplyList.setReply_reply_count(reply_reply_count - 1);
                            }
                            replyV2List.remove(childPosition);
                        }
                    } else {
                        replyList.remove(position);//删除该条回复
                        ProductCommentUpdateEvent e = new ProductCommentUpdateEvent("delete_reply");
                        Y.Bus.emit(e);
                    }
                    setData(replyList);
                    // notifyDataSetChanged rebinds every row. This refreshes the index each row's
                    // listeners captured after a removal, and rebuilds a nested list from the
                    // shortened replyV2List.
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                    // Hands the modified list back to the interactor so its copy matches what this
                    // adapter shows.
                    commentListInteractor.setReplyList(replyList);
                }
                // Posted after every successful delete, including when the position check above
                // skipped the local update.
                ProductCommentUpdateEvent e = new ProductCommentUpdateEvent("refresh_comment");
                Y.Bus.emit(e);


            }

            @Override
            public void handleFailure(String message) {

            }
        });
    }

    /**
     * Asks for confirmation first, and only the OK button calls deleteFromService. The listeners
     * dismiss through the deleteDialog field, which is assigned before show(), so it is set by the
     * time any button can be pressed.
     */
    private void fetchDelete(final int position, final long replyId, final int childPosition, final boolean isTwo) {
        deleteDialog = new AlertDialog.Builder(mContext)
                .setTitle(mContext.getResources().getString(R.string.sure_to_delete))
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        deleteDialog.dismiss();
                        deleteFromService(position, replyId, childPosition, isTwo);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                    }
                }).setNegativeButton(mContext.getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        deleteDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                    }
                }).create();
        deleteDialog.show();
    }

    /**  @param isLike    是发出点赞还是取消
     * @param id         回复id
     * @param isSecondary 是否是二级列表
     */
    private void fetchLikeComment(boolean isLike, final long id, final int groupPosition, final BaseCheckBox cbLike, final int childPosition, final boolean isSecondary) {
        // Likes (isLike true) or unlikes reply id on the server. On success it changes the like
        // count by one and sets the liked flag, either on replyList[groupPosition] or, for a
        // nested reply, on that row's replyV2List[childPosition]. It then rebinds the parent row.
        // On failure the checkbox is set back: false after a failed like, true after a failed
        // unlike. Unlike deleteFromService, item_number is put into the params even when empty.
        // Example: a reply with 5 likes that is checked and succeeds ends with count 6 and liked
        // true.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("item_number", item_number);
        params.put("goods_id", reply_ref_id);
        params.put("comment_id", reply_root_id);
        params.put("reply_id", id);
        CommentListInteractor.getInstance().setProduct_id(reply_ref_id);
        if (isLike) {
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.like", params);
            commentListInteractor.getCommentLike(id, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleSuccess(RestActionResult result) {
                    // Skips the local change if the row was removed while the request was running;
                    // the list is then not pushed to the interactor either.
                    if (groupPosition < replyList.size()) {

                        CommentListBodyReplyList commentListBody = replyList.get(groupPosition);
                        if (isSecondary) {
                            //降级回复
                            ArrayList<CommentListBodyReplyList> replyV2List = commentListBody.getReplyV2List();
                            if (childPosition < replyV2List.size()) {
                                CommentListBodyReplyList listBodyReplyList = replyV2List.get(childPosition);
                                if (listBodyReplyList != null) {
                                    listBodyReplyList.setReply_likes_count(listBodyReplyList.getReply_likes_count() + 1);
                                    listBodyReplyList.setReply_is_liked(true);
                                }
                                setData(replyList);
                                // The whole parent row is rebound, which rebuilds its nested list
                                // from the updated model with the new count.
                                notifyItemChanged(groupPosition);
                            }
                        } else {

                            if (commentListBody != null) {
                                commentListBody.setReply_likes_count(commentListBody.getReply_likes_count() + 1);
                                commentListBody.setReply_is_liked(true);
                            }
                            setData(replyList);
                            notifyItemChanged(groupPosition);
                        }
                        commentListInteractor.setReplyList(replyList);
                    }
                }

                @Override
                public void handleFailure(String message) {
                    // The listener set in setReplyContent ignores changes made while the box is
                    // not pressed, so this revert sends no second request.
                    cbLike.setChecked(false);
                }
            });
        } else {
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment.unlike", params);
            commentListInteractor.getCommentUnlike(id, lifecycleProvider, new BusinessCallback<RestActionResult>() {
                @Override
                public void handleSuccess(RestActionResult result) {
                    if (groupPosition < replyList.size()) {
                        CommentListBodyReplyList commentListBody = replyList.get(groupPosition);

                        if (isSecondary) {
                            //降级回复
                            ArrayList<CommentListBodyReplyList> replyV2List = commentListBody.getReplyV2List();
                            if (childPosition < replyV2List.size()) {
                                CommentListBodyReplyList listBodyReplyList = replyV2List.get(childPosition);
                                if (listBodyReplyList != null) {
                                    listBodyReplyList.setReply_likes_count(listBodyReplyList.getReply_likes_count() - 1);
                                    listBodyReplyList.setReply_is_liked(false);
                                }
                                setData(replyList);
                                notifyItemChanged(groupPosition);
                            }
                        } else {

                            if (commentListBody != null) {
                                // Unlike the delete path, there is no lower bound here, so the
                                // count is simply reduced by one.
                                commentListBody.setReply_likes_count(commentListBody.getReply_likes_count() - 1);
                                commentListBody.setReply_is_liked(false);
                            }
                            setData(replyList);
                            notifyItemChanged(groupPosition);
                        }
                        commentListInteractor.setReplyList(replyList);

                    }
                }

                @Override
                public void handleFailure(String message) {
                    cbLike.setChecked(true);
                }
            });
        }
    }

    /**
     * Sends the reply text for commentId together with commentRootId and parentsId as last stored
     * by showReplyDialog. Success changes nothing locally; failure shows the server message as a
     * toast.
     */
    private void fetchReply(String content, long commentId) {
        BusinessInteractor.getInstance().replayComments(commentId, content, commentRootId, parentsId, lifecycleProvider, new BusinessCallback<Boolean>() {

            @Override
            public void handleSuccess(Boolean result) {

            }

            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);
            }
        });
    }

    //设置评论信息
    private void setReplyContent(CommentListBodyReplyList replyListBody, final MyViewHolder holder, final int position) {
        // Binds one top-level reply: reads its fields, updates the shared ids, builds the nested
        // reply list, fills the texts and wires the listeners. The listeners capture this row's
        // position and replyId, so a later change in indexes needs a rebind to correct them.
        String userAvatar = replyListBody.getReplyAvatar();
        final String nickname = replyListBody.getReply_user_name();
        String time = replyListBody.getCreateTime();
        String reply_content = replyListBody.getSummary();
        boolean is_liked = replyListBody.isReply_is_liked();
        String likeCount = replyListBody.getReplyLikeCount();
        String replyListCount = replyListBody.getReplyReplyCount();
        final long reply_reply_count = replyListBody.getReply_reply_count();
        final long userId = replyListBody.getReply_in_user();
        final int userType = replyListBody.getReply_user_type();
        final String userTag = replyListBody.getResString(0);
        // These assignments overwrite the adapter-wide values on every bind, so they end up
        // holding the ids of whichever row was bound last.
        reply_root_id = replyListBody.getReply_root_id();
        final long replyId = replyListBody.getReply_post_id();
        reply_ref_id = replyListBody.getReply_ref_id();
        // Filled only when empty, so the value set by setCommentData, or by the first row bound,
        // is kept.
        if (Validator.stringIsEmpty(item_number)) {
            item_number = replyListBody.getReply_ref_item_number();
        }

        //设置二级评论回复
        ArrayList<CommentListBodyReplyList> replyV2List = replyListBody.getReplyV2List();
        if (replyV2List != null && replyV2List.size() > 0) {
            holder.llCommentReplyTwo.setVisibility(View.VISIBLE);
            // maxSize becomes min(size, 2). With 5 nested replies the first 2 are shown; with 1
            // reply, only that one.
            int maxSize = 2;
            if (replyV2List.size() <= 2) {
                maxSize = replyV2List.size();
            }
            // The nested adapter gets a new list, so expanding it later does not change the
            // model's replyV2List.
            ArrayList<CommentListBodyReplyList> arrays = new ArrayList<>();
            for (int i = 0; i < maxSize; i++) {//显示二级回复的前两个数据
                arrays.add(replyV2List.get(i));
            }
            // A new layout manager and adapter are created on every bind, so a recycled holder
            // never keeps the previous row's nested items.
            holder.llCommentReplyTwo.setLayoutManager(new LinearLayoutManager(mContext));
            final CommonAdapter<CommentListBodyReplyList> replyTwoAdapter = new CommonAdapter<CommentListBodyReplyList>(mContext, VIEW_TYPE_OTHERL_REPLY, arrays) {
                @Override
                protected void convert(ViewHolder holder, CommentListBodyReplyList item, int childPosition) {
                    setReplyTwoData(holder, item, childPosition, position);
                }
            };
            holder.llCommentReplyTwo.setAdapter(replyTwoAdapter);
            // The label depends on the reply_reply_count field, not on the list size. Example: a
            // count of 7 with 2 nested items shows the formatted text for 7, followed by an
            // icon-font character.
            if (reply_reply_count > 2) {//判断回复的总数大于2条
                holder.tvCommentMoreThanTwo.setVisibility(View.VISIBLE);
                holder.tvCommentMoreThanTwo.setText(String.format(mContext.getResources().getString(R.string.reply_num), reply_reply_count) + " \ue612");
            } else {
                holder.tvCommentMoreThanTwo.setVisibility(View.GONE);
            }
            // The click listener is attached even when the label is hidden; it can only be clicked
            // while visible.
            holder.tvCommentMoreThanTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The label shows a loading text until the detail request returns, and is then
                    // hidden whatever the outcome.
                    holder.tvCommentMoreThanTwo.setText(mContext.getResources().getString(R.string.loading_ing));
                    commentListInteractor.getReplyDetail(replyId, lifecycleProvider, new BusinessCallback<CommentListBodyData>() {
                        @Override
                        public void handleSuccess(CommentListBodyData replyBodyData) {
                            ArrayList<CommentListBodyReplyList> replyList = replyBodyData.getReplyList();
                            // This local replyList shadows the field. The shown items are replaced
                            // only when the server returns more than two; otherwise the current
                            // two remain.
                            if (replyList != null && replyList.size() > 2) {//判断回复的总数大于2条
                                // Only the nested adapter's copy grows. Rebinding this row later
                                // rebuilds it from replyV2List and shows at most two again.
                                arrays.clear();
                                arrays.addAll(replyList);
                                replyTwoAdapter.notifyDataSetChanged();
                            }
                            holder.tvCommentMoreThanTwo.setVisibility(View.GONE);

                        }

                        @Override
                        public void handleFailure(String message) {
                            AFToastView.make(false, message);
                            holder.tvCommentMoreThanTwo.setVisibility(View.GONE);
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.llCommentReplyTwo.setVisibility(View.GONE);//没有2级回复的时候 把下面的评论列表隐藏
            holder.tvCommentMoreThanTwo.setVisibility(View.GONE);
        }

        // Top-level avatars go through PhotoUtils.getCdnServiceImage, while nested ones in
        // setReplyTwoData use the raw URL.
        FrescoUtils.showAvatar(holder.ivReplyUserAvatar, PhotoUtils.getCdnServiceImage(userAvatar, 4));
        holder.tvReplyUserNickname.setText(nickname);
        holder.tvReplyContent.setText(reply_content);
        holder.tvReplyTime.setText(time);
        holder.cbReplyLike.setText(likeCount);
        // setChecked runs before the new listener is attached, so on a recycled holder the
        // previous binding's listener sees this change. It returns early because the view is not
        // pressed.
        holder.cbReplyLike.setChecked(is_liked);
        holder.tvReplyNum.setText(replyListCount);
        holder.cbReplyLike.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made by the user's touch reach the server. Programmatic setChecked
                // calls, such as a rebind or the failure revert, are only tracked.
                if (!buttonView.isPressed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                if (!Y.Auth.isLoggedIn()) {
                    ARouter.getInstance().build("/account/login").navigation();
                    // The box is flipped back because the tap already changed it, so the shown
                    // state stays matched to the server until the user logs in.
                    holder.cbReplyLike.setChecked(!holder.cbReplyLike.isChecked());
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                // A top-level like always passes childPosition 0 with isSecondary false, so
                // fetchLikeComment updates replyList[position] itself.
                fetchLikeComment(isChecked, replyId, position, holder.cbReplyLike, 0, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });


        holder.tvReplyNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reply_root_id is the adapter field read at click time, so it holds the value of
                // the row bound last; replyId is this row's own id, captured at bind time.
                showReplyDialog(reply_root_id, replyId, replyId, nickname);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.ivReplyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog(userId, position, replyId,false,0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.ivReplyUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToUserPage(userId,userType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.rlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplyDialog(reply_root_id, replyId, replyId, nickname);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //设置二级回复
    private void setReplyTwoData(ViewHolder holder, final CommentListBodyReplyList item, final int childPosition, final int parentsPosition) {
        String userAvatar = item.getReplyAvatar();
        String parentsNickname = item.getParent_user_name();
        final String nickname = item.getReply_user_name();
        final boolean servant = item.isReply_is_servant();
        String time = item.getCreateTime();
        String reply_content = item.getReply_content();
        String reply_content_user = item.getSummary();
        boolean hasTags = Validator.stringIsEmpty(reply_content);
        boolean is_liked = item.isReply_is_liked();
        String likeCount = item.getReplyLikeCount();
        String replyListCount = item.getReplyReplyCount();
        final long reply_reply_count = item.getReply_reply_count();
        final long replyCommentRootId = item.getReply_comment_root_id();
        final long parentsId = item.getReply_parent_id();
        final long userId = item.getReply_in_user();
        final int userType = item.getReply_user_type();
        final int parentsUserType = item.getParent_user_type();
        final String userTag = item.getResString(0);
        // These locals shadow the adapter fields of the same names, so nested rows neither read
        // nor overwrite the shared reply_root_id or parentsId.
        final long reply_root_id = item.getReply_root_id();
        final long replyId = item.getReply_post_id();

        AutoRelativeLayout rlReply = (AutoRelativeLayout) holder.getView(R.id.rl_reply);
        AutoLinearLayout llReplyTags = (AutoLinearLayout) holder.getView(R.id.ll_reply_tags);
        DreamImageView ivReplyUserAvatar = (DreamImageView) holder.getView(R.id.iv_reply_user_avatar);
        BaseTextView tvReplyUserNickname = (BaseTextView) holder.getView(R.id.tv_reply_user_nickname);
        BaseTextView tvReplyContent = (BaseTextView) holder.getView(R.id.tv_reply_content);
        BaseTextView tvReplyTime = (BaseTextView) holder.getView(R.id.tv_reply_time);
        BaseTextView tvReplyNum = (BaseTextView) holder.getView(R.id.tv_reply_num);
        final BaseCheckBox cbReplyLike = (BaseCheckBox) holder.getView(R.id.cb_reply_like);
        IconFontTextView ivReplyMore = (IconFontTextView) holder.getView(R.id.iv_reply_more);
        AutoLinearLayout llCommentContent = (AutoLinearLayout) holder.getView(R.id.ll_comment_content);


        FrescoUtils.showAvatar(ivReplyUserAvatar, userAvatar);
        tvReplyUserNickname.setText(nickname);
        tvReplyTime.setText(time);
        cbReplyLike.setText(likeCount);
        cbReplyLike.setChecked(is_liked);

        // The content text is set whether or not there is a parent nickname.
        if (!Validator.stringIsEmpty(parentsNickname)) {//对一条评论的回复
            item.getReplyParentsUserTags();
            tvReplyContent.setText(reply_content_user);
        } else {
            tvReplyContent.setText(reply_content_user);
        }

        tvReplyNum.setText(replyListCount);
        // Same guard logic as the top-level like listener. The difference is that this one passes
        // the nested position and isSecondary true.
        cbReplyLike.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                if (!Y.Auth.isLoggedIn()) {
                    ARouter.getInstance().build("/account/login").navigation();
                    cbReplyLike.setChecked(!cbReplyLike.isChecked());
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                fetchLikeComment(isChecked, replyId, parentsPosition, cbReplyLike, childPosition, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        tvReplyNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested row passes its own comment root id, where a top-level row passes its
                // replyId, and its replyId becomes the parent id stored for fetchReply.
                showReplyDialog(reply_root_id, replyCommentRootId, replyId, nickname);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivReplyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isTwo true, so a delete removes the item from the parent's replyV2List instead
                // of removing the top-level row.
                showMoreDialog(userId, parentsPosition, replyId, true, childPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivReplyUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToUserPage(userId,userType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplyDialog(reply_root_id, replyCommentRootId, replyId, nickname);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shows a bottom sheet whose main button is labelled Delete when Validator.isPrincipal(userId)
     * is true, and Report otherwise; the share entry is always hidden. The button's click checks
     * ownership again. It then opens the delete confirmation or starts ReportEssayActivity with
     * the reply id and the interactor's product id. A logged-out user is routed to the login page
     * instead.
     */
    private void showMoreDialog(final long userId, final int position, final long replyId, final boolean isTwo, final int childPosition) {
        View  moreView = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_more_layout);
        DrawableCenterText dialogReport = (DrawableCenterText) moreView.findViewById(R.id.dialog_report);
        TextView dialogCancel = (BaseTextView)moreView.findViewById(R.id.dialog_cancel);
        DrawableCenterText dialogShare = (DrawableCenterText)moreView.findViewById(R.id.dialog_share);
        BaseTextView more_dialog_title = (BaseTextView) moreView.findViewById(R.id.more_dialog_title);
        more_dialog_title.setText(mContext.getResources().getString(R.string.more_operations));
        more_dialog_title.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        more_dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        dialogShare.setVisibility(View.GONE);
        Drawable deleteImg;
        if (Validator.isPrincipal(userId)){//判断是否是本人
            deleteImg = UiUtils.getDrawable(R.mipmap.common_delete);
            dialogReport.setText(mContext.getResources().getString(R.string.common_delete));
            dialogReport.setCompoundDrawablesWithIntrinsicBounds(null, deleteImg, null, null);
        }else {
            deleteImg= UiUtils.getDrawable(R.mipmap.common_report);
            dialogReport.setText(mContext.getResources().getString(R.string.comment_report));
            dialogReport.setCompoundDrawablesWithIntrinsicBounds(null, deleteImg, null, null);
        }

        // The bottom sheet is built from mContext cast to Activity, so a non-Activity context
        // fails here.
        final  BottomAlertDialog bottomDialog = new BottomAlertDialog((Activity) mContext);
        bottomDialog.showDialog(moreView);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialogReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before any branch, so it closes even when the user is
                // sent to login.
                bottomDialog.dismiss();
                if (!Validator.isLogin()) {
                    ARouter.getInstance().build("/account/login").navigation();
                } else {
                    if (Validator.isPrincipal(userId)) {
                        fetchDelete(position, replyId, childPosition, isTwo);
                    }else{
                        Intent intent = new Intent(mContext, ReportEssayActivity.class);
                        intent.putExtra("caller", "comment_report");
                        intent.putExtra("report_comment_id", replyId);
                        // The product id comes from the shared interactor; within this adapter it
                        // is stored only by deleteFromService and fetchLikeComment.
                        intent.putExtra("report_product_id", commentListInteractor.getProduct_id());
                        mContext.startActivity(intent);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //发送评论
    private void showReplyDialog(long reply_root_id, long replyCommentRootId, long parentsId, final String nickname) {
        // Opens the reply composer, routing logged-out users to login first. It logs an analytics
        // event and stores commentRootId and parentsId for fetchReply. It then shows the keyboard
        // and a DialogPlus labelled with "reply to", the nickname and a colon.
        if (!Y.Auth.isLoggedIn()){
            ARouter.getInstance().build("/account/login").navigation();
            return;
        }
        final HashMap<String, Object> params = new HashMap<>();
        if (!Validator.stringIsEmpty(item_number)) {
            params.put("item_number", item_number);
        }
        params.put("goods_id", reply_ref_id);
        params.put("comment_id", reply_root_id);
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item-comment-reply.add", params);
        // These are kept in fields because fetchReply reads them when Send is pressed, not when
        // this method runs.
        this.commentRootId = replyCommentRootId;
        this.parentsId = parentsId;
        UiUtils.showKeyBoard(mContext);
        View holderView = UiUtils.inflate(mContext, R.layout.dialog_comment_reply);
        final BaseEditText etContent = (BaseEditText) holderView.findViewById(R.id.et_comment_reply_content);
        TextView tvName = (BaseTextView) holderView.findViewById(R.id.tv_reply_dialog_name);
        final AutoLinearLayout llParents = (AutoLinearLayout) holderView.findViewById(R.id.ll_parents);
        llParents.setVisibility(View.VISIBLE);
        tvName.setText(mContext.getResources().getString(R.string.reply_to) + nickname + ":");
        dialogPlus = DialogPlus.newDialog(mContext)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(holderView))
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                        // The soft keyboard is hidden on both cancel and dismiss, so it does not
                        // stay open after the dialog closes.
                        UiUtils.hideSoftInput(mContext, etContent);
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        UiUtils.hideSoftInput(mContext, etContent);
                    }
                })
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus dialog, View v) {
                        switch (v.getId()) {
                            case R.id.tv_reply_dialog_cancel:
                                // The cancel button only hides the parent label row; the dialog
                                // itself stays open.
                                llParents.setVisibility(View.GONE);
                                break;
                            case R.id.btn_comment_reply_send:
                                if (Validator.isLogin()) {
                                    String etContentString = etContent.getText().toString().trim();
                                    // The text is trimmed first, so input of only spaces counts as
                                    // empty: it shows the prompt toast and keeps the dialog open.
                                    if (Validator.isEmpty(etContentString)) {
                                        AFToastView.make(false, mContext.getResources().getString(R.string.what_do_you_think));
                                        return;
                                    }
                                    if (null != dialog) {
                                        dialogPlus.dismiss();
                                    }
                                    // reply_root_id here is this method's parameter, captured when
                                    // the dialog was created, not the adapter field.
                                    fetchReply(etContentString, reply_root_id);
                                } else {
                                    mContext.startActivity(new Intent(mContext, SignInActivity.class));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        dialogPlus.show();

    }

    /**
     * Opens the personal page only for user types other than 1 to 4; for those four types a tap
     * does nothing.
     */
    private void skipToUserPage(long userId, int userType) {
        if (!(userType==1||userType==2||userType==3||userType==4)) {
            ARouter.getInstance().build("/cn/share-personal.php")
                    .withString("user_id", String.valueOf(userId))
                    .navigation();
        }
    }


    @Override
    public int getItemCount() {
        if (replyList == null) {
            return 0;
        } else {
            return replyList.size();
        }
    }

    /**
     * A null argument is ignored. No rows are refreshed, so the new item_number is only used by
     * later actions and binds.
     */
    public void setCommentData(CommentListBodyData datas) {
        if (datas==null){
            return;
        }
        this.item_number = datas.getItem_number();
    }

    /**
     * Stores the reference without copying and without notifying. Callers must call a notify
     * method themselves, as the delete and like callbacks do after passing the same list back in.
     */
    public void setData(ArrayList<CommentListBodyReplyList> replyList) {
        this.replyList = replyList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(UiUtils.getContext());
        return new MyViewHolder(mInflater.inflate(VIEW_TYPE_ONE_LEVEL_REPLY, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Entries that are null are skipped without binding any data.
        CommentListBodyReplyList commentListBodyReplyList = replyList.get(position);
        if (commentListBodyReplyList == null) {
            return;
        }
        setReplyContent(commentListBodyReplyList, holder, position);
    }


    /**
     * Holds the views of one top-level row. They are package-visible so the binding class in this
     * package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_reply_user_avatar)
        DreamImageView ivReplyUserAvatar;
        @BindView(R.id.tv_reply_user_nickname)
        BaseTextView tvReplyUserNickname;
        @BindView(R.id.ll_reply_tags)
        AutoLinearLayout llReplyTags;
        @BindView(R.id.tv_reply_content)
        BaseTextView tvReplyContent;
        @BindView(R.id.rl_reply_content)
        AutoRelativeLayout rlReplyContent;
        @BindView(R.id.tv_reply_time)
        BaseTextView tvReplyTime;
        @BindView(R.id.cb_reply_like)
        BaseCheckBox cbReplyLike;
        @BindView(R.id.tv_reply_num)
        BaseTextView tvReplyNum;
        @BindView(R.id.iv_reply_more)
        IconFontTextView ivReplyMore;
        @BindView(R.id.ll_reply_bottom)
        AutoLinearLayout llReplyBottom;
        @BindView(R.id.rl_reply)
        AutoRelativeLayout rlReply;
        @BindView(R.id.ll_comment_reply_two)
        RecyclerView llCommentReplyTwo;
        @BindView(R.id.tv_comment_more_than_two)
        IconFontTextView tvCommentMoreThanTwo;


        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the binding class before AutoUtils.autoSize
            // adjusts the inflated view's sizes.
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
