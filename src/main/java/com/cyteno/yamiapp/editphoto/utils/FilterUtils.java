/*
 * Applies an image filter to a GPUImageView by numeric position, and builds the matching list of
 * thumbnail entries for a picker. Position 0 gets the base GPUImageFilter. Every other position is
 * resolved through GPUImageUtil.getIFilter. getEffectList numbers its entries 0 to 17 in list
 * order, so an entry's list index equals its id and can be passed straight to addFilter.
 */
package com.cyteno.yamiapp.editphoto.utils;

import android.content.Context;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.ifilter.GPUImageUtil;
import com.cyteno.yamiapp.editphoto.model.FilterModel;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * 功能：filter 滤镜
 */

public class FilterUtils {
    /**
     * Replaces whatever filter the view held. The position is the same number stored in the
     * entries built by getEffectList.
     */
    public static void addFilter(Context context, int position, GPUImageView gpuImageView) {
        // Position 0 does not go through GPUImageUtil; it uses a fresh base GPUImageFilter
        // instead.
        if (position == 0) {
            GPUImageFilter filter = new GPUImageFilter();
            gpuImageView.setFilter(filter);
        } else {
            // Every nonzero position, including ones outside 1 to 17, is handed to GPUImageUtil as
            // is, together with the context.
            GPUImageFilter filter = GPUImageUtil.getIFilter(position, context);
            gpuImageView.setFilter(filter);
        }
    }

    /**
     * Each call builds a new list of 18 entries, each pairing an id with a mipmap resource. For
     * example, index 3 holds id 3, so adding an entry out of order would break the index-equals-id
     * match.
     */
    public static ArrayList<FilterModel> getEffectList() {
        ArrayList<FilterModel> filters = new ArrayList<>();
        filters.add(new FilterModel(0, R.mipmap.camerasdk_filter_normal));
        filters.add(new FilterModel(1, R.mipmap.camerasdk_filter_in1977));
        filters.add(new FilterModel(2, R.mipmap.camerasdk_filter_amaro));
        filters.add(new FilterModel(3, R.mipmap.camerasdk_filter_brannan));
        filters.add(new FilterModel(4, R.mipmap.camerasdk_filter_early_bird));
        filters.add(new FilterModel(5, R.mipmap.camerasdk_filter_hefe));
        filters.add(new FilterModel(6, R.mipmap.camerasdk_filter_hudson));
        filters.add(new FilterModel(7, R.mipmap.camerasdk_filter_inkwell));
        filters.add(new FilterModel(8, R.mipmap.camerasdk_filter_lomo));
        filters.add(new FilterModel(9, R.mipmap.camerasdk_filter_lord_kelvin));
        filters.add(new FilterModel(10, R.mipmap.camerasdk_filter_nashville));
        filters.add(new FilterModel(11, R.mipmap.camerasdk_filter_rise));
        filters.add(new FilterModel(12, R.mipmap.camerasdk_filter_sierra));
        filters.add(new FilterModel(13, R.mipmap.camerasdk_filter_sutro));
        filters.add(new FilterModel(14, R.mipmap.camerasdk_filter_toaster));
        filters.add(new FilterModel(15, R.mipmap.camerasdk_filter_valencia));
        filters.add(new FilterModel(16, R.mipmap.camerasdk_filter_walden));
        filters.add(new FilterModel(17, R.mipmap.camerasdk_filter_xproii));
        return filters;
    }
}
