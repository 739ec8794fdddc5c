/*
 * Declares typed fields for the base fragment layout: a RelativeLayout container, a LinearLayout
 * and three nested bindings for the empty, error and loading states. It extends ViewDataBinding,
 * so inflating and binding are delegated to the data binding runtime with the fragment_base layout
 * ID. The instance returned is whatever that runtime creates for the layout, cast to this type.
 * Overloads without a component argument pass the default component from DataBindingUtil.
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

import com.cyteno.yamiapp.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Binding for an included layout, giving access to that layout's own views through its fields.
   */
  @NonNull
  public final LayoutEmptyBinding loadingEmpty;

  @NonNull
  public final LayoutLoadingErrorBinding loadingError;

  @NonNull
  public final LayoutLoadingBinding loadingLoading;

  /**
   * Protected so only subclasses build it; the three leading arguments go to ViewDataBinding
   * unchanged.
   */
  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout llRoot, LayoutEmptyBinding loadingEmpty,
      LayoutLoadingErrorBinding loadingError, LayoutLoadingBinding loadingLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llRoot = llRoot;
    this.loadingEmpty = loadingEmpty;
    this.loadingError = loadingError;
    this.loadingLoading = loadingLoading;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is handled inside the runtime call rather than by a separate addView.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a general ViewDataBinding for the layout ID, and the cast narrows it to
    // this type.
    return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
  }
}
