/*
 * Wraps the choose-friend layout so its views can be reached as typed fields instead of through
 * repeated id lookups. Callers get an instance from inflate, which builds the view tree from the
 * layout and passes it to bind, or from bind directly on a tree that already exists. bind resolves
 * ten child views by id in a fixed order and constructs the object only once every one of them is
 * found. The first id with no match ends the search and is reported in a NullPointerException, so
 * a half-filled binding never exists.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityChooseFriendBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot; bind casts the view it receives to
   * LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView barBackAction;

  @NonNull
  public final BaseTextView barNextAction;

  @NonNull
  public final BaseTextView barTitleView;

  @NonNull
  public final LoadMoreRecyclerView contentView;

  @NonNull
  public final BaseEditText etKeyworld;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final TagFlowLayout tflHot;

  @NonNull
  public final BaseTextView tvHot;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private ActivityChooseFriendBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView barBackAction, @NonNull BaseTextView barNextAction,
      @NonNull BaseTextView barTitleView, @NonNull LoadMoreRecyclerView contentView,
      @NonNull BaseEditText etKeyworld, @NonNull ImageView ivClearHistory,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlHot, @NonNull TagFlowLayout tflHot,
      @NonNull BaseTextView tvHot) {
    this.rootView = rootView;
    this.barBackAction = barBackAction;
    this.barNextAction = barNextAction;
    this.barTitleView = barTitleView;
    this.contentView = contentView;
    this.etKeyworld = etKeyworld;
    this.ivClearHistory = ivClearHistory;
    this.ivDelete = ivDelete;
    this.rlHot = rlHot;
    this.tflHot = tflHot;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new tree unattached, so the caller must
    // place getRoot() in a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even though attachment is deferred, which lets it build
    // layout parameters suited to that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_choose_friend, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this labelled block, skipping the return and
    // reaching the throw below with id still holding the id that failed. For example, if
    // bar_back_action is found but bar_next_action is not, id equals R.id.bar_next_action when the
    // block is left, and the message names that resource. When several views are missing, the
    // order of these checks decides which one is reported.
    missingId: {
      id = R.id.bar_back_action;
      BaseTextView barBackAction = ViewBindings.findChildViewById(rootView, id);
      if (barBackAction == null) {
        break missingId;
      }

      id = R.id.bar_next_action;
      BaseTextView barNextAction = ViewBindings.findChildViewById(rootView, id);
      if (barNextAction == null) {
        break missingId;
      }

      id = R.id.bar_title_view;
      BaseTextView barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.content_view;
      LoadMoreRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_keyworld;
      BaseEditText etKeyworld = ViewBindings.findChildViewById(rootView, id);
      if (etKeyworld == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.tfl_hot;
      TagFlowLayout tflHot = ViewBindings.findChildViewById(rootView, id);
      if (tflHot == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      BaseTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityChooseFriendBinding((LinearLayout) rootView, barBackAction, barNextAction,
          barTitleView, contentView, etKeyworld, ivClearHistory, ivDelete, rlHot, tflHot, tvHot);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
