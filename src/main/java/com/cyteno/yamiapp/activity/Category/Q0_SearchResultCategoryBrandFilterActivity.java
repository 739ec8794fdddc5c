/*
 * Activity for choosing which brands filter search results and whether to show only promoted
 * goods, then returning the choice to its caller. onCreate restores "brand_filter_list"
 * (comma-separated ids) and "is_promote" from shared preferences, drops brands with an empty
 * getResString(0) from the lists returned by getBrandList, and checks the saved ids. It shows the
 * brands in an expandable list with a header for the switch and the all-brand row, plus a letter
 * bar. Child clicks toggle each brand's isChecked. OK collects the checked ids, saves them and
 * finishes with RESULT_OK; reset and the all-brand row clear every check.
 */
package com.cyteno.yamiapp.activity.Category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.adapter.C1_1_CategoryFilterBrandAdapter;
import com.cyteno.yamiapp.model.C1_CategoryFilterGoodsModel;
import com.cyteno.yamiapp.protocol._Brand;
import com.cyteno.yamiapp.ui.widget.MySwitch;
import com.cyteno.yamiapp.ui.widget.QuickSearchBar;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Category 选择品牌的页面
 */
public class Q0_SearchResultCategoryBrandFilterActivity extends AFActivity implements View.OnClickListener, QuickSearchBar.LetterChangedListener {

    @BindView(R.id.iv_invite_back)
    ImageView mIvInviteBack;
    @BindView(R.id.tv_invite_title)
    TextView mTvInviteTitle;
    @BindView(R.id.iv_head_order_arrow)
    ImageView mIvHeadOrderArrow;
    @BindView(R.id.tv_invite_title_right)
    TextView mTvInviteTitleRight;
    @BindView(R.id.lv_category_brand_list)
    ExpandableListView mLvCategoryBrandList;

    @BindView(R.id.btn_category_brand_ok)
    Button mButtonOk;

    /**
     * Created only when brand data is non-empty, which is why SelectAllBrand checks it for null.
     */
    private C1_1_CategoryFilterBrandAdapter mAdapter;

    private MySwitch mMySwitch;
    private LinearLayout mLlCategoryShowDiscount;
    private LinearLayout mLlCategoryAllBrand;

    C1_CategoryFilterGoodsModel mFilterModel;
    /**
     * Each element maps a letter key to the brands under it. onLetterChanged treats an element's
     * index as the list group position.
     */
    private ArrayList<Map<String, List<_Brand>>> mData;
    private List<_Brand> mMList;
    private TextView mTvCategoryAllBrand;
    private ImageView mMIvCategoryAllBrand;
    /**
     * Brands with an empty getResString(0) are collected here and removed from their list once
     * that list's loop has ended.
     */
    private List<_Brand> mDeleteData = new ArrayList<>();
    /**
     * Holds 0 or 1 and mirrors the switch. It is saved under "is_promote" on OK or on reset.
     */
    private int is_promote = 0;
    /**
     * Ids gathered by SelectBrand and returned as the "brand_id" extra.
     */
    private ArrayList<Integer> mBrandList = new ArrayList<>();
    /**
     * Letter keys in mData order, handed to the quick search bar.
     */
    private ArrayList<String> mLetterList = new ArrayList<>();
    @BindView(R.id.quicksearchbar)
    QuickSearchBar mQuickSearchBar;

    @Override
    public void onBackPressed() {
        // An open fragment is popped first, so back closes the activity only when the back stack
        // is empty.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_brand_filter);
        ButterKnife.bind(this);
        mTvInviteTitle.setText(getString(R.string.category_brand_filter));
        mIvHeadOrderArrow.setVisibility(View.GONE);
        mTvInviteTitleRight.setText(getString(R.string.category_brand_reset));
        mIvInviteBack.setImageDrawable(getResources().getDrawable(R.mipmap.nav_close_default));
        mQuickSearchBar.setLetterChangedListener(this);
        // The bar stays hidden until letters have been loaded from the brand data.
        mQuickSearchBar.setVisibility(View.GONE);

        // Inflated without a parent and later attached as the list's header, which only happens
        // when brand data is present.
        View view = getLayoutInflater().inflate(R.layout.layout_category_filter_head, null);
        mMySwitch = (MySwitch) view.findViewById(R.id.my_switch);
        mLlCategoryShowDiscount = (LinearLayout) view.findViewById(R.id.ll_category_show_discount);
        mTvCategoryAllBrand = (TextView) view.findViewById(R.id.tv_category_all_brand);
        mMIvCategoryAllBrand = (ImageView) view.findViewById(R.id.iv_category_all_brand);
        mLlCategoryAllBrand = (LinearLayout) view.findViewById(R.id.ll_category_all_brand);
        mMIvCategoryAllBrand.setOnClickListener(this);
        mTvCategoryAllBrand.setOnClickListener(this);
        mLlCategoryAllBrand.setOnClickListener(this);

        is_promote = SharePreferenceUtils.getInt(UiUtils.getContext(), "is_promote", 0);

        if (is_promote == 0) {
            mMySwitch.setSwitchClose();
        } else {
            mMySwitch.setSwitchOpen();
        }
        // The switch changes is_promote only in memory. Nothing is persisted until OK or reset.
        mMySwitch.setOnCheckedChangeListener(new MySwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MySwitch mySwitch, boolean isChecked) {
                if (isChecked) {
                    is_promote = 1;
                } else {
                    is_promote = 0;
                }
            }
        });

		// A null or empty saved list means no brand filter. In that case the all-brand mark is
		// shown and the promotion flag is forced to 0 even if 1 was saved.
		String brand_filter_list = SharePreferenceUtils.getString(UiUtils.getContext(), "brand_filter_list", null);
		if (!StringUtils.isEmpty(brand_filter_list)) {
			mMIvCategoryAllBrand.setVisibility(View.GONE);
		} else {
			mMIvCategoryAllBrand.setVisibility(View.VISIBLE);
			mBrandList.clear();
			is_promote = 0;
			mMySwitch.setSwitchClose();
		}
        mFilterModel = new C1_CategoryFilterGoodsModel(this);

        mData = ((YMApp) getApplication()).getBrandList();
        if (mData != null && mData.size() != 0) {

            for (int i = 0; i < mData.size(); i++) {
                Set<Map.Entry<String, List<_Brand>>> set = mData.get(i).entrySet();
                for (Map.Entry<String, List<_Brand>> item : set) {
                    String key = item.getKey();
                    List<_Brand> values = item.getValue();
                    for (int j = 0; j < values.size(); j++) {
                        _Brand brandItem = values.get(j);
                        if (StringUtils.isEmpty(brandItem.getResString(0))) {
                            mDeleteData.add(brandItem);
                        }

						// For example, the saved "12,40" splits into 12 and 40, so a brand with id
						// 40 gets isChecked set to true.
						if (!StringUtils.isEmpty(brand_filter_list)) {
							String[] split = brand_filter_list.split(",");
							for (int k = 0; k < split.length; k++) {
								int id = Integer.parseInt(split[k]);
								if (brandItem.id == id) {
									brandItem.isChecked = true;
								}
							}
						} else {
							brandItem.isChecked = false;
						}
                    }
                    if (mDeleteData != null) {
                        // Removal runs after the index loop over values, so the list is not shrunk
                        // while it is being walked.
                        values.removeAll(mDeleteData);
                    }
                }
            }

            mAdapter = new C1_1_CategoryFilterBrandAdapter(this, mData, mLvCategoryBrandList);
            // The header is added before setAdapter, as ListView requires on older platform
            // versions.
            mLvCategoryBrandList.addHeaderView(view);
            mLvCategoryBrandList.setAdapter(mAdapter);
            // Only the first group starts expanded.
            mLvCategoryBrandList.expandGroup(0);


            for (int i = 0; i < mData.size(); i++) {
                Set<Map.Entry<String, List<_Brand>>> entries = mData.get(i).entrySet();
                for (Map.Entry<String, List<_Brand>> item : entries) {
                    String letter = item.getKey();
                    mLetterList.add(letter);
                }
            }
            mQuickSearchBar.setLetter(mLetterList);
            if (mLetterList != null) {
                mQuickSearchBar.setVisibility(View.VISIBLE);
            }
        }

        // Toggles the clicked brand and returns true to consume the click. The all-brand mark is
        // hidden because a specific selection now exists.
        mLvCategoryBrandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                mMIvCategoryAllBrand.setVisibility(View.INVISIBLE);
                _Brand brand = mAdapter.getChild(groupPosition, childPosition);
                if (brand.isChecked) {
                    brand.isChecked = false;
                } else {
                    brand.isChecked = true;
                }
                // The row's checkbox is updated directly, so the change shows without calling
                // notifyDataSetChanged.
                CheckBox cbCheck = (CheckBox) v.findViewById(R.id.chbChild);
                cbCheck.setChecked(brand.isChecked);
                return true;
            }
        });

    }

    /**
     * Handles both the views bound by ButterKnife and the header views that onCreate registers by
     * hand.
     */
    @Override
    @OnClick({R.id.iv_invite_back, R.id.tv_invite_title_right, R.id.btn_category_brand_ok})
    public void onClick(View view) {
        if (view == null)
            return;
        switch (view.getId()) {
            case R.id.iv_category_all_brand:
            case R.id.tv_category_all_brand:
            case R.id.ll_category_all_brand:
                SelectAllBrand();
                break;

            case R.id.iv_invite_back:
                onBackPressed();
                break;

            case R.id.tv_invite_title_right:
                // Reset turns promotion off and persists it immediately, then clears every brand
                // check.
                updataSwitch(false);
                SelectAllBrand();
                break;

            case R.id.btn_category_brand_ok:
                SelectBrand();
                break;
        }
    }

    /**
     * Sets the flag and the switch to the requested state and writes the flag to preferences at
     * once.
     */
    private void updataSwitch(boolean is_promote_one) {
        if (is_promote_one) {
            is_promote = 1;
            mMySwitch.setSwitchOpen();
        } else {
            is_promote = 0;
            mMySwitch.setSwitchClose();
        }
        SharePreferenceUtils.putInt(UiUtils.getContext(), "is_promote", is_promote);
    }

    /**
     * Rebuilds the id list from every brand's isChecked, persists it with the promotion flag, and
     * returns both to the caller. Nothing happens when mData is null.
     */
    private void SelectBrand() {
        mBrandList.clear();
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                Map<String, List<_Brand>> group = mData.get(i);
                Set<Map.Entry<String, List<_Brand>>> set = group.entrySet();
                Iterator<Map.Entry<String, List<_Brand>>> it = set.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, List<_Brand>> entry = it.next();
                    String letter = entry.getKey();
                    List<_Brand> values = entry.getValue();
                    for (int j = 0; j < values.size(); j++) {
                        _Brand brand = values.get(j);
                        if (brand.isChecked) {
                            mBrandList.add(brand.id);
                        } else {
                            if (mBrandList.contains((Integer) brand.id))
                                mBrandList.remove((Integer) brand.id);
                        }
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            if (mBrandList.size() != 0) {
                for (int i = 0; i < mBrandList.size(); i++) {
                    Integer id = mBrandList.get(i);
                    sb.append(id);
                    sb.append(",");
                }
                // For example, ids 3 and 7 build "3,7,"; deleting the last character leaves "3,7".
                sb.delete(sb.length() - 1, sb.length());

                SharePreferenceUtils.putString(UiUtils.getContext(), "brand_filter_list", sb.toString());
            } else {
                // An empty selection is stored as null, which onCreate reads back as no filter.
                SharePreferenceUtils.putString(UiUtils.getContext(), "brand_filter_list", null);
            }
            SharePreferenceUtils.putInt(UiUtils.getContext(), "is_promote", is_promote);

            // The caller receives the checked ids as "brand_id" and the flag as "is_promote".
            Intent data = new Intent();
            data.putIntegerArrayListExtra("brand_id", mBrandList);
            data.putExtra("is_promote", is_promote);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Unchecks every brand and erases the saved list, but only when the list was built. The
     * promotion flag is left as it is.
     */
    private void SelectAllBrand() {
        if (mAdapter != null) {
            mMIvCategoryAllBrand.setVisibility(View.VISIBLE);
            if (mData != null) {
                for (int i = 0; i < mData.size(); i++) {
                    Map<String, List<_Brand>> group = mData.get(i);
                    Set<Map.Entry<String, List<_Brand>>> set = group.entrySet();
                    Iterator<Map.Entry<String, List<_Brand>>> it = set.iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, List<_Brand>> entry = it.next();
                        String letter = entry.getKey();
                        List<_Brand> values = entry.getValue();
                        for (int j = 0; j < values.size(); j++) {
                            _Brand brand = values.get(j);
                            brand.isChecked = false;
                        }
                    }
                }
                mBrandList.clear();
                SharePreferenceUtils.putString(UiUtils.getContext(), "brand_filter_list", null);
                // Redraws the rows so their checkboxes show the cleared state.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Scrolls the list to the group whose key matches the letter chosen on the quick search bar.
     */
    @Override
    public void onLetterChanged(String letter) {
        for (int i = 0; i < mData.size(); i++) {
            Map<String, List<_Brand>> item = mData.get(i);
            Set<Map.Entry<String, List<_Brand>>> set = item.entrySet();
            Iterator<Map.Entry<String, List<_Brand>>> iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<_Brand>> entry = iterator.next();
                String key = entry.getKey();
                // Each group is expanded as it is visited. The break leaves only the entry loop,
                // so the outer loop keeps running, expands every group, and selects the matching
                // one.
                mLvCategoryBrandList.expandGroup(i);
                if (key.equals(letter)) {
                    mLvCategoryBrandList.clearFocus();
                    mLvCategoryBrandList.setSelectedGroup(i);
                    break;
                }
            }
        }
    }


}
