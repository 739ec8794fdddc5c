/*
 * Connects RegistOOSActivity's annotated fields and click handler to the inflated views, and
 * undoes that in unbind. The constructor looks up each view by id in the source view, failing if a
 * required one is absent or of the wrong type. It keeps the two clickable views so that unbind can
 * detach their listeners. Both listeners pass the clicked view to target.onClick, which tells them
 * apart by id.
 */
package com.cyteno.yamiapp.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RegistOOSActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private RegistOOSActivity target;

  private View categoryClickView;

  private View submitButtonView;

  @UiThread
  public RegistOOSActivity_ViewBinding(RegistOOSActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistOOSActivity_ViewBinding(final RegistOOSActivity target, View source) {
    this.target = target;

    View view;
    target.mTvRegistItemPic = Utils.findRequiredViewAsType(source, R.id.tv_regist_item_pic, "field 'mTvRegistItemPic'", BaseTextView.class);
    target.mLlRegistNormalItemHead = Utils.findRequiredViewAsType(source, R.id.ll_regist_normal_item_head, "field 'mLlRegistNormalItemHead'", AutoRelativeLayout.class);
    target.mEtRegistItemName = Utils.findRequiredViewAsType(source, R.id.et_regist_item_name, "field 'mEtRegistItemName'", BaseEditText.class);
    target.mEtRegistItemPrice = Utils.findRequiredViewAsType(source, R.id.et_regist_item_price, "field 'mEtRegistItemPrice'", BaseEditText.class);
    // This view is both a bound field and a click source, so it is fetched once, cast to the field
    // type, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_regist_item_category, "field 'mEtRegistItemCategory' and method 'onClick'");
    target.mEtRegistItemCategory = Utils.castView(view, R.id.et_regist_item_category, "field 'mEtRegistItemCategory'", BaseEditText.class);
    categoryClickView = view;
    // ButterKnife's debouncing listener ignores repeat clicks in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlRegistNormalItemFoot = Utils.findRequiredViewAsType(source, R.id.ll_regist_normal_item_foot, "field 'mLlRegistNormalItemFoot'", AutoLinearLayout.class);
    target.mLlRegistNormalItem = Utils.findRequiredViewAsType(source, R.id.ll_regist_normal_item, "field 'mLlRegistNormalItem'", AutoLinearLayout.class);
    target.mEtRegistBookName = Utils.findRequiredViewAsType(source, R.id.et_regist_book_name, "field 'mEtRegistBookName'", BaseEditText.class);
    target.mEtRegistBookAuthor = Utils.findRequiredViewAsType(source, R.id.et_regist_book_author, "field 'mEtRegistBookAuthor'", BaseEditText.class);
    target.mEtRegistBookIsbn = Utils.findRequiredViewAsType(source, R.id.et_regist_book_isbn, "field 'mEtRegistBookIsbn'", BaseEditText.class);
    target.mLlRegistNormalItemBook = Utils.findRequiredViewAsType(source, R.id.ll_regist_normal_item_book, "field 'mLlRegistNormalItemBook'", AutoLinearLayout.class);
    target.mActivityRegistOos = Utils.findRequiredViewAsType(source, R.id.activity_regist_oos, "field 'mActivityRegistOos'", AutoLinearLayout.class);
    // The submit button has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistOOSActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRegistItemPic = null;
    target.mLlRegistNormalItemHead = null;
    target.mEtRegistItemName = null;
    target.mEtRegistItemPrice = null;
    target.mEtRegistItemCategory = null;
    target.mLlRegistNormalItemFoot = null;
    target.mLlRegistNormalItem = null;
    target.mEtRegistBookName = null;
    target.mEtRegistBookAuthor = null;
    target.mEtRegistBookIsbn = null;
    target.mLlRegistNormalItemBook = null;
    target.mActivityRegistOos = null;

    // The listeners are removed so these views no longer keep a reference back to the activity.
    categoryClickView.setOnClickListener(null);
    categoryClickView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
