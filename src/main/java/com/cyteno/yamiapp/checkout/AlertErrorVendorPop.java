/*
 * Centered popup listing vendors that cannot ship at checkout, each vendor shown as a header row
 * followed by its items. setData sets the texts and chooses the button layout by comparing the
 * failing vendor count with all vendors held by the CheckOutInteractor singleton. It then fills
 * the list and shows the popup. Button clicks reach the listener as code 1 for left and 2 for
 * right and do not dismiss the popup here.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.checkout.model.CheckOutRequestDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AlertErrorVendorPop extends BasePopupWindow implements View.OnClickListener {
    private final Context mContext;
    private BaseTextView tvDialogTitle;
    private RecyclerView recycleviewItemList;
    private AutoLinearLayout idBottomBtns;
    private BaseTextView tvDialogLeft;
    private BaseTextView tvDialogRight;
    private OnAlertListener onAlertListener;

    public void setOnClickButtonListener(OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
    }

    public AlertErrorVendorPop(Context context) {
        super(context);
        this.mContext = context;
        tvDialogTitle = (BaseTextView) findViewById(R.id.tv_dialog_title);
        recycleviewItemList = (RecyclerView) findViewById(R.id.recycleview_item_list);
        idBottomBtns = (AutoLinearLayout) findViewById(R.id.id_bottom_btns);
        tvDialogLeft = (BaseTextView) findViewById(R.id.tv_dialog_left);
        tvDialogRight = (BaseTextView) findViewById(R.id.tv_dialog_right);
        // Routes clicks on both buttons to this class's onClick.
        setViewClickListener(this, tvDialogLeft, tvDialogRight);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_layout_error_item);
    }

    public void setData(List<CheckOutSellerItemDetailModel> sellerItems) {
        tvDialogTitle.setText(UiUtils.getString(mContext, R.string.below_vendor_can_not_ship));
        tvDialogLeft.setText(UiUtils.getString(mContext, R.string.back_to_cart));
        recycleviewItemList.setLayoutManager(new LinearLayoutManager(mContext));

        // 所有商家
        ArrayList<CheckOutRequestDetailModel.VendorListBean> allVendor = CheckOutInteractor.getInstance(mContext).getVendorListBeans();
        // Equal counts mean every vendor failed. With 3 failing of 3, the right button is hidden
        // and the left one becomes the only, red action with the all-vendors title. With 2 of 3,
        // both buttons stay and the left one is grey.
        if ((allVendor != null && sellerItems != null) && sellerItems.size() == allVendor.size()) { // 全部是错误的
            tvDialogRight.setVisibility(View.GONE);
            tvDialogLeft.setTextColor(UiUtils.getColor(R.color.white));
            tvDialogLeft.setBackground(UiUtils.getDrawable(R.drawable.shape_red_20r_bg));
            tvDialogTitle.setText(UiUtils.getString(mContext, R.string.all_vendor_can_not_ship));
        } else {
            tvDialogRight.setVisibility(View.VISIBLE);
            tvDialogLeft.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            tvDialogLeft.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_20r_bg));
        }

        // Flattens vendors into one row list. Two vendors with 3 and 1 items give 6 rows: each
        // vendor's header row, with itemType 5 and only the seller name set, followed by that
        // vendor's items.
        List<ItemDetailBean> sellerItemList = new ArrayList<>();
        for (CheckOutSellerItemDetailModel i : sellerItems) {
            List<ItemDetailBean> item_list = i.getItem_list();
            ItemDetailBean itemDetailBean = new ItemDetailBean();
            itemDetailBean.setSeller_name(i.getSeller_name());
            itemDetailBean.setSeller_ename(i.getSeller_name());
            itemDetailBean.setItemType(5); // 商家title
            sellerItemList.add(itemDetailBean);
            sellerItemList.addAll(item_list);
        }

        recycleviewItemList.setLayoutManager(new LinearLayoutManager(mContext));
        CheckOutVendorListAdapter cartErrorItemListAdapter = new CheckOutVendorListAdapter(mContext, sellerItemList);
        recycleviewItemList.setAdapter(cartErrorItemListAdapter);
        // Unlike the item reminder popup, this one shows itself once the data is bound.
        showPopupWindow();
    }

    public interface OnAlertListener {
        void onAlertLeave(int code);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Left maps to code 1 and right to code 2; this method does not dismiss the popup.
        switch (v.getId()) {
            case R.id.tv_dialog_left:
                if (onAlertListener != null) {
                    onAlertListener.onAlertLeave(1);
                }
                break;
            case R.id.tv_dialog_right:
                if (onAlertListener != null) {
                    onAlertListener.onAlertLeave(2);
                }
                break;
            default:
                break;
        }
        // The analytics click is recorded after dispatch, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
