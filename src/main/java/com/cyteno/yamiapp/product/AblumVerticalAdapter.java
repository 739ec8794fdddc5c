/*
 * Shows the albums of a product as a vertical list, each row with picture, name, counts and a
 * divider, and opens the album page through ARouter on tap. setData copies the given albums into
 * the adapter's own list and refreshes the whole list.
 */
package com.cyteno.yamiapp.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.model.ProductAlbumsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of the albums a product belongs to: picture, name and the goods/bought counts.
 * A tap opens the album page.
 */
public class AblumVerticalAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final List<ProductAlbumsModel> mData = new ArrayList<>();

    public AblumVerticalAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears first, so a null list empties the adapter rather than keeping the old albums.
     */
    public void setData(List<ProductAlbumsModel> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_ablum_vertical, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final ProductAlbumsModel album = mData.get(position);
        FrescoUtils.showThumb((DreamImageView) holder.getView(R.id.iv_ablum_pic), album.getSmallImage(), 4);
        holder.setText(R.id.tv_ablum_name, album.getTopicName());
        // Goods count and bought count fill the Home_album_card_num format string, in that order.
        holder.setText(R.id.tv_ablum_num, mContext.getResources().getString(R.string.Home_album_card_num, album.getGoodCount(), album.getBoughtCount()));
        // The divider is hidden under the last row only; e.g. with 3 albums, position 2 has none.
        holder.getView(R.id.line_ablum).setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.rl_ablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album's topic_id is passed as the "albumsId" extra of the album page.
                ARouter.getInstance().build("/home/AlbumSelectionActivity").withLong("albumsId", album.getTopic_id()).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
