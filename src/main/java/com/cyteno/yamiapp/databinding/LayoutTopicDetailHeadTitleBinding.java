/*
 * Binds the layout_topic_detail_head_title layout so callers reach its views through final fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind can also take a
 * view tree that already exists. A binding is returned only after every expected child has been
 * found; otherwise bind throws and names the first id it could not find.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutTopicDetailHeadTitleBinding implements ViewBinding {
  /**
   * The same view that bind received; getRoot hands it back unchanged.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivTopicBackHead;

  @NonNull
  public final ImageView ivTopicShareHead;

  @NonNull
  public final AutoRelativeLayout rlNormalTopicHead;

  @NonNull
  public final BaseTextView tvTopicTitleHead;

  private LayoutTopicDetailHeadTitleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivTopicBackHead, @NonNull ImageView ivTopicShareHead,
      @NonNull AutoRelativeLayout rlNormalTopicHead, @NonNull BaseTextView tvTopicTitleHead) {
    this.rootView = rootView;
    this.ivTopicBackHead = ivTopicBackHead;
    this.ivTopicShareHead = ivTopicShareHead;
    this.rlNormalTopicHead = rlNormalTopicHead;
    this.tvTopicTitleHead = tvTopicTitleHead;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDetailHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicDetailHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to
    // parent without adding the view. The addView below then attaches it only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_topic_detail_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicDetailHeadTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of this block leaves it naming the
    // first absent child.
    missingId: {
      id = R.id.iv_topic_back_head;
      ImageView ivTopicBackHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBackHead == null) {
        break missingId;
      }

      id = R.id.iv_topic_share_head;
      ImageView ivTopicShareHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicShareHead == null) {
        break missingId;
      }

      // No lookup is made for rlNormalTopicHead because it is the root itself. A root of another
      // type fails this cast with ClassCastException rather than with the missing-view error.
      AutoRelativeLayout rlNormalTopicHead = (AutoRelativeLayout) rootView;

      id = R.id.tv_topic_title_head;
      BaseTextView tvTopicTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitleHead == null) {
        break missingId;
      }

      return new LayoutTopicDetailHeadTitleBinding((AutoRelativeLayout) rootView, ivTopicBackHead,
          ivTopicShareHead, rlNormalTopicHead, tvTopicTitleHead);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
