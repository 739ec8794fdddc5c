/*
 * Binds the favorites screen's views into fields of a FavoriteActivity and routes clicks on its
 * three bottom-bar controls to that activity's onViewClicked method. The constructor looks up each
 * view by id in the source view and casts it to the field's type. It keeps the three clickable
 * views so that unbind can detach their listeners later. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be set when it runs.
 */
package com.cyteno.yamiapp.account.favorite;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  /**
   * Each of these three fields holds one clickable view (select-all, favorite, delete) so that
   * unbind can clear its listener.
   */
  private View view2131689939;

  private View view2131689940;

  private View view2131689942;

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.list_content_view, "field 'contentView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyView'", DrawableCenterText.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.loading_error_view, "field 'errorView'", LinearLayout.class);
    target.bottomActionBar = Utils.findRequiredView(source, R.id.bottom_action_bar, "field 'bottomActionBar'");
    view = Utils.findRequiredView(source, R.id.bar_action_select_all, "field 'selectAll' and method 'onViewClicked'");
    target.selectAll = Utils.castView(view, R.id.bar_action_select_all, "field 'selectAll'", BaseCheckBox.class);
    view2131689939 = view;
    // All three listeners call the same onViewClicked, so the activity must tell the controls
    // apart by the clicked view; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_action_favorite, "field 'favoriteAction' and method 'onViewClicked'");
    target.favoriteAction = Utils.castView(view, R.id.bar_action_favorite, "field 'favoriteAction'", BaseTextView.class);
    view2131689940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_action_delete, "field 'deleteAction' and method 'onViewClicked'");
    target.deleteAction = Utils.castView(view, R.id.bar_action_delete, "field 'deleteAction'", BaseTextView.class);
    view2131689942 = view;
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
    FavoriteActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to a discarded
    // layout.
    target.contentView = null;
    target.emptyView = null;
    target.errorView = null;
    target.bottomActionBar = null;
    target.selectAll = null;
    target.favoriteAction = null;
    target.deleteAction = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    view2131689939.setOnClickListener(null);
    view2131689939 = null;
    view2131689940.setOnClickListener(null);
    view2131689940 = null;
    view2131689942.setOnClickListener(null);
    view2131689942 = null;
  }
}
