/*
 * ButterKnife binding for the language screen: the constructor finds the RecyclerView in the given
 * view (the window's decor view by default) and stores it in the activity's languageList field.
 * unbind clears that field and then this object's link to the activity.
 */
package com.cyteno.yamiapp.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;

public class Activity_Langeage_ViewBinding implements Unbinder {
  private Activity_Langeage target;

  @UiThread
  public Activity_Langeage_ViewBinding(Activity_Langeage target) {
    // Uses the whole window as the search root for the list view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Langeage_ViewBinding(Activity_Langeage target, View source) {
    this.target = target;

    target.languageList = Utils.findRequiredViewAsType(source, R.id.languageList, "field 'languageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Langeage target = this.target;
    // A second call finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageList = null;
  }
}
