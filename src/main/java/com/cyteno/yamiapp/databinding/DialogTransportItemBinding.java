/*
 * Wraps the transport dialog layout, giving typed access to its title views, containers, copy text
 * view and RecyclerView. Loading goes through inflate, which inflates the layout unattached,
 * attaches it by hand when asked and then calls bind. bind looks up all eight children in a fixed
 * order. It either builds the binding with every reference or throws naming the first ID not
 * found. The object holds views only and needs no call order beyond being created through inflate
 * or bind.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogTransportItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView iconTitle;

  @NonNull
  public final AutoLinearLayout idContainer;

  @NonNull
  public final AutoLinearLayout lineOthers;

  @NonNull
  public final BaseTextView tvCopy;

  @NonNull
  public final BaseTextView tvDetailOthers;

  @NonNull
  public final BaseTextView tvDialogTitle;

  @NonNull
  public final BaseTextView tvTitle;

  /**
   * Only the view reference is held; setting an adapter or layout manager is left to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView xrvTransport;

  /**
   * Private, and every instance comes from bind, so none of the eight fields can be null.
   */
  private DialogTransportItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView iconTitle, @NonNull AutoLinearLayout idContainer,
      @NonNull AutoLinearLayout lineOthers, @NonNull BaseTextView tvCopy,
      @NonNull BaseTextView tvDetailOthers, @NonNull BaseTextView tvDialogTitle,
      @NonNull BaseTextView tvTitle, @NonNull RecyclerView xrvTransport) {
    this.rootView = rootView;
    this.iconTitle = iconTitle;
    this.idContainer = idContainer;
    this.lineOthers = lineOthers;
    this.tvCopy = tvCopy;
    this.tvDetailOthers = tvDetailOthers;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTitle = tvTitle;
    this.xrvTransport = xrvTransport;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs; with true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_transport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransportItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_title;
      IconFontTextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      // R.id names follow the layout's id value, so this one keeps its capital C.
      id = R.id.id_Container;
      AutoLinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.line_others;
      AutoLinearLayout lineOthers = ViewBindings.findChildViewById(rootView, id);
      if (lineOthers == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      BaseTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_detail_others;
      BaseTextView tvDetailOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOthers == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; a RecyclerView with this ID nested anywhere below the root satisfies it.
      id = R.id.xrv_transport;
      RecyclerView xrvTransport = ViewBindings.findChildViewById(rootView, id);
      if (xrvTransport == null) {
        break missingId;
      }

      // No field here is the root itself; the root is kept only for getRoot.
      return new DialogTransportItemBinding((AutoLinearLayout) rootView, iconTitle, idContainer,
          lineOthers, tvCopy, tvDetailOthers, tvDialogTitle, tvTitle, xrvTransport);
    }
    // Reached only through a break, when id holds the failed lookup. For example, if tv_copy is
    // absent the message ends with that resource's full name, and tv_detail_others onward are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
