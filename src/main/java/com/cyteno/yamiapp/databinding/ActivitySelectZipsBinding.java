/*
 * Binds the activity_select_zips layout: an AutoLinearLayout root with a location label, a
 * clearable input, a TagFlowLayout for zip entries, a head layout and a recent-zip label. inflate
 * builds the view tree and defers to bind, which finds the five required children by id and
 * throws, naming the first absent one, if any is missing.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySelectZipsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView currentLocationZips;

  @NonNull
  public final ClearEditText etZipSelectHeadInput;

  @NonNull
  public final TagFlowLayout flZipList;

  @NonNull
  public final AutoLinearLayout llZipSelectHead;

  @NonNull
  public final BaseTextView tvRecentZip;

  /**
   * Only bind reaches this constructor, so each of the five child fields is non-null.
   */
  private ActivitySelectZipsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView currentLocationZips, @NonNull ClearEditText etZipSelectHeadInput,
      @NonNull TagFlowLayout flZipList, @NonNull AutoLinearLayout llZipSelectHead,
      @NonNull BaseTextView tvRecentZip) {
    this.rootView = rootView;
    this.currentLocationZips = currentLocationZips;
    this.etZipSelectHeadInput = etZipSelectHeadInput;
    this.flZipList = flZipList;
    this.llZipSelectHead = llZipSelectHead;
    this.tvRecentZip = tvRecentZip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectZipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectZipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root rather than the parent;
    // attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_zips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectZipsBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the exception.
    int id;
    // Each step stores the id before searching, and a null result breaks out with id naming that
    // view. For example, if fl_zip_list is missing, the two earlier views were found,
    // ll_zip_select_head is never searched, and the message names fl_zip_list.
    missingId: {
      id = R.id.current_location_zips;
      IconFontTextView currentLocationZips = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationZips == null) {
        break missingId;
      }

      id = R.id.et_zip_select_head_input;
      ClearEditText etZipSelectHeadInput = ViewBindings.findChildViewById(rootView, id);
      if (etZipSelectHeadInput == null) {
        break missingId;
      }

      id = R.id.fl_zip_list;
      TagFlowLayout flZipList = ViewBindings.findChildViewById(rootView, id);
      if (flZipList == null) {
        break missingId;
      }

      id = R.id.ll_zip_select_head;
      AutoLinearLayout llZipSelectHead = ViewBindings.findChildViewById(rootView, id);
      if (llZipSelectHead == null) {
        break missingId;
      }

      id = R.id.tv_recent_zip;
      BaseTextView tvRecentZip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentZip == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be an AutoLinearLayout.
      return new ActivitySelectZipsBinding((AutoLinearLayout) rootView, currentLocationZips,
          etZipSelectHeadInput, flZipList, llZipSelectHead, tvRecentZip);
    }
    // Builds the exception text from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
