/*
 * Binds a login prompt layout whose root is an AutoLinearLayout, exposing the root a second time
 * as llCartLogin along with a reminder text view. inflate passes the inflated root to bind, which
 * has only one child id to find and throws, naming that id, when it is absent.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ShopCartLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llCartLogin;

  @NonNull
  public final BaseTextView tvCartLoginReminder;

  private ShopCartLoginLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llCartLogin, @NonNull BaseTextView tvCartLoginReminder) {
    this.rootView = rootView;
    this.llCartLogin = llCartLogin;
    this.tvCartLoginReminder = tvCartLoginReminder;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. The root is attached below, and only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_cart_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as llCartLogin, so both fields hold one object. A root of another
      // type throws ClassCastException here.
      AutoLinearLayout llCartLogin = (AutoLinearLayout) rootView;

      // This is the only id lookup, so a missing-view error from bind always names
      // tv_cart_login_reminder.
      id = R.id.tv_cart_login_reminder;
      BaseTextView tvCartLoginReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvCartLoginReminder == null) {
        break missingId;
      }

      return new ShopCartLoginLayoutBinding((AutoLinearLayout) rootView, llCartLogin,
          tvCartLoginReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
