/*
 * Binds the views of the share-goods layout to typed fields so callers can reach them without
 * their own lookups. Both inflate overloads inflate R.layout.activity_share_goods and pass the
 * root to bind. bind looks up seventeen child views by ID in a fixed order and builds the binding
 * only when every one is found. If any view is missing, bind throws an exception naming the first
 * absent ID, so it never returns a partly filled binding. All fields are final and set once, so a
 * binding never changes which views it points to.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityShareGoodsBinding implements ViewBinding {
  /**
   * Holds the layout root. It is kept private and reached only through getRoot, which narrows
   * ViewBinding's View return type to AutoFrameLayout.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final DreamImageView divComposeSucessQrcode;

  @NonNull
  public final ImageView idBg;

  @NonNull
  public final AutoLinearLayout idCommentDetail;

  @NonNull
  public final BaseTextView idDes;

  @NonNull
  public final ImageView idImage;

  @NonNull
  public final AutoLinearLayout idProdetail;

  @NonNull
  public final ImageView idQrcode;

  @NonNull
  public final BaseTextView idTitle;

  @NonNull
  public final DreamImageView ivPostDetailContentHeadAvatar;

  @NonNull
  public final AutoLinearLayout llContentShare;

  @NonNull
  public final RatingBar rbDetailRating;

  @NonNull
  public final AutoLinearLayout rlDetailYami;

  @NonNull
  public final AutoLinearLayout shareTitle;

  @NonNull
  public final BaseTextView tvNowPrice;

  @NonNull
  public final BaseTextView tvOldPrice;

  @NonNull
  public final BaseTextView tvPeopleNum;

  @NonNull
  public final BaseTextView tvPostDetailContentHeadName;

  /**
   * Stores each view exactly as given. The arguments must already be checked for null, as bind
   * does before calling.
   */
  private ActivityShareGoodsBinding(@NonNull AutoFrameLayout rootView,
      @NonNull DreamImageView divComposeSucessQrcode, @NonNull ImageView idBg,
      @NonNull AutoLinearLayout idCommentDetail, @NonNull BaseTextView idDes,
      @NonNull ImageView idImage, @NonNull AutoLinearLayout idProdetail, @NonNull ImageView idQrcode,
      @NonNull BaseTextView idTitle, @NonNull DreamImageView ivPostDetailContentHeadAvatar,
      @NonNull AutoLinearLayout llContentShare, @NonNull RatingBar rbDetailRating,
      @NonNull AutoLinearLayout rlDetailYami, @NonNull AutoLinearLayout shareTitle,
      @NonNull BaseTextView tvNowPrice, @NonNull BaseTextView tvOldPrice,
      @NonNull BaseTextView tvPeopleNum, @NonNull BaseTextView tvPostDetailContentHeadName) {
    this.rootView = rootView;
    this.divComposeSucessQrcode = divComposeSucessQrcode;
    this.idBg = idBg;
    this.idCommentDetail = idCommentDetail;
    this.idDes = idDes;
    this.idImage = idImage;
    this.idProdetail = idProdetail;
    this.idQrcode = idQrcode;
    this.idTitle = idTitle;
    this.ivPostDetailContentHeadAvatar = ivPostDetailContentHeadAvatar;
    this.llContentShare = llContentShare;
    this.rbDetailRating = rbDetailRating;
    this.rlDetailYami = rlDetailYami;
    this.shareTitle = shareTitle;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPostDetailContentHeadName = tvPostDetailContentHeadName;
  }

  /**
   * Returns the stored root, which is the same object on every call and the view that bind
   * received.
   */
  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent type to build
   * LayoutParams from.
   */
  @NonNull
  public static ActivityShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent is dereferenced when
   * the root is added.
   */
  @NonNull
  public static ActivityShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, not
    // the parent. A non-null parent still supplies LayoutParams for that root. Attaching is done
    // separately below so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_share_goods, parent, false);
    // Adds the root only after inflating, so it goes to the end of the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView and skips rootView itself.
   * A view is therefore found only if it sits inside the root.
   */
  @NonNull
  public static ActivityShareGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's ID.
    int id;
    // Lookups run in the listed order and stop at the first failure. For example, if id_des and
    // id_title are both absent, the break happens with id equal to R.id.id_des, and id_title is
    // never checked, so only id_des is reported.
    missingId: {
      id = R.id.div_compose_sucess_qrcode;
      DreamImageView divComposeSucessQrcode = ViewBindings.findChildViewById(rootView, id);
      if (divComposeSucessQrcode == null) {
        break missingId;
      }

      id = R.id.id_bg;
      ImageView idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.id_comment_detail;
      AutoLinearLayout idCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (idCommentDetail == null) {
        break missingId;
      }

      id = R.id.id_des;
      BaseTextView idDes = ViewBindings.findChildViewById(rootView, id);
      if (idDes == null) {
        break missingId;
      }

      id = R.id.id_image;
      ImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      id = R.id.id_prodetail;
      AutoLinearLayout idProdetail = ViewBindings.findChildViewById(rootView, id);
      if (idProdetail == null) {
        break missingId;
      }

      id = R.id.id_qrcode;
      ImageView idQrcode = ViewBindings.findChildViewById(rootView, id);
      if (idQrcode == null) {
        break missingId;
      }

      id = R.id.id_title;
      BaseTextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.iv_post_detail_content_head_avatar;
      DreamImageView ivPostDetailContentHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPostDetailContentHeadAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content_share;
      AutoLinearLayout llContentShare = ViewBindings.findChildViewById(rootView, id);
      if (llContentShare == null) {
        break missingId;
      }

      id = R.id.rb_detail_rating;
      RatingBar rbDetailRating = ViewBindings.findChildViewById(rootView, id);
      if (rbDetailRating == null) {
        break missingId;
      }

      id = R.id.rl_detail_yami;
      AutoLinearLayout rlDetailYami = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailYami == null) {
        break missingId;
      }

      id = R.id.share_title;
      AutoLinearLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      BaseTextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_post_detail_content_head_name;
      BaseTextView tvPostDetailContentHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailContentHeadName == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed. The cast throws
      // ClassCastException if the layout's root is not an AutoFrameLayout, even though every child
      // was found.
      return new ActivityShareGoodsBinding((AutoFrameLayout) rootView, divComposeSucessQrcode, idBg,
          idCommentDetail, idDes, idImage, idProdetail, idQrcode, idTitle,
          ivPostDetailContentHeadAvatar, llContentShare, rbDetailRating, rlDetailYami, shareTitle,
          tvNowPrice, tvOldPrice, tvPeopleNum, tvPostDetailContentHeadName);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, ending in
    // something like id/id_des. The message then names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a caller of either inflate overload receives it as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
