/*
 * Wraps the view tree of the dialog_share_common layout, giving typed references to its body card,
 * bottom button strip, tip texts, cancel image and share action rows. Callers get an instance
 * through inflate, which builds the tree and hands it to bind, or they call bind directly on a
 * tree that already exists. bind resolves each required ID in a fixed order and will not construct
 * the object if any one of them is absent. After construction every reference is final and points
 * into the single tree owned by rootView, so they all stay valid for as long as that tree lives.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogShareCommonBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final CardView idBodyView;

  @NonNull
  public final HorizontalScrollView idBottomBtns;

  @NonNull
  public final AutoLinearLayout idBottomLine;

  @NonNull
  public final AutoLinearLayout idImgs;

  @NonNull
  public final BaseTextView idTips;

  @NonNull
  public final ImageView ivComposeSucessCancel;

  @NonNull
  public final AutoRelativeLayout rlBottomView;

  @NonNull
  public final AutoLinearLayout shareActionFaceBook;

  @NonNull
  public final AutoLinearLayout shareActionImage;

  @NonNull
  public final AutoLinearLayout shareActionLink;

  @NonNull
  public final AutoLinearLayout shareActionMoment;

  @NonNull
  public final AutoLinearLayout shareActionMomentLink;

  @NonNull
  public final AutoFrameLayout shareActionRedBook;

  @NonNull
  public final AutoLinearLayout shareActionSaveCover;

  @NonNull
  public final AutoLinearLayout shareActionWechat;

  @NonNull
  public final AutoLinearLayout shareActionWechatLink;

  @NonNull
  public final AutoLinearLayout shareActionWeibo;

  @NonNull
  public final AutoLinearLayout shareCopyLink;

  @NonNull
  public final AutoFrameLayout sharePanelContainer;

  @NonNull
  public final AutoLinearLayout shareTitle;

  @NonNull
  public final BaseTextView tvTips;

  /**
   * Private, so every instance goes through bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogShareCommonBinding(@NonNull AutoFrameLayout rootView, @NonNull CardView idBodyView,
      @NonNull HorizontalScrollView idBottomBtns, @NonNull AutoLinearLayout idBottomLine,
      @NonNull AutoLinearLayout idImgs, @NonNull BaseTextView idTips,
      @NonNull ImageView ivComposeSucessCancel, @NonNull AutoRelativeLayout rlBottomView,
      @NonNull AutoLinearLayout shareActionFaceBook, @NonNull AutoLinearLayout shareActionImage,
      @NonNull AutoLinearLayout shareActionLink, @NonNull AutoLinearLayout shareActionMoment,
      @NonNull AutoLinearLayout shareActionMomentLink, @NonNull AutoFrameLayout shareActionRedBook,
      @NonNull AutoLinearLayout shareActionSaveCover, @NonNull AutoLinearLayout shareActionWechat,
      @NonNull AutoLinearLayout shareActionWechatLink, @NonNull AutoLinearLayout shareActionWeibo,
      @NonNull AutoLinearLayout shareCopyLink, @NonNull AutoFrameLayout sharePanelContainer,
      @NonNull AutoLinearLayout shareTitle, @NonNull BaseTextView tvTips) {
    this.rootView = rootView;
    this.idBodyView = idBodyView;
    this.idBottomBtns = idBottomBtns;
    this.idBottomLine = idBottomLine;
    this.idImgs = idImgs;
    this.idTips = idTips;
    this.ivComposeSucessCancel = ivComposeSucessCancel;
    this.rlBottomView = rlBottomView;
    this.shareActionFaceBook = shareActionFaceBook;
    this.shareActionImage = shareActionImage;
    this.shareActionLink = shareActionLink;
    this.shareActionMoment = shareActionMoment;
    this.shareActionMomentLink = shareActionMomentLink;
    this.shareActionRedBook = shareActionRedBook;
    this.shareActionSaveCover = shareActionSaveCover;
    this.shareActionWechat = shareActionWechat;
    this.shareActionWechatLink = shareActionWechatLink;
    this.shareActionWeibo = shareActionWeibo;
    this.shareCopyLink = shareCopyLink;
    this.sharePanelContainer = sharePanelContainer;
    this.shareTitle = shareTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching the view. Attachment, when requested, happens on the next lines, so bind always
    // receives the bare root.
    View root = inflater.inflate(R.layout.dialog_share_common, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCommonBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the break leaves it set to that
    // ID, so the error after the block can name it.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw. Success returns from inside the block.
    missingId: {
      id = R.id.id_bodyView;
      // ViewBindings.findChildViewById searches the root's children and their subtrees by ID and
      // returns null when nothing matches. The generic result is cast to CardView, so a view of
      // another type under this ID fails with ClassCastException rather than being reported as
      // missing.
      CardView idBodyView = ViewBindings.findChildViewById(rootView, id);
      if (idBodyView == null) {
        break missingId;
      }

      id = R.id.id_bottom_btns;
      HorizontalScrollView idBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (idBottomBtns == null) {
        break missingId;
      }

      id = R.id.id_bottom_line;
      AutoLinearLayout idBottomLine = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first absence. For example, if the layout
      // lacked id_bottom_line, the two earlier views would already be found but discarded, and the
      // exception would name id_bottom_line even if later IDs were also missing.
      if (idBottomLine == null) {
        break missingId;
      }

      id = R.id.id_imgs;
      AutoLinearLayout idImgs = ViewBindings.findChildViewById(rootView, id);
      if (idImgs == null) {
        break missingId;
      }

      id = R.id.id_tips;
      BaseTextView idTips = ViewBindings.findChildViewById(rootView, id);
      if (idTips == null) {
        break missingId;
      }

      id = R.id.iv_compose_sucess_cancel;
      ImageView ivComposeSucessCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivComposeSucessCancel == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      AutoRelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.share_action_faceBook;
      AutoLinearLayout shareActionFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (shareActionFaceBook == null) {
        break missingId;
      }

      id = R.id.share_action_image;
      AutoLinearLayout shareActionImage = ViewBindings.findChildViewById(rootView, id);
      if (shareActionImage == null) {
        break missingId;
      }

      id = R.id.share_action_link;
      AutoLinearLayout shareActionLink = ViewBindings.findChildViewById(rootView, id);
      if (shareActionLink == null) {
        break missingId;
      }

      id = R.id.share_action_moment;
      AutoLinearLayout shareActionMoment = ViewBindings.findChildViewById(rootView, id);
      if (shareActionMoment == null) {
        break missingId;
      }

      id = R.id.share_action_moment_link;
      AutoLinearLayout shareActionMomentLink = ViewBindings.findChildViewById(rootView, id);
      if (shareActionMomentLink == null) {
        break missingId;
      }

      id = R.id.share_action_red_book;
      AutoFrameLayout shareActionRedBook = ViewBindings.findChildViewById(rootView, id);
      if (shareActionRedBook == null) {
        break missingId;
      }

      id = R.id.share_action_save_cover;
      AutoLinearLayout shareActionSaveCover = ViewBindings.findChildViewById(rootView, id);
      if (shareActionSaveCover == null) {
        break missingId;
      }

      id = R.id.share_action_wechat;
      AutoLinearLayout shareActionWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareActionWechat == null) {
        break missingId;
      }

      id = R.id.share_action_wechat_link;
      AutoLinearLayout shareActionWechatLink = ViewBindings.findChildViewById(rootView, id);
      if (shareActionWechatLink == null) {
        break missingId;
      }

      id = R.id.share_action_weibo;
      AutoLinearLayout shareActionWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareActionWeibo == null) {
        break missingId;
      }

      id = R.id.share_copy_link;
      AutoLinearLayout shareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLink == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is made and id is not updated. The cast
      // throws ClassCastException if the root is not an AutoFrameLayout, before the remaining
      // checks run.
      AutoFrameLayout sharePanelContainer = (AutoFrameLayout) rootView;

      id = R.id.share_title;
      AutoLinearLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      BaseTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. rootView is cast again for the
      // constructor's root parameter.
      return new DialogShareCommonBinding((AutoFrameLayout) rootView, idBodyView, idBottomBtns,
          idBottomLine, idImgs, idTips, ivComposeSucessCancel, rlBottomView, shareActionFaceBook,
          shareActionImage, shareActionLink, shareActionMoment, shareActionMomentLink,
          shareActionRedBook, shareActionSaveCover, shareActionWechat, shareActionWechatLink,
          shareActionWeibo, shareCopyLink, sharePanelContainer, shareTitle, tvTips);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // layout entry is absent rather than a bare integer. It throws Resources.NotFoundException if
    // the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
