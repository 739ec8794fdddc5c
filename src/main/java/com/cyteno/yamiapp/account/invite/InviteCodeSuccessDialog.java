/*
 * Shows an invite-code success pop-up that slides in from the bottom, filled either from an
 * InviteCodeBean or from an EduInviteBottomPopContent. ButterKnife binds the views in
 * onCreateContentView, and each constructor then fills them. The bean path goes through init,
 * which picks a top-image or a parent-avatar layout by show_flag. The content path goes through
 * updateUI, which always uses the image layout. The close icon dismisses the pop-up, the OK and
 * cancel views call the listener from setDialogOnClickListener, and show displays the window.
 */
package com.cyteno.yamiapp.account.invite;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyteno.linden.library.baseenum.BaseTypeface;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.bean.EduInviteBottomPopContent;
import com.cyteno.yamiapp.account.invite.bean.InviteCodeBean;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.zhy.autolayout.AutoLinearLayout;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 输入邀请码成功弹窗
 */
public class InviteCodeSuccessDialog extends BasePopupWindow {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_parent_avatar)
    CircularImageView ivParentAvatar;
    @BindView(R.id.tv_parent_name)
    BaseTextView tvParentName;
    @BindView(R.id.tv_subject)
    BaseTextView tvSubject;
    @BindView(R.id.tv_title)
    BaseTextView tvTitle;
    @BindView(R.id.tv_subtitle)
    BaseTextView tvSubtitle;
    @BindView(R.id.tv_ok)
    BaseTextView tvOk;
    @BindView(R.id.tv_cancel)
    BaseTextView tvCancel;
    @BindView(R.id.ll_parent_view)
    LinearLayout llParentView;
    @BindView(R.id.ll_body)
    AutoLinearLayout llBody;
    /**
     * mContext feeds Glide and the drawable lookups; mBean is set only by the bean constructor and
     * read only by init.
     */
    private Context mContext;
    private InviteCodeBean mBean;
    private DialogOnClickListener dialogOnClickListener;


    /**
     * init reads the bound view fields, so onCreateContentView must already have bound them when
     * super(context) returns.
     */
    public InviteCodeSuccessDialog(Context context, InviteCodeBean bean) {
        super(context);
        mBean = bean;
        this.mContext = context;
        init();
    }

    /**
     * This path leaves mBean null and skips init, so only updateUI fills the views, and the
     * outside-touch dismissal and typeface setup in init are not applied.
     */
    public InviteCodeSuccessDialog(Context context, EduInviteBottomPopContent content) {
        super(context);
        this.mContext = context;

        updateUI(content);
    }

    /**
     * Neither callback dismisses the pop-up, so the implementer decides whether to close it after
     * handling the click.
     */
    public interface DialogOnClickListener {
        void clickOk();
        void clickCancel();
    }

    private void init() {
        setAllowDismissWhenTouchOutside(true);
        // setFlags replaces every paint flag with underline alone, so antialiasing is switched
        // back on in the next step.
        tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCancel.getPaint().setAntiAlias(true);
        tvTitle.setText(mBean.getTitle());//标题
        tvSubtitle.setText(mBean.getDesc());//描述
        tvSubject.setText(mBean.getSubject());//描述
        tvOk.setText(mBean.getClaim_button());//领取按钮
        tvCancel.setText(mBean.getLater_button());//稍后领取
        tvCancel.setTypeface(BaseTypeface.REGULAR);
        tvOk.setTypeface(BaseTypeface.REGULAR);

        // The title starts with a 24dp top margin, and the show_flag 2 branch lowers it to 8dp
        // where the top image is shown; any other flag keeps 24dp.
        LinearLayout.LayoutParams contentViewLl02layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        contentViewLl02layoutParams.topMargin = UiUtils.dp2px(24);
        tvTitle.setLayoutParams(contentViewLl02layoutParams);

        // Flag 2 gets a bold OK button, a 24sp title, a white top-rounded background and the top
        // image. Flag 3 gets the parent row, an 18sp title and a gray background. Any other value
        // keeps the layout's own visibility and background.
        if(mBean.getShow_flag() == 2){
            tvOk.setTypeface(BaseTypeface.BOLD);
            llParentView.setVisibility(View.GONE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            contentViewLl02layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            contentViewLl02layoutParams.topMargin = UiUtils.dp2px(8);
            tvTitle.setLayoutParams(contentViewLl02layoutParams);

            ivImage.setVisibility(View.VISIBLE);
            llBody.setBackground(mContext.getResources().getDrawable(R.drawable.white_dialog_radius_top_bg));
            Glide.with(mContext)
                    .load(PhotoUtils.getCdnServiceImage(mBean.getTop_img(), 4))
                    .placeholder(R.mipmap.defualt_img_bg_p)
                    .error(R.mipmap.defualt_img_bg_p)
                    .into(ivImage);
        }  else if(mBean.getShow_flag() == 3){
            llParentView.setVisibility(View.VISIBLE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            ivImage.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(PhotoUtils.getCdnServiceImage(mBean.getParent_avatar(),0))
                    .placeholder(R.mipmap.user_avatar_default)
                    .error(R.mipmap.user_avatar_default)
                    .into(ivParentAvatar);

            // The parent name is passed through Converter.subStringByChar with a limit of 16
            // before display.
            tvParentName.setText(Converter.subStringByChar(mBean.getParent_name(),16));
            llBody.setBackground(mContext.getResources().getDrawable(R.drawable.gray_dialog_radius_top_bg));
        }
    }

    @Override
    public View onCreateContentView() {
        // Inflates the pop-up layout and binds the annotated fields and click handlers onto this
        // instance; the returned view becomes the window content.
        View contentView = createPopupById(R.layout.popwindow_invite_code_success);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The show and dismiss animations move the content in from the bottom edge and back out to
        // it.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Dispatches on view id; the OK and cancel branches do nothing when no listener has been set.
     */
    @OnClick({R.id.iv_close, R.id.tv_ok, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_ok:
                if (null != dialogOnClickListener){
                    dialogOnClickListener.clickOk();
                }
                break;
            case R.id.tv_cancel:
                if (null != dialogOnClickListener){
                    dialogOnClickListener.clickCancel();
                }
                break;
        }
    }

    /**
     * 点击回调事件
     */
    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }

    public void show() {
        showPopupWindow();
    }

    /**
     * Can also be called after construction to refresh the text. It does not touch tvSubject, the
     * title size or the button typefaces, and it always shows the top image on a white background
     * with the parent row hidden.
     */
    public void updateUI(EduInviteBottomPopContent content){
        tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCancel.getPaint().setAntiAlias(true);
        tvTitle.setText(content.getTitle());//标题
        tvSubtitle.setText(content.getDesc());//描述
        tvOk.setText(content.getClaim_button());//领取按钮
        tvCancel.setText(content.getLater_button());//稍后领取

        ivImage.setVisibility(View.VISIBLE);
        llParentView.setVisibility(View.GONE);
        llBody.setBackground(mContext.getResources().getDrawable(R.drawable.white_dialog_radius_top_bg));
        Glide.with(mContext)
                .load(PhotoUtils.getCdnServiceImage(content.getTop_img(), 5))
                .placeholder(R.mipmap.user_avatar_default)
                .error(R.mipmap.user_avatar_default)
                .into(ivImage);
    }
}
