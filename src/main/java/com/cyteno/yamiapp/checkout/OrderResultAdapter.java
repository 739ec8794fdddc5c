/*
 * Lists the orders of one purchase, one row each, showing the seller heading, the order amount,
 * the total item quantity and a horizontal strip of item thumbnails. setData copies the orders
 * into the adapter's own list and redraws, and onBindViewHolder fills each row from that list.
 * Tapping a row opens the order-detail route with the order id, the row position and the purchase
 * id. The inner ItemImagesAdapter draws the thumbnails and passes touches on to the row container,
 * so a tap on the strip still reaches the row.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.Order_Purchase_Model;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderResultAdapter extends RecyclerView.Adapter<OrderResultAdapter.OrderResultViewHolder> {
    /**
     * Adapter-owned list; setData copies into it, so later changes to the caller's list are not
     * seen.
     */
    private ArrayList<Order_Purchase_Model.orderItem> ordersList = new ArrayList<>();
    private Context mContext;
    /**
     * When true, the item count is fixed at 1 whatever the list holds.
     */
    private boolean isEgift = false;
    /**
     * Read when a row is tapped, not when it is bound, so a later setPurchaseId also applies to
     * rows already on screen.
     */
    private long purchaseId;

    public OrderResultAdapter(Context context, boolean isEgift) {
        this.mContext = context;
        this.isEgift = isEgift;
    }

    @Override
    public int getItemCount() {
        // In the e-gift mode binding still reads ordersList.get(0), so that mode relies on the
        // list holding at least one order.
        return isEgift ? 1 : ordersList.size();
    }

    public void setData(ArrayList<Order_Purchase_Model.orderItem> ordersList) {
        this.ordersList.clear();
        this.ordersList.addAll(ordersList);
        // Rebinds every visible row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public void onBindViewHolder(final OrderResultViewHolder holder, final int position) {
        final Order_Purchase_Model.orderItem return_order_item = ordersList.get(position);
        // A null entry returns before any view is set, so a recycled holder keeps what it showed
        // before.
        if (return_order_item == null) {
            return;
        }
        final long orderId = return_order_item.getOrder_id();
        return_order_item.getOrder_type();
        // The consolidation label is hidden on every bind, whatever the order holds.
        holder.mTvOrderResultOrderConsolidation.setVisibility(View.GONE);
        Order_Purchase_Model.Seller sellerBean = return_order_item.getSeller();
        // With no seller the seller text is left as it was.
        if (sellerBean != null) {
            String groupName = sellerBean.getGroupName();
            int group_name_style = sellerBean.getGroup_name_style();
            // The consolidation wording is the default, and styles 3 and 4 switch to the "by"
            // wording; for example, style 3 with group name G formats G into
            // order_sellers_name_by. The style, name and formatted text then go to
            // SpecialContentUtils to fill the seller view.
            String sellerName = String.format(UiUtils.getString(mContext, R.string.order_sellers_name_consolidation), groupName);
            if (group_name_style == 3 || group_name_style == 4) {
                sellerName = String.format(UiUtils.getString(mContext, R.string.order_sellers_name_by), groupName);
            }
            SpecialContentUtils.setGroupWhiteStyleFix(holder.mTvOrderResultOrderSeller, group_name_style, groupName, sellerName);
        }
        if (return_order_item == null) {
            return;
        }
        List<Order_Purchase_Model.Items_Item> return_items_item_list = return_order_item.getItems();

        // Sums item quantities, not lines: items with numbers 2 and 3 give 5. A null item list
        // gives 0.
        long orderTotal = 0;
        if (return_items_item_list != null) {
            for (Order_Purchase_Model.Items_Item itemsItemBean : return_items_item_list) {
                orderTotal += itemsItemBean.getNumber();
            }
        }
        // The amount string is shown as returned, with only a "$" in front.
        String sum_of_money = "$" + return_order_item.getOrder_amount();
        holder.mTvOrderResultOrderPrice.setText(sum_of_money);
        holder.mTvOrderResultOrderTotal.setText(String.format(mContext.getResources().getString(R.string.account_order_sum), orderTotal));
        // A new layout manager and thumbnail adapter are made on each bind, replacing those left
        // on a recycled holder.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mLlOrderResultItems.setLayoutManager(linearLayoutManager);
        // Passes the row container so the thumbnail adapter can forward touches to it.
        ItemImagesAdapter adapter = new ItemImagesAdapter(mContext, R.layout.item_order_goods_imgs, return_items_item_list, holder.cs_item_list);
        holder.mLlOrderResultItems.setAdapter(adapter);
        // orderId and position are captured at bind time, while purchaseId is read from the
        // adapter at click time.
        holder.cs_item_list.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // order_status and year are always sent as 0 from this screen.
                ARouter.getInstance().build("/cn/my-orders-detail.php").withLong("orderID", orderId)
                        .withInt("order_status", 0).withInt("position", position).withLong("purchase_id", purchaseId).withInt("year", 0).navigation();
                // The click is recorded for analytics after navigation has started.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public OrderResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_result_item, parent, false);
        return new OrderResultViewHolder(view);
    }

    static class OrderResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_result_order_consolidation)
        BaseTextView mTvOrderResultOrderConsolidation;
        @BindView(R.id.tv_order_result_order_seller)
        BaseTextView mTvOrderResultOrderSeller;
        @BindView(R.id.rl_order_result_head)
        AutoRelativeLayout mRlOrderResultHead;
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.tv_order_result_order_price)
        BaseTextView mTvOrderResultOrderPrice;
        @BindView(R.id.tv_order_result_order_total)
        BaseTextView mTvOrderResultOrderTotal;
        @BindView(R.id.ll_order_result_items)
        RecyclerView mLlOrderResultItems;
        @BindView(R.id.rl_order_result_item)
        AutoRelativeLayout mRlOrderResultItem;
        @BindView(R.id.cs_item_list)
        AutoLinearLayout cs_item_list;

        OrderResultViewHolder(View view) {
            super(view);
            // Sizes are adjusted before ButterKnife binds the fields; both use the same inflated
            // row.
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Inner (non-static) adapter that fills one iv_icon per item from the item's image URL.
     */
    class ItemImagesAdapter extends CommonAdapter<Order_Purchase_Model.Items_Item> {
        /**
         * The row container that receives forwarded touch events.
         */
        private View mView;

        public ItemImagesAdapter(Context context, int layoutId, List<Order_Purchase_Model.Items_Item> datas, View view) {
            super(context, layoutId, datas);
            mView = view;
        }

        @Override
        protected void convert(ViewHolder holder, Order_Purchase_Model.Items_Item itemsItemBean, int position) {
            DreamImageView ivIcon = holder.getView(R.id.iv_icon);
            ivIcon.setMyScaleType(2);
            FrescoUtils.showThumb(ivIcon, itemsItemBean.getImagePic(), 0);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Forward touches on the thumbnails to the enclosing row so it still receives clicks
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Hands the raw event to the row container and returns its result, so the
                    // container sees the gesture and its click listener can fire.
                    return mView.onTouchEvent(event);
                }
            });
            // The touch listener is set before the base binding runs convert, so each recycled
            // thumbnail view gets it again on every bind.
            super.onBindViewHolder(holder, position);
        }
    }
}
