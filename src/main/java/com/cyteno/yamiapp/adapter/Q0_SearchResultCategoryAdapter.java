/*
 * Feeds a two-level category tree to an ExpandableListView. Groups are the entries of
 * mCategoryDataList, and each group's children are that entry's children list. getGroupView
 * expands its group on the list view given to the constructor, so every group that is drawn is
 * open. Highlighting comes from the optional model set through setModel: a group is marked when
 * currCategorySection matches and currCategoryRow is -1, and a child when both section and row
 * match. setData swaps the list and invalidates the view.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.model.C0_CategoryListInfoModel;
import com.cyteno.yamiapp.protocol._CategoryListInfo;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

public class Q0_SearchResultCategoryAdapter extends BaseExpandableListAdapter {
    ArrayList<_CategoryListInfo> mCategoryDataList;
    Context mContext;
    C0_CategoryListInfoModel mModel;
    /**
     * The same list view this adapter feeds; it is used only to expand groups as they are drawn.
     */
    private ExpandableListView mExpandableListView;

    public void setModel(C0_CategoryListInfoModel model){
        this.mModel = model;
    }

    public void setData(ArrayList<_CategoryListInfo> categoryList){
        mCategoryDataList = categoryList;
        // Calls invalidated rather than changed, which tells the list that the old data is no
        // longer usable.
        this.notifyDataSetInvalidated();
    }

    public Q0_SearchResultCategoryAdapter(Context context, ArrayList<_CategoryListInfo> categorList, ExpandableListView listView) {
        mCategoryDataList = categorList;
        mContext = context;
        mExpandableListView = listView;

    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so nothing is drawn before data arrives; the other
        // lookups assume a non-null list.
        int nCount = 0;
        if (mCategoryDataList != null)
            nCount = mCategoryDataList.size();
        return nCount;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Every group needs a non-null children list; an empty one gives a group with no rows.
        ArrayList<_CategoryListInfo> list = mCategoryDataList.get(groupPosition).children;
        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        _CategoryListInfo group = mCategoryDataList.get(groupPosition);
        return group;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        _CategoryListInfo child = mCategoryDataList.get(groupPosition).children.get(childPosition);
        return child;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs group and child into one id: group 3, child 7 gives 307. The ids stay distinct
        // only while every group has fewer than 100 children, and hasStableIds reports them as
        // unstable.
        return groupPosition * 100 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.c0_category_right_pane_group, null);

        // Expands the group each time it is drawn, so a group the user collapses opens again on
        // its next redraw.
        mExpandableListView.expandGroup(groupPosition);

        _CategoryListInfo categoryInfo = (_CategoryListInfo) getGroup(groupPosition);
        String strName = categoryInfo.getResString(0);

        TextView tvGroupName = (TextView)convertView.findViewById(R.id.tv_cat_right_CategoryName);
        tvGroupName.setText(strName);

        ImageView focusIcon = (ImageView)convertView.findViewById(R.id.iv_cat_focus_icon);
        // A row of -1 means the whole section is selected rather than one of its children.
        if (mModel != null && mModel.currCategorySection == groupPosition && mModel.currCategoryRow == -1) {
            Drawable icon = UiUtils.getContext().getResources().getDrawable(R.mipmap.category_focus_icon);
            tvGroupName.setTextColor(UiUtils.getContext().getResources().getColor(R.color.colorPrimary));
            tvGroupName.setCompoundDrawables(null, null, icon, null);
            focusIcon.setVisibility(View.VISIBLE);
        } else {
            // Resets colour, drawable and icon, because a recycled convertView may still carry
            // another group's highlight.
            tvGroupName.setTextColor(UiUtils.getContext().getResources().getColor(R.color.black));
            tvGroupName.setCompoundDrawables(null, null, null, null);
            focusIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.c0_category_right_pane_cell, null);
        String strName = ((_CategoryListInfo) getChild(groupPosition, childPosition)).getResString(0);
        TextView tvChildName = (TextView)convertView.findViewById(R.id.tv_cat_right_cell_TierTwoName);
        tvChildName.setText(strName);
        // Every child shows the leaf icon on the left, and only the selected row also gets the
        // focus icon on the right. The intrinsic-bounds call sizes both icons from their
        // resources.
        Drawable treeIcon = UiUtils.getContext().getResources().getDrawable(R.mipmap.category_leaf_icon);
        if (mModel != null && mModel.currCategorySection == groupPosition && mModel.currCategoryRow == childPosition) {
            Drawable focusIcon = UiUtils.getContext().getResources().getDrawable(R.mipmap.category_focus_icon);
            tvChildName.setTextColor(UiUtils.getContext().getResources().getColor(R.color.colorPrimary));
            tvChildName.setCompoundDrawablesWithIntrinsicBounds(treeIcon, null, focusIcon, null);
        } else {
            tvChildName.setTextColor(UiUtils.getContext().getResources().getColor(R.color.black));
            tvChildName.setCompoundDrawablesWithIntrinsicBounds(treeIcon, null, null, null);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child clicks reach the list's listener.
        return true;
    }
}
