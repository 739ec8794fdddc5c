/*
 * Keeps typed references to the views of a recommended-theme card: an image, title and
 * comment-count texts, a button row, a BaseButton, icon-font views and a nested RecyclerView.
 * inflate builds the view tree and hands it to bind. bind finds eleven children by id in a fixed
 * order and passes them, with the root, to the private constructor, so every field is set once and
 * non-null. Callers that already hold a view, such as a recycled list row, call bind directly. If
 * any child is absent, bind throws and no instance is created.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class AwsRecommendedThemeItemBinding implements ViewBinding {
  /**
   * Refers to the same FrameLayout as flItem.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseButton btnNoInterest;

  /**
   * Not looked up by id: bind fills it with the root cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final IconFontTextView iconArrow;

  @NonNull
  public final IconFontTextView itvMore;

  @NonNull
  public final ImageView ivThemeBg;

  @NonNull
  public final LinearLayout llButton;

  /**
   * bind assigns this lookup to a FrameLayout, so the view carrying this id must be a FrameLayout
   * or a subclass, whatever its prefix suggests; any other type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llItemDetail;

  /**
   * The binding only finds this RecyclerView. Setting its adapter and feeding it data is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final RelativeLayout rlViewShadow;

  @NonNull
  public final BaseTextView tvButton;

  @NonNull
  public final BaseTextView tvCommentNum;

  @NonNull
  public final BaseTextView tvThemeTitle;

  private AwsRecommendedThemeItemBinding(@NonNull FrameLayout rootView,
      @NonNull BaseButton btnNoInterest, @NonNull FrameLayout flItem,
      @NonNull IconFontTextView iconArrow, @NonNull IconFontTextView itvMore,
      @NonNull ImageView ivThemeBg, @NonNull LinearLayout llButton,
      @NonNull FrameLayout llItemDetail, @NonNull RecyclerView rlGoods,
      @NonNull RelativeLayout rlViewShadow, @NonNull BaseTextView tvButton,
      @NonNull BaseTextView tvCommentNum, @NonNull BaseTextView tvThemeTitle) {
    this.rootView = rootView;
    this.btnNoInterest = btnNoInterest;
    this.flItem = flItem;
    this.iconArrow = iconArrow;
    this.itvMore = itvMore;
    this.ivThemeBg = ivThemeBg;
    this.llButton = llButton;
    this.llItemDetail = llItemDetail;
    this.rlGoods = rlGoods;
    this.rlViewShadow = rlViewShadow;
    this.tvButton = tvButton;
    this.tvCommentNum = tvCommentNum;
    this.tvThemeTitle = tvThemeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwsRecommendedThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwsRecommendedThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is always left to the addView
    // call below. Because of this, a null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.aws_recommended_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwsRecommendedThemeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the first missing id in this
    // sequence. For example, with both rl_goods and tv_button absent, the message names rl_goods
    // because it is checked first.
    missingId: {
      id = R.id.btn_no_interest;
      BaseButton btnNoInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnNoInterest == null) {
        break missingId;
      }

      // The root is cast instead of searched, because findChildViewById never returns the root
      // itself. The cast throws ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout flItem = (FrameLayout) rootView;

      id = R.id.icon_arrow;
      IconFontTextView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.itv_more;
      IconFontTextView itvMore = ViewBindings.findChildViewById(rootView, id);
      if (itvMore == null) {
        break missingId;
      }

      id = R.id.iv_theme_bg;
      ImageView ivThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeBg == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_item_detail;
      FrameLayout llItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (llItemDetail == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_view_shadow;
      RelativeLayout rlViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (rlViewShadow == null) {
        break missingId;
      }

      id = R.id.tv_button;
      BaseTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      BaseTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_theme_title;
      BaseTextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      return new AwsRecommendedThemeItemBinding((FrameLayout) rootView, btnNoInterest, flItem,
          iconArrow, itvMore, ivThemeBg, llButton, llItemDetail, rlGoods, rlViewShadow, tvButton,
          tvCommentNum, tvThemeTitle);
    }
    // Runs only after a break, and converts the remembered id into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
