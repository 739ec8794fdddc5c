/*
 * Binds the ship-info layout: an AutoLinearLayout root containing an AutoLinearLayout with the
 * ll_yami_ship_rule ID and a title BaseTextView. The inflate methods inflate the layout and hand
 * the root to bind, which looks up both children by ID. bind either returns a binding with every
 * field set or throws NullPointerException naming the first ID not found.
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

public final class LayoutYamiShipInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llYamiShipRule;

  @NonNull
  public final BaseTextView tvYamiShipRuleTitle;

  private LayoutYamiShipInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llYamiShipRule, @NonNull BaseTextView tvYamiShipRuleTitle) {
    this.rootView = rootView;
    this.llYamiShipRule = llYamiShipRule;
    this.tvYamiShipRuleTitle = tvYamiShipRuleTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYamiShipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached. parent is passed only for layout params, and
   * attaching is an explicit addView afterwards.
   */
  @NonNull
  public static LayoutYamiShipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_yami_ship_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYamiShipInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that lookup's ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.ll_yami_ship_rule;
      AutoLinearLayout llYamiShipRule = ViewBindings.findChildViewById(rootView, id);
      if (llYamiShipRule == null) {
        break missingId;
      }

      id = R.id.tv_yami_ship_rule_title;
      BaseTextView tvYamiShipRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYamiShipRuleTitle == null) {
        break missingId;
      }

      return new LayoutYamiShipInfoBinding((AutoLinearLayout) rootView, llYamiShipRule,
          tvYamiShipRuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
