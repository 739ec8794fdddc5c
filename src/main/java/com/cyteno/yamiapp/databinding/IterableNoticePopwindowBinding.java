/*
 * Binds a pop-up notice layout, made of a title, an image and a content text under a LinearLayout
 * root, to typed fields so callers need no findViewById. Both inflate overloads inflate the layout
 * and hand the result to bind, which looks up each required child by id and builds the instance.
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views of one inflated tree.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class IterableNoticePopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView idNoticeContent;

  @NonNull
  public final ImageView noticeImage;

  /**
   * Not a child: bind sets this to the root view itself, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout noticeRootview;

  @NonNull
  public final BaseTextView noticeTitle;

  private IterableNoticePopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView idNoticeContent, @NonNull ImageView noticeImage,
      @NonNull LinearLayout noticeRootview, @NonNull BaseTextView noticeTitle) {
    this.rootView = rootView;
    this.idNoticeContent = idNoticeContent;
    this.noticeImage = noticeImage;
    this.noticeRootview = noticeRootview;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IterableNoticePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IterableNoticePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater can still use parent to build the root's
    // layout params, while attaching is done separately below.
    View root = inflater.inflate(R.layout.iterable_notice_popwindow, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IterableNoticePopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched
    // for last, so the code after the block can name the missing view.
    missingId: {
      id = R.id.id_notice_content;
      BaseTextView idNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (idNoticeContent == null) {
        break missingId;
      }

      id = R.id.notice_image;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind throws ClassCastException rather than the
      // missing-view error when given a root that is not a LinearLayout.
      LinearLayout noticeRootview = (LinearLayout) rootView;

      id = R.id.notice_title;
      BaseTextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      return new IterableNoticePopwindowBinding((LinearLayout) rootView, idNoticeContent,
          noticeImage, noticeRootview, noticeTitle);
    }
    // For example, if id_notice_content is found but notice_image is not, id is R.id.notice_image
    // here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
