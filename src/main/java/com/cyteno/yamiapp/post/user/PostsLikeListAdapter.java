/*
 * Fills a RecyclerView with user rows, each showing an avatar, name, post and follower counts, a
 * VIP tag and a follow button, from a list passed to setData. setType picks the row style: type 1
 * shows the follow-card section, types 0, 2 and 3 show the list row with a follow button, and
 * types 4 and 5 show a search row without one. getItemCount caps the rows at 10 for type 1 and at
 * 3 for type 4. Follow button taps go to handleFollow, which sends a guest to sign-in, follows at
 * once, or confirms an unfollow in a bottom dialog, then updates the row. The Context must be an
 * AFActivity, because the follow calls and the unfollow callback cast it.
 */
package com.cyteno.yamiapp.post.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.yamiapp.post.essay.bean.PostNormalListItemData;
import com.cyteno.yamiapp.post.search.EssaySearchResultActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostsLikeListAdapter extends RecyclerView.Adapter<PostsLikeListAdapter.MyViewHolder> {
    /**
     * Used to inflate views, read resources and start activities. handleFollow casts it to
     * AFActivity.
     */
    Context mContext;
    /**
     * Sent as the "search_keyword" extra when the type 4 "view more" row is tapped. It stays null
     * until setKeyword is called.
     */
    private String keyWord;
    final private AutoLinearLayout.LayoutParams mLayoutParams;
    /**
     * Selects the row style and the item cap. For a value other than 0 to 5, onBindViewHolder sets
     * only the VIP tag and leaves every other view as it was.
     */
    int type = 0;
    /**
     * Held by reference from setData. While it is null the adapter reports zero items.
     */
    ArrayList<PostNormalListItemData> mListData;
    /**
     * Used only after a successful unfollow outside type 1, and only when it is a
     * LoadMoreRecyclerView, to refresh the row at that position.
     */
    RecyclerView moreRecyclerView;
    public PostsLikeListAdapter(Context context , RecyclerView rv ){
        mContext = context;
        // Every bound row is given this one instance.
        mLayoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreRecyclerView = rv;
    }
    /**
     * Worked examples: type 1 with 25 items gives 10; type 4 with 7 items gives 3; type 4 with 2
     * items gives 2. Every other type returns the full size.
     */
    @Override
    public int getItemCount() {
        if (mListData == null){
            return 0;
        }
        if (type == 1){
            if (mListData .size() >= 10 ){
                return 10;
            }
        } else if (type == 4){
            if (mListData.size() > 2){
                return 3;
            }
        }

        return mListData.size();
    }

    /**
     * Only stores the list. Nothing here tells the RecyclerView that the data changed.
     */
    public void setData(ArrayList<PostNormalListItemData> data) {
        this.mListData = data;
    }

    public void setKeyword( String keyWord ){
        this.keyWord = keyWord;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holders are recycled, so each branch sets the visibility of every section it uses. A null
     * item returns before any view is touched, so that row keeps the views of whatever item it
     * showed before.
     */
    @Override
    public void onBindViewHolder(PostsLikeListAdapter.MyViewHolder holder, int position) {
        PostNormalListItemData data = mListData.get(position);
        if ( data == null ){
            return;
        }

        // Only a VIP name equal to "gold", ignoring case, shows the tag. A null name falls through
        // to GONE, because equalsIgnoreCase(null) is false.
        if ("gold".equalsIgnoreCase(data.getVip_name())) {
            holder.ivVipTag.setVisibility(View.VISIBLE);
            holder.ivVipTag.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
        } else {
            holder.ivVipTag.setVisibility(View.GONE);
        }

        data.getEssay_count();
        String postCount = data.getPostCount();
        String avatar = data.getAvatar();
        String avatarUrl = PhotoUtils.getAvatar(avatar);
        data.getFollower_count();
        String follower = data.getFollowerCount();
        String user_name = data.getUser_name();
        int is_follow = data.is_follow();
        long user_id = data.getUser_id();

        // The signed-in uid is compared with the row's numeric user_id as text, so a uid "42"
        // hides the follow button on the row with user_id 42. This stops users from following
        // themselves.
        String uid = Y.Auth.getUserData().getUid();
        // The follow-card section is shown, and the list-row and "view more" sections are hidden.
        if (type == 1) {    // 关注列表
            holder.mLlFollowAll.setVisibility(View.VISIBLE);
            holder.mLlLikeList.setVisibility(View.GONE);
            holder.mTvViewMore.setVisibility(View.GONE);

            if (uid.equals(String.valueOf(user_id))){
                holder.mTvPostsLikeListAddFollow.setVisibility(View.GONE);
            } else {
                holder.mTvPostsLikeListAddFollow.setVisibility(View.VISIBLE);
            }
            FrescoUtils.showAvatar(holder.mIvFollowAvatar, avatarUrl);
            holder.mIvFollowAvatar.makeCircular();
            holder.mTvFollowName.setText(user_name);
            holder.mTvFollowPostsNum.setText(String.format(mContext.getResources().getString(R.string.discovery_posts),postCount));
            // Followed rows show the red outline with the "followed" text; all other is_follow
            // values show the light grey background with the "follow" text.
            if (is_follow == 1){
                holder.mTvAddFollow.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                holder.mTvAddFollow.setText(UiUtils.getString(mContext,R.string.post_followed) );
            } else {
                holder.mTvAddFollow.setBackground(UiUtils.getDrawable(R.drawable.shape_light_grey_fdeeee_20r_bg));
                holder.mTvAddFollow.setText(UiUtils.getString(mContext,R.string.discovery_follow) );
            }
            // A new listener is attached on every bind. It captures this bind's holder, item and
            // position.
            holder.mTvAddFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleFollow(holder,data,position) ;
                }
            });
            // Tapping the avatar opens PostHomePageActivity. The user id is passed as a String
            // extra "user_id".
            holder.mIvFollowAvatar.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent postHomePageActivity = new Intent(mContext,PostHomePageActivity.class);
                            postHomePageActivity.putExtra("user_id",String.valueOf(user_id)) ;
                            mContext.startActivity(postHomePageActivity);
                        }
                    }
            );
        } else if (type == 2 || type == 3 || type == 0) {    // 点赞列表、 赞我列表
            // Every row shares the one params instance created in the constructor.
            holder.mLlAll.setLayoutParams(mLayoutParams);
            holder.mLlFollowAll.setVisibility(View.GONE);
            holder.mLlLikeList.setVisibility(View.VISIBLE);
            holder.mTvPostsLikeListTime.setVisibility(View.GONE);
            holder.mTvPostsLikeListPost.setVisibility(View.VISIBLE);
            holder.mTvViewMore.setVisibility(View.GONE);

            // Same self-row check as in the follow-card branch.
            if (uid.equals(String.valueOf(user_id))){
                holder.mTvPostsLikeListAddFollow.setVisibility(View.GONE);
            } else {
                holder.mTvPostsLikeListAddFollow.setVisibility(View.VISIBLE);
            }

            FrescoUtils.showThumb(holder.mIvPostsLikeListAvatar, avatarUrl, UiUtils.dp2px(40), UiUtils.dp2px(40));
            holder.mIvPostsLikeListAvatar.makeCircular();
            holder.mTvPostsLikeListName.setText(user_name);
            // The posts text and the followers text are each formatted, then joined with two
            // spaces.
            holder.mTvPostsLikeListPost.setText(String.format(mContext.getResources().getString(R.string.post_num),postCount) + "  " + String.format(mContext.getResources().getString(R.string.post_he_follower_num),follower));

            // Followed rows show grey text on a grey background; others show red text on a red
            // background. This is the same styling that a successful follow applies in
            // handleFollow.
            if ( is_follow == 1 ){
                holder.mTvPostsLikeListAddFollow.setText(mContext.getResources().getString(R.string.post_followed));
                holder.mTvPostsLikeListAddFollow.setBackground(UiUtils.getDrawable(R.drawable.shape_edittext_bg_grey));
                holder.mTvPostsLikeListAddFollow.setTextColor(UiUtils.getColor(R.color.all_line));
            } else {
                holder.mTvPostsLikeListAddFollow.setText(mContext.getResources().getString(R.string.discovery_add_follow));
                holder.mTvPostsLikeListAddFollow.setBackground(UiUtils.getDrawable(R.drawable.shape_edittext_bg_red));
                holder.mTvPostsLikeListAddFollow.setTextColor(UiUtils.getColor(R.color.common_main_red));
            }
            holder.mTvPostsLikeListAddFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleFollow(holder,data,position)  ;
                }
            });
            holder.mLlAll.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent postHomePageActivity = new Intent(mContext,PostHomePageActivity.class);
                            postHomePageActivity.putExtra("user_id",String.valueOf(user_id)) ;
                            mContext.startActivity(postHomePageActivity);
                        }
                    }
            );
        } else if ( type == 4 || type == 5){    // 搜索列表， 搜索更多列表
            holder.mLlAll.setLayoutParams(mLayoutParams);
            holder.mLlFollowAll.setVisibility(View.GONE);
            holder.mLlLikeList.setVisibility(View.VISIBLE);
            holder.mTvPostsLikeListTime.setVisibility(View.GONE);
            holder.mTvPostsLikeListAddFollow.setVisibility(View.GONE);
            holder.mTvPostsLikeListPost.setVisibility(View.VISIBLE);

            FrescoUtils.showThumb(holder.mIvPostsLikeListAvatar, avatarUrl, UiUtils.dp2px(40), UiUtils.dp2px(40));
            holder.mIvPostsLikeListAvatar.makeCircular();
            holder.mTvPostsLikeListName.setText(user_name);
            holder.mTvPostsLikeListPost.setText(String.format(mContext.getResources().getString(R.string.post_num),postCount) + "  " + String.format(mContext.getResources().getString(R.string.post_he_follower_num),follower));
            // Type 4 is capped at three rows, so the third row (position 2) becomes a "view more"
            // link. It opens EssaySearchResultActivity with the keyword and caller "search_user".
            // That item's name and avatar are still set on the row but stay hidden.
            if (type == 4 && (position == 2)){
                holder.mLlLikeList.setVisibility(View.GONE);
                holder.mTvViewMore.setVisibility(View.VISIBLE);
                holder.mTvViewMore.setText(mContext.getResources().getString(R.string.essay_view_more));
                holder.mLlAll.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, EssaySearchResultActivity.class);
                                intent.putExtra("search_keyword" , keyWord);
                                intent.putExtra("caller","search_user");
                                mContext.startActivity(intent);
                            }
                        }
                );
            } else{
                // The visibility is reset here because this recycled row may earlier have been the
                // "view more" row.
                holder.mLlLikeList.setVisibility(View.VISIBLE);
                holder.mTvViewMore.setVisibility(View.GONE);
                holder.mLlAll.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent postHomePageActivity = new Intent(mContext,PostHomePageActivity.class);
                                postHomePageActivity.putExtra("user_id",String.valueOf(user_id)) ;
                                mContext.startActivity(postHomePageActivity);
                            }
                        }
                );
            }
        }
    }

    /**
     * A single flag for the whole adapter, not one per row. While it is true, follow taps on every
     * row are ignored. It is cleared on success, on failure, and when the unfollow dialog is
     * dismissed.
     */
    boolean isFollowing;
    /**
     * Follow taps from types 0 to 3 end up here. The holder, data and position come from the bind
     * at which the listener was attached.
     */
    private void handleFollow(PostsLikeListAdapter.MyViewHolder holder, PostNormalListItemData data, int position) {
        String uid = Y.Auth.getUserData().getUid();
        // A user with no uid is sent to the sign-in route, and no request is made.
        if (Validator.stringIsEmpty(uid)) {
            ARouter.getInstance()
                    .build("/center/flutter_account_sign_activity")
                    .navigation();
        } else {
            if (!isFollowing){
                isFollowing = true;
                RequestBody sd = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
                int is_follow = data.is_follow();
                long user_id = data.getUser_id();
                String avatar = data.getAvatar();
                String avatarUrl = PhotoUtils.getAvatar(avatar);
                String user_name = data.getUser_name();

                // An item marked as followed goes through the unfollow confirmation dialog. Any
                // other value follows directly.
                if (is_follow == 1){
                    View dialogView = UiUtils.inflate(mContext, R.layout.dialog_bottom_unfollow);
                    DreamImageView ivAvatar = dialogView.findViewById(R.id.dialog_avatar);
                    BaseTextView tvName = dialogView.findViewById(R.id.dialog_name);
                    BaseTextView tvCancel = dialogView.findViewById(R.id.dialog_ensure);
                    BaseTextView tvNo = dialogView.findViewById(R.id.dialog_cancle);

                    // The dialog shows the user's avatar and a one-line name. Long names are cut
                    // with an ellipsis at the end.
                    ivAvatar.setImageURI(Uri.parse(avatarUrl));
                    ivAvatar.makeCircular();
                    tvName.setMaxLines(1);
                    tvName.setEllipsize(TextUtils.TruncateAt.END);
                    tvName.setText(String.format(mContext.getResources().getString(R.string.post_stop_follow),user_name));

                    AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
                    // Places the dialog at the bottom of the screen.
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    // The ensure button closes the dialog first, then sends the unfollow request.
                    // The cast to AFActivity requires the adapter's Context to be one.
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            PostHomeInteeractor.getInstance().unFollowUser(String.valueOf(user_id), (AFActivity) mContext, new BusinessCallback<JsonObject> (){
                                @Override
                                public void handleSuccess(JsonObject jsonObject) {
                                    // The item is marked as unfollowed. Type 1 re-binds the row,
                                    // so the follow-card button redraws from the item.
                                    data.setIs_follow(0);
                                    AFActivity that = (AFActivity) mContext;
                                    Intent intent = that.getIntent();
                                    String userId = intent.getStringExtra("user_id");
                                    if (type == 1 ) {   // follow list
                                        notifyItemChanged(position);
                                    } else if (type != 2 && type != 3 && type != 0 ||  uid.equals(userId)){
                                        // The list entry at this position is marked as well. The
                                        // row is then refreshed through LoadMoreRecyclerView when
                                        // that is the host list's class.
                                        mListData.get(position).setIs_follow(0);
                                        if (moreRecyclerView instanceof LoadMoreRecyclerView ){
                                            ((LoadMoreRecyclerView)moreRecyclerView).notifydataChange(position);
                                        }
                                    } else {
                                        // Only the refresh happens here; the item was already
                                        // marked unfollowed above.
                                        if (moreRecyclerView instanceof LoadMoreRecyclerView){
                                            ((LoadMoreRecyclerView)moreRecyclerView).notifydataChange(position);
                                        }
                                    }
                                       isFollowing = false;
                                }
                                @Override
                                public void handleFailure(String failureMessage) {
                                    // On failure the flag is cleared and the server message is
                                    // shown as a toast. The item keeps its followed state.
                                    isFollowing = false;
                                    AFToastView.make(false,failureMessage);
                                }
                            });

                        }
                    });
                    // Only closes the dialog. The dismiss listener below clears the flag.
                    tvNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Runs however the dialog closes, by either button or by cancelling, so the
                    // flag is reset on each path.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isFollowing = false;
                        }
                    });
                    dialog.show();
                } else {
                    // Follows without asking for confirmation. On success the views of the
                    // captured holder are restyled directly, with no rebind.
                    PostHomeInteeractor.getInstance().followUser(String.valueOf(user_id), (AFActivity) mContext, new BusinessCallback<JsonObject>() {
                        @Override
                        public void handleSuccess(JsonObject jsonObject) {
                            data.setIs_follow(1);
                            if ( type == 1){    // follow list page
                                // Type 1 restyles the follow-card button. All other types restyle
                                // the list-row button, to match what onBindViewHolder shows for a
                                // followed user.
                                holder.mTvAddFollow.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                                holder.mTvAddFollow.setText(UiUtils.getString(mContext, R.string.post_followed)  );
                            } else {
                                holder.mTvPostsLikeListAddFollow.setText(mContext.getResources().getString(R.string.post_followed));
                                holder.mTvPostsLikeListAddFollow.setBackground(UiUtils.getDrawable(R.drawable.shape_edittext_bg_grey));
                                holder.mTvPostsLikeListAddFollow.setTextColor(UiUtils.getColor(R.color.all_line));
                            }
                            PostsLikeListAdapter.this.isFollowing = false;
                        }

                        @Override
                        public void handleFailure(String failureMessage) {
                            // On failure the flag is cleared and the server message is shown; the
                            // item stays unfollowed.
                            PostsLikeListAdapter.this.isFollowing = false;
                            AFToastView.make(false,failureMessage);
                        }
                    });
                }

            }
        }
    }

    /**
     * viewType is ignored. Every row inflates the same layout, which holds both the follow-card
     * and list-row sections, and binding shows one of them.
     */
    @Override
    public PostsLikeListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_normal_list, parent, false);
        return new PostsLikeListAdapter.MyViewHolder(view);
    }

    /**
     * Holds the views of both row sections. The fields are filled by the binding class above
     * through ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_vip_tag)
        ImageView ivVipTag;
        @BindView(R.id.iv_posts_like_list_avatar)
        DreamImageView mIvPostsLikeListAvatar;
        @BindView(R.id.tv_posts_like_list_name)
        BaseTextView mTvPostsLikeListName;
        @BindView(R.id.tv_posts_like_list_post)
        BaseTextView mTvPostsLikeListPost;
        @BindView(R.id.tv_posts_like_list_time)
        BaseTextView mTvPostsLikeListTime;
        @BindView(R.id.tv_posts_like_list_add_follow)
        BaseTextView mTvPostsLikeListAddFollow;
        @BindView(R.id.tv_follow_name)
        BaseTextView mTvFollowName;
        @BindView(R.id.tv_follow_posts_num)
        BaseTextView mTvFollowPostsNum;
        @BindView(R.id.tv_add_follow)
        BaseTextView mTvAddFollow;
        @BindView(R.id.tv_view_more)
        BaseTextView mTvViewMore;

        @BindView(R.id.iv_follow_avatar)
        DreamImageView mIvFollowAvatar;
        @BindView(R.id.ll_discovery_item_follow_item)
        AutoFrameLayout mLlFollowAll;
        @BindView(R.id.list_like)
        AutoLinearLayout mLlLikeList;
        @BindView(R.id.ll_all)
        AutoLinearLayout mLlAll;

        public MyViewHolder(View view) {
            super(view);
            // The fields are bound first. AutoUtils.autoSize then rescales the row's view sizes
            // with the autolayout library.
            ButterKnife.bind(this,view);
            AutoUtils.autoSize(view);
        }
    }
}
