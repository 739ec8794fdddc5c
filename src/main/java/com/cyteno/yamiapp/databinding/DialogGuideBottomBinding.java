/*
 * Exposes the views of the dialog_guide_bottom layout: a LinearLayout root holding an
 * IconFontTextView and four BaseTextViews, two of them with the ids tv_cancel and tv_ok. Callers
 * get an instance only through inflate or bind, because the constructor is private and takes views
 * already checked to be present. The two inflate overloads differ only in whether a parent is
 * given, and both finish by handing the inflated root to bind.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class DialogGuideBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView itvHead;

  @NonNull
  public final BaseTextView tvCancel;

  @NonNull
  public final BaseTextView tvGuideSubtitle;

  @NonNull
  public final BaseTextView tvGuideTitle;

  @NonNull
  public final BaseTextView tvOk;

  private DialogGuideBottomBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView itvHead, @NonNull BaseTextView tvCancel,
      @NonNull BaseTextView tvGuideSubtitle, @NonNull BaseTextView tvGuideTitle,
      @NonNull BaseTextView tvOk) {
    this.rootView = rootView;
    this.itvHead = itvHead;
    this.tvCancel = tvCancel;
    this.tvGuideSubtitle = tvGuideSubtitle;
    this.tvGuideTitle = tvGuideTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout root. Attaching
    // is done by hand below, so bind still gets that root.
    View root = inflater.inflate(R.layout.dialog_guide_bottom, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBottomBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    // Each lookup searches beneath rootView by id. A null result jumps past the return to the
    // error code, carrying the id last assigned.
    missingId: {
      id = R.id.itv_head;
      IconFontTextView itvHead = ViewBindings.findChildViewById(rootView, id);
      if (itvHead == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_guide_subtitle;
      BaseTextView tvGuideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      BaseTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BaseTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogGuideBottomBinding((LinearLayout) rootView, itvHead, tvCancel,
          tvGuideSubtitle, tvGuideTitle, tvOk);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_ok for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
