/*
 * Lists subcategories, where entries flagged as parents act as bold section headers and the others
 * as plain items. setData replaces the list and refreshes. Each bind sets the label's weight, the
 * divider and the colour from the item's flags, and a tap marks the row checked and opens the
 * search screen through ARouter with the category's name and id.
 */
package com.cyteno.yamiapp.category;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.category.model.CommonCategoryModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CategoryRightPaneAdapter extends RecyclerView.Adapter<CategoryRightPaneAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference; taps change checked flags on the caller's model objects.
     */
    private List<CommonCategoryModel> mData;

    public CategoryRightPaneAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<CommonCategoryModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        final CommonCategoryModel item = mData.get(i);
        String catName = item.getCatName();
        int catId = item.getCat_id();
        holder.mTvCategoryRightName.setText(catName);
        if (item.isParents()) {
            holder.mTvCategoryRightName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The first row never shows the divider; every later header does, and plain items
            // never do.
            if (i == 0) {
                holder.mViewRightLine.setVisibility(View.GONE);
            } else {
                holder.mViewRightLine.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvCategoryRightName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.mViewRightLine.setVisibility(View.GONE);
        }
        if (item.isChecked()) {
            holder.mTvCategoryRightName.setTextColor(UiUtils.getColor(R.color.common_main_red));
        } else {
            holder.mTvCategoryRightName.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        }

        // The listener captures this row's item, name and id, so it is replaced on each bind to
        // follow the row's current data.
        holder.mLlRightPane.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                item.setChecked(true);
                // Unlike the left pane, other items sharing the tapped id are not set here; they
                // keep whatever flag they had, and only the tapped item is surely checked.
                for (CommonCategoryModel categoryModel : mData) {
                    int id = categoryModel.getCat_id();
                    if (catId != id) {
                        categoryModel.setChecked(false);
                    }
                }
                // The refresh runs before navigation so the old selection loses its red text.
                notifyDataSetChanged();
                // Sends the category name and id to the search screen, with caller fixed at 0.
                ARouter.getInstance().build("/cn/search.php")
                        .withString("categoryName", catName)
                        .withInt("categoryId", catId)
                        .withInt("caller", 0)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; the RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_catrgory_right_pane, parent, false);
        return new MyViewHolder(rootView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category_right_name)
        BaseTextView mTvCategoryRightName;
        @BindView(R.id.view_right_line)
        View mViewRightLine;
        @BindView(R.id.ll_category_right_pane)
        AutoLinearLayout mLlRightPane;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
