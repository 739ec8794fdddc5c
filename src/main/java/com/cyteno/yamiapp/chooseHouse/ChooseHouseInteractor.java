/*
 * Reads and writes the user's warehouse zip code and related config through ChooseHouseStore's
 * REST API and SystemConfigInteractor. Each request is wrapped by RestComposer.conduct, bound to a
 * LifecycleProvider when one is given, and parsed in a RestObserver. Results go to a
 * BusinessCallback or into Y.Store keys such as "profile.ZipForDistrict" and
 * "current_country_is_canada". Some methods also emit an UpdateCurrentZipsEvent on Y.Bus so
 * listening screens can refresh. setUserZipcode chains into getUserSetZipcode, so an accepted
 * write is followed by re-reading, saving and broadcasting the server's setting.
 */
package com.cyteno.yamiapp.chooseHouse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.address.bean.Address;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * desc  :选择仓库相关。
 */
@Data
public class ChooseHouseInteractor {
    private static ChooseHouseInteractor mInstance;
    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static ChooseHouseInteractor getInstance() {
        if (mInstance == null) {
            synchronized (ChooseHouseInteractor.class) {
                mInstance = new ChooseHouseInteractor();
            }
        }
        return mInstance;
    }

    public void getCurrentLatZipcode(String latLng,
                                     LifecycleProvider provider,
                                     BusinessCallback<UserWareHouseModel> callback) {
        // Looks up the warehouse for a "lat,lng" location. This call does not send the IP address,
        // unlike getUserSetZipcode.
        Observable<JsonObject> observable = ChooseHouseStore.getInstance().getCmsApi()
                .getCurrentLatZipcode(latLng);
        RestComposer.conduct(observable, provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        // Expects the response to wrap its payload in a "body" object.
                        JsonObject body = response.get("body").getAsJsonObject();
                        UserWareHouseModel userWareHouseModel = GsonUtils.fromJson(body.toString(), UserWareHouseModel.class);
                        if (userWareHouseModel != null) {
                            // The caller's callback runs first. The geo-derived zipcode is then
                            // broadcast as the current zips, with no "from" tag.
                            callback.handleSuccess(userWareHouseModel);
                            String zipcode = userWareHouseModel.getZipcode();
                            // 把获取到的仓库返回到界面
                            UpdateCurrentZipsEvent event = new UpdateCurrentZipsEvent("update_current_zips");
                            event.setZips(zipcode);
                            Y.Bus.emit(event);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }
                });
    }


    /**
     * 获取用户设置的默认仓库Zipcode状态
     */
    public void getDefaultUserSetZipcode() {
        // Without a login token the method returns at once, so nothing is stored and no event
        // fires.
        if (Validator.isEmpty(Y.Auth.getUserData().getToken())) {
            return;
        }
        Observable<JsonObject> observable = ChooseHouseStore.getInstance().getCmsApi()
                .getUserSetZipcode("", AFLocaleHelper.getCorrectIp());
        RestComposer.conduct(observable)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = response.get("body").getAsJsonObject();
                        UserWareHouseModel userWareHouseModel = GsonUtils.fromJson(body.toString(), UserWareHouseModel.class);
                        if (userWareHouseModel != null) {
                            String shippingCountry = userWareHouseModel.getCountry();
                            // zipcode_setting, the user's chosen zip, is what gets stored and
                            // broadcast here, not the plain zipcode field.
                            String defaultZipcode = userWareHouseModel.getZipcode_setting();
                            Y.Store.save("profile.ZipForDistrict", defaultZipcode);
                            SensorsDataUtils.collecSensorPublicInfo();
                            // An empty country or "United States" (in any letter case) counts as
                            // not Canada. For example, "Canada" stores true and "united states"
                            // stores false.
                            boolean isNotCanada = Validator.stringIsEmpty(shippingCountry) || shippingCountry.equalsIgnoreCase("United States");
                            Y.Store.save("current_country_is_canada", !isNotCanada);
                            UpdateCurrentZipsEvent event = new UpdateCurrentZipsEvent("update_current_zips");
                            // The string concatenation turns a null zip into the text "null"
                            // rather than passing null to the event.
                            event.setZips(defaultZipcode+"");
                            Y.Bus.emit(event);
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {

                    }
                });
    }

    /**
     * 获取当前用户选中拼邮仓Zipcode状态
     * @param zipsRef
     */
    public void getUserSetZipcode(final String zipsRef) {
        Observable<JsonObject> observable = ChooseHouseStore.getInstance().getCmsApi()
                .getUserSetZipcode("", AFLocaleHelper.getCorrectIp());
        RestComposer.conduct(observable)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = response.get("body").getAsJsonObject();
                        UserWareHouseModel userWareHouseModel = GsonUtils.fromJson(body.toString(), UserWareHouseModel.class);
                        if (userWareHouseModel != null) {
                            String shippingCountry = userWareHouseModel.getCountry();
                            boolean isNotCanada = Validator.stringIsEmpty(shippingCountry) || shippingCountry.equalsIgnoreCase("United States");
                            Y.Store.save("current_country_is_canada", !isNotCanada);
                            CartInteractor.getInstance().fetchCartQty(UiUtils.getContext());
                            Y.Store.save("profile.ZipForDistrict", userWareHouseModel.getZipcode_setting());
                            SensorsDataUtils.collecSensorPublicInfo();
                            // 把获取到的仓库返回到界面
                            UpdateCurrentZipsEvent event = new UpdateCurrentZipsEvent("update_current_zips");
                            event.setZips(userWareHouseModel.getZipcode_setting());
                            event.setFrom(zipsRef);
                            Y.Bus.emit(event);
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {

                    }
                });
    }

    /**
     * The warehouse zip code the server picks for a location ("lat,lng", may be empty) and this
     * device's IP.
     */
    public void getUserSetZipcode(String latlng, LifecycleProvider provider, final BusinessCallback<UserWareHouseModel> callback) {
        // A null latlng is sent as an empty query value.
        Observable<JsonObject> observable = ChooseHouseStore.getInstance().getCmsApi()
                .getUserSetZipcode(latlng == null ? "" : latlng, AFLocaleHelper.getCorrectIp());
        RestComposer.conduct(observable, provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        // Unlike the other lookups, this overload neither saves anything nor emits
                        // an event. It only hands the parsed model to the caller.
                        JsonObject body = Validator.EarlyJsonObject(response);
                        UserWareHouseModel model = body == null ? null : GsonUtils.fromJson(body.toString(), UserWareHouseModel.class);
                        if (model == null) {
                            // A missing body or a null parse result is reported as a failure with
                            // an empty message.
                            callback.handleFailure("");
                            return;
                        }
                        callback.handleSuccess(model);
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * 设置仓库
     */
    public void setUserZipcode(LifecycleProvider provider,
                               String zipcode,
                               BusinessCallback<Boolean> callback) {
        // Sends the JSON {"zipcode": zipcode, "country": ""}, with the country always blank.
        Map data = new HashMap();
        data.put("zipcode", zipcode);
        data.put("country", "");
        RequestBody bodyReq = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(data));
        Observable<JsonObject> observable = ChooseHouseStore.getInstance().getCmsApi().setUserZipcode(bodyReq);
        RestComposer.conduct(observable,provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = response.get("body").getAsJsonObject();
                        // When "status" is present, status 1 yields handleSuccess(true), and any
                        // other value, for example 0, yields handleSuccess(false). The follow-up
                        // getUserSetZipcode runs in both cases.
                        if (body.has("status")){
                            int status = body.get("status").getAsInt();
                            callback.handleSuccess(status == 1);
                            getUserSetZipcode("set_zipcode");
                        }else {
                            // A body with no "status" key becomes a failure, and no re-fetch
                            // happens.
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }
                });
    }

    public void getUsualAddressZips(LifecycleProvider provider,
                                    BusinessCallback<List<Address>> callback) {
        Observable<JsonObject> observable = ChooseHouseStore.getInstance().getCmsApi()
                .getUsualAddressZips();
        RestComposer.conduct(observable,provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        // Here "body" is a JSON array of saved addresses, not an object.
                        JsonArray body = response.get("body").getAsJsonArray();
                        List<Address> userWareHouseModel = GsonUtils.parseJsonArrayWithGson(body.toString(), Address.class);
                        // Only a non-null parsed list reaches the callback.
                        if (userWareHouseModel != null) {
                            callback.handleSuccess(userWareHouseModel);
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * 查询这个配置来决定是否展示 Consolidation search 入口
     */
    public void queryIfShowIsOnlyChina() {
        // Stores the config value for "support_consolidation_search" as an int flag. Failures
        // leave the previously saved flag untouched.
        SystemConfigInteractor.getInstance().configsQueryByKey("support_consolidation_search", new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String value) {
                int showFlag = Converter.stringToInt(value);
                Y.Store.save("support_consolidation_search_is_show_onlychina",  showFlag);
            }

            @Override
            public void handleFailure(String message) {}
        });
    }

    /**
     * The tax reminder rule config, a JSON string holding title and content in the app language.
     */
    public void queryTaxRemindRule(LifecycleProvider provider, BusinessCallback<String> callback) {
        // Passes the caller's provider and callback straight through, so the raw config string
        // reaches the caller unparsed.
        SystemConfigInteractor.getInstance().configsQuery("tax_remind_rule", provider, callback);
    }

    /** A shipping/service note (config key tip): a list of titled paragraphs. */
    public void queryYamiShipRule(String tip, LifecycleProvider provider, BusinessCallback<ArrayList<CommonContentModel>> callback) {
        // tip is used directly as the config key.
        SystemConfigInteractor.getInstance().configsQueryByKey(tip, provider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String value) {
                // The config value must be a JSON array of CommonContentModel. It is copied into
                // an ArrayList to match the callback's declared type.
                callback.handleSuccess(new ArrayList<>(GsonUtils.parseJsonArrayWithGson(value, CommonContentModel.class)));
            }

            @Override
            public void handleFailure(String message) {
                callback.handleFailure(message);
            }
        });
    }

    public int equalType = 1;

}
