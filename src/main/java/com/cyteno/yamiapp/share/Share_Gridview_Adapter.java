/*
 * Feeds a share dialog's grid with one cell per share action, each showing a title and an icon.
 * Titles and drawable resource ids are paired by array index. getCount reads only the title array,
 * so the resource array must have at least as many entries. getView recycles cells and caches
 * their child views in a ViewHolder kept in the view's tag.
 */
package com.cyteno.yamiapp.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class Share_Gridview_Adapter extends BaseAdapter {
    private String[] TitleList;
    private Integer[] ResourceList;
    private AFActivity activity;

    public Share_Gridview_Adapter(AFActivity context, String[] TitleValue, Integer[] ResourcePosition) {
        activity = context;
        ResourceList = ResourcePosition;
        TitleList = TitleValue;
    }
    @Override
    public int getCount() {
        return TitleList.length;
    }
    @Override
    public Object getItem(int position) {
        return TitleList[position];
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_share_grid_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView)convertView.findViewById(R.id.share_action_img);
            viewHolder.textView = (BaseTextView)convertView.findViewById(R.id.share_action_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.textView.setText(TitleList[position]);
        viewHolder.imageView.setImageResource(ResourceList[position]);
        return convertView;
    }
    class ViewHolder {
        ImageView imageView;
        BaseTextView textView;
    }
}
