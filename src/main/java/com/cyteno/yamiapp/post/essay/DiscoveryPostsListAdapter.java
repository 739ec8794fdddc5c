/*
 * Binds a list of PostListItemData rows into one shared item layout, showing either its compact
 * card or its large card with an image pager, as chosen for the whole adapter by isGrid. Row taps
 * open the post detail route, the user's home page or a share sheet. Like and favorite taps call
 * PostDetailInteractor and then update both the row's data object and the holder's views. The type
 * field picks the follow-up after a like or delete: types 0 and 1 post EventBus events carrying
 * the row position, and type 2 refetches the row's page of ten or removes it locally through
 * mContentView. Callers must supply data, the LoadMoreRecyclerView and a context that is an
 * AFActivity, because network calls cast mContext to it.
 */
package com.cyteno.yamiapp.post.essay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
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
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.BaseCallModel;
import com.cyteno.yamiapp.common.eventbus.PostInfoUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.ShowPostLeadRemind;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.yamiapp.common.widget.ScaleCircleNavigator;
import com.cyteno.yamiapp.common.widget.WrapContentHeightViewPager;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.detail.EssayImageWithTagsAdapter;
import com.cyteno.yamiapp.post.essay.bean.PostListInfo;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.evententity.RefreshSunListEvent;
import com.cyteno.yamiapp.post.report.ReportEssayActivity;
import com.cyteno.yamiapp.post.user.PostHomeInteeractor;
import com.cyteno.yamiapp.post.user.PostHomePageActivity;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoveryPostsListAdapter extends RecyclerView.Adapter<DiscoveryPostsListAdapter.MyViewHolder> {
    /**
     * Adapter-wide rather than per row: while one like request is in flight, like taps on every
     * row are ignored until a callback clears the flag. isFavoriting does the same for favorites.
     */
    private boolean isLiking;
    private boolean isFavoriting;
    /**
     * True means a post-detail request may start. RefreshPostDetail clears it while a request runs
     * and sets it back in both callbacks.
     */
    boolean isRequesting=true;
    /**
     * -1 until RefreshPostDetail gets a usable detail response, which then stores the row position
     * being re-edited.
     */
    int mEditPosition=-1;

    private Context mContext;

    private ArrayList<PostListItemData> mData = new ArrayList<>();
    private LoadMoreRecyclerView mContentView;

    /**
     * true binds the compact card and false binds the large card. The flag also decides which
     * views the like and favorite callbacks refresh.
     */
    private boolean isGrid = true;
    /**
     * 2 hides avatars and names in favour of counts and dates, and switches like and delete
     * follow-ups to local page refresh. 0 and 1 post EventBus events instead.
     */
    private int type = 0;
    private String mLocalUid;
    private int mLastPointPos;
    /**
     * Created only by deleteEssay; the other callbacks hide it only when it is non-null.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    /**
     * Compared as a string with the current uid to set is_from_my, and passed to fetchHomeList to
     * select whose posts to refetch. It is 0 until setUserId is called.
     */
    private long userId;

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * When true, adapter position 0 is a header with no data, so each data row sits at position
     * index + 1.
     */
    private Boolean HasHeader = false;

    public void setHasHeader(Boolean hasHeader) {
        HasHeader = hasHeader;
    }

    private boolean isRecommandPost=false;

    public void setRecommandPost(boolean RecommandPost){
        isRecommandPost=RecommandPost;
    }

    /**
     * One holder carries both card layouts. Binding shows one card and sets the other GONE, so a
     * recycled holder can switch between them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_posts_large_avatar)
        DreamImageView mIvPostsLargeAvatar;//动态头部 用户图像
        @BindView(R.id.rl_avatar)
        AutoRelativeLayout rlAvatar;//带点赞图标的头像
        @BindView(R.id.rl_small_avatar)
        AutoRelativeLayout rlSmallAvatar;//带点赞图标的头像
        @BindView(R.id.tv_posts_large_item_name)
        BaseTextView mTvPostsLargeItemName;
        @BindView(R.id.tv_posts_large_item_time)
        BaseTextView mTvPostsLargeItemTime;
        @BindView(R.id.viewpage_posts_large_item)
        WrapContentHeightViewPager mViewpagePostsLargeItem;
        @BindView(R.id.tv_posts_large_item_content)
        BaseTextView mTvPostsLargeItemContent;

        @BindView(R.id.iv_posts_small_image)
        ImageView mIvPostsSmallImage;
        @BindView(R.id.tv_posts_small_item_content)
        BaseTextView mTvPostsSmallItemContent;
        @BindView(R.id.iv_posts_small_avatar)
        DreamImageView mIvPostsSmallAvatar;
        @BindView(R.id.tv_posts_small_item_name)
        BaseTextView mTvPostsSmallItemName;
        @BindView(R.id.iv_posts_small_item_like)
        ImageView mIvPostsSmallItemLike;
        @BindView(R.id.tv_posts_small_item_like)
        BaseTextView mTvPostsSmallItemLike;
        @BindView(R.id.ll_discovery_posts_small_item)
        AutoLinearLayout mLlSmallItem;
        @BindView(R.id.ll_discovery_posts_large_item)
        AutoLinearLayout mLlLargeItem;
        @BindView(R.id.ll_posts_large_item_container)
        MagicIndicator indicatorPostsLargeItemContainer;
        @BindView(R.id.fl_posts_large_item_image)
        FrameLayout mFlPostsLargeItemImage;

        @BindView(R.id.tv_posts_large_item_data)
        BaseTextView mTvPostLargeItemData;

        @BindView(R.id.tv_posts_large_item_content_title)
        BaseTextView mTvPostsLargeItemContentTitle;

        @BindView(R.id.tv_post_image_num)
        BaseTextView tvPostImageNum;

        @BindView(R.id.tv_posts_large_item_share)
        BaseTextView tvPostsLargeItemShare;

        @BindView(R.id.tv_essay_detail_like)
        BaseTextView tvPostsLargeItemLike;//每条文章点赞数量

        @BindView(R.id.tv_essay_detail_favorite)
        BaseTextView tvPostsLargeItemFavorite;//每条文章收藏数量

        @BindView(R.id.tv_essay_detail_comment)
        BaseTextView tvPostsLargeItemComment;//每条文章评论数量

        @BindView(R.id.iv_vip_tag_small)
        ImageView ivVipTagSmall;//用户头像上的VIP标签 小视图

        @BindView(R.id.iv_vip_tag_large)
        ImageView ivVipTagLarge;//用户头像上的VIP标签 大视图

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the row's sizes with AutoUtils before ButterKnife binds the annotated fields
            // through the generated binder.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public DiscoveryPostsListAdapter(Context context) {
        mContext = context;
    }

    public void setIsExplore(boolean isExploer) {
        isGrid = isExploer;
    }

    /**
     * Keeps the caller's list itself, not a copy, so removals in setDeleteData also change the
     * caller's list. It does not notify the adapter.
     */
    public void setData(ArrayList<PostListItemData> data) {
        mData = data;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Must be set before a like or delete triggers setUpdateData or setDeleteData, since both
     * report changes through this view.
     */
    public void setContentView(LoadMoreRecyclerView contentView) {
        this.mContentView = contentView;
    }

    @Override
    public DiscoveryPostsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, including the header slot, inflates the same layout, because getItemViewType
        // keeps the default type.
        return new DiscoveryPostsListAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_discovery_bottom_list_item, parent, false));
    }

    /**
     * With a header, position 0 returns untouched and position p reads mData[p-1]. A null entry
     * also returns early, leaving whatever the recycled holder last showed. Click listeners are
     * replaced on every bind and capture this bind's item and position.
     */
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        PostListItemData item;

        if (HasHeader) {
            if (position == 0) return;
            item = mData.get(position - 1);
        } else {
            item = mData.get(position);
        }

        if (item == null) {
            return;
        }

        String content = item.getContent();
        long share_count = item.getShare_count();
        // Turns each U+FFFC object-replacement character in the summary into a space. getSummary
        // must not return null here.
        String summary = item.getSummary().replaceAll("\\ufffc", " ");
        long posts_count = item.getPosts_count();
        long likes_count = item.getLikes_count();
        String likesCount = item.getLikesCount();
        long read_count = item.getRead_count();
        long reply_count = item.getReply_count();
        boolean is_liked = item.is_liked();
        boolean is_favorite = item.is_favorite();
        String avatar = PhotoUtils.getAvatar(item.getAvatar());
        String user_name = item.getUser_name();
        long in_dtm = item.getIn_dtm();
        long favorite_count = item.getFavorite_count();
        long user_id = item.getUser_id();
        long post_id = item.getPost_id();
        int status = item.getStatus();
        int post_type = item.getPost_type();
        String relyCount = item.getRelyCount();
        String post_title = item.getPost_title();
        // The CDN variant argument is 0 in grid mode and 4 in large mode.
        String primary_image = isGrid ? PhotoUtils.getCdnServiceImage(item.getPrimary_image(), 0) : PhotoUtils.getCdnServiceImage(item.getPrimary_image(), 4);

        ArrayList<CommentListBodyImages> image_list = item.getImageList();

        item.getLikeList();
        if (isGrid) {
            myViewHolder.mLlSmallItem.setVisibility(View.VISIBLE);//小视图
            myViewHolder.mLlLargeItem.setVisibility(View.GONE);

            // With no title, the summary is shown in plain weight instead; a real title is drawn
            // fake-bold.
            if (Validator.stringIsEmpty(post_title)) {
                myViewHolder.mTvPostsSmallItemContent.getPaint().setFakeBoldText(false);
                post_title = summary;
            } else {
                myViewHolder.mTvPostsSmallItemContent.getPaint().setFakeBoldText(true);
            }
            // The type-2 row replaces the author name with the reply count and a comment icon.
            // Other types show the 25x25 round avatar, and a VIP tag when the vip name is GOLD in
            // any case.
            if (type == 2) {
                myViewHolder.rlSmallAvatar.setVisibility(View.GONE);//创作中心不显示用户头像以及用户名字
                myViewHolder.mTvPostsSmallItemName.setText(relyCount);
                myViewHolder.mTvPostsSmallItemName.setCompoundDrawablesWithIntrinsicBounds(UiUtils.getDrawable(R.mipmap.comment_small_icon), null, null, null);
            } else {
                myViewHolder.rlSmallAvatar.setVisibility(View.VISIBLE);
                FrescoUtils.showThumb(myViewHolder.mIvPostsSmallAvatar, avatar, 25, 25);
                myViewHolder.mIvPostsSmallAvatar.makeCircular();
                if ("GOLD".equalsIgnoreCase(item.getVip_name())) {
                    myViewHolder.ivVipTagSmall.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
                    myViewHolder.ivVipTagSmall.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.ivVipTagSmall.setVisibility(View.GONE);
                }

                myViewHolder.mTvPostsSmallItemName.setText(user_name);
                myViewHolder.mTvPostsSmallItemName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            }
            // Without a primary image, the first entry of the image list is used, in the same CDN
            // variant 0.
            if (Validator.stringIsEmpty(primary_image)) {
                if (image_list != null && image_list.size() > 0) {
                    primary_image = PhotoUtils.getCdnServiceImage(image_list.get(0).getImage_url(), 0);
                }
            }

            // GIF URLs load through Glide as animated GIFs, centre-cropped, and skip the size
            // logic.
            if (primary_image.endsWith(".gif")) {
                Glide.with(mContext).asGif().load(primary_image).centerCrop().into(myViewHolder.mIvPostsSmallImage);
            } else {
                String image_size = item.getPrimary_image_size();
                myViewHolder.mIvPostsSmallImage.setAdjustViewBounds(true);
                String widthText = "", heightText = "";
                // Size is expected as "width|height"; a null size or one without both parts leaves
                // both texts empty and takes the square branch.
                String[] sizeParts = image_size != null ? image_size.split("\\|") : new String[0];
                if (sizeParts.length > 1) {
                    widthText = sizeParts[0];
                    heightText = sizeParts[1];
                }
                // Without a usable width, the image becomes a square half the screen wide less 30
                // px. On a 1080 px screen that is 510 x 510.
                if (widthText.equals("")) {
                    ViewGroup.LayoutParams params = myViewHolder.mIvPostsSmallImage.getLayoutParams();
                    params.width = UiUtils.getScreenWidth() / 2 - 30;
                    params.height = (UiUtils.getScreenWidth() / 2 - 30);
                    myViewHolder.mIvPostsSmallImage.setLayoutParams(params);
                    Glide.with(mContext).load(primary_image).override(params.width, params.height).centerCrop()
                            .error(R.mipmap.defualt_img_bg_p).placeholder(R.mipmap.defualt_img_bg_p)
                            .into(myViewHolder.mIvPostsSmallImage);
                } else {
                    ViewGroup.LayoutParams params = myViewHolder.mIvPostsSmallImage.getLayoutParams();
                    params.width = UiUtils.getScreenWidth() / 2 - 30;
                    // The width is half the screen less 30 px, and the height follows the aspect
                    // ratio clamped to the range 0.75 to 2. On 1080 px, width = 510. "1200|400"
                    // (ratio 3) gives 255. "300|600" (ratio 0.5) gives (int)(510/0.75) = 680.
                    // "800|600" gives (int)(510*0.75) = 382. A non-numeric part makes
                    // Float.valueOf throw NumberFormatException.
                    if ((Float.valueOf(widthText) / Float.valueOf(heightText)) > 2.0f) {
                        params.height = params.width / 2;
                    } else if ((Float.valueOf(widthText) / Float.valueOf(heightText)) < 0.75) {
                        params.height = (int) (params.width / 0.75);
                    } else {
                        params.height = (int) (params.width * (Float.valueOf(heightText) / Float.valueOf(widthText)));
                    }
                    myViewHolder.mIvPostsSmallImage.setLayoutParams(params);
                    Glide.with(mContext).load(primary_image).centerCrop()
                            .error(R.mipmap.defualt_img_bg_p).override(params.width, params.height)
                            .placeholder(R.mipmap.defualt_img_bg_p)
                            .into(myViewHolder.mIvPostsSmallImage);

                }

            }

            // Shows the item's preformatted like string. The icon picks red for liked and gray for
            // not liked.
            myViewHolder.mTvPostsSmallItemLike.setText(likesCount);
            if (is_liked) {
                myViewHolder.mIvPostsSmallItemLike.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_prise_line_select_red));
            } else {
                myViewHolder.mIvPostsSmallItemLike.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_prise_line_normal_gray));
            }
            myViewHolder.mTvPostsSmallItemContent.setText(post_title);
            // Tapping the card sends a click event with the post id, then opens the detail page.
            // is_from_my is true only when the uid string equals String.valueOf(userId).
            myViewHolder.mLlSmallItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    MixpanelCollectUtils.getInstance(mContext).collectPostRecommandClickEvent(post_id);
                    String uid = Y.Auth.getUserData().getUid();
                    String myUserId = String.valueOf(userId);

                    skipToPostDetail(item, false, uid.equals(myUserId));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // The like icon and the like count both toggle the like through likeEssay.
            myViewHolder.mIvPostsSmallItemLike.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    likeEssay(post_id, item, myViewHolder, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            myViewHolder.mTvPostsSmallItemLike.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    likeEssay(post_id, item, myViewHolder, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Opens the author's home page, passing the user id as a string extra.
            myViewHolder.mIvPostsSmallAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent i = new Intent(mContext, PostHomePageActivity.class);
                    i.putExtra("user_id", String.valueOf(user_id));
                    mContext.startActivity(i);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            setLargeItems(myViewHolder, item, position);
        }

    }

    /**
     * Fills the large card. Type 2 replaces avatar and name with date text, and other types show
     * avatar, name, relative time and VIP tag. The image pager appears only for a non-empty image
     * list. The method ends by wiring card, comment, share, like, favorite and avatar taps.
     */
    private void setLargeItems(MyViewHolder myViewHolder, PostListItemData item, int position) {
        String content = item.getContent();
        long share_count = item.getShare_count();
        String summary = item.getSummary().replaceAll("\\ufffc", " ");
        long posts_count = item.getPosts_count();
        long likes_count = item.getLikes_count();
        String likesCount = item.getLikesCount();
        long read_count = item.getRead_count();
        String relyCount = item.getRelyCount();
        boolean is_liked = item.is_liked();
        boolean is_favorite = item.is_favorite();
        String proPicUrl = PhotoUtils.getAvatar(item.getAvatar());
        String user_name = item.getUser_name();
        long in_dtm = item.getIn_dtm();
        String favoriteCount = item.getFavoriteCount();
        long user_id = item.getUser_id();
        long post_id = item.getPost_id();
        int status = item.getStatus();
        int post_type = item.getPost_type();
        String post_title = item.getPost_title();
        String primary_image = isGrid ? PhotoUtils.getCdnServiceImage(item.getPrimary_image(), 0) : PhotoUtils.getCdnServiceImage(item.getPrimary_image(), 4);
        ArrayList<CommentListBodyImages> image_list = item.getImageList();
        item.getLikeList();

        myViewHolder.mLlSmallItem.setVisibility(View.GONE);
        myViewHolder.mLlLargeItem.setVisibility(View.VISIBLE);

        if (Validator.stringIsEmpty(post_title)) {
            myViewHolder.mTvPostsLargeItemContentTitle.setVisibility(View.GONE);
        } else {
            myViewHolder.mTvPostsLargeItemContentTitle.setText(post_title);
            myViewHolder.mTvPostsLargeItemContentTitle.setVisibility(View.VISIBLE);
        }
        // The date label comes first, with dayStr when DataUtils reports a near day and
        // dayAndTimeStr[2] otherwise. The name row then shows entries 1 and 0 joined by " , ", and
        // the time row shows the weekday. in_dtm is multiplied by 1000 only for
        // getTodayOrYesterday. The array must hold at least three entries.
        if (type == 2) {
            //创作中心无用户头像，数据要显示在日期的位置
            myViewHolder.rlAvatar.setVisibility(View.GONE);
            myViewHolder.mTvPostLargeItemData.setVisibility(View.VISIBLE);
             //获取日期（今天，昨天，前天等） 和 星期
            String dayStr = DataUtils.getTodayOrYesterday(in_dtm*1000);
            String weekString = DataUtils.timeToWeek(in_dtm);
             //获取具体时间
            final String[] dayAndTimeStr = DataUtils.timestamp(Long.toString(in_dtm));
            if(!"otherDay".equalsIgnoreCase(dayStr)){
                myViewHolder.mTvPostLargeItemData.setText(dayStr);
            } else {
                myViewHolder.mTvPostLargeItemData.setText(dayAndTimeStr[2]);
            }
            myViewHolder.mTvPostsLargeItemName.setText(dayAndTimeStr[1] + " , " + dayAndTimeStr[0]);
            myViewHolder.mTvPostsLargeItemTime.setText(weekString);

        } else {

            myViewHolder.rlAvatar.setVisibility(View.VISIBLE);
            //创作中心当天的文章没有具体的日期，数据显示在日期的位置；非创作中心显示时间
            myViewHolder.mTvPostLargeItemData.setVisibility(View.GONE);
            String timeStr = DataUtils.getStandardDate(Long.toString(in_dtm));
            myViewHolder.mTvPostsLargeItemTime.setText(timeStr);
            myViewHolder.mTvPostsLargeItemName.setText(user_name);
            FrescoUtils.showThumb(myViewHolder.mIvPostsLargeAvatar, proPicUrl, 35, 35);
            if ("GOLD".equalsIgnoreCase(item.getVip_name())) {
                myViewHolder.ivVipTagLarge.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
                myViewHolder.ivVipTagLarge.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.ivVipTagLarge.setVisibility(View.GONE);
            }

            // Both avatars are made circular even though only the large one is shown here.
            myViewHolder.mIvPostsLargeAvatar.makeCircular();
            myViewHolder.mIvPostsSmallAvatar.makeCircular();

    }

        // The frame and image counter are shown before initViewPager, which may hide the counter
        // again when only one image remains.
        if (image_list != null && image_list.size() > 0) {
            myViewHolder.mFlPostsLargeItemImage.setVisibility(View.VISIBLE);
            myViewHolder.tvPostImageNum.setVisibility(View.VISIBLE);
            initViewPager(myViewHolder, image_list,user_id,post_id,post_type,item,position);
        } else {
            myViewHolder.tvPostImageNum.setVisibility(View.GONE);
            myViewHolder.mFlPostsLargeItemImage.setVisibility(View.GONE);
        }

        myViewHolder.mTvPostsLargeItemContent.setText(summary);
        // The like and favorite icons sit at the end of their text, chosen from the item's current
        // state.
        myViewHolder.tvPostsLargeItemLike.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(is_liked?R.mipmap.icon_prise_select:R.mipmap.icon_prise_normal), null);
        myViewHolder.tvPostsLargeItemLike.setText(likesCount);
        myViewHolder.tvPostsLargeItemFavorite.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(is_favorite?R.mipmap.icon_favorite_red:R.mipmap.icon_favorite_black), null);
        myViewHolder.tvPostsLargeItemFavorite.setText(favoriteCount);
        myViewHolder.tvPostsLargeItemComment.setText(relyCount);
        myViewHolder.mLlLargeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String uid = Y.Auth.getUserData().getUid();
                String myUserId = String.valueOf(userId);

                skipToPostDetail(item, false, uid.equals(myUserId));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same as a card tap, but passes is_from_write_comment = true to the detail route.
        myViewHolder.tvPostsLargeItemComment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String uid = Y.Auth.getUserData().getUid();
                String myUserId = String.valueOf(userId);

                skipToPostDetail(item, true, uid.equals(myUserId));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        myViewHolder.tvPostsLargeItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                sharePostDetail(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        myViewHolder.tvPostsLargeItemLike.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                likeEssay(post_id,item, myViewHolder, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        myViewHolder.tvPostsLargeItemFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                favoriteEssay(post_id,item,myViewHolder);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        myViewHolder.mIvPostsLargeAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent i = new Intent(mContext,PostHomePageActivity.class);
                i.putExtra("user_id", String.valueOf(user_id));
                mContext.startActivity(i);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * A null list counts as empty even with a header. Otherwise the header adds one row, so 5
     * posts with a header give 6.
     */
    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return HasHeader ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Sets up the large card's image pager, its page counter and its dot indicator for one post.
     * An empty list returns with the views unchanged.
     */
    private void initViewPager(final MyViewHolder holder, final ArrayList<CommentListBodyImages> items, long useId, final long postId, int postType, PostListItemData data, final int position) {
        if (items == null || items.size() == 0) {
            return;
        }
        // A type-2 post shows exactly one image. If a primary image exists and differs from the
        // first listed URL, the list is replaced by that primary image in CDN variant 0. Otherwise
        // only the first image is kept. Either way the passed-in list itself is cleared and
        // refilled.
        if (postType == 2) {
            String imageUrl = items.get(0).getImage_url();
            String primary_image = data.getPrimary_image();
            if (!Validator.stringIsEmpty(primary_image)
                    && (Validator.stringIsEmpty(imageUrl) || !imageUrl.equals(primary_image))) {
                primary_image = PhotoUtils.getCdnServiceImage(data.getPrimary_image(), 0);
                CommentListBodyImages model = new CommentListBodyImages();
                model.setImage_url(primary_image);
                items.clear();
                items.add(model);
            } else {
                CommentListBodyImages commentListBodyImages = items.get(0);
                items.clear();
                items.add(commentListBodyImages);
            }
        }
        // With a single image, the dots and the "n/m" counter are hidden.
        holder.indicatorPostsLargeItemContainer.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
        holder.tvPostImageNum.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
        // Each bind builds a fresh page adapter for this post's images.
        EssayImageWithTagsAdapter mAdAdapter = new EssayImageWithTagsAdapter(mContext, items,1,postId);
        holder.mViewpagePostsLargeItem.setAdapter(mAdAdapter);
        holder.mViewpagePostsLargeItem.setOffscreenPageLimit(0);
        // A double tap on an image only likes; it never removes a like that already exists.
        mAdAdapter.doubelClickImageListner = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!data.is_liked()){
                    likeEssay(postId,data, holder, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };


        holder.mViewpagePostsLargeItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position + 1 is added as an int before the string concatenation, so dragging
                // from page index 1 of 3 shows "2/3".
                holder.tvPostImageNum.setText(position + 1 + "/" + items.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts the counter at the first page, for example "1/4", before any scroll event
        // arrives.
        holder.tvPostImageNum.setText(1 + "/" + items.size());
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(mContext);
        scaleCircleNavigator.setFollowTouch(true);
        // One circle per image, radius 8 to 9. Tapping a circle jumps the pager to that index, and
        // ViewPagerHelper keeps the indicator in step with pager scrolls.
        scaleCircleNavigator.setCircleCount(items.size());
        scaleCircleNavigator.setMaxRadius(9);
        scaleCircleNavigator.setMinRadius(8);
        scaleCircleNavigator.setNormalCircleColor(UiUtils.getColor(R.color.light_grey_eb));
        scaleCircleNavigator.setSelectedCircleColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                holder.mViewpagePostsLargeItem.setCurrentItem(index);
            }
        });
        holder.indicatorPostsLargeItemContainer.setNavigator(scaleCircleNavigator);
        ViewPagerHelper.bind(holder.indicatorPostsLargeItemContainer, holder.mViewpagePostsLargeItem);
    }

    /**
     * Opens the detail route for this post. is_from_write_comment marks a comment-button tap, and
     * is_from_my marks the uid match.
     */
    private void skipToPostDetail(PostListItemData item, boolean isFromWriteComment, boolean isFromMy) {
        ARouter.getInstance()
                .build("/cn/share-detail.php")
                .withLong("post_id", item.getPost_id())
                .withBoolean("is_from_write_comment", isFromWriteComment)
                .withBoolean("is_from_my", isFromMy)
                .navigation();
    }

    /**
     * Shows a one-button notice with the essay_is_reviewed text and a hidden title; OK only
     * dismisses it.
     */
    private void alertReviewedDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.layout_change_reminder_email_alert_dialog, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        BaseTextView alertContent = ((BaseTextView) view.findViewById(R.id.alert_content));
        BaseTextView titleTv = ((BaseTextView) view.findViewById(R.id.tv_titile));
        titleTv.setVisibility(View.GONE);
        alertContent.setText(UiUtils.getString(R.string.essay_is_reviewed));
        dialog.show();
        BaseButton okBt = view.findViewById(R.id.btn_ok);
        okBt.setText(R.string.button_ok);
        okBt.setTextColor(UiUtils.getColor(R.color.common_main_blue));
        okBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Ignores positions at or past the end. Otherwise it removes the entry from the shared list
     * and reports the new size with the removal. position indexes mData directly, without the
     * header offset.
     */
    private void setDeleteData(int position) {
        if(mData.size()>position){
            mData.remove(position);
            mContentView.notifyItemRemove(position,mData.size());
        }

    }

    /**
     * Copies the like list, summary and image list from the refetched page into the existing item,
     * then redraws that row. For position 23, page entry 3 is copied into mData[23].
     */
    private void setUpdateData(PostListInfo info, int position) {
        ArrayList<PostListItemData> listData = info.getData();
        if (listData == null || listData.size() == 0) {
            return;
        }
        // the item's index inside its page of 10
        PostListItemData newData = listData.get(position % 10);
        PostListItemData item = mData.get(position);

        item.setLikeList(newData.getLikeList());
        item.setSummary(newData.getSummary());
        item.setImageList(newData.getImageList());
        mContentView.notifydataChange(position);


    }

    /**
     * Asks for 10 posts of userId at page position / 10, so position 23 requests page 2. Action 0
     * then updates the row, and action 1 removes it. Success and failure both hide
     * mLoadingAlertDialog when present, but a null model returns before hiding it.
     */
    private void fetchHomeList(final int position, final int action) {
        int nextPage = position / 10;
        PostHomeInteeractor.getInstance().getPostHomeList("" + userId, nextPage, 10, (AFActivity) mContext, new BusinessCallback<PostListInfo>() {
            @Override
            public void handleSuccess(PostListInfo model) {
                if (model == null) {
                    return;
                }
                if (action == 0) {
                    setUpdateData(model, position);
                } else if (action == 1) {
                    setDeleteData( position);
                }
                if (null != mLoadingAlertDialog) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
            }

            @Override
            public void handleFailure(String error) {
                if (null != mLoadingAlertDialog) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
            }
        });
    }

    /**
     * Without a uid from Y.Auth the user is sent to the sign-in route. Otherwise it unfavorites or
     * favorites according to the item's current flag. A second tap while a request runs is
     * dropped.
     */
    private void favoriteEssay(final long post_id, final PostListItemData item, final DiscoveryPostsListAdapter.MyViewHolder myViewHolder) {
        mLocalUid = Y.Auth.getUserData().getUid();
        if (Validator.stringIsEmpty(mLocalUid)) {
            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
        } else {
            if (isFavoriting) {
                return;
            }
            isFavoriting = true;
            if (item.is_favorite()) {
                PostDetailInteractor.getInstance().getUnFavoriteEssay(post_id, (AFActivity) mContext, new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleSuccess(JsonObject model) {
                        // The count is derived locally from the stored value minus one; the
                        // response body is not read.
                        long tmp = item.getFavorite_count();
                        long favoriteCount = tmp - 1;
                        item.setIs_favorite(false);
                        item.setFavorite_count(favoriteCount);
                        item.setFavorite_count_info(Converter.bigNumDisplay(favoriteCount));

                        // Only the large card shows favorites, so compact rows update the data
                        // object alone.
                        if (!isGrid) {
                            myViewHolder.tvPostsLargeItemFavorite.setText(Converter.bigNumDisplay(favoriteCount));
                            myViewHolder.tvPostsLargeItemFavorite.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_favorite_black), null);
                        }
                        isFavoriting = false;
                    }

                    @Override
                    public void handleFailure(String error) {
                        AFToastView.make(false, error);
                        isFavoriting = false;
                    }
                });
            } else {
                PostDetailInteractor.getInstance().getFavoriteEssay(post_id, (AFActivity) mContext, new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleSuccess(JsonObject model) {
                        long tmp = item.getFavorite_count();
                        tmp = tmp + 1;
                        item.setIs_favorite(true);
                        item.setFavorite_count(tmp);
                        item.setFavorite_count_info(Converter.bigNumDisplay(tmp));
                        if (!isGrid) {
                            myViewHolder.tvPostsLargeItemFavorite.setText(Converter.bigNumDisplay(tmp));
                            myViewHolder.tvPostsLargeItemFavorite.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_favorite_red), null);
                        }
                        isFavoriting = false;
                    }

                    @Override
                    public void handleFailure(String error) {
                        AFToastView.make(false, error);
                        isFavoriting = false;
                    }
                });
            }
        }
    }



    /**
     * Toggles the like for this post after the same sign-in check as favoriteEssay. It then
     * applies a type-based follow-up, adjusts the count by one and redraws whichever card isGrid
     * selects.
     */
    private void likeEssay(final long post_id, final PostListItemData item, final MyViewHolder myViewHolder, int position) {

        mLocalUid = Y.Auth.getUserData().getUid();
        if (Validator.stringIsEmpty(mLocalUid)) {
            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
        } else {
            // Taps that arrive while any like request is in flight are dropped, not queued.
            if (isLiking) {
                return;
            }
            isLiking = true;
            final boolean is_liked = item.is_liked();
            // The built request body is discarded; the interactor calls receive only the post id.
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
            if (is_liked) {
                PostDetailInteractor.getInstance()
                        .getUnLikeEssay(post_id, (AFActivity) mContext, new BusinessCallback<JsonObject>() {
                            @Override
                            public void handleFailure(String error) {
                                isLiking = false;
                                AFToastView.make(false, error);
                            }

                            @Override
                            public void handleSuccess(JsonObject model) {

                                // Types 0 and 1 broadcast a post_discovery_like event with the row
                                // position. Type 2 refetches the row's page to refresh its like
                                // list, summary and images.
                                if (type == 0 || type == 1) {
                                    ShowPostLeadRemind remind=new ShowPostLeadRemind("post_discovery_like");
                                    remind.setPosition(position);
                                    EventBus.getDefault().post(remind);
                                } else if (type == 2) {
                                    fetchHomeList(position, 0);
                                }

                                // New count = stored count - 1. For example, 12 becomes 11 and is
                                // displayed through Converter.bigNumDisplay.
                                long tmp = item.getLikes_count();
                                long count = tmp - 1;
                                item.setIs_liked(false);
                                item.setLikes_count(count);
                                item.setLikes_count_info(Converter.bigNumDisplay(count));

                                if (isGrid) {
                                    myViewHolder.mTvPostsSmallItemLike.setText(Converter.bigNumDisplay(count));
                                    myViewHolder.mIvPostsSmallItemLike.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_prise_line_normal_gray));
                                } else {
                                    myViewHolder.tvPostsLargeItemLike.setText(Converter.bigNumDisplay(count));
                                    myViewHolder.tvPostsLargeItemLike.setCompoundDrawablesWithIntrinsicBounds(null,null,UiUtils.getDrawable(R.mipmap.icon_prise_normal),null);
                                }

                                isLiking = false;
                            }
                        });
            } else {
                PostDetailInteractor.getInstance()
                        .getLikeEssay(post_id, (AFActivity) mContext, new BusinessCallback<JsonObject>() {

                            @Override
                            public void handleFailure(String error) {
                                isLiking = false;
                                AFToastView.make(false, error);
                            }

                            @Override
                            public void handleSuccess(JsonObject model) {
                                if (type == 0 || type == 1) {
                                    ShowPostLeadRemind remind=new ShowPostLeadRemind("post_discovery_like");
                                    remind.setPosition(position);
                                    EventBus.getDefault().post(remind);
                                } else if (type == 2) {
                                    fetchHomeList(position, 0);
                                }

                                // New count = stored count + 1, so 99 becomes 100 and is formatted
                                // by Converter.bigNumDisplay for both the item and the view.
                                long tmp = item.getLikes_count();
                                long count = tmp + 1;
                                item.setIs_liked(true);
                                item.setLikes_count(count);
                                item.setLikes_count_info(Converter.bigNumDisplay(count));

                                if (isGrid) {
                                    myViewHolder.mTvPostsSmallItemLike.setText(Converter.bigNumDisplay(count));
                                    myViewHolder.mIvPostsSmallItemLike.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_prise_line_select_red));
                                } else {
                                    myViewHolder.tvPostsLargeItemLike.setText(Converter.bigNumDisplay(count));
                                    myViewHolder.tvPostsLargeItemLike.setCompoundDrawablesWithIntrinsicBounds(null,null,UiUtils.getDrawable(R.mipmap.icon_prise_select),null);
                                }
                                isLiking = false;
                            }
                        });
            }
        }
    }

    /**
     * Reuses one share loading dialog across shares, creating it on first use. The share sheet's
     * Show callback dismisses it.
     */
    private void showLoading() {
        if (mLoadingShareAlertDialog == null) {
            mLoadingShareAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingShareAlertDialog.showProgess("", false);

    }

    private LoadingAlertDialog mLoadingShareAlertDialog;

    private void sharePostDetail(PostListItemData item) {
        final long post_id = item.getPost_id();
        showLoading();
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View mShareView = inflater.inflate(R.layout.activity_sharing_sheet, null, false);
        ImageView ivYb = mShareView.findViewById(R.id.iv_share_cyteno_logo);
        Glide.with(mContext).load(LanguageUtils.getResourceWithLanguage(R.mipmap.share_cyteno_logo, R.mipmap.share_cyteno_logo_en)).into(ivYb);
        // mContext must be an Activity here, or the cast throws ClassCastException before any
        // sheet appears.
        final ShareCommonUtils shareCommonUtils = new ShareCommonUtils((Activity) mContext, mShareView, 3, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                mLoadingShareAlertDialog.dismissProgressDialog();
            }
        });
        final ShareModel shareModel = new ShareModel();
        shareModel.setShareCaller(10018);
        shareModel.setAvatar(item.getAvatar());
        shareModel.setPostid(post_id);
        shareModel.setUser_name(item.getUser_name());
        shareModel.setMUserId("" + item.getUser_id());
        shareModel.setPrimary_image_size(item.getPrimary_image_size());
        // An empty post title falls back to the post content for the shared title.
        String title = Validator.isEmpty(item.getPost_title()) ? item.getContent() : item.getPost_title();
        shareModel.setTitle(title);
        shareModel.setGoodsIcon(PhotoUtils.getCdnServiceImage(item.getPrimary_image(), 4));
        shareModel.setContent(UiUtils.getString(mContext, R.string.post_detail_content));

        //埋点
        shareModel.setStep("show");
        shareModel.setScene("sns_post.following");
        shareModel.setContent_title(item.getPost_title());
        shareModel.setShare_content_type("post");
        shareModel.setContent_id(item.getPost_id() + "");
        // The share link is Constant.SHARE_POST_DETAIL_URL plus the post id and a language query
        // parameter.
        shareModel.setShareAddress(Constant.SHARE_POST_DETAIL_URL + item.getPost_id() + "?language=" + LanguageUtils.languageInUrlParams());
        // The share sheet is built only after setShareModel reports a short URL through IsReady.
        shareCommonUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady(String shortUrl) {
                shareCommonUtils.InitShareSheet(null);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshSunListEvent event) {
        event.getEssayId();
    }

    /**
     * Public way to refresh the row at position by refetching its page of ten; the header offset
     * is not applied.
     */
    public void UpdateItem(int position) {
        fetchHomeList(position, 0);
    }

    /**
     * Shows a fresh loading dialog, then deletes the post. Types 0 and 1 broadcast
     * post_discovery_delete with the position, and type 2 removes the row locally. Every success
     * also posts post_total_num_update. Failure hides the dialog and shows the error.
     */
    private void deleteEssay(long postId,  int position) {
        mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        mLoadingAlertDialog.showProgess("");
        PostDetailInteractor.getInstance().deletePost(postId, (AFActivity) mContext, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject model) {
                if (type == 0 || type == 1) {
                    ShowPostLeadRemind remind=new ShowPostLeadRemind("post_discovery_delete");
                    remind.setPosition(position);
                    EventBus.getDefault().post(remind);
                } else if (type == 2) {
                    setDeleteData(position);
                   }
                PostInfoUpdateEvent postNumEvent = new PostInfoUpdateEvent("post_total_num_update");
                EventBus.getDefault().post(postNumEvent);
                mLoadingAlertDialog.hideProgressDialog();
            }

            @Override
            public void handleFailure(String error) {
                mLoadingAlertDialog.hideProgressDialog();
                AFToastView.make(false, error);
            }
        });
    }

    /**
     * Opens the report screen with the caller tag essay_report and the post id.
     */
    private void fetchReport( final long postId) {
        Intent i = new Intent(mContext, ReportEssayActivity.class);
        i.putExtra("caller", "essay_report");
        i.putExtra("post_id", postId);
        mContext.startActivity(i);
    }

    /**
     * Bottom menu with share, report or delete, cancel, and edit-again actions. Edit again shows
     * only when the item's user id equals the uid parsed as a long. The report slot becomes delete
     * when the uid string equals ownerId.
     */
    private void getMoreDialog(long ownerId, final long postId, final PostListItemData item, int listType, final int position) {
        View rootView = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_more_layout);
        final DrawableCenterText mReport;
        final BaseTextView mMoreDialogTitle;
        final BaseTextView mCancel;
        final DrawableCenterText mShare;
        final DrawableCenterText editAgain;

        mReport = (DrawableCenterText) rootView.findViewById(R.id.dialog_report);
        mCancel = (BaseTextView) rootView.findViewById(R.id.dialog_cancel);
        mShare = (DrawableCenterText) rootView.findViewById(R.id.dialog_share);
        mMoreDialogTitle = (BaseTextView) rootView.findViewById(R.id.more_dialog_title);
        editAgain = (DrawableCenterText) rootView.findViewById(R.id.dialog_edit_again);
        String uid=Y.Auth.getUserData().getUid();
        if( item.getUser_id()==Converter.stringToLong(uid)) {
            editAgain.setVisibility(View.VISIBLE);
        }
        mShare.setText(mContext.getResources().getString(R.string.share_share));

        mReport.setText(mContext.getResources().getString(R.string.comment_report));


        mMoreDialogTitle.setText(UiUtils.getString(R.string.more_operations));
        mMoreDialogTitle.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        mMoreDialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        final String currentUid = Y.Auth.getUserData().getUid();
        final String ownerUid = String.valueOf(ownerId);
        if (currentUid.equals(ownerUid)) {
            Drawable drawable = UiUtils.getDrawable(R.mipmap.common_delete);
            mReport.setText(UiUtils.getString(R.string.common_delete));
            mReport.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = UiUtils.getDrawable(R.mipmap.common_report);
            mReport.setText(UiUtils.getString(R.string.comment_report));
            mReport.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }


        // The window is taken before show so that the bottom gravity set later applies when the
        // dialog opens.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(rootView).create();
        Window window = alertDialog.getWindow();

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The menu closes before acting. An empty uid goes to sign-in, the owner gets a delete
        // confirmation, and anyone else gets the report screen.
        mReport.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                alertDialog.dismiss();
                if(Validator.stringIsEmpty(currentUid))
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                else {
                    if (currentUid.equals(ownerUid)) {
                        fetchDelete(postId, position);
                    } else {
                        fetchReport(postId);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                alertDialog.dismiss();
                // Only listType 1 or 3 opens the share sheet; any other value shows the reviewed
                // notice.
                if(listType==1||listType==3) {
                    sharePostDetail(item);
                }else {
                    alertReviewedDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        editAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                RefreshPostDetail(postId,position,alertDialog);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        window.setGravity(Gravity.BOTTOM);
        alertDialog.show();
    }


    /**
     * 获取文章详情，(复用)
     */
    private void RefreshPostDetail( final long postId,final int position,final AlertDialog alertDialog) {
        // Fetches the post's detail before re-editing. Only a messageId of "10000" with a non-null
        // body opens ShareOrderActivity. Post type 2 sends PostType 1 and every other type sends
        // 0, with the body as the editAgain extra. An empty messageId returns silently, and any
        // other value shows the response's first message.
        if(isRequesting) {
            isRequesting=false;
            PostDetailInteractor.getInstance().postDetail(postId,(AFActivity) mContext, new BusinessCallback<BaseCallModel<PostListItemData>>() {
                @Override
                public void handleFailure(String error) {
                    // The flag is reset before any other check, so a failed or empty response
                    // still allows a new request.
                    isRequesting=true;
                    if (null != mLoadingAlertDialog) {
                        mLoadingAlertDialog.hideProgressDialog();
                    }
                }

                @Override
                public void handleSuccess(BaseCallModel<PostListItemData> model) {
                    isRequesting=true;
                    if (model == null) {
                        return;
                    }
                    String messageId = model.getMessageId();
                    if (Validator.stringIsEmpty(messageId)) {
                        return;
                    } else if ("10000".equals(messageId)) {
                        PostListItemData data = model.getBody();
                        if(data == null){
                            return;
                        }
                        mEditPosition = position;
                        int post_type = data.getPost_type();
                        Intent i = new Intent();
                        i.putExtra("editAgain",data);
                        if(post_type == 2){
                            i.putExtra("PostType",1);
                            i.setClass(mContext, ShareOrderActivity.class);
                        }else {
                            i.putExtra("PostType",0);
                            i.setClass(mContext, ShareOrderActivity.class);
                        }
                        // The menu stays open until the detail arrives, and it is dismissed just
                        // before the editor starts.
                        alertDialog.dismiss();
                        mContext.startActivity(i);
                    } else {
                        if (null != mLoadingAlertDialog) {
                            mLoadingAlertDialog.hideProgressDialog();
                        }
                        AFToastView.make(false, model.getResString(0));
                    }

                }
            });
        }

    }

    /**
     * Confirmation sheet reusing the menu layout. Share and report are hidden, and a grey 12 sp
     * prompt and a delete button are shown.
     */
    private void fetchDelete( final long postId, final int position) {
        View rootView = UiUtils.inflate(mContext, R.layout.dialog_bottom_reply_more_layout);
        final BaseTextView mMoreDialogTitle;
        final DrawableCenterText mReport;
        final BaseTextView mCancel;
        final DrawableCenterText mShare;
        final BaseTextView mDelete;

        mMoreDialogTitle = (BaseTextView) rootView.findViewById(R.id.more_dialog_title);
        mReport = (DrawableCenterText) rootView.findViewById(R.id.dialog_report);
        mCancel = (BaseTextView) rootView.findViewById(R.id.dialog_cancel);
        mShare = (DrawableCenterText) rootView.findViewById(R.id.dialog_share);
        mDelete = (BaseTextView) rootView.findViewById(R.id.dialog_delete);
        mShare.setVisibility(View.GONE);

        mMoreDialogTitle.setVisibility(View.VISIBLE);
        mMoreDialogTitle.setText(UiUtils.getString(R.string.sure_to_remove_post));
        mMoreDialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mMoreDialogTitle.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
        mReport.setVisibility(View.GONE);
        mDelete.setVisibility(View.VISIBLE);
        mDelete.setText(mContext.getResources().getString(R.string.common_delete));



        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(rootView).create();
        Window window = alertDialog.getWindow();

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Deletion starts only from this confirmation, after the sheet is dismissed.
        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                alertDialog.dismiss();
                deleteEssay(postId,  position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        window.setGravity(Gravity.BOTTOM);
        alertDialog.show();
    }


}
