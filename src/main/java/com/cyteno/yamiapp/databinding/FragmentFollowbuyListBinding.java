/*
 * Wraps the follow-buy list layout in one object with typed references to its list and its
 * empty-state text. inflate builds the tree from R.layout.fragment_followbuy_list and passes the
 * root to bind. bind finds both children by id and is the only caller of the private constructor,
 * so any binding that exists holds both views. A caller inflates or binds once, places getRoot()
 * in the hierarchy, then reads rlFollowList and tvEmpty directly.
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

public final class FragmentFollowbuyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlFollowList;

  @NonNull
  public final BaseTextView tvEmpty;

  private FragmentFollowbuyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlFollowList, @NonNull BaseTextView tvEmpty) {
    this.rootView = rootView;
    this.rlFollowList = rlFollowList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowbuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowbuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind expects; the
    // view is added afterwards, and a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_followbuy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowbuyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_follow_list;
      RecyclerView rlFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      BaseTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Binding a root that is not a RelativeLayout fails here with ClassCastException, not with
      // the missing-view exception.
      return new FragmentFollowbuyListBinding((RelativeLayout) rootView, rlFollowList, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
