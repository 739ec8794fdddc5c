/*
 * Binds the view_expandable_textview layout: a content text view and an expand/collapse toggle
 * text view under a LinearLayout root. inflate builds the tree, and bind resolves both children,
 * in order, before constructing the binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ViewExpandableTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView tvExpandOrCollapse;

  @NonNull
  public final BaseTextView tvExpandableContent;

  private ViewExpandableTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView tvExpandOrCollapse, @NonNull BaseTextView tvExpandableContent) {
    this.rootView = rootView;
    // Only references are stored; this binding adds no expand or collapse behaviour to these
    // views.
    this.tvExpandOrCollapse = tvExpandOrCollapse;
    this.tvExpandableContent = tvExpandableContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true the root is added via
    // parent.addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.view_expandable_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableTextviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // Lookups go toggle first, then content. If the toggle is missing, the exception names
    // tv_expand_or_collapse even when the content view is missing too.
    missingId: {
      id = R.id.tv_expand_or_collapse;
      BaseTextView tvExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.tv_expandable_content;
      BaseTextView tvExpandableContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableContent == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ViewExpandableTextviewBinding((LinearLayout) rootView, tvExpandOrCollapse,
          tvExpandableContent);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
