/*
 * Shows a country picker: a lettered country list with a side bar for jumping between letters, a
 * header of hot-country tags, and a search field that swaps in a flat result list. volley_get
 * loads the list through CountryInteractor, using the search text as keyword. An empty keyword
 * also triggers CountryHot, which fills the header tags. Picking a row or tag sends the country's
 * alpha2 code to edit_user_country. On success that returns RESULT_OK, with any positive points in
 * the intent, and finishes. The adapter, list data and header view are shared between these
 * callbacks and replaced on each load.
 */
package com.cyteno.yamiapp.setting.country;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.BrireNo.Activity.AFActivity;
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
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.setting.country.adapter.CountryAdapter;
import com.cyteno.yamiapp.setting.country.adapter.CountrySearchAdapter;
import com.cyteno.yamiapp.setting.country.domain.Country;
import com.cyteno.yamiapp.setting.country.domain.CountryHot;
import com.cyteno.yamiapp.setting.country.view.SideBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CountryActivity extends AFActivity implements View.OnClickListener {
    private Context mContext;
    private ImageView bar_back_action;
    private BaseEditText et_search;
    private NestedScrollView scroll_view;

    private ListView sortListView;
    private SideBar sideBar;
    private CountryAdapter adapter;
    /**
     * Flattened rows from the last successful list load, each tagged with its group's upper-cased
     * letter by filledData.
     */
    private List<Country.CountryItem> sourceDateList;

    // 顶部视图
    private List<CountryHot> hotDateList;
    private LayoutInflater mInflater;
    private TagAdapter<CountryHot> mTagAdapter;
    /**
     * Inflated once and reused; volley_get adds it to or removes it from the list as the keyword
     * switches between empty and non-empty.
     */
    private View viewHead;
    private LoadingAlertDialog mLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        mContext = this;
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(this);
        hotDateList = new ArrayList<CountryHot>();

        mLoadingAlertDialog = new LoadingAlertDialog(this);

        bar_back_action = findViewById(R.id.bar_back_action);
        bar_back_action.setOnClickListener(this);

        sideBar = findViewById(R.id.sidrbar);
        scroll_view = findViewById(R.id.scroll_view);
        et_search = findViewById(R.id.et_search);
        // The hint comes from the "location" extra; without that extra the hint is set to null.
        et_search.setHint(getIntent().getStringExtra("location"));

        sortListView = findViewById(R.id.lv_country);
        // Passing the list as parent with attach false gives the header list layout params;
        // addHeaderView then attaches it as row 0.
        viewHead = LayoutInflater.from(this).inflate(R.layout.countrylist_headview, sortListView, false);
        sortListView.addHeaderView(viewHead);

        // 设置事件
        initEvent();
        // Only the search action hides the keyboard; the search itself is driven by the text
        // watcher. Returning false leaves the editor's default handling in place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiUtils.hideSoftInput(mContext, et_search);
                }
                return false;
            }
        });

        // The adapter wraps hotDateList itself, so CountryHot refills that same list and then only
        // needs notifyDataChanged.
        mTagAdapter = new TagAdapter<CountryHot>(hotDateList) {
            public View getView(FlowLayout parent, int position, CountryHot s) {
                BaseTextView tv = (BaseTextView) mInflater.inflate(R.layout.search_lable_history_item, null);
                tv.setText(s.getCountryName());
                int dp2px = UiUtils.dp2px(45);
                int screenWidth = UiUtils.getScreenWidth();
                // Fits three tags per row after 45dp of margins: on a 1080px-wide screen at
                // density 3, dp2px(45) is 135, so (1080 - 135) / 3 = 315, and the next line sets
                // 315 - 30 = 285px.
                int minWidth = (screenWidth - dp2px) / 3;
                tv.setMinWidth(minWidth - UiUtils.dp2px(10));
                return tv;
            }
        };

        // First load, using whatever the search field holds at this point.
        volley_get();
    }

    /**
     * adapter is only assigned after the first non-search load succeeds, so a side-bar touch
     * before that (the load failed) does nothing.
     */
    private void initEvent() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter == null) {
                    return;
                }
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));

                if (position != -1) {
                    View childAt = sortListView.getChildAt(position);
                    // The child is looked up by this index among the list's laid-out rows; a
                    // missing row, or one scrolled above the list top, leaves the scroll view
                    // where it is.
                    if (childAt == null || childAt.getTop() < 0) {
                        return;
                    }
                    if (position == 0) {
                        // For index 0 the header's height is added to that row's top.
                        scroll_view.scrollTo(0, childAt.getTop()+viewHead.getHeight());
                    } else {
                        scroll_view.scrollTo(0, childAt.getTop());
                    }
                }
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {

            /**
             * 当文本发生改变时会调用这个方法 charsequence s 改变后的文本信息
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            /**
             * 输入文本之前的状态
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // 延迟执行搜索操作
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen closed within the delay (the user went back) searches no more.
                        if (!isFinishing() && !isDestroyed()) {
                            volley_get();
                        }
                    }
                }, 500);

            }
        });

        // 设置列表点击事件
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UiUtils.hideSoftInput(mContext, et_search);
                // Positions come from the list's wrapping adapter, which counts the header. A
                // header added without data returns null from getItem, so tapping the header sends
                // no update.
                Country.CountryItem sortModel = (Country.CountryItem) sortListView.getAdapter().getItem(i);
                if (sortModel != null) {
                    String name = sortModel.getAlpha2();
                    edit_user_country(name);
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    /**
     * Flattens the server's groups in order, tagging each item with its group key. For example,
     * groups "a" [x, y] and "b" [z] give [x(A), y(A), z(B)]. An empty group list gives an empty
     * list.
     */
    private List<Country.CountryItem> filledData(List<Country> date) {
        List<Country.CountryItem> infoList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            Country data = date.get(i);
            for (Country.CountryItem item : data.getList()) {
                // 用分组键作为排序字母
                item.setSortLetters(data.getKey().toUpperCase());
                infoList.add(item);
            }
        }
        return infoList;

    }


    // 修改用户地区回播
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 0 with result code 1 is forwarded to this screen's caller before closing;
        // every result still reaches the superclass.
        if (requestCode == 0 && resultCode == 1) {
            setResult(1,data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //修改用户地区
    private void edit_user_country(String name) {
        // The request is bound to this activity's lifecycle through the LifecycleProvider it
        // implements.
        CountryInteractor.getInstance().edit_user_country(name, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(false,message);
            }

            @Override
            public void handleSuccess(JsonObject data) {
                Intent intent = new Intent();
                // Points are read only when the response has a non-null "points" member, and are
                // put in the intent only if above zero. For example, 0 or a missing value returns
                // an intent with no extras.
                if (data != null && !data.isJsonNull() && data.get("points") != null && !data.get("points").isJsonNull()) {
                    int points = data.get("points").getAsInt();
                    if (points > 0) {
                        intent.putExtra("points", points);
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    private void initHeadView() {
        // Runs after every successful hot load, setting the adapter and click listener again on
        // the same tag layout.
        TagFlowLayout lables_names = viewHead.findViewById(R.id.tag_hotcountry);
        lables_names.setAdapter(mTagAdapter);
        lables_names.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                UiUtils.hideSoftInput(mContext, et_search);
                // The tag position indexes hotDateList, the same list the tag adapter draws from.
                edit_user_country(hotDateList.get(position).getAlpha2());
                SensorsDataUtils.getInstance(mContext).collectClickSourceNote("user_profile_right_arrow","update_country_region_popup_save");
                // Returning false reports the click as not consumed to the tag layout.
                return false;
            }
        });
    }

    // 处理联网获取数据
    private void volley_get() {
        // The keyword is captured once, so the success branch below follows the text that was
        // searched, even if the field has changed since.
        final String keyword = et_search.getText().toString();
        // The letter side bar only makes sense for the full lettered list, so it is hidden while a
        // keyword is present.
        if (Validator.isEmpty(keyword)) {
            sideBar.setVisibility(View.VISIBLE);
        } else {
            sideBar.setVisibility(View.GONE);
        }
        showLoadingDialog();
        CountryInteractor.getInstance().countryList(keyword, this, new BusinessCallback<List<Country>>() {
            @Override
            public void handleFailure(String message) {
                hideLoadingDialog();
                AFToastView.make(false,message);
            }

            @Override
            public void handleSuccess(List<Country> data) {
                hideLoadingDialog();
                sourceDateList = filledData(data);
                // An empty keyword rebuilds the lettered adapter and reloads the hot header, adding
                // the header back if a search removed it; a keyword removes the header.
                if (Validator.isEmpty(keyword)) {
                    // A header can be attached only once, so it is re-added only when a previous
                    // search removed it.
                    if (sortListView.getHeaderViewsCount() == 0) {
                        sortListView.addHeaderView(viewHead);
                    }
                    adapter = new CountryAdapter(mContext, sourceDateList);
                    sortListView.setAdapter(adapter);
                    CountryHot();
                } else {
                    // Search results use a separate adapter; the lettered adapter field keeps its
                    // last value, so side-bar touches still resolve against it.
                    CountrySearchAdapter countrySearchAdapter = new CountrySearchAdapter(mContext, sourceDateList);
                    sortListView.setAdapter(countrySearchAdapter);
                    sortListView.removeHeaderView(viewHead);
                }
            }
        });
    }

    private void CountryHot() {
        // Cleared before the request, so a failed load leaves the header with no tags.
        hotDateList.clear();
        // 联网获取热门国家数据动态填充
        CountryInteractor.getInstance().countrys_hot("", this, new BusinessCallback<List<CountryHot>>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(false,message);
            }

            @Override
            public void handleSuccess(List<CountryHot> data) {
                // The parsed list may be empty when the response has no body array, which leaves
                // the header empty.
                hotDateList.addAll(data);
                initHeadView();
                mTagAdapter.notifyDataChanged();
            }
        });
    }



    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back button is handled; every click is still passed to the analytics helper
        // afterwards.
        if (v.getId() == R.id.bar_back_action) {
            finish();
            SensorsDataUtils.getInstance(mContext).collectClickSourceNote("user_profile_right_arrow","update_country_region_popup_close");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showLoadingDialog() {
        // The isShowing check keeps overlapping loads, such as several queued searches, from
        // showing the dialog twice.
        if (mLoadingAlertDialog != null && !mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.showProgess("", false);
        }
    }

    private void hideLoadingDialog() {
        // Dismisses only a dialog that is showing, so a failure or success after it has closed
        // does nothing here.
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }
}
