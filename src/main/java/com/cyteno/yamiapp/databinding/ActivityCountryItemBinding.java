/*
 * Binds the activity_country_item layout: a ConstraintLayout root holding one BaseTextView with id
 * tv_language. inflate builds the view tree, optionally attaches it to a parent, and hands the
 * root to bind. bind finds the text view and builds the binding, or throws a NullPointerException
 * naming the absent id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ActivityCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView tvLanguage;

  private ActivityCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView tvLanguage) {
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params, yet the
    // call returns the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_country_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent in that case throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_language;
      BaseTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with ClassCastException.
      return new ActivityCountryItemBinding((ConstraintLayout) rootView, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
