/*
 * Wraps the customer address REST calls in AddressManagerStore for the screens that list, add,
 * edit, verify, delete and set a default address. Each public method builds a request, passes it
 * through RestComposer.conduct tied to the given LifecycleProvider, and reports back through the
 * BusinessCallback. For add, edit and verify, the request is a JSON body built from an Address.
 * Except for the set-default call, the outcome is read from the response's "body" element, and a
 * JSON null body becomes a generic "something wrong" failure. Errors raised by the REST layer
 * reach onFailure and forward only the exception message.
 */
package com.cyteno.yamiapp.account.address;

import android.content.Context;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.address.bean.Address;
import com.cyteno.yamiapp.checkout.CheckOutInteractor;
import com.cyteno.yamiapp.checkout.model.CheckOutRequestDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressManagerInteractor {
    /**
     * Created on the first getInstance call and returned on every later call; the class holds no
     * other state.
     */
    private static AddressManagerInteractor mInstance;

    public static AddressManagerInteractor getInstance() {
        if (mInstance == null) {
            synchronized (AddressManagerInteractor.class) {
                mInstance = new AddressManagerInteractor();
            }
        }
        return mInstance;
    }

    /**
     * 设为默认地址
     *
     * @param addressId
     * @param callback
     */
    public void addressDefault(long addressId, LifecycleProvider life, BusinessCallback<Boolean> callback) {
        // Sends the address id together with the current user's uid from Y.Auth; unlike the other
        // calls, the outcome comes from the "success" field, not from "body".
        RestComposer.conduct(AddressManagerStore.getInstance().getCmsRepo().addressDefault(addressId, Y.Auth.getUserData().getUid()), life).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responseMessage) {
                boolean is_success = responseMessage.get("success").getAsBoolean();
                if (is_success) {
                    callback.handleSuccess(is_success);
                } else {
                    // A false "success" reports failure with a null message, so callers must
                    // handle a null failure text here.
                    callback.handleFailure(null);
                }
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * 删除地址
     *
     * @param addressId
     * @param callback
     */
    public void deleteAddress(final Context context, long addressId, LifecycleProvider life, BusinessCallback<JsonObject> callback) {
        // The analytics event is recorded before the request is sent, so it counts delete attempts
        // whether or not they succeed.
        MixpanelCollectUtils.getInstance(context).collectNoParamEvent("event_checkout-address.delete");
        RestComposer.conduct(AddressManagerStore.getInstance().getCmsRepo().deleteAddress(addressId), life).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responseMessage) {
                JsonElement data = responseMessage.get("body");
                if (!data.isJsonNull()) {
                    // Runs whenever the body is non-null and before the 1/0 result is checked, so
                    // a matching checkout selection is reset to 0 even when the server answers 0.
                    CheckOutRequestDetailModel checkOutRequestDetail = CheckOutInteractor.getInstance(context).getCheckOutRequest();
                    if (checkOutRequestDetail != null && checkOutRequestDetail.getUser_address_id() == addressId) {
                        checkOutRequestDetail.setUser_address_id(0L);
                    }
                    // The body is an integer flag: 1 means done; any other value, for example 0,
                    // yields the Load_failure message.
                    boolean isSuccess = 1 == data.getAsInt();
                    if (isSuccess) {
                        // The whole response, not just the body, is handed to the caller.
                        callback.handleSuccess(responseMessage);
                    } else {
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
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
     * 编辑地址
     *
     * @param address
     * @param callback
     */
    public void editAddress(Address address, int verified, LifecycleProvider life, BusinessCallback<JsonObject> callback) {
        Map<String, Object> payload = new HashMap<>();
        // A null second address line is replaced with an empty string on the caller's Address
        // object itself, so the change persists after the call.
        if (address.getAddress2() == null) {
            address.setAddress2("");
        }
        payload.put("country", address.getCountry());
        payload.put("address2", address.getAddress2());
        // The session token from Y.Auth travels inside the JSON body, not as a header.
        payload.put("token", Y.Auth.getUserData().getToken());
        payload.put("zipcode", address.getZipcode());
        payload.put("city", address.getCity());
        payload.put("email", address.getEmail());
        payload.put("phone", address.getPhone());
        payload.put("address1", address.getAddress1());
        payload.put("lastname", address.getLastname());
        payload.put("state", address.getState());
        payload.put("address_id", address.getAddress_id());
        payload.put("firstname", address.getFirstname());
        // The consignee names are the same first and last name as the address owner.
        payload.put("consignee_lastname", address.getLastname());
        payload.put("consignee_firstname", address.getFirstname());
        // Here verified comes from the parameter, while newAddress reads it from the Address.
        payload.put("verified", verified);
        // A verify_time of 0 is treated as unset and the key is left out of the payload.
        if (address.getVerify_time() != 0) {
            payload.put("verify_time", address.getVerify_time());
        }
        payload.put("is_primary", address.getIs_primary());
        String str = GsonUtils.toJson(payload);
        // The map is serialized with GsonUtils and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        RestComposer.conduct(AddressManagerStore.getInstance().getCmsRepo().editAddress(body), life).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responseMessage) {
                JsonElement data = responseMessage.get("body");
                if (!data.isJsonNull()) {
                    // Uses the same 1-means-success convention as deleteAddress.
                    boolean isSuccess = 1 == data.getAsInt();
                    if (isSuccess) {
                        callback.handleSuccess(responseMessage);
                    } else {
                        callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    }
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
     * 获取地址列表
     *
     * @param callback
     */
    public void getAddressList(LifecycleProvider life, BusinessCallback<List<Address>> callback) {
        RestComposer.conduct(AddressManagerStore.getInstance().getCmsRepo().getAddressList(), life).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responseMessage) {
                JsonElement data = responseMessage.get("body");
                // Only a JSON null body fails; an empty array still succeeds with an empty list.
                if (data.isJsonNull()) {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                } else {
                    JsonArray jsonArray = data.getAsJsonArray();
                    if (jsonArray != null) {
                        List<Address> addressEntityList = new ArrayList<>();
                        // Each element is turned back into a JSON string and parsed into an
                        // Address, keeping the server's order.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            Address address = GsonUtils.fromJson(jsonArray.get(i).toString(), Address.class);
                            addressEntityList.add(address);
                        }
                        callback.handleSuccess(addressEntityList);
                    } else {
                        callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * 地址验证
     *
     * @param address
     * @param callback
     */
    public void getAddressVerify(Address address, int verified, long verify_time, LifecycleProvider life, BusinessCallback<JsonObject> callback) {
        Map<String, Object> payload = new HashMap<String, Object>();
        if (address.getAddress2() == null) {
            address.setAddress2("");
        }
        payload.put("country", address.getCountry());
        payload.put("address2", address.getAddress2());
        payload.put("token", Y.Auth.getUserData().getToken());
        payload.put("zipcode", address.getZipcode());
        payload.put("city", address.getCity());
        payload.put("email", address.getEmail());
        payload.put("phone", address.getPhone());
        payload.put("address1", address.getAddress1());
        payload.put("lastname", address.getLastname());
        payload.put("consignee_lastname", address.getLastname());
        payload.put("consignee_firstname", address.getFirstname());
        payload.put("state", address.getState());
        payload.put("firstname", address.getFirstname());
        payload.put("verified", verified);
        payload.put("is_primary", address.getIs_primary());
        // An address_id of 0 is left out, so an address that has not been saved yet can be
        // verified without an id, whereas editAddress always sends one.
        if (address.getAddress_id() != 0) {
            payload.put("address_id", address.getAddress_id());
        }
        if (verify_time != 0) {
            payload.put("verify_time", verify_time);
        }
        String str = GsonUtils.toJson(payload);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        RestComposer.conduct(AddressManagerStore.getInstance().getCmsRepo().verifyAddress(body), life).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responseMessage) {
                JsonElement data = responseMessage.get("body");
                if (!data.isJsonNull()) {
                    // Any non-null body counts as success; the caller gets the full response and
                    // must interpret the verification result itself.
                    callback.handleSuccess(responseMessage);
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
     * 添加地址
     *
     * @param address
     * @param callback
     */
    public void newAddress(Address address, LifecycleProvider life, BusinessCallback<JsonObject> callback) {
        // The create payload has no address_id or consignee fields, and verified and verify_time
        // come from the Address itself.
        Map<String, Object> payload = new HashMap<String, Object>();
        if (address.getAddress2() == null) {
            address.setAddress2("");
        }
        payload.put("address2", address.getAddress2());
        payload.put("token", Y.Auth.getUserData().getToken());
        payload.put("zipcode", address.getZipcode());
        payload.put("city", address.getCity());
        payload.put("email", address.getEmail());
        payload.put("phone", address.getPhone());
        payload.put("address1", address.getAddress1());
        payload.put("lastname", address.getLastname());
        payload.put("state", address.getState());
        payload.put("firstname", address.getFirstname());
        payload.put("country", address.getCountry());
        payload.put("verified", address.getVerified());
        if (address.getVerify_time() != 0) {
            payload.put("verify_time", address.getVerify_time());
        }
        payload.put("is_primary", address.getIs_primary());
        String str = GsonUtils.toJson(payload);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
        RestComposer.conduct(AddressManagerStore.getInstance().getCmsRepo().createNewAddress(body), life).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject responseMessage) {
                JsonElement data = responseMessage.get("body");
                if (!data.isJsonNull()) {
                    // Only the body object is passed on, not the full response as in editAddress
                    // and verifyAddress.
                    JsonObject object = data.getAsJsonObject();
                    callback.handleSuccess(object);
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
}
