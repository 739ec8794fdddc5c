/*
 * Gives typed access to one row of the language list layout: a divider, a radio icon and a
 * language label. bind checks those three views in order and throws naming the first missing one.
 * Every binding it returns therefore holds all three.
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

public final class PopwindowLanguageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider is typed as a plain View, so any view class with this id is accepted, and callers
   * can use only general View methods on it, such as visibility.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconRadio;

  @NonNull
  public final BaseTextView tvLanguage;

  private PopwindowLanguageListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView iconRadio, @NonNull BaseTextView tvLanguage) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconRadio = iconRadio;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent while attaching false gives the row layout params suited to that parent but
    // leaves adding the row to whoever owns the container.
    View root = inflater.inflate(R.layout.popwindow_language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLanguageListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // If divider is missing, the method stops at once: icon_radio and tv_language are never looked
    // up, and the message names only divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_radio;
      ImageView iconRadio = ViewBindings.findChildViewById(rootView, id);
      if (iconRadio == null) {
        break missingId;
      }

      id = R.id.tv_language;
      BaseTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new PopwindowLanguageListItemBinding((LinearLayout) rootView, divider, iconRadio,
          tvLanguage);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
