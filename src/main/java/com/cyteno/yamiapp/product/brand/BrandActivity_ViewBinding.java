/*
 * Connects a brand screen's activity to its inflated layout. The constructor looks up each view by
 * resource id, checks its widget type, and stores it in a field on the activity. It also attaches
 * a debouncing click listener to 26 of those views, and every listener forwards to the single
 * method target.onViewClicked. Most sort and filter controls appear twice, once under a plain id
 * and once under a _sticky id, so the handler must use the clicked view it receives to tell the
 * two copies apart. unbind undoes all of this and can run only once per binding.
 */
package com.cyteno.yamiapp.product.brand;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Keeps the bound activity and every view that has a listener, so that unbind can later release
 * both. The activity's own fields are filled from outside this class, which means their names and
 * declared types must match the casts below.
 */
public class BrandActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and it uses that null to
   * detect a second call.
   */
  private BrandActivity target;

  /**
   * Each of these View references exists only so that unbind can remove the click listener from
   * the same view it was attached to. The matching fields on the activity are cleared separately.
   */
  private View tvSearchOverallView;

  private View tvSearchNewView;

  private View tvSearchWellSaleView;

  private View tvSearchPriceView;

  private View ivSearchSwichView;

  private View ivBackView;

  private View ivShareView;

  private View tvSearchOverallStickyView;

  private View tvSearchNewStickyView;

  private View tvSearchWellSaleStickyView;

  private View tvSearchPriceStickyView;

  private View ivSearchSwichStickyView;

  private View tvItemListOnlyChinaView;

  private View tvItemListBrandView;

  private View tvItemListTagView;

  private View tvItemListOnlyDiscountView;

  private View tvItemListOnlyChinaStickyView;

  private View tvItemListBrandStickyView;

  private View tvItemListTagStickyView;

  private View tvItemListOnlyDiscountStickyView;

  private View tvItemListShippedByYamiView;

  private View tvItemListShippedByVendorView;

  private View tvItemListShippedByYamiStickyView;

  private View tvItemListShippedByVendorStickyView;

  private View tvItemListPriceView;

  private View tvItemListPriceStickyView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view. Otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings run strictly in order. If any lookup or cast fails, the exception's message includes
   * the quoted field description, and the activity fields assigned before that point stay set.
   */
  @UiThread
  public BrandActivity_ViewBinding(final BrandActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. That view is found once, cast into the
    // activity field, kept in this binding's own field for unbind, and then given its listener.
    View view;
    // findRequiredViewAsType combines the lookup and the type check. A missing id or a widget of a
    // different class makes construction throw instead of leaving a null or wrongly typed field.
    target.ivTitleContent = Utils.findRequiredViewAsType(source, R.id.iv_title_content, "field 'ivTitleContent'", ImageView.class);
    target.flZoom = Utils.findRequiredViewAsType(source, R.id.fl_zoom, "field 'flZoom'", FrameLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", DreamImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", BaseTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", BaseTextView.class);
    target.rlTitleContent = Utils.findRequiredViewAsType(source, R.id.rl_title_content, "field 'rlTitleContent'", RelativeLayout.class);
    target.flTitleContent = Utils.findRequiredViewAsType(source, R.id.fl_title_content, "field 'flTitleContent'", FrameLayout.class);
    // For clickable views the lookup and cast are done as separate steps so the untyped view can
    // be kept. The description names both the field and the method, so an error points to either
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_search_Overall, "field 'tvSearchOverall' and method 'onViewClicked'");
    target.tvSearchOverall = Utils.castView(view, R.id.tv_search_Overall, "field 'tvSearchOverall'", DrawableCenterText.class);
    tvSearchOverallView = view;
    // The listener captures the final target parameter and this binding. Removing it in unbind is
    // what stops the view from keeping the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, and it is the handler's only clue to which of the many
        // wired controls fired.
        target.onViewClicked(p0);
      }
    });
    // This control and tvSearchWellSale are cast to DrawableCenterCheckBox, while Overall and
    // Price are DrawableCenterText. Each cast must match the widget class declared in the layout
    // for that id.
    view = Utils.findRequiredView(source, R.id.tv_search_new, "field 'tvSearchNew' and method 'onViewClicked'");
    target.tvSearchNew = Utils.castView(view, R.id.tv_search_new, "field 'tvSearchNew'", DrawableCenterCheckBox.class);
    tvSearchNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_well_sale, "field 'tvSearchWellSale' and method 'onViewClicked'");
    target.tvSearchWellSale = Utils.castView(view, R.id.tv_search_well_sale, "field 'tvSearchWellSale'", DrawableCenterCheckBox.class);
    tvSearchWellSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_price, "field 'tvSearchPrice' and method 'onViewClicked'");
    target.tvSearchPrice = Utils.castView(view, R.id.tv_search_price, "field 'tvSearchPrice'", DrawableCenterText.class);
    tvSearchPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to IconFontTextView despite the iv prefix. The class given here, not the field's name,
    // is what the layout widget must be.
    view = Utils.findRequiredView(source, R.id.iv_search_swich, "field 'ivSearchSwich' and method 'onViewClicked'");
    target.ivSearchSwich = Utils.castView(view, R.id.iv_search_swich, "field 'ivSearchSwich'", IconFontTextView.class);
    ivSearchSwichView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to rvGoods get no listener. They are only handed to the activity for
    // layout and state work.
    target.llSearchSort = Utils.findRequiredViewAsType(source, R.id.ll_search_sort, "field 'llSearchSort'", AutoLinearLayout.class);
    // Bound with findRequiredView and no type argument, so sortLine is an untyped View and can be
    // any widget.
    target.sortLine = Utils.findRequiredView(source, R.id.sort_line, "field 'sortLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pbLoad'", ProgressBar.class);
    // The id here is ll_post_end, not a tv_ id, and the type is a linear layout. Searching the
    // layout for the field's name will not find it.
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.ll_post_end, "field 'tvNoMore'", AutoLinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", PullZoomScrollView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // The back button is routed to the same onViewClicked as the sort controls. That handler
    // therefore also has to recognise ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", BaseTextView.class);
    // ivShare is another view sharing that one handler.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    // Second copy of the five sort controls, under _sticky ids and with the same widget types as
    // the plain copies. Both copies route to the same handler, so a sort chosen on either copy
    // arrives the same way.
    view = Utils.findRequiredView(source, R.id.tv_search_Overall_sticky, "field 'tvSearchOverallSticky' and method 'onViewClicked'");
    target.tvSearchOverallSticky = Utils.castView(view, R.id.tv_search_Overall_sticky, "field 'tvSearchOverallSticky'", DrawableCenterText.class);
    tvSearchOverallStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_new_sticky, "field 'tvSearchNewSticky' and method 'onViewClicked'");
    target.tvSearchNewSticky = Utils.castView(view, R.id.tv_search_new_sticky, "field 'tvSearchNewSticky'", DrawableCenterCheckBox.class);
    tvSearchNewStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_well_sale_sticky, "field 'tvSearchWellSaleSticky' and method 'onViewClicked'");
    target.tvSearchWellSaleSticky = Utils.castView(view, R.id.tv_search_well_sale_sticky, "field 'tvSearchWellSaleSticky'", DrawableCenterCheckBox.class);
    tvSearchWellSaleStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_price_sticky, "field 'tvSearchPriceSticky' and method 'onViewClicked'");
    target.tvSearchPriceSticky = Utils.castView(view, R.id.tv_search_price_sticky, "field 'tvSearchPriceSticky'", DrawableCenterText.class);
    tvSearchPriceStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_swich_sticky, "field 'ivSearchSwichSticky' and method 'onViewClicked'");
    target.ivSearchSwichSticky = Utils.castView(view, R.id.iv_search_swich_sticky, "field 'ivSearchSwichSticky'", IconFontTextView.class);
    ivSearchSwichStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Parents of the sticky sort row. Like their plain counterparts, they get no listener.
    target.llSearchSortSticky = Utils.findRequiredViewAsType(source, R.id.ll_search_sort_sticky, "field 'llSearchSortSticky'", AutoLinearLayout.class);
    target.rlSticky = Utils.findRequiredViewAsType(source, R.id.rl_sticky, "field 'rlSticky'", AutoRelativeLayout.class);
    target.sortLineSticky = Utils.findRequiredView(source, R.id.sort_line_sticky, "field 'sortLineSticky'");
    // A frame container with no listener. Its field keeps the underscore name used by the
    // activity.
    target.bar_cart_fragment = Utils.findRequiredViewAsType(source, R.id.bar_cart_fragment, "field 'bar_cart_fragment'", AutoFrameLayout.class);
    // The filter toggles are BaseCheckBox. If that class is a standard Android CompoundButton, the
    // click toggles the checked state before the listener runs, so onViewClicked would see the new
    // value.
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_china, "field 'tvItemListOnlyChina' and method 'onViewClicked'");
    target.tvItemListOnlyChina = Utils.castView(view, R.id.tv_item_list_only_china, "field 'tvItemListOnlyChina'", BaseCheckBox.class);
    tvItemListOnlyChinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain and sticky containers are looked up next to each other here. Each lookup is
    // independent, so their order affects only which failure is reported first.
    target.mllItemListOnlyChina = Utils.findRequiredViewAsType(source, R.id.ll_item_list_only_china, "field 'mllItemListOnlyChina'", LinearLayout.class);
    target.mllItemListOnlyChinaSticky = Utils.findRequiredViewAsType(source, R.id.ll_item_list_only_china_sticky, "field 'mllItemListOnlyChinaSticky'", LinearLayout.class);
    // tvItemListBrand and tvItemListTag are DrawableCenterText, not checkboxes, so they carry no
    // checked state for the handler to read.
    view = Utils.findRequiredView(source, R.id.tv_item_list_brand, "field 'tvItemListBrand' and method 'onViewClicked'");
    target.tvItemListBrand = Utils.castView(view, R.id.tv_item_list_brand, "field 'tvItemListBrand'", DrawableCenterText.class);
    tvItemListBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_tag, "field 'tvItemListTag' and method 'onViewClicked'");
    target.tvItemListTag = Utils.castView(view, R.id.tv_item_list_tag, "field 'tvItemListTag'", DrawableCenterText.class);
    tvItemListTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_discount, "field 'tvItemListOnlyDiscount' and method 'onViewClicked'");
    target.tvItemListOnlyDiscount = Utils.castView(view, R.id.tv_item_list_only_discount, "field 'tvItemListOnlyDiscount'", BaseCheckBox.class);
    tvItemListOnlyDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag row and the horizontal scroller that holds the filter selectors. Both are bound
    // without listeners.
    target.llSearchSortTag = Utils.findRequiredViewAsType(source, R.id.ll_search_sort_tag, "field 'llSearchSortTag'", AutoLinearLayout.class);
    target.horiswProductListSelector = Utils.findRequiredViewAsType(source, R.id.horisw_product_list_selector, "field 'horiswProductListSelector'", HorizontalScrollView.class);
    // Sticky copies of the four filter controls, with the same widget types as the plain ones
    // above.
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_china_sticky, "field 'tvItemListOnlyChinaSticky' and method 'onViewClicked'");
    target.tvItemListOnlyChinaSticky = Utils.castView(view, R.id.tv_item_list_only_china_sticky, "field 'tvItemListOnlyChinaSticky'", BaseCheckBox.class);
    tvItemListOnlyChinaStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_brand_sticky, "field 'tvItemListBrandSticky' and method 'onViewClicked'");
    target.tvItemListBrandSticky = Utils.castView(view, R.id.tv_item_list_brand_sticky, "field 'tvItemListBrandSticky'", DrawableCenterText.class);
    tvItemListBrandStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_tag_sticky, "field 'tvItemListTagSticky' and method 'onViewClicked'");
    target.tvItemListTagSticky = Utils.castView(view, R.id.tv_item_list_tag_sticky, "field 'tvItemListTagSticky'", DrawableCenterText.class);
    tvItemListTagStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_only_discount_sticky, "field 'tvItemListOnlyDiscountSticky' and method 'onViewClicked'");
    target.tvItemListOnlyDiscountSticky = Utils.castView(view, R.id.tv_item_list_only_discount_sticky, "field 'tvItemListOnlyDiscountSticky'", BaseCheckBox.class);
    tvItemListOnlyDiscountStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sticky counterparts of the tag row and its scroller.
    target.llSearchSortTagSticky = Utils.findRequiredViewAsType(source, R.id.ll_search_sort_tag_sticky, "field 'llSearchSortTagSticky'", AutoLinearLayout.class);
    target.horiswProductListSelectorSticky = Utils.findRequiredViewAsType(source, R.id.horisw_product_list_selector_sticky, "field 'horiswProductListSelectorSticky'", HorizontalScrollView.class);
    // The two shipped-by filters and their sticky copies are BaseCheckBox too, and all four
    // forward to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_item_list_shipped_by_yami, "field 'tvItemListShippedByYami' and method 'onViewClicked'");
    target.tvItemListShippedByYami = Utils.castView(view, R.id.tv_item_list_shipped_by_yami, "field 'tvItemListShippedByYami'", BaseCheckBox.class);
    tvItemListShippedByYamiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_shipped_by_vendor, "field 'tvItemListShippedByVendor' and method 'onViewClicked'");
    target.tvItemListShippedByVendor = Utils.castView(view, R.id.tv_item_list_shipped_by_vendor, "field 'tvItemListShippedByVendor'", BaseCheckBox.class);
    tvItemListShippedByVendorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_shipped_by_yami_sticky, "field 'tvItemListShippedByYamiSticky' and method 'onViewClicked'");
    target.tvItemListShippedByYamiSticky = Utils.castView(view, R.id.tv_item_list_shipped_by_yami_sticky, "field 'tvItemListShippedByYamiSticky'", BaseCheckBox.class);
    tvItemListShippedByYamiStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_shipped_by_vendor_sticky, "field 'tvItemListShippedByVendorSticky' and method 'onViewClicked'");
    target.tvItemListShippedByVendorSticky = Utils.castView(view, R.id.tv_item_list_shipped_by_vendor_sticky, "field 'tvItemListShippedByVendorSticky'", BaseCheckBox.class);
    tvItemListShippedByVendorStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row containers for the shipped-by filters, listed sticky first. Order is irrelevant because
    // nothing here depends on another lookup.
    target.llItemListShippedByYamiSticky = Utils.findRequiredViewAsType(source, R.id.ll_item_list_shipped_by_yami_sticky, "field 'llItemListShippedByYamiSticky'", LinearLayout.class);
    target.llItemListShippedByYami = Utils.findRequiredViewAsType(source, R.id.ll_item_list_shipped_by_yami, "field 'llItemListShippedByYami'", LinearLayout.class);
    // Last pair of clickable views. They are typed DrawableCenterText like the other price
    // controls above.
    view = Utils.findRequiredView(source, R.id.tv_item_list_price, "field 'tvItemListPrice' and method 'onViewClicked'");
    target.tvItemListPrice = Utils.castView(view, R.id.tv_item_list_price, "field 'tvItemListPrice'", DrawableCenterText.class);
    tvItemListPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_list_price_sticky, "field 'tvItemListPriceSticky' and method 'onViewClicked'");
    target.tvItemListPriceSticky = Utils.castView(view, R.id.tv_item_list_price_sticky, "field 'tvItemListPriceSticky'", DrawableCenterText.class);
    tvItemListPriceStickyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the activity's fields can still be reached
    // through it below.
    BrandActivity target = this.target;
    // A second call throws with a clear message here. Without this check it would fail later, with
    // a null pointer on the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity. After this, activity code that touches one of these
    // fields without checking gets null rather than a detached view.
    target.ivTitleContent = null;
    target.flZoom = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.rlTitleContent = null;
    target.flTitleContent = null;
    target.tvSearchOverall = null;
    target.tvSearchNew = null;
    target.tvSearchWellSale = null;
    target.tvSearchPrice = null;
    target.ivSearchSwich = null;
    target.llSearchSort = null;
    target.sortLine = null;
    target.llTitle = null;
    target.rvGoods = null;
    target.pbLoad = null;
    target.tvNoMore = null;
    target.scroll = null;
    target.ivTitle = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.flTitle = null;
    target.tvSearchOverallSticky = null;
    target.tvSearchNewSticky = null;
    target.tvSearchWellSaleSticky = null;
    target.tvSearchPriceSticky = null;
    target.ivSearchSwichSticky = null;
    target.llSearchSortSticky = null;
    target.rlSticky = null;
    target.sortLineSticky = null;
    target.bar_cart_fragment = null;
    target.tvItemListOnlyChina = null;
    target.mllItemListOnlyChina = null;
    target.mllItemListOnlyChinaSticky = null;
    target.tvItemListBrand = null;
    target.tvItemListTag = null;
    target.tvItemListOnlyDiscount = null;
    target.llSearchSortTag = null;
    target.horiswProductListSelector = null;
    target.tvItemListOnlyChinaSticky = null;
    target.tvItemListBrandSticky = null;
    target.tvItemListTagSticky = null;
    target.tvItemListOnlyDiscountSticky = null;
    target.llSearchSortTagSticky = null;
    target.horiswProductListSelectorSticky = null;
    target.tvItemListShippedByYami = null;
    target.tvItemListShippedByVendor = null;
    target.tvItemListShippedByYamiSticky = null;
    target.tvItemListShippedByVendorSticky = null;
    target.llItemListShippedByYamiSticky = null;
    target.llItemListShippedByYami = null;
    target.tvItemListPrice = null;
    target.tvItemListPriceSticky = null;

    // Each clickable view first has its listener removed and then loses this binding's reference
    // to it. The listener must go first, because the field is the only handle left to the view.
    tvSearchOverallView.setOnClickListener(null);
    tvSearchOverallView = null;
    tvSearchNewView.setOnClickListener(null);
    tvSearchNewView = null;
    tvSearchWellSaleView.setOnClickListener(null);
    tvSearchWellSaleView = null;
    tvSearchPriceView.setOnClickListener(null);
    tvSearchPriceView = null;
    ivSearchSwichView.setOnClickListener(null);
    ivSearchSwichView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvSearchOverallStickyView.setOnClickListener(null);
    tvSearchOverallStickyView = null;
    tvSearchNewStickyView.setOnClickListener(null);
    tvSearchNewStickyView = null;
    tvSearchWellSaleStickyView.setOnClickListener(null);
    tvSearchWellSaleStickyView = null;
    tvSearchPriceStickyView.setOnClickListener(null);
    tvSearchPriceStickyView = null;
    ivSearchSwichStickyView.setOnClickListener(null);
    ivSearchSwichStickyView = null;
    tvItemListOnlyChinaView.setOnClickListener(null);
    tvItemListOnlyChinaView = null;
    tvItemListBrandView.setOnClickListener(null);
    tvItemListBrandView = null;
    tvItemListTagView.setOnClickListener(null);
    tvItemListTagView = null;
    tvItemListOnlyDiscountView.setOnClickListener(null);
    tvItemListOnlyDiscountView = null;
    tvItemListOnlyChinaStickyView.setOnClickListener(null);
    tvItemListOnlyChinaStickyView = null;
    tvItemListBrandStickyView.setOnClickListener(null);
    tvItemListBrandStickyView = null;
    tvItemListTagStickyView.setOnClickListener(null);
    tvItemListTagStickyView = null;
    tvItemListOnlyDiscountStickyView.setOnClickListener(null);
    tvItemListOnlyDiscountStickyView = null;
    tvItemListShippedByYamiView.setOnClickListener(null);
    tvItemListShippedByYamiView = null;
    tvItemListShippedByVendorView.setOnClickListener(null);
    tvItemListShippedByVendorView = null;
    tvItemListShippedByYamiStickyView.setOnClickListener(null);
    tvItemListShippedByYamiStickyView = null;
    tvItemListShippedByVendorStickyView.setOnClickListener(null);
    tvItemListShippedByVendorStickyView = null;
    tvItemListPriceView.setOnClickListener(null);
    tvItemListPriceView = null;
    // Last pair. After this, the binding holds neither the activity nor any view, and a later
    // unbind throws at the check above.
    tvItemListPriceStickyView.setOnClickListener(null);
    tvItemListPriceStickyView = null;
  }
}
