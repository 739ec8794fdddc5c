/*
 * Runs a group-buy checkout screen. After the route extras are injected and handed to the shared
 * PinCheckInteractor, the screen loads the order's initial data and then its totals, and only then
 * enables the checkout button. Checkout submits the order and charges a saved card when an amount
 * is due. It then polls the paid status a few times, one second apart, and on success finishes the
 * order and routes to the result page. The nested CPay reply classes form a second chain (order
 * result, then inquiry, then delayed handler, then the same polling), coordinated through the
 * activity's requestPayWechat, wechatPayFinish, mOrderHandler and the interactor's paying flag.
 */
package com.cyteno.yamiapp.checkout;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.model.PinCheckOutInitModel;
import com.cyteno.yamiapp.checkout.model.PinCheckOutTotalModel;
import com.cyteno.yamiapp.checkout.model.PinEnrollModel;
import com.cyteno.yamiapp.checkout.model.PinSubmitModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.google.gson.JsonObject;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;

import sdk.CPaySDK;
import sdk.interfaces.InquireResponse;
import sdk.interfaces.OrderResponse;
import sdk.models.CPayInquireResult;
import sdk.models.CPayOrderResult;

/**
 * Group-buy (pin) checkout: loads the order for pinId, lists its totals, and on checkout submits
 * the order, charges the selected saved card and polls the order status until it is paid, then
 * opens the pin result page.
 */
@Route(path = "/checkout/PinCheckActivity")
public class PinCheckActivity extends AFActivity {

    /**
     * Wait between two status polls in retryOrFail.
     */
    private static final long POLL_DELAY_MS = 1000;

    /**
     * Filled by ARouter.inject in onCreate from the route extras, then copied into the interactor.
     */
    @Autowired
    boolean isPinGo;
    @Autowired
    int pinId;

    @BindView(R.id.tv_check_out_total)
    BaseTextView mTvCheckOutTotal;
    @BindView(R.id.btn_check_out)
    Button mBtnCheckOut;
    @BindView(R.id.tv_ship_error_remind)
    BaseTextView mTvShipErrorRemind;
    @BindView(R.id.ll_error_ship_reminder)
    AutoLinearLayout mLlErrorShipReminder;
    @BindView(R.id.recycleview_checkout)
    RecyclerView mRecycleviewCheckout;

    /**
     * Shared with the static CPay reply classes, which show and hide it through the activity
     * reference.
     */
    LoadingAlertDialog loadingAlertDialog;
    /**
     * Holds the state this screen reads back: the paying flag, the total lines, the currency
     * prefix and the order id.
     */
    PinCheckInteractor checkInteractor;
    /** Set once the first WeChat inquiry result was taken, so later ones are ignored. */
    boolean requestPayWechat;
    /** Set once a WeChat payment has a final result. */
    boolean wechatPayFinish;
    /**
     * Replaced on every scheduled retry or CPay success; onDestroy clears its pending messages so
     * no poll fires after the screen is gone.
     */
    Handler mOrderHandler;

    /**
     * Reads its rows straight from the interactor's totalList, so it only changes after
     * notifyDataSetChanged in loadTotal.
     */
    private final TotalAdapter totalAdapter = new TotalAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_check);
        ButterKnife.bind(this);
        // Injection must run before the next lines, which read isPinGo and pinId; without it they
        // would pass false and 0.
        ARouter.getInstance().inject(this);
        mContext = this;
        loadingAlertDialog = new LoadingAlertDialog(this);
        // The interactor is created before the adapter can be asked for rows; getItemCount returns
        // 0 while it is null.
        checkInteractor = PinCheckInteractor.getInstance(this);
        checkInteractor.isPinGo = isPinGo;
        checkInteractor.setPinId(pinId);
        mRecycleviewCheckout.setLayoutManager(new LinearLayoutManager(this));
        mRecycleviewCheckout.setAdapter(totalAdapter);
        mTvCheckOutTotal.setOnClickListener(this::onViewClicked);
        mBtnCheckOut.setOnClickListener(this::onViewClicked);
        loadCheckOut();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_check_out) {
            submit();
        } else if (id == R.id.tv_check_out_total && totalAdapter.getItemCount() > 0) {
            // The last total row is the one scrolled to, and only when there is at least one row.
            mRecycleviewCheckout.smoothScrollToPosition(totalAdapter.getItemCount() - 1);
        }
    }

    private void loadCheckOut() {
        // One progress dialog covers both requests; it is hidden by loadTotal's callbacks or by an
        // init failure.
        loadingAlertDialog.showProgess("", false);
        checkInteractor.getPinCheckOutInit(this, new BusinessCallback<PinCheckOutInitModel.PinCheckOutInitBodyModel>() {
            @Override
            public void handleSuccess(PinCheckOutInitModel.PinCheckOutInitBodyModel model) {
                // Clears an error shown by an earlier failed load before totals are requested.
                mLlErrorShipReminder.setVisibility(View.GONE);
                // Totals are requested only after init succeeds, so the two loads run in sequence.
                loadTotal();
            }

            @Override
            public void handleFailure(String message) {
                loadingAlertDialog.hideProgressDialog();
                showError(message);
            }
        });
    }

    private void loadTotal() {
        checkInteractor.getPinCheckOut(this, new BusinessCallback<PinCheckOutTotalModel.PinCheckOutTotalBodyModel>() {
            @Override
            public void handleSuccess(PinCheckOutTotalModel.PinCheckOutTotalBodyModel model) {
                loadingAlertDialog.hideProgressDialog();
                // The label is the interactor's currency string joined directly with the order
                // amount.
                mTvCheckOutTotal.setText(checkInteractor.getTotalCurrency() + model.totalOrderAmount());
                totalAdapter.notifyDataSetChanged();
                // Re-enables checkout, which showError disables on any load failure.
                mBtnCheckOut.setEnabled(true);
            }

            @Override
            public void handleFailure(String message) {
                loadingAlertDialog.hideProgressDialog();
                showError(message);
            }
        });
    }

    /**
     * Shows the message in the reminder bar and keeps checkout disabled until a later loadTotal
     * succeeds.
     */
    private void showError(String message) {
        mTvShipErrorRemind.setText(message);
        mLlErrorShipReminder.setVisibility(View.VISIBLE);
        mBtnCheckOut.setEnabled(false);
    }

    private void submit() {
        // The paying flag blocks a second submit while one is in flight; payFailed or a cancelled
        // CPay order clears it.
        if (checkInteractor.isPaying()) {
            return;
        }
        checkInteractor.setPaying(true);
        loadingAlertDialog.showProgess("", false);
        checkInteractor.getPinSubmit(this, new BusinessCallback<PinSubmitModel.PinSubmitBodyModel>() {
            @Override
            public void handleSuccess(PinSubmitModel.PinSubmitBodyModel data) {
                BigDecimal amount = data.getOrderAmount();
                // A null, zero or negative amount skips the card charge and goes straight to
                // polling.
                if (amount == null || amount.signum() <= 0) {
                    // points / gift card cover the order: nothing to charge
                    pollForOrderStatus(3);
                    return;
                }
                checkInteractor.getCreditCardPayCharge(PinCheckActivity.this, new BusinessCallback<PinEnrollModel>() {
                    @Override
                    public void handleSuccess(PinEnrollModel result) {
                        // Polling starts only for a non-null charge result.
                        if (result != null) {
                            pollForOrderStatus(3);
                        }
                    }

                    @Override
                    public void handleFailure(String message) {
                        payFailed(message);
                    }
                });
            }

            @Override
            public void handleFailure(String message) {
                payFailed(message);
            }
        });
    }

    /**
     * Common exit for every failure in submit and polling: hides progress, clears the paying flag
     * so checkout can be tried again, and shows a toast.
     */
    private void payFailed(String message) {
        loadingAlertDialog.hideProgressDialog();
        checkInteractor.setPaying(false);
        AFToastView.make(false, message);
    }

    /**
     * Asks for the paid status of the submitted order, at most {@code tries} times one second
     * apart; "success" finishes the order and opens the pin result page.
     */
    void pollForOrderStatus(final int tries) {
        checkInteractor.checkPinOrderStatus(this, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String status) {
                // The comparison ignores case; any other status counts as unpaid and is retried.
                if ("success".equalsIgnoreCase(status)) {
                    finishPinOrder(status);
                } else {
                    retryOrFail(tries, getString(R.string.pay_failed));
                }
            }

            @Override
            public void handleFailure(String message) {
                retryOrFail(tries, message);
            }
        });
    }

    private void retryOrFail(int tries, String message) {
        // With tries 3: the first poll fails, so poll(2) is scheduled; that fails, so poll(1)
        // runs; its failure reaches here with tries 1 and calls payFailed. That is three requests
        // in all.
        if (tries > 1) {
            // Keeps the paying flag set during the wait so submit stays blocked.
            checkInteractor.setPaying(true);
            mOrderHandler = new Handler(msg -> {
                pollForOrderStatus(tries - 1);
                return true;
            });
            // The message content is unused; the handler callback ignores msg and only counts down
            // tries.
            mOrderHandler.sendEmptyMessageDelayed(0, POLL_DELAY_MS);
        } else {
            payFailed(message);
        }
    }

    private void finishPinOrder(final String status) {
        checkInteractor.getPinFinishOrder(this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject result) {
                loadingAlertDialog.hideProgressDialog();
                // The result page gets the order id from the interactor and the status string that
                // ended polling.
                ARouter.getInstance().build("/checkout/PinSucessActivity")
                        .withLong("order_id", checkInteractor.getPinOrderId())
                        .withString("order_status", status)
                        .navigation();
                // Closes checkout so going back does not return to a paid order.
                finish();
            }

            @Override
            public void handleFailure(String message) {
                payFailed(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mOrderHandler != null) {
            mOrderHandler.removeCallbacksAndMessages(null);
        }
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismissProgressDialog();
        }
        super.onDestroy();
    }

    /** One row per total line ("label,value") of the interactor's totalList. */
    private class TotalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Turns 12 dp into pixels. At density 2.0 this gives 24 px left and right and 12 px
            // top and bottom.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String line = checkInteractor.getTotalList().get(position);
            // Splits at the first comma only: "Subtotal,$5" shows as "Subtotal    $5", and a line
            // without a comma is shown unchanged.
            int comma = line.indexOf(',');
            ((TextView) holder.itemView).setText(comma < 0 ? line : line.substring(0, comma) + "    " + line.substring(comma + 1));
        }

        @Override
        public int getItemCount() {
            // Returns 0 before onCreate assigns the interactor, so an early layout pass finds no
            // rows.
            return checkInteractor == null ? 0 : checkInteractor.getTotalList().size();
        }
    }

    /** Answers the CPay order request for a vendor; a returned order the user did not cancel is inquired. */
    static class CPayOrderReply implements OrderResponse<CPayOrderResult> {
        final PinCheckActivity activity;
        /**
         * Only logged here; StatusPollCallback compares it with "wechatpay" to choose the number
         * of polls.
         */
        final String vendorInfo;

        CPayOrderReply(PinCheckActivity activity, String vendorInfo) {
            this.activity = activity;
            this.vendorInfo = vendorInfo;
        }

        @Override
        public void gotOrderResult(CPayOrderResult result) {
            // Re-shows the progress only when it is already visible.
            if (activity.loadingAlertDialog!=null&&activity.loadingAlertDialog.isShowing()){
                activity.loadingAlertDialog.showProgess("");
            }
            if (result != null) {
                String message = result.mMessage;
                LogUtils.i("wechatDoPayment_requestOrder" + vendorInfo, message);
                // "6001" means the user cancelled the payment
                if (message.equalsIgnoreCase("6001")) {
                    // On cancel, the toast, the hidden progress and the cleared paying flag let
                    // the user try checkout again.
                    AFToastView.make(false,activity.mContext.getResources().getString(R.string.cancel));
                    activity.loadingAlertDialog.hideProgressDialog();
                    activity.checkInteractor.setPaying(false);
                }else {
                    // Reset before inquiring so the first inquiry result for this order is handled
                    // by CPayInquiryReply.
                    activity.requestPayWechat = false;
                    CPaySDK.getInstance().inquireOrder(result, new CPayInquiryReply(this));
                }
            }else {
                activity.loadingAlertDialog.hideProgressDialog();
                activity.checkInteractor.setPaying(false);
            }
        }
    }

    /** Answers the inquiry after a CPay order; a "success" status starts polling the order status. */
    static class CPayInquiryReply implements InquireResponse<CPayInquireResult> {
        final CPayOrderReply orderResponse;

        CPayInquiryReply(CPayOrderReply orderResponse) {
            this.orderResponse = orderResponse;
        }

        @Override
        public void gotInquireResult(CPayInquireResult result) {
            // only the first inquiry result after a request is handled
            if (orderResponse.activity.requestPayWechat) {
                return;
            }
            // The flag is set before the result is checked, so even a null result uses up the one
            // handled answer.
            orderResponse.activity.requestPayWechat = true;
            // Once a final result has been taken, a later inquiry takes the else branch and ends
            // without polling.
            if (result != null && !orderResponse.activity.wechatPayFinish) {
                String message = result.mStatus;
                LogUtils.i("wechatDoPayment_inquireOrder" + orderResponse.vendorInfo, message);
                orderResponse.activity.wechatPayFinish = true;
                if (message.equalsIgnoreCase("success")) {
                    // Waits 500 ms, then StatusPollCallback starts the same status polling that
                    // card payments use.
                    orderResponse.activity.mOrderHandler = new Handler(new StatusPollCallback(this));
                    orderResponse.activity.mOrderHandler.sendEmptyMessageDelayed(0, 500);
                }else {
                    // Any status other than "success" ends the attempt like a failure, with a
                    // pay-failed toast.
                    orderResponse.activity.loadingAlertDialog.hideProgressDialog();
                    orderResponse.activity.checkInteractor.setPaying(false);
                    AFToastView.make(true,orderResponse.activity.mContext.getResources().getString(R.string.pay_failed));
                }
            }else {
                orderResponse.activity.loadingAlertDialog.hideProgressDialog();
                orderResponse.activity.checkInteractor.setPaying(false);
            }
        }
    }

    /** Handler callback that starts polling the order status once the delayed message arrives. */
    static class StatusPollCallback implements Handler.Callback {
        final CPayInquiryReply inquireResponse;

        StatusPollCallback(CPayInquiryReply inquireResponse) {
            this.inquireResponse = inquireResponse;
        }

        @Override
        public boolean handleMessage(Message msg) {
            CPayOrderReply orderResponse = inquireResponse.orderResponse;
            // The "wechatpay" vendor gets four status polls and any other vendor three, each one
            // second apart as in retryOrFail.
            orderResponse.activity.pollForOrderStatus("wechatpay".equalsIgnoreCase(orderResponse.vendorInfo)? 4: 3);
            return true;
        }
    }
}
