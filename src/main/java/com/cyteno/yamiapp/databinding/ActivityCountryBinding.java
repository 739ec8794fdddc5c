/*
 * Holds typed references to the views of the activity_country layout: a back image, a title text,
 * a search field, a country list, a NestedScrollView and a SideBar. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required id under that root, casts
 * the root to AutoLinearLayout and fills the final fields once. If an id is absent, bind throws a
 * NullPointerException that names it. The fields never change afterwards, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.NonScrollListView;
import com.cyteno.yamiapp.setting.country.view.SideBar;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView barBackAction;

  @NonNull
  public final BaseTextView barTitleView;

  @NonNull
  public final BaseEditText etSearch;

  @NonNull
  public final NonScrollListView lvCountry;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SideBar sidrbar;

  private ActivityCountryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView barBackAction, @NonNull BaseTextView barTitleView,
      @NonNull BaseEditText etSearch, @NonNull NonScrollListView lvCountry,
      @NonNull NestedScrollView scrollView, @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.barBackAction = barBackAction;
    this.barTitleView = barTitleView;
    this.etSearch = etSearch;
    this.lvCountry = lvCountry;
    this.scrollView = scrollView;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout params, while the
    // call returns the inflated root rather than parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order below, so if both et_search and sidrbar are absent, id holds
    // et_search when the block breaks and the message names that one.
    missingId: {
      id = R.id.bar_back_action;
      ImageView barBackAction = ViewBindings.findChildViewById(rootView, id);
      if (barBackAction == null) {
        break missingId;
      }

      id = R.id.bar_title_view;
      BaseTextView barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.et_search;
      BaseEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lv_country;
      NonScrollListView lvCountry = ViewBindings.findChildViewById(rootView, id);
      if (lvCountry == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the layout's top element
      // to be an AutoLinearLayout and throws ClassCastException otherwise.
      return new ActivityCountryBinding((AutoLinearLayout) rootView, barBackAction, barTitleView,
          etSearch, lvCountry, scrollView, sidrbar);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
