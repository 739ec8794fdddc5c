/*
 * Inflates R.layout.activity_search_lable and binds thirteen child views by id into final public
 * fields beside the AutoRelativeLayout root. Among them are an edit field, several image and text
 * views, a TagFlowLayout and an XRecyclerView. Both inflate overloads funnel into bind, which
 * checks each id in a fixed sequence and builds the object only when all thirteen are found.
 * Callers read the widgets directly from the fields, and getRoot is the view to place on screen.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchLableBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseEditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteRectnt;

  @NonNull
  public final ImageView ivSearchNull;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AutoLinearLayout rlRecent;

  @NonNull
  public final XRecyclerView rvGoods;

  @NonNull
  public final TagFlowLayout tflRecent;

  @NonNull
  public final BaseTextView tvCancel;

  @NonNull
  public final BaseTextView tvNull;

  @NonNull
  public final BaseTextView tvRectnt;

  @NonNull
  public final BaseTextView tvTipTitle;

  @NonNull
  public final View viewTopLine;

  /**
   * Receives views that bind has already checked non-null, in the same order as the lookups. With
   * many same-typed parameters, such as four BaseTextViews in a row, swapping two arguments would
   * compile but bind the wrong widgets.
   */
  private ActivitySearchLableBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseEditText etSearch, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDeleteRectnt, @NonNull ImageView ivSearchNull,
      @NonNull LinearLayout llTitle, @NonNull AutoLinearLayout rlRecent,
      @NonNull XRecyclerView rvGoods, @NonNull TagFlowLayout tflRecent,
      @NonNull BaseTextView tvCancel, @NonNull BaseTextView tvNull, @NonNull BaseTextView tvRectnt,
      @NonNull BaseTextView tvTipTitle, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivDeleteRectnt = ivDeleteRectnt;
    this.ivSearchNull = ivSearchNull;
    this.llTitle = llTitle;
    this.rlRecent = rlRecent;
    this.rvGoods = rvGoods;
    this.tflRecent = tflRecent;
    this.tvCancel = tvCancel;
    this.tvNull = tvNull;
    this.tvRectnt = tvRectnt;
    this.tvTipTitle = tvTipTitle;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLableBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent layout params; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own AutoRelativeLayout rather than
    // parent. attachToParent true then adds it explicitly and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_search_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out to the throw below with id naming that view. Since checks stop at
    // the first failure, an absent et_search is reported even if later ids are also absent.
    missingId: {
      id = R.id.et_search;
      BaseEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_rectnt;
      ImageView ivDeleteRectnt = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRectnt == null) {
        break missingId;
      }

      id = R.id.iv_search_null;
      ImageView ivSearchNull = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNull == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_recent;
      AutoLinearLayout rlRecent = ViewBindings.findChildViewById(rootView, id);
      if (rlRecent == null) {
        break missingId;
      }

      // Expects an XRecyclerView under R.id.rv_goods. ActivityShareDetailGoodsBinding looks up the
      // same id as a plain RecyclerView, so each layout decides which class the id resolves to.
      id = R.id.rv_goods;
      XRecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tfl_recent;
      TagFlowLayout tflRecent = ViewBindings.findChildViewById(rootView, id);
      if (tflRecent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_null;
      BaseTextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_rectnt;
      BaseTextView tvRectnt = ViewBindings.findChildViewById(rootView, id);
      if (tvRectnt == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      BaseTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id satisfies the check; only its presence
      // matters.
      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout for this cast; any other root class throws
      // ClassCastException.
      return new ActivitySearchLableBinding((AutoRelativeLayout) rootView, etSearch, ivDelete,
          ivDeleteRectnt, ivSearchNull, llTitle, rlRecent, rvGoods, tflRecent, tvCancel, tvNull,
          tvRectnt, tvTipTitle, viewTopLine);
    }
    // Reached only through a break. The message carries the full resource name, such as
    // package:id/tv_cancel when tv_cancel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
