/*
 * Lists a seller's categories as sections. Each section has a title row and a two-column grid of
 * its children, and a tap on a title or a child opens VendorTypeListActivity filtered by brand id
 * or category id. setData rebuilds the flat section list: first an optional brand section marked
 * with id -1 and holding up to 8 brands, then one section for each child of every top-level
 * category. onBindViewHolder sets the title, adds the grid spacing once per recycled list and
 * attaches a new child adapter for that section.
 */
package com.cyteno.yamiapp.product.vendor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.vendor.bean.VendorModel;
import com.cyteno.yamiapp.search.model.NormalCategoryModel;
import com.cyteno.yamiapp.search.model.SearchModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class VendorTypeAdapter extends RecyclerView.Adapter<VendorTypeAdapter.VendorHolder> {
    private Context mContext;
    /**
     * Flat list of sections; each entry's children fill its grid.
     */
    private List<NormalCategoryModel> modelList;
    private List<SearchModel.BrandBean> brandList;
    /**
     * Supplies the seller id that every click passes as "businessId".
     */
    private VendorModel mVendorModel;

    public VendorTypeAdapter(Context c, VendorModel vendorModel) {
        this.mContext = c;
        modelList = new ArrayList<>();
        this.mVendorModel = vendorModel;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public void setData(List<NormalCategoryModel> m, List<SearchModel.BrandBean> list) {
        // Replaces all earlier sections; the lists passed in are not kept.
        modelList.clear();
        if (list != null && list.size() > 0) {
            NormalCategoryModel brandHeader = new NormalCategoryModel();
            brandHeader.setCategory_ename(mContext.getResources().getString(R.string.All_goods));
            brandHeader.setCategory_name(mContext.getResources().getString(R.string.All_goods));
            // -1 marks the brand section: onBindViewHolder shows category_brand as its title, and
            // clicks turn this id into brandId 0.
            brandHeader.setCategory_id(-1);
            brandHeader.setBrand(true);
            List<NormalCategoryModel> brandChildren = new ArrayList<>();
            for (SearchModel.BrandBean brandBean : list) {
                NormalCategoryModel brandItem = new NormalCategoryModel();
                // The string brand id is converted to int and stored as the category id; isBrand
                // makes clicks send it as brandId instead of categoryId.
                brandItem.setCategory_id(Converter.stringToInt(brandBean.getBrand_id()));
                brandItem.setCategory_name(brandBean.getBrand_name());
                brandItem.setCategory_ename(brandBean.getBrand_ename());
                brandItem.setBrand(true);
                brandChildren.add(brandItem);
                // at most 8 brands are shown
                if (brandChildren.size() == 8) {
                    break;
                }
            }
            brandHeader.setChildren(brandChildren);
            modelList.add(brandHeader);
        }
        if (m != null) {
            // Top-level categories are not shown themselves; each of their children becomes a
            // section, and the child's own children fill that section's grid.
            for (NormalCategoryModel model : m) {
                List<NormalCategoryModel> children = model.getChildren();
                modelList.addAll(children);
            }
        }
        // A full refresh, since the whole list was rebuilt.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VendorHolder holder, int position) {
        final NormalCategoryModel category = modelList.get(position);
        if (category.getCategory_id() == -1) {
            holder.tvTitleName.setText(mContext.getResources().getString(R.string.category_brand));
        } else {
            holder.tvTitleName.setText(category.getCatName());
        }
        // A new two-span grid manager is set on each bind, so the child list always lays out in
        // two columns.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setAutoMeasureEnabled(true);
        holder.rlChildList.setLayoutManager(manager);
        holder.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("categoryName", category.getCatName());
                // Cast to long, so the extra is stored as a long.
                intent.putExtra("businessId", (long) mVendorModel.getSeller_id());

                if (category.isBrand()) {
                    // For the brand section header, -1 becomes 0, so both brandId and categoryId
                    // are sent as 0; a brand section itself would send its id as brandId.
                    intent.putExtra("brandId", category.getCategory_id() == -1 ? 0 : category.getCategory_id());
                    intent.putExtra("categoryId", 0);
                } else {
                    intent.putExtra("brandId", 0);
                    intent.putExtra("categoryId", category.getCategory_id());
                }
                intent.putExtra("caller", 1);
                intent.setClass(mContext, VendorTypeListActivity.class);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The spacing decoration is added only when the recycled child list has none, so rebinding
        // a holder does not stack spacing.
        if (holder.rlChildList.getItemDecorationCount() > 0) {
            ItemDecoration mItemDecoration = (ItemDecoration) holder.rlChildList.getItemDecorationAt(0);
            if (mItemDecoration == null) {
                holder.rlChildList.addItemDecoration(new ItemDecoration());
            }
        } else {
            holder.rlChildList.addItemDecoration(new ItemDecoration());
        }

        // A new child adapter is built on every bind over this section's children; each child's
        // click uses the same brand-or-category rule as the title.
        CommonAdapter<NormalCategoryModel> adapter = new CommonAdapter<NormalCategoryModel>(mContext, R.layout.vendor_type_children_item, category.getChildren()) {
            @Override
            protected void convert(ViewHolder viewHolder, final NormalCategoryModel item, int position) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Intent intent = new Intent();

                        if (item.isBrand()) {
                            // Brand children carry their real brand id; -1 only appears on the
                            // header, so this maps it to 0 as the title does.
                            intent.putExtra("brandId", item.getCategory_id() == -1 ? 0 : item.getCategory_id());
                            intent.putExtra("categoryId", 0);
                        } else {
                            intent.putExtra("brandId", 0);
                            intent.putExtra("categoryId", item.getCategory_id());
                        }
                        intent.putExtra("categoryName", item.getCatName());
                        intent.putExtra("businessId", (long) mVendorModel.getSeller_id());
                        intent.putExtra("caller", 1);
                        intent.setClass(mContext, VendorTypeListActivity.class);
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                viewHolder.<BaseTextView>getView(R.id.tv_name).setText(item.getCatName());
            }
        };
        holder.rlChildList.setAdapter(adapter);
    }

    @Override
    public VendorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_type_item, parent, false);
        return new VendorHolder(view);
    }

    class VendorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_title)
        AutoLinearLayout llTitle;
        @BindView(R.id.tv_title_name)
        BaseTextView tvTitleName;
        @BindView(R.id.rl_child_list)
        RecyclerView rlChildList;

        public VendorHolder(View itemView) {
            super(itemView);
            // Scales the item view for the screen before the fields are bound.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Gives each grid cell an 8dp bottom gap; odd positions, the right column of the two-span
     * grid, also get an 8dp left gap. For example, position 3 gets left 8dp and position 2 gets
     * left 0.
     */
    class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = UiUtils.dp2px(8);
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            } else {
                outRect.left = UiUtils.dp2px(8);
            }
        }
    }
}
