/*
 * Binds a gift-card detail fragment to its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up every required view by resource id inside the given root,
 * casts it to the declared widget type and stores it in a field of the fragment. Nineteen of those
 * views also get a debouncing click listener that forwards the clicked view to the fragment's
 * single onViewClicked method. Those nineteen views are kept in private fields so that unbind can
 * later detach their listeners. unbind is the required counterpart: it may run only once, clears
 * every view field on the fragment and removes each listener, leaving the binding unusable
 * afterwards.
 */
package com.cyteno.yamiapp.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ObservableScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GiftCardDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until the first unbind call, and
   * null after that marks the binding as cleared.
   */
  private GiftCardDetailFragment target;

  /**
   * Each click-bound view is kept here in addition to the fragment's own field. unbind nulls the
   * fragment's fields first, so these copies are what still let it reach the views and remove
   * their listeners.
   */
  private View rlItemCustomServiceView;
  private View btnItemAddToCartView;
  private View ivItemBackView;
  private View ivItemShareView;
  private View llItemCommontView;
  private View rlDetailYamiView;
  private View tvDetailCommentAreaWriteCommentView;
  private View llDetailCommentAreaView;
  private View llDetailCategoryView;
  private View llDetailEssayView;
  private View tvDetailTermsView;
  private View rlDetailOosRecommandView;
  private View tvRechargeAccountView;
  private View tvRechargeEmailView;
  private View ivItemMinusView;
  private View ivItemAddView;
  private View tvChangeEmailView;
  private View llDetailBrandView;
  private View llDetailLineCouponView;

  /**
   * Runs on the main thread, because it reads views from the hierarchy and installs listeners on
   * them; source must be the inflated root that contains every id below.
   */
  @UiThread
  public GiftCardDetailFragment_ViewBinding(final GiftCardDetailFragment target, View source) {
    // Stored so that unbind can find the fragment and also check whether it has already run.
    this.target = target;

    // Scratch holder reused for each clickable view, because those views need a separate lookup
    // and cast step.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result to the class given.
    // It throws IllegalStateException if the view is missing or of the wrong type, and the quoted
    // text only names the field in that message. Binding therefore stops at the first bad id.
    target.mIvItemCustomService = Utils.findRequiredViewAsType(source, R.id.iv_item_custom_service, "field 'mIvItemCustomService'", IconFontTextView.class);
    target.mTvItemCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_item_customer_service, "field 'mTvItemCustomerService'", BaseTextView.class);
    // Clickable views are fetched as plain View first so that the same object can go into the
    // fragment's field, this binding's private field and the listener. The message names both the
    // field and the handler so that a missing id points at each of them.
    view = Utils.findRequiredView(source, R.id.rl_item_custom_service, "field 'mRlItemCustomService' and method 'onViewClicked'");
    // castView checks the type separately, so a view with the right id but the wrong class still
    // fails with a message naming this field.
    target.mRlItemCustomService = Utils.castView(view, R.id.rl_item_custom_service, "field 'mRlItemCustomService'", AutoRelativeLayout.class);
    rlItemCustomServiceView = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous click has been
    // released on the main thread, so a fast double tap reaches the handler once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls this same method and passes the clicked view,
        // so the fragment has to tell the sources apart by v. The anonymous class keeps a
        // reference to the final target parameter until unbind removes it.
        target.onViewClicked(v);
      }
    });
    // Add-to-cart button, wired the same way: kept for unbind and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_item_add_to_cart, "field 'mBtnItemAddToCart' and method 'onViewClicked'");
    target.mBtnItemAddToCart = Utils.castView(view, R.id.btn_item_add_to_cart, "field 'mBtnItemAddToCart'", BaseTextView.class);
    btnItemAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back control, bound as an IconFontTextView and routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_item_back, "field 'mIvItemBack' and method 'onViewClicked'");
    target.mIvItemBack = Utils.castView(view, R.id.iv_item_back, "field 'mIvItemBack'", IconFontTextView.class);
    ivItemBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Share control; a click on it reaches onViewClicked with this view as v.
    view = Utils.findRequiredView(source, R.id.iv_item_share, "field 'mIvItemShare' and method 'onViewClicked'");
    target.mIvItemShare = Utils.castView(view, R.id.iv_item_share, "field 'mIvItemShare'", IconFontTextView.class);
    ivItemShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain findRequiredView with no type, because the field is declared as a bare View that is
    // used as a divider line.
    target.mViewTopBarLine = Utils.findRequiredView(source, R.id.view_detail_top_bar_line, "field 'mViewTopBarLine'");
    // The block below binds non-clickable display views for the title, price and tags; only the id
    // matters for the lookup, not the field name.
    target.mTvDetailLineDes = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_des, "field 'mTvDetailLineDes'", BaseTextView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", BaseTextView.class);
    target.mTvDetailCurrency = Utils.findRequiredViewAsType(source, R.id.tv_detail_currency, "field 'mTvDetailCurrency'", BaseTextView.class);
    target.mTvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'mTvDetailPrice'", BaseTextView.class);
    target.mTvDetailOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_origin_price, "field 'mTvDetailOriginPrice'", BaseTextView.class);
    target.mLlDetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_detail_price, "field 'mLlDetailPrice'", AutoLinearLayout.class);
    target.mTvDetailTagsPromote = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_promote, "field 'mTvDetailTagsPromote'", BaseTextView.class);
    target.mTvDetailTagsYami = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_yami, "field 'mTvDetailTagsYami'", BaseTextView.class);
    target.mTvDetailTagsShop = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_shop, "field 'mTvDetailTagsShop'", BaseTextView.class);
    // The snake_case field is bound like the rest, and it is cleared again in unbind under the
    // same name.
    target.tv_vendor_name = Utils.findRequiredViewAsType(source, R.id.tv_vendor_name, "field 'tv_vendor_name'", BaseTextView.class);
    target.mTvDetailPoint = Utils.findRequiredViewAsType(source, R.id.tv_detail_point, "field 'mTvDetailPoint'", BaseTextView.class);
    target.mLlDetailTags = Utils.findRequiredViewAsType(source, R.id.ll_detail_tags, "field 'mLlDetailTags'", AutoLinearLayout.class);
    // RatingBar is the platform widget, so the cast here checks against the android.widget class.
    target.mRbDetailRating = Utils.findRequiredViewAsType(source, R.id.rb_detail_rating, "field 'mRbDetailRating'", RatingBar.class);
    target.mTvDetalCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_detal_comment_num, "field 'mTvDetalCommentNum'", BaseTextView.class);
    // Clickable row; like every click target in this constructor, it is saved in a private field
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_item_commont, "field 'mLlItemCommont' and method 'onViewClicked'");
    target.mLlItemCommont = Utils.castView(view, R.id.ll_item_commont, "field 'mLlItemCommont'", AutoLinearLayout.class);
    llItemCommontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Selling-point container, looked up only for display, so it gets no listener and no private
    // copy.
    target.mLlDetailSellingPoint = Utils.findRequiredViewAsType(source, R.id.ll_detail_selling_point, "field 'mLlDetailSellingPoint'", AutoLinearLayout.class);
    target.mIvDetailCyteno = Utils.findRequiredViewAsType(source, R.id.iv_detail_cyteno, "field 'mIvDetailCyteno'", ImageView.class);
    target.mTvDetailYamiFreeShip = Utils.findRequiredViewAsType(source, R.id.tv_detail_yami_free_ship, "field 'mTvDetailYamiFreeShip'", BaseTextView.class);
    target.mIvDetailYamiArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_yami_arrow, "field 'mIvDetailYamiArrow'", IconFontTextView.class);
    // Clickable row in the shipping block. The arrow and free-ship text bound just above sit next
    // to it but have no listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_detail_yami, "field 'mRlDetailYami' and method 'onViewClicked'");
    target.mRlDetailYami = Utils.castView(view, R.id.rl_detail_yami, "field 'mRlDetailYami'", AutoRelativeLayout.class);
    rlDetailYamiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fields below cover the comment summary and the first comment's content, all found by the
    // ids given.
    target.mLlDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'mLlDetailInfo'", AutoLinearLayout.class);
    target.mTvDetailCommentAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_area_num, "field 'mTvDetailCommentAreaNum'", BaseTextView.class);
    target.mTvDetailCommentAreaRateNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_area_rate_num, "field 'mTvDetailCommentAreaRateNum'", BaseTextView.class);
    target.mRbDetailCommentAreaRating = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_rating, "field 'mRbDetailCommentAreaRating'", RatingBar.class);
    target.mIvDetailCommentAreaArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_area_arrow, "field 'mIvDetailCommentAreaArrow'", IconFontTextView.class);
    target.mRbDetailCommentAreaContentRating = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_rating, "field 'mRbDetailCommentAreaContentRating'", RatingBar.class);
    // The field carries an rb prefix but is bound as BaseTextView; the class argument alone
    // decides the cast, whatever the prefix says.
    target.mRbDetailCommentAreaContentContent = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_content, "field 'mRbDetailCommentAreaContentContent'", BaseTextView.class);
    target.mIvDetailCommentAreaAvatar = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_area_avatar, "field 'mIvDetailCommentAreaAvatar'", DreamImageView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    target.mRbDetailCommentAreaContentName = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_name, "field 'mRbDetailCommentAreaContentName'", BaseTextView.class);
    target.mRbDetailCommentAreaContentPurchased = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_purchased, "field 'mRbDetailCommentAreaContentPurchased'", BaseTextView.class);
    // The ll-prefixed field is cast to AutoRelativeLayout, so code using it must treat it as a
    // relative layout.
    target.mLlDetailCommentAreaContent = Utils.findRequiredViewAsType(source, R.id.ll_detail_comment_area_content, "field 'mLlDetailCommentAreaContent'", AutoRelativeLayout.class);
    target.mTvDetailCommentAreaNocomment = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_area_nocomment, "field 'mTvDetailCommentAreaNocomment'", BaseTextView.class);
    // Write-comment control, with its own listener that sends it to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_detail_comment_area_write_comment, "field 'mTvDetailCommentAreaWriteComment' and method 'onViewClicked'");
    target.mTvDetailCommentAreaWriteComment = Utils.castView(view, R.id.tv_detail_comment_area_write_comment, "field 'mTvDetailCommentAreaWriteComment'", BaseTextView.class);
    tvDetailCommentAreaWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment-area container is clickable too; clicks on it and on the write-comment control
    // arrive at the same handler with different views as v.
    view = Utils.findRequiredView(source, R.id.ll_detail_comment_area, "field 'mLlDetailCommentArea' and method 'onViewClicked'");
    target.mLlDetailCommentArea = Utils.castView(view, R.id.ll_detail_comment_area, "field 'mLlDetailCommentArea'", AutoLinearLayout.class);
    llDetailCommentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Category section: the name, arrow and list frame are display fields, and only the enclosing
    // row below is clickable.
    target.mTvDetailCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_detail_category_name, "field 'mTvDetailCategoryName'", BaseTextView.class);
    target.mTvDetailCategoryArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_category_arrow, "field 'mTvDetailCategoryArrow'", IconFontTextView.class);
    target.mFlDetailCategoryList = Utils.findRequiredViewAsType(source, R.id.fl_detail_category_list, "field 'mFlDetailCategoryList'", FrameLayout.class);
    // Category row, registered for clicks and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_detail_category, "field 'mLlDetailCategory' and method 'onViewClicked'");
    target.mLlDetailCategory = Utils.castView(view, R.id.ll_detail_category, "field 'mLlDetailCategory'", AutoLinearLayout.class);
    llDetailCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Essay section with a RecyclerView list; only the container row below takes clicks.
    target.mTvDetailEssayNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_essay_num, "field 'mTvDetailEssayNum'", BaseTextView.class);
    target.mTvDetailEssayArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_essay_arrow, "field 'mTvDetailEssayArrow'", IconFontTextView.class);
    target.mRecycleviewDetailEssayMulti = Utils.findRequiredViewAsType(source, R.id.recycleview_detail_essay_multi, "field 'mRecycleviewDetailEssayMulti'", RecyclerView.class);
    // Essay row, routed to onViewClicked like the other rows.
    view = Utils.findRequiredView(source, R.id.ll_detail_essay, "field 'mLlDetailEssay' and method 'onViewClicked'");
    target.mLlDetailEssay = Utils.castView(view, R.id.ll_detail_essay, "field 'mLlDetailEssay'", AutoLinearLayout.class);
    llDetailEssayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Album and description sections are bound only for display and carry no listeners.
    target.mTvDetailAblumName = Utils.findRequiredViewAsType(source, R.id.tv_detail_ablum_name, "field 'mTvDetailAblumName'", BaseTextView.class);
    target.mRecycleviewDetailAblumList = Utils.findRequiredViewAsType(source, R.id.recycleview_detail_ablum_list, "field 'mRecycleviewDetailAblumList'", RecyclerView.class);
    target.mLlDetailAblum = Utils.findRequiredViewAsType(source, R.id.ll_detail_ablum, "field 'mLlDetailAblum'", AutoLinearLayout.class);
    target.mTvDetailDesName = Utils.findRequiredViewAsType(source, R.id.tv_detail_des_name, "field 'mTvDetailDesName'", BaseTextView.class);
    target.mLlDetailDesAttribute = Utils.findRequiredViewAsType(source, R.id.ll_detail_des_attribute, "field 'mLlDetailDesAttribute'", AutoLinearLayout.class);
    target.mllDetailDesContent = Utils.findRequiredViewAsType(source, R.id.ll_detail_des_content, "field 'mllDetailDesContent'", AutoLinearLayout.class);
    target.mLlDetailDes = Utils.findRequiredViewAsType(source, R.id.ll_detail_des, "field 'mLlDetailDes'", AutoLinearLayout.class);
    target.mLlDetailTopBar = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_bar, "field 'mLlDetailTopBar'", AutoLinearLayout.class);
    // ObservableScrollView is the app's own scroll widget, and the cast fails if the layout holds
    // a different class under this id.
    target.mScrollviewDetail = Utils.findRequiredViewAsType(source, R.id.scrollview_detail, "field 'mScrollviewDetail'", ObservableScrollView.class);
    // The field name and the id differ; the lookup uses the id tv_product_detail_reminder, and the
    // field name only appears in the error message.
    target.mTvdetailLimitedNum = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_reminder, "field 'mTvdetailLimitedNum'", BaseTextView.class);
    // Three radio buttons and their RadioGroup are bound as plain fields; no listener is set on
    // them here.
    target.mRbDetailGood = Utils.findRequiredViewAsType(source, R.id.rb_detail_good, "field 'mRbDetailGood'", BaseRadioButton.class);
    target.mRbDetailComment = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment, "field 'mRbDetailComment'", BaseRadioButton.class);
    target.mRbDetailDes = Utils.findRequiredViewAsType(source, R.id.rb_detail_des, "field 'mRbDetailDes'", BaseRadioButton.class);
    target.mRgDetailBar = Utils.findRequiredViewAsType(source, R.id.rg_detail_bar, "field 'mRgDetailBar'", RadioGroup.class);
    target.mViewDetailDesAttributeLine = Utils.findRequiredView(source, R.id.view_detail_des_attribute_line, "field 'mViewDetailDesAttributeLine'");
    // Terms text is clickable and forwarded to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_detail_terms, "field 'mTvDetailTerms' and method 'onViewClicked'");
    target.mTvDetailTerms = Utils.castView(view, R.id.tv_detail_terms, "field 'mTvDetailTerms'", BaseTextView.class);
    tvDetailTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Out-of-stock recommendation section; its header row is bound with a click listener further
    // down.
    target.mTvDetailOosRecommandName = Utils.findRequiredViewAsType(source, R.id.tv_detail_oos_recommand_name, "field 'mTvDetailOosRecommandName'", BaseTextView.class);
    target.mTvDetailOosRecommandArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_oos_recommand_arrow, "field 'mTvDetailOosRecommandArrow'", IconFontTextView.class);
    target.mFlDetailOosRecommandList = Utils.findRequiredViewAsType(source, R.id.fl_detail_oos_recommand_list, "field 'mFlDetailOosRecommandList'", FrameLayout.class);
    target.mLlDetailOosRecommand = Utils.findRequiredViewAsType(source, R.id.ll_detail_oos_recommand, "field 'mLlDetailOosRecommand'", AutoLinearLayout.class);
    // The ViewPager and the indicator container are bound separately, and the indicator field maps
    // to the id ll_container.
    target.itemViewpager = Utils.findRequiredViewAsType(source, R.id.item_viewpager, "field 'itemViewpager'", ViewPager.class);
    target.itemIndicator = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'itemIndicator'", AutoLinearLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", AutoRelativeLayout.class);
    // The llCommentTags field is bound to ll_reply_tags; a layout change has to keep that id, not
    // the field name.
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.ll_reply_tags, "field 'llCommentTags'", AutoLinearLayout.class);
    target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.vlayout_banner_image, "field 'mBannerImage'", DreamImageView.class);
    // The recommendation row's field has no m prefix but is wired the same as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.rl_detail_oos_recommand, "field 'rlDetailOosRecommand' and method 'onViewClicked'");
    target.rlDetailOosRecommand = Utils.castView(view, R.id.rl_detail_oos_recommand, "field 'rlDetailOosRecommand'", AutoRelativeLayout.class);
    rlDetailOosRecommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bottom bar container and its top divider; the divider is a bare View.
    target.llBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'llBottomContent'", AutoLinearLayout.class);
    target.viewBottomTopLine = Utils.findRequiredView(source, R.id.view_bottom_top_line, "field 'viewBottomTopLine'");
    // The refresh layout from androidx is bound only as a field; no refresh listener is installed
    // here.
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
    target.tvOrderConsolidation = Utils.findRequiredViewAsType(source, R.id.tv_order_consolidation, "field 'tvOrderConsolidation'", BaseTextView.class);
    // The denomination list and its container; llDenomination is cast to the platform
    // LinearLayout, not the AutoLinearLayout used elsewhere.
    target.rvDenomination = Utils.findRequiredViewAsType(source, R.id.rv_denomination, "field 'rvDenomination'", RecyclerView.class);
    target.llDenomination = Utils.findRequiredViewAsType(source, R.id.ll_denomination, "field 'llDenomination'", LinearLayout.class);
    target.tvDenominationTitle = Utils.findRequiredViewAsType(source, R.id.tv_denomination_title, "field 'tvDenominationTitle'", BaseTextView.class);
    // Recharge-account option, clickable and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_recharge_account, "field 'tvRechargeAccount' and method 'onViewClicked'");
    target.tvRechargeAccount = Utils.castView(view, R.id.tv_recharge_account, "field 'tvRechargeAccount'", BaseTextView.class);
    tvRechargeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Recharge-email option, wired the same way as the account option above.
    view = Utils.findRequiredView(source, R.id.tv_recharge_email, "field 'tvRechargeEmail' and method 'onViewClicked'");
    target.tvRechargeEmail = Utils.castView(view, R.id.tv_recharge_email, "field 'tvRechargeEmail'", BaseTextView.class);
    tvRechargeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is named tvReciveEmail while the id is tv_receive_email; lookup and unbind both
    // use the field name as written.
    target.tvReciveEmail = Utils.findRequiredViewAsType(source, R.id.tv_receive_email, "field 'tvReciveEmail'", BaseTextView.class);
    target.tvCurrEmail = Utils.findRequiredViewAsType(source, R.id.tv_curr_email, "field 'tvCurrEmail'", BaseTextView.class);
    // Two BaseEditText inputs, for the receiving email and the cart quantity, are bound without
    // listeners here.
    target.etReceiveEmail = Utils.findRequiredViewAsType(source, R.id.et_receive_email, "field 'etReceiveEmail'", BaseEditText.class);
    target.mEtShopCartNum = Utils.findRequiredViewAsType(source, R.id.et_shop_cart_num, "field 'mEtShopCartNum'", BaseEditText.class);
    target.tvGiftCardChooseErrorTips = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_choose_error_tips, "field 'tvGiftCardChooseErrorTips'", BaseTextView.class);
    target.tvGifyEmailTips = Utils.findRequiredViewAsType(source, R.id.tv_gift_email_tips, "field 'tvGifyEmailTips'", BaseTextView.class);
    target.mTvCartItemLimit = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_limit, "field 'mTvCartItemLimit'", BaseTextView.class);
    // The minus and plus controls each get their own listener, but both reach onViewClicked, so
    // only v separates a decrement from an increment.
    view = Utils.findRequiredView(source, R.id.iv_item_minus, "field 'ivItemMinus' and method 'onViewClicked'");
    target.ivItemMinus = Utils.castView(view, R.id.iv_item_minus, "field 'ivItemMinus'", ImageView.class);
    ivItemMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plus control, kept in ivItemAddView so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_item_add, "field 'ivItemAdd' and method 'onViewClicked'");
    target.ivItemAdd = Utils.castView(view, R.id.iv_item_add, "field 'ivItemAdd'", ImageView.class);
    ivItemAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container for the receive-email block, cast to the platform LinearLayout.
    target.llReceiveEmail = Utils.findRequiredViewAsType(source, R.id.ll_receive_email, "field 'llReceiveEmail'", LinearLayout.class);
    // Change-email control, clickable and forwarded to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_change_email, "field 'tvChangeEmail' and method 'onViewClicked'");
    target.tvChangeEmail = Utils.castView(view, R.id.tv_change_email, "field 'tvChangeEmail'", BaseTextView.class);
    tvChangeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewYamiLine = Utils.findRequiredView(source, R.id.view_yami_line, "field 'viewYamiLine'");
    // Brand row; clicks go to onViewClicked, and the brand details below are display-only.
    view = Utils.findRequiredView(source, R.id.ll_detail_brand, "field 'mLlDetailBrand' and method 'onViewClicked'");
    target.mLlDetailBrand = Utils.castView(view, R.id.ll_detail_brand, "field 'mLlDetailBrand'", AutoLinearLayout.class);
    llDetailBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rl-prefixed field is cast to AutoLinearLayout; the prefix does not match the type that
    // is checked.
    target.mRlDetailBrand = Utils.findRequiredViewAsType(source, R.id.rl_detail_brand, "field 'mRlDetailBrand'", AutoLinearLayout.class);
    target.mIvDetailBrandIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_brand_icon, "field 'mIvDetailBrandIcon'", DreamImageView.class);
    target.mTvDetailBrandName = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand_name, "field 'mTvDetailBrandName'", BaseTextView.class);
    target.mTvDetailBrandNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand_num, "field 'mTvDetailBrandNum'", BaseTextView.class);
    target.mTvDetailBrandArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand_arrow, "field 'mTvDetailBrandArrow'", BaseTextView.class);
    target.mFlDetailBrandList = Utils.findRequiredViewAsType(source, R.id.fl_detail_brand_list, "field 'mFlDetailBrandList'", FrameLayout.class);
    // Coupon row, the last of the nineteen clickable views; it is cast to AutoRelativeLayout
    // despite the ll prefix.
    view = Utils.findRequiredView(source, R.id.ll_detail_line_coupon, "field 'llDetailLineCoupon' and method 'onViewClicked'");
    target.llDetailLineCoupon = Utils.castView(view, R.id.ll_detail_line_coupon, "field 'llDetailLineCoupon'", AutoRelativeLayout.class);
    llDetailLineCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailLineCoupon = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_coupon, "field 'tvDetailLineCoupon'", BaseTextView.class);
    // TagGroup needs no import here, so by Java's name rules it resolves as a type visible in this
    // package.
    target.Line_Coupon = Utils.findRequiredViewAsType(source, R.id.id_CouponLine, "field 'Line_Coupon'", TagGroup.class);
    target.ivDetailLineCouponArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_coupon_arrow, "field 'ivDetailLineCouponArrow'", IconFontTextView.class);
    // Two bare divider Views around the coupon line, bound without a type argument.
    target.viewCouponLineBottom = Utils.findRequiredView(source, R.id.view_copon_line_bottom, "field 'viewCouponLineBottom'");
    target.viewCouponLineTop = Utils.findRequiredView(source, R.id.view_copon_line_top, "field 'viewCouponLineTop'");
    // Last binding; any new field added here also needs a matching null assignment in unbind.
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, because the field is cleared on the next lines while the fragment is still
    // needed to null its views.
    GiftCardDetailFragment target = this.target;
    // A second unbind call, or one after a failed clear, throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call sees the binding as already done.
    this.target = null;

    // Nulling each view field lets the fragment outlive its view hierarchy without holding on to
    // it. Fragment code running after unbind will find these fields null and must check for that.
    target.mIvItemCustomService = null;
    target.mTvItemCustomerService = null;
    target.mRlItemCustomService = null;
    target.mBtnItemAddToCart = null;
    target.mIvItemBack = null;
    target.mIvItemShare = null;
    target.mViewTopBarLine = null;
    target.mTvDetailLineDes = null;
    target.mTvDetailTitle = null;
    target.mTvDetailCurrency = null;
    target.mTvDetailPrice = null;
    target.mTvDetailOriginPrice = null;
    target.mLlDetailPrice = null;
    target.mTvDetailTagsPromote = null;
    target.mTvDetailTagsYami = null;
    target.mTvDetailTagsShop = null;
    target.tv_vendor_name = null;
    target.mTvDetailPoint = null;
    target.mLlDetailTags = null;
    target.mRbDetailRating = null;
    target.mTvDetalCommentNum = null;
    target.mLlItemCommont = null;
    target.mLlDetailSellingPoint = null;
    target.mIvDetailCyteno = null;
    target.mTvDetailYamiFreeShip = null;
    target.mIvDetailYamiArrow = null;
    target.mRlDetailYami = null;
    target.mLlDetailInfo = null;
    target.mTvDetailCommentAreaNum = null;
    target.mTvDetailCommentAreaRateNum = null;
    target.mRbDetailCommentAreaRating = null;
    target.mIvDetailCommentAreaArrow = null;
    target.mRbDetailCommentAreaContentRating = null;
    target.mRbDetailCommentAreaContentContent = null;
    target.mIvDetailCommentAreaAvatar = null;
    target.ivVipTag = null;
    target.mRbDetailCommentAreaContentName = null;
    target.mRbDetailCommentAreaContentPurchased = null;
    target.mLlDetailCommentAreaContent = null;
    target.mTvDetailCommentAreaNocomment = null;
    target.mTvDetailCommentAreaWriteComment = null;
    target.mLlDetailCommentArea = null;
    target.mTvDetailCategoryName = null;
    target.mTvDetailCategoryArrow = null;
    target.mFlDetailCategoryList = null;
    target.mLlDetailCategory = null;
    target.mTvDetailEssayNum = null;
    target.mTvDetailEssayArrow = null;
    target.mRecycleviewDetailEssayMulti = null;
    target.mLlDetailEssay = null;
    target.mTvDetailAblumName = null;
    target.mRecycleviewDetailAblumList = null;
    target.mLlDetailAblum = null;
    target.mTvDetailDesName = null;
    target.mLlDetailDesAttribute = null;
    target.mllDetailDesContent = null;
    target.mLlDetailDes = null;
    target.mLlDetailTopBar = null;
    target.mScrollviewDetail = null;
    target.mTvdetailLimitedNum = null;
    target.mRbDetailGood = null;
    target.mRbDetailComment = null;
    target.mRbDetailDes = null;
    target.mRgDetailBar = null;
    target.mViewDetailDesAttributeLine = null;
    target.mTvDetailTerms = null;
    target.mTvDetailOosRecommandName = null;
    target.mTvDetailOosRecommandArrow = null;
    target.mFlDetailOosRecommandList = null;
    target.mLlDetailOosRecommand = null;
    target.itemViewpager = null;
    target.itemIndicator = null;
    target.rlBanner = null;
    target.llCommentTags = null;
    target.mBannerImage = null;
    target.rlDetailOosRecommand = null;
    target.llBottomContent = null;
    target.viewBottomTopLine = null;
    target.swp = null;
    target.tvOrderConsolidation = null;
    target.rvDenomination = null;
    target.llDenomination = null;
    target.tvDenominationTitle = null;
    target.tvRechargeAccount = null;
    target.tvRechargeEmail = null;
    target.tvReciveEmail = null;
    target.tvCurrEmail = null;
    target.etReceiveEmail = null;
    target.mEtShopCartNum = null;
    target.tvGiftCardChooseErrorTips = null;
    target.tvGifyEmailTips = null;
    target.mTvCartItemLimit = null;
    target.ivItemMinus = null;
    target.ivItemAdd = null;
    target.llReceiveEmail = null;
    target.tvChangeEmail = null;
    target.viewYamiLine = null;
    target.mLlDetailBrand = null;
    target.mRlDetailBrand = null;
    target.mIvDetailBrandIcon = null;
    target.mTvDetailBrandName = null;
    target.mTvDetailBrandNum = null;
    target.mTvDetailBrandArrow = null;
    target.mFlDetailBrandList = null;
    target.llDetailLineCoupon = null;
    target.tvDetailLineCoupon = null;
    // Coupon tag field, cleared under its unusual name exactly as it was assigned.
    target.Line_Coupon = null;
    target.ivDetailLineCouponArrow = null;
    target.viewCouponLineBottom = null;
    target.viewCouponLineTop = null;
    // Final view field; this null list follows the same order as the assignments in the
    // constructor.
    target.tvVipTips = null;

    // Removing each listener drops the anonymous listener, and with it the reference to the
    // fragment that it captured, so a late click on a detached view does nothing.
    rlItemCustomServiceView.setOnClickListener(null);
    // The private copy is cleared once its listener is removed, so the binding no longer
    // references the view either.
    rlItemCustomServiceView = null;
    btnItemAddToCartView.setOnClickListener(null);
    btnItemAddToCartView = null;
    ivItemBackView.setOnClickListener(null);
    ivItemBackView = null;
    ivItemShareView.setOnClickListener(null);
    ivItemShareView = null;
    llItemCommontView.setOnClickListener(null);
    llItemCommontView = null;
    rlDetailYamiView.setOnClickListener(null);
    rlDetailYamiView = null;
    tvDetailCommentAreaWriteCommentView.setOnClickListener(null);
    tvDetailCommentAreaWriteCommentView = null;
    llDetailCommentAreaView.setOnClickListener(null);
    llDetailCommentAreaView = null;
    llDetailCategoryView.setOnClickListener(null);
    llDetailCategoryView = null;
    llDetailEssayView.setOnClickListener(null);
    llDetailEssayView = null;
    // Terms listener removed and its reference cleared in the same two steps as every other click
    // target.
    tvDetailTermsView.setOnClickListener(null);
    tvDetailTermsView = null;
    rlDetailOosRecommandView.setOnClickListener(null);
    rlDetailOosRecommandView = null;
    tvRechargeAccountView.setOnClickListener(null);
    tvRechargeAccountView = null;
    tvRechargeEmailView.setOnClickListener(null);
    tvRechargeEmailView = null;
    // Minus and plus controls are detached one after the other, just as they were bound.
    ivItemMinusView.setOnClickListener(null);
    ivItemMinusView = null;
    ivItemAddView.setOnClickListener(null);
    ivItemAddView = null;
    tvChangeEmailView.setOnClickListener(null);
    tvChangeEmailView = null;
    llDetailBrandView.setOnClickListener(null);
    llDetailBrandView = null;
    // Last listener removed; after this the binding holds no views and no fragment.
    llDetailLineCouponView.setOnClickListener(null);
    llDetailLineCouponView = null;
  }
}
