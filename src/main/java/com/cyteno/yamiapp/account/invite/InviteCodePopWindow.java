/*
 * Shows a full-screen pop-up where the user types an invite code and submits it. bindInviteCode
 * checks the text locally, shows a loading dialog and calls InviteInteractor. On success it
 * notifies the OnSuccessListener and dismisses; on failure it shows the server message either in
 * the code-error row or under the input. The window dims the host activity when it is built, and
 * dismiss restores it, hides the keyboard and records a close click. The context must be an
 * Activity, and an AFActivity for submission, because it is cast to both.
 */
package com.cyteno.yamiapp.account.invite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.BrireNo.Activity.AFActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.bean.InviteConfigBean;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.KeyboardUtil;
import com.cyteno.yamiapp.common.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class InviteCodePopWindow extends PopupWindow implements View.OnClickListener, View.OnTouchListener{
    private Context mContext;
    private ClearEditText etContent;
    private ImageView ivClose;
    /**
     * tvError sits under the input, while tvInviteCodeError sits in the separate row inside
     * llInviteCodeError.
     */
    private BaseTextView tvSend,tvError,tvInviteDesc,tvInviteCodeError;
    //视图
    private final View view;
    /**
     * The loading dialog is created on the first submit that passes local checks and reused
     * afterwards.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    private TextInputLayout codeForm;
    private OnSuccessListener onSuccessListener;
    /**
     * This bean is optional; it supplies the description text, either at construction or through
     * setInviteCodeBean.
     */
    private InviteConfigBean.InviteCodeBean inviteCodeBean;
    private LinearLayout llInviteCodeError;

    public interface OnSuccessListener{
        void onSuccess();
    }

    /**
     * The bean is assigned before initView because initView reads it, and the view is inflated
     * before both calls because both use it.
     */
    public InviteCodePopWindow(Context context, InviteConfigBean.InviteCodeBean bean){
        this.inviteCodeBean = bean;
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popwindow_invite_code, null);
        initView();
        initPopWindow();
    }

    private void bindInviteCode() {
        final String code =etContent.getText().toString();
        // Empty text and text that fails Validator.isAccordWith are both handled locally: they
        // show an error and a red border without sending any request.
        if (Validator.stringIsEmpty(code)) {
            tvError.setText(mContext.getResources().getString(R.string.invite_code_enter_empty));
            tvError.setVisibility(View.VISIBLE);
            codeForm.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input_red_bg));
        }else if (!Validator.isAccordWith(code)){
            tvError.setText(mContext.getResources().getString(R.string.invite_code_enter_error));
            tvError.setVisibility(View.VISIBLE);
            codeForm.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input_red_bg));
        }else{
            if (mLoadingAlertDialog == null) {
                mLoadingAlertDialog = new LoadingAlertDialog(mContext);

            }
            mLoadingAlertDialog.showProgess("", false);
            InviteInteractor.getInstance().bindInviteCode(code, (AFActivity)mContext,new BusinessCallback<Boolean>() {
                @Override
                public void handleFailure(String rsp) {
                    // The failure body is parsed as a RestException. If parsing yields null, only
                    // the progress dialog is dismissed and no error is shown.
                    mLoadingAlertDialog.dismissProgressDialog();
                    RestException restException = GsonUtils.fromJson(rsp, RestException.class);
                    if (restException != null ) {
                        // Code 70002 uses the separate error row; every other code reuses the
                        // field error and the red background.
                        if("70002".equals(restException.getCode())){
                            llInviteCodeError.setVisibility(View.VISIBLE);
                            tvInviteCodeError.setText(restException.getMessage());
                        }else {
                            tvError.setText(restException.getMessage());
                            tvError.setVisibility(View.VISIBLE);
                            codeForm.setBackground(UiUtils.getDrawable(R.drawable.shape_input_red_bg));
                        }
                    }
                }

                @Override
                public void handleSuccess(Boolean data) {
                    mLoadingAlertDialog.dismissProgressDialog();

                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess();
                    }
                    // dismiss records the invite_code_add_close click, so a successful bind logs
                    // that click as well.
                    dismiss();
                }
            });
        }
    }

    @SuppressLint("WrongConstant")
    private void initPopWindow() {
        // 设置弹窗的View
        this.setContentView(view);
        // 设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹窗的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹窗可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // 设置弹窗动画效果
        this.setAnimationStyle(R.style.BottomDialog_AnimationStyle);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the host activity while the window is open; dismiss sets the alpha back to 1.
        UiUtils.backgroundAlpha((Activity) mContext, 0.5f);
    }

    private void initView() {
        etContent =view.findViewById(R.id.invite_code);
        ivClose = view.findViewById(R.id.id_dialog_close);
        tvSend = view.findViewById(R.id.tv_send);
        tvError = view.findViewById(R.id.input_code_error);
        codeForm = view.findViewById(R.id.code_form);
        tvInviteDesc = view.findViewById(R.id.tv_invite_desc);
        llInviteCodeError = view.findViewById(R.id.ll_invite_code_error);
        tvInviteCodeError = view.findViewById(R.id.tv_invite_code_error);
        ivClose.setOnClickListener(this);
        // Send is wired through onTouch, which submits on ACTION_UP; returning false there leaves
        // the touch event unconsumed.
        tvSend.setOnTouchListener(this);

        if (inviteCodeBean != null) {
            tvInviteDesc.setText(inviteCodeBean.getBind_desc());
        }
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the field error and restores the black border, while the
                // code-error row is left as it is.
                tvError.setVisibility(View.GONE);
                codeForm.setBackground(mContext.getResources().getDrawable(R.drawable.shape_input_black_bg));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Focus moves to the input when the keyboard opens and to Send when it closes, so the
        // field loses focus as the keyboard hides.
        KeyboardUtil utils=new KeyboardUtil((Activity) mContext);
        utils.setOnKeyboardChangeListener(new KeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int realKeyboardHeight) {
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
            }

            @Override
            public void onKeyboardHide() {
                tvSend.setFocusable(true);
                tvSend.setFocusableInTouchMode(true);
                tvSend.requestFocus();
            }
        });
    }

    @Override
    public void dismiss() {
        UiUtils.backgroundAlpha((Activity) mContext, 1f);
        UiUtils.hideKeyBoard(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("click_note", "invite_code_add_close");
        SensorsDataUtils.getInstance(mContext).collectClick(map);
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_dialog_close:
                dismiss();
                break;

            case R.id.tv_send:
                bindInviteCode();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()){
            case R.id.tv_send:
                // 只在抬起时提交一次
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    bindInviteCode();
                }
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * initView must have run first, because this writes tvInviteDesc directly; a null bean leaves
     * the old text in place.
     */
    public void setInviteCodeBean(InviteConfigBean.InviteCodeBean inviteCodeBean) {
        this.inviteCodeBean = inviteCodeBean;
        if (inviteCodeBean != null) {
            tvInviteDesc.setText(inviteCodeBean.getBind_desc());
        }
    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Focus is requested only after super shows the window, so the input receives focus inside
        // the open pop-up.
        super.showAtLocation(parent, gravity, x, y);
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
    }

}
