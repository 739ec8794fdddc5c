/*
 * Binds an adapter_coupon_rule view tree, a constraint-layout root with a title and a content text
 * view. inflate builds the tree and delegates to bind. bind finds both text views by id and either
 * returns a binding holding them or throws with the name of the first one missing.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class AdapterCouponRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView tvCouponRuleContent;

  @NonNull
  public final BaseTextView tvCouponRuleTitle;

  private AdapterCouponRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView tvCouponRuleContent, @NonNull BaseTextView tvCouponRuleTitle) {
    this.rootView = rootView;
    this.tvCouponRuleContent = tvCouponRuleContent;
    this.tvCouponRuleTitle = tvCouponRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the branch below so bind sees the root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_coupon_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponRuleBinding bind(@NonNull View rootView) {
    int id;
    // The content view is checked before the title, so if both are absent only
    // tv_coupon_rule_content is named in the error.
    missingId: {
      id = R.id.tv_coupon_rule_content;
      BaseTextView tvCouponRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_rule_title;
      BaseTextView tvCouponRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRuleTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a non-constraint root throws
      // ClassCastException instead of the missing-view message.
      return new AdapterCouponRuleBinding((ConstraintLayout) rootView, tvCouponRuleContent,
          tvCouponRuleTitle);
    }
    // Resolves the id left by the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
