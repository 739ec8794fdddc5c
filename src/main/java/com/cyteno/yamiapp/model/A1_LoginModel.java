/*
 * Signs users in, registers them, signs them out and requests password resets against the REST
 * service, keeping the signed-in user's session fields in the "userInfo" shared preferences. Login
 * and register build a UserSignInRequest carrying the current session token and send it as a json
 * parameter while a progress dialog shows. On success they store the returned session both in
 * _Session and in preferences. Logout runs a one-off client whose response handler removes those
 * stored keys, calls SecurityTokenModel for a new token and resets the saved shipping and checkout
 * addresses. Password reset uses the request builder and reports through a _BusinessCallback,
 * without touching preferences.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;
import android.util.Log;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.BrireNo.View.AFProgressDialog;
import com.BrireNo.View.AFToastView;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.protocol.UserPasswordOPForgetData;
import com.cyteno.yamiapp.protocol.UserSignInData;
import com.cyteno.yamiapp.protocol.UserSignInRequest;
import com.cyteno.yamiapp.protocol.UserSignInResponse;
import com.cyteno.yamiapp.protocol.UserSignOutData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol._User;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;
import com.cyteno.linden.library.components.SharePreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class A1_LoginModel extends AFRestfulWebServiceClient {

    /**
     * Kept so the inner clients, toasts and dialogs created by the request methods can all use the
     * same context.
     */
    private Context mContext;

    public A1_LoginModel(Context 	contextOne) {

        super(contextOne);
        // mSP and mSPEditor are inherited fields; the editor is created once here and reused by
        // every callback that writes and commits session keys.
        mSP = contextOne.getSharedPreferences("userInfo", contextOne.MODE_PRIVATE);
        mSPEditor = mSP.edit();
        this.mContext = contextOne;

    }

    @Override
    public void onServiceResponse() {

    }

    @Override
    public void doServiceRequest() {

    }
    public void logout(){
        // A separate anonymous client is built for each logout, so its request, response and data
        // fields leave this model's state alone; it is started at once with doServiceRequest and
        // not kept.
        new AFRestfulWebServiceClient(mContext){
            UserSignOutData mData = new UserSignOutData();
            __AFServiceRequest<UserSignOutData> mRequest;
            __AFServiceResponse<UserSignOutData> mResponse;
            @Override
            public void doServiceRequest() {
                mRequest = new __AFServiceRequest<UserSignOutData>();
                AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {

                    @Override
                    public void callback(String url, JSONObject jo, AjaxStatus status) {

                        // A null body, or a JSONException from fromJSON, ends the callback without
                        // calling onServiceResponse, so the stored session keys stay in place.
                        if(jo != null){

                            try {
                                mResponse = new __AFServiceResponse<UserSignOutData>();
                                mResponse.setData(mData);
                                mResponse.fromJSON(jo);
                                // onMessageResponse runs only when the server reports success, but
                                // onServiceResponse runs for any response that parses, so local
                                // sign-out happens even when the server rejects the logout.
                                if(mResponse.getErrorInfo().isSucceed() == true){

                                    mData = mResponse.getData();
                                    onMessageResponse(url, jo, status);

                                }
                                onServiceResponse();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                };

                // The request carries an empty UserSignOutData plus the current unique session
                // token, turned into parameters of the /users/logout URL.
                mRequest.setReqData(mData);

                String strToken=_Session.getUniqueToken();
                mRequest.setToken(strToken);
                String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/users/logout");
                cbTask.url(strURLFull).type(JSONObject.class);
                mAQ.ajax(cbTask);
            }

            @Override
            public void onServiceResponse() {

                // Writes through the outer model's editor; the keys cleared are those saved by
                // login and register plus email and the other profile entries.
                if (A1_LoginModel.this.mSPEditor != null) {
                    A1_LoginModel.this.mSPEditor.remove("uid");
                    A1_LoginModel.this.mSPEditor.remove("sid");
                    A1_LoginModel.this.mSPEditor.remove("token");
                    A1_LoginModel.this.mSPEditor.remove("name");
                    A1_LoginModel.this.mSPEditor.remove("email");
                    //profile
                    A1_LoginModel.this.mSPEditor.remove("profile.uid");
                    A1_LoginModel.this.mSPEditor.remove("profile.name");
                    A1_LoginModel.this.mSPEditor.remove("profile.points");
                    A1_LoginModel.this.mSPEditor.remove("profile.avatar");
                    A1_LoginModel.this.mSPEditor.remove("profile.ZipForDistrict");
                    // commit writes synchronously, so the old keys are gone before a new token is
                    // requested below.
                    A1_LoginModel.this.mSPEditor.commit();

                    // After clearing, a new token request is made, the saved shipping address id
                    // is reset to 0 and the checkout address to an empty string.
                    SecurityTokenModel securityTokenModel=new SecurityTokenModel(mContext);
                    securityTokenModel.requestTokenFromServerAndSaveToLocal();
                    SharePreferenceUtils.putLong(mContext, "current_shipping_address",0l);
                    SharePreferenceUtils.putString(mContext, "checkout_address","");

                }

            }


        }.doServiceRequest();

    }


    /**
     * Same token, json parameter and progress-dialog steps as login, sent to /users/register, but
     * the body is parsed before the success check, profile.uid and profile.name are also saved,
     * and a failure shows the server's first message rather than a fixed string.
     */
    public void register(String strName, String strPwd) {

        UserSignInRequest requestUserSignin = new UserSignInRequest();

        AFCallback<JSONObject> cb = new AFCallback<JSONObject>() {

            @Override
            public void callback(String strURL, JSONObject joResponse, AjaxStatus asResponseStatus) {

                // The base-class callback is handled first; success is then judged by the
                // inherited statusResponse, not by the parsed response object.
                A1_LoginModel.this.callback(strURL, joResponse, asResponseStatus);

                try {

                    if (joResponse != null) {

                        UserSignInResponse responseUserSignIn = new UserSignInResponse();

                        responseUserSignIn.fromJSON(joResponse);

                        if (statusResponse.isSucceed()) {

                            UserSignInData dataOne = responseUserSignIn.getData();

                            _Session sessionOne = dataOne.getSession();

                            // The session goes to _Session.setUniqueSession, the same class the
                            // request methods read their token from with getUniqueToken.
                            _Session.setUniqueSession(sessionOne);

                            _User userOne = dataOne.getUser();

                            mSPEditor.putString("uid", sessionOne.uid);
                            mSPEditor.putString("sid", sessionOne.sid);
                            mSPEditor.putString("token", sessionOne.token);
                            mSPEditor.putString("name", userOne.name);
                            mSPEditor.putString("profile.uid", sessionOne.uid);
                            mSPEditor.putString("profile.name", userOne.name);
                            // One commit covers all six keys.
                            mSPEditor.commit();

                        } else {

                            AFToastView toastViewMessage = new AFToastView(mContext, statusResponse.getResString(0));
                            toastViewMessage.show();
                        }

                        // Runs for both outcomes whenever a JSON body came back; a null body skips
                        // every step, including the toast.
                        onMessageResponse(strURL, joResponse, asResponseStatus);
                    }
                } catch (JSONException e) {
                    // A JSONException from fromJSON skips both the storing and onMessageResponse.
                    e.printStackTrace();
                }

            }
        };


        // The current token is sent along with the credentials; the whole request object is
        // serialised to one string under the key json.
        String strToken = _Session.getUniqueToken();
        requestUserSignin.token = strToken;

        requestUserSignin.email = strName;
        requestUserSignin.pwd = strPwd;

        Map<String, String> mapParams = new HashMap<String, String>();

        try {
            // If serialisation throws, the error is only printed and the request still goes out,
            // without the json parameter.
            mapParams.put("json", requestUserSignin.toJSON().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String strURLFull = AFUtility.getFullRestfulRequestURI(mapParams, "/users/register");

        cb.url(strURLFull).type(JSONObject.class);

        AFProgressDialog dlgProgress = new AFProgressDialog(mContext, mContext.getResources().getString(R.string.hold_on));

        // AQuery shows the dialog, titled with the hold_on string, while this request runs.
        mAQ.progress(dlgProgress).ajax(cb);

    }


    /**
     * Sends email and password to /users/login, storing uid, sid, token and name on success and
     * showing a success or error toast either way.
     */
    public void login(String strName, String strPwd) {

        UserSignInRequest requestUserSignin = new UserSignInRequest();

        AFCallback<JSONObject> cb = new AFCallback<JSONObject>() {

            @Override
            public void callback(String strURL, JSONObject joResponse, AjaxStatus asResponseStatus) {

                A1_LoginModel.this.callback(strURL, joResponse, asResponseStatus);

                try {

                    if (joResponse != null) {

                        // Unlike register, the body is parsed only after statusResponse reports
                        // success, so a failed login never reads the response data.
                        if (statusResponse.isSucceed()) {

                            UserSignInResponse responseUserSignIn = new UserSignInResponse();

                            responseUserSignIn.fromJSON(joResponse);

                            UserSignInData dataOne = responseUserSignIn.getData();

                            _Session sessionOne = dataOne.getSession();

                            _Session.setUniqueSession(sessionOne);

                            _User userOne = dataOne.getUser();

                            // Only these four keys are saved; the profile.* entries that register
                            // writes are not set here.
                            mSPEditor.putString("uid", sessionOne.uid);
                            mSPEditor.putString("sid", sessionOne.sid);
                            mSPEditor.putString("token", sessionOne.token);
                            mSPEditor.putString("name", userOne.name);
                            mSPEditor.commit();
                            AFToastView toastViewMessage = new AFToastView(mContext, mContext.getResources().getString(R.string.login_success));
                            toastViewMessage.show();

                        } else {

                            // Every non-success result gets the same fixed error_paasword message,
                            // whatever the server returned.
                            Log.d("LgModel", "failed");
                            AFToastView toastViewMessage = new AFToastView(mContext, mContext.getResources().getString(R.string.error_paasword));
                            toastViewMessage.show();
                        }

                        onMessageResponse(strURL, joResponse, asResponseStatus);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };


        String strToken = _Session.getUniqueToken();
        requestUserSignin.token = strToken;

        requestUserSignin.email = strName;
        requestUserSignin.pwd = strPwd;

        Map<String, String> mapParams = new HashMap<String, String>();

        try {
            mapParams.put("json", requestUserSignin.toJSON().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String strURLFull = AFUtility.getFullRestfulRequestURI(mapParams, "/users/login");

        cb.url(strURLFull).type(JSONObject.class);

        AFProgressDialog dlgProgress = new AFProgressDialog(mContext, mContext.getResources().getString(R.string.hold_on));

        mAQ.progress(dlgProgress).ajax(cb);
    }

    /**
     * Sends {"email": email} to /users/forgetPassword through the request builder and reports only
     * to cb; nothing is written to preferences.
     */
    public void resetPwd(String email, final _BusinessCallback<UserPasswordOPForgetData> cb){
        JSONObject params = new JSONObject();


        try {
            params.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new AFRestfulWebServiceClient.RequestBuilder()
                .setEndpoint("/users/forgetPassword")
                .setParameters(params)
                .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

                    @Override
                    public void onSuccess(String url, JSONObject data) {

                        UserPasswordOPForgetData items = new UserPasswordOPForgetData();

                        try {
                            // A parse error is only printed; cb.onSuccess still receives the
                            // object, filled partly or not at all.
                            items.fromJSON(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        cb.onSuccess(items);
                    }

                    @Override
                    public void onFailure(String url, _ErrorInfo error) {
                        // The server's message is shown as a toast here, while cb gets an empty
                        // data object and a new Error that carry none of it.
                        String message = error.getMessage();
                        AFToastView.make(false, message);

                        cb.onFailure(new UserPasswordOPForgetData(), new _BusinessCallback.Error());
                    }

                }).execute();
    }

}
