/*
 * Binds the dialog_google_auto_address layout, whose root RecyclerView is itself the only bound
 * view. bind needs no child lookups and cannot fail for a missing id; it only rejects a null root
 * and casts it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;

public final class DialogGoogleAutoAddressBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView addressList;

  private DialogGoogleAutoAddressBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView addressList) {
    this.rootView = rootView;
    this.addressList = addressList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleAutoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleAutoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_google_auto_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleAutoAddressBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // addressList and rootView are the same object; the cast throws ClassCastException if the root
    // is not a RecyclerView.
    RecyclerView addressList = (RecyclerView) rootView;

    return new DialogGoogleAutoAddressBinding((RecyclerView) rootView, addressList);
  }
}
