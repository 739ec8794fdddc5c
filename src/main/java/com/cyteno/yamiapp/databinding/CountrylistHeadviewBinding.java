/*
 * Binds the country list header layout: an AutoLinearLayout root with one required TagFlowLayout
 * child. Both inflate overloads lead to bind. bind either returns a holder exposing that child and
 * the root, or throws a NullPointerException with the resource name of tag_hotcountry when the
 * child cannot be found.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class CountrylistHeadviewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TagFlowLayout tagHotcountry;

  private CountrylistHeadviewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TagFlowLayout tagHotcountry) {
    this.rootView = rootView;
    this.tagHotcountry = tagHotcountry;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrylistHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout params are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrylistHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. With attachToParent true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.countrylist_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrylistHeadviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only one lookup exists, so a break here always means tag_hotcountry was not found.
    missingId: {
      id = R.id.tag_hotcountry;
      TagFlowLayout tagHotcountry = ViewBindings.findChildViewById(rootView, id);
      if (tagHotcountry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoLinearLayout.
      return new CountrylistHeadviewBinding((AutoLinearLayout) rootView, tagHotcountry);
    }
    // getResourceName gives the id's package:type/entry name, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
