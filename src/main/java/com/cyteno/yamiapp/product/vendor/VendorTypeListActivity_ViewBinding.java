/*
 * Wires the views of a VendorTypeListActivity layout into the activity's fields and sends clicks
 * on ten of them to the activity's single onViewClicked handler, using ButterKnife's Utils
 * lookups. The constructor finds each view by resource id under the source view, casts it to the
 * field's declared type and assigns it to the target. For each clickable view it also keeps a
 * private reference here, so the listener can be removed later. unbind may be called only once
 * after construction: it nulls the target's fields and detaches every listener attached here, and
 * a second call throws.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VendorTypeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target marks a binding that has already been cleared.
   */
  private VendorTypeListActivity target;

  /**
   * Each private View field below holds a view that got a click listener, kept only so unbind can
   * remove it; the coupon-cart and tell-us views have no matching field on the activity.
   */
  private View viewToolbarSearchBack;

  private View viewReSearchOverall;

  private View viewTvSearchPrice;

  private View viewIvSearchSwich;

  private View viewTvItemListBrand;

  private View viewTvItemListTag;

  private View viewTvSearchCategoryList;

  private View viewTvItemListPrice;

  private View viewTvSearchCouponCart;

  private View viewTvTellUsYouWant;

  @UiThread
  public VendorTypeListActivity_ViewBinding(VendorTypeListActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorTypeListActivity_ViewBinding(final VendorTypeListActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup, then copied into the matching private field before it is
    // overwritten.
    View view;
    // findRequiredView throws if the id is absent, and puts this description text in the error
    // message, which is why it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_search_back, "field 'mIvToolbarSearchBack' and method 'onViewClicked'");
    // castView throws if the found view is not an IconFontTextView, so a layout change to this
    // view's type fails here at bind time.
    target.mIvToolbarSearchBack = Utils.castView(view, R.id.iv_toolbar_search_back, "field 'mIvToolbarSearchBack'", IconFontTextView.class);
    viewToolbarSearchBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to this same method, so the activity must tell the sources apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step; views bound this way get no
    // listener and are not kept in this class.
    target.ll_toolbar_search_content = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_search_content, "field 'll_toolbar_search_content'", AutoLinearLayout.class);
    target.tv_toolbar_search_content = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_search_content, "field 'tv_toolbar_search_content'", BaseTextView.class);
    target.mFlToolbarCart = Utils.findRequiredViewAsType(source, R.id.fl_toolbar_cart, "field 'mFlToolbarCart'", AutoFrameLayout.class);
    target.mTvSearchOverall = Utils.findRequiredViewAsType(source, R.id.tv_search_Overall, "field 'mTvSearchOverall'", BaseTextView.class);
    target.mIvSearchOverall = Utils.findRequiredViewAsType(source, R.id.iv_search_Overall, "field 'mIvSearchOverall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_search_Overall, "field 'mReSearchOverall' and method 'onViewClicked'");
    target.mReSearchOverall = Utils.castView(view, R.id.re_search_Overall, "field 'mReSearchOverall'", AutoRelativeLayout.class);
    viewReSearchOverall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSearchNew = Utils.findRequiredViewAsType(source, R.id.tv_search_new, "field 'mTvSearchNew'", DrawableCenterCheckBox.class);
    target.mTvSearchWellSale = Utils.findRequiredViewAsType(source, R.id.tv_search_well_sale, "field 'mTvSearchWellSale'", DrawableCenterCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_search_price, "field 'mTvSearchPrice' and method 'onViewClicked'");
    target.mTvSearchPrice = Utils.castView(view, R.id.tv_search_price, "field 'mTvSearchPrice'", DrawableCenterText.class);
    viewTvSearchPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_swich, "field 'mIvSearchSwich' and method 'onViewClicked'");
    target.mIvSearchSwich = Utils.castView(view, R.id.iv_search_swich, "field 'mIvSearchSwich'", IconFontTextView.class);
    viewIvSearchSwich = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlSearchSort = Utils.findRequiredViewAsType(source, R.id.ll_search_sort, "field 'mLlSearchSort'", AutoLinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_item_list_brand, "field 'mTvItemListBrand' and method 'onViewClicked'");
    target.mTvItemListBrand = Utils.castView(view, R.id.tv_item_list_brand, "field 'mTvItemListBrand'", DrawableCenterText.class);
    viewTvItemListBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_tag, "field 'mTvItemListTag' and method 'onViewClicked'");
    target.mTvItemListTag = Utils.castView(view, R.id.tv_item_list_tag, "field 'mTvItemListTag'", DrawableCenterText.class);
    viewTvItemListTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvItemListOnlyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_item_list_only_discount, "field 'mTvItemListOnlyDiscount'", BaseCheckBox.class);
    target.mHoriswProductListSelector = Utils.findRequiredViewAsType(source, R.id.horisw_product_list_selector, "field 'mHoriswProductListSelector'", HorizontalScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mLlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'mLlSearchEmpty'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_category_list, "field 'mTvSearchCategory' and method 'onViewClicked'");
    target.mTvSearchCategory = Utils.castView(view, R.id.tv_search_category_list, "field 'mTvSearchCategory'", DrawableCenterText.class);
    viewTvSearchCategoryList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_search_coupon_amount, "field 'tvSearchCouponAmount'", BaseTextView.class);
    target.tvSearchCouponAmountDes = Utils.findRequiredViewAsType(source, R.id.tv_search_coupon_amount_des, "field 'tvSearchCouponAmountDes'", BaseTextView.class);
    // id_empty and mSortLine are plain View fields, so no cast is applied.
    target.id_empty = Utils.findRequiredView(source, R.id.id_empty, "field 'id_empty'");
    target.mSortLine = Utils.findRequiredView(source, R.id.sort_line, "field 'mSortLine'");
    view = Utils.findRequiredView(source, R.id.tv_item_list_price, "field 'tvItemListPrice' and method 'onViewClicked'");
    target.tvItemListPrice = Utils.castView(view, R.id.tv_item_list_price, "field 'tvItemListPrice'", DrawableCenterText.class);
    viewTvItemListPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound here; because the activity has no field for this view,
    // viewTvSearchCouponCart is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_search_coupon_cart, "method 'onViewClicked'");
    viewTvSearchCouponCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the coupon-cart view, this one is bound for its click only and is reached only through
    // viewTvTellUsYouWant.
    view = Utils.findRequiredView(source, R.id.tv_tell_us_you_want, "method 'onViewClicked'");
    viewTvTellUsYouWant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorTypeListActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity even if a later step fails.
    this.target = null;

    // Nulling each field lets the activity drop its view references; the views are still attached
    // to the window.
    target.mIvToolbarSearchBack = null;
    target.ll_toolbar_search_content = null;
    target.tv_toolbar_search_content = null;
    target.mFlToolbarCart = null;
    target.mTvSearchOverall = null;
    target.mIvSearchOverall = null;
    target.mReSearchOverall = null;
    target.mTvSearchNew = null;
    target.mTvSearchWellSale = null;
    target.mTvSearchPrice = null;
    target.mIvSearchSwich = null;
    target.mLlSearchSort = null;
    target.mToolbar = null;
    target.mTvItemListBrand = null;
    target.mTvItemListTag = null;
    target.mTvItemListOnlyDiscount = null;
    target.mHoriswProductListSelector = null;
    target.mRecyclerView = null;
    target.mLlSearchEmpty = null;
    target.mTvSearchCategory = null;
    target.tvSearchCouponAmount = null;
    target.tvSearchCouponAmountDes = null;
    target.id_empty = null;
    target.mSortLine = null;
    target.tvItemListPrice = null;

    // Each anonymous listener captures the activity, so removing the listeners breaks the path
    // from any view that outlives the activity back to it.
    viewToolbarSearchBack.setOnClickListener(null);
    viewToolbarSearchBack = null;
    viewReSearchOverall.setOnClickListener(null);
    viewReSearchOverall = null;
    viewTvSearchPrice.setOnClickListener(null);
    viewTvSearchPrice = null;
    viewIvSearchSwich.setOnClickListener(null);
    viewIvSearchSwich = null;
    viewTvItemListBrand.setOnClickListener(null);
    viewTvItemListBrand = null;
    viewTvItemListTag.setOnClickListener(null);
    viewTvItemListTag = null;
    viewTvSearchCategoryList.setOnClickListener(null);
    viewTvSearchCategoryList = null;
    viewTvItemListPrice.setOnClickListener(null);
    viewTvItemListPrice = null;
    viewTvSearchCouponCart.setOnClickListener(null);
    viewTvSearchCouponCart = null;
    viewTvTellUsYouWant.setOnClickListener(null);
    viewTvTellUsYouWant = null;
  }
}
