/*
 * Binds the views of the popwindow_verify_recommended_address layout to typed fields, so callers
 * can reach the save button, close icon, title and address list without repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind looks up each required
 * child by id and calls the private constructor only when all four are found. A missing child ends
 * in a NullPointerException that names its id. getRoot returns the AutoLinearLayout the fields
 * were found under, so the root and the fields always come from the same inflation.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PopwindowVerifyRecommendedAddressBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView btnRecommendedAddressSave;

  @NonNull
  public final ImageView idDialogClose;

  @NonNull
  public final BaseTextView idTitle;

  @NonNull
  public final XRecyclerView listVerifyAddressView;

  private PopwindowVerifyRecommendedAddressBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView btnRecommendedAddressSave, @NonNull ImageView idDialogClose,
      @NonNull BaseTextView idTitle, @NonNull XRecyclerView listVerifyAddressView) {
    this.rootView = rootView;
    this.btnRecommendedAddressSave = btnRecommendedAddressSave;
    this.idDialogClose = idDialogClose;
    this.idTitle = idTitle;
    this.listVerifyAddressView = listVerifyAddressView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowVerifyRecommendedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowVerifyRecommendedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_verify_recommended_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowVerifyRecommendedAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btn_recommended_address_save;
      BaseTextView btnRecommendedAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendedAddressSave == null) {
        break missingId;
      }

      id = R.id.id_dialog_close;
      ImageView idDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idDialogClose == null) {
        break missingId;
      }

      id = R.id.id_title;
      BaseTextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.list_verify_address_view;
      XRecyclerView listVerifyAddressView = ViewBindings.findChildViewById(rootView, id);
      if (listVerifyAddressView == null) {
        break missingId;
      }

      return new PopwindowVerifyRecommendedAddressBinding((AutoLinearLayout) rootView,
          btnRecommendedAddressSave, idDialogClose, idTitle, listVerifyAddressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
