/*
 * Feeds a horizontal row of related-product cards, each with an image, a title and a
 * currency-prefixed price. setData swaps in a new list and redraws everything. Each bind gives its
 * card margins by where it sits in the row and wires a click. A click records the card's 1-based
 * index in analytics and then opens that product's detail page by goods id and item number.
 */
package com.cyteno.yamiapp.post.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class EssayDetailRelationItemAdapter extends RecyclerView.Adapter<EssayDetailRelationItemAdapter.ItemViewHolder> {

    /**
     * Stays null until setData is called, and the item count is then zero.
     */
    private List<ProductChildrenItemModel> data;

    private Context context;

    /**
     * Size template for the cards; each bind builds its own LayoutParams from it and sets all four
     * margins, so no card shares margins with another.
     */
    private final AutoLinearLayout.LayoutParams layoutParams;

    public EssayDetailRelationItemAdapter(Context context) {
        this.context = context;
        layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.WRAP_CONTENT,
                AutoLinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<ProductChildrenItemModel> data) {
        this.data = data;
        // A full refresh: every visible card is bound again, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A null entry is skipped, so its holder is neither given margins nor a click listener on
        // this bind.
        final ProductChildrenItemModel bean = data.get(position);
        if (bean == null) {
            return;
        }
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
                this.layoutParams.width, this.layoutParams.height);
        // All cards get a 16dp bottom margin. The first card also gets 16dp on the left and 8dp on
        // the right, the last gets 16dp on the right, and the others get 8dp on the right. For
        // three items, positions 0, 1 and 2 get right margins of 8, 8 and 16dp. With a single
        // item, the position 0 branch wins, so that card's right margin is 8dp.
        if (position == 0) {
            layoutParams.setMargins(UiUtils.dp2px(16), 0, UiUtils.dp2px(8), UiUtils.dp2px(16));
        } else if (position == data.size() - 1) {
            layoutParams.setMargins(0, 0, UiUtils.dp2px(16), UiUtils.dp2px(16));
        } else {
            layoutParams.setMargins(0, 0, UiUtils.dp2px(8), UiUtils.dp2px(16));
        }
        holder.llEssayItem.setLayoutParams(layoutParams);
        String smallImage = bean.getSmallImage();
        String item_title = bean.getItem_title();
        String currentPrice = bean.getCurrentPrice();
        String currency = bean.getCurrency();
        long goodsId = bean.getGoods_id();
        String item_number = bean.getItem_number();
        FrescoUtils.showMiddlePic(holder.divEssayItemRelation, smallImage);
        holder.tvEssayItemTitle.setText(item_title);
        // The currency symbol is put straight in front of the amount with no space, so "$" and
        // "3.99" show as "$3.99".
        holder.tvEssayItemPrice.setText(currency + currentPrice);
        holder.llEssayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The index is stored before the jump so that the detail page's tracking sees
                // which card, counted from 1, was tapped.
                SensorsDataUtils.getInstance(context).setIndex(String.valueOf(position + 1));
                SkipUitils.skipToDetail(context, goodsId, item_number);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent to get matching layout params but does not attach, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_adapter_relation_item, parent, false);
        return new ItemViewHolder(view);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.div_essay_item_relation)
        DreamImageView divEssayItemRelation;
        @BindView(R.id.tv_essay_item_title)
        BaseTextView tvEssayItemTitle;
        @BindView(R.id.tv_essay_item_price)
        BaseTextView tvEssayItemPrice;
        @BindView(R.id.ll_essay_item)
        AutoLinearLayout llEssayItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Scales the row for the screen before the views are bound, so the bound fields point
            // at views that are already sized.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
