/*
 * Binds the new-arrival layout, whose one required child is an XRecyclerView, to a typed object
 * over an AutoRelativeLayout root. inflate creates the tree and hands it to bind, which checks for
 * the list by id and otherwise throws naming the absent id. getRoot then gives the caller the view
 * to attach or return.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentNewArrivalBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final XRecyclerView xrvNewarrival;

  private FragmentNewArrivalBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull XRecyclerView xrvNewarrival) {
    this.rootView = rootView;
    this.xrvNewarrival = xrvNewarrival;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root; when attachToParent is true the
    // view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewArrivalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.xrv_newarrival;
      XRecyclerView xrvNewarrival = ViewBindings.findChildViewById(rootView, id);
      if (xrvNewarrival == null) {
        break missingId;
      }

      // A root that is not an AutoRelativeLayout fails this cast with ClassCastException rather
      // than the missing-view exception.
      return new FragmentNewArrivalBinding((AutoRelativeLayout) rootView, xrvNewarrival);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
