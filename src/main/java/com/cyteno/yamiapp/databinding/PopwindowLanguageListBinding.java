/*
 * Gives typed access to the popwindow_language_list layout: a title and close icon, a country card
 * with flag, name, currency and a change button, and a language RecyclerView. Both inflate
 * overloads route through bind. bind finds nine child views one by one and either returns a
 * binding holding all of them or throws with the name of the first missing id. Callers then use
 * the fields directly and place getRoot() on screen.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class PopwindowLanguageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView btnChangeCountry;

  @NonNull
  public final LinearLayout countrySection;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final IconFontTextView ivDialogClose;

  /**
   * Nothing in this class sets an adapter or layout manager on the list; the caller must supply
   * both before it shows rows.
   */
  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final LinearLayout llCountryCard;

  @NonNull
  public final BaseTextView tvCountryCurrency;

  @NonNull
  public final BaseTextView tvCountryName;

  @NonNull
  public final BaseTextView tvDialogTitle;

  /**
   * Every argument has already passed bind's null check, and they arrive in the order bind found
   * them.
   */
  private PopwindowLanguageListBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView btnChangeCountry, @NonNull LinearLayout countrySection,
      @NonNull ImageView ivCountryFlag, @NonNull IconFontTextView ivDialogClose,
      @NonNull RecyclerView languageList, @NonNull LinearLayout llCountryCard,
      @NonNull BaseTextView tvCountryCurrency, @NonNull BaseTextView tvCountryName,
      @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnChangeCountry = btnChangeCountry;
    this.countrySection = countrySection;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDialogClose = ivDialogClose;
    this.languageList = languageList;
    this.llCountryCard = llCountryCard;
    this.tvCountryCurrency = tvCountryCurrency;
    this.tvCountryName = tvCountryName;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true the inflater would
    // return parent instead of the layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.popwindow_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLanguageListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, and each sets id before searching. For example, if only
    // tv_country_name is absent, the first seven lookups succeed, the eighth breaks, and the
    // message names tv_country_name.
    missingId: {
      id = R.id.btn_change_country;
      BaseTextView btnChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCountry == null) {
        break missingId;
      }

      id = R.id.country_section;
      LinearLayout countrySection = ViewBindings.findChildViewById(rootView, id);
      if (countrySection == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      IconFontTextView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.languageList;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.ll_country_card;
      LinearLayout llCountryCard = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCard == null) {
        break missingId;
      }

      id = R.id.tv_country_currency;
      BaseTextView tvCountryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCurrency == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      BaseTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A layout with another root
      // type therefore fails with ClassCastException rather than the missing-view message.
      return new PopwindowLanguageListBinding((LinearLayout) rootView, btnChangeCountry,
          countrySection, ivCountryFlag, ivDialogClose, languageList, llCountryCard,
          tvCountryCurrency, tvCountryName, tvDialogTitle);
    }
    // getResourceName yields the full resource name for the id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
