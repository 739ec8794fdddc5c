/*
 * Runs the label, topic and product-search requests declared in LableStore, tied to a lifecycle
 * through RestComposer, and reports results through BusinessCallback. Most handlers pass the
 * response through EarlyJsonObject, which checks the status fields and returns the body, parse
 * that body with GsonUtils into a model, and call handleSuccess. Envelope or parse problems are
 * turned into handleFailure with a string resource instead. products_v2 picks between two services
 * by whether the keyword is empty. Its keyword branch posts a JSON search request and copies each
 * result item field by field into ProductLabelModel.DataBean. The class holds no state apart from
 * its shared instance.
 */
package com.cyteno.yamiapp.post.Write;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.Write.bean.ProductLabelModel;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.cyteno.yamiapp.post.topic.bean.TopicModelData;
import com.cyteno.yamiapp.product.list.bean.LatelyGoodsModel;
import com.cyteno.yamiapp.search.SearchStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LableInteractor {

    private static LableInteractor mInstance;

    /**
     * Created on first call and then reused. Since the class keeps no per-call state, one instance
     * can serve every caller.
     */
    public static LableInteractor getInstance() {
        if (mInstance == null) {
            synchronized (LableInteractor.class) {
                mInstance = new LableInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Returns the "body" object only when messageId is "10000" and success is "true", and returns
     * null for any other combination. For example,
     * {"messageId":"10000","success":"true","body":{...}} yields the inner object. Every caller
     * reports a null result as a failure.
     */
    private JsonObject EarlyJsonObject(JsonObject object) {
        String messageId = object.get("messageId").getAsString();
        String success = object.get("success").getAsString();
        if (messageId == null || success == null || !(messageId.equals("10000") && success.equals("true"))) {
            return null;
        }
        JsonObject body = object.get("body").getAsJsonObject();
        if (body == null) {
            return null;
        }
        return body;
    }

    /**
     * A key that is missing or holds JSON null gives an empty string. For example,
     * {"goods_name":null} gives "".
     */
    private static String optString(JsonObject data, String key) {
        JsonElement element = data.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /**
     * Same rule as optString, with 0 as the fallback for a missing or null value.
     */
    private static double optDouble(JsonObject data, String key) {
        JsonElement element = data.get(key);
        return element == null || element.isJsonNull() ? 0 : element.getAsDouble();
    }

    // 创建话题接口
    public void CreateTopic(RequestBody requestBody, LifecycleProvider provider, BusinessCallback<TopicModel> callback) {
        RestComposer.conduct(LableStore.getInstance().getSnsApi().CreateTopic(requestBody), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = EarlyJsonObject(response);
                        if (body == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        TopicModel rlt = GsonUtils.fromJson(body.toString(), TopicModel.class);
                        if (rlt != null) {
                            callback.handleSuccess(rlt);
                            return;
                        }
                        callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    }
                });
    }

    // 删除最近使用的话题
    public void deleteRecentlyUsedTopics(LifecycleProvider provider, BusinessCallback<JsonObject> callback) {
        RestComposer.conduct(LableStore.getInstance().getSnsApi().deleteRecentlyUsedTopics(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        callback.handleSuccess(response);
                    }
                });
    }

    // 获取热门话题
    public void getHotTopic(String keyword, int page, int pagesize, LifecycleProvider provider, BusinessCallback<TopicModelData> callback) {
        RestComposer.conduct(LableStore.getInstance().getSnsApi().getHotTopic(keyword, page, pagesize), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = EarlyJsonObject(response);
                        if (body == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        TopicModelData rlt = GsonUtils.fromJson(body.toString(), TopicModelData.class);
                        if (rlt != null) {
                            callback.handleSuccess(rlt);
                            return;
                        }
                        callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    }
                });
    }

    // 获取最近商品
    public void getLatelyGoods(String shopId, String keyword, LifecycleProvider provider, BusinessCallback<LatelyGoodsModel> callback) {
        RestComposer.conduct(LableStore.getInstance().getSnsApi().getLatelyGoods(shopId, 0, 30, keyword), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = EarlyJsonObject(response);
                        if (body == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        LatelyGoodsModel rlt = GsonUtils.fromJson(body.toString(), LatelyGoodsModel.class);
                        if (rlt != null) {
                            callback.handleSuccess(rlt);
                            return;
                        }
                        callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    }
                });
    }

    // 获取最近使用话题
    public void getRecentlyUsedTopic(String keyword, LifecycleProvider provider, BusinessCallback<TopicModelData> callback) {
        RestComposer.conduct(LableStore.getInstance().getSnsApi().getRecentlyUsedTopic(keyword), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = EarlyJsonObject(response);
                        if (body == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        TopicModelData rlt = GsonUtils.fromJson(body.toString(), TopicModelData.class);
                        if (rlt != null) {
                            callback.handleSuccess(rlt);
                            return;
                        }
                        callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    }
                });
    }

    // 搜索话题
    public void getSesrchTopic(String keyword, int page, int pagesize, LifecycleProvider provider, BusinessCallback<TopicModelData> callback) {
        RestComposer.conduct(LableStore.getInstance().getSnsApi().getSesrchTopic(keyword, page, pagesize), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = EarlyJsonObject(response);
                        if (body == null) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        TopicModelData rlt = GsonUtils.fromJson(body.toString(), TopicModelData.class);
                        if (rlt != null) {
                            callback.handleSuccess(rlt);
                            return;
                        }
                        callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    }
                });
    }

    // 删除历史查询
    public void product_delete(int type, LifecycleProvider provider, BusinessCallback<String> callback) {
        RestComposer.conduct(LableStore.getInstance().getCmsApi().product_delete(type), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        String messageId = response.get("messageId").getAsString();
                        String success = response.get("success").getAsString();
                        if (messageId == null || success == null || !(messageId.equals("10000") && success.equals("true"))) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        String body = response.get("body").getAsString();
                        callback.handleSuccess(body);
                    }
                });
    }

    // 获取查询记录
    public void product_keyword(int type, LifecycleProvider provider, BusinessCallback<ArrayList<String>> callback) {
        RestComposer.conduct(LableStore.getInstance().getCmsApi().product_keyword(type), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        String messageId = response.get("messageId").getAsString();
                        String success = response.get("success").getAsString();
                        if (messageId == null || success == null || !(messageId.equals("10000") && success.equals("true"))) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                            return;
                        }
                        JsonArray body = response.get("body").getAsJsonArray();
                        if (body != null) {
                            callback.handleSuccess(GsonUtils.parseStringArray(body.toString()));
                            return;
                        }
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
                });
    }

    /**
     * An empty keyword calls the CMS products_v2 endpoint with the caller's shop, page and page
     * size. Any other keyword goes to the search service instead, where the caller's shopId, page
     * and pagesize are not used.
     */
    public void products_v2(String shopId, int page, int pagesize, String keyword, LifecycleProvider provider, BusinessCallback<ProductLabelModel> callback) {
        if (Validator.isEmpty(keyword)) {
            RestComposer.conduct(LableStore.getInstance().getCmsApi().products_v2(shopId, page, pagesize, keyword), provider)
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onFailure(RestException e) {
                            callback.handleFailure(e.getMessage());
                        }

                        @Override
                        protected void onSuccess(JsonObject response) {
                            JsonObject body = EarlyJsonObject(response);
                            if (body != null) {
                                ProductLabelModel rlt = GsonUtils.fromJson(body.toString(), ProductLabelModel.class);
                                if (rlt != null) {
                                    callback.handleSuccess(rlt);
                                    return;
                                }
                                // On this path a null Gson result is reported as Load_failure, not
                                // as loading_error.
                                callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                                return;
                            }
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        }
                    });
        } else {
            // Raw map serialized to the JSON request body. The page index (1) and page size (20)
            // are fixed for every keyword search, along with sort_by and oldCard.
            Map map = new HashMap();
            map.put("page_index", 1);
            map.put("page_size", 20);
            map.put("keywords", keyword);
            map.put("sort_by", 3);
            map.put("oldCard", 1);
            // Sent with a JSON content type that declares UTF-8. The map becomes a JSON string
            // through GsonUtils.toJson.
            RequestBody productPostBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map));
            RestComposer.conduct(SearchStore.getInstance().getCMS().getSearchResult_v2(productPostBody), provider)
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onFailure(RestException e) {
                            callback.handleFailure(e.getMessage());
                        }

                        @Override
                        protected void onSuccess(JsonObject response) {
                            // EarlyJsonObject returns null on a bad envelope; that is reported
                            // as a failure below, like the null checks on the other paths.
                            JsonObject earlyBody = EarlyJsonObject(response);
                            // getAsJsonArray gives null when "items" is absent, and a rejected
                            // envelope also leaves dataArray null.
                            JsonArray dataArray = earlyBody == null ? null : earlyBody.getAsJsonArray("items");
                            List<ProductLabelModel.DataBean> dataBeans = new ArrayList<>();
                            // A search with no matches is reported as a failure, not as an empty
                            // success.
                            if (dataArray == null || dataArray.size() <= 0) {
                                callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                                return;
                            }
                            for (JsonElement jsonElement : dataArray) {
                                JsonObject data = jsonElement.getAsJsonObject();
                                ProductLabelModel.DataBean model = new ProductLabelModel.DataBean();
                                // goods_id must be present in each item; other missing or null
                                // fields fall back to an empty string or zero.
                                model.setAvg_rating(optDouble(data, "rated"));
                                model.setGoods_ename(optString(data, "goods_ename"));
                                model.setGoods_id(data.get("goods_id").getAsInt());
                                model.setGoods_img(optString(data, "image_url"));
                                model.setGoods_name(optString(data, "goods_name"));
                                model.setGoods_sn(""); //搜索接口无此字段
                                model.setGoods_thumb(optString(data, "image_url"));
                                model.setIs_gift(0); // 搜索接口无此字段
                                model.setIs_oos(0); // 搜索接口无此字段
                                model.setItem_number(optString(data, "item_number"));
                                model.setPosts_count(0); // 搜索接口无此字段
                                model.setShop_price(optDouble(data, "shop_price"));
                                model.setVendor_ename(optString(data, "seller_ename"));
                                model.setVendor_name(optString(data, "seller_name"));
                                model.setType(0);
                                dataBeans.add(model);
                            }
                            // The new model only has its data list set. No other fields of
                            // ProductLabelModel are filled on this path.
                            ProductLabelModel productResponse = new ProductLabelModel();
                            productResponse.setData(dataBeans);
                            callback.handleSuccess(productResponse);
                        }
                    });
        }
    }
}
