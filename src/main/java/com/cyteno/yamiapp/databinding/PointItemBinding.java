/*
 * Abstract binding for the point_item layout: eight final view fields, filled by a subclass
 * through the constructor in parameter order, plus static inflate and bind entry points. inflate
 * builds the view tree from point_item and bind wraps an existing tree. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class PointItemBinding extends ViewDataBinding {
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
   * Each argument is stored in the field of the same name. Views must arrive in this order because
   * several parameters share the BaseTextView type, and a swap would still compile.
   */
  protected PointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Passing a parent with attachToRoot false gives the item that parent's layout parameters
   * without adding it, as with LayoutInflater.
   */
  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointItemBinding>inflateInternal(inflater, R.layout.point_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view receives no layout parameters.
    return ViewDataBinding.<PointItemBinding>inflateInternal(inflater, R.layout.point_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from point_item; the cast below assumes the returned
   * binding belongs to that layout.
   */
  public static PointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointItemBinding)bind(component, view, R.layout.point_item);
  }
}
