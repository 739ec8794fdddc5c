/*
 * Binds the activity_myfollowbuy_item_users layout: a LinearLayout root holding an ImageView
 * (iv_empty), a RecyclerView (recycle_users) and a BaseTextView (tv_users). inflate builds the
 * tree from the layout resource and hands its root to bind, which resolves the three ids in that
 * order and either throws for the first missing one or returns an instance with all three fields
 * set. The fields are final, so the binding always refers to the views found at bind time.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ActivityMyfollowbuyItemUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recycleUsers;

  @NonNull
  public final BaseTextView tvUsers;

  /**
   * Private: instances exist only through bind, so all three fields are non-null.
   */
  private ActivityMyfollowbuyItemUsersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView recycleUsers,
      @NonNull BaseTextView tvUsers) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recycleUsers = recycleUsers;
    this.tvUsers = tvUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfollowbuyItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfollowbuyItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root; parent is used only to build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_myfollowbuy_item_users, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfollowbuyItemUsersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id left at the
    // child that was not found.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Example: with iv_empty present and recycle_users absent, the break happens here and
      // tv_users is never looked up.
      id = R.id.recycle_users;
      RecyclerView recycleUsers = ViewBindings.findChildViewById(rootView, id);
      if (recycleUsers == null) {
        break missingId;
      }

      id = R.id.tv_users;
      BaseTextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException on
      // this cast.
      return new ActivityMyfollowbuyItemUsersBinding((LinearLayout) rootView, ivEmpty, recycleUsers,
          tvUsers);
    }
    // The resource name of the failed id is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
