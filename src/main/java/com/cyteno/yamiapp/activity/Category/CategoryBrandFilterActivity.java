/*
 * Lets the user pick brands for a category's goods list and turn on a promotion switch, then
 * returns both choices as an activity result. onCreate builds the screen and loads the brand
 * groups, taking them from JSON cached in shared preferences when it belongs to the same cat_id,
 * or else from the network through initBrand. Both paths end in parseData, which drops brands with
 * no name, re-checks the brands saved under "brand_filter_list" and fills the letter index bar.
 * Taps toggle a brand's isChecked flag in place. SelectBrand turns the checked flags into the
 * result and the saved list, and SelectAllBrand clears them.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.adapter.C1_1_CategoryFilterBrandAdapter;
import com.cyteno.yamiapp.model.C1_CategoryFilterGoodsModel;
import com.cyteno.yamiapp.protocol.CategoryOPGetBrandIndexData;
import com.cyteno.yamiapp.protocol._Brand;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.ui.widget.MySwitch;
import com.cyteno.yamiapp.ui.widget.QuickSearchBar;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.yamiapp.utils.ToastUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CategoryBrandFilterActivity extends AFActivity implements View.OnClickListener, QuickSearchBar.LetterChangedListener {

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
    @BindView(R.id.quicksearchbar)
    QuickSearchBar mQuickSearchBar;
    /**
     * Brands whose first resource string is empty; parseData fills this list and then strips these
     * brands from each group's list.
     */
    private List<_Brand> mDeleteData = new ArrayList<>();
    C1_CategoryFilterGoodsModel mFilterModel;
    private C1_1_CategoryFilterBrandAdapter mAdapter;
    /**
     * Each element is one group of the expandable list, a map from an index letter to that
     * letter's brands; the adapter and every handler read this same instance.
     */
    private ArrayList<Map<String, List<_Brand>>> mData;
    private View mHeaderView;
    private MySwitch mMySwitch;
    /**
     * Held as 0 or 1 and written to the "is_promote" preference every time it changes, so the
     * switch state outlives the activity.
     */
    private int is_promote;
    private LinearLayout mLlCategoryShowDiscount;
    private TextView mTvCategoryAllBrand;
    /**
     * Check mark beside "all brands": it is shown while no single brand is selected and hidden
     * once a brand is tapped.
     */
    private ImageView mMIvCategoryAllBrand;
    private LinearLayout mLlCategoryAllBrand;
    private List<_Brand> mMList;
    private long cat_id = 0;
    /**
     * Ids of the checked brands, rebuilt from mData each time SelectBrand runs.
     */
    private ArrayList<Integer> mBrandList = new ArrayList<>();
    private ArrayList<String> mLetterList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // A fragment on the back stack is closed first, and the activity closes only when none is
        // left.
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
        mQuickSearchBar.setVisibility(View.GONE);

        cat_id = getIntent().getLongExtra("cat_id", 0);

        // The header is inflated separately from the activity layout, so ButterKnife does not bind
        // its views and they are looked up by hand here.
        mHeaderView = getLayoutInflater().inflate(R.layout.layout_category_filter_head, null);
        mMySwitch = (MySwitch) mHeaderView.findViewById(R.id.my_switch);
        mLlCategoryShowDiscount = (LinearLayout) mHeaderView.findViewById(R.id.ll_category_show_discount);
        mTvCategoryAllBrand = (TextView) mHeaderView.findViewById(R.id.tv_category_all_brand);
        mMIvCategoryAllBrand = (ImageView) mHeaderView.findViewById(R.id.iv_category_all_brand);
        mLlCategoryAllBrand = (LinearLayout) mHeaderView.findViewById(R.id.ll_category_all_brand);

        // 全部品牌被点击
        mMIvCategoryAllBrand.setOnClickListener(this);
        mTvCategoryAllBrand.setOnClickListener(this);
        mLlCategoryAllBrand.setOnClickListener(this);

        // The saved promotion flag is restored before the listener is attached, and updataSwitch
        // writes the same value back.
        is_promote = SharePreferenceUtils.getInt(UiUtils.getContext(), "is_promote", 0);
        if (is_promote == 0){
            updataSwitch(false);
        }else {
            updataSwitch(true);
        }
        mMySwitch.setOnCheckedChangeListener(new MySwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MySwitch mySwitch, boolean isChecked) {
                if (isChecked){
                    is_promote = 1;
                }else {
                    is_promote = 0;
                }
                SharePreferenceUtils.putInt(UiUtils.getContext(), "is_promote", is_promote);
            }
        });
        // A saved, non-empty brand list means some brands are already chosen, so the "all brands"
        // check mark is hidden.
        String brand_filter_list = SharePreferenceUtils.getString(UiUtils.getContext(), "brand_filter_list", null);
        if (!StringUtils.isEmpty(brand_filter_list)) {
            mMIvCategoryAllBrand.setVisibility(View.GONE);
        }else{
            mMIvCategoryAllBrand.setVisibility(View.VISIBLE);
            mBrandList.clear();
        }

        mFilterModel = new C1_CategoryFilterGoodsModel(this);
        // mData is still null here; the adapter receives real data later through setData, in
        // parseData or initBrand.
        mAdapter = new C1_1_CategoryFilterBrandAdapter(this, mData, mLvCategoryBrandList);
        // The header is added before setAdapter because older Android versions reject
        // addHeaderView once an adapter is set.
        mLvCategoryBrandList.addHeaderView(mHeaderView);
        mLvCategoryBrandList.setAdapter(mAdapter);
        // Cached brand JSON from an earlier fetch is reused, so the network is hit only when no
        // cache exists. The cache is tagged with its cat_id, so another category fetches its own
        // brands.
        String filter_json_brand = SharePreferenceUtils.getString(UiUtils.getContext(), "filter_json_brand", null);
        String filter_json_brand_cat = SharePreferenceUtils.getString(UiUtils.getContext(), "filter_json_brand_cat_id", null);
        // For example, cat_id 5 matches only a cached tag of "5"; if the cache was stored while
        // browsing category 7, the brands are fetched again.
        if (filter_json_brand != null && String.valueOf(cat_id).equals(filter_json_brand_cat)) {
            Gson gson = new Gson();
            mData = gson.fromJson(filter_json_brand, new TypeToken<ArrayList<Map<String, List<_Brand>>>>() {
            }.getType());
            parseData(mData);
        } else {
            initBrand();
        }

        mLvCategoryBrandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(final ExpandableListView parent, final View view, final int groupPosition, int childPosition, long id) {
                // The tap changes the brand object and its checkbox directly instead of refreshing
                // the adapter; returning true marks the click as handled.
                mMIvCategoryAllBrand.setVisibility(View.INVISIBLE);
                _Brand child = (_Brand) mAdapter.getChild(groupPosition, childPosition);
                if (child.isChecked) {
                    child.isChecked = false;
                } else {
                    child.isChecked = true;
                }
                CheckBox cbCheck = (CheckBox) view.findViewById(R.id.chbChild);
                cbCheck.setChecked(child.isChecked);
                return true;
            }
        });
    }

    private void initBrand() {
        // The spinner is shown inside fl_filter_loading until either callback hides it. cat_id is
        // narrowed to int for the request.
        showLoading(R.id.fl_filter_loading);
        mFilterModel.fetchCategoryBrands((int) cat_id, new _BusinessCallback<CategoryOPGetBrandIndexData>() {
            @Override
            public void onSuccess(CategoryOPGetBrandIndexData data) {
                hideLoading();
                mData = data.getInnerDataList();
                Gson gson = new Gson();
                // The fetched groups are stored as JSON along with the cat_id they belong to,
                // which is the pair onCreate checks before reusing the cache.
                String jsonBrand = gson.toJson(mData);
                SharePreferenceUtils.putString(UiUtils.getContext(), "filter_json_brand", jsonBrand);
                SharePreferenceUtils.putString(UiUtils.getContext(), "filter_json_brand_cat_id", String.valueOf(cat_id));
                mAdapter.setData(mData);
                mAdapter.notifyDataSetChanged();
                parseData(mData);
            }

            @Override
            public void onFailure(CategoryOPGetBrandIndexData data, Error error) {
                hideLoading();
                // On failure mData stays null, so the list stays empty and the letter bar stays
                // hidden.
                ToastUtils.showToast(CategoryBrandFilterActivity.this, (getString(R.string.unknown_error)));
            }
        });
    }

    /**
     * Walks the mData field, not the argument passed in, and changes the brand objects in place
     * before giving them to the adapter.
     */
    private void parseData(ArrayList<Map<String, List<_Brand>>> data) {

        for (int i = 0; i < mData.size(); i++) {
            Map<String, List<_Brand>> map = mData.get(i);
            Set<Map.Entry<String, List<_Brand>>> entries = map.entrySet();
            Iterator<Map.Entry<String, List<_Brand>>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<_Brand>> entry = iterator.next();
                String key = entry.getKey();
                List<_Brand> value = entry.getValue();
                for (int i1 = 0; i1 < value.size(); i1++) {
                    _Brand brand = value.get(i1);
                    // Empty-named brands are only recorded during the index loop; removing them
                    // inside it would shift the later brands and skip one.
                    String brand_name = brand.getResString(0);
                    if (StringUtils.isEmpty(brand_name)) {
                        mDeleteData.add(brand);
                    }
                    // The saved value is a comma-joined list of ids such as "12,34", which splits
                    // into 12 and 34, so only brands with those ids become checked. When nothing
                    // is saved, every brand is unchecked.
                    String brand_filter_list = SharePreferenceUtils.getString(UiUtils.getContext(), "brand_filter_list", null);
                    if (!StringUtils.isEmpty(brand_filter_list)) {
                        String[] split = brand_filter_list.split(",");
                        for (int i2 = 0; i2 < split.length; i2++) {
                            String s = split[i2];
                            int brand_id = Integer.parseInt(s);
                            if (brand.id == brand_id) {
                                brand.isChecked = true;
                            }
                        }
                    } else {
                        brand.isChecked = false;
                    }
                }
                if (mDeleteData != null) {
                    // removeAll runs after the whole list has been walked, so the loop above never
                    // sees the list change size while it iterates.
                    value.removeAll(mDeleteData);
                }
            }
        }
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
        // Only expanded when mData has groups.
        if (mData.size() > 0) {
            mLvCategoryBrandList.expandGroup(0);//展开索引为0的组
        }

        // Every map key is appended in mData order; this list is what the quick search bar shows
        // as its letters.
        for (int i = 0; i < mData.size(); i++) {
            Map<String, List<_Brand>> map = mData.get(i);
            Set<Map.Entry<String, List<_Brand>>> entries = map.entrySet();
            Iterator<Map.Entry<String, List<_Brand>>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<_Brand>> entry = iterator.next();
                String key = entry.getKey();
                mLetterList.add(key);
            }
        }
        mQuickSearchBar.setLetter(mLetterList);
        // The bar was hidden in onCreate and becomes visible only here, so onLetterChanged fires
        // only after mData has been filled.
        if (mLetterList != null){
            mQuickSearchBar.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_invite_back, R.id.tv_invite_title_right, R.id.btn_category_brand_ok})
    @Override
    public void onClick(View v) {
        // Handles the three ids wired by the ViewBinder and the three header views given this
        // listener in onCreate. Reset turns the promotion switch off and clears the brand
        // selection; it does not close the screen.
        if (v != null) {
            switch (v.getId()) {
                case R.id.iv_invite_back:
                    onBackPressed();
                    break;
                case R.id.btn_category_brand_ok:
                    SelectBrand();
                    break;
                case R.id.tv_invite_title_right:
                    updataSwitch(false);
                    SelectAllBrand();
                    break;
                case R.id.ll_category_all_brand:
                case R.id.tv_category_all_brand:
                case R.id.iv_category_all_brand:
                    SelectAllBrand();
                    break;
            }
        }
    }

    /**
     * Keeps the field, the widget and the "is_promote" preference in step.
     */
    private void updataSwitch(boolean isPromote) {
        if (isPromote){
            is_promote = 1;
            mMySwitch.setSwitchOpen();
        }else{
            is_promote = 0;
            mMySwitch.setSwitchClose();
        }
        SharePreferenceUtils.putInt(UiUtils.getContext(), "is_promote", is_promote);
    }

    /**
     * When mData is null nothing happens and the screen stays open. Otherwise the checked ids are
     * gathered from every group.
     */
    private void SelectBrand() {
        mBrandList.clear();
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                Map<String, List<_Brand>> group = mData.get(i);
                Set<Map.Entry<String, List<_Brand>>> groupEntries = group.entrySet();
                Iterator<Map.Entry<String, List<_Brand>>> iterator1 = groupEntries.iterator();
                while (iterator1.hasNext()) {
                    Map.Entry<String, List<_Brand>> haveEntry = iterator1.next();
                    String key = haveEntry.getKey();
                    List<_Brand> value = haveEntry.getValue();
                    for (int ic = 0; ic < value.size(); ic++) {
                        _Brand brand = value.get(ic);
                        if (brand.isChecked) {
                            mBrandList.add(brand.id);
                        } else {
                            if (mBrandList.contains(brand.id)) {
                                mBrandList.remove(brand.id);
                            }
                        }
                    }
                }
            }

            // Ids are joined with a trailing comma that is then cut off: [12, 34] becomes "12,34,"
            // and then "12,34", the form parseData splits.
            StringBuilder sb = new StringBuilder();
            if (mBrandList.size() != 0) {
                for (int m = 0; m < mBrandList.size(); m++) {
                    Integer id = mBrandList.get(m);
                    sb.append(id).append(",");
                }
                sb.delete(sb.length() - 1, sb.length());
                SharePreferenceUtils.putString(UiUtils.getContext(), "brand_filter_list", sb.toString());
            } else {
                // An empty selection is stored as null, which onCreate and parseData read as "all
                // brands".
                SharePreferenceUtils.putString(UiUtils.getContext(), "brand_filter_list", null);
            }
            SharePreferenceUtils.putInt(UiUtils.getContext(), "is_promote", is_promote);
            Intent intent = new Intent();
            // The caller receives the checked ids under "brand_id" and the 0 or 1 flag under
            // "is_promote".
            intent.putIntegerArrayListExtra("brand_id", mBrandList);
            intent.putExtra("is_promote", is_promote);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Unchecks every brand, empties mBrandList and the saved filter, then redraws. The promotion
     * flag is left as it is; only the reset path also turns it off.
     */
    private void SelectAllBrand() {
        if (mAdapter != null) {
            mMIvCategoryAllBrand.setVisibility(View.VISIBLE);
            if (mData != null) {
                for (int i = 0; i < mData.size(); i++) {
                    Map<String, List<_Brand>> group = mData.get(i);
                    Set<Map.Entry<String, List<_Brand>>> groupEntries = group.entrySet();
                    Iterator<Map.Entry<String, List<_Brand>>> iterator1 = groupEntries.iterator();
                    while (iterator1.hasNext()) {
                        Map.Entry<String, List<_Brand>> haveEntry = iterator1.next();
                        String key = haveEntry.getKey();
                        List<_Brand> value = haveEntry.getValue();
                        for (int ic = 0; ic < value.size(); ic++) {
                            _Brand brand = value.get(ic);
                            brand.isChecked = false;
                        }
                    }
                }
                mBrandList.clear();
                SharePreferenceUtils.putString(UiUtils.getContext(), "brand_filter_list", null);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each group whose map has an entry is expanded as the loop passes it, and the group whose key
     * equals the letter is scrolled to the top. The break leaves only the inner loop, so groups
     * after the match are still expanded.
     */
    @Override
    public void onLetterChanged(String letter) {
        for (int i = 0; i < mData.size(); i++) {
            Map<String, List<_Brand>> map = mData.get(i);
            Set<Map.Entry<String, List<_Brand>>> entries = map.entrySet();
            Iterator<Map.Entry<String, List<_Brand>>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<_Brand>> entry = iterator.next();
                String key = entry.getKey();
                mLvCategoryBrandList.expandGroup(i);
                if (key.equals(letter)){
                    mLvCategoryBrandList.clearFocus();
                    mLvCategoryBrandList.setSelectedGroup(i);
                    break;
                }
            }
        }
    }
}
