/*
 * A list of a post's tagged products, loaded once in onCreate from the comma-separated goods ids
 * passed in "allgoods". The ids go to ShareOrderInteractor in one request, and the returned models
 * fill mGoods, which the adapter reads by position. Each row shows name, price, sold-out mark and
 * thumbnail. Tapping the row or its buy icon opens the same product detail.
 */
package com.cyteno.yamiapp.post.Write;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.databinding.ActivityShareDetailGoodsBinding;
import com.cyteno.yamiapp.databinding.ItemShareDetailGoodsBinding;
import com.cyteno.yamiapp.product.list.bean.GoodsTagListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the products tagged in a post. The "allgoods" extra holds their goods ids separated by
 * commas; tapping a product opens its detail page.
 */
public class ShareDetailGoodsActivity extends AFActivity {

    private ActivityShareDetailGoodsBinding mBinding;
    /**
     * Filled only by the success callback; it stays empty when the extra is missing or the request
     * fails.
     */
    private final List<GoodsTagListModel> mGoods = new ArrayList<>();
    private GoodsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShareDetailGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mAdapter = new GoodsAdapter();
        mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvGoods.setAdapter(mAdapter);

        // With no ids the request is skipped, and the empty list is what remains on screen.
        String allGoods = getIntent().getStringExtra("allgoods");
        if (Validator.stringIsEmpty(allGoods)) {
            return;
        }
        ShareOrderInteractor.getInstance().getGoodsTagList(allGoods, this, new BusinessCallback<List<GoodsTagListModel>>() {
            @Override
            public void handleSuccess(List<GoodsTagListModel> goods) {
                // The result replaces rather than appends, and a null result leaves the list
                // empty.
                mGoods.clear();
                if (goods != null) {
                    mGoods.addAll(goods);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String msg) {
                // A failure keeps the current list and only shows the server message as a toast.
                AFToastView.make(false, msg);
            }
        });
    }

    private class GoodsAdapter extends RecyclerView.Adapter<GoodsHolder> {
        @NonNull
        @Override
        public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GoodsHolder(ItemShareDetailGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
            final GoodsTagListModel item = mGoods.get(position);
            ItemShareDetailGoodsBinding binding = holder.binding;
            binding.tvFavoriteCellProductName.setText(item.getGoodsName());
            // The promote price is used only when is_promote is 1 and the price is non-empty. For
            // example, is_promote 1 with promote_price "" falls back to shop_price.
            boolean promoted = item.getIs_promote() == 1 && !Validator.stringIsEmpty(item.getPromote_price());
            binding.tvFavoriteCellProductPrice.setText(promoted ? item.getPromote_price() : item.getShop_price());
            binding.tvItemSoldOut.setVisibility(item.getIs_oos() == 1 ? View.VISIBLE : View.GONE);
            // Loading is skipped when there is no image url.
            if (!Validator.stringIsEmpty(item.getImage_url())) {
                FrescoUtils.showThumb(binding.ivFavoriteCellProductImage, item.getImage_url(), 0);
            }
            // One listener serves both targets, so the whole row and the buy icon lead to the same
            // detail page for this goods_id.
            View.OnClickListener openDetail = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SkipUitils.skipToDetail(ShareDetailGoodsActivity.this, item.getGoods_id());
                }
            };
            binding.rlFavoriteItem.setOnClickListener(openDetail);
            binding.ivFavoriteCellProductBuy.setOnClickListener(openDetail);
        }

        @Override
        public int getItemCount() {
            return mGoods.size();
        }
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        final ItemShareDetailGoodsBinding binding;

        GoodsHolder(ItemShareDetailGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
