/*
 * Requests a user's invite code and invite history over REST. Each request is serialized from a
 * caller-supplied data object and answered through a _BusinessCallback. Success parses the reply
 * into a new object of the same type. Failure returns the caller's own request object with a
 * default Error that carries no server code or message. If serializing the request throws
 * JSONException, only the stack trace is printed: no request is sent and the callback is never
 * called.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.cyteno.yamiapp.protocol.UserInvitationCodeData;
import com.cyteno.yamiapp.protocol.UserInvitationHistoryData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class A7_UserInvitationModel extends AFRestfulWebServiceClient {

    public A7_UserInvitationModel(Context cxt) {
        super(cxt);
    }

    /**
     * Left empty, along with onServiceResponse, because both requests here go through
     * RequestBuilder.
     */
    @Override
    public void doServiceRequest() {

    }

    @Override
    public void onServiceResponse() {

    }

    /**
     * inviteData must be final so the anonymous failure handler can capture it and return it
     * unchanged to cb.
     */
    public void getInviteCode(final UserInvitationCodeData inviteData, final _BusinessCallback<UserInvitationCodeData> cb) {
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.setEndpoint("/users/getInviteCode")
                    .setParameters(inviteData.toJSON())
                    .setResponseHandler(new ResponseHandler() {

                        @Override
                        public void onSuccess(String action, JSONObject result) {
                            UserInvitationCodeData uic = new UserInvitationCodeData();
                            try {
                                // A parse failure is only printed, and cb still receives success
                                // with a partly filled or empty object.
                                uic.fromJSON(result);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            cb.onSuccess(uic);
                        }

                        @Override
                        public void onFailure(String action, _ErrorInfo error) {
                            cb.onFailure(inviteData, new _BusinessCallback.Error());
                        }
                    }).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors getInviteCode against /users/getInviteHistory. The parameters sent are exactly what
     * inviteData.toJSON() produces.
     */
    public void getInviteHistory(final UserInvitationHistoryData inviteData, final _BusinessCallback<UserInvitationHistoryData> cb) {
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.setEndpoint("/users/getInviteHistory")
                    .setParameters(inviteData.toJSON())
                    .setResponseHandler(new ResponseHandler() {

                        @Override
                        public void onSuccess(String action, JSONObject result) {
                            UserInvitationHistoryData uih = new UserInvitationHistoryData();
                            try {
                                uih.fromJSON(result);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            cb.onSuccess(uih);
                        }

                        @Override
                        public void onFailure(String action, _ErrorInfo error) {
                            // As with the invite code, the server's _ErrorInfo is dropped and the
                            // caller gets a default Error.
                            cb.onFailure(inviteData, new _BusinessCallback.Error());
                        }
                    }).execute();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

}
