/*
 * Connects A0_AccountFragment to the views of its inflated layout and routes their clicks to it.
 * bind returns an InnerUnbinder, and its constructor looks up each required view by id and stores
 * it in the matching fragment field. For clickable views it also installs a
 * DebouncingOnClickListener that forwards to the fragment's single onClick. The same InnerUnbinder
 * keeps its own references to the sixteen views that received listeners, so unbind can detach them
 * later. Calls must go bind, then unbind once; a second unbind throws because the first clears the
 * target reference.
 */
package com.cyteno.yamiapp.fragment.Account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The type bound lets a subclass of A0_AccountFragment be bound with the same code, since only
 * fields and the onClick method declared on A0_AccountFragment are touched.
 */
public class A0_AccountFragment$$ViewBinder<T extends A0_AccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookup work happens in the InnerUnbinder constructor. By the time this returns, every
    // listed field has been assigned, or a required-view lookup has failed for an id absent from
    // the source.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns both halves of the binding: the target whose fields it fills, and the views it attached
   * listeners to, so unbind can undo exactly what the constructor did.
   */
  protected static class InnerUnbinder<T extends A0_AccountFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind uses null here as its
     * already-cleared marker.
     */
    protected T target;

    /**
     * Only views given a click listener are kept in these holder fields, one per id, so unbind can
     * remove that listener; views bound only as fields are not remembered here.
     */
    private View view2131755112;

    private View view2131755113;

    private View view2131755115;

    private View view2131755119;

    private View view2131755123;

    private View view2131755126;

    private View view2131755129;

    private View view2131755132;

    private View view2131755135;

    private View view2131755139;

    private View view2131755142;

    private View view2131755145;

    private View view2131755148;

    private View view2131755151;

    private View view2131755154;

    private View view2131755114;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // view is a scratch variable reused for each clickable id: looked up once, cast into the
      // fragment field, remembered in its holder field, then given a listener.
      View view;
      // The description string names both the field and the method, so a missing view produces an
      // error that says which binding failed.
      view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView' and method 'onClick'");
      target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
      view2131755112 = view;
      // DebouncingOnClickListener filters repeated taps arriving before the next frame, so a quick
      // burst of taps leads to one doClick call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the same onClick with the clicked view; the fragment then
          // chooses the action by that view's id, so the id used here must match a case there.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ac_tv_user_name_siginin, "field 'mAcTvUserNameSiginin' and method 'onClick'");
      target.mAcTvUserNameSiginin = finder.castView(view, R.id.ac_tv_user_name_siginin, "field 'mAcTvUserNameSiginin'");
      view2131755113 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Icon and label views of each row are bound by type only and get no listener; taps on them
      // reach the enclosing row layout bound below, which carries the listener.
      target.mIvAccountMyOrder = finder.findRequiredViewAsType(source, R.id.iv_account_my_order, "field 'mIvAccountMyOrder'", ImageView.class);
      target.mTvAccountMyOrder = finder.findRequiredViewAsType(source, R.id.tv_account_my_order, "field 'mTvAccountMyOrder'", TextView.class);
      target.mIvAccountMyOrderArrow = finder.findRequiredViewAsType(source, R.id.iv_account_my_order_arrow, "field 'mIvAccountMyOrderArrow'", ImageView.class);
      // The row container is looked up untyped and then cast to the field's declared type. This
      // way one lookup serves both the field and the listener.
      view = finder.findRequiredView(source, R.id.ll_account_my_order, "field 'mLlAccountMyOrder' and method 'onClick'");
      target.mLlAccountMyOrder = finder.castView(view, R.id.ll_account_my_order, "field 'mLlAccountMyOrder'");
      view2131755115 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The points, favorites, address, card, account-setting, invite, language, help, rating,
      // service and setting rows repeat the same icon, label, then clickable container sequence.
      target.mIvAccountMyPoint = finder.findRequiredViewAsType(source, R.id.iv_account_my_point, "field 'mIvAccountMyPoint'", ImageView.class);
      target.mTvAccountMyPoint = finder.findRequiredViewAsType(source, R.id.tv_account_my_point, "field 'mTvAccountMyPoint'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_point, "field 'mLlAccountMyPoint' and method 'onClick'");
      target.mLlAccountMyPoint = finder.castView(view, R.id.ll_account_my_point, "field 'mLlAccountMyPoint'");
      view2131755119 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMyFavorites = finder.findRequiredViewAsType(source, R.id.iv_account_my_favorites, "field 'mIvAccountMyFavorites'", ImageView.class);
      target.mTvAccountMyFavorites = finder.findRequiredViewAsType(source, R.id.tv_account_my_favorites, "field 'mTvAccountMyFavorites'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_favorites, "field 'mLlAccountMyFavorites' and method 'onClick'");
      target.mLlAccountMyFavorites = finder.castView(view, R.id.ll_account_my_favorites, "field 'mLlAccountMyFavorites'");
      view2131755123 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMyAddress = finder.findRequiredViewAsType(source, R.id.iv_account_my_address, "field 'mIvAccountMyAddress'", ImageView.class);
      target.mTvAccountMyAddress = finder.findRequiredViewAsType(source, R.id.tv_account_my_address, "field 'mTvAccountMyAddress'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_address, "field 'mLlAccountMyAddress' and method 'onClick'");
      target.mLlAccountMyAddress = finder.castView(view, R.id.ll_account_my_address, "field 'mLlAccountMyAddress'");
      view2131755126 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMyCard = finder.findRequiredViewAsType(source, R.id.iv_account_my_card, "field 'mIvAccountMyCard'", ImageView.class);
      target.mTvAccountMyCard = finder.findRequiredViewAsType(source, R.id.tv_account_my_card, "field 'mTvAccountMyCard'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_card, "field 'mLlAccountMyCard' and method 'onClick'");
      target.mLlAccountMyCard = finder.castView(view, R.id.ll_account_my_card, "field 'mLlAccountMyCard'");
      view2131755129 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMyAccountSetting = finder.findRequiredViewAsType(source, R.id.iv_account_my_account_setting, "field 'mIvAccountMyAccountSetting'", ImageView.class);
      target.mTvAccountMyAccountSetting = finder.findRequiredViewAsType(source, R.id.tv_account_my_account_setting, "field 'mTvAccountMyAccountSetting'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_account_setting, "field 'mLlAccountMyAccountSetting' and method 'onClick'");
      target.mLlAccountMyAccountSetting = finder.castView(view, R.id.ll_account_my_account_setting, "field 'mLlAccountMyAccountSetting'");
      view2131755132 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMyInvite = finder.findRequiredViewAsType(source, R.id.iv_account_my_invite, "field 'mIvAccountMyInvite'", ImageView.class);
      target.mTvAccountMyInvite = finder.findRequiredViewAsType(source, R.id.tv_account_my_invite, "field 'mTvAccountMyInvite'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_invite, "field 'mLlAccountMyInvite' and method 'onClick'");
      target.mLlAccountMyInvite = finder.castView(view, R.id.ll_account_my_invite, "field 'mLlAccountMyInvite'");
      view2131755135 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMyLanguage = finder.findRequiredViewAsType(source, R.id.iv_account_my_language, "field 'mIvAccountMyLanguage'", ImageView.class);
      target.mTvAccountMyLanguage = finder.findRequiredViewAsType(source, R.id.tv_account_my_language, "field 'mTvAccountMyLanguage'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_language, "field 'mLlAccountMyLanguage' and method 'onClick'");
      target.mLlAccountMyLanguage = finder.castView(view, R.id.ll_account_my_language, "field 'mLlAccountMyLanguage'");
      view2131755139 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMyHelp = finder.findRequiredViewAsType(source, R.id.iv_account_my_help, "field 'mIvAccountMyHelp'", ImageView.class);
      target.mTvAccountMyHelp = finder.findRequiredViewAsType(source, R.id.tv_account_my_help, "field 'mTvAccountMyHelp'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_help, "field 'mLlAccountMyHelp' and method 'onClick'");
      target.mLlAccountMyHelp = finder.castView(view, R.id.ll_account_my_help, "field 'mLlAccountMyHelp'");
      view2131755142 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMyRating = finder.findRequiredViewAsType(source, R.id.iv_account_my_rating, "field 'mIvAccountMyRating'", ImageView.class);
      target.mTvAccountMyRating = finder.findRequiredViewAsType(source, R.id.tv_account_my_rating, "field 'mTvAccountMyRating'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_rating, "field 'mLlAccountMyRating' and method 'onClick'");
      target.mLlAccountMyRating = finder.castView(view, R.id.ll_account_my_rating, "field 'mLlAccountMyRating'");
      view2131755145 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMyService = finder.findRequiredViewAsType(source, R.id.iv_account_my_service, "field 'mIvAccountMyService'", ImageView.class);
      target.mTvAccountMyService = finder.findRequiredViewAsType(source, R.id.tv_account_my_service, "field 'mTvAccountMyService'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_service, "field 'mLlAccountMyService' and method 'onClick'");
      target.mLlAccountMyService = finder.castView(view, R.id.ll_account_my_service, "field 'mLlAccountMyService'");
      view2131755148 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMySetting = finder.findRequiredViewAsType(source, R.id.iv_account_my_setting, "field 'mIvAccountMySetting'", ImageView.class);
      target.mTvAccountMySetting = finder.findRequiredViewAsType(source, R.id.tv_account_my_setting, "field 'mTvAccountMySetting'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_account_my_setting, "field 'mLlAccountMySetting' and method 'onClick'");
      target.mLlAccountMySetting = finder.castView(view, R.id.ll_account_my_setting, "field 'mLlAccountMySetting'");
      view2131755151 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The sign-out button follows the same clickable pattern; the fragment shows or hides it
      // depending on whether a profile name is stored.
      view = finder.findRequiredView(source, R.id.btn_account_sign_out, "field 'mBtnAccountSignOut' and method 'onClick'");
      target.mBtnAccountSignOut = finder.castView(view, R.id.btn_account_sign_out, "field 'mBtnAccountSignOut'");
      view2131755154 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The scroll view, points total and invitation tip are plain field bindings with no
      // listener.
      target.mScrollviewAccount = finder.findRequiredViewAsType(source, R.id.scrollview_account, "field 'mScrollviewAccount'", ScrollView.class);
      target.mAccountPoint = finder.findRequiredViewAsType(source, R.id.tv_account_point, "field 'mAccountPoint'", TextView.class);
      // The sign prompt's holder field view2131755114 is declared last among the holders but is
      // filled here. Its listener is removed at the end of unbind like the others.
      view = finder.findRequiredView(source, R.id.ac_tv_sign, "field 'mAcSign' and method 'onClick'");
      target.mAcSign = finder.castView(view, R.id.ac_tv_sign, "field 'mAcSign'");
      view2131755114 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // This is the last required lookup, so a layout lacking this id still leaves every earlier
      // field assigned when the lookup fails.
      target.mTvInvitationTip = finder.findRequiredViewAsType(source, R.id.tv_account_invite_tip, "field 'mTvInvitationTip'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind: after the first call target is null, so repeating it
      // throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fragment fields stops the fragment from holding views after their hierarchy is
      // gone. Any later access through these fields fails with a NullPointerException.
      target.mImageView = null;
      target.mAcTvUserNameSiginin = null;
      target.mIvAccountMyOrder = null;
      target.mTvAccountMyOrder = null;
      target.mIvAccountMyOrderArrow = null;
      target.mLlAccountMyOrder = null;
      target.mIvAccountMyPoint = null;
      target.mTvAccountMyPoint = null;
      target.mLlAccountMyPoint = null;
      target.mIvAccountMyFavorites = null;
      target.mTvAccountMyFavorites = null;
      target.mLlAccountMyFavorites = null;
      target.mIvAccountMyAddress = null;
      target.mTvAccountMyAddress = null;
      target.mLlAccountMyAddress = null;
      target.mIvAccountMyCard = null;
      target.mTvAccountMyCard = null;
      target.mLlAccountMyCard = null;
      target.mIvAccountMyAccountSetting = null;
      target.mTvAccountMyAccountSetting = null;
      target.mLlAccountMyAccountSetting = null;
      target.mIvAccountMyInvite = null;
      target.mTvAccountMyInvite = null;
      target.mLlAccountMyInvite = null;
      target.mIvAccountMyLanguage = null;
      target.mTvAccountMyLanguage = null;
      target.mLlAccountMyLanguage = null;
      target.mIvAccountMyHelp = null;
      target.mTvAccountMyHelp = null;
      target.mLlAccountMyHelp = null;
      target.mIvAccountMyRating = null;
      target.mTvAccountMyRating = null;
      target.mLlAccountMyRating = null;
      target.mIvAccountMyService = null;
      target.mTvAccountMyService = null;
      target.mLlAccountMyService = null;
      target.mIvAccountMySetting = null;
      target.mTvAccountMySetting = null;
      target.mLlAccountMySetting = null;
      target.mBtnAccountSignOut = null;
      target.mScrollviewAccount = null;
      target.mAccountPoint = null;
      target.mAcSign = null;
      target.mTvInvitationTip = null;

      // Each anonymous listener captures target, so it is removed from its view before the holder
      // reference is dropped; otherwise the views would keep the fragment reachable.
      view2131755112.setOnClickListener(null);
      view2131755112 = null;
      view2131755113.setOnClickListener(null);
      view2131755113 = null;
      view2131755115.setOnClickListener(null);
      view2131755115 = null;
      view2131755119.setOnClickListener(null);
      view2131755119 = null;
      view2131755123.setOnClickListener(null);
      view2131755123 = null;
      view2131755126.setOnClickListener(null);
      view2131755126 = null;
      view2131755129.setOnClickListener(null);
      view2131755129 = null;
      view2131755132.setOnClickListener(null);
      view2131755132 = null;
      view2131755135.setOnClickListener(null);
      view2131755135 = null;
      view2131755139.setOnClickListener(null);
      view2131755139 = null;
      view2131755142.setOnClickListener(null);
      view2131755142 = null;
      view2131755145.setOnClickListener(null);
      view2131755145 = null;
      view2131755148.setOnClickListener(null);
      view2131755148 = null;
      view2131755151.setOnClickListener(null);
      view2131755151 = null;
      view2131755154.setOnClickListener(null);
      view2131755154 = null;
      view2131755114.setOnClickListener(null);
      view2131755114 = null;

      // Cleared last, after every field and listener is released, so the guard at the top only
      // trips once the whole teardown has already run.
      this.target = null;
    }
  }
}
