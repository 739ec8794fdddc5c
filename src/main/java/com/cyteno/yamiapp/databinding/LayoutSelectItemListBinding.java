/*
 * Binds a select-list item layout whose ConstraintLayout root is also exposed as consSelectItem,
 * alongside a name text view and an icon font text view. inflate delegates to bind, which resolves
 * the two children by ID. It throws NullPointerException with the resource name of the first child
 * that is missing.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class LayoutSelectItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout consSelectItem;

  @NonNull
  public final BaseTextView tvListName;

  @NonNull
  public final IconFontTextView tvSelectIcon;

  private LayoutSelectItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSelectItem, @NonNull BaseTextView tvListName,
      @NonNull IconFontTextView tvSelectIcon) {
    this.rootView = rootView;
    this.consSelectItem = consSelectItem;
    this.tvListName = tvListName;
    this.tvSelectIcon = tvSelectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment is left to the addView below.
    View root = inflater.inflate(R.layout.layout_select_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so it never causes a break. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout consSelectItem = (ConstraintLayout) rootView;

      id = R.id.tv_list_name;
      BaseTextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      // Checked after tvListName, so if both children are missing the exception names the
      // tv_list_name ID.
      id = R.id.tv_select_icon;
      IconFontTextView tvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIcon == null) {
        break missingId;
      }

      return new LayoutSelectItemListBinding((ConstraintLayout) rootView, consSelectItem,
          tvListName, tvSelectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
