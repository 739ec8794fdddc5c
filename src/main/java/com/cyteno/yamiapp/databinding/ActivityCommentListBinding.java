/*
 * Binds the eleven views of the activity_comment_list layout, whose root is an AutoRelativeLayout,
 * to public final fields. Callers either inflate the layout here or pass an existing root to bind,
 * and both paths end in bind. bind checks each id in a fixed order and builds the binding only
 * when every view is found. A missing view ends binding with a NullPointerException naming that
 * id, and nothing is partially bound. The instance holds only these references and the root
 * returned by getRoot.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding for activity_comment_list.xml.
 */
public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * These public fields need no null checks by callers, since construction only follows a complete
   * set of successful lookups.
   */
  @NonNull
  public final AutoLinearLayout accountCommentListHead;

  @NonNull
  public final AutoLinearLayout activityCommentList;

  @NonNull
  public final BaseTextView cbAccountListHaveComment;

  @NonNull
  public final BaseTextView cbAccountListNoComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AutoRelativeLayout rlAccountListHaveComment;

  @NonNull
  public final AutoRelativeLayout rlAccountListNoComment;

  @NonNull
  public final BaseTextView tvAccountListHaveComment;

  @NonNull
  public final BaseTextView tvAccountListNoComment;

  @NonNull
  public final BaseTextView tvCommentNum;

  @NonNull
  public final BaseTextView tvErroView;

  /**
   * Only bind calls this constructor, so every argument has already been checked against null.
   */
  private ActivityCommentListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout accountCommentListHead,
      @NonNull AutoLinearLayout activityCommentList,
      @NonNull BaseTextView cbAccountListHaveComment,
      @NonNull BaseTextView cbAccountListNoComment, @NonNull ImageView ivBack,
      @NonNull AutoRelativeLayout rlAccountListHaveComment,
      @NonNull AutoRelativeLayout rlAccountListNoComment,
      @NonNull BaseTextView tvAccountListHaveComment,
      @NonNull BaseTextView tvAccountListNoComment, @NonNull BaseTextView tvCommentNum,
      @NonNull BaseTextView tvErroView) {
    this.rootView = rootView;
    this.accountCommentListHead = accountCommentListHead;
    this.activityCommentList = activityCommentList;
    this.cbAccountListHaveComment = cbAccountListHaveComment;
    this.cbAccountListNoComment = cbAccountListNoComment;
    this.ivBack = ivBack;
    this.rlAccountListHaveComment = rlAccountListHaveComment;
    this.rlAccountListNoComment = rlAccountListNoComment;
    this.tvAccountListHaveComment = tvAccountListHaveComment;
    this.tvAccountListNoComment = tvAccountListNoComment;
    this.tvCommentNum = tvCommentNum;
    this.tvErroView = tvErroView;
  }

  /**
   * Returns the same view that was passed to bind, typed as AutoRelativeLayout for callers.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout params are not built from a container, and the root stays
   * unattached.
   */
  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns the layout root itself for
    // bind, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; this attach also happens before bind, so a failed bind leaves
      // the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the error below reports its id.
    int id;
    // Ids are checked from account_comment_list_head through tv_erro_view; with
    // activity_comment_list and iv_back both absent, the break at the second check stops the
    // search, and only activity_comment_list is reported.
    missingId: {
      id = R.id.account_comment_list_head;
      AutoLinearLayout accountCommentListHead = ViewBindings.findChildViewById(rootView, id);
      if (accountCommentListHead == null) {
        break missingId;
      }

      id = R.id.activity_comment_list;
      AutoLinearLayout activityCommentList = ViewBindings.findChildViewById(rootView, id);
      if (activityCommentList == null) {
        break missingId;
      }

      id = R.id.cb_account_list_have_comment;
      BaseTextView cbAccountListHaveComment = ViewBindings.findChildViewById(rootView, id);
      if (cbAccountListHaveComment == null) {
        break missingId;
      }

      id = R.id.cb_account_list_no_comment;
      BaseTextView cbAccountListNoComment = ViewBindings.findChildViewById(rootView, id);
      if (cbAccountListNoComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_account_list_have_comment;
      AutoRelativeLayout rlAccountListHaveComment = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountListHaveComment == null) {
        break missingId;
      }

      id = R.id.rl_account_list_no_comment;
      AutoRelativeLayout rlAccountListNoComment = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountListNoComment == null) {
        break missingId;
      }

      id = R.id.tv_account_list_have_comment;
      BaseTextView tvAccountListHaveComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountListHaveComment == null) {
        break missingId;
      }

      id = R.id.tv_account_list_no_comment;
      BaseTextView tvAccountListNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountListNoComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      BaseTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_erro_view;
      BaseTextView tvErroView = ViewBindings.findChildViewById(rootView, id);
      if (tvErroView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast also requires the given root
      // to be an AutoRelativeLayout.
      return new ActivityCommentListBinding((AutoRelativeLayout) rootView, accountCommentListHead,
          activityCommentList, cbAccountListHaveComment, cbAccountListNoComment, ivBack,
          rlAccountListHaveComment, rlAccountListNoComment, tvAccountListHaveComment,
          tvAccountListNoComment, tvCommentNum, tvErroView);
    }
    // The resource name, in package:id/name form, tells which layout entry is absent, which a raw
    // integer id would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
