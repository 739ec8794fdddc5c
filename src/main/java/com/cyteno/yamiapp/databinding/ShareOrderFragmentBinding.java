/*
 * Binds share_order_fragment to typed fields under an AutoRelativeLayout root: a MentionEditText
 * for content, a TagFlowLayout, a RecyclerView, two BaseTextViews and a bottom AutoLinearLayout.
 * The inflate overloads build the tree and hand it to bind. bind looks up all six children by ID
 * in declaration order and builds the holder only if each one is present. Since the fields are
 * final and public, callers read the views straight off the binding after one bind call.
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
import com.cyteno.yamiapp.post.Write.MentionEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ShareOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final MentionEditText etContent;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final AutoLinearLayout llBottomBtns;

  @NonNull
  public final RecyclerView rvShareOrder;

  @NonNull
  public final BaseTextView tvLable;

  @NonNull
  public final BaseTextView tvUser;

  private ShareOrderFragmentBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull MentionEditText etContent, @NonNull TagFlowLayout flowlayout,
      @NonNull AutoLinearLayout llBottomBtns, @NonNull RecyclerView rvShareOrder,
      @NonNull BaseTextView tvLable, @NonNull BaseTextView tvUser) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flowlayout = flowlayout;
    this.llBottomBtns = llBottomBtns;
    this.rvShareOrder = rvShareOrder;
    this.tvLable = tvLable;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the inflated root is kept as the result. If
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.share_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOrderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the first missing one, checked
    // from et_content through tv_user. For example, a missing rv_share_order stops the search
    // before tv_lable and tv_user.
    missingId: {
      id = R.id.et_content;
      MentionEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btns;
      AutoLinearLayout llBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtns == null) {
        break missingId;
      }

      id = R.id.rv_share_order;
      RecyclerView rvShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvShareOrder == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      BaseTextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_user;
      BaseTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // This is reached only when all six views were found. The root is cast here, so a root of
      // another type fails with ClassCastException even though every child exists.
      return new ShareOrderFragmentBinding((AutoRelativeLayout) rootView, etContent, flowlayout,
          llBottomBtns, rvShareOrder, tvLable, tvUser);
    }
    // The numeric id is turned into its resource name for the message, and the failure is raised
    // as a NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
