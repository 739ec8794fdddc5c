/*
 * Feeds a grid of comment photos, showing at most nine cells, each loaded through Glide from a CDN
 * form of its URL and sized to a third of the screen width minus a margin. setData fills the bound
 * items and a parallel list of raw URLs. getView binds each cell, tags its image with its position
 * and records its holder. A tap passes that position to startBrowse, which gathers on-screen
 * bounds for each recorded cell and opens the full-screen image browser with the URL list.
 */
package com.cyteno.yamiapp.comment;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.CommentListBodyImages;
import com.cyteno.yamiapp.common.imageviewpager.JBrowseImgActivity;
import com.cyteno.yamiapp.common.imageviewpager.util.JMatrixUtil;
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentNineImageAdapter extends BaseAdapter{

    private Context mContext;
    private ArrayList<CommentListBodyImages> mData = new ArrayList<>();
    /**
     * Unprocessed URLs in the same order as mData, including any past the ninth; this is the list
     * the image browser receives.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    private final LinearLayout.LayoutParams imageLayoutParams;
    private Boolean IsTitle = false;
    /**
     * Holder recorded for each position by getView, read back by index in startBrowse to find each
     * image's rectangle on screen.
     */
    SparseArray<ViewHolder> viewHolders;
    private NonScrollGridView mGridView;
    public CommentNineImageAdapter(Context context, NonScrollGridView gridView) {
        this.mContext=context;

        // Cell side in pixels is the screen width minus 45dp, split three ways; for example,
        // 1080px wide at 3px per dp gives (1080 - 135) / 3 = 315.
        int imageItemSize = (UiUtils.getScreenWidth()-UiUtils.dp2px(45)) / 3;
        this.imageLayoutParams = new LinearLayout.LayoutParams(imageItemSize, imageItemSize);
        viewHolders=new SparseArray<>();
        mGridView = gridView;
    }

    /**
     * 开启图片预览
     *
     * @param position 当前选中第几张图片
     */
    private void startBrowse(Integer position) {
        List<Rect> bounds = new ArrayList<>();

        for (int i = 0; i < viewHolders.size(); i++) {
            Rect rect = JMatrixUtil.getDrawableBoundsInView(viewHolders.get(i).mNineImageItem);
            if (rect.left == 0 && rect.top == 0) {
                // Image not laid out yet: estimate its bounds from the grid position
                int imageItemSize = (UiUtils.getScreenWidth()-UiUtils.dp2px(45)) / 3;
                Rect gridviewRect = JMatrixUtil.getViewRect(mGridView);
                // The column is i % 3 and the row is i / 3, stepping 10dp across and 25dp down
                // between cells; with a 315px cell at 3px per dp, index 4 is column 1, row 1, so
                // left = grid left + 345 and top = grid top + 390.
                rect.left = gridviewRect.left + (i % 3) * (imageItemSize + UiUtils.dp2px(10));
                rect.top = gridviewRect.top + (int) Math.floor((float) i / (float)3) * (imageItemSize + UiUtils.dp2px(25));
                rect.right = rect.left + imageItemSize;
                rect.bottom = rect.top + imageItemSize;
            }
            bounds.add(rect);

        }
        // The position picks the starting image in imageUrls, and bounds follow the same index
        // order.
        JBrowseImgActivity.start(mContext, imageUrls, position, bounds);

    }

public void NeedTitle(Boolean title){
        IsTitle=title;
}

    @Override
    public int getCount() {
        // Caps the grid at nine cells; extra images still reach the browser through imageUrls.
        if (mData.size()>9){
            return 9;
        }
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.nine_image_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();

        }
        CommentListBodyImages tempdata=mData.get(i);
        holder.mNineImageItem.setLayoutParams(imageLayoutParams);
        String imageUrl = PhotoUtils.getCdnServiceImage(tempdata.getImage_url(),0);
        // The position rides on the image's tag, so the click handler reads the position the cell
        // currently shows.
        holder.mNineImageItem.setTag(i);
        holder.mNineImageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(imageUrl).placeholder(R.drawable.app_bg).error(R.drawable.app_bg).into(holder.mNineImageItem);
        holder.mNineImageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                startBrowse((Integer) v.getTag());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }


        });
        // Recording the holder on every bind keeps the entry for this position current after a
        // cell is recycled.
        viewHolders.append(i, holder);
        return convertView;
    }

    public void setData(ArrayList<CommentListBodyImages> list){
        mData.clear();
        mData.addAll(list);
        imageUrls.clear();
        for (CommentListBodyImages str : list) {
            imageUrls.add(str.getImage_url());
        }

    }

    static class ViewHolder {
        @BindView(R.id.nine_image_item)
        ImageView mNineImageItem;
        @BindView(R.id.rl_order_detail_list)
        AutoLinearLayout mRlOrderDetailList;

        /**
         * Binding fills both fields from the inflated cell; AutoUtils.autoSize then rescales the
         * cell's layout values for the current screen.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
    
}
