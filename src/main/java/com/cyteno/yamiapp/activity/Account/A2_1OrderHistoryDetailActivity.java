/*
 * Shows one order in detail: its status, date, number, totals, shipping and billing data, vendor
 * and purchased items. onCreate builds a list whose header and footer hold the summary views, sets
 * the status block from the order_status extra, shows a loading view and asks S3_OrderModel for
 * the order detail. On success, parseData hides the loading view, hands the items to the list
 * adapter and fills the header and footer from the response. onClick depends on state set along
 * this path: mEnableTracking from onCreate and mOrder_id from parseData. It opens TrackingActivity
 * only for orders that arrived with status 2.
 */
package com.cyteno.yamiapp.activity.Account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.adapter.A2_1_OrderHistoryDetailAdapter;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.fragment.Common.SweetToast;
import com.cyteno.yamiapp.model.S3_OrderModel;
import com.cyteno.yamiapp.protocol._Address;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._OrderDetail;
import com.cyteno.yamiapp.protocol._Shipping;
import com.cyteno.yamiapp.protocol._Vendor;
import com.cyteno.yamiapp.utils.StringUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class A2_1OrderHistoryDetailActivity extends AFActivity {

    /**
     * These fields are bound against the inflated list header in onCreate, not against the content
     * view, so they stay null until that bind call has run.
     */
    @BindView(R.id.iv_order_detail_status_icon)
    ImageView mIvOrderDetailStatusIcon;
    @BindView(R.id.tv_order_detail_status)
    TextView mTvOrderDetailStatus;
    @BindView(R.id.iv_order_detail_order_icon)
    ImageView mIvOrderDetailOrderIcon;
    @BindView(R.id.tv_order_detail_order_data)
    TextView mTvOrderDetailOrderData;
    @BindView(R.id.tv_order_detail_order_number)
    TextView mTvOrderDetailOrderNumber;
    @BindView(R.id.tv_order_detail_order_price)
    TextView mTvOrderDetailOrderPrice;
    @BindView(R.id.tv_order_detail_order_point)
    TextView mTvOrderDetailOrderPoint;
    @BindView(R.id.iv_order_detail_order_icon_address)
    ImageView mIvOrderDetailOrderIconAddress;
    @BindView(R.id.tv_order_detail_order_consignee)
    TextView mTvOrderDetailOrderConsignee;
    @BindView(R.id.tv_order_detail_order_address)
    TextView mTvOrderDetailOrderAddress;
    @BindView(R.id.tv_order_detail_order_city)
    TextView mTvOrderDetailOrderCity;
    @BindView(R.id.tv_order_detail_order_phone)
    TextView mTvOrderDetailOrderPhone;
    @BindView(R.id.iv_order_detail_order_icon_creditcard)
    ImageView mIvOrderDetailOrderIconCreditcard;
    @BindView(R.id.tv_order_detail_order_card_detail)
    TextView mTvOrderDetailOrderCardDetail;
    @BindView(R.id.tv_order_detail_order_card_consignee)
    TextView mTvOrderDetailOrderCardConsignee;
    @BindView(R.id.tv_order_detail_order_card_city)
    TextView mTvOrderDetailOrderCardCity;
    @BindView(R.id.iv_order_detail_order_icon_shipping)
    ImageView mIvOrderDetailOrderIconShipping;
    @BindView(R.id.tv_order_detail_order_ground_shipping)
    TextView mTvOrderDetailOrderGroundShipping;
    @BindView(R.id.tv_order_detail_order_refund)
    TextView mTvOrderDetailOrderRefund;
    @BindView(R.id.tv_order_detail_order_ground_shipping_price)
    TextView mTvOrderDetailOrderGroundShippingPrice;
    @BindView(R.id.tv_order_detail_tracking)
    TextView mTrackingNo;
    @BindView(R.id.ll_order_detail_tracking_no)
    LinearLayout mLlTrackingNo;
    @BindView(R.id.tv_order_detail_vendor)
    TextView mOrderDetailVendor;
    @BindView(R.id.ll_order_status)
    AutoLinearLayout mLlOrderStatus;
    @BindView(R.id.rl_order_detail_card)
    AutoRelativeLayout mRlOrderDetailCard;
    /**
     * The footer labels carry no binding annotations, so onCreate looks them up by hand in the
     * inflated footer.
     */
    private TextView mTvItem;
    private TextView mTvDiscount;
    private TextView mTvShip;
    private TextView mTvPoint;
    private TextView mTvTax;
    private TextView mTvTotal;
    private ListView mLvOrderDetailListView;
    private PrettyTopBarFragment mTopBarFragment;
    /**
     * Set only in onCreate, and true only for status 2; onClick checks it before opening tracking.
     */
    private boolean mEnableTracking;
    /**
     * The order id taken from the server response in parseData and passed on to the tracking
     * screen. It stays 0 until parseData has run.
     */
    private long mOrder_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a2_1_order_history_detail);

        mLvOrderDetailListView = (ListView) findViewById(R.id.lv_order_detail_list_view);

        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);

        mTopBarFragment.setTitle(R.string.order_detail_title);

        View lvListHeader = View.inflate(getApplicationContext(), R.layout.a2_1_order_history_detail_head, null);
        // The header must be bound before the status switch below, because that switch writes into
        // fields that only this bind call fills.
        ButterKnife.bind(this, lvListHeader);

        View lvListFoot = View.inflate(getApplicationContext(), R.layout.a2_1_order_history_detail_foot, null);
        mTvItem = (TextView) lvListFoot.findViewById(R.id.tv_order_detail_item_price);
        mTvDiscount = (TextView) lvListFoot.findViewById(R.id.tv_order_detail_discount_price);
        mTvShip = (TextView) lvListFoot.findViewById(R.id.tv_order_detail_ship_price);
        mTvPoint = (TextView) lvListFoot.findViewById(R.id.tv_order_detail_point_price);
        mTvTax = (TextView) lvListFoot.findViewById(R.id.tv_order_detail_tax_price);
        mTvTotal = (TextView) lvListFoot.findViewById(R.id.tv_order_detail_total_price);

        // Header and footer are attached here, before parseData sets the adapter, so the item rows
        // sit between the summary views.
        mLvOrderDetailListView.addHeaderView(lvListHeader);
        mLvOrderDetailListView.addFooterView(lvListFoot);

        mLvOrderDetailListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });


        Intent intent = getIntent();
        // Missing extras default to 0. An order id of 0 is still sent to the model, and a status
        // of 0 matches no case, so the status views keep their layout defaults and tracking stays
        // disabled.
        long order_id = intent.getLongExtra("order_id", 0);
        int order_status = intent.getIntExtra("order_status", 0);
        mEnableTracking = false;
        /*
        * Order Status
        * 1: shipping
        * 2: shipped
        * 3: cancelled
        * */
        switch (order_status) {
            // Shipping and shipped differ only in their label and in whether tracking is allowed;
            // both hide the refund note.
            case 1:
                mTvOrderDetailStatus.setText(getString(R.string.account_order_satus_shipping));
                mTvOrderDetailOrderRefund.setVisibility(View.GONE);
                mIvOrderDetailStatusIcon.setImageDrawable(getResources().getDrawable(R.mipmap.order_icon_package_car));
                break;

            case 2:
                mTvOrderDetailStatus.setText(getString(R.string.account_order_status_shipped));
                mTvOrderDetailOrderRefund.setVisibility(View.GONE);
                mIvOrderDetailStatusIcon.setImageDrawable(getResources().getDrawable(R.mipmap.order_icon_package_car));
                mEnableTracking = true;
                break;

            case 3:
                // Only a cancelled order shows the refund reminder, and it uses the delete icon
                // instead of the package icon.
                mTvOrderDetailStatus.setText(getString(R.string.account_order_status_cancelled));
                mTvOrderDetailOrderRefund.setVisibility(View.VISIBLE);
                mTvOrderDetailOrderRefund.setText(getResources().getString(R.string.order_detail_refund_remind));
                mIvOrderDetailStatusIcon.setImageDrawable(getResources().getDrawable(R.mipmap.cart_icon_delete_default));
                break;
        }
        // The loading view is shown before the request, and parseData hides it when the request
        // succeeds.
        showLoading(R.id.fl_order_detail_loading);
        S3_OrderModel model = new S3_OrderModel(this);
        // On success, all screen content comes from parseData. On failure, only a short error
        // toast appears and nothing else on the screen changes.
        model.fetchOrderDetail(order_id, new _BusinessCallback<_OrderDetail>() {
            @Override
            public void onSuccess(_OrderDetail data) {
                parseData(data);
            }

            @Override
            public void onFailure(_OrderDetail data, Error error) {
                SweetToast.make(false,"error",A2_1OrderHistoryDetailActivity.this);
            }
        });


    }


    /**
     * Fills the list, header and footer from a single order detail. It reads goodsInfo, summary,
     * shippingInfo, profile and orderInfo without null checks, so each of them must be present in
     * the response.
     */
    private void parseData(_OrderDetail data) {

        hideLoading();

        ArrayList<_OrderDetail.OrderGoodsItem> items = data.goodsInfo.items;

        A2_1_OrderHistoryDetailAdapter orderDetailAdapter = new A2_1_OrderHistoryDetailAdapter(this, items);

        mLvOrderDetailListView.setAdapter(orderDetailAdapter);

        String curr;

        // Header amounts use goodsInfo's currency and fall back to "$" only when it is null. The
        // footer uses orderInfo's currency, which has its own fallback further down.
        if ((curr = data.goodsInfo.currency)== null) {
            curr = "$";
        }
        // The pattern always gives two decimals and at least one integer digit, with the format's
        // default half-even rounding: 3 becomes "3.00" and 0.125 becomes "0.12".
        DecimalFormat df = new DecimalFormat("######0.00");
        _Shipping ship = data.goodsInfo.shipping;
        double shipping_fee = ship.shipping_fee;
        long shipping_id = ship.shipping_id;
        String shipping_name = ship.shipping_name;

        mTvOrderDetailOrderGroundShipping.setText(getString(R.string.order_detail_ground_shipping));
        // For example, currency "$" and a fee of 7.5 display as "$7.50".
        mTvOrderDetailOrderGroundShippingPrice.setText(curr + df.format(shipping_fee));

        _Vendor vendor = data.goodsInfo.vendor;

        String vendor_name = vendor.vendor_name;
        String vendor_name_en = vendor.vendor_name_en;
        long vendor_id = vendor.vendor_id;

        // The vendor line is a format string filled with vendor.getResString(0).
        mOrderDetailVendor.setText(String.format(getString(R.string.order_detail_ship_vendor), vendor.getResString(0)));

        int give_integral = data.summary.give_integral;
        double order_amount = data.summary.order_amount;
        // Saved for onClick, which sends this id from the response, not the id from the intent, to
        // the tracking screen.
        mOrder_id = data.summary.order_id;
        String order_sn = data.summary.order_sn;
        String order_time = data.summary.order_time;
        String track_no = data.summary.track_no;

        mTvOrderDetailOrderData.setText(getString(R.string.order_detail_data) + order_time);
        mTvOrderDetailOrderNumber.setText(getString(R.string.order_detail_number) + order_sn);
        mTvOrderDetailOrderPrice.setText(getString(R.string.order_detail_total) + curr + df.format(order_amount));
        mTvOrderDetailOrderPoint.setText(getString(R.string.order_detail_get_point) + give_integral);

        // With no tracking number the whole tracking row is hidden. When the row is shown, a click
        // still opens tracking only if mEnableTracking is set.
        if (StringUtils.isEmpty(track_no)) {
            mLlTrackingNo.setVisibility(View.GONE);
        } else {
            mLlTrackingNo.setVisibility(View.VISIBLE);
            mTrackingNo.setText(getString(R.string.order_detail_tracing_no) + track_no);
        }

        _OrderDetail.ShippingInfo shippingInfo = data.shippingInfo;

        String address1 = shippingInfo.address1;
        String address2 = shippingInfo.address2;
        String city = shippingInfo.city;
        String consignee = shippingInfo.consignee;
        String phone = shippingInfo.phone;
        String state = shippingInfo.state;
        String zipcode = shippingInfo.zipcode;


        mTvOrderDetailOrderConsignee.setText(consignee);
        // A second address line is appended after a bare comma, so "1 Main St" and "Apt 2" become
        // "1 Main St,Apt 2".
        if (!StringUtils.isEmpty(address2)) {
            mTvOrderDetailOrderAddress.setText(address1 + "," + address2);
        } else {
            mTvOrderDetailOrderAddress.setText(address1);
        }

        // For example, city "Springfield", state "IL" and zipcode "62701" give "Springfield, IL,
        // 62701".
        mTvOrderDetailOrderCity.setText(city + ", " + state + ", " + zipcode);
        mTvOrderDetailOrderPhone.setText("Phone: " + phone);

        _OrderDetail.Profile profile = data.profile;

        long pay_id = data.orderInfo.pay_id;
        // A pay_id of 4 selects the card layout; every other value is shown as PayPal.
        if (pay_id == 4) {
            String type = profile.type;
            int tail = profile.tail;

            String exp_month = profile.exp_month;
            String exp_year = profile.exp_year;

            String consignee1 = profile.consignee;
            _Address address = profile.address;
            String fullAddress = address.getFullAddress();
            String address11 = address.address1;
            String address21 = address.address2;
            String city1 = address.city;
            String state1 = address.state;
            String zip_code = address.zip_code;

            mTvOrderDetailOrderCardDetail.setVisibility(View.VISIBLE);
            mTvOrderDetailOrderCardCity.setVisibility(View.VISIBLE);

            // For example, type "Visa" with tail 1234 displays as "Visa ****1234".
            mTvOrderDetailOrderCardDetail.setText(type + " ****" + tail);
            mTvOrderDetailOrderCardConsignee.setText(consignee1);
            mTvOrderDetailOrderCardCity.setText(fullAddress);

        } else {

            // Both card rows are hidden, and the consignee row is reused as a PayPal label with a
            // left icon and 50 pixels of padding between the icon and the text.
            mTvOrderDetailOrderCardDetail.setVisibility(View.GONE);
            mTvOrderDetailOrderCardCity.setVisibility(View.GONE);
            mTvOrderDetailOrderCardConsignee.setText("PayPal");
            mTvOrderDetailOrderCardConsignee.setCompoundDrawablePadding(50);
            mTvOrderDetailOrderCardConsignee.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkout_icon_paypal, 0, 0, 0);
        }


        _OrderDetail.OrderInfo orderInfo = data.orderInfo;

        double amount = orderInfo.amount;
        String currency = orderInfo.currency;
        // orderInfo's currency falls back to "$" whenever StringUtils.isEmpty reports it as empty,
        // independently of the header currency above.
        if (StringUtils.isEmpty(currency)) {
            currency = "$";
        }
        String desc = orderInfo.desc;
        double discount = orderInfo.discount;
        String desc_en = orderInfo.desc_en;
        double points = orderInfo.points;
        double shipping = orderInfo.shipping;
        int status = orderInfo.status;
        double subtotal = orderInfo.subtotal;
        double tax = orderInfo.tax;

        mTvItem.setText(currency + df.format(subtotal));
        mTvShip.setText(currency + df.format(shipping));
        // Points and discount are shown as deductions: a discount of 2 with "$" displays as "-
        // $2.00".
        mTvPoint.setText("- " + currency + df.format(points));
        mTvTax.setText(currency + df.format(tax));
        mTvTotal.setText(currency + df.format(amount));
        mTvDiscount.setText("- " + currency + df.format(discount));


    }



    /**
     * Both rows reach this method through the view binder's listeners, and the switch tells them
     * apart by view id.
     */
    @OnClick({R.id.ll_order_detail_tracking_no, R.id.ll_order_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_detail_tracking_no:
                // Tracking opens only for orders that arrived with status 2, and it carries the id
                // saved by parseData.
                if (mEnableTracking) {
                    Intent intent = new Intent(this, TrackingActivity.class);
                    intent.putExtra("order_id", mOrder_id);
                    startActivity(intent);
                }
                break;

            // Clicks on the status row are accepted but do nothing.
            case R.id.ll_order_status:

                break;
        }

    }
}
