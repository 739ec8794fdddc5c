/*
 * Binds the checkout_pin_layout_address layout, whose AutoRelativeLayout root is also exposed as
 * the field rlAddress. inflate builds the tree and passes the root to bind. bind casts the root
 * and looks up eight required children in a fixed order. It returns a complete binding or throws
 * an exception naming the first id it could not find.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class CheckoutPinLayoutAddressBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseRadioButton cbAddressPromptButton;

  @NonNull
  public final ImageView igAddressVerifyWarningIcon;

  @NonNull
  public final LinearLayout llPromptBgView;

  /**
   * The same object as the view returned by getRoot, not a separate child; bind takes it from the
   * root without any lookup.
   */
  @NonNull
  public final AutoRelativeLayout rlAddress;

  @NonNull
  public final AutoRelativeLayout rlAddressDetail;

  @NonNull
  public final BaseTextView tvAddressDetail;

  @NonNull
  public final BaseTextView tvAddressHead;

  @NonNull
  public final BaseTextView tvPromptContent;

  @NonNull
  public final BaseTextView tvPromptTitle;

  private CheckoutPinLayoutAddressBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseRadioButton cbAddressPromptButton,
      @NonNull ImageView igAddressVerifyWarningIcon, @NonNull LinearLayout llPromptBgView,
      @NonNull AutoRelativeLayout rlAddress, @NonNull AutoRelativeLayout rlAddressDetail,
      @NonNull BaseTextView tvAddressDetail, @NonNull BaseTextView tvAddressHead,
      @NonNull BaseTextView tvPromptContent, @NonNull BaseTextView tvPromptTitle) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so each field
    // is non-null.
    this.rootView = rootView;
    this.cbAddressPromptButton = cbAddressPromptButton;
    this.igAddressVerifyWarningIcon = igAddressVerifyWarningIcon;
    this.llPromptBgView = llPromptBgView;
    this.rlAddress = rlAddress;
    this.rlAddressDetail = rlAddressDetail;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressHead = tvAddressHead;
    this.tvPromptContent = tvPromptContent;
    this.tvPromptTitle = tvPromptTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPinLayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPinLayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.checkout_pin_layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPinLayoutAddressBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // order is named.
      id = R.id.cb_address_prompt_Button;
      // findChildViewById searches below rootView and returns null when no view has this id; a
      // view of another class throws ClassCastException on this typed assignment.
      BaseRadioButton cbAddressPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressPromptButton == null) {
        break missingId;
      }

      id = R.id.ig_address_verify_warning_icon;
      ImageView igAddressVerifyWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (igAddressVerifyWarningIcon == null) {
        break missingId;
      }

      id = R.id.ll_prompt_bg_view;
      LinearLayout llPromptBgView = ViewBindings.findChildViewById(rootView, id);
      if (llPromptBgView == null) {
        break missingId;
      }

      // Unlike the other children, the root is cast here in the middle of the lookups. A root of
      // the wrong type therefore throws ClassCastException before rl_address_detail and the later
      // ids are checked, and id still holds ll_prompt_bg_view at that point.
      AutoRelativeLayout rlAddress = (AutoRelativeLayout) rootView;

      id = R.id.rl_address_detail;
      AutoRelativeLayout rlAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      BaseTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_head;
      BaseTextView tvAddressHead = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHead == null) {
        break missingId;
      }

      id = R.id.tv_prompt_content;
      BaseTextView tvPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      BaseTextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for rlAddress, so it cannot fail once execution reaches
      // this line.
      return new CheckoutPinLayoutAddressBinding((AutoRelativeLayout) rootView,
          cbAddressPromptButton, igAddressVerifyWarningIcon, llPromptBgView, rlAddress,
          rlAddressDetail, tvAddressDetail, tvAddressHead, tvPromptContent, tvPromptTitle);
    }
    // For example, if tv_prompt_title is the only missing view, every earlier lookup passes and
    // the message ends in ":id/tv_prompt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
