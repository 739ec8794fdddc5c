/*
 * Shows the user's saved payment cards in a pull-to-refresh list and, when opened from checkout,
 * lets the user pick one and hand it back to the caller. onCreate reads the caller and select
 * mode, then initView injects the routed extras, sets up the top bar, builds the adapter and
 * fetches the list through getData. The adapter binds every card from the shared innerDataList and
 * checks the row whose profile id matches mSeletProfileId. Row taps either open the edit screen or
 * move the selection. Adding, editing and deleting all end with getData refetching the list.
 */
package com.cyteno.yamiapp.account.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.address.bean.Address;
import com.cyteno.yamiapp.account.payment.bean.PaymentMethodEntity;
import com.cyteno.yamiapp.checkout.model.ShippingAddressModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/center/creditcard", extras = 1)
public class PaymentMethodListActivity extends AFActivity {

  /**
   * Progress dialog shown before the first load; both getData callbacks dismiss it when it is
   * non-null.
   */
  private LoadingAlertDialog mLoadingAlertDialog;

  private XRecyclerView xrv;
  /**
   * Bottom button. In checkout mode it confirms the checked card, otherwise it opens the add-card
   * screen. It turns grey and unclickable while the checked card is expired.
   */
  private View rl_add;
  private BaseTextView tvEmpty;
  private BaseTextView tvAdd;
  private BaseTextView nextAction;
  private CommonAdapter mAdapter;
  private PrettyTopBarFragment mTopBarFragment;
  /**
   * Name of the launching screen; "checkout", in any letter case, switches mCallerMode to 1.
   */
  private String strCaller;
  private IconFontTextView iv_toolbar_scan;

  /**
   * Request codes passed to startActivityForResult and matched in onActivityResult.
   */
  static final int REQUEST_CODE_PAYMENT_METHOD_ADD = 10;
  static final int REQUEST_CODE_PAYMENT_METHOD_UPDATE = 11;
  static final int REQUEST_CODE_PAYMENT_METHOD_DELETE = 14;
  static final int REQUEST_CODE_PAYMENT_METHOD_EDIT_ADDRESS = 15;
  static final int REQUEST_CODE_PAYMENT_METHOD_SETDEFAULT = 16;

  //default, no select
  boolean selectMode = false;
  /**
   * Card bound to the checked row during the last adapter pass. setupBeforeReturn builds the
   * result from it, and deleting that card clears it.
   */
  PaymentMethodEntity mPMA;
  /**
   * 1 for the checkout pick-a-card flow, 0 otherwise; it is also forwarded to the add and edit
   * screens.
   */
  int mCallerMode = 0;

  /**
   * Profile id of the selected card. The generated injector fills it from the intent, and returned
   * add or update results, row taps and deletions replace it.
   */
  @Autowired(name = "select_profile_id")
  public String mSeletProfileId;
  @Autowired(name = "shipping_address")
  public ShippingAddressModel shipping_address;

  /**
   * The adapter is built over this same list, so getData clears and refills it in place and then
   * notifies the adapter.
   */
  private ArrayList<PaymentMethodEntity> innerDataList = new ArrayList<PaymentMethodEntity>();
  /**
   * Set during binding to the checked row's adapter position minus one (position 3 gives index 2);
   * the bottom button reads innerDataList at this index.
   */
  private int currPosition = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTrackName("user_payment");

    strCaller = "";
    // On a fresh start the caller and select mode come from the launching intent; on recreation
    // both are restored from the saved state.
    if (savedInstanceState == null) {
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
        strCaller = extras.getString("theCaller");
        selectMode = extras.getBoolean("useSelectMode");
      }
    } else {
      strCaller = (String) savedInstanceState.getSerializable("theCaller");
      selectMode = savedInstanceState.getBoolean("useSelectMode");
    }

    // The layout must be set before initView looks up its views.
    setContentView(R.layout.activity_payment_method_list);

    // This base context is used later for intents, resources and toasts.
    mContext = getBaseContext();
    // initView has to run first because initEvent attaches a listener to rl_add, which initView
    // finds.
    initView();
    initEvent();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved so that onCreate's recreation branch restores the same caller and mode.
    outState.putSerializable("theCaller", strCaller);
    outState.putBoolean("useSelectMode", selectMode);
  }

  private void initView() {
    xrv = (XRecyclerView) getViewById(R.id.list_content_view);
    rl_add = getViewById(R.id.rl_add);
    tvEmpty = (BaseTextView) getViewById(R.id.tv_empty);
    tvAdd = (BaseTextView) getViewById(R.id.tv_add);
    iv_toolbar_scan = (IconFontTextView) getViewById(R.id.iv_toolbar_scan);
    if (strCaller != null && "checkout".equalsIgnoreCase(strCaller)) {
      mCallerMode = 1;
    }
    mLoadingAlertDialog = getMLoadingAlertDialog();
    // Injection happens here, before the first getData compares cards against mSeletProfileId.
    ARouter.getInstance().inject(this);

    mTopBarFragment =
        (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
    // Checkout mode shows a visible Add action in the top bar and labels the bottom button as
    // save. Otherwise the top action is hidden and the bottom button is the add entry.
    if (mCallerMode == 1) {
      mTopBarFragment.setTitle(R.string.chose_card);
      // Same steps as skipToAddAddress; the result comes back under the add request code.
      mTopBarFragment.setNextAction(getString(R.string.btn_text_add), new PrettyTopBarFragment.Action() {
        @Override
        public void handle() {
          if (selectMode) {
            MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_checkout-creditcard.add");
          }
          Intent intent = new Intent(mContext, A6_1_Payment_AddNewCreditCard.class);
          intent.putExtra("mCallerMode", mCallerMode);
          intent.putExtra("shipping_address", shipping_address);
          startActivityForResult(intent, REQUEST_CODE_PAYMENT_METHOD_ADD);
        }
      });
      tvAdd.setText(getResources().getString(R.string.save));
      nextAction = mTopBarFragment.getmNextActionView();
      nextAction.setTextColor(mContext.getResources().getColor(R.color.app_color));
      nextAction.setText(mContext.getResources().getString(R.string.btn_text_add));
      nextAction.setVisibility(View.VISIBLE);
    } else {
      mTopBarFragment.setTitle(R.string.credit_cards);
      tvAdd.setText(getResources().getString(R.string.add_new_payment_method));
      nextAction = mTopBarFragment.getmNextActionView();
      nextAction.setTextColor(mContext.getResources().getColor(R.color.app_color));
      nextAction.setText(mContext.getResources().getString(R.string.btn_text_add));
      nextAction.setVisibility(View.GONE);
    }
    mTopBarFragment.setBackFinishAction(new PrettyTopBarFragment.Action() {
      @Override
      public void handle() {
        finish();
      }
    });

    xrv.setHasFixedSize(true);
    LinearLayoutManager linear = new LinearLayoutManager(this);
    linear.setOrientation(LinearLayoutManager.VERTICAL);
    xrv.setLayoutManager(linear);
    if (mLoadingAlertDialog != null) {
      // Shown only for this first load; a pull-to-refresh does not show it.
      mLoadingAlertDialog.showProgess("", false);
    }
    // The adapter must exist before getData, because the success callback calls
    // notifyDataSetChanged on it.
    mAdapter = getAdapter();
    rl_add.setBackground(UiUtils.getDrawable(R.drawable.shape_red_23r_bg));
    rl_add.setClickable(true);
    xrv.setAdapter(mAdapter);
    // Pull-to-refresh refetches the full list. Load-more ends at once because the whole list
    // arrives in one response.
    xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        getData();
      }

      @Override
      public void onLoadMore() {
        xrv.loadMoreComplete();
      }
    });
    getData();
  }

  /**
   * Puts the selected card's profile id, tail and type into a RESULT_OK intent, and adds the
   * billing address id, name and text when the card has an address. With mPMA null no result is
   * set here, so the caller gets whatever result was set before, RESULT_CANCELED by default.
   */
  public void setupBeforeReturn() {
    Intent intent = new Intent();
    if (mPMA != null) {
      Address address = mPMA.getAddress();
      if (mPMA != null) {
        intent.putExtra("check_out_update_profile_id", mPMA.getProfile_id());
        intent.putExtra("check_out_update_profile_tail", mPMA.getTail());
        intent.putExtra("check_out_update_profile_type", mPMA.getType());
        if (address != null) {
          intent.putExtra("check_out_update_address_id", address.getAddress_id());
          intent.putExtra("check_out_update_address_name", address.getConsignee2());
          intent.putExtra("check_out_update_address_detail", address.getFullAddress3());
        }
        setResult(RESULT_OK, intent);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The add and update screens may return a card's profile id, which becomes the selection. The
    // refetch that follows lets binding check that card and point mPMA and currPosition at it.
    switch (requestCode) {
      case REQUEST_CODE_PAYMENT_METHOD_ADD:
        if (data != null) {
          String selectId = data.getStringExtra("select_profile_id");
          if (!Validator.isEmpty(selectId)) {
            mSeletProfileId = selectId;
          }
        }
        getData();
        break;

      case REQUEST_CODE_PAYMENT_METHOD_UPDATE:
        if (data != null) {
          String selectId = data.getStringExtra("select_profile_id");
          if (!Validator.isEmpty(selectId)) {
            mSeletProfileId = selectId;
          }
        }
        getData();
        break;

      case REQUEST_CODE_PAYMENT_METHOD_EDIT_ADDRESS:
        if (data != null) {
          mPMA.getProfile_id();
        }
        break;

      default:
        break;
    }
    getData();
  }

  //get data------------------------------------
  private void getData() {
    // Fetches the whole list. On success it ends the refresh, replaces innerDataList and switches
    // between the list and the empty text.
    PaymentMethodInteractor.getInstance().getPaymentList(PaymentMethodListActivity.this, new
        BusinessCallback<List<PaymentMethodEntity>>() {
          @Override
          public void handleSuccess(List<PaymentMethodEntity> data) {
            if (mLoadingAlertDialog != null) {
              mLoadingAlertDialog.dismissProgressDialog();
            }
            innerDataList.clear();
            xrv.refreshComplete();
            // Sets the bottom button before any row binds: grey and unclickable when the selected
            // card is expired. Binding sets it again for the checked row.
            if (data.size() > 0) {
              Boolean flag = false;
              for (PaymentMethodEntity paymentEntity : data) {
                // This match is exact, while binding compares ignoring case, so ids differing only
                // in case check a row without disabling the button here.
                if (paymentEntity.getProfile_id().equals(mSeletProfileId)) {
                  if (paymentEntity.getIs_expire() == 1) {
                    flag = true;
                    break;
                  }
                }
              }
              if (flag) {
                rl_add.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_23r_bg));
                rl_add.setClickable(false);
              } else {
                rl_add.setBackground(UiUtils.getDrawable(R.drawable.shape_red_23r_bg));
                rl_add.setClickable(true);
              }
              xrv.setVisibility(View.VISIBLE);
              tvEmpty.setVisibility(View.GONE);
              innerDataList.addAll(data);
              mAdapter.notifyDataSetChanged();
            } else {
              xrv.setVisibility(View.GONE);
              tvEmpty.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void handleFailure(String errorMessage) {
            // On failure the dialog is dismissed and the error is toasted; innerDataList keeps its
            // previous contents.
            if (mLoadingAlertDialog != null) {
              mLoadingAlertDialog.dismissProgressDialog();
            }
            AFToastView.make(false, errorMessage);
          }
        });
  }

  /**
   * Builds the row binder over innerDataList. Each bind fills the card text, sets the brand icon,
   * checkbox and expiry styling, and wires the click handlers.
   */
  private CommonAdapter getAdapter() {
    return new CommonAdapter<PaymentMethodEntity>(getApplicationContext(),
        R.layout.item_payment_method_list, innerDataList) {
      @Override
      protected void convert(ViewHolder holder, final PaymentMethodEntity item, final int position) {

        Address address = item.getAddress();
        String tail = item.getTail();
        String m_firstname = item.getFirstname();
        String m_lastname = item.getLastname();
        String mexp_month = item.getExp_month();
        String mexp_year = item.getExp_year();
        final String profileId = item.getProfile_id();

        // Each optional field defaults to an empty string and is replaced only when Validator
        // reports it non-empty.
        String l_firstname = "", l_lastname = "", l_month = "", l_year = "";
        if (!Validator.stringIsEmpty(m_firstname)) {
          l_firstname = m_firstname;
        }
        if (!Validator.stringIsEmpty(m_lastname)) {
          l_lastname = m_lastname;
        }
        if (!Validator.stringIsEmpty(mexp_month)) {
          l_month = mexp_month;
        }
        if (!Validator.stringIsEmpty(mexp_year)) {
          l_year = mexp_year;
        }

        holder.getView(R.id.user_address_data_view).setVisibility(View.VISIBLE);
        if(null != address){
          String addr_info_road = "", addr_info_suburb = "",
              addr_info_city = "", addr_info_state = "", addr_info_postcode = "", addr_info_phone = "";
          if (!Validator.stringIsEmpty(address.getAddress1())) {
            addr_info_road = address.getAddress1();
          }
          if (!Validator.stringIsEmpty(address.getAddress2())) {
            addr_info_suburb = address.getAddress2();
          }
          if (!Validator.stringIsEmpty(address.getCity())) {
            addr_info_city = address.getCity();
          }
          if (!Validator.stringIsEmpty(address.getState())) {
            addr_info_state = address.getState();
          }
          if (!Validator.stringIsEmpty(address.getZipcode())) {
            addr_info_postcode = address.getZipcode();
          }
          if (!Validator.stringIsEmpty(address.getPhone())) {
            addr_info_phone = address.getPhone();
          }
          // Road and suburb are always joined by a space, and each further part is added with a
          // comma only when non-empty. For example road "1 Main St", empty suburb, city
          // "Springfield", empty state and postcode "12345" give "1 Main St ,Springfield,12345".
          String fullAddress = addr_info_road + " " + addr_info_suburb;
          if(!Validator.isEmpty(addr_info_city)) {
            fullAddress += ("," + addr_info_city);
          }
          if(!Validator.isEmpty(addr_info_state)) {
            fullAddress += ("," + addr_info_state);
          }
          if(!Validator.isEmpty(addr_info_postcode)) {
            fullAddress += ("," + addr_info_postcode);
          }
          if(!Validator.isEmpty(addr_info_phone)) {
            fullAddress += ("," + addr_info_phone);
          }
          BaseTextView txAddress = (BaseTextView) holder.getView(R.id.addr_info_location);
          txAddress.setText(fullAddress);
        }
        holder.setVisible(R.id.ll_waring_tips, false);
        TextView addrInfoUsername = (BaseTextView) holder.getView(R.id.addr_info_username);
        // The cardholder line shows only when the address has both a first and a last name.
        if(null != address && !Validator.isEmpty(address.getLastname())
            && !Validator.isEmpty(address.getFirstname())){
          addrInfoUsername.setText(address.getFirstname()+" "+address.getLastname());
          addrInfoUsername.setVisibility(View.VISIBLE);
        }
        else{
          addrInfoUsername.setVisibility(View.GONE);
        }
        // Shows the stored tail, e.g. tail 4242 gives "***4242".
        String tailStr = "***" + tail;
        ((BaseTextView) holder.getView(R.id.tv_payment_cell_tail)).setText(tailStr);
        String dateStr = UiUtils.getString(PaymentMethodListActivity.this,
            R.string.payment_exp_data);
        // Label text followed by month/year, e.g. month "07" and year "2027" append "07/2027";
        // missing parts leave just "/".
        String dateExp = dateStr + l_month + "/" + l_year;
        ((BaseTextView) holder.getView(R.id.tv_payment_cell_exp_full)).setText(dateExp);
        holder.getView(R.id.tv_payment_delete)
            .setOnClickListener(new View.OnClickListener() {
              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                String profileId = item.getProfile_id();
                deletePayment(profileId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            });

        holder.getView(R.id.iv_payment_edit)
            .setOnClickListener(new View.OnClickListener() {
              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                PaymentMethodEntity item2 = item;
                if (item2 != null) {
                  gotoEdit(item2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            });

        // The type is upper-cased in the app's locale and tested in a fixed order, and the first
        // brand it contains wins. For example "MasterCard" becomes "MASTERCARD", contains "MASTER"
        // and gets the Master icon. Types matching none get the generic card icon.
        String type = item.getCard_type();
        Locale locale = Validator.isAppEnglishLocale()?
            Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        if (type.toUpperCase(locale).contains("union".toUpperCase(locale))) {
          ((ImageView) holder.getView(R.id.iv_payment_cell_credit_card))
              .setImageResource(R.mipmap.card_type_unionpay);
        } else if (type.toUpperCase(locale).contains("jcb".toUpperCase(locale))) {
          ((ImageView) holder.getView(R.id.iv_payment_cell_credit_card))
              .setImageResource(R.mipmap.card_type_jcb);
        } else if (type.toUpperCase(locale).contains("diners".toUpperCase(locale))) {
          ((ImageView) holder.getView(R.id.iv_payment_cell_credit_card))
              .setImageResource(R.mipmap.card_type_diners_club);
        } else if (type.toUpperCase(locale).contains("Master".toUpperCase(locale))) {
          ((ImageView) holder.getView(R.id.iv_payment_cell_credit_card))
              .setImageResource(R.mipmap.card_type_master);
        } else if (type.toUpperCase(locale).contains("Discover".toUpperCase(locale))) {
          ((ImageView) holder.getView(R.id.iv_payment_cell_credit_card))
              .setImageResource(R.mipmap.card_type_discovery);
        } else if (type.toUpperCase(locale).contains("AMEX".toUpperCase(locale))) {
          ((ImageView) holder.getView(R.id.iv_payment_cell_credit_card))
              .setImageResource(R.mipmap.card_type_amex);
        } else if (type.toUpperCase(locale).contains("VISA".toUpperCase(locale))) {
          ((ImageView) holder.getView(R.id.iv_payment_cell_credit_card))
              .setImageResource(R.mipmap.card_type_visa);
        } else {
          ((ImageView) holder.getView(R.id.iv_payment_cell_credit_card))
              .setImageResource(R.mipmap.icon_bank_card_normal);
        }

        final BaseCheckBox checkBox = (BaseCheckBox) holder.getView(R.id.cb_payment_option);
        // Checkboxes only appear in the checkout flow.
        if (mCallerMode == 1) {

          checkBox.setVisibility(View.VISIBLE);
        } else {
          checkBox.setVisibility(View.GONE);
        }

        // Runs on every bind, so after mSeletProfileId changes, notifyDataSetChanged moves the
        // check mark. The matched row also updates currPosition and mPMA.
        String id = mSeletProfileId;
        if (id != null && id.equalsIgnoreCase(profileId)) {
          currPosition = position-1;
          //select checkbox
          checkBox.setChecked(true);
          mPMA = item;
        }
        else{
          checkBox.setChecked(false);
        }
        // The bottom button follows the expiry of the checked row.
        if(checkBox.isChecked()){
          if(item.getIs_expire() == 1){
            rl_add.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_23r_bg));
            rl_add.setClickable(false);
          }
          else{
            rl_add.setBackground(UiUtils.getDrawable(R.drawable.shape_red_23r_bg));
            rl_add.setClickable(true);
          }
        }
        // Expired rows show the server's error text at half opacity. Other rows are reset
        // explicitly because views are recycled between items.
        if(item.getIs_expire() == 1){
          holder.setVisible(R.id.ll_waring_tips, true);
          holder.setText(R.id.tv_waring_tips, item.getError());
          holder.setAlpha(R.id.payment_cell_container, 0.5f);
        }
        else{
          holder.setVisible(R.id.ll_waring_tips, false);
          holder.setAlpha(R.id.payment_cell_container, 1);
        }
        // The checkbox and the whole row both go to selectItem, so either tap behaves the same.
        checkBox.setOnClickListener(new View.OnClickListener() {
              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                selectItem(item, profileId, checkBox);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            });
        holder.getView(R.id.payment_cell_container)
            .setOnClickListener(new View.OnClickListener() {
              @Override
              @SensorsDataInstrumented
              public void onClick(View v) {
                selectItem(item, profileId, checkBox);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            });
      }

    };
  }

  /**
   * Outside select mode a tap opens the edit screen. In select mode the tapped card becomes the
   * selection, the list rebinds to move the check mark, and the bottom button is disabled when
   * that card is expired.
   */
  private void selectItem(PaymentMethodEntity item, String profileId, BaseCheckBox checkBox){
    if (!selectMode) {
      //when not formal Checkout, clicking the action will jump into payment card detail page
      gotoEdit(item);
    } else {
      if (selectMode) {
        mSeletProfileId = profileId;
        mAdapter.notifyDataSetChanged();
        checkBox.setChecked(true);
        if(item.getIs_expire() == 1){
          rl_add.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_23r_bg));
          rl_add.setClickable(false);
        }
        else{
          rl_add.setBackground(UiUtils.getDrawable(R.drawable.shape_red_23r_bg));
          rl_add.setClickable(true);
        }
      } else {
        rl_add.setBackground(UiUtils.getDrawable(R.drawable.shape_red_23r_bg));
        rl_add.setClickable(true);
      }
    }
  }

  /**
   * Logs the add event in select mode and opens the add-card screen with the caller mode and
   * shipping address. The result is handled under the add request code.
   */
  private void skipToAddAddress() {
    if (selectMode) {
      MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_checkout-creditcard.add");
    }
    Intent intent = new Intent(mContext,
        A6_1_Payment_AddNewCreditCard.class);
    intent.putExtra("mCallerMode", mCallerMode);
    intent.putExtra("shipping_address", shipping_address);
    startActivityForResult(intent, REQUEST_CODE_PAYMENT_METHOD_ADD);
  }

  /**
   * Deletes the card on the server. On success, deleting the selected card clears the selection
   * and mPMA so it cannot be returned, and the list is refetched. Failure only shows a toast.
   */
  private void deletePayment(String profileId) {
    PaymentMethodInteractor.getInstance().deletePayment(mContext, profileId, this, new BusinessCallback<JsonObject>() {
      @Override
      public void handleSuccess(JsonObject data) {
        String s = mContext.getResources()
            .getString(R.string.delete_payment_sucess);
        AFToastView.make(true, s);
        if (profileId != null && profileId.equals(mSeletProfileId)) {
          mSeletProfileId = null;
          mPMA = null;
        }
        getData();
      }

      @Override
      public void handleFailure(String errorMessage) {
        AFToastView.make(false, errorMessage);
      }
    });
  }

  /**
   * Passes the card's fields and billing address to the edit screen; the phone is included only
   * when non-empty. The result returns under the update request code.
   */
  private void gotoEdit(PaymentMethodEntity item) {
    if (selectMode) {
      MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_checkout-creditcard.edit");
    }
    Intent intent = new Intent(mContext,
        A6_2_Payment_EditCreditCard.class);
    Address address = item.getAddress();
    intent.putExtra("mCallerMode", mCallerMode);
    intent.putExtra("profile_id", item.getProfile_id());
    intent.putExtra("account_num", item.getAccount_num());
    intent.putExtra("is_primary", item.getIs_primary());
    intent.putExtra("trailing", item.getTail());
    intent.putExtra("exp_year", item.getExp_year());
    intent.putExtra("exp_month", item.getExp_month());
    intent.putExtra("billing_first_name", item.getFirstname());
    intent.putExtra("billing_last_name", item.getLastname());
    intent.putExtra("payment_type", item.getType());
    if (null != address) {
      intent.putExtra("address_id", address.getAddress_id());
      intent.putExtra("fullConsignee", address.getConsignee2());
      intent.putExtra("fullAddress", address.getFullAddress3());
      intent.putExtra("address", address);
      if(!Validator.isEmpty(address.getPhone())){
        intent.putExtra("check_out_update_phone_number", address.getPhone());
      }
    }
    startActivityForResult(intent, REQUEST_CODE_PAYMENT_METHOD_UPDATE);
  }

  private void initEvent() {

    // In checkout mode the button returns the card at currPosition and closes the screen.
    // Otherwise it opens the add-card screen.
    rl_add.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if(mCallerMode==1){
          // Skips the tap when the list has no entry at currPosition, e.g. an empty list.
          if(innerDataList.size()>currPosition) {
            choosePayment(innerDataList.get(currPosition));
            setupBeforeReturn();
            finish();
          }
        }
        else{
          skipToAddAddress();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  /**
   * Logs the selection event only in select mode. In checkout mode it prepares the result;
   * otherwise it refetches the list.
   */
  private void choosePayment(PaymentMethodEntity item){
    if (selectMode) {
      MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_checkout-creditcard.select");
      if (mCallerMode==1) {
        setupBeforeReturn();
      }
      else {
        getData();
      }
    }
  }

  /**
   * The result is prepared before any item is handled, so leaving through the home button returns
   * the selected card. Home pops the framework fragment back stack if it has entries, or else runs
   * the activity's back handling. Other items go to the superclass, and both branches record the
   * menu tap for tracking.
   */
  @Override
  @SensorsDataInstrumented
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    boolean handled = true;
    setupBeforeReturn();
    switch (menuItem.getItemId()) {
      case android.R.id.home:
        if (getFragmentManager().getBackStackEntryCount() > 0) {
          getFragmentManager().popBackStack();
        } else {
          super.onBackPressed();
        }
        break;

      default:
        handled = false;
        break;

    }
    if (handled) {
      SensorsDataAutoTrackHelper.trackMenuItem(this, menuItem);
      return handled;
    } else {
      boolean superHandled = super.onOptionsItemSelected(menuItem);
      SensorsDataAutoTrackHelper.trackMenuItem(this, menuItem);
      return superHandled;
    }
  }

  /**
   * Pops the framework fragment back stack when it has entries; only when it is empty does the
   * activity close. This path sets no result itself, so the caller gets a card only if
   * setupBeforeReturn ran earlier.
   */
  @Override
  public void onBackPressed() {
    if (getFragmentManager().getBackStackEntryCount() > 0) {
      getFragmentManager().popBackStack();
    } else {
      super.onBackPressed();
    }
  }
}
