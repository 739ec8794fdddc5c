/*
 * Fills one checkout row per seller group: vendor notice, gift message, group title, the choice
 * between regular shipping and self pickup, item count, a horizontal strip of item thumbnails with
 * prices, and taps that open the message, item detail and shipping method screens. Each bind reads
 * the response from the activity's checkInteractor and uses the row position as the index into the
 * seller item list. It returns early, leaving the views untouched, if the response, the list or
 * the entry is missing. The checkbox states are set first, because the arrow, the visible
 * transport sections and the cached shipping id are all derived from them later in the same bind.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.checkout.model.CheckOutResponseModel;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;
import com.cyteno.yamiapp.checkout.model.CommonShippingModel;
import com.cyteno.yamiapp.common.utils.PriceUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.home.BaseDelegateAdapter;
import com.cyteno.yamiapp.product.model.ProductImage;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class CheckOutSellerItemAdapter extends BaseDelegateAdapter {

    /**
     * Supplies the response model and resources, and is the Context that launches the other
     * checkout screens; it is cast to AFActivity wherever mContext is needed.
     */
    final CheckOutActivity checkOutActivity;

    CheckOutSellerItemAdapter(CheckOutActivity checkOutActivity, Context context, LayoutHelper layoutHelper, int layoutId, int viewTypeItem, int count) {
        super(context, layoutHelper, layoutId, viewTypeItem, count);
        this.checkOutActivity = checkOutActivity;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder  holder, final int position) {
        // Read again on every bind rather than kept in the adapter, so each bind shows the model
        // held by the interactor at that moment.
        CheckOutResponseModel responseModel = checkOutActivity.checkInteractor.getMCheckOutResponseModel();

        if(responseModel == null)
            return;

        List<CheckOutSellerItemDetailModel> sellerItemList = responseModel.getSeller_item_list();

        if(sellerItemList == null)
            return;

       // The row count given to the constructor is not tied to the list, so an index past the end
       // is skipped; for example, position 2 with a two-entry list binds nothing.
       if(sellerItemList.size() <= position)
            return;

        CheckOutSellerItemDetailModel singleSellerItem = sellerItemList.get(position);
        if(singleSellerItem == null)
            return;

        String sellerId = singleSellerItem.getGroup_id();
        String sellerName = singleSellerItem.getGroup_name();
        int group_name_style=singleSellerItem.getGroup_name_style();
        singleSellerItem.getShip_type();
        //商品项
        List<ItemDetailBean> itemList = singleSellerItem.getItem_list();
        //礼品项
        List<ItemDetailBean> giftList = singleSellerItem.getGift_list();
        String vendorAnnouncement = singleSellerItem.getSelletSnnouncement();
        //运输方式名称
        String shippingName = "";
        //物流说明
        String shippingExddDesc = "";

        // Assigned exactly once in the if/else chain near the end, which keeps it effectively
        // final so the shipping click listener can capture it.
        int cacheShippingIdLog;

        //自提物流说明
        String shippingExddDescSelf = "";

        //供应商公告
        if (Validator.stringIsEmpty(vendorAnnouncement)) {
            holder.setGone(R.id.ll_vendor_notice,false);
            holder.getView(R.id.rl_bottom_body).setBackground(checkOutActivity.getResources().getDrawable(R.drawable.shape_white_corner_bg_5dp));
        } else {
            holder.setGone(R.id.ll_vendor_notice,true);
            holder.setText(R.id.tv_vendor_notice,vendorAnnouncement);
            holder.getView(R.id.rl_bottom_body).setBackground(checkOutActivity.getResources().getDrawable(R.drawable.shape_white_bottom_corner_bg));
        }
        /*合并商品和礼品数据*/
        ArrayList<ItemDetailBean> listAll = new ArrayList<>();
        // Gifts follow the products in listAll, and this one list feeds the quantity total, the
        // thumbnail strip and the item detail screen.
        if(itemList != null)
            listAll.addAll(itemList);
        if((giftList != null) && (giftList.size() > 0)) {
            listAll.addAll(giftList);
        }

        //随礼留言
        int cardMsgFlag = singleSellerItem.getCard_msg_flag();
        // setGone shows the view when its flag is true, so the gift message block appears only
        // when the flag equals 1.
        holder.setGone(R.id.rl_card_msg, cardMsgFlag == 1);
        if (cardMsgFlag == 1) {
            AutoRelativeLayout rlCardMsg = holder.getView(R.id.rl_card_msg);
            BaseTextView tvCardMsgTitle = holder.getView(R.id.tv_card_msg_title);
            BaseTextView tvCardMsgContent = holder.getView(R.id.tv_card_msg_content);
            BaseTextView itvCardMsgArrow = holder.getView(R.id.itv_card_msg_arrow);
            BaseTextView tvCardMsgAdd = holder.getView(R.id.tv_card_msg_add);
            String cardMsgInfoValue = singleSellerItem.getCard_msg_info();
            // An empty message shows the add prompt; otherwise the text is shown with an arrow and
            // the prompt is hidden.
            if (Validator.stringIsEmpty(cardMsgInfoValue)) {
                tvCardMsgTitle.setText(UiUtils.getString(((AFActivity) checkOutActivity).mContext, R.string.gift_advice));
                tvCardMsgContent.setVisibility(View.GONE);
                itvCardMsgArrow.setVisibility(View.GONE);
                tvCardMsgAdd.setVisibility(View.VISIBLE);
            } else {
                tvCardMsgTitle.setText(UiUtils.getString(((AFActivity) checkOutActivity).mContext, R.string.gift_advice));
                tvCardMsgContent.setVisibility(View.VISIBLE);
                itvCardMsgArrow.setVisibility(View.VISIBLE);
                tvCardMsgAdd.setVisibility(View.GONE);
                // The regex \n matches newline characters, so line breaks are removed and the
                // message shows as one run of text.
                tvCardMsgContent.setText(cardMsgInfoValue.replaceAll("\\n", ""));
            }
            rlCardMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the message and group id captured at bind time, but reads the
                    // response model at click time.
                    CheckOutLeaveMsgActivity.checkOutLeaveMsgActivity(checkOutActivity, cardMsgInfoValue, sellerId, checkOutActivity.checkInteractor.getMCheckOutResponseModel());
                }
            });
        }

        BaseTextView tv_shopname = holder.getView(R.id.tv_checkout_order_title);
        // Styles 3 and 4 use the order_sellers_name_by format and every other style uses
        // checkout_new_ship_sale; in both, the seller name fills the placeholder.
        SpecialContentUtils.setGroupStyle((BaseTextView) holder.getView(R.id.tv_order_consolidation), group_name_style, sellerName, String.format(((AFActivity) checkOutActivity).mContext.getResources().getString(group_name_style == 3 || group_name_style == 4 ? R.string.order_sellers_name_by : R.string.checkout_new_ship_sale), sellerName));
        // Style 1 and style 2 each pick one ship-from string; any other style sets the empty
        // string resource.
        tv_shopname.setText(UiUtils.getString(((AFActivity) checkOutActivity).mContext,group_name_style ==1?R.string.cyteno_sale_ship_from_us:(group_name_style ==2?R.string.cyteno_sale_ship_from_china:R.string.empty)));

        CommonShippingModel singleSellerShippingModel = singleSellerItem.getShipping();
        CommonShippingModel singleSelfShippingModel = singleSellerItem.getSelfShipping();
        BaseTextView tvShippingDeliveryTime = holder.getView(R.id.tv_checkout_shipping_delivery_time);
        AutoLinearLayout llCheckItemSelfShip = holder.getView(R.id.ll_check_item_self_ship);
        AutoLinearLayout llCheckItemShip = holder.getView(R.id.ll_check_item_ship);
        BaseCheckBox shipCheckBox = holder.getView(R.id.ship_checkbox);
        BaseCheckBox shipSelfCheckBox = holder.getView(R.id.ship_self_checkbox);
        BaseTextView tvShippingTitle = holder.getView(R.id.tv_checkout_shipping_title);
        // Reset to 14sp on every bind because a recycled row may still carry the 12sp size set
        // below.
        tvShippingDeliveryTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkOutActivity.getResources().getDimension(R.dimen.text_size_14sp));
        llCheckItemShip.setVisibility(View.VISIBLE);
        // With self pickup present, both choices show only if a regular shipping model exists and
        // the shipping list is non-empty; otherwise the regular shipping line and both checkboxes
        // are hidden.
        if(singleSelfShippingModel != null) {
            llCheckItemSelfShip.setVisibility(View.VISIBLE);

            if(singleSellerShippingModel != null && singleSellerItem.getShipping_list().size() > 0) {
                tvShippingDeliveryTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // Self pickup is pre-checked only when its id matches the current shipping id;
                // otherwise regular shipping is checked.
                if(singleSelfShippingModel.getShipping_id() == singleSellerShippingModel.getShipping_id()) {
                    shipSelfCheckBox.setChecked(true);
                    shipCheckBox.setChecked(false);
                } else {
                    shipSelfCheckBox.setChecked(false);
                    shipCheckBox.setChecked(true);
                }
                shipSelfCheckBox.setVisibility(View.VISIBLE);
                shipCheckBox.setVisibility(View.VISIBLE);
                tvShippingTitle.setVisibility(View.VISIBLE);
                // The smaller size applies only when both choices are on screen.
                tvShippingDeliveryTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkOutActivity.getResources().getDimension(R.dimen.text_size_12sp));

                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two boxes act as a radio pair: the clicked box keeps its new state
                        // and the other takes the opposite, so after either click exactly one is
                        // checked.
                        if (v == shipCheckBox) {
                            shipSelfCheckBox.setChecked(shipCheckBox.isChecked() == false);
                        } else {
                            shipCheckBox.setChecked(shipSelfCheckBox.isChecked() == false);
                        }
                    }
                };
                shipSelfCheckBox.setOnClickListener(clickListener);
                shipCheckBox.setOnClickListener(clickListener);
            } else {
                llCheckItemShip.setVisibility(View.GONE);
                shipSelfCheckBox.setVisibility(View.GONE);
                shipCheckBox.setVisibility(View.GONE);
            }
        } else {
            // Without self pickup, the delivery text turns bold and the self pickup block, the
            // regular checkbox and the shipping title are hidden.
            tvShippingDeliveryTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            llCheckItemSelfShip.setVisibility(View.GONE);
            shipCheckBox.setVisibility(View.GONE);
            tvShippingTitle.setVisibility(View.GONE);
        }
        if(singleSelfShippingModel != null) {
            // The self pickup description line is shown only when its text is non-empty.
            shippingExddDescSelf = singleSelfShippingModel.getShippingExddDesc();
            if(Validator.stringIsEmpty(shippingExddDescSelf)) {
                holder.setGone(R.id.tv_checkout_self_shipping_name,false);
            } else {
                holder.setText(R.id.tv_checkout_self_shipping_name, shippingExddDescSelf);
                holder.setGone(R.id.tv_checkout_self_shipping_name,true);
            }
            // Clears any warning icon that an earlier bind of this recycled row may have set in
            // the no-shipping branch.
            tvShippingDeliveryTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            holder.setText(R.id.tv_checkout_self_shipping_address, singleSellerItem.getAddressDesc());
        }

        if(singleSellerShippingModel != null) {
            // Stays true only when no entry in the shipping list has the current shipping id. For
            // example, current id 7 with list ids 3 and 5 leaves it true, so the model with id 3
            // is used from then on.
            Boolean isInList = true;
            //检查缓存支持列表一旦超出原来的处理方法
            for(CommonShippingModel shippingModel: singleSellerItem.getShipping_list()) {
                if(shippingModel.getShipping_id() == singleSellerShippingModel.getShipping_id()) {
                    isInList = false;
                }
            }
            // An empty list keeps the original model even when its id was not found.
            if(isInList && singleSellerItem.getShipping_list().size() > 0) {
                singleSellerShippingModel = singleSellerItem.getShipping_list().get(0);
            }


            String shippingFee = singleSellerItem.getShipFee();
            shippingName = singleSellerShippingModel.getShippingName();
            // The fee is wrapped in a red font tag that Html.fromHtml renders below; name and fee
            // are concatenated into the markup as they are.
            shippingName +=" <font color='#FF0000'>"+shippingFee+" </font>";

            shippingExddDesc = singleSellerShippingModel.getShippingExddDesc();
            holder.setTextColor(R.id.tv_checkout_shipping_delivery_time,UiUtils.getColor(R.color.common_main_info_dark_grey));
            holder.setTextColor(R.id.tv_checkout_shipping_name,UiUtils.getColor(R.color.common_main_info_dark_grey));
            /*运费*/
            BaseTextView tvShippingName = holder.getView(R.id.tv_checkout_shipping_name);
            /*免运费描述的查看*/
            BaseTextView tvFreeUse = holder.getView(R.id.tv_checkout_free_use);
            tvShippingName.setText(Html.fromHtml(shippingName));
            
            // The free-use label shows only when the flag equals 1.
            int haveFreeCoupon = singleSellerShippingModel.getHave_used_free_coupon();
            if (haveFreeCoupon == 1) {
                tvFreeUse.setVisibility(View.VISIBLE);
            } else {
                tvFreeUse.setVisibility(View.GONE);
            }

            if(Validator.stringIsEmpty(shippingExddDesc)) {
                holder.setGone(R.id.tv_checkout_shipping_delivery_time,false);
            } else {
                /*物流说明*/
                holder.setText(R.id.tv_checkout_shipping_delivery_time, shippingExddDesc);
                holder.setGone(R.id.tv_checkout_shipping_delivery_time,true);
            }
            tvShippingDeliveryTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            // The order number is the position plus one, so position 0 appends 1 to the
            // checkout_order_no text.
            holder.setText(R.id.tv_order_no, checkOutActivity.getResources().getString(R.string.checkout_order_no) + (position + 1));
            holder.setGone(R.id.tv_checkout_shipping_name,true);
            holder.setGone(R.id.itv_checkout_ship_arrow,true);
        } else {
            // Without regular shipping, the delivery time line is reused as a red warning with a
            // reminder icon, and the shipping name and arrow are hidden.
            holder.setGone(R.id.tv_checkout_shipping_delivery_time,true);
            holder.setText(R.id.tv_checkout_shipping_delivery_time, UiUtils.getString(checkOutActivity,R.string.current_address_can_not_ship));
            tvShippingDeliveryTime.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.tip_reminder_red),null,null,null);

            holder.setTextColor(R.id.tv_checkout_shipping_delivery_time,UiUtils.getColor(R.color.common_main_red));
            holder.getView(R.id.tv_checkout_shipping_name).setVisibility(View.GONE);
            holder.getView(R.id.itv_checkout_ship_arrow).setVisibility(View.GONE);
        }

        // item的数量
        int skuCount = 0;
        // Sums getQtyX over products and gifts; quantities 2 and 1 plus one gift of 1 give 4.
        for (ItemDetailBean singleSellerItem1 : listAll) {
            int itemQty = singleSellerItem1.getQtyX();
            skuCount += itemQty;
        }
        // A space goes between the number and the word only in the English locale, for example "4
        // items".
        holder.setText(R.id.tv_checkout_vendor_qty, skuCount + (Validator.isAppEnglishLocale() ? " " : "") + UiUtils.getString(checkOutActivity, R.string.items));

        //item 列表
        RecyclerView recycleviewCheckOutItem = holder.getView(R.id.recycleview_item_list);
        // A new layout manager and a new adapter over listAll are attached on every bind.
        recycleviewCheckOutItem.setLayoutManager(new LinearLayoutManager(((AFActivity) checkOutActivity).mContext,RecyclerView.HORIZONTAL,false));
        BaseQuickAdapter checkOutItemAdapter = new BaseQuickAdapter<ItemDetailBean, BaseViewHolder>(((AFActivity) checkOutActivity).mContext, R.layout.layout_check_out_item, listAll,listAll) {
            @Override
            public void bindView(BaseViewHolder holder, ItemDetailBean checkOutItemModel, ViewGroup parent) {
                BigDecimal discountPrice = new BigDecimal(checkOutItemModel.getDiscountPrice());
                BigDecimal originalPrice = new BigDecimal(checkOutItemModel.getPriceX());
                String priceDesc = "";
                BigDecimal customDiscount = checkOutItemModel.getCustomDiscount() == null ? BigDecimal.valueOf(0) : checkOutItemModel.getCustomDiscount();
                BigDecimal salesDiscount = checkOutItemModel.getSalesDiscount() == null ? BigDecimal.valueOf(0) : checkOutItemModel.getSalesDiscount();
                // Null discounts count as zero. When custom plus sales discount compares equal to
                // zero, the original price is shown with a dollar sign; otherwise PriceUtils
                // formats the discounted price together with the original.
                if(Validator.equal(customDiscount.add(salesDiscount),BigDecimal.valueOf(0))) {
                    priceDesc = "$"+originalPrice;
                } else {
                    priceDesc = PriceUtils.getSpannableStringWithPriceAndSlash(discountPrice,originalPrice);
                }
                holder.setHtmlText(R.id.tv_checkout_item_price,priceDesc);

                // The image field is parsed from JSON, and its image_url is loaded with a corner
                // radius of 5.
                ProductImage robustImage = ProductImage.fromJson(checkOutItemModel.getImageX());
                String imageUrl = robustImage.image_url;
                holder.setRoundImageUrl(R.id.iv_checkout_item_image,imageUrl,5);
                holder.getView(R.id.ll_checkout_item_qty).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_checkout_item_qty,"× " + checkOutItemModel.getQtyX());
            }
        };
        recycleviewCheckOutItem.setAdapter(checkOutItemAdapter);

        AutoLinearLayout llTotal = holder.getView(R.id.ll_total);
        llTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens item detail with the combined list, the seller name and this group's
                // model.
                ItemDetailActivity.itemDetailActivity(checkOutActivity, (ArrayList<ItemDetailBean>) listAll,sellerName,singleSellerItem);
            }
        });

        /*其他运输方式*/
        //运输方式选择
        AutoLinearLayout llCheckItemShipForClick = holder.getView(R.id.ll_check_item_ship);
        //其他运输方式是否可选
        boolean shippingItemEnabled;
        //可选运输方法
        List<CommonShippingModel> shippingModelList = singleSellerItem.getShipping_list();
        // && binds tighter than ||, so selection is enabled for two or more methods, or for
        // exactly one whose can-use-free-coupon flag is 1. A single method without that flag, an
        // empty list or a null list leaves it disabled.
        if (shippingModelList != null && (shippingModelList.size() > 1 || shippingModelList.size() > 0 && shippingModelList.get(0).getCan_use_free_coupon() == 1)) {
            shippingItemEnabled = true;
        } else {
            shippingItemEnabled = false;
        }
        //运输方法箭头
        boolean shippingArrowEnabled = false;
        // Uses the checkbox state set earlier in this bind; the arrow shows only when regular
        // shipping is checked and other methods can be chosen.
        if(shipCheckBox.isChecked() && shippingItemEnabled) {
            shippingArrowEnabled = true;
        } else {
            shippingArrowEnabled = false;
        }
        holder.getView(R.id.itv_checkout_ship_arrow).setVisibility(shippingArrowEnabled ? View.VISIBLE : View.GONE);

        //运货码的缓存
        if(singleSellerShippingModel != null && singleSelfShippingModel != null) {
            // With both models present, the cached id follows whichever box is checked; with only
            // one, it is that model's id; with neither, it is 0.
            cacheShippingIdLog = shipCheckBox.isChecked() ? singleSellerShippingModel.getShipping_id(): singleSelfShippingModel.getShipping_id();
        } else if(singleSellerShippingModel != null) {
            cacheShippingIdLog = singleSellerShippingModel.getShipping_id();
        } else if(singleSelfShippingModel != null) {
            cacheShippingIdLog = singleSelfShippingModel.getShipping_id();
        } else {
            cacheShippingIdLog = 0;
        }

        // ll_transport is hidden only when self pickup exists and the regular shipping box is
        // unchecked.
        holder.setGone(R.id.ll_transport, !(singleSelfShippingModel != null && shipCheckBox.isChecked() == false));
        // ll_self_transport is hidden only when regular shipping exists, the self pickup box is
        // unchecked and the shipping list is non-empty.
        holder.setGone(R.id.ll_self_transport, !(singleSellerShippingModel != null && shipSelfCheckBox.isChecked() == false && singleSellerItem.getShipping_list().size() > 0));

        llCheckItemShipForClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shippingItemEnabled) {
                    // Does nothing when selection is disabled; otherwise it passes the method
                    // list, the seller id and the cached shipping id captured at bind time.
                    CheckoutShipVendorActivity.checkoutShipVendorActivity(checkOutActivity, shippingModelList, sellerId, cacheShippingIdLog);
                }
            }
        });

    }


}
