/*
 * Gives typed access to the eleven child views of a discovery screen layout rooted in an
 * AutoRelativeLayout: top bar containers, a frame layout, a magic indicator, a view pager, an
 * avatar image, search icon views, a post button and a plain view. inflate builds the view tree
 * and hands its root to bind. bind resolves each id in turn and constructs the holder only when
 * every one is found. The fields are public and final, so callers read the views directly after
 * binding, while the root stays private behind getRoot.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class D0DiscoveryMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as an AutoRelativeLayout, which narrows the View return
   * type of ViewBinding.getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout alTopView;

  @NonNull
  public final AutoLinearLayout alTopbar;

  @NonNull
  public final AutoFrameLayout flTypelist;

  /**
   * The indicator and the view pager are only located here; this class does not connect them to
   * each other.
   */
  @NonNull
  public final MagicIndicator fragmentHomeMagicIndicator;

  @NonNull
  public final ViewPager fragmentHomeViewPager;

  @NonNull
  public final DreamImageView ivDetailEssayAvatar;

  @NonNull
  public final IconFontTextView ivToolbarSearchIcon;

  @NonNull
  public final AutoLinearLayout llToolbarSearchIcon;

  @NonNull
  public final BaseTextView tvButtonPost;

  @NonNull
  public final BaseTextView tvToolbarSearchIcon;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  private D0DiscoveryMainBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout alTopView, @NonNull AutoLinearLayout alTopbar,
      @NonNull AutoFrameLayout flTypelist, @NonNull MagicIndicator fragmentHomeMagicIndicator,
      @NonNull ViewPager fragmentHomeViewPager, @NonNull DreamImageView ivDetailEssayAvatar,
      @NonNull IconFontTextView ivToolbarSearchIcon, @NonNull AutoLinearLayout llToolbarSearchIcon,
      @NonNull BaseTextView tvButtonPost, @NonNull BaseTextView tvToolbarSearchIcon,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.alTopView = alTopView;
    this.alTopbar = alTopbar;
    this.flTypelist = flTypelist;
    this.fragmentHomeMagicIndicator = fragmentHomeMagicIndicator;
    this.fragmentHomeViewPager = fragmentHomeViewPager;
    this.ivDetailEssayAvatar = ivDetailEssayAvatar;
    this.ivToolbarSearchIcon = ivToolbarSearchIcon;
    this.llToolbarSearchIcon = llToolbarSearchIcon;
    this.tvButtonPost = tvButtonPost;
    this.tvToolbarSearchIcon = tvToolbarSearchIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D0DiscoveryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D0DiscoveryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the parent, when given, only supplies layout
    // params. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.d0_discovery_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D0DiscoveryMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The eleven lookups run in field order and stop at the first null, so only the first absent
      // id is reported. For example, if al_topbar and view_line were both missing, the message
      // would name al_topbar.
      id = R.id.al_top_view;
      AutoLinearLayout alTopView = ViewBindings.findChildViewById(rootView, id);
      if (alTopView == null) {
        break missingId;
      }

      id = R.id.al_topbar;
      AutoLinearLayout alTopbar = ViewBindings.findChildViewById(rootView, id);
      if (alTopbar == null) {
        break missingId;
      }

      id = R.id.fl_typelist;
      AutoFrameLayout flTypelist = ViewBindings.findChildViewById(rootView, id);
      if (flTypelist == null) {
        break missingId;
      }

      id = R.id.fragment_home_magic_indicator;
      MagicIndicator fragmentHomeMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMagicIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_home_view_pager;
      ViewPager fragmentHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeViewPager == null) {
        break missingId;
      }

      id = R.id.iv_detail_essay_avatar;
      DreamImageView ivDetailEssayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailEssayAvatar == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_search_icon;
      IconFontTextView ivToolbarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_search_icon;
      AutoLinearLayout llToolbarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_button_post;
      BaseTextView tvButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonPost == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_search_icon;
      BaseTextView tvToolbarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarSearchIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is read as a plain View, so any view type with that id passes. The typed lookups
      // above depend on an unchecked generic cast, so a view of the wrong type fails with
      // ClassCastException at its assignment.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to AutoRelativeLayout fails with ClassCastException if the layout's root
      // type is anything else.
      return new D0DiscoveryMainBinding((AutoRelativeLayout) rootView, alTopView, alTopbar,
          flTypelist, fragmentHomeMagicIndicator, fragmentHomeViewPager, ivDetailEssayAvatar,
          ivToolbarSearchIcon, llToolbarSearchIcon, tvButtonPost, tvToolbarSearchIcon, viewLine);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
