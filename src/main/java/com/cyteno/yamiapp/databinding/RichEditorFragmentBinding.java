/*
 * Binds the rich_editor_fragment layout to typed fields: a RichEditor, a title BaseEditText, six
 * ImageViews, a BaseTextView, a ScrollView, and the layouts around them. Both inflate overloads
 * end in bind, which finds twelve child views by ID in a fixed order. The holder is built only
 * when every lookup succeeds, and its final fields then stay fixed. The root AutoRelativeLayout
 * appears twice, once as rootView and once as activityRichEditor.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.richeditor.RichEditor;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class RichEditorFragmentBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root once and passes it for both, so this
   * field is never looked up by ID and can never be reported missing.
   */
  @NonNull
  public final AutoRelativeLayout activityRichEditor;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final BaseEditText etTitle;

  @NonNull
  public final ImageView ivAddimg;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final RelativeLayout llTool;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final BaseTextView mainText;

  @NonNull
  public final ScrollView myScrollView;

  @NonNull
  public final AutoLinearLayout rlBottomView;

  private RichEditorFragmentBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout activityRichEditor, @NonNull RichEditor editor,
      @NonNull BaseEditText etTitle, @NonNull ImageView ivAddimg, @NonNull ImageView ivAt,
      @NonNull ImageView ivDown, @NonNull ImageView ivFont, @NonNull ImageView ivTopic,
      @NonNull RelativeLayout llTool, @NonNull ImageView mainImage,
      @NonNull BaseTextView mainText, @NonNull ScrollView myScrollView,
      @NonNull AutoLinearLayout rlBottomView) {
    this.rootView = rootView;
    this.activityRichEditor = activityRichEditor;
    this.editor = editor;
    this.etTitle = etTitle;
    this.ivAddimg = ivAddimg;
    this.ivAt = ivAt;
    this.ivDown = ivDown;
    this.ivFont = ivFont;
    this.ivTopic = ivTopic;
    this.llTool = llTool;
    this.mainImage = mainImage;
    this.mainText = mainText;
    this.myScrollView = myScrollView;
    this.rlBottomView = rlBottomView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the inflated root rather than the parent is
    // what bind receives. Attaching is done by hand below, so attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.rich_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditorFragmentBinding bind(@NonNull View rootView) {
    // The cast runs before any ID lookup. A root that is not an AutoRelativeLayout fails with
    // ClassCastException before any missing child could be reported.
    AutoRelativeLayout rlEditor = (AutoRelativeLayout) rootView;

    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first
    // missing view. The order runs from editor first to rl_bottom_view last, and views after the
    // missing one are not checked. For example, if iv_at is absent, the message names iv_at, and
    // iv_down through rl_bottom_view are never searched.
    missingId: {
      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.et_title;
      BaseEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_addimg;
      ImageView ivAddimg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddimg == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      RelativeLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_text;
      BaseTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.myScrollView;
      ScrollView myScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      AutoLinearLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null views. rootView is cast
      // again for the root field, while rlEditor, the same object, fills activityRichEditor.
      return new RichEditorFragmentBinding((AutoRelativeLayout) rootView, rlEditor, editor, etTitle,
          ivAddimg, ivAt, ivDown, ivFont, ivTopic, llTool, mainImage, mainText, myScrollView,
          rlBottomView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view, for example its et_title entry. A missing view is thrown as a
    // NullPointerException instead of producing a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
