/*
 * Binds the activity_grildtv2 layout: a RelativeLayout root with one XRecyclerView under id rv.
 * inflate builds the view tree and passes its root to bind. bind resolves rv and returns the
 * binding, or throws a NullPointerException naming the missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.yamiapp.R;

public final class ActivityGrildtv2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView rv;

  private ActivityGrildtv2Binding(@NonNull RelativeLayout rootView, @NonNull XRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrildtv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrildtv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the return value is the inflated root; when attachToParent is
    // true, the root is added to parent on the next line, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_grildtv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrildtv2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only if rv was found; the cast requires the layout's top element to be a
      // RelativeLayout.
      return new ActivityGrildtv2Binding((RelativeLayout) rootView, rv);
    }
    // id still equals R.id.rv here, the only id this bind checks, so the message always names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
