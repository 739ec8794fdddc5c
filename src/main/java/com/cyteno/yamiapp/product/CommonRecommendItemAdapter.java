/*
 * Shows recommended products in a horizontal list: up to ten product cells, plus an eleventh cell
 * that shows the load-more text and does nothing when tapped. The price data comes from each
 * item's basic bean. getItemCount applies the cap, and convert sends every position except 10 to
 * setItemInfo.
 */
package com.cyteno.yamiapp.product;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.product.model.RecommendItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class CommonRecommendItemAdapter extends CommonAdapter<RecommendItem> {

  /**
   * The same list passed to the superclass, read by getItemCount.
   */
  private List<RecommendItem> datas;

  public CommonRecommendItemAdapter(Context context, List<RecommendItem> datas) {
    super(context, R.layout.vlayout_home_new_arrivals_recycle_view, datas);
    this.datas = datas;
  }

  @Override
  public int getItemCount() {
    // Caps the rows at 11: more than ten items show ten products plus the load-more cell at
    // position 10, and ten or fewer show them all.
    if (datas == null)
      return 0;
    else if (datas.size() > 10)
      return 11;
    else
      return datas.size();
  }

  @Override
  protected void convert(ViewHolder holder, RecommendItem item, int position) {
    BaseTextView tvLoadmore = holder.getView(R.id.tv_loadmore);
    AutoLinearLayout rlContent = holder.getView(R.id.rl_content);
    if (position == 10) {
      tvLoadmore.setVisibility(View.VISIBLE);
      rlContent.setVisibility(View.GONE);
      // Clears any product click listener left on a recycled view, so the load-more cell does not
      // open a product.
      holder.getConvertView().setOnClickListener(null);
    } else {
      tvLoadmore.setVisibility(View.GONE);
      rlContent.setVisibility(View.VISIBLE);
      setItemInfo(holder, item);
    }
  }

  /**
   * item.getBasic() must not be null, because every price, name and image field comes from it.
   */
  private void setItemInfo(ViewHolder viewHolder, RecommendItem item) {
    DreamImageView dreamImageView = (DreamImageView) viewHolder.getView(R.id.home_new_arrivals_img);
    TextView tvOriginPrice = viewHolder.getView(R.id.tv_falsh_sale_origin_price);//原售价
    TextView tvFlashSalePrice = viewHolder.getView(R.id.tv_falsh_sale_promote_price);//闪购价

    RecommendItem.BasicBean basic = item.getBasic();
    final String currency = basic.getCurrency();
    final String currentPrice = basic.getCurrentPrice();
    final String originPrice = basic.getOriginPrice();
    final String name = basic.getName();
    final String itemImage = basic.getImage();
    final boolean isPromoting = basic.isPromoting();

    //未闪购价
    final String unPromoOriginPrice = basic.getUnPromoOriginPrice();

    FrescoUtils.showMiddlePic(dreamImageView, itemImage);
    // Unlike the origin price below it, the current price is shown without the currency prefix.
    tvFlashSalePrice.setText(currentPrice);
    viewHolder.setText(R.id.home_new_arrivals_title, name);

    viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // Opens the detail page by item number only, passing 0 as the goods id.
        SkipUitils.skipToDetail(mContext, 0, item.getItem_number());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    if (basic.getGiftcardStatus()) {
      tvOriginPrice.setVisibility(View.GONE);
      viewHolder.getView(R.id.ll_gift_price).setVisibility(View.VISIBLE);
      viewHolder.setText(R.id.tv_gift_price, basic.getGiftcardPrice());
    } else {
      // INVISIBLE keeps the space of the gift price block so the cells stay the same height.
      viewHolder.getView(R.id.ll_gift_price).setVisibility(View.INVISIBLE);

      // When promoting, the origin price gets the currency prefix and a strike-through. Otherwise
      // the pre-promotion price is shown unchanged, or hidden when empty.
      if (isPromoting) {
        //商品打折
        tvOriginPrice.setVisibility(View.VISIBLE);
        tvOriginPrice.setText(currency + originPrice);
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//添加删除线
      } else {
        if (Validator.stringIsEmpty(unPromoOriginPrice)) {
          tvOriginPrice.setVisibility(View.GONE);
        } else {
          tvOriginPrice.setVisibility(View.VISIBLE);
          tvOriginPrice.setText(unPromoOriginPrice);
          tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//添加删除线
        }
      }
    }
  }


}
