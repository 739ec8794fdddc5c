/*
 * Bottom-anchored popup that offers customer-service contact by phone, live chat, email or left
 * message. It toggles between a service-list panel and an email-input panel that asks for an email
 * before chat when the user is not logged in. The constructor binds the views, fills the hour
 * labels from Y.Store and routes every clickable view to onClick, which dispatches by view id.
 * Live chat goes through skipToChat, which dismisses the popup and, when the session does not
 * start at once, shows a loading dialog and waits on chat-session callbacks, using isHandle so
 * that only the first decisive event acts.
 */
package com.cyteno.yamiapp.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.BrireNo.Activity.AFActivity;
import com.salesforce.android.chat.core.ChatClient;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.service.common.utilities.control.Async;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.checkout.CheckoutAlertPop;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.setting.livechat.CustomerChatActivity;
import com.cyteno.yamiapp.setting.livechat.LiveChatInteractor;
import com.cyteno.yamiapp.setting.livechat.floatview.FloatingView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.BasePopupWindow;

/**
 * The title, close/back icons and panel visibility move together: the list panel pairs with the
 * close icon, and the email panel reached from the list pairs with the back icon.
 */
public class CustomerHelpPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Must be an activity: callPhone casts it to Activity and the chat callback casts it to
     * AFActivity.
     */
    private Context context;

    private CheckoutAlertPop.OnAlertListener onAlertListener;

    public static final int SKIP_FROM_ITEM_DETAIL = 1;
    public static final int SKIP_FROM_ORDER_DETAIL = 2;
    /**
     * Handed to FloatingView at construction and reused when an already-open chat is resumed.
     */
    private ChatRelateInfoBean chatRelateInfoBean;
    private IconFontTextView itvDialogBack;
    private BaseTextView tvChatTitle;
    private IconFontTextView itvDialogClose;
    private AutoLinearLayout llServiceList;
    private AutoRelativeLayout llCsServiceCall;
    private IconFontTextView ictvCall;
    private BaseTextView tvCallDes;
    private BaseTextView tvCallNum;
    private AutoRelativeLayout llCsServiceArtificial;
    private IconFontTextView ictvArtificial;
    private BaseTextView tvArtificialDes;
    private BaseTextView tvArtificialNum;
    private AutoRelativeLayout llCustomerServiceEmail;
    private IconFontTextView ictvEmail;
    private BaseTextView tvEmailDes;
    private BaseTextView tvEmailNum;
    private AutoRelativeLayout llCustomerServiceMessage;
    private IconFontTextView ictvMessage;
    private BaseTextView tvMessageDes;
    private BaseTextView tvMessageNum;
    private BaseTextView tvCsServerTime;
    private LinearLayout llServiceInputEmail;
    private BaseEditText etChatEmail;
    private Button btnStartChat;

    /**
     * The findViewById calls depend on the content view from onCreateContentView being in place
     * once super returns.
     */
    public CustomerHelpPop(Context context, ChatRelateInfoBean chatRelateInfoBean) {
        super(context);
        this.chatRelateInfoBean = chatRelateInfoBean;
        this.context = context;
        itvDialogBack = findViewById(R.id.itv_dialog_back);
        tvChatTitle = findViewById(R.id.tv_chat_title);
        itvDialogClose = findViewById(R.id.itv_dialog_close);
        llServiceList = findViewById(R.id.ll_service_list);
        llCsServiceCall = findViewById(R.id.llCsServiceCall);
        ictvCall = findViewById(R.id.ictvCall);
        tvCallDes = findViewById(R.id.tvCallDes);
        tvCallNum = findViewById(R.id.tvCallNum);
        llCsServiceArtificial = findViewById(R.id.llCsServiceArtificial);
        ictvArtificial = findViewById(R.id.ictvArtificial);
        tvArtificialDes = findViewById(R.id.tvArtificialDes);
        tvArtificialNum = findViewById(R.id.tvArtificialNum);
        llCustomerServiceEmail = findViewById(R.id.llCustomerServiceEmail);
        ictvEmail = findViewById(R.id.ictvEmail);
        tvEmailDes = findViewById(R.id.tvEmailDes);
        tvEmailNum = findViewById(R.id.tv_email_num);
        llCustomerServiceMessage = findViewById(R.id.llCustomerServiceMessage);
        ictvMessage = findViewById(R.id.ictvMessage);
        tvMessageDes = findViewById(R.id.tvMessageDes);
        tvMessageNum = findViewById(R.id.tvMessageNum);
        tvCsServerTime = findViewById(R.id.tvCsServerTime);
        llServiceInputEmail = findViewById(R.id.ll_service_input_email);
        etChatEmail = findViewById(R.id.et_chat_email);
        btnStartChat = findViewById(R.id.btn_chat_start);

        // Both keys default to an empty string, so the hour labels stay blank when nothing has
        // been stored.
        final String liveTime=Y.Store.load("work_live_time", "");
        final String phoneTime=Y.Store.load("work_mobile_time", "");
        tvCallNum.setText(phoneTime);
        tvArtificialNum.setText(liveTime);
        // Seven views share this listener; onClick tells them apart by id.
        setViewClickListener(this, llCsServiceCall, llCsServiceArtificial, llCustomerServiceEmail,
                llCustomerServiceMessage, itvDialogBack, itvDialogClose, btnStartChat);
        setPopupGravity(Gravity.BOTTOM);
        setAutoLocatePopup(true);
        // The chat context is registered with the floating view before any chat starts.
        FloatingView.get().setChatRelateinfo(chatRelateInfoBean);
    }

    @Override
    public View onCreateContentView() {
        // Every id bound in the constructor must exist in this layout, or the matching field is
        // null.
        View view = createPopupById(R.layout.dialog_customer_help);
        return view;
    }

    public void setOnAlertListener(CheckoutAlertPop.OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
    }

    /**
     * Each early return calls trackViewOnClick itself, and every other path reaches the final
     * call, so each click is tracked once.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itv_dialog_back:
                UiUtils.hideSoftInput(context, etChatEmail);
                // The panels swap back 200 ms after the keyboard is asked to hide.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llServiceInputEmail.setVisibility(View.GONE);
                        llServiceList.setVisibility(View.VISIBLE);
                        itvDialogClose.setVisibility(View.VISIBLE);
                        itvDialogBack.setVisibility(View.GONE);
                        tvChatTitle.setText(UiUtils.getString(context, R.string.account_customer_service));
                    }
                }, 200);
                break;
            case R.id.itv_dialog_close:
                dismiss();
                break;
            case R.id.llCsServiceCall:
                callPhone();
                break;
            case R.id.llCsServiceArtificial:
                // An open chat is resumed directly, skipping the login and email steps.
                if (LiveChatInteractor.getInstance().isChattingOpen()) {
                    dismiss();
                    SkipUitils.skipToLiveChat(context,chatRelateInfoBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // 未登录时先显示邮箱输入
                if (!Validator.isLogin()) {
                    llServiceInputEmail.setVisibility(View.VISIBLE);
                    llServiceList.setVisibility(View.GONE);
                    itvDialogClose.setVisibility(View.GONE);
                    itvDialogBack.setVisibility(View.VISIBLE);
                    tvChatTitle.setText(UiUtils.getString(context, R.string.customer_service_artificial_ining));
                } else {
                    // Logged-in users start chat with an empty email instead of typing one.
                    skipToChat("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case R.id.llCustomerServiceEmail:
                sendEmail();
                break;
            case R.id.llCustomerServiceMessage:
                sendMessage();
                break;
            case R.id.btn_chat_start:
                String email = etChatEmail.getText().toString().trim();
                if (Validator.stringIsEmpty(email)) {
                    AFToastView.make(false, UiUtils.getString(context, R.string.please_input_email));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else if (!Validator.isEmailValid(email)) {
                    AFToastView.make(false, UiUtils.getString(context, R.string.error_invalid_email_gift_card));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                skipToChat(email);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Resets to the list panel on every show, so an email panel left open earlier does not
     * reappear.
     */
    public void showPop() {
        llServiceInputEmail.setVisibility(View.GONE);
        llServiceList.setVisibility(View.VISIBLE);
        itvDialogClose.setVisibility(View.VISIBLE);
        itvDialogBack.setVisibility(View.GONE);
        tvChatTitle.setText(UiUtils.getString(context, R.string.account_customer_service));
        showPopupWindow();
    }

    /**
     * Opens straight on the email panel but keeps the close icon, since there is no list to go
     * back to.
     */
    public void showUnLoginPop() {
        llServiceInputEmail.setVisibility(View.VISIBLE);
        llServiceList.setVisibility(View.GONE);
        itvDialogClose.setVisibility(View.VISIBLE);
        itvDialogBack.setVisibility(View.GONE);
        tvChatTitle.setText(UiUtils.getString(context, R.string.customer_service_artificial_ining));
        showPopupWindow();
    }

    /**
     * ACTION_CALL dials without user confirmation, so it needs CALL_PHONE granted; without it the
     * method only requests the permission with request code 0, and no call is placed on that tap.
     */
    private void callPhone() {
        String permission = android.Manifest.permission.CALL_PHONE;

        if (EasyPermissions.hasPermissions(YMApp.getContext(),
                permission)) {

            // The number is fixed here, unlike the email address, which is read from Y.Store.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:1(800)555-0100"));
            context.startActivity(intent);
        } else {
            //没有权限
            EasyPermissions.requestPermissions((android.app.Activity) context,
                    context.getResources().getString(R.string.customer_service_call_permission), 0,
                    permission);
        }
    }

    /**
     * The message/rfc822 type narrows the chooser toward email apps; EXTRA_EMAIL takes a String
     * array, and the recipient comes from the "help_email" key with a built-in default.
     */
    private void sendEmail() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("message/rfc822");
        //邮件接收者(注意是字符串数组)
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Y.Store.load("help_email", "help@mail.example")});
        //邮件主题
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Greenleaf");
        //邮件内容
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Dear customer service,\n  I have a question/comment for you");
        // When no app can handle the chooser, a toast is shown and the exception is then rethrown
        // wrapped in a RuntimeException, so it still propagates.
        try {
            context.startActivity(Intent.createChooser(sendIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            AFToastView.make(false, "There are no email clients installed.");
            throw new RuntimeException(ex);
        }
    }

    // 发送留言
    private void sendMessage() {
        // The same leave-message screen is opened by the chat flow's onSkip callback.
        SkipUitils.leaveMsg(context);
    }

    /**
     * The popup closes first in both branches; when startSession returns true nothing more happens
     * here, and when it returns false the outcome arrives through the listener set below.
     */
    private void skipToChat(String email) {
        dismiss();
        if (!LiveChatInteractor.getInstance().startSession(context, email)) {
            LoadingAlertDialog loadingDialog = new LoadingAlertDialog(context);
            // Shown with an empty message and dismissed by whichever callback acts first.
            loadingDialog.showProgess("");
            // Reset for each attempt, so only the first of "InQueue" or a session end acts: each
            // closes the dialog, then "InQueue" opens chat and "NoAgentsAvailable" shows the
            // no-agent dialog.
            isHandle = false;
            LiveChatInteractor.getInstance().setOnRsultListener(new LiveChatInteractor.OnResultListener() {
                @Override
                public void onResult(Async<?> result, @NonNull ChatClient value) {
                    //结果返回
                    value.addSessionStateListener(new SessionStateListener() {
                        @Override
                        public void onSessionEnded(ChatEndReason reason) {
                            Y.Log.d("cutomer_chat___________pop____onSessionStateChange" + reason.toString());
                            // The end reason is matched by its string form, ignoring case; any
                            // other end reason only closes the loading dialog.
                            if (!isHandle && "NoAgentsAvailable".equalsIgnoreCase(reason.toString())) {
                                loadingDialog.dismissProgressDialog();
                                isHandle = true;
                                LiveChatInteractor.getInstance().showNoAgentDialog(context);
                            } else if (!isHandle) {
                                loadingDialog.dismissProgressDialog();
                                isHandle = true;
                            }
                        }

                        @Override
                        public void onSessionStateChange(ChatSessionState state) {
                            Y.Log.d("cutomer_chat___________pop____onSessionStateChange" + state.toString());
                            // 客户开始排队的时候，才直接进入界面
                            if (!isHandle && "InQueue".equalsIgnoreCase(state.toString())) {
                                loadingDialog.dismissProgressDialog();
                                isHandle = true;
                                // The email, empty for logged-in users, travels to the chat screen
                                // as the "input_email" extra.
                                Intent intent = new Intent(context, CustomerChatActivity.class);
                                intent.putExtra("input_email", email);
                                context.startActivity(intent);
                                ((AFActivity) context).overridePendingTransition(R.anim.from_bottom_in, R.anim.alpha_out);
                            }
                        }
                    });
                }

                @Override
                public void onSkip() {
                    loadingDialog.dismissProgressDialog();
                    SkipUitils.leaveMsg(context);
                }
            });
        }
    }

    // 发起咨询需要一个标志位
    private boolean isHandle;

    public interface OnAlertListener {
        void onAlertLeave();
    }

}
