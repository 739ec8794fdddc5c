package com.cyteno.yamiapp.cart;

import android.content.Context;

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
import com.cyteno.yamiapp.cart.model.AddCartResponseBean;
import com.cyteno.yamiapp.cart.model.CartQtyDto;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@Data
public class CartInteractor {

    private static CartInteractor mInstance;

    private int mCartType;

    private String selectCombinKey = "best";

    private String mostCostCombinKey;

    /**
     * The null check is outside the lock and the field is not volatile, so two threads can each
     * build an instance; the lock only serializes construction.
     */
    public static CartInteractor getInstance() {
        if(mInstance == null) {
            synchronized (CartInteractor.class) {
                mInstance = new CartInteractor();
            }
        }
        return mInstance;
    }


    public void batchAddToCart(Context context, String items, int cartType, LifecycleProvider lifecycle, final BusinessCallback<Boolean> callback) {
        ArrayList<ItemRequestBean> itemRequests = new ArrayList<>();
        // Expects "goodsId|qty" pairs separated by commas, e.g. "123|2,456|0" gives goods 123 qty
        // 2 and goods 456 qty 1; an entry without "|" is skipped.
        String[] itemIds = items.split(",");
        for(String itemId : itemIds) {
            String[] innerIds = itemId.split("\\|");
            if(innerIds != null && innerIds.length > 1) {
                ItemRequestBean qtyItem = new ItemRequestBean();
                int innerQty = Converter.stringToInt(innerIds[1]);
                long itemIdLong = Converter.stringToLong(innerIds[0]);
                qtyItem.setGoods_id(itemIdLong);
                // A quantity that parses to 0 is sent as 1.
                qtyItem.setQty(innerQty == 0 ? 1 : innerQty);
                itemRequests.add(qtyItem);
                //埋点
                HashMap<String, Object> params = new HashMap<>();
                params.put("cartType", cartType);
                params.put("scene", "cms_activity");
                params.put("item_number", "");
                // The tracking event always records qty 1 and an empty item number, whatever
                // quantity is requested.
                params.put("param_qty", 1);
                params.put("goods_id", itemIdLong);
                MixpanelCollectUtils.getInstance(context).collectMapEvent("event_item.addcart", params);
            }
        }
        // The success toast is always requested here, with no bottom spacing; an empty list is
        // still posted.
        addToCart(context, cartType, true, 0, itemRequests, lifecycle, callback);
    }

    /**
     * Fire-and-forget wrapper: both outcomes are ignored, so only the toasts show the result.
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
        // A null list returns without calling the callback.
        if (addItems == null) return;

        String itemsJson = GsonUtils.toJson(addItems);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, itemsJson);
        for (ItemRequestBean item: addItems) {
            String itemNumber = item.getItem_number();
            // The same stored current price is sent for every item in the batch.
            double currentPrice = SensorsDataUtils.getInstance(context).getCurrent_price();
            // Cart type 8 skips this collection call, but the Sensors call below still runs.
            if (cartType != 8) {
                DataCollectionUtils.collecAddCart(context,  item.getGoods_id(), cartType, "", currentPrice);
            }
            SensorsDataUtils.getInstance(context).collectAddCart(itemNumber);
        }

        // Reached only after tracking, so events are recorded even if the request then fails.
        Observable<JsonObject> service = CartStore.getInstance().get().addItemToCart(body);
        RestComposer.conduct(service, lifecycle).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException ex) {
                AFToastView.make(false, ex.getMessage(), bottomSpacing);
                callback.handleFailure(ex.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                //加车成功后， 购物车商品数增加， 且需要刷新购物车商品数量
                AddCartResponseBean responseData = null;
                JsonObject body = getBody(response);
                if (body == null) {
                    // A response without an object "body" is reported as failure, and the badge
                    // count is not refreshed.
                    callback.handleFailure(context.getResources().getString(R.string.loading_error));
                    return;
                }
                // The badge is refreshed before the body is parsed, including when every item
                // failed.
                fetchCartQty(context);
                final String loadingError = body.toString();

                responseData = GsonUtils.fromJson(loadingError,AddCartResponseBean.class);
                if (responseData != null) {
                    ArrayList<ItemDetailBean> failedItems = responseData.getFailed_items();
                    // Partial failures are reported through handleSuccess(false), not
                    // handleFailure; only the first failed item's reason is shown.
                    if (failedItems != null && failedItems.size() != 0) {
                        //加车失败
                        if (addItems.size() > 1) {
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

                    // Only the first item's always-buy flag decides whether the success toast is
                    // hidden.
                    if (addItems.get(0).getIs_alwaysbuy() != 1 && showAddSuccess) {
                        AFToastView.make(true, context.getResources().getString(R.string.add_to_cart_success), bottomSpacing);
                    }
                    callback.handleSuccess(true);
                } else {
                    if (addItems.get(0).getIs_alwaysbuy() != 1 && showAddSuccess) {
                        AFToastView.make(true, context.getResources().getString(R.string.add_to_cart_success), bottomSpacing);
                    }
                    callback.handleSuccess(true);
                }
            }
        });
    }

    /**
     * Required keys: param_context, cartType, param_qty, goods_id; cartType and param_qty must be
     * Integer or the cast throws. goods_id may be any Number.
     */
    public void addToCartCallback( HashMap<String, Object> params, BusinessCallback<Boolean> callback) {
        Context context = (Context)params.get("param_context");
        int cartType = (int)params.get("cartType");
        String item_number = (String)params.get("item_number");
        int paramQty = (int)params.get("param_qty");
        long goodsId = ((Number)params.get("goods_id")).longValue();
        // Optional keys default here: is_alwaysbuy 0, do_not_collect false.
        int isAlwaysbuy = params.containsKey("is_alwaysbuy") ? (int)params.get("is_alwaysbuy") : 0;
        boolean doNotCollect = params.containsKey("do_not_collect") ? (boolean)params.get("do_not_collect") : false;
        int bottomSpacing = 0;
        // bottomToastSpacing may be any type; its string form is converted to an int.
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
            // The whole params map, including context and lifecycle, is passed to the tracking
            // event.
            MixpanelCollectUtils.getInstance(context).collectMapEvent("event_item.addcart", params);
        }
        double market_price = Converter.objectToDouble(params.get("market_price"));
        double unit_price = Converter.objectToDouble(params.get("unit_price"));
        double giftcard_price = Converter.objectToDouble(params.get("giftcard_price"));
        double promotion_price = Converter.objectToDouble(params.get("promotion_price"));
        double seckill_price = Converter.objectToDouble(params.get("seckill_price"));
        double current_price = Converter.objectToDouble(params.get("current_price"));
        // Prices must be stored before addToCart, which reads the current price during tracking.
        SensorsDataUtils.getInstance(context).setItemPrice(market_price, unit_price, giftcard_price, promotion_price, seckill_price, current_price);

        // Toast is shown unless not_show_toast converts to true.
        addToCart(context, cartType, !Converter.objectToBoolean(params.get("not_show_toast")), bottomSpacing, items, lifecycle, callback);
    }

    public void fetchCartQty(final Context context) {

        Observable<JsonObject> service = CartStore.getInstance().get().fetchCartQty();

        // Not bound to a lifecycle, so the request runs to completion after the screen is gone.
        RestComposer.conduct(service).subscribe(new RestObserver() {

            @Override
            protected void onSuccess(JsonObject response) {
                JsonObject body = getBody(response);
                if (body == null) {
                    return;
                }

                CartQtyDto cartQtyDto = null;
                String loadingError = body.toString();
                cartQtyDto = GsonUtils.fromJson(loadingError, CartQtyDto.class);

                // If parsing returns null this throws.
                int goodsNum = cartQtyDto.getGoodsNum();
                cartQtyDto.isFreeShipping();
                Y.Store.load("cart_item_count", 0L);
                Y.Store.load("is_free_shipping", false);
                // Saved values feed the cart badge; the event below lets listeners update without
                // reading storage.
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
     * Returns the "body" member only when it is a JSON object, otherwise null.
     */
    private JsonObject getBody(JsonObject response) {
        if (response.has("body") && response.get("body").isJsonObject()) {
            return response.get("body").getAsJsonObject();
        }

        return null;
    }
}
