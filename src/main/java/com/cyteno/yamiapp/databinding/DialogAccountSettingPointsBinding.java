/*
 * Binds the views of the dialog_account_setting_points layout, a LinearLayout root with three
 * BaseTextView children. The inflate overloads build the tree and pass it to bind, which finds
 * each child by id and fails on the first one absent, so a returned binding always has all three.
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

public final class DialogAccountSettingPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView tvButton;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvPoints;

  private DialogAccountSettingPointsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView tvButton, @NonNull BaseTextView tvContent,
      @NonNull BaseTextView tvPoints) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountSettingPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountSettingPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_account_setting_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountSettingPointsBinding bind(@NonNull View rootView) {
    // Lookup order tv_button, tv_content, tv_points decides which id is reported when more than
    // one is missing.
    int id;
    missingId: {
      id = R.id.tv_button;
      BaseTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_points;
      BaseTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new DialogAccountSettingPointsBinding((LinearLayout) rootView, tvButton, tvContent,
          tvPoints);
    }
    // Reached only by a break, with id still set to the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
