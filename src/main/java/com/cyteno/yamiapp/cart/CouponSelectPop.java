/*
 * Shows a bottom popup where the user picks cart coupons or redeems a promo code, and keeps a
 * summary line of the saved amount in step with the chosen coupons. Coupon lists, selections and
 * the valid coupon combinations are read from the shared CartInteractor, and each picker change
 * recomputes the summary through setDiscountAmount. Whether the constructor receives order goods
 * decides the mode: with goods, redeeming and reloading send those goods to the server; with none,
 * generic calls are used. A rule icon opens a dialog whose nested JSON rules are laid out as
 * numbered headings by the recursive getItem. Listeners learn of closing through OnCouponDismiss.
 */
package com.cyteno.yamiapp.cart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.CouponListBean;
import com.cyteno.yamiapp.cart.model.CouponRequestBean;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class CouponSelectPop extends BasePopupWindow {
    /**
     * Running number for level-1 headings in the rule dialog; alertCouponRule resets it to 1
     * before each render and getItem increments it once per heading.
     */
    private int TitleNum = 1;
    private final Context mContext;
    public OnCouponDismiss onCouponDismiss;
    private CouponDetailAdapter mCouponDetailAdapter;
    private LoadingAlertDialog mLoadingAlertDialog;
    private CartInteractor cartInteractor;
    /**
     * Private copy of the order goods; when it is non-empty, redeeming and reloading use the
     * checkout calls that send these goods, otherwise the generic calls.
     */
    private ArrayList<CouponRequestBean.OrderGoodsListBean> orderGoodsListBeans = new ArrayList<>();
    private CouponInteractor mCouponInteractor;

    /**
     * Analytics event name set through setFrom; the rule icon sends it only when it equals the
     * question-mark click event.
     */
    private String from = "";//Mixpanel


    private BaseTextView mTvcartdiscountapply;
    private BaseEditText mEtcartdiscountinput;
    private BaseTextView mTvcartcoupondiscounamount;

    private IconFontTextView mItvcartcouponrule;
    private IconFontTextView mItvcartcouponclose;
    private BaseTextView tvCouponEmpty;
    private LifecycleProvider lifecycleProvider;

    //初始化弹窗All
    public CouponSelectPop(Context mContext, ArrayList<CouponRequestBean.OrderGoodsListBean> orderGoodsListBeans, LifecycleProvider lifecycleProvider) {
        super(mContext);
        this.mContext = mContext;

        // A null list leaves the copy empty, which puts the popup in the generic, non-checkout
        // mode.
        this.orderGoodsListBeans.clear();
        if (orderGoodsListBeans != null) {
            this.orderGoodsListBeans.addAll(orderGoodsListBeans);
        }
        cartInteractor = CartInteractor.getInstance();
        XRecyclerView recyclerview_coupon = (XRecyclerView) findViewById(R.id.recyclerview_coupon);
        recyclerview_coupon.setLayoutManager(new LinearLayoutManager(mContext));

        // The apply button, code input and savings summary sit in a header view, so they scroll
        // with the coupon list instead of staying fixed.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_coupon_head_view, recyclerview_coupon, false);

        mTvcartdiscountapply = header.findViewById(R.id.tv_cart_discount_apply);
        mEtcartdiscountinput = header.findViewById(R.id.et_cart_discount_input);
        mTvcartcoupondiscounamount = header.findViewById(R.id.tv_cart_coupon_discoun_amount);

        mItvcartcouponrule = findViewById(R.id.itv_cart_coupon_rule);
        mItvcartcouponclose = findViewById(R.id.itv_cart_coupon_close);

        BaseTextView tv_cart_coupon_title = findViewById(R.id.tv_cart_coupon_title);
        tvCouponEmpty = findViewById(R.id.tv_empty);

        recyclerview_coupon.addHeaderView(header);

        mTvcartdiscountapply.setText(UiUtils.getString(mContext, R.string.apply));
        mEtcartdiscountinput.setHint(UiUtils.getString(mContext, R.string.promo_code_hint));
        tv_cart_coupon_title.setText(UiUtils.getString(mContext, R.string.select_coupon));


        recyclerview_coupon.setPullRefreshEnabled(false);
        recyclerview_coupon.setLoadingMoreEnabled(false);

        mCouponDetailAdapter = new CouponDetailAdapter(mContext, lifecycleProvider);
        recyclerview_coupon.setAdapter(mCouponDetailAdapter);

        cartInteractor.getMostCostCombinKey();
        cartInteractor.getSelectCombinKey();
        // Each selection change in the adapter recomputes the savings summary from the selections
        // now held by CartInteractor.
        mCouponDetailAdapter.setListener(listener -> setDiscountAmount());

        mTvcartdiscountapply.setOnClickListener(v -> {
            String s = mEtcartdiscountinput.getText().toString();
            // An empty code only shows the hint as a toast; no request is sent and the keyboard
            // stays open.
            if (Validator.stringIsEmpty(s)) {
                AFToastView.make(false, UiUtils.getString(mContext, R.string.promo_code_hint));
            } else {
                UiUtils.hideSoftInput(mContext, mTvcartdiscountapply);
                MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectCommonOneParamsEvent(
                        "event_cart-promocode.submit", "promocode", s);

                applyNewCoupon(s);
            }
        });

        // The close icon reports 0 to the listener before dismissing, which tells this path apart
        // from the redeem path that reports 3.
        mItvcartcouponclose.setOnClickListener(v -> {
            if (onCouponDismiss != null) {
                onCouponDismiss.onDismiss(0);
            }
            CouponSelectPop.this.dismiss();
        });

        mItvcartcouponrule.setOnClickListener(v -> {
            alertCouponRule();
            if (from.equalsIgnoreCase("event_cart-question_mark.click")) {
                MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent(from);
            }


        });

        // Shows the summary for any selections already held in CartInteractor before the network
        // reload finishes.
        setDiscountAmount();

        getNewCoupon();
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * Opens a dialog three-quarters of the screen tall and fills it with coupon rules fetched for
     * the app locale; the OK button only closes it.
     */
    private void alertCouponRule() {
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_coupon_des, null);
        AutoLinearLayout id_Container = view.findViewById(R.id.id_Container);
        TextView id_btn_ok = view.findViewById(R.id.id_btn_ok);
        BaseTextView id_title = view.findViewById(R.id.id_title);
        final Dialog dialog = alert.create();
        // The dialog is shown before its window attributes and content are set, so the height
        // change and the custom view apply to the live window.
        dialog.show();

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        //通常只修改高度
        attributes.height = UiUtils.getScreenHeight() / 4 * 3;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setContentView(view);
        id_btn_ok.setOnClickListener(v -> {
            dialog.dismiss();
        });
        String s;
        // The rules are requested in English for an English app locale and in Chinese for any
        // other locale.
        if (Validator.isAppEnglishLocale()) {
            s = "en_US";
        } else {
            s = "zh_CN";
        }
        com.cyteno.yamiapp.coupon.CouponInteractor.getInstance().yami_config_query_coupon("Coupon_Rule", s, lifecycleProvider, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);

            }

            @Override
            public void handleSuccess(JsonObject data) {
                // Resetting the counter makes each opening of the dialog number its headings from
                // 1 again.
                TitleNum = 1;
                getItem(data, id_Container, 0, id_title);
            }
        });


    }


    /**
     * Shows the loading dialog and redeems the code, with the order goods in checkout mode. On
     * success the loading dialog stays up, because getNewCoupon shows it again and its own
     * callbacks dismiss it; on failure it is hidden here. The input is cleared either way.
     */
    private void applyNewCoupon(String coupon_code) {
        showLoading();
        if (orderGoodsListBeans.size() > 0) {
            applyCheckoutCoupon(coupon_code);
        } else {
            CouponInteractor.getInstance().convertCoupon(mContext, coupon_code, lifecycleProvider, new BusinessCallback<Map<String, Object>>() {
                @Override
                public void handleFailure(String message) {
                    hideLoading();
                    if (mEtcartdiscountinput != null) {
                        mEtcartdiscountinput.setText("");
                    }

                }

                @Override
                public void handleSuccess(Map<String, Object> stringObjectMap) {
                    getNewCoupon();
                    if (mEtcartdiscountinput != null) {
                        mEtcartdiscountinput.setText("");
                    }
                    // When the response reports coupon_from 3, the listener gets 3 and the popup
                    // closes instead of staying open on the reloaded list.
                    if (((Integer) stringObjectMap.get("coupon_from")) == 3) {
                        if (onCouponDismiss != null) {
                            onCouponDismiss.onDismiss(3);
                        }
                        dismiss();
                    }
                }
            });
        }
    }

    /**
     * 按订单商品兑换优惠码
     */
    private void applyCheckoutCoupon(String coupon_code) {
        // Builds one request item per order goods entry, in list order, copying goods id, item
        // number, seller id and goods_count as the quantity.
        List<ItemRequestBean> list = new ArrayList<>();
        for (CouponRequestBean.OrderGoodsListBean orderGoodsListBean : orderGoodsListBeans) {
            ItemRequestBean itemRequestBean = new ItemRequestBean();
            itemRequestBean.setGoods_id(orderGoodsListBean.getGoods_idX());
            itemRequestBean.setItem_number(orderGoodsListBean.getItem_numberX());
            itemRequestBean.setQty(orderGoodsListBean.getGoods_count());
            itemRequestBean.setSeller_id(orderGoodsListBean.getSeller_idX());
            list.add(itemRequestBean);
        }
        CouponInteractor.getInstance().convertCouponCheckOut(mContext, coupon_code, list, lifecycleProvider, new BusinessCallback<Map<String, Object>>() {
            @Override
            public void handleFailure(String message) {
                hideLoading();
                if (mEtcartdiscountinput != null) {
                    mEtcartdiscountinput.setText("");

                }
            }

            @Override
            public void handleSuccess(Map<String, Object> stringObjectMap) {
                getNewCoupon();
                if (mEtcartdiscountinput != null) {
                    mEtcartdiscountinput.setText("");

                }
                // Same close rule as the generic path: coupon_from 3 is reported to the listener
                // and the popup is dismissed.
                if (((Integer) stringObjectMap.get("coupon_from")) == 3) {
                    if (onCouponDismiss != null) {
                        onCouponDismiss.onDismiss(3);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        // Supplies the popup's layout to BasePopupWindow; the constructor's findViewById calls
        // look up views in this layout.
        return createPopupById(R.layout.shop_cart_coupon_detail);

    }


    /**
     * Resets the summary to zero coupons and $0.00, then looks in the current coupon data for the
     * combination that matches the selected ids exactly and, if one matches, shows the selection
     * count and that combination's discount. With no selections, no coupon data or no
     * combinations, the zero summary stays.
     */
    public void setDiscountAmount() {
        ArrayList<String> selectCouponList = cartInteractor.getSelectCouponList();
        cartInteractor.getMostCostCombinKey();

        String selectCombinKey = cartInteractor.getSelectCombinKey();

        Y.Log.d("coupon_________selectCombinKey" + selectCombinKey);

        String string;
        if (Validator.isAppEnglishLocale()) {
            string = String.format("%s coupon selected, you saved <font color='#FF0000'> $%s </font>", "0", "0.00");

        } else {
            string = String.format("已使用%s张，共抵扣 <font color='#FF0000'> $%s </font>", "0", "0.00");

        }

        mTvcartcoupondiscounamount.setText(Html.fromHtml(string));
        String dicountAmount = "0.00";
        // The zero text set above stays in place unless a combination below matches.
        if (selectCouponList.size() > 0) {
            CouponListBean mCoupon = cartInteractor.getMCoupon();
            if (mCoupon != null) {

                Map<String, CouponListBean.EnableCombinationBean> enable_combination = mCoupon.getEnable_combination();

                if (enable_combination != null) {
                    for (Map.Entry<String, CouponListBean.EnableCombinationBean> val : enable_combination.entrySet()) {
                        CouponListBean.EnableCombinationBean value = val.getValue();
                        String key = val.getKey();
                        boolean equis = true;
                        // A combination key matches only when it has as many comma-separated parts
                        // as there are selected coupons and every selected id is one of those
                        // parts. For example, selecting "12" and "34" matches the key "12,34" but
                        // not "12".
                        if (key.split(",").length == selectCouponList.size()) {
                            for (String s : selectCouponList) {
                                if (Arrays.asList(key.split(",")).contains(s)) {
                                    continue;
                                } else {
                                    equis = false;
                                    break;
                                }

                            }
                        } else {
                            equis = false;
                        }

                        // A match replaces the zero summary; if several keys matched, the one
                        // reached last in the map's iteration would decide the text.
                        if (equis) {
                            dicountAmount = value.getDicountAmount();
                            int length = selectCouponList.size();
                            // In English, two or more selections use the plural "coupons"; the
                            // Chinese text is the same in both branches.
                            if (length > 1) {
                                if (Validator.isAppEnglishLocale()) {
                                    string = String.format("%s coupons selected, you saved <font color='#FF0000'> $%s </font>", length, dicountAmount);

                                } else {
                                    string = String.format("已使用%s张，共抵扣 <font color='#FF0000'> $%s </font>", length, dicountAmount);

                                }
                                mTvcartcoupondiscounamount.setText(Html.fromHtml(string));

                            } else {

                                if (Validator.isAppEnglishLocale()) {
                                    string = String.format("%s coupon selected, you saved <font color='#FF0000'> $%s </font>", length, dicountAmount);

                                } else {
                                    string = String.format("已使用%s张，共抵扣 <font color='#FF0000'> $%s </font>", length, dicountAmount);

                                }
                                mTvcartcoupondiscounamount.setText(Html.fromHtml(string));
                            }


                        }
                    }

                }
            }
        }
    }

    /**
     * Reloads coupons for the order goods in checkout mode. Both callbacks hide the loading dialog
     * and clear the code input; on success the empty label or the summary is shown and the list is
     * refreshed.
     */
    private void fetchEgiftCoupon() {
        CartInteractor.getInstance().queryCouponByGoods(mContext, orderGoodsListBeans, lifecycleProvider, new BusinessCallback<CouponListBean>() {
            @Override
            public void handleFailure(String message) {
                hideLoading();
                mEtcartdiscountinput.setText("");
            }

            @Override
            public void handleSuccess(CouponListBean data) {
                hideLoading();
                mEtcartdiscountinput.setText("");

                // Visibility depends on CartInteractor's stored coupon data, not on the data
                // argument: a non-empty received list shows the summary, otherwise the empty
                // label.
                if (cartInteractor.getMCoupon() != null &&
                        cartInteractor.getMCoupon().getEnable_recevied() != null &&
                        cartInteractor.getMCoupon().getEnable_recevied().size() > 0) {
                    tvCouponEmpty.setVisibility(View.GONE);
                    mTvcartcoupondiscounamount.setVisibility(View.VISIBLE);
                } else {
                    tvCouponEmpty.setVisibility(View.VISIBLE);
                    mTvcartcoupondiscounamount.setVisibility(View.GONE);
                }
                if (mCouponDetailAdapter != null) {
                    mCouponDetailAdapter.refresh();
                }


            }
        });
    }

    /**
     * Walks one JSON rule node and adds its text views to the container. An array content recurses
     * into each child at level + 1; any other content is a leaf with a title and a body. Example:
     * {title:"Rules", content:[{title:"A", content:"x"}, {title:"B", content:[{title:"C",
     * content:"y"}]}]} sets the dialog title to "Rules", then adds bold "1.A", "x", bold "2.B",
     * 16sp "C" and 14sp "y".
     */
    private void getItem(JsonObject data, AutoLinearLayout id_container, int level, BaseTextView id_title) {
        JsonElement title = data.get("title");
        JsonElement content = data.get("content");
        if (content.isJsonArray()) {
            BaseTextView baseTextView = new BaseTextView(mContext);

            // At level 0 the title goes to the dialog's title view, so the view created above is
            // added with no text.
            if (level == 0) {
                id_title.setText(title.getAsString());
            } else if (level == 1) {
                baseTextView.setText(TitleNum + "." + title.getAsString());
                // The first heading gets no top padding so it sits flush with the top of the
                // container; later headings get 10dp above and below.
                if (TitleNum == 1) {
                    baseTextView.setPadding(0, 0, 0, UiUtils.dp2px(10));
                } else {
                    baseTextView.setPadding(0, UiUtils.dp2px(10), 0, UiUtils.dp2px(10));
                }
                baseTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                baseTextView.setTextColor(UiUtils.getColor(R.color.black));
                baseTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_14sp));
                TitleNum++;

            } else {
                baseTextView.setText(title.getAsString());
                baseTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_16sp));
            }
            id_container.addView(baseTextView);
            JsonArray array = content.getAsJsonArray();
            Iterator<JsonElement> iterator = array.iterator();
            while (iterator.hasNext()) {
                getItem((JsonObject) iterator.next(), id_container, level + 1, id_title);
            }

        } else {
            // A level-1 leaf becomes a numbered bold heading followed by its body text, and
            // returns so the plain title-and-body layout below is skipped.
            if (level == 1) {
                BaseTextView baseTextView = new BaseTextView(mContext);

                baseTextView.setText(TitleNum + "." + title.getAsString());
                if (TitleNum == 1) {
                    baseTextView.setPadding(0, 0, 0, UiUtils.dp2px(10));
                } else {
                    baseTextView.setPadding(0, UiUtils.dp2px(10), 0, UiUtils.dp2px(10));
                }
                TitleNum++;
                baseTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_14sp));
                baseTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                baseTextView.setTextColor(UiUtils.getColor(R.color.black));
                id_container.addView(baseTextView);

                baseTextView = new BaseTextView(mContext);
                baseTextView.setText(content.getAsString());
                baseTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_14sp));
                id_container.addView(baseTextView);
                return;
            }
            // Leaves at level 0 or at level 2 and deeper get an unnumbered 16sp title and a 14sp
            // body.
            BaseTextView baseTextView = new BaseTextView(mContext);
            baseTextView.setText(title.getAsString());
            baseTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_16sp));
            id_container.addView(baseTextView);

            baseTextView = new BaseTextView(mContext);
            baseTextView.setText(content.getAsString());
            baseTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_14sp));
            id_container.addView(baseTextView);
        }


    }


    /**
     * Sets the analytics event name the rule icon checks; any other value keeps that click from
     * being tracked.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Shows the loading dialog and reloads the coupon list, going through fetchEgiftCoupon when
     * there are order goods. Either way the callbacks hide the loading dialog and clear the code
     * input, and success updates the empty label and refreshes the adapter.
     */
    private void getNewCoupon() {
        showLoading();
        if (orderGoodsListBeans.size() > 0) {
            fetchEgiftCoupon();
        } else {
            CartInteractor.getInstance().queryCouponByGoods(mContext, lifecycleProvider, new BusinessCallback<CouponListBean>() {
                @Override
                public void handleFailure(String message) {
                    hideLoading();
                    mEtcartdiscountinput.setText("");

                }

                @Override
                public void handleSuccess(CouponListBean data) {
                    hideLoading();
                    mEtcartdiscountinput.setText("");

                    if (cartInteractor.getMCoupon() != null &&
                            cartInteractor.getMCoupon().getEnable_recevied() != null &&
                            cartInteractor.getMCoupon().getEnable_recevied().size() > 0) {
                        tvCouponEmpty.setVisibility(View.GONE);
                        mTvcartcoupondiscounamount.setVisibility(View.VISIBLE);
                    } else {
                        tvCouponEmpty.setVisibility(View.VISIBLE);
                        mTvcartcoupondiscounamount.setVisibility(View.GONE);
                    }
                    if (mCouponDetailAdapter != null) {
                        mCouponDetailAdapter.refresh();
                    }


                }
            });
        }
    }

    /**
     * Does nothing if no loading dialog has been created yet.
     */
    private void hideLoading() {
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * Creates the loading dialog on first use and reuses it afterwards, so nested calls such as
     * redeem followed by reload show the same dialog.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);

    }

    /**
     * Called with 0 when the close icon is tapped, or with 3 after a redeemed code whose response
     * has coupon_from 3.
     */
    public interface OnCouponDismiss {
        void onDismiss(Integer couponCodeFrom);

    }

    public void setOnCouponDismiss(OnCouponDismiss dismiss) {
        this.onCouponDismiss = dismiss;
    }

}
