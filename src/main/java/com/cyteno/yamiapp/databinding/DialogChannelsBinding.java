/*
 * Gives typed access to the views of the dialog_channels layout, built either by inflating that
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind, which
 * looks up the channel grid and the close image among the root's descendants. It throws as soon as
 * either one is absent, so a returned binding never holds a null field.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogChannelsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final GridView gridChannels;

  /**
   * Never looked up by id: bind stores the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final AutoRelativeLayout idDialogBody;

  @NonNull
  public final ImageView ivClose;

  private DialogChannelsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull GridView gridChannels, @NonNull AutoRelativeLayout idDialogBody,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.gridChannels = gridChannels;
    this.idDialogBody = idDialogBody;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved, and attaching is done by
    // hand below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grid_channels;
      GridView gridChannels = ViewBindings.findChildViewById(rootView, id);
      if (gridChannels == null) {
        break missingId;
      }

      AutoRelativeLayout idDialogBody = (AutoRelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogChannelsBinding((AutoRelativeLayout) rootView, gridChannels, idDialogBody,
          ivClose);
    }
    // Reports the id that was held when the block was left, written as its package:type/entry
    // resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
