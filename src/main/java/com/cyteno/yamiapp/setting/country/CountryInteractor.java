/*
 * Wraps three country-related REST calls, each run through RestComposer with the caller's
 * lifecycle provider and reported back through a BusinessCallback. The country list and hot
 * countries come from CountryStore's API, with the app language in lower case, and are parsed from
 * the response's body array into domain lists. edit_user_country posts the chosen country code to
 * the account settings repository and passes on the response's data object.
 */
package com.cyteno.yamiapp.setting.country;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.account.profile.AccountSettingStore;
import com.cyteno.yamiapp.setting.country.domain.Country;
import com.cyteno.yamiapp.setting.country.domain.CountryHot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CountryInteractor {

    private static CountryInteractor mInstance;

    /**
     * Lazily creates the shared instance on the first call and returns that instance afterwards.
     */
    public static CountryInteractor getInstance() {
        if (mInstance == null) {
            synchronized (CountryInteractor.class) {
                mInstance = new CountryInteractor();
            }
        }
        return mInstance;
    }


    /**
     * A response without the "body" array reports an empty list.
     */
    public void countryList(final String keywords, LifecycleProvider lifecycleProvider, final BusinessCallback<List<Country>> callback) {
        // The language string is sent with every list request, so names come back in the app's
        // current language.
        String language = LanguageUtils.languageLowString();
        RestComposer.conduct(CountryStore.getInstance().getCenterApi().countryList(language, keywords), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }
                    @Override
                    protected void onSuccess(JsonObject body) {
                        JsonElement element = Validator.EarlyJsonArray(body);
                        if (element != null) {
                            String newData = element.toString();
                            // The array is turned back into JSON text and each entry is parsed as
                            // a Country.
                            List<Country> countryData = GsonUtils.parseJsonArrayWithGson(newData, Country.class);
                            callback.handleSuccess(countryData);
                        } else {
                            callback.handleSuccess(new ArrayList<Country>());
                        }
                    }
                });
    }

    /**
     * Like countryList, a response without the "body" array reports an empty list.
     */
    public void countrys_hot(String keywords, LifecycleProvider lifecycleProvider, final BusinessCallback<List<CountryHot>> callback) {
        String language = LanguageUtils.languageLowString();
        // Arguments follow the API method's order, keywords then language, which differs from
        // countryList.
        RestComposer.conduct(CountryStore.getInstance().getCenterApi().countrys_hot(keywords, language), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject body) {
                        // Unlike countryList, the body array is read directly here; a missing
                        // member or a non-array value is reported as an empty list.
                        JsonElement element = body.get("body");
                        if (element == null || !element.isJsonArray()) {
                            callback.handleSuccess(new ArrayList<CountryHot>());
                            return;
                        }
                        String data = element.toString();
                        List<CountryHot> hotData = GsonUtils.parseJsonArrayWithGson(data, CountryHot.class);
                        callback.handleSuccess(hotData);
                    }
                });
    }

    public void edit_user_country(String name, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback) {
        // Builds a one-field JSON body; for example, "US" becomes {"country":"US"}, sent as UTF-8
        // JSON.
        Map<String, String> map = new HashMap<>();
        map.put("country", name);
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        RestComposer.conduct(AccountSettingStore.getInstance().getCmsRepo().updateUserwithPoints(body), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject result) {
                        JsonObject data = Validator.EarlyJsonObject(result);
                        // When no data object can be extracted, neither callback method is called.
                        if (data != null) {
                            callback.handleSuccess(data);
                        }
                    }
                });
    }
}
