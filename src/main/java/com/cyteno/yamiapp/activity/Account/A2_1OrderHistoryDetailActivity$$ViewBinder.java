/*
 * Wires the order-detail activity's header widgets into its fields and sends clicks on two of its
 * rows to the activity's onClick method. bind hands all the work to an InnerUnbinder, whose
 * constructor does every lookup against the given source at once. unbind later reverses that work.
 * Each unbinder can be used only once, because a second unbind call fails.
 */
package com.cyteno.yamiapp.activity.Account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class A2_1OrderHistoryDetailActivity$$ViewBinder<T extends A2_1OrderHistoryDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Binding happens entirely inside the InnerUnbinder constructor, so the returned object is
        // both the result of binding and the only handle for undoing it.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity until unbind runs; a null target means the bindings have already
     * been cleared.
     */
    protected static class InnerUnbinder<T extends A2_1OrderHistoryDetailActivity> implements Unbinder {
        protected T target;

        /**
         * Views that received click listeners, kept only so unbind can detach those listeners
         * again.
         */
        private View view2131755186;

        private View view2131755183;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws, naming the quoted field, when the id is missing from
            // source or the view is not of the given class. The header layout must therefore
            // contain every id listed here with a matching widget type.
            target.mIvOrderDetailStatusIcon = finder.findRequiredViewAsType(source, R.id.iv_order_detail_status_icon, "field 'mIvOrderDetailStatusIcon'", ImageView.class);
            target.mTvOrderDetailStatus = finder.findRequiredViewAsType(source, R.id.tv_order_detail_status, "field 'mTvOrderDetailStatus'", TextView.class);
            target.mIvOrderDetailOrderIcon = finder.findRequiredViewAsType(source, R.id.iv_order_detail_order_icon, "field 'mIvOrderDetailOrderIcon'", ImageView.class);
            target.mTvOrderDetailOrderData = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_data, "field 'mTvOrderDetailOrderData'", TextView.class);
            target.mTvOrderDetailOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_number, "field 'mTvOrderDetailOrderNumber'", TextView.class);
            target.mTvOrderDetailOrderPrice = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_price, "field 'mTvOrderDetailOrderPrice'", TextView.class);
            target.mTvOrderDetailOrderPoint = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_point, "field 'mTvOrderDetailOrderPoint'", TextView.class);
            target.mIvOrderDetailOrderIconAddress = finder.findRequiredViewAsType(source, R.id.iv_order_detail_order_icon_address, "field 'mIvOrderDetailOrderIconAddress'", ImageView.class);
            target.mTvOrderDetailOrderConsignee = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_consignee, "field 'mTvOrderDetailOrderConsignee'", TextView.class);
            target.mTvOrderDetailOrderAddress = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_address, "field 'mTvOrderDetailOrderAddress'", TextView.class);
            target.mTvOrderDetailOrderCity = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_city, "field 'mTvOrderDetailOrderCity'", TextView.class);
            target.mTvOrderDetailOrderPhone = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_phone, "field 'mTvOrderDetailOrderPhone'", TextView.class);
            target.mIvOrderDetailOrderIconCreditcard = finder.findRequiredViewAsType(source, R.id.iv_order_detail_order_icon_creditcard, "field 'mIvOrderDetailOrderIconCreditcard'", ImageView.class);
            target.mTvOrderDetailOrderCardDetail = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_card_detail, "field 'mTvOrderDetailOrderCardDetail'", TextView.class);
            target.mTvOrderDetailOrderCardConsignee = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_card_consignee, "field 'mTvOrderDetailOrderCardConsignee'", TextView.class);
            target.mTvOrderDetailOrderCardCity = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_card_city, "field 'mTvOrderDetailOrderCardCity'", TextView.class);
            target.mIvOrderDetailOrderIconShipping = finder.findRequiredViewAsType(source, R.id.iv_order_detail_order_icon_shipping, "field 'mIvOrderDetailOrderIconShipping'", ImageView.class);
            target.mTvOrderDetailOrderGroundShipping = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_ground_shipping, "field 'mTvOrderDetailOrderGroundShipping'", TextView.class);
            target.mTvOrderDetailOrderRefund = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_refund, "field 'mTvOrderDetailOrderRefund'", TextView.class);
            target.mTvOrderDetailOrderGroundShippingPrice = finder.findRequiredViewAsType(source, R.id.tv_order_detail_order_ground_shipping_price, "field 'mTvOrderDetailOrderGroundShippingPrice'", TextView.class);
            target.mTrackingNo = finder.findRequiredViewAsType(source, R.id.tv_order_detail_tracking, "field 'mTrackingNo'", TextView.class);
            // A row that is both a field and a click target is found once as a plain View and then
            // cast for the field, so the instance stored in the field is the same one that gets
            // the listener.
            View view = finder.findRequiredView(source, R.id.ll_order_detail_tracking_no, "field 'mLlTrackingNo' and method 'onClick'");
            target.mLlTrackingNo = finder.castView(view, R.id.ll_order_detail_tracking_no, "field 'mLlTrackingNo'");
            // Remembered so unbind can remove this listener later.
            view2131755186 = view;
            // The debouncing listener drops further clicks that arrive before it re-enables itself
            // on the main thread's next pass. It forwards the clicks it accepts to the activity's
            // shared onClick, which tells the rows apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mOrderDetailVendor = finder.findRequiredViewAsType(source, R.id.tv_order_detail_vendor, "field 'mOrderDetailVendor'", TextView.class);
            view = finder.findRequiredView(source, R.id.ll_order_status, "field 'mLlOrderStatus' and method 'onClick'");
            target.mLlOrderStatus = finder.castView(view, R.id.ll_order_status, "field 'mLlOrderStatus'");
            view2131755183 = view;
            // The status row gets the same kind of forwarding listener as the tracking row, so
            // both end up in the single onClick method.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.mRlOrderDetailCard = finder.findRequiredViewAsType(source, R.id.rl_order_detail_card, "field 'mRlOrderDetailCard'", AutoRelativeLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Because the target is cleared at the end of this method, a second call fails here
            // instead of nulling fields on an activity that is already unbound.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // After these assignments the activity's view fields are null again, so no activity
            // code may touch them once unbind has run.
            target.mIvOrderDetailStatusIcon = null;
            target.mTvOrderDetailStatus = null;
            target.mIvOrderDetailOrderIcon = null;
            target.mTvOrderDetailOrderData = null;
            target.mTvOrderDetailOrderNumber = null;
            target.mTvOrderDetailOrderPrice = null;
            target.mTvOrderDetailOrderPoint = null;
            target.mIvOrderDetailOrderIconAddress = null;
            target.mTvOrderDetailOrderConsignee = null;
            target.mTvOrderDetailOrderAddress = null;
            target.mTvOrderDetailOrderCity = null;
            target.mTvOrderDetailOrderPhone = null;
            target.mIvOrderDetailOrderIconCreditcard = null;
            target.mTvOrderDetailOrderCardDetail = null;
            target.mTvOrderDetailOrderCardConsignee = null;
            target.mTvOrderDetailOrderCardCity = null;
            target.mIvOrderDetailOrderIconShipping = null;
            target.mTvOrderDetailOrderGroundShipping = null;
            target.mTvOrderDetailOrderRefund = null;
            target.mTvOrderDetailOrderGroundShippingPrice = null;
            target.mTrackingNo = null;
            target.mLlTrackingNo = null;
            target.mOrderDetailVendor = null;
            target.mLlOrderStatus = null;
            target.mRlOrderDetailCard = null;

            // Each anonymous listener holds the target, so leaving a listener in place would keep
            // the activity reachable from its view.
            view2131755186.setOnClickListener(null);
            view2131755186 = null;
            view2131755183.setOnClickListener(null);
            view2131755183 = null;

            // Clearing the target last is what makes the guard above reject a repeated unbind.
            this.target = null;
        }
    }
}
