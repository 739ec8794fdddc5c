/*
 * Binds the e-gift item row layout, giving typed access to its image, six text views, a divider
 * view and the row container. The inflate overloads create the row and pass it to bind. bind looks
 * up each child in a fixed order and either returns a complete binding or throws naming the first
 * missing id. The root RelativeLayout appears twice: once as the private root returned by getRoot,
 * and once as the public rlGiftItems field.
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
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public final class LayoutEgiftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DreamImageView ivEgiftItemImg;

  /**
   * Holds the same RelativeLayout instance as rootView, reachable without calling getRoot.
   */
  @NonNull
  public final RelativeLayout rlGiftItems;

  @NonNull
  public final BaseTextView tvEgiftCardItemEmail;

  @NonNull
  public final BaseTextView tvEgiftCardItemName;

  @NonNull
  public final BaseTextView tvEgiftCardItemNumbers;

  @NonNull
  public final BaseTextView tvEgiftCardItemPrice;

  @NonNull
  public final BaseTextView tvEgiftCardItemTitleStyle;

  @NonNull
  public final BaseTextView tvEgiftCardItemTitleStyleTag;

  /**
   * Typed as a plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewEgiftLine;

  private LayoutEgiftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DreamImageView ivEgiftItemImg, @NonNull RelativeLayout rlGiftItems,
      @NonNull BaseTextView tvEgiftCardItemEmail, @NonNull BaseTextView tvEgiftCardItemName,
      @NonNull BaseTextView tvEgiftCardItemNumbers, @NonNull BaseTextView tvEgiftCardItemPrice,
      @NonNull BaseTextView tvEgiftCardItemTitleStyle,
      @NonNull BaseTextView tvEgiftCardItemTitleStyleTag, @NonNull View viewEgiftLine) {
    this.rootView = rootView;
    this.ivEgiftItemImg = ivEgiftItemImg;
    this.rlGiftItems = rlGiftItems;
    this.tvEgiftCardItemEmail = tvEgiftCardItemEmail;
    this.tvEgiftCardItemName = tvEgiftCardItemName;
    this.tvEgiftCardItemNumbers = tvEgiftCardItemNumbers;
    this.tvEgiftCardItemPrice = tvEgiftCardItemPrice;
    this.tvEgiftCardItemTitleStyle = tvEgiftCardItemTitleStyle;
    this.tvEgiftCardItemTitleStyleTag = tvEgiftCardItemTitleStyleTag;
    this.viewEgiftLine = viewEgiftLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEgiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEgiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row directly; the parent only supplies layout params. Attaching
    // happens afterwards through addView when requested, and that call throws NullPointerException
    // if the parent is null.
    View root = inflater.inflate(R.layout.layout_egift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEgiftItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_egift_item_img;
      DreamImageView ivEgiftItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEgiftItemImg == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so no id is set or checked here. A
      // root that is not a RelativeLayout throws ClassCastException at this cast, before the
      // remaining lookups run.
      RelativeLayout rlGiftItems = (RelativeLayout) rootView;

      id = R.id.tv_egift_card_item_email;
      BaseTextView tvEgiftCardItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEgiftCardItemEmail == null) {
        break missingId;
      }

      id = R.id.tv_egift_card_item_name;
      BaseTextView tvEgiftCardItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvEgiftCardItemName == null) {
        break missingId;
      }

      id = R.id.tv_egift_card_item_numbers;
      BaseTextView tvEgiftCardItemNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvEgiftCardItemNumbers == null) {
        break missingId;
      }

      id = R.id.tv_egift_card_item_price;
      BaseTextView tvEgiftCardItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEgiftCardItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_egift_card_item_title_style;
      BaseTextView tvEgiftCardItemTitleStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvEgiftCardItemTitleStyle == null) {
        break missingId;
      }

      id = R.id.tv_egift_card_item_title_style_tag;
      BaseTextView tvEgiftCardItemTitleStyleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEgiftCardItemTitleStyleTag == null) {
        break missingId;
      }

      // The divider is the last lookup, so its absence is reported only after all seven earlier
      // views were found.
      id = R.id.view_egift_line;
      View viewEgiftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEgiftLine == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null values, which is what keeps
      // the @NonNull fields true.
      return new LayoutEgiftItemBinding((RelativeLayout) rootView, ivEgiftItemImg, rlGiftItems,
          tvEgiftCardItemEmail, tvEgiftCardItemName, tvEgiftCardItemNumbers, tvEgiftCardItemPrice,
          tvEgiftCardItemTitleStyle, tvEgiftCardItemTitleStyleTag, viewEgiftLine);
    }
    // Only the first missing id is reported. For example, if both the name and price views are
    // absent, name is looked up first, so the message names tv_egift_card_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
