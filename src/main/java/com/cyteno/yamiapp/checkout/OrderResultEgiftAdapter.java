/*
 * Shows one card per e-gift order: the first item's image, name, price and quantity, the delivery
 * mode with the recipient email, and the order number. Each card can copy its order number to the
 * clipboard and open a customer help popup. Only when the caller is set to SKIP_FROM_ORDER_RESULT
 * does tapping the item area open the gift card order detail. One ChatRelateInfoBean is shared by
 * all cards and rewritten on each bind, and the popup is handed that object when tapped. setData
 * and setIsShowServer both trigger a full rebind.
 */
package com.cyteno.yamiapp.checkout;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.Order_Purchase_Model;
import com.cyteno.yamiapp.setting.CustomerHelpPop;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class OrderResultEgiftAdapter extends RecyclerView.Adapter<OrderResultEgiftAdapter.OrderResultViewHolder> {
    private ArrayList<Order_Purchase_Model.orderItem> ordersList = new ArrayList<>();
    private Context mContext;
    private long purchaseId;
    private boolean isShowServer;
    /**
     * Shared by all rows; each bind overwrites its image, count, product id and price.
     */
    ChatRelateInfoBean chatRelateInfoBean = new ChatRelateInfoBean();
    public static final int SKIP_FROM_ORDER_RESULT = 1;
    public static final int SKIP_FROM_UNPAY_ORDER = 2;
    /**
     * Defaults to the unpaid-order caller, so item taps do not navigate until
     * setCaller(SKIP_FROM_ORDER_RESULT) is called.
     */
    private int caller = SKIP_FROM_UNPAY_ORDER;

    public OrderResultEgiftAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }

    public void setCaller(int flag) {
        this.caller = flag;
    }

    /**
     * Stores the purchase id that detail navigation sends, then copies the orders and redraws.
     */
    public void setData(long purchaseId, ArrayList<Order_Purchase_Model.orderItem> ordersList) {
        this.purchaseId = purchaseId;
        this.ordersList.clear();
        this.ordersList.addAll(ordersList);
        notifyDataSetChanged();
    }

    public void setIsShowServer(boolean isShowServer) {
        this.isShowServer = isShowServer;
        // Rebinds so every visible card picks up the new visibility of the service section.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final OrderResultViewHolder holder, final int position) {
        // Returns early for a position past the list, which leaves the holder unchanged.
        if (ordersList.size() <= position) {
            return;
        }
        final Order_Purchase_Model.orderItem bean = ordersList.get(position);
        if (bean == null) {
            return;
        }
        final String toatalPrice = bean.getOrder_amount();
        final String orderSn = bean.getOrder_sn();
        final int receiveType = bean.getReceive_type();
        final String emaillAddress = bean.getReceive_emails();

        final long order_id = bean.getOrder_id();
        ArrayList<Order_Purchase_Model.Items_Item> items = bean.getItems();
        // Only the first item is shown. With no items, a recycled card keeps its old item views,
        // and the shared bean keeps its old image and count.
        if (items != null && items.size() > 0) {
            Order_Purchase_Model.Items_Item itemsItem = items.get(0);
            if (itemsItem != null) {
                String itemImg = itemsItem.getImagePic();
                String itemPrice = "$" + itemsItem.getPrice();
                // The English name is used when the app locale is English; otherwise the default
                // name is shown.
                String itemName = Validator.isAppEnglishLocale() ? itemsItem.getEname() : itemsItem.getName();
                int itemNumber = itemsItem.getNumber();

                FrescoUtils.showMiddlePic(holder.ivEgiftItemImg, itemImg);
                holder.tvEgiftCardItemPrice.setText(itemPrice);
                holder.tvEgiftCardItemName.setText(itemName);
                // Quantity 2 displays as "x 2".
                holder.tvEgiftCardItemNumbers.setText("x " + itemNumber);

                chatRelateInfoBean.setItemImage(itemImg);
                chatRelateInfoBean.setCount(itemNumber);
            }
        }

        chatRelateInfoBean.setChatCaller(2);
        // The order number is used as the product id, and the whole order amount, with "$" in
        // front, is used as the price.
        chatRelateInfoBean.setProductId(orderSn);
        chatRelateInfoBean.setPrice("$" + toatalPrice);

        // A receive type of 1 selects the redeem-to-account text; any other value selects the
        // send-to-email text. The email text is set either way.
        holder.tvEgiftCardItemTitleStyle.setText(UiUtils.getString(mContext, receiveType == 1 ? R.string.gift_card_redeem_to_account : R.string.gift_card_send_to_email));
        holder.tvEgiftCardItemTitleStyleTag.setVisibility(View.GONE);
        holder.tvEgiftCardItemEmail.setText(emaillAddress);

        // The order number is added directly after the label string, with nothing between them.
        holder.tvEgiftResultOrderNo.setText(UiUtils.getString(mContext, R.string.order_number) + orderSn);

        holder.tvEgiftResultServer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The popup receives the shared bean as it stands at tap time.
                new CustomerHelpPop(mContext, chatRelateInfoBean).showPop();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.tvEgiftResultCopyOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Copies the order number captured when this card was bound, then shows a
                // confirmation toast.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", orderSn);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                AFToastView.make(true, mContext.getString(R.string.order_id_copy_sucess));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.rlGiftItems.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Any other caller ignores the tap for navigation, but the click is still recorded
                // for analytics below.
                if (caller == SKIP_FROM_ORDER_RESULT) {
                    ARouter.getInstance().build("/cn/my-gift-card-orders-detail.php").withLong("orderID", order_id)
                            .withInt("order_status", 0).withInt("position", position).withLong("purchase_id", purchaseId).withInt("year", 0).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Evaluated on every bind, so the section follows the latest setIsShowServer value.
        holder.llSever.setVisibility(isShowServer ? View.VISIBLE : View.GONE);
    }

    @Override
    public OrderResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_result_egift_item, parent, false);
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
            // Sizes are adjusted before ButterKnife binds the fields on the same inflated row.
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }
}
