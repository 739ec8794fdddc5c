/*
 * Binds the point-screen views to fields on UserPointActivity and routes clicks from four views to
 * its ViewClick method. Both constructors do the binding at once, and unbind undoes it. The four
 * View fields keep the clickable views so that unbind can remove their listeners. Two of those
 * views (ll_point_des, tv_point_des) get a listener but no field on the activity.
 */
package com.cyteno.yamiapp.account.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class UserPointActivity_ViewBinding implements Unbinder {
  private UserPointActivity target;

  private View reInvitefriendView;
  private View rePointMallView;
  private View llPointDesView;
  private View tvPointDesView;

  @UiThread
  public UserPointActivity_ViewBinding(UserPointActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPointActivity_ViewBinding(final UserPointActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.mLlProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_loading, "field 'mLlProgressBar'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.loading_error, "field 'mRefresh'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.loading_empty, "field 'mEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmpty'", BaseTextView.class);
    // One lookup serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.re_Invitefriend, "field 'reInvitefriend' and method 'ViewClick'");
    target.reInvitefriend = Utils.castView(view, R.id.re_Invitefriend, "field 'reInvitefriend'", AutoLinearLayout.class);
    reInvitefriendView = view;
    // The debouncing listener ignores rapid repeat clicks. The anonymous class captures target, so
    // the listener keeps the activity reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which must tell the views apart by the View it
        // receives.
        target.ViewClick(p0);
      }
    });
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_num, "field 'tvPointNum'", BaseTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", AutoLinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ll_post_end = Utils.findRequiredViewAsType(source, R.id.ll_post_end, "field 'll_post_end'", AutoLinearLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.re_point_mall, "field 'rePointMall' and method 'ViewClick'");
    target.rePointMall = Utils.castView(view, R.id.re_point_mall, "field 'rePointMall'", AutoLinearLayout.class);
    rePointMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    // Only a listener is attached here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_point_des, "method 'ViewClick'");
    llPointDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point_des, "method 'ViewClick'");
    tvPointDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPointActivity target = this.target;
    // Because target is cleared below, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlProgressBar = null;
    target.mRefresh = null;
    target.mEmpty = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.reInvitefriend = null;
    target.tvPointNum = null;
    target.mRecyclerView = null;
    target.llContent = null;
    target.srl = null;
    target.ll_post_end = null;
    target.pb = null;
    target.rePointMall = null;

    // Listeners are removed because each one still holds the activity even after its view fields
    // are nulled.
    reInvitefriendView.setOnClickListener(null);
    reInvitefriendView = null;
    rePointMallView.setOnClickListener(null);
    rePointMallView = null;
    llPointDesView.setOnClickListener(null);
    llPointDesView = null;
    tvPointDesView.setOnClickListener(null);
    tvPointDesView = null;
  }
}
