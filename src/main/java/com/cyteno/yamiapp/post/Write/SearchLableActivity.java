/*
 * Lets the user search products and pick one, returning it to the calling screen as a result with
 * code 32 and the extra "choise", then closing. Search requests go through
 * LableInteractor.products_v2, and each success appends a page to searchData, which VAdapter shows
 * in a paged XRecyclerView. PageIndex and searchData are shared by keyboard search, tag clicks,
 * pull-to-refresh, load-more and the footer hint, so each of these decides whether to reset the
 * page and clear the list before fetching. A row of recent keywords is loaded as tags, and
 * clicking one reruns the search with that keyword. On open, an empty-keyword search fills the
 * list.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.LableOrderModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.editphoto.activity.PhotoFilterActivity;
import com.cyteno.yamiapp.post.Write.bean.ProductLabelModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for the clear-text icon, the cancel button and the clear-history icon through the
 * single onClick switch below.
 */
public class SearchLableActivity extends AFActivity implements View.OnClickListener {
    private BaseEditText et_search;
    private ImageView iv_delete;
    private BaseTextView tv_cancel;
    private XRecyclerView rv_goods;
    private ImageView iv_search_null;
    private BaseTextView tv_null;
    /**
     * Built in initData around the same searchData list object, so clearing or appending
     * searchData and then notifying is all it takes to change what the list shows.
     */
    private XRecyclerViewCommonAdapter<ProductLabelModel.DataBean> VAdapter;
    /**
     * Pages accumulate here: each successful fetch appends, and only refresh, keyboard search and
     * tag search clear it.
     */
    private ArrayList<ProductLabelModel.DataBean> searchData = new ArrayList<>();
    private final int RESULT_CODE = 32;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * PageIndex starts at 0 and is reset to 0 by pull-to-refresh and by a keyboard keyword search.
     * A tag search does not reset it, so that search asks for whatever page the previous paging reached.
     */
    private int PageIndex = 0, PageSize = 5;

    private ArrayList<Integer> mBrand_id = new ArrayList<>();
    private ArrayList<Integer> mTag_id = new ArrayList<>();

    private TagFlowLayout tfl_recent;
    private ImageView iv_delete_rectnt;
    private AutoLinearLayout rl_recent;

    /**
     * Backs mTagAdapter. LoadHistory replaces its contents and ClearHistory empties it.
     */
    private ArrayList<String> mTagList;
    private TagAdapter<String> mTagAdapter;
    private LayoutInflater mInflater;


    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the keyboard opens, so the results list stays above the keyboard
        // instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_search_lable);
        mLoadingAlertDialog = getMLoadingAlertDialog();
        mInflater = LayoutInflater.from(this);
        // Order matters: initData uses the views found by initView and makes the first fetch. The
        // loading listener set in initView refers to VAdapter, which only exists after initData,
        // and this works only because those callbacks fire later.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed. A blank or whitespace-only keyword still
                // returns true but starts no request, so nothing changes on screen.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!Validator.stringIsEmpty(et_search.getText().toString().trim())) {
                        UiUtils.hideSoftInput(mContext, et_search);
                        mLoadingAlertDialog.showProgess("");
                        PageIndex = 0;
                        // The list is cleared after the request is issued. Results are appended in
                        // handleSuccess, so this relies on that callback running after these
                        // lines; a callback delivered earlier would have its results wiped.
                        fetchSearchResult(et_search.getText().toString().trim());
                        searchData.clear();
                        VAdapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });
        iv_delete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        iv_delete_rectnt.setOnClickListener(this);
    }

    private void initData() {
        mTagList = new ArrayList<>();
        // searchData is still empty at this point, so the check below takes its empty branch and
        // shows the placeholder until the first fetch returns.
        rv_goods.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods.setLayoutManager(layoutManager);
        VAdapter = new XRecyclerViewCommonAdapter<ProductLabelModel.DataBean>(this, R.layout.item_order_goods_lable_nocheck, searchData) {
            @Override
            protected void convertItem(ViewHolder holder, ProductLabelModel.DataBean item, int position) {
                holder.setText(R.id.tv_content, item.getGoodsName());
                // DiskCacheStrategy.RESOURCE caches the decoded image rather than the original
                // download. A failed load shows the default placeholder image.
                Glide.with(context)
                        .load(item.getGoods_thumb())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.defualt_img_bg_p)
                        .into((ImageView) holder.getView(R.id.ic_icon));
                holder.setText(R.id.tv_vendor_name, item.getVendorName());
                if (item.getType() == 0) {
                    holder.setVisible(R.id.tv_tag, false);
                    holder.setVisible(R.id.tv_round, false);
                } else {
                    holder.setVisible(R.id.tv_tag, true);
                    holder.setText(R.id.tv_tag, item.getTypeName());
                    holder.setVisible(R.id.tv_round, true);
                }
                // The listener is set on every bind, replacing the one from a recycled view, so
                // the captured item is the one currently shown in that row.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the fields the caller needs into a LableOrderModel.ItemsBean,
                        // putting shop_price into price. The intent is only handed to setResult
                        // and never started, so its target class does not open a screen.
                        LableOrderModel.ItemsBean mLableOrderModel = new LableOrderModel.ItemsBean();
                        mLableOrderModel.setGoods_ename(item.getGoods_ename());
                        mLableOrderModel.setGoods_id(item.getGoods_id());
                        mLableOrderModel.setGoods_name(item.getGoods_name());
                        mLableOrderModel.setGoods_thumb(item.getGoods_thumb());
                        mLableOrderModel.setIs_gift(item.getIs_gift());
                        mLableOrderModel.setPrice(item.getShop_price());
                        Intent intent = new Intent(context, PhotoFilterActivity.class);
                        intent.putExtra("choise", mLableOrderModel);
                        SearchLableActivity.this.setResult(RESULT_CODE, intent);
                        finish();
                    }
                });
            }
        };
        rv_goods.setAdapter(VAdapter);
        if (searchData.size() == 0) {
            tv_null.setVisibility(View.VISIBLE);
            iv_search_null.setVisibility(View.VISIBLE);
            rv_goods.setVisibility(View.INVISIBLE);
        } else {
            tv_null.setVisibility(View.GONE);
            iv_search_null.setVisibility(View.GONE);
            rv_goods.setVisibility(View.VISIBLE);
        }
        mTagAdapter = new TagAdapter<String>(mTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each keyword tag is inflated from its own item layout with no parent and shows
                // the keyword text as is.
                BaseTextView mBaseTextView = (BaseTextView) mInflater.inflate(R.layout.search_lable_history_item, null);
                mBaseTextView.setText(s);
                return mBaseTextView;
            }
        };
        tfl_recent.setAdapter(mTagAdapter);
        tfl_recent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Unlike keyboard search, this shows no loading dialog and does not reset
                // PageIndex. Returning false leaves the tag layout's own click handling in place.
                et_search.setText(mTagList.get(position));
                fetchSearchResult(et_search.getText().toString().trim());
                searchData.clear();
                VAdapter.notifyDataSetChanged();
                return false;
            }
        });
        // The history load and the initial empty-keyword fetch are both started here, and neither
        // waits for the other. An empty keyword is the only case where load-more stays enabled
        // after a success.
        LoadHistory();
        fetchSearchResult("");
    }

    private void initView() {
        et_search = findViewById(R.id.et_search);
        tv_cancel = findViewById(R.id.tv_cancel);
        iv_delete = findViewById(R.id.iv_delete);
        rv_goods = findViewById(R.id.rv_goods);
        iv_search_null = findViewById(R.id.iv_search_null);
        tv_null = getViewById(R.id.tv_null);
        tfl_recent = findViewById(R.id.tfl_recent);
        iv_delete_rectnt = findViewById(R.id.iv_delete_rectnt);
        rl_recent = findViewById(R.id.rl_recent);
        // Nested scrolling is turned off so the list does not pass its scroll on to a parent.
        rv_goods.setNestedScrollingEnabled(false);
        rv_goods.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the list before fetching, unlike keyboard search, which clears
                // after issuing the request.
                PageIndex = 0;
                searchData.clear();
                VAdapter.notifyDataSetChanged();
                fetchSearchResult(et_search.getText().toString().trim());
            }

            @Override
            public void onLoadMore() {
                // PageIndex advances before the request; a failure moves it back, so the next
                // load-more asks for the failed page again.
                PageIndex++;
                fetchSearchResult(et_search.getText().toString().trim());
            }
        });
        // A custom footer with three states: loading spinner, a tappable hint to load more, and an
        // end-of-list view. The callbacks below switch between them.
        View mFooterView = View.inflate(mContext, R.layout.baseline_list_footview, null);
        mFooterView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final View loadLayout = mFooterView.findViewById(R.id.rl_load);
        final View hintView = mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
        View endLayout = mFooterView.findViewById(R.id.ll_post_end);
        hintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the hint does the same as onLoadMore: it advances the page and fetches
                // with the current text, and a failure steps the page back.
                PageIndex++;
                fetchSearchResult(et_search.getText().toString().trim());
            }
        });

        rv_goods.setFootView(mFooterView, new CustomFooterViewCallBack() {

            @Override
            public void onLoadingMore(View progressCircle) {
                loadLayout.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);

            }

            @Override
            public void onLoadMoreComplete(View progressCircle) {
                loadLayout.setVisibility(View.GONE);
                hintView.setVisibility(View.VISIBLE);
                endLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSetNoMore(View mNoMoreView, boolean noMore) {
                // A false noMore leaves the footer as it is. onLoadMoreComplete has already
                // switched it to the hint.
                if (noMore) {
                    loadLayout.setVisibility(View.GONE);
                    hintView.setVisibility(View.GONE);
                    endLayout.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Only clears the text. The current results stay on screen and no request is made.
                et_search.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete_rectnt:
                ClearHistory();
                break;
        }
    }

    private void ClearHistory() {
        // The argument 1 matches the one passed to product_keyword in LoadHistory. On success,
        // a toast is shown, mTagList is emptied and rl_recent is hidden.
        LableInteractor.getInstance().product_delete(1, this, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String reponseEntity) {
                AFToastView.make(true, reponseEntity);
                mTagList.clear();
                mTagAdapter.notifyDataChanged();
                rl_recent.setVisibility(View.GONE);
            }

            @Override
            public void handleFailure(String errorMessage) {
                AFToastView.make(false, mContext.getString(R.string.Load_failure));
            }
        });
    }

    private void LoadHistory() {
        LableInteractor.getInstance().product_keyword(1, this, new BusinessCallback<ArrayList<String>>() {
            @Override
            public void handleSuccess(ArrayList<String> responseEntity) {
                // The tag list is cleared first so repeated loads do not stack duplicates. An
                // empty response hides the recent row without notifying the adapter. A failure
                // leaves both the tags and their visibility unchanged.
                mTagList.clear();
                if (responseEntity.size() > 0) {
                    rl_recent.setVisibility(View.VISIBLE);
                    mTagList.addAll(responseEntity);
                    mTagAdapter.notifyDataChanged();
                } else {
                    rl_recent.setVisibility(View.GONE);
                }
            }

            @Override
            public void handleFailure(String errorMessage) {
                AFToastView.make(false, mContext.getString(R.string.Load_failure));
            }
        });
    }

    private void fetchSearchResult(String keyword) {
        // Requests the current PageIndex with PageSize 5 for the given keyword. Callers set
        // PageIndex, and clear searchData when needed, before or around this call.
        LableInteractor.getInstance().products_v2(Y.Auth.getUserData().getUid(), PageIndex, PageSize, keyword, this, new BusinessCallback<ProductLabelModel>() {
            @Override
            public void handleSuccess(ProductLabelModel reponseEntity) {
                mLoadingAlertDialog.dismissProgressDialog();
                rv_goods.loadMoreComplete();
                rv_goods.refreshComplete();
                // Worked example for an empty keyword: page 0 returns 5 items, so searchData holds
                // 5 and noMore is false. Page 1 returns 2, giving 7, and noMore stays false. Page
                // 2 returns 0, so setNoMore(true) shows the end view. A short page does not stop
                // paging; only an empty one does.
                List<ProductLabelModel.DataBean> data = reponseEntity.getData();
                searchData.addAll(data);
                // Reached only when nothing has been loaded at all. It toasts, but leaves the
                // placeholder views as they were.
                if (searchData.size() == 0) {
                    AFToastView.make(false, UiUtils.getString(R.string.can_not_find));
                } else {
                    if (data.size() == 0) {
                        rv_goods.setNoMore(true);
                    } else {
                        rv_goods.setNoMore(false);
                    }
                    /**
                     * 强制上拉加载关闭
                     **/
                    if (!Validator.isEmpty(keyword)) {
                        rv_goods.setNoMore(true);
                    }
                    tv_null.setVisibility(View.GONE);
                    iv_search_null.setVisibility(View.GONE);
                    rv_goods.setVisibility(View.VISIBLE);
                    VAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void handleFailure(String errorMessage) {
                // The guard keeps PageIndex from going below 0 when the first page fails. A
                // failure hides the list behind the placeholder even when earlier pages are
                // loaded. searchData is kept, so those rows reappear, with new ones appended, on
                // the next success.
                if (PageIndex > 0) {
                    PageIndex--;
                }
                rv_goods.loadMoreComplete();
                rv_goods.refreshComplete();
                tv_null.setVisibility(View.VISIBLE);
                iv_search_null.setVisibility(View.VISIBLE);
                rv_goods.setVisibility(View.INVISIBLE);
                mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.make(false, mContext.getString(R.string.Load_failure));
            }
        });
    }
}
