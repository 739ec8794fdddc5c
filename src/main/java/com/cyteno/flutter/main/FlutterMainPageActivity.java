/*
 * Hosts the app's main Flutter page as a single fragment and routes incoming links into it.
 * onCreate picks the starting tab from intent extras, stored state and an A/B flag, and adds the
 * fragment. It then requests the language list, and that request's callback, on success or
 * failure, starts the config fetches in initConfig. Deep links, push bundles, splash extras and
 * promotions all pass through processLink, which hands a link to the fragment once its UI is
 * displayed and otherwise keeps only the latest one in pendingLinkUrl until onFlutterUiReady. A
 * static flag, set before restartMain, carries a pending language or notification dialog into the
 * next instance's onResume.
 */
package com.cyteno.flutter.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.flutter.account.SignThirdWays;
import com.cyteno.flutter.analytics.LanguageSwitchTracker;
import com.cyteno.flutter.auth.FlutterLogineModel;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.common.FlutterChannelCallback;
import com.cyteno.flutter.pay.stripe.GooglePayHelper;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.marketing.YMBAppsFlyerTracker;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.config.bean.LanguageModel;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.InviteInteractor;
import com.cyteno.yamiapp.account.payment.PaymentMethodInteractor;
import com.cyteno.yamiapp.account.personal.ChangeLanguagePopwindow;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.common.config.ConfigInteractor;
import com.cyteno.yamiapp.common.config.DeeplinkHelper;
import com.cyteno.yamiapp.common.config.LanguageHelper;
import com.cyteno.yamiapp.common.config.PermissionHelper;
import com.cyteno.yamiapp.common.eventbus.CurrentTabBarChangedEvent;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.home.flashsale.FlashSaleInteractor;
import com.cyteno.yamiapp.message.NewsInteractor;
import com.cyteno.yamiapp.share.ShareInteractor;

import io.flutter.embedding.android.FlutterFragment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/cn/MainPageActivity")
public class FlutterMainPageActivity extends AFActivity {
    /**
     * Upper bound on delayed retries in initUserTasks while no auth token exists; with one second
     * between retries, the last check runs about five seconds after the first.
     */
    private static final int MAX_USER_TASKS_RETRY = 5;

    /**
     * Filled by ARouter injection from the invite_code extra; onCreate may replace an empty value
     * with the stored friend invite code.
     */
    @Autowired
    public String invite_code;
    /**
     * Set by the language list callback: true when no list was stored yet for the current country,
     * which then makes that callback choose a locale.
     */
    public boolean isFirstInstall = false;
    /**
     * Injected from an int extra; initIntent may override it from a string extra, and onCreate
     * from the stored position or the new-product A/B flag.
     */
    @Autowired
    int tab; //default value is 0

    @Autowired
    public String track;

    /**
     * Container the Flutter fragment is added into; onCreate also posts setLanguage through it to
     * run later on the main thread.
     */
    @BindView(R.id.root_view)
    View rootView;

    /**
     * Latest link that arrived before the Flutter UI was displayed; onFlutterUiReady replays it
     * and then clears it.
     */
    private String pendingLinkUrl;
    private FlutterFragment flutterFragment;

    /**
     * Main-thread handler for the delayed tab broadcast and the user-task retries; onDestroy
     * removes both callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads tab when it runs, so a tab changed within the one-second delay is the one announced.
     */
    private Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new CurrentTabBarChangedEvent(tab));
        }
    };

    /**
     * Static so that it survives restartMain, which replaces this instance; the next instance
     * consumes it in onResume.
     */
    private static boolean pendingPermissionDialog;

    /**
     * Handles the intent's data URI in this order: URLs matching the Xhs promotion pattern, then
     * download promotions (passed to AppsFlyer only when they are a OneLink), then an external
     * login link for a signed-in user, which jumps straight to its returnUrl. Anything else goes
     * to DeeplinkHelper as push extras and as a URI.
     */
    private void handleDeepLink() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        Uri app_link_uri = intent.getData();
        String data = intent.getDataString();

        if (XhsPromotionLink.isXhsPromotionUrl(data)) {
            processXhsPromotion(app_link_uri.toString());
        } else if (isDownloadPromotion(app_link_uri)) {
            if (YMBAppsFlyerTracker.isOneLink(app_link_uri.toString())) {
                YMBAppsFlyerTracker.handleOneLink(app_link_uri.toString());
            }
        } else {
            // Example: a VIEW intent for .../account/login?returnUrl=/cart while logged in routes
            // /cart directly and skips DeeplinkHelper; without a returnUrl it falls through to the
            // generic handling.
            if (app_link_uri != null && app_link_uri.getPath() != null
                    && app_link_uri.getPath().contains("account/login")
                    && isExternalIntent(intent)
                    && Y.Auth.isLoggedIn()
            ) {
                String returnUrl = app_link_uri.getQueryParameter("returnUrl");
                if (returnUrl != null) {
                    processLink(returnUrl);
                    return;
                }
            }

            Bundle bundle = intent.getExtras();
            // Both helpers get processLink as their callback, so push and URI links share the
            // ready/pending path.
            DeeplinkHelper.getInstance().skipToPushBundle(this, bundle, this::processLink);
            DeeplinkHelper.getInstance().parseDeepLink(this, app_link_uri, this::processLink);
        }

    }

    /**
     * A missing URI is passed on as a null string instead of throwing.
     */
    private boolean isDownloadPromotion(Uri app_link_uri) {
        return DownloadPromotionLink.matches(app_link_uri == null ? null : app_link_uri.toString());
    }

    /**
     * Routes a link handed over in the splash_link_url extra, then removes the extra so that a
     * later call with the same intent, for example from onNewIntent, does not route it again.
     */
    private void handleSplashLink() {
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("splash_link_url")) return;
        
        String link = intent.getStringExtra("splash_link_url");
        if (!Validator.isEmpty(link)) {
            processLink(link);
            intent.removeExtra("splash_link_url");
        }
    }

    /**
     * Starts the background config and account fetches; it runs after the language list request
     * has finished, whether it succeeded or failed, and ends with initUserTasks, which needs a
     * token.
     */
    private void initConfig() {
        CartInteractor.getInstance().fetchCartQty(this);
        showInvitePop();


        ConfigInteractor.getInstance().getLiveNotice(this);

        ConfigInteractor.getInstance().getSystemConfig(this);
        SystemConfigInteractor.getInstance().getWechatFlag(this);
        ShareInteractor.getInstance().storeRedBookFlag();
        ShareInteractor.getInstance().storeConfig("comm_share_copywriting");

        UiUtils.getNavigationRealScreenHeight(this); //save the navigation buttom screen height

        InviteInteractor.getInstance().commonInviteConfig(); // 配置邀请注册信息

        PaymentMethodInteractor.getInstance().stripeConfig(this); // 支付码配置
        SignThirdWays.getInstance().fetch();
        ConfigInteractor.getInstance().fetchLoginForwardTxt(this);
        ConfigInteractor.getInstance().fetchLoginForwardGoogleSwitchApp(this);
        initUserTasks();
    }

    /**
     * True only for an ACTION_VIEW intent that carries a data URI.
     */
    private boolean isExternalIntent(Intent intent) {
        return Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null;
    }

    /**
     * Overrides tab from a string extra, using the injected value as the fallback, then schedules
     * the delayed tab broadcast and handles deep links.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            tab = Converter.stringToInteger(intent.getStringExtra("tab"), tab);
            handler.postDelayed(myRunnable, 1000);
        }
        handleDeepLink();
    }

    /**
     * Fetches the language list for a country, stores it under a per-country key and, on the first
     * stored list, sets the locale to the system language if the list supports it and to en
     * otherwise. Example: system language fr missing from the list on first install gives en.
     */
    private void initLanguagePopWindow(final String i18nCode) {

        SystemConfigInteractor.getInstance().getI18nConfig(i18nCode, this, new BusinessCallback<List<LanguageModel>>() {
            @Override
            public void handleSuccess(List<LanguageModel> list) {
                list = LanguageUtils.removeNotInLocalLanguage(list);
                String key = ConstantSet.languageList + "_" + i18nCode;
                // Checked before the save below; swapping the two lines would test the list just
                // written instead of the earlier state.
                isFirstInstall = Validator.stringIsEmpty(Y.Store.load(key, ""));
                Y.Store.save(key, GsonUtils.toJson(list));

                final String language = LanguageUtils.getSystemLanguage();
                final boolean match = LanguageUtils.containsLanguage(list,
                        LanguageUtils.getI18nWithLanguage(language));
                if (isFirstInstall) {
                    final String lang = match ? language : "en"; // default locale region is en
                    LanguageUtils.setLocale(mContext, lang);
                }
                runInitConfig(FlutterMainPageActivity.this);

            }

            @Override
            public void handleFailure(String s) {
                runInitConfig(FlutterMainPageActivity.this);
            }
        });

    }

    /**
     * Fetches and stores the language list of one other country ahead of time: ca preloads us, and
     * every other country, us included, preloads ca. Failures are ignored.
     */
    private void preloadLanguageList(String currentCountry) {
        final String countryCode = currentCountry.equals("ca") ? "us" : "ca";
        SystemConfigInteractor.getInstance().getI18nConfig(countryCode, this, new BusinessCallback<List<LanguageModel>>() {
            @Override
            public void handleSuccess(List<LanguageModel> list) {
                list = LanguageUtils.removeNotInLocalLanguage(list);
                String key = ConstantSet.languageList + "_" + countryCode;
                Y.Store.save(key, GsonUtils.toJson(list));
            }

            @Override
            public void handleFailure(String s) {
            }
        });
    }

    private int userTasksRetryCount = 0;

    /**
     * Requests the zipcode and user tag once a token exists; otherwise it re-posts itself one
     * second later, at most MAX_USER_TASKS_RETRY times. A success resets the counter, so a later
     * empty-token call gets a fresh retry budget.
     */
    private void initUserTasks() {
        String token = Y.Auth.getUserData().getToken();
        if (!Validator.isEmpty(token)) {
            userTasksRetryCount = 0;
            ChooseHouseInteractor.getInstance().getDefaultUserSetZipcode();
            ConfigInteractor.getInstance().getUserTag(this);
        } else if (userTasksRetryCount < MAX_USER_TASKS_RETRY) { // token is still empty: try again after a delay
            userTasksRetryCount++;
            if (initUserTasksRunnable == null) { // just new one instance, it is stable object
                initUserTasksRunnable = () -> this.initUserTasks();
            }
            handler.postDelayed(initUserTasksRunnable, 1000);
        }
    }

    private Runnable initUserTasksRunnable;

    /**
     * Relaunches this activity as the only one in a new task, then finishes this instance and
     * refreshes the flash sale banner info; the language flows call it after changing the locale.
     */
    private void restartMain(){
        Intent i = new Intent(this, FlutterMainPageActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(i);
        finish();
        FlashSaleInteractor.getInstance().mktQueryBannerInfo(null);
    }

    private LifecycleProvider lifecycleProvider;

    /**
     * Lets the language-list callbacks run initConfig on the given instance.
     */
    static void runInitConfig(FlutterMainPageActivity instance) {
        instance.initConfig();
    }

    /**
     * Puts nativeParams into the intent as a serializable extra under the same name.
     */
    public static void start(Context ctx, final ExtraMap nativeParams) {
        Intent intent = new Intent(ctx, FlutterMainPageActivity.class);
        intent.putExtra("nativeParams", nativeParams);
        ctx.startActivity(intent);
    }

    /**
     * Order matters: injection fills tab, invite_code and track before they are adjusted, and the
     * fragment is created with the final tab. The language fetch later triggers initConfig, which
     * needs the fragment for showInvitePop.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YMBAppsFlyerTracker.collectLauncherActivity(this); // collect homepage data

        setContentView(R.layout.activity_main_page);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            final boolean isChangeByUser = intent.getBooleanExtra("is_change_by_user", false),
                hasTabParam = intent.hasExtra("tab");
            // A relaunch after a user language change that has no explicit tab restores the last
            // saved tab position.
            if (!hasTabParam && isChangeByUser) {
                tab = (int) Y.Store.loadL("mainactivity_currentposition", 0L);
            }
        }
        // Uses an invite code saved across a restart and clears the flag so that it applies only
        // once.
        if (Validator.stringIsEmpty(invite_code) && Y.Store.loadb("invite_switch_restart", false)) {
            invite_code = Y.Store.load("friend_invite_code", "");
            Y.Store.saveb("invite_switch_restart", false);
        }

        StatusBarUtil.setBarDarkIcon(this, true);
        StatusBarUtil.setTransparentForImageView(this, null);

        //to get global context
        mContext = this;
        lifecycleProvider = this;

        // With no tab requested (0) and the V1 variant stored, the app starts on tab 2 instead.
        if (tab == 0 && "V1".equalsIgnoreCase(Y.Store.load("sp_new_product_ab", ""))) {
                tab = 2;
        }

        flutterFragment = FlutterMainPageFragment.newInstance(tab);
        getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.root_view, flutterFragment)
            .commit();

        // Announces the starting tab at once; initIntent sends it again one second later.
        EventBus.getDefault().post(new CurrentTabBarChangedEvent(tab));

        // Lowercased before it is used in the per-country storage keys and in the ca comparison.
        String currentCountry = Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry()).toLowerCase();
        initLanguagePopWindow(currentCountry);
        preloadLanguageList(currentCountry);
        initIntent();
        handleSplashLink();
        // Deferred through the view's message queue so it runs after onCreate returns; it may end
        // in restartMain.
        rootView.post(this::setLanguage);
        GooglePayHelper.initForReadyCheck(this); // stripe

    }

    /**
     * Set before restartMain or before opening the country/language screen, so that the next
     * resumed instance shows a dialog.
     */
    public static void setPendingPermissionDialog(boolean pending) {
        pendingPermissionDialog = pending;
    }

    /**
     * Skipped for a relaunch caused by a user language change; otherwise LanguageHelper applies
     * the language, with restartMain as its restart action.
     */
    private void setLanguage() {
        Intent intent = getIntent();
        boolean isChangeByUser = intent != null && intent.getBooleanExtra("is_change_by_user", false);
        if (isChangeByUser) {
            return;
        }

        LanguageHelper.getInstance().setLanguge(mContext, this, this::restartMain);
    }

    @Override
    public boolean isIgnoreAnalytics() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        LanguageHelper.getInstance().updateResources(this);
    }

    /**
     * Replays the link that processLink kept while the Flutter UI was not displayed, then clears
     * it so it runs only once.
     */
    public void onFlutterUiReady() {
        if (!Validator.isEmpty(pendingLinkUrl)) {
            //处理 链接
            processLink(pendingLinkUrl);
            pendingLinkUrl = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once per set flag. On the first attempt only, an en system language gets the
        // language popup, which shows the notification dialog itself if dismissed without a
        // change. Other languages, and every later resume, go straight to the notification dialog.
        if (pendingPermissionDialog) {
            pendingPermissionDialog = false;

            boolean hasAttempted = Y.Store.loadb("has_attempted_language_popup", false);

            if (!hasAttempted) {
                String currentLanguage = LanguageUtils.getSystemLanguage();
                if ("en".equals(currentLanguage)) {
                    Y.Store.saveb("has_attempted_language_popup", true);
                    showLanguagePopWindow();
                } else {
                    Y.Store.saveb("has_attempted_language_popup", true);
                    PermissionHelper.getInstance().showNotifyDialog(this);
                }
            } else {
                PermissionHelper.getInstance().showNotifyDialog(this);
            }
        }
    }

    /**
     * Removes the pending tab and retry callbacks so they do not run against a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MixpanelCollectUtils.getInstance(mContext).destoryWebView();
        handler.removeCallbacks(myRunnable);
        if (initUserTasksRunnable != null) {
            handler.removeCallbacks(initUserTasksRunnable);
        }
    }

    /**
     * On a token change, refreshes the cart count plus the zipcode and user tag, the same calls
     * initUserTasks makes once a token exists.
     */
    @Subscribe
    public void onUserStateChanged(IAuth.Event ev) {
        if (ev.getType() == IAuth.EventType.TOKEN_CHANGED) {
            CartInteractor.getInstance().fetchCartQty(this);
            ChooseHouseInteractor.getInstance().getDefaultUserSetZipcode();
            ConfigInteractor.getInstance().getUserTag(this);
        }
    }

    /**
     * tab.category selects tab 1, update_message stores the count and refreshes messages, and
     * switch_page selects the given position; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainActivityUpdateEvent event) {
        String msg = event.getMessage();
        if ("tab.category".equals(msg)) {
            EventBus.getDefault().post(new CurrentTabBarChangedEvent(1));
        } else if ("update_message".equals(msg)) {
            String msgCount = event.getMsgCount();
            long count =Converter.stringToLong(msgCount);
            Y.Store.save("news_num", count);
            NewsInteractor.getInstance().getMessageNum(this, false);
        } else if ("switch_page".equals(msg)) {
            int position = event.getPosition();
            EventBus.getDefault().post(new CurrentTabBarChangedEvent(position));
        }
    }

    /**
     * Promotion links (Xhs or download) are handled on their own and leave tab, track and
     * invite_code unchanged. Other intents re-run injection and deep linking, reset those fields
     * from the new extras, and broadcast the tab only when it was requested or the intent came
     * from outside.
     */
    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        flutterFragment.onNewIntent(intent);
        setIntent(intent);
        if (XhsPromotionLink.isXhsPromotionUrl(intent.getDataString())) {
            handleDeepLink();
            return;
        }
        if (isDownloadPromotion(intent.getData())) {
            handleDeepLink();
            return;
        }
        ARouter.getInstance().inject(this);
        handleDeepLink();
        long prevTab = Y.Store.loadL("mainactivity_currentposition", 0L);
    	boolean hasIntentTab = intent.hasExtra("tab");
        

        // The tab comes from the string extra if it converts, else from the int extra, else from
        // the last saved position. Example: with no tab extra and saved position 3, tab becomes 3.
        tab = Converter.stringToInteger(intent.getStringExtra("tab"), intent.getIntExtra("tab", (int) prevTab));
        // Unlike injection, these become null when the extras are absent.
        track = intent.getStringExtra("track");
        invite_code = intent.getStringExtra("invite_code");

        showInvitePop();

        if (hasIntentTab || isExternalIntent(intent)) {
            EventBus.getDefault().post(new CurrentTabBarChangedEvent(tab));
        }

        handleSplashLink();

    }

    /**
     * Forwards each result to the channel callback, the login model and the fragment, in that
     * order.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FlutterChannelCallback.getInstance(this).onActivityResult(requestCode, resultCode, data);
        FlutterLogineModel.getInstance(this).onActivityResult(requestCode, resultCode, data);
        flutterFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        FlutterChannelCallback.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 3 skips the superclass handler; the channel callback and the fragment still
        // receive every code.
        if (requestCode != 3) { super.onRequestPermissionsResult(requestCode, permissions, grantResults); }

        flutterFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Null when the fragment is not a FlutterMainPageFragment or has not been created yet.
     */
    public FlutterMainPageFragment getFlutterFragment() {
        if (flutterFragment instanceof FlutterMainPageFragment) {
            return (FlutterMainPageFragment) flutterFragment;
        }
        return null;
    }

    private void showInvitePop() {
        if (flutterFragment instanceof FlutterMainPageFragment) {
            ((FlutterMainPageFragment) flutterFragment).showInviteFriendPopup(invite_code);
        }
    }

    /**
     * False until the fragment's flutterUiDisplayed flag is set, and also while no fragment
     * exists.
     */
    private boolean isFlutterReady() {
        return flutterFragment instanceof FlutterMainPageFragment
            && ((FlutterMainPageFragment) flutterFragment).flutterUiDisplayed;
    }

    /**
     * When ready, the fragment routes the URL after 1500 ms. When not ready, the URL replaces any
     * earlier pending link, so onFlutterUiReady routes only the last one.
     */
    public void processLink(String url) {
        if (isFlutterReady()) {
            FlutterMainPageFragment fragment = ((FlutterMainPageFragment) flutterFragment);
            fragment.linkRouterSkipToDelayed(url, 1500);

        } else {
            pendingLinkUrl = url;
        }
    }

    /**
     * Saves UTM attribution only for landing URIs; a parse or save failure is logged, and the link
     * is still routed.
     */
    void processXhsPromotion(String data) {
        try {
            Uri uri = Uri.parse(data);
            if (XhsPromotionLink.isXhsLandingUri(uri)) {
                DeeplinkHelper.getInstance().savePromotionUtm(uri);
            }
        } catch (RuntimeException e) {
            Log.w("FlutterMainPage", "Unable to save campaign attribution");
        }
        processLink(data);
    }

    /**
     * Picking a language restarts the activity with the new locale, and the other option opens the
     * country and language screen; both set the pending dialog flag. Dismissing the popup without
     * either shows the notification dialog at once.
     */
    public void showLanguagePopWindow() {
        // A final mutable holder, because the lambdas and the dismiss listener cannot assign a
        // local variable.
        final AtomicBoolean languageChanged = new AtomicBoolean(false);

        BasePopupWindow mPopupWindow = new ChangeLanguagePopwindow(
                this.mContext,
                (selectedLanguage) -> {
                    languageChanged.set(true);
                    String countryName = LanguageSwitchTracker.getCurrentCountryName();
                    LanguageSwitchTracker.track(this.mContext, selectedLanguage, countryName, countryName, "cms_main", "cms_main_popup");
                    LanguageUtils.setLocale(this.mContext, LanguageUtils.getlanguageWithI18n(selectedLanguage));
                    FlutterMainPageActivity.setPendingPermissionDialog(true);
                    restartMain();
                },
                () -> {
                    languageChanged.set(true);
                    FlutterMainPageActivity.setPendingPermissionDialog(true);
                    HashMap hashMap = new HashMap();
                    hashMap.put("scene", "cms_main");
                    hashMap.put("source_flag", "cms_main_popup");
                    ARouter.getInstance().build("/center/flutter_country_language_activity")
                        .withSerializable("nativeParams", new ExtraMap(hashMap))
                        .navigation();
                }
        );
        mPopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!languageChanged.get()) {
                    PermissionHelper.getInstance().showNotifyDialog(FlutterMainPageActivity.this);
                }
            }
        });
        mPopupWindow.showPopupWindow();
    }
}
