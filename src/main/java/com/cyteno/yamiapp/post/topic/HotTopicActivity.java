/*
 * Shows one topic's detail screen. It resolves a topic id from the launch extras, loads the
 * topic's details and optional rules through HotTopicInteractor, and fills a header that uses
 * either a normal layout (types 0 and 1) or a self layout (any other type). Below the header, a
 * three-tab pager holds hot and new post lists and an item list, all created with the resolved id,
 * so the id must be set before initIndicator runs. Scrolling the app bar fades the collapsed
 * head's title and icons and switches the status-bar layout through groupChange, initStatus and
 * reSetStatus, with isHasPadding recording which layout is in force. Follow, unfollow, share and
 * post actions read state kept from the last detail load (mBody, is_follow, topicModel, counts and
 * image URL), and isFollowing blocks overlapping follow requests.
 */
package com.cyteno.yamiapp.post.topic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.common.widget.BaseSimplePagerTitleView;
import com.cyteno.yamiapp.common.widget.DisInterceptNestedScrollView;
import com.cyteno.yamiapp.common.widget.NoScrollViewPager;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.topic.bean.PostTopicDetailData;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.cyteno.yamiapp.search.SearchResultAdapter;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Registered with ARouter under this path, so navigating to it opens this activity; the "aid" and
 * "id" extras it carries are read in onCreate.
 */
@Route(path = "/cn/share-activity.php")
public class HotTopicActivity extends AFActivity {

    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST = 0;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_send_post)
    BaseTextView tvSendPost;
    @BindView(R.id.rl_normal_topic_head)
    AutoRelativeLayout rlNormalTopicHead;
    @BindView(R.id.tv_topic_title)
    BaseTextView tvTopicTitle;
    @BindView(R.id.tv_topic_description)
    BaseTextView tvTopicDescription;
    @BindView(R.id.tv_topic_description_more)
    BaseTextView tvTopicDescriptionMore;
    @BindView(R.id.iv_topic_head_image)
    DreamImageView ivTopicHeadImage;
    @BindView(R.id.tv_topic_data)
    BaseTextView tvTopicData;
    @BindView(R.id.tv_topic_join_number)
    BaseTextView tvTopicJoinNumber;
    @BindView(R.id.tv_topic_follow)
    BaseTextView tvTopicFollow;
    @BindView(R.id.ll_topic_joiner)
    AutoLinearLayout llTopicJoiner;
    @BindView(R.id.fl_normal_topic)
    AutoFrameLayout flNormalTopic;
    @BindView(R.id.iv_topic_creater_self)
    DreamImageView ivTopicCreaterSelf;
    @BindView(R.id.tv_topic_title_self)
    BaseTextView tvTopicTitleSelf;
    @BindView(R.id.tv_topic_join_number_self)
    BaseTextView tvTopicJoinNumberSelf;
    @BindView(R.id.tv_topic_follow_self)
    BaseTextView tvTopicFollowSelf;
    @BindView(R.id.ll_topic_joiner_self)
    AutoLinearLayout llTopicJoinerSelf;
    @BindView(R.id.rl_topic_self)
    AutoRelativeLayout rlTopicSelf;
    @BindView(R.id.iv_topic_share)
    ImageView ivTopicShare;
    @BindView(R.id.iv_topic_back)
    ImageView ivTopicBack;
    @BindView(R.id.ll_topic_head)
    AutoLinearLayout llTopicHead;
    @BindView(R.id.iv_topic_back_head)
    ImageView ivTopicBackHead;
    @BindView(R.id.tv_topic_title_head)
    BaseTextView tvTopicTitleHead;
    @BindView(R.id.iv_topic_share_head)
    ImageView ivTopicShareHead;
    @BindView(R.id.ll_topic_content)
    AutoLinearLayout llTopicContent;
    @BindView(R.id.fl_topic_detail_middle)
    AutoFrameLayout flTopicDetailMiddle;
    @BindView(R.id.tv_topic_rule)
    BaseTextView tvTopicRule;
    @BindView(R.id.indicator_topic_container)
    MagicIndicator indicatorTopicContainer;
    @BindView(R.id.viewpager_topic_detail)
    NoScrollViewPager viewpager;
    @BindView(R.id.scroll)
    DisInterceptNestedScrollView scroll;

    /**
     * Filled from the "id" string extra by the generated ARouter injector; onCreate parses the
     * extras itself rather than reading this field.
     */
    @Autowired
    String id;
    /**
     * Filled from the "aid" string extra by the same injector; when that extra parses to a
     * non-zero number it takes priority over "id".
     */
    @Autowired
    String aid;

    private LoadingAlertDialog mLoadingAlertDialog;
    private String cdnServiceImage, describe;
    /**
     * Starts empty so the first tap on the rule button fetches rules instead of opening an empty
     * popup; set only when the server returns non-empty rules.
     */
    private String mRule = "", awardInfo;
    /**
     * Null until the detail request succeeds; shareTopic does nothing while it is null, and the
     * follow callbacks keep its follow flag in step with is_follow.
     */
    private PostTopicDetailData mBody;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Records the state last passed to groupChange: 1 for fully expanded, 2 for fully collapsed, 0
     * in between.
     */
    private int lastState = 1;
    /**
     * isHasPadding is true while initStatus's transparent status bar layout is in force; it stops
     * initStatus and reSetStatus from reapplying themselves and gates the status bar tint in the
     * scroll listener.
     */
    private boolean isHasPadding,is_award;
    private ArrayList<AFFragment> mFragments = new ArrayList<>();
    /**
     * Topic id sent with every request, analytics event and tab fragment; 0 when no extra supplied
     * one.
     */
    private long mTopic_id;
    private EssayTopicdescripPop essayTopicDesPop;
    private EssayTopicRulesPop essayTopicRulesPop;
    /**
     * 0 means not followed; any other value makes the follow button open the unfollow confirmation
     * instead.
     */
    private int is_follow;
    private String readCount;
    private String postCount;
    private String topicName = "";
    /**
     * Also stays true while the unfollow confirmation dialog is open, until that dialog is
     * dismissed.
     */
    private boolean isFollowing;//正在请求中
    /**
     * Filled at the end of setTopicInfo and handed to the post editor by showMoreWindow.
     */
    private TopicModel topicModel;
    private int setNum = 8;
    private SearchResultAdapter searchResultAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_topic2);
        // Views must be bound before initStatus and groupChange below touch the toolbar, header
        // and head icons.
        ButterKnife.bind(this);
        setTrackName("sns_topic.detail");
        mContext = this;
        topicModel = new TopicModel();
        // The loading dialog stays up until the detail request in fetchTopicDetail reports success
        // or failure.
        showLoading();
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        // Parses the "aid" extra first; if that gives 0 the "id" extra is parsed instead. For
        // example aid "42" gives 42, while a missing aid with id "7" gives 7. This local shadows
        // the id field.
        long id = Converter.stringToLong(intent.getStringExtra(Converter.stringToLong(intent.getStringExtra("aid")) == 0L ? "id" : "aid"));
        if(id!=0){
            mTopic_id=id;
        }else{
            // Neither string extra gave a non-zero id, so fall back to a long extra, which itself
            // defaults to 0.
            mTopic_id = intent.getLongExtra("topic_id", 0);
        }

        Map<String, Object> argMaps = new HashMap<>();
        argMaps.put("topic_id", mTopic_id);
        // Reports where the user came from, taken from the analytics helper's last recorded page
        // name.
        argMaps.put("scene",MixpanelCollectUtils.getInstance(mContext).lastPageName);
        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_topic.view", argMaps);

        // initStatus sets isHasPadding, so the initStatus call made by groupChange on the next
        // line changes nothing; groupChange there only sets the head icons to 0.1 alpha.
        initStatus();
        groupChange(0.1f, 1);
        // mTopic_id is resolved by now; both the detail request and the tab fragments created in
        // initIndicator use it.
        fetchTopicDetail();
        initIndicator();
        initListener();

    }

    /**
     * Writes the status label, followed by the deadline only when end_time is positive.
     */
    private void setTopicData(long end_time, int status) {
        String endTime = "";
        if (end_time > 0) {
            // The leading ": " joins the deadline to the status word, giving "<status>: <formatted
            // deadline>".
            endTime = ": " + String.format(mContext.getResources().getString(R.string.topic_deadline), DataUtils.getTime(end_time));
            tvTopicData.setVisibility(View.VISIBLE);
        } else {
            // With no end time the whole date line is hidden, though its text is still set below.
            tvTopicData.setVisibility(View.GONE);
        }
        // Status 1 reads as underway, 0 as not started, and 2 or any other value as ended.
        String topicStatus = mContext.getResources().getString(R.string.topic_end);
        if (status == 1) {
            topicStatus = mContext.getResources().getString(R.string.topic_underway);
        } else if (status == 2) {
            topicStatus = mContext.getResources().getString(R.string.topic_end);
        } else if (status == 0) {
            topicStatus = mContext.getResources().getString(R.string.topic_not_start);
        }
        tvTopicData.setText(topicStatus + endTime);
    }


    /**
     * 添加图像列表
     *
     * @param avatarList
     */
    private void addTopicJoinerList(AutoLinearLayout linearLayout, ArrayList<String> avatarList) {
        // Clears earlier avatars so a second detail load (showTopicDetail can refetch) does not
        // stack duplicates.
        linearLayout.removeAllViews();
        // Every avatar view shares this one 22dp square params object.
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(UiUtils.dp2px(22), UiUtils.dp2px(22));
        // Shows at most three avatars: five URLs give three views, two give two, an empty list
        // gives none.
        int maxCount = 3;
        if (avatarList.size()<=3) {
            maxCount=avatarList.size();
        }
        if (avatarList.size() > 0) {
            for (int i = 0; i < maxCount; i++) {
                String s = avatarList.get(i);
                DreamImageView dreamImageView = new DreamImageView(mContext);
                dreamImageView.setLayoutParams(layoutParams);
                FrescoUtils.showAvatar(dreamImageView, PhotoUtils.getCdnServiceImage(s, 4));
                linearLayout.addView(dreamImageView);
            }

        }
    }

    private void initListener() {

        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction collapsed, from 0 fully expanded to 1 fully collapsed; a scales it to
                // 0-255 for the status bar. For an offset of -150 and a range of 300, i is 0.5 and
                // a is 127, since the int cast truncates 127.5.
                float i = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                int a = (int) (i * 255);
                // Skips the update when any of the bound head views is null.
                if (tvTopicTitleHead != null && ivTopicShareHead != null && ivTopicBackHead != null) {
                    tvTopicTitleHead.setAlpha(i);
                    // The status bar tint follows the scroll only while the expanded layout is in
                    // force; after reSetStatus it stays as last set.
                    if (isHasPadding) {
                        StatusBarUtil.setTranslucentForImageView(HotTopicActivity.this, a, null);
                    }
                    Y.Log.e("onOffsetChangedsssssssss:" + i);
                    // Exactly 0 and 1 are the two ends and switch the layout; anything between
                    // only fades the head icons.
                    if (i == 0) {
                        groupChange(0f, 1);
                    } else if (i == 1) {
                        groupChange(1f, 2);
                    } else {
                        groupChange(i, 0);
                    }
                }

            }
        });
    }


    /**
     * 是否折叠
     *
     * @param i
     * @param state
     */
    private void groupChange(float i, int state) {
        lastState = state;
        // The back and share icons of the collapsed head fade in with the collapse fraction.
        ivTopicShareHead.setAlpha(i);
        ivTopicBackHead.setAlpha(i);
        // 1 restores the expanded layout, 2 switches to the collapsed one, 0 changes alpha only.
        switch (state) {
            case 1:
                initStatus();
                break;
            case 2:
                reSetStatus();
                break;
            case 0:
                break;
        }
    }


    /**
     * Makes the status bar transparent over the header and pushes the header and toolbar down by
     * the status bar height so they are not drawn under it. Runs once until reSetStatus clears the
     * flag.
     */
    private void initStatus() {
        if (!isHasPadding) {
            isHasPadding = true;
            Y.Log.e("onOffsetChangedsss____initsatus");
            StatusBarUtil.setTransparentForImageView(this, null);
            int statusHeight = UiUtils.getStatusHeight(mContext);
            FrameLayout.LayoutParams layoutParams1 = (CollapsingToolbarLayout.LayoutParams) rlNormalTopicHead.getLayoutParams();
            layoutParams1.topMargin = statusHeight;
            rlNormalTopicHead.setLayoutParams(layoutParams1);

            FrameLayout.LayoutParams layoutParams2 = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams2.topMargin = statusHeight;
            toolbar.setLayoutParams(layoutParams2);

            CoordinatorLayout.LayoutParams layoutParams3 = (CoordinatorLayout.LayoutParams) llTopicContent.getLayoutParams();
            layoutParams3.topMargin = 0;
            llTopicContent.setLayoutParams(layoutParams3);
        }

    }

    /**
     * Clears isHasPadding so the next full expansion reruns initStatus; the header and toolbar
     * margins set there are left as they are.
     */
    private void reSetStatus() {
        if (isHasPadding) {
            isHasPadding = false;
            Y.Log.e("onOffsetChangedsss____resetsatus");
            int statusHeight = UiUtils.getStatusHeight(mContext);

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) llTopicContent.getLayoutParams();
            layoutParams.topMargin = 0;
            llTopicContent.setLayoutParams(layoutParams);

        }

    }

    //初始话
    private void initIndicator() {
        // Titles and fragments are added in the same order, so tab n in the navigator maps to page
        // n in the pager: hot posts, newest posts, items.
        titles.add(UiUtils.getString(mContext, R.string.hot_topic_hottest));
        titles.add(UiUtils.getString(mContext, R.string.discovery_neswest));
        titles.add(UiUtils.getString(mContext, R.string.hot_topic_items));
        TopicEssayListFragment hot = TopicEssayListFragment.newInstance("hot", mTopic_id);
        mFragments.add(hot);
        TopicEssayListFragment neww = TopicEssayListFragment.newInstance("new", mTopic_id);
        mFragments.add(neww);
        TopicItemListFragment item = TopicItemListFragment.newInstance(mTopic_id);
        mFragments.add(item);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles and the pager count follows mFragments, so the two
                // lists must keep the same size.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BaseSimplePagerTitleView simpleTitleView = new BaseSimplePagerTitleView(context);
                // Returns a blank title view for an index beyond the titles list.
                if (index >= titles.size()) {
                    return simpleTitleView;
                }

                int paddingLeft = UiUtils.dp2px(8);
                int paddingRight = UiUtils.dp2px(10);
                // Horizontal padding is 10dp on each side, with 3dp below the text.
                simpleTitleView.setPadding(paddingRight, 0, paddingRight, UiUtils.dp2px(3));
                simpleTitleView.setText(titles.get(index));
                simpleTitleView.setNormalTextSize(20);
                simpleTitleView.setSelectBackGround(getResources().getDrawable(R.drawable.indicator_background));
                simpleTitleView.setSelectTextSize(20);
                simpleTitleView.setBold(true);
                simpleTitleView.setNormalColor(UiUtils.getColor(R.color.common_minor_info_grey));
                simpleTitleView.setSelectedColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                simpleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Resets the content's top margin to 0, as initStatus and reSetStatus do,
                        // before switching to the tapped page.
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) llTopicContent.getLayoutParams();
                        layoutParams.topMargin=0;
                        llTopicContent.setLayoutParams(layoutParams);
                        viewpager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simpleTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected tab is marked by its selected
                // background, text size and colour.
                return null;
            }
        });
        indicatorTopicContainer.setNavigator(commonNavigator);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Keeps two pages either side alive, so with three pages none is destroyed when switching
        // tabs.
        viewpager.setOffscreenPageLimit(2);
        // Links the navigator and pager so swiping the pager also moves the selected tab.
        ViewPagerHelper.bind(indicatorTopicContainer, viewpager);


    }

    /**
     * 分享话题
     */
    private void shareTopic() {
        // Requires loaded details, since the share model below reads the topic name and id from
        // mBody.
        if (mBody == null) {
            return;
        }
        // Reports the share to the server; both outcomes are ignored and the share sheet is built
        // regardless.
        HotTopicInteractor.getInstance().shareTopic(mTopic_id, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject body) {

            }

            @Override
            public void handleFailure(String message) {

            }
        });

        // Loading stays up until ShareCommonUtils calls Show or the short link is ready.
        showLoading();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.activity_sharing_activities, null, false);
       ImageView iv= view.findViewById(R.id.iv_cyteno_logo_white);
        // Chooses between the two logo resources by the current language.
        int logoid = LanguageUtils.getResourceWithLanguage(R.mipmap.cyteno_logo_white, R.mipmap.cyteno_logo_white_en);
        Glide.with(this )
                .load(logoid)
                .into(iv);
        final ShareCommonUtils shareUtils = new ShareCommonUtils(this, view, 4, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                hideMLoading();
            }
        });

        ShareModel shareModel = new ShareModel();
        shareModel.setShareCaller(10003);
        // These fields come from the last detail load: read count, post count and the "#"-prefixed
        // name.
        shareModel.setEye(this.readCount);
        shareModel.setPic(this.postCount);
        shareModel.setTitle(this.topicName);
        shareModel.setContent(UiUtils.getString(mContext, R.string.post_detail_content));
        shareModel.setActivitiesId(mTopic_id);
        shareModel.setGoodsIcon(cdnServiceImage);
        shareModel.setStep("show");
        shareModel.setScene("sns_topic.detail");

        shareModel.setContent_title(mBody.getTopic_name());
        shareModel.setShare_content_type("topic");
        shareModel.setContent_id(mBody.getTopic_id()+"");

        // The link is the topic share URL base plus the topic id (activitiesId was just set to
        // mTopic_id) and a language query parameter.
        String shareAddress = Constant.SHARE_POST_TOPIC_URL + shareModel.getActivitiesId() + "?language=" + LanguageUtils.languageInUrlParams();
        shareModel.setShareAddress(shareAddress);
        shareUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady(String shortUrl) {
                // Dismisses only if the dialog is still showing, since Show may already have
                // hidden it.
                if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog.dismissProgressDialog();
                }
                // The share UI opens only once the short link is ready.
                shareUtils.InitShareActivity();
            }
        });
    }

    /**
     * Does nothing before showLoading has created the dialog.
     */
    private void hideMLoading() {
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * Creates the dialog on first use and reuses it on later calls.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null)
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        mLoadingAlertDialog.showProgess("", false);
    }

    private void addFollowTopic() {

        // Ignores taps while a follow request or the unfollow dialog is pending.
        if (isFollowing) {
            return;
        }
        isFollowing = true;
        // Following needs no confirmation; unfollowing asks first in a bottom dialog showing the
        // topic image and name.
        if (is_follow == 0) {
            followTopic();
        } else {
            View view = UiUtils.inflate(mContext, R.layout.dialog_bottom_unfollow);
            DreamImageView ivHead = (DreamImageView) view.findViewById(R.id.dialog_avatar);
            BaseTextView tvName = (BaseTextView) view.findViewById(R.id.dialog_name);
            BaseTextView tvOk = (BaseTextView) view.findViewById(R.id.dialog_ensure);
            BaseTextView tvCacer = (BaseTextView) view.findViewById(R.id.dialog_cancle);
            FrescoUtils.showThumb(ivHead, cdnServiceImage, UiUtils.dp2px(40), UiUtils.dp2px(40));
            ivHead.makeCircular();
            // The name is wrapped in "# " and " #"; topicName already starts with "#".
            tvName.setText(String.format(mContext.getResources().getString(R.string.post_stop_follow), "# " + topicName + " #"));
            final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    unFollowTopic();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tvCacer.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Any dismissal, by either button or otherwise, clears isFollowing so the button
            // responds again; unFollowTopic's callbacks clear it too.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isFollowing = false;
                }
            });
            dialog.show();
        }
    }

    private void followTopic() {
        HotTopicInteractor.getInstance().getFollowTopic(mTopic_id, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject body) {
                // Both follow labels update because only one of the normal and self headers is
                // visible, depending on the topic type.
                tvTopicFollow.setText(mContext.getResources().getString(R.string.post_followed));
                tvTopicFollowSelf.setText(mContext.getResources().getString(R.string.post_followed));
                if (mBody != null) {
                    mBody.setIs_follow(1);
                }
                // Keeps is_follow in step so the next tap takes the unfollow path.
                is_follow = 1;
                isFollowing = false;
            }

            @Override
            public void handleFailure(String message) {
                AFToastView.showToast(mContext, message);
                // On failure the label and is_follow are left unchanged.
                isFollowing = false;
            }
        });
    }

    private void unFollowTopic() {
        HotTopicInteractor.getInstance().getUnFollowTopic(mTopic_id, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.showToast(mContext, message);
                isFollowing = false;

            }

            @Override
            public void handleSuccess(JsonObject body) {
                tvTopicFollow.setText(mContext.getResources().getString(R.string.follow_topic));
                tvTopicFollowSelf.setText(mContext.getResources().getString(R.string.follow_topic));
                if (mBody != null) {
                    mBody.setIs_follow(0);
                }
                // Back to 0, so the next tap follows without a dialog.
                is_follow = 0;
                isFollowing = false;
            }
        });
    }


    private void fetchTopicDetail() {
        // Called from onCreate and again from showTopicDetail when neither a description nor award
        // info is held.
        HotTopicInteractor.getInstance().getPostTopicDetail(mTopic_id, this, new BusinessCallback<PostTopicDetailData>() {
            @Override
            public void handleSuccess(PostTopicDetailData body) {
                // Loading is hidden on both outcomes, before the body is checked.
                hideMLoading();
                mBody = body;
                // mBody was just overwritten, so a null body leaves the views as they were but
                // also stops sharing until a later load succeeds.
                if (mBody == null) {
                    return;
                }
                setTopicInfo(mBody);
            }

            @Override
            public void handleFailure(String message) {
                hideMLoading();

            }
        });

    }

    /**
     * Copies the loaded details into the fields read by the follow, share and post actions, then
     * fills whichever header layout the type selects.
     */
    private void setTopicInfo(PostTopicDetailData mBody) {
        if (mBody==null){
            return;
        }
        // The parameter shadows the field; this assignment keeps the field pointing at the same
        // body.
        this.mBody = mBody;
        topicName = "#" + mBody.getTopicName();
        String img = mBody.getImage();
        cdnServiceImage = PhotoUtils.getCdnServiceImage(img, 0);
        describe = mBody.getDes();
        long endTime = mBody.getEnd_time();
        is_follow = mBody.getIs_follow();
        is_award=mBody.getIsAward();
        // Rules are fetched here only for award topics; otherwise the first tap on the rule button
        // fetches them.
        if (is_award){
            fetchTopicRule();
        }
        awardInfo=mBody.getAwardInfo();
        int type = mBody.getType();
        int status = mBody.getStatus();
        readCount = mBody.getReadCount();
        ArrayList<String> avatarList = mBody.getAvatarList();
        postCount = mBody.getPostCount();
        String partCount = mBody.getPartCount();
        tvSendPost.setVisibility(mBody.isShowTopic() ? View.VISIBLE : View.GONE);
        tvTopicTitle.setText(topicName);
        tvTopicTitleHead.setText(topicName);
        tvTopicTitleSelf.setText(topicName);
        tvTopicDescription.setText(describe);
        if (is_follow == 0) {
            tvTopicFollow.setText(mContext.getResources().getString(R.string.follow_topic));
            tvTopicFollowSelf.setText(mContext.getResources().getString(R.string.follow_topic));
        } else {
            tvTopicFollow.setText(mContext.getResources().getString(R.string.post_followed));
            tvTopicFollowSelf.setText(mContext.getResources().getString(R.string.post_followed));
        }
        // Types 0 and 1 get identical handling: the normal header with its status line and joiner
        // avatars. Any other type shows the self header, which has no status line.
        if (type == 0) {
            flNormalTopic.setVisibility(View.VISIBLE);
            flTopicDetailMiddle.setVisibility(View.VISIBLE);
            rlTopicSelf.setVisibility(View.GONE);
            setTopicData(endTime, status);
            addTopicJoinerList(llTopicJoiner, avatarList);

        } else if (type == 1) {
            flNormalTopic.setVisibility(View.VISIBLE);
            flTopicDetailMiddle.setVisibility(View.VISIBLE);
            rlTopicSelf.setVisibility(View.GONE);
            setTopicData(endTime, status);
            addTopicJoinerList(llTopicJoiner, avatarList);
        } else {
            flNormalTopic.setVisibility(View.GONE);
            flTopicDetailMiddle.setVisibility(View.GONE);
            rlTopicSelf.setVisibility(View.VISIBLE);
            addTopicJoinerList(llTopicJoinerSelf, avatarList);

        }
        // The participant count is written into both headers, whichever one is visible.
        tvTopicJoinNumber.setText(String.format(UiUtils.getString(mContext, R.string.join_num), partCount));
        tvTopicJoinNumberSelf.setText(String.format(UiUtils.getString(mContext, R.string.join_num), partCount));
        FrescoUtils.showThumb(ivTopicHeadImage, cdnServiceImage, 0);
        FrescoUtils.showThumb(ivTopicCreaterSelf, cdnServiceImage, 0);
        // Without an image, the self header hides its image view.
        ivTopicCreaterSelf.setVisibility(Validator.stringIsEmpty(cdnServiceImage) ? View.GONE : View.VISIBLE);
        // With no image there is nothing to show behind the header, so the layout is forced into
        // its collapsed state and the status bar is made fully opaque (alpha 255).
        if (Validator.isEmpty(cdnServiceImage)) {
            groupChange(1f, 2);
            StatusBarUtil.setTranslucentForImageView(this, 255, null);
        }

        // Copied into topicModel, which showMoreWindow hands to the post editor as the "hot_topic"
        // parcelable.
        topicModel.setTopic_ename(mBody.getTopic_ename());
        topicModel.setTopic_id(mBody.getTopic_id());
        topicModel.setTopic_name(mBody.getTopic_name());
        topicModel.setDescribe(mBody.getDes());
        topicModel.setEnd_time(mBody.getEnd_time());
        topicModel.setImage(mBody.getImage());
        topicModel.setIn_dtm(mBody.getIn_dtm());
        topicModel.setIn_user(mBody.getIn_user());
        topicModel.setIs_award(mBody.getIs_award());
        topicModel.setIs_sticky(mBody.getIs_sticky());
        topicModel.setPost_count(mBody.getPost_count());
        topicModel.setRead_count(mBody.getRead_count());
        topicModel.setStart_time(mBody.getStart_time());
        topicModel.setStatus(mBody.getStatus());
        topicModel.setType(mBody.getType());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing when the activity goes away, such as one waiting on a
        // slow request.
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }



    /**
     * One handler serves the matching pairs of controls in the expanded and collapsed heads, plus
     * the description, rule and send buttons.
     */
    @OnClick({R.id.iv_topic_back, R.id.iv_topic_share, R.id.tv_topic_follow,
            R.id.iv_topic_back_head, R.id.iv_topic_share_head, R.id.tv_topic_follow_self, R.id.tv_topic_description_more,R.id.tv_topic_rule, R.id.tv_send_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_topic_follow:
            case R.id.tv_topic_follow_self:
                // Signed-out users are sent to the sign-in route instead of following.
                if(Validator.isLogin()){
                    addFollowTopic();
                }else{
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                }

                break;
            case R.id.iv_topic_back:
            case R.id.iv_topic_back_head:
                this.finish();
                break;
            case R.id.iv_topic_share:
            case R.id.iv_topic_share_head:
                shareTopic();
                break;
            case R.id.tv_topic_description_more:
                showTopicDetail();
                break;
            case R.id.tv_topic_rule:
                showTopicRules();
                break;
            case R.id.tv_send_post:
                // Posting checks for a user id rather than calling Validator.isLogin, and sends
                // users without one to sign in.
                if(Validator.stringIsEmpty(Y.Auth.getUserData().getUid())){
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                }else {
                    showMoreWindow(view);
                }

                break;
            default:
                break;
        }
    }

    private void showTopicDetail() {
        // With neither text held, it refetches the details and returns; the popup appears on a
        // later tap once the load has filled them.
        if (Validator.stringIsEmpty(describe) && Validator.stringIsEmpty(awardInfo)){
            fetchTopicDetail();
            return;
        }

        // The popup is created on first use and reused.
        if (essayTopicDesPop == null) {
            essayTopicDesPop = new EssayTopicdescripPop(mContext);
        }
        MixpanelCollectUtils.getInstance(mContext).collectTopicClickNoteEvent("sns_topic_describe",mTopic_id);
        essayTopicDesPop.showDes(describe,awardInfo,is_award);
    }

    private void showTopicRules() {
        // An empty rule triggers a fetch, and the popup opens only on a later tap.
        if (Validator.stringIsEmpty(mRule)){
            fetchTopicRule();
            return;
        }
        if (essayTopicRulesPop == null) {
            essayTopicRulesPop = new EssayTopicRulesPop(mContext);
        }

        essayTopicRulesPop.showRules(mRule);
    }


    private void fetchTopicRule() {
        HotTopicInteractor.getInstance().getPostTopicRule(mTopic_id, this, new BusinessCallback<PostTopicDetailData>() {
            @Override
            public void handleSuccess(PostTopicDetailData body) {
                // Hides the rule button when no rules come back; mRule is only overwritten with
                // non-empty rules.
                if (body==null||Validator.isEmpty(body.getRules())){
                    tvTopicRule.setVisibility(View.GONE);
                }else{
                    tvTopicRule.setVisibility(View.VISIBLE);
                    mRule=body.getRules();
                }
            }

            @Override
            public void handleFailure(String message) {
                // A failed request also hides the rule button and leaves mRule as it was.
                tvTopicRule.setVisibility(View.GONE);
            }
        });
    }



    /**
     * The annotation ties this method to REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST, so
     * EasyPermissions can invoke it again once a request with that code is granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST)
    private void showMoreWindow(View v) {
        // Returns without opening the editor when the write-file permission check returns false.
        if (!PermissionUtils.requestWriteFilePermission(mContext, 0x001000)) return;
        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        // The editor receives the topic copied in setTopicInfo; before the details load it holds
        // only what the TopicModel had when constructed in onCreate.
        bundle.putParcelable("hot_topic", topicModel);
        bundle.putString("entranceScene", "sns_topic.detail");
        intent.putExtras(bundle);

        intent.setClass(mContext, ShareOrderActivity.class);
        startActivity(intent);
        // The join event is logged after the editor is started.
        MixpanelCollectUtils.getInstance(mContext).collectTopicClickNoteEvent("sns_post_join", mTopic_id);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The toast appears only for denials carrying this request code.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST) {
            Toast.makeText(mContext, mContext.getString(R.string.denied_picture), Toast.LENGTH_SHORT).show();
        }
    }




}
