/*
 * Bottom-sliding invite popup that fills its texts and images from an InvitePopBean and varies its
 * layout by a numeric type. The layout is inflated and its views are bound in onCreateContentView,
 * and the constructor then runs init, which copies the bean into those views. Taps on close,
 * cancel and OK go to an optional DialogOnClickListener, while the rules link opens a web page
 * through ARouter. None of these taps dismisses the popup itself, and touching outside does not
 * close it either, so the caller must dismiss it.
 */
package com.cyteno.yamiapp.account.auth;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.bean.InvitePopBean;
import com.cyteno.yamiapp.common.widget.CircularImageView;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class InviteFromFriendDialog extends BasePopupWindow {

  @BindView(R.id.iv_close)
  CircularImageView ivClose;
  @BindView(R.id.iv_image)
  ImageView ivImage;
  @BindView(R.id.tv_title)
  BaseTextView tvTitle;
  @BindView(R.id.tv_subtitle)
  BaseTextView tvSubtitle;
  @BindView(R.id.tv_ok)
  BaseTextView tvOk;
  @BindView(R.id.tv_cancel)
  BaseTextView tvCancel;
  @BindView(R.id.iv_step_image)
  ImageView ivStepImage;
  @BindView(R.id.tv_detail_rules)
  BaseTextView tvDetailRules;

  /**
   * Layout variant chosen by the caller; init handles 1, 2 and 4, and any other value keeps the
   * layout as inflated.
   */
  private int mType;
  private InvitePopBean mBean;
  private Context mContext;
  /**
   * Optional; when null, OK, close and cancel taps do nothing.
   */
  private DialogOnClickListener dialogOnClickListener;

  public InviteFromFriendDialog(Context context,int type, InvitePopBean bean) {
    super(context);
    this.mType = type;
    this.mBean = bean;
    this.mContext = context;
    // init reads the bound views, so they must already be set by onCreateContentView when this
    // runs; the bean must be non-null.
    init();
  }

  /**
   * Types 1 and 2 show the top and step images; type 4 shows the rules link instead.
   */
  private void init() {
    setAllowDismissWhenTouchOutside(false);
    // setFlags replaces all paint flags, so anti-aliasing is switched back on right after the
    // underline is set.
    tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    tvCancel.getPaint().setAntiAlias(true);
    tvDetailRules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    tvDetailRules.getPaint().setAntiAlias(true);
    tvTitle.setText(mBean.getTitle());
    tvSubtitle.setText(mBean.getDesc());
    tvOk.setText(mBean.getClaim_button());
    tvCancel.setText(mBean.getLater_button());

    switch (mType) {
      case 1:
      case 2:
        ivClose.setVisibility(View.GONE);
        tvDetailRules.setVisibility(View.GONE);
        if (Validator.stringIsEmpty(mBean.getTop_img())) {
          ivImage.setVisibility(View.GONE);
        } else {
          // When a top image is present, the step image is hidden first; the step-image check
          // below then decides its final visibility.
          ivStepImage.setVisibility(View.GONE);
          Glide.with(mContext)
              .load(mBean.getTop_img())
              .placeholder(R.mipmap.common_image_placeholder_stretch2)
              .error(R.mipmap.common_image_placeholder_stretch2).into(ivImage);
        }
        if (Validator.stringIsEmpty(mBean.getStep_img())) {
          ivStepImage.setVisibility(View.GONE);
        } else {
          ivStepImage.setVisibility(View.VISIBLE);
          Glide.with(mContext)
              .load(mBean.getStep_img())
              .placeholder(R.mipmap.common_image_placeholder_stretch2)
              .error(R.mipmap.common_image_placeholder_stretch2).into(ivStepImage);
        }
        break;
      case 3:
        break;
      case 4:
        tvDetailRules.setText(mBean.getView_rules());
        tvDetailRules.setVisibility(View.VISIBLE);
        ivImage.setVisibility(View.GONE);
        ivStepImage.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  @Override
  public View onCreateContentView() {
    View popupView = createPopupById(R.layout.dialog_invite_from_friend);
    // Binding here fills the @BindView fields that init and onViewClicked read.
    ButterKnife.bind(this, popupView);
    return popupView;
  }

  @Override
  protected Animation onCreateDismissAnimation() {
    return AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM)
        .toDismiss();
  }

  @Override
  protected Animation onCreateShowAnimation() {
    return AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM)
        .toShow();
  }

  public interface DialogOnClickListener {
    void clickOk();
    void clickCancel();
  }

  @OnClick({R.id.iv_close, R.id.tv_ok, R.id.tv_cancel,R.id.tv_detail_rules})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
      case R.id.tv_cancel:
        if (dialogOnClickListener != null) {
          dialogOnClickListener.clickCancel();
        }
        break;
      case R.id.tv_detail_rules:
        // The URL joins the configured H5 base path, the current language segment and the
        // invitation page path, with auto_rules=1 in the query.
        String urlString =
            Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/invitation" + "?auto_rules=1";
        ARouter.getInstance().build("/activity/WebContentActivity")
            .withString("content_url", urlString)
            .withString("caller", "immediately_inviting")
            .withString("title", mContext.getResources().getString(R.string.invite_head_title))
            .withBoolean("show_cart_menu", false)
            .withBoolean("show_share_action", false)
            .navigation();
        break;
      case R.id.tv_ok:
        if (dialogOnClickListener != null) {
          dialogOnClickListener.clickOk();
        }
        break;
      default:
        break;
    }
  }

  public void setDialogOnClickListener(
      DialogOnClickListener dialogOnClickListener) {
    this.dialogOnClickListener = dialogOnClickListener;
  }

  /**
   * Thin wrapper, so callers can show the popup without calling the library method.
   */
  public void show() {
    showPopupWindow();
  }


}
