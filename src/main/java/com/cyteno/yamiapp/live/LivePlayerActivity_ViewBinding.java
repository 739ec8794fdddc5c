/*
 * Looks up the three guide-mask views in a source view, by default the activity's decor view, and
 * stores them in the activity's fields. Each lookup fails with the quoted field name when the view
 * is missing or of another type. unbind clears those fields and throws IllegalStateException when
 * called a second time.
 */
package com.cyteno.yamiapp.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class LivePlayerActivity_ViewBinding implements Unbinder {
  private LivePlayerActivity target;

  @UiThread
  public LivePlayerActivity_ViewBinding(LivePlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayerActivity_ViewBinding(LivePlayerActivity target, View source) {
    this.target = target;

    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
    target.tvMask = Utils.findRequiredViewAsType(source, R.id.tv_mask, "field 'tvMask'", BaseTextView.class);
    target.llMask = Utils.findRequiredViewAsType(source, R.id.ll_mask, "field 'llMask'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw.
    this.target = null;

    target.ivMask = null;
    target.tvMask = null;
    target.llMask = null;
  }
}
