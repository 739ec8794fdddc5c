/*
 * Shows the user's saved addresses in a RecyclerView, followed by one final row for adding a new
 * address. Address rows are SwipeLayouts whose open state is tracked in mUnClosedLayouts through
 * mSwipeListener, so opening one row closes the rest. The host sets the public click listeners
 * before binding: the delete, edit and choose views get the row's address or its id as their tag,
 * and the add-new listener goes on the final row. Binding also writes each address's position into
 * display_index, which setAddress later uses to mark the primary address.
 */
package com.cyteno.yamiapp.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.activity.Account.A5_AddressActivity;
import com.cyteno.yamiapp.model.A5_AddressBookModel;
import com.cyteno.yamiapp.protocol._Address;
import com.cyteno.yamiapp.ui.widget.SwipeLayout;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class A5_AddressListAdapter extends RecyclerView.Adapter<A5_AddressListAdapter.A5_AddressCellViewHolder> implements View.OnClickListener {

    /**
     * Rows currently open or opening; mSwipeListener maintains it and closeAllLayout clears it.
     */
    HashSet<SwipeLayout> mUnClosedLayouts = new HashSet<>();
    /**
     * Listeners set by the host. Each one is attached only if it is non-null at bind time, so rows
     * bound earlier keep their old state until they are rebound.
     */
    public View.OnClickListener onClickListenerAddNewAddress;
    public View.OnClickListener onClickListenerDeleteAddress;
    public View.OnClickListener onClickListenerEditAddress;
    public View.OnClickListener onClickListenerChooseAddress;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    ArrayList<_Address> mArrayList = new ArrayList<>();
    /**
     * The last address passed to setAddress; it starts as a blank _Address.
     */
    _Address mCurAddress = new _Address();
    public RecyclerView recyclerViewAddressList;

    /**
     * ADDRESS_CELL_TYPE_COMMON marks address rows, and ADDRESS_CELL_TYPE_ACTION marks the trailing
     * add-new row.
     */
    public static final int ADDRESS_CELL_TYPE_COMMON = 0;
    public static final int ADDRESS_CELL_TYPE_ACTION = 1;

    /**
     * The address list is held by reference, so the caller and the adapter share it; the
     * RecyclerView is kept so that setDataList can make it visible.
     */
    public A5_AddressListAdapter(A5_AddressActivity context, RecyclerView recyclerViewAddressList, ArrayList<_Address> arrayList) {
        super();
        mArrayList = arrayList;
        this.recyclerViewAddressList = recyclerViewAddressList;
    }

    /**
     * Marks one address as primary: it clears is_primary on every address, then sets it on the
     * entry at address.display_index. That index comes from onBindViewHolder, so the address must
     * already have been bound at its current position; for example, an address bound at position 2
     * sets mArrayList.get(2).is_primary to 1. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void setAddress(_Address address) {
        mCurAddress = address;
        for (_Address add : mArrayList) {
            add.is_primary = 0;
        }
        mArrayList.get(address.display_index).is_primary = 1;
    }

    public _Address getAddress() {
        return mCurAddress;
    }


    /**
     * Address-book model built on the application context from UiUtils.
     */
    public A5_AddressBookModel mModel = new A5_AddressBookModel(UiUtils.getContext());

    @Override
    public A5_AddressCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The add-new row gets this adapter as its click listener. Address row roots must be
        // SwipeLayouts; each one starts closed, without animation, and reports its swipes to
        // mSwipeListener.
        A5_AddressCellViewHolder cellViewHolder = null;
        if (viewType == ADDRESS_CELL_TYPE_ACTION) {
            View itemNewView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a5_0_address_cell_new, parent, false);
            itemNewView.setOnClickListener(this);
            cellViewHolder = new A5_AddressCellViewHolder(itemNewView);
        } else {
            final SwipeLayout view = (SwipeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.a5_0_address_cell_address, parent, false);
            view.close(false, false);
            view.setSwipeListener(mSwipeListener);
            cellViewHolder = new A5_AddressCellViewHolder(view);
        }
        return cellViewHolder;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (_Address) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the list size are addresses, and the position equal to the size is the
        // add-new row. For example, with 3 addresses, positions 0 to 2 are addresses and position
        // 3 is the action row.
        return position < mArrayList.size() ? ADDRESS_CELL_TYPE_COMMON : ADDRESS_CELL_TYPE_ACTION;
    }

    @Override
    public void onBindViewHolder(final A5_AddressCellViewHolder holder, final int position) {
        if (getItemViewType(position) == ADDRESS_CELL_TYPE_COMMON) {
            final _Address address = (_Address) mArrayList.get(position);
            holder.itemView.setTag(address);
            // Recorded for setAddress, which uses it to find this address again in the list.
            address.display_index = position;
            holder.setAddress(address);
            // Example: first name Ana and last name Ruiz give "Ana Ruiz"; with an empty first name
            // the result is " Ruiz", with a leading space.
            String username = "";
            if (!StringUtils.isEmpty(address.first_name)) {
                username += address.first_name;
            }
            if (!StringUtils.isEmpty(address.last_name)) {
                username += " " + address.last_name;
            }
            holder.tv_addr_cell_username.setText(username);
            // Joins address1 and address2 with one space and skips any empty part.
            String addressPart1 = "";
            if (!StringUtils.isEmpty(address.address1)) {
                addressPart1 += address.address1;
            }
            if (!StringUtils.isEmpty(address.address2)) {
                addressPart1 += " " + address.address2;
            }
            holder.tv_addr_cell_address_part1.setText(addressPart1);
            // Starts with a space before the city; for example, city Austin, state TX and zip
            // 78701 give " Austin, TX 78701". The zip code is checked only for null, so an empty
            // zip adds a trailing space.
            String addressPart2 = "";
            if (!StringUtils.isEmpty(address.city)) {
                addressPart2 += " " + address.city;
            }
            if (!StringUtils.isEmpty(address.state)) {
                addressPart2 += ", " + address.state;
            }
            if (address.zip_code != null) {
                String zipcode = address.zip_code;
                addressPart2 += " " + zipcode;
            }
            holder.tv_addr_cell_address_part2.setText(addressPart2);
            holder.tv_addr_cell_phone.setText(address.phone);
            if (onClickListenerDeleteAddress != null) {
                // The delete view's tag is the address_id, not the _Address, unlike the tags on
                // the edit and choose views.
                holder.tv_addr_delete.setTag(address.address_id);
                holder.tv_addr_delete.setOnClickListener(onClickListenerDeleteAddress);
            }

            // The swipe layout's front view carries the address as its tag.
            holder.swipeLayout.getFrontView().setTag(address);

            if (onClickListenerEditAddress != null) {
                holder.addr_action_edit.setTag(address);
                holder.addr_action_edit.setOnClickListener(onClickListenerEditAddress);
            }

            // Choose mode shows the radio button. The selected address is the one whose address_id
            // equals the "current_shipping_address" preference, which defaults to 0L; that row is
            // checked and highlighted. Every other row is unchecked and given a white background,
            // which also resets recycled rows.
            if (onClickListenerChooseAddress != null) {
                holder.cb_address_option.setVisibility(View.VISIBLE);
                Long addressId = SharePreferenceUtils.getLong(UiUtils.getContext(), "current_shipping_address", 0L);
                boolean b = (address.address_id == addressId);
                holder.cb_address_option.setChecked(b);
                holder.cb_address_option.setTag(address);
                holder.cb_address_option.setOnClickListener(onClickListenerChooseAddress);
                holder.ll_address_info.setTag(address);
                holder.ll_address_info.setOnClickListener(onClickListenerChooseAddress);
                if(b)
                    holder.ll_address_info.setBackgroundResource(R.color.common_highlight_background);
                else
                    holder.ll_address_info.setBackgroundResource(R.color.white);
            }
        } else if (onClickListenerAddNewAddress != null) {
            // Only the add-new row reaches this branch, and it gets a listener only when the host
            // has set one.
            holder.ll_address_add_new.setOnClickListener(onClickListenerAddNewAddress);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add-new action, so an empty list still shows it.
        return mArrayList.size() + 1;
    }

    /**
     * Replaces the list by reference and makes the RecyclerView visible; this method makes no
     * notify call.
     */
    public void setDataList(ArrayList dataList) {
        mArrayList = dataList;
        recyclerViewAddressList.setVisibility(View.VISIBLE);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, _Address data);
    }

    /**
     * Holds views for both row types, so fields for views absent from a layout are null. The
     * address field is replaced at bind time.
     */
    public class A5_AddressCellViewHolder extends RecyclerView.ViewHolder {

        TextView tv_addr_cell_username;
        TextView tv_addr_cell_address_part1;
        TextView tv_addr_cell_address_part2;
        TextView tv_addr_cell_country;
        TextView tv_addr_cell_phone;
        SwipeLayout swipeLayout;
        TextView tv_addr_delete;
        View addr_action_edit;
        RadioButton cb_address_option;
        TextView tv_addr_action_new;
        LinearLayout ll_address_info;
        LinearLayout ll_address_add_new;
        _Address address = new _Address();

        public A5_AddressCellViewHolder(View itemView) {
            super(itemView);
            // Passes the inflated row to AutoUtils.autoSize for screen-based sizing before its
            // children are looked up.
            AutoUtils.autoSize(itemView);
            tv_addr_cell_username = (TextView) itemView.findViewById(R.id.tv_addr_cell_username);
            tv_addr_cell_address_part1 = (TextView) itemView.findViewById(R.id.tv_addr_cell_address_part1);
            tv_addr_cell_address_part2 = (TextView) itemView.findViewById(R.id.tv_addr_cell_address_part2);
            tv_addr_cell_country = (TextView) itemView.findViewById(R.id.tv_addr_cell_country);
            tv_addr_cell_phone = (TextView) itemView.findViewById(R.id.tv_addr_cell_phone);
            tv_addr_cell_phone = (TextView) itemView.findViewById(R.id.tv_addr_cell_phone);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
            tv_addr_delete = (TextView) itemView.findViewById(R.id.tv_addr_delete);
            addr_action_edit = itemView.findViewById(R.id.iv_address_revised);
            cb_address_option = (RadioButton) itemView.findViewById(R.id.cb_address_option);
            tv_addr_action_new = (TextView) itemView.findViewById(R.id.tv_addr_cell_add_new_address);
            ll_address_info = (LinearLayout) itemView.findViewById(R.id.ll_address_info);
            ll_address_add_new = (LinearLayout) itemView.findViewById(R.id.ll_address_add_new);
        }

        public void setAddress(_Address address) {
            this.address = address;
        }

        public _Address getAddress() {
            return address;
        }
    }


    View.OnClickListener onActionClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            final Integer p = (Integer) v.getTag();
            if (v.getId() == R.id.tv_addr_delete) {
                closeAllLayout();
            }
        }

    };

    /**
     * Opening a row first closes every tracked row and then records it; onOpen adds the row again,
     * and the HashSet keeps one entry. A row leaves the set only in onClose.
     */
    SwipeLayout.SwipeListener mSwipeListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onStartOpen(SwipeLayout layout) {
            closeAllLayout();
            mUnClosedLayouts.add(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            mUnClosedLayouts.add(layout);
        }

        @Override
        public void onStartClose(SwipeLayout layout) {

        }

        @Override
        public void onClose(SwipeLayout layout) {
            mUnClosedLayouts.remove(layout);
        }
    };


    /**
     * Number of tracked open rows.
     */
    public int getUnClosedCount() {
        return mUnClosedLayouts.size();
    }

    /**
     * Closes each tracked row with animation, then empties the set after the loop, whether or not
     * each close reports back through onClose.
     */
    public void closeAllLayout() {
        if (mUnClosedLayouts.size() == 0)
            return;
        Iterator<SwipeLayout> iterator = mUnClosedLayouts.iterator();
        while (iterator.hasNext()) {
            SwipeLayout layout = iterator.next();
            layout.close(true, false);
        }
        mUnClosedLayouts.clear();
    }

}
