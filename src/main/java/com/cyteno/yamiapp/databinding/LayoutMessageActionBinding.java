/*
 * Holds typed references into the message-action layout: a badge image, a badge count text and an
 * icon text inside a relative-layout root. bind looks the three children up in a fixed order and
 * stops at the first one that is absent, reporting that id's resource name in a
 * NullPointerException. The root view is stored both as rootView and as messageView, so changes
 * made through either reference affect the same view.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutMessageActionBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView messageBadge;

  @NonNull
  public final BaseTextView messageBadgeNumber;

  @NonNull
  public final IconFontTextView messageImage;

  /**
   * Not looked up by id; bind assigns the cast root here, so it is identical to getRoot().
   */
  @NonNull
  public final AutoRelativeLayout messageView;

  @NonNull
  public static LayoutMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  private LayoutMessageActionBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView messageBadge, @NonNull BaseTextView messageBadgeNumber,
      @NonNull IconFontTextView messageImage, @NonNull AutoRelativeLayout messageView) {
    this.rootView = rootView;
    this.messageBadge = messageBadge;
    this.messageBadgeNumber = messageBadgeNumber;
    this.messageImage = messageImage;
    this.messageView = messageView;
  }

  @NonNull
  public static LayoutMessageActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so when the block is left early it holds the id of the
    // child that failed; for example, if message_badge and message_badge_number exist but
    // message_image does not, the error names message_image.
    missingId: {
      id = R.id.message_badge;
      ImageView messageBadge = ViewBindings.findChildViewById(rootView, id);
      if (messageBadge == null) {
        break missingId;
      }

      id = R.id.message_badge_number;
      BaseTextView messageBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (messageBadgeNumber == null) {
        break missingId;
      }

      id = R.id.message_image;
      IconFontTextView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      AutoRelativeLayout messageView = (AutoRelativeLayout) rootView;

      return new LayoutMessageActionBinding((AutoRelativeLayout) rootView, messageBadge,
          messageBadgeNumber, messageImage, messageView);
    }
    // getResourceName turns the int id into its package:type/entry name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
