/*
 * Binds ten views from the activity's layout into its matching fields, and clears them again
 * later. bind passes the finder and source to an InnerUnbinder. Its constructor does every lookup
 * at once and keeps the target so that unbind can null the same fields later. Each lookup is
 * required, so a missing id or a view of the wrong type fails during binding and not later when
 * the field is used. unbind may run only once per binding.
 */
package com.cyteno.yamiapp.activity.Product;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.ui.widget.DrawableTextView;

public class P1_ProductVendorActivity$$ViewBinder<T extends P1_ProductVendorActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned unbinder holds target until unbind is called. Nothing else happens here, so
        // all view lookups run inside the constructor.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends P1_ProductVendorActivity>
            implements Unbinder {

        protected T target;

        /**
         * The description string passed with each lookup names the field, so a failed lookup
         * reports which binding broke. The lookups are independent of each other, so their order
         * does not matter.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mVendorHead = finder.findRequiredViewAsType(source, R.id.vendor_head,
                    "field 'mVendorHead'", LinearLayout.class);
            target.mLlProductDetailVenderYami = finder.findRequiredViewAsType(source, R.id.ll_product_detail_vender_yami,
                    "field 'mLlProductDetailVenderYami'", LinearLayout.class);
            target.mVenderOtherTitile = finder.findRequiredViewAsType(source, R.id.vender_other_titile,
                    "field 'mVenderOtherTitile'", TextView.class);
            target.mYamiShipFee = finder.findRequiredViewAsType(source, R.id.tv_yami_ship_fee,
                    "field 'mYamiShipFee'", DrawableTextView.class);
            target.mVendorOtherHead = finder.findRequiredViewAsType(source, R.id.vendor_other_head,
                    "field 'mVendorOtherHead'", LinearLayout.class);
            target.mVenderOtherTrue = finder.findRequiredViewAsType(source, R.id.vender_other_true,
                    "field 'mVenderOtherTrue'", TextView.class);
            target.mVenderOtherPoint = finder.findRequiredViewAsType(source, R.id.vender_other_point,
                    "field 'mVenderOtherPoint'", TextView.class);
            target.mVenderOtherExchange = finder.findRequiredViewAsType(source, R.id.vender_other_exchange,
                    "field 'mVenderOtherExchange'", TextView.class);
            target.mVenderOtherDelivery = finder.findRequiredViewAsType(source, R.id.vender_other_delivery,
                    "field 'mVenderOtherDelivery'", TextView.class);
            target.mLlProductDetailVenderOther = finder.findRequiredViewAsType(source, R.id.ll_product_Detail_vender_other,
                    "field 'mLlProductDetailVenderOther'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target field also serves as the bound flag. It is set in the constructor and
            // nulled at the end, so a second call to unbind throws here instead of writing into an
            // activity whose views were released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mVendorHead = null;
            target.mLlProductDetailVenderYami = null;
            target.mVenderOtherTitile = null;
            target.mYamiShipFee = null;
            target.mVendorOtherHead = null;
            target.mVenderOtherTrue = null;
            target.mVenderOtherPoint = null;
            target.mVenderOtherExchange = null;
            target.mVenderOtherDelivery = null;
            target.mLlProductDetailVenderOther = null;

            // The reference is dropped last, after every view field is nulled. This marks the
            // binding as cleared for the check above.
            this.target = null;
        }
    }
}
