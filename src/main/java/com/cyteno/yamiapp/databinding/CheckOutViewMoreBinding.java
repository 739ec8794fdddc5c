/*
 * Binds a small row made of a text, an icon-font arrow and a divider view. Its AutoRelativeLayout
 * root is held twice: privately as rootView and publicly as clCheckoutViewMore. inflate creates
 * the row and passes it to bind. bind looks up the three children and throws, naming the first
 * absent one, if any is missing.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class CheckOutViewMoreBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final AutoRelativeLayout clCheckoutViewMore;

  @NonNull
  public final BaseTextView tvCheckoutViewMore;

  @NonNull
  public final IconFontTextView tvCheckoutViewMoreArrow;

  @NonNull
  public final View viewMoreLine;

  private CheckOutViewMoreBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout clCheckoutViewMore, @NonNull BaseTextView tvCheckoutViewMore,
      @NonNull IconFontTextView tvCheckoutViewMoreArrow, @NonNull View viewMoreLine) {
    this.rootView = rootView;
    this.clCheckoutViewMore = clCheckoutViewMore;
    this.tvCheckoutViewMore = tvCheckoutViewMore;
    this.tvCheckoutViewMoreArrow = tvCheckoutViewMoreArrow;
    this.viewMoreLine = viewMoreLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOutViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the view is attached by addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.check_out_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutViewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and before id is assigned. A root of the wrong type fails
      // with ClassCastException, never with the missing-id message.
      AutoRelativeLayout clCheckoutViewMore = (AutoRelativeLayout) rootView;

      // From here on id is set before each lookup, so every break leaves it at the first missing
      // child. For example, if view_more_line alone is absent, the message names that id.
      id = R.id.tv_checkout_view_more;
      BaseTextView tvCheckoutViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutViewMore == null) {
        break missingId;
      }

      id = R.id.tv_checkout_view_more_arrow;
      IconFontTextView tvCheckoutViewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.view_more_line;
      View viewMoreLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLine == null) {
        break missingId;
      }

      return new CheckOutViewMoreBinding((AutoRelativeLayout) rootView, clCheckoutViewMore,
          tvCheckoutViewMore, tvCheckoutViewMoreArrow, viewMoreLine);
    }
    // Reached only through a break; the stored id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
