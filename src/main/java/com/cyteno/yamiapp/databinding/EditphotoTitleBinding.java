/*
 * Binds the editphoto_title layout, a LinearLayout root holding a title bar with left and right
 * icon slots, title and right-hand texts, and an image area with a RecyclerView. Both inflate
 * overloads build the tree from the layout resource and hand its root to bind. bind looks up each
 * required child by ID in a fixed order and either returns a binding with every reference filled
 * or throws naming the first ID it could not find.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class EditphotoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView camerasdkActionbarTitle;

  @NonNull
  public final ImageView camerasdkTitleImgvLeftIcon;

  @NonNull
  public final ImageView camerasdkTitleImgvRightIcon;

  @NonNull
  public final FrameLayout camerasdkTitleRlytLeft;

  @NonNull
  public final FrameLayout camerasdkTitleRlytRight;

  @NonNull
  public final BaseTextView camerasdkTitleTxvRightText;

  @NonNull
  public final RelativeLayout imagesLayout;

  @NonNull
  public final RecyclerView imagesRv;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so this field and
   * getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout layoutActionbarRoot;

  @NonNull
  public final RelativeLayout titleContent;

  private EditphotoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView camerasdkActionbarTitle,
      @NonNull ImageView camerasdkTitleImgvLeftIcon,
      @NonNull ImageView camerasdkTitleImgvRightIcon, @NonNull FrameLayout camerasdkTitleRlytLeft,
      @NonNull FrameLayout camerasdkTitleRlytRight,
      @NonNull BaseTextView camerasdkTitleTxvRightText, @NonNull RelativeLayout imagesLayout,
      @NonNull RecyclerView imagesRv, @NonNull LinearLayout layoutActionbarRoot,
      @NonNull RelativeLayout titleContent) {
    this.rootView = rootView;
    this.camerasdkActionbarTitle = camerasdkActionbarTitle;
    this.camerasdkTitleImgvLeftIcon = camerasdkTitleImgvLeftIcon;
    this.camerasdkTitleImgvRightIcon = camerasdkTitleImgvRightIcon;
    this.camerasdkTitleRlytLeft = camerasdkTitleRlytLeft;
    this.camerasdkTitleRlytRight = camerasdkTitleRlytRight;
    this.camerasdkTitleTxvRightText = camerasdkTitleTxvRightText;
    this.imagesLayout = imagesLayout;
    this.imagesRv = imagesRv;
    this.layoutActionbarRoot = layoutActionbarRoot;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditphotoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditphotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false and is done by hand below, so the inflater returns the layout's own root and
    // bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.editphoto_title, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditphotoTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so on a break id still names the view that was
      // absent. For example, if images_rv is missing, every earlier lookup succeeds and the
      // exception reports images_rv.
      id = R.id.camerasdk_actionbar_title;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. The result is typed by assignment, so a view of another class under this ID fails with
      // a ClassCastException rather than at this null check.
      BaseTextView camerasdkActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (camerasdkActionbarTitle == null) {
        break missingId;
      }

      id = R.id.camerasdk_title_imgv_left_icon;
      ImageView camerasdkTitleImgvLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (camerasdkTitleImgvLeftIcon == null) {
        break missingId;
      }

      id = R.id.camerasdk_title_imgv_right_icon;
      ImageView camerasdkTitleImgvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (camerasdkTitleImgvRightIcon == null) {
        break missingId;
      }

      id = R.id.camerasdk_title_rlyt_left;
      FrameLayout camerasdkTitleRlytLeft = ViewBindings.findChildViewById(rootView, id);
      if (camerasdkTitleRlytLeft == null) {
        break missingId;
      }

      id = R.id.camerasdk_title_rlyt_right;
      FrameLayout camerasdkTitleRlytRight = ViewBindings.findChildViewById(rootView, id);
      if (camerasdkTitleRlytRight == null) {
        break missingId;
      }

      id = R.id.camerasdk_title_txv_right_text;
      BaseTextView camerasdkTitleTxvRightText = ViewBindings.findChildViewById(rootView, id);
      if (camerasdkTitleTxvRightText == null) {
        break missingId;
      }

      id = R.id.images_layout;
      RelativeLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.images_rv;
      RecyclerView imagesRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRv == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view exception.
      LinearLayout layoutActionbarRoot = (LinearLayout) rootView;

      id = R.id.title_content;
      RelativeLayout titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      return new EditphotoTitleBinding((LinearLayout) rootView, camerasdkActionbarTitle,
          camerasdkTitleImgvLeftIcon, camerasdkTitleImgvRightIcon, camerasdkTitleRlytLeft,
          camerasdkTitleRlytRight, camerasdkTitleTxvRightText, imagesLayout, imagesRv,
          layoutActionbarRoot, titleContent);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, giving the
    // message a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
