/*
 * Inflates the activity_filter layout, or wraps a view already inflated from it, and holds its
 * FrameLayout root plus fifteen required child views in final fields. Both inflate overloads end
 * in bind, which looks up each id in a fixed order. It calls the private constructor only after
 * every lookup has succeeded, so a returned binding never holds a null view. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.view.CustomViewPager;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once and is non-null, because bind reaches the constructor only
   * after null-checking every lookup.
   */
  @NonNull
  public final CustomViewPager beautifyImageViewpager;

  @NonNull
  public final HorizontalScrollView hslEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBaseEdit;

  @NonNull
  public final RecyclerView rlFilter;

  @NonNull
  public final RecyclerView rlSticker;

  @NonNull
  public final RelativeLayout rlTools;

  @NonNull
  public final BaseTextView tvCode;

  @NonNull
  public final BaseTextView tvCut;

  @NonNull
  public final BaseTextView tvEdit;

  @NonNull
  public final BaseTextView tvFitle;

  @NonNull
  public final BaseTextView tvLable;

  @NonNull
  public final BaseTextView tvLight;

  @NonNull
  public final BaseTextView tvRotate;

  @NonNull
  public final BaseTextView tvSticker;

  /**
   * Private, so bind is the only way to get an instance; it stores references and does no lookups
   * or checks itself.
   */
  private ActivityFilterBinding(@NonNull FrameLayout rootView,
      @NonNull CustomViewPager beautifyImageViewpager, @NonNull HorizontalScrollView hslEdit,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBaseEdit, @NonNull RecyclerView rlFilter,
      @NonNull RecyclerView rlSticker, @NonNull RelativeLayout rlTools,
      @NonNull BaseTextView tvCode, @NonNull BaseTextView tvCut, @NonNull BaseTextView tvEdit,
      @NonNull BaseTextView tvFitle, @NonNull BaseTextView tvLable, @NonNull BaseTextView tvLight,
      @NonNull BaseTextView tvRotate, @NonNull BaseTextView tvSticker) {
    this.rootView = rootView;
    this.beautifyImageViewpager = beautifyImageViewpager;
    this.hslEdit = hslEdit;
    this.ivBack = ivBack;
    this.llBaseEdit = llBaseEdit;
    this.rlFilter = rlFilter;
    this.rlSticker = rlSticker;
    this.rlTools = rlTools;
    this.tvCode = tvCode;
    this.tvCut = tvCut;
    this.tvEdit = tvEdit;
    this.tvFitle = tvFitle;
    this.tvLable = tvLable;
    this.tvLight = tvLight;
    this.tvRotate = tvRotate;
    this.tvSticker = tvSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no parent-derived layout params and
   * the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below, while parent is
    // still passed so the root's layout attributes become params that suit that parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // In this case parent must be non-null, since addView is called on it directly. The root is
    // already attached when bind runs, so a missing-view error comes after the root is in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still set to the
    // failing id, and success returns from inside the block.
    missingId: {
      // Lookups run in this order, so the error names the first missing view: if
      // beautify_image_viewpager and hsl_edit are found but iv_back is not, id stays R.id.iv_back
      // and the remaining checks are skipped.
      id = R.id.beautify_image_viewpager;
      CustomViewPager beautifyImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (beautifyImageViewpager == null) {
        break missingId;
      }

      id = R.id.hsl_edit;
      HorizontalScrollView hslEdit = ViewBindings.findChildViewById(rootView, id);
      if (hslEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_baseEdit;
      LinearLayout llBaseEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBaseEdit == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RecyclerView rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_sticker;
      RecyclerView rlSticker = ViewBindings.findChildViewById(rootView, id);
      if (rlSticker == null) {
        break missingId;
      }

      id = R.id.rl_tools;
      RelativeLayout rlTools = ViewBindings.findChildViewById(rootView, id);
      if (rlTools == null) {
        break missingId;
      }

      id = R.id.tv_code;
      BaseTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      BaseTextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      BaseTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_fitle;
      BaseTextView tvFitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFitle == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      BaseTextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_light;
      BaseTextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      BaseTextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_sticker;
      BaseTextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and runs only after all lookups succeed, so a wrong
      // root type fails here with ClassCastException, not with the missing-view error.
      return new ActivityFilterBinding((FrameLayout) rootView, beautifyImageViewpager, hslEdit,
          ivBack, llBaseEdit, rlFilter, rlSticker, rlTools, tvCode, tvCut, tvEdit, tvFitle, tvLable,
          tvLight, tvRotate, tvSticker);
    }
    // Converts the numeric id into its full resource name, of the form package:id/iv_back, so the
    // message shows a name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
