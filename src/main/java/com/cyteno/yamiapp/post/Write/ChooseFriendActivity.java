/*
 * Lets the user search the accounts they follow by keyword, page through the results and pick
 * people to mention. Each keyword edit bumps a generation counter, clears the list and reloads
 * page 0. Load-more raises the page index, and loadData sends both the paged search and a history
 * request; their replies fill the list adapter and the tag row. Picking a name while a keyword is
 * typed records it in history on the server. Choosing a history tag or pressing next packs the
 * picks as "@" RObjects plus matching DataBeans, sets them as the result, posts the same data as a
 * sticky PostInfoUpdateEvent and finishes.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.BrireNo.Activity.AFActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.PostInfoUpdateEvent;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.cyteno.yamiapp.common.widget.WrapContentLinearLayoutManager;
import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.Write.bean.FriendHistory;
import com.cyteno.yamiapp.post.Write.bean.FriendModel;
import com.cyteno.yamiapp.post.Write.bean.RObject;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ChooseFriendActivity extends AFActivity {

    @BindView(R.id.et_keyworld)
    BaseEditText etKeyworld;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_hot)
    BaseTextView tvHot;
    @BindView(R.id.iv_clear_history)
    ImageView ivClearHistory;
    @BindView(R.id.tfl_hot)
    TagFlowLayout tflHot;
    @BindView(R.id.rl_hot)
    RelativeLayout rlHot;
    @BindView(R.id.content_view)
    LoadMoreRecyclerView mContentView;

    /**
     * Receives each page from loadData and supplies the selection maps read by the next button;
     * its onChoose callback fires when a row is picked.
     */
    private ChooseFriendAdapter mChooseAdapter;
    /**
     * Every DataBean loaded for the current keyword, in page order; the next button indexes into
     * it and tag clicks scan it, so it is emptied whenever the keyword changes.
     */
    private List<DataBean> mDataList;
    /**
     * Backs tagAdapter directly, so it must be updated in place with clear and addAll and never
     * reassigned, or the tag row would keep rendering the old list.
     */
    private List<FriendHistory> mHistoryList;
    /**
     * Earlier picks passed in under "mUserData"; null when that extra is absent, and handed as is
     * to the adapter with every page.
     */
    private ArrayList<RObject> mSelectedList;
    /**
     * Zero-based page number sent with the next search; the failure handler steps it back so a
     * failed page is asked for again.
     */
    private int mPageIndex = 0;
    /**
     * Page size for both the search and the history request.
     */
    private int mPageSize = 10;
    /**
     * Cleared once a reply shows no further pages; load-more then only ends its loading state
     * instead of requesting.
     */
    private boolean hasMore = true;
    /**
     * Raised on every search text change; replies that belong to an earlier search are dropped.
     */
    private int mSearchGeneration = 0;

    @BindView(R.id.bar_back_action)
    BaseTextView barBackAction;
    @BindView(R.id.bar_title_view)
    BaseTextView barTitleView;
    @BindView(R.id.bar_next_action)
    BaseTextView barNextAction;

    private TagAdapter tagAdapter;

    private Unbinder unbinder;

    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_friend);
        unbinder = ButterKnife.bind(this);
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Bindings are released before the base class tears down; unbind may run only once per
        // bind, and a second call throws.
        unbinder.unbind();
        super.onDestroy();
    }

    private void initView() {
        mDataList = new ArrayList<>();
        mHistoryList = new ArrayList<>();
        mSelectedList = getIntent().getParcelableArrayListExtra("mUserData");

        mContentView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before loading so loadData sends the next index, e.g. 0
                // becomes 1 after the first page.
                if (hasMore) {
                    mPageIndex = mPageIndex + 1;
                    loadData();
                } else {
                    mContentView.notifyMoreFinish(hasMore);
                }
            }
        });

        mChooseAdapter = new ChooseFriendAdapter(mContext, new ChooseUser() {
            @Override
            public void onChoose(DataBean bean) {
                // History is recorded only for picks made while a keyword is typed, not for picks
                // from the unfiltered list.
                if (!Validator.isEmpty(etKeyworld.getText().toString())) {
                    addHistory(bean);
                }
            }
        });
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext);
        mContentView.setLayoutManager(layoutManager);
        mContentView.setAdapter(mChooseAdapter);

        tagAdapter = new TagAdapter<FriendHistory>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, FriendHistory tag) {
                View view = View.inflate(mContext, R.layout.item_text_lable, null);
                BaseTextView tv = (BaseTextView) view;
                tv.setText(tag.getUser_name());
                view.setBackgroundResource(R.drawable.topic_bg);
                return tv;
            }
        };
        tflHot.setAdapter(tagAdapter);
        tflHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                Intent intent = new Intent(ChooseFriendActivity.this, ShareOrderActivity.class);
                ArrayList<RObject> content = new ArrayList<>();
                ArrayList<DataBean> friends = new ArrayList<>();
                // position indexes the same mHistoryList the adapter renders, so it lines up with
                // the tapped tag.
                FriendHistory friendHistory = mHistoryList.get(position);

                RObject rObject = new RObject();
                rObject.setObjectText(friendHistory.getUser_name());
                rObject.setObjectRule("@");
                content.add(rObject);

                // Collects loaded entries whose user_id matches the tag; if that user is not among
                // the current results, friends goes out empty while content still carries the
                // name.
                for (DataBean bean : mDataList) {
                    if (bean.getUser_id() == friendHistory.getUser_id()) {
                        friends.add(bean);
                    }
                }

                intent.putParcelableArrayListExtra("content", content);
                intent.putParcelableArrayListExtra("friends", friends);

                // Same result code, extra keys and sticky event as the next button, so both paths
                // deliver data of the same shape.
                setResult(265, intent);
                PostInfoUpdateEvent infoUpdateEvent = new PostInfoUpdateEvent("essay_add_at_user");
                infoUpdateEvent.setFriends(friends);
                infoUpdateEvent.setRFriendList(content);
                EventBus.getDefault().postSticky(infoUpdateEvent);

                finish();
                return false;
            }
        });

        etKeyworld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts the search from page 0 with an empty list, and each
                // keystroke sends a request. hasMore is reset as well.
                mPageIndex = 0;
                hasMore = true;
                mSearchGeneration++;
                // Emptied at once so rows from the old keyword are never indexed by the next
                // button; the adapter itself is refilled only when the page-0 reply arrives.
                mDataList.clear();
                loadData();
            }
        });
    }

    private void addHistory(DataBean bean) {
        // Sends user_name, user_id as a string and the current language code as a JSON body;
        // success is ignored and only a failure shows a toast.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("user_name", bean.getUser_name());
        dataMap.put("user_id", bean.getUser_id() + "");
        dataMap.put("language", LanguageUtils.languageLowString());
        String bodyDataTemp = new Gson().toJson(dataMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyDataTemp);
        ShareOrderInteractor.getInstance().addHistory(body, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject object) {

            }

            @Override
            public void handleFailure(String errorMessage) {
                AFToastView.showToast(ChooseFriendActivity.this, getResources().getString(R.string.fail));
            }
        });
    }

    private void loadData() {
        // This call and friend_history run one after the other with no ordering between their
        // replies. This call uses the current mPageIndex; history always asks for the first page.
        final int generation = mSearchGeneration;
        final int pageIndex = mPageIndex;
        ShareOrderInteractor.getInstance().each_follow(mPageIndex, mPageSize
                , etKeyworld.getText().toString(), this, new BusinessCallback<FriendModel>() {
            @Override
            public void handleSuccess(FriendModel bean) {
                if (generation != mSearchGeneration) {
                    return;
                }
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    // Paging ends when the reported total fits in this page, e.g. total 7 with 7
                    // returned; otherwise it ends when a page comes back empty.
                    if (bean.getRecordsTotal() <= bean.getData().size()) {
                        hasMore = false;
                    }
                    mDataList.addAll(bean.getData());
                    // pageIndex, not the live mPageIndex, tells the adapter which page this data
                    // belongs to.
                    mChooseAdapter.setData(bean.getData(), pageIndex, mSelectedList);
                } else {
                    hasMore = false;
                    // An empty or missing page still reaches the adapter as an empty list for this
                    // page index.
                    mChooseAdapter.setData(new ArrayList<DataBean>(), pageIndex, mSelectedList);
                }
                // Both notifications carry hasMore so the list stops offering load-more once the
                // last page is in.
                mContentView.notifyData(hasMore);
                mContentView.notifyMoreFinish(hasMore);
            }

            @Override
            public void handleFailure(String errorMessage) {
                if (generation != mSearchGeneration) {
                    return;
                }
                // Steps back to the page before the failed one, e.g. a failed page 3 leaves
                // mPageIndex at 2 so the next load-more asks for 3 again; a failed page 0 leaves
                // it at 0.
                if (pageIndex > 0) {
                    mPageIndex = pageIndex - 1;
                }
                mContentView.notifyMoreFinish(hasMore);
            }
        });

        // History always asks for its first page, on every keystroke and every load-more; a
        // failure leaves the current tags as they are.
        ShareOrderInteractor.getInstance().friend_history(0, mPageSize
                , this, new BusinessCallback<List<FriendHistory>>() {


                    @Override
                    public void handleFailure(String errorMessage) {

                    }

                    @Override
                    public void handleSuccess(List<FriendHistory> friendHistories) {
                        // An empty or null reply hides the history row but leaves mHistoryList
                        // unchanged.
                        if (friendHistories != null && friendHistories.size() > 0) {
                            rlHot.setVisibility(View.VISIBLE);
                            mHistoryList.clear();
                            mHistoryList.addAll(friendHistories);
                            tagAdapter.notifyDataChanged();
                        } else {
                            rlHot.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @OnClick({R.id.bar_back_action, R.id.bar_next_action, R.id.iv_delete, R.id.iv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back_action:
                finish();
                break;
            case R.id.bar_next_action:

                Intent intent = new Intent(ChooseFriendActivity.this, ShareOrderActivity.class);
                // Both maps are read by index 0 to isSelected.size()-1, and index i must be row i
                // of mDataList; each lookup is unboxed, so every index needs an entry in both
                // maps.
                HashMap<Integer, Boolean> isSelected = mChooseAdapter.getIsSelected();
                HashMap<Integer, Boolean> currSelected = mChooseAdapter.getCurrSelected();
                ArrayList<RObject> content = new ArrayList<>();
                ArrayList<DataBean> friends = new ArrayList<>();
                for (int i = 0; i < isSelected.size(); i++) {
                    // A row counts as picked if either map flags it true.
                    if (isSelected.get(i) || currSelected.get(i)) {
                        RObject item = new RObject();
                        item.setObjectText(mDataList.get(i).getUser_name());
                        item.setObjectRule("@");
                        content.add(item);
                        friends.add(mDataList.get(i));
                    }
                }

                intent.putParcelableArrayListExtra("content", content);
                intent.putParcelableArrayListExtra("friends", friends);

                setResult(265, intent);


                PostInfoUpdateEvent infoUpdateEvent = new PostInfoUpdateEvent("essay_add_at_user");
                infoUpdateEvent.setFriends(friends);
                infoUpdateEvent.setRFriendList(content);
                EventBus.getDefault().postSticky(infoUpdateEvent);

                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged, which starts a fresh unfiltered search
                // from page 0.
                etKeyworld.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_history:
                delete_history();
                break;
        }
    }

    private void delete_history() {
        ShareOrderInteractor.getInstance().delete_history(this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject object) {
                // Local history is cleared only when the reply has messageId "10000" and success
                // "true"; any other reply, or a failure, leaves the tags in place.
                if ("10000".equals(object.get("messageId").getAsString())) {
                    if ("true".equals(object.get("success").getAsString())) {
                        object.get("body").getAsString();
                        AFToastView.showToast(ChooseFriendActivity.this, getResources().getString(R.string.delete_success));
                        mHistoryList.clear();
                        rlHot.setVisibility(View.GONE);
                        tagAdapter.notifyDataChanged();
                    }
                }
            }

            @Override
            public void handleFailure(String errorMessage) {

            }
        });
    }


    /**
     * Callback the adapter is given to report a picked row; the activity uses it to record search
     * history.
     */
    public interface ChooseUser {
        void onChoose(DataBean bean);
    }
}
