/*
 * Binds the two ship-to views of ChooseWareHouseFragment and sends clicks on either one to
 * onViewClicked; unbind clears the fields and removes the listeners again.
 */
package com.cyteno.yamiapp.chooseHouse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public class ChooseWareHouseFragment_ViewBinding implements Unbinder {
  private ChooseWareHouseFragment target;

  private View tvShipToView;
  private View tvShipZipsView;

  @UiThread
  public ChooseWareHouseFragment_ViewBinding(final ChooseWareHouseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, so the layout must contain both views.
    view = Utils.findRequiredView(source, R.id.tv_ship_to, "field 'tvShipTo' and method 'onViewClicked'");
    target.tvShipTo = Utils.castView(view, R.id.tv_ship_to, "field 'tvShipTo'", IconFontTextView.class);
    tvShipToView = view;
    // The debouncing listener ignores a click that follows another in quick succession, so a
    // double tap does not open the selection screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ship_zips, "field 'tvShipZips' and method 'onViewClicked'");
    target.tvShipZips = Utils.castView(view, R.id.tv_ship_zips, "field 'tvShipZips'", BaseTextView.class);
    tvShipZipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWareHouseFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShipTo = null;
    target.tvShipZips = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    tvShipToView.setOnClickListener(null);
    tvShipToView = null;
    tvShipZipsView.setOnClickListener(null);
    tvShipZipsView = null;
  }
}
