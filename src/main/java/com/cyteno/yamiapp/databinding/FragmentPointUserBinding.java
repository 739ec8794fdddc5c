/*
 * Declares the data-binding type for the point-user layout and exposes its SwipeMenuRecyclerView.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_point_user, so the object returned comes from the data-binding runtime's
 * lookup by layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyteno.yamiapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class FragmentPointUserBinding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * recyclerView in after locating it in the inflated tree.
   */
  protected FragmentPointUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPointUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, root must
    // be non-null.
    return ViewDataBinding.<FragmentPointUserBinding>inflateInternal(inflater, R.layout.fragment_point_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPointUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params, like the other single-argument form.
    return ViewDataBinding.<FragmentPointUserBinding>inflateInternal(inflater, R.layout.fragment_point_user, null, false, component);
  }

  public static FragmentPointUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the runtime returns for this layout id.
    return (FragmentPointUserBinding)bind(component, view, R.layout.fragment_point_user);
  }
}
