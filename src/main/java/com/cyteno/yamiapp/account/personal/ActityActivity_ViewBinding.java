/*
 * Wires ActityActivity's views for ButterKnife. The constructor finds the input and the button
 * under the given root, stores them in the activity's fields and sends their clicks to
 * onViewClicked; unbind later undoes all of this.
 */
package com.cyteno.yamiapp.account.personal;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;

public class ActityActivity_ViewBinding implements Unbinder {
  private ActityActivity target;

  private View view7f080221;

  private View view7f0800e7;

  @UiThread
  public ActityActivity_ViewBinding(ActityActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView has added the
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActityActivity_ViewBinding(final ActityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text argument names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.ed_acticity_input, "field 'edActicityInput' and method 'onViewClicked'");
    target.edActicityInput = Utils.castView(view, R.id.ed_acticity_input, "field 'edActicityInput'", ClearEditText.class);
    view7f080221 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity, "field 'btnActivity' and method 'onViewClicked'");
    target.btnActivity = Utils.castView(view, R.id.btn_activity, "field 'btnActivity'", Button.class);
    view7f0800e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActityActivity target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edActicityInput = null;
    target.btnActivity = null;

    // The listeners are removed through the kept view references, so the views no longer call back
    // into the activity.
    view7f080221.setOnClickListener(null);
    view7f080221 = null;
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
  }
}
