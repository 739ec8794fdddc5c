/*
 * Shows one horizontal row of products under an optional title. The factory methods put either a
 * recommendation list under "list_data" or a search list under "search_data", plus the title, into
 * the arguments. initData reads them back and picks CommonHoriPostItemAdapter for the first or
 * CommonNewHoriItemAdapter for the second, while initView sets the horizontal layout manager and
 * shows the content view.
 */
package com.cyteno.yamiapp.product;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.BrireNo.Fragment.BaseFragment;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.essay.CommonHoriPostItemAdapter;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;
import com.cyteno.yamiapp.search.model.SearchItemListModel;

import java.util.ArrayList;

/**
 * Titled horizontal strip of products on the product page (similar items, same brand, same
 * seller). newInstance takes recommendation items, getInstance takes search items; both travel
 * in the arguments.
 */
public class CommonHoriItemFragment extends BaseFragment {
    @BindView(R.id.recyclerview_list)
    RecyclerView mRecyclerviewList;
    @BindView(R.id.tv_list_title)
    BaseTextView mTvListTitle;

    /** Tracking type handed to the search-item adapter (1 = recommendation). */
    private int type;

    public static CommonHoriItemFragment newInstance(ArrayList<ProductChildrenItemModel> arrayList, String title) {
        CommonHoriItemFragment fragment = new CommonHoriItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list_data", arrayList);
        args.putString("list_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonHoriItemFragment getInstance(ArrayList<SearchItemListModel> arrayList, String title) {
        CommonHoriItemFragment fragment = new CommonHoriItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("search_data", arrayList);
        args.putString("list_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * type lives only in this field, not in the arguments, and is read when initData builds the
     * search adapter, so it takes effect only if set before that.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void initData(Bundle arguments) {
        ArrayList<ProductChildrenItemModel> listData = arguments.getParcelableArrayList("list_data");
        ArrayList<SearchItemListModel> searchData = arguments.getParcelableArrayList("search_data");
        // Recommendation data wins when both lists are present; the search list is used only when
        // the other is absent or empty.
        if (listData != null && listData.size() > 0) {
            mRecyclerviewList.setAdapter(new CommonHoriPostItemAdapter(mContext, listData));
        } else if (searchData != null && searchData.size() > 0) {
            CommonNewHoriItemAdapter adapter = new CommonNewHoriItemAdapter(mContext, searchData);
            adapter.setType(type);
            mRecyclerviewList.setAdapter(adapter);
        } else {
            // With no items neither an adapter nor the title is set.
            return;
        }
        String title = arguments.getString("list_title");
        // An empty or missing title hides the title view instead of showing blank text.
        if (Validator.stringIsEmpty(title)) {
            mTvListTitle.setVisibility(View.GONE);
        } else {
            mTvListTitle.setVisibility(View.VISIBLE);
            mTvListTitle.setText(title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hori_list;
    }

    @Override
    protected void initView() {
        mStatusLayout.showContentView();
        mRecyclerviewList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
    }
}
