/*
 * ButterKnife binding that links the add-gift-card layout to S1_1AddGiftCard. The constructor
 * looks up each required view by id, stores it in the activity's matching field and installs a
 * DebouncingOnClickListener that forwards to the activity's onClick. It also keeps its own
 * reference to each view. Those references let unbind remove the listeners after it has nulled the
 * activity's fields. unbind works only once, because a second call finds the target already
 * cleared and throws.
 */
package com.cyteno.yamiapp.egiftcard;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class S1_1AddGiftCard_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  private S1_1AddGiftCard target;

  /**
   * These view references outlive the activity's fields, so unbind can still reach the views to
   * remove their listeners.
   */
  private View viewSwitchGiftCardOption;

  private View viewEtCardNum;

  private View viewTvAddGiftCard;

  private View viewViewLine;

  private View viewEtSafeNum;

  private View viewBtnAddGiftCard;

  private View viewActivityS21AddGiftCard;

  @UiThread
  public S1_1AddGiftCard_ViewBinding(S1_1AddGiftCard target) {
    // Uses the window's decor view as the search root, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public S1_1AddGiftCard_ViewBinding(final S1_1AddGiftCard target, View source) {
    this.target = target;

    View view;
    // Fails with this description, which names the field and the method, if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.switch_gift_card_option, "field 'mSwitchGiftCardOption' and method 'onClick'");
    target.mSwitchGiftCardOption = Utils.castView(view, R.id.switch_gift_card_option, "field 'mSwitchGiftCardOption'", Switch.class);
    viewSwitchGiftCardOption = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap on the redeem button starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_card_num, "field 'mEtCardNum' and method 'onClick'");
    target.mEtCardNum = Utils.castView(view, R.id.et_card_num, "field 'mEtCardNum'", BaseEditText.class);
    viewEtCardNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_gift_card, "field 'mTvAddGiftCard' and method 'onClick'");
    target.mTvAddGiftCard = Utils.castView(view, R.id.tv_add_gift_card, "field 'mTvAddGiftCard'", BaseTextView.class);
    viewTvAddGiftCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine' and method 'onClick'");
    // mViewLine is declared as a plain View, so it is stored without a type-checked cast.
    target.mViewLine = view;
    viewViewLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_safe_num, "field 'mEtSafeNum' and method 'onClick'");
    target.mEtSafeNum = Utils.castView(view, R.id.et_safe_num, "field 'mEtSafeNum'", BaseEditText.class);
    viewEtSafeNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_gift_card, "field 'mBtnAddGiftCard' and method 'onClick'");
    target.mBtnAddGiftCard = Utils.castView(view, R.id.btn_add_gift_card, "field 'mBtnAddGiftCard'", BaseButton.class);
    viewBtnAddGiftCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The root layout is bound as well and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.activity_s2_1_add_gift_card, "field 'mActivityS21AddGiftCard' and method 'onClick'");
    target.mActivityS21AddGiftCard = Utils.castView(view, R.id.activity_s2_1_add_gift_card, "field 'mActivityS21AddGiftCard'", AutoLinearLayout.class);
    viewActivityS21AddGiftCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    S1_1AddGiftCard target = this.target;
    // A second unbind throws an exception instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and the locally kept references below are still
    // used to detach the listeners.
    target.mSwitchGiftCardOption = null;
    target.mEtCardNum = null;
    target.mTvAddGiftCard = null;
    target.mViewLine = null;
    target.mEtSafeNum = null;
    target.mBtnAddGiftCard = null;
    target.mActivityS21AddGiftCard = null;

    viewSwitchGiftCardOption.setOnClickListener(null);
    viewSwitchGiftCardOption = null;
    viewEtCardNum.setOnClickListener(null);
    viewEtCardNum = null;
    viewTvAddGiftCard.setOnClickListener(null);
    viewTvAddGiftCard = null;
    viewViewLine.setOnClickListener(null);
    viewViewLine = null;
    viewEtSafeNum.setOnClickListener(null);
    viewEtSafeNum = null;
    viewBtnAddGiftCard.setOnClickListener(null);
    viewBtnAddGiftCard = null;
    viewActivityS21AddGiftCard.setOnClickListener(null);
    viewActivityS21AddGiftCard = null;
  }
}
