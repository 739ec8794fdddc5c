/*
 * Shows a discovery screen: a tab strip bound to a ViewPager whose pages are a Following feed, an
 * Explore feed and one Explore page per category fetched from EssayHomeInteractor. onCreateView
 * binds the views, sets up the host's top bar and calls fetchData. fetchData loads the avatar and
 * requests the category list; only a successful response builds the tabs and pages, in
 * initIndicator. While the fragment is resumed and visible it selects the Explore page and posts a
 * MainActivityUpdateEvent with the post-add flag set; onPause posts the same event with the flag
 * cleared. Clicks open search, the user's profile or sign-in, or the post composer.
 */
package com.cyteno.yamiapp.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.ShowPostLeadRemind;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.widget.BaseSimplePagerTitleView;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.search.SearchEssayActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions callbacks so that a denied photo-picker request can be reported to
 * the user.
 */
public class D0_DiscoveryFragment extends AFFragment implements EasyPermissions.PermissionCallbacks {
    private Unbinder mBind;

    @BindView(R.id.iv_detail_essay_avatar)
    DreamImageView iv_detail_essay_avatar;

    @BindView(R.id.ll_toolbar_search_icon)
    AutoLinearLayout ll_toolbar_search_icon;
    @BindView(R.id.iv_toolbar_search_icon)
    IconFontTextView iv_toolbar_search_icon;
    @BindView(R.id.tv_toolbar_search_icon)
    BaseTextView tv_toolbar_search_icon;
    @BindView(R.id.fragment_home_magic_indicator)
    MagicIndicator magicindicator;
    @BindView(R.id.fragment_home_view_pager)
    ViewPager mFragmentHomeViewPager;

    @BindView(R.id.al_topbar)
    AutoLinearLayout al_topbar;

    @BindView(R.id.tv_button_post)
    BaseTextView tv_button_post;

    private PrettyTopBarFragment mTopBarFragment;


    private FragmentManager mManager;
    /**
     * Filled only by initIndicator; the navigator adapter reads it when it counts and builds title
     * views.
     */
    private ArrayList<String> Titles = new ArrayList<>();

    /**
     * Captured once in onCreate; later steps such as the top bar title, the navigator and starting
     * activities use these references.
     */
    private Activity mActivity;
    private Context mContext;

    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST = 300;
    /**
     * Passed with the sign-in navigation from the avatar click; onActivityResult matches it to
     * switch to the Following page.
     */
    private static final int REQUEST_FOR_SIGN_IN = 1;

    public D0_DiscoveryFragment(){
    }

    public static D0_DiscoveryFragment newInstance() {
        return new D0_DiscoveryFragment();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so that onCreateView, which runs later, can already use mContext.
        mActivity = getActivity();
        mContext =  getContext();
        setTrackName("sns_main");

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.d0_discovery_main, null);
        // Binding has to happen before any @BindView field is used; the Unbinder is kept so
        // onDestroyView can release the views.
        mBind = ButterKnife.bind(this, view);
        // Pages are added to the child manager, so they are tied to this fragment rather than to
        // the activity.
        mManager = getChildFragmentManager();
        // The host layout must hold a PrettyTopBarFragment with id top_bar, because the following
        // calls use it directly.
        mTopBarFragment =  (PrettyTopBarFragment) getParentFragmentManager().findFragmentById(R.id.top_bar);

        mTopBarFragment.setTitle(mContext.getResources().getString(R.string.home_tabbar_post));
        mTopBarFragment.useCartAction(true);
        mTopBarFragment.setBottomLine( 0 );
        mTopBarFragment.setButtomRedLineGone(true);


        // Runs after binding so that LoadAvatar finds iv_detail_essay_avatar already set.
        fetchData();
        return view;
    }

    /**
     * Page fragments in tab order, filled by initIndicator.
     */
    private ArrayList<AFFragment> mFragments = new ArrayList<>();

    private void LoadAvatar()
    {
        // The field is null before binding and after unbinding, for example when an event arrives
        // after onDestroyView, so the method does nothing then.
        if(iv_detail_essay_avatar == null) return;
        if(Validator.isLogin()) {

            String avatar = Y.Store.load("profile.avatar", "");
            // A logged-in user's stored avatar path is converted by PhotoUtils.getCdnServiceImage
            // before Fresco loads it.
            FrescoUtils.showAvatar(iv_detail_essay_avatar, PhotoUtils.getCdnServiceImage(avatar,4));
        }
        else
        {
            FrescoUtils.showLocalImage(iv_detail_essay_avatar, R.mipmap.user_avatar_default);
        }
        // Applied in both branches, so the default image is cropped to a circle as well.
        iv_detail_essay_avatar.makeCircular();
    }
    private void fetchData() {
        LoadAvatar();
        fetchType();
    }
    private void fetchType() {
        // Asynchronous: tabs appear only after this call succeeds. On failure a toast shows the
        // message and the pager stays without an adapter.
        EssayHomeInteractor.getInstance().GetPostTypeList(this, new BusinessCallback<List<PostCategoryModel>>() {
            @Override
            public void handleFailure(String e) {
                AFToastView.make(false,e);
            }


            @Override
            public void handleSuccess(List<PostCategoryModel> mPostLabelList) {
                // 渲染 TAB
                initIndicator(mPostLabelList);
            }
        });

    }

    /**
     * Titles and mFragments must stay index-aligned: title i labels page i. Both lists are
     * cleared first, so calling this again rebuilds the tabs instead of duplicating them.
     */
    private void initIndicator(List<PostCategoryModel> mPostLabelList) {
        // The callback can arrive after the fragment has detached, when getResources would throw,
        // so it returns early.
        if (getActivity() == null) {
            return;
        }
        Titles.clear();
        mFragments.clear();
        // The two fixed pages come first: Following with category_id -1 and Explore with -2.
        // Server categories start at index 2; with three categories there are five tabs, and
        // category i sits on page i + 2.
        Titles.add(getResources().getString(R.string.discovery_following_title));

        EssayHomeFollowFragment fragmentFollow = EssayHomeFollowFragment.newInstance();
        Bundle args_follow = new Bundle();
        args_follow.putInt("category_id", -1);
        fragmentFollow.setArguments(args_follow);
        mFragments.add(fragmentFollow);

        Titles.add(getResources().getString(R.string.discovery_explore));
        EssayHomeExploreFragment fragmentExplore = EssayHomeExploreFragment.newInstance();
        Bundle args_explore = new Bundle();
        args_explore.putInt("category_id", -2);
        fragmentExplore.setArguments(args_explore);
        mFragments.add(fragmentExplore);


        for (int i = 0; i < mPostLabelList.size(); i++) {
            EssayHomeExploreFragment fragment = EssayHomeExploreFragment.newInstance();
            Bundle args = new Bundle();
            // Each category page receives its id and ename through its arguments.
            args.putInt("category_id", mPostLabelList.get(i).getCategory_id());
            args.putString("category_ename", mPostLabelList.get(i).getCategory_ename());
            fragment.setArguments(args);

            mFragments.add(fragment);
            Titles.add(mPostLabelList.get(i).getCateName());
        }

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Equal to mFragments.size(), because initIndicator always adds a title and a page
                // together.
                return Titles == null ? 0 : Titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setXOffset(-15);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(UiUtils.getColor(R.color.common_main_red));
                indicator.setLineHeight(6);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                BaseSimplePagerTitleView pagerTitleView = new BaseSimplePagerTitleView(context);
                UiUtils.dp2px(8);
                int padding = UiUtils.dp2px(10);
                pagerTitleView.setPadding(padding, 0, padding, 0);

                pagerTitleView.setText(Titles.get(position));
                pagerTitleView.setNormalTextSize(12);
                pagerTitleView.setSelectTextSize(14);
                pagerTitleView.setBold(Boolean.TRUE);
                pagerTitleView.setNormalColor(UiUtils.getColor(R.color.common_minor_info_grey));
                pagerTitleView.setSelectedColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // A title click moves the pager; the opposite direction, a swipe moving
                        // the indicator, comes from ViewPagerHelper.bind below.
                        mFragmentHomeViewPager.setCurrentItem(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return pagerTitleView;
            }
        });
        magicindicator.setNavigator(commonNavigator);

        // FragmentPagerAdapter on the child manager hands out the prebuilt instances; getItem is
        // only asked for positions the manager does not already hold.
        mFragmentHomeViewPager.setAdapter(new FragmentPagerAdapter(mManager) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // Keeps up to two pages on each side alive; with page 1 selected, pages 0 to 3 stay
        // created.
        mFragmentHomeViewPager.setOffscreenPageLimit(2);
        // Needed so that swipes and page changes update the indicator's selection and line.
        ViewPagerHelper.bind(magicindicator, mFragmentHomeViewPager);

    }



    /**
     * EasyPermissions can call this method again once the request with this code is granted; the
     * post button calls it directly.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST)
    private void showMoreWindow() {
        Intent intent = new Intent(mContext, ShareOrderActivity.class);
        Bundle bundle = new Bundle();
        // Tells ShareOrderActivity where it was opened from, using the same scene string as this
        // fragment's track name.
        bundle.putString("entranceScene", "sns_main");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        MixpanelCollectUtils.getInstance(mContext).collectClickNoteEvent("sns_post_submit");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the sign-in started by the avatar click selects page 0, the Following
        // tab.
        if(requestCode == REQUEST_FOR_SIGN_IN)
        {
            mFragmentHomeViewPager.setCurrentItem(0);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden by a hide transaction still gets onResume, so tracking, the page reset
        // and the event are skipped while it is hidden.
        if (this.isHidden()) return;

        AnalyticTools.getInstance(mContext).mainPageView(this.getTrackName());
        MixpanelCollectUtils.getInstance(getContext()).viewPage(this.getTrackName());
        // Guarded because pages exist only after fetchType succeeds, and the pager is null after
        // unbinding. Each visible resume goes back to Explore.
        if (mFragments.size() > 0 && mFragmentHomeViewPager != null) {
            mFragmentHomeViewPager.setCurrentItem(1);
        }
        // Paired with onPause, which posts the same message with false, so the flag is true only
        // while this fragment is resumed.
        MainActivityUpdateEvent e = new MainActivityUpdateEvent("is_show_post_add");
        e.setShowPostAdd(true);
        EventBus.getDefault().post(e);
        // Refreshed on every resume so that the avatar reflects a login or logout that happened
        // elsewhere.
        LoadAvatar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields that LoadAvatar and onResume check. A second unbind
        // throws IllegalStateException, which is caught here.
        if (mBind != null) {
            try {
                mBind.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivityUpdateEvent e = new MainActivityUpdateEvent("is_show_post_add");
        e.setShowPostAdd(false);
        EventBus.getDefault().post(e);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo-picker request shows a message; denials with any other code are ignored.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST:
                Toast.makeText(getContext(), mContext.getString(R.string.denied_picture), Toast.LENGTH_SHORT).show();

                break;

        }

    }

    @OnClick({R.id.tv_button_post, R.id.iv_detail_essay_avatar, R.id.ll_toolbar_search_icon})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_toolbar_search_icon:

                startActivity(new Intent(mActivity, SearchEssayActivity.class));
                break;
            case R.id.iv_detail_essay_avatar:
                // A logged-in user opens their own profile, with the uid as a string. Otherwise
                // sign-in starts with REQUEST_FOR_SIGN_IN so that the result can select the
                // Following page.
                if (Validator.isLogin()) {
                    ARouter.getInstance().build("/cn/share-personal.php").withString("user_id", String.valueOf(Y.Auth.getUserData().getUid()) ).navigation();

                } else {
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation(getActivity(), REQUEST_FOR_SIGN_IN);

                }

                break;

            case R.id.tv_button_post:
                // Composing requires login; this sign-in navigation has no request code, so
                // returning from it does not change the tab.
                if (Validator.isLogin()) {
                    showMoreWindow();
                } else {
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                }
                break;

        }
        // Runs after every branch, so each handled click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe
    public void onMessageEvent(MainActivityUpdateEvent event) {
        String message = event.getMessage();
        // Only the "bottom_bar_update" message refreshes the avatar; other messages are ignored
        // here.
        if ("bottom_bar_update".equals(message)) {
            LoadAvatar();
        }
    }

    @Subscribe
    public void onMessageEvent(ShowPostLeadRemind event) {
        if ("update_message".equals(event.getMessage())) {
            event.getContent();
        } else {
            "show_lead_remind".equalsIgnoreCase(event.getMessage());
        }
    }

    /**
     * colorId is a color resource resolved through ContextCompat. The status bar color only takes
     * effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and translucency cleared. Does nothing
     * when detached.
     */
    public void setStatusBarColor(int colorId) {
        if(getActivity() == null)return;
        Window w = getActivity().getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(ContextCompat.getColor(getActivity(), colorId));
    }

    public void setTransparentStatusBar(){
        if(getActivity()==null) return;

        Window w = getActivity().getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(Color.TRANSPARENT);

        View decorView = w.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the now transparent status bar; LAYOUT_STABLE
        // keeps the reported insets constant when system bars change.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
    }
}
