/*
 * Holds typed references to the views of the dialog_version_tips layout: cancel and OK buttons, a
 * close image, another image, a title, body text and two container layouts. inflate builds the
 * tree, optionally attaches it to a parent, and then passes it to bind. bind looks up all eight
 * children in a fixed order, throws on the first one absent, and otherwise builds the binding
 * through the private constructor. Every public field is therefore non-null for the life of an
 * instance.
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

/**
 * 版本更新弹窗提示
 */
public final class DialogVersionTipsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView idBtnCancel;

  @NonNull
  public final BaseTextView idBtnOk;

  /**
   * idDialogBody and llDialogBody have the same type but separate ids, so each is its own lookup
   * and its own field.
   */
  @NonNull
  public final AutoLinearLayout idDialogBody;

  @NonNull
  public final ImageView idDialogClose;

  @NonNull
  public final BaseTextView idDialogTextBody;

  @NonNull
  public final BaseTextView idDialogTitle;

  @NonNull
  public final ImageView idImage;

  @NonNull
  public final AutoLinearLayout llDialogBody;

  /**
   * Parameter order must match the argument order in bind's return statement; swapping two fields
   * of the same type, such as idBtnCancel and idBtnOk, would still compile.
   */
  private DialogVersionTipsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView idBtnCancel, @NonNull BaseTextView idBtnOk,
      @NonNull AutoLinearLayout idDialogBody, @NonNull ImageView idDialogClose,
      @NonNull BaseTextView idDialogTextBody, @NonNull BaseTextView idDialogTitle,
      @NonNull ImageView idImage, @NonNull AutoLinearLayout llDialogBody) {
    this.rootView = rootView;
    this.idBtnCancel = idBtnCancel;
    this.idBtnOk = idBtnOk;
    this.idDialogBody = idDialogBody;
    this.idDialogClose = idDialogClose;
    this.idDialogTextBody = idDialogTextBody;
    this.idDialogTitle = idDialogTitle;
    this.idImage = idImage;
    this.llDialogBody = llDialogBody;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; it is attached below only when asked, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_version_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups stop at the first null. For example, if id_btn_cancel through
    // id_dialog_close are present but id_dialog_text_body is not, id is left as
    // R.id.id_dialog_text_body, and the last three lookups are skipped.
    missingId: {
      id = R.id.id_btn_cancel;
      BaseTextView idBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (idBtnCancel == null) {
        break missingId;
      }

      id = R.id.id_btn_ok;
      BaseTextView idBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (idBtnOk == null) {
        break missingId;
      }

      id = R.id.id_dialog_body;
      AutoLinearLayout idDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (idDialogBody == null) {
        break missingId;
      }

      id = R.id.id_dialog_close;
      ImageView idDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idDialogClose == null) {
        break missingId;
      }

      id = R.id.id_dialog_text_body;
      BaseTextView idDialogTextBody = ViewBindings.findChildViewById(rootView, id);
      if (idDialogTextBody == null) {
        break missingId;
      }

      id = R.id.id_dialog_title;
      BaseTextView idDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (idDialogTitle == null) {
        break missingId;
      }

      id = R.id.id_image;
      ImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      id = R.id.ll_dialog_body;
      AutoLinearLayout llDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBody == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout.
      return new DialogVersionTipsBinding((AutoLinearLayout) rootView, idBtnCancel, idBtnOk,
          idDialogBody, idDialogClose, idDialogTextBody, idDialogTitle, idImage, llDialogBody);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
