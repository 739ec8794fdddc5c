/*
 * Binds the coupon-list screen: a top bar with back, help and title views, a category row, three
 * text views each paired with a separate View, an empty-state text, an included tips layout and an
 * XRecyclerView. inflate builds the layout and hands the tree to bind. bind looks up fifteen
 * children by id, wraps the included layout in ViewInviteTipsBinding, and constructs the binding
 * only after every lookup has returned a view. A missing id aborts with a NullPointerException
 * naming the first one not found in lookup order. The root must be an AutoLinearLayout, because
 * bind casts it to that class.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCouponlistBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the AutoLinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * idTopLine and the three line fields are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View idTopLine;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite the prefix, this field is an IconFontTextView, not an ImageView, and is handled as a
   * text view.
   */
  @NonNull
  public final IconFontTextView ivHelp;

  @NonNull
  public final AutoLinearLayout llCategory;

  @NonNull
  public final AutoRelativeLayout topBar;

  @NonNull
  public final BaseTextView tvAlready;

  @NonNull
  public final View tvAlreadyLine;

  @NonNull
  public final BaseTextView tvAvailable;

  @NonNull
  public final View tvAvailableLine;

  @NonNull
  public final BaseTextView tvEmpty;

  @NonNull
  public final BaseTextView tvExpired;

  @NonNull
  public final View tvExpiredLine;

  @NonNull
  public final BaseTextView tvTitle;

  /**
   * Stores the nested binding for the included layout, not the included view itself.
   */
  @NonNull
  public final ViewInviteTipsBinding viewInviteTips;

  @NonNull
  public final XRecyclerView xrvCoupon;

  /**
   * The constructor is private; every argument comes from a lookup in bind that was checked for
   * null first.
   */
  private ActivityCouponlistBinding(@NonNull AutoLinearLayout rootView, @NonNull View idTopLine,
      @NonNull ImageView ivBack, @NonNull IconFontTextView ivHelp,
      @NonNull AutoLinearLayout llCategory, @NonNull AutoRelativeLayout topBar,
      @NonNull BaseTextView tvAlready, @NonNull View tvAlreadyLine,
      @NonNull BaseTextView tvAvailable, @NonNull View tvAvailableLine,
      @NonNull BaseTextView tvEmpty, @NonNull BaseTextView tvExpired, @NonNull View tvExpiredLine,
      @NonNull BaseTextView tvTitle, @NonNull ViewInviteTipsBinding viewInviteTips,
      @NonNull XRecyclerView xrvCoupon) {
    this.rootView = rootView;
    this.idTopLine = idTopLine;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.llCategory = llCategory;
    this.topBar = topBar;
    this.tvAlready = tvAlready;
    this.tvAlreadyLine = tvAlreadyLine;
    this.tvAvailable = tvAvailable;
    this.tvAvailableLine = tvAvailableLine;
    this.tvEmpty = tvEmpty;
    this.tvExpired = tvExpired;
    this.tvExpiredLine = tvExpiredLine;
    this.tvTitle = tvTitle;
    this.viewInviteTips = viewInviteTips;
    this.xrvCoupon = xrvCoupon;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_couponlist, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id holding the failing id. For example, if the first twelve lookups succeed and
    // tv_title is missing, id equals R.id.tv_title at the throw, and the message names that
    // resource even if later views such as xrv_coupon are also missing.
    missingId: {
      id = R.id.id_topLine;
      View idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      IconFontTextView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_category;
      AutoLinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AutoRelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_already;
      BaseTextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_already_line;
      View tvAlreadyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyLine == null) {
        break missingId;
      }

      id = R.id.tv_available;
      BaseTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_line;
      View tvAvailableLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLine == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      BaseTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      BaseTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_expired_line;
      View tvExpiredLine = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The included layout is checked as a plain View before ViewInviteTipsBinding.bind wraps it,
      // so a missing include is reported by id like any other view.
      id = R.id.view_invite_tips;
      View viewInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteTips == null) {
        break missingId;
      }
      ViewInviteTipsBinding binding_viewInviteTips = ViewInviteTipsBinding.bind(viewInviteTips);

      // This is the final lookup; if it fails, the tips binding already built is simply dropped
      // along with the other views.
      id = R.id.xrv_coupon;
      XRecyclerView xrvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (xrvCoupon == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout runs only after all fifteen lookups succeed, so a wrongly
      // typed root surfaces as ClassCastException only when every child is present.
      return new ActivityCouponlistBinding((AutoLinearLayout) rootView, idTopLine, ivBack, ivHelp,
          llCategory, topBar, tvAlready, tvAlreadyLine, tvAvailable, tvAvailableLine, tvEmpty,
          tvExpired, tvExpiredLine, tvTitle, binding_viewInviteTips, xrvCoupon);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
