/*
 * Supplies the rows of a photo folder list. setData replaces the rows, setSelectIndex moves the
 * mark, and getView fills a reused row binding from the FolderInfo at that position.
 */
package com.cyteno.yamiapp.editphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.cyteno.yamiapp.databinding.ListItemFolderBinding;
import com.cyteno.yamiapp.editphoto.model.FolderInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo folder list of the pickers (list_item_folder rows: cover, name, photo count and a
 * mark on the chosen folder).
 */
public class FolderAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<FolderInfo> mFolders = new ArrayList<>();
    /**
     * Position of the marked row. It starts at 0, so the first folder shows the mark until another
     * index is set.
     */
    private int mSelectIndex;

    public FolderAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<FolderInfo> folders) {
        // Copies into the adapter's own list, so later adds or removes on the caller's list do not
        // show until setData runs again. A null argument just empties the list.
        mFolders.clear();
        if (folders != null) {
            mFolders.addAll(folders);
        }
        notifyDataSetChanged();
    }

    public void setSelectIndex(int index) {
        // Skips the redraw when the index is unchanged.
        if (mSelectIndex != index) {
            mSelectIndex = index;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mFolders.size();
    }

    @Override
    public FolderInfo getItem(int position) {
        return mFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemFolderBinding binding;
        if (convertView == null) {
            binding = ListItemFolderBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            // The binding rides on the row's tag, so a recycled row reuses its looked-up views.
            convertView.setTag(binding);
        } else {
            binding = (ListItemFolderBinding) convertView.getTag();
        }
        FolderInfo folder = getItem(position);
        binding.name.setText(folder.name);
        // A folder with no image list shows a count of 0.
        binding.size.setText(String.valueOf(folder.imageInfos == null ? 0 : folder.imageInfos.size()));
        if (folder.cover != null && folder.cover.imgPath != null) {
            Glide.with(mContext).load(new File(folder.cover.imgPath)).into(binding.cover);
        }
        // INVISIBLE rather than GONE keeps the mark's space in every row.
        binding.indicator.setVisibility(position == mSelectIndex ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
