/*
 * Submits a user feedback message to /users/addFeedbackMessage and reduces the outcome to a
 * Boolean for the _BusinessCallback. Any success reply gives true, and failure gives false with a
 * default Error. When serializing feedbackData throws JSONException, the request is not sent and
 * the callback never fires.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.cyteno.yamiapp.protocol.UserFeedbackOPAddData;
import com.cyteno.yamiapp.protocol.UserInvitationCodeData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AB_FeedbackModel extends AFRestfulWebServiceClient {
    /**
     * Left empty, along with onServiceResponse, because sendFeedback goes through RequestBuilder
     * instead.
     */
    @Override
    public void doServiceRequest() {

    }

    @Override
    public void onServiceResponse() {

    }

    public AB_FeedbackModel(Context cxt){
        super(cxt);
    }

    public void sendFeedback(UserFeedbackOPAddData feedbackData, final _BusinessCallback<Boolean> cb){
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.setEndpoint("/users/addFeedbackMessage")
                    .setParameters(feedbackData.toJSON())
                    .setResponseHandler(new ResponseHandler() {

                        @Override
                        public void onSuccess(String action, JSONObject result) {
                            UserInvitationCodeData uic = new UserInvitationCodeData();
                            try {
                                uic.fromJSON(result);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            // The value passed is the constant true; nothing in the parsed reply
                            // changes it.
                            cb.onSuccess(true);
                        }

                        @Override
                        public void onFailure(String action, _ErrorInfo error) {
                            // The server's _ErrorInfo is not passed on; the caller sees only a
                            // default Error.
                            cb.onFailure(false, new _BusinessCallback.Error());
                        }
                    }).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
