/*
 * Shows saved payment methods, each with its billing address, in a RecyclerView, followed by one
 * extra row for adding a new payment. Rows for stored entries are swipe layouts, and a shared
 * swipe listener keeps a set of open rows so that opening one closes the others. Click handling
 * comes from outside through the public listener fields, which are attached when rows are created
 * or bound, so they must be set before that; each clickable view carries its entry or profile id
 * as a tag. Deletion goes through the payment model, and the row goes only after the success
 * callback.
 */
package com.cyteno.yamiapp.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.model.A6_PaymentMethodBookModel;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._PaymentMethodWithAddress;
import com.cyteno.yamiapp.ui.widget.SwipeLayout;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.yamiapp.utils.ToastUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class A6_PaymentListAdapter
        extends RecyclerView.Adapter<A6_PaymentListAdapter.A6_PaymentCellViewHolder> {
    /**
     * Row for a stored payment; getItemViewType gives it to every position below the list size.
     */
    public static final int PAYMENT_CELL_TYPE_COMMON = 0x00;
    /**
     * Row for the trailing add-new-payment cell, which sits at position mArrayList.size().
     */
    public static final int PAYMENT_CELL_TYPE_ACTION = 0x01;
    /**
     * The constructor and setDataList replace this by reference, so the caller's list is shared
     * with the adapter.
     */
    ArrayList<_PaymentMethodWithAddress> mArrayList = new ArrayList<>();
    // 当前支付方式
    _PaymentMethodWithAddress mCurPaymentMethod = new _PaymentMethodWithAddress();
    // 检查滑动的Cell
    HashSet<SwipeLayout> mUnClosedLayouts = new HashSet<>();
    /**
     * Used only by deletePayment to send the delete request; built from the app-wide context.
     */
    private final A6_PaymentMethodBookModel mModel;

    /**
     * 　点击事件由外部设置
     */
    public View.OnClickListener onClickListenerAddNewPayment;
    /**
     * The edit listener is read in two places: onCreateViewHolder attaches it to each new row's
     * edit icon, and onBindViewHolder attaches it again with the entry as tag.
     */
    public View.OnClickListener onClickListenerEditPayment;
    public View.OnClickListener onClickListenerChoosePayment;
    public View.OnClickListener onClickListenerDeletePayment;
    public View.OnClickListener onClickListenerEditAddress;

    // Swipe监听
    SwipeLayout.SwipeListener mSwipeListener = new SwipeLayout.SwipeListener() {
        // Drops a fully closed row from the open set, so closeAllLayout does not touch it again.
        @Override
        public void onClose(SwipeLayout swipeLayout) {
            //remove it.
            mUnClosedLayouts.remove(swipeLayout);
        }

        // Closes every other open row before this one starts to open, so afterwards only the
        // opening row is left in the set.
        @Override
        public void onStartOpen(SwipeLayout swipeLayout) {
            //close all.
            closeAllLayout();
            mUnClosedLayouts.add(swipeLayout);
        }

        // Nothing to do here; the row leaves the set in onClose once it has shut.
        @Override
        public void onStartClose(SwipeLayout swipeLayout) {

        }

        // Adding to a HashSet is idempotent, so a row already added in onStartOpen stays a single
        // entry.
        @Override
        public void onOpen(SwipeLayout swipeLayout) {
            //add it.
            mUnClosedLayouts.add(swipeLayout);
        }
    };

    /**
     * @param innerDataList payment methods with their addresses.
     */
    public A6_PaymentListAdapter(ArrayList innerDataList) {
        // The raw list is stored unchecked; its elements must be _PaymentMethodWithAddress, or the
        // loops and casts that read them fail.
        mArrayList = innerDataList;
        mModel = new A6_PaymentMethodBookModel(UiUtils.getContext());
    }

    public _PaymentMethodWithAddress getCurPaymentMethod() {
        return mCurPaymentMethod;
    }

    /**
     * Clears is_primary on every entry, then sets it on the entry at
     * curPaymentMethod.display_index. That index is written in onBindViewHolder, so the method
     * must come from a bound row, and the list must not have shrunk since; an index outside the
     * list throws. Example: with three entries and display_index 2, entries 0 and 1 get 0 and
     * entry 2 gets 1.
     */
    public void setCurPaymentMethod(_PaymentMethodWithAddress curPaymentMethod) {
        mCurPaymentMethod = curPaymentMethod;
        for (_PaymentMethodWithAddress paymentMethodWithAddress : mArrayList) {
            paymentMethodWithAddress.paymentMethod.is_primary = 0;
        }
        mArrayList.get(curPaymentMethod.display_index).paymentMethod.is_primary = 1;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to change.
     */
    public void setDataList(ArrayList<_PaymentMethodWithAddress> list) {
        mArrayList = list;
    }

    @Override
    public A6_PaymentCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        A6_PaymentCellViewHolder holder;
        // Payment rows are SwipeLayouts: they start closed without animation, get the edit
        // listener on the front view's edit icon and report swipes to the shared listener.
        if (viewType == PAYMENT_CELL_TYPE_COMMON) {
            SwipeLayout itemView = (SwipeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.a6_0_payment_cell_payment, parent, false);
            itemView.close(false, false);
            View viewEdit = itemView.getFrontView().findViewById(R.id.iv_payment_edit);
            viewEdit.setOnClickListener(onClickListenerEditPayment);
            itemView.setSwipeListener(mSwipeListener);
            holder = new A6_PaymentCellViewHolder(itemView);
        } else {
            // The add-new row is a plain view; its click listener is attached during binding.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a6_0_payment_cell_new, parent, false);
            holder = new A6_PaymentCellViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 2 entries, positions 0 and 1 are payment rows and position 2 is the
        // add-new row.
        return (position < mArrayList.size()) ? PAYMENT_CELL_TYPE_COMMON : PAYMENT_CELL_TYPE_ACTION;
    }

    @Override
    public int getItemCount() {
        // One extra for the add-new row, so an empty list still shows that row.
        return mArrayList.size() + 1;
    }

    @Override
    public void onBindViewHolder(A6_PaymentCellViewHolder holder, int position) {
        if (getItemViewType(position) == PAYMENT_CELL_TYPE_COMMON) {
            // Records the row position so that setCurPaymentMethod can later find this entry by
            // index.
            _PaymentMethodWithAddress paymentMethodWithAddress = mArrayList.get(position);
            paymentMethodWithAddress.display_index = position;
            holder.setPayment(paymentMethodWithAddress);
            // Builds the first and last name, adding each part only when it is non-empty; a lone
            // last name keeps its leading space.
            String username = "";
            if (!StringUtils.isEmpty(paymentMethodWithAddress.address.first_name)) {
                username += paymentMethodWithAddress.address.first_name;
            }
            if (!StringUtils.isEmpty(paymentMethodWithAddress.address.last_name)) {
                username += " " + paymentMethodWithAddress.address.last_name;
            }
            holder.mAddrInfoUsername.setText(username);

            // Joins address1, address2 and city with spaces and puts the state after a comma,
            // skipping empty parts; e.g. parts A, empty, C, D give "A C, D".
            String address = "";
            if (!StringUtils.isEmpty(paymentMethodWithAddress.address.address1)) {
                address += paymentMethodWithAddress.address.address1;
            }
            if (!StringUtils.isEmpty(paymentMethodWithAddress.address.address2)) {
                address += " " + paymentMethodWithAddress.address.address2;
            }
            if (!StringUtils.isEmpty(paymentMethodWithAddress.address.city)) {
                address += " " + paymentMethodWithAddress.address.city;
            }
            if (!StringUtils.isEmpty(paymentMethodWithAddress.address.state)) {
                address += ", " + paymentMethodWithAddress.address.state;
            }
            holder.mAddrInfoLocation.setText(address);

            String zipcode = "";
            // The zip code only has to be non-null, so an empty value is shown as it is.
            if (paymentMethodWithAddress.address.zip_code != null) {
                zipcode += paymentMethodWithAddress.address.zip_code;
            }
            holder.mAddrInfoZipcode.setText(zipcode);

            // Three asterisks come before the stored tail number, e.g. a tail of 1234 gives
            // ***1234.
            String strTailFull = "***" + Integer.toString(paymentMethodWithAddress.paymentMethod.payment_tail);
            holder.mPaymentCellCardTail.setText(strTailFull);
            // The card holder name comes from the payment method itself, not from the address
            // fields used above.
            String fullname = paymentMethodWithAddress.paymentMethod.firstname + " " + paymentMethodWithAddress.paymentMethod.lastname;
            // 显示信用卡上信息
            holder.mPaymentCellUsername.setText(fullname);
            // 显示有效期
            String strExpFull = UiUtils.getContext().getString(R.string.payment_exp_data) + paymentMethodWithAddress.paymentMethod.expire_month + "/" + paymentMethodWithAddress.paymentMethod.expire_year;
            holder.mPaymentCellExpDate.setText(strExpFull);

            // 删除PAYMENT信息
            if (onClickListenerDeletePayment != null) {
                // The tag carries only the profile id, so the delete listener gets the id rather
                // than the whole entry.
                holder.mPaymentActionDelete.setTag(paymentMethodWithAddress.paymentMethod.profile_id);
                holder.mPaymentActionDelete.setOnClickListener(onClickListenerDeletePayment);
            }

            // The selection UI is set up only when a choose listener is present.
            if (onClickListenerChoosePayment != null) {
                // 显示选择按钮
                holder.mPaymentCheckmark.setVisibility(View.VISIBLE);
                // 取出保存的profile_id
                String profileId = SharePreferenceUtils.getString(UiUtils.getContext(), "current_payment_profile", "");
                // A row counts as selected when its profile_id matches the one saved under
                // current_payment_profile, not by its is_primary flag.
                boolean primary = paymentMethodWithAddress.paymentMethod.profile_id.equals(profileId);
                holder.mPaymentCheckmark.setChecked(primary);
                holder.mPaymentCheckmark.setTag(paymentMethodWithAddress);
                holder.mPaymentCheckmark.setOnClickListener(onClickListenerChoosePayment);

                // The checkmark and the whole container both pass the entry as tag to the same
                // listener, so a tap anywhere on the row chooses it.
                holder.mPaymentCellContainer.setTag(paymentMethodWithAddress);
                holder.mPaymentCellContainer.setOnClickListener(onClickListenerChoosePayment);
                // 设置整个Cell Background
                if (primary) {
                    // Both branches set a background because recycled rows would otherwise keep an
                    // earlier row's highlight.
                    holder.mPaymentCellContainer.setBackgroundResource(R.color.common_highlight_background);
                } else {
                    holder.mPaymentCellContainer.setBackgroundResource(R.color.white);
                }
            }

            // 编辑PAYMENT信息
            if (onClickListenerEditPayment != null) {
                // Unlike delete, edit gets the whole entry as its tag.
                holder.mPaymentActionEdit.setTag(paymentMethodWithAddress);
                holder.mPaymentActionEdit.setOnClickListener(onClickListenerEditPayment);
            }
            // 设置支付类型
            String payment_type = paymentMethodWithAddress.paymentMethod.payment_type;
            // Matching is a case-insensitive substring test on payment_type, checked in this
            // order; a type that matches none falls back to the Visa icon.
            if (payment_type.toUpperCase().contains("Master".toUpperCase())) {
                holder.mPaymentCellCardIcon.setImageResource(R.mipmap.checkout_icon_master_default);
            } else if (payment_type.toUpperCase().contains("Discovery".toUpperCase())) {
                holder.mPaymentCellCardIcon.setImageResource(R.mipmap.checkout_icon_discovery);
            } else if (payment_type.toUpperCase().contains("AmericanExpress".toUpperCase())) {
                holder.mPaymentCellCardIcon.setImageResource(R.mipmap.checkout_icon_amex_default);
            } else {
                holder.mPaymentCellCardIcon.setImageResource(R.mipmap.checkout_icon_visa_default);
            }
        } else {
            if (onClickListenerAddNewPayment != null) {
                // The add-new row has no payment data, so only its button listener is attached.
                holder.mPaymentActionNew.setOnClickListener(onClickListenerAddNewPayment);
            }
        }
    }


    /**
     * number of opened swipe layouts.
     */
    public int getUnClosedCount() {
        return mUnClosedLayouts.size();
    }

    /**
     * close all layouts.
     */
    public void closeAllLayout() {
        if (mUnClosedLayouts.size() == 0) return;

        for (SwipeLayout layout : mUnClosedLayouts) {
            // Each row that is still open is closed from here.
            layout.close(true, false);
        }
        // Clearing after the loop empties the set whatever callbacks the close calls fire;
        // removing entries inside the loop could disturb the iteration.
        mUnClosedLayouts.clear();
    }

    /**
     * 删除该position选定的Payment信息
     */
    public void deletePayment(final String profile_id, final int position) {
        // The row is removed only after the server confirms; the entry is looked up by profile_id
        // when the callback fires, so a list that shifted before then still loses the right entry.
        mModel.deletePayment(profile_id, new _BusinessCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // 删除POSITION位置的Payment，更新显示
                // Removes the first entry whose profile_id matches, if it is still in the list.
                for (int i = 0; i < mArrayList.size(); i++) {
                    if (profile_id.equals(mArrayList.get(i).paymentMethod.profile_id)) {
                        mArrayList.remove(i);
                        break;
                    }
                }
                // A full refresh, since a removal shifts the positions and display_index of every
                // later row and of the add-new row.
                notifyDataSetChanged();
                ToastUtils.showToast(UiUtils.getContext(), "Success");
            }

            @Override
            public void onFailure(Integer data, _BusinessCallback.Error error) {
                // On failure the list is left as it was.
                ToastUtils.showToast(UiUtils.getContext(), "Failure");
            }
        });
    }

    /**
     * @ViewHolder
     * A6_PaymentCellViewHolder
     */
    class A6_PaymentCellViewHolder extends RecyclerView.ViewHolder {
        /**
         * Starts as an empty placeholder and is replaced by setPayment on each bind.
         */
        _PaymentMethodWithAddress paymentMethodWithAddress = new _PaymentMethodWithAddress();

        // 收件人基本信息
        @Nullable
        @BindView(R.id.addr_info_username)
        TextView mAddrInfoUsername;
        @Nullable
        @BindView(R.id.addr_info_location)
        TextView mAddrInfoLocation;
        @Nullable
        @BindView(R.id.addr_info_zipcode)
        TextView mAddrInfoZipcode;
        // 信用卡基本信息
        @Nullable
        @BindView(R.id.ll_payment_card)
        SwipeLayout mPaymentFrontView;
        @Nullable
        @BindView(R.id.cb_payment_option)
        RadioButton mPaymentCheckmark;
        @Nullable
        @BindView(R.id.iv_payment_edit)
        ImageView mPaymentActionEdit;
        @Nullable
        @BindView(R.id.tv_payment_delete)
        TextView mPaymentActionDelete;
        @Nullable
        @BindView(R.id.payment_card_summary_view)
        View mPaymentCardSummary;
        @Nullable
        @BindView(R.id.iv_payment_cell_credit_card)
        ImageView mPaymentCellCardIcon;
        @Nullable
        @BindView(R.id.tv_payment_cell_tail)
        TextView mPaymentCellCardTail;
        @Nullable
        @BindView(R.id.tv_payment_username)
        TextView mPaymentCellUsername;
        @Nullable
        @BindView(R.id.tv_payment_cell_exp_full)
        TextView mPaymentCellExpDate;
        @Nullable
        @BindView(R.id.tv_payment_cell_add_new_payment)
        TextView mPaymentActionNew;
        @Nullable
        @BindView(R.id.payment_cell_container)
        View mPaymentCellContainer;

        /**
         * @constructor
         *
         * @param itemView which item view.
         */
        public A6_PaymentCellViewHolder(View itemView) {
            super(itemView);
            // Binding fills the @BindView fields; AutoUtils then adjusts the sizes of the row's
            // views.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }

        /**
         * set payment.
         *
         * @param payment which payment.
         */
        public void setPayment(_PaymentMethodWithAddress payment) {
            paymentMethodWithAddress = payment;
        }

        /**
         * get payment.
         */
        public _PaymentMethodWithAddress getPayment() {
            return paymentMethodWithAddress;
        }
    }
}
