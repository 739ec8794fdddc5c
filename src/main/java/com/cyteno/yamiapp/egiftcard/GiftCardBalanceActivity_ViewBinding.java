/*
 * Connects the activity's four annotated view fields to views in its layout and releases them. The
 * one-argument constructor searches the activity's decor view; the two-argument one searches any
 * given view and assigns each found view directly into the activity's package-visible fields.
 * unbind nulls those fields and clears its own target, so a second call throws.
 */
package com.cyteno.yamiapp.egiftcard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GiftCardBalanceActivity_ViewBinding implements Unbinder {
  private GiftCardBalanceActivity target;

  @UiThread
  public GiftCardBalanceActivity_ViewBinding(GiftCardBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardBalanceActivity_ViewBinding(GiftCardBalanceActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.rvGiftcardDetail = Utils.findRequiredViewAsType(source, R.id.rv_giftcard_detail, "field 'rvGiftcardDetail'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.pointNoMore = Utils.findRequiredViewAsType(source, R.id.point_no_more, "field 'pointNoMore'", BaseTextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardBalanceActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGiftcardDetail = null;
    target.ivEmpty = null;
    target.pointNoMore = null;
    target.rlEmpty = null;
  }
}
