/*
 * Fetches the data of a product page over REST and hands each parsed result to a BusinessCallback,
 * with one method per request. Each method builds its call from a store API, binds it to the
 * caller's lifecycle through RestComposer.conduct, and in a RestObserver turns the JSON answer
 * into model objects. Empty or malformed answers are reported through handleFailure. The one
 * shared instance also holds page state: item_number must be set before getItemInfo, and pinId
 * before getPinDetail and pinCheckBeforCheckOut. getItemInfo, getPinDetail and
 * getCouponWithItemNumber overwrite the kept coupons, gifts and property group for later readers.
 */
package com.cyteno.yamiapp.product;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.coupon.CouponStore;
import com.cyteno.yamiapp.live.comment.LiveCommentModel;
import com.cyteno.yamiapp.pingo.model.MorePinItemModel;
import com.cyteno.yamiapp.pingo.model.PinMoreModel;
import com.cyteno.yamiapp.pingo.model.PinVendorShipModel;
import com.cyteno.yamiapp.post.Write.ShareOrderStore;
import com.cyteno.yamiapp.product.model.GiftCardVipInfo;
import com.cyteno.yamiapp.product.model.GroupModel;
import com.cyteno.yamiapp.product.model.ProductBannerModel;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;
import com.cyteno.yamiapp.product.model.ProductCouponModel;
import com.cyteno.yamiapp.product.model.ProductDetailBodyModel;
import com.cyteno.yamiapp.product.model.ProductGiftListModel;
import com.cyteno.yamiapp.product.vendor.BusinessStore;
import com.cyteno.yamiapp.search.SearchStore;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lombok generates the getters and setters that callers use to set item_number and pinId;
 * toString, equals and hashCode are written out below, so Lombok does not generate them again.
 */
@Data
public class ProductInteractor {

    /**
     * The single instance handed out by getInstance, so every caller reads and writes the same
     * page state.
     */
    private static ProductInteractor mInstance;
    /**
     * Reached only through the generated accessors and the equality methods; no request in this
     * class reads it.
     */
    private long goods_id;
    /**
     * Read by getItemInfo as the item to load; checkZipCode takes its item number as a parameter
     * instead.
     */
    private String item_number;
    private int categoryId;
    /**
     * Sent as pin_id by getPinDetail and pinCheckBeforCheckOut, so it must be set before either is
     * called.
     */
    private int pinId;
    /**
     * Reached only through the generated accessors and the equality methods; no request in this
     * class reads it.
     */
    private int limit_quantity;
    /**
     * Last coupon list, replaced by both getItemInfo and getCouponWithItemNumber, whichever
     * answers last; getCouponWithSeller leaves it unchanged.
     */
    private List<ProductCouponModel.CouponItem> mCouponItems;
    /**
     * Replaced only by a successful getItemInfo.
     */
    private ArrayList<ProductGiftListModel> mGiftList;
    /** Property group (variants) of the product last loaded by getItemInfo. */
    private GroupModel bodyGroup;


    /**
     * 单例模式
     */
    public static ProductInteractor getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (mInstance == null) {
            synchronized (ProductInteractor.class) {
                mInstance = new ProductInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Asks the recommend endpoint for up to 30 items and parses each array element on its own into
     * a SearchItemListModel.
     */
    public void recommendList(String item_number, LifecycleProvider provider, final BusinessCallback<ArrayList<SearchItemListModel>> callback) {
        RestComposer.conduct(ProductStore.getInstance().get().recommend(item_number, 30), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {
                ArrayList<SearchItemListModel> itemList = new ArrayList<>();
                JsonObject checkedData = Validator.EarlyJsonObject(data);

                // A missing or JSON-null "items" is not an error here: the callback still gets
                // success, with an empty list.
                if (checkedData.has("items") && checkedData.get("items") != null && !checkedData.get("items").isJsonNull()) {
                    JsonArray jsonArray = checkedData.get("items").getAsJsonArray();
                    for (JsonElement jsonElement : jsonArray) {
                        // Each element is turned back into a JSON string and parsed into one
                        // model, so the list keeps the answer's order.
                        SearchItemListModel model = GsonUtils.fromJson(jsonElement.toString(), SearchItemListModel.class);
                        itemList.add(model);
                    }
                }

                callback.handleSuccess(itemList);
            }
        });
    }

    /**
     * Same endpoint as recommendList but asks for 8 items and parses the whole array in one call
     * into ProductChildrenItemModel.
     */
    public void recommend(String item_number, LifecycleProvider provider, final BusinessCallback<ArrayList<ProductChildrenItemModel>> callback) {
        RestComposer.conduct(ProductStore.getInstance().get().recommend(item_number, 8), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {
                List<ProductChildrenItemModel> itemList = new ArrayList<>();
                JsonObject checkedData = Validator.EarlyJsonObject(data);

                if (checkedData.has("items") && checkedData.get("items") != null && !checkedData.get("items").isJsonNull()) {
                    itemList = GsonUtils.parseJsonArrayWithGson(checkedData.get("items").toString(), ProductChildrenItemModel.class);
                }

                // The cast relies on the list being an ArrayList; the empty default already is
                // one, and a parsed list comes from parseJsonArrayWithGson.
                callback.handleSuccess((ArrayList<ProductChildrenItemModel>) itemList);
            }
        });
    }

    /**
     * Parses the whole answer into PinMoreModel and passes its body list on as it is; this handler
     * adds no failure case of its own.
     */
    public void getMorePin(LifecycleProvider provider, final BusinessCallback<ArrayList<MorePinItemModel>> callback) {
        RestComposer.conduct(ProductStore.getInstance().get().getMorePin(), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {
                PinMoreModel pinMoreModel = GsonUtils.fromJson(data.toString(), PinMoreModel.class);
                ArrayList<MorePinItemModel> pinItemModels = pinMoreModel.getBody();

                callback.handleSuccess(pinItemModels);
            }
        });
    }

    /**
     * Reads "body" as a long; a missing or JSON-null body is reported as a failure with an empty
     * message.
     */
    public void bestBefore(String item_number, LifecycleProvider provider, final BusinessCallback<Long> callback) {
        RestComposer.conduct(CouponStore.getInstance().getCenterApi().bestBefore(item_number), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {

                // The default of 0 never reaches the callback, because the else branch reports
                // failure instead.
                long expiration = 0;
                if (data != null && data.has("body") && !data.get("body").isJsonNull()) {

                    expiration = data.get("body").getAsLong();

                    callback.handleSuccess(expiration);
                } else
                    callback.handleFailure("");


            }
        });

    }

    /**
     * Looks up goods by a style number through the CMS goods tag query, with keywords, oldCard 1
     * and the region and filter flags.
     */
    public void batchQueryItemInfo(String style_num, LifecycleProvider provider, final BusinessCallback<LiveCommentModel.LiveItem> callback) {
        Map<String, Object> query = new HashMap<>();
        query.put("keywords", style_num);
        query.put("oldCard", 1);

        Map<String, Object> region = new HashMap<>();
        region.put("region", true);
        region.put("filter", false);

        RestComposer.conduct(ShareOrderStore.getInstance().getCmsApi().getGoodsTagList(query, region), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        List<LiveCommentModel.LiveItem> itemInfos = new ArrayList<>();
                        JsonObject checkedData = Validator.EarlyJsonObject(data);
                        // If "items" is absent or null, the request is reported as a load error.
                        if (checkedData.has("items") && checkedData.get("items") != null && !checkedData.get("items").isJsonNull()) {
                            itemInfos = GsonUtils.parseJsonArrayWithGson(checkedData.get("items").toString(), LiveCommentModel.LiveItem.class);
                            if (itemInfos != null && itemInfos.size() > 0) {
                                // When several goods match, only the first is passed on and the
                                // rest are dropped.
                                callback.handleSuccess(itemInfos.get(0));
                            } else {
                                callback.handleFailure(UiUtils.getString(R.string.loading_error));
                            }
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.loading_error));
                        }
                    }
                });
    }


    /**
     * 查询商品可用的优惠券
     */
    public void getCouponWithItemNumber(String item_number, LifecycleProvider provider, final BusinessCallback<List<ProductCouponModel.CouponItem>> callback) {
        // The coupon query is keyed by item_number here; getCouponWithSeller sends the same query
        // with seller_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("item_number", item_number);
        RestComposer.conduct(CouponStore.getInstance().getCenterApi().getCouponWithItemNumber(map), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {

                callback.handleFailure(error.getMessage());
            }

            //if has coupon
            @Override
            protected void onSuccess(JsonObject data) {
                // Without a "body" key the answer counts as a load error.
                if (data == null || !data.has("body")) {
                    callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    return;
                }

                // This test passes whenever "body" exists, so a JSON-null body still reaches the
                // parser; a null list back from the parser is reported as a load error.
                if (data.get("body") != null) {
                    List<ProductCouponModel.CouponItem> couponItems = GsonUtils.parseJsonArrayWithGson(data.get("body").toString(),ProductCouponModel.CouponItem.class);
                    if (couponItems != null) {
                        // Stored before the callback runs, so later readers see the same list the
                        // caller just got; any list, empty included, replaces the earlier one.
                        mCouponItems = couponItems;
                        callback.handleSuccess(couponItems);
                    } else {
                        callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    }
                } else {
                    callback.handleFailure(UiUtils.getString(R.string.loading_error));
                }

            }
        });

    }

    /**
     * First goods of a seller (isSeller) or of a brand, from the listing search; the product page
     * shows them under "more from this seller/brand".
     */
    public void productRecommend(boolean isSeller, long id, LifecycleProvider provider, final BusinessCallback<SearchModel> callback) {
        // Seller ids or brand ids are chosen by isSeller, and the id is sent as a string.
        HashMap<String, Object> bodyMap = new HashMap<>();
        // For example, isSeller true and id 42 give seller_ids "42", page_index 1 and page_size
        // 10, which is the first page of ten goods.
        bodyMap.put(isSeller ? "seller_ids" : "brand_ids", String.valueOf(id));
        bodyMap.put("page_index", 1);
        bodyMap.put("page_size", 10);
        // The map is serialised to JSON and sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(bodyMap));
        RestComposer.conduct(SearchStore.getInstance().getCMS().getSearchResult_v2(body), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {
                JsonObject result = Validator.EarlyJsonObject(data);
                SearchModel model = result == null ? null : GsonUtils.fromJson(result.toString(), SearchModel.class);
                // The search only counts as loaded when both page and items are present; an empty
                // items list still succeeds.
                if (model == null || model.getPage() == null || model.getItems() == null) {
                    callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    return;
                }
                callback.handleSuccess(model);
            }
        });
    }

    /**
     * Coupons of a seller's store, from the same coupon query as getCouponWithItemNumber.
     */
    public void getCouponWithSeller(String sellerId, LifecycleProvider provider, final BusinessCallback<List<ProductCouponModel.CouponItem>> callback) {
        // Unlike getCouponWithItemNumber, the result is not kept in mCouponItems.
        HashMap<String, String> map = new HashMap<>();
        map.put("seller_id", sellerId);
        RestComposer.conduct(CouponStore.getInstance().getCenterApi().getCouponWithItemNumber(map), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {
                // Here "body" must be a JSON array; a missing, null, object or primitive body is
                // reported as a load error.
                if (data == null || !data.has("body") || !data.get("body").isJsonArray()) {
                    callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    return;
                }
                // The parsed list goes straight to the caller without being stored.
                callback.handleSuccess(GsonUtils.parseJsonArrayWithGson(data.get("body").toString(), ProductCouponModel.CouponItem.class));
            }
        });
    }

    /**
     * Name, goods count and shipping terms of the seller of a group-buy item (seller info query).
     */
    public void getPinVendorInfo(long sellerId, LifecycleProvider provider, final BusinessCallback<PinVendorShipModel.PinVendorShipBodyModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("seller_id", sellerId);
        // The language is "en_US" when the app runs in an English locale, and "zh_CN" otherwise.
        params.put("language", Validator.isAppEnglishLocale() ? "en_US" : "zh_CN");
        RestComposer.conduct(BusinessStore.getInstance().getCmsApi().getSellerInfo(params), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                callback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject data) {
                JsonObject result = Validator.EarlyJsonObject(data);
                PinVendorShipModel.PinVendorShipBodyModel model = result == null ? null
                        : GsonUtils.fromJson(result.toString(), PinVendorShipModel.PinVendorShipBodyModel.class);
                // Only a failed parse is an error; fields missing from the answer reach the caller
                // as they are.
                if (model == null) {
                    callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    return;
                }
                callback.handleSuccess(model);
            }
        });
    }


    /**
     * Lists the seven instance fields other than bodyGroup.
     */
    @Override
    public String toString() {
        return "ProductInteractor(goods_id=" + this.getGoods_id() + ", item_number=" + this.getItem_number() + ", categoryId=" + this.getCategoryId() + ", pinId=" + this.getPinId() + ", limit_quantity=" + this.getLimit_quantity() + ", mCouponItems=" + this.getMCouponItems() + ", mGiftList=" + this.getMGiftList() + ")";
    }

    @Override
    public boolean equals(Object o) {
        // Compares the four primitive fields first, then item_number, the coupon list and the gift
        // list by equals, where two nulls count as equal; bodyGroup is not compared.
        if (o == this) return true;
        if (!(o instanceof ProductInteractor)) return false;
        ProductInteractor other = (ProductInteractor) o;
        // The other object's canEqual is asked too, so a subclass that narrows canEqual never
        // equals a plain ProductInteractor.
        if (!other.canEqual(this)) return false;
        if (this.getGoods_id() != other.getGoods_id()) return false;
        if (this.getCategoryId() != other.getCategoryId()) return false;
        if (this.getPinId() != other.getPinId()) return false;
        if (this.getLimit_quantity() != other.getLimit_quantity()) return false;
        String $item_number = this.getItem_number();
        String other$item_number = other.getItem_number();
        if ($item_number == null ? other$item_number != null : !$item_number.equals(other$item_number)) return false;
        List<ProductCouponModel.CouponItem> $mCouponItems = this.getMCouponItems();
        List<ProductCouponModel.CouponItem> other$mCouponItems = other.getMCouponItems();
        if ($mCouponItems == null ? other$mCouponItems != null : !$mCouponItems.equals(other$mCouponItems)) return false;
        ArrayList<ProductGiftListModel> $mGiftList = this.getMGiftList();
        ArrayList<ProductGiftListModel> other$mGiftList = other.getMGiftList();
        if ($mGiftList == null ? other$mGiftList != null : !$mGiftList.equals(other$mGiftList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ProductInteractor;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals with multiplier 59 and 43 for a null reference, so equal
        // objects get equal hashes.
        int result = 1;
        long $goods_id = this.getGoods_id();
        // Folds the high and low 32 bits of goods_id together: goods_id (1L << 32) | 5 gives (1L
        // << 32) | 4 after the xor, and 4 after the int cast.
        result = result * 59 + (int) ($goods_id >>> 32 ^ $goods_id);
        result = result * 59 + this.getCategoryId();
        result = result * 59 + this.getPinId();
        result = result * 59 + this.getLimit_quantity();
        String $item_number = this.getItem_number();
        result = result * 59 + ($item_number == null ? 43 : $item_number.hashCode());
        List<ProductCouponModel.CouponItem> $mCouponItems = this.getMCouponItems();
        result = result * 59 + ($mCouponItems == null ? 43 : $mCouponItems.hashCode());
        ArrayList<ProductGiftListModel> $mGiftList = this.getMGiftList();
        result = result * 59 + ($mGiftList == null ? 43 : $mGiftList.hashCode());
        return result;
    }
    /**
     * Reads the "body" object of an answer into the given class; null when there is none.
     */
    private static <T> T body(JsonObject data, Class<T> type) {
        // Only a JSON object counts as a body; an array, primitive or null body gives null, and
        // callers report that as a load error.
        if (data == null || !data.has("body") || !data.get("body").isJsonObject()) {
            return null;
        }
        return GsonUtils.fromJson(data.get("body").toString(), type);
    }

    /**
     * Loads the whole product page of the current item_number; its coupons, gifts and property
     * group are kept on the interactor for the dialogs.
     */
    public void getItemInfo(LifecycleProvider provider, final BusinessCallback<ProductDetailBodyModel> callback) {
        // Sends the current item_number field and the request language from LanguageUtils, so
        // item_number must be set first.
        RestComposer.conduct(ProductStore.getInstance().get().getItemInfo(LanguageUtils.languageInRequestParams(), item_number), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        ProductDetailBodyModel model = body(data, ProductDetailBodyModel.class);
                        if (model == null) {
                            callback.handleFailure(UiUtils.getString(R.string.loading_error));
                            return;
                        }
                        // The group, coupons and gift list are replaced together only on success;
                        // a failed load keeps the previous product's values.
                        bodyGroup = model.getGroup();
                        mCouponItems = model.getCoupon();
                        mGiftList = model.getGift_list();
                        callback.handleSuccess(model);
                    }
                });
    }

    /**
     * Whether the item can be delivered to the zip code.
     */
    public void checkZipCode(String zipcode, String item_number, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        RestComposer.conduct(ProductStore.getInstance().get().checkZipCode(zipcode, item_number), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        // The body must be present and not JSON null; its boolean value is passed
                        // on as the answer.
                        if (data == null || !data.has("body") || data.get("body").isJsonNull()) {
                            callback.handleFailure(UiUtils.getString(R.string.loading_error));
                            return;
                        }
                        callback.handleSuccess(data.get("body").getAsBoolean());
                    }
                });
    }

    /**
     * The activity banner shown on the product page (page "item").
     */
    public void queryFullActivityBanner(LifecycleProvider provider, final BusinessCallback<ProductBannerModel.ProductBannerBodyModel> callback) {
        // The page is fixed to "item", so only the banner configured for product pages comes back.
        RestComposer.conduct(ProductStore.getInstance().get().queryFullActivityBanner("item"), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        ProductBannerModel model = GsonUtils.fromJson(data.toString(), ProductBannerModel.class);
                        // When there is no banner, the failure carries an empty message instead of
                        // the load error text; otherwise only the first banner is used.
                        if (model == null || model.getBody() == null || model.getBody().isEmpty()) {
                            callback.handleFailure("");
                            return;
                        }
                        callback.handleSuccess(model.getBody().get(0));
                    }
                });
    }

    /**
     * The member-level upgrade tip shown next to gift-card prices.
     */
    public void upGradeTipsInfo(LifecycleProvider provider, final BusinessCallback<GiftCardVipInfo> callback) {
        RestComposer.conduct(ProductStore.getInstance().get().upGradeTipsInfo(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        // Goes through body(), so a missing or non-object body is reported as a
                        // load error.
                        GiftCardVipInfo info = body(data, GiftCardVipInfo.class);
                        if (info == null) {
                            callback.handleFailure(UiUtils.getString(R.string.loading_error));
                            return;
                        }
                        callback.handleSuccess(info);
                    }
                });
    }

    /**
     * Loads the group-buy (pin) page of the current pinId.
     */
    public void getPinDetail(LifecycleProvider provider, final BusinessCallback<ProductDetailBodyModel> callback) {
        Map<String, Object> params = new HashMap<>();
        // Reads the pinId field at call time, so it must be set first.
        params.put("pin_id", pinId);
        params.put("language", LanguageUtils.languageInRequestParams());
        RestComposer.conduct(ProductStore.getInstance().get().getPinDetail(params), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        ProductDetailBodyModel model = body(data, ProductDetailBodyModel.class);
                        if (model == null) {
                            callback.handleFailure(UiUtils.getString(R.string.loading_error));
                            return;
                        }
                        // Only the property group is replaced; coupons and gifts kept from an
                        // earlier getItemInfo stay as they were.
                        bodyGroup = model.getGroup();
                        callback.handleSuccess(model);
                    }
                });
    }

    /**
     * Asks the order service whether the current pinId can still be joined before its checkout
     * opens; the pin order service sits under "ec-so" in debug builds and "so" otherwise, as for
     * the pin checkout.
     */
    public void pinCheckBeforCheckOut(LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pin_id", pinId);
        String env = Validator.isDebugModel() ? "ec-so" : "so";
        // env fills the {pin_env} path segment, so a debug build calls
        // "ec-so/pin_order/check_pin".
        RestComposer.conduct(ProductStore.getInstance().get().pinCheckBeforCheckOut(env, params), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        // The answer's content is not read: every answer that RestObserver routes
                        // to onSuccess yields true.
                        callback.handleSuccess(true);
                    }
                });
    }
}
