/*
 * Inflates popup_live_speed_select and binds a LinearLayout root with four BaseTextViews, tx1 to
 * tx4. inflate leads to bind, which looks up tx_1 through tx_4 in that order and builds the
 * instance only when all four exist. Each field then stays fixed for the life of the binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class PopupLiveSpeedSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView tx1;

  @NonNull
  public final BaseTextView tx2;

  @NonNull
  public final BaseTextView tx3;

  @NonNull
  public final BaseTextView tx4;

  /**
   * The constructor is private, so instances exist only after bind has checked all four views. The
   * arguments match the fields one to one.
   */
  private PopupLiveSpeedSelectBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView tx1,
      @NonNull BaseTextView tx2, @NonNull BaseTextView tx3, @NonNull BaseTextView tx4) {
    this.rootView = rootView;
    this.tx1 = tx1;
    this.tx2 = tx2;
    this.tx3 = tx3;
    this.tx4 = tx4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent only with a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static PopupLiveSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_speed_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveSpeedSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id holding its resource id. For example, if tx_1 and tx_2
    // resolve but tx_3 does not, id is R.id.tx_3 and tx_4 is never searched.
    missingId: {
      id = R.id.tx_1;
      BaseTextView tx1 = ViewBindings.findChildViewById(rootView, id);
      if (tx1 == null) {
        break missingId;
      }

      id = R.id.tx_2;
      BaseTextView tx2 = ViewBindings.findChildViewById(rootView, id);
      if (tx2 == null) {
        break missingId;
      }

      id = R.id.tx_3;
      BaseTextView tx3 = ViewBindings.findChildViewById(rootView, id);
      if (tx3 == null) {
        break missingId;
      }

      id = R.id.tx_4;
      BaseTextView tx4 = ViewBindings.findChildViewById(rootView, id);
      if (tx4 == null) {
        break missingId;
      }

      return new PopupLiveSpeedSelectBinding((LinearLayout) rootView, tx1, tx2, tx3, tx4);
    }
    // This resolves the integer id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
