/*
 * Shows an order's goods in a grid where the user picks up to 20 items, and keeps a running price
 * total in a separate text view. Position 0 is an instruction header, position 1 is a select-all
 * row, and each later position is one good from `goodBean`, shifted by two. Clicking a cell or
 * either select-all toggle changes the `is_selected` flags inside `goodBean` and updates the
 * shared `isSelectedAll` flag and the caller's header checkbox. It then redraws the whole list and
 * recomputes the total. `setData` swaps in a new order.
 */
package com.cyteno.yamiapp.followbuy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyOrderGoodBean;

import java.util.List;

public class MyFollowBuyGoodLaunchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types come from position alone in `getItemViewType`, not from the data: 0 and 1 are the
     * headers, and anything higher is a good.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_All_HEADER = 1;
    public static final int TYPE_NORMAL = 2;
    private Context mContext;
    private BaseTextView mAmountView;
    /**
     * Header view passed in by the caller. Its `fo_good_toggle` image is the checkbox the
     * selection methods repaint directly.
     */
    private View mAllHeaderView;
    private MyFollowBuyOrderGoodBean goodBean;
    private ImageView imageView;
    /**
     * Shared select-all flag. It is set by a select-all toggle over at most 20 goods, or when a
     * single click leaves every good selected.
     */
    private Boolean isSelectedAll = false;

    public MyFollowBuyGoodLaunchAdapter(Context mContext, BaseTextView amountView, View mAllHeaderView) {
        this.mContext = mContext;
        this.mAmountView = amountView;
        // The total stays hidden and blank until `refreshEarnAmount` finds a non-zero sum.
        this.mAmountView.setVisibility(View.GONE);
        this.mAmountView.setText("");
        this.mAllHeaderView = mAllHeaderView;
        // Starts with an empty bean so the selection methods have an object to check until
        // `setData` runs.
        goodBean = new MyFollowBuyOrderGoodBean();
        imageView = mAllHeaderView.findViewById(R.id.fo_good_toggle);
        // This listener sits on the caller's header view. The list's own select-all row gets a
        // separate listener in `onBindViewHolder`, and both run the same toggle.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshItemSelectedState();
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == 1) {
            return TYPE_All_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        if (goodBean != null && goodBean.getOrderGoods() != null) {
            // The two header rows always come first: five goods give a count of 7, with goods at
            // positions 2 to 6.
            return goodBean.getOrderGoods().size() + 2;
        }
        // With no bean or no goods list only the headers show, so the goods branch of
        // `onBindViewHolder` is never reached.
        return 2;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Both header types span the full grid row while each good takes a single span, so
            // goods sit side by side beneath full-width headers.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == TYPE_HEADER) {
                        return gridLayoutManager.getSpanCount();
                    } else if (type == TYPE_All_HEADER){
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == TYPE_HEADER) {
            FollowBuyHeaderViewHolder iHolder = (FollowBuyHeaderViewHolder) holder;
            // The step image depends on the app locale and, for the Chinese locale, on
            // `VerifyUtils.isShowWechatFoYami()`.
            if (Validator.isAppChineseLocale()) {
                if (VerifyUtils.isShowWechatFoYami()) {
                    iHolder.fo_header_step2_image.setImageResource(R.mipmap.fo_header_step2_wechat);
                } else {
                    iHolder.fo_header_step2_image.setImageResource(R.mipmap.fo_header_step2_withoutwechat);
                }
            } else {
                iHolder.fo_header_step2_image.setImageResource(R.mipmap.fo_header_step2);
            }
        } else if (getItemViewType(position) == TYPE_All_HEADER) {
            FollowBuyAllHeaderViewHolder iHolder = (FollowBuyAllHeaderViewHolder) holder;
            // The checkbox mirrors `isSelectedAll`. The listener is set again on every bind
            // because holders are recycled.
            iHolder.toggleButton.setImageResource(getSelectedAll() ? R.mipmap.checkbox_pressed : R.mipmap.checkbox_normal);
            iHolder.toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshItemSelectedState();
                }
            });
        } else {
            final List<MyFollowBuyOrderGoodBean.GoodsBean> items = goodBean.getOrderGoods();
            // Goods start at adapter position 2, so position 2 maps to goods index 0.
            final int index = position - 2;
            MyFollowBuyOrderGoodBean.GoodsBean bean = items.get(index);
            FollowBuyItemViewHolder iHolder = (FollowBuyItemViewHolder) holder;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iHolder.imageView.getLayoutParams();
            // Width and height get the same value, making the photo square. The cell height below
            // adds 40dp to that size for the price row.
            params.width = (UiUtils.getScreenWidth() - UiUtils.dp2px(-12)) / 3;
            params.height = (UiUtils.getScreenWidth() - UiUtils.dp2px(-12)) / 3;
            iHolder.imageView.setLayoutParams(params);


            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iHolder.layout.getLayoutParams();
            // Index modulo 3 gives the column. Indices 0, 3, 6 get 12dp left and 3dp right;
            // indices 1, 4, 7 get 3dp on both sides; indices 2, 5, 8 get 3dp left and 12dp right.
            // The outer edges of each row therefore get the wider gap, and every cell has a 6dp
            // bottom margin.
            if (index % 3 == 0) {
                layoutParams.leftMargin = UiUtils.dp2px(12);
                layoutParams.rightMargin = UiUtils.dp2px(3);
                layoutParams.bottomMargin = UiUtils.dp2px(6);
            } else if (index % 3 == 1) {
                layoutParams.leftMargin = UiUtils.dp2px(3);
                layoutParams.rightMargin = UiUtils.dp2px(3);
                layoutParams.bottomMargin = UiUtils.dp2px(6);
            } else {
                layoutParams.leftMargin = UiUtils.dp2px(3);
                layoutParams.rightMargin = UiUtils.dp2px(12);
                layoutParams.bottomMargin = UiUtils.dp2px(6);
            }
            layoutParams.height = (UiUtils.getScreenWidth() - UiUtils.dp2px(-12)) / 3 + UiUtils.dp2px(40);
            iHolder.layout.setLayoutParams(layoutParams);

            // Glide shows the default background both while loading and when the load fails.
            Glide.with(mContext).load(PhotoUtils.getCdnServiceImage(bean.getImage(), 0)).placeholder(R.mipmap.defualt_img_bg_p).error(R.mipmap.defualt_img_bg_p).into(iHolder.imageView);
            iHolder.priceView.setText("$" + Converter.keepTwoDecimal(bean.getDeal_price()));
            iHolder.toggleButton.setImageResource(bean.getIs_selected() ? R.mipmap.checkbox_pressed : R.mipmap.checkbox_normal);
            // A non-empty reason marks a good that cannot be picked. The photo is dimmed to 45%
            // and the disabled checkbox replaces whatever icon the selected flag set just above.
            if (!Validator.isEmpty(bean.getReason())) {
                iHolder.imageView.setAlpha(0.45f);
                iHolder.toggleButton.setImageResource(R.mipmap.checkbox_disable);
            } else {
                iHolder.imageView.setAlpha(1.0f);
            }
            iHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // `position` minus 2 equals `index`. `checkCanSelect` shows a toast and
                    // refuses when the good has a reason or 20 goods are already picked.
                    if (!checkCanSelect(position-2)) {
                        return;
                    }
                    refreshAllSelectedState(index);
                }
            });
        }
    }

    /**
     * Decides whether a click may toggle the good at `index`. A good with a reason is refused with
     * its reason as a toast. An already selected good may always be unselected. A new pick is
     * refused when 20 goods are already selected: with 20 picked, clicking a 21st toasts the limit
     * and returns false.
     */
    private Boolean checkCanSelect(int index){
        if (goodBean == null || goodBean.getOrderGoods() == null) {
            return false;
        }
        String reason = goodBean.getOrderGoods().get(index).getReason();
        if(!Validator.isEmpty(reason)){
            AFToastView.make(false, reason);
            return false;
        }
        if (goodBean.getOrderGoods().get(index).getIs_selected()) {
            return true;
        }

        int hasSelected = 0;
        for (int i = 0; i < goodBean.getOrderGoods().size(); i++) {
            if(goodBean.getOrderGoods().get(i).getIs_selected()) {
                hasSelected++;
            }
        }

        if (hasSelected >= 20) {
            AFToastView.make(false, mContext.getResources().getString(R.string.follow_You_can_20_items));
            return false;
        }
        return true;
    }

    /**
     * Caps a select-all over more than 20 goods. Walking in list order, it selects the first 20
     * goods that have no reason and clears every other flag, including those of goods with a
     * reason. With 25 reason-free goods, indices 0 to 19 end up selected and 20 to 24 cleared. It
     * leaves `isSelectedAll` unchanged, then redraws, retotals and shows the limit message.
     */
    private void exceedMaximumAllChoices(){
        final List<MyFollowBuyOrderGoodBean.GoodsBean> items = goodBean.getOrderGoods();
        int hasSelected = 0;
        for (int i = 0; i < items.size(); i++) {
            MyFollowBuyOrderGoodBean.GoodsBean childItem = items.get(i);
            if(hasSelected >= 20 || !Validator.isEmpty(childItem.getReason())) {
                childItem.setIs_selected(false);
            }else {
                hasSelected++;
                childItem.setIs_selected(true);
            }
        }
        notifyDataSetChanged();
        refreshEarnAmount();
        AFToastView.make(false, mContext.getResources().getString(R.string.follow_You_can_20_items));
    }

    /**
     * Flips one good's flag after `checkCanSelect` allowed it, then recounts to set the select-all
     * flag. The flag becomes true only when every good is selected and false otherwise, so
     * unselecting any single good clears it.
     */
    private void refreshAllSelectedState(int position) {
        if (goodBean == null || goodBean.getOrderGoods() == null) {
            return;
        }

        MyFollowBuyOrderGoodBean.GoodsBean bean = goodBean.getOrderGoods().get(position);
        if (bean.getIs_selected()) {
            bean.setIs_selected(false);
        } else {
            bean.setIs_selected(true);
        }
        List<MyFollowBuyOrderGoodBean.GoodsBean> items = goodBean.getOrderGoods();
        int have = 0;
        for (int i = 0; i < items.size(); i++) {
            MyFollowBuyOrderGoodBean.GoodsBean childItem = items.get(i);
            if(childItem.getIs_selected()) {
                ++have;
            }
        }
        if (have == items.size() && items.get(position).getIs_selected()) {
            setIsSelectedAll(true);
        } else {
            setIsSelectedAll(false);
        }
        // Repaints the checkbox on the caller's header view directly. The list's own select-all
        // row picks up the flag through `notifyDataSetChanged`.
        imageView.setImageResource(getSelectedAll() ? R.mipmap.checkbox_pressed : R.mipmap.checkbox_normal);
        notifyDataSetChanged();
        refreshEarnAmount();
    }

    /**
     * Sums `deal_price` and `shared_points` over the selected goods and writes both back into
     * `goodBean`. For example, selected prices 3.5 and 2.25 give 5.75, shown as the credits
     * description, a dollar sign and the sum formatted by `Converter.keepTwoDecimal`. A sum of
     * exactly 0 hides the view.
     */
    private void refreshEarnAmount() {
        if (goodBean != null && goodBean.getOrderGoods() != null) {
            double price = 0;
            int points = 0;
            List<MyFollowBuyOrderGoodBean.GoodsBean> items = goodBean.getOrderGoods();
            for(MyFollowBuyOrderGoodBean.GoodsBean good : items) {
                if (good.getIs_selected()) {
                    price += good.getDeal_price();
                    points += good.getShared_points();
                }
            }

            goodBean.setDealPrice(price);
            goodBean.setPoints(points);
            if(goodBean.getDealPrice() != 0) {
                mAmountView.setVisibility(View.VISIBLE);
                mAmountView.setText(goodBean.getCredits_desc() + " $" + Converter.keepTwoDecimal(goodBean.getDealPrice()));
            } else {
                mAmountView.setVisibility(View.GONE);
                mAmountView.setText("");
            }

        }
    }

    /**
     * Handles both select-all toggles. When the flag is set, it clears the flag and every good's
     * selection. When the flag is clear and there are more than 20 goods,
     * `exceedMaximumAllChoices` picks 20 and the flag stays false. Otherwise the flag is set and
     * each good without a reason is selected.
     */
    private void refreshItemSelectedState() {
        if (goodBean == null || goodBean.getOrderGoods() == null) {
            return;
        }

        if (getSelectedAll()) {
            setIsSelectedAll(false);
        }else {
            if(goodBean.getOrderGoods().size() > 20){
                exceedMaximumAllChoices();
                return;
            }
            setIsSelectedAll(true);
        }

        int hasSelected = 0;
        for (int i = 0; i < goodBean.getOrderGoods().size(); i++) {
            MyFollowBuyOrderGoodBean.GoodsBean bean = goodBean.getOrderGoods().get(i);
            if (getSelectedAll()) {
                // Goods with a reason are skipped rather than cleared, so they keep their earlier
                // flag. Because lists over 20 returned above, at most 20 goods reach this loop and
                // the cap of 20 never stops it.
                if(hasSelected >= 20 || !Validator.isEmpty(bean.getReason())) {
                    continue;
                }
                hasSelected ++;
                bean.setIs_selected(true);
            }else {
                bean.setIs_selected(false);
            }
        }
        imageView.setImageResource(getSelectedAll() ? R.mipmap.checkbox_pressed : R.mipmap.checkbox_normal);
        notifyDataSetChanged();
        refreshEarnAmount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Chooses the holder class from the type reported by `getItemViewType`. Each holder binds
        // its views through ButterKnife in its own constructor.
        if (i == TYPE_HEADER) {
            View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.follow_buy_good_launch_header, null);
            RecyclerView.ViewHolder viewHolder = new FollowBuyHeaderViewHolder(headerView);
            return viewHolder;
        }else if (i == TYPE_All_HEADER) {
            View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.follow_buy_good_launch_all_headaer, null);
            RecyclerView.ViewHolder viewHolder = new FollowBuyAllHeaderViewHolder(headerView);
            return viewHolder;
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.follow_buy_good_launch_item, null);
        RecyclerView.ViewHolder viewHolder = new FollowBuyItemViewHolder(itemView);
        return viewHolder;
    }


    /**
     * Holder for one grid cell. Its four fields are filled by `ButterKnife.bind` during
     * construction and are read in the goods branch of `onBindViewHolder`.
     */
    class FollowBuyItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fo_good_item)
        RelativeLayout layout;
        @BindView(R.id.fo_good_item_image_view)
        ImageView imageView;
        @BindView(R.id.fo_good_item_price_view)
        BaseTextView priceView;
        @BindView(R.id.fo_good_item_toggle_view)
        ImageView toggleButton;

        public FollowBuyItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FollowBuyHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fo_header_step2_image)
        ImageView fo_header_step2_image;
        public FollowBuyHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FollowBuyAllHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fo_good_all)
        BaseTextView all;
        @BindView(R.id.fo_good_toggle)
        ImageView toggleButton;

        public FollowBuyAllHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the order and redraws. The select-all flag and the total view keep their current
     * state until the next selection change.
     */
    public void setData(MyFollowBuyOrderGoodBean bean) {
        this.goodBean = bean;
        notifyDataSetChanged();
    }

    public Boolean getSelectedAll() {
        return isSelectedAll;
    }

    public void setIsSelectedAll(Boolean isSelectedAll) {
        this.isSelectedAll = isSelectedAll;
    }
}
