/*
 * Builds one card view showing a shipment's tracking details: a position label such as "2/3", the
 * tracking number, and either a list of tracking events or a fallback detail line. Each getView
 * call inflates a fresh layout, binds a holder to it, and picks the visible views from the model's
 * load flag, list type and track size. Tapping either detail view opens a tracking screen through
 * ARouter, passing the tracking number, a page URL, the order type, the order id and the carrier.
 */
package com.cyteno.yamiapp.account.order.transport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ScrollCardItem extends BaseCardItem {
    private  Context mContext;
    /**
     * Total number of cards, shown as the denominator of the position label.
     */
    private  int mCount;
    private  long orderId;
    private int orderType;


    private CardListModel mCardListModel;

    public ScrollCardItem(Context context,CardListModel cardListModel, int count,long orderId,int order_type) {
        super(context);
        mContext = context;
        mCount = count;
        mCardListModel = cardListModel;
        this.orderId=orderId;
        this.orderType=order_type;

        horizontalPadding = 3;
    }

    @Override
    public View getView(View view, ViewGroup parent) {
        // A new layout is inflated on every call and the passed-in view is ignored, so views are
        // never reused.
        View itemView = View.inflate(mContext, R.layout.dialog_transport_item, null);
        TransPortItemViewHolder viewHolder = new TransPortItemViewHolder(itemView);
        // For example, position 2 with count 3 renders the tracking label followed by "2/3".
        viewHolder.mDialogTitle.setText(UiUtils.getString(R.string.order_tracking_no) +mCardListModel.getPosition() +"/"+ mCount);
        viewHolder.mTvTitle.setText(String.format(UiUtils.getString(R.string.Transport_num), mCardListModel.getTrack_no()));
        // If the model is not loaded, visibility stays as the layout defines it and no click
        // listeners are attached.
        if (mCardListModel.isIsLoad()){
            // List type 0 shows the track events in the inner list; any other type goes straight
            // to the fallback line.
            if(mCardListModel.getListType()==0){
                viewHolder.LineOthers.setVisibility(View.GONE);
                viewHolder.mRecycleView.setVisibility(View.VISIBLE);
                viewHolder.mTvDetail.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                viewHolder.mRecycleView.setLayoutManager(layoutManager);
                viewHolder.mRecycleView.setItemAnimator(new DefaultItemAnimator());
                viewHolder.mRecycleView.setHasFixedSize(true);
                // The adapter shows the model's track entries in item_transport rows.
                Transport_Item_Adapter adapter=new Transport_Item_Adapter(mContext,R.layout.item_transport,mCardListModel.getTrack());
                viewHolder.mRecycleView.setAdapter(adapter);
                viewHolder.mRecycleView.scrollTo(0,0);
                // An empty track falls back to the same views as a non-zero list type. INVISIBLE
                // keeps mTvDetail's space in the layout, while GONE removes the list.
                if(mCardListModel.getTrack().size()==0){
                    viewHolder.LineOthers.setVisibility(View.VISIBLE);
                    viewHolder.tvDetailOthers.setVisibility(View.VISIBLE);
                    viewHolder.mRecycleView.setVisibility(View.GONE);
                    viewHolder.mTvDetail.setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.tvDetailOthers.setVisibility(View.INVISIBLE);
                    viewHolder.mTvDetail.setVisibility(View.VISIBLE);
                }
            }else{
                viewHolder.mTvDetail.setVisibility(View.INVISIBLE);
                viewHolder.tvDetailOthers.setVisibility(View.VISIBLE);
                viewHolder.LineOthers.setVisibility(View.VISIBLE);
                viewHolder.mRecycleView.setVisibility(View.GONE);
            }

            // Both detail views share one listener, so they open the same screen.
            viewHolder.tvDetailOthers.setOnClickListener(onClickListener);
            viewHolder.mTvDetail.setOnClickListener(onClickListener);

        }

        // Tags the card with its model position so it can be matched to its data later.
        itemView.setTag(mCardListModel.getPosition());
        return itemView;
    }
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            String url;
            // Uses the model's URL when it is non-null and non-empty. Otherwise it builds a
            // tracking-page URL from the tracking number.
            if (mCardListModel.getUrl()!=null&&!mCardListModel.getUrl().equals("")){
                url=mCardListModel.getUrl();
            }else{
                url="https://extcall.17track.net/en/track#apitype=1&uheight=800&nums="+mCardListModel.getTrack_no();
            }
            // The extras are read by the tracking screen under these keys, so renaming a key here
            // would break that screen's lookup.
            ARouter.getInstance().build("/favorite/TransportInformationActivity").withString("track_no",mCardListModel.getTrack_no())
                    .withString("url",url).withInt("order_type",orderType)
                    .withLong("order_id",orderId)
                    .withString("track_company",mCardListModel.getTrack_company())
                    .navigation();
            // Reports the click to the analytics SDK after navigation has started.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Holder whose annotated fields are filled by ButterKnife.bind from the item view's ids.
     */
    class TransPortItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dialog_title)
        BaseTextView mDialogTitle;
        @BindView(R.id.iv_title)
        ImageView mIvTitle;
        @BindView(R.id.tv_title)
        BaseTextView mTvTitle;
        @BindView(R.id.tv_detail)
        BaseTextView mTvDetail;
        @BindView(R.id.xrv_transport)
        RecyclerView mRecycleView;
        @BindView(R.id.id_Container)
        AutoLinearLayout mContainer;
        @BindView(R.id.tv_detail_others)
        BaseTextView tvDetailOthers;
        @BindView(R.id.line_others)
        AutoLinearLayout LineOthers;

        public TransPortItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
