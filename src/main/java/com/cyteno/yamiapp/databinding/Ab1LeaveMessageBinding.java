/*
 * Binds the views of the ab_1_leave_message layout, whose root is an AutoLinearLayout, to typed
 * fields. The inflate overloads load the layout and pass its root to bind. bind resolves each
 * required child by id in a fixed order and builds the instance only when all of them are present.
 * A missing child raises an exception that names its resource. The root is exposed twice, through
 * getRoot() and through the public field rlMain, and both return the same view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class Ab1LeaveMessageBinding implements ViewBinding {
  /**
   * Same object as rlMain; kept private and reached through getRoot, which returns it typed as
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseButton btnSubmit;

  @NonNull
  public final BaseTextView emailError;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final BaseEditText etIdea;

  @NonNull
  public final AutoLinearLayout llContent;

  @NonNull
  public final AutoLinearLayout llIdea;

  /**
   * Refers to the root view, not to a child, because bind assigns the cast root to it instead of
   * searching by id.
   */
  @NonNull
  public final AutoLinearLayout rlMain;

  @NonNull
  public final RecyclerView rvIdeaImg;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TagFlowLayout tflIdeaTag;

  @NonNull
  public final BaseTextView tvIdea;

  @NonNull
  public final BaseTextView tvIdeaConnectCs;

  @NonNull
  public final BaseTextView tvIdeaMsgNum;

  /**
   * Private so that only bind, after every child lookup has succeeded, can create an instance;
   * nothing is checked again here.
   */
  private Ab1LeaveMessageBinding(@NonNull AutoLinearLayout rootView, @NonNull BaseButton btnSubmit,
      @NonNull BaseTextView emailError, @NonNull ClearEditText etEmail, @NonNull BaseEditText etIdea,
      @NonNull AutoLinearLayout llContent, @NonNull AutoLinearLayout llIdea,
      @NonNull AutoLinearLayout rlMain, @NonNull RecyclerView rvIdeaImg,
      @NonNull ScrollView scrollview, @NonNull TagFlowLayout tflIdeaTag,
      @NonNull BaseTextView tvIdea, @NonNull BaseTextView tvIdeaConnectCs,
      @NonNull BaseTextView tvIdeaMsgNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.emailError = emailError;
    this.etEmail = etEmail;
    this.etIdea = etIdea;
    this.llContent = llContent;
    this.llIdea = llIdea;
    this.rlMain = rlMain;
    this.rvIdeaImg = rvIdeaImg;
    this.scrollview = scrollview;
    this.tflIdeaTag = tflIdeaTag;
    this.tvIdea = tvIdea;
    this.tvIdeaConnectCs = tvIdeaConnectCs;
    this.tvIdeaMsgNum = tvIdeaMsgNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ab1LeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes are not turned into layout params and the
    // root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ab1LeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the inflater returns the
    // layout's root itself; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.ab_1_leave_message, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ab1LeaveMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that view's resource id.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports: if both et_email and
      // tv_idea are missing, et_email is named because it is checked first.
      id = R.id.btn_submit;
      BaseButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.email_error;
      BaseTextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.et_email;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_idea;
      BaseEditText etIdea = ViewBindings.findChildViewById(rootView, id);
      if (etIdea == null) {
        break missingId;
      }

      id = R.id.ll_content;
      AutoLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_idea;
      AutoLinearLayout llIdea = ViewBindings.findChildViewById(rootView, id);
      if (llIdea == null) {
        break missingId;
      }

      // The root is rlMain itself, so it is cast rather than looked up among the children; a root
      // of another type throws ClassCastException here, before the remaining lookups run.
      AutoLinearLayout rlMain = (AutoLinearLayout) rootView;

      id = R.id.rv_idea_img;
      RecyclerView rvIdeaImg = ViewBindings.findChildViewById(rootView, id);
      if (rvIdeaImg == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tfl_idea_tag;
      TagFlowLayout tflIdeaTag = ViewBindings.findChildViewById(rootView, id);
      if (tflIdeaTag == null) {
        break missingId;
      }

      id = R.id.tv_idea;
      BaseTextView tvIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvIdea == null) {
        break missingId;
      }

      id = R.id.tv_idea_connect_cs;
      BaseTextView tvIdeaConnectCs = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaConnectCs == null) {
        break missingId;
      }

      id = R.id.tv_idea_msg_num;
      BaseTextView tvIdeaMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaMsgNum == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded; rootView goes into the constructor
      // twice, once as the binding root and once as rlMain.
      return new Ab1LeaveMessageBinding((AutoLinearLayout) rootView, btnSubmit, emailError, etEmail,
          etIdea, llContent, llIdea, rlMain, rvIdeaImg, scrollview, tflIdeaTag, tvIdea,
          tvIdeaConnectCs, tvIdeaMsgNum);
    }
    // Converts the id of the first missing child into its resource name for the message, so the
    // failure names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
