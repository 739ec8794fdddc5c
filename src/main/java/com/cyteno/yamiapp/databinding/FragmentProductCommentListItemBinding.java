/*
 * Holds typed references to the views of one product comment row layout under an AutoLinearLayout
 * root. These are BaseTextView texts, a RatingBar, a NonScrollGridView, DreamImageView images,
 * DrawableCenterText controls, a plain View and nested AutoLinearLayout containers. inflate
 * creates the row from R.layout.fragment_product_comment_list_item, optionally adds it to a
 * parent, and hands it to bind. bind resolves twenty children by id in a fixed order and treats
 * the root itself as llCommentItem. It calls the private constructor only when every lookup
 * succeeds, so a bound row has no null fields.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentProductCommentListItemBinding implements ViewBinding {
  /**
   * The row root; bind also stores it in llCommentItem, so both fields refer to one object.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView commentContent;

  @NonNull
  public final BaseTextView commentContentAll;

  @NonNull
  public final RatingBar commentRating;

  @NonNull
  public final BaseTextView commentTimestamp;

  /**
   * Looked up as a descendant, unlike llCommentItem, so this container lies inside the root rather
   * than being the root.
   */
  @NonNull
  public final AutoLinearLayout commentTop;

  @NonNull
  public final NonScrollGridView gridviewNsImage;

  @NonNull
  public final ImageView ivCommentMore;

  @NonNull
  public final DreamImageView ivCommentSimpleListIcon;

  @NonNull
  public final AutoLinearLayout llCommentBottomHandle;

  @NonNull
  public final AutoLinearLayout llCommentItem;

  @NonNull
  public final AutoLinearLayout llCommentListReplyList;

  @NonNull
  public final AutoLinearLayout llCommentSimpleListHorizotal;

  @NonNull
  public final AutoLinearLayout llUserTags;

  /**
   * Typed only as View, so a widget of any class under my_line satisfies the lookup.
   */
  @NonNull
  public final View myLine;

  @NonNull
  public final BaseTextView tvCommentComplexData;

  @NonNull
  public final DrawableCenterText tvCommentLike;

  @NonNull
  public final DrawableCenterText tvCommentReply;

  @NonNull
  public final BaseTextView tvCommentSimpleListTitle;

  @NonNull
  public final BaseTextView tvUserPurchaseStatus;

  @NonNull
  public final DreamImageView userAvatarImage;

  @NonNull
  public final BaseTextView userNickname;

  /**
   * All twenty-two parameters are positional and many share a type, such as the seven BaseTextView
   * ones. A reordered argument list in bind would still compile but assign views to the wrong
   * fields.
   */
  private FragmentProductCommentListItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView commentContent, @NonNull BaseTextView commentContentAll,
      @NonNull RatingBar commentRating, @NonNull BaseTextView commentTimestamp,
      @NonNull AutoLinearLayout commentTop, @NonNull NonScrollGridView gridviewNsImage,
      @NonNull ImageView ivCommentMore, @NonNull DreamImageView ivCommentSimpleListIcon,
      @NonNull AutoLinearLayout llCommentBottomHandle, @NonNull AutoLinearLayout llCommentItem,
      @NonNull AutoLinearLayout llCommentListReplyList,
      @NonNull AutoLinearLayout llCommentSimpleListHorizotal, @NonNull AutoLinearLayout llUserTags,
      @NonNull View myLine, @NonNull BaseTextView tvCommentComplexData,
      @NonNull DrawableCenterText tvCommentLike, @NonNull DrawableCenterText tvCommentReply,
      @NonNull BaseTextView tvCommentSimpleListTitle, @NonNull BaseTextView tvUserPurchaseStatus,
      @NonNull DreamImageView userAvatarImage, @NonNull BaseTextView userNickname) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentContentAll = commentContentAll;
    this.commentRating = commentRating;
    this.commentTimestamp = commentTimestamp;
    this.commentTop = commentTop;
    this.gridviewNsImage = gridviewNsImage;
    this.ivCommentMore = ivCommentMore;
    this.ivCommentSimpleListIcon = ivCommentSimpleListIcon;
    this.llCommentBottomHandle = llCommentBottomHandle;
    this.llCommentItem = llCommentItem;
    this.llCommentListReplyList = llCommentListReplyList;
    this.llCommentSimpleListHorizotal = llCommentSimpleListHorizotal;
    this.llUserTags = llUserTags;
    this.myLine = myLine;
    this.tvCommentComplexData = tvCommentComplexData;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentSimpleListTitle = tvCommentSimpleListTitle;
    this.tvUserPurchaseStatus = tvUserPurchaseStatus;
    this.userAvatarImage = userAvatarImage;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the concrete AutoLinearLayout type rather than View, so callers get the root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentProductCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the row gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only providing layout params. When attachToParent is
    // true, the row is added to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_product_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCommentListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the alphabetical order of their ids, and the first absent one is the one
    // reported. For example, if both comment_rating and user_nickname were missing, the break at
    // comment_rating leaves id set to that id, and only its name appears in the exception.
    missingId: {
      id = R.id.comment_content;
      // findChildViewById searches below the root and takes its target type from this declaration.
      // A match of another class fails with ClassCastException rather than the missing-view error.
      BaseTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_content_all;
      BaseTextView commentContentAll = ViewBindings.findChildViewById(rootView, id);
      if (commentContentAll == null) {
        break missingId;
      }

      id = R.id.comment_rating;
      RatingBar commentRating = ViewBindings.findChildViewById(rootView, id);
      if (commentRating == null) {
        break missingId;
      }

      id = R.id.comment_timestamp;
      BaseTextView commentTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (commentTimestamp == null) {
        break missingId;
      }

      id = R.id.comment_top;
      AutoLinearLayout commentTop = ViewBindings.findChildViewById(rootView, id);
      if (commentTop == null) {
        break missingId;
      }

      id = R.id.gridview_ns_image;
      NonScrollGridView gridviewNsImage = ViewBindings.findChildViewById(rootView, id);
      if (gridviewNsImage == null) {
        break missingId;
      }

      id = R.id.iv_comment_more;
      ImageView ivCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentMore == null) {
        break missingId;
      }

      id = R.id.iv_comment_simple_list_icon;
      DreamImageView ivCommentSimpleListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentSimpleListIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment_bottom_handle;
      AutoLinearLayout llCommentBottomHandle = ViewBindings.findChildViewById(rootView, id);
      if (llCommentBottomHandle == null) {
        break missingId;
      }

      // Placed in id order but not looked up, because the search covers descendants only; a root
      // that is not an AutoLinearLayout throws ClassCastException. id is not updated here, so a
      // failure is never reported under this entry.
      AutoLinearLayout llCommentItem = (AutoLinearLayout) rootView;

      id = R.id.ll_comment_list_reply_list;
      AutoLinearLayout llCommentListReplyList = ViewBindings.findChildViewById(rootView, id);
      if (llCommentListReplyList == null) {
        break missingId;
      }

      id = R.id.ll_comment_simple_list_horizotal;
      AutoLinearLayout llCommentSimpleListHorizotal = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSimpleListHorizotal == null) {
        break missingId;
      }

      id = R.id.ll_user_tags;
      AutoLinearLayout llUserTags = ViewBindings.findChildViewById(rootView, id);
      if (llUserTags == null) {
        break missingId;
      }

      id = R.id.my_line;
      View myLine = ViewBindings.findChildViewById(rootView, id);
      if (myLine == null) {
        break missingId;
      }

      id = R.id.tv_comment_complex_data;
      BaseTextView tvCommentComplexData = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentComplexData == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      DrawableCenterText tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      DrawableCenterText tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_simple_list_title;
      BaseTextView tvCommentSimpleListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSimpleListTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_purchase_status;
      BaseTextView tvUserPurchaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPurchaseStatus == null) {
        break missingId;
      }

      id = R.id.user_avatar_image;
      DreamImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      BaseTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      // Reached only after all twenty null checks pass; the argument order matches the
      // constructor's parameter list.
      return new FragmentProductCommentListItemBinding((AutoLinearLayout) rootView, commentContent,
          commentContentAll, commentRating, commentTimestamp, commentTop, gridviewNsImage,
          ivCommentMore, ivCommentSimpleListIcon, llCommentBottomHandle, llCommentItem,
          llCommentListReplyList, llCommentSimpleListHorizotal, llUserTags, myLine,
          tvCommentComplexData, tvCommentLike, tvCommentReply, tvCommentSimpleListTitle,
          tvUserPurchaseStatus, userAvatarImage, userNickname);
    }
    // id still holds the id that failed, and getResourceName turns it into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
