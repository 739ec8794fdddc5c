/*
 * Connects the brand filter activity to its layout: each annotated field is filled with the view
 * found in the source, and three of those views get click listeners that call the activity's
 * onClick. bind hands the work to InnerUnbinder, which does all lookups in its constructor and
 * keeps the activity and the three clickable views. Its unbind reverses this and may be called
 * only once; a second call throws.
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

public class CategoryBrandFilterActivity$$ViewBinder<T extends CategoryBrandFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CategoryBrandFilterActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here, and not read back from the activity, so unbind can
     * still detach their listeners after the activity's fields are set to null.
     */
    private View ivInviteBackView;

    private View tvInviteTitleRightView;

    private View btnCategoryBrandOkView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from the layout, and its message uses the
      // description string to name the field and method that needed the view.
      view = finder.findRequiredView(source, R.id.iv_invite_back, "field 'mIvInviteBack' and method 'onClick'");
      target.mIvInviteBack = (ImageView) finder.castView(view, R.id.iv_invite_back, "field 'mIvInviteBack'");
      ivInviteBackView = view;
      // DebouncingOnClickListener drops a click that comes right after another one, so a quick
      // double tap on back or OK calls target.onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvInviteTitle = finder.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'mTvInviteTitle'", TextView.class);
      target.mIvHeadOrderArrow = finder.findRequiredViewAsType(source, R.id.iv_head_order_arrow, "field 'mIvHeadOrderArrow'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_invite_title_right, "field 'mTvInviteTitleRight' and method 'onClick'");
      target.mTvInviteTitleRight = (TextView) finder.castView(view, R.id.tv_invite_title_right, "field 'mTvInviteTitleRight'");
      tvInviteTitleRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLvCategoryBrandList = finder.findRequiredViewAsType(source, R.id.lv_category_brand_list, "field 'mLvCategoryBrandList'", ExpandableListView.class);
      view = finder.findRequiredView(source, R.id.btn_category_brand_ok, "field 'mButtonOk' and method 'onClick'");
      target.mButtonOk = (Button) finder.castView(view, R.id.btn_category_brand_ok, "field 'mButtonOk'");
      btnCategoryBrandOkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mQuickSearchBar = finder.findRequiredViewAsType(source, R.id.quicksearchbar, "field 'mQuickSearchBar'", QuickSearchBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails here and never touches
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvInviteBack = null;
      target.mTvInviteTitle = null;
      target.mIvHeadOrderArrow = null;
      target.mTvInviteTitleRight = null;
      target.mLvCategoryBrandList = null;
      target.mButtonOk = null;
      target.mQuickSearchBar = null;

      // Removing the listeners stops the views from holding on to the anonymous classes, which in
      // turn hold the released activity.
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
