/*
 * Wraps stripe_card_view, whose root is itself a Stripe CardInputWidget. bind needs no ID lookups,
 * and the single field cardInputWidget refers to the same widget that getRoot returns.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.view.CardInputWidget;
import com.cyteno.yamiapp.R;

public final class StripeCardViewBinding implements ViewBinding {
  @NonNull
  private final CardInputWidget rootView;

  @NonNull
  public final CardInputWidget cardInputWidget;

  private StripeCardViewBinding(@NonNull CardInputWidget rootView,
      @NonNull CardInputWidget cardInputWidget) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
  }

  @Override
  @NonNull
  public CardInputWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static StripeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StripeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stripe_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StripeCardViewBinding bind(@NonNull View rootView) {
    // There are no children to find, so this explicit null check is the only missing-view guard
    // before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast and the one passed as the root act on the same object, so both fields hold one
    // widget. A root of another type throws ClassCastException.
    CardInputWidget cardInputWidget = (CardInputWidget) rootView;

    return new StripeCardViewBinding((CardInputWidget) rootView, cardInputWidget);
  }
}
