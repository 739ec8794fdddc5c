/*
 * Connects ChooseFriendActivity's view fields to the views in its layout and routes clicks on the
 * delete, clear-history, back and next views to onViewClicked. The constructor looks up each
 * required view by id, casts it and stores it on the activity, and it keeps the four clickable
 * views so unbind can detach their listeners. unbind then nulls every field and may run only once.
 */
package com.cyteno.yamiapp.post.Write;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChooseFriendActivity_ViewBinding implements Unbinder {
  private ChooseFriendActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View ivDeleteClickView;

  private View ivClearHistoryClickView;

  private View barBackActionClickView;

  private View barNextActionClickView;

  @UiThread
  public ChooseFriendActivity_ViewBinding(ChooseFriendActivity target) {
    // Given only the activity, the window's decor view becomes the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFriendActivity_ViewBinding(final ChooseFriendActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.etKeyworld = Utils.findRequiredViewAsType(source, R.id.et_keyworld, "field 'etKeyworld'", BaseEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another debounced click, so
    // a fast double tap does not run onViewClicked twice, for example sending the next-button
    // result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'ivClearHistory' and method 'onViewClicked'");
    target.ivClearHistory = Utils.castView(view, R.id.iv_clear_history, "field 'ivClearHistory'", ImageView.class);
    ivClearHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tflHot = Utils.findRequiredViewAsType(source, R.id.tfl_hot, "field 'tflHot'", TagFlowLayout.class);
    target.rlHot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", LoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_back_action, "field 'barBackAction' and method 'onViewClicked'");
    target.barBackAction = Utils.castView(view, R.id.bar_back_action, "field 'barBackAction'", BaseTextView.class);
    barBackActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitleView = Utils.findRequiredViewAsType(source, R.id.bar_title_view, "field 'barTitleView'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.bar_next_action, "field 'barNextAction' and method 'onViewClicked'");
    target.barNextAction = Utils.castView(view, R.id.bar_next_action, "field 'barNextAction'", BaseTextView.class);
    barNextActionClickView = view;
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
    ChooseFriendActivity target = this.target;
    // A null target marks an unbind that has already run, so a second call fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyworld = null;
    target.ivDelete = null;
    target.tvHot = null;
    target.ivClearHistory = null;
    target.tflHot = null;
    target.rlHot = null;
    target.mContentView = null;
    target.barBackAction = null;
    target.barTitleView = null;
    target.barNextAction = null;

    // Listeners are detached before the references are dropped so these views no longer call into
    // the released activity.
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    ivClearHistoryClickView.setOnClickListener(null);
    ivClearHistoryClickView = null;
    barBackActionClickView.setOnClickListener(null);
    barBackActionClickView = null;
    barNextActionClickView.setOnClickListener(null);
    barNextActionClickView = null;
  }
}
