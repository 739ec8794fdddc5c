package com.cyteno.yamiapp.account.order;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Detail screen of a gift card order: the gift card items, the order tip, the customer-service
 * link and the bottom action buttons (second / cancel / third).
 */
public class GiftCardOrderDetailActivity extends AFActivity {

    @BindView(R.id.xrecycleview_gift_item)
    XRecyclerView xrecycleviewGiftItem;
    @BindView(R.id.id_order_second)
    BaseTextView idOrderSecond;
    @BindView(R.id.id_cancel)
    BaseTextView idCancel;
    @BindView(R.id.id_order_third)
    BaseTextView idOrderThird;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_order_tip)
    BaseTextView tvOrderTip;
    @BindView(R.id.id_order_customer_server)
    BaseTextView tvOrderCustomerServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card_order_detail);
        // Must come after setContentView: ButterKnife looks the @BindView ids up in the inflated
        // layout.
        ButterKnife.bind(this);
    }
}
