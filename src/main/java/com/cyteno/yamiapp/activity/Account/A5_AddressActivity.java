/*
 * Shows the user's saved addresses in a vertical list and lets them add, edit or delete one, and
 * in select mode pick one for shipping. onCreate builds A5_AddressBookModel, registers this
 * activity as its response listener, starts the fetch, and attaches click listeners to
 * A5_AddressListAdapter, which gets the model's inner data list and is then handed back to the
 * model. The preference keys "current_shipping_address" and "checkout_address" hold the chosen
 * address id and its consignee-plus-address text; choosing, editing in select mode and deleting
 * all write them. Every return from a launched screen re-runs the model's request.
 */
package com.cyteno.yamiapp.activity.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Model.AFMessageResponse;
import com.BrireNo.Protocol.IAFMessageHandler;
import com.BrireNo.View.AFToastView;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.flutter.account.FlutterAddressListActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.address.AddressCreateNewActivity;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.adapter.A5_AddressListAdapter;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.A5_AddressBookModel;
import com.cyteno.yamiapp.protocol.AddressOPChooseData;
import com.cyteno.yamiapp.protocol.AddressOPDeleteData;
import com.cyteno.yamiapp.protocol._Address;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.linden.library.components.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AFMessageResponse so the model can report its network responses back to this screen.
 */
public class A5_AddressActivity extends AFActivity implements AFMessageResponse {
    private PrettyTopBarFragment mTopBarFragment;
    Context mContext;
    View mMainView;
    A5_AddressBookModel mModel;
    A5_AddressListAdapter mAdapter;

    /**
     * When true, picking an address returns it to the caller through setResult. It is saved under
     * "useSelectMode" so it survives a recreate.
     */
    boolean selectMode = false;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: ADD for the
     * create screen, UPDATE for the edit screen.
     */
    static final int REQUEST_CODE_ADDRESS_ADD  = 10;
    static final int REQUEST_CODE_ADDRESS_UPDATE  = 11;
    static final int REQUEST_CODE_ADDRESS_DELETE  = 14;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An ADD result needs no handling beyond the list refresh after the switch.
        switch (requestCode){
            case REQUEST_CODE_ADDRESS_ADD:
            {

                break;
            }
            case REQUEST_CODE_ADDRESS_UPDATE:
            {
                // In select mode, an address that comes back from the edit screen with RESULT_OK
                // is taken as the chosen one. It is stored, forwarded to this screen's caller with
                // the same three extras, and this screen closes.
                if (resultCode == RESULT_OK){
                    if (selectMode == true){
                        Intent intentSelect = new Intent();
                        // Falls back to 0 when the edit screen sent no "address_id".
                        long address_id = data.getLongExtra("address_id", 0);
                        String Consignee = data.getStringExtra("consignee");
                        String FullAddress = data.getStringExtra("full_address");

                        // Uses the same "consignee, newline, full address" format as the choose
                        // path, so later readers of "checkout_address" see one layout.
                        SharePreferenceUtils.putString(mContext, "checkout_address", Consignee + "\n" + FullAddress);
                        SharePreferenceUtils.putLong(mContext, "current_shipping_address", address_id);
                        intentSelect.putExtra("address_id", address_id);
                        intentSelect.putExtra("consignee", Consignee);
                        intentSelect.putExtra("full_address", FullAddress);
                        setResult(RESULT_OK, intentSelect);
                        finish();
                    }
                }

                break;
            }
            default:
                break;
        }
        // Runs after every result, including a cancel, so the list shows any change the launched
        // screen made. It also runs in select mode after finish() has been called.
        if (mModel!=null){
            mModel.doServiceRequest();
        }
    }

    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {
        hideLoading();
    }

    /**
     * Builds the same three-extra result from the adapter's current address but does not close the
     * screen; the caller decides when to finish.
     */
    public void setupBeforeReturn(){
        Intent intent = new Intent();
        intent.putExtra("address_id", mAdapter.getAddress().address_id);
        intent.putExtra("consignee", mAdapter.getAddress().getConsignee());
        intent.putExtra("full_address", mAdapter.getAddress().getFullAddress());
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        // Pops one entry from the framework fragment back stack first, and only closes the
        // activity when that stack is empty.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean bRet = false;

        switch (id) {
            // The toolbar home button follows the same rule as back. Setting bRet stops the item
            // from also reaching the superclass handler.
            case android.R.id.home: {
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
                bRet = true;
            }
            break;
        }

        if (!bRet) {
            bRet = super.onOptionsItemSelected(item);
        }

        return bRet;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores selectMode so the savedInstanceState branch in onCreate can restore it.
        outState.putBoolean("useSelectMode", selectMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Select mode is read from the intent on a fresh start. After a recreate it is restored
        // from the saved state.
        if (savedInstanceState == null) {
            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                selectMode = bundle.getBoolean("useSelectMode");
            }
        } else {
            selectMode = savedInstanceState.getBoolean("useSelectMode");
        }
        setContentView(R.layout.a5_0_address);
        ButterKnife.bind(this);

        // The top bar fragment comes from the layout. Its default title is replaced below only by
        // a non-empty "topbarTitle" extra.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager()
                .findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.manage_address_manage);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("topbarTitle");
            if (!StringUtils.isEmpty(title))
                mTopBarFragment.setTitle(title);
        }

        RecyclerView recyclerViewAddressList = (RecyclerView) findViewById(R.id.cardListAddress);
        recyclerViewAddressList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewAddressList.setLayoutManager(linearLayoutManager);


        // The list stays hidden while the loading view in fl_loading_address is shown;
        // onMessageResponse hides that view.
        showLoading(R.id.fl_loading_address);
        recyclerViewAddressList.setVisibility(View.GONE);

        // The base context is used for preferences, toasts and the edit intent.
        mContext = getBaseContext();
        mMainView = findViewById(R.id.cardListAddress);


        mModel = new A5_AddressBookModel(mContext);

        // The listener is registered before the first request so the response reaches
        // onMessageResponse.
        mModel.addResponseListener(this);
        mModel.doServiceRequest();

        mAdapter = new A5_AddressListAdapter(this, recyclerViewAddressList, mModel.getInnerDataList());
        mAdapter.onClickListenerAddNewAddress = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(A5_AddressActivity.this, AddressCreateNewActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ADDRESS_ADD);
            }
        };
        mAdapter.onClickListenerEditAddress = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _Address address;
                // The row's tag is its _Address. Its id is saved as "current_select_address"
                // before the edit screen opens.
                address = (_Address) v.getTag();

                SharePreferenceUtils.putLong(UiUtils.getContext(), "current_select_address", address.address_id);

                Intent intent = new Intent(mContext, FlutterAddressListActivity.class);
                // Passes each address field as an extra. address2 is added only when it is
                // non-null, and the result comes back under REQUEST_CODE_ADDRESS_UPDATE.
                if (address != null) {
                    intent.putExtra("address_id", address.address_id);
                    intent.putExtra("first_name", address.first_name);
                    intent.putExtra("last_name", address.last_name);
                    intent.putExtra("address1", address.address1);
                    if (address.address2 != null)
                        intent.putExtra("address2", address.address2);

                    intent.putExtra("city", address.city);
                    intent.putExtra("state", address.state);
                    intent.putExtra("zip_code", address.zip_code);
                    intent.putExtra("phone", address.phone);
                    intent.putExtra("email", address.email);

                    startActivityForResult(intent, REQUEST_CODE_ADDRESS_UPDATE);
                }
            }
        };


        // The choose listener is installed only in select mode. Outside it, rows offer add, edit
        // and delete only.
        if (selectMode == true) {

            Intent intentSelectAddress = this.getIntent();
            if (intentSelectAddress != null){
                // The caller's "address_id" (0 if absent) becomes the current shipping address,
                // and the adapter is told to redraw.
                long address_id = intentSelectAddress.getLongExtra("address_id", 0);
                SharePreferenceUtils.putLong(UiUtils.getContext(), "current_shipping_address", address_id);
                mAdapter.notifyDataSetChanged();
            }


            mAdapter.onClickListenerChooseAddress = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final _Address address = (_Address) v.getTag();

                    AddressOPChooseData data = new AddressOPChooseData();
                    data.address_id = address.address_id;

                    // The preference is written and the list redrawn right away, before the server
                    // answers. chooseAddress then reports to the handler below.
                    SharePreferenceUtils.putLong(UiUtils.getContext(), "current_shipping_address", address.address_id);

                    mAdapter.notifyDataSetChanged();
                    mModel.chooseAddress(data, new IAFMessageHandler() {
                        @Override
                        public void onSuccess(Object data) {
                            Intent intent = new Intent();

                            // On success the choice is stored again with its "checkout_address"
                            // text, and the same three extras are set as the result.
                            SharePreferenceUtils.putString(mContext, "checkout_address", address.getConsignee() + "\n" + address.getFullAddress());
                            SharePreferenceUtils.putLong(UiUtils.getContext(), "current_shipping_address", address.address_id);
                            intent.putExtra("address_id", address.address_id);
                            intent.putExtra("consignee", address.getConsignee());
                            intent.putExtra("full_address", address.getFullAddress());

                            setResult(RESULT_OK, intent);

                            // Goes through onBackPressed rather than finish(), so a non-empty
                            // fragment back stack is popped instead of closing the screen.
                            onBackPressed();
                        }

                        @Override
                        public void onFailure(Object data, _ErrorInfo errorInfo) {
                            AFToastView afToastView = new AFToastView(mContext, errorInfo.getResString(0));
                            afToastView.show();
                        }
                    });
                }
            };
        }

        mAdapter.onClickListenerDeleteAddress = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button's tag is a Long id, not an _Address as on the other rows. A
                // tag of another type makes this cast throw ClassCastException.
                final long address_id = (Long) v.getTag();

                AddressOPDeleteData deleteData = new AddressOPDeleteData();
                deleteData.address_id = address_id;
                mModel.deleteAddress(deleteData, new IAFMessageHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        // Reloads the list after a successful delete.
                        mModel.doServiceRequest();

                        Long addressId = SharePreferenceUtils.getLong(UiUtils.getContext(), "current_shipping_address", 0);
                        // If the deleted address was the current shipping address, its id is reset
                        // to 0 and the checkout text is emptied, so no screen keeps showing a
                        // removed address.
                        if(address_id == addressId){
                            SharePreferenceUtils.putLong(UiUtils.getContext(), "current_shipping_address", 0);
                            SharePreferenceUtils.putString(UiUtils.getContext(), "checkout_address", "");
                        }

                        AFToastView afToastView = new AFToastView(mContext, YMApp.getLocalString(R.string.success_share));
                        afToastView.show();
                    }

                    @Override
                    public void onFailure(Object data, _ErrorInfo errorInfo) {
                        AFToastView afToastView = new AFToastView(mContext, errorInfo.getResString(0));
                        afToastView.show();
                    }
                });
            }
        };
        // The adapter is passed to the model after all listeners are set.
        mModel.setAdapter(mAdapter);

        recyclerViewAddressList.setAdapter(mAdapter);
    }

}
