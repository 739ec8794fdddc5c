/*
 * Binds the activity's rootView to the required R.id.root_view view, searched by default in the
 * window's decor view, and clears it on unbind. A second unbind throws IllegalStateException
 * because the target is nulled on the first.
 */
package com.cyteno.flutter.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;

public class FlutterMainPageActivity_ViewBinding implements Unbinder {
  private FlutterMainPageActivity target;

  @UiThread
  public FlutterMainPageActivity_ViewBinding(FlutterMainPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlutterMainPageActivity_ViewBinding(FlutterMainPageActivity target, View source) {
    this.target = target;

    // Throws when the layout lacks root_view instead of leaving the field null.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FlutterMainPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
