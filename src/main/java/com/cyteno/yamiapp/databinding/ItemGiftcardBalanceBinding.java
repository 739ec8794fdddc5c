/*
 * Declares typed view fields for the item_giftcard_balance data-binding layout: a root
 * LinearLayout, a row for description and tips, and seven text views for one balance entry. Every
 * inflate and bind overload ends in the library's inflateInternal or static bind, called with this
 * layout id and a binding component. The shorter overloads supply DataBindingUtil's default
 * component. The class is abstract. Its subclass ItemGiftcardBalanceBindingImpl fills these fields
 * through the protected constructor.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ItemGiftcardBalanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final AutoLinearLayout llDesAndTips;

  @NonNull
  public final BaseTextView tvDot;

  @NonNull
  public final BaseTextView tvUserPointCellActualValue;

  @NonNull
  public final BaseTextView tvUserPointCellDate;

  @NonNull
  public final BaseTextView tvUserPointCellMethodDesc;

  @NonNull
  public final BaseTextView tvUserPointCellOrderSn;

  @NonNull
  public final BaseTextView tvUserPointCellRedeemTime;

  @NonNull
  public final BaseTextView tvUserPointCellTip;

  /**
   * _localFieldCount sizes the library's table of observed fields. The subclass passes 0 because
   * this layout observes none.
   */
  protected ItemGiftcardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, AutoLinearLayout llDesAndTips, BaseTextView tvDot,
      BaseTextView tvUserPointCellActualValue, BaseTextView tvUserPointCellDate,
      BaseTextView tvUserPointCellMethodDesc, BaseTextView tvUserPointCellOrderSn,
      BaseTextView tvUserPointCellRedeemTime, BaseTextView tvUserPointCellTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.llDesAndTips = llDesAndTips;
    this.tvDot = tvDot;
    this.tvUserPointCellActualValue = tvUserPointCellActualValue;
    this.tvUserPointCellDate = tvUserPointCellDate;
    this.tvUserPointCellMethodDesc = tvUserPointCellMethodDesc;
    this.tvUserPointCellOrderSn = tvUserPointCellOrderSn;
    this.tvUserPointCellRedeemTime = tvUserPointCellRedeemTime;
    this.tvUserPointCellTip = tvUserPointCellTip;
  }

  @NonNull
  public static ItemGiftcardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object-component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftcardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attach handling are left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftcardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_giftcard_balance under the given root and returns the binding
    // the library builds for that layout, typed by the explicit type argument.
    return ViewDataBinding.<ItemGiftcardBalanceBinding>inflateInternal(inflater, R.layout.item_giftcard_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftcardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftcardBalanceBinding>inflateInternal(inflater, R.layout.item_giftcard_balance, null, false, component);
  }

  public static ItemGiftcardBalanceBinding bind(@NonNull View view) {
    // The view must have been inflated from item_giftcard_balance, since the layout id passed on
    // selects the binding the library builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemGiftcardBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding, so the result is cast to this
    // type before it is returned.
    return (ItemGiftcardBalanceBinding)bind(component, view, R.layout.item_giftcard_balance);
  }
}
