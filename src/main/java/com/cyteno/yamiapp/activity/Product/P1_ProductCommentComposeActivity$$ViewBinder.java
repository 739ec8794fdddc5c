/*
 * Butter Knife binder for the review compose screen. It looks up six views by resource id in the
 * given source, stores them in the activity's package-visible fields, and nulls them again on
 * unbind.
 */
package com.cyteno.yamiapp.activity.Product;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class P1_ProductCommentComposeActivity$$ViewBinder<T extends P1_ProductCommentComposeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends P1_ProductCommentComposeActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error naming the quoted field if the id is missing from
      // the layout or has a different view type.
      target.mProductImage = finder.findRequiredViewAsType(source, R.id.product_overview_image, "field 'mProductImage'", ImageView.class);
      target.mProductTitle = finder.findRequiredViewAsType(source, R.id.product_overview_title, "field 'mProductTitle'", TextView.class);
      target.mRatingBar = finder.findRequiredViewAsType(source, R.id.product_review_ratingbar, "field 'mRatingBar'", RatingBar.class);
      target.mNicknameView = finder.findRequiredViewAsType(source, R.id.composer_nickname, "field 'mNicknameView'", EditText.class);
      target.mContentView = finder.findRequiredViewAsType(source, R.id.composer_content, "field 'mContentView'", EditText.class);
      // Bound as a plain View with no cast, since only clicks, background and enabled state are
      // used on it.
      target.mSubmit = finder.findRequiredView(source, R.id.composer_submit, "field 'mSubmit'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind is rejected because target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mProductImage = null;
      target.mProductTitle = null;
      target.mRatingBar = null;
      target.mNicknameView = null;
      target.mContentView = null;
      target.mSubmit = null;

      // Dropping the reference lets the activity be collected and arms the double-unbind check
      // above.
      this.target = null;
    }
  }
}
