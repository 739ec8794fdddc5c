/*
 * Fills the home page goods grid with cells. getView inflates a cell or reuses one and makes the
 * photo square at a fixed fraction of the screen width. It then writes the name and prices, loads
 * the middle-size image through the shared ImageLoader, and opens the goods detail screen when the
 * photo is tapped. The public mDisplayOriginalPrice field, set by the caller, chooses between two
 * ways of showing prices.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.flutter.goods.FlutterGoodsDetailActivity;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.linden.library.components.UiUtils;

import java.util.List;

public class H0_HomePageEventAdapter extends ArrayAdapter<_Goods> {

    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * 0 means the main price depends on is_promote, and the struck-through price is hidden when
     * there is no promotion. Any other value always shows promote_price and leaves the
     * struck-through price's visibility as the reused cell last had it.
     */
    public int mDisplayOriginalPrice = 0;

    public H0_HomePageEventAdapter(Context context, int resource, List<_Goods> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        if (convertView == null) {
            // Inflated without a parent, so root layout params from the XML are not applied; a
            // recycled convertView is reused as it is.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.h0_grid_cell_goods, null);
        }

        TextView tvGoodsName = (TextView)convertView.findViewById(R.id.tv_goods_cell_desc_a);
        TextView tvGoodsPromotePrice = (TextView)convertView.findViewById(R.id.tv_goods_cell_promote_price_a);
        TextView tvGoodsPrice = (TextView)convertView.findViewById(R.id.tv_goods_cell_price_a);
        ImageView ivGoodsImg = (ImageView)convertView.findViewById(R.id.iv_goods_cell_photo_a);

        int screenWidth = UiUtils.getScreenWidth();
        // The photo side is 150/360 of the screen width; on a 1080 px wide screen, (int)(1080 *
        // 150.0 / 360) gives a 450 px square. The cast below requires the photo's parent in the
        // cell layout to be a LinearLayout.
        int imageSize = (int)(screenWidth * 150.0 / 360);
        LinearLayout.LayoutParams imagePanelLayout = (LinearLayout.LayoutParams)ivGoodsImg.getLayoutParams();
        imagePanelLayout.width = imageSize;
        imagePanelLayout.height = imageSize;
        ivGoodsImg.setLayoutParams(imagePanelLayout);

        _Goods goods = (_Goods) getItem(position);
        if (goods != null) {
            tvGoodsName.setText(goods.getResString(0));

            if (mDisplayOriginalPrice == 0) {
                double dPromotePrice = Double.parseDouble(goods.promote_price);
                int isPromote = goods.is_promote;
                // When is_promote is 0 the main field shows shop_price and the second field is
                // hidden. Otherwise the main field shows promote_price and shop_price appears
                // below it, struck through.
                if (isPromote == 0) {
                    tvGoodsPromotePrice.setText("$" + goods.shop_price);
                    tvGoodsPrice.setVisibility(View.GONE);
                } else {
                    tvGoodsPromotePrice.setText("$" + goods.promote_price);
                    tvGoodsPrice.setVisibility(View.VISIBLE);
                }
            } else {
                tvGoodsPromotePrice.setText("$" + goods.promote_price);
            }
            // Set on every bind because a recycled cell may still hold another item's text.
            // setFlags replaces all paint flags with the strike-through flag instead of adding to
            // them.
            tvGoodsPrice.setText("$" + goods.shop_price);
            tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            imageLoader.displayImage(goods.img.middle, ivGoodsImg, YMApp.options);
            // The id is boxed as a Long on the view so the listener reads it back from the tag;
            // the (long) cast in onClick relies on the tag being a Long. A new listener is
            // attached on each bind.
            ivGoodsImg.setTag(Long.valueOf(goods.goods_id));
            ivGoodsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long nCurGoodsId = (long) v.getTag();
                    Intent intent = new Intent(getContext(), FlutterGoodsDetailActivity.class);
                    intent.putExtra("goods_id", nCurGoodsId);
                    getContext().startActivity(intent);
                }
            });
        }
        return convertView;
    }
}
