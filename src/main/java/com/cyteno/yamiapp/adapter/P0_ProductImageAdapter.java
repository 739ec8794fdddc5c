/*
 * Supplies cells for a product image list through AFAdapter's hooks. createCellView inflates a
 * cell, createCellHolder keeps its ImageView, and bindData loads the image for a position.
 * bindData reads the image size from the "imageType" key in the "userInfo" preferences on every
 * bind, so a changed setting applies as cells rebind. Items in mArrayListData must be
 * _ImageURLInfo, because bindData casts them.
 */
package com.cyteno.yamiapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.BrireNo.Adapter.AFAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.protocol._ImageURLInfo;

import java.util.ArrayList;

public class P0_ProductImageAdapter extends AFAdapter{
    private SharedPreferences shared;
    private SharedPreferences.Editor editor;

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Holds the cell's ImageView so that binding does not have to look it up again.
     */
    class GoodsDetailImageHolder extends AFCellHolder {
        public ImageView ivGoodsImageView;
    }
    public P0_ProductImageAdapter(Context contextPara, ArrayList<_ImageURLInfo> arrayListData)
    {
        super(contextPara, arrayListData);
    }

    @Override
    public int getViewTypeCount() {
        // Every position uses the same cell layout.
        return 1;
    }

    public int getItemVIewType(int position)
    {
        return 0;
    }
    @Override
    public int getCount()
    {
        return mArrayListData.size();
    }
    @Override
    protected AFCellHolder createCellHolder(View viewOne)
    {
        GoodsDetailImageHolder gdihImageHolder = new GoodsDetailImageHolder();
        gdihImageHolder.ivGoodsImageView = (ImageView)viewOne.findViewById(R.id.product_cellholder_goods_image);
        return gdihImageHolder;
    }
    @Override
    protected View bindData(int nPosition, View viewCell, ViewGroup viewGroupParent, AFCellHolder cellHolderPara)
    {
        _ImageURLInfo iieProductImageInfo = (_ImageURLInfo)(mArrayListData.get(nPosition));
        GoodsDetailImageHolder gdihImageHolder = (GoodsDetailImageHolder)cellHolderPara;

        // Preferences are read again on each bind instead of being cached, so the size setting is
        // always current.
        shared = mContext.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        editor = shared.edit();

        // Falls back to "middle" when the key has never been stored.
        String strImgSizeSetting = shared.getString("imageType", "middle");
        displayImageWithOptions(strImgSizeSetting, iieProductImageInfo, gdihImageHolder.ivGoodsImageView);
        return viewCell;

    }
    @Override
    public View createCellView()
    {
        return mInflater.inflate(R.layout.p0_product_image_cell, null);
    }

    public void displayImageWithOptions(String strImageSize, _ImageURLInfo iiEImageURL, ImageView ivImageView){
        DisplayImageOptions dioOptions = YMApp.options;
        // Any value other than "large" or "middle" loads the small image, so an unknown string
        // still shows something; a null strImageSize throws NullPointerException at equals.
        if (strImageSize.equals("large")) {
            imageLoader.displayImage(iiEImageURL.large, ivImageView, dioOptions);
        } else if (strImageSize.equals("middle")) {
            imageLoader.displayImage(iiEImageURL.middle, ivImageView, dioOptions);
        } else {
            imageLoader.displayImage(iiEImageURL.small, ivImageView, dioOptions);
        }
    }
}
