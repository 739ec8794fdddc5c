/*
 * Shows checkout shipping options in a bottom-anchored popup, lets the user check one and, on a
 * checked option that allows it, switch a free-shipping coupon on or off, then reports the choice
 * when the confirm button is tapped. The constructor looks up views in the layout from
 * onCreateContentView, then setData binds the list. Row taps and coupon switches change the
 * caller's own CommonShippingModel objects in place and move selectedPosition. The confirm tap
 * reads both back for the listener, which should be registered before that tap. The coupon rule
 * text is fetched from system config and shown in a second popup.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.model.CommonShippingModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * The caller's list is never copied, so after the popup closes the caller sees the updated checked
 * and have_used_free_coupon flags.
 */
public class SelectShippingInfoPop extends BasePopupWindow {

    /**
     * Used to format fees and strings and to build the rule popup.
     */
    private final Context mContext;
    /**
     * Same list object that setData hands to the adapter, so indexes here match adapter positions.
     */
    private List<CommonShippingModel> mShipping;
    private BaseTextView tvDialogTitle;
    private IconFontTextView itvDialogClose;
    private View viewDialogLine;
    private RecyclerView recycleViewDialogContent;
    /**
     * Defaults to 0 until setData or a row tap changes it.
     */
    private int selectedPosition;
    /**
     * Null until setOnShippingSelectListener is called; a confirm tap then only dismisses.
     */
    private OnShippingSelectListener mListener;

    public SelectShippingInfoPop(Context context, List<CommonShippingModel> shipping) {
        super(context);
        mContext = context;
        mShipping = shipping;
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        itvDialogClose = findViewById(R.id.itv_dialog_close);
        viewDialogLine = findViewById(R.id.view_dialog_line);
        recycleViewDialogContent = findViewById(R.id.recycle_view_dialog_content);
        // The close icon view is relabelled with the OK string at 14sp, so it works as the confirm
        // button.
        itvDialogClose.setText(UiUtils.getString(mContext, R.string.btn_ok));
        itvDialogClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        itvDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                if (mListener != null) {
                    // selectedPosition starts at the checked option, or 0 when none is checked,
                    // and follows taps, so with no checked option the first entry is reported. An
                    // empty list makes get(0) throw here, after the popup has already been
                    // dismissed.
                    mListener.onSelectShip(selectedPosition, mShipping.get(selectedPosition).getHave_used_free_coupon());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Must run after the view lookups above, because it uses recycleViewDialogContent.
        setData(context, shipping);
        setPopupGravity(Gravity.BOTTOM);
        setAutoLocatePopup(true);
    }

    /**
     * Scans for the first non-null checked option and stops there; null entries are skipped. With
     * options [unchecked, checked, checked], selectedPosition becomes 1.
     */
    private void setData(Context context, List<CommonShippingModel> shipping) {
        recycleViewDialogContent.setLayoutManager(new LinearLayoutManager(context));
        for (int i = 0; i < shipping.size(); i++) {
            if (shipping.get(i) != null && shipping.get(i).isChecked()) {
                selectedPosition = i;
                break;
            }
        }
        // Every row shares the selectedPosition field and the models' flags, so binding and taps
        // on one row can change what other rows show after notifyDataSetChanged.
        CommonAdapter<CommonShippingModel> mShippingAdapter = new CommonAdapter<CommonShippingModel>(context, R.layout.dialog_shipping_info_adapter, shipping) {
            @Override
            protected void convert(ViewHolder holder, CommonShippingModel couponInfo, int position) {
                // Null entries bind nothing.
                if (couponInfo == null) return;

                // Provisional text; every later branch of this method replaces it with an HTML
                // title whose fee is in red.
                String tv_delivery_name = couponInfo.getShippingName() + " " + couponInfo.getShippingFee(mContext);
                couponInfo.getBuffer_time();
                couponInfo.getExdd_time();
                boolean isChecked = couponInfo.isChecked();
                couponInfo.getShippingFeeDescribe();
                int can_use = couponInfo.getCan_use();
                String shippingTip = couponInfo.getShippingTip();
                String shippingDescribe = couponInfo.getShippingDescribe();
                couponInfo.getVendor_id();
                final String shippingExddDesc = couponInfo.getShippingExddDesc();
                holder.setText(R.id.tv_delivery_name, tv_delivery_name);
                holder.setText(R.id.tv_delivery_time, shippingExddDesc);
                // can_use 0 marks an unavailable option: its texts turn grey and its tip row is
                // shown. Any other value uses the dark text colour and hides the tip row.
                if (can_use == 0) {
                    holder.setText(R.id.tv_delivery_tip, shippingTip);
                    holder.setTextColor(R.id.tv_delivery_time, UiUtils.getColor(R.color.common_minor_info_grey));
                    holder.setTextColor(R.id.tv_delivery_name, UiUtils.getColor(R.color.common_minor_info_grey));
                    holder.setTextColor(R.id.tv_delivery_des, UiUtils.getColor(R.color.common_minor_info_grey));
                } else {
                    holder.setTextColor(R.id.tv_delivery_time, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    holder.setTextColor(R.id.tv_delivery_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    holder.setTextColor(R.id.tv_delivery_des, UiUtils.getColor(R.color.common_main_info_dark_grey));
                }
                holder.setText(R.id.tv_delivery_tip, shippingTip);
                holder.setText(R.id.tv_delivery_des, shippingDescribe);
                holder.setVisible(R.id.ll_delivery_tip, can_use == 0);
                // Description and delivery-time views collapse when their text is empty.
                holder.getView(R.id.tv_delivery_des).setVisibility(Validator.stringIsEmpty(shippingDescribe) ? View.GONE : View.VISIBLE);
                holder.getView(R.id.tv_delivery_time).setVisibility(Validator.stringIsEmpty(shippingExddDesc) ? View.GONE : View.VISIBLE);
                DreamImageView iv_delivery_check = holder.getView(R.id.iv_delivery_check);
                LinearLayout cl_delvery = (AutoLinearLayout) holder.getView(R.id.cl_delvery);
                // Icon priority is checked, then unavailable, then normal. A checked option with
                // can_use 0 still gets the pressed checkbox.
                FrescoUtils.showLocalImage(iv_delivery_check, isChecked ?
                        R.mipmap.checkbox_pressed : can_use == 0 ? R.mipmap.check_box_oval_light_grey : R.mipmap.checkbox_normal);
                // Binding also overwrites selectedPosition as a side effect; setData has already
                // set it from the checked option, so rows never scrolled into view are still
                // reflected.
                if (isChecked) {
                    selectedPosition = position;
                }
                // A tap unchecks every option, checks this one and rebinds the whole list. The
                // rebind redraws the icons and moves the coupon section to the newly checked row.
                cl_delvery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        selectedPosition = position;
                        for (CommonShippingModel couponInfo :
                                shipping) {
                            couponInfo.setChecked(false);
                        }
                        couponInfo.setChecked(true);
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // The coupon section appears only on the checked row, and only when its
                // can_use_free_coupon is 1; every other row takes the no-coupon fee.
                if (couponInfo.getCan_use_free_coupon() == 1 && isChecked) {
                    holder.setVisible(R.id.ll_coupon_tips, true);
                    holder.setText(R.id.icon_coupon_tips, couponInfo.getFreeShippingDesc() + " \ue703");
                    holder.getView(R.id.icon_coupon_tips).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            showRuleDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // The listener is replaced before setChecked below. This way a recycled
                    // switch's earlier listener, tied to another position, cannot fire for this
                    // row.
                    Switch swCouponTips = (Switch) holder.getView(R.id.switch_coupon_tips);
                    swCouponTips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Toggles on an unavailable option leave the model flag and the title
                            // unchanged.
                            if (can_use == 0) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                                return;
                            }
                            if (isChecked) {
                                // mShipping.get(position) is the same object as couponInfo, so
                                // this flag is what the confirm tap passes to the listener.
                                mShipping.get(position).setHave_used_free_coupon(1);
                                String title = couponInfo.getShippingName() + " <font color='#FF0000'>"
                                        + couponInfo.getShippingFeeUseCoupon(mContext) + " </font>";
                                BaseTextView tvDeliveryName = (BaseTextView) holder.getView(R.id.tv_delivery_name);
                                tvDeliveryName.setText(Html.fromHtml(title));
                            } else {
                                String title = couponInfo.getShippingName() + " <font color='#FF0000'>"
                                        + couponInfo.getShippingFeeNoCoupon(mContext) + " </font>";
                                BaseTextView tvDeliveryName = (BaseTextView) holder.getView(R.id.tv_delivery_name);
                                tvDeliveryName.setText(Html.fromHtml(title));
                                mShipping.get(position).setHave_used_free_coupon(0);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        }
                    });
                    // Brings the switch in line with the stored flag. The listener only fires if
                    // this changes the switch's state.
                    swCouponTips.setChecked(mShipping.get(position).getHave_used_free_coupon() == 1);

                    // The title is set here directly because setChecked above does not call the
                    // listener when the state is already right.
                    if (mShipping.get(position).getHave_used_free_coupon() == 1) {
                        String title = couponInfo.getShippingName() + " <font color='#FF0000'>" + couponInfo.getShippingFeeUseCoupon(mContext) + " </font>";
                        BaseTextView tvDeliveryName = (BaseTextView) holder.getView(R.id.tv_delivery_name);
                        tvDeliveryName.setText(Html.fromHtml(title));

                    } else {
                        String title = couponInfo.getShippingName() + " <font color='#FF0000'>" + couponInfo.getShippingFeeNoCoupon(mContext) + " </font>";
                        BaseTextView tvDeliveryName = (BaseTextView) holder.getView(R.id.tv_delivery_name);
                        tvDeliveryName.setText(Html.fromHtml(title));
                    }
                } else {
                    holder.setVisible(R.id.ll_coupon_tips, false);
                    String title = couponInfo.getShippingName() + " <font color='#FF0000'>" + couponInfo.getShippingFeeNoCoupon(mContext) + " </font>";
                    BaseTextView tvDeliveryName = (BaseTextView) holder.getView(R.id.tv_delivery_name);
                    tvDeliveryName.setText(Html.fromHtml(title));
                }
            }
        };
        recycleViewDialogContent.setAdapter(mShippingAdapter);
    }

    /**
     * Picks the English or default config key by app locale and queries it asynchronously. The
     * popup appears only if the result parses.
     */
    private void showRuleDialog() {
        String key = Validator.isAppEnglishLocale() ? "free_shipping_coupon_rule_en" : "free_shipping_coupon_rule";
        SystemConfigInteractor.getInstance().configsQuery(key, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String error) {
                // On failure the error string is shown as a toast, and no rule popup opens.
                AFToastView.make(false, error);
            }

            @Override
            public void handleSuccess(String content) {
                List<String> ruleList = new ArrayList<>();
                try {
                    // The content must be a JSON array of objects, each with a content key. For
                    // example, [{"content":"A"},{"content":"B"}] gives two rule rows, "A" and "B".
                    JSONArray contentArray = new JSONArray(content);
                    for (int i = 0; i < contentArray.length(); i++) {
                        JSONObject contentData = contentArray.getJSONObject(i);
                        // A missing content key throws JSONException, which aborts the whole popup
                        // and not just that entry.
                        String contentStr = contentData.get("content").toString();
                        ruleList.add(contentStr);
                    }
                    // Full width and this popup's current height, so the rule sheet can cover the
                    // shipping list exactly.
                    BasePopupWindow rulePw = new BasePopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, (int) getHeight()) {
                        @Override
                        public View onCreateContentView() {
                            View contentView = createPopupById(R.layout.dialog_coupon_rule_tips);
                            RecyclerView recycleviewRuleList = contentView.findViewById(R.id.recycleview_rule_list);
                            recycleviewRuleList.setLayoutManager(new LinearLayoutManager(mContext));
                            // 规则列表
                            CommonAdapter<String> mRuleAdapter = new CommonAdapter<String>(mContext, R.layout.dialog_coupon_rule_item, ruleList) {
                                @Override
                                protected void convert(ViewHolder holder, String data, int position) {
                                    holder.setText(R.id.tv_text, data);
                                }
                            };
                            recycleviewRuleList.setAdapter(mRuleAdapter);
                            contentView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    // Inside the anonymous subclass this resolves to the rule
                                    // popup's own dismiss, so the shipping popup stays open
                                    // underneath.
                                    dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            return contentView;
                        }
                    };
                    rulePw.setHeight((int) getHeight());
                    rulePw.setPopupGravity(Gravity.BOTTOM);
                    rulePw.setAutoLocatePopup(true);
                    // A transparent background drops the dimmed backdrop behind the rule sheet.
                    rulePw.setBackground(new ColorDrawable(Color.TRANSPARENT));
                    // Slides the sheet in sideways, using the left-right animation style.
                    rulePw.setPopupAnimationStyle(R.style.pop_left_right_animation);
                    rulePw.showPopupWindow();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Inflates the layout that holds the title, close button, divider and the list that the
     * constructor looks up.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_check_out_shipping_info);
    }

    /**
     * select is the adapter position; haveUsedFreeCoupon is that option's stored coupon flag,
     * which the switch sets to 1 or 0.
     */
    public interface OnShippingSelectListener {
        void onSelectShip(int select, int haveUsedFreeCoupon);
    }

    /**
     * Replaces any earlier listener; passing null returns the confirm button to dismiss-only.
     */
    public void setOnShippingSelectListener(OnShippingSelectListener listener) {
        mListener = listener;
    }
}
