/*
 * Shows up to ten search-result products in one list, followed by a load-more cell. getItemCount
 * caps the row count at 11. convert then picks the row type by position: position 10 becomes the
 * load-more cell, and every other position gets image, title and prices from setItemInfo. Item
 * clicks record analytics (which depend on the type set through setType) and then open the product
 * detail page.
 */
package com.cyteno.yamiapp.product;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class CommonNewHoriItemAdapter extends CommonAdapter<SearchItemListModel> {

  /**
   * The same list handed to the superclass, kept here so getItemCount can read its size.
   */
  private List<SearchItemListModel> datas;
  /**
   * Chooses the analytics labels on click: 1 records recommendation tracking, and any other value,
   * including the default 0, records brand tracking.
   */
  private int type;

  public CommonNewHoriItemAdapter(Context context, List<SearchItemListModel> datas) {
    super(context, R.layout.vlayout_home_new_arrivals_recycle_view, datas);
    this.datas = datas;
  }

  @Override
  public int getItemCount() {
    // Shows at most ten products plus one load-more row. For example, 25 items give 11 rows (0–9
    // products, 10 load-more), exactly 10 items give 10 rows and no load-more, and 11 items give
    // 11 rows, where the eleventh product is never shown.
    if (datas == null)
      return 0;
    else if (datas.size() > 10)
      return 11;
    else
      return datas.size();
  }

  /**
   * The click listeners read this field when the click happens, so a change takes effect for rows
   * that are already bound.
   */
  public void setType(int type) {
    this.type = type;
  }

  @Override
  protected void convert(ViewHolder holder, SearchItemListModel item, int position) {
    BaseTextView tvLoadmore = holder.getView(R.id.tv_loadmore);
    AutoLinearLayout rlContent = holder.getView(R.id.rl_content);
    // Position 10 only exists when the list holds more than ten items, so the item passed here is
    // valid but its contents are ignored.
    if (position == 10) {
      tvLoadmore.setVisibility(View.VISIBLE);
      rlContent.setVisibility(View.GONE);
      // Sends the load-more tap to the superclass's item click listener, using the holder's
      // current adapter position instead of the bind-time position.
      holder.getConvertView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
          }
        }
      });
    } else {
      // Both visibilities are reset on every bind because recycled views may have been the
      // load-more cell before.
      tvLoadmore.setVisibility(View.GONE);
      rlContent.setVisibility(View.VISIBLE);
      setItemInfo(holder, item, position);
    }
  }

  /**
   * Fills a product cell and installs its click handler. The position is captured only for 1-based
   * analytics ranks.
   */
  private void setItemInfo(ViewHolder viewHolder, SearchItemListModel item, int position) {
    DreamImageView dreamImageView = (DreamImageView) viewHolder.getView(R.id.home_new_arrivals_img);
    TextView tvOriginPrice = viewHolder.getView(R.id.tv_falsh_sale_origin_price);//原售价
    TextView tvFlashSalePrice = viewHolder.getView(R.id.tv_falsh_sale_promote_price);//闪购价

    final String currency = item.getCurrency();
    final String currentPrice = item.getCurrentPrice();
    final String originPrice = item.getOriginPrice();
    final String name = item.getItemName();
    final String itemImage = item.getSmallImage();
    final boolean isPromoting = item.isPromoting();
    final long goodsId = item.getGoods_id();

    //未闪购价
    final String unPromoOriginPrice = item.getUnPromoOriginPrice();


    FrescoUtils.showMiddlePic(dreamImageView, itemImage);


    // The current price is shown with the currency as a prefix, e.g. currency "$" and price "4.99"
    // display as "$4.99".
    tvFlashSalePrice.setText(currency + currentPrice);

    // Moves the origin price below the current price by adding a BELOW rule and dropping any
    // RIGHT_OF rule, so it never sits beside the current price.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvOriginPrice.getLayoutParams();
    params.addRule(RelativeLayout.BELOW, tvFlashSalePrice.getId());
    params.removeRule(RelativeLayout.RIGHT_OF);
    tvOriginPrice.setLayoutParams(params);
    viewHolder.setText(R.id.home_new_arrivals_title, name);
    viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // The scene is set before navigation so the detail page records it as its source.
        SensorsDataUtils.getInstance(mContext).setItemScene("item_detail");
        // Type 1 clears the last page name and records origin "rec" with the 1-based rank, e.g.
        // position 2 records rank 3.
        if (type == 1) {
          MixpanelCollectUtils.getInstance(mContext).lastPageName = "";
          MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("rec", "itempage", position + 1, item.getItem_number());
          SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("recommendation", "recommend_for_you", String.valueOf(position + 1));
        } else {
          SensorsDataUtils.getInstance(mContext).setExtraInfoModelName("brand", "brand_best", String.valueOf(position + 1));
        }
        SkipUitils.skipToDetail(mContext, goodsId, item.getItem_number());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // Gift-card items replace the origin price with the gift price block.
    if (item.getGiftcardStatus()) {
      tvOriginPrice.setVisibility(View.GONE);
      viewHolder.getView(R.id.ll_gift_price).setVisibility(View.VISIBLE);
      viewHolder.setText(R.id.tv_gift_price, item.getGiftcardPrice());
    } else {
      // INVISIBLE rather than GONE, so the gift block still takes up its space and the other cells
      // keep their layout.
      viewHolder.getView(R.id.ll_gift_price).setVisibility(View.INVISIBLE);

      if (isPromoting) {
        //商品打折
        tvOriginPrice.setVisibility(View.VISIBLE);
        tvOriginPrice.setText(currency + originPrice);
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//添加删除线
      } else {
        // Without a promotion, the stored pre-promotion price is shown as is, with no currency
        // prefix, and hidden when empty.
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
