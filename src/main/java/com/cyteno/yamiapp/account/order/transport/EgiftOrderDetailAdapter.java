/*
 * RecyclerView adapter that shows the items of an e-gift card order, one row per item, with the
 * order's delivery mode, recipient emails and order number repeated in each row. Callers pass the
 * items through setData, which replaces the list and refreshes. The order itself comes through
 * setOrderInfo, and it must be set before rows bind because onBindViewHolder reads it without a
 * null check. Each bound row also wires a customer-service button that opens a help popup
 * describing the item, and a copy button that puts the order number on the clipboard.
 */
package com.cyteno.yamiapp.account.order.transport;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.OrderDetailBodyModel;
import com.cyteno.yamiapp.setting.CustomerHelpPop;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class EgiftOrderDetailAdapter extends RecyclerView.Adapter<EgiftOrderDetailAdapter.OrderResultViewHolder> {

    /**
     * Adapter-owned list; setData copies into it, so later changes to the caller's list do not
     * show up here.
     */
    private List<OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean> ordersList = new ArrayList<>();
    private Context mContext;
    /**
     * Order-level data read on every bind; null until setOrderInfo is called.
     */
    private OrderDetailBodyModel.OrderDetailBean order;
    private long purchaseId;

    public EgiftOrderDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }

    /**
     * Replaces every row with the contents of list and redraws the whole list. An empty list
     * leaves zero rows, and a null list throws from addAll.
     */
    public void setData(long purchaseId, List<OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean> list) {
        this.purchaseId = purchaseId;
        ordersList.clear();
        ordersList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only stores the order and does not notify the list, so rows already bound keep their old
     * text until they are bound again.
     */
    public void setOrderInfo(OrderDetailBodyModel.OrderDetailBean order) {
        this.order = order;
    }

    @Override
    public void onBindViewHolder(OrderResultViewHolder holder, int position) {
        // Guards against a position past the current list size; the row is left as it was.
        if (ordersList.size() <= position) {
            return;
        }
        OrderDetailBodyModel.OrderDetailBean.GoodsBean.ItemsBean bean = ordersList.get(position);
        // Requires setOrderInfo to have been called first, because order is dereferenced here
        // without a check.
        OrderDetailBodyModel.OrderDetailBean.OrderInfoBean orderInfo = this.order.getOrderInfo();
        OrderDetailBodyModel.OrderDetailBean.OrderDescBean orderDesc = this.order.getOrderDesc();
        // If the item, order info or order description is missing, nothing is set, so a recycled
        // holder keeps the previous row's text and listeners.
        if (bean != null && orderInfo != null && orderDesc != null) {
            final String imagePic = bean.getImagePic();
            // The price value is appended as is after a dollar sign and reused in the help popup.
            final String priceText = "$" + bean.getPrice();
            // Language id 1 takes the text from getName; any other id takes it from getEname.
            String displayName = YMBApplication.getCurrentLanguageId() == 1 ? bean.getName() : bean.getEname();
            final long number = bean.getNumber();
            String receive_emails = orderInfo.getReceive_emails();
            int receive_type = orderInfo.getReceive_type();
            final String orderSn = orderDesc.getOrder_sn();
            FrescoUtils.showMiddlePic(holder.ivEgiftItemImg, imagePic);
            holder.tvEgiftCardItemPrice.setText(priceText);
            holder.tvEgiftCardItemName.setText(displayName);
            // Quantity shows as "x " followed by the number, e.g. 3 becomes "x 3".
            holder.tvEgiftCardItemNumbers.setText("x " + number);
            orderDesc.getOrder_id();
            // receive_type 1 shows the redeem-to-account label; every other value shows the
            // send-to-email label.
            holder.tvEgiftCardItemTitleStyle.setText(UiUtils.getString(mContext, receive_type == 1 ? R.string.gift_card_redeem_to_account : R.string.gift_card_send_to_email));
            holder.tvEgiftCardItemTitleStyleTag.setVisibility(View.GONE);
            holder.tvEgiftCardItemEmail.setText(receive_emails);
            holder.tvEgiftResultOrderNo.setText(UiUtils.getString(mContext, R.string.order_number) + orderSn);
            // The listener captures the final locals, so a click reports the values from the row's
            // most recent bind.
            holder.tvEgiftResultServer.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ChatRelateInfoBean chatRelateInfoBean = new ChatRelateInfoBean();
                    chatRelateInfoBean.setChatCaller(2);
                    // The order number, not an item id, is passed as the product id.
                    chatRelateInfoBean.setProductId(orderSn);
                    chatRelateInfoBean.setItemImage(imagePic);
                    chatRelateInfoBean.setCount(number);
                    chatRelateInfoBean.setPrice(priceText);
                    new CustomerHelpPop(mContext, chatRelateInfoBean).showPop();
                    // Reports the click to the Sensors Analytics SDK after the popup is shown.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.tvEgiftResultCopyOrderNo.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The cast holds because CLIPBOARD_SERVICE returns a ClipboardManager.
                    ClipboardManager systemSerivce = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only the order number is copied, under the fixed label "Label".
                    ClipData pritem = ClipData.newPlainText("Label", orderSn);
                    systemSerivce.setPrimaryClip(pritem);
                    AFToastView.make(true, mContext.getString(R.string.order_id_copy_sucess));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The llSever container is hidden on every fully bound row.
            holder.llSever.setVisibility(View.GONE);
        }
    }

    @Override
    public OrderResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_result_egift_item, parent, false);
        return new OrderResultViewHolder(view);
    }

    static class OrderResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_egift_result_title)
        BaseTextView tvEgiftResultTitle;
        @BindView(R.id.tv_egift_result_order_no)
        BaseTextView tvEgiftResultOrderNo;
        @BindView(R.id.tv_egift_result_copy_order_no)
        BaseTextView tvEgiftResultCopyOrderNo;
        @BindView(R.id.tv_egift_result_server)
        BaseTextView tvEgiftResultServer;
        @BindView(R.id.tv_egift_card_item_title_style)
        BaseTextView tvEgiftCardItemTitleStyle;
        @BindView(R.id.tv_egift_card_item_title_style_tag)
        BaseTextView tvEgiftCardItemTitleStyleTag;
        @BindView(R.id.tv_egift_card_item_email)
        BaseTextView tvEgiftCardItemEmail;
        @BindView(R.id.view_egift_line)
        View viewEgiftLine;
        @BindView(R.id.iv_egift_item_img)
        DreamImageView ivEgiftItemImg;
        @BindView(R.id.tv_egift_card_item_name)
        BaseTextView tvEgiftCardItemName;
        @BindView(R.id.tv_egift_card_item_price)
        BaseTextView tvEgiftCardItemPrice;
        @BindView(R.id.tv_egift_card_item_numbers)
        BaseTextView tvEgiftCardItemNumbers;
        @BindView(R.id.rl_gift_items)
        RelativeLayout rlGiftItems;
        @BindView(R.id.cs_item_list)
        LinearLayout csItemList;
        @BindView(R.id.ll_sever)
        LinearLayout llSever;

        OrderResultViewHolder(View view) {
            super(view);
            // Adjusts the inflated row's sizes for the current screen before any field is bound.
            AutoUtils.autoSize(view);
            // Must run before any bind call so the fields are set; it throws if any bound id is
            // missing from view.
            ButterKnife.bind(this, view);
        }
    }
}
