/*
 * Wraps the item_essays layout in typed fields: an AutoLinearLayout root holding a RecyclerView
 * and two text views. inflate builds the layout and hands its root to bind. bind casts the root,
 * finds three children and calls the private constructor.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemEssaysBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llDetailEssay;

  @NonNull
  public final RecyclerView recycleviewDetailEssayMulti;

  @NonNull
  public final IconFontTextView tvDetailEssayArrow;

  @NonNull
  public final BaseTextView tvDetailEssayNum;

  /**
   * The constructor is private. llDetailEssay and rootView receive the same object from bind.
   */
  private ItemEssaysBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llDetailEssay, @NonNull RecyclerView recycleviewDetailEssayMulti,
      @NonNull IconFontTextView tvDetailEssayArrow, @NonNull BaseTextView tvDetailEssayNum) {
    this.rootView = rootView;
    this.llDetailEssay = llDetailEssay;
    this.recycleviewDetailEssayMulti = recycleviewDetailEssayMulti;
    this.tvDetailEssayArrow = tvDetailEssayArrow;
    this.tvDetailEssayNum = tvDetailEssayNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static ItemEssaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemEssaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_essays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEssaysBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast before any lookup runs. A root of the wrong type therefore fails with
      // ClassCastException before any missing-child check can happen.
      AutoLinearLayout llDetailEssay = (AutoLinearLayout) rootView;

      id = R.id.recycleview_detail_essay_multi;
      RecyclerView recycleviewDetailEssayMulti = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewDetailEssayMulti == null) {
        break missingId;
      }

      id = R.id.tv_detail_essay_arrow;
      IconFontTextView tvDetailEssayArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailEssayArrow == null) {
        break missingId;
      }

      id = R.id.tv_detail_essay_num;
      BaseTextView tvDetailEssayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailEssayNum == null) {
        break missingId;
      }

      // The root is cast again, so rootView and llDetailEssay refer to the same view.
      return new ItemEssaysBinding((AutoLinearLayout) rootView, llDetailEssay,
          recycleviewDetailEssayMulti, tvDetailEssayArrow, tvDetailEssayNum);
    }
    // For example, if tv_detail_essay_num is missing, the two earlier lookups succeed, id is left
    // holding that id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
