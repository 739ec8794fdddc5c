/*
 * Binds the activity_s2_1_add_gift_card layout, rooted in an AutoLinearLayout, to typed fields.
 * These cover its button, two edit fields, a platform Switch, a text view and a divider view.
 * inflate inflates the layout and passes its root to bind. bind casts that root for the
 * activityS21AddGiftCard field, then resolves six child IDs in order, and either builds the
 * binding or throws with the first missing ID's resource name.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityS21AddGiftCardBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final AutoLinearLayout activityS21AddGiftCard;

  @NonNull
  public final BaseButton btnAddGiftCard;

  @NonNull
  public final BaseEditText etCardNum;

  @NonNull
  public final BaseEditText etSafeNum;

  /**
   * Typed as android.widget.Switch, so the layout must use that class or a subclass for this ID,
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final Switch switchGiftCardOption;

  @NonNull
  public final BaseTextView tvAddGiftCard;

  /**
   * Plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ActivityS21AddGiftCardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout activityS21AddGiftCard, @NonNull BaseButton btnAddGiftCard,
      @NonNull BaseEditText etCardNum, @NonNull BaseEditText etSafeNum,
      @NonNull Switch switchGiftCardOption, @NonNull BaseTextView tvAddGiftCard,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityS21AddGiftCard = activityS21AddGiftCard;
    this.btnAddGiftCard = btnAddGiftCard;
    this.etCardNum = etCardNum;
    this.etSafeNum = etSafeNum;
    this.switchGiftCardOption = switchGiftCardOption;
    this.tvAddGiftCard = tvAddGiftCard;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS21AddGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS21AddGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2_1_add_gift_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS21AddGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException even
      // when all children exist.
      AutoLinearLayout activityS21AddGiftCard = (AutoLinearLayout) rootView;

      id = R.id.btn_add_gift_card;
      BaseButton btnAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGiftCard == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      BaseEditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_safe_num;
      BaseEditText etSafeNum = ViewBindings.findChildViewById(rootView, id);
      if (etSafeNum == null) {
        break missingId;
      }

      id = R.id.switch_gift_card_option;
      Switch switchGiftCardOption = ViewBindings.findChildViewById(rootView, id);
      if (switchGiftCardOption == null) {
        break missingId;
      }

      id = R.id.tv_add_gift_card;
      BaseTextView tvAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGiftCard == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and activityS21AddGiftCard
      // return the same view.
      return new ActivityS21AddGiftCardBinding((AutoLinearLayout) rootView,
          activityS21AddGiftCard, btnAddGiftCard, etCardNum, etSafeNum, switchGiftCardOption,
          tvAddGiftCard, viewLine);
    }
    // Reached only by a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
