/*
 * Connects SearchResultActivity's view fields to views in a layout and routes clicks on thirteen
 * of those views to the activity's single onViewClicked method. The two-argument constructor looks
 * up each view by id under a source root and casts it to the field's declared type. It stores the
 * result on the activity and, for clickable views, attaches a debouncing listener while keeping
 * the view in a private field of this binding. unbind reverses all of that exactly once: it clears
 * the activity fields set here, detaches every listener and drops the held views. The views must
 * already be in the hierarchy when binding runs, since every lookup is required.
 */
package com.cyteno.yamiapp.search;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, and a null value is what
   * marks the binding as already cleared.
   */
  private SearchResultActivity target;

  /**
   * Each ...ClickView field keeps a view that received a click listener so unbind can detach it
   * later; they are separate from the activity's own fields because one clickable view has no
   * field on the activity at all.
   */
  private View llToolbarSearchContentClickView;

  private View ivToolbarSearchBackClickView;

  private View ivToolbarSearchIconClickView;

  private View reSearchOverallClickView;

  private View tvSearchPriceClickView;

  private View ivSearchSwichClickView;

  private View tvItemListBrandClickView;

  private View tvSearchCategoryListClickView;

  private View tvItemListTagClickView;

  private View tvSearchCouponCartClickView;

  private View tvItemListPriceClickView;

  private View ivFeedbackClickView;

  private View tvTellUsYouWantClickView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window
   * hierarchy and not just one subtree.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the real work on the UI thread. For clickable views the steps are: find the view, cast it
   * into the activity field, remember it here, then attach a listener. Any missing id or wrong
   * view type throws here, so a layout change that drops or retypes one of these ids breaks the
   * screen at bind time.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view; its value is copied into the matching
    // ...ClickView field before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string is placed in that message to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.ll_toolbar_search_content, "field 'mLlToolbarSearchContent' and method 'onViewClicked'");
    // castView throws if the found view is not an AutoLinearLayout, so the layout's element type
    // must match the activity field's type.
    target.mLlToolbarSearchContent = Utils.castView(view, R.id.ll_toolbar_search_content, "field 'mLlToolbarSearchContent'", AutoLinearLayout.class);
    llToolbarSearchContentClickView = view;
    // DebouncingOnClickListener in ButterKnife uses one shared enabled flag for all its instances.
    // A second tap on any bound view before the posted reset runs is dropped. For example, tapping
    // back and then the search icon in the same frame only delivers the back click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards to the same onViewClicked, passing the clicked view, so the
        // activity must tell views apart, for example by clickedView.getId().
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_search_back, "field 'mIvToolbarSearchBack' and method 'onViewClicked'");
    target.mIvToolbarSearchBack = Utils.castView(view, R.id.iv_toolbar_search_back, "field 'mIvToolbarSearchBack'", IconFontTextView.class);
    ivToolbarSearchBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views the activity reads or updates but that get no listener; findRequiredViewAsType does
    // the required lookup and the type cast in one call, and nothing is kept in this binding for
    // them.
    target.mIvToolbarSearchContent = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_search_content, "field 'mIvToolbarSearchContent'", IconFontTextView.class);
    target.mTvToolbarSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_search_content, "field 'mTvToolbarSearchContent'", BaseTextView.class);
    target.mTvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mTvCategoryName'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_search_icon, "field 'mIvToolbarSearchIcon' and method 'onViewClicked'");
    target.mIvToolbarSearchIcon = Utils.castView(view, R.id.iv_toolbar_search_icon, "field 'mIvToolbarSearchIcon'", IconFontTextView.class);
    ivToolbarSearchIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvStartSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_start_search_icon, "field 'mIvStartSearchIcon'", IconFontTextView.class);
    target.mFlToolbarCart = Utils.findRequiredViewAsType(source, R.id.fl_toolbar_cart, "field 'mFlToolbarCart'", AutoFrameLayout.class);
    target.mTvSearchOverall = Utils.findRequiredViewAsType(source, R.id.tv_search_Overall, "field 'mTvSearchOverall'", BaseTextView.class);
    target.mIvSearchOverall = Utils.findRequiredViewAsType(source, R.id.iv_search_Overall, "field 'mIvSearchOverall'", ImageView.class);
    // Clickable sort container for the overall ordering; the text and image inside it, bound just
    // above, get no listener of their own, so clicks on the row arrive with this container as the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.re_search_Overall, "field 'mReSearchOverall' and method 'onViewClicked'");
    target.mReSearchOverall = Utils.castView(view, R.id.re_search_Overall, "field 'mReSearchOverall'", AutoRelativeLayout.class);
    reSearchOverallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // New and best-selling sort options are bound as check boxes without click listeners, so their
    // state changes are handled by the activity itself and not through onViewClicked.
    target.mTvSearchNew = Utils.findRequiredViewAsType(source, R.id.tv_search_new, "field 'mTvSearchNew'", DrawableCenterCheckBox.class);
    target.mTvSearchWellSale = Utils.findRequiredViewAsType(source, R.id.tv_search_well_sale, "field 'mTvSearchWellSale'", DrawableCenterCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_search_price, "field 'mTvSearchPrice' and method 'onViewClicked'");
    target.mTvSearchPrice = Utils.castView(view, R.id.tv_search_price, "field 'mTvSearchPrice'", DrawableCenterText.class);
    tvSearchPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_swich, "field 'mIvSearchSwich' and method 'onViewClicked'");
    target.mIvSearchSwich = Utils.castView(view, R.id.iv_search_swich, "field 'mIvSearchSwich'", IconFontTextView.class);
    ivSearchSwichClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlSearchSort = Utils.findRequiredViewAsType(source, R.id.ll_search_sort, "field 'mLlSearchSort'", AutoLinearLayout.class);
    // Toolbar type is the AndroidX one, so the layout must declare that widget class or the cast
    // fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Filter chips each come as a container plus a check box; only the check box and container
    // references are bound, with no click routing through this class.
    target.mllItemListOnlyYami = Utils.findRequiredViewAsType(source, R.id.ll_item_list_only_yami, "field 'mllItemListOnlyYami'", LinearLayout.class);
    target.mTvItemListOnlyYami = Utils.findRequiredViewAsType(source, R.id.tv_item_list_only_yami, "field 'mTvItemListOnlyYami'", BaseCheckBox.class);
    target.mllItemListOnlyChina = Utils.findRequiredViewAsType(source, R.id.ll_item_list_only_china, "field 'mllItemListOnlyChina'", LinearLayout.class);
    target.mTvItemListOnlyChina = Utils.findRequiredViewAsType(source, R.id.tv_item_list_only_china, "field 'mTvItemListOnlyChina'", BaseCheckBox.class);
    // Brand, category, tag and price selectors below are clickable DrawableCenterText views; all
    // four report through onViewClicked like the toolbar and sort controls.
    view = Utils.findRequiredView(source, R.id.tv_item_list_brand, "field 'mTvItemListBrand' and method 'onViewClicked'");
    target.mTvItemListBrand = Utils.castView(view, R.id.tv_item_list_brand, "field 'mTvItemListBrand'", DrawableCenterText.class);
    tvItemListBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_category_list, "field 'mTvSearchCategory' and method 'onViewClicked'");
    target.mTvSearchCategory = Utils.castView(view, R.id.tv_search_category_list, "field 'mTvSearchCategory'", DrawableCenterText.class);
    tvSearchCategoryListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_tag, "field 'mTvItemListTag' and method 'onViewClicked'");
    target.mTvItemListTag = Utils.castView(view, R.id.tv_item_list_tag, "field 'mTvItemListTag'", DrawableCenterText.class);
    tvItemListTagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvItemListOnlyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_item_list_only_discount, "field 'mTvItemListOnlyDiscount'", BaseCheckBox.class);
    target.mTvItemListOnlyBook = Utils.findRequiredViewAsType(source, R.id.tv_item_list_only_book, "field 'mTvItemListOnlyBook'", BaseCheckBox.class);
    target.mTvItemListOnlyVendor = Utils.findRequiredViewAsType(source, R.id.tv_item_list_only_vendor, "field 'mTvItemListOnlyVendor'", BaseCheckBox.class);
    // Horizontal scroller that holds the filter row; the layout must give it exactly this id.
    target.mHoriswProductListSelector = Utils.findRequiredViewAsType(source, R.id.horisw_product_list_selector, "field 'mHoriswProductListSelector'", HorizontalScrollView.class);
    // Result list bound as SwipeMenuRecyclerView; the layout must use that class since the cast
    // targets it directly.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mLlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'mLlSearchEmpty'", AutoLinearLayout.class);
    target.tvSearchCouponDes = Utils.findRequiredViewAsType(source, R.id.tv_search_coupon_des, "field 'tvSearchCouponDes'", BaseTextView.class);
    target.tvSearchCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_search_coupon_amount, "field 'tvSearchCouponAmount'", BaseTextView.class);
    target.tvSearchCouponAmountDes = Utils.findRequiredViewAsType(source, R.id.tv_search_coupon_amount_des, "field 'tvSearchCouponAmountDes'", BaseTextView.class);
    // Coupon action text is the only clickable view in the coupon bottom bar; the description and
    // amount texts above it are display only.
    view = Utils.findRequiredView(source, R.id.tv_search_coupon_cart, "field 'tvSearchCouponCart' and method 'onViewClicked'");
    target.tvSearchCouponCart = Utils.castView(view, R.id.tv_search_coupon_cart, "field 'tvSearchCouponCart'", BaseTextView.class);
    tvSearchCouponCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlSearchCouponBottom = Utils.findRequiredViewAsType(source, R.id.rl_search_coupon_bottom, "field 'rlSearchCouponBottom'", AutoRelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id satisfies the binding.
    target.id_empty = Utils.findRequiredView(source, R.id.id_empty, "field 'id_empty'");
    view = Utils.findRequiredView(source, R.id.tv_item_list_price, "field 'tvItemListPrice' and method 'onViewClicked'");
    target.tvItemListPrice = Utils.castView(view, R.id.tv_item_list_price, "field 'tvItemListPrice'", DrawableCenterText.class);
    tvItemListPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feedback, "field 'ivFeedBack' and method 'onViewClicked'");
    target.ivFeedBack = Utils.castView(view, R.id.iv_feedback, "field 'ivFeedBack'", ImageView.class);
    ivFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view is bound only for its click; the activity has no field for it, so the lone
    // reference lives in tvTellUsYouWantClickView and the error text names just the method.
    view = Utils.findRequiredView(source, R.id.tv_tell_us_you_want, "method 'onViewClicked'");
    tvTellUsYouWantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // Reading and then nulling target makes a second unbind fail with IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each activity field this binding set, one for each required lookup above that
    // assigned a field; activity code running after unbind sees null for these views.
    target.mLlToolbarSearchContent = null;
    target.mIvToolbarSearchBack = null;
    target.mIvToolbarSearchContent = null;
    target.mTvToolbarSearchContent = null;
    target.mTvCategoryName = null;
    target.mIvToolbarSearchIcon = null;
    target.mIvStartSearchIcon = null;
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
    target.mllItemListOnlyYami = null;
    target.mTvItemListOnlyYami = null;
    target.mllItemListOnlyChina = null;
    target.mTvItemListOnlyChina = null;
    target.mTvItemListBrand = null;
    target.mTvSearchCategory = null;
    target.mTvItemListTag = null;
    target.mTvItemListOnlyDiscount = null;
    target.mTvItemListOnlyBook = null;
    target.mTvItemListOnlyVendor = null;
    target.mHoriswProductListSelector = null;
    target.mRecyclerView = null;
    target.mLlSearchEmpty = null;
    target.tvSearchCouponDes = null;
    target.tvSearchCouponAmount = null;
    target.tvSearchCouponAmountDes = null;
    target.tvSearchCouponCart = null;
    target.rlSearchCouponBottom = null;
    target.id_empty = null;
    target.tvItemListPrice = null;
    target.ivFeedBack = null;

    // Removing each listener matters because the anonymous listeners capture target; a view that
    // outlives the binding would otherwise keep the activity reachable. The held reference is then
    // dropped so this binding also stops pointing at the view.
    llToolbarSearchContentClickView.setOnClickListener(null);
    llToolbarSearchContentClickView = null;
    ivToolbarSearchBackClickView.setOnClickListener(null);
    ivToolbarSearchBackClickView = null;
    ivToolbarSearchIconClickView.setOnClickListener(null);
    ivToolbarSearchIconClickView = null;
    reSearchOverallClickView.setOnClickListener(null);
    reSearchOverallClickView = null;
    tvSearchPriceClickView.setOnClickListener(null);
    tvSearchPriceClickView = null;
    ivSearchSwichClickView.setOnClickListener(null);
    ivSearchSwichClickView = null;
    tvItemListBrandClickView.setOnClickListener(null);
    tvItemListBrandClickView = null;
    tvSearchCategoryListClickView.setOnClickListener(null);
    tvSearchCategoryListClickView = null;
    tvItemListTagClickView.setOnClickListener(null);
    tvItemListTagClickView = null;
    tvSearchCouponCartClickView.setOnClickListener(null);
    tvSearchCouponCartClickView = null;
    tvItemListPriceClickView.setOnClickListener(null);
    tvItemListPriceClickView = null;
    ivFeedbackClickView.setOnClickListener(null);
    ivFeedbackClickView = null;
    // Detached like the others even though no activity field exists for it, since its listener was
    // still attached in the constructor.
    tvTellUsYouWantClickView.setOnClickListener(null);
    tvTellUsYouWantClickView = null;
  }
}
