/*
 * Shows a bottom tip bar that asks a logged-in user to finish an edu verification, and routes them
 * through that flow. fetchInviteTip reports an exposure and asks InviteFriendsHelper for the
 * validate type and tip text. It then fills the bar and lets hideOrShow decide whether the bar is
 * visible. Tapping the bar fetches the type again and opens phone binding or an email pop-up.
 * Subscriber methods for verification results, app foreground and token changes call back into
 * fetchInviteTip or reCheckValidateType. validateType is the shared state: 0 keeps the bar hidden,
 * and both closeTip and a confirmed binding set it to 0 locally.
 */
package com.cyteno.yamiapp.account.invite;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Fragment.AFFragment;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.bean.EduInviteBottomTips;
import com.cyteno.yamiapp.account.invite.bean.EduInviteUserInfo;
import com.cyteno.yamiapp.account.profile.EmailVerificationPopWindow;
import com.cyteno.yamiapp.common.eventbus.UserVerifyEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.utils.SkipUitils;

import org.greenrobot.eventbus.Subscribe;

public class EDUInviteFragment extends AFFragment {


    @BindView(R.id.ll_bottom_edu_tips)
    RelativeLayout llBottomEduTips;
    @BindView(R.id.iv_bottom_edu_tips)
    DreamImageView ivBottomEduTips;
    @BindView(R.id.tv_invite_bottom_edu_content)
    BaseTextView tvInviteBottomEduContent;
    @BindView(R.id.tv_invite_bottom_edu_click)
    BaseTextView tvInviteBottomEduClick;
    @BindView(R.id.itv_invite_bottom_edu_close)
    IconFontTextView itvInviteBottomEduClose;

    /**
     * The value is cached from the last server response, and hideOrShow only shows the bar while
     * it is nonzero.
     */
    private int validateType; //edu验证类型 0-无需验证 1-绑定手机 2-绑定邮箱 3-重新绑定邮箱
    private Activity activity;
    private String currentPage = "edu_invite";
    /**
     * This is the last value passed to hideOrShow; each successful fetch reuses it, so a tab-bar
     * hide request survives a late response.
     */
    private boolean isTabbarSelectPostNeedHide;
    /**
     * This flag stops the success dialog from being shown twice, and each fetchInviteTip call
     * clears it.
     */
    private boolean isShowingSuccess = false;
    /**
     * The flag is set while a clickVerify request is in flight, so repeated taps send one request;
     * it is cleared on success or failure.
     */
    private boolean isSkiping = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_edu_invite_tips, container, false);
        ButterKnife.bind(this, rootView);
        // The activity is kept for the success dialog, which is opened from an async callback.
        activity = getActivity();
        init();
        return rootView;
    }

    /**
     * The type is fetched fresh instead of using the cached validateType, so the route follows the
     * server state at tap time; for example, type 3 opens the email pop-up.
     */
    private void clickVerify() {
        if (isSkiping) {
            return;
        }
        isSkiping = true;
        InviteFriendsHelper.getInstance().eduValidateType(new BusinessCallback<EduInviteBottomTips>() {
            @Override
            public void handleSuccess(EduInviteBottomTips data) {
                // This also updates the cached type that hideOrShow reads.
                validateType = data.getValidate_type();
                skipVerify(validateType);
                isSkiping = false;
            }

            @Override
            public void handleFailure(String errorReason) {
                isSkiping = false;
            }
        });
    }

    /**
     * Hides the bar locally and informs the helper. Zeroing validateType keeps hideOrShow from
     * showing the bar again until a later fetch returns a nonzero type.
     */
    private void closeTip() {
        //关闭提示
        validateType = 0;//模拟关闭
        InviteFriendsHelper.getInstance().eduLayerClose();
        llBottomEduTips.setVisibility(View.GONE);
    }

    private void init() {
        // setFlags replaces all existing paint flags with the underline flag.
        tvInviteBottomEduClick.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        llBottomEduTips.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                clickVerify();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        itvInviteBottomEduClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                closeTip();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void refreshUI(EduInviteBottomTips data) {
        // The response can arrive after the fragment has left its activity, and this early return
        // skips loading into its views then.
        if (getActivity() == null) {
            return;
        }
        Glide.with(this).load(data.getIcon_url()).into(ivBottomEduTips);
        tvInviteBottomEduContent.setText(data.getTips());
        tvInviteBottomEduClick.setText(data.getClick_tips());
    }

    /**
     * Type 1 opens phone binding, and types 2 and 3 open the email pop-up anchored at the bar. Any
     * other value, including 0, does nothing.
     */
    private void skipVerify(int validateType) {
        if (validateType == 1) {
            SkipUitils.skipToBindPhone(currentPage);
        } else if (validateType == 2 || validateType == 3) {
            EmailVerificationPopWindow pop = new EmailVerificationPopWindow(getContext());
            pop.setIsEduInvite();
            pop.showAtBottom(llBottomEduTips);
        }
    }

    /**
     * @param userVerifyEvent email_verified, phone_verified or email_update
     */
    @Subscribe
    public void MessageEvent(UserVerifyEvent userVerifyEvent) {
        String message = userVerifyEvent.getMessage();
        String caller = userVerifyEvent.getCaller();

        // When caller equals currentPage, the verification was started here, so
        // reCheckValidateType may show the success dialog; for any other caller it can only hide
        // the bar.
        if ("email_verified".equalsIgnoreCase(message) || "phone_verified".equalsIgnoreCase(message)) {
            //edu邮箱或手机绑定成功
            reCheckValidateType(currentPage.equalsIgnoreCase(caller));
        } else if ("email_update".equalsIgnoreCase(message)) {
            //绑定新的email，刷新信息
            fetchInviteTip();
        }
    }


    /**
     * 拉取底部提示并刷新显示
     */
    public void fetchInviteTip() {
        // Clearing the flag lets the success dialog appear again after a fresh fetch.
        isShowingSuccess = false;
        if (!Validator.isLogin()) {
            llBottomEduTips.setVisibility(View.GONE);
            return;
        }
        //触发exposure
        InviteFriendsHelper.getInstance().eduVerifyPopup();
        //拉取最新验证类型
        InviteFriendsHelper.getInstance().eduValidateType(new BusinessCallback<EduInviteBottomTips>() {
            @Override
            public void handleSuccess(EduInviteBottomTips data) {
                validateType = data.getValidate_type();
                refreshUI(data);
                // Reapplies the last tab-bar state with the new type. A failed fetch leaves both
                // the bar and the type unchanged.
                hideOrShow(isTabbarSelectPostNeedHide);
            }

            @Override
            public void handleFailure(String errorReason) {

            }
        });
    }


    /**
     * The bar is shown only when the user is logged in, the tab bar does not ask to hide it, and
     * the type is nonzero. For example, (false, type 2) shows it, while (false, type 0) or (true,
     * any type) hides it. The flag is stored only when the user is logged in.
     */
    public void hideOrShow(boolean isTabbarSelectPostNeedHide) {
        if (!Validator.isLogin()) {
            llBottomEduTips.setVisibility(View.GONE);
            return;
        }
        this.isTabbarSelectPostNeedHide = isTabbarSelectPostNeedHide;
        if (!isTabbarSelectPostNeedHide && validateType != 0) {
            llBottomEduTips.setVisibility(View.VISIBLE);
        } else {
            llBottomEduTips.setVisibility(View.GONE);
        }
    }

    //app回到前台时刷新
    @Subscribe
    public void onMessageEvent(_ShoppingCartEvent event) {
        // Only the app_on_foreground message triggers a refresh; other cart events are ignored.
        if ("app_on_foreground".equals(event.getMessage())) {
            fetchInviteTip();
        }
    }


    //login状态变化
    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // Any token change re-runs the fetch, and that fetch hides the bar if the user is no
        // longer logged in.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            //刷新exposure
            fetchInviteTip();
        }
    }

    /**
     * 重新检查验证type
     *
     * @param isCurrentPage 为true表示由当前页面发起的验证，关闭提示并显示成功弹窗或继续验证；否则在type==0时关闭提示
     */
    public void reCheckValidateType(boolean isCurrentPage) {
        // Reads user info instead of tip data. On the current page it hides the bar and either
        // shows the success dialog once or continues with the next required step, for example type
        // 1 after an email step.
        InviteFriendsHelper.getInstance().infoEdu(new BusinessCallback<EduInviteUserInfo>() {
            @Override
            public void handleSuccess(EduInviteUserInfo data) {
                if (isCurrentPage) {
                    llBottomEduTips.setVisibility(View.GONE);
                    if (data.isShowSuccess() && !isShowingSuccess) {//绑定成功，显示成功弹窗
                        isShowingSuccess = true;
                        InviteFriendsHelper.getInstance().showEduInviteSucessDialog(activity);
                    } else {
                        skipVerify(data.getType());
                    }
                } else {
                    // On other pages, either a cached type of 0 or a reported type of 0 closes the
                    // bar; otherwise the bar stays as it is.
                    if (validateType == 0 || data.getType() == 0) {
                        //绑定成功，关闭提示
                        validateType = 0;//模拟关闭
                        llBottomEduTips.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void handleFailure(String errorReason) {

            }
        });
    }

}
