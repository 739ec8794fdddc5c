/*
 * Binds the leave-message screen's views into the activity's fields and connects two of them to
 * the activity's click handler. The two-argument constructor looks up each view by id under a root
 * view and stores it on the activity. It also keeps the two clickable views so that unbind can
 * detach their listeners. The one-argument form uses the window's decor view as that root. unbind
 * reverses all of this and may run only once, because a second call throws.
 */
package com.cyteno.yamiapp.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AB_1_LeaveMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind clears it; null afterwards means the bindings are already released.
   */
  private AB_1_LeaveMessageActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View tvIdeaConnectCsView;

  /**
   * Kept for the same reason as the field above, for the submit button.
   */
  private View btnSubmitView;

  @UiThread
  public AB_1_LeaveMessageActivity_ViewBinding(AB_1_LeaveMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AB_1_LeaveMessageActivity_ViewBinding(final AB_1_LeaveMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type,
    // and the quoted field name goes into the message.
    target.tflIdeaTag = Utils.findRequiredViewAsType(source, R.id.tfl_idea_tag, "field 'tflIdeaTag'", TagFlowLayout.class);
    target.etIdea = Utils.findRequiredViewAsType(source, R.id.et_idea, "field 'etIdea'", BaseEditText.class);
    target.tvIdea = Utils.findRequiredViewAsType(source, R.id.tv_idea, "field 'tvIdea'", BaseTextView.class);
    target.rvIdeaImg = Utils.findRequiredViewAsType(source, R.id.rv_idea_img, "field 'rvIdeaImg'", RecyclerView.class);
    target.tvIdeaMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_idea_msg_num, "field 'tvIdeaMsgNum'", BaseTextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", BaseEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_idea_connect_cs, "field 'tvIdeaConnectCs' and method 'onViewClicked'");
    target.tvIdeaConnectCs = Utils.castView(view, R.id.tv_idea_connect_cs, "field 'tvIdeaConnectCs'", BaseTextView.class);
    tvIdeaConnectCsView = view;
    // Debounced listener that passes the clicked view to the activity's onViewClicked; the submit
    // button below uses the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", AutoLinearLayout.class);
    target.llIdea = Utils.findRequiredViewAsType(source, R.id.ll_idea, "field 'llIdea'", AutoLinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AB_1_LeaveMessageActivity target = this.target;
    // A second call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflIdeaTag = null;
    target.etIdea = null;
    target.tvIdea = null;
    target.rvIdeaImg = null;
    target.tvIdeaMsgNum = null;
    target.etEmail = null;
    target.tvIdeaConnectCs = null;
    target.btnSubmit = null;
    target.llContent = null;
    target.llIdea = null;
    target.scrollview = null;
    target.rl_main = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // keeping the activity reachable.
    tvIdeaConnectCsView.setOnClickListener(null);
    tvIdeaConnectCsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
