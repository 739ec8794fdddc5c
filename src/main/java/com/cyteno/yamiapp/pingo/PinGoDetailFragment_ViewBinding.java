/*
 * Connects a PinGoDetailFragment to the views of its inflated layout using Butter Knife. The
 * constructor looks up each id under the given root view, checks it against the type of the
 * matching fragment field, and writes it straight into that field. Eighteen of those views also
 * get a debouncing click listener, and every one of these listeners forwards to the single
 * target.onViewClicked(View), so the fragment tells the click sources apart only by the View it
 * receives. The binding keeps its own references to the fragment and to the eighteen clickable
 * views so that unbind() can later null every fragment field and detach every listener. The
 * constructor runs first, on the UI thread, and unbind() may succeed only once afterwards.
 */
package com.cyteno.yamiapp.pingo;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ScrollViewShowFirstChild;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the bound fragment plus one private View reference per click-bound view. The fragment's
 * own fields are what the rest of the fragment uses. These private fields are never read except in
 * unbind(), where they give access to the same views so their listeners can be removed.
 */
public class PinGoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared as the first step of unbind(). A null value here is how a
   * repeated unbind() call is detected.
   */
  private PinGoDetailFragment target;

  /**
   * Each of the eighteen View fields from here down is written once in the constructor, right
   * after its view gets a listener, and read once in unbind(). detailLineLimitedViewAlt belongs to
   * ll_detail_line_limited; its name does not follow the pattern of the others, so match the
   * fields to their views by the constructor's assignments.
   */
  private View detailPromoPriceView;

  private View itemCommontView;

  private View detailSellingPointView;

  private View detailLineLimitedViewAlt;

  private View detailLineVendorView;

  private View detailLineShipView;

  private View detailLineExceptionsView;

  private View pinDetailRuleView;

  private View writeCommentView;

  private View detailCommentAreaView;

  private View detailTermsView;

  private View itemBackView;

  private View itemShareView;

  private View detailOosRecommandView;

  private View itemCustomServiceView;

  private View itemBuyAloneView;

  private View itemBuyView;

  private View itemMorePinView;

  /**
   * Runs top to bottom in a fixed order. Every lookup searches the subtree of source, so source
   * has to be the root view the fragment inflated. The UiThread annotation holds it to the main
   * thread, since it touches views and installs listeners. The target parameter is final because
   * each anonymous listener below captures it.
   */
  @UiThread
  public PinGoDetailFragment_ViewBinding(final PinGoDetailFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view. It holds the uncast View long enough to
    // be cast into the fragment field and also kept in a private field for unbind().
    View view;
    // findRequiredViewAsType both finds and casts. If the id is absent under source, or the view
    // is not of the given class, Butter Knife throws an IllegalStateException whose message
    // includes the quoted field description. Fields assigned before that point stay set on the
    // fragment, and no binding object is returned.
    target.itemViewpager = Utils.findRequiredViewAsType(source, R.id.item_viewpager, "field 'itemViewpager'", ViewPager.class);
    // The id ll_container is bound to itemIndicator. Ids and field names do not always match in
    // this constructor, so search by id when editing the layout, not by field name.
    target.itemIndicator = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'itemIndicator'", AutoLinearLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", AutoRelativeLayout.class);
    target.tvDetailPromoCurrency = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_currency, "field 'tvDetailPromoCurrency'", BaseTextView.class);
    target.tvDetailPromoPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_price, "field 'tvDetailPromoPrice'", BaseTextView.class);
    target.tvDetailPromoOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_origin_price, "field 'tvDetailPromoOriginPrice'", BaseTextView.class);
    target.ivDetailPromoArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_promo_arrow, "field 'ivDetailPromoArrow'", IconFontTextView.class);
    target.tvDetailPromoTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_time, "field 'tvDetailPromoTime'", BaseTextView.class);
    target.tvDetailPromoCountdownview = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_countdownview, "field 'tvDetailPromoCountdownview'", CountdownView.class);
    // Clickable views take two steps. findRequiredView returns the untyped View, with a
    // description that also names onViewClicked so a missing view reports both the field and the
    // handler. castView then applies the field's type, and the same untyped View is kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.rl_detail_promo_price, "field 'rlDetailPromoPrice' and method 'onViewClicked'");
    target.rlDetailPromoPrice = Utils.castView(view, R.id.rl_detail_promo_price, "field 'rlDetailPromoPrice'", AutoRelativeLayout.class);
    detailPromoPriceView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches the handler once. The anonymous listener holds a reference to target, which is
    // why unbind() has to remove it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same handler, and v is its only argument.
        // onViewClicked therefore has to tell the eighteen sources apart by the View it receives.
        // A new clickable view needs both a binding here and a branch in that handler.
        target.onViewClicked(v);
      }
    });
    // Title, tag row and rating views below are display-only. They are bound without listeners, so
    // taps on them reach onViewClicked only if a clickable container such as llItemCommont
    // encloses them in the layout.
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", BaseTextView.class);
    target.tvDetailTagsPinCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_pin_count, "field 'tvDetailTagsPinCount'", IconFontTextView.class);
    target.tvDetailTagsNew = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_new, "field 'tvDetailTagsNew'", BaseTextView.class);
    target.tvDetailTagsStudent = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_student, "field 'tvDetailTagsStudent'", BaseTextView.class);
    target.tvDetailTagsYami = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_yami, "field 'tvDetailTagsYami'", BaseTextView.class);
    target.tvDetailTagsShop = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_shop, "field 'tvDetailTagsShop'", BaseTextView.class);
    target.tvDetailTagsVendorName = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_vendor_name, "field 'tvDetailTagsVendorName'", BaseTextView.class);
    target.llDetailTags = Utils.findRequiredViewAsType(source, R.id.ll_detail_tags, "field 'llDetailTags'", AutoLinearLayout.class);
    target.rbDetailRating = Utils.findRequiredViewAsType(source, R.id.rb_detail_rating, "field 'rbDetailRating'", RatingBar.class);
    target.tvDetalCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_detal_comment_num, "field 'tvDetalCommentNum'", BaseTextView.class);
    // The same five-step pattern repeats for each clickable view that follows: find the untyped
    // view, cast it into the fragment field, remember it privately, attach a debouncing listener,
    // and forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_item_commont, "field 'llItemCommont' and method 'onViewClicked'");
    target.llItemCommont = Utils.castView(view, R.id.ll_item_commont, "field 'llItemCommont'", AutoLinearLayout.class);
    itemCommontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_selling_point, "field 'llDetailSellingPoint' and method 'onViewClicked'");
    target.llDetailSellingPoint = Utils.castView(view, R.id.ll_detail_selling_point, "field 'llDetailSellingPoint'", AutoLinearLayout.class);
    detailSellingPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The limited-purchase row binds four children without listeners. Only the enclosing
    // ll_detail_line_limited container, bound next, receives clicks.
    target.tvDetailLineLimited = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_limited, "field 'tvDetailLineLimited'", BaseTextView.class);
    target.tvDetailLineLimitedInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_limited_info, "field 'tvDetailLineLimitedInfo'", BaseTextView.class);
    target.ivDetailLineLimitedArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_limited_arrow, "field 'ivDetailLineLimitedArrow'", IconFontTextView.class);
    target.tvDetailLineLimitedStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_limited_status, "field 'tvDetailLineLimitedStatus'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_line_limited, "field 'llDetailLineLimited' and method 'onViewClicked'");
    target.llDetailLineLimited = Utils.castView(view, R.id.ll_detail_line_limited, "field 'llDetailLineLimited'", AutoLinearLayout.class);
    // Stored under detailLineLimitedViewAlt. unbind() removes this listener under that same name,
    // so a rename must change both places.
    detailLineLimitedViewAlt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id tv_detail_line_delivery_time is bound to tvDeliveryTime, which lacks the tvDetailLine
    // prefix its neighbours carry.
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_delivery_time, "field 'tvDeliveryTime'", BaseTextView.class);
    target.tvDetailLineVendor = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_vendor, "field 'tvDetailLineVendor'", BaseTextView.class);
    target.tvDetailLineVendorInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_vendor_info, "field 'tvDetailLineVendorInfo'", BaseTextView.class);
    target.ivDetailLineVendorArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_vendor_arrow, "field 'ivDetailLineVendorArrow'", IconFontTextView.class);
    target.tvDetailLineVendorItem = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_vendor_item, "field 'tvDetailLineVendorItem'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_line_vendor, "field 'llDetailLineVendor' and method 'onViewClicked'");
    target.llDetailLineVendor = Utils.castView(view, R.id.ll_detail_line_vendor, "field 'llDetailLineVendor'", AutoLinearLayout.class);
    detailLineVendorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailLineShip = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_ship, "field 'tvDetailLineShip'", BaseTextView.class);
    target.tvDetailLineShipInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_ship_info, "field 'tvDetailLineShipInfo'", BaseTextView.class);
    target.ivDetailLineShipArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_ship_arrow, "field 'ivDetailLineShipArrow'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_line_ship, "field 'llDetailLineShip' and method 'onViewClicked'");
    // llDetailLineShip and llDetailLineExceptions are cast to AutoRelativeLayout, while the
    // limited and vendor rows use AutoLinearLayout. If the layout's container type changes, the
    // field type must change with it, or castView throws when the fragment binds.
    target.llDetailLineShip = Utils.castView(view, R.id.ll_detail_line_ship, "field 'llDetailLineShip'", AutoRelativeLayout.class);
    detailLineShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The exceptions row follows the same shape as the ship row: a label, an info text and an
    // arrow, with clicks only on the container.
    target.tvDetailLineExceptions = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_exceptions, "field 'tvDetailLineExceptions'", BaseTextView.class);
    target.tvDetailLineExceptionsInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_exceptions_info, "field 'tvDetailLineExceptionsInfo'", BaseTextView.class);
    target.ivDetailLineExceptionsArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_exceptions_arrow, "field 'ivDetailLineExceptionsArrow'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_line_exceptions, "field 'llDetailLineExceptions' and method 'onViewClicked'");
    target.llDetailLineExceptions = Utils.castView(view, R.id.ll_detail_line_exceptions, "field 'llDetailLineExceptions'", AutoRelativeLayout.class);
    detailLineExceptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewLinePinRule, viewLine, viewDetailDesAttributeLine and viewDetailTopBarLine are looked up
    // with findRequiredView and no class, so they are stored as plain View and get no type check.
    target.viewLinePinRule = Utils.findRequiredView(source, R.id.view_line_pin_rule, "field 'viewLinePinRule'");
    target.llPinRuleHead = Utils.findRequiredViewAsType(source, R.id.ll_pin_rule_head, "field 'llPinRuleHead'", AutoRelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The rl_pindetail_rule container is clickable, while llPinRuleHead and the divider views
    // bound just above are not.
    view = Utils.findRequiredView(source, R.id.rl_pindetail_rule, "field 'rlPindetailRule' and method 'onViewClicked'");
    target.rlPindetailRule = Utils.castView(view, R.id.rl_pindetail_rule, "field 'rlPindetailRule'", AutoRelativeLayout.class);
    pinDetailRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDetailCyteno = Utils.findRequiredViewAsType(source, R.id.iv_detail_cyteno, "field 'ivDetailCyteno'", ImageView.class);
    target.tvDetailYamiFreeShip = Utils.findRequiredViewAsType(source, R.id.tv_detail_yami_free_ship, "field 'tvDetailYamiFreeShip'", BaseTextView.class);
    target.vlayoutBannerBottom = Utils.findRequiredViewAsType(source, R.id.vlayout_banner_bottom, "field 'vlayoutBannerBottom'", AutoLinearLayout.class);
    target.rlDetailYami = Utils.findRequiredViewAsType(source, R.id.rl_detail_yami, "field 'rlDetailYami'", AutoRelativeLayout.class);
    target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'llDetailInfo'", AutoLinearLayout.class);
    target.tvDetailCommentAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_area_num, "field 'tvDetailCommentAreaNum'", BaseTextView.class);
    target.tvDetailCommentAreaRateNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_area_rate_num, "field 'tvDetailCommentAreaRateNum'", BaseTextView.class);
    target.rbDetailCommentAreaRating = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_rating, "field 'rbDetailCommentAreaRating'", RatingBar.class);
    target.ivDetailCommentAreaArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_area_arrow, "field 'ivDetailCommentAreaArrow'", IconFontTextView.class);
    target.rbDetailCommentAreaContentRating = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_rating, "field 'rbDetailCommentAreaContentRating'", RatingBar.class);
    // The rb prefix on rbDetailCommentAreaContentContent, rbDetailCommentAreaContentName and
    // rbDetailCommentAreaContentPurchased sits on BaseTextView fields. Only the class argument
    // decides what the lookup checks; the prefix has no effect.
    target.rbDetailCommentAreaContentContent = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_content, "field 'rbDetailCommentAreaContentContent'", BaseTextView.class);
    target.ivDetailCommentAreaAvatar = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_area_avatar, "field 'ivDetailCommentAreaAvatar'", DreamImageView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    target.rbDetailCommentAreaContentName = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_name, "field 'rbDetailCommentAreaContentName'", BaseTextView.class);
    target.rbDetailCommentAreaContentPurchased = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_purchased, "field 'rbDetailCommentAreaContentPurchased'", BaseTextView.class);
    target.llDetailCommentAreaContent = Utils.findRequiredViewAsType(source, R.id.ll_detail_comment_area_content, "field 'llDetailCommentAreaContent'", AutoRelativeLayout.class);
    target.tvDetailCommentAreaNocomment = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_area_nocomment, "field 'tvDetailCommentAreaNocomment'", BaseTextView.class);
    // The write-comment text view and the ll_detail_comment_area container bound next each get
    // their own listener. Both report to onViewClicked with different View arguments.
    view = Utils.findRequiredView(source, R.id.tv_detail_comment_area_write_comment, "field 'tvDetailCommentAreaWriteComment' and method 'onViewClicked'");
    target.tvDetailCommentAreaWriteComment = Utils.castView(view, R.id.tv_detail_comment_area_write_comment, "field 'tvDetailCommentAreaWriteComment'", BaseTextView.class);
    writeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_comment_area, "field 'llDetailCommentArea' and method 'onViewClicked'");
    target.llDetailCommentArea = Utils.castView(view, R.id.ll_detail_comment_area, "field 'llDetailCommentArea'", AutoLinearLayout.class);
    detailCommentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailDesName = Utils.findRequiredViewAsType(source, R.id.tv_detail_des_name, "field 'tvDetailDesName'", BaseTextView.class);
    target.llDetailDesAttribute = Utils.findRequiredViewAsType(source, R.id.ll_detail_des_attribute, "field 'llDetailDesAttribute'", AutoLinearLayout.class);
    target.viewDetailDesAttributeLine = Utils.findRequiredView(source, R.id.view_detail_des_attribute_line, "field 'viewDetailDesAttributeLine'");
    target.llDetailDesContent = Utils.findRequiredViewAsType(source, R.id.ll_detail_des_content, "field 'llDetailDesContent'", AutoLinearLayout.class);
    // The terms text view is clickable. The description views bound above it, llDetailDesAttribute
    // and llDetailDesContent, are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_detail_terms, "field 'tvDetailTerms' and method 'onViewClicked'");
    target.tvDetailTerms = Utils.castView(view, R.id.tv_detail_terms, "field 'tvDetailTerms'", BaseTextView.class);
    detailTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDetailDes = Utils.findRequiredViewAsType(source, R.id.ll_detail_des, "field 'llDetailDes'", AutoLinearLayout.class);
    // scrollviewDetail is cast to the custom ScrollViewShowFirstChild type. A plain ScrollView at
    // this id in the layout would fail the cast.
    target.scrollviewDetail = Utils.findRequiredViewAsType(source, R.id.scrollview_detail, "field 'scrollviewDetail'", ScrollViewShowFirstChild.class);
    // Back and share icons in the top bar are IconFontTextView instances, cast as such, and each
    // gets its own debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_item_back, "field 'ivItemBack' and method 'onViewClicked'");
    target.ivItemBack = Utils.castView(view, R.id.iv_item_back, "field 'ivItemBack'", IconFontTextView.class);
    itemBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPinDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_pin_detail_title, "field 'tvPinDetailTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_item_share, "field 'ivItemShare' and method 'onViewClicked'");
    target.ivItemShare = Utils.castView(view, R.id.iv_item_share, "field 'ivItemShare'", IconFontTextView.class);
    itemShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The top bar container and its divider line are bound for display only.
    target.llDetailTopBar = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_bar, "field 'llDetailTopBar'", AutoLinearLayout.class);
    target.viewDetailTopBarLine = Utils.findRequiredView(source, R.id.view_detail_top_bar_line, "field 'viewDetailTopBarLine'");
    target.tvDetailOosRecommandName = Utils.findRequiredViewAsType(source, R.id.tv_detail_oos_recommand_name, "field 'tvDetailOosRecommandName'", BaseTextView.class);
    target.tvDetailOosRecommandArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_oos_recommand_arrow, "field 'tvDetailOosRecommandArrow'", IconFontTextView.class);
    // The out-of-stock recommendation header is clickable. Its list container
    // flDetailOosRecommandList and the outer llDetailOosRecommand are bound afterwards without
    // listeners.
    view = Utils.findRequiredView(source, R.id.rl_detail_oos_recommand, "field 'rlDetailOosRecommand' and method 'onViewClicked'");
    target.rlDetailOosRecommand = Utils.castView(view, R.id.rl_detail_oos_recommand, "field 'rlDetailOosRecommand'", AutoRelativeLayout.class);
    detailOosRecommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flDetailOosRecommandList = Utils.findRequiredViewAsType(source, R.id.fl_detail_oos_recommand_list, "field 'flDetailOosRecommandList'", FrameLayout.class);
    target.llDetailOosRecommand = Utils.findRequiredViewAsType(source, R.id.ll_detail_oos_recommand, "field 'llDetailOosRecommand'", AutoLinearLayout.class);
    // ivItemCustomService and tvItemCustomerService get no listener. Customer-service clicks
    // arrive only through rlItemCustomService, bound next.
    target.ivItemCustomService = Utils.findRequiredViewAsType(source, R.id.iv_item_custom_service, "field 'ivItemCustomService'", IconFontTextView.class);
    target.tvItemCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_item_customer_service, "field 'tvItemCustomerService'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_custom_service, "field 'rlItemCustomService' and method 'onViewClicked'");
    target.rlItemCustomService = Utils.castView(view, R.id.rl_item_custom_service, "field 'rlItemCustomService'", AutoRelativeLayout.class);
    itemCustomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The buy-alone and buy buttons are BaseTextView instances, not Button. Both route to the same
    // onViewClicked, so the handler must distinguish them by the View passed in.
    view = Utils.findRequiredView(source, R.id.btn_item_buy_alone, "field 'btnItemBuyAlone' and method 'onViewClicked'");
    target.btnItemBuyAlone = Utils.castView(view, R.id.btn_item_buy_alone, "field 'btnItemBuyAlone'", BaseTextView.class);
    itemBuyAloneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_buy, "field 'btnItemBuy' and method 'onViewClicked'");
    target.btnItemBuy = Utils.castView(view, R.id.btn_item_buy, "field 'btnItemBuy'", BaseTextView.class);
    itemBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The more-pin section binds a name, an arrow and a list container for display. Only its outer
    // ll_detail_item_more_pin is made clickable.
    target.tvDetailMorePinName = Utils.findRequiredViewAsType(source, R.id.tv_detail_more_pin_name, "field 'tvDetailMorePinName'", BaseTextView.class);
    target.tvDetailMorePinArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_more_pin_arrow, "field 'tvDetailMorePinArrow'", IconFontTextView.class);
    target.flDetailMorePinList = Utils.findRequiredViewAsType(source, R.id.fl_detail_more_pin_list, "field 'flDetailMorePinList'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_item_more_pin, "field 'llDetailItemMorePin' and method 'onViewClicked'");
    target.llDetailItemMorePin = Utils.castView(view, R.id.ll_detail_item_more_pin, "field 'llDetailItemMorePin'", AutoLinearLayout.class);
    itemMorePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailMultiPinName = Utils.findRequiredViewAsType(source, R.id.tv_detail_multi_pin_name, "field 'tvDetailMultiPinName'", BaseTextView.class);
    // The multi-pin list is a RecyclerView. This binding only stores it; setting up its adapter
    // and layout manager is left to the fragment.
    target.recycleviewDetailMultiPinList = Utils.findRequiredViewAsType(source, R.id.recycleview_detail_multi_pin_list, "field 'recycleviewDetailMultiPinList'", RecyclerView.class);
    target.llDetailMultiPin = Utils.findRequiredViewAsType(source, R.id.ll_detail_multi_pin, "field 'llDetailMultiPin'", AutoLinearLayout.class);
    target.tvPinRuleDes = Utils.findRequiredViewAsType(source, R.id.tv_pin_rule_des, "field 'tvPinRuleDes'", BaseTextView.class);
    // webviewRule is bound like any other view. unbind() only clears the fragment's reference to
    // it and makes no other call on the WebView.
    target.webviewRule = Utils.findRequiredViewAsType(source, R.id.webview_rule, "field 'webviewRule'", WebView.class);
    // Several of the last bindings use ids that differ from their field names: ll_reply_tags goes
    // to llCommentTags, tv_ship_reminder to tvPinShipReminder, itv_pin_lottr_time to
    // itvPinLotteryTime, yami_pin to itvPinLogo and id_bottom_btn to llBottom.
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.ll_reply_tags, "field 'llCommentTags'", AutoLinearLayout.class);
    target.tvPinShipReminder = Utils.findRequiredViewAsType(source, R.id.tv_ship_reminder, "field 'tvPinShipReminder'", BaseTextView.class);
    target.ivPinRule = Utils.findRequiredViewAsType(source, R.id.iv_pin_rule, "field 'ivPinRule'", DreamImageView.class);
    target.itvPinLotteryTime = Utils.findRequiredViewAsType(source, R.id.itv_pin_lottr_time, "field 'itvPinLotteryTime'", IconFontTextView.class);
    target.itvPinLogo = Utils.findRequiredViewAsType(source, R.id.yami_pin, "field 'itvPinLogo'", IconFontTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.id_bottom_btn, "field 'llBottom'", AutoLinearLayout.class);
  }

  /**
   * The CallSuper annotation requires any override to call this implementation. A second call
   * throws IllegalStateException, since the first call leaves target null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PinGoDetailFragment target = this.target;
    // The guard runs before any field is touched. A repeated call therefore fails with this clear
    // message rather than a NullPointerException on the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below. If a later step throws, any further unbind() still trips
    // the guard instead of running again.
    this.target = null;

    // Nulls every fragment field the constructor assigned, one for one and in the same order.
    // Afterwards the fragment holds no reference into the view hierarchy, and any of its code that
    // reads these fields sees null. A field added to the constructor needs a matching line here.
    target.itemViewpager = null;
    target.itemIndicator = null;
    target.rlBanner = null;
    target.tvDetailPromoCurrency = null;
    target.tvDetailPromoPrice = null;
    target.tvDetailPromoOriginPrice = null;
    target.ivDetailPromoArrow = null;
    target.tvDetailPromoTime = null;
    target.tvDetailPromoCountdownview = null;
    target.rlDetailPromoPrice = null;
    target.tvDetailTitle = null;
    target.tvDetailTagsPinCount = null;
    target.tvDetailTagsNew = null;
    target.tvDetailTagsStudent = null;
    target.tvDetailTagsYami = null;
    target.tvDetailTagsShop = null;
    target.tvDetailTagsVendorName = null;
    target.llDetailTags = null;
    target.rbDetailRating = null;
    target.tvDetalCommentNum = null;
    target.llItemCommont = null;
    target.llDetailSellingPoint = null;
    target.tvDetailLineLimited = null;
    target.tvDetailLineLimitedInfo = null;
    target.ivDetailLineLimitedArrow = null;
    target.tvDetailLineLimitedStatus = null;
    target.llDetailLineLimited = null;
    target.tvDeliveryTime = null;
    target.tvDetailLineVendor = null;
    target.tvDetailLineVendorInfo = null;
    target.ivDetailLineVendorArrow = null;
    target.tvDetailLineVendorItem = null;
    target.llDetailLineVendor = null;
    target.tvDetailLineShip = null;
    target.tvDetailLineShipInfo = null;
    target.ivDetailLineShipArrow = null;
    target.llDetailLineShip = null;
    target.tvDetailLineExceptions = null;
    target.tvDetailLineExceptionsInfo = null;
    target.ivDetailLineExceptionsArrow = null;
    target.llDetailLineExceptions = null;
    target.viewLinePinRule = null;
    target.llPinRuleHead = null;
    target.viewLine = null;
    target.rlPindetailRule = null;
    target.ivDetailCyteno = null;
    target.tvDetailYamiFreeShip = null;
    target.vlayoutBannerBottom = null;
    target.rlDetailYami = null;
    target.llDetailInfo = null;
    target.tvDetailCommentAreaNum = null;
    target.tvDetailCommentAreaRateNum = null;
    target.rbDetailCommentAreaRating = null;
    target.ivDetailCommentAreaArrow = null;
    target.rbDetailCommentAreaContentRating = null;
    target.rbDetailCommentAreaContentContent = null;
    target.ivDetailCommentAreaAvatar = null;
    target.ivVipTag = null;
    target.rbDetailCommentAreaContentName = null;
    target.rbDetailCommentAreaContentPurchased = null;
    target.llDetailCommentAreaContent = null;
    target.tvDetailCommentAreaNocomment = null;
    target.tvDetailCommentAreaWriteComment = null;
    target.llDetailCommentArea = null;
    target.tvDetailDesName = null;
    target.llDetailDesAttribute = null;
    target.viewDetailDesAttributeLine = null;
    target.llDetailDesContent = null;
    target.tvDetailTerms = null;
    target.llDetailDes = null;
    target.scrollviewDetail = null;
    target.ivItemBack = null;
    target.tvPinDetailTitle = null;
    target.ivItemShare = null;
    target.llDetailTopBar = null;
    target.viewDetailTopBarLine = null;
    target.tvDetailOosRecommandName = null;
    target.tvDetailOosRecommandArrow = null;
    target.rlDetailOosRecommand = null;
    target.flDetailOosRecommandList = null;
    target.llDetailOosRecommand = null;
    target.ivItemCustomService = null;
    target.tvItemCustomerService = null;
    target.rlItemCustomService = null;
    target.btnItemBuyAlone = null;
    target.btnItemBuy = null;
    target.tvDetailMorePinName = null;
    target.tvDetailMorePinArrow = null;
    target.flDetailMorePinList = null;
    target.llDetailItemMorePin = null;
    target.tvDetailMultiPinName = null;
    target.recycleviewDetailMultiPinList = null;
    target.llDetailMultiPin = null;
    target.tvPinRuleDes = null;
    target.webviewRule = null;
    target.llCommentTags = null;
    target.tvPinShipReminder = null;
    target.ivPinRule = null;
    target.itvPinLotteryTime = null;
    target.itvPinLogo = null;
    target.llBottom = null;

    // Each listener is an anonymous class that captured target. Removing it stops the view from
    // keeping the fragment reachable, and nulling the private field then drops the binding's own
    // reference to the view.
    detailPromoPriceView.setOnClickListener(null);
    detailPromoPriceView = null;
    itemCommontView.setOnClickListener(null);
    itemCommontView = null;
    detailSellingPointView.setOnClickListener(null);
    detailSellingPointView = null;
    detailLineLimitedViewAlt.setOnClickListener(null);
    detailLineLimitedViewAlt = null;
    detailLineVendorView.setOnClickListener(null);
    detailLineVendorView = null;
    detailLineShipView.setOnClickListener(null);
    detailLineShipView = null;
    detailLineExceptionsView.setOnClickListener(null);
    detailLineExceptionsView = null;
    pinDetailRuleView.setOnClickListener(null);
    pinDetailRuleView = null;
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
    detailCommentAreaView.setOnClickListener(null);
    detailCommentAreaView = null;
    detailTermsView.setOnClickListener(null);
    detailTermsView = null;
    itemBackView.setOnClickListener(null);
    itemBackView = null;
    itemShareView.setOnClickListener(null);
    itemShareView = null;
    detailOosRecommandView.setOnClickListener(null);
    detailOosRecommandView = null;
    itemCustomServiceView.setOnClickListener(null);
    itemCustomServiceView = null;
    itemBuyAloneView.setOnClickListener(null);
    itemBuyAloneView = null;
    itemBuyView.setOnClickListener(null);
    itemBuyView = null;
    // The last of eighteen removals, mirroring the constructor's eighteen click bindings one for
    // one. A new clickable view added there needs its pair of lines here, or its listener and view
    // stay attached after unbind().
    itemMorePinView.setOnClickListener(null);
    itemMorePinView = null;
  }
}
