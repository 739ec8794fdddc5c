/*
 * Gives typed access to the views of the order_result_head layout, whose root is an
 * AutoLinearLayout. The layout holds a banner, eight BaseTextViews and two layout groups. A
 * binding comes from inflate, which builds the layout and passes its root to bind, or from calling
 * bind on an existing root. bind checks eleven children in a fixed order and returns only when all
 * of them are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class OrderResultHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; no other field refers to the root.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  /**
   * Typed as BaseTextView despite the btn prefix, as are the two fields below, so code using them
   * gets text views rather than buttons.
   */
  @NonNull
  public final BaseTextView btnFoCreate;

  @NonNull
  public final BaseTextView btnOrderResultBackHome;

  @NonNull
  public final BaseTextView btnOrderResultCheckOrder;

  /**
   * Declared as AutoRelativeLayout although the name starts with ll, so bind requires that class
   * for the view under ll_follow_buy.
   */
  @NonNull
  public final AutoRelativeLayout llFollowBuy;

  @NonNull
  public final AutoLinearLayout llShipAddress;

  @NonNull
  public final BaseTextView tvFoCost;

  @NonNull
  public final BaseTextView tvFoTime;

  @NonNull
  public final BaseTextView tvFoTitle;

  @NonNull
  public final BaseTextView tvShipAddressDetail;

  @NonNull
  public final BaseTextView tvShipAddressName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private OrderResultHeadBinding(@NonNull AutoLinearLayout rootView, @NonNull BGABanner banner,
      @NonNull BaseTextView btnFoCreate, @NonNull BaseTextView btnOrderResultBackHome,
      @NonNull BaseTextView btnOrderResultCheckOrder, @NonNull AutoRelativeLayout llFollowBuy,
      @NonNull AutoLinearLayout llShipAddress, @NonNull BaseTextView tvFoCost,
      @NonNull BaseTextView tvFoTime, @NonNull BaseTextView tvFoTitle,
      @NonNull BaseTextView tvShipAddressDetail, @NonNull BaseTextView tvShipAddressName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFoCreate = btnFoCreate;
    this.btnOrderResultBackHome = btnOrderResultBackHome;
    this.btnOrderResultCheckOrder = btnOrderResultCheckOrder;
    this.llFollowBuy = llFollowBuy;
    this.llShipAddress = llShipAddress;
    this.tvFoCost = tvFoCost;
    this.tvFoTime = tvFoTime;
    this.tvFoTitle = tvFoTitle;
    this.tvShipAddressDetail = tvShipAddressDetail;
    this.tvShipAddressName = tvShipAddressName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.order_result_head, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if bind fails, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static OrderResultHeadBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves id on the failed lookup and the return is
    // reached only when all eleven are found.
    missingId: {
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_fo_create;
      BaseTextView btnFoCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnFoCreate == null) {
        break missingId;
      }

      id = R.id.btn_order_result_back_home;
      BaseTextView btnOrderResultBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderResultBackHome == null) {
        break missingId;
      }

      id = R.id.btn_order_result_check_order;
      BaseTextView btnOrderResultCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderResultCheckOrder == null) {
        break missingId;
      }

      id = R.id.ll_follow_buy;
      // A view under ll_follow_buy that is not an AutoRelativeLayout fails here with
      // ClassCastException, not with the missing-view error.
      AutoRelativeLayout llFollowBuy = ViewBindings.findChildViewById(rootView, id);
      if (llFollowBuy == null) {
        break missingId;
      }

      id = R.id.ll_ship_address;
      AutoLinearLayout llShipAddress = ViewBindings.findChildViewById(rootView, id);
      if (llShipAddress == null) {
        break missingId;
      }

      id = R.id.tv_fo_cost;
      BaseTextView tvFoCost = ViewBindings.findChildViewById(rootView, id);
      if (tvFoCost == null) {
        break missingId;
      }

      id = R.id.tv_fo_time;
      BaseTextView tvFoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFoTime == null) {
        break missingId;
      }

      id = R.id.tv_fo_title;
      BaseTextView tvFoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_address_detail;
      BaseTextView tvShipAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShipAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_ship_address_name;
      BaseTextView tvShipAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipAddressName == null) {
        break missingId;
      }

      // rootView is cast only here, after all eleven lookups succeed.
      return new OrderResultHeadBinding((AutoLinearLayout) rootView, banner, btnFoCreate,
          btnOrderResultBackHome, btnOrderResultCheckOrder, llFollowBuy, llShipAddress, tvFoCost,
          tvFoTime, tvFoTitle, tvShipAddressDetail, tvShipAddressName);
    }
    // Example message: Missing required view with ID: com.cyteno.yamiapp:id/banner when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName can throw Resources.NotFoundException for an unknown id. Here id always
    // comes from R, so it names a resource of this app.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
