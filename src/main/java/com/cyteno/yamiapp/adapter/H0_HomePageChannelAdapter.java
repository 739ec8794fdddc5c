/*
 * Shows goods in a grid, each cell a square image sized from the screen width with the goods name
 * and current price, and opens goods detail when the image is tapped. The goods id passes to the
 * click listener through the image's tag.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.content.Intent;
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

public class H0_HomePageChannelAdapter extends ArrayAdapter<_Goods>{
	
	/**
	 * The shared ImageLoader singleton; cell images load with YMApp.options.
	 */
	ImageLoader imageLoader = ImageLoader.getInstance();

	public H0_HomePageChannelAdapter(Context context, int resource,
			List<_Goods> objects) {
		super(context, resource, objects);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused without a holder, so its four views are looked up again on
		// every call.
		if(convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.h0_channel_grid_cell_goods, null);
		}
		
		TextView tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_cell_desc_a);
		TextView tvGoodsPromotePrice = (TextView) convertView.findViewById(R.id.tv_goods_cell_promote_price_a);
		TextView tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_cell_price_a);
		ImageView ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_cell_photo_a);
		
		int screenWidth = UiUtils.getScreenWidth();
		// The image side is 110/360 of the screen width; for example, 1080 px gives (int)(1080 *
		// 110.0 / 360.0) = 330 px, used for both width and height.
		int imageSize = (int)(screenWidth * 110.0 / 360.0);
		
		// The cast requires the image's parent in the cell layout to be a LinearLayout.
		LinearLayout.LayoutParams imagePanelLayout = (LinearLayout.LayoutParams) ivGoodsImg.getLayoutParams();
		imagePanelLayout.width = imageSize;
		imagePanelLayout.height = imageSize;
		ivGoodsImg.setLayoutParams(imagePanelLayout);
		
		_Goods goods = getItem(position);
		
		// A null goods skips all binding, so a recycled cell keeps the previous goods' text, image
		// and listener.
		if(goods != null) {
			tvGoodsName.setText(goods.getResString(0));
			// The result is discarded, but for a promoted goods item a promote_price that is null or
			// not numeric throws here and fails the whole cell.
			if(goods.is_promote != 0) {
				Double.parseDouble(goods.promote_price);
			}
			// The visible price is promote_price when is_promote is non-zero and shop_price
			// otherwise; the plain shop price is still set on its own view, which is then hidden.
			int isPromote = goods.is_promote;
			if(isPromote == 0) {
				tvGoodsPromotePrice.setText("$" + goods.shop_price);
			}else {
				tvGoodsPromotePrice.setText("$" + goods.promote_price);
			}
			tvGoodsPrice.setText("$" + goods.shop_price);
			tvGoodsPrice.setVisibility(View.GONE);
			imageLoader.displayImage(goods.img.middle, ivGoodsImg, YMApp.options);
			// The listener reads the id back from the tag, so a tap opens whichever goods was last
			// bound to this image.
			ivGoodsImg.setTag(Long.valueOf(goods.goods_id));
			ivGoodsImg.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					long nCurGoodsId = (Long) v.getTag();
					Intent intent = new Intent(getContext(), FlutterGoodsDetailActivity.class);
					intent.putExtra("goods_id", nCurGoodsId);
					getContext().startActivity(intent);
				}
			});
		}
		
		return convertView;
		
	}

}
