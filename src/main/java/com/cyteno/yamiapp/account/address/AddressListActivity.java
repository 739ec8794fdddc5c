/*
 * Fetches the user's addresses from AddressManagerInteractor into the addresses list that
 * AddressAdapter renders; each load replaces the whole list. When AddressCreateNewActivity returns
 * RESULT_OK, the list is fetched again. Tapping a row puts the Address object and several separate
 * fields into the result Intent and finishes, so the caller can read either form.
 */
package com.cyteno.yamiapp.account.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.yamiapp.account.address.bean.Address;
import com.cyteno.yamiapp.databinding.ActivityAddressListBinding;
import com.cyteno.yamiapp.databinding.ItemAddressListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the user's addresses (e.g. the billing address of a new card). Tapping an address
 * returns RESULT_OK with "address" (the Address), "check_out_update_address_id",
 * "check_out_update_address_name", "check_out_update_address_detail" and
 * "check_out_update_phone_number"; the add row opens AddressCreateNewActivity. Extras: theCaller,
 * ishowCB (show the selection box) and topbarTitle.
 */
public class AddressListActivity extends AFActivity {

    /**
     * Marks the new-address request so onActivityResult can tell its result apart.
     */
    private static final int REQUEST_NEW_ADDRESS = 1;

    private ActivityAddressListBinding binding;
    /**
     * Shared by the load callback and the adapter. It is changed only inside handleSuccess, and
     * the adapter is notified right after.
     */
    private final List<Address> addresses = new ArrayList<>();
    private boolean showCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // Without a topbarTitle extra, the screen keeps its default title.
        String title = getIntent().getStringExtra("topbarTitle");
        if (title != null) {
            setTitle(title);
        }
        showCheckBox = getIntent().getBooleanExtra("ishowCB", false);
        binding.listContentView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are off because getAddressList takes no page and returns
        // the whole list in one call.
        binding.listContentView.setPullRefreshEnabled(false);
        binding.listContentView.setLoadingMoreEnabled(false);
        binding.listContentView.setAdapter(new AddressAdapter());
        binding.rlAdd.setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddressCreateNewActivity.class), REQUEST_NEW_ADDRESS));
        loadAddresses();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user cancels or the save fails, the list stays as it was.
        if (requestCode == REQUEST_NEW_ADDRESS && resultCode == RESULT_OK) {
            loadAddresses();
        }
    }

    private void loadAddresses() {
        AddressManagerInteractor.getInstance().getAddressList(this, new BusinessCallback<List<Address>>() {
            @Override
            public void handleSuccess(List<Address> list) {
                // The list is cleared before adding, so a reload does not duplicate rows. A null
                // list counts as empty and makes tvEmpty visible.
                addresses.clear();
                if (list != null) {
                    addresses.addAll(list);
                }
                binding.tvEmpty.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
                binding.listContentView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);
            }
        });
    }

    private void select(Address address) {
        Intent result = new Intent();
        result.putExtra("address", address);
        result.putExtra("check_out_update_address_id", address.getAddress_id());
        // Joins first and last name with one space ("Ann" and "Lee" give "Ann Lee"). The detail
        // extra comes from getAddress(), not from the address1 and address2 fields shown in the
        // row.
        result.putExtra("check_out_update_address_name", address.getFirstname() + " " + address.getLastname());
        result.putExtra("check_out_update_address_detail", address.getAddress());
        result.putExtra("check_out_update_phone_number", address.getPhone());
        setResult(RESULT_OK, result);
        finish();
    }

    private class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder is an anonymous ViewHolder. The row binding is stored in the root view's
            // tag and read back in onBindViewHolder, so no holder class of its own is needed.
            ItemAddressListBinding item = ItemAddressListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemAddressListBinding item = (ItemAddressListBinding) holder.itemView.getTag();
            Address address = addresses.get(position);
            item.tvAddrCellUsername.setText(address.getFirstname() + " " + address.getLastname());
            item.tvAddrCellAddressPart1.setText(address.getAddress1());
            item.tvAddrCellAddressPart2.setText(address.getAddress2());
            item.tvAddrCellCountry.setText(address.getCountry());
            item.tvAddrCellPhone.setText(address.getPhone());
            // The check box is shown or hidden only by the ishowCB extra, the same way for every
            // row.
            item.cbAddressOption.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
            // Only the info block responds to taps. The lambda keeps the Address bound at this
            // position.
            item.llAddressInfo.setOnClickListener(v -> select(address));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    }
}
