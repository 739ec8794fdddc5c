/*
 * Binds the album item layout, an AutoLinearLayout root holding a name label and a RecyclerView
 * list, to typed fields. inflate builds the view tree from R.layout.item_album and hands it to
 * bind, which checks both children and builds the instance. The root view also serves as
 * llDetailAblum.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llDetailAblum;

  @NonNull
  public final RecyclerView recycleviewDetailAblumList;

  @NonNull
  public final BaseTextView tvDetailAblumName;

  private ItemAlbumBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llDetailAblum,
      @NonNull RecyclerView recycleviewDetailAblumList,
      @NonNull BaseTextView tvDetailAblumName) {
    this.rootView = rootView;
    this.llDetailAblum = llDetailAblum;
    this.recycleviewDetailAblumList = recycleviewDetailAblumList;
    this.tvDetailAblumName = tvDetailAblumName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // llDetailAblum is the root itself, cast before any lookup, so a root of another type throws
      // ClassCastException before either child is checked.
      AutoLinearLayout llDetailAblum = (AutoLinearLayout) rootView;

      // Only two children are looked up. If both were absent, the break at the RecyclerView would
      // leave id at recycleview_detail_ablum_list, and that is the name reported.
      id = R.id.recycleview_detail_ablum_list;
      RecyclerView recycleviewDetailAblumList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewDetailAblumList == null) {
        break missingId;
      }

      id = R.id.tv_detail_ablum_name;
      BaseTextView tvDetailAblumName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAblumName == null) {
        break missingId;
      }

      // The root is cast again for rootView, so getRoot and llDetailAblum return the same object.
      return new ItemAlbumBinding((AutoLinearLayout) rootView, llDetailAblum,
          recycleviewDetailAblumList, tvDetailAblumName);
    }
    // This is reached only through a break, and each break follows an assignment to id, so id is
    // always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
