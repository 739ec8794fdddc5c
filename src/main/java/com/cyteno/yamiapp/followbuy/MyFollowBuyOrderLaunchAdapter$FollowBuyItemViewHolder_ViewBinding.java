/*
 * Looks up the five views of one order row in the follow-buy launch list and assigns them to the
 * row holder's fields; unbind nulls them again. Every lookup is required, so the row layout must
 * hold each id with the matching widget class. Otherwise binding throws IllegalStateException
 * naming the field.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class MyFollowBuyOrderLaunchAdapter$FollowBuyItemViewHolder_ViewBinding implements Unbinder {
    private MyFollowBuyOrderLaunchAdapter.FollowBuyItemViewHolder target;

    @UiThread
    public MyFollowBuyOrderLaunchAdapter$FollowBuyItemViewHolder_ViewBinding(
            MyFollowBuyOrderLaunchAdapter.FollowBuyItemViewHolder target, View source) {
        this.target = target;

        // The field named layout maps to the fo_order id; the adapter makes this row container
        // clickable and forwards touches from the goods images to it.
        target.layout = Utils.findRequiredViewAsType(source, R.id.fo_order, "field 'layout'", LinearLayout.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.goods_amount = Utils.findRequiredViewAsType(source, R.id.goods_amount, "field 'goods_amount'", BaseTextView.class);
        target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", BaseTextView.class);
        target.seller_name = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'seller_name'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFollowBuyOrderLaunchAdapter.FollowBuyItemViewHolder target = this.target;
        // Clearing the target first makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.rvGoods = null;
        target.goods_amount = null;
        target.goods_price = null;
        target.seller_name = null;
    }
}
