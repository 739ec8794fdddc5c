/*
 * Starts a third-party sign-in screen for one of four account providers, then binds the returned
 * account to the current user and answers a Flutter method call. link picks the screen from the
 * channel string and launches it for a result with the caller's request code. It tags the intent
 * with a per-provider "type" extra and logs a binding event. The host activity must pass its
 * onActivityResult arguments and the pending MethodChannel.Result to onActivityResult, which hands
 * the returned user to bindAndLogin. The Flutter result is answered either with null or with a map
 * holding a "success" flag.
 */
package com.cyteno.flutter.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.profile.ProfileInteractor;
import com.cyteno.yamiapp.account.profile.bean._User;
import com.cyteno.yamiapp.common.platform.facebook.MyFacebookActivity;
import com.cyteno.yamiapp.common.platform.google.MyGoogleActivity;
import com.cyteno.yamiapp.common.platform.sinawb.WeiBoActivity;
import com.cyteno.yamiapp.common.platform.wechat.MyWechatActivity;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定三方账号
 * @ClassName: FlutterLinkThirdAccountManager
 */
public class FlutterLinkThirdAccountManager {

    /**
     * These values travel as the "type" extra to the sign-in screen and are read back from the
     * result intent; the request code given to startActivityForResult is the caller's own, not one
     * of these.
     */
    private static final int REQUEST_FROM_WEIBO = 6;
    private static final int REQUEST_FROM_FACEBOOK = 7;
    private static final int REQUEST_FROM_WECHAT = 8;
    private static final int REQUEST_FROM_GOOGLE = 9;

    /**
     * Channel names are matched exactly and case-sensitively, so "wechat" or "Facebook" fall to
     * the default branch and return false. A null context returns false before the switch. True
     * only means a known channel was handled: for "weChat" it is returned even when WeChat is not
     * installed and no screen is launched.
     */
    public static boolean link(@NonNull Context context, @NonNull int requestCode, @NonNull String channel) {
        Activity activity = (Activity) context;
        if (activity == null) {
            return false;
        }
        switch (channel) {
            case "facebook":
                linkFacebook(activity, requestCode);
                return true;
            case "google":
                linkGoogle(activity, requestCode);
                return true;
            case "weChat":
                linkWeChat(activity, requestCode);
                return true;
            case "weibo":
                linkWeibo(activity, requestCode);
                return true;
            default:
                break;
        }
        return false;
    }

    private static void linkWeibo(@NonNull Activity context, @NonNull int requestCode) {
        Intent in = new Intent(context, WeiBoActivity.class);
        in.putExtra("type", REQUEST_FROM_WEIBO);
        context.startActivityForResult(in, requestCode);
        MixpanelCollectUtils.getInstance(context).collectCommonOneParamsEvent("event_account.binding", "channel", "weibo");
    }

    private static void linkGoogle(@NonNull Activity context, @NonNull int requestCode) {
        Intent in = new Intent(context, MyGoogleActivity.class);
        in.putExtra("type", REQUEST_FROM_GOOGLE);
        context.startActivityForResult(in, requestCode);
        MixpanelCollectUtils.getInstance(context).collectCommonOneParamsEvent("event_account.binding", "channel", "google");
    }

    private static void linkFacebook(@NonNull Activity context, @NonNull int requestCode) {
        Intent in = new Intent(context, MyFacebookActivity.class);
        in.putExtra("type", REQUEST_FROM_FACEBOOK);
        context.startActivityForResult(in, requestCode);
        MixpanelCollectUtils.getInstance(context).collectCommonOneParamsEvent("event_account.binding", "channel", "facebook");
    }

    private static void linkWeChat(@NonNull Activity context, @NonNull int requestCode) {
        // When WeChat is missing, a toast is shown and the method returns before launching or
        // logging, so no activity result follows for this request.
        if (!Validator.isWeixinAvilible(context)) {
            AFToastView.showToast(UiUtils.getContext(), context.getResources().getString(R.string.do_not_have_wechat));
            return;
        }
        Intent in = new Intent(context, MyWechatActivity.class);
        in.putExtra("type", REQUEST_FROM_WECHAT);
        context.startActivityForResult(in, requestCode);
        MixpanelCollectUtils.getInstance(context).collectCommonOneParamsEvent("event_account.binding", "channel", "wechat");
    }

    /**
     * Only RESULT_OK leads to binding; any other result code answers Flutter with null.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, @NonNull MethodChannel.Result result, @NonNull Context context) {
        // data may be null, for example when the login screen is cancelled.
        int type = data != null ? data.getIntExtra("type", -1) : -1;
        switch (resultCode) {
            case Activity.RESULT_OK:
                // A missing "third_user_info" extra gives null here, which bindAndLogin answers
                // with null.
                _User user = data.getParcelableExtra("third_user_info");
                bindAndLogin(user, context, result, type);
                break;
            default:
                result.success(null);
                break;
        }
    }

    private static void bindAndLogin(_User user, @NonNull Context context, @NonNull MethodChannel.Result result, int type) {
        if (user == null) {
            result.success(null);
            return;
        }
        user.setSource_flag(3);
        // The context is passed as a LifecycleProvider only when it implements that interface;
        // otherwise null is passed to doThirdBinding.
        LifecycleProvider provider = null;
        if (context instanceof LifecycleProvider) {
            provider = (LifecycleProvider) context;
        }
        ProfileInteractor.getInstance().doThirdBinding(user, provider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean aBoolean) {
                // Flutter receives {"success": true} or {"success": false} from the binding's
                // boolean; the success toast follows the reply and appears only for true.
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("success", aBoolean);
                result.success(resultMap);
                if (aBoolean) {
                    AFToastView.make(true, context.getString(R.string.bind_success));
                }
            }

            @Override
            public void handleFailure(String failureMsg) {
                // A failure reply carries only {"success": false}; failureMsg is not forwarded to
                // Flutter and no toast is shown.
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("success", false);
                result.success(resultMap);
            }
        });

    }

}
