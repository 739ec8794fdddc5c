/*
 * Attaches the order-detail screen's views to fields of CustomerOrderDetailActivity by resource
 * ID, and detaches them on unbind. The one-argument constructor delegates to the two-argument one,
 * using the window's decor view as the search root. Every lookup checks both that the view exists
 * and what type it has, so a mismatch with the layout fails at bind time rather than at first use.
 * No click listeners are set here, so unbind only has to clear the activity's fields.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CustomerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private CustomerOrderDetailActivity target;

  /**
   * Searches the whole window, so it must run after setContentView has installed the layout;
   * before that, the first required lookup throws.
   */
  @UiThread
  public CustomerOrderDetailActivity_ViewBinding(CustomerOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all the IDs below. Fields are assigned in statement
   * order, so a missing ID stops binding partway, with the earlier fields already set and
   * this.target already stored.
   */
  @UiThread
  public CustomerOrderDetailActivity_ViewBinding(CustomerOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by ID under source and casts it to the given class. If
    // the ID is absent or the view has another type, it throws IllegalStateException with the
    // quoted field description in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", BaseTextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", BaseTextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", BaseTextView.class);
    target.tvOrderTime2 = Utils.findRequiredViewAsType(source, R.id.tv_order_time2, "field 'tvOrderTime2'", BaseTextView.class);
    // The cast checks the class passed here, not the field's prefix: rl_order_type must be an
    // AutoLinearLayout or a subclass of it.
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", AutoLinearLayout.class);
    target.rlTransport = Utils.findRequiredViewAsType(source, R.id.rl_transport, "field 'rlTransport'", AutoRelativeLayout.class);
    // The field name and the resource ID differ here (id_transport_list into scTransportList).
    // Binding goes only by ID, so renaming the layout ID means changing this line.
    target.scTransportList = Utils.findRequiredViewAsType(source, R.id.id_transport_list, "field 'scTransportList'", RecyclerView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", BaseTextView.class);
    target.tvOrderMachin = Utils.findRequiredViewAsType(source, R.id.tv_order_machin, "field 'tvOrderMachin'", BaseTextView.class);
    target.tvOrderGhj = Utils.findRequiredViewAsType(source, R.id.tv_order_ghj, "field 'tvOrderGhj'", BaseTextView.class);
    target.tvOrderCountry = Utils.findRequiredViewAsType(source, R.id.tv_order_country, "field 'tvOrderCountry'", BaseTextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", BaseTextView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", AutoRelativeLayout.class);
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.iv_payment, "field 'ivPayment'", ImageView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", BaseTextView.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", AutoRelativeLayout.class);
    target.tvVendorSend = Utils.findRequiredViewAsType(source, R.id.tv_vendor_send, "field 'tvVendorSend'", BaseTextView.class);
    target.tvVendorSendPkg = Utils.findRequiredViewAsType(source, R.id.tv_vendor_send_pkg, "field 'tvVendorSendPkg'", BaseTextView.class);
    target.tvTransportMode = Utils.findRequiredViewAsType(source, R.id.tv_transport_mode, "field 'tvTransportMode'", BaseTextView.class);
    target.tvTransportPrice = Utils.findRequiredViewAsType(source, R.id.tv_transport_price, "field 'tvTransportPrice'", BaseTextView.class);
    target.rlTransport2 = Utils.findRequiredViewAsType(source, R.id.rl_transport2, "field 'rlTransport2'", AutoRelativeLayout.class);
    // rlHead, like the other Auto* containers, is requested as the AutoRelativeLayout type, so the
    // layout must declare that class or a subclass of it.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", AutoRelativeLayout.class);
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
    target.llOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", AutoLinearLayout.class);
    // Every price-breakdown view from here through tvOrderTotalPrice is required. A layout that
    // leaves out any of these rows fails to bind, so a row must stay in the layout even when it is
    // not shown.
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", BaseTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", BaseTextView.class);
    target.tvTransportPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_transport_price2, "field 'tvTransportPrice2'", BaseTextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", BaseTextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", BaseTextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", BaseTextView.class);
    // The SwipeRefreshLayout is found under source like any other view, so it must sit inside the
    // same hierarchy as the content it wraps.
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
    target.rl_integral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rl_integral'", AutoRelativeLayout.class);
    target.rl_tax = Utils.findRequiredViewAsType(source, R.id.rl_tax, "field 'rl_tax'", AutoRelativeLayout.class);
    // The same ID name iv_back is also bound by the order-list screen. Lookups are scoped to
    // source, so each screen's own layout supplies its back button.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // tv_next and it_special_fee are requested as IconFontTextView, not BaseTextView; the layout
    // must use that class for the cast to pass.
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", IconFontTextView.class);
    target.rl_giftcard = Utils.findRequiredViewAsType(source, R.id.rl_giftcard, "field 'rl_giftcard'", AutoRelativeLayout.class);
    target.tv_giftcard_price = Utils.findRequiredViewAsType(source, R.id.tv_giftcard_price, "field 'tv_giftcard_price'", BaseTextView.class);
    // The quoted string in each call only feeds error messages. When a field is renamed, that
    // string has to be kept in step by hand.
    target.id_bottom_btns = Utils.findRequiredViewAsType(source, R.id.id_bottom_btns, "field 'id_bottom_btns'", AutoLinearLayout.class);
    target.id_order_first = Utils.findRequiredViewAsType(source, R.id.id_order_first, "field 'id_order_first'", BaseTextView.class);
    target.id_order_second = Utils.findRequiredViewAsType(source, R.id.id_order_second, "field 'id_order_second'", BaseTextView.class);
    target.id_order_third = Utils.findRequiredViewAsType(source, R.id.id_order_third, "field 'id_order_third'", BaseTextView.class);
    target.id_cancel = Utils.findRequiredViewAsType(source, R.id.id_cancel, "field 'id_cancel'", BaseTextView.class);
    // id_pay_endtime is required even for orders that show no payment deadline, because binding
    // does not depend on order state.
    target.id_pay_endtime = Utils.findRequiredViewAsType(source, R.id.id_pay_endtime, "field 'id_pay_endtime'", BaseTextView.class);
    // The mixed-case IDs id_Re_Discount and id_Re_applePay must match the layout's IDs exactly,
    // case included.
    target.id_Re_Discount = Utils.findRequiredViewAsType(source, R.id.id_Re_Discount, "field 'id_Re_Discount'", AutoRelativeLayout.class);
    target.id_Re_applePay = Utils.findRequiredViewAsType(source, R.id.id_Re_applePay, "field 'id_Re_applePay'", AutoRelativeLayout.class);
    target.tvApplePay = Utils.findRequiredViewAsType(source, R.id.tv_apple_pay, "field 'tvApplePay'", BaseTextView.class);
    // Bound with findRequiredView, which checks only that the ID exists, so any View subclass is
    // accepted and the field holds a plain View.
    target.line_orderdetail = Utils.findRequiredView(source, R.id.line_orderdetail, "field 'line_orderdetail'");
    target.ivOrderConsolidation = Utils.findRequiredViewAsType(source, R.id.iv_order_consolidation, "field 'ivOrderConsolidation'", ImageView.class);
    target.tvOrderConsolidation = Utils.findRequiredViewAsType(source, R.id.tv_order_consolidation, "field 'tvOrderConsolidation'", BaseTextView.class);
    // The resource ID reads ll_consalidation_transport while the field says Consolidation. Only
    // the ID has to match the layout.
    target.llConsolidationTransport = Utils.findRequiredViewAsType(source, R.id.ll_consalidation_transport, "field 'llConsolidationTransport'", AutoLinearLayout.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", BaseTextView.class);
    target.tvTaxTitle = Utils.findRequiredViewAsType(source, R.id.tv_tax_title, "field 'tvTaxTitle'", BaseTextView.class);
    target.llGiftAdvice = Utils.findRequiredViewAsType(source, R.id.ll_gift_advice, "field 'llGiftAdvice'", AutoLinearLayout.class);
    // Likewise, tv_gife_advice is the layout ID that fills tvGiftAdvice.
    target.tvGiftAdvice = Utils.findRequiredViewAsType(source, R.id.tv_gife_advice, "field 'tvGiftAdvice'", BaseTextView.class);
    target.tvMessageAdvice = Utils.findRequiredViewAsType(source, R.id.tv_message_advice, "field 'tvMessageAdvice'", BaseTextView.class);
    target.llOrderAdvice = Utils.findRequiredViewAsType(source, R.id.ll_order_advice, "field 'llOrderAdvice'", AutoLinearLayout.class);
    target.tvOrderAdvice = Utils.findRequiredViewAsType(source, R.id.tv_order_advice, "field 'tvOrderAdvice'", BaseTextView.class);
    target.rlSpecialFee = Utils.findRequiredViewAsType(source, R.id.rl_special_fee, "field 'rlSpecialFee'", AutoRelativeLayout.class);
    // The field tvSpecicalFeeTitle is filled from the ID tv_special_fee_title; the field name and
    // the ID are kept separately.
    target.tvSpecicalFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_fee_title, "field 'tvSpecicalFeeTitle'", BaseTextView.class);
    target.itSpecialFee = Utils.findRequiredViewAsType(source, R.id.it_special_fee, "field 'itSpecialFee'", IconFontTextView.class);
    target.tvSpecialFee = Utils.findRequiredViewAsType(source, R.id.tv_special_fee, "field 'tvSpecialFee'", BaseTextView.class);
    // id_order_customer_service fills tvContactWithServer; the lookup goes by ID, not by field
    // name.
    target.tvContactWithServer = Utils.findRequiredViewAsType(source, R.id.id_order_customer_service, "field 'tvContactWithServer'", BaseTextView.class);
    // llSelfDetail is requested as a plain LinearLayout, and llFollowBuy as a RelativeLayout. The
    // cast accepts any subclass of the requested class, so an Auto* variant in the layout would
    // also pass.
    target.llSelfDetail = Utils.findRequiredViewAsType(source, R.id.ll_self_detail, "field 'llSelfDetail'", LinearLayout.class);
    target.tvSelfVendorName = Utils.findRequiredViewAsType(source, R.id.tv_self_vendor_name, "field 'tvSelfVendorName'", BaseTextView.class);
    target.tvSelfVendorAddress = Utils.findRequiredViewAsType(source, R.id.tv_self_vendor_address, "field 'tvSelfVendorAddress'", BaseTextView.class);
    target.llFollowBuy = Utils.findRequiredViewAsType(source, R.id.ll_follow_buy, "field 'llFollowBuy'", RelativeLayout.class);
    target.tvFollowBuyTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_followbuy_title1, "field 'tvFollowBuyTitle1'", BaseTextView.class);
    target.tvFollowBuyTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_followbuy_title2, "field 'tvFollowBuyTitle2'", BaseTextView.class);
    target.tvFollowBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_followbuy_time, "field 'tvFollowBuyTime'", BaseTextView.class);
    target.tvFollowBuyButton = Utils.findRequiredViewAsType(source, R.id.tv_followbuy_button, "field 'tvFollowBuyButton'", BaseTextView.class);
    // This is the last required lookup; if it throws, every earlier field stays assigned, because
    // nothing is rolled back.
    target.ivFollowBuyBg = Utils.findRequiredViewAsType(source, R.id.iv_follow_bg, "field 'ivFollowBuyBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, so a repeated call sees null and throws.
    CustomerOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, in the same order, so the activity no longer
    // references the views. Each new binding needs a matching null here.
    target.tvTitle = null;
    target.tvOrderType = null;
    target.tvOrderTime = null;
    target.tvOrderNum = null;
    target.tvOrderTime2 = null;
    target.rlOrderType = null;
    target.rlTransport = null;
    target.scTransportList = null;
    target.tvUserName = null;
    target.tvOrderMachin = null;
    target.tvOrderGhj = null;
    target.tvOrderCountry = null;
    target.tvUserPhone = null;
    target.rlUser = null;
    target.ivPayment = null;
    target.tvPayment = null;
    target.rlPayment = null;
    target.tvVendorSend = null;
    target.tvVendorSendPkg = null;
    target.tvTransportMode = null;
    target.tvTransportPrice = null;
    target.rlTransport2 = null;
    target.rlHead = null;
    target.rvOrderDetail = null;
    target.llOrderDetail = null;
    target.tvGoodsPrice = null;
    target.tvDiscount = null;
    target.tvTransportPrice2 = null;
    target.tvIntegral = null;
    target.tvTax = null;
    target.tvOrderTotalPrice = null;
    target.swp = null;
    target.rl_integral = null;
    target.rl_tax = null;
    target.iv_back = null;
    target.tv_next = null;
    target.rl_giftcard = null;
    target.tv_giftcard_price = null;
    target.id_bottom_btns = null;
    target.id_order_first = null;
    target.id_order_second = null;
    target.id_order_third = null;
    target.id_cancel = null;
    target.id_pay_endtime = null;
    target.id_Re_Discount = null;
    target.id_Re_applePay = null;
    target.tvApplePay = null;
    target.line_orderdetail = null;
    target.ivOrderConsolidation = null;
    target.tvOrderConsolidation = null;
    target.llConsolidationTransport = null;
    target.tvCopy = null;
    target.tvTaxTitle = null;
    target.llGiftAdvice = null;
    target.tvGiftAdvice = null;
    target.tvMessageAdvice = null;
    target.llOrderAdvice = null;
    target.tvOrderAdvice = null;
    target.rlSpecialFee = null;
    target.tvSpecicalFeeTitle = null;
    target.itSpecialFee = null;
    target.tvSpecialFee = null;
    target.tvContactWithServer = null;
    target.llSelfDetail = null;
    target.tvSelfVendorName = null;
    target.tvSelfVendorAddress = null;
    target.llFollowBuy = null;
    target.tvFollowBuyTitle1 = null;
    target.tvFollowBuyTitle2 = null;
    target.tvFollowBuyTime = null;
    target.tvFollowBuyButton = null;
    target.ivFollowBuyBg = null;
  }
}
