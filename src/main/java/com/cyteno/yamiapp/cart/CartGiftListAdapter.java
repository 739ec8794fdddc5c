/*
 * Shows the gifts attached to a cart as checkable rows and keeps each choice in its
 * ItemDetailBean's checked flag. The constructor presets the flags, row taps and isSelectAll
 * change them, and getSelectData and getUnSelectData read them back as item numbers. Sold-out
 * gifts (getSale_out equal to 1) get a grey box: a row tap forces them off, and a box tap is
 * undone. Unchecking a box also notifies the optional OnSelectListener.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CartGiftListAdapter extends RecyclerView.Adapter<CartGiftListAdapter.ViewHolder> {

    /**
     * The flags are written into the caller's beans, so the caller sees every check change.
     */
    private final List<ItemDetailBean> mAllItemLists;
    private Context mContext;
    private OnSelectListener mListener;
    private final CartInteractor mCartInteractor = CartInteractor.getInstance();

    /**
     * giftsData must be non-null, because the loop runs before anything checks it; is_delete
     * values other than 1, such as 0, start checked.
     */
    public CartGiftListAdapter(Context context, List<ItemDetailBean> giftsData) {
        this.mContext = context;
        for (ItemDetailBean itemDetailBean : giftsData) {
            if (itemDetailBean.getIs_delete() == 1) {
                //下架的赠品默认不选状态
                itemDetailBean.setChecked(false);
            } else {
                itemDetailBean.setChecked(true);
            }
        }
        mAllItemLists = giftsData;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_gift_select)
        BaseCheckBox mCbGiftSelect;
        @BindView(R.id.iv_cart_gift_img)
        DreamImageView mIvCartGiftImg;
        @BindView(R.id.tv_cart_gift_item_name)
        BaseTextView mTvCartGiftItemName;
        @BindView(R.id.tv_cart_gift_item_qty)
        BaseTextView mTvCartGiftItemQty;
        @BindView(R.id.tv_gift_sold_out)
        BaseTextView mTvCartGiftSoldOut;
        @BindView(R.id.ll_cart_gift_item)
        AutoLinearLayout mLlCartGiftItem;

        ViewHolder(View layoutView) {
            super(layoutView);
            AutoUtils.autoSize(layoutView);
            ButterKnife.bind(this, layoutView);
        }
    }

    @Override
    public int getItemCount() {
        if (mAllItemLists == null) {
            return 0;
        }
        return mAllItemLists.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_cart_gift_select_item, parent, false);
        ViewHolder vh = new ViewHolder(layout);
        return vh;
    }

    /**
     * Reused across calls: getSelectData clears and refills this same list, so a list it returned
     * earlier changes on the next call.
     */
    private final List<String> selectNum = new ArrayList<>();

    public List<String> getSelectData() {
        selectNum.clear();
        for (ItemDetailBean itemDetailBean : mAllItemLists) {
            if (itemDetailBean.isChecked() == true) {
                selectNum.add(itemDetailBean.getItem_number());
            }
        }
        return selectNum;
    }

    /**
     * Reused in the same way as selectNum.
     */
    private final List<String> unSelectNum = new ArrayList<>();

    /**
     * Example: flags true, false, true on item numbers A, B, C give [A, C] from getSelectData and
     * [B] from this method.
     */
    public List<String> getUnSelectData() {
        unSelectNum.clear();
        for (ItemDetailBean itemDetailBean : mAllItemLists) {
            if (itemDetailBean.isChecked() != true) {
                unSelectNum.add(itemDetailBean.getItem_number());
            }
        }
        return unSelectNum;
    }


    //选中状态
    public void isSelectAll(boolean select) {
        // Sets each flag to select, except sold-out gifts, which are forced off; select true over
        // sale_out values 0 and 1 gives true and false. This tests getSale_out, while the
        // constructor tests getIs_delete.
        for (ItemDetailBean itemDetailBean : mAllItemLists) {
            if (itemDetailBean.getSale_out() == 1) {
                //售罄的商品默认不选
                itemDetailBean.setChecked(false);

            } else {
                itemDetailBean.setChecked(select);
            }

        }
        // Rebinding every row makes the boxes match the new flags.
        notifyDataSetChanged();//主动通知页面
    }




    /**
     * Optional; when it is null, unchecking a box just skips the onShot call.
     */
    public void setListener(OnSelectListener onSelectListener) {
        this.mListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemDetailBean cartItemBean = mAllItemLists.get(position);
        if (cartItemBean != null) {
            String itemName = cartItemBean.getGoodsName();
            int itemQty = cartItemBean.getQtyX();
            String itemReason = cartItemBean.getReason();
            String image = cartItemBean.getImage();

            // The box is set before the new listener is attached below, so a recycled holder's
            // earlier listener still runs here; its isPressed check stops it from writing into
            // another bean.
            holder.mCbGiftSelect.setChecked(cartItemBean.isChecked());
            int itemIsOff = cartItemBean.getSale_out();
            // INVISIBLE rather than GONE keeps the label's space in the row.
            holder.mTvCartGiftSoldOut.setVisibility(itemIsOff == 1 ? View.VISIBLE : View.INVISIBLE);
            if (itemIsOff == 1) {
                holder.mCbGiftSelect.setButtonDrawable(UiUtils.getDrawable(R.mipmap.check_box_oval_light_grey));
            } else {
                holder.mCbGiftSelect.setButtonDrawable(UiUtils.getDrawable(R.drawable.checkout_payment_method_selector));
            }
            FrescoUtils.showMiddlePic(holder.mIvCartGiftImg, image);
            holder.mTvCartGiftItemName.setText(itemName);
            holder.mTvCartGiftItemQty.setText("× " + itemQty);

            // cartItemBean, itemIsOff and holder are captured per binding, so each listener acts
            // on the gift bound at that moment.
            holder.mCbGiftSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a user touch on the box itself counts; a programmatic setChecked, such
                    // as the one during binding, just records the click.
                    if (!buttonView.isPressed()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        return;
                    }
                    // onShot fires on any user uncheck before the sold-out test, so sold-out rows
                    // notify too.
                    if (!isChecked) {//false
                        if (mListener != null) {
                            mListener.onShot();
                        }
                    }
                    // For a sold-out gift the box is flipped back to its prior state and the bean
                    // is left unchanged.
                    if (itemIsOff == 1) {
                        holder.mCbGiftSelect.setChecked(!isChecked);
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        return;
                    }
                    // Example: a user uncheck on a gift with sale_out 0 sets its flag to false, so
                    // getUnSelectData then includes its item number.
                    cartItemBean.setChecked(isChecked);
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            // Tapping the whole row toggles the bean and the box together; for sold-out rows it
            // forces both off.
            holder.mLlCartGiftItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The box is read before it changes: a checked box turns both the bean and the
                    // box off, and an unchecked one turns both on.
                    boolean checked = holder.mCbGiftSelect.isChecked();
                    if (itemIsOff == 1) {
                        cartItemBean.setChecked(false);
                        holder.mCbGiftSelect.setChecked(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    cartItemBean.setChecked(!checked);
                    holder.mCbGiftSelect.setChecked(!checked);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Takes no arguments; the adapter calls onShot when the user unchecks a gift's box.
     */
    public interface OnSelectListener {// 自定义接口
        void onShot();
    }
}
