/*
 * Shows one user's profile page: the header with avatar, counts, tags and bio, plus a paged list
 * of that user's posts in an embedded PostEssayListFragment. onCreate resolves the target user id
 * from the launching intent, then starts the post-list and profile requests, which fill the fields
 * and views when their callbacks arrive. The fields hold the last profile snapshot, which the
 * click, share and follow paths reuse. While the app bar is fully expanded, dispatchTouchEvent
 * turns a downward drag into a zoom of the header background, and replyView animates it back on
 * release.
 */
package com.cyteno.yamiapp.post.user;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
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
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.PostInfoUpdateEvent;
import com.cyteno.yamiapp.common.observer.AppBarStateChangeListener;
import com.cyteno.yamiapp.common.popupwindow.DiscoveryWindow;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.essay.PostEssayListFragment;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.user.bean.PostProfileInfo;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Class: PostHomePageActivity
 * Description: 用户个人主页
 */

@Route(path = "/cn/share-personal.php")


public class PostHomePageActivity extends AFActivity {

    //定义个人信息view，关注，被关注，喜欢的跳转请求码
    private static final int REQUEST_TO_FOLLOWER = 1;
    /**
     * Each of these request codes is handled the same way in onActivityResult: any return from the
     * launched screen re-fetches the profile.
     */
    private static final int REQUEST_TO_FOLLOW = 2;
    private static final int REQUEST_TO_FAVORITE = 3;
    private static final int REQUEST_TO_PROFILE = 4;
    private static final int REQUEST_TO_SHARE = 5;
    private static final int REQUEST_TO_ACCOUNT_SETTING = 6;
    //权限申请请求码
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST = 0;

    /**
     * ARouter fills these fields at inject time, but onCreate resolves the user id from the intent
     * extras directly rather than from them.
     */
    @Autowired
    String aid;
    @Autowired
    String id;
    @BindView(R.id.iv_avatar_bg)
    DreamImageView mIvAvatarBg;

    @BindView(R.id.ll_user_tags)
    TagFlowLayout mLlUserTags;

    @BindView(R.id.fl_my_post_share)
    AutoFrameLayout mFlMyPostShare;
    @BindView(R.id.iv_my_post_avatar)
    DreamImageView mIvMyPostAvatar;
    @BindView(R.id.iv_my_post_sex_avatar)
    DreamImageView mIvMyPostSexAvatar;
    @BindView(R.id.tv_my_post_name)
    BaseTextView mTvMyPostName;
    @BindView(R.id.tv_my_post_location)
    DrawableCenterText mTvMyPostLocation;
    @BindView(R.id.tv_my_post_like_num)
    BaseTextView mTvMyPostLikeNum;
    @BindView(R.id.tv_my_post_follow_num)
    BaseTextView mTvMyPostFollowNum;
    @BindView(R.id.tv_my_post_follower_num)
    BaseTextView mTvMyPostFollowerNum;
    @BindView(R.id.tv_my_post_favorite_num)
    BaseTextView mTvMyPostFavoriteNum;
    @BindView(R.id.view_line_for_favorite_num)
    View mViewLineFavoriteNum;
    @BindView(R.id.tv_my_post_about_me)
    BaseTextView mTvMyPostAboutMe;
    @BindView(R.id.tv_my_post_about_me_content)
    BaseTextView mTvMyPostAboutMeContent;
    @BindView(R.id.tv_my_post_about_me_content_all)
    BaseTextView mTvMyPostAboutMeContentAll;
    @BindView(R.id.ll_my_post_simple_info)
    AutoLinearLayout mLlMyPostSimpleInfo;
    @BindView(R.id.rl_my_post_info)
    AutoRelativeLayout mRlMyPostInfo;
    @BindView(R.id.ll_my_post_other_info)
    AutoLinearLayout mLlMyPostOtherInfo;
    @BindView(R.id.ll_my_post_info)
    AutoLinearLayout mLlMyPostInfo;
    @BindView(R.id.tv_my_post_all_num)
    BaseTextView mTvMyPostAllNum;
    @BindView(R.id.iv_no_content)
    ImageView mIvNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout mLlNoContent;
    @BindView(R.id.tv_no_content)
    BaseTextView mTvNoContent;
    @BindView(R.id.cb_my_post_switch_list)
    BaseCheckBox mCbSwitchList;
    @BindView(R.id.my_post_app_bar)
    AppBarLayout mMyPostAppBar;
    @BindView(R.id.my_post_toolbar_layout)
    CollapsingToolbarLayout mMyPostToolbarLayout;
    @BindView(R.id.my_post_toolbar_back)
    ImageView mMyPostToolbarBack;
    @BindView(R.id.my_post_toolbar_topic_title)
    BaseTextView mMyPostToolbarTopicTitle;
    @BindView(R.id.tv_my_post_toolbar_share)
    ImageView mTvMyPostToolbarShare;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_toolbar_bg)
    DreamImageView mivToolBg;

    @BindView(R.id.tv_my_post_add_follow)
    BaseTextView mTvMyPostAddFollow;
    @BindView(R.id.tv_my_post_share_num)
    BaseTextView mTvMyPostShareNum;
    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;

    @BindView(R.id.tv_send_post)
    DrawableCenterText mTvSendPost;

    /**
     * True whenever the app bar is not fully expanded; dispatchTouchEvent only zooms the header
     * while this is false.
     */
    private boolean isCollpse = false;

    private DiscoveryWindow discoveryWindow;
    /**
     * Found by id in onCreate, so the activity layout must contain this fragment at
     * R.id.main_list_view.
     */
    private PostEssayListFragment mListContentView;
    private LoadingAlertDialog mLoadingAlertDialog;
    private LoadingAlertDialog mLoadingCardAlertDialog;
    private boolean isGrid = false;
    /**
     * Page index for the next list request; the fragment's loadData callback sets it before each
     * fetch.
     */
    private int pageId = 0;
    private int pageSize = 10;
    /**
     * Layout params of the app bar's first child; changing its scroll flags decides whether the
     * header may collapse.
     */
    private AppBarLayout.LayoutParams mParams;
    private String mUserId;
    /**
     * Guard read at the top of handleFollow: while true, follow taps are ignored; every follow,
     * unfollow and profile callback resets it to false.
     */
    private boolean isFollowing = true;
    private String mUid;
    private String mFollow_count;
    /**
     * Kept as a number because it is passed as a long extra to the favourites screen, while the
     * string counts are only displayed.
     */
    private long mFollower_count;
    private long mFavorite_count;
    private String mUser_name;
    private boolean mFollow;
    private String mAvatar;
    private String mLocalUid;
    private String mLocation;
    private String mProfile;
    private String mUserTags;
    private String mFollowerCount;
    /**
     * Raw post count as text, decremented in onMessageEvent and shown on the share card.
     */
    private String mEssay_count;

    /**
     * Pull-zoom state: mLastY is the finger's baseline once a pull starts, and the header sizes
     * are the unzoomed size measured after the first layout.
     */
    private boolean mIsPulling = false;
    private int mLastY = 0;
    private int mHeaderWidth = 0;
    private int mHeaderHeight = 0;
    /**
     * A drag of 100 px down gives a dy of 40 via this ratio; setZoom then divides by 3, so the
     * header grows about 13 px wide.
     */
    private float mScaleRatio = 0.4f;
    /**
     * Upper bound on zoomed width divided by original width; setZoom ignores offsets that would
     * exceed it.
     */
    private float mScaleTimes = 2.0f;
    /**
     * Milliseconds of reset animation per pixel of extra width, so 200 px of extra width takes 100
     * ms.
     */
    private float mReplyRatio = 0.5f;

    /**
     * X positions of the last DOWN and UP, compared to tell a tap from a pull release.
     */
    private int firstX = 0;
    private int SecondX = 0;

    @Subscribe
    public void onMessageEvent(PostInfoUpdateEvent event) {

        // A deleted or liked post reloads the list at the current pageId, not from the first page.
        if ("post_home_page_delete".equals(event.getMessage())) {
            fetchPostList();

        } else if ("post_home_page_like".equals(event.getMessage())) {
            fetchPostList();

        } else if ("post_home_page_send_post".equals(event.getMessage())) {

            event.getPosition();
        }else if ("post_total_num_update".equals(event.getMessage())){
                // A missing or non-numeric count is treated as 0, and the count never goes below
                // 0: "5" becomes "4", "0" stays "0".
                long mTotalNum = Validator.isNumeric(mEssay_count) ? Converter.stringToLong(mEssay_count) : 0;
                mTotalNum = mTotalNum > 0 ? mTotalNum - 1 : 0;
            mEssay_count = String.valueOf(mTotalNum);
            mTvMyPostAllNum.setText(String.format(mContext.getResources().getString(R.string.post_all_num), mEssay_count));
            // When the last post is gone, the empty view replaces the list and scroll flags 0 stop
            // the header from collapsing.
            if(mTotalNum <=0){
                mLlNoContent.setVisibility(View.VISIBLE);
                mListContentView.setVisible(false);
                mParams.setScrollFlags(0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife can only bind views after the content view is set, and the fragment lookup
        // below also depends on this layout.
        setContentView(R.layout.activity_post_home_page);
        ButterKnife.bind(this);
        setTrackName("sns_user.main");
        ARouter.getInstance().inject(PostHomePageActivity.this);
        if (!"user_main".equalsIgnoreCase(MixpanelCollectUtils.getInstance(mContext).lastPageName))
            MixpanelCollectUtils.getInstance(mContext).collectClickNoteEvent("sns_post_nickname"); //点击记录

        // Kept so handleListItem and onMessageEvent can switch collapsing on or off later without
        // looking it up again.
        mParams = (AppBarLayout.LayoutParams) mMyPostAppBar.getChildAt(0).getLayoutParams();
        mListContentView = (PostEssayListFragment) getSupportFragmentManager().findFragmentById(R.id.main_list_view);
        mListContentView.setGrid(isGrid);
        mListContentView.setType(2);
        mListContentView.setContext(this);
        // The fragment asks for more data through this callback; storing the page index first
        // makes fetchPostList request that page.
        mListContentView.setCallback(new PostEssayListFragment.Callback() {
            @Override
            public void loadData(int page_id) {
                pageId = page_id;
                fetchPostList();
            }
        });

        // Checked shows the list in one display mode and unchecked in the other; the choice is
        // delegated entirely to the fragment.
        mCbSwitchList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mListContentView.switchDisplay(true);
                } else {
                    mListContentView.switchDisplay(false);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        mLocalUid = Y.Auth.getUserData().getUid();

        Intent intent = getIntent();

        //优先取aid，为空时取id，都为空再取user_id
        String userId = Validator.stringIsEmpty(intent.getStringExtra("aid")) ? "id" : "aid";
        String userIdStr = intent.getStringExtra(userId);

        mUserId = Validator.stringIsEmpty(userIdStr) ? intent.getStringExtra("user_id") : userIdStr;

        mUid = Y.Auth.getUserData().getUid();

        // The fragment receives the id as a long; Converter does the parsing of the string id.
        mListContentView.setUserId(Converter.stringToLong(mUserId));

        // The dialog is dismissed by either fetchPostList callback; the profile request does not
        // hide it.
        showLoading();
        fetchPostList();
        fetchData();
        // The blurred toolbar background starts fully transparent and is faded in by the offset
        // listener below.
        mivToolBg.setVisibility(View.VISIBLE);
        mivToolBg.setAlpha(0);
        mMyPostAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (verticalOffset < 800) {
                    // The offset is 0 when expanded and grows negative as the bar collapses, so an
                    // offset of -400 gives an alpha of 0.5.
                    mivToolBg.setAlpha(Math.abs(verticalOffset / 800.0f));

                }
            }
        });
        mMyPostAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {


            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Collapsed shows the user name as the title over a dark bar; any non-expanded
                // state sets isCollpse, so pull-zoom only runs fully expanded.
                if (state == State.COLLAPSED) {
                    mMyPostToolbarTopicTitle.setText(mUser_name);
                    mToolbar.setBackgroundColor(UiUtils.getColor(R.color.alpha_black_bg));
                    isCollpse = true;
                    mivToolBg.setAlpha(1.0f);
                } else if (state == State.EXPANDED) {
                    //展开状态
                    mMyPostToolbarTopicTitle.setText("");
                    mToolbar.setBackgroundColor(UiUtils.getColor(R.color.alpha_total));
                    isCollpse = false;
                    mivToolBg.setAlpha(0);
                } else {
                    mMyPostToolbarTopicTitle.setText("");
                    mToolbar.setBackgroundColor(UiUtils.getColor(R.color.alpha_total));
                    isCollpse = true;
                    mivToolBg.setAlpha(0);
                }
            }

        });
        mLoadingAlertDialog = getMLoadingAlertDialog();
        // The header's size is only known after layout, so it is read here; without it
        // mHeaderWidth stays 0 and setZoom cannot scale.
        mIvAvatarBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the size is captured only on the first layout pass, not on
                // every later pass.
                mIvAvatarBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mHeaderWidth = mIvAvatarBg.getMeasuredWidth();
                mHeaderHeight = mIvAvatarBg.getMeasuredHeight();
                // A second read one second later picks up the header size if it changed after the
                // first layout.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHeaderWidth = mIvAvatarBg.getMeasuredWidth();
                        mHeaderHeight = mIvAvatarBg.getMeasuredHeight();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the header is not expanded, every event goes straight to the default dispatch.
        if (!isCollpse) {
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // The first MOVE of a pull sets the baseline to the current Y, so the first
                    // step has a dy of 0 and later moves are measured from there.
                    if (!mIsPulling) {
                        mLastY = (int) ev.getY();
                    }

                    // Moving up above the baseline is left to normal scrolling, so the list still
                    // scrolls upward.
                    if (ev.getY() - mLastY < 0) {
                        return super.dispatchTouchEvent(ev);
                    }
                    int dy = (int) ((ev.getY() - mLastY) * mScaleRatio);
                    mIsPulling = true;
                    setZoom(dy);
                    // Consuming the event keeps the list from scrolling while the header is being
                    // stretched.
                    return true;
                case MotionEvent.ACTION_UP:
                    SecondX = (int) ev.getX();
                    // An UP within 10 px horizontally of the DOWN is treated as a tap and
                    // dispatched normally, so clicks still work. Any release ends the pull and
                    // animates the header back.
                    if (Math.abs(SecondX - firstX) < 10) {
                        if (mIsPulling) {
                            mIsPulling = false;
                            replyView();
                        }
                        break;
                    } else {
                        mIsPulling = false;
                        replyView();
                        return true;
                    }
                // Only the X of the DOWN is needed, for the tap test on UP; the DOWN itself is
                // still dispatched normally.
                case MotionEvent.ACTION_DOWN:
                    firstX = (int) ev.getX();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code and data are ignored; returning from any of these screens re-fetches the
        // profile, and other codes are ignored.
        switch (requestCode) {

            case REQUEST_TO_FOLLOWER:
                fetchData();
                break;
            case REQUEST_TO_FOLLOW:
                fetchData();
                break;
            case REQUEST_TO_FAVORITE:
                fetchData();
                break;
            case REQUEST_TO_PROFILE:
                fetchData();
                break;
            case REQUEST_TO_SHARE:
                fetchData();
                break;
            case REQUEST_TO_ACCOUNT_SETTING:
                fetchData();
                break;
        }
    }

    @OnClick({R.id.tv_my_post_about_me, R.id.tv_my_post_about_me_content, R.id.tv_my_post_about_me_content_all,
            R.id.my_post_toolbar_back, R.id.fl_my_post_share, R.id.tv_my_post_follower_num,
            R.id.tv_my_post_follow_num, R.id.tv_my_post_favorite_num, R.id.iv_my_post_avatar,
            R.id.tv_my_post_share_num, R.id.tv_my_post_toolbar_share, R.id.tv_my_post_add_follow, R.id.tv_send_post})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_my_post_about_me://编辑资料或显示全部文案
            case R.id.tv_my_post_about_me_content:
            case R.id.tv_my_post_about_me_content_all:
                // On one's own page these views open the profile editor; on another user's page
                // they expand the bio to 10 lines and hide the "all" link.
                if (mUid.equals(mUserId)) {
                    Intent intent = new Intent(PostHomePageActivity.this, PersonalProfileActivity.class);
                    intent.putExtra("user_id", mUserId);
                    intent.putExtra("user_profile_content", mProfile);
                    intent.putExtra("caller", "post_homepage");
                    startActivityForResult(intent, REQUEST_TO_PROFILE);

                } else {
                    mTvMyPostAboutMeContent.setMaxLines(10);
                    mTvMyPostAboutMeContentAll.setVisibility(View.GONE);
                }

                break;
            case R.id.fl_my_post_share://分享
            case R.id.tv_my_post_share_num:
            case R.id.tv_my_post_toolbar_share:
                // The server is notified and the share card is built independently; neither waits
                // for the other.
                shareUser();
                shareComment();
                break;

            case R.id.iv_my_post_avatar:
                // Only the owner's avatar opens the profile screen; the result comes back as
                // REQUEST_TO_ACCOUNT_SETTING.
                if (mLocalUid.equalsIgnoreCase(mUserId))
                    ARouter.getInstance().build("/center/profile").navigation(this, REQUEST_TO_ACCOUNT_SETTING);
                break;

            case R.id.tv_my_post_add_follow: //关注或者取消关注
                // Re-read on each tap so a sign-in made after onCreate is seen; an empty uid goes
                // to the sign-in screen instead.
                mLocalUid = Y.Auth.getUserData().getUid();
                if (Validator.stringIsEmpty(mLocalUid)) {
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                } else {
                    handleFollow();
                }
                break;

            case R.id.my_post_toolbar_back: //返回上一界面
                finish();
                break;

            case R.id.tv_my_post_follower_num: //粉丝列表
                Intent Intent = new Intent(PostHomePageActivity.this, PostsLikeListActivity.class);
                Intent.putExtra("user_id", mUserId);
                Intent.putExtra("caller", "more_follower");
                startActivityForResult(Intent, REQUEST_TO_FOLLOWER);
                break;

            case R.id.tv_my_post_follow_num://关注的列表
                Intent intent1 = new Intent(PostHomePageActivity.this, PostsLikeListActivity.class);
                intent1.putExtra("user_id", mUserId);
                intent1.putExtra("caller", "more_follow");
                startActivityForResult(intent1, REQUEST_TO_FOLLOW);
                break;

            case R.id.tv_my_post_favorite_num://喜欢的列表
                Intent intent2 = new Intent(PostHomePageActivity.this, FavoriteEssayListActivity.class);
                intent2.putExtra("user_id", mUserId);
                // The numeric count travels as a long extra, unlike the string counts shown on
                // this page.
                intent2.putExtra("mFavorite_count", mFavorite_count);
                intent2.putExtra("caller", "more_favorite");
                startActivityForResult(intent2, REQUEST_TO_FAVORITE);
                break;

            case R.id.tv_send_post: //添加笔记
                // Uses mLocalUid as last stored, which is refreshed in onCreate and on follow
                // taps.
                if (Validator.stringIsEmpty(mLocalUid)) {                                              //未登录
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                } else {
                    showMoreWindow(v);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The window is only created elsewhere, so it may still be null here.
        if (discoveryWindow != null) {
            discoveryWindow.destroy();
        }
    }

    //获取文章列表
    private void fetchPostList() {

        // Requests page pageId of size pageSize for mUserId; the loading dialog is hidden on
        // success and failure alike, even for a null result.
        PostHomeInteeractor.getInstance().getPostHomeList(mUserId, pageId, pageSize, this, new BusinessCallback<PostListInfo>() {

            @Override
            public void handleSuccess(PostListInfo postListInfo) {
                HideLoading();
                if (postListInfo == null)
                    return;
                handleListItem(postListInfo);
            }

            @Override
            public void handleFailure(String errorString) {
                HideLoading();
            }
        });
    }

    //处理文章列表
    private void handleListItem(PostListInfo postListInfo) {
        ArrayList<PostListItemData> listItems = postListInfo.getData();
        // A null item list leaves the current list and empty view as they are.
        if (listItems == null) {
            return;
        }

        // Only an empty first page means the user has no posts; an empty later page falls through
        // and is handed to the fragment.
        if (pageId == 0 && listItems.size() == 0) {
            mLlNoContent.setVisibility(View.VISIBLE);
            mListContentView.setVisible(false);
            mParams.setScrollFlags(0);
            return;
        } else {
            // With posts present the header may scroll and collapse; the params are set back on
            // the toolbar layout so the new flags take effect.
            mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mMyPostToolbarLayout.setLayoutParams(mParams);
        }

        mLlNoContent.setVisibility(View.GONE);
        mListContentView.setVisible(true);
        mListContentView.setMyViewType(0, null, null);
        // The fragment gets the page index and size with the items so it can decide whether to
        // append and whether more pages remain.
        mListContentView.setPageIndex(pageId);
        mListContentView.setPageSize(pageSize);
        mListContentView.refreshContent(listItems);
    }

    //获取处理个人信息
    private void fetchData() {

        // Without a target id there is nothing to load, and the header keeps its layout defaults.
        if (Validator.stringIsEmpty(mUserId)) {
            return;
        }
        PostHomeInteeractor.getInstance().getUserInformation(mUserId, this, new BusinessCallback<PostProfileInfo>() {
            @Override
            public void handleFailure(String errorString) {
                isFollowing = false;

            }

            @Override
            public void handleSuccess(PostProfileInfo postProfileInfo) {
                if (postProfileInfo == null) {
                    return;
                }
                // Every success with a non-null body redraws the whole header, so follow, unfollow
                // and returning screens reuse this path to refresh it.
                handleProfileInfo(postProfileInfo);
                isFollowing = false;
            }


        });
    }


    private void handleProfileInfo(PostProfileInfo postProfileInfo) {
        mUser_name = postProfileInfo.getUser_name();
        String address = postProfileInfo.getAddress();
        mAvatar = PhotoUtils.getAvatar(postProfileInfo.getAvatar());
        mLocation = postProfileInfo.getAddress();
        // Counts arrive as strings for display; mFavorite_count and mFollower_count come from
        // separate getters as longs.
        String like_post_count = postProfileInfo.getLikeCount();
        mFavorite_count = postProfileInfo.getFavorite_count();
        String favoriteCount = postProfileInfo.getFavoriteCount();
        mFollow_count = postProfileInfo.getFollowCount();
        mFollower_count = postProfileInfo.getFollower_count();
        mFollowerCount = postProfileInfo.getFollowerCount();
        mProfile = postProfileInfo.getProfile();
        mEssay_count = postProfileInfo.getPostCount();
        postProfileInfo.getSex();
        String share_count = postProfileInfo.getShareCount();
        mFollow = postProfileInfo.is_follow();
        int streer = 0;
        // Tags are read with index 0; an empty result only changes the name's top padding in
        // setUserTags.
        mUserTags = postProfileInfo.getResString(streer);

        setUserTags(mUserTags);

        // Both backgrounds blur the same avatar, the toolbar one more strongly so it reads as a
        // dimmed bar when collapsed.
        PhotoUtils.showUrlBlur(mIvAvatarBg, mAvatar, 10, 15);
        PhotoUtils.showUrlBlur(mivToolBg, mAvatar, 10, 50);

        mTvMyPostShareNum.setText(String.valueOf(share_count));
        FrescoUtils.showThumb(mIvMyPostAvatar, mAvatar
                , UiUtils.dp2px(40), UiUtils.dp2px(40));

        String vipName = postProfileInfo.getVip_name();
        // Only the exact value "gold", in any letter case, shows the VIP badge; any other value or
        // null hides it.
        if ("gold".equalsIgnoreCase(vipName)) {
            ivVipTag.setVisibility(View.VISIBLE);
            ivVipTag.setImageDrawable(getResources().getDrawable(R.mipmap.post_vip_tag));
        } else
            ivVipTag.setVisibility(View.GONE);

        mIvMyPostAvatar.makeCircular(UiUtils.getColor(R.color.alpha_border), UiUtils.dp2px(2));
        mIvMyPostAvatar.makeCircular();
        mTvMyPostName.setText(mUser_name);
        mTvMyPostLocation.setText(address);
        // Each count is inserted into its format string with two leading spaces as separation from
        // the label.
        mTvMyPostLikeNum.setText(String.format(mContext.getResources().getString(R.string.post_like_num), "  " + like_post_count));
        mTvMyPostFollowNum.setText(String.format(mContext.getResources().getString(R.string.post_follow_num), "  " + mFollow_count));
        mTvMyPostFollowerNum.setText(String.format(mContext.getResources().getString(R.string.post_follower_num), "  " + mFollowerCount));

        mTvMyPostAboutMeContent.setText(mProfile);

        mTvMyPostAllNum.setText(String.format(mContext.getResources().getString(R.string.post_all_num), mEssay_count));
        // An empty bio hides the whole simple-info block, not just the text.
        if (Validator.stringIsEmpty(mProfile))
            mLlMyPostSimpleInfo.setVisibility(View.GONE);
        else
            mLlMyPostSimpleInfo.setVisibility(View.VISIBLE);

        //判断是否显示“关注”和“喜欢”数量
        if (mUid.equals(mUserId)) {
            mTvMyPostFavoriteNum.setVisibility(View.VISIBLE);
            mViewLineFavoriteNum.setVisibility(View.VISIBLE);
            mTvMyPostAddFollow.setVisibility(View.GONE);
            mTvSendPost.setVisibility(View.VISIBLE);

            Drawable drawable = UiUtils.getDrawable(R.mipmap.edit_grey);
            mTvMyPostAboutMe.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            mTvMyPostFavoriteNum.setText(String.format(mContext.getResources().getString(R.string.post_favorite_num), "  " + favoriteCount));

        } else {
            mTvMyPostFavoriteNum.setVisibility(View.GONE);
            mViewLineFavoriteNum.setVisibility(View.GONE);
            mTvMyPostAddFollow.setVisibility(View.VISIBLE);
            mTvSendPost.setVisibility(View.GONE);

            mTvMyPostAboutMe.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvMyPostAboutMe.setPadding(UiUtils.dp2px(5), UiUtils.dp2px(10), UiUtils.dp2px(5), UiUtils.dp2px(5));
            // mFollow comes from the latest profile response, so after a follow or unfollow the
            // refetch flips this label.
            if (mFollow) {
                mTvMyPostAddFollow.setText(mContext.getResources().getString(R.string.post_followed));
            } else {
                mTvMyPostAddFollow.setText(mContext.getResources().getString(R.string.discovery_add_follow));
            }
        }

        //个人资料达到三行时限制为三行，并显示“全部”
        mTvMyPostAboutMeContent.post(new Runnable() {
            @Override
            public void run() {
                if (mTvMyPostAboutMeContent.getLineCount() >= 3) {
                    mTvMyPostAboutMeContentAll.setVisibility(View.VISIBLE);
                    mTvMyPostAboutMeContent.setMaxLines(3);
                } else {
                    mTvMyPostAboutMeContentAll.setVisibility(View.GONE);
                }
            }
        });
    }

    //关注
    private void FollowUser() {

        // On success the profile is fetched again rather than edited locally, so the counts and
        // the button text come from the server.
        PostHomeInteeractor.getInstance().followUser(mUserId, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject jsonObject) {
                fetchData();
            }

            @Override
            public void handleFailure(String error) {
                isFollowing = false;
                AFToastView.make(false, error);

            }
        });
    }

    //取消关注
    private void UnFollowUser() {

        PostHomeInteeractor.getInstance().unFollowUser(mUserId, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject jsonObject) {
                fetchData();
            }

            @Override
            public void handleFailure(String error) {
                isFollowing = false;
                AFToastView.make(false, error);

            }
        });
    }


    //处理关注
    private void handleFollow() {
        if (isFollowing) return;
        isFollowing = false;
        // Unfollowing asks for confirmation in a bottom dialog; following happens at once with no
        // dialog.
        if (mFollow) {
            View v = UiUtils.inflate(mContext, R.layout.dialog_bottom_unfollow);
            DreamImageView dialog_avatar = (DreamImageView) v.findViewById(R.id.dialog_avatar);
            BaseTextView dialog_name = (BaseTextView) v.findViewById(R.id.dialog_name);
            BaseTextView dialog_ensure = (BaseTextView) v.findViewById(R.id.dialog_ensure);
            BaseTextView dialog_cancle = (BaseTextView) v.findViewById(R.id.dialog_cancle);

            FrescoUtils.showThumb(dialog_avatar, mAvatar, UiUtils.dp2px(30), UiUtils.dp2px(30));
            dialog_avatar.makeCircular();
            dialog_name.setText(String.format(mContext.getResources().getString(R.string.post_stop_follow), mUser_name));

            // The dialog is final so both button listeners can dismiss it; gravity is set before
            // show so it opens at the bottom.
            final AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(v).create();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog_ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Dismissing first also runs the dismiss listener, which clears the guard
                    // before the unfollow request starts.
                    dialog.dismiss();
                    UnFollowUser();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Covers every way the dialog closes, including back press and cancel, so the follow
            // guard is always cleared.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                    isFollowing = false;
                }
            });
            dialog.show();

        } else {
            FollowUser();
        }
    }

    //显示loading动画
    private void showLoading() {
        // Created lazily and reused, so the list fetch and the share card share one dialog
        // instance.
        if (mLoadingCardAlertDialog == null) {
            mLoadingCardAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingCardAlertDialog.showProgess("", false);
    }

    //隐藏loading动画
    private void HideLoading() {
        // Checking isShowing lets both list callbacks call this even if the dialog was already
        // dismissed.
        if (mLoadingCardAlertDialog != null && mLoadingCardAlertDialog.isShowing()) {

            mLoadingCardAlertDialog.dismissProgressDialog();
        }
    }


    private void setUserTags(String mUserTags) {
        // With no tags, the name is pushed 15 dp down; with tags it sits 2 dp down and the tags
        // are drawn into the flow layout.
        if (Validator.stringIsEmpty(mUserTags)) {
            mTvMyPostName.setPadding(0, UiUtils.dp2px(15), 0, 0);
        } else {
            mTvMyPostName.setPadding(0, UiUtils.dp2px(2), 0, 0);
            SpecialContentUtils.setUserPersonalTags(mUserTags, mLlUserTags);

        }

    }


    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST)
    private void showMoreWindow(View v) {

        // If the write permission is not yet held, requestWriteFilePermission returns false and
        // nothing opens; this annotation and onPermissionsDenied share request code 0.
        if (!PermissionUtils.requestWriteFilePermission(mContext, 4096))
            return;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("entranceScene", "sns_user.main");
        intent.putExtras(bundle);
        intent.setClass(mContext, ShareOrderActivity.class);
        startActivity(intent);

        HashMap<String, Object> params = new HashMap<>();
        params.put("click_note", "sns_post");
        params.put("scene", "sns_user.main");
        params.put("step", "click");
        // The click is logged only after the compose screen has been started, so a missing
        // permission logs nothing.
        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", params);

    }

    //下拉时放大头部背景
    private void setZoom(float offset) {
        // Only a third of the offset is applied, and the ratio check below stops growth at
        // mScaleTimes; with a width of 1080 the cap is 1080 extra pixels.
        float zoomOffset = offset / 3.0f;

        // While mHeaderWidth is still 0, any positive offset divides to infinity and returns here
        // without touching the layout.
        if ((mHeaderWidth + zoomOffset) / (mHeaderWidth * 1.0) > mScaleTimes) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = mIvAvatarBg.getLayoutParams();
        layoutParams.width = (int) (mHeaderWidth + zoomOffset);
        // Height scales by the same factor as width, keeping the aspect: width 1080 to 1100 turns
        // a height of 540 into 550.
        layoutParams.height = (int) (mHeaderHeight * ((mHeaderWidth + zoomOffset) / mHeaderWidth));
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(-(layoutParams.width - mHeaderWidth) / 2, 0, 0, 0);
        mIvAvatarBg.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParamsInfoLayout = mLlMyPostSimpleInfo.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParamsInfoLayout).setMargins(0, (int) zoomOffset * 2, 0, 0);
        mLlMyPostSimpleInfo.setLayoutParams(layoutParamsInfoLayout);
    }

    private void replyView() {
        // The extra width is read from the measured size, so it reflects the last completed layout
        // of the header.
        final float distance = mIvAvatarBg.getMeasuredWidth() - mHeaderWidth;
        // The animation runs from the current extra width down to 0, so the last frame calls
        // setZoom(0) and restores the original size.
        final ValueAnimator anim = ValueAnimator.ofFloat(distance, 0.0F).setDuration((long) (distance * mReplyRatio));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float mCurrentAnimationValue = (Float) animation.getAnimatedValue();
                setZoom(mCurrentAnimationValue);
            }
        });
        anim.start();
    }

    private void shareComment() {
        showLoading();

        // The card layout is inflated detached from any parent, so ShareCommonUtils draws it off
        // screen.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.activity_share_card, null, false);
        ImageView iv_cyteno_logo_white = (ImageView) layout.findViewById(R.id.iv_cyteno_logo_white);
        //判断语言：英文客户端logo使用英文，其他客户端logo使用中文
        int cyteno_logo_white = LanguageUtils.getResourceWithLanguage(R.mipmap.cyteno_logo_white, R.mipmap.cyteno_logo_white_en);
        Glide.with(this).load(cyteno_logo_white).into(iv_cyteno_logo_white);
        ShareCommonUtils shareCommonUtils = new ShareCommonUtils(this, layout, 9, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                mLoadingCardAlertDialog.dismissProgressDialog();
            }
        });

        ShareModel shareModel = new ShareModel();
        shareModel.setShareCaller(10002);
        shareModel.setUser_name(mUser_name);
        shareModel.setAvatar(mAvatar);
        shareModel.setLocation(mLocation);
        shareModel.setShareNum(mEssay_count);
        shareModel.setFansNum(mFollowerCount);
        shareModel.setFollowNum(mFollow_count);
        shareModel.setContent(mProfile);
        shareModel.setMUserId(mUserId);
        shareModel.setGoodsIcon(PhotoUtils.getCdnServiceImage(mAvatar, 4));
        // Empty or "0" counts are shown as "*" on the card: a count of "0" becomes "*", "12" stays
        // "12".
        String essay = !Validator.stringIsEmpty(mEssay_count) && !mEssay_count.equals("0") ? mEssay_count : "*";
        String follower = !Validator.stringIsEmpty(mFollowerCount) && !mFollowerCount.equals("0") ? mFollowerCount : "*";

        // This second setContent replaces the bio set a few lines above with the formatted count
        // sentence.
        shareModel.setContent(getResources().getString(R.string.post_share_content, essay, follower));
        shareModel.setTitle(getResources().getString(R.string.post_share_title, mUser_name));
        shareModel.setStep("show");
        shareModel.setScene("sns_user.main");
        shareModel.setShare_content_type("user");
        shareModel.setContent_title(mUser_name);
        shareModel.setContent_id(mUserId);

        String mShareAddress = "";
        try {
            // The user id is encrypted with Converter and URL-encoded to form the path key; any
            // exception leaves the share address empty.
            String key = URLEncoder.encode(Converter.Encrypt(shareModel.getMUserId(), Converter.encode("YOUR_SHARE_KEY")));
            mShareAddress = Constant.SHARE_POST_PERSONAL_URL + key + "?language=" + LanguageUtils.languageInUrlParams();
        } catch (Exception e) {
            e.printStackTrace();
        }
        shareModel.setShareAddress(mShareAddress);
        // The card is built only after ShareCommonUtils reports the short URL ready, so the card
        // shows the final link.
        shareCommonUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady(String url) {
                shareCommonUtils.InitSharePersonCard();
            }
        });
    }

    private void shareUser() {

        // Only tells the server that this user's card was shared; success and failure are both
        // ignored.
        PostHomeInteeractor.getInstance().shareUserCard(mUserId, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject jsonObject) {
            }

            @Override
            public void handleFailure(String errorString) {

            }
        });
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only a denial of the photo-picker request from showMoreWindow shows the toast; other
        // codes are ignored.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST) {
            Toast.makeText(mContext, mContext.getString(R.string.denied_picture), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }

}
