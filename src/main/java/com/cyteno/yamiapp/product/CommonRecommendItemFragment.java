/*
 * Shows a titled horizontal strip of recommended products. newInstance stores the list and title
 * in the fragment arguments, and initData reads them back from the bundle it receives. initView
 * gives the list a horizontal linear layout manager, and initData attaches a
 * CommonRecommendItemAdapter.
 */
package com.cyteno.yamiapp.product;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.BrireNo.Fragment.BaseFragment;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.model.RecommendItem;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class CommonRecommendItemFragment extends BaseFragment {
  @BindView(R.id.tv_list_title)
  BaseTextView mTvListTitle;
  @BindView(R.id.recyclerview_list)
  RecyclerView mRecyclerviewList;
  @BindView(R.id.ll_item)
  AutoLinearLayout llItem;

  @Override
  protected void initData(Bundle bundle) {

    ArrayList<RecommendItem> list_data = bundle.getParcelableArrayList("list_data");
    String list_title = bundle.getString("list_title");
    // A null or empty list hides the whole section and returns before any adapter is created, so
    // the list stays without an adapter.
    if (list_data == null || list_data.size() == 0) {
      llItem.setVisibility(View.GONE);
      return;
    }
    llItem.setVisibility(View.VISIBLE);
    CommonRecommendItemAdapter commonItemAdapter = new CommonRecommendItemAdapter(mContext, list_data);
    mRecyclerviewList.setAdapter(commonItemAdapter);
    // An empty title hides only the title view; the list is still shown.
    if (Validator.stringIsEmpty(list_title)) {
      mTvListTitle.setVisibility(View.GONE);
    } else {
      mTvListTitle.setVisibility(View.VISIBLE);
      mTvListTitle.setText(list_title);
    }
  }

  /**
   * The keys used here must match the ones initData reads.
   */
  public static CommonRecommendItemFragment newInstance(ArrayList<RecommendItem> list_data, String title) {
    CommonRecommendItemFragment fragment = new CommonRecommendItemFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("list_data", list_data);
    bundle.putString("list_title", title);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initView() {
    mRootView.showContentView();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false);
    mRecyclerviewList.setLayoutManager(linearLayoutManager);
  }

  @Override
  protected int setLayouId() {
    return R.layout.fragment_hori_list;
  }
}
