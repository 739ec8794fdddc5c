/*
 * Binds the load-more footer layout, which is inflated straight into a caller-supplied parent
 * rather than into a standalone root. inflate adds the layout's views to the parent and then binds
 * the parent itself, so getRoot returns that parent. The message row is wrapped in its own nested
 * BottomLayoutBinding, and a loading view and two text views sit alongside it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.yanzhenjie.loading.LoadingView;

public final class LayoutFotterLoadmoreBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. It is typed only as
   * View because no particular container class is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomLayoutBinding llMessage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final BaseTextView tvMessage;

  @NonNull
  public final BaseTextView tvTellUsYouWant;

  private LayoutFotterLoadmoreBinding(@NonNull View rootView, @NonNull BottomLayoutBinding llMessage,
      @NonNull LoadingView loadingView, @NonNull BaseTextView tvMessage,
      @NonNull BaseTextView tvTellUsYouWant) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.loadingView = loadingView;
    this.tvMessage = tvMessage;
    this.tvTellUsYouWant = tvTellUsYouWant;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFotterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before the inflater is ever called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent and returns no binding root,
    // so bind must search the parent itself.
    inflater.inflate(R.layout.layout_fotter_loadmore, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFotterLoadmoreBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_message;
      View llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }
      // If a view inside ll_message is missing, BottomLayoutBinding.bind throws its own exception,
      // and this method's missing-id report never runs for that case.
      BottomLayoutBinding binding_llMessage = BottomLayoutBinding.bind(llMessage);

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      BaseTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_tell_us_you_want;
      BaseTextView tvTellUsYouWant = ViewBindings.findChildViewById(rootView, id);
      if (tvTellUsYouWant == null) {
        break missingId;
      }

      // The binding keeps the nested binding object, not the raw ll_message view; callers reach
      // that view through llMessage.
      return new LayoutFotterLoadmoreBinding(rootView, binding_llMessage, loadingView, tvMessage,
          tvTellUsYouWant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
