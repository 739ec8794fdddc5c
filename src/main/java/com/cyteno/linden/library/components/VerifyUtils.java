/*
 * Static helpers for login state, the debuggable flag, package-install lookup, WeChat feature
 * switches read from Y.Store, password-field visibility and default strings. Each specific WeChat
 * switch first requires "wechat_flag" to parse to 1, then applies its own stored key the same way.
 */
package com.cyteno.linden.library.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputType;

import com.cyteno.linden.R;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;

public class VerifyUtils {

    public static boolean isLogin() {
        return Y.Auth.isLoggedIn();
    }

    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Bitwise test of the debuggable flag; any exception falls through to the false below.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return false;
    }

    public static boolean isShowWechatAndWeibo() {
        return LanguageUtils.languageInLocale().equals("") || LanguageUtils.languageInLocale().equals("");
    }

    public static boolean checkInstallState(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pakInfo = null;
        try {
            // Flags 0 asks for no extra details; a missing package throws NameNotFoundException,
            // leaving pakInfo null so the result is false.
            pakInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pakInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 控制微信是否可用
     * @return wechat_flag 存在且等于1展示微信入口
     */
    public static boolean isShowWechat() {
        String flag = Y.Store.load("wechat_flag", "");
        return Converter.stringToInt(flag)==1;
    }

    /**
     * 是否显示微信分享
     * @return wechat_share 存在且等于1 展示批量分享图片到朋友圈
     */
    public static boolean isShowWechatShare(){
        // Checked first, so a stored share value of 1 has no effect while wechat_flag is off.
        if(!isShowWechat()){
            return false;
        }
        String status = Y.Store.load("wechat_share", "");
        return Converter.stringToInt(status) == 1;
    }

    /**
     * 是否显示微信公众号 关注
     */
    public static boolean isShowWechatFollow(){

        if(!isShowWechat()){
            return false;
        }

        String status = Y.Store.load("wechat_account_follow_yami", "");
        return Converter.stringToInt(status) == 1;
    }

    /**
     * 是否显示微信公众号 一键关注
     */
    public static boolean isShowWechatFoYami(){
        if(!isShowWechat()){
            return false;
        }
        String status = Y.Store.load("wechat_account_fo_follow_yami", "");
        return Converter.stringToInt(status) == 1;
    }

    /**
     * For show true the label gets sign_in_show and the text is masked; for false it gets
     * sign_in_hide and the text is visible. The negated flag is returned for the caller's next
     * tap, e.g. true masks the field and returns false.
     */
    public static boolean pwdShowOrNot(boolean show, BaseTextView showTv, BaseEditText pwdEt) {
        if (show) {
            showTv.setText(UiUtils.getString(R.string.sign_in_show));
            pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            showTv.setText(UiUtils.getString(R.string.sign_in_hide));
            pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        show = !show;
        return show;
    }

    public static String setDefaultString(String string, String defaultStr) {
        // Whatever Validator.stringIsEmpty treats as empty is replaced by defaultStr; anything
        // else is returned unchanged.
        if (Validator.stringIsEmpty(string)) {
            return defaultStr;
        } else {
            return string;
        }
    }
}
