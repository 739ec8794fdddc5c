/*
 * Binds the four view fields of AB_1_LeaveMessageActivity to views found by id in the source and
 * clears them again on unbind. bind hands the work to an InnerUnbinder, which does every lookup in
 * its constructor and keeps the target until unbind.
 */
package com.cyteno.yamiapp.activity.Account;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class AB_1_LeaveMessageActivity$$ViewBinder<T extends AB_1_LeaveMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AB_1_LeaveMessageActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is the text Butter Knife puts in its error when a required view is
      // missing or has another type.
      target.mMessageTitleView = finder.findRequiredViewAsType(source, R.id.message_title, "field 'mMessageTitleView'", EditText.class);
      target.mMessageContentView = finder.findRequiredViewAsType(source, R.id.message_content, "field 'mMessageContentView'", EditText.class);
      target.mMessageAuthorView = finder.findRequiredViewAsType(source, R.id.message_author, "field 'mMessageAuthorView'", EditText.class);
      // The submit control is typed as a plain View, so it needs no type check.
      target.mSubmit = finder.findRequiredView(source, R.id.composer_submit, "field 'mSubmit'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMessageTitleView = null;
      target.mMessageContentView = null;
      target.mMessageAuthorView = null;
      target.mSubmit = null;

      // Clearing the target makes a second unbind hit the check above and throw, so unbind may run
      // only once.
      this.target = null;
    }
  }
}
