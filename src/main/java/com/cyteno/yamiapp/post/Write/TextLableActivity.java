/*
 * Lets the user choose topics for a post and hands them back to the calling screen. onCreate
 * copies the already-chosen topics from the intent into two lists kept in the same order:
 * mAllTagData holds TopicModel objects and SelectedData holds "#" RObject entries. initView,
 * initEvent and initData then run in that order. Recent tags are added directly. Hot tags and
 * search rows first go through a create-topic request, and the server's reply is what gets added.
 * The next button returns both lists with result code 264.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.KeyboardUtil;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.bean.RObject;
import com.cyteno.yamiapp.post.topic.bean.CreateTopicModel;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;
import com.cyteno.yamiapp.post.topic.bean.TopicModelData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * SelectedData and mAllTagData must stay index-aligned. Tapping a selected tag removes the same
 * position from both lists, so every add goes to index 0 of both.
 */
public class TextLableActivity extends AFActivity implements View.OnClickListener {
    private BaseTextView bar_back_action;
    private BaseEditText et_keyworld;
    private ImageView iv_delete;
    private RelativeLayout rl_recent;
    private BaseTextView tv_rectnt;
    private ImageView iv_delete_rectnt;
    private TagFlowLayout tfl_recent;
    private RelativeLayout rl_hot;
    private BaseTextView tv_hot;
    private TagFlowLayout tfl_hot;
    private RelativeLayout rl_add;
    private BaseTextView tv_add;
    private TagFlowLayout tfl_selected;
    private BaseTextView bar_next_action;
    private RecyclerView rc_topiclist;

    private ArrayList<TopicModel> mPageTagData;
    /**
     * Holds the full TopicModel for each chip in SelectedData, in the same order. It is returned
     * to the caller as "lableData".
     */
    private ArrayList<TopicModel> mAllTagData = new ArrayList<>();
    private String from;
    private String source;
    private TagAdapter<RObject> selectedAdapter;
    private LayoutInflater mInflater;
    /**
     * Holds the search results shown by textLabelAdapter. When no result matches the typed text
     * exactly, addFirst sits at index 0.
     */
    private List<TopicModel> mAddData = new ArrayList<>();

    /**
     * Tap handlers index hotdata and recentdata by position, so each list must be the same list
     * its flow layout's adapter displays.
     */
    private List<TopicModel> hotdata = new ArrayList<>();
    private List<TopicModel> recentdata = new ArrayList<>();
    private RelativeLayout rl_topic_hot;
    private TextLabelAdapter textLabelAdapter;
    private boolean keyboardIsShow = false;
    /**
     * A single reused placeholder that offers to create the typed keyword. Because it is always
     * the same instance, the clear button can remove it from mAddData by reference.
     */
    private TopicModel addFirst;

    /**
     * 已经选中的标签
     */
    private ArrayList<RObject> SelectedData = new ArrayList<>();


    private void initData() {
        // These limits apply to the flow layouts' own checked state. The cap on SelectedData comes
        // from the Constant.TOPICNUM checks in the click handlers.
        tfl_recent.setMaxSelectCount(3);
        tfl_hot.setMaxSelectCount(3);
        tfl_selected.setMaxSelectCount(3);

        // Starts with an empty name; searchTopic fills in the keyword before the placeholder is
        // ever shown.
        addFirst = new TopicModel();
        addFirst.setTopic_name("");


        // Loaded once per onCreate. If the reply has no data list, the hot layout simply gets no
        // adapter.
        LableInteractor.getInstance().getHotTopic("hot", 0, 20, TextLableActivity.this, new BusinessCallback<TopicModelData>() {
            @Override
            public void handleSuccess(TopicModelData data) {
                java.util.List<TopicModel> responseModels = data.getData();
                if (responseModels == null) {
                    return;
                }

                // Appends to a list that is empty at this point, because initData only runs from
                // onCreate.
                hotdata.addAll(responseModels);

                tfl_hot.setAdapter(getmAdapter(hotdata, tfl_hot));
            }

            @Override
            public void handleFailure(String message) {

                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }
        });


        // The recent section is shown only when the reply contains at least one topic.
        LableInteractor.getInstance().getRecentlyUsedTopic("recently", TextLableActivity.this, new BusinessCallback<TopicModelData>() {
            @Override
            public void handleSuccess(TopicModelData data) {
                java.util.List<TopicModel> responseModels = data.getData();
                if (responseModels == null) {
                    return;
                }
                recentdata.addAll(responseModels);
                if (recentdata.size() > 0) {
                    rl_recent.setVisibility(View.VISIBLE);
                } else {
                    rl_recent.setVisibility(View.GONE);
                }
                tfl_recent.setAdapter(getmAdapter(recentdata, tfl_recent));

            }

            @Override
            public void handleFailure(String message) {

                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }

    /**
     * Must run after initView, because it dereferences the views and textLabelAdapter created
     * there.
     */
    private void initEvent() {
        bar_back_action.setOnClickListener(this);
        iv_delete_rectnt.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        et_keyworld.setOnClickListener(this);
        bar_next_action.setOnClickListener(this);

        // Focusing the search box swaps the hot and recent panels for the add panel. Losing focus
        // restores the hot panel, and restores the recent panel only if recent topics exist.
        et_keyworld.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (et_keyworld.isFocused()) {
                    rl_add.setVisibility(View.VISIBLE);
                    rl_hot.setVisibility(View.GONE);
                    rl_recent.setVisibility(View.GONE);

                } else {
                    iv_delete.setVisibility(View.GONE);
                    rl_add.setVisibility(View.GONE);
                    rl_hot.setVisibility(View.VISIBLE);
                    if (recentdata.size() > 0) {
                        rl_recent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //输入框监听
        et_keyworld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Whitespace-only input counts as empty, so the hot panel stays visible and the
                // result list stays hidden.
                if (Validator.isEmpty(et_keyworld.getText().toString().trim())) {
                    rl_topic_hot.setVisibility(View.VISIBLE);
                    rc_topiclist.setVisibility(View.GONE);

                } else {
                    rl_topic_hot.setVisibility(View.GONE);
                    rc_topiclist.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves non-empty text fires a search. searchTopic discards
                // replies whose keyword no longer matches the box.
                if (!Validator.isEmpty(editable.toString().trim())) {
                    iv_delete.setVisibility(View.VISIBLE);
                    searchTopic(editable.toString().trim());
                }
            }
        });

        tfl_recent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The duplicate test relies on RObject's equals, comparing the "#" rule and the
                // topic text against the existing chips.
                RObject selectAction = new RObject();
                selectAction.setObjectRule("#");
                selectAction.setObjectText(recentdata.get(position).getResString(0));

                if (SelectedData.contains(selectAction)) {
                    AFToastView.make(false, TextLableActivity.this.mContext.getResources().getString(R.string.To_add_the_labe));
                    return false;
                }
                //达到选择数量以无法选择
                if (SelectedData.size() < Constant.TOPICNUM) {
                    //添加这个话题
                    SelectedData.add(0, selectAction);
                    mAllTagData.add(0, recentdata.get(position));
                    selectedAdapter.notifyDataChanged();

                } else {
                    AFToastView.make(false, String.format(UiUtils.getString(mContext, R.string.post_topic_limited), Constant.TOPICNUM));
                }

                return false;
            }
        });

        tfl_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A hot tag is not added on tap. It is added only if the create-topic request
                // succeeds.
                CreateTopic(hotdata.get(position));

                return false;
            }
        });


        tfl_selected.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removes the same index from both lists, which is correct only while they stay
                // aligned.
                SelectedData.remove(position);
                mAllTagData.remove(position);
                selectedAdapter.notifyDataChanged();
                return false;

            }
        });

        textLabelAdapter.setOnItemClickListener(new TextLabelAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Search rows, including the addFirst placeholder whose id is 0, go through the
                // same create-then-add path as hot tags.
                CreateTopic(mAddData.get(position));

            }
        });
        // Hiding the keyboard resets the panels the same way losing focus does. It does not clear
        // the typed text or the focus.
        new KeyboardUtil(TextLableActivity.this).setOnKeyboardChangeListener(new KeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                keyboardIsShow = true;

            }

            @Override
            public void onKeyboardHide() {
                keyboardIsShow = false;

                iv_delete.setVisibility(View.GONE);
                rl_add.setVisibility(View.GONE);
                rl_hot.setVisibility(View.VISIBLE);
                if (recentdata.size() > 0) {
                    rl_recent.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends only the topic name as a JSON body. On success it adds the server's returned model
     * rather than the argument, so duplicate checks use the returned model's getResString(0). On
     * failure a toast is shown and the selection is unchanged.
     */
    private void CreateTopic(TopicModel topicModel) {
        CreateTopicModel create = new CreateTopicModel();
        create.setTopic_name(topicModel.getTopic_name());
        Gson gson = new Gson();


        String createRequest = gson.toJson(create);

        // Uses okhttp3's RequestBody.create(MediaType, String) form to send the Gson output as
        // UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), createRequest);


        LableInteractor.getInstance().CreateTopic(body, TextLableActivity.this, new BusinessCallback<TopicModel>() {
            @Override
            public void handleSuccess(TopicModel model) {
                RObject selectAction = new RObject();
                selectAction.setObjectRule("#");
                selectAction.setObjectText(model.getResString(0));
                if (SelectedData.contains(selectAction)) {
                    AFToastView.make(false, TextLableActivity.this.mContext.getResources().getString(R.string.To_add_the_labe));
                    return;
                }

                //达到选择数量以无法选择
                if (SelectedData.size() < Constant.TOPICNUM) {
                    //添加这个话题
                    SelectedData.add(0, selectAction);
                    mAllTagData.add(0, model);
                    selectedAdapter.notifyDataChanged();

                } else {
                    AFToastView.make(false, String.format(UiUtils.getString(mContext, R.string.post_topic_limited), Constant.TOPICNUM));
                }
            }

            @Override
            public void handleFailure(String message) {


                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }

    //搜索话题
    private void searchTopic(String keyworld) {
        // Each successful, still-current reply replaces the whole result list shown by
        // textLabelAdapter.
        LableInteractor.getInstance().getSesrchTopic(keyworld, 0, 20, TextLableActivity.this, new BusinessCallback<TopicModelData>() {
            @Override
            public void handleSuccess(TopicModelData data) {
                // A reply for an earlier keystroke is dropped; only the current text's results show.
                if (!keyworld.equals(et_keyworld.getText().toString().trim())) {
                    return;
                }
                java.util.List<TopicModel> responseModels = data.getData();
                if (responseModels == null) {
                    return;
                }

                // Clearing first also drops any addFirst entry left from the previous search, so
                // the placeholder can never appear twice.
                mAddData.clear();
                mAddData.addAll(responseModels);
                Boolean add = false;

                // Looks for a result whose getResString(0) equals the keyword exactly. For
                // example, typing "cat" with results "cats" and "catfood" finds no match, so a
                // "cat" placeholder is put at index 0 for creating that topic.
                for (TopicModel topicModel : responseModels) {
                    if (topicModel.getResString(0).equals(keyworld)) {

                        add = true;
                    }
                }
                if (!add) {
                    addFirst.setTopic_name(keyworld);
                    addFirst.setTopic_ename(keyworld);
                    addFirst.setTopic_id(0L);
                    mAddData.add(0, addFirst);
                }
                textLabelAdapter.setData(mAddData);

            }

            // Failures are silent, and the previous results stay on screen.
            @Override
            public void handleFailure(String message) {

            }
        });
    }

    /**
     * selectedAdapter wraps SelectedData itself, so changing that list and calling
     * notifyDataChanged is enough to redraw the chips. mInflater must already be set, which
     * onCreate does before calling this method.
     */
    private void initView() {
        bar_back_action = (BaseTextView)
                getViewById(R.id.bar_back_action);
        et_keyworld = (BaseEditText)
                getViewById(R.id.et_keyworld);
        iv_delete = (ImageView)
                getViewById(R.id.iv_delete);
        rl_recent = (RelativeLayout)
                getViewById(R.id.rl_recent);
        tv_rectnt = (BaseTextView)
                getViewById(R.id.tv_rectnt);
        iv_delete_rectnt = (ImageView)
                getViewById(R.id.iv_delete_rectnt);
        tfl_recent = (TagFlowLayout)
                getViewById(R.id.tfl_recent);
        rl_hot = (RelativeLayout)
                getViewById(R.id.rl_hot);
        tv_hot = (BaseTextView)
                getViewById(R.id.tv_hot);
        tfl_hot = (TagFlowLayout)
                getViewById(R.id.tfl_hot);
        rl_add = (RelativeLayout)
                getViewById(R.id.rl_add);
        tv_add = (BaseTextView)
                getViewById(R.id.tv_add);
        tfl_selected = (TagFlowLayout) getViewById(R.id.tfl_selected);
        bar_next_action = (BaseTextView) getViewById(R.id.bar_next_action);

//------------------------------------  已选话题视图数据
        selectedAdapter = new TagAdapter<RObject>(SelectedData) {
            @Override
            public View getView(FlowLayout parent, int position, RObject recentlyModel) {
                BaseTextView tv = (BaseTextView) mInflater.inflate(R.layout.item_text_lable,
                        tfl_selected, false);
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.topic_bg_red);
                // Selected chips get a close icon on the right, because tapping a selected chip
                // removes it.
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tag_close), null);
                tv.setText(recentlyModel.getObjectText());

                return tv;
            }


        };
        tfl_selected.setAdapter(selectedAdapter);
//------------------------------------  已选话题视图数据


        rc_topiclist = (RecyclerView)
                getViewById(R.id.rc_topiclist);
        textLabelAdapter = new TextLabelAdapter(this);
        rc_topiclist.setLayoutManager(new LinearLayoutManager(this));
        rc_topiclist.setAdapter(textLabelAdapter);


        rl_topic_hot = (RelativeLayout) getViewById(R.id.rl_topic_hot);


    }


    /**
     * Builds a plain tag adapter over the given list. Chips display getTopicName(), while
     * selection and duplicate checks use getResString(0).
     */
    private TagAdapter<TopicModel> getmAdapter(List<TopicModel> data, TagFlowLayout mFlowLayout) {

        return new TagAdapter<TopicModel>(data) {
            @Override
            public View getView(FlowLayout parent, int position, TopicModel recentlyModel) {
                BaseTextView tv = (BaseTextView) mInflater.inflate(R.layout.item_text_lable,
                        mFlowLayout, false);
                tv.setBackgroundResource(R.drawable.topic_bg);
                tv.setText(recentlyModel.getTopicName());
                return tv;
            }

        };
    }

    //清空最近使用话题
    private void deleteRecentlyUsedTopics() {
        // The local list is cleared only when messageId is "10000", success is "true" and body is
        // "success". Any other reply, or a failure, leaves the recent section as it is.
        LableInteractor.getInstance().deleteRecentlyUsedTopics(TextLableActivity.this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject model) {

                if ("10000".equals(model.get("messageId").getAsString()) && "true".equals(model.get("success").getAsString()) && "success".equals(model.get("body").getAsString())) {
                    recentdata.clear();
                    rl_recent.setVisibility(View.GONE);
                }

            }

            @Override
            public void handleFailure(String message) {
            }
        });
    }


    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resize mode shrinks the layout above the keyboard, and the keyboard starts hidden so the
        // search box is not active on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_text_lable2);
        // Must come before initView, because both tag adapters inflate their chips with mInflater.
        mInflater = LayoutInflater.from(getApplicationContext());

        from = getIntent().getStringExtra("from");
        source = getIntent().getStringExtra("source");

        mPageTagData = getIntent().getParcelableArrayListExtra("mPageTagData");
        // The incoming tags are copied into mAllTagData and mirrored one-to-one into SelectedData
        // below, giving two aligned lists. A missing extra leaves both lists empty.
        ArrayList<TopicModel> tag = getIntent().getParcelableArrayListExtra("mAllTagData");


        mAllTagData.clear();
        if (tag != null) {
            mAllTagData.addAll(tag);
        }

        SelectedData.clear();
        if (tag == null) {
            tag = new ArrayList<>();
        }
        for (TopicModel topic : tag) {
            RObject selectAction = new RObject();
            selectAction.setObjectText(topic.getResString(0));
            selectAction.setObjectRule("#");
            SelectedData.add(selectAction);
        }

        // This order matters. The views and adapters must exist before listeners are registered,
        // and the requests in initData install adapters on views created earlier.
        initView();
        initEvent();
        initData();


    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_back_action:

                // While searching, back leaves search mode instead of closing the screen. It
                // restores the panels, clears the text, turns off focusability and hides the
                // keyboard. Otherwise it finishes without setting a result.
                if (et_keyworld.isFocused()) {
                    iv_delete.setVisibility(View.GONE);
                    rl_add.setVisibility(View.GONE);
                    rl_hot.setVisibility(View.VISIBLE);
                    if (recentdata.size() > 0) {
                        rl_recent.setVisibility(View.VISIBLE);
                    }
                    // Clearing the text fires the text watcher, which shows the hot panel again.
                    // afterTextChanged then skips the search because the text is empty.
                    et_keyworld.setText("");
                    // Turning focusability off stops the box from grabbing focus again until the
                    // user taps it; the et_keyworld case turns it back on.
                    et_keyworld.setFocusable(false);
                    et_keyworld.setFocusableInTouchMode(false);
                    UiUtils.hideSoftInput(TextLableActivity.this, et_keyworld);
                } else {
                    finish();
                }
                break;
            case R.id.iv_delete_rectnt:
                deleteRecentlyUsedTopics();
                break;
            case R.id.iv_delete:
                et_keyworld.setText("");
                // Removes the placeholder by reference; the list shown in textLabelAdapter is not
                // refreshed here.
                mAddData.remove(addFirst);
                iv_delete.setVisibility(View.GONE);
                break;
            case R.id.et_keyworld:
                // Restores the focusability that the back action removed, then requests focus so
                // the focus listener switches to the add panel.
                et_keyworld.setFocusable(true);
                et_keyworld.setFocusableInTouchMode(true);
                et_keyworld.requestFocus();
                et_keyworld.findFocus();
                break;
            case R.id.bar_next_action:
                Result();
                break;

        }
        // Reports the click to the analytics helper after the case has been handled, whichever
        // view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns the chip list as "content" and the TopicModel list as "lableData", with result code
     * 264 for the caller to match, then closes the screen.
     */
    private void Result() {

        // 回传已选话题
        Intent intent = new Intent();
        //intent参数 第一个参数为关键字，用来在第一个页面获取该值，第二个参数为传递的值
        intent.putParcelableArrayListExtra("content", SelectedData);
        intent.putParcelableArrayListExtra("lableData", mAllTagData);
        //这里两个参数，第一个是结果码，第二个参数就是传递的intent了
        setResult(264, intent);
        finish();
    }

}
