/*
 * Binds the live chat menu layout, whose LinearLayout root is itself the menu list container.
 * Unlike the other bindings, bind does no child lookups: it only checks the root for null and
 * casts it, so getRoot and llMenuList return the same view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;

public final class FragmentLivechatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // 菜单列表
  @NonNull
  public final LinearLayout llMenuList;

  private FragmentLivechatMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenuList) {
    this.rootView = rootView;
    this.llMenuList = llMenuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivechatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivechatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_livechat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivechatMenuBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null does not throw, and
    // would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here; no missing-ID path exists
    // in this binding.
    LinearLayout ll_menu_list = (LinearLayout) rootView;

    return new FragmentLivechatMenuBinding((LinearLayout) rootView, ll_menu_list);
  }
}
