/*
 * Supplies rows for a list of strings, each showing an optional left logo, the text and a
 * selection mark. The caller sets the data, logo flag, selected position and report mode through
 * the setters, and getView reads all four each time a row is drawn. The setters only store values
 * and never refresh the list.
 */
package com.cyteno.yamiapp.product.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class SelectListAdapter  extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> items;
    private boolean isShowLogo;
    /**
     * Defaults to 0, so the first row shows as selected until setClickPosition is called.
     */
    private int clickPosition;
    private boolean isReport = false;
    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    public SelectListAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public int getCount() {
        // No data set yet counts as an empty list rather than failing.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder is stored as the tag; a recycled row reuses the
        // tag's holder, so every row view must carry a ViewHolder tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.layout_order_history_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String bean = getItem(position);
        // An empty item returns the row without touching it, so a recycled row keeps the text and
        // styling it last showed.
        if (Validator.stringIsEmpty(bean)) {
            return convertView;
        }
        // Report mode uses sp2px(4.0F) text and 10dp vertical padding, against 2.0F and 5dp
        // otherwise; both branches set both values, so recycled rows never keep the other mode's
        // sizes.
        if(isReport){
            holder.mTvOrderHistorySelect.setTextSize(UiUtils.sp2px(4.0F));
            holder.mTvOrderHistorySelect.setPadding(0,UiUtils.dp2px(10),0,UiUtils.dp2px(10));
        }else {
            holder.mTvOrderHistorySelect.setTextSize(UiUtils.sp2px(2.0F));
            holder.mTvOrderHistorySelect.setPadding(0,UiUtils.dp2px(5),0,UiUtils.dp2px(5));
        }
        if (isShowLogo) {
            holder.mIvOrderHistoryLogo.setVisibility(View.VISIBLE);
        } else {
            holder.mIvOrderHistoryLogo.setVisibility(View.GONE);
        }
        holder.mTvOrderHistorySelect.setText(bean);
        // Only the row whose position equals clickPosition gets the red text and visible check
        // image; every other row is reset to grey with the image gone.
        if (position == clickPosition) {
            holder.mTvOrderHistorySelect.setTextColor(UiUtils.getColor(R.color.common_main_red));
            holder.mIvOrderHistorySelect.setImageDrawable(UiUtils.getDrawable(R.mipmap.category_selected));
            holder.mIvOrderHistorySelect.setVisibility(View.VISIBLE);
        } else {
            holder.mTvOrderHistorySelect.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            holder.mIvOrderHistorySelect.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Stores the list reference itself; the caller must call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setData(ArrayList<String> items) {
        this.items = items;
    }
    public void setLeftLogo(boolean isShow) {
        this.isShowLogo = isShow;
    }
    public void setClickPosition(int position) {
        this.clickPosition = position;
    }

    public void setIsReport(boolean isReport) {
        this.isReport = isReport;
    }
    static class ViewHolder{

        @BindView(R.id.iv_order_history_logo)
        ImageView mIvOrderHistoryLogo;

        @BindView(R.id.tv_order_history_select)
        BaseTextView mTvOrderHistorySelect;

        @BindView(R.id.iv_order_history_select)
        ImageView mIvOrderHistorySelect;
        /**
         * Binding must come before AutoUtils.autoSize so the fields are set when the row is sized.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
            AutoUtils.autoSize(view);
        }
    }
}
