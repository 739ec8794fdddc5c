/*
 * Attaches the views of the vendor header row to the fields of a
 * VendorCommentAdapter.HeadViewHolder and later detaches them. The constructor looks up each view
 * in the given source view by its resource id and stores it in the matching holder field. unbind
 * nulls those same fields and can run only once per binding.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VendorCommentAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private VendorCommentAdapter.HeadViewHolder target;

  /**
   * Each lookup is required: the text passed with each id names the field to report if that view
   * is missing from the layout or has a different type.
   */
  @UiThread
  public VendorCommentAdapter$HeadViewHolder_ViewBinding(VendorCommentAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.flZoom = Utils.findRequiredViewAsType(source, R.id.fl_zoom, "field 'flZoom'", FrameLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", DreamImageView.class);
    target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", AutoRelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", BaseTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", BaseTextView.class);
    target.llServices = Utils.findRequiredViewAsType(source, R.id.ll_services, "field 'llServices'", AutoLinearLayout.class);
    target.ivDetailLineGiftArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_gift_arrow, "field 'ivDetailLineGiftArrow'", IconFontTextView.class);
    target.idServiceButton = Utils.findRequiredViewAsType(source, R.id.id_service_button, "field 'idServiceButton'", AutoLinearLayout.class);
    target.rlTitleContent = Utils.findRequiredViewAsType(source, R.id.rl_title_content, "field 'rlTitleContent'", RelativeLayout.class);
  }

  /**
   * After clearing this.target, a second call finds it null and throws IllegalStateException
   * instead of quietly doing nothing. The nulled fields are exactly the nine set in the
   * constructor, so a view added to one list must be added to the other.
   */
  @Override
  @CallSuper
  public void unbind() {
    VendorCommentAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flZoom = null;
    target.ivIcon = null;
    target.rlIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.llServices = null;
    target.ivDetailLineGiftArrow = null;
    target.idServiceButton = null;
    target.rlTitleContent = null;
  }
}
