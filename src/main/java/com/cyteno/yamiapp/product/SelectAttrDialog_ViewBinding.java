/*
 * Wires the views of a SelectAttrDialog's layout into the dialog's fields and sends clicks on four
 * views to the dialog's single onViewClicked handler. The constructor looks up each view in the
 * source hierarchy by resource id, casts it to the field's type, and attaches debouncing click
 * listeners. It also keeps its own references to the clickable views. unbind must run once, after
 * construction; it nulls the dialog's view fields and detaches the listeners.
 */
package com.cyteno.yamiapp.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public class SelectAttrDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SelectAttrDialog target;

  /**
   * These four references exist only so unbind can remove the listeners; the close view is held
   * nowhere else.
   */
  private View minusClickView;
  private View addClickView;
  private View addToCartClickView;
  private View closeClickView;

  @UiThread
  public SelectAttrDialog_ViewBinding(SelectAttrDialog target, View source) {
    this.target = target;

    // If the id is missing from source or the view has another class, this fails with an exception
    // whose message includes the quoted description.
    target.ivItemHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_item_head_pic, "field 'ivItemHeadPic'", DreamImageView.class);
    target.tvItemPriceCurrency = Utils.findRequiredViewAsType(source, R.id.tv_item_price_currency, "field 'tvItemPriceCurrency'", BaseTextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", BaseTextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_origin_price, "field 'tvOriginPrice'", BaseTextView.class);
    target.tvItemSelectedAttr = Utils.findRequiredViewAsType(source, R.id.tv_item_selected_attr, "field 'tvItemSelectedAttr'", BaseTextView.class);
    target.llItemAttrList = Utils.findRequiredViewAsType(source, R.id.ll_item_attr_list, "field 'llItemAttrList'", RecyclerView.class);
    View view;
    // Fetched untyped first so the same reference can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_item_minus, "field 'ivItemMinus' and method 'onViewClicked'");
    target.ivItemMinus = Utils.castView(view, R.id.iv_item_minus, "field 'ivItemMinus'", BaseTextView.class);
    minusClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same handler, so the dialog has to tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.ivItemNum = Utils.findRequiredViewAsType(source, R.id.iv_item_num, "field 'ivItemNum'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_item_add, "field 'ivItemAdd' and method 'onViewClicked'");
    target.ivItemAdd = Utils.castView(view, R.id.iv_item_add, "field 'ivItemAdd'", BaseTextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivItemPic = Utils.findRequiredViewAsType(source, R.id.iv_item_pic, "field 'ivItemPic'", DreamImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_to_cart, "field 'btnAddToCart' and method 'onViewClicked'");
    target.btnAddToCart = Utils.castView(view, R.id.btn_add_to_cart, "field 'btnAddToCart'", BaseTextView.class);
    addToCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_stock_warning = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning, "field 'tv_stock_warning'", BaseTextView.class);
    // The close view is looked up only to attach a click listener; no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAttrDialog target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the check above catches any later call.
    this.target = null;

    target.ivItemHeadPic = null;
    target.tvItemPriceCurrency = null;
    target.tvItemPrice = null;
    target.tvOriginPrice = null;
    target.tvItemSelectedAttr = null;
    target.llItemAttrList = null;
    target.ivItemMinus = null;
    target.ivItemNum = null;
    target.ivItemAdd = null;
    target.ivItemPic = null;
    target.btnAddToCart = null;
    target.tv_stock_warning = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the dialog.
    minusClickView.setOnClickListener(null);
    minusClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    addToCartClickView.setOnClickListener(null);
    addToCartClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
