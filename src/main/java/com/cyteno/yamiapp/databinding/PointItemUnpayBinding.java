/*
 * Declares the view fields of the point_item_unpay layout and the static entry points that create
 * a binding for it. Each bind and inflate overload without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload hands
 * the layout id to ViewDataBinding's helpers and casts the result back to this type. The
 * constructor only stores the eight views it receives, and a subclass locates them and decides
 * which view goes to which parameter.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.point.ImaginaryLineView;

public abstract class PointItemUnpayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final BaseTextView tvDot;

  @NonNull
  public final BaseTextView tvPointItemDate;

  @NonNull
  public final BaseTextView tvPointItemDes;

  @NonNull
  public final BaseTextView tvPointItemOrdersn;

  @NonNull
  public final BaseTextView tvPointItemPoints;

  @NonNull
  public final ImaginaryLineView tvTopLine;

  /**
   * The view parameters after the local field count come in alphabetical order of field name, not
   * in layout order, so a subclass must pass each mapped view to the parameter with the matching
   * type and name.
   */
  protected PointItemUnpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, RelativeLayout rlTimeline, BaseTextView tvDot,
      BaseTextView tvPointItemDate, BaseTextView tvPointItemDes, BaseTextView tvPointItemOrdersn,
      BaseTextView tvPointItemPoints, ImaginaryLineView tvTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.rlTimeline = rlTimeline;
    this.tvDot = tvDot;
    this.tvPointItemDate = tvPointItemDate;
    this.tvPointItemDes = tvPointItemDes;
    this.tvPointItemOrdersn = tvPointItemOrdersn;
    this.tvPointItemPoints = tvPointItemPoints;
    this.tvTopLine = tvTopLine;
  }

  public static PointItemUnpayBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointItemUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointItemUnpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointItemUnpayBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class is created for rootView, so the returned object is
    // an implementation of this type and the cast matches it.
    return (PointItemUnpayBinding)bind(bindingComponent, rootView, R.layout.point_item_unpay);
  }

  @Deprecated
  @NonNull
  public static PointItemUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PointItemUnpayBinding)inflateInternal(inflater, R.layout.point_item_unpay, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PointItemUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root view is created on its own, and its layout
    // attributes have no container to be resolved against until the caller adds it somewhere.
    return (PointItemUnpayBinding)inflateInternal(inflater, R.layout.point_item_unpay, null, false, bindingComponent);
  }
}
