/*
 * Binds the views of the share-groups layout to typed fields. Both inflate overloads inflate
 * R.layout.activity_share_groups and pass the root to bind, which does all the lookup work. bind
 * looks up eighteen views by ID, one after another, and constructs the binding only if all of them
 * exist; otherwise it throws, naming the first ID it could not find. The resulting object holds
 * the root plus one final field per view, fixed for its lifetime.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore a view that was actually found.
 */
public final class ActivityShareGroupsBinding implements ViewBinding {
  /**
   * Holds the layout root. getRoot returns it typed as AutoFrameLayout, narrower than the View
   * required by ViewBinding.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final DreamImageView dvCode;

  @NonNull
  public final DreamImageView dvContent;

  @NonNull
  public final AutoFrameLayout flContent;

  @NonNull
  public final AutoFrameLayout flHead;

  @NonNull
  public final ImageView idBg;

  @NonNull
  public final DreamImageView ivBanner;

  @NonNull
  public final AutoLinearLayout llTag;

  @NonNull
  public final DreamImageView rvHead;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvHead;

  @NonNull
  public final BaseTextView tvNewPeople;

  @NonNull
  public final BaseTextView tvOldPrice;

  @NonNull
  public final BaseTextView tvPeopleNum;

  @NonNull
  public final BaseTextView tvPostage;

  @NonNull
  public final BaseTextView tvPrice;

  @NonNull
  public final BaseTextView tvPriceUnit;

  @NonNull
  public final BaseTextView tvSchool;

  @NonNull
  public final BaseTextView tvShopFrom;

  /**
   * Takes the views in the same order bind finds them and assigns each to its field without any
   * checks.
   */
  private ActivityShareGroupsBinding(@NonNull AutoFrameLayout rootView,
      @NonNull DreamImageView dvCode, @NonNull DreamImageView dvContent,
      @NonNull AutoFrameLayout flContent, @NonNull AutoFrameLayout flHead, @NonNull ImageView idBg,
      @NonNull DreamImageView ivBanner, @NonNull AutoLinearLayout llTag,
      @NonNull DreamImageView rvHead, @NonNull BaseTextView tvContent, @NonNull BaseTextView tvHead,
      @NonNull BaseTextView tvNewPeople, @NonNull BaseTextView tvOldPrice,
      @NonNull BaseTextView tvPeopleNum, @NonNull BaseTextView tvPostage,
      @NonNull BaseTextView tvPrice, @NonNull BaseTextView tvPriceUnit,
      @NonNull BaseTextView tvSchool, @NonNull BaseTextView tvShopFrom) {
    this.rootView = rootView;
    this.dvCode = dvCode;
    this.dvContent = dvContent;
    this.flContent = flContent;
    this.flHead = flHead;
    this.idBg = idBg;
    this.ivBanner = ivBanner;
    this.llTag = llTag;
    this.rvHead = rvHead;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvNewPeople = tvNewPeople;
    this.tvOldPrice = tvOldPrice;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPostage = tvPostage;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSchool = tvSchool;
    this.tvShopFrom = tvShopFrom;
  }

  /**
   * Returns the root that bind was given. This is the view a caller places in the window or a
   * container.
   */
  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's own layout_ attributes are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityShareGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityShareGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot flag is hard-coded to false so inflate returns the layout root itself; with
    // true it would return the parent. Attaching happens afterwards, only when asked for.
    View root = inflater.inflate(R.layout.activity_share_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the views below rootView but
   * not rootView itself.
   */
  @NonNull
  public static ActivityShareGroupsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's ID.
    int id;
    // The lookup order decides which ID is reported. If both fl_head and tv_price are missing, the
    // break comes at fl_head with id equal to R.id.fl_head, and tv_price is never reached.
    missingId: {
      id = R.id.dv_code;
      DreamImageView dvCode = ViewBindings.findChildViewById(rootView, id);
      if (dvCode == null) {
        break missingId;
      }

      id = R.id.dv_content;
      DreamImageView dvContent = ViewBindings.findChildViewById(rootView, id);
      if (dvContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      AutoFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_head;
      AutoFrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      // R.id.id_bg is the same ID constant used by other layouts. This causes no clash, because
      // the search is limited to the tree under rootView.
      id = R.id.id_bg;
      ImageView idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      DreamImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      AutoLinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rv_head;
      DreamImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_head;
      BaseTextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_new_people;
      BaseTextView tvNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeople == null) {
        break missingId;
      }

      // R.id.tv_old_price and R.id.tv_people_num are shared with other layouts in the same way.
      // Each binding finds only the copy inside its own root.
      id = R.id.tv_old_price;
      BaseTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      BaseTextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_postage;
      BaseTextView tvPostage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BaseTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      BaseTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_school;
      BaseTextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_shop_from;
      BaseTextView tvShopFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvShopFrom == null) {
        break missingId;
      }

      // Runs only when all eighteen views were found. The root cast throws ClassCastException if
      // the layout's top element is not an AutoFrameLayout.
      return new ActivityShareGroupsBinding((AutoFrameLayout) rootView, dvCode, dvContent,
          flContent, flHead, idBg, ivBanner, llTag, rvHead, tvContent, tvHead, tvNewPeople,
          tvOldPrice, tvPeopleNum, tvPostage, tvPrice, tvPriceUnit, tvSchool, tvShopFrom);
    }
    // Converts the numeric ID held in id into its full resource name, ending in something like
    // id/fl_head, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller unchanged, including through inflate, so a mismatched
    // layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
