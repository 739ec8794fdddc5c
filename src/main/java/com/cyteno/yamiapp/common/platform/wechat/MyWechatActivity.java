package com.cyteno.yamiapp.common.platform.wechat;

import android.content.Intent;
import android.os.Bundle;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.yamiapp.account.profile.bean._User;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Signs in with WeChat: asks the WeChat app for an authorization code and hands it back to the
 * caller as a _User (platform id 1, code set) under "third_user_info". WeChat answers through
 * the app's wxapi.WXEntryActivity entry, which must lead back here (onNewIntent).
 */
public class MyWechatActivity extends AFActivity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;
    private boolean mRequestSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerApp must run before handleIntent and sendReq use the API.
        mWxApi = WXAPIFactory.createWXAPI(this, GlobalConstant.WX_APP_ID, true);
        mWxApi.registerApp(GlobalConstant.WX_APP_ID);
        // Started again by WeChat's answer: handle it instead of asking a second time.
        if (mWxApi.handleIntent(getIntent(), this)) {
            return;
        }
        if (!mWxApi.isWXAppInstalled()) {
            setResult(RESULT_CANCELED, null);
            finish();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for a code that lets the server read the user's profile.
        req.scope = "snsapi_userinfo";
        req.state = "cyteno_wechat_login";
        mRequestSent = mWxApi.sendReq(req);
        if (!mRequestSent) {
            setResult(RESULT_CANCELED, null);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so a later getIntent sees WeChat's answer rather than the original
        // start.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Refusal, cancel or any other response ends as RESULT_CANCELED; finish always follows, so
        // the activity never waits for a second answer.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            _User user = new _User();
            user.setCode(((SendAuth.Resp) baseResp).code);
            user.setPlatform_id(1);
            Intent data = new Intent();
            data.putExtra("third_user_info", user);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED, null);
        }
        finish();
    }
}
