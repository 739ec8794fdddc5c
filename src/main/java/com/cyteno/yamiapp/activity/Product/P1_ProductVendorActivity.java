/*
 * Displays a vendor's policies and shipping terms taken from the launching intent, then titles the
 * top bar. onCreate binds the views and reads the vendor id, the vendor name, a serialized vendor
 * object holding four texts, and a parcelable list of shipping options. It formats one line per
 * shipping option into a block of text. The id picks one of two panels. The first shows only the
 * primary option's free-shipping threshold. The second fills in the name, the policies, and the
 * shipping block followed by the delivery text. The up arrow closes the screen.
 */
package com.cyteno.yamiapp.activity.Product;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.protocol._Shipping;
import com.cyteno.yamiapp.protocol._Vendor;
import com.cyteno.yamiapp.ui.widget.DrawableTextView;

import java.util.ArrayList;

/**
 * Shows vendor terms and shipping options passed in through the intent; vendor_id 0 selects the
 * Cyteno layout, any other id the third-party layout.
 */
public class P1_ProductVendorActivity extends AFActivity {
    @BindView(R.id.vendor_head)
    LinearLayout mVendorHead;
    @BindView(R.id.ll_product_detail_vender_yami)
    LinearLayout mLlProductDetailVenderYami;
    @BindView(R.id.vendor_other_head)
    LinearLayout mVendorOtherHead;
    @BindView(R.id.vender_other_titile)
    TextView mVenderOtherTitile;
    @BindView(R.id.vender_other_true)
    TextView mVenderOtherTrue;
    @BindView(R.id.vender_other_point)
    TextView mVenderOtherPoint;
    @BindView(R.id.vender_other_exchange)
    TextView mVenderOtherExchange;
    @BindView(R.id.vender_other_delivery)
    TextView mVenderOtherDelivery;
    @BindView(R.id.ll_product_Detail_vender_other)
    LinearLayout mLlProductDetailVenderOther;
    /**
     * This field is not bound by ButterKnife. It is looked up by fragment id after the panels are
     * filled.
     */
    private PrettyTopBarFragment mTopBarFragment;
    @BindView(R.id.tv_yami_ship_fee)
    DrawableTextView mYamiShipFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p1_product_vendor);
        // This must follow setContentView, because binding searches the inflated layout for every
        // required id.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Missing extra defaults to 0, so a caller that omits vendor_id gets the Cyteno layout.
        long vendor_id = intent.getLongExtra("vendor_id", 0);
        String vendor_name = intent.getStringExtra("vendor_name");
        _Vendor vendor = (_Vendor) getIntent().getSerializableExtra("vendor");
        // The vendor supplies four texts by index: 1 is quality, 2 is points, 3 is return policy
        // and 4 is delivery. These texts are shown only in the second panel.
        String delivery = vendor.getResString(4);
        String return_policy = vendor.getResString(3);
        String quality = vendor.getResString(1);
        String points = vendor.getResString(2);
        ArrayList<_Shipping> vender_ship = intent.getParcelableArrayListExtra("vender_ship");
        // Builds one line per shipping option, each ending in a newline. A primary option
        // (is_primary 1) shows its free-shipping threshold through a format string. Any other
        // option shows its name, the fee label and its flat fee, so a non-primary option with fee
        // 5.99 ends in "$5.99".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < vender_ship.size(); i++) {
            _Shipping __shipping = vender_ship.get(i);
            int is_primary = __shipping.is_primary;
            double free_shipping_amount = __shipping.free_shipping_amount;
            String shipping_name = __shipping.shipping_name;
            double shipping_fee = __shipping.shipping_fee;
            String string;
            if (is_primary == 1) {
                // Concatenating a double prints Java's plain Double form, so a threshold of 35
                // becomes "$35.0", not "$35.00".
                String priceShow = "$" + free_shipping_amount;
                string = shipping_name + " " + String.format(getString(R.string.product_vendor_free_shipping), priceShow);
            } else {
                string = shipping_name + " " + getString(R.string.vendor_ship_fee) + "$" + shipping_fee;
            }
            stringBuilder.append(string);
            stringBuilder.append("\n");
        }
        //Yamibuy的vendor_id是0
        if (vendor_id == 0) {
            mLlProductDetailVenderYami.setVisibility(View.VISIBLE);
            mLlProductDetailVenderOther.setVisibility(View.GONE);
            // Shows the threshold of the first primary option and stops. If no option is primary,
            // the fee view keeps its layout text. The shipping block built above is not used in
            // this branch.
            for (int i = 0; i < vender_ship.size(); i++) {
                _Shipping __shipping = vender_ship.get(i);
                int is_primary = __shipping.is_primary;
                double free_shipping_amount = __shipping.free_shipping_amount;
                String shipping_name = __shipping.shipping_name;
                double shipping_fee = __shipping.shipping_fee;
                if (is_primary == 1) {
                    String priceShow = "$" + free_shipping_amount;
                    String format = String.format(getString(R.string.product_vendor_free_shipping), priceShow);
                    mYamiShipFee.setText(format);
                    break;
                }
            }
        } else {
            //其他vendor
            mLlProductDetailVenderYami.setVisibility(View.GONE);
            mLlProductDetailVenderOther.setVisibility(View.VISIBLE);
            mVenderOtherPoint.setText(points);
            // The shipping lines come first, and the vendor's delivery text follows directly after
            // the last newline.
            mVenderOtherDelivery.setText(stringBuilder.toString() + delivery);
            mVenderOtherExchange.setText(return_policy);
            mVenderOtherTrue.setText(quality);
            mVenderOtherTitile.setText(vendor_name);
        }
        mTopBarFragment = (PrettyTopBarFragment) this.getSupportFragmentManager().findFragmentById(R.id.top_bar);
        this.mTopBarFragment.setTitle(R.string.product_vendor_detail);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here, by finishing. Every other item falls through to
        // the superclass, and its result is returned.
        boolean bRet = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                bRet = true;
                break;
        }
        if (bRet == false) {
            bRet = super.onOptionsItemSelected(item);
        }
        return bRet;
    }
}
