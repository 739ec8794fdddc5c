/*
 * Binds an adapter_egift_items view tree with a plain linear root to five children: two linear
 * containers and three text views. Both inflate overloads end in bind, which looks up each child
 * by id in field order. bind returns a binding only when every lookup succeeds and otherwise
 * throws naming the first missing view. Unlike the other fields, the root is not exposed as a
 * child field; it is reached only through getRoot().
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
import com.zhy.autolayout.AutoLinearLayout;

public final class AdapterEgiftItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container holding the error text view below; showing or hiding it is left to callers.
   */
  @NonNull
  public final AutoLinearLayout llCreditCardErrorContent;

  @NonNull
  public final AutoLinearLayout llReminder;

  @NonNull
  public final BaseTextView tvCreditCardErrorContent;

  @NonNull
  public final BaseTextView tvEgiftCardItemTitle;

  @NonNull
  public final BaseTextView tvPromptTitle;

  private AdapterEgiftItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llCreditCardErrorContent, @NonNull AutoLinearLayout llReminder,
      @NonNull BaseTextView tvCreditCardErrorContent, @NonNull BaseTextView tvEgiftCardItemTitle,
      @NonNull BaseTextView tvPromptTitle) {
    this.rootView = rootView;
    this.llCreditCardErrorContent = llCreditCardErrorContent;
    this.llReminder = llReminder;
    this.tvCreditCardErrorContent = tvCreditCardErrorContent;
    this.tvEgiftCardItemTitle = tvEgiftCardItemTitle;
    this.tvPromptTitle = tvPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEgiftItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEgiftItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.adapter_egift_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEgiftItemsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and goes to the error path, with id still
    // holding the failed lookup's id.
    missingId: {
      id = R.id.ll_credit_card_error_content;
      AutoLinearLayout llCreditCardErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardErrorContent == null) {
        // Ends the search here, so none of the four later views are checked.
        break missingId;
      }

      id = R.id.ll_reminder;
      AutoLinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_error_content;
      BaseTextView tvCreditCardErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_egift_card_item_title;
      BaseTextView tvEgiftCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEgiftCardItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      BaseTextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; any other root type
      // throws ClassCastException here.
      return new AdapterEgiftItemsBinding((LinearLayout) rootView, llCreditCardErrorContent,
          llReminder, tvCreditCardErrorContent, tvEgiftCardItemTitle, tvPromptTitle);
    }
    // For example, if tv_prompt_title is absent, the message ends in the
    // package:id/tv_prompt_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
