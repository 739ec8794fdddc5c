/*
 * Binds the title bar layout to typed view fields. The two inflate methods turn the layout
 * resource into a view tree, optionally add it to a parent, and hand the root to bind. bind looks
 * up each required child by id and passes them all to the private constructor. Every field is
 * final and set once, so a binding always reflects the tree as it stood when bind ran. The root
 * view itself also fills rlTopbarBgTop, so getRoot() and rlTopbarBgTop return the same object. If
 * any looked-up id is absent, bind throws instead of returning a partial binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutCommonTitleBarBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot(), whose return type is already
   * AutoRelativeLayout and needs no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView barBackAction;

  @NonNull
  public final FrameLayout barCartFrameLayout;

  @NonNull
  public final BaseTextView barNextAction;

  @NonNull
  public final ImageView barNextImageAction;

  @NonNull
  public final BaseTextView barTitleView;

  @NonNull
  public final View headerLineBlack;

  @NonNull
  public final View headerLineGrey;

  @NonNull
  public final AutoRelativeLayout rlTopbarBg;

  /**
   * This is the one field bind fills without an id lookup: it is the root view cast to
   * AutoRelativeLayout, not a descendant of it.
   */
  @NonNull
  public final AutoRelativeLayout rlTopbarBgTop;

  @NonNull
  public final IconFontTextView tvShareAction;

  @NonNull
  public final View viewRedLine;

  /**
   * Only bind calls this, and it does so after every lookup has passed its null check, so each
   * argument is non-null on entry.
   */
  private LayoutCommonTitleBarBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView barBackAction, @NonNull FrameLayout barCartFrameLayout,
      @NonNull BaseTextView barNextAction, @NonNull ImageView barNextImageAction,
      @NonNull BaseTextView barTitleView, @NonNull View headerLineBlack,
      @NonNull View headerLineGrey, @NonNull AutoRelativeLayout rlTopbarBg,
      @NonNull AutoRelativeLayout rlTopbarBgTop, @NonNull IconFontTextView tvShareAction,
      @NonNull View viewRedLine) {
    this.rootView = rootView;
    this.barBackAction = barBackAction;
    this.barCartFrameLayout = barCartFrameLayout;
    this.barNextAction = barNextAction;
    this.barNextImageAction = barNextImageAction;
    this.barTitleView = barTitleView;
    this.headerLineBlack = headerLineBlack;
    this.headerLineGrey = headerLineGrey;
    this.rlTopbarBg = rlTopbarBg;
    this.rlTopbarBgTop = rlTopbarBgTop;
    this.tvShareAction = tvShareAction;
    this.viewRedLine = viewRedLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the root no containing parent, so it gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type, while
    // false keeps the view detached so the attach step below stays explicit.
    View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
    // parent is dereferenced only in this branch, so a null parent works only together with
    // attachToParent set to false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are missing, the exception names only the first one in lookup order, because
   * each failed check breaks out at once.
   */
  @NonNull
  public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.bar_back_action;
      ImageView barBackAction = ViewBindings.findChildViewById(rootView, id);
      if (barBackAction == null) {
        break missingId;
      }

      id = R.id.bar_cart_frame_layout;
      FrameLayout barCartFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (barCartFrameLayout == null) {
        break missingId;
      }

      id = R.id.bar_next_action;
      BaseTextView barNextAction = ViewBindings.findChildViewById(rootView, id);
      if (barNextAction == null) {
        break missingId;
      }

      id = R.id.bar_next_image_action;
      ImageView barNextImageAction = ViewBindings.findChildViewById(rootView, id);
      if (barNextImageAction == null) {
        break missingId;
      }

      id = R.id.bar_title_view;
      BaseTextView barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.header_line_black;
      View headerLineBlack = ViewBindings.findChildViewById(rootView, id);
      if (headerLineBlack == null) {
        break missingId;
      }

      id = R.id.header_line_grey;
      View headerLineGrey = ViewBindings.findChildViewById(rootView, id);
      if (headerLineGrey == null) {
        break missingId;
      }

      id = R.id.rl_topbar_bg;
      AutoRelativeLayout rlTopbarBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbarBg == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. A root of another type throws
      // ClassCastException here, after the eight lookups above have already succeeded.
      AutoRelativeLayout rlTopbarBgTop = (AutoRelativeLayout) rootView;

      id = R.id.tv_share_action;
      IconFontTextView tvShareAction = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAction == null) {
        break missingId;
      }

      id = R.id.view_red_line;
      View viewRedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRedLine == null) {
        break missingId;
      }

      // Reached only when all ten id lookups returned a view. The root is cast again for the
      // rootView field, which matches the cast used for rlTopbarBgTop.
      return new LayoutCommonTitleBarBinding((AutoRelativeLayout) rootView, barBackAction,
          barCartFrameLayout, barNextAction, barNextImageAction, barTitleView, headerLineBlack,
          headerLineGrey, rlTopbarBg, rlTopbarBgTop, tvShareAction, viewRedLine);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing share icon is
    // reported with an entry ending in id/tv_share_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
