/*
 * Shows product comments in a RecyclerView. onCreateViewHolder inflates a comment row, and the
 * holder's constructor binds its views with ButterKnife. onBindViewHolder fills the avatar,
 * nickname, date, text and star rating from the _GoodsCommentInfo at that position. The list is
 * kept by reference from the constructor, so changes to it appear only after the caller notifies
 * the adapter.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.protocol._GoodsCommentInfo;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

public class P1_ProductCommentsAdapter extends RecyclerView.Adapter<P1_ProductCommentsAdapter.CommentItemViewHolder> {
    private ArrayList<_GoodsCommentInfo> mData;
    private ImageLoader mImageLoader;
    private Context mContext;

    public P1_ProductCommentsAdapter(ArrayList<_GoodsCommentInfo> data, Context context) {
        mData = data;
        mContext = context;
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public CommentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params while attachToRoot is false, since RecyclerView
        // attaches rows itself. The inflater uses UiUtils's context, not mContext.
        CommentItemViewHolder holder = new CommentItemViewHolder(
                LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.p1_product_comment_item, parent, false)
        );
        return holder;
    }

    @Override
    public void onBindViewHolder(CommentItemViewHolder holder, int position) {
        _GoodsCommentInfo item = mData.get(position);

        String imageUrl = item.avatar;
        DisplayImageOptions dioOptions = YMApp.options;
        // The shared ImageLoader finishes the avatar load asynchronously, after bind returns.
        mImageLoader.displayImage(imageUrl, holder.userAvatarView, dioOptions);
        holder.userNicknameView.setText(item.username);
        holder.commentContentView.setText(item.message);
        holder.commentTimestampView.setText(item.date);
        // rate arrives as a string: "4.5" becomes 4.5f stars. A non-numeric value throws
        // NumberFormatException and a null one throws NullPointerException during bind.
        holder.commentRatingView.setRating((float) Double.parseDouble(item.rate));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The views are package-private fields so that the binder class for this holder can assign
     * them directly when ButterKnife.bind runs in the constructor.
     */
    class CommentItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_avatar_image)
        ImageView userAvatarView;
        @BindView(R.id.user_nickname)
        TextView userNicknameView;
        @BindView(R.id.comment_timestamp)
        TextView commentTimestampView;
        @BindView(R.id.comment_rating)
        RatingBar commentRatingView;
        @BindView(R.id.comment_content)
        TextView commentContentView;

        public CommentItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
