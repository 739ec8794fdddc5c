/*
 * Shows a titled horizontal strip of products taken from fragment arguments. newInstance packs the
 * list and the title into a Bundle. initView gives the bound RecyclerView a horizontal
 * LinearLayoutManager. initData then reads the arguments back, attaches a
 * CommonHoriPostItemAdapter and hides the title when it is empty.
 */
package com.cyteno.yamiapp.post.essay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.BrireNo.Fragment.BaseFragment;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;

import java.util.ArrayList;

public class CommonHoriPostItemFragment extends BaseFragment {
    @BindView(R.id.recyclerview_list)
    RecyclerView mRecyclerviewList;
    @BindView(R.id.tv_list_title)
    BaseTextView mTvListTitle;


    public static CommonHoriPostItemFragment newInstance(ArrayList<ProductChildrenItemModel> arrayList, String title) {
        CommonHoriPostItemFragment fragment = new CommonHoriPostItemFragment();
        Bundle args = new Bundle();
        // These keys must match the ones initData reads. putParcelableArrayList needs the models
        // to be Parcelable.
        args.putParcelableArrayList("list_data", arrayList);
        args.putString("list_title", title);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initData(Bundle arguments) {
        ArrayList<ProductChildrenItemModel> list_data = arguments.getParcelableArrayList("list_data");
        String list_title = arguments.getString("list_title");
        // A missing or empty list returns early, leaving no adapter attached and the title view as
        // the layout defines it.
        if (list_data == null || list_data.size() == 0) return;
        CommonHoriPostItemAdapter adapter = new CommonHoriPostItemAdapter(mContext, list_data);
        mRecyclerviewList.setAdapter(adapter);
        // An empty title removes the title view with GONE, so it takes no space above the strip.
        if (Validator.stringIsEmpty(list_title)) {
            mTvListTitle.setVisibility(View.GONE);
        } else {
            mTvListTitle.setVisibility(View.VISIBLE);
            mTvListTitle.setText(list_title);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hori_list;
    }

    @Override
    protected void initView() {
        // The status layout goes straight to its content state here, and no loading state is
        // shown.
        mStatusLayout.showContentView();

        // horizontal list

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);

        mRecyclerviewList.setLayoutManager(linearLayoutManager);
    }


}
