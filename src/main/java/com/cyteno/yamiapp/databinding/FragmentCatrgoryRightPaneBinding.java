/*
 * Binds the fragment_catrgory_right_pane layout, an AutoLinearLayout holding a name text view and
 * a line view. inflate inflates detached, optionally adds the root to the parent, and calls bind.
 * bind finds the two children in order and throws a NullPointerException naming the first missing
 * id. The root is exposed both through getRoot and as llCategoryRightPane.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentCatrgoryRightPaneBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final AutoLinearLayout llCategoryRightPane;

  @NonNull
  public final BaseTextView tvCategoryRightName;

  @NonNull
  public final View viewRightLine;

  private FragmentCatrgoryRightPaneBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llCategoryRightPane,
      @NonNull BaseTextView tvCategoryRightName, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.llCategoryRightPane = llCategoryRightPane;
    this.tvCategoryRightName = tvCategoryRightName;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatrgoryRightPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatrgoryRightPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_catrgory_right_pane, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatrgoryRightPaneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before id
      // is assigned or any child is searched.
      AutoLinearLayout llCategoryRightPane = (AutoLinearLayout) rootView;

      id = R.id.tv_category_right_name;
      BaseTextView tvCategoryRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryRightName == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      // Typed as plain View, so any view class carrying this id in the layout satisfies it.
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      return new FragmentCatrgoryRightPaneBinding((AutoLinearLayout) rootView,
          llCategoryRightPane, tvCategoryRightName, viewRightLine);
    }
    // Example: if only view_right_line is missing, id equals R.id.view_right_line and its resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
