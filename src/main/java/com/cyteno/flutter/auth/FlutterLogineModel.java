/*
 * Starts third-party sign-in screens for WeChat, Weibo, Google and Facebook from a shared
 * singleton, then routes their results either back to a waiting Flutter call or into the app's own
 * login. Callers first pass a context to getInstance, which replaces the static mContext on every
 * call; a xxLogin method keeps the Flutter result and starts the platform activity for result, and
 * the host activity must forward onActivityResult here. With a pending Flutter result, the
 * platform data is returned as a map; without one, afterThirdLogin signs in through AuthInteractor
 * and goes either to loginSuccess or to the bind-email screen, whose own result calls
 * loginSuccess. loginSuccess emits bus events, sets the Iterable identity, loads the user's server
 * language and restarts the main page.
 */
package com.cyteno.flutter.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.iterable.iterableapi.IterableApi;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.account.auth.AuthInteractor;
import com.cyteno.yamiapp.account.auth.BindEmailActivity;
import com.cyteno.yamiapp.account.profile.bean._User;
import com.cyteno.yamiapp.common.LoginInterceptor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.activity.WebContentActivity;
import com.cyteno.yamiapp.common.config.LanguageHelper;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.platform.facebook.MyFacebookActivity;
import com.cyteno.yamiapp.common.platform.google.MyGoogleActivity;
import com.cyteno.yamiapp.common.platform.sinawb.WeiBoActivity;
import com.cyteno.yamiapp.common.platform.wechat.MyWechatActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：APP登陆类
 */
public class FlutterLogineModel {
    //登陆注册类型
    public static final int LOGIN_TYPE_SIGN_IN = 0;
    public static final int LOGIN_TYPE_SIGN_UP = 1;
    public static final int LOGIN_TYPE_THIRD_SIGN_IN = 2;
    public static final int LOGIN_TYPE_DEFAULT = -1;

    //第三方登陆请求码
    public static final int REQUEST_CODE_AFTER_WEIBO = 33;
    /**
     * Each request code selects one branch of onActivityResult, so the values must stay distinct
     * from each other.
     */
    public static final int REQUEST_CODE_AFTER_WECHAT = 36;
    public static final int REQUEST_CODE_AFTER_GOOGLE = 555;
    public static final int REQUEST_CODE_AFTER_FACEBOOK = 556;
    //绑定邮箱
    public static final int REQUEST_CODE_TO_BIND_EMAIL = 557;


    /**
     * Created on the first showLoading and reused afterwards, so it stays tied to whichever
     * context was current at that first call.
     */
    private LoadingAlertDialog loadingAlertDialog;

    /**
     * Only read and written through its accessors, equals, hashCode and toString.
     */
    private HashMap<String, Object> collectMap = new HashMap<>();
    /**
     * Set by the xxLogin methods, and set back to null after one reply in onActivityResult, so one
     * Flutter call gets one answer.
     */
    private MethodChannel.Result flutterResult;//flutter监听
    private static FlutterLogineModel mInstance = null;
    /**
     * Static and replaced on every getInstance call. Activity launches, dialogs, toasts and
     * callbacks all use whatever context was set last.
     */
    private static Context mContext;
    /**
     * Set only through setCurrentContext, and read only by google() when the top activity is a
     * WebContentActivity.
     */
    private static Context currentContext;

    /**
     * mContext is overwritten even when the instance already exists, so the latest caller's
     * context is the one later launches use.
     */
    public static FlutterLogineModel getInstance(Context context) {
        mContext=context;
        if (mInstance == null) {
            synchronized (FlutterLogineModel.class) {
                mInstance = new FlutterLogineModel();
            }
        }
        return mInstance;
    }

    /**
     * With a non-Activity context nothing is launched and the Flutter call is answered with null
     * at once; otherwise the reply waits for onActivityResult.
     */
    public void googleLogin(MethodCall call, MethodChannel.Result result){

        if (mContext instanceof Activity) {
            this.flutterResult=result;
            google();
        }else{
            if(result!=null){
                result.success(null);
            }
        }
    }

    public void facebooLogin(MethodCall call, MethodChannel.Result result){
        if (mContext instanceof Activity) {
            this.flutterResult=result;
            facebook();
        }else{
            if(result!=null){
                result.success(null);
            }
        }
    }

    public void weiboLogin(MethodCall call, MethodChannel.Result result){
        if (mContext instanceof Activity) {
            this.flutterResult=result;
            weibo();
        }else{
            if(result!=null){
                result.success(null);
            }
        }
    }

    public void weChatLogin(MethodCall call, MethodChannel.Result result){
        if (mContext instanceof Activity) {
            // WeChat must also be installed; if it is not, a toast is shown and the call is
            // answered with null instead of launching.
            if (Validator.isWeixinAvilible(mContext)) {
                this.flutterResult=result;
                wechat();
            } else {
                AFToastView.showToast(mContext, mContext.getResources().getString(R.string.do_not_have_wechat));
                if(result!=null){
                    result.success(null);
                }
            }
        }else{
            if(result!=null){
                result.success(null);
            }
        }
    }

    /**
     * 跳转登录
     */
    public void goLogin() {
        // An empty uid means nobody is signed in, and only then is the sign-in route opened.
        if (Validator.stringIsEmpty(Y.Auth.getUserData().getUid())) {
            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
        }
    }

    /**
     * 跳转第三方登录平台
     */
    public void goLoginSocial(String channel){
        // Unlike the xxLogin methods, this does not set flutterResult, so the result normally goes
        // through afterThirdLogin; an unmatched channel does nothing, and a null channel makes the
        // String switch throw NullPointerException.
        if (mContext instanceof Activity) {
            if (Validator.stringIsEmpty(Y.Auth.getUserData().getUid())) {
                switch (channel) {
                    case "google":
                        google();
                        break;
                    case "weChat":
                        wechat();
                        break;
                    case "weibo":
                        weibo();
                        break;
                    case "facebook":
                        facebook();
                        break;
                }
            }

        }
    }


    //*****************露出去的处理第三方登陆回调的方法***********//
    /**
     * <p>
     * 第三方登陆之后的返回处理：
     * 1：APP登陆：绑定邮箱或者直接登陆
     * 2：flutter的回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A platform branch returns early only with RESULT_OK and a non-null "third_user_info"
        // user. Every other case falls through to the final block.
        switch (requestCode) {
            case REQUEST_CODE_AFTER_WEIBO:
                if (resultCode == Activity.RESULT_OK) {
                    _User userData = data.getParcelableExtra("third_user_info");
                    if (userData != null) {
                        if (flutterResult != null) {
                            // Weibo replies to Flutter with userID, accessToken and expirationDate
                            // taken from the returned user.
                            Map<String, Object> map = new HashMap<>();
                            map.put("userID", userData.getThird_uid());
                            map.put("accessToken", userData.getAccess_token());
                            map.put("expirationDate", userData.getExpires_in());
                            flutterResult.success(map);
                            flutterResult = null;
                        } else {
                            afterThirdLogin(userData, LoginChannel.WEIBO);
                        }
                        return;
                    }
                }
                break;
            case REQUEST_CODE_AFTER_WECHAT:
                if (resultCode == Activity.RESULT_OK) {
                    _User userData = data.getParcelableExtra("third_user_info");
                    if (userData != null) {
                        if (flutterResult != null) {
                            Map<String, Object> map = new HashMap<>();
                            // WeChat replies with only the code, with no user id or token.
                            map.put("code", userData.getCode());
                            flutterResult.success(map);
                            flutterResult = null;
                        } else {
                            afterThirdLogin(userData, LoginChannel.WECHAT);
                        }
                        return;
                    }
                }
                break;
            case REQUEST_CODE_AFTER_GOOGLE:
                if (resultCode == Activity.RESULT_OK) {
                    _User userData = data.getParcelableExtra("third_user_info");
                    if (userData != null) {
                        if (flutterResult != null) {
                            Map<String, Object> map = new HashMap<>();
                            // Google replies with the email and the code.
                            map.put("email", userData.getEmail());
                            map.put("code", userData.getCode());
                            flutterResult.success(map);
                            flutterResult = null;
                        } else {
                            afterThirdLogin(userData, LoginChannel.GOOGLE);
                        }
                        return;
                    }
                }
                break;
            case REQUEST_CODE_AFTER_FACEBOOK:
                if (resultCode == Activity.RESULT_OK) {
                    _User userData = data.getParcelableExtra("third_user_info");
                    if (userData != null) {
                        if (flutterResult != null) {
                            Map<String, Object> map = new HashMap<>();
                            // Facebook sends the same three values as Weibo, but the token key is
                            // tokenString instead of accessToken.
                            map.put("userID", userData.getThird_uid());
                            map.put("tokenString", userData.getAccess_token());
                            map.put("expirationDate", userData.getExpires_in());
                            flutterResult.success(map);
                            flutterResult = null;
                        } else {
                            afterThirdLogin(userData, LoginChannel.FACEBOOK);
                        }
                        return;
                    }
                }
                break;
            // Returning from the bind-email screen with RESULT_OK completes the login; this case
            // then falls through to the null reply below.
            case REQUEST_CODE_TO_BIND_EMAIL:
                if (resultCode == Activity.RESULT_OK) {
                    loginSuccess();
                }
                break;
            default:
                break;

        }
        // Cancelled results, a missing user, the bind-email result and unknown codes all answer a
        // still-pending Flutter call with null, so the Dart side's call completes.
        if (flutterResult != null) {
            flutterResult.success(null);
            flutterResult = null;
        }

    }


    /**
     * 第三方登录后续操作
     */
    private void afterThirdLogin(_User userData, LoginChannel thirdLoginPlatform) {
        // The loading dialog stays up while the server call runs. A status of 1 completes the
        // login; any other status sends the user to bind an email for that platform; on failure
        // the server message is shown as a toast.
        showLoading();
        AuthInteractor.getInstance().thirdLogin(userData, true, null, new BusinessCallback<_User>() {
            @Override
            public void handleSuccess(_User response) {
                hideLoading();
                if (response.getStatus() == 1) {
                    loginSuccess();
                } else {
                    bindEmail(response, thirdLoginPlatform);
                }
            }

            @Override
            public void handleFailure(String errorMessage) {
                hideLoading();
                AFToastView.showToast(getContext(), errorMessage);
            }
        });
    }

    /**
     * 跳转第三方登录
     */
    private void wechat() {
        // The cast needs mContext to be an Activity; the public entry points check this before
        // calling.
        Intent intent = new Intent(mContext, MyWechatActivity.class);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_AFTER_WECHAT);
    }

    private void weibo() {
        Intent intent = new Intent(mContext, WeiBoActivity.class);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_AFTER_WEIBO);
    }

    private void google() {
        // If the top activity in the app's list is a WebContentActivity, mContext is swapped for
        // currentContext before launching. The swap stays in effect for later calls because
        // mContext is static.
        List<Activity> activities = YMApp.getActivitys();
        //判断上一个顶层activity是哪个
        if (activities.size() > 0) {
            Activity activity = activities.get(activities.size() - 1);
            if (activity instanceof WebContentActivity) {
                mContext = currentContext;
            }
        }
        Intent intent = new Intent(mContext, MyGoogleActivity.class);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_AFTER_GOOGLE);
    }

    private void facebook() {
        Intent intent = new Intent(mContext, MyFacebookActivity.class);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_AFTER_FACEBOOK);
    }

    /**
     * 跳转绑定邮箱
     */
    private void bindEmail(_User userData, LoginChannel channel) {
        // Without an Activity the bind-email screen cannot be started for result, so the call does
        // nothing.
        if (!(mContext instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(mContext, BindEmailActivity.class);
        intent.putExtra("third_user_info", userData);
        // The platform goes along as the enum's lowercase string, for example "google" for GOOGLE.
        intent.putExtra("third_platform", channel.getValue());
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_TO_BIND_EMAIL);
    }

    /*
     *********************处理登陆回调成功的方法**************************
     * */
    public void loginSuccess() {
        // Tells listeners that the token changed and that the current zips should update, then
        // marks the login interceptor as logged in.
        Y.Bus.emit(new IAuth.Event(IAuth.EventType.TOKEN_CHANGED, IAuth.ErrorCause.NONE, null));
        Y.Bus.emit(new UpdateCurrentZipsEvent("update_current_zips"));
        LoginInterceptor.getInstance().isLogin(true);
        // When Validator.isLogin is true, the email is checked on the server before choosing the
        // Iterable identity; otherwise the uid is used directly.
        if (Validator.isLogin()) {
            inititerableEmail();
        } else {
            IterableApi.getInstance().setUserId(Y.Auth.getUserData().getUid());
        }

        // 登陆之后更新用户当前语言
        showLoading();
        // On success the returned language is applied as the locale and the main page is
        // restarted; on failure only the dialog is hidden and no page change happens.
        LanguageHelper.getInstance().getUserServiceLanguage(mContext, null, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String response) {
                hideLoading();
                LanguageUtils.setLocale(getContext(), LanguageUtils.getlanguageWithI18n(response));
                if (getContext() instanceof Activity) {
                    Intent intent = new Intent(getContext(), FlutterMainPageActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the existing activities, so the
                    // main page starts as the only one and is built under the new locale.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ((Activity) getContext()).startActivity(intent);
                }
            }

            @Override
            public void handleFailure(String errorMessage) {
                hideLoading();
            }
        });

    }


    private void inititerableEmail() {
        String email = Y.Auth.getUserData().getEmail();
        // A true answer sets the Iterable identity to the email and false sets it to the uid; a
        // failure leaves the Iterable identity unchanged.
        SystemConfigInteractor.getInstance().emailValidator(email, null, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean response) {
                if (response) {
                    IterableApi.getInstance().setEmail(Y.Auth.getUserData().getEmail());
                } else {
                    IterableApi.getInstance().setUserId(Y.Auth.getUserData().getUid());
                }
            }

            @Override
            public void handleFailure(String errorMessage) {

            }
        });
    }


    /**
     * Does nothing for a non-Activity, finishing or destroyed context. Exceptions from showing the
     * dialog are logged rather than thrown.
     */
    public void showLoading() {
        if (isUnValidContext()) {
            return;
        }
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        try{
            loadingAlertDialog.showProgess("");
        }catch (Exception e){
            Y.Log.d("loadingAlertDialog showLoading 异常"+ e.toString());
        }

    }

    public void hideLoading() {
        if (isUnValidContext()) {
            return;
        }
        // Only hides a dialog that exists and is currently showing; exceptions from hiding are
        // logged.
        if (loadingAlertDialog != null && loadingAlertDialog.isShowing()) {
            try{
                loadingAlertDialog.hide();
            }catch (Exception e){
                Y.Log.d("loadingAlertDialog  hideLoading 异常"+ e.toString());
            }

        }
    }

    /**
     * True when mContext is not an Activity, or when the activity is finishing or already
     * destroyed.
     */
    private boolean isUnValidContext() {
        if (!(mContext instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) mContext;
        if (activity.isFinishing()) {
            return true;
        }

        if (activity.isDestroyed()) {
            return true;
        }
        return false;

    }


    /**
     * Callbacks read the context through this at the moment they run, so they see the context set
     * most recently, which may differ from the one current when the request started.
     */
    static Context getContext() {
        return mContext;
    }


    public void setCollectMap(HashMap<String, Object> collectMap) {
        this.collectMap = collectMap;
    }

    public void setFlutterResult(MethodChannel.Result flutterResult) {
        this.flutterResult = flutterResult;
    }

    public void setLoadingAlertDialog(LoadingAlertDialog loadingAlertDialog) {
        this.loadingAlertDialog = loadingAlertDialog;
    }

    /**
     * Lets other classes in this package reach the private bindEmail of a given instance.
     */
    static void launchBindEmail(FlutterLogineModel flutterLogineModel,_User userData, LoginChannel channel) {
        flutterLogineModel.bindEmail(userData,channel);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FlutterLogineModel;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FlutterLogineModel)) return false;
        final FlutterLogineModel other = (FlutterLogineModel) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$loadingAlertDialog = this.getLoadingAlertDialog();
        final Object other$loadingAlertDialog = other.getLoadingAlertDialog();
        if (this$loadingAlertDialog == null ? other$loadingAlertDialog != null : !this$loadingAlertDialog.equals(other$loadingAlertDialog))
            return false;
        final Object this$collectMap = this.getCollectMap();
        final Object other$collectMap = other.getCollectMap();
        if (this$collectMap == null ? other$collectMap != null : !this$collectMap.equals(other$collectMap))
            return false;
        final Object this$flutterResult = this.getFlutterResult();
        final Object other$flutterResult = other.getFlutterResult();
        if (this$flutterResult == null ? other$flutterResult != null : !this$flutterResult.equals(other$flutterResult))
            return false;
        return true;
    }

    public LoadingAlertDialog getLoadingAlertDialog() {
        return this.loadingAlertDialog;
    }

    public HashMap<String, Object> getCollectMap() {
        return this.collectMap;
    }

    public MethodChannel.Result getFlutterResult() {
        return this.flutterResult;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as equals' fields, result * 59 plus each hash, with 43 for null.
        int result = 1;
        final Object $loadingAlertDialog = this.getLoadingAlertDialog();
        result = result * 59 + ($loadingAlertDialog == null ? 43 : $loadingAlertDialog.hashCode());
        final Object $collectMap = this.getCollectMap();
        result = result * 59 + ($collectMap == null ? 43 : $collectMap.hashCode());
        final Object $flutterResult = this.getFlutterResult();
        result = result * 59 + ($flutterResult == null ? 43 : $flutterResult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FlutterLogineModel(loadingAlertDialog=" + this.getLoadingAlertDialog() + ", collectMap=" + this.getCollectMap() + ", flutterResult=" + this.getFlutterResult() + ")";
    }

    /**
     * Static like mContext, so the value is shared by every caller until it is replaced.
     */
    public void setCurrentContext(Context context){
        currentContext=context;
    }

}
