/*
 * Turns the pop_setting_language layout into a holder for its RelativeLayout root and three
 * required BaseTextView children. Every inflate path funnels into bind, so each instance has
 * passed the same id lookups. The fields are final and never change once the private constructor
 * returns.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class PopSettingLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView tvCancel;

  @NonNull
  public final BaseTextView tvChangeLaguage;

  @NonNull
  public final BaseTextView tvOk;

  private PopSettingLanguageBinding(@NonNull RelativeLayout rootView, @NonNull BaseTextView tvCancel,
      @NonNull BaseTextView tvChangeLaguage, @NonNull BaseTextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChangeLaguage = tvChangeLaguage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_setting_language, parent, false);
    // Attaching happens only after an unattached inflate. A true flag with a null parent fails
    // here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSettingLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set. For
    // example, if tv_cancel is found but tv_change_laguage is not, the message names
    // tv_change_laguage and tv_ok is never searched.
    missingId: {
      id = R.id.tv_cancel;
      BaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_laguage;
      BaseTextView tvChangeLaguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLaguage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BaseTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new PopSettingLanguageBinding((RelativeLayout) rootView, tvCancel, tvChangeLaguage,
          tvOk);
    }
    // The failing int id is turned into its full resource name, but only on this failure path, so
    // a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
