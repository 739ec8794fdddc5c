/*
 * Fills a PointHolder's four text view fields from an inflated item view, and clears them again on
 * unbind. ButterKnife.bind finds this class by the holder's binary name with the _ViewBinding
 * suffix. The constructor looks up each field by id with findRequiredViewAsType, which throws if
 * the view is absent. unbind works at most once, because the second call finds target null and
 * throws.
 */
package com.cyteno.yamiapp.account.point;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class PointAdapter$PointHolder_ViewBinding implements Unbinder {
  private PointAdapter.PointHolder target;

  @UiThread
  public PointAdapter$PointHolder_ViewBinding(PointAdapter.PointHolder target, View source) {
    this.target = target;

    target.tvPointItemPoints = Utils.findRequiredViewAsType(source, R.id.tv_point_item_points, "field 'tvPointItemPoints'", BaseTextView.class);
    target.tvPointItemDate = Utils.findRequiredViewAsType(source, R.id.tv_point_item_date, "field 'tvPointItemDate'", BaseTextView.class);
    target.tvPointItemOrdersn = Utils.findRequiredViewAsType(source, R.id.tv_point_item_ordersn, "field 'tvPointItemOrdersn'", BaseTextView.class);
    target.tvPointItemDes = Utils.findRequiredViewAsType(source, R.id.tv_point_item_des, "field 'tvPointItemDes'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointAdapter.PointHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes a repeated unbind fail
    // instead of silently succeeding.
    this.target = null;

    target.tvPointItemPoints = null;
    target.tvPointItemDate = null;
    target.tvPointItemOrdersn = null;
    target.tvPointItemDes = null;
  }
}
