/*
 * Binds the sixteen views of A7_AccountSettingActivity from its layout into the activity's fields
 * and nulls them all again on unbind. Unlike the update screen's binder it attaches no click
 * listeners; the activity sets its row listeners itself in updateData.
 */
package com.cyteno.yamiapp.activity.Account;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class A7_AccountSettingActivity$$ViewBinder<T extends com.cyteno.yamiapp.activity.Account.A7_AccountSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.cyteno.yamiapp.activity.Account.A7_AccountSettingActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as the sign that the bindings
     * were already released.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Lookups run in the order listed. Each one throws, naming the quoted field, when its id is
      // missing from source or the view is not of the given class, and fields assigned before the
      // failing lookup stay set.
      target.mA7IvAvatar = finder.findRequiredViewAsType(source, R.id.a7_iv_avatar, "field 'mA7IvAvatar'", ImageView.class);
      target.mA7TvNicknameContent = finder.findRequiredViewAsType(source, R.id.a7_tv_nickname_content, "field 'mA7TvNicknameContent'", TextView.class);
      target.mAccountSettingUsername = finder.findRequiredViewAsType(source, R.id.account_setting_username, "field 'mAccountSettingUsername'", LinearLayout.class);
      target.mA7TvEmailPrompt = finder.findRequiredViewAsType(source, R.id.a7_tv_email_prompt, "field 'mA7TvEmailPrompt'", TextView.class);
      target.mA7TvAvatarPrompt = finder.findRequiredViewAsType(source, R.id.a7_tv_avatar_prompt, "field 'mA7TvAvatarPrompt'", TextView.class);
      target.mA7TvEmailContent = finder.findRequiredViewAsType(source, R.id.a7_tv_email_content, "field 'mA7TvEmailContent'", TextView.class);
      target.mAccountSettingEmail = finder.findRequiredViewAsType(source, R.id.account_setting_email, "field 'mAccountSettingEmail'", LinearLayout.class);
      target.mA7TvUsernamePrompt = finder.findRequiredViewAsType(source, R.id.a7_tv_username_prompt, "field 'mA7TvUsernamePrompt'", TextView.class);
      target.mA7TvUsernameContent = finder.findRequiredViewAsType(source, R.id.a7_tv_username_content, "field 'mA7TvUsernameContent'", TextView.class);
      target.mAccountSettingRealname = finder.findRequiredViewAsType(source, R.id.account_setting_realname, "field 'mAccountSettingRealname'", LinearLayout.class);
      target.mA7TvGenderPrompt = finder.findRequiredViewAsType(source, R.id.a7_tv_gender_prompt, "field 'mA7TvGenderPrompt'", TextView.class);
      target.mA7TvGenderContent = finder.findRequiredViewAsType(source, R.id.a7_tv_gender_content, "field 'mA7TvGenderContent'", TextView.class);
      target.mAccountSettingGender = finder.findRequiredViewAsType(source, R.id.account_setting_gender, "field 'mAccountSettingGender'", LinearLayout.class);
      target.mA7TvPhonePrompt = finder.findRequiredViewAsType(source, R.id.a7_tv_phone_prompt, "field 'mA7TvPhonePrompt'", TextView.class);
      target.mA7TvPhoneContent = finder.findRequiredViewAsType(source, R.id.a7_tv_phone_content, "field 'mA7TvPhoneContent'", TextView.class);
      target.mAccountSettingPhone = finder.findRequiredViewAsType(source, R.id.account_setting_phone, "field 'mAccountSettingPhone'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws rather than clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mA7IvAvatar = null;
      target.mA7TvNicknameContent = null;
      target.mAccountSettingUsername = null;
      target.mA7TvEmailPrompt = null;
      target.mA7TvAvatarPrompt = null;
      target.mA7TvEmailContent = null;
      target.mAccountSettingEmail = null;
      target.mA7TvUsernamePrompt = null;
      target.mA7TvUsernameContent = null;
      target.mAccountSettingRealname = null;
      target.mA7TvGenderPrompt = null;
      target.mA7TvGenderContent = null;
      target.mAccountSettingGender = null;
      target.mA7TvPhonePrompt = null;
      target.mA7TvPhoneContent = null;
      target.mAccountSettingPhone = null;

      // The target reference is dropped last, after all its fields are nulled, releasing the
      // activity from this unbinder.
      this.target = null;
    }
  }
}
