/*
 * Connects the CustomOrderPayNow screen to its layout. It looks up each view by id, stores it in
 * the screen's field, and sends clicks on twelve of those views to the screen's single
 * onViewClicked method. The constructor must run before the screen touches any bound field. unbind
 * must run at most once, and it reverses the binding by clearing the fields and detaching each
 * click listener that was attached. A separate private field holds each clickable view, so unbind
 * can still reach it after the screen's own field has been set to null.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Keeps the screen as its target only between construction and unbind. A null target afterwards
 * means the binding is already released.
 */
public class CustomOrderPayNow_ViewBinding implements Unbinder {
  private CustomOrderPayNow target;

  /**
   * Each of these private view fields keeps the exact view that got a click listener. unbind needs
   * it to detach that listener, because the target's matching field is nulled first.
   */
  private View ivBackView;

  private View tvCreditArrowView;

  private View llCreditCardTopView;

  private View tvCreditCardDetailView;

  private View rlCreditCardView;

  private View llPaypelTopView;

  private View llAlipayTopView;

  private View llWechatTopView;

  private View idOrderThirdView;

  private View idBottomBtnsView;

  private View llVenmoTopView;

  private View llSyrovioAlipayTopView;

  /**
   * Uses the window's decor view as the lookup root. The screen must already have set its content
   * view, or every required lookup below fails.
   */
  @UiThread
  public CustomOrderPayNow_ViewBinding(CustomOrderPayNow target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomOrderPayNow_ViewBinding(final CustomOrderPayNow target, View source) {
    this.target = target;

    // One local is reused for every clickable view, because it only carries the found view from
    // lookup to cast, cache and listener.
    View view;
    // The description string is used only to build the error message if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores a further click that arrives before the main thread has reset
    // its shared flag. This keeps a quick double tap on any of these views from calling the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve listeners call the same handler, so onViewClicked must tell the views apart
        // by their id.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click binding are found and cast in one call and are not cached here, so
    // unbind only clears their fields.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", BaseTextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", IconFontTextView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", AutoRelativeLayout.class);
    target.mTvPendingAmount = Utils.findRequiredViewAsType(source, R.id.tv_pending_amount, "field 'mTvPendingAmount'", BaseTextView.class);
    target.mItvLeftTime = Utils.findRequiredViewAsType(source, R.id.itv_left_time, "field 'mItvLeftTime'", IconFontTextView.class);
    // The countdown widget comes from the cn.iwgang countdownview library. Its field is cleared
    // like the rest on unbind.
    target.mTvDetailPromoCountdownview = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_countdownview, "field 'mTvDetailPromoCountdownview'", CountdownView.class);
    target.mIdTimeText = Utils.findRequiredViewAsType(source, R.id.id_time_Text, "field 'mIdTimeText'", AutoLinearLayout.class);
    target.mTvProfileHead = Utils.findRequiredViewAsType(source, R.id.tv_profile_head, "field 'mTvProfileHead'", BaseTextView.class);
    target.mTvProfileAdd = Utils.findRequiredViewAsType(source, R.id.tv_add_profile, "field 'mTvProfileAdd'", BaseTextView.class);
    target.mItvCreditCardIcon = Utils.findRequiredViewAsType(source, R.id.itv_credit_card_icon, "field 'mItvCreditCardIcon'", IconFontTextView.class);
    // This arrow, the card's top row, the card detail text and the card container below each get
    // their own listener. The handler receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_credit_arrow, "field 'mTvCreditArrow' and method 'onViewClicked'");
    target.mTvCreditArrow = Utils.castView(view, R.id.tv_credit_arrow, "field 'mTvCreditArrow'", IconFontTextView.class);
    tvCreditArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_card_top, "field 'mLlCreditCardTop' and method 'onViewClicked'");
    target.mLlCreditCardTop = Utils.castView(view, R.id.ll_credit_card_top, "field 'mLlCreditCardTop'", AutoLinearLayout.class);
    llCreditCardTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_credit_card_detail, "field 'mTvCreditCardDetail' and method 'onViewClicked'");
    target.mTvCreditCardDetail = Utils.castView(view, R.id.tv_credit_card_detail, "field 'mTvCreditCardDetail'", BaseTextView.class);
    tvCreditCardDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_credit_card, "field 'mRlCreditCard' and method 'onViewClicked'");
    // The id prefix differs from the class, but the cast is to AutoLinearLayout, so the layout
    // must declare this id as that type or castView throws.
    target.mRlCreditCard = Utils.castView(view, R.id.rl_credit_card, "field 'mRlCreditCard'", AutoLinearLayout.class);
    rlCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mItvPaypelIcon = Utils.findRequiredViewAsType(source, R.id.itv_paypel_icon, "field 'mItvPaypelIcon'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_paypel_top, "field 'mLlPaypelTop' and method 'onViewClicked'");
    target.mLlPaypelTop = Utils.castView(view, R.id.ll_paypel_top, "field 'mLlPaypelTop'", AutoLinearLayout.class);
    llPaypelTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mItvAlipayIcon = Utils.findRequiredViewAsType(source, R.id.itv_alipay_icon, "field 'mItvAlipayIcon'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay_top, "field 'mLlAlipayTop' and method 'onViewClicked'");
    target.mLlAlipayTop = Utils.castView(view, R.id.ll_alipay_top, "field 'mLlAlipayTop'", AutoLinearLayout.class);
    llAlipayTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mItvWechatIcon = Utils.findRequiredViewAsType(source, R.id.itv_wechat_icon, "field 'mItvWechatIcon'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_top, "field 'mLlWechatTop' and method 'onViewClicked'");
    target.mLlWechatTop = Utils.castView(view, R.id.ll_wechat_top, "field 'mLlWechatTop'", AutoLinearLayout.class);
    llWechatTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both this text view and the bottom-button frame below report clicks to the same handler,
    // like the payment rows.
    view = Utils.findRequiredView(source, R.id.id_order_third, "field 'mIdOrderThird' and method 'onViewClicked'");
    target.mIdOrderThird = Utils.castView(view, R.id.id_order_third, "field 'mIdOrderThird'", BaseTextView.class);
    idOrderThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bottom_btns, "field 'mIdBottomBtns' and method 'onViewClicked'");
    target.mIdBottomBtns = Utils.castView(view, R.id.id_bottom_btns, "field 'mIdBottomBtns'", AutoFrameLayout.class);
    idBottomBtnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.itvVenmoIcon = Utils.findRequiredViewAsType(source, R.id.itv_venmo_icon, "field 'itvVenmoIcon'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_venmo_top, "field 'llVenmoTop' and method 'onViewClicked'");
    target.llVenmoTop = Utils.castView(view, R.id.ll_venmo_top, "field 'llVenmoTop'", AutoLinearLayout.class);
    llVenmoTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The payment body container is bound for the screen's use only and gets no listener.
    target.llPaymentBody = Utils.findRequiredViewAsType(source, R.id.ll_payment_body, "field 'llPaymentBody'", AutoLinearLayout.class);
    target.mItvSyrovioAlipayIcon = Utils.findRequiredViewAsType(source, R.id.itv_syrovio_alipay_icon, "field 'mItvSyrovioAlipayIcon'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_syrovio_alipay_top, "field 'mLlSyrovioAlipayTop' and method 'onViewClicked'");
    target.mLlSyrovioAlipayTop = Utils.castView(view, R.id.ll_syrovio_alipay_top, "field 'mLlSyrovioAlipayTop'", AutoLinearLayout.class);
    llSyrovioAlipayTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases everything in a fixed order: first claim the target, then clear its fields, then
   * detach the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomOrderPayNow target = this.target;
    // A second call to unbind, or a call on a failed binding, throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before any other work makes the guard above catch a repeated call even
    // if a later step throws.
    this.target = null;

    // Nulling every bound field means the screen no longer holds its old views after the layout is
    // gone.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvNext = null;
    target.mTopBar = null;
    target.mTvPendingAmount = null;
    target.mItvLeftTime = null;
    target.mTvDetailPromoCountdownview = null;
    target.mIdTimeText = null;
    target.mTvProfileHead = null;
    target.mTvProfileAdd = null;
    target.mItvCreditCardIcon = null;
    target.mTvCreditArrow = null;
    target.mLlCreditCardTop = null;
    target.mTvCreditCardDetail = null;
    target.mRlCreditCard = null;
    target.mItvPaypelIcon = null;
    target.mLlPaypelTop = null;
    target.mItvAlipayIcon = null;
    target.mLlAlipayTop = null;
    target.mItvWechatIcon = null;
    target.mLlWechatTop = null;
    target.mIdOrderThird = null;
    target.mIdBottomBtns = null;
    target.itvVenmoIcon = null;
    target.llVenmoTop = null;
    target.llPaymentBody = null;
    target.mItvSyrovioAlipayIcon = null;
    target.mLlSyrovioAlipayTop = null;

    // Each anonymous listener captures the target. Removing it stops the views from keeping the
    // screen reachable, and nulling the cache drops this binder's own hold on the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCreditArrowView.setOnClickListener(null);
    tvCreditArrowView = null;
    llCreditCardTopView.setOnClickListener(null);
    llCreditCardTopView = null;
    tvCreditCardDetailView.setOnClickListener(null);
    tvCreditCardDetailView = null;
    rlCreditCardView.setOnClickListener(null);
    rlCreditCardView = null;
    llPaypelTopView.setOnClickListener(null);
    llPaypelTopView = null;
    llAlipayTopView.setOnClickListener(null);
    llAlipayTopView = null;
    llWechatTopView.setOnClickListener(null);
    llWechatTopView = null;
    idOrderThirdView.setOnClickListener(null);
    idOrderThirdView = null;
    idBottomBtnsView.setOnClickListener(null);
    idBottomBtnsView = null;
    llVenmoTopView.setOnClickListener(null);
    llVenmoTopView = null;
    llSyrovioAlipayTopView.setOnClickListener(null);
    llSyrovioAlipayTopView = null;
  }
}
