/*
 * Shows the current user's messages in a paged list, with a header row that summarises unread
 * follow messages. initData builds the list, header and load-more footer, asks for page 0 and
 * marks the other messages read. Each reply goes through handleNewsData, which fills the header
 * from page 0 only and appends the other messages to the list the adapter shows. Scrolling to the
 * end raises pageId and fetches the next page; a failed later page lowers it again so the same
 * page can be asked for again. Tapping the header marks follow messages read and opens the
 * follower list for result, and coming back hides the count badge.
 */
package com.cyteno.yamiapp.message;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.BaseActivity;
import com.cyteno.yamiapp.common.widget.DefineLoadMoreView;
import com.cyteno.yamiapp.common.widget.RecycleViewDivider;
import com.cyteno.yamiapp.message.bean.MessageData;
import com.cyteno.yamiapp.message.bean.MessageDataInfo;
import com.cyteno.yamiapp.message.bean.MessageItemData;
import com.cyteno.yamiapp.message.bean.MessageItemDetailData;
import com.cyteno.yamiapp.post.user.PostsLikeListActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

/**
 * Registered with ARouter under this path, so other screens can open it by route.
 */
@Route(path = "/center/message", extras = 1)
public class NewsActivity extends BaseActivity {
    @BindView(R.id.lm_recycleview_news)
    SwipeMenuRecyclerView mLmRecycleviewNews;
    private AD_NewsListAdapter mNewsListAdapter;
    /**
     * pageId is the zero-based page last requested; pageSize is sent as the page length and also
     * decides hasMore, since a page shorter than 10 ends paging.
     */
    private int pageId = 0, pageSize = 10;
    private boolean hasMore;
    private ArrayList<MessageItemData> mMessageAttentData = new ArrayList<>();
    /**
     * Every non-follow message loaded so far, page after page; the adapter is handed this same
     * list, and page 0 clears it.
     */
    private ArrayList<MessageItemData> mMessageNoAttentData = new ArrayList<>();
    //关注信息块,包含用户头像,消息个数,关注人名字等
    DreamImageView iv_msg_avatar;
    BaseTextView tv_msg_follow_num, tv_msg_name_follow;
    AutoLinearLayout ll_head;
    /**
     * Request code for the follower screen; onActivityResult hides the badge for it whatever
     * result code comes back.
     */
    private static final int REQUEST_TO_READ_MSG = 1;

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener =
            new SwipeMenuRecyclerView.LoadMoreListener() {
                @Override public void onLoadMore() {
                    // The page number is raised before the request; the failure branch in
                    // fetchNewsData lowers it again if this page fails.
                    pageId = pageId + 1;
                    fetchNewsData();
                }
            };

    @Override
    protected int setLayouId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initData() {
        setTrackName("user_message");
        mContext = getBaseContext();
        mTopBarFragment.setTitle(getString(R.string.news));
        View view = UiUtils.inflate(mContext, R.layout.layout_messgae_head);
        ll_head = view.findViewById(R.id.ll_head);
        iv_msg_avatar = view.findViewById(R.id.iv_msg_avatar);
        tv_msg_name_follow = view.findViewById(R.id.tv_msg_name_follow);
        tv_msg_follow_num = view.findViewById(R.id.tv_msg_follow_num);
        // Rows are split by 10dp dividers in the grey background colour.
        RecycleViewDivider mDeviderShop = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, UiUtils.dp2px(10), UiUtils.getColor(R.color.common_text_grey_bg));
        mNewsListAdapter = new AD_NewsListAdapter(this);
        mLmRecycleviewNews.setLayoutManager(new LinearLayoutManager(this));
        mLmRecycleviewNews.addItemDecoration(mDeviderShop);
        //row1前关注人的头像
        mLmRecycleviewNews.addHeaderView(view);
        // The same view is both the footer and the load-more view, so loadMoreFinish changes what
        // the user sees at the end of the list.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        mLmRecycleviewNews.addFooterView(loadMoreView);
        mLmRecycleviewNews.setLoadMoreView(loadMoreView);
        mLmRecycleviewNews.setLoadMoreListener(mLoadMoreListener);
        mLmRecycleviewNews.setAdapter(mNewsListAdapter);

        // The first request goes out with pageId 0, which makes handleNewsData fill the header and
        // reset the list.
        fetchNewsData();
        mRootView.showLoadingView();
        // Marks messages read as soon as the screen opens, using equal type 1; tapping the header
        // uses type 0 instead.
        ReadAllMessageExceptAttention();
    }

    /**
     * 读取所有消息除了关注
     */
    private void ReadAllMessageExceptAttention(){
        // The equal type is set on the shared interactor before msgAllRead, so these two calls
        // must stay in this order.
        NewsInteractor.getInstance().setEqualType(1);
        NewsInteractor.getInstance().msgAllRead(this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject data) {
            }

            @Override
            public void handleFailure(String reason) {

            }
        });
    }
    /**
     * 请求当前用户的消息
     */
    private void fetchNewsData() {
        NewsInteractor.getInstance().getMsgList(pageSize, pageId, this, new BusinessCallback<MessageData>() {
            @Override public void handleSuccess(MessageData data) {
                handleNewsData(data);
            }

            @Override public void handleFailure(String reason) {
                // Only a first-page failure swaps in the fail view; a failed later page leaves the
                // list as it is, and pageId steps back so that page can be asked for again.
                if (pageId == 0) {
                    mRootView.showFailView();
                } else {
                    pageId = pageId - 1;
                    mLmRecycleviewNews.loadMoreFinish(false, true);
                }
            }
        });

    }
    /**
     * 处理接口返回来的数据
     */
    private void handleNewsData(MessageData mData) {
        MessageDataInfo noAttent = mData.getNoAttentMsgs();
        MessageDataInfo attent = mData.getAttentNoReadMsgs();
        // Either block may be missing; a null block gives null data here rather than throwing.
        ArrayList<MessageItemData> data = noAttent == null ? null : noAttent.getData();
        ArrayList<MessageItemData> attentData = attent == null ? null : attent.getData();
        // 关注信息都是从第一页取。
        if (pageId == 0) {
           setAttentMsg(attent);
        }
        // With no non-follow list the reply changes nothing else: the list and the load-more state
        // stay as they were.
        if (data == null) {
            return;
        }
        if (pageId == 0) {
            // The empty view appears only when both lists came back and both are empty; if the
            // follow block is missing, an empty page 0 still shows the content view.
            if (data.size() == 0 && attentData != null && attentData.size() == 0) {
                mRootView.showEmptyView();
                mRootView.setEmptyContent(UiUtils.getDrawable(R.mipmap.no_message), UiUtils.getString(mContext, R.string.account_no_message));
                return;
            }
            // Page 0 replaces what was loaded before, so a retry or reload does not duplicate
            // rows.
            mMessageNoAttentData.clear();
        }
        mRootView.showContentView();
        // Example: with pageSize 10, a page of 10 items sets hasMore true and keeps loading on; a
        // page of 7 sets it false, and loadMoreFinish(true, false) marks the list as ended.
        if (data.size() < pageSize) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        mMessageNoAttentData.addAll(data);
        mNewsListAdapter.setNoAttentData(mMessageNoAttentData);
        mLmRecycleviewNews.loadMoreFinish(!hasMore, hasMore);
        mNewsListAdapter.notifyDataSetChanged();
    }
    /**
     * 显示当前用户的关注消息:第一条关注人的消息,包含个数,关注人名字,头像
     */
    private void setAttentMsg(MessageDataInfo info) {
        // A missing follow block leaves the header as it was.
        if(info == null)return;
        final int recordsFiltered = info.getRecordsFiltered();
        ArrayList<MessageItemData> data = info.getData();
        // With no follow messages the header is hidden and removeHeaderView is asked to drop it
        // from the list.
        if (data == null || data.size()==0) {
            ll_head.setVisibility(View.GONE);
            mLmRecycleviewNews.removeHeaderView(ll_head);
            return;
        }
        ll_head.setVisibility(View.VISIBLE);
        // The badge shows the filtered record count and is hidden when that count is zero or less.
        if (recordsFiltered > 0) {
            tv_msg_follow_num.setVisibility(View.VISIBLE);
            tv_msg_follow_num.setText(String.valueOf(recordsFiltered));
        } else {
            tv_msg_follow_num.setVisibility(View.GONE);
        }
        // Name and avatar come from the first follow message only.
        MessageItemData messageItemData = data.get(0);
        MessageItemDetailData msg_extra = messageItemData.getMsg_extra();
        String avatar = PhotoUtils.getAvatar(msg_extra.getAvator());
        String userName = msg_extra.getUserName();
        // Kept final for the click listener; the receiver of that first message is passed on as
        // user_id.
        final long receiverId = messageItemData.getReceiver();
        tv_msg_name_follow.setText(String.format(getString(R.string.message_follow), userName));
        iv_msg_avatar.setImageURI(Uri.parse(avatar));
        iv_msg_avatar.makeCircular();
        ll_head.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                //设置关注为已读
                updateMessageStatus();
                Intent mIntent = new Intent(NewsActivity.this, PostsLikeListActivity.class);
                mIntent.putExtra("user_id", String.valueOf(receiverId));      //跳去谁的关注页面
                mIntent.putExtra("caller", "more_follower");
                // Started for result, so that coming back here with any result code hides the
                // badge.
                startActivityForResult(mIntent, REQUEST_TO_READ_MSG);
            }
        });
    }

    private void updateMessageStatus(){
        // Sets equal type 0 before msgAllRead, the counterpart of the type 1 call made when the
        // screen opens.
        NewsInteractor.getInstance().setEqualType(0);
        NewsInteractor.getInstance().msgAllRead(this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject data) {
            }

            @Override
            public void handleFailure(String reason) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TO_READ_MSG) { //去了关注页面,拨掉红点
            tv_msg_follow_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void failRetry() {
        // Asks again for the page held in pageId; after a page-0 failure that is 0, so a success
        // resets the list.
        fetchNewsData();
    }
}
