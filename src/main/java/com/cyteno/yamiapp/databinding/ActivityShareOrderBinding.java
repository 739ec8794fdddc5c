/*
 * Gives typed access to the views of the share-order layout so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads end in bind, which searches below the root
 * for each required child id in a fixed order. If every child is found, bind builds the object
 * with all references; otherwise it throws naming the first id it could not find. The root itself
 * doubles as the container field. The in_preview child is turned into its own nested binding
 * during the same pass, so the preview's views are reached through inPreview rather than through
 * this class.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityShareOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as container.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView barTitleView;

  @NonNull
  public final BaseRadioButton btnActionArticle;

  @NonNull
  public final BaseRadioButton btnActionPic;

  /**
   * Not found by a child lookup: bind fills it by casting the root view, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final AutoRelativeLayout container;

  @NonNull
  public final FrameLayout flBodyView;

  /**
   * Nested binding for the included preview layout; its back text, save text, top bar and WebView
   * are reached through this field.
   */
  @NonNull
  public final ActivityShareorderPreviewBinding inPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AutoLinearLayout llBtns;

  @NonNull
  public final AutoLinearLayout llTopView;

  @NonNull
  public final RadioGroup rgSelector;

  @NonNull
  public final AutoRelativeLayout rlBodyView;

  @NonNull
  public final AutoRelativeLayout topBar;

  @NonNull
  public final BaseTextView tvPreview;

  @NonNull
  public final BaseTextView tvSave;

  @NonNull
  public final BaseTextView tvSubmit;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already passed its null check.
   */
  private ActivityShareOrderBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView barTitleView, @NonNull BaseRadioButton btnActionArticle,
      @NonNull BaseRadioButton btnActionPic, @NonNull AutoRelativeLayout container,
      @NonNull FrameLayout flBodyView, @NonNull ActivityShareorderPreviewBinding inPreview,
      @NonNull ImageView ivBack, @NonNull AutoLinearLayout llBtns,
      @NonNull AutoLinearLayout llTopView, @NonNull RadioGroup rgSelector,
      @NonNull AutoRelativeLayout rlBodyView, @NonNull AutoRelativeLayout topBar,
      @NonNull BaseTextView tvPreview, @NonNull BaseTextView tvSave,
      @NonNull BaseTextView tvSubmit) {
    this.rootView = rootView;
    this.barTitleView = barTitleView;
    this.btnActionArticle = btnActionArticle;
    this.btnActionPic = btnActionPic;
    this.container = container;
    this.flBodyView = flBodyView;
    this.inPreview = inPreview;
    this.ivBack = ivBack;
    this.llBtns = llBtns;
    this.llTopView = llTopView;
    this.rgSelector = rgSelector;
    this.rlBodyView = rlBodyView;
    this.topBar = topBar;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied and the tree stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's own root; with true,
    // inflate would return the parent and bind would search the wrong tree. The parent, if given,
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_share_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareOrderBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bar_title_view;
      BaseTextView barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.btn_action_article;
      BaseRadioButton btnActionArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnActionArticle == null) {
        break missingId;
      }

      id = R.id.btn_action_pic;
      BaseRadioButton btnActionPic = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPic == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      AutoRelativeLayout container = (AutoRelativeLayout) rootView;

      id = R.id.fl_body_view;
      FrameLayout flBodyView = ViewBindings.findChildViewById(rootView, id);
      if (flBodyView == null) {
        break missingId;
      }

      id = R.id.in_preview;
      View inPreview = ViewBindings.findChildViewById(rootView, id);
      if (inPreview == null) {
        break missingId;
      }
      // The nested bind runs before iv_back is checked and throws its own missing-view error, so a
      // gap inside the preview layout is reported ahead of any later id in this method.
      ActivityShareorderPreviewBinding binding_inPreview = ActivityShareorderPreviewBinding.bind(inPreview);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      AutoLinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      AutoLinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rg_selector;
      RadioGroup rgSelector = ViewBindings.findChildViewById(rootView, id);
      if (rgSelector == null) {
        break missingId;
      }

      id = R.id.rl_bodyView;
      AutoRelativeLayout rlBodyView = ViewBindings.findChildViewById(rootView, id);
      if (rlBodyView == null) {
        break missingId;
      }

      // The preview layout bound above holds a view with this same id, so the search returns
      // whichever top_bar match it reaches first below the root.
      id = R.id.top_bar;
      AutoRelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      BaseTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      BaseTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BaseTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and container end up as one
      // instance.
      return new ActivityShareOrderBinding((AutoRelativeLayout) rootView, barTitleView,
          btnActionArticle, btnActionPic, container, flBodyView, binding_inPreview, ivBack,
          llBtns, llTopView, rgSelector, rlBodyView, topBar, tvPreview, tvSave, tvSubmit);
    }
    // Example: if only tv_save is absent, every earlier lookup succeeds, id still holds
    // R.id.tv_save at the break, and the message ends with that resource's name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
