/*
 * Binds the views of a ShareOrderActivity layout into the activity's fields and hooks eight of
 * them to the activity's single onViewClicked handler. The constructor looks up each view by id,
 * checks its type and stores it on the target. For clickable views it also keeps its own
 * reference, so that unbind can later remove the listener. unbind must run once, after binding: it
 * clears the activity's fields and then detaches every listener.
 */
package com.cyteno.yamiapp.post.Write;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShareOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the only sign that the bindings were already cleared.
   */
  private ShareOrderActivity target;

  /**
   * The eight retained click targets are duplicates of target fields, kept here because unbind
   * nulls the target fields before it detaches the listeners.
   */
  private View tvSaveView;

  private View tvPreviewView;

  private View tvSubmitView;

  private View btnActionPicView;

  private View btnActionArticleView;

  private View ivBackView;

  private View ivPreviewBackView;

  private View tvPreviewSaveView;

  @UiThread
  public ShareOrderActivity_ViewBinding(ShareOrderActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareOrderActivity_ViewBinding(final ShareOrderActivity target, View source) {
    this.target = target;

    // The quoted string is used only in the exception that is thrown when the id is missing or the
    // view has another type.
    target.barTitleView = Utils.findRequiredViewAsType(source, R.id.bar_title_view, "field 'barTitleView'", BaseTextView.class);
    View view;
    // The two-step find-then-cast keeps the raw View in a local, so the same object can receive
    // the listener and be retained for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", BaseTextView.class);
    tvSaveView = view;
    // Butter Knife's debouncing listener shares one static flag across all its instances, so a
    // second click anywhere is dropped until the first has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, which has to tell the views apart by the View
        // it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", BaseTextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", BaseTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_action_pic, "field 'btnActionPic' and method 'onViewClicked'");
    target.btnActionPic = Utils.castView(view, R.id.btn_action_pic, "field 'btnActionPic'", BaseRadioButton.class);
    btnActionPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_article, "field 'btnActionArticle' and method 'onViewClicked'");
    target.btnActionArticle = Utils.castView(view, R.id.btn_action_article, "field 'btnActionArticle'", BaseRadioButton.class);
    btnActionArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSelector = Utils.findRequiredViewAsType(source, R.id.rg_selector, "field 'rgSelector'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.inPreview = Utils.findRequiredView(source, R.id.in_preview, "field 'inPreview'");
    target.rlBodyView = Utils.findRequiredViewAsType(source, R.id.rl_bodyView, "field 'rlBodyView'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_preview_back, "field 'ivPreviewBack' and method 'onViewClicked'");
    // The view under this id must be a BaseTextView, or castView throws during binding.
    target.ivPreviewBack = Utils.castView(view, R.id.iv_preview_back, "field 'ivPreviewBack'", BaseTextView.class);
    ivPreviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview_save, "field 'tvPreviewSave' and method 'onViewClicked'");
    target.tvPreviewSave = Utils.castView(view, R.id.tv_preview_save, "field 'tvPreviewSave'", BaseTextView.class);
    tvPreviewSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webPreview = Utils.findRequiredViewAsType(source, R.id.web_preview, "field 'webPreview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOrderActivity target = this.target;
    // A second call to unbind fails here rather than clearing listeners on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitleView = null;
    target.tvSave = null;
    target.tvPreview = null;
    target.tvSubmit = null;
    target.llBtns = null;
    target.btnActionPic = null;
    target.btnActionArticle = null;
    target.rgSelector = null;
    target.ivBack = null;
    target.inPreview = null;
    target.rlBodyView = null;
    target.ivPreviewBack = null;
    target.tvPreviewSave = null;
    target.webPreview = null;

    // The order matters: the retained copies are still set at this point, even though the matching
    // target fields were cleared above.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    btnActionPicView.setOnClickListener(null);
    btnActionPicView = null;
    btnActionArticleView.setOnClickListener(null);
    btnActionArticleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPreviewBackView.setOnClickListener(null);
    ivPreviewBackView = null;
    tvPreviewSaveView.setOnClickListener(null);
    tvPreviewSaveView = null;
  }
}
