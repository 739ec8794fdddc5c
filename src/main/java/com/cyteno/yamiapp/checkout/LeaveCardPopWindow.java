/*
 * Shows an editing popup for either an order note (message_caller 1) or a gift-card message (any
 * other value) tied to one seller id. The constructor inflates the layout, then initView fills and
 * wires the views, and initPopWindow sets up the window and dims the host. In the card case, the
 * popup puts a LeaveCardModel for seller_id into the map returned by CheckOutInteractor, and a
 * save click later updates its content. The text watcher limits input to 200 characters and 8
 * lines and keeps both remaining-count labels current. Save checks for emoji, then hands an Intent
 * to OnSaveListener and dismisses. The context is cast to Activity in several places, so it must
 * be one.
 */
package com.cyteno.yamiapp.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.model.LeaveCardModel;
import com.cyteno.yamiapp.common.utils.KeyboardUtil;

import java.util.Map;

public class LeaveCardPopWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private final View view;
    private ImageView ivClose;//关闭窗口
    private BaseTextView tvTitle;
    private BaseEditText etContent;
    private LinearLayout llMsgTips;
    private BaseTextView tvSave;
    private BaseTextView tvCardMsgTip;
    private LinearLayout llCardMsgContent;
    private BaseTextView tvCardMsgNum;
    private BaseTextView tvCardMsgLines;

    /**
     * Key under which the card message is stored in the shared map and returned in the save
     * Intent.
     */
    private String seller_id;
    private String orderMessage;
    /**
     * 1 selects the order-note mode; any other value selects the card-message mode in initView,
     * but onClick only updates the map when it is 0.
     */
    private Integer message_caller = 0;


    public interface OnSaveListener {
        void save(Intent data);
    }

    private OnSaveListener onSaveListener;

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    /**
     * initView must run before initPopWindow, because initPopWindow sets view as the content and
     * the listeners must already be attached.
     */
    public LeaveCardPopWindow(Context context, Integer message_caller, String orderMessage, String seller_id) {
        this.seller_id = seller_id;
        this.orderMessage = orderMessage;
        this.message_caller = message_caller;
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获取布局文件

        view = inflater.inflate(R.layout.popwindow_leave_card, null);

        //初始化popupWindow的内容

        initView();

        initPopWindow();

    }

    private void initPopWindow() {
        //设置内容
        setContentView(view);

        //设置大小
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置焦点
        setFocusable(true);

        setOutsideTouchable(true);//点击外面区域关闭

        //设置动画
        setAnimationStyle(R.style.mypopwindow_anim_style);

        //设置背景色
        ColorDrawable dw = new ColorDrawable(0xffffff);
        setBackgroundDrawable(dw);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Halves the opacity of the whole activity window while the popup is open; dismiss sets it
        // back to 1.
        backgroundAlpha((Activity) mContext, 0.5f); //0.0-1.0

    }

    private void initView() {
        ivClose = view.findViewById(R.id.iv_close);
        tvTitle = view.findViewById(R.id.tv_title);
        etContent = view.findViewById(R.id.et_content);
        llMsgTips = view.findViewById(R.id.ll_msg_tips);
        tvSave = view.findViewById(R.id.tv_save);
        tvCardMsgTip = view.findViewById(R.id.tv_card_msg_tip);
        llCardMsgContent = view.findViewById(R.id.ll_card_msg_content);
        tvCardMsgNum = view.findViewById(R.id.tv_card_msg_num);
        tvCardMsgLines = view.findViewById(R.id.tv_card_msg_lines);
        ivClose.setOnClickListener(this);
        tvSave.setOnClickListener(this);


        KeyboardUtil keyboardUtil = new KeyboardUtil((Activity) mContext);
        keyboardUtil.setOnKeyboardChangeListener(new KeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                // Grows the editor into the space left above the keyboard minus 220 dp of chrome.
                // For example, a 2000 px screen with an 800 px keyboard and 220 dp = 660 px gives
                // a fixed height of 540 px, because the max and min heights are set to the same
                // value.
                etContent.setMaxHeight(UiUtils.getScreenHeight() - keyboardHeight - UiUtils.dp2px(220));
                etContent.setMinHeight(UiUtils.getScreenHeight() - keyboardHeight - UiUtils.dp2px(220));
            }

            @Override
            public void onKeyboardHide() {
            }
        });


        if (message_caller == 1) {//订单留言
            tvTitle.setText(UiUtils.getString(mContext, R.string.order_leave_message));
            etContent.setHint(UiUtils.getString(mContext, R.string.order_leave_message_default_hint));
            etContent.setText(orderMessage);
            tvCardMsgTip.setVisibility(View.INVISIBLE);
        } else {
            etContent.setHint(UiUtils.getString(mContext, R.string.card_msg_content));
            tvTitle.setText(UiUtils.getString(mContext, R.string.gift_advice));
            // In card mode, this overwrites any existing entry for seller_id with a checked model
            // that holds orderMessage, or "" when orderMessage is empty. This happens as soon as
            // the popup is built, before any save.
            Map<String, LeaveCardModel> leaveCardMsg = CheckOutInteractor.getInstance(mContext).getLeaveCardMsg();
            if (leaveCardMsg != null) {
                if (Validator.stringIsEmpty(orderMessage)) {
                    etContent.setText("");
                    LeaveCardModel leaveCardModel = new LeaveCardModel();
                    leaveCardModel.setContent("");
                    leaveCardModel.setChecked(true);
                    leaveCardMsg.put(seller_id, leaveCardModel);
                } else {
                    LeaveCardModel leaveCardModel = new LeaveCardModel();
                    leaveCardModel.setContent(orderMessage);
                    leaveCardModel.setChecked(true);
                    leaveCardMsg.put(seller_id, leaveCardModel);
                    etContent.setText(orderMessage);
                }
            }
            tvCardMsgTip.setVisibility(View.VISIBLE);
        }


        // Recounts the remaining characters and lines whenever the content area is laid out again,
        // because the line count depends on the final width.
        llCardMsgContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                setLeftCount();
            }
        });

        // The first character count uses the trimmed length, so leading or trailing spaces are not
        // counted until the watcher or a layout change calls setLeftCount.
        int size11 = etContent.getText().toString().trim().length();
        // Puts the cursor after the prefilled text so typing appends to it.
        etContent.setSelection(etContent.length());
        etContent.requestFocus();


        tvCardMsgNum.setText(String.format(UiUtils.getString(mContext, R.string.card_msg_can_input_num), (200 - size11)));
        etContent.post(
                new Runnable() {
                    public void run() {
                        // 行数需在布局完成后才能获取
                        int line = etContent.getLineCount();
                        // For example, a prefilled message that wraps to 3 lines shows 5 lines
                        // left.
                        tvCardMsgLines.setText(String.format(UiUtils.getString(mContext, R.string.card_msg_can_input_lines), 8 - line));
                    }
                });

        etContent.addTextChangedListener(new TextWatcher() {
                                             private int editStart;
                                             private int editEnd;

                                             public void afterTextChanged(Editable s) {

                                                 editStart = etContent.getSelectionStart();
                                                 editEnd = etContent.getSelectionEnd();

                                                 // Detached while the text is trimmed below, so that
                                                 // s.delete does not re-enter this callback; it is
                                                 // attached again after the cursor is set.
                                                 etContent.removeTextChangedListener(this);

                                                 tvCardMsgNum.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                                                 // Limits are shown in red once they are reached (8
                                                 // lines or 200 characters), and in grey otherwise.
                                                 if (etContent.getLineCount() >= 8) {
                                                     tvCardMsgLines.setTextColor(mContext.getResources().getColor(R.color.common_main_red));
                                                 } else {
                                                     tvCardMsgLines.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                                                 }

                                                 if (s.toString().length() >= 200) {
                                                     tvCardMsgNum.setTextColor(mContext.getResources().getColor(R.color.common_main_red));
                                                 } else {
                                                     tvCardMsgNum.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                                                 }

                                                 // 再次循环判断以处理连续输入或一次性粘贴带来的恶意输入导致
                                                 // 的输入字符个数超过限制
                                                 while (s.toString().length() > 200||etContent.getLineCount() > 8) {
                                                     s.delete(editStart - 1, editEnd);
                                                     editStart--;
                                                     editEnd--;
                                                 }

                                                 // Puts the cursor where the last deletion happened,
                                                 // or leaves it in place when nothing was removed.
                                                 etContent.setSelection(editStart);

                                                 // 恢复监听器
                                                 etContent.addTextChangedListener(this);

                                                 setLeftCount();

                                             }

                                             public void beforeTextChanged(CharSequence s, int start,
                                                                           int count, int after) {

                                             }


                                             public void onTextChanged(CharSequence s, int start,
                                                                       int before, int count) {
                                             }
                                         }

        );

    }

    /**
     * The trimmed text is what is sent. If it contains emoji, a toast is shown and the popup stays
     * open without calling the listener.
     */
    private void saveCardMsg() {
        String etContentStr = etContent.getText().toString().trim();

        if (Validator.containsEmoji(etContentStr)) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.emoticons_are_not_supported));
            return;
        }

        // The extras "card_leave_message_content" and "seller_id" form the contract read by
        // whoever implements OnSaveListener.
        Intent intent = new Intent();
        intent.putExtra("card_leave_message_content", etContentStr);
        intent.putExtra("seller_id", seller_id);
        if (onSaveListener != null) {
            onSaveListener.save(intent);
        }
        // Dismisses only after the listener has run, which also restores the activity's opacity.
        dismiss();
    }


    /**
     * Unlike the initial count, this uses the untrimmed length: for example, 12 characters shows
     * 188 left.
     */
    private void setLeftCount() {
        tvCardMsgNum.setText(String.format(UiUtils.getString(mContext, R.string.card_msg_can_input_num), (200 - etContent.getText().toString().length())));

        // An empty editor still reports one line, so this case shows all 8 lines free instead of
        // 7.
        if (Validator.isEmpty(etContent.getText().toString()) && etContent.getLineCount() == 1) {
            tvCardMsgLines.setText(String.format(UiUtils.getString(mContext, R.string.card_msg_can_input_lines), 8));
        } else {
            tvCardMsgLines.setText(String.format(UiUtils.getString(mContext, R.string.card_msg_can_input_lines), 8 - etContent.getLineCount()));
        }
    }

    /**
     * 设置背景颜色
     *
     * @param activity
     * @param bgAlpha  透明度
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the attributes of the activity's own window, not the popup's, so the whole
        // screen behind the popup fades.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Opacity is restored before the window closes, for both the close icon and the save path.
        backgroundAlpha((Activity) mContext, 1f);
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_save:

                // The map entry for seller_id is updated before saveCardMsg runs. It is updated
                // even when the emoji check then blocks the save.
                Map<String, LeaveCardModel> leaveCardMsg = CheckOutInteractor.getInstance(mContext).getLeaveCardMsg();
                if (leaveCardMsg != null) {
                    if (message_caller == 0) {
                        LeaveCardModel leaveCardModel = leaveCardMsg.get(seller_id);
                        if (leaveCardModel != null)
                            leaveCardModel.setContent(etContent.getText().toString().trim());
                    }
                }

                saveCardMsg();

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The keyboard request is sent 200 ms after the window is shown, so the edit field is on
        // screen when showSoftInput is called.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etContent, 0);
            }
        }, 200);
    }

}
