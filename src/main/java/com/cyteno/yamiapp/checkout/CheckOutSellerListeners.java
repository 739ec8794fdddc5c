/*
 * Click handlers and an item-image adapter for each seller group on the checkout screen. The
 * shipping and card-message handlers edit the shared checkout request held by
 * activity.checkInteractor, find the group by its id, then call activity.fetchData to quote the
 * checkout again. The other handlers only open dialogs through the activity. Each nested class is
 * static and keeps the instance passed in as outer. Every click is forwarded to the analytics
 * auto-tracker after the handler runs.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.checkout.model.CheckOutRequestDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;
import com.cyteno.yamiapp.checkout.model.CommonShippingModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the checkout screen for the seller listeners and the item image adapter nested below, which
 * reach it only through {@link #activity}.
 */
class CheckOutSellerListeners {
    final CheckOutActivity activity;

    CheckOutSellerListeners(CheckOutActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the card-message pop-up with title and content passed as given. On save, it writes the
     * returned message into the matching group of the request and quotes again.
     */
    static class CardMessageListener implements View.OnClickListener {

        final CheckOutSellerListeners outer;

        final String title;
        final String content;
        
        CardMessageListener(final CheckOutSellerListeners outer, final String title, final String content) {
            this.outer = outer;
            this.title = title;
            this.content = content;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            LeaveCardPopWindow leaveCardPopWindow = new LeaveCardPopWindow(outer.activity, 0, title, content);

            leaveCardPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            leaveCardPopWindow.setOnSaveListener(new LeaveCardPopWindow.OnSaveListener() {
                @Override
                public void save(Intent data) {
                    // The group id comes back in the pop-up's result data, not from this
                    // listener's fields.
                    String sellerId = data.getStringExtra("seller_id");
                    String content = data.getStringExtra("card_leave_message_content");

                    List<CheckOutRequestDetailModel.VendorListBean> vendorList = outer.activity.checkInteractor.getCheckOutRequest().getGroup_list();

                    // Only the first group whose id equals the returned id is changed. If none
                    // matches, the request is left as it was, but fetchData still runs.
                    for (CheckOutRequestDetailModel.VendorListBean vendor : vendorList) {
                        if (vendor.getGroup_id().equals(sellerId)) {
                            vendor.setCard_msg_info(content);
                            break;
                        }
                    }

                    outer.activity.fetchData();
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    /**
     * One instance serves both the ship and self-pickup check boxes of a group. The clicked view's
     * id picks the branch, and the two boxes are kept mutually exclusive by hand. A click on any
     * other id only gets tracked.
     */
    static class ShipOrPickupListener implements View.OnClickListener {

        final CheckOutSellerListeners outer;

        final BaseCheckBox shipCheckBox;

        final BaseCheckBox selfCheckBox;


        final String groupId;
        
        final CheckOutSellerItemDetailModel sellerModel;
        
        final CommonShippingModel selfShipping;
        
        ShipOrPickupListener(final CheckOutSellerListeners outer, final BaseCheckBox shipCheckBox, final BaseCheckBox selfCheckBox, final String groupId, final CheckOutSellerItemDetailModel sellerModel, final CommonShippingModel selfShipping) {
            this.outer = outer;
            this.shipCheckBox = shipCheckBox;
            this.selfCheckBox = selfCheckBox;
            this.groupId = groupId;
            this.sellerModel = sellerModel;
            this.selfShipping = selfShipping;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ship_checkbox: {
                    shipCheckBox.setChecked(true);
                    selfCheckBox.setChecked(false);
                    List<CheckOutRequestDetailModel.VendorListBean> vendorList = outer.activity.checkInteractor.getCheckOutRequest().getGroup_list();
                    String shipId = "";
                    for (CheckOutRequestDetailModel.VendorListBean vendor : vendorList) {
                        String groupId = vendor.getGroup_id();

                        // The ship branch always uses the first entry of the seller's shipping
                        // list; given [express, ground] it picks express, so the list must not be
                        // empty. Its have-used-free-coupon value is copied both to the
                        // interactor-wide setting and to this group.
                        if (TextUtils.equals(this.groupId, groupId)) {
                            outer.activity.checkInteractor.setEnaled_free_shipping_coupon(sellerModel.getShipping_list().get(0).getHave_used_free_coupon());
                            shipId = sellerModel.getShipping_list().get(0).getShipping_id() + "";
                            vendor.setShipping_id(shipId);
                            vendor.setEnaled_free_shipping_coupon(sellerModel.getShipping_list().get(0).getHave_used_free_coupon());
                            break;
                        }
                    }
                    // The checkout is quoted again right after the request changes. The analytics
                    // event follows with the same first-entry shipping id and this listener's
                    // group id.
                    outer.activity.fetchData();
                    Map<String, Object> paramsShip = new HashMap<>();
                    paramsShip.put("shipping_id", sellerModel.getShipping_list().get(0).getShipping_id());
                    paramsShip.put("seller_id", groupId);
                    MixpanelCollectUtils.getInstance(outer.activity.mContext).collectMapEvent("event_checkout-shipping.choose", paramsShip);
                    break;
                }
                case R.id.ship_self_checkbox: {
                    shipCheckBox.setChecked(false);
                    selfCheckBox.setChecked(true);
                    // Self-pickup uses the single selfShipping model given at construction. Its id
                    // is stored on the group as text and sent to analytics as a number.
                    int shipId = selfShipping.getShipping_id();
                    List<CheckOutRequestDetailModel.VendorListBean> vendorList = outer.activity.checkInteractor.getCheckOutRequest().getGroup_list();

                    for (CheckOutRequestDetailModel.VendorListBean vendor : vendorList) {
                        String groupId = vendor.getGroup_id();

                        if (TextUtils.equals(this.groupId, groupId)) {
                            // As in the ship branch, the coupon flag is set on the interactor and
                            // on the matching group before the new quote.
                            outer.activity.checkInteractor.setEnaled_free_shipping_coupon(selfShipping.getHave_used_free_coupon());
                            vendor.setShipping_id(shipId + "");
                            vendor.setEnaled_free_shipping_coupon(selfShipping.getHave_used_free_coupon());
                            break;
                        }
                    }
                    outer.activity.fetchData();
                    Map<String, Object> paramsSelf = new HashMap<>();
                    paramsSelf.put("shipping_id", shipId);
                    paramsSelf.put("seller_id", groupId);
                    MixpanelCollectUtils.getInstance(outer.activity.mContext).collectMapEvent("event_checkout-shipping.choose", paramsSelf);
                    break;
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    /**
     * Binds item thumbnails for one seller. Tapping any thumbnail opens that seller's whole item
     * list dialog.
     */
    static class ItemImageAdapter extends CommonAdapter<ItemDetailBean> {

        final CheckOutSellerListeners outer;

        final List itemList;

        final String sellerName;
        
        final CheckOutSellerItemDetailModel sellerModel;
        
        ItemImageAdapter(final CheckOutSellerListeners outer, final Context context, int layoutId,final List data,final List itemList, final String sellerName, final CheckOutSellerItemDetailModel sellerModel) {
            super(context,layoutId,data);
            this.outer = outer;
            this.itemList = itemList;
            this.sellerName = sellerName;
            this.sellerModel = sellerModel;
        }

        @Override
        protected void convert(ViewHolder viewHolder, ItemDetailBean item, int position) {

            // The image is taken from itemList at the adapter position, not from the bound item,
            // so every bound position must be in range of itemList.
            ItemDetailBean itemDetailBean = (ItemDetailBean) itemList.get(position);
            if (itemDetailBean != null) {
                itemDetailBean.getQtyX();
                String bigPic = itemDetailBean.getImage();
                FrescoUtils.showMiddlePic((DreamImageView) viewHolder.getView(R.id.iv_check_out_item_img), bigPic);
                AutoLinearLayout linearLayout = viewHolder.getView(R.id.ll_item);
                // A new listener is set on every bind, replacing the one a recycled row still had.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Passes the whole itemList and the group id, so the dialog lists all of
                        // the seller's items, not just the tapped one.
                        outer.activity.alertItemListDialog(itemList, sellerName, sellerModel.getGroup_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Opens the same item list dialog as a thumbnail tap, for the same seller group.
     */
    static class ItemListListener implements View.OnClickListener {

        final CheckOutSellerListeners outer;

        final List itemList;

        final String sellerName;

        final CheckOutSellerItemDetailModel sellerModel;
        
        ItemListListener(final CheckOutSellerListeners outer, final List itemList, final String sellerName, final CheckOutSellerItemDetailModel sellerModel) {
            this.outer = outer;
            this.itemList = itemList;
            this.sellerName = sellerName;
            this.sellerModel = sellerModel;
        }
        
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            outer.activity.alertItemListDialog(itemList, sellerName, sellerModel.getGroup_id());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Opens the shipping picker for a group, but only when the flag passed in as selected is true.
     * Otherwise the click is only tracked.
     */
    static class ShippingWheelListener implements View.OnClickListener {

        final CheckOutSellerListeners outer;

        final boolean enaled;

        final String sellerName;
        
        final List shippingList;

        final int position;
        
        ShippingWheelListener(final CheckOutSellerListeners outer, final boolean selected, final List shippingList,final String sellerName, final int position) {
            this.outer = outer;
            this.enaled = selected;
            this.shippingList = shippingList;
            this.sellerName = sellerName;
            this.position = position;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (enaled) {
                outer.activity.showSelecShipWheel(shippingList, sellerName, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
