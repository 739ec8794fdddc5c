/*
 * Binds and releases the view fields of the brand portal activity for ButterKnife. bind builds an
 * InnerUnbinder, and that constructor does all the work: it looks up each view by id in source,
 * casts it to the declared type and stores it on the activity's field. unbind reverses this by
 * nulling every one of those fields. It then drops the activity reference, so a second call fails.
 */
package com.cyteno.yamiapp.activity.PortalPage.Brand;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class M0_BrandPortalActivity$$ViewBinder<T extends M0_BrandPortalActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The lookups all run inside the constructor, so the activity's fields are filled by the
        // time the Unbinder is returned.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends M0_BrandPortalActivity> implements Unbinder {

        /**
         * Holds the activity until unbind; a null value marks the bindings as cleared.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The quoted field name labels the lookup, so a failed or mistyped view can be traced
            // to the field that needed it.
            target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
            target.mIvBrandIcon = finder.findRequiredViewAsType(source, R.id.iv_brand_icon, "field 'mIvBrandIcon'", ImageView.class);
            target.mIvBrandOrigin = finder.findRequiredViewAsType(source, R.id.tv_brand_origin, "field 'mIvBrandOrigin'", TextView.class);
            target.mTvBrandTitle = finder.findRequiredViewAsType(source, R.id.tv_brand_title, "field 'mTvBrandTitle'", TextView.class);
            target.mTvtitile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'mTvtitile'", TextView.class);
            target.mRlBrandHead = finder.findRequiredViewAsType(source, R.id.rl_brand_head, "field 'mRlBrandHead'", RelativeLayout.class);
            target.mGvBrandBestSeller = finder.findRequiredViewAsType(source, R.id.gv_brand_best_seller, "field 'mGvBrandBestSeller'", RadioButton.class);
            target.mGvBrandNewest = finder.findRequiredViewAsType(source, R.id.gv_brand_Newest, "field 'mGvBrandNewest'", RadioButton.class);
            target.mGvBrandPrice = finder.findRequiredViewAsType(source, R.id.gv_brand_Price, "field 'mGvBrandPrice'", RadioButton.class);
            target.mGvBrandPopular = finder.findRequiredViewAsType(source, R.id.gv_brand_Popular, "field 'mGvBrandPopular'", RadioButton.class);
            target.mRgBrandTitle = finder.findRequiredViewAsType(source, R.id.rg_brand_title, "field 'mRgBrandTitle'", RadioGroup.class);
            target.mMainContent = finder.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a double unbind; the second call throws instead of silently nulling
            // fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mAppbar = null;
            target.mIvBrandIcon = null;
            target.mIvBrandOrigin = null;
            target.mTvBrandTitle = null;
            target.mTvtitile = null;
            target.mRlBrandHead = null;
            target.mGvBrandBestSeller = null;
            target.mGvBrandNewest = null;
            target.mGvBrandPrice = null;
            target.mGvBrandPopular = null;
            target.mRgBrandTitle = null;
            target.mMainContent = null;

            // Clearing the reference releases the activity and arms the guard above for any later
            // call.
            this.target = null;
        }
    }
}
