/*
 * Binds the main screen's layout to typed fields. Its AutoRelativeLayout root holds a ViewPager2,
 * a CommonTabLayout, three FrameLayouts, a DragImageView, an ImageView and several text views.
 * inflate builds the view tree and hands it to bind, which can also be called directly on an
 * existing tree. bind resolves twelve child views by ID in a fixed order. It either returns a
 * binding holding all of them or throws a NullPointerException naming the first ID it could not
 * find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.live.DragImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as AutoRelativeLayout, which getRoot returns in place of the plain View that the
   * interface declares.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ViewPager2 appMainContainer;

  @NonNull
  public final FrameLayout flNewProductGuideView;

  @NonNull
  public final FrameLayout flTabBarGuideView;

  @NonNull
  public final FrameLayout flTabBarOverlayLayerView;

  @NonNull
  public final DragImageView ivLive;

  @NonNull
  public final ImageView newProductGuideIcon;

  @NonNull
  public final CommonTabLayout tlMainBottomBar;

  @NonNull
  public final BaseTextView tvBgView;

  @NonNull
  public final BaseTextView tvCartBadge;

  @NonNull
  public final BaseTextView tvRecommendBadge;

  @NonNull
  public final BaseTextView tvRecommendBadgeGuide;

  @NonNull
  public final BaseTextView tvRecommendGuide;

  /**
   * Only bind calls this, after every lookup has returned a view, so all twelve public fields are
   * non-null on any instance.
   */
  private ActivityMainBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ViewPager2 appMainContainer, @NonNull FrameLayout flNewProductGuideView,
      @NonNull FrameLayout flTabBarGuideView, @NonNull FrameLayout flTabBarOverlayLayerView,
      @NonNull DragImageView ivLive, @NonNull ImageView newProductGuideIcon,
      @NonNull CommonTabLayout tlMainBottomBar, @NonNull BaseTextView tvBgView,
      @NonNull BaseTextView tvCartBadge, @NonNull BaseTextView tvRecommendBadge,
      @NonNull BaseTextView tvRecommendBadgeGuide, @NonNull BaseTextView tvRecommendGuide) {
    this.rootView = rootView;
    this.appMainContainer = appMainContainer;
    this.flNewProductGuideView = flNewProductGuideView;
    this.flTabBarGuideView = flTabBarGuideView;
    this.flTabBarOverlayLayerView = flTabBarOverlayLayerView;
    this.ivLive = ivLive;
    this.newProductGuideIcon = newProductGuideIcon;
    this.tlMainBottomBar = tlMainBottomBar;
    this.tvBgView = tvBgView;
    this.tvCartBadge = tvCartBadge;
    this.tvRecommendBadge = tvRecommendBadge;
    this.tvRecommendBadgeGuide = tvRecommendBadgeGuide;
    this.tvRecommendGuide = tvRecommendGuide;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into parent layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for the root
    // while leaving it detached. Attaching stays in this method's control, and the view passed to
    // bind is the layout root itself.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    // A failed lookup leaves this block early. Because the block ends in a return, the code after
    // it runs only after such a break.
    missingId: {
      id = R.id.app_main_container;
      ViewPager2 appMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (appMainContainer == null) {
        break missingId;
      }

      id = R.id.fl_new_product_guide_view;
      FrameLayout flNewProductGuideView = ViewBindings.findChildViewById(rootView, id);
      if (flNewProductGuideView == null) {
        break missingId;
      }

      id = R.id.fl_tab_bar_guide_view;
      FrameLayout flTabBarGuideView = ViewBindings.findChildViewById(rootView, id);
      if (flTabBarGuideView == null) {
        break missingId;
      }

      id = R.id.fl_tab_bar_overlay_layer_view;
      FrameLayout flTabBarOverlayLayerView = ViewBindings.findChildViewById(rootView, id);
      if (flTabBarOverlayLayerView == null) {
        break missingId;
      }

      // Order matters only for the error message. If both iv_live and tv_cart_badge are missing,
      // iv_live is reported because it is looked up first.
      id = R.id.iv_live;
      DragImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.new_product_guide_icon;
      ImageView newProductGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (newProductGuideIcon == null) {
        break missingId;
      }

      id = R.id.tl_main_bottom_bar;
      CommonTabLayout tlMainBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (tlMainBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_bg_view;
      BaseTextView tvBgView = ViewBindings.findChildViewById(rootView, id);
      if (tvBgView == null) {
        break missingId;
      }

      id = R.id.tv_cart_badge;
      BaseTextView tvCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBadge == null) {
        break missingId;
      }

      id = R.id.tv_recommend_badge;
      BaseTextView tvRecommendBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendBadge == null) {
        break missingId;
      }

      id = R.id.tv_recommend_badge_guide;
      BaseTextView tvRecommendBadgeGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendBadgeGuide == null) {
        break missingId;
      }

      id = R.id.tv_recommend_guide;
      BaseTextView tvRecommendGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGuide == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not an AutoRelativeLayout.
      return new ActivityMainBinding((AutoRelativeLayout) rootView, appMainContainer,
          flNewProductGuideView, flTabBarGuideView, flTabBarOverlayLayerView, ivLive,
          newProductGuideIcon, tlMainBottomBar, tvBgView, tvCartBadge, tvRecommendBadge,
          tvRecommendBadgeGuide, tvRecommendGuide);
    }
    // getResourceName gives the full package:type/entry name of the ID, which reads better in the
    // message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
