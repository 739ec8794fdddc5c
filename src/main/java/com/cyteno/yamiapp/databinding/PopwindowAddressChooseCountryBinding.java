/*
 * Inflates popwindow_address_choose_country and binds its AutoLinearLayout root together with
 * three required children: a RadioGroup, an ImageView and a BaseTextView title. Inflation and
 * binding are split so that an already inflated root can be passed straight to bind. Every
 * instance comes from bind, so no field is ever null.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PopwindowAddressChooseCountryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RadioGroup idChooseCountryView;

  @NonNull
  public final ImageView idDialogClose;

  @NonNull
  public final BaseTextView idTitle;

  private PopwindowAddressChooseCountryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RadioGroup idChooseCountryView, @NonNull ImageView idDialogClose,
      @NonNull BaseTextView idTitle) {
    this.rootView = rootView;
    this.idChooseCountryView = idChooseCountryView;
    this.idDialogClose = idDialogClose;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAddressChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form equal to inflate(inflater, null, false): the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAddressChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the real parent keeps layout params correct. The manual
    // addView then adds the view exactly once when asked.
    View root = inflater.inflate(R.layout.popwindow_address_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAddressChooseCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so break missingId always carries the id of the first
    // view that could not be found. If id_choose_country_view is found but id_dialog_close is
    // missing, the message names id_dialog_close, and id_title is not checked.
    missingId: {
      id = R.id.id_choose_country_view;
      RadioGroup idChooseCountryView = ViewBindings.findChildViewById(rootView, id);
      if (idChooseCountryView == null) {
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

      // This cast requires the root to be an AutoLinearLayout. Binding a root of another class
      // throws ClassCastException even when all three children exist.
      return new PopwindowAddressChooseCountryBinding((AutoLinearLayout) rootView,
          idChooseCountryView, idDialogClose, idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
