/*
 * Fills the six view fields of VendorCommentWrite by looking up their ids under a root view, and
 * sets them back to null on unbind.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.RatingBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class VendorCommentWrite_ViewBinding implements Unbinder {
  private VendorCommentWrite target;

  @UiThread
  public VendorCommentWrite_ViewBinding(VendorCommentWrite target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorCommentWrite_ViewBinding(VendorCommentWrite target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.rbPublish = Utils.findRequiredViewAsType(source, R.id.rb_publish, "field 'rbPublish'", RatingBarView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", BaseTextView.class);
    target.llHideView = Utils.findRequiredViewAsType(source, R.id.ll_hide_view, "field 'llHideView'", AutoLinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", BaseEditText.class);
    target.llBodyView = Utils.findRequiredViewAsType(source, R.id.ll_body_view, "field 'llBodyView'", AutoLinearLayout.class);
    target.idDialogBody = Utils.findRequiredViewAsType(source, R.id.id_dialog_body, "field 'idDialogBody'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorCommentWrite target = this.target;
    // unbind works once; a second call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.rbPublish = null;
    target.tvTips = null;
    target.llHideView = null;
    target.etContent = null;
    target.llBodyView = null;
    target.idDialogBody = null;
  }
}
