/*
 * Binds the activity_head_lines layout: an AutoRelativeLayout root holding one XRecyclerView with
 * id xrv_headlines. inflate builds the view tree and passes its root to bind. bind finds that list
 * and returns the binding, or throws a NullPointerException naming xrv_headlines when the list is
 * absent.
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

public final class ActivityHeadLinesBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final XRecyclerView xrvHeadlines;

  private ActivityHeadLinesBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull XRecyclerView xrvHeadlines) {
    this.rootView = rootView;
    this.xrvHeadlines = xrvHeadlines;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps parent's layout params on the root,
    // while bind gets the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_head_lines, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadLinesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.xrv_headlines;
      XRecyclerView xrvHeadlines = ViewBindings.findChildViewById(rootView, id);
      if (xrvHeadlines == null) {
        break missingId;
      }

      // The lookup succeeded; the root is cast to AutoRelativeLayout, and any other top element
      // type throws ClassCastException.
      return new ActivityHeadLinesBinding((AutoRelativeLayout) rootView, xrvHeadlines);
    }
    // The only id checked is xrv_headlines, so this message can name nothing else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
