/*
 * Shows a bottom popup listing a seller's gifts, lets the user choose which to keep, and sends
 * that choice on confirm. The constructor looks up the views of the dialog_gift_list layout that
 * onCreateContentView inflates. setData then builds the CartGiftListAdapter and attaches the
 * close, confirm and select-all listeners. On confirm, the strings the adapter reports as
 * unselected go to CartInteractor.deleteGift and the selected ones to getGift, and then the popup
 * closes. When every gift is out of stock, the confirm button and the select-all box are greyed
 * out and their handlers return at once.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CartGiftListPop extends BasePopupWindow {

    private final Context mContext;
    /**
     * Passed to every CartInteractor call made from the confirm handler.
     */
    private final LifecycleProvider mLifecycleProvider;
    private IconFontTextView itvDialogClose;
    private RecyclerView recycleViewDialogContent;
    private BaseTextView tvDialogTitle;
    private BaseCheckBox tvDialogAll;
    private BaseTextView tvDialogOk;

    /**
     * Holds only the gifts whose is_delete is 0, and is cleared at the start of each setData call.
     */
    private List<ItemDetailBean> allGetGiftList = new ArrayList<>();
    /**
     * Reset to true at the start of every setData call, and set to false once that call sees an
     * in-stock gift.
     */
    private boolean isAllOOS = true;
    private OnShippingSelectListener mListener;
    /**
     * The list last passed to setData; the adapter is built from this full list, deleted gifts
     * included.
     */
    private List<ItemDetailBean> allSellerGift;

    public void setOnShippingSelectListener(OnShippingSelectListener listener) {
        mListener = listener;
    }

    public CartGiftListPop(Context context, LifecycleProvider lifecycleProvider) {
        super(context);
        this.mContext = context;
        this.mLifecycleProvider = lifecycleProvider;
        itvDialogClose = findViewById(R.id.itv_dialog_close);
        recycleViewDialogContent = findViewById(R.id.recycle_view_dialog_content);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        tvDialogAll = findViewById(R.id.cb_cart_select);
        tvDialogOk = findViewById(R.id.tv_dialog_ok);
        // Anchors the popup to the bottom of its window.
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_gift_list);
    }

    /**
     * The list must not be null, because the loop iterates it directly. Example: three gifts with
     * two out of stock and one in stock give isAllOOS false, so the confirm button is red and the
     * select-all box is clickable.
     */
    public void setData(List<ItemDetailBean> allSellerGift) {
        this.allSellerGift = allSellerGift;
        allGetGiftList.clear();
        isAllOOS = true;

        for (ItemDetailBean allGift : allSellerGift) {
            if (allGift.getIs_delete() == 0) {
                allGetGiftList.add(allGift);
            }

            // The stock check runs on every gift, including those with a nonzero is_delete.
            if (!allGift.isGiftOOS()) {
                isAllOOS = false;
            }

        }
        if (isAllOOS) {
            tvDialogOk.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_23r_bg));
            tvDialogAll.setButtonDrawable(UiUtils.getDrawable(R.mipmap.check_box_oval_light_grey));
            tvDialogAll.setClickable(false);
        } else {
            tvDialogOk.setBackground(UiUtils.getDrawable(R.drawable.shape_red_23r_bg));
            tvDialogAll.setButtonDrawable(UiUtils.getDrawable(R.drawable.checkout_payment_method_selector));
            tvDialogAll.setClickable(true);
        }

        recycleViewDialogContent.setLayoutManager(new LinearLayoutManager(mContext));
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(mContext);
        recycleViewDialogContent.setLayoutManager(layoutManager0);

        // Each call creates a new adapter, and the listeners below capture that instance, so they
        // always act on the latest data.
        CartGiftListAdapter giftAdapter = new CartGiftListAdapter(mContext,allSellerGift);
        recycleViewDialogContent.setAdapter(giftAdapter);

        tvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllOOS){
                    return;
                }
                if (giftAdapter != null) {
                    List<String> selectData = giftAdapter.getSelectData();
                    List<String> unSelectData = giftAdapter.getUnSelectData();
                    // Unselected gifts are removed before the selected ones are requested, and
                    // each request is skipped when its list is empty.
                    if (unSelectData.size() > 0) {
                        CartInteractor.getInstance().deleteGift(mContext, unSelectData, mLifecycleProvider);
                    }

                    if (selectData.size() > 0) {
                        CartInteractor.getInstance().getGift(mContext, selectData, mLifecycleProvider);
                    }
                    dismiss();
                }
            }
        });

        tvDialogAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isAllOOS){
                    return;
                }
                if (giftAdapter != null) {
                    // Select-all on or off is forwarded to the adapter, which marks every row.
                    giftAdapter.isSelectAll(isChecked);
                }
            }
        });

        itvDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    /**
     * Callback type for the listener kept by setOnShippingSelectListener.
     */
    public interface OnShippingSelectListener{

        public void onSelectShip(int postion);

    }
}
