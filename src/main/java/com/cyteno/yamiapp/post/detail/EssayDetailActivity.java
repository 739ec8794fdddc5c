/*
 * Shows one post in full by loading the post, its comments, linked products and related posts
 * through interactor callbacks, and filling its own section of the layout from each result. The
 * post id comes from ARouter-injected fields or intent extras in initView. initData then fires
 * independent requests whose callbacks may finish in any order. updateData stores the post in
 * mBody and copies author, like, favorite, follow and review state into fields that later click
 * handlers read and flip after each server reply. Long posts (post_type 2) render in a WebView
 * carrying login cookies, other posts in an image pager with linked text, and comment and at-user
 * updates arrive through popups and an EventBus subscription.
 */
package com.cyteno.yamiapp.post.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBody;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.comment.bean.Product_comment_image_tags;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.PostInfoUpdateEvent;
import com.cyteno.yamiapp.common.utils.SpanUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.utils.slideback.SwipeDismissHelper;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.NoScrollWebView;
import com.cyteno.yamiapp.common.widget.ObservableScrollView;
import com.cyteno.yamiapp.common.widget.ScaleCircleNavigator;
import com.cyteno.yamiapp.common.widget.WrapContentViewPager;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.Write.bean.RObject;
import com.cyteno.yamiapp.post.comment.EssayCommentDetailPop;
import com.cyteno.yamiapp.post.comment.EssayCommentInteractor;
import com.cyteno.yamiapp.post.comment.EssayCommentListAdapter;
import com.cyteno.yamiapp.post.comment.SlideFromBottomInputPopup;
import com.cyteno.yamiapp.post.essay.DiscoveryPostsListAdapter;
import com.cyteno.yamiapp.post.essay.bean.PostDetailItemListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostDetailTagData;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.cyteno.yamiapp.post.user.PostHomeInteeractor;
import com.cyteno.yamiapp.post.user.PostHomePageActivity;
import com.cyteno.yamiapp.post.user.bean.PostProfileInfo;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/cn/share-detail.php")
public class EssayDetailActivity extends AFActivity {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @Autowired
    String id;
    @Autowired
    String aid;
    /**
     * 评论按钮距离顶部高度
     */
    private int essayCommnetTop;

    /**
     * Injected route id. When it is nonzero it takes precedence over every intent extra in
     * initView's id resolution.
     */
    @Autowired
    long post_id;
    /**
     * When true, initView adds a one-shot layout listener that scrolls the page down to the
     * comment bar once that bar has a position.
     */
    @Autowired
    boolean isComment;
    /**
     * When true, initView opens the new-comment input straight away, after commentEssays has
     * passed its login check.
     */
    @Autowired
    boolean is_from_write_comment;
    @BindView(R.id.itv_essay_detail_more)
    IconFontTextView itvEssayDetailMore;
    @BindView(R.id.itv_essay_detail_back)
    IconFontTextView itvEssayDetailBack;

    // 笔记详细内容
    @BindView(R.id.ll_essay)
    AutoLinearLayout llEssay;
    @BindView(R.id.ll_essay_detail_head)
    AutoLinearLayout llEssayDetailHead;
    @BindView(R.id.fl_posts_large_item_image)
    AutoFrameLayout flPostsLargeItemImage;
    @BindView(R.id.fl_essay_deyail_topic_list)
    TagFlowLayout flEssayDeyailTopicList;
    @BindView(R.id.tv_essay_detail_content)
    BaseTextView tvEssayDetailContent;
    @BindView(R.id.rl_webview)
    AutoRelativeLayout rlWebview;
    @BindView(R.id.ll_essay_detail_content_translate)
    LinearLayout llEssayDetailContentTranslate;
    @BindView(R.id.tv_essay_detail_content_translate)
    BaseTextView tvEssayDetailContentTranslate;

    // 发布信息
    @BindView(R.id.indicator_essay_detail_img_container)
    MagicIndicator indicatorEssayDetailImgContainer;
    @BindView(R.id.viewpager_essay_detail_img_veiwpage)
    WrapContentViewPager viewpagerEssayDetailImgVeiwpage;
    @BindView(R.id.tv_essay_detail_img_num)
    DrawableCenterText tvEssayDetailImgNum;
    @BindView(R.id.recycleview_essay_detail_small_img)
    RecyclerView recycleviewEssayDetailSmallImg;
    @BindView(R.id.div_essay_detail_avatar)
    DreamImageView divEssayDetailAvatar;
    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;
    @BindView(R.id.tv_essay_detail_name)
    BaseTextView tvEssayDetailName;
    @BindView(R.id.tv_essay_detail_time)
    BaseTextView tvEssayDetailTime;
    @BindView(R.id.tv_essay_detail_follow)
    BaseTextView tvEssayDetailFollow;
    @BindView(R.id.tv_addTime)
    BaseTextView tvAddTime;
    @BindView(R.id.fl_user_tags)
    TagFlowLayout flUserTags;
    @BindView(R.id.iv_essay_primiry_image)
    ImageView iv_essay_primiry_image;

    // 点赞和收藏数量信息
    @BindView(R.id.tv_flowers)
    BaseTextView tvFlowers;
    // 相关商品标题
    @BindView(R.id.tv_essat_detail_items_title)
    BaseTextView tvEssatDetailItemsTitle;
    // 相关商品列表
    @BindView(R.id.recycleview_essay_detail_items)
    RecyclerView recycleviewEssayDetailItems;
    // 评论列表
    @BindView(R.id.tv_essay_detail_comment_title)
    BaseTextView tvEssayDetailCommentTitle;
    @BindView(R.id.rl_essay_detail_comment_title)
    AutoRelativeLayout rlEssayDetailCommentTitle;
    @BindView(R.id.tv_no_comment_data)
    DrawableCenterText tvNoCommentData;
    @BindView(R.id.recycleview_essay_detail_comment)
    RecyclerView recycleviewEssayDetailComment;
    @BindView(R.id.itv_essay_detail_comment_all)
    IconFontTextView itvEssayDetailCommentAll;
    // 相关笔记列表
    @BindView(R.id.tv_essay_detail_essay_title)
    BaseTextView tvEssayDetailEssayTitle;
    @BindView(R.id.recycleview_essay_detail_list)
    RecyclerView recycleviewEssayDetailList;
    // 商品图标
    @BindView(R.id.iv_essay_detail_item)
    ImageView ivEssayDetailItem;

    // 下方评论框相关
    @BindView(R.id.ll_essay_detail_comment)
    AutoLinearLayout llEssayDetailComment;
    @BindView(R.id.ll_screenshot)
    AutoLinearLayout llScreenshot;
    @BindView(R.id.ll_screenshot_head)
    AutoLinearLayout llScreenshotHead;
    @BindView(R.id.div_essay_detail_comment_avatar)
    DreamImageView divEssayDetailCommentAvatar;
    @BindView(R.id.iv_vip_tag_comment)
    ImageView ivVipTagComment;
    @BindView(R.id.tv_essay_detail_comment_write)
    BaseTextView tvEssayDetailCommentWrite;
    @BindView(R.id.ll_essay_detail_foot)
    AutoLinearLayout llEssayDetailFoot;
    @BindView(R.id.tv_essay_detail_like)
    BaseTextView tvEssayDetailLike;
    @BindView(R.id.tv_essay_detail_message)
    BaseTextView tvEssayDetailMessage;
    @BindView(R.id.tv_essay_detail_share)
    BaseTextView tvEssayDetailShare;
    @BindView(R.id.tv_essay_detail_write_comment)
    BaseTextView tvEssayDetailWriteComment;

    @BindView(R.id.tv_load_over)
    View tvLoadOver;

    @BindView(R.id.rl_load)
    View rlLoad;

    @BindView(R.id.pb)
    ProgressBar pb;

    @BindView(R.id.error_view)
    View errorView;

    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.ll_essay_detail_topic)
    AutoLinearLayout llEssayDetailTopic;
    /**
     * Pager height in pixels, used as the scroll offset past which the thumbnail strip appears.
     * Zero means not measured yet; both the scroll listener and onPageScrolled refresh it, so it
     * follows the pager as its height animates between images.
     */
    private int veiwpageHeight;

    private EssayCommentListAdapter essayCommentListAdapter;
    private EssayDetailRelationItemAdapter essayDetailRelationItemAdapter;
    private DiscoveryPostsListAdapter mDiscoveryPostsListAdapter;


    /**
     * Accumulates related posts across pages. updateEssay clears it only when page 0 arrives and
     * hands the whole list to the adapter after every page.
     */
    private ArrayList<PostListItemData> morePostList = new ArrayList<>();
    /**
     * Zero-based page index for related posts. The scroll listener increments it before each
     * further request, and updateEssay treats 0 as the first page for hiding and clearing.
     */
    private int pageId = 0;
    private EssayDetailInteractor detailInteractor;
    /**
     * Post id resolved once in initView, then passed to every request, share link, WebView URL and
     * analytics call on this screen.
     */
    private long mEssayId;
    private EssayDialogItemPop essayDialogItem;
    private SlideFromBottomInputPopup slideFromBottomInputPopup;
    private EssayLargeViewPagerPop essayLargeViewPagerPop;
    private EssayLargeFullScreenViewPagerPop essayLargeFullScreenViewPagerPop;
    private EssayCommentDetailPop essayCommentDetailPop;
    /**
     * Whether the viewer likes the post. updateData sets it from the server, and handleLikeEssay
     * flips it only after a like or unlike call succeeds, so the icon never runs ahead of the
     * server.
     */
    private boolean isLike;

    /**
     * Last loaded post detail, replaced by updateData and by RefreshPostDetail. copyBeans,
     * sharePostDetail and the show-original click read it directly, so they rely on a load having
     * succeeded.
     */
    private EssayDetailData mBody;
    /**
     * Author's user id. Comparing it with the logged-in uid selects own-post behaviour (edit,
     * delete, invite, share card) or other-post behaviour (report, follow).
     */
    private long inUser;
    private boolean isPageLoading;
    private boolean isFollowed;
    private boolean isFavorited;
    /**
     * Logged-in uid as read when the more-options dialog was last built; it is set nowhere else,
     * so it stays zero until that dialog opens, and initWebview and sharePostDetail compare
     * against that value.
     */
    private long localUid;
    /**
     * True when the last related-post page held at least 10 posts, allowing another request when
     * the scroll reaches bottom. Any failure or short page clears it.
     */
    private boolean hasMore;
    /**
     * Gate for bottom-of-scroll paging; set true once a related-post page with data arrives and
     * false when page 0 is missing or empty.
     */
    private boolean hasRelationEssay = false;
    /**
     * Comment count string handed to the full comment list route; refreshed from mBody at the tap
     * when a post is loaded.
     */
    private String replyCount;
    /**
     * Review status from the server. shareEssay lets only 1 and 3 through to the share sheet; any
     * other value shows the review notice.
     */
    private int essayStatus;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * The activity itself as an RxLifecycle provider, handed to the interactor calls that take a
     * lifecycle argument.
     */
    private LifecycleProvider lifecycleProvider;

    private Context mContext;
    /**
     * Created in code on each long-post render and inserted into rlWebview, unlike the
     * original-text WebView, which is bound from the layout.
     */
    NoScrollWebView webviewLongEssay;
    @BindView(R.id.id_qrcode)
    DreamImageView idQrcode;
    @BindView(R.id.tv_show_original)
    BaseTextView tvShowOriginal;
    @Autowired
    boolean is_from_my = false;

    @BindView(R.id.webview_long_essay_translate)
    NoScrollWebView webviewLongEssayTranslate;
    @BindView(R.id.iv_selection)
    ImageView mIvSelection;
    @BindView(R.id.iv_selection_translate)
    ImageView mIvSelectionTranslate;
    @BindView(R.id.rl_webview_translate)
    AutoLinearLayout rlWebviewTanslate;
    @BindView(R.id.iv_screenshot_avatar)
    DreamImageView ivScreenshotAvatar;
    @BindView(R.id.iv_screenshot_name)
    BaseTextView ivScreenshotName;
    @BindView(R.id.ll_screenshot_bottom)
    AutoLinearLayout llScreenshotBottom;
    /**
     * Assigned in loadUrl when cookies are written. onDestroy clears session cookies only when it
     * is non-null, which means only after some WebView load ran.
     */
    private CookieManager mCookieManager;


    /**
     * Order matters here: the layout must be set before ButterKnife.bind, ARouter.inject must fill
     * post_id, isComment and is_from_write_comment before initView reads them, and initData runs
     * last because every request uses the mEssayId that initView resolves.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_detail);
        SwipeDismissHelper swipeDismissHelper = new SwipeDismissHelper(this);
        swipeDismissHelper.enable();
        ButterKnife.bind(this);
        setTrackName("sns_post.detail");
        ARouter.getInstance().inject(this);
        lifecycleProvider = this;
        mContext = this;
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initView() {
        detailInteractor = EssayDetailInteractor.getInstance();
        Intent intent = getIntent();
        String stringExtra_aid = intent.getStringExtra("aid");
        String stringExtra_id = intent.getStringExtra("id");
        // The id may arrive as a string extra: 'aid' is tried first, and 'id' only when 'aid'
        // converts to 0.
        long post_id_extra = Converter.stringToLong(stringExtra_aid);
        if (post_id_extra == 0) {
            post_id_extra = Converter.stringToLong(stringExtra_id);
        }

        // Precedence is injected post_id, then the string extras, then a long 'post_id' extra. For
        // example post_id 0, aid converting to 0 and id "42" gives 42; if every source is zero,
        // mEssayId stays 0 and all requests use 0.
        mEssayId = post_id == 0 ? post_id_extra == 0 ? intent.getLongExtra("post_id", 0) : post_id_extra : post_id;

        MixpanelCollectUtils.getInstance(mContext).collectPostDetail(mEssayId);
        recycleviewEssayDetailList.setLayoutManager(new LinearLayoutManager(this));

        recycleviewEssayDetailSmallImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycleviewEssayDetailItems.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDiscoveryPostsListAdapter = new DiscoveryPostsListAdapter(mContext);
        // Two-column vertical staggered grid for related posts; it replaces the linear manager set
        // just above, and updateEssay builds another only if this adapter is null.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleviewEssayDetailList.setLayoutManager(staggeredGridLayoutManager);
        recycleviewEssayDetailList.setAdapter(mDiscoveryPostsListAdapter);

        // Runs on every scroll: toggles the thumbnail strip once the pager has scrolled out of
        // view, and drives related-post paging when the bottom is reached.
        scrollView.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                Y.Log.v("viewheight___viepager+" + veiwpageHeight);
                Y.Log.v("viewheight___yr+" + y);
                // The first event with an unmeasured pager only records its height, so the strip's
                // visibility is decided from the next event on.
                if (veiwpageHeight == 0) {
                    veiwpageHeight = viewpagerEssayDetailImgVeiwpage.getHeight();
                } else {
                    // For example, with a pager height of 900 px, scrolling to y 901 shows the
                    // thumbnail strip and y 900 or less hides it again.
                    if (y > veiwpageHeight) {
                        recycleviewEssayDetailSmallImg.setVisibility(View.VISIBLE);
                    } else {
                        recycleviewEssayDetailSmallImg.setVisibility(View.GONE);
                    }
                }
                // Paging starts only after page 0 returned posts; without related posts the bottom
                // of the page triggers nothing.
                if (hasRelationEssay) {
                    // 滑到底部
                    View contentView = scrollView.getChildAt(scrollView.getChildCount() - 1);
                    // Distance from the viewport bottom to the last child's bottom. Exactly 0
                    // means the end is reached, e.g. content bottom 5000, view height 1800 and
                    // scrollY 3200.
                    int offset = contentView.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
                    if (offset == 0) {
                        // pageId is bumped before the request so fetchMoreEssays asks for the next
                        // page, and updateEssay then appends because pageId is no longer 0. The
                        // loading row shows until the section is rebuilt, while a finished list
                        // shows the end marker.
                        if (hasMore) {
                            pageId += 1;
                            fetchMoreEssays();
                            rlLoad.setVisibility(View.VISIBLE);
                            tvLoadOver.setVisibility(View.GONE);
                        } else {
                            rlLoad.setVisibility(View.GONE);
                            tvLoadOver.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });


        if (isComment) {
            // The comment bar's top is only known after layout, hence the global layout listener;
            // it removes itself after the first pass so later layouts do not scroll the page
            // again.
            llEssayDetailComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int h = llEssayDetailComment.getTop();
                    scrollView.scrollBy(0, h);
                    llEssayDetailComment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        if (is_from_write_comment) {
            commentEssays();
        }
        //下划线
        tvShowOriginal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        tvShowOriginal.getPaint().setAntiAlias(true);

    }

    /**
     * Shows the blocking loader, then starts the detail, comment, product and related-post
     * requests together. Only the detail callbacks and WebView page loads hide the loader. The
     * error view calls this again to retry.
     */
    private void initData() {
        showLoading();
        fetchData();

        fetchCommentList();
        fetchRecommandItem();
        fetchMoreEssays();
    }

    /**
     * 获取笔记详情
     */
    private void fetchData() {
        // On failure the content is swapped for the error view, which retries on tap. A message
        // equal to 87218 opens alertDeleteDialog, which finishes the screen; any other message is
        // shown as an error toast.
        detailInteractor.getEssayDetail(mEssayId, lifecycleProvider, new BusinessCallback<EssayDetailData>() {
            @Override
            public void handleFailure(String message) {
                hideMLoading();
                // 加载失败
                errorView.setVisibility(View.VISIBLE);
                flContent.setVisibility(View.GONE);
                if (message.equalsIgnoreCase("87218")) {
                    alertDeleteDialog();
                } else {
                    AFToastView.make(false, message);
                }

            }

            @Override
            public void handleSuccess(EssayDetailData body) {
                hideMLoading();
                // updateData handles a null body itself by showing the error view, so no check is
                // needed here.
                updateData(body);
            }
        });
    }

    /**
     * Loads the products recommended for this post. Failures are ignored and the section keeps its
     * layout state; a null reply returns early.
     */
    private void fetchRecommandItem() {
        detailInteractor.getPostEssayProductList(mEssayId, this, new BusinessCallback<PostDetailItemListInfo>() {
            @Override
            public void handleFailure(String message) {

            }

            @Override
            public void handleSuccess(PostDetailItemListInfo info) {
                if (info == null) {
                    return;
                }
                setRecommandItem(info);
            }
        });
    }

    /**
     * Hides title and list for null or empty data. Otherwise the adapter is created on the first
     * non-empty result and later calls only swap its data.
     */
    private void setRecommandItem(PostDetailItemListInfo info) {
        ArrayList<ProductChildrenItemModel> data = info.getData();

        if (data == null || data.size() == 0) {
            tvEssatDetailItemsTitle.setVisibility(View.GONE);
            recycleviewEssayDetailItems.setVisibility(View.GONE);
            return;
        } else {
            tvEssatDetailItemsTitle.setVisibility(View.VISIBLE);
            recycleviewEssayDetailItems.setVisibility(View.VISIBLE);
        }

        if (essayDetailRelationItemAdapter == null) {
            essayDetailRelationItemAdapter = new EssayDetailRelationItemAdapter(mContext);
            essayDetailRelationItemAdapter.setData(data);
            recycleviewEssayDetailItems.setAdapter(essayDetailRelationItemAdapter);
        } else {
            essayDetailRelationItemAdapter.setData(data);
        }
    }

    /**
     * Reuses one popup, re-initialised each time with the image list, the tapped index and the
     * post id, then shown bottom-aligned against the post header.
     */
    final void showLargeViewPager(ArrayList<CommentListBodyImages> images, int position) {
        if (essayLargeViewPagerPop == null) {
            essayLargeViewPagerPop = new EssayLargeViewPagerPop(mContext);
        }
        essayLargeViewPagerPop.initLargeViewPager(images, position, mEssayId);

        essayLargeViewPagerPop.setPopupGravity(Gravity.BOTTOM)
                .setAlignBackgroundGravity(Gravity.TOP)
                .setAlignBackground(true)
                .showPopupWindow(llEssayDetailHead);

    }

    /**
     * Always requests page 0 of the comments, so every refresh (after posting, replying or closing
     * the comment detail) replaces the shown list. Failures leave the current list untouched.
     */
    private void fetchCommentList() {
        EssayCommentInteractor
                .getInstance()
                .getPostCommentList(mEssayId, 0, lifecycleProvider, new BusinessCallback<CommentListBody>() {
                    @Override
                    public void handleFailure(String message) {
                    }

                    @Override
                    public void handleSuccess(CommentListBody body) {
                        updateCommentData(body);
                    }
                });
    }

    /**
     * Fills the bottom comment bar and the counters. The avatar is the viewer's own: the stored
     * profile avatar when logged in, else the default path on the image server, then passed
     * through the CDN helper.
     */
    private void initComment(EssayDetailData body) {
        if (body == null) {
            return;
        }
        String comment_avatar = "/images/avatar/s1.png";
        String avatar = Y.Config.getIMAGEServicePath() + comment_avatar;
        if (Validator.isLogin()) {
            avatar = Y.Store.load("profile.avatar", "");
        }

        avatar = PhotoUtils.getCdnServiceImage(avatar, 4);

        // The numeric reply_count decides the title format, while the string replyCount is what is
        // displayed in the title and footer.
        long reply_count = body.getReply_count();
        String replyCount = body.getReplyCount();
        String likeCount = body.getLikeCount();

        FrescoUtils.showAvatar(divEssayDetailCommentAvatar, avatar);
        divEssayDetailCommentAvatar.makeCircular();
        // This badge follows the viewer's membership level from auth data, unlike updateData,
        // which badges the author from the post's vip_name.
        if ("gold".equalsIgnoreCase(Y.Auth.getUserData().getLevelName())) {
            ivVipTagComment.setImageDrawable(getResources().getDrawable(R.mipmap.post_vip_tag));
            ivVipTagComment.setVisibility(View.VISIBLE);
        } else {
            ivVipTagComment.setVisibility(View.GONE);
        }

        if (reply_count == 0) {
            tvEssayDetailCommentTitle.setText(UiUtils.getString(mContext, R.string.post_reviews));
        } else {
            // For example, 12 replies render as the reviews label followed by a small grey "(12)",
            // built as HTML and parsed with Html.fromHtml.
            String commentCount = UiUtils.getString(mContext, R.string.post_reviews) +
                    "<font color='#888888'><small><small>(" + replyCount + ")</small></small></font>";
            tvEssayDetailCommentTitle.setText(Html.fromHtml(commentCount));
        }

        tvEssayDetailLike.setText(likeCount);
        tvEssayDetailMessage.setText(replyCount);
        tvEssayDetailShare.setText(UiUtils.getString(mContext, R.string.product_share));
    }

    /**
     * Returns true when logged in; otherwise opens the sign-in route and returns false, so callers
     * simply return without acting.
     */
    private boolean judgeIfLogin() {
        if (!Validator.isLogin()) {
            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
            return false;
        } else {
            return true;
        }
    }

    /*更新评论列表*/

    private void updateCommentData(CommentListBody body) {
        // A null body, null or empty data shows the empty-state text and hides both the list and
        // the see-all link.
        if (body == null || recycleviewEssayDetailComment == null || body.getData() == null || body.getData().size() == 0) {
            recycleviewEssayDetailComment.setVisibility(View.GONE);
            itvEssayDetailCommentAll.setVisibility(View.GONE);
            tvNoCommentData.setVisibility(View.VISIBLE);
            return;
        }
        recycleviewEssayDetailComment.setVisibility(View.VISIBLE);
        tvNoCommentData.setVisibility(View.GONE);
        // The adapter, layout manager and click listener are attached once; later calls only
        // replace the data.
        if (essayCommentListAdapter == null) {
            essayCommentListAdapter = new EssayCommentListAdapter(this, 1);
            recycleviewEssayDetailComment.setLayoutManager(new LinearLayoutManager(this));
            recycleviewEssayDetailComment.setAdapter(essayCommentListAdapter);
            essayCommentListAdapter.setOnDetailListener(new EssayCommentListAdapter.OnEssayDetailCommentListener() {
                @Override
                public void onDetailMoreClick(long commentId) {
                    showEssayCommentDetailDialog(commentId);
                }

                @Override
                public void onReplyClick(ReuqestCommentListData data) {
                    // Replying needs a login; without one the tap only opens the sign-in route.
                    if (Validator.isLogin()) {
                        showReplyComment(data);
                    } else {
                        ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                    }
                }
            });
        }
        ArrayList<CommentListBodyData> data = body.getData();
        essayCommentListAdapter.setData(data);

        // The see-all link appears only for more than two returned comments, e.g. 3 shows it and 2
        // hides it.
        itvEssayDetailCommentAll.setVisibility(data.size() > 2 ? View.VISIBLE : View.GONE);

    }

    /**
     * Builds a new reply popup on each tap with code 4100 and the target comment. It is kept in
     * slideFromBottomInputPopup so onMessageEvent can fill at-user picks into it.
     */
    private void showReplyComment(ReuqestCommentListData data) {
        slideFromBottomInputPopup = new SlideFromBottomInputPopup(this, 4100, data);
        slideFromBottomInputPopup.setOnEssayCommentUpdateListener(new SlideFromBottomInputPopup.OnEssayCommentUpdateListener() {
            // A reply refreshes the list and, when the comment detail popup exists, that popup
            // too, so both show the new reply.
            @Override
            public void onEssayCommentReplyUpdate() {
                // 刷新评论列表，同时刷新已打开的评论详情
                MixpanelCollectUtils.getInstance(mContext).collectPostClickNoteEvent("post_comment_reply", mEssayId);
                fetchCommentList();
                if (essayCommentDetailPop != null) {
                    essayCommentDetailPop.refreshCommentDetail();
                }
            }

            @Override
            public void onEssayCommentUpdate() {
                MixpanelCollectUtils.getInstance(mContext).collectPostClickNoteEvent("post_comment_submit", mEssayId);
                fetchCommentList();
            }

        });

    }

    /**
     * The popup is created and its view initialised once, then reused; each call loads the given
     * comment id.
     */
    private void showEssayCommentDetailDialog(long commentId) {
        if (essayCommentDetailPop == null) {
            essayCommentDetailPop = new EssayCommentDetailPop(this);
            essayCommentDetailPop.initView(this);
        }

        essayCommentDetailPop.initData(commentId);
        // The listener is set again on every call; closing the popup refetches the list to pick up
        // changes made inside it.
        essayCommentDetailPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fetchCommentList();
            }
        });
    }

    /*商品信息展示部分*/
    private void showItemDialog() {
        // Does nothing until initRelationItem's product lookup has succeeded and created the
        // popup. 48 equals Gravity.TOP, so the popup aligns above the footer.
        if (essayDialogItem != null) {
            essayDialogItem
                    .setPopupGravity(48)
                    .setAlignBackground(true)
                    .setAlignBackgroundGravity(Gravity.BOTTOM)
                    .showPopupWindow(llEssayDetailFoot);
        }
    }

    /**
     * Lazily creates one loading dialog shared by every request path on this screen, then shows
     * it.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    /**
     * Does nothing when showLoading has never run, so failure paths may call it freely.
     */
    private void hideMLoading() {
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }


    /**
     * Builds a fresh bottom dialog each time. The author (uid equal to inUser) gets the Edit entry
     * and a Delete label; everyone else, including logged-out users with uid 0, gets Report in
     * that slot.
     */
    private void showMoreOption() {
        View dialogView = UiUtils.inflate(mContext, R.layout.dialog_essay_more_option);
        BaseTextView btnDialogShare = dialogView.findViewById(R.id.dialog_share);
        BaseTextView btnDialogReedit = dialogView.findViewById(R.id.dialog_reedit);
        BaseTextView btnDialogCollect = dialogView.findViewById(R.id.dialog_collect);
        BaseTextView btnDialogReport = dialogView.findViewById(R.id.dialog_report);
        BaseTextView btnDialogCancel = dialogView.findViewById(R.id.dialog_cancel);

        long uid = Converter.stringToLong(Y.Auth.getUserData().getUid());
        // Cached so the button handler below, and later initWebview and sharePostDetail, compare
        // against the same uid.
        localUid = uid;
        if (uid == 0 || uid != inUser) {
            btnDialogReedit.setVisibility(View.GONE);
            btnDialogReport.setText(UiUtils.getString(mContext, R.string.comment_report));
        } else {
            btnDialogReedit.setVisibility(View.VISIBLE);
            btnDialogReport.setText(UiUtils.getString(mContext, R.string.delete));
        }

        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        Window window = dialog.getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));

        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Re-checks login after dismissing; the author gets the delete confirmation and any other
        // logged-in user opens the report screen.
        btnDialogReport.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                if (judgeIfLogin()) {
                    if (localUid != 0 && localUid == inUser) {
                        fetchDelete();
                    } else {
                        // 举报
                        fetchReport();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnDialogShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                shareEssay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The label reflects isFavorited at the moment the dialog is built, and
        // handleEssayFavorite changes that flag only on success.
        btnDialogCollect.setText(UiUtils.getString(
                mContext, isFavorited ? R.string.cancel_favorite : R.string.post_add_to_favorite));
        btnDialogCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                handleEssayFavorite();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Unlike the other entries this does not dismiss now; RefreshPostDetail dismisses only
        // after fresh detail arrives, and leaves the dialog open on failure.
        btnDialogReedit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                RefreshPostDetail(dialog);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        window.setGravity(Gravity.BOTTOM);
        dialog.show();

    }

    /**
     * Reloads the post before editing so the editor receives current data, converts it with
     * copyBeans, opens ShareOrderActivity with it as 'editAgain', and finishes this screen. A null
     * reply shows nothing further.
     */
    private void RefreshPostDetail(AlertDialog dialog) {
        showLoading();
        detailInteractor.getEssayDetail(mEssayId, lifecycleProvider, new BusinessCallback<EssayDetailData>() {
            @Override
            public void handleFailure(String message) {
                hideMLoading();
                if (message.equalsIgnoreCase("87218")) {
                    alertDeleteDialog();
                } else {
                    AFToastView.make(false, message);
                }
            }

            @Override
            public void handleSuccess(EssayDetailData body) {
                hideMLoading();
                if (body == null) {
                    return;
                }
                mBody = body;
                if (mBody == null) {
                    return;
                }
                PostListItemData mPostItem = copyBeans();
                int post_type = mBody.getPost_type();

                Intent intentE = new Intent();
                Bundle bundleE = new Bundle();
                bundleE.putParcelable("editAgain", mPostItem);

                // post_type 2 maps to editor PostType 1 and every other type to 0; both open the
                // same editor activity.
                if (post_type == 2) {
                    bundleE.putInt("PostType", 1);    //是长文编辑
                    intentE.setClass(mContext, ShareOrderActivity.class);
                } else {
                    bundleE.putInt("PostType", 0);    //编辑笔记
                    intentE.setClass(mContext, ShareOrderActivity.class);
                }
                intentE.putExtras(bundleE);
                dialog.dismiss();
                startActivity(intentE);
                finish();
            }
        });
    }

    //转换bean
    @NonNull
    private PostListItemData copyBeans() {
        // Field-by-field copy of mBody into the list-item bean the editor accepts; requires mBody
        // to be non-null. Note the favorite count comes from getFavorites_count and the user id
        // from getIn_user.
        PostListItemData mPostItem = new PostListItemData();
        mPostItem.setPost_type(mBody.getPost_type());

        mPostItem.setAvatar(mBody.getAvatar());
        mPostItem.setContent(mBody.getContent());
        mPostItem.setFavorite_count(mBody.getFavorites_count());
        mPostItem.setImageList(mBody.getImageList());
        mPostItem.setIn_dtm(mBody.getIn_dtm());
        mPostItem.setIs_award(mBody.getIs_award());
        mPostItem.setIs_bought(mBody.is_bought());
        mPostItem.setIs_celebrity(mBody.is_celebrity());
        mPostItem.setIs_favorite(mBody.is_favorited());
        mPostItem.setIs_follow(mBody.is_follow());
        mPostItem.setIs_liked(mBody.isIs_liked());
        mPostItem.setIs_servant(mBody.is_servant());
        mPostItem.setLikeList(mBody.getLikeList());
        mPostItem.setLikes_count(mBody.getLikes_count());
        mPostItem.setPosition(mBody.getPosition());

        mPostItem.setPost_id(mBody.getPost_id());
        mPostItem.setPost_title(mBody.getPost_title());
        mPostItem.setPosts_count(mBody.getPosts_count());
        mPostItem.setPrimary_image(mBody.getPrimary_image());
        mPostItem.setPrimary_image_size(mBody.getPrimary_image_size());
        mPostItem.setRead_count(mBody.getRead_count());
        mPostItem.setReply_count(mBody.getReply_count());
        mPostItem.setShare_count(mBody.getShare_count());
        mPostItem.setSource_flag(mBody.getSource_flag());
        mPostItem.setStatus(mBody.getStatus());
        mPostItem.setSummary(mBody.getSummary());
        mPostItem.setTagList(mBody.getTagList());
        mPostItem.setUser_id(mBody.getIn_user());
        mPostItem.setUser_name(mBody.getUser_name());
        mPostItem.setUserTagList(mBody.getUserTagList());
        return mPostItem;
    }

    /**
     * Confirmation step before deletion; only the action button goes on to deleteEssay, while
     * cancel just closes.
     */
    private void fetchDelete() {
        View dialogView = UiUtils.inflate(mContext, R.layout.dialog_essay_double_check);
        BaseTextView tvTitle = dialogView.findViewById(R.id.dialog_double_check_title);
        BaseTextView btnDialogOk = dialogView.findViewById(R.id.dialog_double_check_action);
        BaseTextView btnDialogCancel = dialogView.findViewById(R.id.dialog_double_check_cancel);

        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        Window window = dialog.getWindow();
        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                deleteEssay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Failure shows the server message and keeps the screen open.
     */
    private void deleteEssay() {
        detailInteractor.deletePost(mEssayId, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);
            }

            @Override
            public void handleSuccess(JsonObject body) {
                // Broadcasts 'post_home_page_delete' over EventBus before closing, so subscribers
                // elsewhere can react to the removed post.
                EventBus.getDefault().post(new PostInfoUpdateEvent("post_home_page_delete"));
                finish();
            }
        });
    }

    /**
     * Opens the report screen with the post id and the 'essay_report' caller tag; this screen
     * stays open.
     */
    private void fetchReport() {
        Intent intent = new Intent(mContext, ReportEssayActivity.class);
        intent.putExtra("caller", "essay_report");
        intent.putExtra("post_id", mEssayId);
        mContext.startActivity(intent);
    }

    /**
     * Calls favorite or unfavorite according to isFavorited and flips the flag only on success, so
     * a failed call keeps the old state and the old label for the next dialog.
     */
    private void handleEssayFavorite() {
        if (!judgeIfLogin()) {
            return;
        }
        if (isFavorited) {
            detailInteractor.getUnFavoriteEssay(mEssayId, this, new BusinessCallback<JsonObject>() {
                @Override
                public void handleFailure(String message) {
                    AFToastView.make(false, message);
                }

                @Override
                public void handleSuccess(JsonObject body) {
                    isFavorited = false;
                    String saccess = UiUtils.getString(mContext,R.string.favorite_cancel_done);
                    AFToastView.make(true, saccess);
                }
            });
        } else {
            detailInteractor.getFavoriteEssay(mEssayId, this, new BusinessCallback<JsonObject>() {
                @Override
                public void handleFailure(String message) {
                    AFToastView.make(false, message);
                }

                @Override
                public void handleSuccess(JsonObject body) {
                    isFavorited = true;
                    String saccess = UiUtils.getString(mContext,R.string.favorite_create_done);
                    AFToastView.make(true, saccess);
                }
            });
        }
    }


    /**
     * Only review statuses 1 and 3 reach the share sheet; any other status, for example 2, shows
     * the review notice dialog.
     */
    private void shareEssay() {
        if (essayStatus == 1 || essayStatus == 3) {
            sharePostDetail();    //添加分享的文案和分享按钮
        } else {
            alertReviewedDialog();
        }
    }

    /**
     * Central render of a loaded post; it also caches the author, like, favorite, follow and
     * status state that later handlers use. A null body, or a content view that is not bound,
     * shows the error view instead.
     */
    private void updateData(EssayDetailData body) {
        if (body == null || tvEssayDetailContent == null) {
            errorView.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.GONE);
            return;
        } else {
            errorView.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);
        }
        mBody = body;
        String avatar = body.getAvatar();
        String user_name = body.getUser_name();
        String addTime = body.getFormatTime();
        inUser = body.getIn_user();
        isFavorited = body.is_favorited();
        isFollowed = body.is_follow();
        isLike = body.isIs_liked();
        ArrayList<CommentListBodyImages> images = body.getImageList();

        body.getContent();
        int post_type = body.getPost_type();
        essayStatus = body.getStatus();
        String favoriteCount = body.getFavoriteCount();
        String likeCount = body.getLikeCount();
        int is_recommend = body.getIs_recommend();
        String primary_image = PhotoUtils.getCdnServiceImage(body.getPrimary_image(),0);

        // The like icon reflects the server's like state; the count text beside it is set by
        // initComment.
        tvEssayDetailLike.setCompoundDrawablesWithIntrinsicBounds(null, UiUtils.getDrawable(
                isLike ? R.mipmap.icon_prise_select : R.mipmap.icon_prise_normal), null, null);

        FrescoUtils.showAvatar(divEssayDetailAvatar, avatar);
        // The author avatar and name also go into the screenshot views that sharePostDetail passes
        // to the share sheet.
        FrescoUtils.showAvatar(ivScreenshotAvatar, avatar);
        String vip_name = body.getVip_name();
        if ("gold".equalsIgnoreCase(vip_name)) {
            ivVipTag.setImageDrawable(getResources().getDrawable(R.mipmap.post_vip_tag));
            ivVipTag.setVisibility(View.VISIBLE);
        } else {
            ivVipTag.setVisibility(View.GONE);
        }

        tvEssayDetailName.setText(user_name);
        ivScreenshotName.setText(user_name);
        tvEssayDetailTime.setText(addTime);

        // 自己的笔记：中文环境显示邀请关注，英文环境不显示；别人的笔记：未关注时显示关注
        long uid = Converter.stringToLong(Y.Auth.getUserData().getUid());
        // A logged-out viewer (uid 0) counts as someone else, so the follow button shows unless
        // isFollowed is already true.
        if (uid == 0 || uid != inUser) {
            tvEssayDetailFollow.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
            tvEssayDetailFollow.setText(UiUtils.getString(mContext, R.string.discovery_follow));
        } else {
            if (Validator.isAppChineseLocale()) {
                tvEssayDetailFollow.setVisibility(View.VISIBLE);
                tvEssayDetailFollow.setText(UiUtils.getString(mContext, R.string.invite_follow));
            } else {
                tvEssayDetailFollow.setVisibility(View.GONE);
            }
        }


        initComment(body);

        initUserTags(body);

        tvAddTime.setText(addTime);
        // like_and_favorite is formatted with the favorite count as its first argument and the
        // like count as its second.
        tvFlowers.setText(getResources().getString(R.string.like_and_favorite, favoriteCount, likeCount));

        // Long posts (post_type 2): the image pager, plain text and indicator are hidden, the
        // article loads in a WebView, and the primary image shows above it when its URL is
        // non-empty. The selection badges are always hidden for this type.
        if (post_type == 2) {
            flPostsLargeItemImage.setVisibility(View.GONE);
            tvEssayDetailContent.setVisibility(View.GONE);
            indicatorEssayDetailImgContainer.setVisibility(View.GONE);
            rlWebview.setVisibility(View.VISIBLE);
            initWebview(body);
            mIvSelection.setVisibility(View.GONE);
            mIvSelectionTranslate.setVisibility(View.GONE);
            if (Validator.isEmpty(primary_image)) {
                iv_essay_primiry_image.setVisibility(View.GONE);
            } else {
                iv_essay_primiry_image.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(primary_image).into(iv_essay_primiry_image);
            }

        } else {
            iv_essay_primiry_image.setVisibility(View.GONE);
            flPostsLargeItemImage.setVisibility(View.VISIBLE);
            tvEssayDetailContent.setVisibility(View.VISIBLE);
            indicatorEssayDetailImgContainer.setVisibility(View.VISIBLE);
            rlWebview.setVisibility(View.GONE);
            //中文环境不显示原文按钮；英文环境下只有别人的、有翻译的笔记才显示
            if (Validator.isAppChineseLocale()) {
                tvShowOriginal.setVisibility(View.GONE);
            } else {
                // An author id of 0 is treated as someone else's post here too.
                if (inUser == 0 || inUser != uid) {// 别人的笔记
                    if (body.isHas_translate()) {
                        tvShowOriginal.setVisibility(View.VISIBLE);
                    } else {
                        tvShowOriginal.setVisibility(View.GONE);
                    }
                } else {// 自己的笔记
                    tvShowOriginal.setVisibility(View.GONE);
                }
            }

            // initViewPager returns early when there are no images, leaving pager, indicator and
            // thumbnails unset.
            initViewPager(images);
            initEssayContent(body);
            // is_recommend 1 shows the selection badge on both the main and original text; which
            // image it uses depends on translation, locale and ownership.
            if (is_recommend == 1) {
                mIvSelection.setVisibility(View.VISIBLE);
                mIvSelectionTranslate.setVisibility(View.VISIBLE);
                if (body.isHas_translate()) {// 有翻译
                    if (!Validator.isAppChineseLocale() && (uid == 0 || uid != inUser)) {
                        mIvSelection.setImageDrawable(
                                getResources().getDrawable(R.mipmap.post_selection_en));
                    } else {
                        mIvSelection.setImageDrawable(
                                getResources().getDrawable(R.mipmap.post_selection));
                    }
                } else {// 没有翻译
                    // Without a translation the alternate badge is used only for language 1 or
                    // show_type 2; otherwise the badge keeps its layout image.
                    if (body.getLanguage() == 1 || body.getShow_type() == 2) {
                        mIvSelection.setImageDrawable(
                                getResources().getDrawable(R.mipmap.post_selection_en));
                    }
                }
            } else {
                mIvSelection.setVisibility(View.GONE);
                mIvSelectionTranslate.setVisibility(View.GONE);
            }
        }


        // Topics and related products are set up for both post types.
        initTopic(body);
        initRelationItem(body);
    }

    /**
     * Shows the tag row only for a non-empty list; SpecialContentUtils receives the list even when
     * it is null or empty.
     */
    private void initUserTags(EssayDetailData body) {

        ArrayList<String> userPersonalTagList = body.getUserPersonalTagList();
        if (userPersonalTagList != null && userPersonalTagList.size() > 0) {
            flUserTags.setVisibility(View.VISIBLE);
        } else {
            flUserTags.setVisibility(View.GONE);
        }
        SpecialContentUtils.setUserPersonalTags(userPersonalTagList, flUserTags, true);

    }

    /**
     * Builds one chip per topic tag. The adapter is replaced on each call, so a reload renders the
     * new tags from scratch.
     */
    private void initTopic(EssayDetailData body) {
        if (body == null) {
            llEssayDetailTopic.setVisibility(View.GONE);
            return;
        }
        ArrayList<PostDetailTagData> tagList = body.getTagList();
        if (tagList == null || tagList.size() == 0) {
            llEssayDetailTopic.setVisibility(View.GONE);
            return;
        } else {
            llEssayDetailTopic.setVisibility(View.VISIBLE);
        }
        flEssayDeyailTopicList.setAdapter(new TagAdapter<PostDetailTagData>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, PostDetailTagData tagData) {

                View tagView = UiUtils.inflate(R.layout.layout_topic_tag_list);

                BaseTextView tvTagContent = tagView.findViewById(R.id.tv_tag_content);
                String tag_name = tagData.getTag_name();
                long topicId = tagData.getRef_id();
                tvTagContent.setText(tag_name);

                tvTagContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Opens the topic screen with this tag's ref_id passed as topic_id.
                        ARouter.getInstance().build("/cn/share-activity.php").withLong("topic_id", topicId).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                return tagView;
            }
        });
    }

    /**
     * Collects product ids from the image tags of type 7 or 2 across all images into one
     * comma-separated keyword string, looks them up in a single request of up to 100 results, and
     * shows the product icon only when that lookup succeeds.
     */
    private void initRelationItem(EssayDetailData body) {
        if (body == null) {
            ivEssayDetailItem.setVisibility(View.GONE);
            return;
        }
        String relationId = "";
        ArrayList<CommentListBodyImages> imageList = body.getImageList();

        if (imageList == null || imageList.size() == 0) {
            ivEssayDetailItem.setVisibility(View.GONE);
            return;
        }

        for (CommentListBodyImages commentListBodyImages : imageList) {
            ArrayList<Product_comment_image_tags> imageTagList = commentListBodyImages.getImageTagList();
            if (imageTagList != null) {
                for (Product_comment_image_tags product_comment_image_tags : imageTagList) {
                    int type = product_comment_image_tags.getType();
                    // For example tags with ref_ids 101 and 205 on these types give "101,205"; ids
                    // are not deduplicated, so the same product tagged twice appears twice.
                    if (type == 7 || type == 2) {
                        long ref_id = product_comment_image_tags.getRef_id();
                        if (Validator.stringIsEmpty(relationId)) {
                            relationId += ref_id;
                        } else {
                            relationId = relationId + "," + ref_id;
                        }
                    }
                }
            }
        }
        if (Validator.stringIsEmpty(relationId)) {
            ivEssayDetailItem.setVisibility(View.GONE);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("keywords", relationId);
        params.put("is_instock", 0);
        params.put("show_discontinued", 1);
        params.put("sort_by_oos", 1);
        params.put("page_index", 1);
        params.put("page_size", 100);
        detailInteractor.getGoodsById(params, lifecycleProvider, new BusinessCallback<List<ProductChildrenItemModel>>() {
            @Override
            public void handleFailure(String message) {

            }

            @Override
            public void handleSuccess(List<ProductChildrenItemModel> models) {
                // The icon appears on any successful reply. The popup is created once and refilled
                // with each result.
                ivEssayDetailItem.setVisibility(View.VISIBLE);

                if (essayDialogItem == null) {
                    essayDialogItem = new EssayDialogItemPop(mContext);
                }

                essayDialogItem.initRelationItem(models);
            }
        });
    }


    /**
     * 初始化内容
     */
    private void initEssayContent(EssayDetailData body) {
        // Renders the post text with tappable topic and user mentions into two views; returns
        // without changes for a null body.
        if (body == null) {
            return;
        }
        String content = body.getContent();
        String content_en = body.getContent_en();
        // With a translation, LanguageUtils picks content or content_en for the app language;
        // without one the original content is used as-is.
        String showContent = body.isHas_translate()
                ? LanguageUtils.getStringWithLanguage(content, content_en) : content;

        ArrayList<PostDetailTagData> tagList = body.getTagList();
        List<PostDetailTagData> userTagList = body.getUserTagList();
        // Topic tags and user tags are merged so both kinds become links; either source list may
        // be null.
        ArrayList<PostDetailTagData> allTagList = new ArrayList<>();
        if (tagList != null) {
            allTagList.addAll(tagList);
        }

        if (userTagList != null) {
            allTagList.addAll(userTagList);
        }
        try {
            SpannableString spannableString = SpanUtils.getHandleSpan(
                    Color.BLUE, showContent, true,
                    new SpanUtils.SpanClickListener<PostDetailTagData>() {
                        @Override
                        public void onSpanClick(PostDetailTagData tag) {
                            // type 8 opens the user's profile route with ref_id as user_id, type 0
                            // opens the topic route with ref_id as topic_id, and any other type
                            // does nothing.
                            int type = tag.getType();
                            if (type == 8) {
                                ARouter.getInstance()
                                        .build("/cn/share-personal.php")
                                        .withString("user_id", String.valueOf(tag.getRef_id()))
                                        .navigation();
                            } else if (type == 0) {
                                    ARouter.getInstance()
                                            .build("/cn/share-activity.php")
                                            .withLong("topic_id", tag.getRef_id())
                                            .navigation();
                            }
                        }
                    }, allTagList);

            // The second span string always uses the untranslated content, for the original-text
            // view that the show-original link reveals.
            SpannableString spannableString2 = SpanUtils.getHandleSpan(
                    Color.BLUE, content, true,
                    new SpanUtils.SpanClickListener<PostDetailTagData>() {
                        @Override
                        public void onSpanClick(PostDetailTagData tag) {
                            int type = tag.getType();
                            if (type == 8) {
                                ARouter.getInstance()
                                        .build("/cn/share-personal.php")
                                        .withString("user_id", String.valueOf(tag.getRef_id()))
                                        .navigation();
                            } else if (type == 0) {
                                    ARouter.getInstance()
                                            .build("/cn/share-activity.php")
                                            .withLong("topic_id", tag.getRef_id())
                                            .navigation();
                            }
                        }
                    }, allTagList);


            tvEssayDetailContent.setText(spannableString);
            // LinkMovementMethod is what lets taps on the clickable spans reach onSpanClick.
            tvEssayDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvEssayDetailContentTranslate.setText(spannableString2);
            tvEssayDetailContentTranslate.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    ///图片的查看
    private void initViewPager(ArrayList<CommentListBodyImages> essayImages) {
        // A null or empty list leaves the pager, indicator, counter and thumbnail strip unset.
        if (essayImages == null || essayImages.size() == 0) {
            return;
        }

        Context context = mContext;

        EssayImageWithTagsAdapter essayImagesAdapter = new EssayImageWithTagsAdapter(context, essayImages, 2, mEssayId);
        viewpagerEssayDetailImgVeiwpage.setAdapter(essayImagesAdapter);

        viewpagerEssayDetailImgVeiwpage.setOffscreenPageLimit(0);

        // A double tap on an image only ever likes the post; when it is already liked the tap does
        // nothing.
        essayImagesAdapter.doubelClickImageListner = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!isLike) {
                    handleLikeEssay(mEssayId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        };

        //View Pager 导航指示器
        ScaleCircleNavigator commonNavigator = new ScaleCircleNavigator(context);
        // One circle per image with radii between 8 and 9; tapping a circle jumps the pager to
        // that page.
        commonNavigator.setFollowTouch(true);
        commonNavigator.setCircleCount(essayImages.size());
        commonNavigator.setMaxRadius(9);
        commonNavigator.setMinRadius(8);
        commonNavigator.setNormalCircleColor(UiUtils.getColor(R.color.light_grey_eb));
        commonNavigator.setSelectedCircleColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        commonNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewpagerEssayDetailImgVeiwpage.setCurrentItem(index);
            }
        });

        // Each original image is fetched as a bitmap only to record its pixel size on the image
        // bean; onPageScrolled needs those sizes, so height easing works only for images whose
        // size has arrived.
        for (final CommentListBodyImages image : essayImages) {
            Glide
                    .with(this)
                    .asBitmap()
                    .load(image.getOriginalImage_url())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            image.setOriginalHeight(height);
                            image.setOriginalWidth(width);
                        }
                    });
        }

        viewpagerEssayDetailImgVeiwpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                veiwpageHeight = viewpagerEssayDetailImgVeiwpage.getHeight();
                // There must be a next image to ease toward; scrolling on the last page changes
                // nothing.
                if (essayImages != null && essayImages.size() > position + 1) {

                    CommentListBodyImages newz = essayImages.get(position + 1);
                    CommentListBodyImages odlc = essayImages.get(position);
                    if (newz != null && odlc != null) {

                        // Waits for the next image's size from the bitmap loads above; until then
                        // the height stays as it is.
                        if (newz.getOriginalHeight() > 0) {
                            // 按滑动进度在两张图的高度之间过渡
                            float heightPixcel = (odlc.getScreenWidthScaleHeight() - newz.getScreenWidthScaleHeight()) * (1 - positionOffset);

                            // Height eases from the current image's screen-width height to the
                            // next as positionOffset goes from 0 to 1. For example current 1200
                            // px, next 800 px, offset 0.25: 800 + (1200 - 800) * 0.75 = 1100 px.
                            AutoFrameLayout.LayoutParams layoutParam = (AutoFrameLayout.LayoutParams) viewpagerEssayDetailImgVeiwpage.getLayoutParams();
                            layoutParam.width = UiUtils.getScreenWidth();
                            layoutParam.height = (int) (newz.getScreenWidthScaleHeight() + heightPixcel);
                            viewpagerEssayDetailImgVeiwpage.setLayoutParams(layoutParam);
                            viewpagerEssayDetailImgVeiwpage.requestLayout();

                            Y.Log.v("dialogonpagescrrolled+++positionOffppppppppppppppppppppppppp" + positionOffset);
                        }
                    }
                }

            }


            @Override
            public void onPageSelected(int position) {


                // The counter is 1-based, e.g. position 2 of 5 images shows "3/5".
                tvEssayDetailImgNum.setText(position + 1 + "/" + essayImages.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tvEssayDetailImgNum.setText(1 + "/" + essayImages.size());


        indicatorEssayDetailImgContainer.setNavigator(commonNavigator);
        // ViewPagerHelper keeps the circle indicator in step with pager scrolling and page
        // changes.
        ViewPagerHelper.bind(indicatorEssayDetailImgContainer, viewpagerEssayDetailImgVeiwpage);

        //缩略图列表
        recycleviewEssayDetailSmallImg.setAdapter(new CommonAdapter<CommentListBodyImages>(mContext, R.layout.layout_essay_small_image, essayImages, essayImages) {
            @Override
            protected void convert(ViewHolder holder, final CommentListBodyImages text, final int position) {
                FrescoUtils.showImage((SimpleDraweeView) holder.getView(R.id.iv_essay_small_image), PhotoUtils.getWidgetImage(text.getImage_url(), PhotoUtils.imageSizeLevel.NORMAL));
                holder.setOnClickListener(R.id.iv_essay_small_image, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //图片查看和标签查看
                        showLargeViewPager(essayImages, position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });

    }

    /**
     * Builds a fresh WebView for the article, picks the zh or en article URL for the app language,
     * and decides whether the show-original link appears.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebview(EssayDetailData body) {

        // 中文数据链接
        String longEssayUrl = Y.Config.getShareBaseUrl()
                + "zh" + "/show/article/app/" + mEssayId;
        // 英文数据链接
        String longEssayUrl_en = Y.Config.getShareBaseUrl()
                + "en" + "/show/article/app/" + mEssayId;

        webviewLongEssay = new NoScrollWebView(this);
        // Clearing the container first keeps a re-render from stacking a second WebView.
        rlWebview.removeAllViews();
        rlWebview.addView(webviewLongEssay);

        String loadUrl = LanguageUtils.getStringWithLanguage(longEssayUrl, longEssayUrl_en);

        // && binds tighter than ||: the link hides when the viewer is the author (nonzero inUser
        // equal to localUid) or when no translation exists. localUid is set only by the
        // more-options dialog, so before that the first test is false.
        if (inUser != 0 && inUser == localUid
                || !body.isHas_translate()) {// 是自己的笔记 || 没有翻译
            tvShowOriginal.setVisibility(View.GONE);
        } else {
            tvShowOriginal.setVisibility(View.VISIBLE);
        }

        loadUrl(loadUrl, webviewLongEssay,body);
        // Exposes this activity as 'Resize' on the original-text WebView, so its page script can
        // call fetchHeight.
        webviewLongEssayTranslate.addJavascriptInterface(this, "Resize");

    }

    /**
     * Shared by the article WebView and the original-text WebView. Shows the loader, configures
     * the view, writes cookies for the URL, installs a client whose onPageFinished hides the
     * loader, then loads the URL.
     */
    private void loadUrl(String url, NoScrollWebView noScrollWebView,EssayDetailData mBody) {
        showLoading();
        LogUtils.i("postDetail_weburl", url);
        // An empty URL skips setup and loading; only showLoading has run.
        if (!TextUtils.isEmpty(url)) {
            noScrollWebView.setOnTouchListener(new WebOnTouchListener(mContext, mEssayId, essayLargeFullScreenViewPagerPop, mBody));

            WebSettings webSettings = noScrollWebView.getSettings();

            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            //大部分网站需要JavaScript
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDisplayZoomControls(false); // 关闭缩放按钮
            webSettings.setBuiltInZoomControls(false);
            webSettings.setTextZoom(100);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
            webSettings.setAllowFileAccess(true);
            webSettings.setSavePassword(false);
            webSettings.setUserAgentString(AFLocaleHelper.getUserAgent());
            webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            // Cookies are written per URL, so the web page request carries the app's login,
            // session and visitor data.
            CookieSyncManager.createInstance(mContext);
            mCookieManager = CookieManager.getInstance();
            mCookieManager.setAcceptCookie(true);

            String cookieToken = Y.Auth.getUserData().getToken();

            String ptFinal = AFLocaleHelper.decodeTokenAndGetCookie(cookieToken);
            // Three cookies are set for this URL: one built from the auth token by AFLocaleHelper,
            // then the session id and the visitor id cookies.
            mCookieManager.setCookie(url, ptFinal);
            mCookieManager.setCookie(url, AFLocaleHelper.getSessionIdCookie());
            mCookieManager.setCookie(url, AFLocaleHelper.getvisitorIdCookie());
            // The web client reports like gestures from inside the page; they are applied only
            // when the post is not already liked.
            EssayWebClient notificationWebClient = new EssayWebClient(mContext, noScrollWebView, url, mEssayId, new EssayWebClient.HandleLikeEssay() {
                @Override
                public void handleLike(long post_id) {
                    if (!isLike) {
                        handleLikeEssay(post_id);
                    }
                }
            }) {

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    // Only the original-text WebView gets its summary recoloured and its content
                    // height sent back through Resize.fetchHeight, which sizes that view to fit.
                    if (webView == webviewLongEssayTranslate) {
                        webView.loadUrl("javascript:(function() { " +
                                "document.getElementsByClassName('article-summary-app')[0].style.color='#666666';" +
                                "})()");
                        JSHookAop.loadUrl(webView, "javascript:(function() { " +
                                "document.getElementsByClassName('article-summary-app')[0].style.color='#666666';" +
                                "})()");
                        webView.loadUrl("javascript:Resize.fetchHeight(document.body.getBoundingClientRect().height)");
                        JSHookAop.loadUrl(webView, "javascript:Resize.fetchHeight(document.body.getBoundingClientRect().height)");
                    }
                    // The loader is hidden when any page finishes, in either WebView.
                    hideMLoading();
                }

            };
            noScrollWebView.setWebViewClient(notificationWebClient);
            Intent intent = getIntent();
            noScrollWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            // Stamps the load start time into this activity's launching intent as 'loadUrlTime'.
            intent.putExtra("loadUrlTime", System.currentTimeMillis());
            noScrollWebView.loadUrl(url);
            JSHookAop.loadUrl(noScrollWebView,url);
            LogUtils.i("cook_msg", mCookieManager.getCookie(url) != null ? "has cookie" : "meiyou cookie");
        }
    }

    /**
     * Follows or unfollows the author according to isFollowed, and restyles the button and flips
     * the flag only after the server succeeds.
     */
    private void handleFollowUser() {
        if (!judgeIfLogin()) {
            return;
        }
        if (isFollowed) {
            PostHomeInteeractor
                    .getInstance()
                    .unFollowUser(String.valueOf(inUser), this, new BusinessCallback<JsonObject>() {
                        @Override
                        public void handleFailure(String message) {
                            AFToastView.make(false, message);
                        }

                        @SuppressLint("NewApi")
                        @Override
                        public void handleSuccess(JsonObject body) {
                            isFollowed = false;
                            tvEssayDetailFollow.setBackground(UiUtils.getDrawable(R.drawable.shape_light_grey_fdeeee_20r_bg));
                            tvEssayDetailFollow.setText(UiUtils.getString(mContext, R.string.discovery_follow));
                        }
                    });
        } else {
            PostHomeInteeractor
                    .getInstance()
                    .followUser(String.valueOf(inUser), this, new BusinessCallback<JsonObject>() {
                        @Override
                        public void handleFailure(String message) {
                            AFToastView.make(false, message);
                        }

                        @SuppressLint("NewApi")
                        @Override
                        public void handleSuccess(JsonObject body) {
                            isFollowed = true;
                            tvEssayDetailFollow.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                            tvEssayDetailFollow.setText(UiUtils.getString(mContext, R.string.post_followed));
                        }
                    });
        }
    }

    /**
     * Guard against overlapping like requests; set before each call and cleared in both callbacks.
     */
    private boolean isLiking;

    /**
     * Toggles the like after a login check. Taps while a request is in flight are ignored. On
     * success the local count moves by one and is displayed through Converter.bigNumDisplay.
     */
    private void handleLikeEssay(long post_id) {
        if (!judgeIfLogin()) {
            return;
        }
        // Without this early return, fast repeated taps would send a like and an unlike based on
        // the same stale isLike.
        if (isLiking) {
            return;
        }
        isLiking = true;

        if (isLike) {
            detailInteractor.getUnLikeEssay(post_id, this, new BusinessCallback<JsonObject>() {
                @Override
                public void handleFailure(String message) {
                    isLiking = false;
                    AFToastView.make(false, message);
                }

                @Override
                public void handleSuccess(JsonObject body) {
                    isLiking = false;
                    isLike = false;
                    if (mBody != null) {
                        long likesCount = mBody.getLikes_count();
                        // Clamped: unliking at a count of 0 keeps 0 instead of going negative,
                        // while a count of 5 becomes 4.
                        likesCount = likesCount > 0 ? likesCount - 1 : likesCount;
                        mBody.set_liked(false);
                        mBody.setLikes_count(likesCount);
                        tvEssayDetailLike.setText(Converter.bigNumDisplay(likesCount));
                    }
                    tvEssayDetailLike.setCompoundDrawablesWithIntrinsicBounds(null, UiUtils.getDrawable(
                            isLike ? R.mipmap.icon_prise_select : R.mipmap.icon_prise_normal), null, null);
                }
            });
        } else {

            detailInteractor.getLikeEssay(post_id, this, new BusinessCallback<JsonObject>() {
                @Override
                public void handleFailure(String message) {
                    isLiking = false;
                    AFToastView.make(false, message);
                }

                @Override
                public void handleSuccess(JsonObject body) {
                    isLiking = false;
                    isLike = true;
                    if (mBody != null) {
                        long likesCount = mBody.getLikes_count();
                        likesCount = likesCount + 1;
                        mBody.set_liked(true);
                        mBody.setLikes_count(likesCount);
                        tvEssayDetailLike.setText(Converter.bigNumDisplay(likesCount));
                    }
                    tvEssayDetailLike.setCompoundDrawablesWithIntrinsicBounds(null, UiUtils.getDrawable(
                            isLike ? R.mipmap.icon_prise_select : R.mipmap.icon_prise_normal), null, null);
                }
            });
        }
    }


    /**
     * Creates a new top-level comment popup rooted at this post after the login check; submissions
     * and replies refetch comments after a short delay.
     */
    private void commentEssays() {
        // 需要登录，如果还没有登录的话登陆
        if (!judgeIfLogin()) {
            return;
        }
        ReuqestCommentListData data = new ReuqestCommentListData();
        data.setRoot_id(mEssayId);
        // Code 4099 with a data object holding only the root id marks a new comment on the post,
        // in contrast to 4100 with the target comment in showReplyComment.
        slideFromBottomInputPopup = new SlideFromBottomInputPopup(this, 4099, data);

        slideFromBottomInputPopup.setOnEssayCommentUpdateListener(new SlideFromBottomInputPopup.OnEssayCommentUpdateListener() {

            @Override
            public void onEssayCommentReplyUpdate() {
                MixpanelCollectUtils.getInstance(mContext).collectPostClickNoteEvent("post_comment_reply", mEssayId);
                delayFetcComment();
            }

            @Override
            public void onEssayCommentUpdate() {
                MixpanelCollectUtils.getInstance(mContext).collectPostClickNoteEvent("post_comment_submit", mEssayId);
                delayFetcComment();
            }

        });

    }

    /**
     * Posts the refetch 200 ms later on the calling thread's looper instead of calling
     * fetchCommentList at once.
     */
    private void delayFetcComment() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchCommentList();
            }
        }, 200);
    }

    // 如果笔记已经被删除了，弹框
    private void alertDeleteDialog() {

        // Shows the not-exist message; the OK button and any other dismissal both finish the
        // activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View popView = View.inflate(this, R.layout.layout_change_reminder_email_alert_dialog, null);
        builder.setView(popView);
        AlertDialog dialog1 = builder.create();

        TextView tvMessage = popView.findViewById(R.id.alert_content);
        TextView tvTitle = popView.findViewById(R.id.tv_titile);

        tvTitle.setVisibility(View.GONE);
        tvMessage.setText(mContext.getResources().getString(R.string.essay_not_exist));
        dialog1.show();
        BaseButton btnOkDialog = popView.findViewById(R.id.btn_ok);
        btnOkDialog.setText(R.string.button_ok);
        btnOkDialog.setTextColor(UiUtils.getColor(R.color.common_main_blue));
        btnOkDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog1.dismiss();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Catches dismissal by back or outside touch too, so the screen closes either way.
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    // 如果没有审核通过，点击分享的弹框
    private void alertReviewedDialog() {

        // Same layout as the not-exist dialog, but OK only closes the dialog and the screen stays
        // open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View popView = View.inflate(this, R.layout.layout_change_reminder_email_alert_dialog, null);
        builder.setView(popView);
        AlertDialog dialog1 = builder.create();
        TextView tvMessage = popView.findViewById(R.id.alert_content);
        TextView tvTitle = popView.findViewById(R.id.tv_titile);

        tvTitle.setVisibility(View.GONE);
        tvMessage.setText(mContext.getResources().getString(R.string.essay_is_reviewed));
        dialog1.show();
        BaseButton btnOkDialog = popView.findViewById(R.id.btn_ok);
        btnOkDialog.setText(R.string.button_ok);
        btnOkDialog.setTextColor(UiUtils.getColor(R.color.common_main_blue));
        btnOkDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog1.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Tears down both WebViews and clears session cookies before the superclass call.
     */
    @Override
    protected void onDestroy() {
        ddestoryWebView(webviewLongEssay);
        ddestoryWebView(webviewLongEssayTranslate);
        if (mCookieManager != null) {
            mCookieManager.removeSessionCookie();
        }
        super.onDestroy();
    }

    /**
     * Blanks the page and history, detaches the view from its parent and then destroys it; a null
     * view is skipped.
     */
    private void ddestoryWebView(WebView webView) {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            JSHookAop.loadDataWithBaseURL(webView,null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }


    /**
     * Single ButterKnife click handler for every listed view, dispatched by id.
     */
    @OnClick({R.id.ll_essay_detail_head, R.id.itv_essay_detail_back, R.id.tv_essay_detail_follow, R.id.tv_essay_detail_message, R.id.tv_essay_detail_like, R.id.tv_essay_detail_share, R.id.tv_essay_detail_comment_write, R.id.tv_no_comment_data, R.id.itv_essay_detail_comment_all, R.id.tv_essay_detail_write_comment, R.id.iv_essay_detail_item, R.id.itv_essay_detail_more, R.id.tv_essay_detail_comment_title, R.id.rl_essay_detail_comment_title, R.id.div_essay_detail_avatar, R.id.error_view, R.id.div_essay_detail_comment_avatar, R.id.tv_show_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_essay_detail_back:
                finish();
                break;
            case R.id.div_essay_detail_comment_avatar:
            case R.id.div_essay_detail_avatar:
                // An author id of 0 (no post loaded yet) opens nothing.
                if (inUser != 0) {
                    Intent intenta = new Intent(this, PostHomePageActivity.class);
                    intenta.putExtra("user_id", String.valueOf(inUser));
                    startActivity(intenta);
                }
                break;
            case R.id.tv_essay_detail_follow:
                long uid = Converter.stringToLong(Y.Auth.getUserData().getUid());
                // On one's own post the follow button reads as an invite, so a tap shares the user
                // card instead of following.
                if (uid != 0 && uid == inUser) {
                    shareUserCard();
                } else {
                    handleFollowUser();// 用户关注
                }
                break;
            case R.id.tv_essay_detail_message:
                if (scrollView != null) {
                    // The comment bar's top is read at tap time, since image loading and content
                    // changes move it after the first layout.
                    essayCommnetTop = llEssayDetailComment.getTop();
                    scrollView.scrollTo(0, essayCommnetTop);
                }
                break;
            case R.id.tv_essay_detail_like:
                handleLikeEssay(mEssayId);
                break;
            case R.id.tv_essay_detail_share:
                shareEssay();
                break;
            case R.id.tv_essay_detail_comment_write:
            case R.id.tv_essay_detail_write_comment:
                commentEssays();
                break;
            case R.id.itv_essay_detail_comment_all:
                if (mBody != null) {
                    // Falls back to the last stored replyCount when no post is loaded.
                    replyCount = mBody.getReplyCount();
                }
                ARouter.getInstance().build("/essay/EssayCommentListActivity")
                        .withLong("essayId", mEssayId)
                        .withString("commentCount", replyCount).navigation();
                break;
            case R.id.iv_essay_detail_item:
                showItemDialog();
                break;
            case R.id.itv_essay_detail_more:
                showMoreOption();
                break;
            case R.id.tv_no_comment_data:
                break;
            case R.id.error_view:
                // Retries every section request, as the initial load did.
                initData();
                break;
            case R.id.tv_show_original:
                MixpanelCollectUtils.getInstance(mContext).collectPostClickNoteEvent("post_original_text", mEssayId);
                // Reveals the original text and hides the link. Long posts load the zh article URL
                // into the second WebView, whose page then reports its height through fetchHeight;
                // other posts show the original-text view that initEssayContent filled.
                if (mBody.getPost_type() == 2) {
                    view.setVisibility(View.GONE);
                    rlWebviewTanslate.setVisibility(View.VISIBLE);
                    String url = Y.Config.getShareBaseUrl()
                            + "zh" + "/show/article/app/" + mEssayId;
                    loadUrl(url, webviewLongEssayTranslate,mBody);
                } else {
                    view.setVisibility(View.GONE);
                    llEssayDetailContentTranslate.setVisibility(View.VISIBLE);
                }
                break;
            default:
        }

    }

    /**
     * Called by page JavaScript on a WebView background thread, so the resize is posted to the UI
     * thread. The CSS height is scaled by screen density, e.g. 800 at density 2.75 gives 2200 px.
     */
    @JavascriptInterface
    public void fetchHeight(final float vh) {
        final int heightds = (int) (vh * getResources().getDisplayMetrics().density);
        // 由页面 JS 调用 Resize.fetchHeight 回传内容高度，用于调整原文 WebView 的高度
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Applied only when the view's params are LinearLayout params; otherwise the call
                // changes nothing.
                if (webviewLongEssayTranslate.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webviewLongEssayTranslate.getLayoutParams();
                    layoutParams.height = heightds;
                    webviewLongEssayTranslate.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 加载相关笔记
     */
    private void fetchMoreEssays() {
        // Requests related posts for the current pageId; updateEssay decides whether to replace or
        // append.
        detailInteractor.getEssayRelationList(mEssayId, pageId, this, new BusinessCallback<PostListInfo>() {
            @Override
            public void handleFailure(String message) {
                // A failure stops paging but leaves the posts already shown.
                hasMore = false;
            }

            @Override
            public void handleSuccess(PostListInfo body) {
                updateEssay(body);
            }
        });
    }

    private void updateEssay(PostListInfo body) {
        // A missing body on page 0 hides the related-post section. On a later page a null body or
        // null data stops further paging.
        if (body == null && pageId == 0) {
            tvEssayDetailEssayTitle.setVisibility(View.GONE);
            recycleviewEssayDetailList.setVisibility(View.GONE);
            hasRelationEssay = false;
            hasMore = false;
            return;
        }
        ArrayList<PostListItemData> data = body == null ? null : body.getData();

        if (pageId == 0 && (data == null || data.size() == 0)) {
            tvEssayDetailEssayTitle.setVisibility(View.GONE);
            recycleviewEssayDetailList.setVisibility(View.GONE);
            hasRelationEssay = false;
            hasMore = false;
            return;
        }

        if (data == null) {
            hasMore = false;
            return;
        }
        // 返回不足一页（10 条）时认为没有更多
        if (data.size() < 10) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        // Any page with a data list marks the section as present and shows it, even a later page
        // that came back empty.
        hasRelationEssay = true;
        tvEssayDetailEssayTitle.setVisibility(View.VISIBLE);
        recycleviewEssayDetailList.setVisibility(View.VISIBLE);

        // Page 0 starts the list over and later pages append; the adapter gets the whole list with
        // a full refresh each time.
        if (pageId == 0) {
            morePostList.clear();
        }
        morePostList.addAll(data);
        if (mDiscoveryPostsListAdapter == null) {
            mDiscoveryPostsListAdapter = new DiscoveryPostsListAdapter(mContext);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recycleviewEssayDetailList.setLayoutManager(staggeredGridLayoutManager);
            recycleviewEssayDetailList.setAdapter(mDiscoveryPostsListAdapter);

        }

        mDiscoveryPostsListAdapter.setRecommandPost(true);
        mDiscoveryPostsListAdapter.setData(morePostList);
        mDiscoveryPostsListAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the comment detail popup when the screen pauses; its dismiss listener then refetches
     * the comment list.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (essayCommentDetailPop != null) {
            essayCommentDetailPop.dismiss();
        }
    }

    /**
     * Handles only 'essay_add_at_user' events: the chosen friends and their references go into the
     * most recently created comment popup, if any exists.
     */
    @Subscribe
    public void onMessageEvent(PostInfoUpdateEvent event) {

        if ("essay_add_at_user".equals(event.getMessage())) {

            ArrayList<RObject> rFriendList = event.getRFriendList();
            ArrayList<DataBean> friends = event.getFriends();
            if (slideFromBottomInputPopup != null) {
                slideFromBottomInputPopup.setContent(friends, rFriendList);
            }
        }
    }

    /**
     * Starts two requests together: one reports the user-card share, with both callbacks empty,
     * and one loads the author's profile. Only the profile reply builds and shows the card.
     */
    private void shareUserCard() {
        showLoading();
        PostHomeInteeractor
                .getInstance()
                .shareUserCard(String.valueOf(inUser), this, new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleFailure(String message) {
                    }

                    @Override
                    public void handleSuccess(JsonObject body) {
                    }
                });
        // The loader is hidden on failure or a null profile; on success it is shown again while
        // the card is prepared.
        PostHomeInteeractor
                .getInstance()
                .getUserInformation(String.valueOf(inUser), this, new BusinessCallback<PostProfileInfo>() {
                    @Override
                    public void handleFailure(String message) {
                        hideMLoading();
                    }

                    @Override
                    public void handleSuccess(final PostProfileInfo body) {
                        hideMLoading();
                        if (body == null) {
                            return;
                        }

                        // This loader is closed from the share utility's Show callback, not from
                        // this method.
                        showLoading();
                        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_share_card, null, false);

                        ImageView shareLogo = view.findViewById(R.id.iv_cyteno_logo_white);
                        int logoImage = LanguageUtils.getResourceWithLanguage(R.mipmap.cyteno_logo_white, R.mipmap.cyteno_logo_white_en);
                        Glide.with(EssayDetailActivity.this).load(logoImage).into(shareLogo);

                        final ShareCommonUtils shareUtils = new ShareCommonUtils(EssayDetailActivity.this, view, 9, new ShareCommonUtils.ShowCallBack() {
                            @Override
                            public void Show() {
                                mLoadingAlertDialog.dismissProgressDialog();
                            }
                        });
                        final ShareModel model = new ShareModel();

                        model.setShareCaller(10002);
                        model.setUser_name(body.getUser_name());
                        model.setGoodsIcon(PhotoUtils.getCdnServiceImage(body.getAvatar(), 4));
                        model.setAvatar(body.getAvatar());
                        model.setShareNum(body.getPostCount());
                        model.setFansNum(body.getFollowerCount());
                        model.setFollowNum(body.getFollowCount());
                        // A count of 0 shows as "*" in the share text; for example zero posts and
                        // 15 followers give "*" and the follower count string.
                        model.setContent(getResources().getString(R.string.post_share_content, (body.getPosts_count() == 0 ? "*" : body.getPostCount()), (body.getFollower_count() == 0 ? "*" : body.getFollowerCount())));
                        model.setTitle(getResources().getString(R.string.post_share_title, body.getUser_name()));
                        model.setMUserId(String.valueOf(inUser));
                        model.setStep("show");
                        model.setScene("sns_user.main");
                        model.setContent_title(body.getUser_name());
                        model.setShare_content_type("user");
                        model.setContent_id(body.getUser_id() + "");
                        String address = "";
                        // The share link carries the encrypted, URL-encoded user id followed by
                        // the app language; any exception leaves the address empty.
                        try {
                            address = URLEncoder.encode(Converter.Encrypt(model.getMUserId(), Converter.encode("USER_SECRET_KEY_PLACEHOLDER")));
                            address = Constant.SHARE_POST_PERSONAL_URL + address + "?language=" + LanguageUtils.languageInUrlParams();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.setShareAddress(address);
                        shareUtils.setShareModel(model, new ShareCommonUtils.ShortUrlCallBack() {
                            @Override
                            public void IsReady(String Json) {
                                shareUtils.InitSharePersonCard();
                            }
                        });

                    }
                });
    }

    /**
     * Builds the post share sheet from mBody, which must be loaded: a ShareModel with caller
     * 10004, a title, the share URL, and a QR code of that URL drawn into the screenshot view
     * before the sheet opens.
     */
    private void sharePostDetail() {
        showLoading();

        View share = LayoutInflater.from(mContext).inflate(R.layout.activity_sharing_sheet, null, false);
        ImageView shareLogo = share.findViewById(R.id.iv_share_cyteno_logo);
        int logoImage = LanguageUtils.getResourceWithLanguage(R.mipmap.share_cyteno_logo, R.mipmap.share_cyteno_logo_en);
        Glide.with(EssayDetailActivity.this).load(logoImage).into(shareLogo);

        final ShareCommonUtils shareUtils = new ShareCommonUtils(EssayDetailActivity.this, share, 3, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                hideMLoading();
            }
        });
        final ShareModel model = new ShareModel();
        model.setShareCaller(10004);
        model.setAvatar(mBody.getAvatar());
        model.setPostid(mBody.getPost_id());
        model.setMUserId(mBody.getIn_user() + "");
        model.setUser_name(mBody.getUser_name());
        model.setPrimary_image_size(mBody.getPrimary_image_size());
        String title = mBody.getPost_title();
        // The author always sees post_title; any other viewer sees post_title_en when it is
        // non-empty. An empty result falls back to the post content for the model title.
        if (inUser == localUid) {
            title = mBody.getPost_title();
        } else if (!Validator.stringIsEmpty(mBody.getPost_title_en())){
            title = mBody.getPost_title_en();
        }
        model.setTitle(Validator.isEmpty(title) ? mBody.getContent() : title);
        model.setGoodsIcon(PhotoUtils.getCdnServiceImage(mBody.getPrimaryImage(), 4));
        model.setContent(UiUtils.getString(mContext, R.string.post_detail_content));
        model.setStep("show");
        model.setScene("sns_post.detail");
        model.setContent_title(title);
        model.setShare_content_type("post");
        model.setContent_id(mBody.getPost_id() + "");

        model.setShareAddress(Constant.SHARE_POST_DETAIL_URL + mBody.getPost_id() + "?language=" + LanguageUtils.languageInUrlParams());

        Drawable logoDrawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
        Bitmap logoBitmap = PhotoUtils.drawableToBitmap(logoDrawable);
        // The QR code is 100 dp square, black on white, with the default share image passed as its
        // logo.
        Bitmap qrcodeBitmap = BitmapUtils.syncEncodeQRCode(model.getShareAddress(), UiUtils.dp2px(100), Color.BLACK, Color.WHITE, logoBitmap);
        idQrcode.setImageBitmap(qrcodeBitmap);
        // Once the short URL is ready, the top and bottom logos are loaded for the app language
        // and the sheet is built from llScreenshot; the loader closes in the Show callback.
        shareUtils.setShareModel(model, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady(String Json) {

                ImageView topLogo = llScreenshot.findViewById(R.id.iv_share_cyteno_logo_top);
                ImageView logoImageBottom = llScreenshot.findViewById(R.id.iv_share_cyteno_logo_bottom);
                int logoImageTop = LanguageUtils.getResourceWithLanguage(R.mipmap.share_cyteno_logo, R.mipmap.share_cyteno_logo_en);
                Glide.with(EssayDetailActivity.this).load(logoImageTop).into(topLogo);
                Glide.with(EssayDetailActivity.this).load(logoImageTop).into(logoImageBottom);

                shareUtils.InitShareSheet(llScreenshot);
            }
        });
    }


}
