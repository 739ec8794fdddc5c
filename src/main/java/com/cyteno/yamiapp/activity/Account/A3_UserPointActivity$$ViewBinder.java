/*
 * Binds the point-history screen's views into A3_UserPointActivity fields and later releases them.
 * bind creates an InnerUnbinder. Its constructor looks up each view by id in the source and stores
 * it in the target's field. It also attaches a debounced click listener to the invite row and the
 * three filter radio buttons, and each listener forwards to the target's onClick. unbind clears
 * every target field, detaches the four listeners and drops the target, so it can run only once
 * per binding.
 */
package com.cyteno.yamiapp.activity.Account;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class A3_UserPointActivity$$ViewBinder<T extends A3_UserPointActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a fresh unbinder, and all lookups happen inside its constructor, so a
    // missing or wrong-typed view fails during binding rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends A3_UserPointActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener, because unbind nulls the target's own field for
     * this view before it detaches listeners.
     */
    private View pointInviteView;

    private View tvPonitAllView;

    private View tvPonitGainnedView;

    private View tvPonitUsedView;

    /**
     * The string passed with each lookup names the field or method that needs the view, and it
     * appears in the error raised when the id is absent or the view has another type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_user_point_tab_page_default, "field 'mRecyclerView'", RecyclerView.class);
      target.mTvUserPointMainTotalPoints = finder.findRequiredViewAsType(source, R.id.tv_user_point_main_total_points, "field 'mTvUserPointMainTotalPoints'", TextView.class);
      target.mTvUserPointMainText = finder.findRequiredViewAsType(source, R.id.tv_user_point_main_text, "field 'mTvUserPointMainText'", TextView.class);
      target.mTvUserPointMainPointsDesc = finder.findRequiredViewAsType(source, R.id.tv_user_point_main_points_desc, "field 'mTvUserPointMainPointsDesc'", TextView.class);
      target.mImageView24 = finder.findRequiredViewAsType(source, R.id.imageView24, "field 'mImageView24'", ImageView.class);
      // Views that also need a click handler are first fetched as a plain View and then cast, so
      // one reference both fills the field and receives the listener.
      View view = finder.findRequiredView(source, R.id.point_invite, "field 'mInvite' and method 'onClick'");
      target.mInvite = (LinearLayout) finder.castView(view, R.id.point_invite, "field 'mInvite'");
      pointInviteView = view;
      // The debounced wrapper passes the clicked view on, and the activity's onClick tells the
      // four sources apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvUserPointMainInvitationDesc = finder.findRequiredViewAsType(source, R.id.tv_user_point_main_invitation_desc, "field 'mTvUserPointMainInvitationDesc'", TextView.class);
      target.mPointNoMore = finder.findRequiredViewAsType(source, R.id.point_no_more, "field 'mPointNoMore'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_ponit_all, "field 'mTvPonitAll' and method 'onClick'");
      target.mTvPonitAll = (RadioButton) finder.castView(view, R.id.tv_ponit_all, "field 'mTvPonitAll'");
      tvPonitAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_ponit_gainned, "field 'mTvPonitGainned' and method 'onClick'");
      target.mTvPonitGainned = (RadioButton) finder.castView(view, R.id.tv_ponit_gainned, "field 'mTvPonitGainned'");
      tvPonitGainnedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_ponit_used, "field 'mTvPonitUsed' and method 'onClick'");
      target.mTvPonitUsed = (RadioButton) finder.castView(view, R.id.tv_ponit_used, "field 'mTvPonitUsed'");
      tvPonitUsedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRgProductDetail = finder.findRequiredViewAsType(source, R.id.rg_product_detail, "field 'mRgProductDetail'", RadioGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind hits this check, because target is set to null at the end of the first
      // one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mTvUserPointMainTotalPoints = null;
      target.mTvUserPointMainText = null;
      target.mTvUserPointMainPointsDesc = null;
      target.mImageView24 = null;
      target.mInvite = null;
      target.mTvUserPointMainInvitationDesc = null;
      target.mPointNoMore = null;
      target.mTvPonitAll = null;
      target.mTvPonitGainned = null;
      target.mTvPonitUsed = null;
      target.mRgProductDetail = null;

      // Listeners are removed so these views stop holding the anonymous listeners, which capture
      // target.
      pointInviteView.setOnClickListener(null);
      pointInviteView = null;
      tvPonitAllView.setOnClickListener(null);
      tvPonitAllView = null;
      tvPonitGainnedView.setOnClickListener(null);
      tvPonitGainnedView = null;
      tvPonitUsedView.setOnClickListener(null);
      tvPonitUsedView = null;

      this.target = null;
    }
  }
}
