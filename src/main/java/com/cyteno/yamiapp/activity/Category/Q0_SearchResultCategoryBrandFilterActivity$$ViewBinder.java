/*
 * Binds the brand filter activity's layout views into the target's fields and sends clicks on the
 * back icon, the right title text and the OK button to target.onClick through debounced listeners.
 * bind returns an InnerUnbinder that keeps the target and those three clickable views. Its unbind
 * nulls the fields, detaches the listeners and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.cyteno.yamiapp.activity.Category;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.ui.widget.QuickSearchBar;

/**
 * The bound type is a type parameter, so a subclass of the activity can be bound by this same
 * binder.
 */
public class Q0_SearchResultCategoryBrandFilterActivity$$ViewBinder<T extends Q0_SearchResultCategoryBrandFilterActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds everything unbind needs. The target is nulled last, and that null is what marks the
     * bindings as cleared.
     */
    protected static class InnerUnbinder<T extends Q0_SearchResultCategoryBrandFilterActivity> implements Unbinder {
        protected T target;

        /**
         * These views are kept only so unbind can remove their click listeners after the target's
         * fields have already been set to null.
         */
        private View ivInviteBackView;
		private View tvInviteTitleRightView;
		private View btnCategoryBrandOkView;

		protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            //mIvInviteBack
            view = finder.findRequiredView(source, R.id.iv_invite_back, "field 'mIvInviteBack' and method 'onClick'");
            target.mIvInviteBack = (ImageView) finder.castView(view, R.id.iv_invite_back, "field 'mIvInviteBack'");
            ivInviteBackView = view;
            // DebouncingOnClickListener ignores a click that arrives before the previous one has
            // been handled, so a double tap reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });

            // Views with no click handler are looked up and cast in one call, so no extra
            // reference is kept for unbind.
            target.mTvInviteTitle = finder.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'mTvInviteTitle'", TextView.class);
            target.mIvHeadOrderArrow = finder.findRequiredViewAsType(source, R.id.iv_head_order_arrow, "field 'mIvHeadOrderArrow'", ImageView.class);
            view = finder.findRequiredView(source, R.id.tv_invite_title_right, "field 'mTvInviteTitleRight' and method 'onClick'");
            target.mTvInviteTitleRight = (TextView) finder.castView(view, R.id.tv_invite_title_right, "field 'mTvInviteTitleRight'");
            tvInviteTitleRightView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });

            target.mLvCategoryBrandList = finder.findRequiredViewAsType(source, R.id.lv_category_brand_list, "field 'mLvCategoryBrandList'", ExpandableListView.class);
            view = finder.findRequiredView(source, R.id.btn_category_brand_ok, "field 'mButtonOk' and method 'onClick'");
            target.mButtonOk = (Button) finder.castView(view, R.id.btn_category_brand_ok, "field 'mButtonOk'");
			btnCategoryBrandOkView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            target.mQuickSearchBar = finder.findRequiredViewAsType(source, R.id.quicksearchbar, "field 'mQuickSearchBar'", QuickSearchBar.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target is null only after an earlier unbind, so unbinding twice fails here
            // instead of hitting the nulled listener views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mIvInviteBack = null;
            target.mTvInviteTitle = null;
            target.mIvHeadOrderArrow = null;
            target.mTvInviteTitleRight = null;
            target.mLvCategoryBrandList = null;
            target.mButtonOk = null;
            target.mQuickSearchBar = null;

            // The stored views are used here because the target's own fields were cleared just
            // above.
            ivInviteBackView.setOnClickListener(null);
            ivInviteBackView = null;
            tvInviteTitleRightView.setOnClickListener(null);
            tvInviteTitleRightView = null;
            btnCategoryBrandOkView.setOnClickListener(null);
            btnCategoryBrandOkView = null;

            this.target = null;
        }
    }
}
