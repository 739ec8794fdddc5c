/*
 * Binds the product detail activity's fields to views by resource id and sends clicks on seven of
 * those views to the activity's onClick. ButterKnife calls bind, which creates an InnerUnbinder.
 * Its constructor does every lookup and attaches every listener in one pass, writing straight into
 * the activity's package-visible fields. The unbinder keeps its own references to the clickable
 * views. That lets unbind null every target field first, then detach those listeners, and finally
 * drop the target, after which a second unbind throws.
 */
package com.cyteno.yamiapp.activity.Product;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.ui.widget.MyScrollView;

/**
 * The type parameter lets one binder serve the activity or a subclass of it, since every
 * assignment goes through fields declared on the activity.
 */
public class P0_ProductDetailActivity$$ViewBinder<T extends com.cyteno.yamiapp.activity.Product.P0_ProductDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh InnerUnbinder, so binding the same activity twice performs every
    // lookup twice and leaves two unbinders, each able to clear the fields once.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the seven clickable views; it is valid from construction until its
   * single permitted unbind call.
   */
  protected static class InnerUnbinder<T extends com.cyteno.yamiapp.activity.Product.P0_ProductDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that bindings
     * were already cleared.
     */
    protected T target;

    /**
     * Kept apart from target.mProductDetailBack because unbind nulls the target fields before
     * detaching listeners and needs these references to reach the views afterwards; the six view
     * fields below exist for the same reason.
     */
    private View viewBack;

    private View viewHome;

    private View viewComment;

    private View viewAddCart;

    private View viewFavorite;

    private View viewShare;

    private View viewCommentsPanel;

    /**
     * source is the object the finder searches for views, here the activity itself. Lookups run in
     * the order written, and the first view that is missing or has the wrong class stops the
     * constructor with an exception, leaving earlier fields assigned and later ones untouched.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The listeners created below read the constructor parameter, not this field, so they keep
      // the target reachable until unbind detaches them.
      this.target = target;

      // Scratch variable reused for each clickable view: looked up once, stored into the target
      // field, saved in the matching unbinder field, then given a listener.
      View view;
      // The quoted text names the target field and is what the error message reports if
      // vp_product_detail is absent or is not a ViewPager.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp_product_detail, "field 'mViewPager'", ViewPager.class);
      target.llContainer = finder.findRequiredViewAsType(source, R.id.ll_product_detail_container, "field 'llContainer'", LinearLayout.class);
      target.mTvProductDetailTitle = finder.findRequiredViewAsType(source, R.id.tv_product_detail_title, "field 'mTvProductDetailTitle'", TextView.class);
      target.mTvProductDetailPrice = finder.findRequiredViewAsType(source, R.id.tv_product_detail_price, "field 'mTvProductDetailPrice'", TextView.class);
      target.mTvProductDetailPriceOriginal = finder.findRequiredViewAsType(source, R.id.tv_product_detail_price_original, "field 'mTvProductDetailPriceOriginal'", TextView.class);
      target.mFlProductDetailPriceBeforePromote = finder.findRequiredViewAsType(source, R.id.fl_product_detail_price_before_promote, "field 'mFlProductDetailPriceBeforePromote'", FrameLayout.class);
      target.mTvProductDetailPoint = finder.findRequiredViewAsType(source, R.id.tv_product_detail_point, "field 'mTvProductDetailPoint'", TextView.class);
      target.mTvProductDetailReminder = finder.findRequiredViewAsType(source, R.id.tv_product_detail_reminder, "field 'mTvProductDetailReminder'", TextView.class);
      target.mTvProductDetailReview = finder.findRequiredViewAsType(source, R.id.tv_product_detail_review, "field 'mTvProductDetailReview'", TextView.class);
      target.mTvProductDetailShare = finder.findRequiredViewAsType(source, R.id.tv_product_detail_share, "field 'mTvProductDetailShare'", TextView.class);
      target.mTvProductDetailCollect = finder.findRequiredViewAsType(source, R.id.tv_product_detail_collect, "field 'mTvProductDetailCollect'", TextView.class);
      target.mTvProductDetailShipToTitle = finder.findRequiredViewAsType(source, R.id.tv_product_detail_ship_to_title, "field 'mTvProductDetailShipToTitle'", TextView.class);
      target.mTvProductDetailShipToReminder = finder.findRequiredViewAsType(source, R.id.tv_product_detail_ship_to_reminder, "field 'mTvProductDetailShipToReminder'", TextView.class);
      target.mTvProductDetailShipToIn = finder.findRequiredViewAsType(source, R.id.tv_product_detail_ship_to_in, "field 'mTvProductDetailShipToIn'", ImageView.class);
      target.mRlProductDetailShipToAll = finder.findRequiredViewAsType(source, R.id.rl_product_detail_ship_to_all, "field 'mRlProductDetailShipToAll'", RelativeLayout.class);
      target.mTvProductDetailVendorTitle = finder.findRequiredViewAsType(source, R.id.tv_product_detail_vendor_title, "field 'mTvProductDetailVendorTitle'", TextView.class);
      target.mTvProductDetailVendorReminder = finder.findRequiredViewAsType(source, R.id.tv_product_detail_vendor_reminder, "field 'mTvProductDetailVendorReminder'", TextView.class);
      target.mTvProductDetailVendorArrow = finder.findRequiredViewAsType(source, R.id.tv_product_detail_vendor_arrow, "field 'mTvProductDetailVendorArrow'", ImageView.class);
      target.mTvProductDetailLine = finder.findRequiredViewAsType(source, R.id.tv_product_detail_line, "field 'mTvProductDetailLine'", TextView.class);
      target.mTvProductDetailVendorFreight = finder.findRequiredViewAsType(source, R.id.tv_product_detail_vendor_freight, "field 'mTvProductDetailVendorFreight'", TextView.class);
      target.mTvProductDetailVendorFreightDes = finder.findRequiredViewAsType(source, R.id.tv_product_detail_vendor_freight_des, "field 'mTvProductDetailVendorFreightDes'", TextView.class);
      target.mRlProductDetailDisclaimer = finder.findRequiredViewAsType(source, R.id.rl_product_detail_disclaimer, "field 'mRlProductDetailDisclaimer'", RelativeLayout.class);
      target.mRlProductDetailVendor = finder.findRequiredViewAsType(source, R.id.rl_product_detail_vendor, "field 'mRlProductDetailVendor'", RelativeLayout.class);
      target.mTvProductDetailReviewTitle = finder.findRequiredViewAsType(source, R.id.tv_product_detail_review_title, "field 'mTvProductDetailReviewTitle'", TextView.class);
      target.mTvProductDetailReviewRating = finder.findRequiredViewAsType(source, R.id.tv_product_detail_review_rating, "field 'mTvProductDetailReviewRating'", TextView.class);
      target.mRoomRatingbar = finder.findRequiredViewAsType(source, R.id.room_ratingbar, "field 'mRoomRatingbar'", RatingBar.class);
      target.mTvProductDetailReviewIn = finder.findRequiredViewAsType(source, R.id.tv_product_detail_review_in, "field 'mTvProductDetailReviewIn'", ImageView.class);
      target.mTvLineReview = finder.findRequiredViewAsType(source, R.id.tv_line_review, "field 'mTvLineReview'", TextView.class);
      target.mRlProductDetailReview = finder.findRequiredViewAsType(source, R.id.rl_product_detail_review, "field 'mRlProductDetailReview'", RelativeLayout.class);
      target.mTvProductDetailWriteReview = finder.findRequiredViewAsType(source, R.id.tv_product_detail_write_review, "field 'mTvProductDetailWriteReview'", TextView.class);
      target.mLlProductDetailWriteReview = finder.findRequiredViewAsType(source, R.id.ll_product_detail_write_review, "field 'mLlProductDetailWriteReview'", LinearLayout.class);
      target.mRlProductDetailBrandTitle = finder.findRequiredViewAsType(source, R.id.rl_product_detail_brand_title, "field 'mRlProductDetailBrandTitle'", TextView.class);
      target.mRlProductDetailBrandName = finder.findRequiredViewAsType(source, R.id.rl_product_detail_brand_name, "field 'mRlProductDetailBrandName'", TextView.class);
      target.mRlProductDetailBrandArrow = finder.findRequiredViewAsType(source, R.id.rl_product_detail_brand_arrow, "field 'mRlProductDetailBrandArrow'", ImageView.class);
      target.mRlProductDetailBrand = finder.findRequiredViewAsType(source, R.id.rl_product_detail_brand, "field 'mRlProductDetailBrand'", LinearLayout.class);
      target.mTvProductDetailDetail = finder.findRequiredViewAsType(source, R.id.tv_product_detail_detail, "field 'mTvProductDetailDetail'", RadioButton.class);
      target.mTvProductDetailLike = finder.findRequiredViewAsType(source, R.id.tv_product_detail_like, "field 'mTvProductDetailLike'", RadioButton.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_product_detail, "field 'mRadioGroup'", RadioGroup.class);
      target.mTvProductDetailBrand = finder.findRequiredViewAsType(source, R.id.tv_product_detail_brand, "field 'mTvProductDetailBrand'", TextView.class);
      target.mTvProductDetailLocal = finder.findRequiredViewAsType(source, R.id.tv_product_detail_local, "field 'mTvProductDetailLocal'", TextView.class);
      target.mTvProductDetailWeight = finder.findRequiredViewAsType(source, R.id.tv_product_detail_weight, "field 'mTvProductDetailWeight'", TextView.class);
      target.mWebView = finder.findRequiredViewAsType(source, R.id.wv_product_detail, "field 'mWebView'", WebView.class);
      target.mGlProductDetailYouMayLike = finder.findRequiredViewAsType(source, R.id.gl_product_detail_you_may_like, "field 'mGlProductDetailYouMayLike'", RecyclerView.class);
      target.mLlProductDetailYouMayLike = finder.findRequiredViewAsType(source, R.id.ll_product_detail_you_may_like, "field 'mLlProductDetailYouMayLike'", LinearLayout.class);
      target.mP0ProductMain = finder.findRequiredViewAsType(source, R.id.p0_product_main, "field 'mP0ProductMain'", LinearLayout.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.sv_product_detail_MyScrollView, "field 'mScrollView'", MyScrollView.class);
      // The raw View is fetched first so one instance can be both cast into the field and used for
      // the listener; the description names both the field and onClick because both depend on this
      // view.
      view = finder.findRequiredView(source, R.id.product_detail_back, "field 'mProductDetailBack' and method 'onClick'");
      // castView checks the view against the field's declared type (ImageView in the activity) and
      // throws with this description on a mismatch.
      target.mProductDetailBack = finder.castView(view, R.id.product_detail_back, "field 'mProductDetailBack'");
      viewBack = view;
      // ButterKnife's DebouncingOnClickListener drops a click that follows too soon after one it
      // has just handled, then calls doClick; every wrapper here passes the clicked view to
      // target.onClick, which branches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Same pattern as the back button: look up, cast into the field, remember for unbind, attach
      // the debounced forwarder.
      view = finder.findRequiredView(source, R.id.product_detail_home, "field 'mProductDetailHome' and method 'onClick'");
      target.mProductDetailHome = finder.castView(view, R.id.product_detail_home, "field 'mProductDetailHome'");
      viewHome = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The head radio group and its two buttons are bound without click wiring; the activity
      // attaches its own listeners to them in initData.
      target.mTvProductDetailDetailHead = finder.findRequiredViewAsType(source, R.id.tv_product_detail_detail_head, "field 'mTvProductDetailDetailHead'", RadioButton.class);
      target.mTvProductDetailLikeHead = finder.findRequiredViewAsType(source, R.id.tv_product_detail_like_head, "field 'mTvProductDetailLikeHead'", RadioButton.class);
      target.mRadioGroupHead = finder.findRequiredViewAsType(source, R.id.rg_product_detail_select, "field 'mRadioGroupHead'", RadioGroup.class);
      target.mTvProductDetailNumberPick = finder.findRequiredViewAsType(source, R.id.tv_product_detail_number_pick, "field 'mTvProductDetailNumberPick'", EditText.class);
      // The debounced forwarder attached here is later replaced when the activity calls
      // setOnClickListener on this same view, since a View keeps only one click listener.
      view = finder.findRequiredView(source, R.id.tv_product_detail_add_cart, "field 'mllProductDetailAddCart' and method 'onClick'");
      target.mllProductDetailAddCart = finder.castView(view, R.id.tv_product_detail_add_cart, "field 'mllProductDetailAddCart'");
      viewAddCart = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mllProductDetailHead = finder.findRequiredViewAsType(source, R.id.ll_product_detail_all_head, "field 'mllProductDetailHead'", LinearLayout.class);
      // Favorite, comment and share rows all forward to the same onClick, which tells them apart
      // only by view id, so these ids must stay in its switch.
      view = finder.findRequiredView(source, R.id.ll_product_detail_favorite, "field 'mFavorite' and method 'onClick'");
      target.mFavorite = finder.castView(view, R.id.ll_product_detail_favorite, "field 'mFavorite'");
      viewFavorite = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // This row and the comments panel both reach the activity's comment branch, which opens the
      // review list only once comments have loaded.
      view = finder.findRequiredView(source, R.id.ll_product_detail_comment, "field 'mComment' and method 'onClick'");
      target.mComment = finder.castView(view, R.id.ll_product_detail_comment, "field 'mComment'");
      viewComment = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_product_detail_share, "field 'mShare' and method 'onClick'");
      target.mShare = finder.castView(view, R.id.ll_product_detail_share, "field 'mShare'");
      viewShare = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_foot gets no listener; the activity only toggles its visibility, hiding it for gift
      // items.
      target.mllFoot = finder.findRequiredViewAsType(source, R.id.ll_foot, "field 'mllFoot'", LinearLayout.class);
      // Stored into a plain View field, so no castView step is needed before assignment.
      view = finder.findRequiredView(source, R.id.product_comments_panel, "field 'mProductCommentsPanel' and method 'onClick'");
      target.mProductCommentsPanel = view;
      viewCommentsPanel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // No type check is needed because the target field is declared as View; any view class
      // satisfies it.
      target.mReviewOverview = finder.findRequiredView(source, R.id.ll_product_review_overview, "field 'mReviewOverview'");
      target.mCommentContentView = finder.findRequiredViewAsType(source, R.id.pd_comment_content, "field 'mCommentContentView'", TextView.class);
      target.mCommentRatingView = finder.findRequiredViewAsType(source, R.id.pd_comment_rating, "field 'mCommentRatingView'", RatingBar.class);
      target.mCommentTimestampView = finder.findRequiredViewAsType(source, R.id.pd_comment_timestamp, "field 'mCommentTimestampView'", TextView.class);
      target.mCommentUserAvatarView = finder.findRequiredViewAsType(source, R.id.pd_user_avatar_image, "field 'mCommentUserAvatarView'", ImageView.class);
      target.mCommentUserNickView = finder.findRequiredViewAsType(source, R.id.pd_user_nickname, "field 'mCommentUserNickView'", TextView.class);
      target.mTvGift = finder.findRequiredViewAsType(source, R.id.tv_product_detail_gift, "field 'mTvGift'", TextView.class);
      target.mNoCommentTipView = finder.findRequiredViewAsType(source, R.id.tv_product_no_comments_tip, "field 'mNoCommentTipView'", TextView.class);
      target.mLatestCommentPanel = finder.findRequiredViewAsType(source, R.id.ll_latest_comment_panel, "field 'mLatestCommentPanel'", LinearLayout.class);
      target.mIvProductDetailReview = finder.findRequiredViewAsType(source, R.id.iv_product_detail_review, "field 'mIvProductDetailReview'", ImageView.class);
      target.mIvProductDetailShare = finder.findRequiredViewAsType(source, R.id.iv_product_detail_share, "field 'mIvProductDetailShare'", ImageView.class);
      target.mIvProductDetailCollection = finder.findRequiredViewAsType(source, R.id.iv_product_detail_collect, "field 'mIvProductDetailCollection'", ImageView.class);
      target.mTvProductDetailDisclaimerArrow = finder.findRequiredViewAsType(source, R.id.tv_product_detail_disclaimer_arrow, "field 'mTvProductDetailDisclaimerArrow'", ImageView.class);
      target.mFlLoading = finder.findRequiredViewAsType(source, R.id.fl_loading, "field 'mFlLoading'", FrameLayout.class);
      // Every field assigned in this constructor has a matching null assignment in unbind, and a
      // field added here needs one there too.
      target.soldOutImageView = finder.findRequiredViewAsType(source, R.id.iv_detail_sold_out, "field 'soldOutImageView'", ImageView.class);
    }

    /**
     * Reverses the constructor exactly once: fields, then listeners, then the target reference.
     */
    @Override
    public void unbind() {
      // Read into a local so the null check and all later writes use one snapshot of the field.
      T target = this.target;
      // A second call finds target already null and throws, so an unbinder cannot be reused.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields releases the activity's references to its views; activity code that
      // touches these fields afterwards sees null.
      target.mViewPager = null;
      target.llContainer = null;
      target.mTvProductDetailTitle = null;
      target.mTvProductDetailPrice = null;
      target.mTvProductDetailPriceOriginal = null;
      target.mFlProductDetailPriceBeforePromote = null;
      target.mTvProductDetailPoint = null;
      target.mTvProductDetailReminder = null;
      target.mTvProductDetailReview = null;
      target.mTvProductDetailShare = null;
      target.mTvProductDetailCollect = null;
      target.mTvProductDetailShipToTitle = null;
      target.mTvProductDetailShipToReminder = null;
      target.mTvProductDetailShipToIn = null;
      target.mRlProductDetailShipToAll = null;
      target.mTvProductDetailVendorTitle = null;
      target.mTvProductDetailVendorReminder = null;
      target.mTvProductDetailVendorArrow = null;
      target.mTvProductDetailLine = null;
      target.mTvProductDetailVendorFreight = null;
      target.mTvProductDetailVendorFreightDes = null;
      target.mRlProductDetailDisclaimer = null;
      target.mRlProductDetailVendor = null;
      target.mTvProductDetailReviewTitle = null;
      target.mTvProductDetailReviewRating = null;
      target.mRoomRatingbar = null;
      target.mTvProductDetailReviewIn = null;
      target.mTvLineReview = null;
      target.mRlProductDetailReview = null;
      target.mTvProductDetailWriteReview = null;
      target.mLlProductDetailWriteReview = null;
      target.mRlProductDetailBrandTitle = null;
      target.mRlProductDetailBrandName = null;
      target.mRlProductDetailBrandArrow = null;
      target.mRlProductDetailBrand = null;
      target.mTvProductDetailDetail = null;
      target.mTvProductDetailLike = null;
      target.mRadioGroup = null;
      target.mTvProductDetailBrand = null;
      target.mTvProductDetailLocal = null;
      target.mTvProductDetailWeight = null;
      target.mWebView = null;
      target.mGlProductDetailYouMayLike = null;
      target.mLlProductDetailYouMayLike = null;
      target.mP0ProductMain = null;
      target.mScrollView = null;
      target.mProductDetailBack = null;
      target.mProductDetailHome = null;
      target.mTvProductDetailDetailHead = null;
      target.mTvProductDetailLikeHead = null;
      target.mRadioGroupHead = null;
      target.mTvProductDetailNumberPick = null;
      target.mllProductDetailAddCart = null;
      target.mllProductDetailHead = null;
      target.mFavorite = null;
      target.mComment = null;
      target.mShare = null;
      target.mllFoot = null;
      target.mProductCommentsPanel = null;
      target.mReviewOverview = null;
      target.mCommentContentView = null;
      target.mCommentRatingView = null;
      target.mCommentTimestampView = null;
      target.mCommentUserAvatarView = null;
      target.mCommentUserNickView = null;
      target.mTvGift = null;
      target.mNoCommentTipView = null;
      target.mLatestCommentPanel = null;
      target.mIvProductDetailReview = null;
      target.mIvProductDetailShare = null;
      target.mIvProductDetailCollection = null;
      target.mTvProductDetailDisclaimerArrow = null;
      target.mFlLoading = null;
      target.soldOutImageView = null;

      // Listeners are detached through the saved views because the target fields are already null;
      // detaching also drops the anonymous listeners, each of which holds the target.
      viewBack.setOnClickListener(null);
      viewBack = null;
      viewHome.setOnClickListener(null);
      viewHome = null;
      viewAddCart.setOnClickListener(null);
      viewAddCart = null;
      viewFavorite.setOnClickListener(null);
      viewFavorite = null;
      viewComment.setOnClickListener(null);
      viewComment = null;
      viewShare.setOnClickListener(null);
      viewShare = null;
      viewCommentsPanel.setOnClickListener(null);
      viewCommentsPanel = null;

      // Cleared last so the check at the top of unbind rejects any further call.
      this.target = null;
    }
  }
}
