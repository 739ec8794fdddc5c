/*
 * Binds the activity_personal_profile layout's tag flow layout, ClearEditText and save text view
 * to final fields. Both inflate overloads end in bind, which looks each view up by ID in a fixed
 * order. bind then either builds the binding through the private constructor or throws, naming the
 * first missing ID.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityPersonalProfileBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ClearEditText tvContent;

  @NonNull
  public final BaseTextView tvSave;

  /**
   * Only stores references; bind has already made sure none is null.
   */
  private ActivityPersonalProfileBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull ClearEditText tvContent,
      @NonNull BaseTextView tvSave) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.tvContent = tvContent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's own root; parent, when given, only
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_personal_profile, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Order matters for the error. If flowlayout and tv_save are both missing, only flowlayout
      // is named.
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ClearEditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      BaseTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view message.
      return new ActivityPersonalProfileBinding((AutoLinearLayout) rootView, flowlayout, tvContent,
          tvSave);
    }
    // Converts the id left by the break into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
