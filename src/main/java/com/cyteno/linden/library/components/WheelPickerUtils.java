/*
 * Static helpers that pop up input widgets over an Activity and report the user's choice through
 * small callback interfaces. The four widgets are a custom numeric keypad in a full-screen
 * NormalPopupWindow that edits a BaseEditText in place, a year-month-day DatePicker, a year-month
 * DatePicker that starts at the current month, and a single-column OptionPicker. Each helper
 * builds, styles and shows its widget in one call and holds no state between calls. Results arrive
 * later, from the widgets' own listeners.
 */
package com.cyteno.linden.library.components;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.widget.WheelView;

import com.cyteno.linden.R;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.linden.library.widget.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WheelPickerUtils {

    /**
     * 编辑框的 数字键盘
     */
    public static void alertCustomerKeyboard(final Context mContext, final BaseEditText valueEdit,final onKeyboardClick click) {
        final NormalPopupWindow popupWindow = new NormalPopupWindow();
        View view = View.inflate(mContext, R.layout.layout_keyboard, null);
        final VirtualKeyboardView keyboardView = view.findViewById(R.id.virtualKeyboardView);
        // The text as it was when the keypad opened is captured here, so that cancel can put it
        // back.
        final String value = valueEdit.getText().toString().trim();
        Animation pushInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in);
        final Animation pushOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out);
        // Entries are indexed by grid position, and each entry's "name" is the label a digit key
        // appends.
        final List<Map<String, String>> valueList = keyboardView.getValueList();
        //点击取消 关闭PopupWindow
        keyboardView.getLayoutCancel().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                keyboardView.startAnimation(pushOutAnimation);// 开始动画
                popupWindow.dismiss();
                // Restores the text from when the keypad opened, discarding any digits typed
                // since.
                valueEdit.setText(value);
            }

        });
        //点击完成
        keyboardView.getLayoutFinish().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                keyboardView.startAnimation(pushOutAnimation);// 开始动画
                popupWindow.dismiss();
                String s = valueEdit.getText().toString().trim();
                // The field's current text is passed through Converter.stringToInteger with 1 as
                // its second argument, and that int goes to click.onClick. The field itself is not
                // rewritten here.
                int newNum = Converter.stringToInteger(s,1);
                click.onClick(newNum);
            }

        });
        //点击删除按钮和数字按钮
        keyboardView.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Positions 0 to 8 and 10 are digit keys, 9 closes the keypad and 11 deletes one
                // character. For example, with "12" in the field, a tap at position 10 appends
                // that entry's name. A position above 11 matches neither inner branch, so it does
                // nothing.
                if (position < 11 && position != 9) {    //点击0~9按钮
                    String amount = valueEdit.getText().toString().trim();
                    amount = amount + valueList.get(position).get("name");
                    valueEdit.setText(amount);
                    CharSequence charSequence = valueEdit.getText();
                    // The cursor is moved to the end after each setText, so that typing keeps
                    // appending.
                    valueEdit.setSelection(charSequence.length());
                } else {
                    if (position == 9) {    //关闭键盘，空值时默认为1
                        popupWindow.dismiss();
                        String s = valueEdit.getText().toString().trim();
                        if (Validator.stringIsEmpty(s)){
                            s = "1";
                        }
                        // Unlike the finish button, this close key never calls click.onClick. The
                        // value, or the "1" default, is only left in the field.
                        valueEdit.setText(s);
                        CharSequence charSequence1 = valueEdit.getText();
                        valueEdit.setSelection(charSequence1.length());
                    }

                    if (position == 11) {      //点击退格键（撤销一位）
                        String amount = valueEdit.getText().toString().trim();
                        // The guard skips empty text, where substring(0, -1) would throw.
                        if (amount.length() > 0) {
                            amount = amount.substring(0, amount.length() - 1);
                            valueEdit.setText(amount);
                            CharSequence charSequence = valueEdit.getText();
                            valueEdit.setSelection(charSequence.length());
                        }
                    }
                }
            }
        });

        keyboardView.setFocusable(true);
        keyboardView.setFocusableInTouchMode(true);
        //开始动画
        keyboardView.startAnimation(pushInAnimation);
        keyboardView.setVisibility(View.VISIBLE);
        //将View添加到布局中
        popupWindow.setContentView(view);
        //设置响应大小
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //居中显示
        popupWindow.showAtLocation(((ViewGroup) ((Activity)mContext).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    /**
     * 底部弹出 日期选择器
     */
    public static void getDataSelectWheel(Activity context, String date, String widgetTitle, String sureStr, String cancelStr,final TimerPickerCallBack callBack) {
        // These defaults of 1/1/1 survive only if neither date nor the current-time string splits
        // into three parts.
        int year = 1;
        int month = 1;
        int day = 1;
        // For example, "2023-07-15" gives 2023, 7 and 15. Anything without exactly three '-'
        // parts, such as "" or "2023/07/15", falls back to today's date. date must not be null.
        String[] strs1 = date.split("-");
        if (strs1.length == 3){
            year = (Converter.stringToInt(strs1[0]));
            month = (Converter.stringToInt(strs1[1]));
            day = (Converter.stringToInt(strs1[2]));

        }else {
            String now = DataUtils
                    .getNowTime(System.currentTimeMillis(), "yyyy-MM-dd");
            String[] strs = now.split("-");
            if (strs.length == 3){
                year = (Converter.stringToInt(strs[0]));
                month = (Converter.stringToInt(strs[1]));
                day = (Converter.stringToInt(strs[2]));
            }
        }




        final DatePicker picker = new DatePicker(context);
        picker.setTitleTextColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setTopLineColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setTopLineHeight(1);
        picker.setCancelText(cancelStr);
        picker.setSubmitText(sureStr);
        picker.setCancelTextColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setSubmitTextColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        WheelView.DividerConfig divider = new WheelView.DividerConfig();
        divider.setColor(UiUtils.getColor(R.color.all_line));//线颜色
        picker.setDividerConfig(divider);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(context, 10));
        // Any date from 1-1-1 through 3033-1-1 can be selected. The preselected date from above is
        // set after the range.
        picker.setRangeEnd(3033, 1, 1);//结束时间
        picker.setRangeStart(1, 1, 1);//开始时间
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setLabel("", "", "");
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three strings the picker delivers are joined with '-', in year, month, day
                // order.
                callBack.onTimeSelect(year + "-" + month + "-" + day);
            }
        });
        picker.setTitleText(widgetTitle);
        picker.show();
        // The listener is set after show(), and onTimeDismiss runs whenever the dialog is
        // dismissed.
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callBack.onTimeDismiss();
            }
        });

    }

    /**
     * 底部弹出 年月选择器
     */
    public static void getDataSelectWheelNoDay(Activity context,  String widgetTitle,final TimerPickerYearMouthCallBack callBack) {
        // This picker is built in year-month mode. Unlike getDataSelectWheel, it takes no starting
        // date and sets no cancel or submit text and no dismiss listener.
        final DatePicker picker = new DatePicker(context, DatePicker.YEAR_MONTH);
        picker.setTitleTextColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setTopLineColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setTopLineHeight(1);
        picker.setCancelTextColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setSubmitTextColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        WheelView.DividerConfig divider = new WheelView.DividerConfig();
        divider.setColor(UiUtils.getColor(R.color.all_line));//线颜色
        picker.setDividerConfig(divider);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(context, 10));
        picker.setRangeEnd(3033, 1);//结束时间
        // Both the range start and the initial selection are the current year and month, so
        // earlier months cannot be chosen. The range ends at 3033-1.
        picker.setRangeStart(DataUtils.getCurrentYears(),DataUtils.getCurrentMonth());//开始时间
        picker.setSelectedItem(DataUtils.getCurrentYears(),DataUtils.getCurrentMonth());
        picker.setResetWhileWheel(false);
        picker.setLabel("", "", "");
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Month comes first, e.g. month "07" and year "2025" give "07/2025".
                callBack.onTimeSelect( month + "/" + year);
            }
        });
        picker.setTitleText(widgetTitle);
        picker.show();


    }

    /**
     * 底部弹出 数据选择器
     */
    public static void alertBottomWheelOption(final Activity mActivity, ArrayList<String> datas, String selectItem,final OnWheelViewClick callback) {
        final OptionPicker picker = new OptionPicker(mActivity, datas);

        picker.setCancelTextColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setSubmitTextColor(UiUtils.getColor(R.color.common_main_blue));
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setTextSize(18);
        picker.setBackgroundColor(UiUtils.getColor(R.color.common_text_grey_bg));
        picker.setTopBackgroundColor(UiUtils.getColor(R.color.white));
        // A divider ratio of 0 is passed, unlike the DividerConfig used for the date pickers.
        picker.setDividerRatio(0.0f);

        // selectItem is handed to the picker as the initial selection, by its text rather than its
        // index.
        picker.setSelectedItem(selectItem);

        picker.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey), UiUtils.getColor(R.color.common_minor_info_grey));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The caller gets the chosen index into datas together with its text, and the
                // picker is then dismissed explicitly.
                callback.onClick(index,item);
                picker.dismiss();
            }
        });
        picker.show();

    }

    /**
     * Receives the position in the datas list along with the matching string.
     */
    public interface OnWheelViewClick {
        public void onClick(int index, String item);
    }

    /**
     * onTimeSelect gets a "year-month-day" string, and onTimeDismiss is called whenever the date
     * dialog closes.
     */
    public interface TimerPickerCallBack {
        public void onTimeSelect(String date);

        public void onTimeDismiss();
    }

    /**
     * onTimeSelect gets a "month/year" string.
     */
    public interface TimerPickerYearMouthCallBack {
        public void onTimeSelect(String date);

    }

    /**
     * Receives the number parsed from the field when the finish button is tapped.
     */
    public interface onKeyboardClick{
        void onClick(int num);
    }


}
