/*
 * Gathers the app's screen jumps as static helpers, each building one navigation request and
 * firing it right away. Most go through ARouter paths with extras. The web-page route
 * "/activity/WebContentActivity" is shared by several helpers that differ only in URL and menu
 * flags. A few start activities directly with Intents or open mail apps, the store or another app
 * by scheme. The class holds no fields; skipToSignIn(Activity) keeps a timestamp under
 * "lastlunchTime" to drop repeated taps, and skipToLiveChat needs its Context to be an Activity.
 */
package com.cyteno.yamiapp.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.flutter.share.ShareFlagUtils;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.ForgetPasswordActivity;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.setting.CustomerHelpPop;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.setting.livechat.CustomerChatActivity;
import com.cyteno.yamiapp.setting.livechat.floatview.EnFloatingView;
import com.cyteno.yamiapp.setting.livechat.floatview.FloatingView;

/**
 * 统一的跳页
 */

public class SkipUitils {


    /**
     * Opens the sign-in screen with no result expected; use the Activity overload when the caller
     * needs the result in onActivityResult.
     */
    public static void skipToSignIn() {
        ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
    }

    /**
     * 为了防止快速点击针对含sp，接收返回参数，onActivityResult进行处理的
     */
    public static void skipToSignIn(Activity context) {
        // Reads the time of the last accepted launch; the default 0 means none was recorded, which
        // always lets this call through.
        long quickLaunchTime = Y.Store.load("lastlunchTime", 0L);
        long currentTime = System.currentTimeMillis();
        long differ = currentTime - quickLaunchTime;
        boolean toLunch;
        // Taps within 2000 ms of the last launch are dropped. Example: last launch at 10000 ms and
        // now 11500 ms gives differ 1500, so nothing opens; at 12001 ms differ is 2001 and the
        // screen opens.
        if (quickLaunchTime == 0) {
            toLunch = true;
        } else {
            if (differ <= 2000) {
                toLunch = false;
            } else {
                toLunch = true;
            }
        }
        if (toLunch) {
            // The timestamp is saved before navigating, so a second tap arriving during the
            // transition already falls inside the window.
            Y.Store.save("lastlunchTime", System.currentTimeMillis());
            // Request code 272 is the value the caller's onActivityResult must check to receive
            // the sign-in result.
            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation(context, 272);
        }
    }

    /**
     * is_regist is sent as the int 1 or 0, not as a boolean, so the target must read it as an int.
     */
    public static void skipToSignIn(boolean isRegist) {
        ARouter.getInstance().build("/center/flutter_account_sign_activity").withInt("is_regist", isRegist ? 1 : 0).navigation();
    }


    public static void leaveMsg(Context context) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle e-mail.
        emailIntent.setType("message/rfc822");
        // The recipient is the stored help_email value, with the built-in address used when none
        // is stored.
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[]{Y.Store.load("help_email", "help@support.example")});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Acme Shop");
        emailIntent
                .putExtra(Intent.EXTRA_TEXT, "Dear customer service,\nI have a question comment for you");
        try {
            // With no mail app installed, a toast is shown and the exception is then rethrown
            // unchecked, so the caller still sees the failure.
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            AFToastView.make(false, "There are no email clients installed.");
            throw new RuntimeException(ex);
        }
    }


    /**
     * 发送邮件
     */
    public static void sendEmail(Context context, String email) {
        // An address that is null, or that Validator.stringIsEmpty rejects, returns without
        // opening anything.
        if (email == null || Validator.stringIsEmpty(email)) {
            return;
        }
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
        try {
            // Same failure handling as leaveMsg: a toast, then an unchecked rethrow.
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            AFToastView.make(false, "There are no email clients installed.");
            throw new RuntimeException(ex);
        }
    }


    public static void skipToBindPhone(String from) {
        ARouter.getInstance().build("/bind/phone").withString("from", from).navigation();
    }

    /**
     * 客服帮助弹窗
     */
    public static void skipToCustomerServicePop(Context context, ChatRelateInfoBean chatRelateInfoBean) {

        // Only shows the help popup over the current screen; no navigation happens here.
        new CustomerHelpPop(context, chatRelateInfoBean).showPop();
    }

    /**
     * Both skipToDetail overloads open the same route with is_pin false; context is not used,
     * since navigation() is called without it.
     */
    public static void skipToDetail(Context context, long goodId) {
        ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", goodId).withBoolean("is_pin", false).navigation();

    }

    /** Product page of one item (item_number picks the variant). */
    public static void skipToDetail(Context context, long goodId, String itemNumber) {
        // Same route and extras as the two-argument overload, plus the item_number string.
        ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", goodId).withString("item_number", itemNumber)
                .withBoolean("is_pin", false).navigation();
    }

    /** The customer service page (phone, message, e-mail, live chat, FAQ). */
    public static void skipToCustomerService(Context context) {
        Intent intent = new Intent(context, com.cyteno.yamiapp.setting.CustomerServiceActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws; an Activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 验证邮箱
     */
    public static void skipToEmailVerify(String status, boolean isNeedToVerifyPhone) {
        // The user_email extra comes from Y.Auth.getUserData() at call time, so that call must
        // return non-null data or this line throws.
        ARouter.getInstance().build("/center/profile-email").withString("from", status).withBoolean("needVerifyPhone", isNeedToVerifyPhone).withString("user_email", Y.Auth.getUserData().getEmail()).navigation();

    }

    public static void skipToEssayDetail(Context context, long postId) {
        ARouter.getInstance().build("/cn/share-detail.php").withLong("post_id", postId).navigation();
    }


    /**
     * 跳转到GOOGLE_PLAY
     */
    public static void skipToGooglePlay(Context context) {
        // The app's own package name selects its store listing.
        String pkName = context.getPackageName();
        try {
            // Tries the market: scheme first, which is handled by the store app.
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + pkName)));
        } catch (ActivityNotFoundException anfe) {
            // With no app for market: links, the same listing opens as a Play website URL in
            // whatever handles web links.
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + pkName)));
        }
    }

    public static void skipToLive(String url) {
        // With an empty url, live_play_back_flag is saved as false before the live info route
        // opens, so that screen reads the reset value.
        if (Validator.stringIsEmpty(url)) {
            Y.Store.save("live_play_back_flag", false);
            ARouter.getInstance().build("/live/info").navigation();
        } else {
            // Otherwise the url is resolved to a route by ArouterUtils.navigateToUrl; a null
            // postcard means nothing matched and the call does nothing.
            Postcard postcard = ArouterUtils.navigateToUrl(UiUtils.getContext(), url);
            if (postcard != null) {
                postcard.navigation();
            }
        }

    }

    /**
     * 跳转至聊天页面
     */
    public static void skipToLiveChat(Context context, ChatRelateInfoBean chatRelateInfoBean) {
        // The chat info is set on the shared FloatingView before the chat screen starts, and the
        // intent carries no extras; context must be an Activity, since it is cast below for the
        // slide-in transition.
        FloatingView.get().setChatRelateinfo(chatRelateInfoBean);
        context.startActivity(new Intent(context, CustomerChatActivity.class));
        EnFloatingView view = FloatingView.get().getView();
        // The floating view may not exist yet; when it does, its red icon is hidden on entering
        // chat.
        if (view != null) {
            view.setIconRedVisibility(View.GONE);
        }
        ((Activity) context).overridePendingTransition(R.anim.from_bottom_in, R.anim.alpha_out);
    }

    public static void skipToHelp(Context context) {
        // The FAQ page is the H5 service path from Y.Config with "/FAQ" appended.
        ARouter.getInstance().build("/activity/WebContentActivity").
                withString("content_url", Y.Config.getH5ServicePath() + "/FAQ")
                .navigation(context);
    }

    /**
     * Opens url in the web page screen with its title and share image; caller names the source
     * (e.g. "homeBanner"), showShare and showCart switch the share action and cart menu.
     */
    public static void skipWeb(Context context, String caller, String url, String image, String title, boolean showShare, boolean showCart) {
        // Unlike most helpers here, navigation is given the caller's context.
        ARouter.getInstance().build("/activity/WebContentActivity")
                .withString("content_url", url)
                .withString("image", image)
                .withString("title", title)
                .withString("caller", caller)
                .withBoolean("show_share_action", showShare)
                .withBoolean("show_cart_menu", showCart)
                .navigation(context);
    }

    /** The headlines list (/home/HeadLinesActivity). */
    public static void skipToHeadline(Context context) {
        ARouter.getInstance().build("/home/HeadLinesActivity").navigation(context);
    }

    public static void skipToPinList(Context context) {
        // The pin list is a web page under the H5 service path, shown with both the cart menu and
        // the share action turned off.
        String pinContentUrl = Y.Config.getH5ServicePath() + "/pin";
        ARouter.getInstance().build("/activity/WebContentActivity").
                withString("content_url", pinContentUrl)
                .withBoolean("show_cart_menu", false)
                .withBoolean("show_share_action", false)
                .navigation();
    }

    /***
     * 打开小红书
     */
    public static void skipToRedBook(Context context) {

        // The scheme is checked first so the view intent is only sent when some app can take it;
        // both branches log a click event that differs only in its last label.
        if (Validator.schemeValid(context, "xhsdiscover://home")) {
            SensorsDataUtils.getInstance(context).collectClick("share_xiaohongshu_guide", "share_xiaohongshu", "wake_up_xiaohongshu");
            Intent intent=new  Intent(Intent.ACTION_VIEW,Uri.parse("xhsdiscover://home"));
            context.startActivity(intent);
        } else {
            SensorsDataUtils.getInstance(context).collectClick("share_xiaohongshu_guide", "share_xiaohongshu", "not_install_xiaohongshu");
            // When no app handles the scheme, a toast with a close icon tells the user it is not
            // installed.
            new AFToastView(context, UiUtils.getString(context, R.string.you_have_not_installed),
                    R.mipmap.hud_white_close, 30).show();


        }
    }

    /***
     * 点击氛围去到指定的H5页面
     */
    public static void skipToRedBookGuide(Context context) {
        // The target URL comes from ShareFlagUtils.getShareDialogRedBookSkipLink(), read at call
        // time.
        ARouter.getInstance().build("/activity/WebContentActivity").
                withString("content_url", ShareFlagUtils.getShareDialogRedBookSkipLink())
                .withBoolean("show_cart_menu", false)
                .withBoolean("show_share_action", false)
                .navigation();
    }

    /**
     * Opens url in the web page screen without the cart menu and share action.
     */
    public static void skipToWebWithoutTopAction(String url) {
        ARouter.getInstance().build("/activity/WebContentActivity").
                withString("content_url", url)
                .withBoolean("show_cart_menu", false)
                .withBoolean("show_share_action", false)
                .navigation();
    }

    /**
     * Opens the forget-password screen for a result, with the email filled in; from names the
     * calling screen.
     */
    public static void skipForgetPwd(Activity activity, int requestCode, String from, String email) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("from", from);
        // The result comes back to activity.onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
