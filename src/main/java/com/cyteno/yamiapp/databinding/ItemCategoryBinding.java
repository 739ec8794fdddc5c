/*
 * Binds the item_category layout's views to typed fields so callers can reach them without their
 * own lookups. Either inflate overload builds the view tree and hands its root to bind, and bind
 * can also wrap a view inflated elsewhere. bind finds four children by id in a fixed order and
 * throws, naming the first one absent. The root AutoLinearLayout doubles as llDetailCategory.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final FrameLayout flDetailCategoryList;

  @NonNull
  public final AutoLinearLayout llDetailCategory;

  @NonNull
  public final IconFontTextView tvDetailCategoryArrow;

  @NonNull
  public final BaseTextView tvDetailCategoryName;

  @NonNull
  public final View viewLine;

  private ItemCategoryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull FrameLayout flDetailCategoryList, @NonNull AutoLinearLayout llDetailCategory,
      @NonNull IconFontTextView tvDetailCategoryArrow, @NonNull BaseTextView tvDetailCategoryName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flDetailCategoryList = flDetailCategoryList;
    this.llDetailCategory = llDetailCategory;
    this.tvDetailCategoryArrow = tvDetailCategoryArrow;
    this.tvDetailCategoryName = tvDetailCategoryName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, with parent only shaping its
    // layout params. addView then attaches it, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks past the return and leaves id on the first missing child. For example,
    // if tv_detail_category_arrow is absent, view_line is never searched and the message names the
    // arrow.
    missingId: {
      id = R.id.fl_detail_category_list;
      FrameLayout flDetailCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (flDetailCategoryList == null) {
        break missingId;
      }

      // This cast runs after the first lookup. A root of another type therefore throws
      // ClassCastException, unless fl_detail_category_list was already missing.
      AutoLinearLayout llDetailCategory = (AutoLinearLayout) rootView;

      id = R.id.tv_detail_category_arrow;
      IconFontTextView tvDetailCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCategoryArrow == null) {
        break missingId;
      }

      id = R.id.tv_detail_category_name;
      BaseTextView tvDetailCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCategoryName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCategoryBinding((AutoLinearLayout) rootView, flDetailCategoryList,
          llDetailCategory, tvDetailCategoryArrow, tvDetailCategoryName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
