/*
 * Supplies the cells of the category side list through the AFAdapter base, which asks for a cell
 * view, then a holder, then binds data for each position. Each cell shows the name and icon looked
 * up by the entry's cat_id in two static maps. The cell at focusCategoryIndex gets the focus
 * background and a selected icon. showMode picks between the pane and dropdown cell layouts. The
 * name map is filled from string resources when the class loads, then overwritten by each
 * constructor call according to the current language id.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BrireNo.Adapter.AFAdapter;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.protocol._CategoryListInfo;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class C0_CategoryLeftPaneAdapter extends AFAdapter {
    /**
     * 添加
     * static元素
     */
    private static Map<String, String> CategoryNameData = new HashMap<String, String>();

    static {
        // These names are shared by all instances and read from resources once, at class load;
        // updateResources later replaces the values.
        CategoryNameData.put("1", UiUtils.getContext().getString(R.string.category_grocery));
        CategoryNameData.put("2", UiUtils.getContext().getString(R.string.category_beauty));
        CategoryNameData.put("7", UiUtils.getContext().getString(R.string.category_health));
        CategoryNameData.put("10", UiUtils.getContext().getString(R.string.category_lifestyle));
    }

    /**
     * Only ids 1, 2, 7 and 10 have icons. Any other cat_id gives null from get, and bindData then
     * shows no icon background.
     */
    private static Map<String, Integer> CategoryIconData;

    static {
        CategoryIconData = new HashMap<String, Integer>();
        CategoryIconData.put("1", R.drawable.category_grocery_selector);
        CategoryIconData.put("2", R.drawable.category_beauty_selector);
        CategoryIconData.put("7", R.drawable.category_health_selector);
        CategoryIconData.put("10", R.drawable.category_lifestyle_selector);
    }

    /**
     * Compared with the position in bindData; the default 0 highlights the first cell.
     */
    public int focusCategoryIndex = 0;
    public int showMode = 0;        // 0: left pane mode, 1 : dropdown left pane mode

    /**
     * Constructor
     *
     * @param contextPara context
     * @param arrayListData category list data.
     */
    public C0_CategoryLeftPaneAdapter(Context contextPara, ArrayList arrayListData) {
        // The base constructor runs first; updateResources then rewrites the shared name map,
        // which affects every instance.
        super(contextPara, arrayListData);
        updateResources();
    }

    /**
     * 创建mViewHolder
     *
     * @param viewOne
     * @return cellHolder
     */
    @Override
    protected AFCellHolder createCellHolder(View viewOne) {
        // Looks up the icon and name views once per created cell, so bindData can reuse them.
        CategoryLeftCellHolder clchLeftCellHolder = new CategoryLeftCellHolder();
        clchLeftCellHolder.iv_cat_left_CategoryIcon = (ImageView)viewOne.findViewById(R.id.iv_cat_left_CategoryIcon);
        clchLeftCellHolder.tv_cat_left_CategoryName = (TextView)viewOne.findViewById(R.id.tv_cat_left_CategoryName);
        return clchLeftCellHolder;
    }

    /**
     * 绑定CellHolder
     *
     * @param nPosition          cell position (index of arrayList element).
     * @param viewCell           cell UI object.
     * @param viewGroupParent    Parent UI Component.
     * @param cellHolderPara     cell holder.
     * @return cell view
     */
    @Override
    protected View bindData(int nPosition, View viewCell, ViewGroup viewGroupParent,
                                    AFCellHolder cellHolderPara) {
        CategoryLeftCellHolder clchLeftCellHolder = (CategoryLeftCellHolder)cellHolderPara;
        _CategoryListInfo categoryInfo = (_CategoryListInfo)mArrayListData.get(nPosition);

        // cat_id becomes the string key, so id 7 looks up "7"; an id not in the map gives a null
        // name.
        String categoryId = "" + categoryInfo.cat_id;
        clchLeftCellHolder.tv_cat_left_CategoryName.setText(CategoryNameData.get(categoryId));
        Integer iconResId = CategoryIconData.get(categoryId);
        // Passing 0 avoids unboxing a null Integer when no icon is mapped.
        clchLeftCellHolder.iv_cat_left_CategoryIcon.setBackgroundResource(iconResId != null ? iconResId : 0);

        // Both branches set the background and the selection because cells are reused for other
        // positions; the cast needs a LinearLayout as the root of both cell layouts.
        if (nPosition == focusCategoryIndex){
            ((LinearLayout)viewCell).setBackgroundResource(R.drawable.category_focus_indicator);
            clchLeftCellHolder.iv_cat_left_CategoryIcon.setSelected(true);
        }else{
            ((LinearLayout)viewCell).setBackgroundResource(R.drawable.category_dis_focus_indicator);
            clchLeftCellHolder.iv_cat_left_CategoryIcon.setSelected(false);
        }

        return viewCell;
    }

    @Override
    public View createCellView() {
        // showMode 1 inflates the dropdown cell, and any other value inflates the pane cell, both
        // with no parent.
        return (showMode == 1) ? mInflater.inflate(R.layout.c0_category_left_pane_dropdown_cell, null) :
                mInflater.inflate(R.layout.c0_category_left_pane_cell, null);
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    private void updateResources(){
        // Language id 0 writes one set of names and any other id writes the second set. This runs
        // on every constructor call, so the names follow the language in effect when the latest
        // adapter was built.
        int language_id = YMApp.getCurrentLanguageId();
        if(language_id == 0){
            CategoryNameData.put("1", "Grocery");
            CategoryNameData.put("2", "Beauty");
            CategoryNameData.put("7", "Health");
            CategoryNameData.put("10", "Lifestyle");

        }else{
            CategoryNameData.put("1", "食品饮料");
            CategoryNameData.put("2", "美妆保养");
            CategoryNameData.put("7", "营养保健");
            CategoryNameData.put("10", "电器百货");
        }
    }

    /**
     * 定义ViewHolder
     */
    public class CategoryLeftCellHolder extends AFCellHolder {
        public ImageView iv_cat_left_CategoryIcon;
        public TextView tv_cat_left_CategoryName;
    }
}
