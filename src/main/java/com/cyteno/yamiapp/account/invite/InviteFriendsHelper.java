/*
 * Drives the invite-friend prompts: it fetches tip and popup data through InviteInteractor and
 * AuthInteractor, shows a tip view or dialogs, and routes button taps to phone binding, email
 * verification, sign-in, the award page or the invite center. One shared instance from getInstance
 * holds the state these flows share: the last InvitePopBean, the pending friend invite code, the
 * open dialogs and the EDU break popup. The friend-code flow goes through showInvitePop(context,
 * provider, code), which stores the code and bean before it calls showInvitePop(context). The EDU
 * flow needs eduValidateType to fill breakPopup before showEduInviteInterceptionDialog shows
 * anything. When a tip or popup load fails, nothing changes on screen.
 */
package com.cyteno.yamiapp.account.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.Postcard;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.BindPhoneActivity;
import com.cyteno.yamiapp.account.auth.InviteFromFriendDialog;
import com.cyteno.yamiapp.account.auth.bean.InvitePopBean;
import com.cyteno.yamiapp.account.auth.AuthInteractor;
import com.cyteno.yamiapp.account.invite.bean.EduInviteBottomPopContent;
import com.cyteno.yamiapp.account.invite.bean.EduInviteBottomTips;
import com.cyteno.yamiapp.account.invite.bean.EduInviteUserInfo;
import com.cyteno.yamiapp.account.invite.bean.InviteBottomTips;
import com.cyteno.yamiapp.account.invite.bean.InviteCodeBean;
import com.cyteno.yamiapp.account.invite.bean.InviteConfigBean;
import com.cyteno.yamiapp.account.profile.EmailVerificationActivity;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus.CurrentTabBarChangedEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;

import com.cyteno.yamiapp.common.eventbus.ConstantManager;
import com.trello.rxlifecycle3.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;
import razerdp.basepopup.BasePopupWindow;

/**
 * Lombok generates getters and setters for the fields, so invitePopBean, breakPopup and the others
 * can also be read and replaced from outside this class.
 */
@Data
public class InviteFriendsHelper {


    /**
     * The friend-invite dialog last built by showInvitePop(context). It is kept so that a second
     * call while it is still showing does nothing.
     */
    private InviteFromFriendDialog inviteFromFriendDialog;
    /**
     * The pending friend invite code. It starts empty and is changed by setInviteCode, which also
     * passes the value to Y.Store.save.
     */
    private String invite_code = "";
    public InviteConfigBean.PopupLinkBean inviteTip;
    /**
     * Popup data for the friend invite code. It must be set, either by the three-argument
     * showInvitePop or from outside, before showInvitePop(context) runs, because that method reads
     * its fields directly.
     */
    public InvitePopBean invitePopBean;
    /**
     * The success dialog from showInvitePopWithSuccess. It is replaced on each call, and any copy
     * still showing is dismissed first.
     */
    private InviteCodeSuccessDialog inviteCodeSuccessDialog;
    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static InviteFriendsHelper gInstance;
    // true while the success dialog is open and not yet closed via one of its buttons
    private boolean isClose;

    /**
     * EDU break popup content from the last successful eduValidateType. While it is null,
     * showEduInviteInterceptionDialog returns without showing anything.
     */
    public EduInviteBottomPopContent breakPopup;

    /**
     * Creates the instance on the first call and returns the same one on later calls.
     */
    public static InviteFriendsHelper getInstance() {

        if (gInstance == null) {
            synchronized (InviteFriendsHelper.class) {
                gInstance = new InviteFriendsHelper();
            }
        }
        return gInstance;
    }

    /**
     * Asks the server for the award tip that has not been recorded yet and sets up tipView from
     * it. verify_type 0 hides the view. Any other value shows the view with the text for position
     * and the award image. A tap then opens the verification screen for that type: 1 is phone
     * binding, 2 is email, 3 is email plus phone. For other nonzero types the tip is shown, but a
     * tap only reports the click.
     */
    public void initBottomInvite(final Activity activity, final View tipView, final int position) {
        InviteInteractor.getInstance().notRecorded(new BusinessCallback<InviteBottomTips>() {
            @Override
            public void handleSuccess(InviteBottomTips result) {
                int verify_type = result.getVerify_type();
                if (verify_type == 0) {

                    tipView.setVisibility(View.GONE);
                } else {
                    tipView.setVisibility(View.VISIBLE);
                    // The text depends on position, so the same tip data can read differently on
                    // each screen. updateInviteTipUI still hides the view if this text comes out
                    // empty.
                    String content = result.getTotalString(position).toString();
                    String award_img = result.getAward_img();
                    updateInviteTipUI(activity, tipView, content, award_img);
                    tipView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if (verify_type == 1) {
                                Intent intentEmail = new Intent(activity, BindPhoneActivity.class);
                                activity.startActivity(intentEmail);
                                activity.overridePendingTransition(R.anim.from_bottom_in, R.anim.alpha_out);
                            } else if (verify_type == 2) {
                                Intent intentEmail = new Intent(activity, EmailVerificationActivity.class);
                                // The email screen receives the signed-in user's email as
                                // user_email. Type 3 also passes needVerifyPhone=true.
                                intentEmail.putExtra("user_email", Y.Auth.getUserData().getEmail());
                                activity.startActivity(intentEmail);
                            } else if (verify_type == 3) {
                                Intent intentEmail = new Intent(activity, EmailVerificationActivity.class);
                                intentEmail.putExtra("user_email", Y.Auth.getUserData().getEmail());
                                intentEmail.putExtra("needVerifyPhone", true);
                                activity.startActivity(intentEmail);
                            }
                            // The click is reported to the analytics helper after any navigation,
                            // in every branch, including types that open nothing.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                }
            }

            // A failed request leaves tipView exactly as it was.
            @Override
            public void handleFailure(String errorMessage) {

            }
        });
    }

    /**
     * Hides tipView when content is empty. Otherwise it loads award_img into the tip's image view
     * through Glide, with the default image shown while loading and on error, and sets the text.
     * It never makes the view visible itself; initBottomInvite does that before calling it.
     */
    public void updateInviteTipUI(final Activity activity, View tipView, String content, String award_img) {
        if (Validator.stringIsEmpty(content)) {
            tipView.setVisibility(View.GONE);
        } else {
            ImageView iv_bottom_tips = (ImageView) tipView.findViewById(R.id.iv_bottom_tips);
            BaseTextView tv_invite_bottom_tips = (BaseTextView) tipView.findViewById(R.id.tv_invite_bottom_tips);

            Glide.with(activity)
                    .load(award_img)
                    .error(R.mipmap.defualt_img_bg_p).placeholder(R.mipmap.defualt_img_bg_p).into(iv_bottom_tips);
            tv_invite_bottom_tips.setText(content);
        }
    }

    /**
     * Shows the friend-invite prompt described by invitePopBean, unless the previous dialog is
     * still showing. show_flag picks the behaviour. Flags 1, 2 and 4 show the dialog. Flag 3 skips
     * the dialog and goes straight to the verification screen for validate_type (1 phone, 2 email,
     * 3 email with phone), with source sign. Any other flag shows nothing. The dialog is built and
     * its listener attached in every case, even when it is not shown.
     */
    public void showInvitePop(final Context context) {
        if (inviteFromFriendDialog == null || !inviteFromFriendDialog.isShowing()) {
            final int showFlag = invitePopBean.getShow_flag();
            final int validate_type = invitePopBean.getValidate_type();
            inviteFromFriendDialog = new InviteFromFriendDialog(context, showFlag, invitePopBean);
            if (showFlag == 1 || showFlag == 2) {
                inviteFromFriendDialog.show();
            } else if (showFlag == 3) {
                if (validate_type == 1) {
                    SkipUitils.skipToBindPhone("sign");
                } else if (validate_type == 2) {
                    SkipUitils.skipToEmailVerify("sign", false);
                } else if (validate_type == 3) {
                    SkipUitils.skipToEmailVerify("sign", true);
                }
            } else if (showFlag == 4) {
                inviteFromFriendDialog.show();
            }
            inviteFromFriendDialog.setDialogOnClickListener(new InviteFromFriendDialog.DialogOnClickListener() {
                @Override
                public void clickCancel() {
                    // Cancel: flag 2 opens the award page and clears the code, flag 4 only clears
                    // the code, and flag 1 keeps the code.
                    inviteFromFriendDialog.dismiss();
                    if (showFlag == 2) {
                        invitePopBean.skipToAward(context);
                        setInviteCode("");
                    } else if (showFlag == 4) {
                        setInviteCode("");
                    }
                }

                @Override
                public void clickOk() {
                    inviteFromFriendDialog.dismiss();
                    // OK: flag 1 goes to sign-in and keeps the code. Flags 2 and 4 clear the code,
                    // and flag 4 also opens the invite center page.
                    if (showFlag == 1) {
                        SkipUitils.skipToSignIn(true);
                    } else if (showFlag == 2) {
                        setInviteCode("");
                    } else if (showFlag == 4) {
                        setInviteCode("");
                        // The URL is CENTER_INVITE followed by the signed-in user's email and
                        // caller=immediately_inviting as query parameters.
                        String url = GlobalConstant.CENTER_INVITE + "?email=" + Y.Auth.getUserData().getEmail() + "&caller=immediately_inviting";
                        Postcard card = ArouterUtils.navigateToUrl(context, url);
                        // navigateToUrl may return null, and then nothing opens.
                        if (card != null) {
                            card.navigation();
                        }
                    }

                }
            });
        }

    }


    /**
     * Updates the in-memory code and passes the same value to Y.Store.save under the key
     * friend_invite_code. Passing an empty string is how the prompts clear the pending code.
     */
    public void setInviteCode(String invite_code) {
        this.invite_code = invite_code;
        Y.Store.save("friend_invite_code", invite_code);
    }

    /**
     * Dismisses any success dialog still showing, then loads the invite-code popup data and shows
     * a fresh InviteCodeSuccessDialog. Flag 2 is the award case: cancel opens the award page, and
     * OK posts tab index 0 and opens FlutterMainPageActivity. Flag 3 means verification is
     * pending: cancel records a later click, and OK opens phone binding or email verification for
     * validate_type 1, 2 or 3, passing from. callback gets true on each dismissal and is not
     * called if the load fails.
     */
    public void showInvitePopWithSuccess(final Activity activity, final String from, final BusinessCallback<Boolean> callback) {
        if (inviteCodeSuccessDialog != null && inviteCodeSuccessDialog.isShowing()) {
            inviteCodeSuccessDialog.dismiss();
            inviteCodeSuccessDialog = null;
        }
        InviteInteractor.getInstance().invitecodePopup(null, new BusinessCallback<InviteCodeBean>() {
            @Override
            public void handleSuccess(final InviteCodeBean result) {
                inviteCodeSuccessDialog = new InviteCodeSuccessDialog(activity, result);
                inviteCodeSuccessDialog.show();
                // isClose becomes true when the dialog is shown and false in either button
                // handler. The dismiss listener uses it to tell a dismissal that did not come from
                // a button.
                isClose = true;
                inviteCodeSuccessDialog.setDialogOnClickListener(new InviteCodeSuccessDialog.DialogOnClickListener() {
                    @Override
                    public void clickCancel() {
                        if (result.getShow_flag() == 2) {
                            result.skipToAward(activity);
                        } else if (result.getShow_flag() == 3) {
                            SensorsDataUtils.getInstance(activity).collectClick("invite_code_account_verify_later");
                        }
                        isClose = false;
                        inviteCodeSuccessDialog.dismiss();
                    }

                    @Override
                    public void clickOk() {
                        if (result.getShow_flag() == 2) {
                            // Posts tab index 0 on the event bus, then starts
                            // FlutterMainPageActivity.
                            EventBus.getDefault().post(new CurrentTabBarChangedEvent(0));
                            Intent intent = new Intent(activity, FlutterMainPageActivity.class);
                            activity.startActivity(intent);
                        } else if (result.getShow_flag() == 3 && result.getValidate_type() == 1) {
                            SensorsDataUtils.getInstance(activity).collectClick("invite_code_account_verify_now");
                            Intent intent = new Intent(activity, BindPhoneActivity.class);
                            intent.putExtra("from", from);
                            activity.startActivity(intent);
                        } else if (result.getShow_flag() == 3 && result.getValidate_type() == 2) {
                            SensorsDataUtils.getInstance(activity).collectClick("invite_code_account_verify_now");
                            Intent intent = new Intent(activity, EmailVerificationActivity.class);
                            intent.putExtra("from", from);
                            intent.putExtra("user_email", Y.Auth.getUserData().getEmail());
                            activity.startActivity(intent);
                        }
                        // This is a separate if rather than else-if. Its flag-3, type-3 condition
                        // cannot be true together with any branch above, so at most one screen
                        // opens.
                        if (result.getShow_flag() == 3 && result.getValidate_type() == 3) {
                            SensorsDataUtils.getInstance(activity).collectClick("invite_code_account_verify_now");
                            Intent intent = new Intent(activity, EmailVerificationActivity.class);
                            intent.putExtra("from", from);
                            intent.putExtra("needVerifyPhone", true);
                            intent.putExtra("user_email", Y.Auth.getUserData().getEmail());
                            activity.startActivity(intent);
                        }
                        // Cleared before dismiss so that the dismiss listener, which reads it,
                        // does not record a close click.
                        isClose = false;
                        inviteCodeSuccessDialog.dismiss();
                    }
                });

                inviteCodeSuccessDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Only a dismissal that did not come from a button records the close
                        // click.
                        if (isClose) {
                            SensorsDataUtils.getInstance(activity).collectClick("invite_code_account_close");
                        }
                        // Reports true no matter how the dialog was closed.
                        callback.handleSuccess(true);
                    }
                });
            }

            @Override
            public void handleFailure(String errorMessage) {

            }
        });

    }

    /**
     * Shows breakPopup in a new success dialog and forwards each button to listener before
     * dismissing the dialog. If no breakPopup is loaded, it returns without calling listener. This
     * dialog is not stored in a field, unlike the one in showInvitePopWithSuccess.
     */
    public void showEduInviteInterceptionDialog(final Context context, InviteCodeSuccessDialog.DialogOnClickListener listener){
        if (breakPopup == null){
            return;
        }

        InviteCodeSuccessDialog dialog = new InviteCodeSuccessDialog(context, breakPopup);
        dialog.show();
        dialog.setDialogOnClickListener(new InviteCodeSuccessDialog.DialogOnClickListener() {
            @Override
            public void clickCancel() {
                // The caller's handler runs first, then the dialog closes; the same order holds
                // for OK.
                listener.clickCancel();
                dialog.dismiss();
            }

            @Override
            public void clickOk() {
                listener.clickOk();
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the popup for a friend's invite code and shows it through showInvitePop(context); an
     * empty code shows nothing.
     */
    public void showInvitePop(final Context context, LifecycleProvider provider, final String inviteCode) {
        if (Validator.stringIsEmpty(inviteCode)) {
            return;
        }
        // The lifecycle provider is handed to the request. On success, the code and the bean are
        // both stored before showInvitePop(context) reads them. A failed request keeps the
        // previous code and bean.
        AuthInteractor.getInstance().invitePopup(inviteCode, provider, new BusinessCallback<InvitePopBean>() {
            @Override
            public void handleSuccess(InvitePopBean bean) {
                setInviteCode(inviteCode);
                invitePopBean = bean;
                showInvitePop(context);
            }

            @Override
            public void handleFailure(String errorMessage) {
            }
        });
    }

    /** The current EDU tip; its break_popup is kept for the leave-phone-binding popup. */
    public void eduValidateType(final BusinessCallback<EduInviteBottomTips> callback) {
        InviteInteractor.getInstance().eduValidateType(new BusinessCallback<EduInviteBottomTips>() {
            @Override
            public void handleSuccess(EduInviteBottomTips data) {
                // On every success, breakPopup is replaced with whatever the response carries, and
                // only then is the caller told. A failure leaves the previous breakPopup in place.
                breakPopup = data.getBreak_popup();
                callback.handleSuccess(data);
            }

            @Override
            public void handleFailure(String errorMessage) {
                callback.handleFailure(errorMessage);
            }
        });
    }

    public void infoEdu(BusinessCallback<EduInviteUserInfo> callback) {
        // Passes callback straight through; the state comes back without being stored here.
        InviteInteractor.getInstance().infoEdu(callback);
    }

    public void eduVerifyPopup() {
        // A report with no result for the caller.
        InviteInteractor.getInstance().eduVerifyPopup();
    }

    public void eduLayerClose() {
        // A report with no result for the caller.
        InviteInteractor.getInstance().eduLayerClose();
    }

    /** After an EDU verification: the award popup of the invite code, opened from the EDU tip. */
    public void showEduInviteSucessDialog(Activity activity) {
        // Sends EDU_INVITE as the from extra to the verification screens and ignores the dismissal
        // callback.
        showInvitePopWithSuccess(activity, ConstantManager.EDU_INVITE, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean closed) {
            }

            @Override
            public void handleFailure(String errorMessage) {
            }
        });
    }
}
