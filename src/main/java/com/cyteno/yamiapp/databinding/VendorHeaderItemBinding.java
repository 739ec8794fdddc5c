/*
 * Binds the vendor_header_item layout, exposing its icon, name, content text, services row and
 * zoom frame as typed fields on a RelativeLayout root. The inflate overloads create the tree and
 * bind resolves every child. Eight fields come from child lookups in a fixed order; rlTitleContent
 * is taken from the root itself. A binding is returned only when every lookup succeeds; otherwise
 * bind throws, naming the first ID that was not found.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class VendorHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields below, set once by the constructor and never null once bind
   * returns.
   */
  @NonNull
  public final FrameLayout flZoom;

  @NonNull
  public final AutoLinearLayout idServiceButton;

  @NonNull
  public final IconFontTextView ivDetailLineGiftArrow;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public final AutoLinearLayout llServices;

  @NonNull
  public final AutoRelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlTitleContent;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvName;

  private VendorHeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flZoom,
      @NonNull AutoLinearLayout idServiceButton, @NonNull IconFontTextView ivDetailLineGiftArrow,
      @NonNull DreamImageView ivIcon, @NonNull AutoLinearLayout llServices,
      @NonNull AutoRelativeLayout rlIcon, @NonNull RelativeLayout rlTitleContent,
      @NonNull BaseTextView tvContent, @NonNull BaseTextView tvName) {
    this.rootView = rootView;
    this.flZoom = flZoom;
    this.idServiceButton = idServiceButton;
    this.ivDetailLineGiftArrow = ivDetailLineGiftArrow;
    this.ivIcon = ivIcon;
    this.llServices = llServices;
    this.rlIcon = rlIcon;
    this.rlTitleContent = rlTitleContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a null parent with attachToParent true
    // fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.vendor_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorHeaderItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // id records each lookup before it runs, so after a break it names the first missing view. For
    // example, if fl_zoom and id_service_button are found but iv_detail_line_gift_arrow is not,
    // the error names iv_detail_line_gift_arrow.
    missingId: {
      id = R.id.fl_zoom;
      FrameLayout flZoom = ViewBindings.findChildViewById(rootView, id);
      if (flZoom == null) {
        break missingId;
      }

      id = R.id.id_service_button;
      AutoLinearLayout idServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (idServiceButton == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_gift_arrow;
      IconFontTextView ivDetailLineGiftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineGiftArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_services;
      AutoLinearLayout llServices = ViewBindings.findChildViewById(rootView, id);
      if (llServices == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      AutoRelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is the title-content layout. It cannot
      // fail here, and rlTitleContent and getRoot() return the same object, so a change made
      // through either one affects the other.
      RelativeLayout rlTitleContent = (RelativeLayout) rootView;

      // Because the root was not looked up, id still holds R.id.rl_icon at this point, but that
      // value is never read unless a later lookup reassigns it first.
      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. A root that is not a RelativeLayout already
      // failed with ClassCastException at the rlTitleContent assignment.
      return new VendorHeaderItemBinding((RelativeLayout) rootView, flZoom, idServiceButton,
          ivDetailLineGiftArrow, ivIcon, llServices, rlIcon, rlTitleContent, tvContent, tvName);
    }
    // Converts the numeric ID to its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
