/*
 * Binds the item_multi_pin_list layout: a linear root with a RecyclerView and a name text. inflate
 * ends in bind, and bind returns an instance only when both children are found. The root is also
 * exposed as llDetailMultiPin, so that field and getRoot return the same view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMultiPinListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llDetailMultiPin;

  @NonNull
  public final RecyclerView recycleviewDetailMultiPinList;

  @NonNull
  public final BaseTextView tvDetailMultiPinName;

  private ItemMultiPinListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llDetailMultiPin,
      @NonNull RecyclerView recycleviewDetailMultiPinList,
      @NonNull BaseTextView tvDetailMultiPinName) {
    this.rootView = rootView;
    this.llDetailMultiPin = llDetailMultiPin;
    this.recycleviewDetailMultiPinList = recycleviewDetailMultiPinList;
    this.tvDetailMultiPinName = tvDetailMultiPinName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_multi_pin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPinListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is the root, which findChildViewById does not search, so it is cast instead of
      // looked up. Because it sets no id and cannot break, id is still unset here but gets a value
      // before each break below.
      AutoLinearLayout llDetailMultiPin = (AutoLinearLayout) rootView;

      // If this lookup fails, the message names recycleview_detail_multi_pin_list, because id is
      // set before the search.
      id = R.id.recycleview_detail_multi_pin_list;
      RecyclerView recycleviewDetailMultiPinList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewDetailMultiPinList == null) {
        break missingId;
      }

      id = R.id.tv_detail_multi_pin_name;
      BaseTextView tvDetailMultiPinName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMultiPinName == null) {
        break missingId;
      }

      return new ItemMultiPinListBinding((AutoLinearLayout) rootView, llDetailMultiPin,
          recycleviewDetailMultiPinList, tvDetailMultiPinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
