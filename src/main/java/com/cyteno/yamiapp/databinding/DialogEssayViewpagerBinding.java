/*
 * Wraps the dialog_essay_viewpager layout, holding its AutoLinearLayout root, a MagicIndicator and
 * an OnOffViewPager in final fields. Both inflate overloads end in bind, which must find both
 * children by id before an instance is built.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.OnOffViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogEssayViewpagerBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorDialogImgContainer;

  /**
   * The id viewpager_dialog_img is also looked up by the fullscreen dialog binding, but there it
   * is assigned to a WrapContentViewPager; each binding assigns the found view to its own declared
   * type.
   */
  @NonNull
  public final OnOffViewPager viewpagerDialogImg;

  private DialogEssayViewpagerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull MagicIndicator indicatorDialogImgContainer,
      @NonNull OnOffViewPager viewpagerDialogImg) {
    this.rootView = rootView;
    this.indicatorDialogImgContainer = indicatorDialogImgContainer;
    this.viewpagerDialogImg = viewpagerDialogImg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEssayViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEssayViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the return value stays the layout root; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_essay_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEssayViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // If the indicator is missing, id stays R.id.indicator_dialog_img_container and the pager is
    // never looked up.
    missingId: {
      id = R.id.indicator_dialog_img_container;
      MagicIndicator indicatorDialogImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDialogImgContainer == null) {
        break missingId;
      }

      id = R.id.viewpager_dialog_img;
      OnOffViewPager viewpagerDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDialogImg == null) {
        break missingId;
      }

      return new DialogEssayViewpagerBinding((AutoLinearLayout) rootView,
          indicatorDialogImgContainer, viewpagerDialogImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
