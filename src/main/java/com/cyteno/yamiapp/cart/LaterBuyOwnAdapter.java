/*
 * Shows the buy-later items in a RecyclerView and turns taps on a row into navigation, deletion,
 * moving the item to the cart, or a restock reminder. refresh loads the list from the
 * CartInteractor singleton; until it is called the adapter shows no rows. Each bind fills one row
 * from its ItemDetailBean and attaches fresh click listeners that capture that item and its
 * position. Deleting and moving share one flow: a loading dialog is shown, the interactor sends
 * the request, and on success the item is removed from the held list and the rows are redrawn,
 * while failure just hides the dialog.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaterBuyOwnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type is the row layout's resource id, which lets onCreateViewHolder pass viewType
     * straight to the inflater.
     */
    public static final int VIEW_TYPE_MAIN =
            R.layout.shop_cart_later_buy_own_item_detail;
    /**
     * Shared singleton that supplies the list and performs the remove and move-to-cart requests.
     */
    private final CartInteractor shopCartInteractor;
    private Context mContext;
    /**
     * Null until refresh runs; getItemCount treats null as an empty list.
     */
    private List<ItemDetailBean> mListItem;

    private boolean isEditAvalible;
    /**
     * Created on the first showLoading and reused for later requests.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    private LifecycleProvider lifecycleProvider;

    public LaterBuyOwnAdapter(Context context, LifecycleProvider lifecycleProvider) {
        this.mContext = context;
        this.lifecycleProvider = lifecycleProvider;

        this.shopCartInteractor = CartInteractor.getInstance();
    }


    /**
     * Opens the later-buy list route with is_edit set to true, then reports the click to the
     * Sensors click tracker.
     */
    private View.OnClickListener skipToLaterBuyListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ARouter.getInstance().build("/cart/cartLaterList")
                    .withBoolean("is_edit", true)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Sends a one-item removal request carrying the goods id, item number and out-of-stock flag;
     * isSlide only picks the source tag, slide or click.
     */
    private void deleteItem(final ItemDetailBean itemDetail, final int position, boolean isSlide) {
        if (itemDetail == null) {
            return;
        }

        showLoading();
        ArrayList<ItemRequestBean> arrayList = new ArrayList<>();
        ItemRequestBean itemRequestBean = new ItemRequestBean();
        itemRequestBean.setGoods_id(itemDetail.getGoods_id());
        itemRequestBean.setItem_number(itemDetail.getItem_number());
        itemRequestBean.setIs_oos(itemDetail.getIs_oos());
        arrayList.add(itemRequestBean);

        shopCartInteractor.removeItemFromLaterBuy(mContext, "cart_buy-later", isSlide ? "cart_later_slide" : "cart_later_click", arrayList, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean data) {
                hideLoading();
                // The callback runs after the request returns, so the list may have been replaced
                // or cleared in the meantime.
                if (mListItem == null || itemDetail == null) {
                    return;
                }
                // Removes the row only if the item is still present and the list is long enough to
                // hold it; for position 2 the size must be at least 3.
                if (mListItem.contains(itemDetail) && mListItem.size() >= position + 1) {
                    // Removal is by object, not by index, so position is only used for the change
                    // notification.
                    mListItem.remove(itemDetail);
                    notifyItemRemoved(position + 1);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void handleFailure(String errorMsg) {
                // On failure the item stays in the list; only the dialog is dismissed.
                hideLoading();
            }
        });
    }

    /**
     * Skips binding when the list is missing, the position is past its end, or the entry is null,
     * so the row keeps whatever it showed before.
     */
    private void handleNormalData(final ShopCartLaterBuyViewHolder holder, final int position) {
        if (mListItem == null || mListItem.size() <= position) {
            return;
        }

        final ItemDetailBean itemDetail = mListItem.get(position);
        if (itemDetail == null) {
            return;
        }

        final long goodsId = itemDetail.getGoods_id();
        final String itemName = itemDetail.getGoodsName();
        final String itemCurrentPrice = itemDetail.getCurrentPrice();
        final String itemOrgnPrice = itemDetail.getOrignPrice();
        long limit = itemDetail.getLimit_qty();
        final String itemNumber = itemDetail.getItem_number();
        final String itemICon = itemDetail.getImage();
        long quntity = itemDetail.getQtyX();
        final boolean isSoldOut = itemDetail.isOOS();
        boolean isChecked = itemDetail.isChecked();

        // Listeners are replaced on every bind, so each one captures the item and position from
        // the latest bind of this holder.
        holder.mTvdelete.setText(UiUtils.getString(mContext, R.string.cart_delete));
        holder.mRlNormalItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Analytics use a 1-based index: the first row is reported as "1".
                SensorsDataUtils.getInstance(mContext).setExtraInfo("cart_buy_later", "cart_buy_later", String.valueOf(position + 1));
                SensorsDataUtils.getInstance(mContext).setItemScene("cart_buy_later");
                // Opens the product page for this goods id and item number, with is_pin set to
                // false.
                ARouter
                        .getInstance()
                        .build("/cn/goods.php")
                        .withLong("goods_id", goodsId)
                        .withString("item_number", itemNumber)
                        .withBoolean("is_pin", false)
                        .navigation();


                Map<String, Object> mixpanelMap = new HashMap<>();
                mixpanelMap.put("goods_id", goodsId);
                mixpanelMap.put("item_number", itemNumber);
                mixpanelMap.put("scene", "cart_buy-later");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-later", mixpanelMap);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
        // between sold-out and in-stock items.
        holder.mTvShopCartSoldOut.setVisibility(isSoldOut ? View.VISIBLE : View.INVISIBLE);
        // A sold-out item offers a restock reminder instead of move-to-cart, and never shows the
        // stock warning; an in-stock item shows the warning only when its instock text is
        // non-empty.
        if (isSoldOut) {
            holder.mTvLaterBuy.setText(UiUtils.getString(mContext, R.string.news_item_reminder));
            holder.tvStockWarning.setVisibility(View.GONE);
        } else {
            holder.mTvLaterBuy.setText(UiUtils.getString(mContext, R.string.action_move_to_cart));
            if (!Validator.stringIsEmpty(itemDetail.getInstock())) {
                holder.tvStockWarning.setVisibility(View.VISIBLE);
            } else {
                holder.tvStockWarning.setVisibility(View.GONE);
            }
        }
        FrescoUtils.showMiddlePic(holder.mIvCartItemIcon, itemICon);
        holder.mTvCartItemName.setText(itemName);
        holder.mTvCartItemCurrentPrice.setText(itemCurrentPrice);

        // An empty original price clears the text, so a recycled row does not keep the previous
        // item's price.
        if (!Validator.stringIsEmpty(itemOrgnPrice)) {
            holder.mTvCartItemOrignPrice.setText(itemOrgnPrice);
            holder.mTvCartItemOrignPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mTvCartItemOrignPrice.setText("");
        }

        // Runs after the original-price block on purpose: when the gift card status is 1 and the
        // gift price is usable, the gift-card price overwrites the original-price text and the
        // current price turns orange.
        boolean canUserGiftPrice = CartInteractor.getInstance().isCanUserGiftPrice();
        if (itemDetail.getGiftcard_status() == 1 && canUserGiftPrice) {
            holder.mTvCartItemOrignPrice.setText(itemDetail.getGiftcardPrice());
            holder.tvGiftPriceTag.setVisibility(View.VISIBLE);
            holder.tvGiftPriceTag.setText("");
            holder.mTvCartItemCurrentPrice.setTextColor(mContext.getResources().getColor(R.color.darker_orange));
        } else {
            holder.tvGiftPriceTag.setVisibility(View.GONE);
            holder.mTvCartItemCurrentPrice.setTextColor(mContext.getResources().getColor(R.color.common_main_info_dark_grey));
        }

        // Tap delete and slide delete call the same method and differ only in the source tag sent
        // with the request.
        holder.mTvdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                deleteItem(itemDetail, position, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.mBtnCartItemSlideDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                deleteItem(itemDetail, position, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The action button moves an in-stock item to the cart or, for a sold-out item, registers
        // a reminder; the map is built either way but only the reminder path uses it.
        holder.mTvLaterBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataUtils.getInstance(mContext).setItemPrice(itemDetail);
                SensorsDataUtils.getInstance(mContext).setExtraInfo("cart_buy_later", "cart_buy_later", String.valueOf(position + 1));
                HashMap<String, Object> map = new HashMap<>();
                map.put("item_number", itemDetail.getItem_number());
                map.put("goods_id", itemDetail.getGoods_id());
                map.put("scene", "cart_buy-later");
                map.put("item_index ", position + 1);
                // The reminder call receives the lifecycle provider and the context through the
                // map, together with the item fields.
                map.put("lifecycle", lifecycleProvider);
                map.put("param_context", mContext);
                map.put("cartType", 0);
                map.put("source", "cart_later_click");
                map.put("scene", "cart_buy-later");

                if (!isSoldOut) {
                    moveToCart(itemDetail, position);
                } else {
                    ReminderInteractor.getInstance().addReminder(map);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Unlike deleteItem, the request carries only the goods id and item number. On success the row
     * is removed as in deleteItem and a success toast is shown; on failure the server's message is
     * shown as an error toast.
     */
    private void moveToCart(final ItemDetailBean itemDetail, final int position) {
        if (itemDetail == null) {
            return;
        }
        showLoading();
        ArrayList<ItemRequestBean> arrayList = new ArrayList<>();
        ItemRequestBean itemRequestBean = new ItemRequestBean();
        itemRequestBean.setGoods_id(itemDetail.getGoods_id());
        itemRequestBean.setItem_number(itemDetail.getItem_number());
        arrayList.add(itemRequestBean);

        shopCartInteractor.laterBuyMoveToCart("cart_buy-later", mContext, false, arrayList, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean data) {
                hideLoading();

                // Same checks as in deleteItem, all in one condition, because the list may have
                // changed while the request was running.
                if (mListItem != null && itemDetail != null
                        && mListItem.contains(itemDetail) && mListItem.size() >= position + 1) {
                    mListItem.remove(itemDetail);
                    notifyItemRemoved(position + 1);
                    notifyDataSetChanged();
                }


                AFToastView.make(true, UiUtils.getString(mContext, R.string.add_to_cart_success));
            }

            @Override
            public void handleFailure(String errorMsg) {
                hideLoading();

                AFToastView.make(false, errorMsg);
            }
        });
    }

    /**
     * Both callbacks in deleteItem and moveToCart call this, so the dialog opened by showLoading
     * is closed whatever the result.
     */
    private void hideLoading() {
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * Creates the dialog on the first call and reuses it after that; it is shown with an empty
     * message.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    @Override
    public int getItemCount() {
        if (mListItem == null) {
            return 0;
        }
        return mListItem.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleNormalData((ShopCartLaterBuyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout whose id is viewType, which is always VIEW_TYPE_MAIN because
        // getItemViewType returns only that value.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case VIEW_TYPE_MAIN:
                return new ShopCartLaterBuyViewHolder(view);
        }
        return null;

    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_MAIN;
    }

    /**
     * Takes the current list from the interactor and redraws every row, because nothing tells the
     * adapter which rows changed.
     */
    public void refresh() {
        mListItem = shopCartInteractor.getMLaterBuyDetailBeans();
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and rebinds all rows.
     */
    public void setIsEdit(boolean avalible) {
        isEditAvalible = avalible;
        notifyDataSetChanged();
    }

    // for normal item
    static class ShopCartLaterBuyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cart_item_icon)
        DreamImageView mIvCartItemIcon;
        @BindView(R.id.tv_shop_cart_sold_out)
        BaseTextView mTvShopCartSoldOut;
        @BindView(R.id.tv_cart_item_name)
        BaseTextView mTvCartItemName;
        @BindView(R.id.tv_cart_item_current_price)
        BaseTextView mTvCartItemCurrentPrice;
        @BindView(R.id.tv_cart_item_orign_price)
        BaseTextView mTvCartItemOrignPrice;
        @BindView(R.id.tv_cart_item_limit)
        BaseTextView mTvCartItemLimit;
        @BindView(R.id.btn_cart_item_slide_delete)
        BaseButton mBtnCartItemSlideDelete;
        @BindView(R.id.cb_cart_select)
        BaseCheckBox mCbCartSelect;
        @BindView(R.id.rl_later_buy_item)
        AutoRelativeLayout mRlNormalItem;
        @BindView(R.id.tv_cart_item_later_buy_tv)
        BaseTextView mTvLaterBuy;
        @BindView(R.id.tv_delete)
        BaseTextView mTvdelete;
        @BindView(R.id.sml_later_buy)
        SwipeMenuLayout smlLaterBuy;
        @BindView(R.id.tv_gift_price_tag)
        BaseTextView tvGiftPriceTag;
        @BindView(R.id.tv_stock_warning)
        BaseTextView tvStockWarning;

        /**
         * The row is sized by AutoUtils before ButterKnife binds the fields through the holder
         * binding class.
         */
        ShopCartLaterBuyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
