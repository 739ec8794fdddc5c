/*
 * Fills each view field of a PostItemListAdapter.MyViewHolder from the inflated row and later
 * clears them again. The constructor looks up every field by its resource id inside the given
 * source view and stores the holder in target. unbind then nulls the same seventeen fields and
 * drops target, so a binding can be cleared only once: a second call finds target null and throws.
 */
package com.cyteno.yamiapp.product.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class PostItemListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private PostItemListAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread, because it reads the view tree of source; source is normally the
   * holder's itemView.
   */
  @UiThread
  public PostItemListAdapter$MyViewHolder_ViewBinding(PostItemListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the requested
    // class, so a layout missing any of these ids fails here. The quoted field name is used only
    // in that error message.
    target.mCbProductListFavariteIcon = Utils.findRequiredViewAsType(source, R.id.cb_product_list_favarite_icon, "field 'mCbProductListFavariteIcon'", BaseCheckBox.class);
    target.mIvProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_icon, "field 'mIvProductIcon'", DreamImageView.class);
    target.mIvProductSoldOut = Utils.findRequiredViewAsType(source, R.id.iv_product_sold_out, "field 'mIvProductSoldOut'", ImageView.class);
    target.mFlListIcon = Utils.findRequiredViewAsType(source, R.id.fl_list_icon, "field 'mFlListIcon'", AutoFrameLayout.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", BaseTextView.class);
    target.mRbProductListRating = Utils.findRequiredViewAsType(source, R.id.rb_product_list_rating, "field 'mRbProductListRating'", RatingBar.class);
    target.mTvProductListCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_product_list_comment_num, "field 'mTvProductListCommentNum'", BaseTextView.class);
    target.mLlProductListRating = Utils.findRequiredViewAsType(source, R.id.ll_product_list_rating, "field 'mLlProductListRating'", AutoLinearLayout.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", BaseTextView.class);
    target.mTvProductPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_product_price_original, "field 'mTvProductPriceOriginal'", BaseTextView.class);
    target.mIvProductAddCart = Utils.findRequiredViewAsType(source, R.id.iv_product_add_cart, "field 'mIvProductAddCart'", ImageView.class);
    target.mLlProductListPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_list_price, "field 'mLlProductListPrice'", AutoLinearLayout.class);
    target.mTvProductListVendor = Utils.findRequiredViewAsType(source, R.id.tv_product_list_vendor, "field 'mTvProductListVendor'", BaseTextView.class);
    target.mTvViewMore = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'mTvViewMore'", BaseTextView.class);
    target.mLlViewMore = Utils.findRequiredViewAsType(source, R.id.ll_view_more, "field 'mLlViewMore'", AutoLinearLayout.class);
    target.mLlHeadListAll = Utils.findRequiredViewAsType(source, R.id.ll_head_list_all, "field 'mLlHeadListAll'", AutoLinearLayout.class);
    target.mLlItemAll = Utils.findRequiredViewAsType(source, R.id.ll_item_all, "field 'mLlItemAll'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before this.target is cleared, so the fields can still be
    // nulled after the binding is marked cleared.
    PostItemListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer refers to the row's views once unbind
    // returns.
    target.mCbProductListFavariteIcon = null;
    target.mIvProductIcon = null;
    target.mIvProductSoldOut = null;
    target.mFlListIcon = null;
    target.mTvProductTitle = null;
    target.mRbProductListRating = null;
    target.mTvProductListCommentNum = null;
    target.mLlProductListRating = null;
    target.mTvProductPrice = null;
    target.mTvProductPriceOriginal = null;
    target.mIvProductAddCart = null;
    target.mLlProductListPrice = null;
    target.mTvProductListVendor = null;
    target.mTvViewMore = null;
    target.mLlViewMore = null;
    target.mLlHeadListAll = null;
    target.mLlItemAll = null;
  }
}
