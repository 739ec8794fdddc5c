/*
 * Binds the item_more_pin layout: a linear root holding a frame, an arrow icon and a name text.
 * Both inflate methods end in bind. bind finds the three children in a fixed order and throws
 * NullPointerException naming the first one absent. The root doubles as the llDetailItemMorePin
 * field, so that field and getRoot return one object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMorePinBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final FrameLayout flDetailMorePinList;

  /**
   * Holds the root view itself, not a child: bind fills it from rootView.
   */
  @NonNull
  public final AutoLinearLayout llDetailItemMorePin;

  @NonNull
  public final IconFontTextView tvDetailMorePinArrow;

  @NonNull
  public final BaseTextView tvDetailMorePinName;

  private ItemMorePinBinding(@NonNull AutoLinearLayout rootView,
      @NonNull FrameLayout flDetailMorePinList, @NonNull AutoLinearLayout llDetailItemMorePin,
      @NonNull IconFontTextView tvDetailMorePinArrow,
      @NonNull BaseTextView tvDetailMorePinName) {
    this.rootView = rootView;
    this.flDetailMorePinList = flDetailMorePinList;
    this.llDetailItemMorePin = llDetailItemMorePin;
    this.tvDetailMorePinArrow = tvDetailMorePinArrow;
    this.tvDetailMorePinName = tvDetailMorePinName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, the addView call below is made on null.
    View root = inflater.inflate(R.layout.item_more_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_detail_more_pin_list;
      FrameLayout flDetailMorePinList = ViewBindings.findChildViewById(rootView, id);
      if (flDetailMorePinList == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so this root-level view comes from a cast
      // with no null check; a root of another class throws ClassCastException here.
      AutoLinearLayout llDetailItemMorePin = (AutoLinearLayout) rootView;

      id = R.id.tv_detail_more_pin_arrow;
      IconFontTextView tvDetailMorePinArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMorePinArrow == null) {
        break missingId;
      }

      id = R.id.tv_detail_more_pin_name;
      BaseTextView tvDetailMorePinName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMorePinName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llDetailItemMorePin.
      return new ItemMorePinBinding((AutoLinearLayout) rootView, flDetailMorePinList,
          llDetailItemMorePin, tvDetailMorePinArrow, tvDetailMorePinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
