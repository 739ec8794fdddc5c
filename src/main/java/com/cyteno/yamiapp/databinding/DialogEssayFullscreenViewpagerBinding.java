/*
 * Wraps the dialog_essay_fullscreen_viewpager layout in an object whose final fields hold its root
 * AutoRelativeLayout, two BaseTextView children and a WrapContentViewPager. Both inflate overloads
 * end in bind, which finds every child by id and either builds the holder or throws, so no
 * instance exists with a missing child.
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
import com.cyteno.yamiapp.common.widget.WrapContentViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogEssayFullscreenViewpagerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView tvEssayDetailLargeHideTags;

  @NonNull
  public final BaseTextView tvEssayDetailLargeImgNum;

  @NonNull
  public final WrapContentViewPager viewpagerDialogImg;

  private DialogEssayFullscreenViewpagerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView tvEssayDetailLargeHideTags,
      @NonNull BaseTextView tvEssayDetailLargeImgNum,
      @NonNull WrapContentViewPager viewpagerDialogImg) {
    this.rootView = rootView;
    this.tvEssayDetailLargeHideTags = tvEssayDetailLargeHideTags;
    this.tvEssayDetailLargeImgNum = tvEssayDetailLargeImgNum;
    this.viewpagerDialogImg = viewpagerDialogImg;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEssayFullscreenViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEssayFullscreenViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because the inflater would then return the parent
    // instead of the layout root. The view is added by hand instead, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_essay_fullscreen_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEssayFullscreenViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first child not found, and the
    // children after that one are never searched.
    missingId: {
      id = R.id.tv_essay_detail_large_hide_tags;
      BaseTextView tvEssayDetailLargeHideTags = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailLargeHideTags == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_large_img_num;
      BaseTextView tvEssayDetailLargeImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailLargeImgNum == null) {
        break missingId;
      }

      id = R.id.viewpager_dialog_img;
      WrapContentViewPager viewpagerDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDialogImg == null) {
        break missingId;
      }

      return new DialogEssayFullscreenViewpagerBinding((AutoRelativeLayout) rootView,
          tvEssayDetailLargeHideTags, tvEssayDetailLargeImgNum, viewpagerDialogImg);
    }
    // getResourceName yields the package:type/entry form, so a layout lacking
    // tv_essay_detail_large_img_num fails with a message ending in
    // id/tv_essay_detail_large_img_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
