/*
 * Wraps the album topic item, an AutoRelativeLayout root with a single BaseTextView, so callers
 * read tvTopic directly. inflate builds the tree from R.layout.item_album_topic and passes it to
 * bind, which looks the one ID up and then builds the instance or throws.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemAlbumTopicBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView tvTopic;

  private ItemAlbumTopicBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on every call, and the addView below attaches the row instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_album_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumTopicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // With a single lookup, the only failure message this method can produce names tv_topic.
      id = R.id.tv_topic;
      BaseTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is not an AutoRelativeLayout throws
      // ClassCastException here.
      return new ItemAlbumTopicBinding((AutoRelativeLayout) rootView, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
