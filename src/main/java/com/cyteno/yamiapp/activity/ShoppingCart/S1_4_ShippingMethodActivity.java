/*
 * Lets the user choose a shipping method for one vendor in the cart. onCreate reads the vendor id
 * and zip code from the intent and requests the checkout data for that zip code. The reply is
 * searched for the cart whose vendor matches, and that cart's shipping options replace the list
 * contents. Tapping a row sends the vendor id and the row's shipping id to the choose-shipping
 * endpoint, and that reply closes the screen through onBackPressed. The two replies are told apart
 * only by URL path.
 */
package com.cyteno.yamiapp.activity.ShoppingCart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.adapter.S1_4_ShippingMethodAdapter;
import com.cyteno.yamiapp.model._NetClientRequest;
import com.cyteno.yamiapp.model._NetClientResponse;
import com.cyteno.yamiapp.protocol.CartDeliveryOPChooseShippingData;
import com.cyteno.yamiapp.protocol.CartOPCheckoutData;
import com.cyteno.yamiapp.protocol._Shipping;
import com.cyteno.yamiapp.protocol._VCart;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class S1_4_ShippingMethodActivity extends AFActivity implements AFMessageResponse {


    // Implementation of AFMessageResponse callback, handle the message from server.
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus)
            throws JSONException {
        // Both requests report to this method. A null body from either is ignored, leaving the
        // list or the screen unchanged.
        if (joOne != null) {
            if (strUrl.contains("/cartV4/checkout")) {
                _NetClientResponse<CartOPCheckoutData> responseOne =
                        new _NetClientResponse<>(CartOPCheckoutData.class, joOne);
                CartOPCheckoutData data = responseOne.getData();
                if (data.mAL_Data != null) {
                    Iterator<_VCart> iterator = data.mAL_Data.iterator();
                    _VCart vCart;
                    while(iterator.hasNext()) {
                        vCart = iterator.next();
                        // Only the first cart whose vendor id equals the intent's vendor id is
                        // used. If none matches, the list keeps its previous items.
                        if (vCart.vendor.vendor_id == mVendorId) {
                            // The same list object the adapter received in onCreate is cleared and
                            // refilled, so notifyDataSetChanged sees the new options without a new
                            // adapter.
                            mData.clear();
                            mData.addAll(vCart.mAL_ShippingList);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            } else if (strUrl.contains("/cartV4/chooseShipping")) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment back stack is unwound first. The activity itself goes back only when that
        // stack is empty.
        if (getFragmentManager().getBackStackEntryCount() > 0 ) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bRet = false;
        // This runs before the switch, so RESULT_OK is set for every menu item, including items
        // handled by the superclass.
        setShippingMethod();

        switch (item.getItemId()) {
            case android.R.id.home:
                if (getFragmentManager().getBackStackEntryCount() > 0 ) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
                bRet = true;
                break;
        }
        if (!bRet) {
            bRet = super.onOptionsItemSelected(item);
        }
        return bRet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getBaseContext();
        // Both extras default to 0 when absent, and that 0 zip code is sent in the checkout
        // request as it is.
        mVendorId = getIntent().getIntExtra("vendor_id", 0);
        mZipCode = getIntent().getIntExtra("zip", 0);
        setContentView(R.layout.s4_shipping_method);

        mData = new ArrayList<>();
        mAdapter = new S1_4_ShippingMethodAdapter(mContext, mData);
        mAdapter.mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row view must carry its shipping id as an Integer tag for this cast to
                // succeed.
                int sid = (int) v.getTag();
                int vid = mVendorId;
                updateShippingMethodToServer(vid, sid);
            }
        };

        mListView = (ListView) findViewById(R.id.s4_lv_shipping_method);
        mListView.setAdapter(mAdapter);

        getShippingListFromServer(mVendorId, mZipCode);
    }

    public void getShippingListFromServer(int vendor_id, int zip_code) {
        // Only zip_code is set, so the request does not name the vendor. Matching on vendor id
        // happens in onMessageResponse.
        CartOPCheckoutData data = new CartOPCheckoutData();
        _NetClientRequest<CartOPCheckoutData> client =
                new _NetClientRequest<>(mContext, this,
                        CartOPCheckoutData.class, "/cartV4/checkout");
        data.zip_code = zip_code;
        client.setData(data);
        client.doServiceRequest();
    }

    public void setShippingMethod() {
        // The result intent has no extras, so the caller learns only that the screen ended with
        // RESULT_OK.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
    }

    public void updateShippingMethodToServer(int vendor_id, int shipping_id) {
        CartDeliveryOPChooseShippingData data = new CartDeliveryOPChooseShippingData();
        _NetClientRequest<CartDeliveryOPChooseShippingData> client =
                new _NetClientRequest<>(mContext, this,
                        CartDeliveryOPChooseShippingData.class, "/cartV4/chooseShipping");
        data.vendor_id = vendor_id;
        data.shipping_id = shipping_id;
        client.setData(data);
        client.doServiceRequest();
    }


    ArrayList<_Shipping> mData;
    ListView mListView;
    S1_4_ShippingMethodAdapter mAdapter;
    int mVendorId;
    int mZipCode;
    Context mContext;
}
