/*
 * Shows the top-level categories as a vertical list whose rows get an icon, a label and a text
 * colour chosen by the item's id and checked flag. setData stores the list, marks the first item
 * checked and works out one fixed row height that onBindViewHolder applies to every row, so the
 * rows share the space evenly. A tap makes that row's id the checked one, posts a selection event
 * carrying the id on Y.Bus and refreshes every row so icons and colours follow the new selection.
 */
package com.cyteno.yamiapp.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.category.model.CategoryListModel.CategoryModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CategoryLeftPaneAdapter extends RecyclerView.Adapter<CategoryLeftPaneAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so checked flags set here change the caller's model objects too.
     */
    private List<CategoryModel> mData;
    /**
     * Shared by all rows; built only in setData and reused by every bind.
     */
    private AbsListView.LayoutParams layoutParams;

    public CategoryLeftPaneAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    public List<CategoryModel> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<CategoryModel> data) {
        mData = data;
        // With a null or empty list nothing is checked and no row height is computed, but the
        // refresh still runs, so rows from an earlier list go.
        if (mData != null && mData.size() != 0) {
            // Only the first item is marked; checked flags already set on other items are left as
            // they are.
            mData.get(0).setChecked(true);
            // split the remaining screen height evenly among the items
            int height = UiUtils.getScreenHeight() - UiUtils.dp2px(50) - UiUtils.dp2px(45) - UiUtils.dp2px(25);
            int size = data.size();
            // The division rounds down, so up to size - 1 pixels of the space stay unused; the
            // last argument is the view type these params carry.
            layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height / size, 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CategoryModel item = mData.get(position);
        String catName = item.getParentName();
        int catId = item.getCat_id();
        // Ids other than 1, 2, 7, 10 and 11 fall to the default branch and keep the grocery normal
        // icon and the parent name as label, whatever the checked flag.
        int imgId = R.mipmap.category_grocery_normal;
        mContext.getResources().getString(R.string.category_grocery);
        String cartName = catName;
        switch (catId) {
            case 1:
                imgId = item.isChecked() ? R.mipmap.category_grocery_select : R.mipmap.category_grocery_normal;
                cartName = mContext.getResources().getString(R.string.category_grocery);
                break;
            case 2:
                imgId = item.isChecked() ? R.mipmap.category_beauty_select : R.mipmap.category_beauty_normal;
                cartName = mContext.getResources().getString(R.string.category_beauty);
                break;
            case 7:
                imgId = item.isChecked() ? R.mipmap.category_health_select : R.mipmap.category_health_normal;
                cartName = mContext.getResources().getString(R.string.category_health);
                break;
            case 10:
                imgId = item.isChecked() ? R.mipmap.category_lifestyle_select : R.mipmap.category_lifestyle_normal;
                cartName = mContext.getResources().getString(R.string.category_lifestyle);
                break;
            case 11:
                imgId = item.isChecked() ? R.mipmap.category_book_select : R.mipmap.category_book_normal;
                cartName = mContext.getResources().getString(R.string.category_books);
                break;
            default:
                break;
        }
        holder.mTvCategoryLeft.setText(cartName);
        holder.mIvCategoryLeftIcon.setMyScaleType(3);
        FrescoUtils.showLocalImage(holder.mIvCategoryLeftIcon, imgId);
        if (item.isChecked()) {
            holder.mTvCategoryLeft.setTextColor(UiUtils.getColor(R.color.common_main_red));
        } else {
            holder.mTvCategoryLeft.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        }
        // Every row gets the same params object, so the height from setData holds for each row.
        holder.mLlCategoryLeftItem.setLayoutParams(layoutParams);
        holder.mLlCategoryLeftItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                item.setChecked(true);
                CategoryInfoUpdateEvent categoryInfoUpdateEvent = new CategoryInfoUpdateEvent(
                        "event_category_left_select");
                categoryInfoUpdateEvent.setCatId(catId);
                Y.Bus.emit(categoryInfoUpdateEvent);
                // Every item whose id equals the tapped id ends up checked and all others
                // unchecked, so items sharing an id are selected together.
                for (CategoryModel categoryModel : mData) {
                    int id = categoryModel.getCat_id();
                    if (catId != id) {
                        categoryModel.setChecked(false);
                    } else {
                        categoryModel.setChecked(true);
                    }
                }
                // A full refresh is needed because the row checked before must switch back to its
                // normal icon and grey text.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here because the RecyclerView adds the row itself; the parent is passed so
        // the root's layout attributes resolve.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_catrgory_left_item, parent,
                false);
        return new MyViewHolder(rootView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_category_left_icon)
        DreamImageView mIvCategoryLeftIcon;

        @BindView(R.id.tv_category_left)
        BaseTextView mTvCategoryLeft;

        @BindView(R.id.ll_category_left_item)
        AutoLinearLayout mLlCategoryLeftItem;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the layout library's size adjustment on the row before its views are bound into
            // the fields.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
