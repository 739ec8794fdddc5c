/*
 * Drives the shopping cart over REST: request methods build a JSON body or query, send it through
 * CartStore's API with RestComposer.conduct, which is bound to the caller's LifecycleProvider, and
 * report the outcome to a BusinessCallback. The one shared instance also keeps cart state between
 * calls. fetchCartList stores the last cart's totals, its coupon selection and a flat list of
 * rows, and queryCouponByGoods and miniCartList read that list, so they depend on an earlier
 * successful load. Calls that change the cart follow success with fetchCartQty, which emits the
 * new badge count as a _ShoppingCartEvent. Adding to the cart also logs analytics through
 * MixpanelCollectUtils, DataCollectionUtils and SensorsDataUtils, and @Data exposes the stored
 * fields through generated getters and setters.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.Cart_Model;
import com.cyteno.yamiapp.cart.model.AddCartResponseBean;
import com.cyteno.yamiapp.cart.model.ActivityItemBean;
import com.cyteno.yamiapp.cart.model.CartListBean;
import com.cyteno.yamiapp.cart.model.CartMultiTypeBean;
import com.cyteno.yamiapp.cart.model.CouponListBean;
import com.cyteno.yamiapp.cart.model.CouponRequestBean;
import com.cyteno.yamiapp.cart.model.LaterBuyModel;
import com.cyteno.yamiapp.cart.model.NormalSellerItemBean;
import com.cyteno.yamiapp.cart.model.CartQtyDto;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.home.bean.RecommendBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@Data
public class CartInteractor {

    /**
     * Shared instance, so state that one call stores can be read by later callers.
     */
    private static CartInteractor mInstance;

    private int mCartType;

    /**
     * Coupon combination sent as group_coupon on every cart load. It starts as "best" and
     * setCartData replaces it with the server's select_coupon whenever that value is non-empty.
     */
    private String selectCombinKey = "best";

    /**
     * The server's best_coupon from the last cart load.
     */
    private String mostCostCombinKey;

    /**
     * Returns the shared instance and creates it on the first call.
     */
    public static CartInteractor getInstance() {
        if(mInstance == null) {
            synchronized (CartInteractor.class) {
                mInstance = new CartInteractor();
            }
        }
        return mInstance;
    }


    /**
     * items is a comma-separated list of "goodsId|qty" pairs; for example "101|2,205|0" adds goods
     * 101 with qty 2 and goods 205 with qty 1. The whole batch goes through addToCart with the
     * success toast shown and no bottom spacing.
     */
    public void batchAddToCart(Context context, String items, int cartType, LifecycleProvider lifecycle, final BusinessCallback<Boolean> callback) {
        ArrayList<ItemRequestBean> itemRequests = new ArrayList<>();
        String[] itemIds = items.split(",");
        for(String itemId : itemIds) {
            // The bar is escaped because split takes a regex. An entry without a bar, such as
            // "101", yields one element and is skipped by the length check.
            String[] innerIds = itemId.split("\\|");
            if(innerIds != null && innerIds.length > 1) {
                ItemRequestBean qtyItem = new ItemRequestBean();
                int innerQty = Converter.stringToInt(innerIds[1]);
                long itemIdLong = Converter.stringToLong(innerIds[0]);
                qtyItem.setGoods_id(itemIdLong);
                // A quantity of 0 is sent as 1.
                qtyItem.setQty(innerQty == 0 ? 1 : innerQty);
                itemRequests.add(qtyItem);
                //埋点
                HashMap<String, Object> params = new HashMap<>();
                params.put("cartType", cartType);
                params.put("scene", "cms_activity");
                params.put("item_number", "");
                // The event logs param_qty 1 whatever quantity was parsed.
                params.put("param_qty", 1);
                params.put("goods_id", itemIdLong);
                MixpanelCollectUtils.getInstance(context).collectMapEvent("event_item.addcart", params);
            }
        }
        addToCart(context, cartType, true, 0, itemRequests, lifecycle, callback);
    }

    /**
     * Adds the items with the success toast shown and no bottom spacing.
     */
    public void addToCart(Context context, int cartType, ArrayList<ItemRequestBean> addItems, LifecycleProvider lifecycle, BusinessCallback<Boolean> callback) {
        addToCart(context, cartType, true, 0, addItems, lifecycle, callback);
    }

    /**
     * Adds an item without a result handler: both outcomes are ignored, so only the toasts shown
     * by addToCart report what happened.
     */
    public void addToCart(HashMap<String, Object> params) {
        Context context = (Context) params.get("param_context");
        CartInteractor.getInstance().addToCartCallback(params, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String msg) {

            }

            @Override
            public void handleSuccess(Boolean addSuccess) {

            }
        });
    }

    /**
     * Service call with callback
     * @param context
     * @param cartType
     * @param showAddSuccess bar是否显示成功  错误显示时一定会显示
     * @param bottomSpacing bar距离底部的间距
     * @param addItems
     * @param lifecycle
     * @param callback
     */
    public void addToCart(
            Context context,
            int cartType,
            boolean showAddSuccess,
            int bottomSpacing,
            final ArrayList<ItemRequestBean> addItems,
            LifecycleProvider lifecycle,
            BusinessCallback<Boolean> callback) {
        // A null list sends nothing and never calls the callback. An empty list still posts "[]".
        if (addItems == null) return;

        String itemsJson = GsonUtils.toJson(addItems);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, itemsJson);
        // Logs each item before the request is sent, so the analytics record an add even if the
        // server later rejects it.
        for (ItemRequestBean item: addItems) {
            String itemNumber = item.getItem_number();
            // When the call comes through addToCartCallback, setItemPrice has already run on this
            // SensorsDataUtils instance.
            double currentPrice = SensorsDataUtils.getInstance(context).getCurrent_price();
            // Items with cartType 8 skip DataCollectionUtils but are still logged to
            // SensorsDataUtils.
            if (cartType != 8) {
                DataCollectionUtils.collecAddCart(context,  item.getGoods_id(), cartType, "", currentPrice);
            }
            SensorsDataUtils.getInstance(context).collectAddCart(itemNumber);
        }

        Observable<JsonObject> service = CartStore.getInstance().get().addItemToCart(body);
        RestComposer.conduct(service, lifecycle).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException ex) {
                // The error toast appears even when showAddSuccess is false.
                AFToastView.make(false, ex.getMessage(), bottomSpacing);
                callback.handleFailure(ex.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                //加车成功后， 购物车商品数增加， 且需要刷新购物车商品数量
                AddCartResponseBean responseData = null;
                JsonObject body = getBody(response);
                // A missing body, or one that is not a JSON object, is reported as a failure with
                // the loading_error text.
                if (body == null) {
                    callback.handleFailure(context.getResources().getString(R.string.loading_error));
                    return;
                }
                // The badge refresh starts before the response is parsed, so it also runs when
                // some items failed.
                fetchCartQty(context);
                final String loadingError = body.toString();

                responseData = GsonUtils.fromJson(loadingError,AddCartResponseBean.class);
                if (responseData != null) {
                    ArrayList<ItemDetailBean> failedItems = responseData.getFailed_items();
                    // Any failed item makes the whole call report handleSuccess(false), even if
                    // the other items were added. Only the first failed item's reason is shown.
                    if (failedItems != null && failedItems.size() != 0) {
                        //加车失败
                        if (addItems.size() > 1) {
                            // For a batch, the batch_add_cart_failed text is formatted with the
                            // failure count. With 3 items of which 2 fail, the count is 2 and the
                            // first item's reason follows on a new line.
                            String reason = String.format(context.getResources().getString(R.string.batch_add_cart_failed), failedItems.size());
                            AFToastView.make(false, reason + "\n" + failedItems.get(0).getReason(), bottomSpacing);
                            callback.handleSuccess(false);
                            return;
                        } else {
                            //单个加车的时候
                            AFToastView.make(false, failedItems.get(0).getReason(), bottomSpacing);
                            callback.handleSuccess(false);
                            return;
                        }
                    }

                    // The first item's is_alwaysbuy stands for the whole batch: if it is 1, the
                    // success toast is suppressed.
                    if (!addItems.isEmpty() && addItems.get(0).getIs_alwaysbuy() != 1 && showAddSuccess) {
                        AFToastView.make(true, context.getResources().getString(R.string.add_to_cart_success), bottomSpacing);
                    }
                    callback.handleSuccess(true);
                } else {
                    if (!addItems.isEmpty() && addItems.get(0).getIs_alwaysbuy() != 1 && showAddSuccess) {
                        AFToastView.make(true, context.getResources().getString(R.string.add_to_cart_success), bottomSpacing);
                    }
                    callback.handleSuccess(true);
                }
            }
        });
    }

    /**
     * Builds a one-item add request from a param map. param_context, cartType, param_qty and
     * goods_id are read without checks: a missing cartType or param_qty throws
     * NullPointerException when the cast unboxes it, and a value of the wrong type throws
     * ClassCastException. The other keys are optional.
     */
    public void addToCartCallback( HashMap<String, Object> params, BusinessCallback<Boolean> callback) {
        Context context = (Context)params.get("param_context");
        int cartType = (int)params.get("cartType");
        String item_number = (String)params.get("item_number");
        int paramQty = (int)params.get("param_qty");
        // goods_id is read through Number, so either an Integer or a Long is accepted.
        long goodsId = ((Number)params.get("goods_id")).longValue();
        int isAlwaysbuy = params.containsKey("is_alwaysbuy") ? (int)params.get("is_alwaysbuy") : 0;
        boolean doNotCollect = params.containsKey("do_not_collect") ? (boolean)params.get("do_not_collect") : false;
        int bottomSpacing = 0;
        // bottomToastSpacing is converted through toString, so the String "40" and the Integer 40
        // both give 40.
        if( params.containsKey("bottomToastSpacing") ) {String spacing = params.get("bottomToastSpacing").toString();bottomSpacing = Converter.stringToInt(spacing);}

        //处理lifecycle的问题
        LifecycleProvider lifecycle = (LifecycleProvider)params.get("lifecycle");

        ArrayList<ItemRequestBean> items = new ArrayList<>();
        ItemRequestBean item0 = new ItemRequestBean();
        if (!Validator.stringIsEmpty(item_number)) item0.setItem_number(item_number);
        item0.setGoods_id(goodsId);
        item0.setIs_alwaysbuy(isAlwaysbuy);
        // A quantity of 0 is sent as 1.
        item0.setQty(paramQty == 0 ? 1 : paramQty);
        items.add(item0);
        if (!doNotCollect) {
            // The whole param map, including the context and lifecycle entries, is passed as the
            // event's properties.
            MixpanelCollectUtils.getInstance(context).collectMapEvent("event_item.addcart", params);
        }
        // These prices go to SensorsDataUtils before addToCart runs, because addToCart reads
        // getCurrent_price from the same instance for its logging.
        double market_price = Converter.objectToDouble(params.get("market_price"));
        double unit_price = Converter.objectToDouble(params.get("unit_price"));
        double giftcard_price = Converter.objectToDouble(params.get("giftcard_price"));
        double promotion_price = Converter.objectToDouble(params.get("promotion_price"));
        double seckill_price = Converter.objectToDouble(params.get("seckill_price"));
        double current_price = Converter.objectToDouble(params.get("current_price"));
        SensorsDataUtils.getInstance(context).setItemPrice(market_price, unit_price, giftcard_price, promotion_price, seckill_price, current_price);

        // not_show_toast is inverted to give showAddSuccess.
        addToCart(context, cartType, !Converter.objectToBoolean(params.get("not_show_toast")), bottomSpacing, items, lifecycle, callback);
    }

    /**
     * Rows of the native cart list, rebuilt from the last cart response: 1 seller head,
     * 2 activity head, 3 item, 4 gift, 5 coupon summary, 6 invalid-items title, 7 invalid item,
     * 8 empty cart.
     */
    private ArrayList<CartMultiTypeBean> multiItemsList = new ArrayList<>();

    /**
     * The whole last cart response.
     */
    private CartListBean shopCartModel;

    /**
     * Seller groups from the last cart load; a null list in the response is stored as an empty
     * list.
     */
    private List<NormalSellerItemBean> mNormal_items = new ArrayList<>();

    /** Every normal item of the cart, across sellers and activities. */
    private ArrayList<ItemDetailBean> allItemLists = new ArrayList<>();

    /**
     * Set by each cart load, and replaced by the result of queryCouponByGoods.
     */
    private CouponListBean mCoupon;

    /** Coupon ids the user has ticked in the coupon popup. */
    private ArrayList<String> selectCouponList = new ArrayList<>();

    /** The coupon combination the server applied when the cart was last loaded. */
    private String originCombinKey;

    /**
     * The fields from here to canUserGiftPrice are copied from the last cart response by
     * setCartData and are read through the generated getters.
     */
    private double discountAmount;
    private double activity_discount;
    private int coupon_count;
    private double totalShippingAmount;
    private String orderSubtotal;
    private String itemAmount;
    private String serviceFeeDes;
    private double total_service_fee;
    private boolean canUserGiftPrice;

    /**
     * When empty, the cart load sends no zipcode; it is set through the generated setter.
     */
    private String zipCode = "";

    /**
     * Buy-later items gathered across pages. page is the last page that loaded successfully, and
     * each request asks for pageSize items.
     */
    private List<ItemDetailBean> mLaterBuyDetailBeans = new ArrayList<>();
    private int page = 1;
    private int pageSize = 20;

    /**
     * Serializes src with Gson as a UTF-8 JSON request body, used by the cart and buy-later
     * requests.
     */
    private static RequestBody jsonBody(Object src) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(src));
    }

    /**
     * Loads the cart with the selected coupon combination and zip code, keeps its totals and
     * rebuilds the row list.
     */
    public void fetchCartList(Context context, LifecycleProvider lifecycle, BusinessCallback<CartListBean> callback) {
        // Retrofit leaves out a @Query whose value is null, so an empty zip sends no zipcode
        // parameter.
        String zip = Validator.stringIsEmpty(zipCode) ? null : zipCode;
        RestComposer.conduct(CartStore.getInstance().get().fetchCartList(selectCombinKey, zip), lifecycle)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = getBody(response);
                        if (body == null) {
                            callback.handleFailure(context.getResources().getString(R.string.loading_error));
                            return;
                        }
                        CartListBean cart = GsonUtils.fromJson(body.toString(), CartListBean.class);
                        // State is stored before the callback runs, so handleSuccess can already
                        // read the rebuilt lists; miniCartList depends on this.
                        setCartData(cart);
                        callback.handleSuccess(cart);
                    }
                });
    }

    private void setCartData(CartListBean cart) {
        shopCartModel = cart;
        mCoupon = cart.getCoupon();
        discountAmount = cart.getReduce_amount();
        activity_discount = cart.getActivity_discount();
        coupon_count = cart.getCoupon_count();
        totalShippingAmount = cart.getTotalShippingAmount();
        orderSubtotal = cart.getTotal();
        itemAmount = cart.getItemAmount();
        serviceFeeDes = cart.getServiceFeeDes();
        total_service_fee = cart.getTotal_service_fee();
        canUserGiftPrice = cart.canUserGiftPrice();
        // If the server sends no select_coupon, the previous key is kept.
        if (!Validator.stringIsEmpty(cart.getSelect_coupon())) {
            selectCombinKey = cart.getSelect_coupon();
        }
        originCombinKey = selectCombinKey;
        mostCostCombinKey = cart.getBest_coupon();
        selectCouponList.clear();
        // "best" or an empty value leaves selectCouponList empty. Any other value is split on
        // commas, so "A,B" gives ["A", "B"].
        if (!Validator.stringIsEmpty(cart.getSelect_coupon()) && !"best".equals(cart.getSelect_coupon())) {
            selectCouponList.addAll(Arrays.asList(cart.getSelect_coupon().split(",")));
        }

        mNormal_items = cart.getNormal_items() == null ? new ArrayList<>() : cart.getNormal_items();
        // Fresh lists, so an adapter still showing the previous rows keeps them until it refreshes.
        allItemLists = new ArrayList<>();
        multiItemsList = new ArrayList<>();
        // Rows for each seller, in order: the seller head, then each activity head followed by
        // that activity's items, then the seller's own items, then its gifts. For one seller with
        // a 2-item activity, 1 loose item and 1 gift, the types are 1,2,3,3,3,4, followed by the
        // coupon row 5.
        for (NormalSellerItemBean seller : mNormal_items) {
            CartMultiTypeBean sellerRow = new CartMultiTypeBean();
            sellerRow.setType(1);
            sellerRow.setSellerDetail(seller);
            multiItemsList.add(sellerRow);
            if (seller.getActivity_list() != null) {
                for (ActivityItemBean activity : seller.getActivity_list()) {
                    CartMultiTypeBean activityRow = new CartMultiTypeBean();
                    activityRow.setType(2);
                    activityRow.setActivityDetail(activity);
                    multiItemsList.add(activityRow);
                    addItemRows(activity.getItems());
                }
            }
            addItemRows(seller.getItems());
            if (seller.getGifts() != null) {
                for (ItemDetailBean gift : seller.getGifts()) {
                    CartMultiTypeBean giftRow = new CartMultiTypeBean();
                    giftRow.setType(4);
                    giftRow.setGiftDetail(gift);
                    multiItemsList.add(giftRow);
                }
            }
        }
        // The coupon row is added only when at least one seller group exists.
        if (mNormal_items.size() > 0) {
            CartMultiTypeBean couponRow = new CartMultiTypeBean();
            couponRow.setType(5);
            couponRow.setCouponDetail(mCoupon);
            multiItemsList.add(couponRow);
        }
        List<ItemDetailBean> errorItems = cart.getError_items();
        if (errorItems != null && errorItems.size() > 0) {
            CartMultiTypeBean errorTitle = new CartMultiTypeBean();
            errorTitle.setType(6);
            errorTitle.setErrorItem(errorItems);
            multiItemsList.add(errorTitle);
            for (ItemDetailBean errorItem : errorItems) {
                CartMultiTypeBean errorRow = new CartMultiTypeBean();
                errorRow.setType(7);
                errorRow.setErrorItemDetail(errorItem);
                multiItemsList.add(errorRow);
            }
        }
        // Because any seller group adds a coupon row, the empty-cart row appears only when there
        // are neither seller groups nor invalid items.
        if (multiItemsList.isEmpty()) {
            CartMultiTypeBean emptyRow = new CartMultiTypeBean();
            emptyRow.setType(8);
            multiItemsList.add(emptyRow);
        }
    }

    /**
     * Also fills allItemLists, so the coupon query and the mini cart see activity items and loose
     * items, but not gifts or invalid items.
     */
    private void addItemRows(List<ItemDetailBean> items) {
        if (items == null) return;
        for (ItemDetailBean item : items) {
            CartMultiTypeBean itemRow = new CartMultiTypeBean();
            itemRow.setType(3);
            itemRow.setItemDetail(item);
            multiItemsList.add(itemRow);
            allItemLists.add(item);
        }
    }

    /** The goods now in the cart as a flat list (goods id, quantity, price, stock). */
    public void miniCartList(AFActivity activity, BusinessCallback<List<Cart_Model>> callback) {
        // The activity serves as both the Context and the LifecycleProvider.
        fetchCartList(activity, activity, new BusinessCallback<CartListBean>() {
            @Override
            public void handleFailure(String message) {
                callback.handleFailure(message);
            }

            @Override
            public void handleSuccess(CartListBean cart) {
                List<Cart_Model> goods = new ArrayList<>();
                for (ItemDetailBean item : allItemLists) {
                    // Each item is round-tripped through JSON, so Cart_Model receives the fields
                    // whose JSON names match. allItemLists has just been rebuilt by setCartData.
                    goods.add(GsonUtils.fromJson(GsonUtils.toJson(item), Cart_Model.class));
                }
                callback.handleSuccess(goods);
            }
        });
    }

    /**
     * Reloads the cart before checkout and hands back its invalid items; an empty list means the
     * cart can go on to checkout.
     */
    public void checkErrorItem(Context context, LifecycleProvider lifecycle, BusinessCallback<List<ItemDetailBean>> callback) {
        // As a side effect this also replaces all the stored cart state.
        fetchCartList(context, lifecycle, new BusinessCallback<CartListBean>() {
            @Override
            public void handleFailure(String message) {
                callback.handleFailure(message);
            }

            @Override
            public void handleSuccess(CartListBean cart) {
                // A null list of invalid items is reported as an empty list, which means checkout
                // can go ahead.
                callback.handleSuccess(cart.getError_items() == null ? new ArrayList<>() : cart.getError_items());
            }
        });
    }

    /** Sends the new quantities; from ("add"/"subtract") names the control that was used. */
    public void updateCartItemNum(Context context, String from, ArrayList<ItemRequestBean> items, LifecycleProvider lifecycle, BusinessCallback<Boolean> callback) {
        // A PUT on the cart path; on success, conductBoolean refreshes the badge.
        conductBoolean(CartStore.getInstance().get().updateCartItemNum(jsonBody(items)), lifecycle, context, callback);
    }

    /** Removes the items from the cart; from names the control that was used. */
    public void removeItemFromCart(Context context, String from, ArrayList<ItemRequestBean> items, LifecycleProvider lifecycle, BusinessCallback<Boolean> callback) {
        // A DELETE with a JSON body; on success, conductBoolean refreshes the badge.
        conductBoolean(CartStore.getInstance().get().removeItemFromCart(jsonBody(items)), lifecycle, context, callback);
    }

    /** Moves cart items to the buy-later list and hands back how many were moved. */
    public void moveToLaterBuy(Context context, String from, ArrayList<ItemRequestBean> items, LifecycleProvider lifecycle, BusinessCallback<Integer> callback) {
        RestComposer.conduct(CartStore.getInstance().get().moveToLaterBuy(jsonBody(items)), lifecycle)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        fetchCartQty(context);
                        // The count is the size of the request list, not a number taken from the
                        // response.
                        callback.handleSuccess(items.size());
                    }
                });
    }

    /** Moves buy-later items back to the cart. */
    public void laterBuyMoveToCart(String scene, Context context, boolean isBatch, ArrayList<ItemRequestBean> items, LifecycleProvider lifecycle, BusinessCallback<Boolean> callback) {
        // A context is passed, so the badge is refreshed after the items return to the cart.
        conductBoolean(CartStore.getInstance().get().laterBuyMoveToCart(jsonBody(items)), lifecycle, context, callback);
    }

    /** Removes items from the buy-later list. */
    public void removeItemFromLaterBuy(Context context, String scene, String from, ArrayList<ItemRequestBean> items, LifecycleProvider lifecycle, BusinessCallback<Boolean> callback) {
        // The context is null, so removing from the buy-later list does not refresh the cart
        // badge.
        conductBoolean(CartStore.getInstance().get().removeItemFromLaterBuy(jsonBody(items)), lifecycle, null, callback);
    }

    /**
     * Loads the buy-later list: the first page, or the next one when isMore. An empty first page is
     * reported as a failure with the no_later_buy text.
     */
    public void getLaterBuyData(Context context, boolean isMore, LifecycleProvider lifecycle, BusinessCallback<List<ItemDetailBean>> callback) {
        // For example, after page 3 a request with isMore asks for page 4; without isMore it asks
        // for page 1.
        int requestPage = isMore ? page + 1 : 1;
        RestComposer.conduct(CartStore.getInstance().get().fetchLaterBuyList(requestPage, pageSize), lifecycle)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = getBody(response);
                        // A missing body or a missing items key is treated as an empty page.
                        List<ItemDetailBean> items = body == null || !body.has("items") ? new ArrayList<>()
                                : GsonUtils.parseJsonArrayWithGson(body.get("items").toString(), ItemDetailBean.class);
                        // page moves forward only on success, so a failed "more" request can be
                        // retried for the same page.
                        page = requestPage;
                        // A first-page load replaces the stored list, and a "more" load appends to
                        // it.
                        if (!isMore) {
                            mLaterBuyDetailBeans.clear();
                        }
                        mLaterBuyDetailBeans.addAll(items);
                        // The check is on the gathered list, so an empty "more" page after earlier
                        // items still succeeds with an empty list.
                        if (mLaterBuyDetailBeans.isEmpty()) {
                            callback.handleFailure(context.getResources().getString(R.string.no_later_buy));
                            return;
                        }
                        // Hands back only this page's items, not the gathered list.
                        callback.handleSuccess(items);
                    }
                });
    }

    /** Adds the chosen gifts; the cart reloads on "cart_get_gift". */
    public void getGift(Context context, List<String> itemNumbers, LifecycleProvider lifecycle) {
        giftRequest(CartStore.getInstance().get().getGift(jsonBody(itemNumbers)), lifecycle);
    }

    /** Removes the gifts; the cart reloads on "cart_get_gift". */
    public void deleteGift(Context context, List<String> itemNumbers, LifecycleProvider lifecycle) {
        giftRequest(CartStore.getInstance().get().deleteGift(jsonBody(itemNumbers)), lifecycle);
    }

    /**
     * Only a failure toast and the event on success report the result; no callback is involved.
     */
    private void giftRequest(Observable<JsonObject> service, LifecycleProvider lifecycle) {
        RestComposer.conduct(service, lifecycle).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException ex) {
                AFToastView.make(false, ex.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                Y.Bus.emit(new _ShoppingCartEvent("cart_get_gift"));
            }
        });
    }

    /** Coupons that apply to the items now in the cart. */
    public void queryCouponByGoods(Context context, LifecycleProvider lifecycle, BusinessCallback<CouponListBean> callback) {
        // Built from allItemLists, so it needs an earlier cart load; an empty cart sends an empty
        // goods list.
        ArrayList<CouponRequestBean.OrderGoodsListBean> goods = new ArrayList<>();
        for (ItemDetailBean item : allItemLists) {
            CouponRequestBean.OrderGoodsListBean bean = new CouponRequestBean.OrderGoodsListBean();
            bean.setGoods_idX(item.getGoods_id());
            bean.setItem_numberX(item.getItem_number());
            bean.setSeller_idX(item.getSeller_id());
            bean.setGoods_count(item.getQtyX());
            bean.setGoods_price(item.getPrice());
            goods.add(bean);
        }
        queryCouponByGoods(context, goods, lifecycle, callback);
    }

    /** Coupons that apply to the given order goods; the result is kept as mCoupon. */
    public void queryCouponByGoods(Context context, ArrayList<CouponRequestBean.OrderGoodsListBean> goods, LifecycleProvider lifecycle, BusinessCallback<CouponListBean> callback) {
        CouponRequestBean request = new CouponRequestBean();
        // The uid string is converted with Converter.stringToLong.
        request.setUser_id(Converter.stringToLong(Y.Auth.getUserData().getUid()));
        request.setPlatform(3);
        request.setOrderGoodsList(goods);
        RestComposer.conduct(CartStore.getInstance().get().queryCouponByGoods(jsonBody(request)), lifecycle)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = getBody(response);
                        if (body == null) {
                            callback.handleFailure(context.getResources().getString(R.string.loading_error));
                            return;
                        }
                        // This replaces mCoupon, but the coupon row built by setCartData keeps the
                        // earlier object.
                        mCoupon = GsonUtils.fromJson(body.toString(), CouponListBean.class);
                        callback.handleSuccess(mCoupon);
                    }
                });
    }

    /** Recommended items for the cart page. */
    public void geCartRecItem(LifecycleProvider lifecycle, BusinessCallback<LaterBuyModel> callback) {
        personalizedItems("cart", lifecycle, callback);
    }

    /** Recently viewed items, shown under the cart. */
    public void getHistory(LifecycleProvider lifecycle, BusinessCallback<LaterBuyModel> callback) {
        personalizedItems("history", lifecycle, callback);
    }

    /** Recommended items for the delivery tracking page. */
    public void getYouMayLike(LifecycleProvider lifecycle, BusinessCallback<LaterBuyModel> callback) {
        personalizedItems("order", lifecycle, callback);
    }

    private void personalizedItems(String scene, LifecycleProvider lifecycle, BusinessCallback<LaterBuyModel> callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", 1);
        param.put("scene", scene);
        RestComposer.conduct(CartStore.getInstance().get().getPersonalizedItems(param, null), lifecycle)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException ex) {
                        callback.handleFailure(ex.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = getBody(response);
                        LaterBuyModel model = body == null ? null : GsonUtils.fromJson(body.toString(), LaterBuyModel.class);
                        if (model == null) {
                            // A missing or unparsable body fails with an empty message.
                            callback.handleFailure("");
                            return;
                        }
                        callback.handleSuccess(model);
                    }
                });
    }

    /** Runs a cart change; with a context, the cart badge count is refreshed after it succeeds. */
    private void conductBoolean(Observable<JsonObject> service, LifecycleProvider lifecycle, Context context, BusinessCallback<Boolean> callback) {
        RestComposer.conduct(service, lifecycle).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException ex) {
                callback.handleFailure(ex.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                if (context != null) {
                    fetchCartQty(context);
                }
                // The response body is not inspected: any call that does not fail reports true.
                callback.handleSuccess(true);
            }
        });
    }

    /**
     * Not bound to a lifecycle, so the refresh completes even after the calling screen is gone.
     * Failures are ignored and leave the stored count as it was.
     */
    public void fetchCartQty(final Context context) {

        Observable<JsonObject> service = CartStore.getInstance().get().fetchCartQty();

        RestComposer.conduct(service).subscribe(new RestObserver() {

            @Override
            protected void onSuccess(JsonObject response) {
                JsonObject body = getBody(response);
                // An empty body returns without storing anything or emitting an event.
                if (body == null) {
                    return;
                }

                CartQtyDto cartQtyDto = null;
                String loadingError = body.toString();
                cartQtyDto = GsonUtils.fromJson(loadingError, CartQtyDto.class);

                int goodsNum = cartQtyDto.getGoodsNum();
                cartQtyDto.isFreeShipping();
                Y.Store.load("cart_item_count", 0L);
                Y.Store.load("is_free_shipping", false);
                // Stores goodsNum under cart_item_count and the free-shipping flag under
                // is_free_shipping through Y.Store, then emits cart.update_badge carrying both
                // values.
                Y.Store.save("cart_item_count", goodsNum);
                Y.Store.save("is_free_shipping", cartQtyDto.isFreeShipping());

                _ShoppingCartEvent event = new _ShoppingCartEvent("cart.update_badge");
                event.setFreeShipping(cartQtyDto.isFreeShipping());
                event.setGoodsNum(goodsNum);
                Y.Bus.emit(event);
            }

            @Override
            protected void onFailure(RestException ex) {

            }
        });
    }


    /**
     * Returns the body only when it is a JSON object. When it is absent, JSON null, an array or a
     * primitive, the result is null, which callers treat as a failure or as empty data.
     */
    private JsonObject getBody(JsonObject response) {
        if (response.has("body") && response.get("body").isJsonObject()) {
            return response.get("body").getAsJsonObject();
        }

        return null;
    }

    /**
     * Personalised recommendations for the personal centre, page by page.
     */
    public void getPersonalMayLike(int page, LifecycleProvider lifecycle, BusinessCallback<ArrayList<RecommendBean.DataBean>> callback) {
        // Unlike personalizedItems, no scene is sent, only the requested page.
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        RestComposer.conduct(CartStore.getInstance().get().getPersonalizedItems(param, null), lifecycle)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        // Validator.EarlyJsonObject selects the data object. If it yields nothing,
                        // the call still succeeds, with an empty list.
                        JsonObject data = Validator.EarlyJsonObject(body);
                        RecommendBean recommend = data == null ? null : GsonUtils.fromJson(data.toString(), RecommendBean.class);
                        ArrayList<RecommendBean.DataBean> items = new ArrayList<>();
                        if (recommend != null && recommend.getData_list() != null) {
                            // Each data_list entry is unwrapped to its data bean.
                            for (RecommendBean.DataListBean item : recommend.getData_list()) {
                                items.add(item.getData());
                            }
                        }
                        callback.handleSuccess(items);
                    }
                });
    }
}
