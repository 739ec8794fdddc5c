/*
 * Shows a splash screen that displays either a rotating cached marketing banner or a default
 * image, then moves on to the Flutter main page. onCreate binds the views, schedules a 3.5-second
 * delayed message on mainHandler and calls fetchData, which loads the token, config and banner.
 * The skip button, the timer, a restart, or the lack of any cached or showable banner each lead to
 * doRedirect. A banner click with an http skip URL opens that URL instead, after cancelling the
 * timer. cancelHandler nulls mainHandler, so once the timer is cancelled it cannot be armed again,
 * and the banner rotation position persists across launches in shared preferences.
 */
package com.BrireNo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.iterable.iterableapi.IterableApi;
import com.cyteno.flutter.abTest.GlobalABTestManager;
import com.cyteno.flutter.analytics.YMTacker;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.criteo.CriteoEventManager;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.entity.TokenEntity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.InviteInteractor;
import com.cyteno.yamiapp.account.personal.PersonalCenterInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus.CurrentTabBarChangedEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.home.flashsale.FlashSaleInteractor;
import com.cyteno.yamiapp.home.flashsale.MktBannerInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends AFActivity {

    /**
     * Identifies the delayed redirect message so cancelHandler can remove exactly that message.
     */
    private static final int MSG_TO_MAIN = 1;

    @BindView(R.id.image_banner)
    ImageView imageBanner;
    @BindView(R.id.image_skip)
    ImageView imageSkip;

    /**
     * Tracking scene name passed to setTrackName and to every splash analytics call.
     */
    private String scene = "cms_splash";
    /**
     * Link of the banner on screen, set by displayAdvert; onViewClicked reads it to decide whether
     * a banner click opens a page or just goes to the main page.
     */
    private String skipUrl;
    private String splashId;

    // Redirects to the main page once the delayed message fires
    Handler mainHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            redirectToMain(SplashActivity.this);
            return true;
        }
    });

    public SplashActivity() {
    }

    /**
     * Receiving this event in onMessageEvent stops the auto-redirect timer while the splash stays
     * open.
     */
    public static class CancelCountDownEvent {
        public CancelCountDownEvent() {
        }
    }

    /**
     * Does nothing once cancelHandler has nulled the handler, so the timer can only be armed
     * before the first cancel.
     */
    private void setDelayMsg() {
        if (mainHandler == null) {
            return;
        }
        mainHandler.sendEmptyMessageDelayed(MSG_TO_MAIN, 3500);
    }

    /**
     * Repeated calls return at the null check, which lets doRedirect, onDestroy and the event
     * handler all call it.
     */
    private void cancelHandler() {
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeMessages(MSG_TO_MAIN);
        mainHandler = null;
    }

    @OnClick({R.id.image_banner, R.id.image_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_banner:
                YMTacker.trackSplashBannerClick(scene, skipUrl, splashId);
                // The same origin string is stored here and appended below as the track query
                // parameter of the opened link.
                String trackOrigin = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("display", "630336", 0, -1, splashId);
                MixpanelCollectUtils.getInstance(mContext).setTrackOrigin(trackOrigin);
                SensorsDataUtils.getInstance(mContext).setExtralPath("display", "0", "630336", splashId);

                // Only links starting with http are opened directly; anything else goes to the
                // main page.
                if (!Validator.stringIsEmpty(skipUrl) && skipUrl.startsWith("http")) {
                    // The timer is cancelled first so the delayed redirect cannot open the main
                    // page over the link; this activity is not finished here.
                    cancelHandler();
                    // A link ending in /p becomes /p?track=T, while /p?a=1 becomes /p?a=1&track=T.
                    String trackedUrl = skipUrl.contains("?") ? skipUrl + "&track=" + trackOrigin : skipUrl + "?track=" + trackOrigin;
                    ARouter.getInstance().build(ArouterUtils.getFormalUri(trackedUrl)).withBoolean("show_cart_menu", true).
                            withBoolean("show_share_action", true).navigation();
                } else {
                    doRedirect();
                }
                break;

            case R.id.image_skip:
                doRedirect();
                YMTacker.trackSplashSkipClick(scene, skipUrl, splashId);
                break;

            default:
                break;
        }
    }

    /**
     * Static bridge that mainHandler's callback uses to reach doRedirect.
     */
    static void redirectToMain(SplashActivity splashActivity) {
        splashActivity.doRedirect();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relaunching from the launcher icon into an existing task closes this activity at once,
        // so the task's current screen stays in front and the splash does not restart.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                handleIntent();
                finish();
                return;
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        setContentView(R.layout.af_splash);

        ButterKnife.bind(this);
        // mContext must be set before initData and fetchData, which hand it to Glide and the
        // tracking helpers.
        mContext = this;
        setTrackName(scene);

        StatusBarUtil.setBarDarkIcon(this, true);
        StatusBarUtil.setTransparentForImageView(this, null);

        // initData arms the timer before fetchData, so the timer still redirects when only the
        // default image ends up shown.
        initData();

        fetchData();
    }

    private void initData() {
        // Resets the selected tab to index 0 before the main page opens.
        EventBus.getDefault().post(new CurrentTabBarChangedEvent(0));
        setDelayMsg();
        handleIntent();
        CriteoEventManager.getInstance().launchEvent();
    }

    private void handleIntent() {
        Bundle pushData = getIntent().getBundleExtra("pushBundle");
        if (pushData == null) {
            pushData = getIntent().getExtras();
        }
    }

    private void fetchData() {
        AFLocaleHelper.getNetIp();
        AFLocaleHelper.getAndroidId(this);

        // Without a stored token, a token is requested and only the default image is shown; a
        // later TOKEN_CHANGED event reruns this method through onUserStateChanged.
        if (Validator.stringIsEmpty(Y.Store.load("user_token", ""))) {
            SystemConfigInteractor.getInstance().getToken(null);
            showDefaultAdvert();
            return;
        }

        GlobalABTestManager.getInstance().fetch();

        SystemConfigInteractor.getInstance().getWechatFlag(this);
        loadAdvert();
        InviteInteractor.getInstance().commonInviteConfig();
        handleIterable();
    }

    private void handleIterable() {
        // Clears the stored utm value before subscribing again.
        Y.Store.save("iterable_utm", "");
        boolean isSystemNotificationEnable = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        // The subscription flag is 1 when system notifications are enabled for the app, else 0.
        PersonalCenterInteractor.getInstance().subscribeIterable(isSystemNotificationEnable ? 1 : 0, this, null);
        // When not logged in, the id comes from the stored token: it is base64-decoded and parsed
        // as JSON into TokenEntity, and its data field becomes the user id; if parsing yields
        // null, no id is set.
        if (!Validator.isLogin()) {
            String tokenIDStr = Converter.decodeBase64(Y.Auth.getUserData().getToken());
            TokenEntity aTokenEntity = GsonUtils.fromJson(tokenIDStr, TokenEntity.class);
            if (aTokenEntity != null) {
                String uid = aTokenEntity.getData();
                IterableApi.getInstance().setUserId(uid);
                Y.Log.d("getUserID uid = " + uid);
            }

        } else {
            String email = Y.Auth.getUserData().getEmail();
            // A logged-in user is identified by email when the server accepts it and by uid
            // otherwise; on failure neither is set.
            SystemConfigInteractor.getInstance().emailValidator(email, this, new BusinessCallback<Boolean>() {
                @Override
                public void handleSuccess(Boolean aBoolean) {
                    if (aBoolean) {
                        IterableApi.getInstance().setEmail(email);
                    } else {
                        IterableApi.getInstance().setUserId(Y.Auth.getUserData().getUid());
                    }
                }

                @Override
                public void handleFailure(String message) {
                }
            });
        }
    }

    private void loadAdvert() {
        // A cached JSON banner list drives the splash; with nothing cached, the banner query
        // starts and the main page opens at once.
        String cachedAdvert = SharePreferenceUtils.getString(UiUtils.getContext(), "splash_advert", "");
        if (Validator.stringIsEmpty(cachedAdvert)) {
            fetchAdvert();
            doRedirect();
            return;
        }
        List<MktBannerInfo> mktBannerInfoList = GsonUtils.parseJsonArrayWithGson(cachedAdvert, MktBannerInfo.class);
        // An empty or unparsable cache shows the default image and queries again, leaving the
        // timer to redirect.
        if (mktBannerInfoList == null || mktBannerInfoList.size() == 0) {
            fetchAdvert();
            return;
        }

        displayAdvert(mktBannerInfoList);

        // After a banner is shown, the banner query is still issued.
        FlashSaleInteractor.getInstance().mktQueryBannerInfo(null);
    }

    private void fetchAdvert() {
        showDefaultAdvert();
        FlashSaleInteractor.getInstance().mktQueryBannerInfo(null);
    }

    private void displayAdvert(List<MktBannerInfo> mktBannerInfoList) {
        // Rotate through cached banners, resuming after the last one shown
        int currentIndex = SharePreferenceUtils.getInt(UiUtils.getContext(), "splash_advert_item_index", 0);
        // A stored index past the end, such as 5 with a 3-item list, starts again at 0.
        if (currentIndex >= mktBannerInfoList.size()) {
            currentIndex = 0;
        }

        // The first showable banner at or after the index is shown, and the next index is saved;
        // with 3 banners, showing index 1 makes the next launch start at 2.
        for (int i = currentIndex; i < mktBannerInfoList.size(); i++) {
            MktBannerInfo mktBannerInfo = mktBannerInfoList.get(i);
            if (mktBannerInfo == null) {
                continue;
            }
            if (!mktBannerInfo.canShowImage()) {
                continue;
            }
            // The skip button becomes visible only when a banner is shown.
            imageSkip.setVisibility(View.VISIBLE);
            String img_url = mktBannerInfo.getImage_url();
            skipUrl = mktBannerInfo.getSkipUrl();
            splashId = mktBannerInfo.getObj_id();
            // A load exception is logged, but the index still advances and the banner's link and
            // id stay set.
            try {
                Glide.with(mContext)
                        .load(PhotoUtils.getCdnServiceImage(img_url, 0))
                        .placeholder(R.mipmap.splash_default)
                        .error(R.mipmap.splash_default)
                        .centerCrop()
                        .into(imageBanner);
                // Impression and exposure are recorded only when setting up the Glide request did
                // not throw.
                FlashSaleInteractor.getInstance().updateImpressionNum(splashId);
                YMTacker.trackSplashBannerExposure(scene, skipUrl, splashId);
            } catch (Exception e) {
                Y.Log.e("AdDisplay-Error loading image" + e);
            }
            SharePreferenceUtils.putInt(UiUtils.getContext(), "splash_advert_item_index", i + 1);
            return;
        }
        // Runs when no banner from the saved index to the end of the list is showable. The index
        // goes back to the start so earlier entries are tried on the next launch.
        SharePreferenceUtils.putInt(UiUtils.getContext(), "splash_advert_item_index", 0);
        // No banner is on screen, so the main page opens right away.
        doRedirect();
    }

    /**
     * Loads the bundled default image whenever no cached banner applies.
     */
    private void showDefaultAdvert() {
        Glide.with(mContext)
                .load(R.mipmap.splash_default)
                .placeholder(R.mipmap.splash_default)
                .error(R.mipmap.splash_default)
                .into(imageBanner);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        doRedirect();
    }

    /**
     * This is the one exit to the main page: it cancels the timer so the delayed message cannot
     * start the main page a second time, sets the pending permission dialog flag on the main page,
     * and then finishes.
     */
    private void doRedirect() {
        cancelHandler();
        FlutterMainPageActivity.setPendingPermissionDialog(true);
        startActivity(new Intent(this, FlutterMainPageActivity.class));
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MixpanelCollectUtils.getInstance(mContext).destoryWebView();
        // Removes the pending message so the handler cannot fire after the activity is gone.
        cancelHandler();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelCountDownEvent event) {
        // Stops the countdown; the splash then stays until a click or another path calls
        // doRedirect.
        cancelHandler();
    }

    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // A token change reruns fetchData, so a user who had no token at start gets the banner
        // flow once one arrives.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            fetchData();
        }
    }
}
