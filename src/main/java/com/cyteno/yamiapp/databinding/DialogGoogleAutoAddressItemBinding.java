/*
 * Binds the dialog_google_auto_address_item layout: a root LinearLayout containing a second
 * LinearLayout with id ll_root_view and two BaseTextView children. inflate creates the tree and
 * defers to bind, which finds the three children by id in order and throws on the first one
 * absent. llRootView is searched for beneath the root, so it is a different view from the one
 * getRoot returns.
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

public final class DialogGoogleAutoAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final BaseTextView tvAddress1;

  @NonNull
  public final BaseTextView tvCityDetail;

  private DialogGoogleAutoAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull BaseTextView tvAddress1,
      @NonNull BaseTextView tvCityDetail) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvAddress1 = tvAddress1;
    this.tvCityDetail = tvCityDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleAutoAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogGoogleAutoAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_google_auto_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleAutoAddressItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_root_view;
      // The search covers the views below the root, so it succeeds only if a descendant, not the
      // root, carries ll_root_view.
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      BaseTextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_city_detail;
      BaseTextView tvCityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDetail == null) {
        break missingId;
      }

      return new DialogGoogleAutoAddressItemBinding((LinearLayout) rootView, llRootView, tvAddress1,
          tvCityDetail);
    }
    // If tv_address1 is absent, id still holds R.id.tv_address1 when control arrives here, so that
    // entry's name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
