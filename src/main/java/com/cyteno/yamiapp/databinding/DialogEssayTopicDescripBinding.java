/*
 * Wraps the dialog_essay_topic_descrip layout, exposing its AutoRelativeLayout root, an
 * IconFontTextView, four BaseTextViews and a plain View as final fields. Callers inflate through
 * one of the inflate overloads or pass an existing view to bind. Either way, bind resolves all six
 * children by id and refuses to build the object unless each one is found.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogEssayTopicDescripBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView itvTopicDesClose;

  @NonNull
  public final BaseTextView tvTopicDesAwardContent;

  @NonNull
  public final BaseTextView tvTopicDesAwardTitle;

  @NonNull
  public final BaseTextView tvTopicDesContent;

  @NonNull
  public final BaseTextView tvTopicDesTitle;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTopicDesLine;

  private DialogEssayTopicDescripBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView itvTopicDesClose, @NonNull BaseTextView tvTopicDesAwardContent,
      @NonNull BaseTextView tvTopicDesAwardTitle, @NonNull BaseTextView tvTopicDesContent,
      @NonNull BaseTextView tvTopicDesTitle, @NonNull View viewTopicDesLine) {
    this.rootView = rootView;
    this.itvTopicDesClose = itvTopicDesClose;
    this.tvTopicDesAwardContent = tvTopicDesAwardContent;
    this.tvTopicDesAwardTitle = tvTopicDesAwardTitle;
    this.tvTopicDesContent = tvTopicDesContent;
    this.tvTopicDesTitle = tvTopicDesTitle;
    this.viewTopicDesLine = viewTopicDesLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEssayTopicDescripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to place getRoot() in a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEssayTopicDescripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done separately so that
    // the returned root is the layout's own view, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_essay_topic_descrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEssayTopicDescripBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in a fixed order share one id variable. The first lookup that returns null
    // breaks out with id still holding its resource, and only that id is reported.
    missingId: {
      id = R.id.itv_topic_des_close;
      IconFontTextView itvTopicDesClose = ViewBindings.findChildViewById(rootView, id);
      if (itvTopicDesClose == null) {
        break missingId;
      }

      id = R.id.tv_topic_des_award_content;
      BaseTextView tvTopicDesAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesAwardContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_des_award_title;
      BaseTextView tvTopicDesAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesAwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_des_content;
      BaseTextView tvTopicDesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_des_title;
      BaseTextView tvTopicDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesTitle == null) {
        break missingId;
      }

      id = R.id.view_topic_des_line;
      View viewTopicDesLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicDesLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to AutoRelativeLayout fails if the
      // layout's root has another type.
      return new DialogEssayTopicDescripBinding((AutoRelativeLayout) rootView, itvTopicDesClose,
          tvTopicDesAwardContent, tvTopicDesAwardTitle, tvTopicDesContent, tvTopicDesTitle,
          viewTopicDesLine);
    }
    // The name comes from the root's own Resources, giving a string such as
    // package:id/tv_topic_des_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
