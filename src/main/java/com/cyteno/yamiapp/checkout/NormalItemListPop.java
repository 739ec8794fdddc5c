/*
 * Bottom-anchored popup that lists the items of one checkout group in a RecyclerView backed by
 * CheckOutItemListAdapter. The constructor looks up the views in the content built by
 * onCreateContentView and passes isGift on to the adapter. setData must be called before the popup
 * is used: it sets the title, attaches the adapter and close handler, and logs an
 * "event_checkout-items" event with status "open". Closing logs the same event with status "close"
 * for the same seller id.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;

import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class NormalItemListPop extends BasePopupWindow {

    private final Context context;

    private BaseTextView tvDialogTitle;
    private IconFontTextView tvCheckItemClose;
    private BaseTextView tvDialogQty;
    private RecyclerView recycleviewItemList;
    private final boolean isGift;

    public NormalItemListPop(Context context, boolean isGift) {
        super(context);
        this.context = context;
        this.isGift = isGift;
        // These lookups rely on the content view that onCreateContentView created during the super
        // constructor.
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        tvCheckItemClose = findViewById(R.id.tv_check_item_close);
        tvDialogQty = findViewById(R.id.tv_dialog_qty);
        recycleviewItemList = findViewById(R.id.recycleview_item_list);

        recycleviewItemList.setLayoutManager(new LinearLayoutManager(context));
        setPopupGravity(Gravity.BOTTOM);

    }
    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.dialog_layout_checkout_item);
        return contentView;
    }


    /**
     * A new adapter is built on every call, so calling it again replaces the previous list. Each
     * call also logs another "open" event.
     */
    public void setData(String title, List<ItemDetailBean> itemList, String sellerId) {
        tvDialogTitle.setText(title);
        CheckOutItemListAdapter itemListAdapter = new CheckOutItemListAdapter(context, itemList,isGift);
        recycleviewItemList.setAdapter(itemListAdapter);

        // The handler keeps sellerId from this call, so the "close" event carries the same seller
        // as the "open" event logged below.
        tvCheckItemClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("status", "close");
                paramsMap.put("seller_id", sellerId);
                MixpanelCollectUtils.getInstance(context).collectMapEvent("event_checkout-items", paramsMap);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("status", "open");
        paramsMap.put("seller_id", sellerId);
        MixpanelCollectUtils.getInstance(context).collectMapEvent("event_checkout-items", paramsMap);

    }


    public void setOnAlertListener(OnAlertListener listener) {
        this.onAlertListener = listener;
    }

    public interface OnAlertListener {
        void onLeftClick();

        void onRightClick();
    }

    private OnAlertListener onAlertListener;
}
