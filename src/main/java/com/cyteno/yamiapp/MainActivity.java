/*
 * The app's main screen: a five-page ViewPager2 driven by a bottom tab bar, with a draggable
 * live-stream entrance and a cart badge on top. onCreate binds the views, fills the route fields,
 * and starts the language lookup, whose callback runs initConfig on success and on failure. It
 * then builds the pages, applies the launch intent and wires the bottom bar. The chosen page is
 * persisted under "mainactivity_currentposition" and reapplied on each onResume, so the "tab"
 * extra, "switch_page" events and onResume all meet at that key. isLiveEntranceVisible is shared
 * by the config callback, LiveHelper's callback and setLiveEntrance.
 */
package com.cyteno.yamiapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.flutter.account.SignThirdWays;
import com.cyteno.flutter.auth.FlutterLogineModel;
import com.cyteno.flutter.event.FlutterUpdateSelectedCouponEvent;
import com.cyteno.flutter.main.FlutterCartFragment;
import com.cyteno.flutter.main.FlutterCategoryFragment;
import com.cyteno.flutter.main.FlutterHomeFragment;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FontUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.config.bean.LanguageModel;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.linden.library.baseenum.CountryType;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.account.invite.EDUInviteFragment;
import com.cyteno.yamiapp.account.invite.InviteFriendsHelper;
import com.cyteno.yamiapp.account.invite.InviteInteractor;
import com.cyteno.yamiapp.account.payment.PaymentMethodInteractor;
import com.cyteno.yamiapp.account.personal.ChangeLanguagePopwindow;
import com.cyteno.yamiapp.account.personal.PersonalCenterFragment;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.config.ConfigInteractor;
import com.cyteno.yamiapp.common.config.DeeplinkHelper;
import com.cyteno.yamiapp.common.config.LanguageHelper;
import com.cyteno.yamiapp.common.config.PermissionHelper;
import com.cyteno.yamiapp.common.eventbus.LiveEntranceEvent;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.common.utils.LocationUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.common.widget.CustomTypefaceSpan;
import com.cyteno.yamiapp.home.MainTabBarHelper;
import com.cyteno.yamiapp.home.SectionsPagerAdapter;
import com.cyteno.yamiapp.home.bean.DSBottomBean;
import com.cyteno.yamiapp.live.DragImageView;
import com.cyteno.yamiapp.live.LiveHelper;
import com.cyteno.yamiapp.live.LiveMessageInteractor;
import com.cyteno.yamiapp.message.NewsInteractor;
import com.cyteno.yamiapp.post.D0_DiscoveryFragment;
import com.cyteno.yamiapp.share.ShareInteractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/cn/MainActivity")
public class MainActivity extends AFActivity {
    @BindView(R.id.app_main_container)
    ViewPager2 mViewPager;

    @BindView(R.id.tl_main_bottom_bar)
    CommonTabLayout tlMainBottomBar;
    @BindView(R.id.iv_live)
    DragImageView ivLive;
    @BindView(R.id.tv_cart_badge)
    BaseTextView tvCartBadge;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press only shows the toast.
     */
    private long firstPressedBackTime;
    /**
     * Page index as a string. onResume stores a non-zero value and then resets it to "0", so each
     * value is applied once.
     */
    @Autowired
    String tab;
    /**
     * Tracking origin, passed to setTrackOrigin on every onResume while it is non-empty.
     */
    @Autowired
    public String track;
    /**
     * Consumed by showInvitePop, which clears it to "" after use.
     */
    @Autowired
    public String invite_code;
    /**
     * Handed over by LiveHelper's callback; onDestroy removes its "GLOBAL" listener if one was
     * set.
     */
    private LiveMessageInteractor liveMessageInteractor;
    /**
     * Set from a LiveEntranceEvent and read only when the live entrance is clicked; it stays null
     * until such an event arrives.
     */
    private String liveTargetUrl;
    /**
     * Passed into LiveHelper by setLiveEntrance; written by the live-flag config result and by
     * LiveHelper's updateLiveEntrance callback.
     */
    private boolean isLiveEntranceVisible = false;
    private LifecycleProvider lifecycleProvider;
    /**
     * Fragment declared in the layout, not in the pager; it is shown only while page 2 is
     * selected.
     */
    private EDUInviteFragment eduInviteFragment;
    /**
     * Read once by initBottomBar during onCreate; the bottom-bar event only overwrites it with
     * non-zero ids.
     */
    private int mComponentId;


    /**
     * Needs mViewPager to already have its adapter, so it runs after initFragment. The badge is
     * drawn from the stored count before any cart request returns.
     */
    private void initBottomBar() {
        MainTabBarHelper.getInstance().setBottomBar(this, tlMainBottomBar, mViewPager, mComponentId);
        setUpCartBadge();
        MainTabBarHelper.getInstance().setOnMainTabBarCallback(new MainTabBarHelper.MainTabBarCallback() {
            @Override
            public void dismissInviteGotCodeFromFriendPopWindow() {
                dismissMPopWindow();
            }

            @Override
            public void updateLiveEntrance(boolean isLive) {
                // setLiveEntrance decides visibility from the isLiveEntranceVisible field, not
                // from this argument.
                if (isLive) {
                    setLiveEntrance();
                } else {
                    ivLive.setVisibility(View.GONE);
                }
            }

            @Override
            public void updateLocation() {
                LocationUtils.getLocationInstance().getLocation(MainActivity.this);
            }
        });
    }

    /**
     * Fires the start-up requests one after another. It is reached only through the i18n callback
     * in initLanguagePopwindow, so these requests start after the language list response, or after
     * its failure.
     */
    private void initConfig() {
        //获取cart goods number
        CartInteractor.getInstance().fetchCartQty(this);

        //显示兑换邀请码t弹窗
        showInvitePop();
        //检测APP 通知权限
        PermissionHelper.getInstance().showNotifyDialog(this);

        // zipcode
        ChooseHouseInteractor.getInstance().getDefaultUserSetZipcode();

        //版本更新检查
        GuideUtils.getGuideInstance().checkVersionInfo(this, new GuideUtils.DialogOnClickListener() {
            // If the version check calls onFinish, the main screen closes.
            @Override
            public void onFinish() {
                finish();
            }
        });
        //获取live开关
        ConfigInteractor.getInstance().getLiveEntranceFlage(MainActivity.this, new ConfigInteractor.ConfigCallback<Boolean>() {
            // A failed flag request hides the entrance, and the false flag keeps later
            // setLiveEntrance calls from showing it.
            @Override
            public void handleFailure(String message) {
                isLiveEntranceVisible = false;
                ivLive.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(Boolean response) {
                // The flag is stored before setLiveEntrance runs, because setLiveEntrance reads it
                // from the field.
                isLiveEntranceVisible = response;
                setLiveEntrance();
            }
        });
        //获取直播公告
        ConfigInteractor.getInstance().getLiveNotice(this);
        //获取一些系统配置
        ConfigInteractor.getInstance().getSystemConfig(this);
        //获取是否是wechat环境
        SystemConfigInteractor.getInstance().getWechatFlag(this);
        //获取经常购买的的tab开关
        ConfigInteractor.getInstance().getOftenBuySwitch(this);
        // 获取小红书开关
        ShareInteractor.getInstance().storeRedBookFlag();
        //获取文案
        ShareInteractor.getInstance().storeConfig("comm_share_copywriting");
        ConfigInteractor.getInstance().getUserTag(this);
        UiUtils.getNavigationRealScreenHeight(this);

        //获取公共邀请配置
        InviteInteractor.getInstance().commonInviteConfig();

        PaymentMethodInteractor.getInstance().stripeConfig(this);
        // 获取社交登录方式
        SignThirdWays.getInstance().fetch();
        //flutter 登陆手机号协议·
        ConfigInteractor.getInstance().fetchLoginForwardTxt(this);
        ConfigInteractor.getInstance().fetchLoginForwardGoogleSwitchApp(this);

    }

    /**
     * Page order is 0 home, 1 category, 2 discovery, 3 cart, 4 personal. The hard-coded indices
     * elsewhere depend on it: 1 for "tab.category", 2 for "tab.essay" and the invite tips, 3 for
     * the cart and its badge, and 0/2/4 for the live entrance.
     */
    private void initFragment() {
        // The layout must contain this fragment under edu_invite_tips; if it does not, the next
        // line throws a NullPointerException.
        eduInviteFragment = (EDUInviteFragment) getSupportFragmentManager().findFragmentById(R.id.edu_invite_tips);
        eduInviteFragment.fetchInviteTip();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(FlutterHomeFragment.newInstance());
        fragments.add(FlutterCategoryFragment.newInstance());
        fragments.add(D0_DiscoveryFragment.newInstance());
        fragments.add(FlutterCartFragment.newInstance());
        fragments.add(PersonalCenterFragment.newInstance());
        mSectionsPagerAdapter = new SectionsPagerAdapter(this, fragments);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // ViewPager2's only child is its internal RecyclerView. Caching five item views keeps all
        // five pages' views when switching tabs.
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setItemViewCacheSize(5);

        //禁止左右滑动切换tab
        mViewPager.setUserInputEnabled(false);
        // Queued on the UI thread, so the language check runs after onCreate has returned.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                setLanguge();
            }
        });

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //切换到购物车时更新优惠券
                if (position == 3) {
                    // Selecting the cart page asks it to refresh its selected coupon.
                    Y.Bus.emit(new FlutterUpdateSelectedCouponEvent(null));
                }

                eduInviteFragment.hideOrShow(position == 2);
                super.onPageSelected(position);
            }
        });
    }


    /**
     * The "tab" extra is applied first. A "skip_tab" of "tab.essay" then overrides it with page 2.
     * For example, "tab" = "3" opens the cart. Push-bundle extras and the data URI are both routed
     * through openLink. onResume then reapplies the stored position.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            int value = Converter.stringToInt(intent.getStringExtra("tab"));
            mViewPager.setCurrentItem(value, false);
            if ("tab.essay".equalsIgnoreCase(intent.getStringExtra("skip_tab"))) {
                mViewPager.setCurrentItem(2, false);
            }
            DeeplinkHelper.getInstance().skipToPushBundle(this, intent.getExtras(), this::openLink);
        }
        if (null != intent) {
            Uri uri = intent.getData();
            DeeplinkHelper.getInstance().parseDeepLink(this, uri, this::openLink);
        }
    }

    /**
     * Looks up the language list for the stored country, lowercased and defaulting to
     * CountryType.defaultCountry().
     */
    private void initLanguagePopwindow() {
        SystemConfigInteractor.getInstance().getI18nConfig(Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry()).toLowerCase(), MainActivity.this, new BusinessCallback<List<LanguageModel>>() {
            @Override
            public void handleFailure(String message) {
                initConfig();
            }

            @Override
            public void handleSuccess(List<LanguageModel> response) {
                response = LanguageUtils.removeNotInLocalLanguage(response);
                // Must be read before the save below; otherwise the list would never be empty and
                // isFirstLogin would be false.
                boolean isFirstLogin = Validator.stringIsEmpty(Y.Store.load(ConstantSet.languageList, ""));
//              存储返回的多语言列表
                Y.Store.save(ConstantSet.languageList, GsonUtils.toJson(response));
                String loginLocalLangauge = LanguageUtils.getSystemLanguage();

                //判断是否包含本地语言选项
                boolean alreadyContainLanguguResourceSetting = LanguageUtils.containsLanguage(response, LanguageUtils.getI18nWithLanguage(loginLocalLangauge));
                // Only the first launch with a stored list changes the locale. If the system
                // language is missing from the filtered list, the locale falls back to "en". For
                // example, a system language absent from the response becomes "en" and triggers
                // the popup.
                if (isFirstLogin) {
//                    判断是否需要修改系统语言为英文
                    if (!alreadyContainLanguguResourceSetting) {
                        loginLocalLangauge = "en";
                    }
                    LanguageUtils.setLocale(mContext, loginLocalLangauge);
                    // This also matches when the system language really is English, so the popup
                    // appears in that case too.
                    if (loginLocalLangauge.equals("en")) {
                        // Picking a language logs the switch with the before and after values,
                        // sets the locale, and restarts the screen so the new resources take
                        // effect.
                        ChangeLanguagePopwindow changeLanguagePopwindow = new ChangeLanguagePopwindow(MainActivity.this.mContext, language -> {
                            HashMap<String, Object> sensorData = new HashMap<>();
                            sensorData.put("scene", "cms_main");
                            sensorData.put("click_note", "switch_language");
                            sensorData.put("before_language", LanguageUtils.getSensorLanguage());
                            sensorData.put("after_language", LanguageUtils.getFulLanguageWithI18n(language));
                            sensorData.put("source_flag", "cms_main_popup");
                            SensorsDataUtils.getInstance(MainActivity.this.mContext).collectClick(sensorData);
                            MixpanelCollectUtils.getInstance(MainActivity.this.mContext).collectMapEvent("event_click", sensorData);
                            LanguageUtils.setLocale(mContext, LanguageUtils.getlanguageWithI18n(language));
                            restartMain();
                        });
                        changeLanguagePopwindow.showPopupWindow();
                    }
                }
                // Runs whether or not the popup was shown; the popup does not wait for the user.
                initConfig();
            }
        });

    }

    /**
     * CLEAR_TASK with NEW_TASK empties the task and starts a fresh MainActivity. The new intent
     * carries no "is_change_by_user" extra, so the new instance runs setLanguge again.
     */
    private void restartMain() {

        Intent intent = new Intent(MainActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MainActivity.this.startActivity(intent);
        MainActivity.this.finish();
    }

    private void setLanguge() {
        Intent intent = getIntent();
        // When the extra is true, the language check is skipped entirely.
        if (intent != null && intent.getBooleanExtra("is_change_by_user", false)) {
//            不需要再弹窗
            return;
        }
        LanguageHelper.getInstance().setLanguge(mContext, this, new LanguageHelper.LanguageCallback() {
            @Override
            public void restartMain() {
                MainActivity.this.restartMain();
            }
        });
    }

    /**
     * LiveHelper receives the current flag and the view. When the callback gets isLive false, it
     * records the flag and leaves visibility untouched. When isLive is true, the entrance shows
     * only on pages 0, 2 and 4; for example, on the cart page (3) it is hidden.
     */
    private void setLiveEntrance() {
        LiveHelper.getInstance().setLiveEntrance(isLiveEntranceVisible, ivLive, this, new LiveHelper.LiveCallback() {
            @Override
            public void UpdateMessageInter(LiveMessageInteractor messageInter) {
                liveMessageInteractor = messageInter;
            }

            @Override
            public void updateLiveEntrance(boolean isLive) {
                isLiveEntranceVisible = isLive;
                if (isLive) {
                    int postion = mViewPager.getCurrentItem();
                    if (isLive) {
                        if (postion == 0 || postion == 2 || postion == 4) {
                            ivLive.setVisibility(View.VISIBLE);
                        } else {
                            ivLive.setVisibility(View.GONE);
                        }
                    } else {
                        ivLive.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 设置购物车数目
     */
    private void setUpCartBadge() {
        // Both values come from the store, so this shows the last saved state without a request.
        long cartCount = Y.Store.load("cart_item_count", 0L);
        boolean is_free_shipping = Y.Store.load("is_free_shipping", false);
        // A count of 0 hides both the badge view and the tab bar's own message dot on index 3.
        if (cartCount == 0) {
            tvCartBadge.setVisibility(View.GONE);
            tlMainBottomBar.hideMsg(3);
        } else {
            tvCartBadge.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCartBadge.getLayoutParams();
            // Integer arithmetic places the badge 3.5 tab widths from the left, which is the
            // middle of the cart tab. For example, a width of 1080 gives 1080/5 = 216, then 216/2
            // = 108, then 108 × 7 = 756 px.
            layoutParams.leftMargin = UiUtils.getScreenWidth() / 5 / 2 * 7;
            layoutParams.bottomMargin = UiUtils.dp2px(31);
            if (is_free_shipping) {
                tvCartBadge.setTextSize(9.0F);
                tvCartBadge.setTypeface(FontUtils.getProMedium());
                Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "iconfont.ttf");//字体包
                // The prefix is set only when the locale is English; otherwise it stays empty and
                // the span below covers zero characters.
                String flagText = "";
                if (LanguageUtils.languageInLocale().equalsIgnoreCase("en")) {
                    flagText = "\ue74b";
                }
                String freeText = "" + UiUtils.getString(R.string.cart_free);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(flagText + freeText);
                CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("iconfont", iconfont);
                // The iconfont typeface is applied only to the prefix range [0,
                // flagText.length()); the free-shipping text keeps the badge font.
                spannableString.setSpan(customTypefaceSpan, 0, flagText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCartBadge.setText(spannableString);
            } else {
                tvCartBadge.setTextSize(10.0F);
                tvCartBadge.setTypeface(FontUtils.getProRegular());
                String cartCountStr = String.valueOf(cartCount);
                // Counts above 99 are capped. For example, 150 shows "99+" and 7 shows "7".
                if (cartCount > 99) {
                    cartCountStr = "99+";
                }
                tvCartBadge.setText(cartCountStr);
            }
            // The params object was changed in place; setting it again makes the view lay out with
            // the new margins.
            tvCartBadge.setLayoutParams(layoutParams);
        }
    }

    /** Shows or hides the bottom tab bar (the cart page hides it while editing). */
    public void showOrHideBottomTab(boolean show) {
        tlMainBottomBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a link handed back by DeeplinkHelper (push bundle or deep link).
     */
    private void openLink(String url) {
        Postcard postcard = ArouterUtils.navigateToUrl(this, url);
        // When no Postcard comes back, the link is ignored.
        if (postcard != null) {
            postcard.navigation();
        }
    }

    /**
     * 展示邀请弹窗
     */
    private void showInvitePop() {
        // The code is cleared after use, so each code is handed to the popup only once.
        InviteFriendsHelper.getInstance().showInvitePop(mContext, lifecycleProvider, invite_code);
        invite_code = "";
    }

    /**
     * Acts only while the entrance is visible. true restores it after 2000 ms; false slides it
     * half away immediately.
     */
    public void UpdateLiveEntrance(boolean flag) {
        if (ivLive.getVisibility() == View.VISIBLE) {
            if (flag) {
                // Each call with true creates a new Timer. Its task runs on the timer's background
                // thread, so the view change is posted to the UI thread.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        UiUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ivLive.recovery();
                            }
                        });
                    }
                }, 2000);
            } else {
                ivLive.slideHalf();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to FlutterLogineModel after the default
        // handling.
        FlutterLogineModel.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Exits only if the previous toast press was under 2000 ms ago. For example, a toast at t
        // = 10000 followed by a press at 11500 (1500 ms) exits, but a press at 12500 shows the
        // toast again and resets the time.
        if (System.currentTimeMillis() - firstPressedBackTime < 2000) {
            DataCollectionUtils.clearUTMData();
            super.onBackPressed();
        } else {
            AFToastView.make(false, UiUtils.getString(this, R.string.one_more_exit));
            firstPressedBackTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The layout must be set before binding, or the required views cannot be found.
        ButterKnife.bind(this);
        // Fills tab, track and invite_code from the launch extras before onResume reads them.
        ARouter.getInstance().inject(this);
        // mContext and lifecycleProvider must be set before the asynchronous callbacks below use
        // them.
        mContext = this;
        lifecycleProvider = this;

        StatusBarUtil.setBarDarkIcon(this, true);
        StatusBarUtil.setTransparentForImageView(this, null);

        // Asynchronous: initConfig runs later from its callback, not here.
        initLanguagePopwindow();


        ivLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipUitils.skipToLive(liveTargetUrl);
            }
        });
        // The pages must exist before initIntent selects one and before initBottomBar attaches to
        // the pager.
        initFragment();
        initIntent();
        initBottomBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The live listener is removed only if LiveHelper handed over an interactor.
        MixpanelCollectUtils.getInstance(mContext).destoryWebView();
        if (liveMessageInteractor != null) {
            liveMessageInteractor.removeListener("GLOBAL");
        }
    }

    /**
     * Sticky, so the last LiveEntranceEvent posted is delivered even if it was posted before this
     * subscriber was registered.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(LiveEntranceEvent event) {
        if ("live_entrance_status".equals(event.getMessage())) {
            setLiveEntrance();
            // The URL is stored after setLiveEntrance; the click handler reads it only at click
            // time.
            liveTargetUrl = event.getTarget_url();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Uri uri = intent.getData();
            DeeplinkHelper.getInstance().parseDeepLink(this, uri, this::openLink);
            DeeplinkHelper.getInstance().skipToPushBundle(this, intent.getExtras(), this::openLink);
            tab = intent.getStringExtra("tab");
            track = intent.getStringExtra("track");
            invite_code = intent.getStringExtra("invite_code");
            showInvitePop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The location helper sees the result before the default handling.
        LocationUtils.getLocationInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Builds a fresh page list and adapter after state restoration, on top of those built in
        // onCreate.
        initFragment();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-zero tab becomes the stored position and tab resets to "0". For example, "4" opens
        // the personal page on this resume and on later resumes until another index is stored. "0"
        // leaves the stored position as it is.
        if (Converter.stringToLong(tab) != 0) {
            Y.Store.save("mainactivity_currentposition", Converter.stringToLong(tab));
            tab = "0";
        }
        if (!Validator.stringIsEmpty(track)) {
            MixpanelCollectUtils.getInstance(mContext).setTrackOrigin(track);
        }
        long position = Y.Store.loadL("mainactivity_currentposition", 0L);
        mViewPager.setCurrentItem((int) position, false);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the chosen language resources each time the screen starts.
        LanguageHelper.getInstance().updateResources(this);
    }

    /**
     * 更新购物车数量
     */
    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // Other auth event types are ignored. With no thread mode given, this runs on the thread
        // that posts the event.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            CartInteractor.getInstance().fetchCartQty(MainActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainActivityUpdateEvent event) {
        String msg = event.getMessage();
        // Only the pager moves here; the stored position is not changed.
        if ("tab.category".equals(msg)) {
            mViewPager.setCurrentItem(1);
        } else if ("update_message".equals(msg)) {
            long num = Converter.stringToLong(event.getMsgCount());
            // The parsed count is stored before getMessageNum is requested again.
            Y.Store.save("news_num", num);
            NewsInteractor.getInstance().getMessageNum(this, false);
        } else if ("bottom_bar_update".equals(msg) || "update_bottom_bar".equals(msg)) {
            DSBottomBean dsBottomBean = event.getBottomInfo();
            if (dsBottomBean != null) {
                // An id of 0 keeps the previous component id.
                if (dsBottomBean.getComponent_id() != 0) {
                    mComponentId = dsBottomBean.getComponent_id();
                }
                dsBottomBean.getNow();
                dsBottomBean.getNext();
                boolean time = DataUtils.checkBeforeTime("" + dsBottomBean.getTime());
            } else if (event.getMainIsNull()) {
                // Clears only the selected and unselected lists for the current locale, cn or en.
                if (Validator.isAppChineseLocale()) {
                    Y.Store.saveList("selected_cn", new ArrayList<>());
                    Y.Store.saveList("unselected_cn", new ArrayList<>());
                } else {
                    Y.Store.saveList("selected_en", new ArrayList<>());
                    Y.Store.saveList("unselected_en", new ArrayList<>());
                }
            }
        } else if ("switch_page".equals(msg)) {
//            跳转锚点
            int index = event.getPosition();
            // Stored before moving, so the next onResume keeps this page instead of reverting.
            Y.Store.saveL("mainactivity_currentposition", index);
            mViewPager.setCurrentItem(index);

        }
    }

    /**
     * Runs on the main thread because it changes the badge views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(_ShoppingCartEvent event) {
        if ("cart.update_badge".equals(event.getMessage())) {
            setUpCartBadge();
        }
    }
}
