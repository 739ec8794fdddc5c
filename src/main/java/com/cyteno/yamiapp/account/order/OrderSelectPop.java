/*
 * Popup for choosing an order type and an order time from two rows of tags, reporting the chosen
 * indexes to a listener. selectTypeInt and selectDataInt hold the current choice. Each tag click
 * updates one of them and calls notifyDataChanged, and the adapters' getView then redraws every
 * tag red or grey from these fields. Choosing the first type greys out and blocks years before
 * 2019, and it moves a selection of such a year back to index 0. The left button resets both
 * choices, the right one reports them and dismisses, and showPop seeds the choice from the caller
 * before each showing.
 */
package com.cyteno.yamiapp.account.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrderSelectPop extends BasePopupWindow implements View.OnClickListener {
    private final Context mContext;
    private BaseTextView tvDialogOrderType;
    private BaseTextView tvDialogOrderData;
    private TagFlowLayout tagviewOrderType;
    private TagFlowLayout tagviewOrderTime;
    private BaseTextView tvDialogContent;
    private AutoLinearLayout llBottom;
    private BaseTextView tvDialogLeft;
    private BaseTextView tvDialogRight;

    private List<String> orderTypeList = new ArrayList<>();
    private List<String> orderDataList = new ArrayList<>();

    private TagAdapter<String> orderTypeTagAdapter;
    private TagAdapter<String> orderDataTagAdapter;

    /**
     * Index of the selected type tag; 0 is the first, "all" entry.
     */
    private int selectTypeInt;
    /**
     * Index into orderDataList of the selected time tag.
     */
    private int selectDataInt;
    /**
     * True while type index 0 is chosen; it starts true to match the initial selectTypeInt of 0.
     */
    private boolean isSelectAll = true;
    /**
     * Index of the "2019" entry in the time list; it stays 1 if there is no such entry.
     */
    private int positionUnClickable = 1;

    private OnDialogListener onDialogListener;
    /**
     * Hold the indexes given to showPop; the left button overwrites them with the choice it
     * discards, and the right one zeroes them.
     */
    private int preSelectTypeInt;
    private int preSelectDataInt;


    public OrderSelectPop(Context context, BaseTextView targetView) {
        super(context);
        this.mContext = context;
        // The views come from the layout of onCreateContentView; setData runs last because its
        // adapters draw into these tag layouts.
        tvDialogOrderType = findViewById(R.id.tv_dialog_order_type);
        tagviewOrderType = findViewById(R.id.tagview_order_type);
        tvDialogOrderData = findViewById(R.id.tv_dialog_order_data);
        tagviewOrderTime = findViewById(R.id.tagview_order_time);
        tvDialogContent = findViewById(R.id.tv_dialog_content);
        llBottom = findViewById(R.id.ll_bottom);
        tvDialogLeft = findViewById(R.id.tv_dialog_left);
        tvDialogRight = findViewById(R.id.tv_dialog_right);
        setViewClickListener(this, tvDialogLeft, tvDialogRight);
        setAutoLocatePopup(true);
        setAlignBackground(true);
        setData();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_order_select);
    }

    public void setData() {
        // Fits three tags per row: on a 1080 px screen where 63 dp is 189 px, each tag is (1080 -
        // 189) / 3 = 297 px wide.
        int widthItem = (UiUtils.getScreenWidth() - UiUtils.dp2px(63)) / 3;
        // The order of adding fixes the type indexes: 0 all, 1 normal item, 2 gift card.
        orderTypeList.add(UiUtils.getString(mContext, R.string.comment_list_all));
        orderTypeList.add(UiUtils.getString(mContext, R.string.order_normal_item));
        orderTypeList.add(UiUtils.getString(mContext, R.string.egift_gift_card));
        orderTypeTagAdapter = new TagAdapter<String>(orderTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                BaseTextView tvCommodity = (BaseTextView) LayoutInflater.from(mContext).inflate(R.layout.order_tag_select_item, tagviewOrderType, false);
                tvCommodity.getLayoutParams().width = widthItem;
                tvCommodity.setText(s);
                // The color depends only on selectTypeInt, so notifyDataChanged after a click
                // moves the highlight.
                if (selectTypeInt == position) {
                    tvCommodity.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    tvCommodity.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                } else {
                    tvCommodity.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    tvCommodity.setBackground(UiUtils.getDrawable(R.drawable.shape_light_grey_23r_bg));
                }

                return tvCommodity;
            }
        };
        tagviewOrderType.setAdapter(orderTypeTagAdapter);

        orderDataList = DataUtils.getOrderTimeList(UiUtils.getString(mContext, R.string.order_history_in_last_six_months));
        // Stops at the first "2019"; the tag click listener treats positions after it as blocked.
        for (int i = 0; i < orderDataList.size(); i++) {
            if ("2019".equalsIgnoreCase(orderDataList.get(i))) {
                positionUnClickable = i;
                break;
            }
        }
        orderDataTagAdapter = new TagAdapter<String>(orderDataList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                BaseTextView tvCommodity = (BaseTextView) LayoutInflater.from(mContext).inflate(R.layout.order_tag_select_item, tagviewOrderType, false);
                tvCommodity.getLayoutParams().width = widthItem;
                tvCommodity.setText(s);
                // While "all" is chosen, tags whose label converts to a nonzero number below 2019
                // are grey and not clickable; labels converting to 0, and later years, are drawn
                // normally.
                if (isSelectAll) {
                    int num = Converter.stringToInt(s);
                    if (num != 0 && num < 2019) {
                        tvCommodity.setClickable(false);
                        tvCommodity.setTextColor(UiUtils.getColor(R.color.light_light_gray_c));
                        tvCommodity.setBackground(UiUtils.getDrawable(R.drawable.shape_light_grey_23r_bg));
                    } else {
                        if (selectDataInt == position) {
                            tvCommodity.setTextColor(UiUtils.getColor(R.color.common_main_red));
                            tvCommodity.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                        } else {
                            tvCommodity.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                            tvCommodity.setBackground(UiUtils.getDrawable(R.drawable.shape_light_grey_23r_bg));
                        }
                    }
                } else {
                    if (selectDataInt == position) {
                        tvCommodity.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        tvCommodity.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                    } else {
                        tvCommodity.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        tvCommodity.setBackground(UiUtils.getDrawable(R.drawable.shape_light_grey_23r_bg));
                    }
                }
                return tvCommodity;
            }
        };
        tagviewOrderTime.setAdapter(orderDataTagAdapter);

        tagviewOrderTime.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Blocks by position rather than by label, so this relies on the years before 2019
                // coming after the "2019" entry.
                if (isSelectAll && position > positionUnClickable) {
                    // 选择全部时，排在2019之后的年份不可点击
                    return false;
                }
                selectDataInt = position;
                // Redraws so the red highlight follows the new selectDataInt.
                orderDataTagAdapter.notifyDataChanged();
                return false;
            }

        });
        tagviewOrderType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectTypeInt = position;
                // isSelectAll is updated before the time tags are redrawn below, because their
                // greying reads it.
                isSelectAll = position == 0;
                orderTypeTagAdapter.notifyDataChanged();

                if (isSelectAll) {
                    // For example, if the selected tag is labelled 2018, switching to "all" moves
                    // the selection to index 0; a selected 2020, or a label converting to 0,
                    // stays.
                    int num = Converter.stringToInt(orderDataList.get(selectDataInt));
                    if (num != 0 && num < 2019) {
                        //选择全部时，2019之前的年份重置为第一项
                        selectDataInt = 0;
                    }
                }
                orderDataTagAdapter.notifyDataChanged();
                return false;
            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_left:
                //重置

                if (null != orderTypeTagAdapter && null != orderDataTagAdapter) {
                    // Reset keeps the discarded choice in the pre fields and sets both selections
                    // to 0, without dismissing or notifying the listener.
                    preSelectDataInt = selectDataInt;
                    preSelectTypeInt = selectTypeInt;
                    selectDataInt = 0;
                    selectTypeInt = 0;
                    orderTypeTagAdapter.notifyDataChanged();
                    orderDataTagAdapter.notifyDataChanged();
                }
                break;
            case R.id.tv_dialog_right:
                //完成
                preSelectDataInt = 0;
                preSelectTypeInt = 0;
                // Indexes, not labels, are reported, and only when selectDataInt lies inside the
                // time list; the popup is dismissed either way.
                if (null != onDialogListener && null != orderDataList && orderDataList.size() > selectDataInt) {
                    String timeSelect = orderDataList.get(selectDataInt);
                    onDialogListener.onClickRight(selectTypeInt, selectDataInt);
                }
                dismiss();
                break;
        }
        // Reports the click to the analytics helper after the handling above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives the type index and the time index chosen when the right button is pressed.
     */
    public interface OnDialogListener {
        void onClickRight(int selectOrderTypeInt, int selectOrderTimeInt);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Sets the current choice from the caller's indexes and redraws both rows before showing, so
     * the tags reflect the caller's filter rather than a choice left from the last showing; the
     * popup is anchored to targetView.
     */
    public void showPop(BaseTextView targetView, int orderTypeInt, int orderTimeInt) {
        preSelectTypeInt = orderTypeInt;
        preSelectDataInt = orderTimeInt;

        selectDataInt = preSelectDataInt;
        selectTypeInt = preSelectTypeInt;

        if (null != orderTypeTagAdapter && null != orderDataTagAdapter) {
            orderTypeTagAdapter.notifyDataChanged();
            orderDataTagAdapter.notifyDataChanged();
        }


        showPopupWindow(targetView);
    }


}
