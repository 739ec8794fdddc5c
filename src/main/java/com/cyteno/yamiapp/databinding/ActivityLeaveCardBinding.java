/*
 * Binds the leave-card screen's layout to typed view references. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated view to bind, and both routes
 * end in bind. bind looks up eleven child views by ID and stops at the first missing one with an
 * exception that names it. Otherwise it builds an instance whose final fields hold those views for
 * the life of the binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityLeaveCardBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the view it receives
   * to AutoLinearLayout, so a layout whose top element is another kind fails with
   * ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView btnCardMsgOk;

  @NonNull
  public final BaseEditText etCardMsgContent;

  @NonNull
  public final BaseEditText etFreshMsgContent;

  @NonNull
  public final BaseCheckBox ivCardMsgSelect;

  @NonNull
  public final AutoLinearLayout llCardMsgContent;

  @NonNull
  public final AutoRelativeLayout rlCardMsgTitle;

  @NonNull
  public final BaseTextView tvCardMsgDes;

  @NonNull
  public final BaseTextView tvCardMsgLines;

  @NonNull
  public final BaseTextView tvCardMsgNum;

  @NonNull
  public final BaseTextView tvCardMsgTip;

  @NonNull
  public final BaseTextView tvCardMsgTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each argument only after
   * checking it is non-null.
   */
  private ActivityLeaveCardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView btnCardMsgOk, @NonNull BaseEditText etCardMsgContent,
      @NonNull BaseEditText etFreshMsgContent, @NonNull BaseCheckBox ivCardMsgSelect,
      @NonNull AutoLinearLayout llCardMsgContent, @NonNull AutoRelativeLayout rlCardMsgTitle,
      @NonNull BaseTextView tvCardMsgDes, @NonNull BaseTextView tvCardMsgLines,
      @NonNull BaseTextView tvCardMsgNum, @NonNull BaseTextView tvCardMsgTip,
      @NonNull BaseTextView tvCardMsgTitle) {
    this.rootView = rootView;
    this.btnCardMsgOk = btnCardMsgOk;
    this.etCardMsgContent = etCardMsgContent;
    this.etFreshMsgContent = etFreshMsgContent;
    this.ivCardMsgSelect = ivCardMsgSelect;
    this.llCardMsgContent = llCardMsgContent;
    this.rlCardMsgTitle = rlCardMsgTitle;
    this.tvCardMsgDes = tvCardMsgDes;
    this.tvCardMsgLines = tvCardMsgLines;
    this.tvCardMsgNum = tvCardMsgNum;
    this.tvCardMsgTip = tvCardMsgTip;
    this.tvCardMsgTitle = tvCardMsgTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLeaveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and added by hand afterwards, so the
   * returned binding's root is the layout itself rather than the parent. Passing parent still lets
   * the inflater build layout params for the root from it. When attachToParent is true, parent
   * must not be null.
   */
  @NonNull
  public static ActivityLeaveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leave_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so when a lookup returns null and the code breaks out
   * of the labeled block, id still names the missing view. Lookups run in the order listed, so
   * only the first missing view is reported. For example, if both tv_card_msg_tip and
   * tv_card_msg_title are absent, the message names tv_card_msg_tip.
   */
  @NonNull
  public static ActivityLeaveCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_card_msg_ok;
      BaseTextView btnCardMsgOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCardMsgOk == null) {
        break missingId;
      }

      id = R.id.et_card_msg_content;
      BaseEditText etCardMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (etCardMsgContent == null) {
        break missingId;
      }

      id = R.id.et_fresh_msg_content;
      BaseEditText etFreshMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (etFreshMsgContent == null) {
        break missingId;
      }

      id = R.id.iv_card_msg_select;
      BaseCheckBox ivCardMsgSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCardMsgSelect == null) {
        break missingId;
      }

      id = R.id.ll_card_msg_content;
      AutoLinearLayout llCardMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (llCardMsgContent == null) {
        break missingId;
      }

      id = R.id.rl_card_msg_title;
      AutoRelativeLayout rlCardMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCardMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_msg_des;
      BaseTextView tvCardMsgDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMsgDes == null) {
        break missingId;
      }

      id = R.id.tv_card_msg_lines;
      BaseTextView tvCardMsgLines = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMsgLines == null) {
        break missingId;
      }

      id = R.id.tv_card_msg_num;
      BaseTextView tvCardMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_card_msg_tip;
      BaseTextView tvCardMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_card_msg_title;
      BaseTextView tvCardMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMsgTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityLeaveCardBinding((AutoLinearLayout) rootView, btnCardMsgOk,
          etCardMsgContent, etFreshMsgContent, ivCardMsgSelect, llCardMsgContent, rlCardMsgTitle,
          tvCardMsgDes, tvCardMsgLines, tvCardMsgNum, tvCardMsgTip, tvCardMsgTitle);
    }
    // Turns the numeric ID into its full resource name for the message. This runs only after a
    // break, because the block above ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
