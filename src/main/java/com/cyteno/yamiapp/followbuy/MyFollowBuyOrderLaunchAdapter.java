/*
 * Shows a list that starts with one fixed header row, followed by one row per order from the
 * Order_Purchase_Model given to setData. Position 0 is always the header, so each order sits one
 * position later and is read at position - 1; with no model or no order list, only the header is
 * shown. Each order row fills a horizontal strip of goods thumbnails, the summed item count, the
 * price and the seller name. Tapping an order routes to the good-launch screen with the order's id
 * and the caller tag set through setCaller.
 */
package com.cyteno.yamiapp.followbuy;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.Order_Purchase_Model;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MyFollowBuyOrderLaunchAdapter extends RecyclerView.Adapter {

    /**
     * Only these two view types are used; every position other than 0 is treated as TYPE_NORMAL.
     */
    public static final int TYPE_HEADER = 0;    //头部
    public static final int TYPE_NORMAL = 2;
    /**
     * Passed as the caller extra when an order opens; it stays empty unless setCaller runs before
     * the click.
     */
    private String caller = "";

    // 数据源
    private Order_Purchase_Model mData;
    private Context mContext;

    public MyFollowBuyOrderLaunchAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    /**
     * Replaces the whole model and redraws every row, including the header; no per-item change is
     * reported.
     */
    public void setData(Order_Purchase_Model mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mData == null || mData.getOrders() == null) {
            return 1;
        }
        // For example, 3 orders give 4 rows: the header at 0 and the orders at 1 to 3.
        return mData.getOrders().size() + 1; // 头部
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_buy_good_launch_header, parent, false);
            return new FollowBuyHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_buy_order_launch_item, parent, false);
            return new FollowBuyItemViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            final FollowBuyItemViewHolder itemHolder = (FollowBuyItemViewHolder) holder;
            // Because of the header offset, position 1 maps to the first order.
            final Order_Purchase_Model.orderItem orderItem = mData.getOrders().get(position - 1);
            // A new layout manager and goods adapter are set on every bind, so a recycled holder
            // shows the current order's items and not the previous order's.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            itemHolder.rvGoods.setLayoutManager(manager);
            itemHolder.rvGoods.setAdapter(new XRecyclerViewCommonAdapter<Order_Purchase_Model.Items_Item>(mContext, R.layout.item_order_goods_imgs, orderItem.getItems()) {
                @Override
                protected void convertItem(ViewHolder holder, Order_Purchase_Model.Items_Item item, int position) {
                    DreamImageView imageView = holder.getView(R.id.iv_icon);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // These sizes are in dp, converted to pixels.
                    layoutParams.width = UiUtils.dp2px(54);
                    layoutParams.height = UiUtils.dp2px(54);

                    imageView.setLayoutParams(layoutParams);
                    imageView.setMyScaleType(2);
                    FrescoUtils.showThumb(imageView, PhotoUtils.getCdnServiceImage(item.getImage(), 2), 0);
                    // Forwards touches on a thumbnail to the order row container, so tapping the
                    // image strip acts like tapping the row and triggers its click handler instead
                    // of being consumed by the inner list.
                    holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return itemHolder.layout.onTouchEvent(event);
                        }
                    });
                }
            });

            itemHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Opens the good-launch route with this order's id; orderItem is captured at
                    // this bind, so a recycled row gets a fresh listener for its new order.
                    ARouter.getInstance().build("/freeorder/goodLaunch")
                            .withLong("order_id", orderItem.getOrder_id())
                            .withString("caller",caller) // 标识页面来源
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // a recycled holder already carries the decoration
            if (itemHolder.rvGoods.getItemDecorationCount() == 0) {
                itemHolder.rvGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Puts 16 dp of space above each thumbnail inside the goods strip.
                        outRect.top = UiUtils.dp2px(16);
                    }
                });
            }
            // Shows the amount exactly as the model returns it, after a space and a dollar sign,
            // with no rounding or formatting here.
            itemHolder.goods_price.setText(" $" + orderItem.getOrder_amount());
            // Sums item quantities, not item lines: two items with numbers 2 and 3 give 5.
            int num = 0;
            for (Order_Purchase_Model.Items_Item item : orderItem.getItems()) {
                num += item.getNumber();
            }
            // The localized string account_order_sum must contain one integer placeholder for this
            // count.
            itemHolder.goods_amount.setText(String.format(UiUtils.getString(mContext, R.string.account_order_sum), num));
            itemHolder.seller_name.setText(orderItem.getSeller().getGroupName());
            int group_name_style = orderItem.getSeller().getGroup_name_style();
            // Only styles 1 and 2 get the special group styling; any other value keeps the plain
            // name set above.
            if (group_name_style == 1 || group_name_style == 2) {
                SpecialContentUtils.setGroupWhiteStyle(itemHolder.seller_name, group_name_style, orderItem.getSeller().getGroupName(), "");
            }

        } else if (getItemViewType(position) == TYPE_HEADER) {
            FollowBuyHeaderViewHolder headerViewHolder = (FollowBuyHeaderViewHolder) holder;
            // The step-two picture depends on the locale: a Chinese locale picks one of two images
            // based on the VerifyUtils wechat flag, and every other locale uses the default image.
            if (Validator.isAppChineseLocale()) {
                if(VerifyUtils.isShowWechatFoYami()){
                    headerViewHolder.fo_header_step2_image.setImageResource(R.mipmap.fo_header_step2_wechat);
                }else{
                    headerViewHolder.fo_header_step2_image.setImageResource(R.mipmap.fo_header_step2_withoutwechat);
                }
            } else {
                headerViewHolder.fo_header_step2_image.setImageResource(R.mipmap.fo_header_step2);
            }

        }
    }

    class FollowBuyHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fo_header_step2_image)
        ImageView fo_header_step2_image;

        public FollowBuyHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated field at construction, so each holder is ready before its first
            // bind.
            ButterKnife.bind(this, itemView);
        }
    }

    class FollowBuyItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fo_order)
        LinearLayout layout;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.goods_amount)
        BaseTextView goods_amount;
        @BindView(R.id.goods_price)
        BaseTextView goods_price;
        @BindView(R.id.seller_name)
        BaseTextView seller_name;

        public FollowBuyItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds all five annotated fields at once; a missing id in the row layout fails here,
            // when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
