/*
 * Binds the live status layout, whose RelativeLayout root holds an avatar, a close button, a goods
 * list, an item container, an activity title, a status description and two navigation texts.
 * inflate builds the tree and passes the root to bind. bind looks up eight children by ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The root is
 * returned both by getRoot and through rlRootview. No partly filled instance is ever made, so a
 * binding either has every view or does not exist.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.NestedRecyclerView;

public final class FragmentLiveStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a RelativeLayout, so the view with ID ll_item_list must be one, or the typed
   * lookup fails with ClassCastException when its result is assigned.
   */
  @NonNull
  public final RelativeLayout llItemList;

  @NonNull
  public final NestedRecyclerView recycleviewGoods;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final BaseTextView tvActivityTitle;

  @NonNull
  public final IconFontTextView tvGoCart;

  @NonNull
  public final BaseTextView tvGohome;

  @NonNull
  public final BaseTextView tvStatusDes;

  private FragmentLiveStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull RelativeLayout llItemList,
      @NonNull NestedRecyclerView recycleviewGoods, @NonNull RelativeLayout rlRootview,
      @NonNull BaseTextView tvActivityTitle, @NonNull IconFontTextView tvGoCart,
      @NonNull BaseTextView tvGohome, @NonNull BaseTextView tvStatusDes) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llItemList = llItemList;
    this.recycleviewGoods = recycleviewGoods;
    this.rlRootview = rlRootview;
    this.tvActivityTitle = tvActivityTitle;
    this.tvGoCart = tvGoCart;
    this.tvGohome = tvGohome;
    this.tvStatusDes = tvStatusDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_status, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_item_list;
      RelativeLayout llItemList = ViewBindings.findChildViewById(rootView, id);
      if (llItemList == null) {
        break missingId;
      }

      id = R.id.recycleview_goods;
      NestedRecyclerView recycleviewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewGoods == null) {
        break missingId;
      }

      // Taken by cast between lookups. id still holds recycleview_goods here, but it is reassigned
      // before the next possible break, so error messages are unaffected.
      RelativeLayout rlRootview = (RelativeLayout) rootView;

      id = R.id.tv_activity_title;
      BaseTextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_cart;
      IconFontTextView tvGoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCart == null) {
        break missingId;
      }

      id = R.id.tv_gohome;
      BaseTextView tvGohome = ViewBindings.findChildViewById(rootView, id);
      if (tvGohome == null) {
        break missingId;
      }

      id = R.id.tv_status_des;
      BaseTextView tvStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDes == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so every public field is non-null, as
      // the annotations state.
      return new FragmentLiveStatusBinding((RelativeLayout) rootView, ivAvatar, ivClose, llItemList,
          recycleviewGoods, rlRootview, tvActivityTitle, tvGoCart, tvGohome, tvStatusDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
