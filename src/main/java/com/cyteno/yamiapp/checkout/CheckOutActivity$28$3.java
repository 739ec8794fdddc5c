package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * Adapter showing one image per item of a seller; tapping any row opens the full item list dialog
 * for that seller.
 */
class CheckOutActivity$28$3 extends CommonAdapter<ItemDetailBean> {

    final CheckOutSellerListeners outer;

    final List itemList;

    final String sellerName;
    
    final CheckOutSellerItemDetailModel sellerModel;
    
    CheckOutActivity$28$3(final CheckOutSellerListeners outer, final Context context, int layoutId,final List data,final List itemList, final String sellerName, final CheckOutSellerItemDetailModel checkOutSellerItemDetailModel) {
        super(context,layoutId,data);
        this.outer = outer;
        this.itemList = itemList;
        this.sellerName = sellerName;
        this.sellerModel = checkOutSellerItemDetailModel;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ItemDetailBean item, int position) {

        // The bound item argument is ignored and itemList is read by position instead, so itemList
        // must be at least as long as the adapter data.
        ItemDetailBean itemDetailBean = (ItemDetailBean) itemList.get(position);
        if (itemDetailBean != null) {
            // The return value is discarded.
            itemDetailBean.getQtyX();
            String bigPic = itemDetailBean.getImage();
            FrescoUtils.showMiddlePic((DreamImageView) viewHolder.getView(R.id.iv_check_out_item_img), bigPic);
            AutoLinearLayout linearLayout = (AutoLinearLayout) viewHolder.getView(R.id.ll_item);
            // A new listener is attached on each bind, replacing the one from a recycled holder.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    outer.activity.alertItemListDialog(itemList, sellerName, sellerModel.getGroup_id());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
