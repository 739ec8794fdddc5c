package com.cyteno.yamiapp.checkout;

import android.os.Bundle;
import android.os.Handler;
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

/**
 * Group-buy (pin) checkout: loads the order for pinId, lists its totals, and on checkout submits
 * the order, charges the selected saved card and polls the order status until it is paid, then
 * opens the pin result page.
 */
@Route(path = "/checkout/PinCheckActivity")
public class PinCheckActivity extends AFActivity {

    /**
     * Gap between order status polls. With the 3 tries submit uses, the wait is about 2 seconds
     * plus the time the requests take.
     */
    private static final long POLL_DELAY_MS = 1000;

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

    LoadingAlertDialog loadingAlertDialog;
    PinCheckInteractor checkInteractor;
    /** Set once the first WeChat inquiry result was taken, so later ones are ignored. */
    boolean requestPayWechat;
    /** Set once a WeChat payment has a final result. */
    boolean wechatPayFinish;
    Handler mOrderHandler;

    private final TotalAdapter totalAdapter = new TotalAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_check);
        ButterKnife.bind(this);
        // Fills the @Autowired isPinGo and pinId. It must run before they are copied into the
        // interactor below, or they stay false and 0.
        ARouter.getInstance().inject(this);
        mContext = this;
        loadingAlertDialog = new LoadingAlertDialog(this);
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
            mRecycleviewCheckout.smoothScrollToPosition(totalAdapter.getItemCount() - 1);
        }
    }

    private void loadCheckOut() {
        // Not hidden on success here: the dialog stays up through loadTotal, and loadTotal's
        // callbacks hide it.
        loadingAlertDialog.showProgess("", false);
        checkInteractor.getPinCheckOutInit(this, new BusinessCallback<PinCheckOutInitModel.PinCheckOutInitBodyModel>() {
            @Override
            public void handleSuccess(PinCheckOutInitModel.PinCheckOutInitBodyModel model) {
                mLlErrorShipReminder.setVisibility(View.GONE);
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
                mTvCheckOutTotal.setText(checkInteractor.getTotalCurrency() + model.totalOrderAmount());
                totalAdapter.notifyDataSetChanged();
                // Checkout is enabled only once the totals are shown. showError turns it off
                // again.
                mBtnCheckOut.setEnabled(true);
            }

            @Override
            public void handleFailure(String message) {
                loadingAlertDialog.hideProgressDialog();
                showError(message);
            }
        });
    }

    private void showError(String message) {
        mTvShipErrorRemind.setText(message);
        mLlErrorShipReminder.setVisibility(View.VISIBLE);
        mBtnCheckOut.setEnabled(false);
    }

    private void submit() {
        // Blocks a second submit while one is running. The flag is cleared only by payFailed;
        // after success the activity finishes with it still set.
        if (checkInteractor.isPaying()) {
            return;
        }
        checkInteractor.setPaying(true);
        loadingAlertDialog.showProgess("", false);
        checkInteractor.getPinSubmit(this, new BusinessCallback<PinSubmitModel.PinSubmitBodyModel>() {
            @Override
            public void handleSuccess(PinSubmitModel.PinSubmitBodyModel data) {
                BigDecimal amount = data.getOrderAmount();
                // A null, zero or negative amount means no card charge. The order goes straight to
                // status polling.
                if (amount == null || amount.signum() <= 0) {
                    // points / gift card cover the order: nothing to charge
                    pollForOrderStatus(3);
                    return;
                }
                checkInteractor.getCreditCardPayCharge(PinCheckActivity.this, new BusinessCallback<PinEnrollModel>() {
                    @Override
                    public void handleSuccess(PinEnrollModel result) {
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
     * Clearing the paying flag lets the user submit again after any failure, whether from submit,
     * charge, status or finish.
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
                // Compared ignoring case. Any other status counts as not yet paid and is retried
                // while tries remain.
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
        // Worked example: pollForOrderStatus(3) makes up to 3 status requests with 2 delayed
        // retries. Only the last failure's message reaches the user.
        if (tries > 1) {
            // Keeps submit blocked during the delay between polls.
            checkInteractor.setPaying(true);
            // The handler is bound to the looper of the thread creating it. Only the latest
            // handler is kept, which is the one onDestroy cancels.
            mOrderHandler = new Handler(msg -> {
                pollForOrderStatus(tries - 1);
                return true;
            });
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
                ARouter.getInstance().build("/checkout/PinSucessActivity")
                        .withLong("order_id", checkInteractor.getPinOrderId())
                        .withString("order_status", status)
                        .navigation();
                // Closing after navigating keeps back from returning to a checkout that is already
                // paid.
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
        // Drops a pending poll so no request or callback runs for a destroyed activity.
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
            // 12dp in pixels. At density 2.0 that is 24px left and right and 12px top and bottom.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String line = checkInteractor.getTotalList().get(position);
            // Split at the first comma only. "Subtotal,$1,200" shows as "Subtotal    $1,200"; a
            // line with no comma is shown whole.
            int comma = line.indexOf(',');
            ((TextView) holder.itemView).setText(comma < 0 ? line : line.substring(0, comma) + "    " + line.substring(comma + 1));
        }

        @Override
        public int getItemCount() {
            // The adapter is created with the activity, so this can be asked before onCreate
            // assigns the interactor.
            return checkInteractor == null ? 0 : checkInteractor.getTotalList().size();
        }
    }
}
