/*
 * Loads the cart checkout summary from "/cartV4/checkout" into a CartOPCheckoutData, keeps its
 * total amount and refreshes an attached expandable list adapter. It also sends one-off requests
 * for points, payment method, shipping, address, order submit, payment, finish and verify. Most of
 * these report to the listener stored by addResponseListener, so register it before calling them.
 * Callers set the public purchase, profile, CSC and pay-id fields before the payment calls.
 * doPaymentToServer parses its own reply, goes on to finishOrderToServer when payment_status is 1,
 * and uses isPaying to refuse a second payment while one is in flight.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFMessageResponse;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.BrireNo.Protocol.IAFPayable;
import com.BrireNo.View.AFToastView;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.protocol.AddressOPChooseData;
import com.cyteno.yamiapp.protocol.CartDeliveryOPChooseShippingData;
import com.cyteno.yamiapp.protocol.CartOPCheckoutData;
import com.cyteno.yamiapp.protocol.CartPointsOPApplyPointsData;
import com.cyteno.yamiapp.protocol.ChooseShipping;
import com.cyteno.yamiapp.protocol.PayOPDoPaymentData;
import com.cyteno.yamiapp.protocol.PayOPFinishOrderData;
import com.cyteno.yamiapp.protocol.PayOPSubmitOrderData;
import com.cyteno.yamiapp.protocol.PayOPVerifyPaymentData;
import com.cyteno.yamiapp.protocol.PaymentMethodOPChooseData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;
import com.cyteno.yamiapp.utils.ToastUtils;
import com.cyteno.linden.library.components.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class S1_CheckoutModel extends AFRestfulWebServiceClient implements ChooseShipping {
	/**
	 * Refreshed after each successful checkout load; while null, results are stored but nothing is
	 * redrawn.
	 */
	BaseExpandableListAdapter mAdapter = null;
	
	/**
	 * Handed to each request at the moment it is built, so requests started before
	 * addResponseListener carry the old value, initially null.
	 */
	AFMessageResponse		mMessageHandler;
	
	__AFServiceRequest<CartOPCheckoutData> mRequest;
	__AFServiceResponse<CartOPCheckoutData> mResponse;
	/**
	 * getCheckoutData and getData both return this reference, which is replaced by the parsed
	 * object on every successful load; a reference taken earlier may not show later results.
	 */
	CartOPCheckoutData mData_checkout = new CartOPCheckoutData();
	
	public IAFPayable 			mPay;
	public boolean 				isSubmitting = false;
	/**
	 * True from the start of a doPayment request until its reply has been handled; while true,
	 * doPaymentToServer only shows a wait toast.
	 */
	public boolean				isPaying = false;

	/**
	 * These public fields are filled by callers and read when the payment requests are built;
	 * mPurchaseAmount is also overwritten by every successful checkout load.
	 */
	public long					mAddressID = 0;
	public long					mPurchaseID = 0;
	public String 				mStrPayID = new String(); 
	public double				mPurchaseAmount = 0;
	public String				mProfileID = new String();
	public String				mCSC = new String();
	@Override
	public void doChange(long shipping_id, long vendor_id){
		// The long ids are cast to int, so values beyond int range wrap; for example 4294967297
		// becomes 1.
		this.chooseShippingToServer((int)shipping_id, (int)vendor_id);
	}
	public S1_CheckoutModel(Context contextOne) {
		super(contextOne);		
	}
	public CartOPCheckoutData getCheckoutData(){
		return mData_checkout;
	}
	public void setAdapter(BaseExpandableListAdapter baseExpandableListAdapter) {
		this.mAdapter = baseExpandableListAdapter;
	}
	public CartOPCheckoutData getData() {
		return mData_checkout;
	}
	@Override
	public void addResponseListener(AFMessageResponse msgResponse) {
		super.addResponseListener(msgResponse);
		// Kept after the superclass registration because the per-action requests below need the
		// handler passed to them explicitly.
		this.mMessageHandler = msgResponse;
	}
	@Override
	public void doServiceRequest()
	{
		this.mRequest = new __AFServiceRequest<CartOPCheckoutData>();
		AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {
			@Override
			public void callback(String url, JSONObject jo, AjaxStatus status) {
				if (jo!=null){
					try {
						// A new response is created per reply and given the current data object
						// before parsing, so fromJSON has an instance to fill.
						S1_CheckoutModel.this.mResponse = new __AFServiceResponse<CartOPCheckoutData>();
						S1_CheckoutModel.this.mResponse.setData(mData_checkout);
						S1_CheckoutModel.this.mResponse.fromJSON(jo);
						// When the reply is null or reports failure, nothing is stored, the
						// adapter is not refreshed and the listener is not called.
						if (S1_CheckoutModel.this.mResponse.getErrorInfo().isSucceed())
						{
							S1_CheckoutModel.this.mData_checkout = S1_CheckoutModel.this.mResponse.getData();	
							// Saved here so submitOrderToServer and doPaymentToServer send the
							// total from the latest checkout.
							mPurchaseAmount = mData_checkout.cartTotal.amount;//save total amount
							// The adapter is refreshed before the listener is told, so the
							// listener sees a list that already shows the new data.
							S1_CheckoutModel.this.onServiceResponse();
							S1_CheckoutModel.this.onMessageResponse(url, jo, status);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}					
				}
			}
		};
		
		// Empty request data; the checkout call carries only the session token.
		CartOPCheckoutData cartOPCheckoutData = new CartOPCheckoutData(); 
		mRequest.setReqData(cartOPCheckoutData);
		
		String strToken = _Session.getUniqueToken();
		mRequest.setToken(strToken);
		
		String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/cartV4/checkout");
		cbTask.url(strURLFull).type(JSONObject.class);
		this.mAQ.ajax(cbTask);
	}

	@Override
	public void onServiceResponse() {
		if(this.mAdapter != null) {
			this.mAdapter.notifyDataSetChanged();
		}
	}
	@Override
	public void onMessageResponse(final String strURL,final JSONObject joOne,final AjaxStatus asStatus) throws JSONException {
		super.onMessageResponse(strURL, joOne, asStatus);
	}
	/**
	 * nUse is sent unchanged as is_on; the reply goes to the registered listener.
	 */
	public void spendPointsToServer(final int nUse){
		CartPointsOPApplyPointsData data = new CartPointsOPApplyPointsData();
		_NetClientRequest<CartPointsOPApplyPointsData> client = new _NetClientRequest<CartPointsOPApplyPointsData>(mContext, 
				this.mMessageHandler, CartPointsOPApplyPointsData.class, "/cartV4/spendPoints");
		data.is_on = nUse;
		client.setData(data);
		client.doServiceRequest();
	}
	public void updatePaymentMethodToServer(){
		PaymentMethodOPChooseData data = new PaymentMethodOPChooseData();
		_NetClientRequest<PaymentMethodOPChooseData> client = new _NetClientRequest<PaymentMethodOPChooseData>(mContext, 
				this.mMessageHandler, PaymentMethodOPChooseData.class, "/users/choosePayment");
		client.setData(data);
		client.doServiceRequest();		
	}
	public void chooseShippingToServer(int shipping_id, int vendor_id){
		CartDeliveryOPChooseShippingData data = new CartDeliveryOPChooseShippingData();
		_NetClientRequest<CartDeliveryOPChooseShippingData> client = new _NetClientRequest<CartDeliveryOPChooseShippingData>(
				mContext, this.mMessageHandler, PaymentMethodOPChooseData.class, "/cartV4/chooseShipping");
		data.shipping_id = shipping_id;
		data.vendor_id = vendor_id;
		client.setData(data);
		client.doServiceRequest();
	}
	public void submitOrderToServer(){
		PayOPSubmitOrderData data = new PayOPSubmitOrderData();
		_NetClientRequest<PayOPSubmitOrderData> client = new _NetClientRequest<PayOPSubmitOrderData>(mContext,
			 this.mMessageHandler, PayOPSubmitOrderData.class, "/payV4/submitOrder");
		data.payment_amount = this.mPurchaseAmount;
		// Current language id 0 is sent as 1, and any other id is sent as 0.
		data.lang_id = YMApp.getCurrentLanguageId()==0?1:0;
		data.ip_address = AFUtility.getIPAddress();
		// A fixed source flag of 3 goes with every submitted order.
		data.source_flag = 3;
		client.setData(data);
		client.doServiceRequest();
	}
	public void doPaymentToServer(){//无回调函数，在类内部直接解析处理
		// Only one payment may be outstanding; the flag is set before the request is sent, so a
		// second tap while waiting hits the else branch.
		if(false == this.isPaying){
			this.isPaying = true;
			PayOPDoPaymentData data = new PayOPDoPaymentData();
			data.profile_id = this.mProfileID;
			data.purchase_id = this.mPurchaseID;
			data.payment_csc = this.mCSC;
			data.payment_amount = this.mPurchaseAmount;
			// Currency is always sent as "$" together with the amount saved from the last checkout
			// load.
			data.payment_currency = "$";
			AFMessageResponse messageResponse = new AFMessageResponse() {
				@Override
				public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {
					_ErrorInfo ei = new _ErrorInfo();
					ei.fromJSON(joOne);
					if(ei.isSucceed()) {
						PayOPDoPaymentData data = new PayOPDoPaymentData();
						data.fromJSON(joOne);
						// Status 1 chains straight into finishOrderToServer with the same
						// mPurchaseID; any other status is handed to the listener, or shown as a
						// toast if there is none.
						if(data.payment_status == 1) 
						{
							finishOrderToServer();
						} else {
							if(null != S1_CheckoutModel.this.mMessageHandler) {
								S1_CheckoutModel.this.mMessageHandler.onMessageResponse(strUrl, joOne, asStatus);
							} else {
								ToastUtils.showToast(S1_CheckoutModel.this.mContext, ei.getResString(0));
							}
						}
					} else {
						if(S1_CheckoutModel.this.mMessageHandler != null) {
							S1_CheckoutModel.this.mMessageHandler.onMessageResponse(strUrl, joOne, asStatus);
						} else {
							ToastUtils.showToast(S1_CheckoutModel.this.mContext, ei.getResString(0));	
						}
					}
					// Reached after every branch above, so the next doPaymentToServer call is
					// accepted once this reply has been handled.
					S1_CheckoutModel.this.isPaying = false;
				}
			};
			_NetClientRequest<PayOPDoPaymentData> client = new _NetClientRequest<PayOPDoPaymentData>(mContext, messageResponse, PayOPDoPaymentData.class, "/payV4/doPayment");
			client.setData(data);
			client.doServiceRequest();
		} else {
			AFToastView afToastView = new AFToastView(this.mContext, UiUtils.getString(R.string.pay_wait));
			afToastView.show();
		}
	}
	/**
	 * Needs mPurchaseID from the submitted order; the outcome goes to the registered listener.
	 */
	public void finishOrderToServer(){
		PayOPFinishOrderData data = new PayOPFinishOrderData();
		data.purchase_id = this.mPurchaseID;
		_NetClientRequest<PayOPFinishOrderData> client = new _NetClientRequest<PayOPFinishOrderData>(mContext, 
				this.mMessageHandler, PayOPFinishOrderData.class, "/payV4/finishOrder");
		client.setData(data);
		client.doServiceRequest();
	}
	/**
	 * Sends both mPurchaseID and mStrPayID, so both must be set before this is called.
	 */
	public void verifyPaymentToServer(){
		PayOPVerifyPaymentData data = new PayOPVerifyPaymentData();
		 data.purchase_id = this.mPurchaseID;
		 data.pay_id = this.mStrPayID;
		_NetClientRequest<PayOPVerifyPaymentData> client = new _NetClientRequest<PayOPVerifyPaymentData>(mContext, 
				this.mMessageHandler, PayOPVerifyPaymentData.class, "/payV4/verifyPayment");
		client.setData(data);
		client.doServiceRequest();
	}
	/**
	 * The caller builds the address choice; this method only sends it and routes the reply to the
	 * listener.
	 */
	public void updateUserAddressToServer(AddressOPChooseData data){
		_NetClientRequest<AddressOPChooseData> client = new _NetClientRequest<AddressOPChooseData>(mContext, 
				this.mMessageHandler, AddressOPChooseData.class, "/users/chooseAddress");
		client.setData(data);
		client.doServiceRequest();
	}
	/**
	 * Sends isOn to "/users/getPointInfo" and ignores the response body; the callback gets the
	 * same isOn back on success, and on failure it gets isOn with a generic Error. If putting the
	 * parameter fails, the stack trace is printed and the request is still sent.
	 */
	public void checkOutUsePoint(final int isOn, final _BusinessCallback<Integer> cb) {
		JSONObject params = new JSONObject();
		try {
			params.put("isOn", isOn);
		} catch (JSONException e) { e.printStackTrace(); }
		new RequestBuilder().setEndpoint("/users/getPointInfo").setParameters(params).setResponseHandler(new ResponseHandler() {
			@Override
			public void onSuccess(String url, JSONObject data) {
				cb.onSuccess(isOn);
			}

			@Override
			public void onFailure(String url, _ErrorInfo error) {
				cb.onFailure(isOn, new _BusinessCallback.Error());
			}
		}).execute();
	}
}
