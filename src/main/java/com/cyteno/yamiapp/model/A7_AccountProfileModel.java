/*
 * Fetches and edits the signed-in user's account profile over REST calls built with
 * RequestBuilder, and reports each outcome to a _BusinessCallback. The fetch parses the reply into
 * UserProfileInfoData. It then copies selected user fields into shared preferences under
 * "profile." keys and posts a _UserProfileEvent on the default EventBus. Each update method sends
 * one field to its own endpoint. It reports 1 on success, or 0 with the server's error code and
 * message on failure. The two lifecycle overrides are empty because every request here goes
 * through RequestBuilder instead.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.cyteno.yamiapp.protocol.UserProfileInfoData;
import com.cyteno.yamiapp.common.eventbus._UserProfileEvent;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._User;
import com.cyteno.linden.library.components.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class A7_AccountProfileModel extends AFRestfulWebServiceClient {
    /**
     * Left empty, along with onServiceResponse: no request in this model uses the
     * doServiceRequest/onServiceResponse cycle.
     */
    @Override
    public void doServiceRequest() {

    }

    @Override
    public void onServiceResponse() {

    }

    public A7_AccountProfileModel(Context contextOne) {
        super(contextOne);
    }

    public void getAccountProfile(final _BusinessCallback<UserProfileInfoData> cb) {
        RequestBuilder builder = new RequestBuilder();
        builder.setEndpoint("/users/getAccountInfo")
                .setParameters(new JSONObject())
                .setResponseHandler(new ResponseHandler() {

                    @Override
                    public void onSuccess(String action, JSONObject result) {
                        UserProfileInfoData data = new UserProfileInfoData();
                        try {
                            // If parsing throws, refreshUserLocals is skipped, so the stored
                            // preferences and the profile event keep their old state. cb.onSuccess
                            // below still runs, with whatever fields were filled before the
                            // exception.
                            data.fromJSON(result);
                            refreshUserLocals(data.user);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        cb.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String action, _ErrorInfo error) {
                        // Failure hands back a fresh, unfilled UserProfileInfoData together with
                        // the server's error code and message, so callers must check the error
                        // rather than the data.
                        cb.onFailure(new UserProfileInfoData(), new _BusinessCallback.Error(error.errorCode, error.getMessage()));
                    }
                }).execute();
    }

    /**
     * Sends {"username": username} to /users/editUserName. The success value 1 and the failure
     * value 0 are fixed flags and are not read from the reply. A JSONException from put only
     * prints its trace, and the request is still sent with whatever params holds.
     */
    public void updateUsername(String username, final _BusinessCallback<Integer> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        RequestBuilder builder = new RequestBuilder();
        builder.setEndpoint("/users/editUserName")
                .setParameters(params)
                .setResponseHandler(new ResponseHandler() {

                    @Override
                    public void onSuccess(String action, JSONObject result) {
                        cb.onSuccess(1);
                    }

                    @Override
                    public void onFailure(String action, _ErrorInfo error) {
                        cb.onFailure(0, new _BusinessCallback.Error(error.errorCode, error.getMessage()));
                    }
                }).execute();
    }

    /**
     * Follows the same pattern as updateUsername, with the int sent under "gender". No range check
     * is made on the value here.
     */
    public void updateGender(int gender, final _BusinessCallback<Integer> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("gender", gender);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        RequestBuilder builder = new RequestBuilder();
        builder.setEndpoint("/users/editUserGender")
                .setParameters(params)
                .setResponseHandler(new ResponseHandler() {
                    @Override
                    public void onSuccess(String action, JSONObject result) {
                        cb.onSuccess(1);
                    }

                    @Override
                    public void onFailure(String action, _ErrorInfo error) {
                        cb.onFailure(0, new _BusinessCallback.Error(error.errorCode, error.getMessage()));
                    }
                }).execute();
    }

    /**
     * The argument, though named username, is sent under the key "truename" to
     * /users/editTruename.
     */
    public void updateTruename(String username, final _BusinessCallback<Integer> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("truename", username);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        RequestBuilder builder = new RequestBuilder();
        builder.setEndpoint("/users/editTruename")
                .setParameters(params)
                .setResponseHandler(new ResponseHandler() {

                    @Override
                    public void onSuccess(String action, JSONObject result) {
                        cb.onSuccess(1);
                    }

                    @Override
                    public void onFailure(String action, _ErrorInfo error) {
                        cb.onFailure(0, new _BusinessCallback.Error(error.errorCode, error.getMessage()));
                    }
                }).execute();
    }

    /**
     * The phone string is sent as-is under "mobile_phone", with no format check in this method.
     */
    public void updateMobilePhone(String phone, final _BusinessCallback<Integer> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("mobile_phone", phone);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        RequestBuilder builder = new RequestBuilder();
        builder.setEndpoint("/users/editPhone")
                .setParameters(params)
                .setResponseHandler(new ResponseHandler() {

                    @Override
                    public void onSuccess(String action, JSONObject result) {
                        cb.onSuccess(1);
                    }

                    @Override
                    public void onFailure(String action, _ErrorInfo error) {
                        cb.onFailure(0, new _BusinessCallback.Error(error.errorCode, error.getMessage()));
                    }
                }).execute();
    }

    /**
     * Requires user and user.img to be non-null, since their fields are read directly. The event
     * carries only the name "user.update_profile", not the profile itself. The new values live in
     * the four "profile." keys, which are written before the post.
     */
    private void refreshUserLocals(_User user) {
        SharePreferenceUtils.putString(mContext, "profile.uid", user.uid);
        SharePreferenceUtils.putString(mContext, "profile.name", user.name);
        SharePreferenceUtils.putLong(mContext, "profile.points", user.points);
        SharePreferenceUtils.putString(mContext, "profile.avatar", user.img.middle);

        _UserProfileEvent me = new _UserProfileEvent("user.update_profile");
        EventBus.getDefault().post(me);
    }

}
