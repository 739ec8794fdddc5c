/*
 * Binds the popup's annotated fields to views in the inflated layout and routes clicks on the
 * close icon to onViewClicked. unbind clears all of these fields again. Every lookup is required,
 * so a layout missing one of these ids fails at bind time with an error naming the field.
 */
package com.cyteno.yamiapp.account.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public class ChangeLanguagePopwindow_ViewBinding implements Unbinder {
  private ChangeLanguagePopwindow target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View dialogCloseView;

  @UiThread
  public ChangeLanguagePopwindow_ViewBinding(ChangeLanguagePopwindow target, View source) {
    this.target = target;

    target.languageList = Utils.findRequiredViewAsType(source, R.id.languageList, "field 'languageList'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivDialogClose' and method 'onViewClicked'");
    target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", IconFontTextView.class);
    dialogCloseView = view;
    // Filters out rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCountryFlag = Utils.findRequiredViewAsType(source, R.id.iv_country_flag, "field 'ivCountryFlag'", ImageView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", BaseTextView.class);
    target.tvCountryCurrency = Utils.findRequiredViewAsType(source, R.id.tv_country_currency, "field 'tvCountryCurrency'", BaseTextView.class);
    target.btnChangeCountry = Utils.findRequiredViewAsType(source, R.id.btn_change_country, "field 'btnChangeCountry'", BaseTextView.class);
    target.llCountryCard = Utils.findRequiredViewAsType(source, R.id.ll_country_card, "field 'llCountryCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguagePopwindow target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageList = null;
    target.ivDialogClose = null;
    target.ivCountryFlag = null;
    target.tvCountryName = null;
    target.tvCountryCurrency = null;
    target.btnChangeCountry = null;
    target.llCountryCard = null;

    // Removes the listener so the view no longer calls back into the cleared popup.
    dialogCloseView.setOnClickListener(null);
    dialogCloseView = null;
  }
}
