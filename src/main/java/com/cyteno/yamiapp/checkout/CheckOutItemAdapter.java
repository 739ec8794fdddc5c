/*
 * Shows a seller's checkout items in a RecyclerView as product rows. When there are more than two
 * items, a trailing row expands or collapses the list. setData supplies the list, and getItemCount
 * and getItemViewType derive the row count and the toggle row's position from the list size and
 * the isExpan flag. Tapping the toggle flips isExpan, logs an analytics event with the new state
 * and vendor_id, and redraws the whole list. Tapping a product row opens that item's detail page
 * by its gid.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.rest.exception.CommonItemModel;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;

public class CheckOutItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can inflate the viewType
     * value directly.
     */
    static final int VIEW_TYPE_MAIN_ITEM = R.layout.check_out_each_item;
    static final int VIEW_TYPE_VIEW_MORE = R.layout.check_out_view_more;

    /**
     * Items for one list. With more than two, only the first two are shown while collapsed.
     */
    private List<CommonItemModel> mData;
    //标识是否是展开状态
    private boolean isExpan;
    /**
     * Sent as the "sellers" value of the expand/collapse analytics event; it is set through
     * setVendor_id.
     */
    private long vendor_id;

    private Context mContext;
    private final CheckOutInteractor checkInteractor;
    private final LifecycleProvider lifecycle;

    public CheckOutItemAdapter(Context context, LifecycleProvider lifecycle) {
        mContext = context;
        this.lifecycle = lifecycle;
        checkInteractor = CheckOutInteractor.getInstance(context);
    }


    /**
     * Fills a product row from one item: thumbnail, gift and sold-out marks, name, subtotal, unit
     * price and quantity. The gift and sold-out marks are shown only when their flag equals 1. A
     * null item returns early, after onBindViewHolder has already set the divider.
     */
    private void handleMainData(MainViewHolder holder, CommonItemModel item) {
        if (item == null) {
            return;
        }

        String local_currency = item.getCurrency();
        String item_name = item.getItemName();
        String original_price = item.getPrice();
        String pic = item.getSmallImage();
        int is_gift = item.getIs_gift();
        int is_oos = item.getIs_oos();
        long qty = item.getNumber();
        String currentPrice = item.getSubtotal();
        long gid = item.getGid();

        FrescoUtils.showThumb(holder.mIvCheckoutItemIcon, pic, 1);

        if (is_gift == 1) {
            holder.mIvCheckoutItemGiftMark.setVisibility(View.VISIBLE);
        } else {
            holder.mIvCheckoutItemGiftMark.setVisibility(View.GONE);
        }

        //sold out
        if (is_oos == 1) {
            holder.mIvCheckoutItemSoldOut.setVisibility(View.VISIBLE);
        } else {
            holder.mIvCheckoutItemSoldOut.setVisibility(View.GONE);
        }

        holder.mTvCheckoutItemName.setText(item_name);
        // The main price is the currency string joined to the line subtotal, e.g. currency "$"
        // with subtotal "5.98" shows "$5.98".
        holder.mTvCheckoutItemPrice.setText(local_currency + currentPrice);

        // For a quantity above one, the unit price is shown with a per-unit suffix from resources.
        // For a quantity of 1 or less it is hidden.
        if (qty > 1) {
            holder.mTvCheckoutItemOriginPrice.setText(local_currency + original_price + mContext.getResources().getString(R.string.cart_each));
            holder.mTvCheckoutItemOriginPrice.setVisibility(View.VISIBLE);
        } else {
            holder.mTvCheckoutItemOriginPrice.setVisibility(View.GONE);
        }

        // Quantity is shown as "× " followed by the number, e.g. "× 3".
        holder.mTvCheckoutItemNum.setText("× " + qty);


        // The listener captures this item's gid, so each bind replaces the click target with the
        // current item.
        holder.mClCheckoutMain.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                SkipUitils.skipToDetail(mContext, gid);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Holder for a product row; the generated binding fills its fields during construction.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_checkout_item_icon)
        DreamImageView mIvCheckoutItemIcon;
        @BindView(R.id.iv_checkout_item_sold_out)
        DreamImageView mIvCheckoutItemSoldOut;
        @BindView(R.id.iv_checkout_item_gift_mark)
        ImageView mIvCheckoutItemGiftMark;
        @BindView(R.id.fl_checkout_img)
        AutoFrameLayout mFlCheckoutImg;
        @BindView(R.id.tv_checkout_item_name)
        BaseTextView mTvCheckoutItemName;
        @BindView(R.id.tv_checkout_item_price)
        BaseTextView mTvCheckoutItemPrice;
        @BindView(R.id.tv_checkout_item_origin_price)
        BaseTextView mTvCheckoutItemOriginPrice;
        @BindView(R.id.tv_checkout_item_num)
        BaseTextView mTvCheckoutItemNum;
        @BindView(R.id.view_item_line)
        View mViewItemLine;
        @BindView(R.id.cl_checkout_main)
        ConstraintLayout mClCheckoutMain;

        MainViewHolder(View itemView) {
            super(itemView);
            // Rescales the inflated row with AutoUtils, then binds the annotated fields.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_checkout_view_more)
        BaseTextView mTvCheckoutViewMore;
        @BindView(R.id.tv_checkout_view_more_arrow)
        IconFontTextView mTvCheckoutViewMoreArrow;
        @BindView(R.id.cl_checkout_view_more)
        AutoRelativeLayout mClCheckoutViewMore;
        @BindView(R.id.view_more_line)
        View mViewMoreLine;

        MoreViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Up to two items give one row each and no toggle. With more items, the collapsed list shows
     * two items plus the toggle row (3 rows), and the expanded list shows every item plus the
     * toggle, e.g. 5 items give 6 rows. A null list gives 0.
     */
    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }

        if (mData.size() > 2) {
            if (isExpan) {
                return mData.size() + 1;
            } else {
                return 2 + 1;
            }
        } else {
            return mData.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (mData.size() > 2) {
            if (position == getItemCount() - 1) {
                return VIEW_TYPE_VIEW_MORE;
            } else {
                return VIEW_TYPE_MAIN_ITEM;
            }
        } else {
            return VIEW_TYPE_MAIN_ITEM;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_MAIN_ITEM:
                MainViewHolder mainViewHolder = (MainViewHolder) holder;
                // The divider is hidden only under the last item of mData. So when the list is
                // collapsed with more than two items, the second visible row keeps its divider.
                if (position != mData.size() - 1) {
                    //不是最后一个，显示分割线
                    mainViewHolder.mViewItemLine.setVisibility(View.VISIBLE);
                } else {
                    //是最后一个，不显示分割线
                    mainViewHolder.mViewItemLine.setVisibility(View.GONE);
                }

                // Main-row positions always fall inside mData, because the toggle takes the
                // position after the last shown item.
                CommonItemModel itemDetailBean = mData.get(position);
                handleMainData((MainViewHolder) holder, itemDetailBean);
                break;
            case VIEW_TYPE_VIEW_MORE:
                MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                // Collapsed state shows the expand text and hides the separator; expanded state
                // shows the collapse text and the separator. The arrow is an icon-font glyph.
                if (!isExpan) {
                    //扩展功能
                    moreViewHolder.mTvCheckoutViewMore.setText(mContext.getResources().getString(R.string.expand));
                    moreViewHolder.mTvCheckoutViewMoreArrow.setText("\ue613");
                    moreViewHolder.mViewMoreLine.setVisibility(View.GONE);
                } else {
                    //折叠功能
                    moreViewHolder.mTvCheckoutViewMore.setText(mContext.getResources().getString(R.string.collapse));
                    moreViewHolder.mTvCheckoutViewMoreArrow.setText("\ue614");
                    moreViewHolder.mViewMoreLine.setVisibility(View.VISIBLE);
                }
                moreViewHolder.mClCheckoutViewMore.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Flips the flag read by getItemCount and getItemViewType, so the row
                        // count switches between 3 and size + 1.
                        isExpan = !isExpan;

                        // The event records the new state as "open" or "close" together with
                        // vendor_id.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("status", isExpan ? "open" : "close");
                        hashMap.put("sellers", vendor_id);
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_checkout-items", hashMap);

                        // A full refresh is used because the row count, the toggle's position and
                        // its label all change at once.
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id, so it is inflated as-is.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_MAIN_ITEM:
                viewHolder = new MainViewHolder(view);
                break;
            case VIEW_TYPE_VIEW_MORE:
                viewHolder = new MoreViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Stores the reference as given and does not notify, so the caller has to refresh the adapter
     * after a change.
     */
    public void setData(List<CommonItemModel> data) {
        mData = data;
    }

    /**
     * Sets the expand state without redrawing; it takes effect on the next layout or refresh.
     */
    public void setIsExpan(boolean isExpan) {
        this.isExpan = isExpan;
    }

    public void setVendor_id(long vendor_id) {
        this.vendor_id = vendor_id;
    }
}
