/*
 * Shows a two-pane category picker in a popup below an anchor view. The left list holds the
 * top-level categories, and the right list holds a made-up "all" entry plus every descendant of
 * the highlighted left category, flattened depth-first. setData must be called to fill and show
 * it: it stamps parent ids and checked flags onto the tree, finds the top-level ancestor of the
 * selected id, sizes the popup and builds both adapters. Picking a right-hand item or the "all
 * categories" row dismisses the popup and reports a CommonCategoryModel to the listener set
 * through setSelectItemListner, with id 0 meaning all categories.
 */
package com.cyteno.yamiapp.search;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.category.model.CommonCategoryModel;
import com.cyteno.yamiapp.search.model.NormalCategoryModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SearchCategorySelectPop extends BasePopupWindow {

    private LinearLayout llAllCategory;
    private BaseTextView tvAllCategory;
    private IconFontTextView iconAllCategory;
    private Context mContext;
    private RecyclerView leftList;
    private RecyclerView rightList;
    private CommonAdapter<NormalCategoryModel> leftCatgoryAdapter;
    private CommonAdapter<NormalCategoryModel> rightCatgoryAdapter;
    /**
     * Id of the top-level category highlighted in the left list; getRight fills the right list
     * with its subtree, and the right adapter bolds items whose parent id equals it.
     */
    private int leftCategoryId;
    /**
     * Popup height in pixels, recomputed by each setData call from the largest child count and
     * then capped by the space below the anchor.
     */
    private int maxHeight = 0;
    private NormalCategoryModel selectCategoryModel;
    /**
     * The category tree passed to setData; resetCategory writes parent ids and checked flags into
     * these same objects.
     */
    private List<NormalCategoryModel> mSearchCategory;
    private int selectCategoryId;//选中分类的id

    public SearchCategorySelectPop(Context context) {
        super(context);
        this.mContext = context;
        leftList = findViewById(R.id.recycle_left);
        rightList = findViewById(R.id.recycle_right);
        llAllCategory = findViewById(R.id.ll_all_category);
        tvAllCategory = findViewById(R.id.tv_all_category);
        iconAllCategory = findViewById(R.id.icon_all_category);
        leftList.setLayoutManager(new LinearLayoutManager(mContext));
        rightList.setLayoutManager(new LinearLayoutManager(mContext));
        // Created once and only cleared and refilled afterwards, because the right adapter holds
        // this same list instance and sees its changes after notifyDataSetChanged.
        rightData = new ArrayList<>();
        llAllCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llAllCategory.setBackground(mContext.getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                tvAllCategory.setTextColor(mContext.getResources().getColor(R.color.common_main_red));
                iconAllCategory.setVisibility(View.VISIBLE);
                // When "all categories" is already the selection, the row just closes the popup
                // and sends no callback.
                if (selectCategoryId == 0) {
                    dismiss();
                } else {
                    // Without a listener the row is restyled but the popup stays open and nothing
                    // is reported.
                    if (onSelectItemClickListner != null) {
                        CommonCategoryModel commonCategoryModel = new CommonCategoryModel();
                        commonCategoryModel.setCat_id(0);
                        commonCategoryModel.setCatName(mContext.getResources().getString(R.string.all_category));
                        dismiss();
                        onSelectItemClickListner.onSelectclick(0, commonCategoryModel);
                    }
                }
            }
        });
    }

    /**
     * Rows of the right list, rebuilt by getRight whenever the highlighted left category changes.
     */
    private List<NormalCategoryModel> rightData;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_search_category);
    }

    /**
     * The adapters and click handlers are rebuilt on every call, so each call replaces the
     * previous data and selection completely; selcategoryId 0 means all categories.
     */
    public void setData(List<NormalCategoryModel> data,int selcategoryId, View anchorView) {

        this.mSearchCategory = data;
        this.selectCategoryId = selcategoryId;
        maxHeight = 0;
        if (mSearchCategory != null && mSearchCategory.size() > 0){
            for (NormalCategoryModel normalCategoryModel : mSearchCategory){
                // For example, with top-level child counts 3 and 5, the loop keeps 5 × dp2px(42) +
                // dp2px(57).
                int height = normalCategoryModel.getChildrenCount() * UiUtils.dp2px(42);
                // The comparison and the stored value both include the 57dp.
                // maxHeight is reset at the start of each call.
                if (maxHeight < height + UiUtils.dp2px(57)){
                    maxHeight = height + UiUtils.dp2px(57);
                }
            }
        }

        // With no selection, the first top-level category is highlighted; otherwise getNode below
        // picks the ancestor of the selected id.
        if (selectCategoryId == 0 && mSearchCategory != null && mSearchCategory.size() > 0){
            leftCategoryId = mSearchCategory.get(0).getCategory_id();
        }

        // Must run before getNode, which climbs the tree through the parent ids stamped here;
        // top-level items get parent id 0.
        resetCategory(mSearchCategory , 0);

        getNode(mSearchCategory,selcategoryId);

        //锚点View在屏幕上的位置，用于限制弹窗高度
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // The height is capped to the screen height, less dp2px(160), less the anchor's top y; a
        // taller computed height is cut to this value.
        int maxHeightTep = UiUtils.getScreenHeight() - UiUtils.dp2px(160) - location[1];
        maxHeight = maxHeight > maxHeightTep ? maxHeightTep : maxHeight;
        setHeight(maxHeight);

        rightData.clear();
        rightData.addAll(getRight());
        // Styles the "all categories" row as selected (red outline, red text, tick shown) only
        // when no category is selected.
        if (selcategoryId == 0){
            llAllCategory.setBackground(mContext.getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
            tvAllCategory.setTextColor(mContext.getResources().getColor(R.color.common_main_red));
            iconAllCategory.setVisibility(View.VISIBLE);
        } else {
            llAllCategory.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dark_grey_bg_radius_16));
            tvAllCategory.setTextColor(mContext.getResources().getColor(R.color.common_main_info_dark_grey));
            iconAllCategory.setVisibility(View.GONE);
        }

        leftCatgoryAdapter = new CommonAdapter<NormalCategoryModel>(mContext, R.layout.item_category_left, mSearchCategory) {
            @Override
            protected void convert(ViewHolder viewHolder, NormalCategoryModel item, int position) {
                viewHolder.setText(R.id.tv_title, item.getCatName());
                // The highlighted left row gets a white background and the others grey.
                if (item.getCategory_id() == leftCategoryId) {
                    viewHolder.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
                } else {
                    viewHolder.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(R.color.gray_f5));
                }
            }
        };

         leftCatgoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                 NormalCategoryModel item = mSearchCategory.get(position);
                 // Clicking a top-level category without children leaves leftCategoryId unchanged,
                 // so the right list is rebuilt with the same content.
                 if (item != null && item.getChildren() != null && item.getChildren().size() > 0){
                     leftCategoryId = item.getCategory_id();
                 }
                 rightData.clear();
                 rightData.addAll(getRight());
                 leftCatgoryAdapter.notifyDataSetChanged();
                 rightCatgoryAdapter.notifyDataSetChanged();
             }

             @Override
             public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                 return false;
             }
         });

         rightCatgoryAdapter = new CommonAdapter<NormalCategoryModel>(mContext, R.layout.layout_select_item_list, rightData) {
            @Override
            protected void convert(ViewHolder viewHolder, NormalCategoryModel item, int position) {
                viewHolder.setText(R.id.tv_list_name, item.getCatName());
                viewHolder.itemView.setPadding(UiUtils.dp2px(16), UiUtils.dp2px(15), UiUtils.dp2px(16), UiUtils.dp2px(15));
                // Direct children and the "all" entry, whose parent id is set to the left
                // category's id, are bold; deeper descendants are plain and lighter grey; any
                // checked row is red with the tick shown.
                if (item.getParent_id() == leftCategoryId) {
                    ((BaseTextView)viewHolder.getView(R.id.tv_list_name)).setTypeface(Typeface.DEFAULT_BOLD);
                    viewHolder.setTextColor(R.id.tv_list_name, item.isChecked() ? UiUtils.getColor(R.color.common_main_red)
                            : UiUtils.getColor(R.color.common_main_info_dark_grey));
                } else {
                    ((BaseTextView)viewHolder.getView(R.id.tv_list_name)).setTypeface(Typeface.DEFAULT);
                    viewHolder.setTextColor(R.id.tv_list_name, item.isChecked() ? UiUtils.getColor(R.color.common_main_red)
                            : UiUtils.getColor(R.color.light_light_gray_6));
                }
                viewHolder.setVisible(R.id.tv_select_icon, item.isChecked());
            }
        };

        rightCatgoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                llAllCategory.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dark_grey_bg_radius_16));
                tvAllCategory.setTextColor(mContext.getResources().getColor(R.color.common_main_info_dark_grey));
                iconAllCategory.setVisibility(View.GONE);
                if (onSelectItemClickListner != null) {
                    CommonCategoryModel item = new CommonCategoryModel();
                    // Copies id, name and checked state into a new CommonCategoryModel, so the
                    // listener never receives the tree node itself.
                    item.setCat_id(rightData.get(position).getCategory_id());
                    item.setCatName(rightData.get(position).getCatName());
                    item.set_checked(rightData.get(position).isChecked());
                    // The popup is dismissed before the listener runs, and only when a listener is
                    // set.
                    dismiss();
                    onSelectItemClickListner.onSelectclick(position, item);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        leftList.setAdapter(leftCatgoryAdapter);
        rightList.setAdapter(rightCatgoryAdapter);

        // The popup is shown first, and the gravity and background alignment are applied after the
        // show call.
        showPopupWindow(anchorView);

        setPopupGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.TOP);
    }

    /**
     * 从左侧获取子集
     */
    private void getChild(NormalCategoryModel category, List<NormalCategoryModel> children){
        // Appends in depth-first pre-order: each child is added, then its whole subtree, before
        // its next sibling.
        if (category != null && category.getChildren() != null && category.getChildren().size() > 0){
            for (NormalCategoryModel categoryChild : category.getChildren()){
                children.add(categoryChild);
                getChild(categoryChild, children);
            }
        }
    }


    /**
     * Walks the whole tree, setting each node's parent id and marking only nodes whose id equals
     * selectCategoryId as checked; with duplicate ids all of them are checked and the last one
     * visited is kept in selectCategoryModel.
     */
    private void resetCategory(List<NormalCategoryModel> categories, int parentId){
        if (categories != null && categories.size() > 0){
            for (NormalCategoryModel categoryModel : categories){
                categoryModel.setParent_id(parentId);
                categoryModel.setChecked(selectCategoryId == categoryModel.getCategory_id());
                if (selectCategoryId == categoryModel.getCategory_id()){
                    selectCategoryModel = categoryModel;
                }
                if (categoryModel.getChildren() != null && categoryModel.getChildren().size() > 0){
                    resetCategory(categoryModel.getChildren(), categoryModel.getCategory_id());
                }
            }
        }

    }


    /**
     * Finds categoryid anywhere in the tree and then, for a non-level-1 match, searches again from
     * the root for its parent id. For example, if 12 (level 3) sits under 7 (level 2) under 3
     * (level 1), the search goes from 12 to 7 to 3 and sets leftCategoryId to 3; if the id is
     * never found, leftCategoryId keeps its previous value.
     */
    private void getNode(List<NormalCategoryModel> models, int categoryid){

        if (models != null && models.size() > 0){
            for (NormalCategoryModel model : models){
                if (model.getCategory_id() == categoryid){
                    if (model.getLevel() == 1){
                        leftCategoryId = model.getCategory_id();
                        return;
                    } else {
                        getNode(mSearchCategory, model.getParent_id());
                        return;
                    }
                } else{
                    getNode(model.getChildren(), categoryid);
                }
            }
        }
    }


    /**
     * 设置右侧分类
     */
    private List<NormalCategoryModel> getRight(){
        // Returns an empty list when no top-level id matches leftCategoryId.
        List<NormalCategoryModel> models = new ArrayList<>();
        for (NormalCategoryModel model : mSearchCategory){
            if (model.getCategory_id() == leftCategoryId){
                //添加全部分类
                NormalCategoryModel category = new NormalCategoryModel();
                category.setParent_id(model.getCategory_id());
                category.setCategory_id(model.getCategory_id());
                // The "all" entry reuses the parent's id and checked flag, so it shows as selected
                // when the top-level category itself is the selection.
                category.setChecked(model.isChecked());
                category.setBrand(model.isBrand());
                category.setCategory_ename(mContext.getResources().getString(R.string.comment_list_all) + " " + model.getCategory_ename());
                category.setCategory_name(mContext.getResources().getString(R.string.comment_list_all) + " " + model.getCategory_name());
                category.setLevel(2);
                models.add(category);
                // The made-up entry comes first, followed by the flattened descendants.
                getChild(model, models);
                break;
            }
        }

        return models;
    }

    public SelectItemListner onSelectItemClickListner;

    public void setSelectItemListner(SelectItemListner itemClickListener) {
        this.onSelectItemClickListner = itemClickListener;
    }

    /**
     * Receives the row position in the right list (0 for the "all categories" row) together with a
     * new model holding the chosen id and name.
     */
    public interface SelectItemListner {
        void onSelectclick(int postion, CommonCategoryModel categoryModel);
    }

}
