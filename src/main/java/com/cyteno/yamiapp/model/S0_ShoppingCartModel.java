/*
 * Holds the cart state and issues the cart web calls: view cart, add item, change quantity, promo
 * codes, moving error items to favorites and fetching the item count. The cart shown to the UI
 * lives in mData_viewCart. doServiceRequest replaces it, then notifies the attached adapter and
 * message listener. doServiceRequest, refreshCartContent and the count fetches all end in
 * setCurrentItemsCount, which stores the badge count in shared preferences and posts a
 * _ShoppingCartEvent. The quantity, promo-code and move-to-favorites calls report to the handler
 * last given to addResponseListener, so register one before using them.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFMessageResponse;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.CartOPAddToCartData;
import com.cyteno.yamiapp.protocol.CartOPGetGoodsNum;
import com.cyteno.yamiapp.protocol.CartOPMoveErrorItemToFavData;
import com.cyteno.yamiapp.protocol.CartOPQuantityChangeData;
import com.cyteno.yamiapp.protocol.CartOPViewCartData;
import com.cyteno.yamiapp.protocol.CartPromoCodeCheckData;
import com.cyteno.yamiapp.protocol.CartPromoCodeOPApplyData;
import com.cyteno.yamiapp.protocol.CartPromoCodeOPCancelData;
import com.cyteno.yamiapp.protocol.GoodsCountChangeable;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._GoodsInCart;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol._VCart;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class S0_ShoppingCartModel extends AFRestfulWebServiceClient implements GoodsCountChangeable {
    /**
     * Optional; onServiceResponse refreshes it only when set.
     */
    BaseExpandableListAdapter mAdapter = null;
    /**
     * Starts as an empty instance so getData and containErrorItems work before any reply. Only a
     * successful doServiceRequest replaces it.
     */
    CartOPViewCartData mData_viewCart = new CartOPViewCartData();
    __AFServiceRequest<CartOPViewCartData> mRequest;
    __AFServiceResponse<CartOPViewCartData> mResponse;
    AFMessageResponse mMessageHandler;
    /**
     * The code last sent to checkPromoCodeToServer. applyPromoCodeToServer falls back to it when
     * its own code argument is null.
     */
    public String mPromoCode;


    public S0_ShoppingCartModel(Context context) {
        super(context);
    }

    /**
     * Reflects only the last successful doServiceRequest, since refreshCartContent does not touch
     * mData_viewCart.
     */
    public boolean containErrorItems() {
        return mData_viewCart.mAL_Data_ErrorItems.size() > 0;
    }


    public void setAdapter(BaseExpandableListAdapter baseExpandableListAdapter) {
        mAdapter = baseExpandableListAdapter;
    }

    public CartOPViewCartData getData() {
        return mData_viewCart;
    }

    /**
     * When null, these are left out of view-cart requests; when set, both doServiceRequest and
     * refreshCartContent send them.
     */
    public String mZipCodeForDistrict;
    public String mEmail;

    @Override
    public void doServiceRequest() {
        mRequest = new __AFServiceRequest<>();

        AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {

            @SuppressWarnings("unchecked")
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // A null body is ignored: no data changes and no listener is called.
                if (json == null)
                    return;

                try {
                    mResponse = new __AFServiceResponse<>();
                    // The response is seeded with the current cart object. After a successful
                    // parse, getData() is assigned back to mData_viewCart.
                    mResponse.setData(mData_viewCart);
                    mResponse.fromJSON(json);

                    // When the service reports an error, the stored cart, the badge, the adapter
                    // and the listener are all left as they were.
                    if (mResponse.getErrorInfo().isSucceed()) {
                        mData_viewCart = mResponse.getData();

                        // Order matters: the badge count comes from the new data, then the adapter
                        // redraws, then the message listener hears of the reply.
                        refreshCartItemQuantity(mData_viewCart);

                        onServiceResponse();
                        onMessageResponse(url, json, status);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        CartOPViewCartData data = new CartOPViewCartData();
        // Both view-cart paths in this class always send is_estimate = 1.
        data.is_estimate = 1;
        if (mZipCodeForDistrict != null)
            data.zip_code = mZipCodeForDistrict;
        if (mEmail != null)
            data.email = mEmail;
        mRequest.setReqData(data);
        // The session token is attached to the request before the parameters are encoded into the
        // full URL below.
        String strToken = _Session.getUniqueToken();
        mRequest.setToken(strToken);
        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest),
                "/cartV4/viewCart");
        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }


    @Override
    public void onServiceResponse() {

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Adds an item to the cart, reports the result to the callback and posts it as a MessageEvent.
     */
    public void addItemToCart(final CartOPAddToCartData cartData, final _BusinessCallback<Integer> cb) {
        try {
            new AFRestfulWebServiceClient.RequestBuilder()
                    .setEndpoint("/cartV4/addToCart")
                    .setParameters(cartData.toJSON())
                    .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {
                        @Override
                        public void onSuccess(String url, JSONObject data) {
                            // This refreshes only the badge count; mData_viewCart and the adapter
                            // stay unchanged until doServiceRequest runs again.
                            refreshCartContent();
                            // goods_id is a long narrowed to int for both the callback and the
                            // event.
                            cb.onSuccess((int) cartData.goodsInCart.goods_id);
                            MessageEvent me = new MessageEvent("cart_add_done");
                            me.goodsId = (int) cartData.goodsInCart.goods_id;
                            EventBus.getDefault().post(me);
                        }

                        @Override
                        public void onFailure(String url, _ErrorInfo error) {
                            // Unlike the search calls, a failure passes on the service's error
                            // code and message.
                            cb.onFailure((int) cartData.goodsInCart.goods_id, new _BusinessCallback.Error(error.errorCode, error.getMessage()));

                            MessageEvent me = new MessageEvent("cart_add_fail");
                            me.goodsId = (int) cartData.goodsInCart.goods_id;
                            EventBus.getDefault().post(me);
                        }
                    }).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addItemToCartWithHandler(CartOPAddToCartData data, AFMessageResponse handler) {
        _NetClientRequest<CartOPAddToCartData> client = new _NetClientRequest<>(mContext, handler, CartOPQuantityChangeData.class, "/cartV4/addToCart");
        client.setData(data);
        client.doServiceRequest();
    }
    /**
     * The badge is updated only when the reply has "cart_subtotal_num"; optInt yields 0 if that
     * value is not a number. Failures are ignored.
     */
    public void fetchCartItemCount() {
        new AFRestfulWebServiceClient.RequestBuilder()
                .setEndpoint("/cartV4/getCartGoodsNum")
                .setParameters(new JSONObject())
                .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {
                    @Override
                    public void onSuccess(String url, JSONObject data) {
                        if (data.has("cart_subtotal_num")) {
                            int count = data.optInt("cart_subtotal_num");

                            setCurrentItemsCount(count);
                        }
                    }

                    @Override
                    public void onFailure(String url, _ErrorInfo error) {

                    }
                }).execute();
    }

    /**
     * Fetches a fresh cart view only to recount the badge. The parsed cart is a local object,
     * discarded after counting.
     */
    public void refreshCartContent() {
        CartOPViewCartData data = new CartOPViewCartData();
        data.is_estimate = 1;
        if (mZipCodeForDistrict != null)
            data.zip_code = mZipCodeForDistrict;
        if (mEmail != null)
            data.email = mEmail;

        try {
            new AFRestfulWebServiceClient.RequestBuilder()
                    .setEndpoint("/cartV4/viewCart")
                    .setParameters(data.toJSON())
                    .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {
                        @Override
                        public void onSuccess(String url, JSONObject data) {
                            CartOPViewCartData cartData = new CartOPViewCartData();
                            try {
                                cartData.fromJSON(data);
                                // If parsing throws, the count update is skipped and the badge
                                // keeps its old value.
                                refreshCartItemQuantity(cartData);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String url, _ErrorInfo error) {

                        }
                    }).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply goes to mMessageHandler; the stored cart data is not refreshed here.
     */
    public void changeItemQuantityInCart(long vendor_id, long goods_id, long quantity_to_change) {
        _NetClientRequest<CartOPQuantityChangeData> client = new _NetClientRequest<>(mContext, mMessageHandler,
                CartOPQuantityChangeData.class,
                "/cartV4/quantityChange");
        CartOPQuantityChangeData changeData = client.getData();
        changeData.vendor_id = vendor_id;
        changeData.goods_id = goods_id;
        changeData.quantity_to_change = quantity_to_change;

        client.doServiceRequest();
    }

    public void checkPromoCodeToServer(String strCode) {
        _NetClientRequest<CartPromoCodeCheckData> client = new _NetClientRequest<>(mContext, mMessageHandler,
                CartPromoCodeCheckData.class,
                "/cartV4/checkPromoCode");
        CartPromoCodeCheckData checkData = client.getData();
        checkData.code = strCode;

        client.doServiceRequest();
        // The code is remembered right after the request is sent, whatever the check turns out to
        // say.
        mPromoCode = strCode;
    }

    public void applyPromoCodeToServer(String strCode, String strEmail) {
        _NetClientRequest<CartPromoCodeOPApplyData> client = new _NetClientRequest<>(mContext, mMessageHandler,
                CartPromoCodeOPApplyData.class,
                "/cartV4/promoCode");
        CartPromoCodeOPApplyData applyData = client.getData();
        // With a null argument the stored mPromoCode is sent, which is still null if
        // checkPromoCodeToServer was never called.
        if (strCode == null)
            applyData.promo_code = mPromoCode;
        else
            applyData.promo_code = strCode;
        // The email is set only when given; otherwise the request data keeps its default.
        if (strEmail != null)
            applyData.email = strEmail;

        client.doServiceRequest();
    }

    public void cancelPromoCodeToServer(String strBonusId) {
        _NetClientRequest<CartPromoCodeOPCancelData> client = new _NetClientRequest<>(mContext, mMessageHandler,
                CartPromoCodeOPCancelData.class,
                "/cartV4/cancelCode");
        CartPromoCodeOPCancelData cancelData = client.getData();
        cancelData.bonus_id = strBonusId;

        client.doServiceRequest();
    }

    public void moveErrorItemToFavData() {
        _NetClientRequest<CartOPMoveErrorItemToFavData> client = new _NetClientRequest<>(mContext, mMessageHandler,
                CartOPMoveErrorItemToFavData.class,
                "/cartV4/moveErrorItemsOfCartToFav");
        CartOPMoveErrorItemToFavData data = client.getData();

        client.doServiceRequest();
    }

    /**
     * Registers with the base class and also keeps the handler for the _NetClientRequest calls; a
     * later call replaces the kept one.
     */
    @Override
    public void addResponseListener(AFMessageResponse msgResponse) {
        super.addResponseListener(msgResponse);
        mMessageHandler = msgResponse;
    }

    /**
     * Another count fetch, with its own handler: a null body is ignored, and the parsed
     * cart_subtotal_num becomes the badge count.
     */
    public void getCartGoodsNumFromServer() {
        _NetClientRequest<CartOPGetGoodsNum> client = new _NetClientRequest<>(mContext, new AFMessageResponse() {
            @Override
            public void onMessageResponse(String strUrl, JSONObject json, AjaxStatus asStatus) throws JSONException {

                if (json == null)
                    return;

                _NetClientResponse<CartOPGetGoodsNum> response = new _NetClientResponse<>(CartOPGetGoodsNum.class,
                        json);
                CartOPGetGoodsNum data = response.getData();
                setCurrentItemsCount(data.cart_subtotal_num);
            }
        }, CartOPGetGoodsNum.class, "/cartV4/getCartGoodsNum");
        CartOPGetGoodsNum goodsNumData = client.getData();
        client.doServiceRequest();
    }

    @Override
    public void doChange(long vendor_id, long goods_id, long goods_count) {
        changeItemQuantityInCart(vendor_id, goods_id, goods_count);
    }

    /**
     * The count is stored under "cart_item_count" before the update-badge event is posted, so
     * subscribers that read it see the new value.
     */
    public void setCurrentItemsCount(long count) {
        SharePreferenceUtils.putLong(UiUtils.getContext(), "cart_item_count", count);
        _ShoppingCartEvent me = new _ShoppingCartEvent("cart.update_badge");
        EventBus.getDefault().post(me);
    }

    // Sums the goods numbers over all vendor carts and stores the total as the badge count.
    private void refreshCartItemQuantity(CartOPViewCartData data) {
        int sumCount = 0;
        for (int v = 0; v < data.mAL_Data.size(); v++) {
            _VCart cart = data.mAL_Data.get(v);
            for (int i = 0; i < cart.mAL_CartGoodsList.size(); i++) {
                _GoodsInCart child = cart.mAL_CartGoodsList.get(i);
                // For example, one vendor cart with goods_number 2 and 1 and another with 3 gives
                // a badge count of 6.
                int goods_number = (int) child.goods_number;
                sumCount += goods_number;
            }
        }

        setCurrentItemsCount(sumCount);
    }

    /**
     * A separate type from the search model's event; message is "cart_add_done" or
     * "cart_add_fail".
     */
    public class MessageEvent {
        public String message;
        public int goodsId;

        public MessageEvent(String message) {
            this.message = message;
        }
    }
}
