/*
 * Binds one row per seller group in a cart shipping summary: the group title, the shipping fee
 * line, a horizontal strip of item thumbnails, and a shipping hint with an action button. When the
 * bean has a bill_btn code, that code picks the hint text and the button label. Otherwise
 * is_free_shipping and the amount still needed for free shipping decide them. On click, the
 * button's label decides which analytics event is logged and whether an AlwaysDialog opens or the
 * group's URL is routed to. Before either happens, the listener set through setOnCloseListener is
 * told to close.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.alwaysbuy.AlwaysDialog;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.cart.model.NormalSellerItemBean;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Extends the raw adapter type and creates a single view type, so onBindViewHolder casts every
 * holder to its own ViewHolder.
 */
public class CartShippingItemListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Held as given; getItemCount reads its size on each call, so a null list throws there.
     */
    private ArrayList<NormalSellerItemBean> mList;
    private OnCloseListener onCloseListener;


    public CartShippingItemListAdapter(Context context,ArrayList<NormalSellerItemBean> list){
        mContext = context;
        mList = list;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry leaves the recycled row showing whatever it was last bound to.
        NormalSellerItemBean normalSellerItemBean = mList.get(position);

        if (normalSellerItemBean == null) {
            return;
        }

        int is_free_shipping = normalSellerItemBean.getIs_free_shipping();

        //订单免运费门槛
        double free_ship_diff_amount = mList.get(position).getFree_shipping_amount();

        //再买多少元免运费
        double free_shipping_diff_amount = normalSellerItemBean.getFree_shipping_diff_amount();

        String freeDiffPrice = normalSellerItemBean.getFreeDiffPrice();

        //shipping fee
        String shipping_amount = normalSellerItemBean.getShippingAmount();

        ViewHolder viewHolder = (ViewHolder)holder;

        Uri formatUrl = normalSellerItemBean.getFormatUrl();

        SpecialContentUtils.setGroupWhiteStyle(viewHolder.checkoutOrderTitle,normalSellerItemBean.getGroup_name_style(),
                normalSellerItemBean.getGroupName(),
                normalSellerItemBean.getGroupName());

        // Only the prefix follows the app locale: English gets "Shipping " and any other locale
        // gets the Chinese label.
        viewHolder.orderTitle.setText((Validator.isAppEnglishLocale()?"Shipping ":"运费 ")+mList.get(position).getShipFeeWithUs());

        int ship_type = normalSellerItemBean.getShip_type();

        // INVISIBLE hides the consolidation label but keeps its space in the layout.
        viewHolder.orderConsolidation.setVisibility(View.INVISIBLE);

        // Rows are recycled, so every bind replaces the inner list's layout manager and adapter
        // instead of reusing the previous ones.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewHolder.itemList.setLayoutManager(layoutManager);

        //滚动recyclerView item内容
        List<ItemDetailBean> lists = mList.get(position).getItems();

        // Copying into a fresh list means a null items list yields an empty thumbnail strip
        // instead of a crash.
        List<ItemDetailBean> list = new LinkedList<>();
        if (lists != null) {
            list.addAll(lists);
        }

        viewHolder.itemList.setAdapter(new CommonAdapter<ItemDetailBean>(mContext, R.layout.layout_check_out_item, list) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ItemDetailBean o, int olderPosition) {
                // The item is read from the copied list by position, and only items that are not
                // null get their image loaded.
                ItemDetailBean itemDetailBean = list.get(olderPosition);
                if (itemDetailBean != null) {
                    String img = itemDetailBean.getImage();
                    FrescoUtils.showMiddlePic((DreamImageView)holder.getView(R.id.iv_check_out_item_img),img);
                }

            }
        });


        // bill_btn codes 0 and 3 show the fee or the free state with a grey stroll button: 0 uses
        // the stroll label and 3 uses always_stroll. Any other code shows either the remaining
        // amount with a red add-on button or the free state with a grey stroll button. In both of
        // those cases, code 1 picks the plain label and every other code picks the always_
        // variant.
        if (normalSellerItemBean.getBill_btn() != null) {
            if (normalSellerItemBean.getBill_btn() == 0 || normalSellerItemBean.getBill_btn() == 3) {
                // The zero test uses the numeric amount, while the text appends the string form
                // read earlier.
                if (normalSellerItemBean.getShipping_amount() == 0.0) {
                    viewHolder.shippingDes.setText((UiUtils.getString(mContext,R.string.already_free_ship)));
                } else {
                    viewHolder.shippingDes.setText((UiUtils.getString(mContext,R.string.vendor_ship_fee) + shipping_amount));
                }

                if (normalSellerItemBean.getBill_btn() == 0) {
                    viewHolder.shopCartAddMore.setText(UiUtils.getString(mContext,R.string.stroll));
                } else {
                    viewHolder.shopCartAddMore.setText(UiUtils.getString(mContext,R.string.always_stroll));
                }

                viewHolder.shopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                viewHolder.shopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));


            } else {
                // Example: bill_btn 2 with a difference of 5.0 shows freeDiffPrice in dark text
                // followed by "to Free Shipping" (or the Chinese wording), and the button gets
                // always_to_add_for_free with red styling.
                if (free_shipping_diff_amount > 0) {
                    Spanned free_diff_amount = Validator.isAppEnglishLocale()?
                            Html.fromHtml(String.format("<font color='#222222'>%s </font>to Free Shipping",freeDiffPrice)):
                            Html.fromHtml(String.format("还差<font color='#222222'> %s </font>免运费", freeDiffPrice));
                    viewHolder.shippingDes.setText(free_diff_amount);

                    if (normalSellerItemBean.getBill_btn() == 1) {
                        viewHolder.shopCartAddMore.setText(UiUtils.getString(mContext,R.string.to_add_for_free));
                    } else {
                        viewHolder.shopCartAddMore.setText(UiUtils.getString(mContext,R.string.always_to_add_for_free));
                    }

                    viewHolder.shopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    viewHolder.shopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                } else {
                    // The description shows the free state, and the button gets the stroll label
                    // below.
                    viewHolder.shippingDes.setText(UiUtils.getString(mContext,R.string.already_free_ship));

                    if (normalSellerItemBean.getBill_btn() == 1) {
                        viewHolder.shopCartAddMore.setText(UiUtils.getString(mContext,R.string.stroll));
                    } else {
                        viewHolder.shopCartAddMore.setText(UiUtils.getString(mContext,R.string.always_stroll));
                    }

                    viewHolder.shopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    viewHolder.shopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                }
            }
        } else {
            // Without a bill_btn code, is_free_shipping 0 always shows the seller fee and a grey
            // stroll button, whatever the difference amount is.
            if (is_free_shipping == 0) {
                viewHolder.shippingDes.setText( UiUtils.getString(mContext,R.string.vendor_ship_fee)+ shipping_amount);
                viewHolder.shopCartAddMore.setText(UiUtils.getString(mContext,R.string.stroll));
                viewHolder.shopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                viewHolder.shopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
            } else {
                // Free shipping applies but the threshold is not yet met, so the remaining amount
                // is shown with the add-on label.
                if (free_shipping_diff_amount > 0) {
                    Spanned spanned = Validator.isAppEnglishLocale()?
                            Html.fromHtml(String.format("<font color='#222222'>%s </font>to Free Shipping",freeDiffPrice)):
                            Html.fromHtml(String.format("还差<font color='#222222'> %s </font>免运费",freeDiffPrice));

                    viewHolder.shippingDes.setText(spanned);
                    viewHolder.shopCartAddMore.setText(UiUtils.getString(mContext,R.string.to_add_for_free));
                    viewHolder.shopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    viewHolder.shopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                } else {
                    viewHolder.shippingDes.setText(UiUtils.getString(mContext,R.string.already_free_ship));
                    viewHolder.shopCartAddMore.setText(UiUtils.getString(mContext,R.string.stroll));
                    viewHolder.shopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    viewHolder.shopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                }
            }
        }

        // The group id travels on the tag because the click handler reads it back with a cast to
        // String for the dialog.
        viewHolder.shopCartAddMore.setTag(normalSellerItemBean.getGroup_id());

        viewHolder.shopCartAddMore.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                AppCompatTextView selectTv = (BaseTextView) v;

                String toSelect = "";
                // The branch taken during binding is recovered from the button text by a
                // case-insensitive comparison with the string resources. Example: a
                // to_add_for_free label logs "add_on_items" and routes with page_from
                // "add_on_items". Every other label, including the always_ variants, logs
                // "shop_around".
                boolean equalsIgnoreCase = UiUtils.getString(mContext, R.string.to_add_for_free).equalsIgnoreCase(selectTv.getText().toString());
                if (equalsIgnoreCase) {
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent(
                            "event_click", "click_note",
                            "add_on_items");
                    toSelect = "add_on_items";
                } else {
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent(
                            "event_click", "click_note",
                            "shop_around");
                    toSelect = "shop_around";
                }
                if (onCloseListener != null) {
                    // The close callback fires on every tap, before the dialog opens or navigation
                    // starts.
                    onCloseListener.onClose();
                }

                // Labels with the always_ prefix open an AlwaysDialog with type 1 for this group.
                // This requires the adapter's context to be an AFActivity, or the cast throws.
                if (selectTv.getText().toString().equalsIgnoreCase(UiUtils.getString(mContext,R.string.always_to_add_for_free)) ||
                        selectTv.getText().toString().equalsIgnoreCase(UiUtils.getString(mContext,R.string.always_stroll))) {
                    AlwaysDialog alwaysDialog = new AlwaysDialog((AFActivity)mContext,1);
                    alwaysDialog.setUrl(formatUrl);
                    alwaysDialog.showDialog((String) v.getTag());
                } else {
                    // Other labels route through ARouter only when the group has a URL; otherwise
                    // the tap does nothing beyond the event log and the close callback.
                    if (formatUrl != null) {
                        ARouter.getInstance().build(formatUrl)
                                .withString("page_from", toSelect)
                                .navigation();
                    }
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(),R.layout.item_shipping_cart,null);

        return new ViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated item so each bind skips the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        BaseTextView checkoutOrderTitle;
        BaseTextView orderTitle;
        BaseTextView orderConsolidation;
        BaseTextView shippingDes;
        BaseTextView shopCartAddMore;
        RecyclerView itemList;

        public ViewHolder(View view) {
            super(view);
            checkoutOrderTitle = view.findViewById(R.id.tv_checkout_order_title);
            orderTitle = view.findViewById(R.id.tv_order_title);
            orderConsolidation = view.findViewById(R.id.tv_order_consolidation);
            shippingDes = view.findViewById(R.id.tv_checkout_shipping_des);
            shopCartAddMore = view.findViewById(R.id.tv_shop_cart_add_more);
            itemList = view.findViewById(R.id.recycleview_item_list);
        }
    }

    /**
     * Invoked from every action-button tap so the host can dismiss itself before the dialog or
     * navigation takes over.
     */
    public interface OnCloseListener {
        void onClose();
    }
    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }
}
