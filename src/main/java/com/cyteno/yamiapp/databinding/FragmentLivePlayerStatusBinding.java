/*
 * Binds the live player status layout, a RelativeLayout root holding a FrameLayout with the ID
 * frame_player. inflate creates the view tree, and bind finds the frame by ID. If the frame is
 * absent, bind fails with a NullPointerException that names its resource. The root is exposed
 * twice, through getRoot and as rlRootview.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class FragmentLivePlayerStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framePlayer;

  @NonNull
  public final RelativeLayout rlRootview;

  private FragmentLivePlayerStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framePlayer, @NonNull RelativeLayout rlRootview) {
    this.rootView = rootView;
    this.framePlayer = framePlayer;
    this.rlRootview = rlRootview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePlayerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePlayerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent supply layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_live_player_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePlayerStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_player;
      FrameLayout framePlayer = ViewBindings.findChildViewById(rootView, id);
      if (framePlayer == null) {
        break missingId;
      }

      // rlRootview is the root itself, reached by cast because child lookups skip the root. This
      // step cannot fail on a missing view, only on a wrong root type.
      RelativeLayout rlRootview = (RelativeLayout) rootView;

      return new FragmentLivePlayerStatusBinding((RelativeLayout) rootView, framePlayer,
          rlRootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
