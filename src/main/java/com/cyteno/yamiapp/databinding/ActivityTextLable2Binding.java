/*
 * Gives typed access to the seventeen required child views of the activity_text_lable2 layout and
 * its AutoLinearLayout root. Among them are three BaseTextView bar views, a BaseEditText, a
 * RecyclerView and three TagFlowLayout views. inflate creates the view tree, optionally adds it to
 * a parent, and always finishes by calling bind on the inflated root. bind finds the children by
 * id in a fixed order and throws on the first id that is absent, naming it; only when all
 * seventeen are found does it call the private constructor. Nothing here sets adapters, listeners
 * or text; it only collects references.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityTextLable2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot and set from the view passed to bind, cast to AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView barBackAction;

  @NonNull
  public final BaseTextView barNextAction;

  @NonNull
  public final BaseTextView barTitleView;

  @NonNull
  public final BaseEditText etKeyworld;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteRectnt;

  /**
   * Bound as found; no adapter or layout manager is set in this class, so whoever uses the binding
   * has to supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView rcTopiclist;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlRecent;

  @NonNull
  public final AutoRelativeLayout rlTopicHot;

  /**
   * No adapter is set on tflHot, tflRecent or tflSelected here; each is handed over exactly as the
   * layout created it.
   */
  @NonNull
  public final TagFlowLayout tflHot;

  @NonNull
  public final TagFlowLayout tflRecent;

  @NonNull
  public final TagFlowLayout tflSelected;

  @NonNull
  public final BaseTextView tvAdd;

  @NonNull
  public final BaseTextView tvHot;

  @NonNull
  public final BaseTextView tvRectnt;

  /**
   * Private, so the static factories are the only way to obtain an instance, and each of them goes
   * through bind's null checks first.
   */
  private ActivityTextLable2Binding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView barBackAction, @NonNull BaseTextView barNextAction,
      @NonNull BaseTextView barTitleView, @NonNull BaseEditText etKeyworld,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeleteRectnt,
      @NonNull RecyclerView rcTopiclist, @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlHot,
      @NonNull RelativeLayout rlRecent, @NonNull AutoRelativeLayout rlTopicHot,
      @NonNull TagFlowLayout tflHot, @NonNull TagFlowLayout tflRecent,
      @NonNull TagFlowLayout tflSelected, @NonNull BaseTextView tvAdd, @NonNull BaseTextView tvHot,
      @NonNull BaseTextView tvRectnt) {
    this.rootView = rootView;
    this.barBackAction = barBackAction;
    this.barNextAction = barNextAction;
    this.barTitleView = barTitleView;
    this.etKeyworld = etKeyworld;
    this.ivDelete = ivDelete;
    this.ivDeleteRectnt = ivDeleteRectnt;
    this.rcTopiclist = rcTopiclist;
    this.rlAdd = rlAdd;
    this.rlHot = rlHot;
    this.rlRecent = rlRecent;
    this.rlTopicHot = rlTopicHot;
    this.tflHot = tflHot;
    this.tflRecent = tflRecent;
    this.tflSelected = tflSelected;
    this.tvAdd = tvAdd;
    this.tvHot = tvHot;
    this.tvRectnt = tvRectnt;
  }

  /**
   * Narrows the return type to AutoLinearLayout, so the root can be used as that type without a
   * cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextLable2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextLable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // bind needs for its lookups and cast; a non-null parent still supplies LayoutParams of the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_text_lable2, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a bind failure leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTextLable2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any lookup exits this labeled block with id still naming the failed view, skips
    // the return, and goes on to the exception below.
    missingId: {
      id = R.id.bar_back_action;
      // Lookups search rootView's descendants in this order, and the first miss wins: if
      // et_keyworld and tfl_hot are both absent, id is R.id.et_keyworld when the block is left,
      // and that id is reported.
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

      id = R.id.et_keyworld;
      BaseEditText etKeyworld = ViewBindings.findChildViewById(rootView, id);
      if (etKeyworld == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_rectnt;
      ImageView ivDeleteRectnt = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRectnt == null) {
        break missingId;
      }

      id = R.id.rc_topiclist;
      RecyclerView rcTopiclist = ViewBindings.findChildViewById(rootView, id);
      if (rcTopiclist == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rl_recent;
      RelativeLayout rlRecent = ViewBindings.findChildViewById(rootView, id);
      if (rlRecent == null) {
        break missingId;
      }

      id = R.id.rl_topic_hot;
      AutoRelativeLayout rlTopicHot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicHot == null) {
        break missingId;
      }

      id = R.id.tfl_hot;
      TagFlowLayout tflHot = ViewBindings.findChildViewById(rootView, id);
      if (tflHot == null) {
        break missingId;
      }

      id = R.id.tfl_recent;
      TagFlowLayout tflRecent = ViewBindings.findChildViewById(rootView, id);
      if (tflRecent == null) {
        break missingId;
      }

      id = R.id.tfl_selected;
      TagFlowLayout tflSelected = ViewBindings.findChildViewById(rootView, id);
      if (tflSelected == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BaseTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      BaseTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_rectnt;
      BaseTextView tvRectnt = ViewBindings.findChildViewById(rootView, id);
      if (tvRectnt == null) {
        break missingId;
      }

      // The cast needs the root to be an AutoLinearLayout; any other root type given to bind
      // throws ClassCastException here, after all seventeen lookups have passed.
      return new ActivityTextLable2Binding((AutoLinearLayout) rootView, barBackAction,
          barNextAction, barTitleView, etKeyworld, ivDelete, ivDeleteRectnt, rcTopiclist, rlAdd,
          rlHot, rlRecent, rlTopicHot, tflHot, tflRecent, tflSelected, tvAdd, tvHot, tvRectnt);
    }
    // getResourceName gives a package:type/entry name, so a missing rl_add yields a message ending
    // in id/rl_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
