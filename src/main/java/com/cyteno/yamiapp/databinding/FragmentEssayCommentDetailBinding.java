/*
 * Binds the fragment_essay_comment_detail layout: an AutoLinearLayout root holding an ImageView,
 * an AutoLinearLayout and an XRecyclerView. inflate builds the tree, and bind resolves those three
 * children by id, throwing with the name of the first missing id. The fourth reference,
 * llEssayCommentDetail, is the root itself rather than a child found by lookup.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentEssayCommentDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivCommentLinkSomenbody;

  @NonNull
  public final AutoLinearLayout llCommentWrite;

  @NonNull
  public final AutoLinearLayout llEssayCommentDetail;

  @NonNull
  public final XRecyclerView recycleviewEssayCommentDetail;

  private FragmentEssayCommentDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivCommentLinkSomenbody, @NonNull AutoLinearLayout llCommentWrite,
      @NonNull AutoLinearLayout llEssayCommentDetail,
      @NonNull XRecyclerView recycleviewEssayCommentDetail) {
    this.rootView = rootView;
    this.ivCommentLinkSomenbody = ivCommentLinkSomenbody;
    this.llCommentWrite = llCommentWrite;
    this.llEssayCommentDetail = llEssayCommentDetail;
    this.recycleviewEssayCommentDetail = recycleviewEssayCommentDetail;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssayCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssayCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; with attachToParent
    // true, addView is called on the parent, so it must not be null.
    View root = inflater.inflate(R.layout.fragment_essay_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssayCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.iv_comment_link_somenbody;
      ImageView ivCommentLinkSomenbody = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLinkSomenbody == null) {
        break missingId;
      }

      id = R.id.ll_comment_write;
      AutoLinearLayout llCommentWrite = ViewBindings.findChildViewById(rootView, id);
      if (llCommentWrite == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast and stored, so llEssayCommentDetail and getRoot()
      // return the same object. If the root is some other type, this cast throws
      // ClassCastException after the first two lookups.
      AutoLinearLayout llEssayCommentDetail = (AutoLinearLayout) rootView;

      id = R.id.recycleview_essay_comment_detail;
      XRecyclerView recycleviewEssayCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewEssayCommentDetail == null) {
        break missingId;
      }

      // Reached only when the ImageView, comment row and XRecyclerView were all found.
      return new FragmentEssayCommentDetailBinding((AutoLinearLayout) rootView,
          ivCommentLinkSomenbody, llCommentWrite, llEssayCommentDetail,
          recycleviewEssayCommentDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
