/*
 * Holds typed references to the views of the followbuy_normal_item layout, whose RelativeLayout
 * root contains a header child, a divider View, three layout containers, a RecyclerView and five
 * BaseTextView children. inflate builds the tree from the layout resource and hands it to bind.
 * bind resolves each child by id in order, and either returns a fully populated binding or throws
 * with the name of the first id it could not find. The header child is not stored as a raw view:
 * it is wrapped in an ItemOrderHeaderBinding, so callers reach its inner views through that nested
 * object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FollowbuyNormalItemBinding implements ViewBinding {
  /**
   * The root of the tree, reachable only through getRoot, which returns the same RelativeLayout on
   * every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding built from the child with id id_HeadView, not that child view itself.
   */
  @NonNull
  public final ItemOrderHeaderBinding idHeadView;

  @NonNull
  public final View line;

  @NonNull
  public final AutoRelativeLayout rlChildHead;

  @NonNull
  public final AutoRelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final BaseTextView tvButton;

  @NonNull
  public final BaseTextView tvFollowbuyEndtime;

  @NonNull
  public final BaseTextView tvFollowbuyPoints;

  @NonNull
  public final BaseTextView tvFollowbuyStatus;

  @NonNull
  public final BaseTextView tvPointDes;

  private FollowbuyNormalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemOrderHeaderBinding idHeadView, @NonNull View line,
      @NonNull AutoRelativeLayout rlChildHead, @NonNull AutoRelativeLayout rlGoods,
      @NonNull RelativeLayout rlPoint, @NonNull RecyclerView rvGoods,
      @NonNull BaseTextView tvButton, @NonNull BaseTextView tvFollowbuyEndtime,
      @NonNull BaseTextView tvFollowbuyPoints, @NonNull BaseTextView tvFollowbuyStatus,
      @NonNull BaseTextView tvPointDes) {
    this.rootView = rootView;
    this.idHeadView = idHeadView;
    this.line = line;
    this.rlChildHead = rlChildHead;
    this.rlGoods = rlGoods;
    this.rlPoint = rlPoint;
    this.rvGoods = rvGoods;
    this.tvButton = tvButton;
    this.tvFollowbuyEndtime = tvFollowbuyEndtime;
    this.tvFollowbuyPoints = tvFollowbuyPoints;
    this.tvFollowbuyStatus = tvFollowbuyStatus;
    this.tvPointDes = tvPointDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowbuyNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowbuyNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than the parent; attaching, when requested,
    // is done by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.followbuy_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowbuyNormalItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.id_HeadView;
      View idHeadView = ViewBindings.findChildViewById(rootView, id);
      if (idHeadView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the later ids are
      // checked, so it is already built even when a later missing child makes this call throw.
      ItemOrderHeaderBinding binding_idHeadView = ItemOrderHeaderBinding.bind(idHeadView);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_child_head;
      AutoRelativeLayout rlChildHead = ViewBindings.findChildViewById(rootView, id);
      if (rlChildHead == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      AutoRelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_button;
      BaseTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_followbuy_endtime;
      BaseTextView tvFollowbuyEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowbuyEndtime == null) {
        break missingId;
      }

      id = R.id.tv_followbuy_points;
      BaseTextView tvFollowbuyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowbuyPoints == null) {
        break missingId;
      }

      id = R.id.tv_followbuy_status;
      BaseTextView tvFollowbuyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowbuyStatus == null) {
        break missingId;
      }

      id = R.id.tv_point_des;
      BaseTextView tvPointDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDes == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // passed root is not a RelativeLayout.
      return new FollowbuyNormalItemBinding((RelativeLayout) rootView, binding_idHeadView, line,
          rlChildHead, rlGoods, rlPoint, rvGoods, tvButton, tvFollowbuyEndtime,
          tvFollowbuyPoints, tvFollowbuyStatus, tvPointDes);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that child; for example, if only the RecyclerView is absent, it names rv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
