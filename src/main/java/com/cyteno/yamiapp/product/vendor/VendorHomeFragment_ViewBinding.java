/*
 * Connects views in an inflated layout to fields of a VendorHomeFragment and sends clicks on many
 * of them to the fragment's onViewClicked(View) method. The constructor looks up each view by id
 * under the given root and casts it to the field's declared type. For clickable views it also
 * keeps a second reference in a matching "...Bound" field and attaches a debouncing click
 * listener. unbind() undoes this in a fixed order: it nulls the fragment's fields, then removes
 * each listener and drops the kept references. A binding can be cleared once; a second unbind()
 * call throws.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.PullZoomScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this object can later release every view
 * reference and click listener it set up through a single unbind() call.
 */
public class VendorHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); a null value is how unbind()
   * tells that the bindings were already released.
   */
  private VendorHomeFragment target;

  /**
   * Each "...Bound" field holds a view that got a click listener. Keeping it here lets unbind()
   * remove that listener, including on views that have no field on the fragment at all.
   */
  private View tvSearchOverallBound;
  private View tvSearchNewBound;
  private View tvSearchWellSaleBound;
  private View tvSearchPriceBound;
  private View ivSearchSwichBound;
  private View tvSearchOverallStickyBound;
  private View tvSearchNewStickyBound;
  private View tvSearchWellSaleStickyBound;
  private View tvSearchPriceStickyBound;
  private View ivSearchSwichStickyBound;
  private View tvItemListOnlyYamiBound;
  private View tvItemListOnlyChinaBound;
  private View tvItemListBrandBound;
  private View tvItemListTagBound;
  private View tvItemListOnlyDiscountBound;
  private View tvItemListOnlyYamiStickyBound;
  private View tvItemListOnlyChinaStickyBound;
  private View tvItemListBrandStickyBound;
  private View tvItemListShippedByYamiBound;
  private View tvItemListShippedByVendorBound;
  private View tvItemListShippedByYamiStickyBound;
  private View tvItemListShippedByVendorStickyBound;
  private View tvItemListTagStickyBound;
  private View tvItemListOnlyDiscountStickyBound;
  private View tvNameBound;
  private View tvContentBound;
  private View tvItemListPriceBound;
  private View tvItemListPriceStickyBound;
  private View tellUsYouWantBound;
  private View rlIconBound;
  private View serviceButtonBound;

  /**
   * Must run on the UI thread. Every lookup here is required, so a missing id or a wrong view type
   * throws partway through the constructor. Any fragment fields assigned before that point stay
   * set, and no Unbinder is returned.
   */
  @UiThread
  public VendorHomeFragment_ViewBinding(final VendorHomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same instance can be cast into the
    // fragment field and stored in its Bound field.
    View view;
    // The description names both the field and the handler method, so the error raised for a
    // missing id points to which binding needs it.
    view = Utils.findRequiredView(source, R.id.tv_search_Overall, "field 'tvSearchOverall' and method 'onViewClicked'");
    // castView checks the found view against BaseTextView. A layout that puts a different widget
    // type under this id fails here instead of at first use.
    target.tvSearchOverall = Utils.castView(view, R.id.tv_search_Overall, "field 'tvSearchOverall'", BaseTextView.class);
    tvSearchOverallBound = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled. That gate is shared across these listeners, so a quick tap on a second
    // control can also be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls this same method, so the fragment has to tell
        // the sources apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // This view is a checkbox type. Android toggles a compound button's checked state before its
    // click listener runs, so onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, R.id.tv_search_new, "field 'tvSearchNew' and method 'onViewClicked'");
    target.tvSearchNew = Utils.castView(view, R.id.tv_search_new, "field 'tvSearchNew'", DrawableCenterCheckBox.class);
    tvSearchNewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_well_sale, "field 'tvSearchWellSale' and method 'onViewClicked'");
    target.tvSearchWellSale = Utils.castView(view, R.id.tv_search_well_sale, "field 'tvSearchWellSale'", DrawableCenterCheckBox.class);
    tvSearchWellSaleBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price sort control is a DrawableCenterText, not a checkbox, so a click does not toggle
    // any checked state. Any on/off or direction state has to be tracked by the handler.
    view = Utils.findRequiredView(source, R.id.tv_search_price, "field 'tvSearchPrice' and method 'onViewClicked'");
    target.tvSearchPrice = Utils.castView(view, R.id.tv_search_price, "field 'tvSearchPrice'", DrawableCenterText.class);
    tvSearchPriceBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as an IconFontTextView. Like the other sort controls, it is clickable and routed to
    // the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_search_swich, "field 'ivSearchSwich' and method 'onViewClicked'");
    target.ivSearchSwich = Utils.castView(view, R.id.iv_search_swich, "field 'ivSearchSwich'", IconFontTextView.class);
    ivSearchSwichBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks go through findRequiredViewAsType, which does the lookup and the
    // cast in one call. They get no Bound field because there is no listener to remove later.
    target.llSearchSort = Utils.findRequiredViewAsType(source, R.id.ll_search_sort, "field 'llSearchSort'", AutoLinearLayout.class);
    // sortLine stays a plain View with no cast, so any view type under this id is accepted.
    target.sortLine = Utils.findRequiredView(source, R.id.sort_line, "field 'sortLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", AutoRelativeLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rlRv = Utils.findRequiredViewAsType(source, R.id.rl_rv, "field 'rlRv'", RelativeLayout.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pbLoad'", ProgressBar.class);
    // The sticky sort row has its own ids with a _sticky suffix and its own listeners, but it
    // calls the same handler. onViewClicked must therefore accept both the plain and the sticky id
    // for each control.
    view = Utils.findRequiredView(source, R.id.tv_search_Overall_sticky, "field 'tvSearchOverallSticky' and method 'onViewClicked'");
    target.tvSearchOverallSticky = Utils.castView(view, R.id.tv_search_Overall_sticky, "field 'tvSearchOverallSticky'", BaseTextView.class);
    tvSearchOverallStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_new_sticky, "field 'tvSearchNewSticky' and method 'onViewClicked'");
    target.tvSearchNewSticky = Utils.castView(view, R.id.tv_search_new_sticky, "field 'tvSearchNewSticky'", DrawableCenterCheckBox.class);
    tvSearchNewStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_well_sale_sticky, "field 'tvSearchWellSaleSticky' and method 'onViewClicked'");
    target.tvSearchWellSaleSticky = Utils.castView(view, R.id.tv_search_well_sale_sticky, "field 'tvSearchWellSaleSticky'", DrawableCenterCheckBox.class);
    tvSearchWellSaleStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_price_sticky, "field 'tvSearchPriceSticky' and method 'onViewClicked'");
    target.tvSearchPriceSticky = Utils.castView(view, R.id.tv_search_price_sticky, "field 'tvSearchPriceSticky'", DrawableCenterText.class);
    tvSearchPriceStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_swich_sticky, "field 'ivSearchSwichSticky' and method 'onViewClicked'");
    target.ivSearchSwichSticky = Utils.castView(view, R.id.iv_search_swich_sticky, "field 'ivSearchSwichSticky'", IconFontTextView.class);
    ivSearchSwichStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearchSortSticky = Utils.findRequiredViewAsType(source, R.id.ll_search_sort_sticky, "field 'llSearchSortSticky'", AutoLinearLayout.class);
    target.rlSticky = Utils.findRequiredViewAsType(source, R.id.rl_sticky, "field 'rlSticky'", AutoRelativeLayout.class);
    // ll_post_end is bound as a plain View, so the layout may use any widget type under this id.
    target.ll_post_end = Utils.findRequiredView(source, R.id.ll_post_end, "field 'll_post_end'");
    // The field name rlType does not follow the id id_type_rl. The id passed here decides which
    // view is bound, not the field name.
    target.rlType = Utils.findRequiredViewAsType(source, R.id.id_type_rl, "field 'rlType'", RelativeLayout.class);
    target.ivAllgoodssticky = Utils.findRequiredViewAsType(source, R.id.iv_all_goods_sticky, "field 'ivAllgoodssticky'", IconFontTextView.class);
    target.tvAllgoodssticky = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_sticky, "field 'tvAllgoodssticky'", DrawableCenterText.class);
    target.ivAllgoods = Utils.findRequiredViewAsType(source, R.id.iv_all_goods, "field 'ivAllgoods'", IconFontTextView.class);
    target.tvAllgoods = Utils.findRequiredViewAsType(source, R.id.tv_all_goods, "field 'tvAllgoods'", DrawableCenterText.class);
    // The field verderLine is bound to the id vender_line. Renaming either one does not change the
    // other, so the two must be kept in step by hand.
    target.verderLine = Utils.findRequiredView(source, R.id.vender_line, "field 'verderLine'");
    target.accountVerticalLine = Utils.findRequiredView(source, R.id.accountVerticalLine, "field 'accountVerticalLine'");
    // The filter toggles are BaseCheckBox instances, so each click flips their checked state
    // before onViewClicked runs.
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_yami, "field 'tvItemListOnlyYami' and method 'onViewClicked'");
    target.tvItemListOnlyYami = Utils.castView(view, R.id.tv_item_list_only_yami, "field 'tvItemListOnlyYami'", BaseCheckBox.class);
    tvItemListOnlyYamiBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_china, "field 'tvItemListOnlyChina' and method 'onViewClicked'");
    target.tvItemListOnlyChina = Utils.castView(view, R.id.tv_item_list_only_china, "field 'tvItemListOnlyChina'", BaseCheckBox.class);
    tvItemListOnlyChinaBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These LinearLayouts wrap the filter checkboxes. They are bound without listeners, so a click
    // on the wrapper itself does not reach onViewClicked.
    target.mllItemListOnlyYami = Utils.findRequiredViewAsType(source, R.id.ll_item_list_only_yami, "field 'mllItemListOnlyYami'", LinearLayout.class);
    target.mllItemListOnlyChina = Utils.findRequiredViewAsType(source, R.id.ll_item_list_only_china, "field 'mllItemListOnlyChina'", LinearLayout.class);
    target.mllItemListOnlyYamiSticky = Utils.findRequiredViewAsType(source, R.id.ll_item_list_only_yami_sticky, "field 'mllItemListOnlyYamiSticky'", LinearLayout.class);
    target.mllItemListOnlyChinaSticky = Utils.findRequiredViewAsType(source, R.id.ll_item_list_only_china_sticky, "field 'mllItemListOnlyChinaSticky'", LinearLayout.class);
    // The brand filter is a DrawableCenterText rather than a checkbox, so its click does not
    // change any checked state.
    view = Utils.findRequiredView(source, R.id.tv_item_list_brand, "field 'tvItemListBrand' and method 'onViewClicked'");
    target.tvItemListBrand = Utils.castView(view, R.id.tv_item_list_brand, "field 'tvItemListBrand'", DrawableCenterText.class);
    tvItemListBrandBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_tag, "field 'tvItemListTag' and method 'onViewClicked'");
    target.tvItemListTag = Utils.castView(view, R.id.tv_item_list_tag, "field 'tvItemListTag'", DrawableCenterText.class);
    tvItemListTagBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_discount, "field 'tvItemListOnlyDiscount' and method 'onViewClicked'");
    target.tvItemListOnlyDiscount = Utils.castView(view, R.id.tv_item_list_only_discount, "field 'tvItemListOnlyDiscount'", BaseCheckBox.class);
    tvItemListOnlyDiscountBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll container for the plain filter row is bound without a listener. Its sticky
    // counterpart is bound further down under its own id.
    target.horiswProductListSelector = Utils.findRequiredViewAsType(source, R.id.horisw_product_list_selector, "field 'horiswProductListSelector'", HorizontalScrollView.class);
    // The sticky filter checkboxes mirror the plain ones under separate ids. Each one is its own
    // view with its own checked state, so nothing here keeps a plain checkbox and its sticky copy
    // in agreement.
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_yami_sticky, "field 'tvItemListOnlyYamiSticky' and method 'onViewClicked'");
    target.tvItemListOnlyYamiSticky = Utils.castView(view, R.id.tv_item_list_only_yami_sticky, "field 'tvItemListOnlyYamiSticky'", BaseCheckBox.class);
    tvItemListOnlyYamiStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_china_sticky, "field 'tvItemListOnlyChinaSticky' and method 'onViewClicked'");
    target.tvItemListOnlyChinaSticky = Utils.castView(view, R.id.tv_item_list_only_china_sticky, "field 'tvItemListOnlyChinaSticky'", BaseCheckBox.class);
    tvItemListOnlyChinaStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_brand_sticky, "field 'tvItemListBrandSticky' and method 'onViewClicked'");
    target.tvItemListBrandSticky = Utils.castView(view, R.id.tv_item_list_brand_sticky, "field 'tvItemListBrandSticky'", DrawableCenterText.class);
    tvItemListBrandStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shipped-by filters come as a plain and a sticky pair, each a BaseCheckBox with its own
    // Bound field and listener.
    view = Utils.findRequiredView(source, R.id.tv_item_list_shipped_by_yami, "field 'tvItemListShippedByYami' and method 'onViewClicked'");
    target.tvItemListShippedByYami = Utils.castView(view, R.id.tv_item_list_shipped_by_yami, "field 'tvItemListShippedByYami'", BaseCheckBox.class);
    tvItemListShippedByYamiBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_shipped_by_vendor, "field 'tvItemListShippedByVendor' and method 'onViewClicked'");
    target.tvItemListShippedByVendor = Utils.castView(view, R.id.tv_item_list_shipped_by_vendor, "field 'tvItemListShippedByVendor'", BaseCheckBox.class);
    tvItemListShippedByVendorBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_shipped_by_yami_sticky, "field 'tvItemListShippedByYamiSticky' and method 'onViewClicked'");
    target.tvItemListShippedByYamiSticky = Utils.castView(view, R.id.tv_item_list_shipped_by_yami_sticky, "field 'tvItemListShippedByYamiSticky'", BaseCheckBox.class);
    tvItemListShippedByYamiStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_shipped_by_vendor_sticky, "field 'tvItemListShippedByVendorSticky' and method 'onViewClicked'");
    target.tvItemListShippedByVendorSticky = Utils.castView(view, R.id.tv_item_list_shipped_by_vendor_sticky, "field 'tvItemListShippedByVendorSticky'", BaseCheckBox.class);
    tvItemListShippedByVendorStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_tag_sticky, "field 'tvItemListTagSticky' and method 'onViewClicked'");
    target.tvItemListTagSticky = Utils.castView(view, R.id.tv_item_list_tag_sticky, "field 'tvItemListTagSticky'", DrawableCenterText.class);
    tvItemListTagStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_discount_sticky, "field 'tvItemListOnlyDiscountSticky' and method 'onViewClicked'");
    target.tvItemListOnlyDiscountSticky = Utils.castView(view, R.id.tv_item_list_only_discount_sticky, "field 'tvItemListOnlyDiscountSticky'", BaseCheckBox.class);
    tvItemListOnlyDiscountStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining containers, up to ivIcon, are looked up with type checks only and take no
    // clicks.
    target.horiswProductListSelectorSticky = Utils.findRequiredViewAsType(source, R.id.horisw_product_list_selector_sticky, "field 'horiswProductListSelectorSticky'", HorizontalScrollView.class);
    target.ll_search_sort_tag = Utils.findRequiredViewAsType(source, R.id.ll_search_sort_tag, "field 'll_search_sort_tag'", AutoLinearLayout.class);
    target.ll_search_sort_tag_sticky = Utils.findRequiredViewAsType(source, R.id.ll_search_sort_tag_sticky, "field 'll_search_sort_tag_sticky'", AutoLinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", DreamImageView.class);
    // tvName and tvContent are clickable text views. Their clicks reach the same onViewClicked as
    // the sort and filter controls.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", BaseTextView.class);
    tvNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", BaseTextView.class);
    tvContentBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llServices = Utils.findRequiredViewAsType(source, R.id.ll_services, "field 'llServices'", AutoLinearLayout.class);
    target.couponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponList'", RecyclerView.class);
    // The scroll field must be a PullZoomScrollView. A plain ScrollView under this id fails the
    // type check in findRequiredViewAsType.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", PullZoomScrollView.class);
    target.flZoom = Utils.findRequiredViewAsType(source, R.id.fl_zoom, "field 'flZoom'", FrameLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootView'", AutoRelativeLayout.class);
    target.rlTitleContent = Utils.findRequiredViewAsType(source, R.id.rl_title_content, "field 'rlTitleContent'", RelativeLayout.class);
    // viewEmpty is bound from the id id_empty as an untyped View.
    target.viewEmpty = Utils.findRequiredView(source, R.id.id_empty, "field 'viewEmpty'");
    // The field names use the spelling "Shiped", while the ids read "shipped". Lookups use the
    // ids, so the spelling only matters to fragment code that reads these fields.
    target.llShipedByYamiSticky = Utils.findRequiredViewAsType(source, R.id.ll_item_list_shipped_by_yami_sticky, "field 'llShipedByYamiSticky'", LinearLayout.class);
    target.llShipedByYami = Utils.findRequiredViewAsType(source, R.id.ll_item_list_shipped_by_yami, "field 'llShipedByYami'", LinearLayout.class);
    // The price controls in the filter row are DrawableCenterText views, each with its own Bound
    // field and listener, in both the plain and the sticky version.
    view = Utils.findRequiredView(source, R.id.tv_item_list_price, "field 'tvItemListPrice' and method 'onViewClicked'");
    target.tvItemListPrice = Utils.castView(view, R.id.tv_item_list_price, "field 'tvItemListPrice'", DrawableCenterText.class);
    tvItemListPriceBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_price_sticky, "field 'tvItemListPriceSticky' and method 'onViewClicked'");
    target.tvItemListPriceSticky = Utils.castView(view, R.id.tv_item_list_price_sticky, "field 'tvItemListPriceSticky'", DrawableCenterText.class);
    tvItemListPriceStickyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This binding is for the handler only, so no fragment field is set. The found view is kept
    // solely in tellUsYouWantBound so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_tell_us_you_want, "method 'onViewClicked'");
    tellUsYouWantBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_icon is also bound only for clicks. Its id is what onViewClicked will see as the source.
    view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onViewClicked'");
    rlIconBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last method-only binding. Once it succeeds, every Bound field is non-null, which
    // unbind() relies on when it calls setOnClickListener on each one.
    view = Utils.findRequiredView(source, R.id.id_service_button, "method 'onViewClicked'");
    serviceButtonBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super. It releases the bindings in a fixed order:
   * first the fragment's fields, then each listener and its kept view.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared right away while the fragment is still
    // reachable for the resets below.
    VendorHomeFragment target = this.target;
    // A second call lands here because the first call nulled this.target. The exception message is
    // the only signal of the double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, every further call to
    // unbind() still fails at the check above.
    this.target = null;

    // After these assignments, fragment code that reads a bound field gets null. Any use of these
    // views after unbind() must check for that.
    target.tvSearchOverall = null;
    target.tvSearchNew = null;
    target.tvSearchWellSale = null;
    target.tvSearchPrice = null;
    target.ivSearchSwich = null;
    target.llSearchSort = null;
    target.sortLine = null;
    target.llTitle = null;
    target.rvGoods = null;
    target.rlRv = null;
    target.pbLoad = null;
    target.tvSearchOverallSticky = null;
    target.tvSearchNewSticky = null;
    target.tvSearchWellSaleSticky = null;
    target.tvSearchPriceSticky = null;
    target.ivSearchSwichSticky = null;
    target.llSearchSortSticky = null;
    target.rlSticky = null;
    target.ll_post_end = null;
    target.rlType = null;
    target.ivAllgoodssticky = null;
    target.tvAllgoodssticky = null;
    target.ivAllgoods = null;
    target.tvAllgoods = null;
    target.verderLine = null;
    target.accountVerticalLine = null;
    target.tvItemListOnlyYami = null;
    target.tvItemListOnlyChina = null;
    target.mllItemListOnlyYami = null;
    target.mllItemListOnlyChina = null;
    target.mllItemListOnlyYamiSticky = null;
    target.mllItemListOnlyChinaSticky = null;
    target.tvItemListBrand = null;
    target.tvItemListTag = null;
    target.tvItemListOnlyDiscount = null;
    target.horiswProductListSelector = null;
    target.tvItemListOnlyYamiSticky = null;
    target.tvItemListOnlyChinaSticky = null;
    target.tvItemListBrandSticky = null;
    target.tvItemListShippedByYami = null;
    target.tvItemListShippedByVendor = null;
    target.tvItemListShippedByYamiSticky = null;
    target.tvItemListShippedByVendorSticky = null;
    target.tvItemListTagSticky = null;
    target.tvItemListOnlyDiscountSticky = null;
    target.horiswProductListSelectorSticky = null;
    target.ll_search_sort_tag = null;
    target.ll_search_sort_tag_sticky = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.llServices = null;
    target.couponList = null;
    target.scroll = null;
    target.flZoom = null;
    target.rlRootView = null;
    target.rlTitleContent = null;
    target.viewEmpty = null;
    target.llShipedByYamiSticky = null;
    target.llShipedByYami = null;
    target.tvItemListPrice = null;
    target.tvItemListPriceSticky = null;

    // Removing each listener drops the anonymous handler, which holds a reference to the fragment.
    // This keeps a view that is still attached elsewhere from keeping the fragment alive or
    // calling it after release.
    tvSearchOverallBound.setOnClickListener(null);
    tvSearchOverallBound = null;
    tvSearchNewBound.setOnClickListener(null);
    tvSearchNewBound = null;
    tvSearchWellSaleBound.setOnClickListener(null);
    tvSearchWellSaleBound = null;
    tvSearchPriceBound.setOnClickListener(null);
    tvSearchPriceBound = null;
    ivSearchSwichBound.setOnClickListener(null);
    ivSearchSwichBound = null;
    tvSearchOverallStickyBound.setOnClickListener(null);
    tvSearchOverallStickyBound = null;
    tvSearchNewStickyBound.setOnClickListener(null);
    tvSearchNewStickyBound = null;
    tvSearchWellSaleStickyBound.setOnClickListener(null);
    tvSearchWellSaleStickyBound = null;
    tvSearchPriceStickyBound.setOnClickListener(null);
    tvSearchPriceStickyBound = null;
    ivSearchSwichStickyBound.setOnClickListener(null);
    ivSearchSwichStickyBound = null;
    // The filter controls are released in the same order in which their Bound fields were
    // declared, not the order in which the constructor bound them. Order does not matter here,
    // since each pair of lines only touches its own view.
    tvItemListOnlyYamiBound.setOnClickListener(null);
    tvItemListOnlyYamiBound = null;
    tvItemListOnlyChinaBound.setOnClickListener(null);
    tvItemListOnlyChinaBound = null;
    tvItemListBrandBound.setOnClickListener(null);
    tvItemListBrandBound = null;
    tvItemListTagBound.setOnClickListener(null);
    tvItemListTagBound = null;
    tvItemListOnlyDiscountBound.setOnClickListener(null);
    tvItemListOnlyDiscountBound = null;
    tvItemListOnlyYamiStickyBound.setOnClickListener(null);
    tvItemListOnlyYamiStickyBound = null;
    tvItemListOnlyChinaStickyBound.setOnClickListener(null);
    tvItemListOnlyChinaStickyBound = null;
    tvItemListBrandStickyBound.setOnClickListener(null);
    tvItemListBrandStickyBound = null;
    tvItemListShippedByYamiBound.setOnClickListener(null);
    tvItemListShippedByYamiBound = null;
    tvItemListShippedByVendorBound.setOnClickListener(null);
    tvItemListShippedByVendorBound = null;
    tvItemListShippedByYamiStickyBound.setOnClickListener(null);
    tvItemListShippedByYamiStickyBound = null;
    tvItemListShippedByVendorStickyBound.setOnClickListener(null);
    tvItemListShippedByVendorStickyBound = null;
    tvItemListTagStickyBound.setOnClickListener(null);
    tvItemListTagStickyBound = null;
    tvItemListOnlyDiscountStickyBound.setOnClickListener(null);
    tvItemListOnlyDiscountStickyBound = null;
    // tvName, tvContent and the two price controls are released like the others: listener removed
    // first, then the kept reference nulled.
    tvNameBound.setOnClickListener(null);
    tvNameBound = null;
    tvContentBound.setOnClickListener(null);
    tvContentBound = null;
    tvItemListPriceBound.setOnClickListener(null);
    tvItemListPriceBound = null;
    tvItemListPriceStickyBound.setOnClickListener(null);
    tvItemListPriceStickyBound = null;
    // These three views have no fragment field. Clearing the listener and then the Bound reference
    // is the only cleanup they receive.
    tellUsYouWantBound.setOnClickListener(null);
    tellUsYouWantBound = null;
    rlIconBound.setOnClickListener(null);
    rlIconBound = null;
    serviceButtonBound.setOnClickListener(null);
    serviceButtonBound = null;
  }
}
