/*
 * Holds direct references to the views of the activity_address_create_new layout so callers can
 * reach them without repeated id searches. A caller either inflates the layout here, which then
 * hands the root to bind, or calls bind directly on a view tree that was already inflated. bind
 * looks up every required child by id in a fixed order and constructs the binding only once all of
 * them are found. Otherwise it throws, naming the first missing id. The instance keeps no state
 * besides these final view references.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * A view binding for activity_address_create_new.xml.
 */
public final class ActivityAddressCreateNewBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null by construction, because bind calls the
   * constructor only after each lookup has returned a view; a layout that lacks one of these ids
   * never yields a binding.
   */
  @NonNull
  public final BaseTextView btnAddressSave;

  @NonNull
  public final BaseEditText etAddressAddress1;

  @NonNull
  public final BaseEditText etAddressAddress2;

  @NonNull
  public final BaseEditText etAddressCity;

  @NonNull
  public final BaseEditText etAddressEmail;

  @NonNull
  public final BaseEditText etAddressFirstName;

  @NonNull
  public final BaseEditText etAddressLastName;

  @NonNull
  public final BaseEditText etAddressPhone;

  @NonNull
  public final BaseEditText etAddressZipcode;

  @NonNull
  public final ImageView ivAddressCountrySelect;

  @NonNull
  public final ImageView ivStateSelect;

  @NonNull
  public final View lineName;

  @NonNull
  public final LinearLayout llAddressCountrySelect;

  @NonNull
  public final LinearLayout llAddressNewState;

  @NonNull
  public final AutoLinearLayout llBottom;

  @NonNull
  public final LinearLayout llPromptBgView;

  @NonNull
  public final LinearLayout llStateSelect;

  @NonNull
  public final RelativeLayout rlDefaultAddress;

  @NonNull
  public final BaseTextView rlTp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat swDefaultAddress;

  @NonNull
  public final TextInputLayout tiF;

  @NonNull
  public final BaseTextView tvAddressState;

  @NonNull
  public final BaseTextView tvNewAddressCountry;

  @NonNull
  public final BaseTextView tvPromptContent;

  @NonNull
  public final BaseTextView tvPromptTitle;

  @NonNull
  public final BaseTextView tvState;

  @NonNull
  public final View viewDefaultLine;

  /**
   * Private, so bind is the only way to create a binding; it stores the found views unchanged and
   * does no checks of its own, relying on bind having already rejected nulls.
   */
  private ActivityAddressCreateNewBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView btnAddressSave, @NonNull BaseEditText etAddressAddress1,
      @NonNull BaseEditText etAddressAddress2, @NonNull BaseEditText etAddressCity,
      @NonNull BaseEditText etAddressEmail, @NonNull BaseEditText etAddressFirstName,
      @NonNull BaseEditText etAddressLastName, @NonNull BaseEditText etAddressPhone,
      @NonNull BaseEditText etAddressZipcode, @NonNull ImageView ivAddressCountrySelect,
      @NonNull ImageView ivStateSelect, @NonNull View lineName,
      @NonNull LinearLayout llAddressCountrySelect, @NonNull LinearLayout llAddressNewState,
      @NonNull AutoLinearLayout llBottom, @NonNull LinearLayout llPromptBgView,
      @NonNull LinearLayout llStateSelect, @NonNull RelativeLayout rlDefaultAddress,
      @NonNull BaseTextView rlTp, @NonNull ScrollView scrollView,
      @NonNull SwitchCompat swDefaultAddress, @NonNull TextInputLayout tiF,
      @NonNull BaseTextView tvAddressState, @NonNull BaseTextView tvNewAddressCountry,
      @NonNull BaseTextView tvPromptContent, @NonNull BaseTextView tvPromptTitle,
      @NonNull BaseTextView tvState, @NonNull View viewDefaultLine) {
    this.rootView = rootView;
    this.btnAddressSave = btnAddressSave;
    this.etAddressAddress1 = etAddressAddress1;
    this.etAddressAddress2 = etAddressAddress2;
    this.etAddressCity = etAddressCity;
    this.etAddressEmail = etAddressEmail;
    this.etAddressFirstName = etAddressFirstName;
    this.etAddressLastName = etAddressLastName;
    this.etAddressPhone = etAddressPhone;
    this.etAddressZipcode = etAddressZipcode;
    this.ivAddressCountrySelect = ivAddressCountrySelect;
    this.ivStateSelect = ivStateSelect;
    this.lineName = lineName;
    this.llAddressCountrySelect = llAddressCountrySelect;
    this.llAddressNewState = llAddressNewState;
    this.llBottom = llBottom;
    this.llPromptBgView = llPromptBgView;
    this.llStateSelect = llStateSelect;
    this.rlDefaultAddress = rlDefaultAddress;
    this.rlTp = rlTp;
    this.scrollView = scrollView;
    this.swDefaultAddress = swDefaultAddress;
    this.tiF = tiF;
    this.tvAddressState = tvAddressState;
    this.tvNewAddressCountry = tvNewAddressCountry;
    this.tvPromptContent = tvPromptContent;
    this.tvPromptTitle = tvPromptTitle;
    this.tvState = tvState;
    this.viewDefaultLine = viewDefaultLine;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached
   * anywhere, so placing getRoot() in a hierarchy is left to the caller.
   */
  @NonNull
  public static ActivityAddressCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false, since
   * a true flag reaches parent.addView.
   */
  @NonNull
  public static ActivityAddressCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while leaving the attaching to the next step, so the returned view is always the
    // layout root itself, ready for bind.
    View root = inflater.inflate(R.layout.activity_address_create_new, parent, false);
    if (attachToParent) {
      // addView puts the root at the end of parent's children, keeping the layout params set
      // during inflation.
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, and when attachToParent was true the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Turns an already inflated view tree into a binding; the checks run in declaration order from
   * btn_address_save to view_default_line, so only the first missing id is ever reported.
   */
  @NonNull
  public static ActivityAddressCreateNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the error below reports its id.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a plain break.
    missingId: {
      // Each step sets id before its lookup so that, on a break, id names exactly the view that
      // was not found.
      id = R.id.btn_address_save;
      BaseTextView btnAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressSave == null) {
        break missingId;
      }

      id = R.id.et_address_address1;
      BaseEditText etAddressAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address_address2;
      BaseEditText etAddressAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressAddress2 == null) {
        break missingId;
      }

      id = R.id.et_address_city;
      BaseEditText etAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCity == null) {
        break missingId;
      }

      id = R.id.et_address_email;
      BaseEditText etAddressEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressEmail == null) {
        break missingId;
      }

      id = R.id.et_address_first_name;
      BaseEditText etAddressFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressFirstName == null) {
        break missingId;
      }

      id = R.id.et_address_last_name;
      BaseEditText etAddressLastName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLastName == null) {
        break missingId;
      }

      id = R.id.et_address_phone;
      BaseEditText etAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.et_address_zipcode;
      BaseEditText etAddressZipcode = ViewBindings.findChildViewById(rootView, id);
      if (etAddressZipcode == null) {
        break missingId;
      }

      id = R.id.iv_address_country_select;
      ImageView ivAddressCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCountrySelect == null) {
        break missingId;
      }

      id = R.id.iv_state_select;
      ImageView ivStateSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStateSelect == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.ll_address_country_select;
      LinearLayout llAddressCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (llAddressCountrySelect == null) {
        break missingId;
      }

      id = R.id.ll_address_new_state;
      LinearLayout llAddressNewState = ViewBindings.findChildViewById(rootView, id);
      if (llAddressNewState == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      AutoLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_prompt_bg_view;
      LinearLayout llPromptBgView = ViewBindings.findChildViewById(rootView, id);
      if (llPromptBgView == null) {
        break missingId;
      }

      id = R.id.ll_state_select;
      LinearLayout llStateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llStateSelect == null) {
        break missingId;
      }

      id = R.id.rl_default_address;
      RelativeLayout rlDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultAddress == null) {
        break missingId;
      }

      id = R.id.rl_tp;
      BaseTextView rlTp = ViewBindings.findChildViewById(rootView, id);
      if (rlTp == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_default_address;
      SwitchCompat swDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (swDefaultAddress == null) {
        break missingId;
      }

      id = R.id.ti_f;
      TextInputLayout tiF = ViewBindings.findChildViewById(rootView, id);
      if (tiF == null) {
        break missingId;
      }

      id = R.id.tv_address_state;
      BaseTextView tvAddressState = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressState == null) {
        break missingId;
      }

      id = R.id.tv_new_address_country;
      BaseTextView tvNewAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddressCountry == null) {
        break missingId;
      }

      id = R.id.tv_prompt_content;
      BaseTextView tvPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      BaseTextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      BaseTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_default_line;
      View viewDefaultLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultLine == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout, so bind also requires the layout's root type.
      return new ActivityAddressCreateNewBinding((RelativeLayout) rootView, btnAddressSave,
          etAddressAddress1, etAddressAddress2, etAddressCity, etAddressEmail, etAddressFirstName,
          etAddressLastName, etAddressPhone, etAddressZipcode, ivAddressCountrySelect,
          ivStateSelect, lineName, llAddressCountrySelect, llAddressNewState, llBottom,
          llPromptBgView, llStateSelect, rlDefaultAddress, rlTp, scrollView, swDefaultAddress, tiF,
          tvAddressState, tvNewAddressCountry, tvPromptContent, tvPromptTitle, tvState,
          viewDefaultLine);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing save button is
    // reported as the package followed by :id/btn_address_save rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the missing one are dropped, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
