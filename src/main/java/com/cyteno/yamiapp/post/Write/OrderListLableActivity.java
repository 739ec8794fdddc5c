/*
 * Lets the user pick purchased goods as labels, starting from the "goodsLable" extra and returning
 * the selection to the caller under "lable". Order history is fetched page by page from
 * CustomerOrderInteractor into OrderData. Each purchase is flattened into one entry of at most
 * four non-gift goods, shown in a vertical list. A horizontal strip shows GoodsData, the current
 * selection, which the search screen and the per-order picker receive and which onActivityResult
 * replaces or merges depending on result code 31 or 32. mPage is shared between the refresh and
 * load-more listener and the response callbacks.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.ChoiceGoodsLableActivity;
import com.cyteno.yamiapp.account.order.CustomerOrderInteractor;
import com.cyteno.yamiapp.account.order.bean.CustomerOrderItemModel;
import com.cyteno.yamiapp.account.order.bean.CustomerOrderModel;
import com.cyteno.yamiapp.account.order.bean.CustomerOrderPurchaseModel;
import com.cyteno.yamiapp.account.order.bean.CustomerOrdersModel;
import com.cyteno.yamiapp.account.order.bean.LableOrderModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderListLableActivity extends AFActivity {

    /**
     * Vertical list of order entries with pull-to-refresh and load-more, backed by OrderData.
     */
    private XRecyclerView rv_Order;
    /**
     * Horizontal strip of the selected goods, backed by GoodsData.
     */
    private RecyclerView rv_goods;
    private CommonAdapter<LableOrderModel> orderAdapter;
    private CommonAdapter<LableOrderModel.ItemsBean> GoodsAdapter;
    private BaseTextView tv_tips,tv_order_finish;
    private ImageView iv_finish,iv_search;
    /**
     * Page number sent with each order request: reset to 1 on refresh, raised on load-more and
     * lowered again when a load-more request fails.
     */
    private int mPage=1;
    private int RESULTCODE=30;
    /**
     * Used for both the search and the per-order picker; onActivityResult tells their answers
     * apart only by resultCode.
     */
    private int REQUESTCODE=30;
    /**
     * orderAdapter holds this same list, so it is changed in place with clear and add and never
     * reassigned.
     */
    private List<LableOrderModel> OrderData = new ArrayList<>();
    /**
     * Held as an ArrayList so it can go out through putParcelableArrayListExtra; GoodsAdapter
     * shares this list.
     */
    private ArrayList<LableOrderModel.ItemsBean> GoodsData=new ArrayList<>();
    /**
     * Shown in initView and hidden by whichever callback answers a request.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list_lable);
        // initView must run first because initData and initEvent use the views it looks up.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListLableActivity.this.finish();
            }
        }
        );

        iv_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The check is strictly greater than twenty, so twenty selected goods still allow
                // searching and twenty-one block it.
                if(GoodsData.size()>20){
                    AFToastView.make(false,mContext.getResources().getString(R.string.choose_20_at_most));
                    return;
                }
                Intent intent = new Intent(OrderListLableActivity.this,SearchLableActivity.class);
                // The search screen gets the current selection so it can start from the existing
                // picks.
                intent.putParcelableArrayListExtra("goodsData",GoodsData);
                startActivityForResult(intent,REQUESTCODE);
            }
        });

        tv_order_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done is refused while more than twenty goods are selected; otherwise the whole
                // selection is returned with result code 30.
                if (GoodsData.size() > 20) {
                    AFToastView.make(false, mContext.getResources().getString(R.string.choose_20_at_most));
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("lable", GoodsData);
                    setResult(RESULTCODE,intent);
                    finish();
                }
            }
        });


        rv_Order.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // handleSuccess clears OrderData only when mPage is 1, so a refresh replaces the
                // old entries instead of appending to them.
                mPage = 1;
                getOrderListData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and handleFailure lowers it again so a
                // retry asks for the same page.
                mPage ++;
                getOrderListData();
            }
        });
    }

    private void initData() {
        // The caller must supply this extra, because addAll fails on a null list.
        ArrayList list = getIntent().getParcelableArrayListExtra("goodsLable");
        GoodsData.addAll(list);
        // An empty starting selection shows the tips text in place of the strip.
        if(GoodsData.size()==0){
            tv_tips.setVisibility(View.VISIBLE);
            rv_goods.setVisibility(View.INVISIBLE);
        }else{
            tv_tips.setVisibility(View.INVISIBLE);
            rv_goods.setVisibility(View.VISIBLE);
        }

        rv_Order.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        orderAdapter = new CommonAdapter<LableOrderModel>( mContext , R.layout.item_order_list_lable,OrderData) {
            @Override
            protected void convert(ViewHolder holder, LableOrderModel model, int position) {
                String simpleTime = DataUtils.getSimpleTime(model.getTime());
                holder.setText(R.id.tv_order_time, mContext.getString(R.string.order_time)+" "+simpleTime);
                // The count is the size of the capped list, so an order with six non-gift goods
                // shows 4.
                holder.setText(R.id.tv_goods_num, model.getItems().size() + mContext.getResources().getString(R.string.goods));
                holder.getView(R.id.fl_order_list_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (GoodsData.size() > 20 ) {
                            AFToastView.make(false, mContext.getResources().getString(R.string.choose_20_at_most));
                        } else {
                            Intent intent = new Intent(OrderListLableActivity.this, ChoiceGoodsLableActivity.class);
                            // Only this entry's goods, four at most, go to the picker along with
                            // the current selection; items was built as an ArrayList in
                            // handleSuccess, so the cast holds.
                            intent.putParcelableArrayListExtra("OrderGoodsData", (ArrayList<? extends Parcelable>) model.getItems());

                            intent.putParcelableArrayListExtra("GoodsData", GoodsData);
                            startActivityForResult(intent, REQUESTCODE);
                        }
                    }
                });

                // The nested layout manager and adapter are set on every bind because rows are
                // recycled across different orders.
                RecyclerView rv_item = holder.getView(R.id.rv_item);
                rv_item.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
                rv_item.setAdapter(new CommonAdapter<LableOrderModel.ItemsBean>(mContext , R.layout.item_order_list_lable_item_rv,model.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, LableOrderModel.ItemsBean bean, int position) {
                        Glide.with(mContext).load(bean.getGoods_thumb())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.mipmap.defualt_img_bg_p)
                            .into((ImageView) holder.getView(R.id.img));
                    }
                });
            }
        };
        rv_Order.setAdapter(orderAdapter);

        GoodsAdapter = new CommonAdapter<LableOrderModel.ItemsBean>(this ,R.layout.item_order_list_goods_lable,GoodsData) {
            @Override
            protected void convert(ViewHolder holder, LableOrderModel.ItemsBean bean, int position) {
                holder.getView(R.id.iv_goods_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row was bound,
                        // because earlier deletions shift the rows; a stale or missing position is
                        // ignored.
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION || pos >= GoodsData.size()) {
                            return;
                        }
                        GoodsData.remove(pos);
                        GoodsAdapter.notifyItemRemoved(pos);
                        // Rebinds the rows from the removed index to the end, so their delete
                        // buttons keep matching list indexes.
                        GoodsAdapter.notifyItemRangeChanged(pos,getItemCount() - pos);
                        // Removing the last selected good brings the tips text back.
                        if(GoodsData.size()<=0){
                            tv_tips.setVisibility(View.VISIBLE);
                            rv_goods.setVisibility(View.INVISIBLE);
                        }
                    }
                });

                Glide.with(mContext)
                        .load(bean.getGoods_thumb())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.defualt_img_bg_p)
                        .into((ImageView) holder.getView(R.id.iv_goods));
            }
        };
        rv_goods.setAdapter(GoodsAdapter);

        getOrderListData();

    }


    private void getOrderListData() {
        CustomerOrderInteractor.getInstance().getOrderList(mPage, 0, "2", 0, this, new BusinessCallback<CustomerOrderModel>() {

            @Override
            public void handleSuccess(CustomerOrderModel data) {
                // Both completion calls are made on every answer, so whichever gesture started the
                // request is ended.
                rv_Order.loadMoreComplete();
                rv_Order.refreshComplete();
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
                List<CustomerOrderPurchaseModel> pays = data.getOrders();
                // A null orders list only shows a toast and leaves the current entries as they
                // are.
                if(pays==null) {
                    AFToastView.make(false, UiUtils.getString(mContext,R.string.no_buy));
                    return;
                }
                if (pays.size() > 0) {
                    // The first page replaces the entries and later pages append to them.
                    if (mPage == 1) {
                        OrderData.clear();
                    }
                    // Each purchase becomes one entry with the goods of all its orders flattened,
                    // gifts skipped and the first four kept. For example, orders holding 3 and 2
                    // non-gift goods yield all 3 from the first and 1 from the second.
                    for(int i=0;i<pays.size();i++){
                        LableOrderModel orderModel = new LableOrderModel() ;
                        CustomerOrderPurchaseModel model= pays.get(i);
                        orderModel.setTime(model.getTime());
                        orderModel.setItems(new ArrayList<>());
                        List<CustomerOrdersModel> orders = model.getOrders();
                            for (int j=0;j<orders.size();j++){
                           CustomerOrdersModel orders1 = orders.get(j);
                           List<CustomerOrderItemModel> items = orders1.getItems();
                           for (int k=0;  k<items.size(); k++){
                               CustomerOrderItemModel itemsBean = items.get(k);
                               if (itemsBean.getIs_gift() == 1) {
                                   continue;
                               }
                               LableOrderModel.ItemsBean ItemsBean = new LableOrderModel.ItemsBean();
                               // The order id comes from the enclosing order, because one entry
                               // can mix goods from several orders.
                               ItemsBean.setOrder_id(orders1.getOrder_id());
                               ItemsBean.setGoods_ename(itemsBean.getGoods_ename());
                               ItemsBean.setGoods_id(itemsBean.getGoods_id());
                               ItemsBean.setGoods_name(itemsBean.getGoods_name());
                               ItemsBean.setGoods_thumb(itemsBean.getGoods_thumb());
                               ItemsBean.setPrice(itemsBean.getPrice());
                               // keep at most four goods per order entry
                               if (orderModel.getItems().size()<4){
                                   orderModel.getItems().add(ItemsBean);
                               }
                           }
                           }
                        // The entry is added even when every item was a gift, which gives an empty
                        // strip and a count of 0.
                        OrderData.add(orderModel);
                    }
                    rv_Order.setVisibility(View.VISIBLE);
                    orderAdapter.notifyDataSetChanged();
                } else if (mPage == 1) {
                    AFToastView.make(false,mContext.getResources().getString(R.string.no_buy) );
                    if (mLoadingAlertDialog != null) {
                        mLoadingAlertDialog.hideProgressDialog();
                    }
                }else {
                    AFToastView.make(false,mContext.getResources().getString(R.string.no_more_data) );
                    if (mLoadingAlertDialog != null) {
                        mLoadingAlertDialog.hideProgressDialog();
                    }
                }
            }

            @Override
            public void handleFailure(String errorMsg) {
                // Only load-more failures step the page back; a failed first page stays at 1.
                if (mPage > 1) {
                    mPage--;
                }
                rv_Order.loadMoreComplete();
                rv_Order.refreshComplete();
                AFToastView.make(false,mContext.getString(R.string.Load_failure));
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.hideProgressDialog();
                }
            }
        });


    }

    private void initView() {
        rv_goods = (RecyclerView) findViewById(R.id.rv_goods);
        rv_Order = (XRecyclerView) findViewById(R.id.rv_Order);
        tv_order_finish = (BaseTextView) findViewById(R.id.tv_order_finish);
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        tv_tips = (BaseTextView) getViewById(R.id.tv_tips);
        // The dialog may be null, which is why every use of it checks for null first.
        mLoadingAlertDialog = getMLoadingAlertDialog();
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.showProgess("", false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data leave the selection unchanged.
        if(data==null){return;}
        // Code 31 replaces the selection with the returned "choise" list as it is.
        if(resultCode==31){
            ArrayList<LableOrderModel.ItemsBean> choise = data.getParcelableArrayListExtra("choise");
            if(choise.size()>=0){
                GoodsData.clear();
                GoodsData.addAll(choise);
            }
            GoodsAdapter.notifyDataSetChanged();
        }
        // Code 32 rebuilds the selection through addToChoice, which drops entries equal to ones
        // already added. Because GoodsData is cleared first, only duplicates inside "choise" are
        // removed.
        if(resultCode==32){
            ArrayList<LableOrderModel.ItemsBean> choise = data.getParcelableArrayListExtra("choise");
            if (choise.size() >= 0) {
                GoodsData.clear();
                addToChoice(choise);
            }
            GoodsAdapter.notifyDataSetChanged();
        }
        // The strip is shown again only when something is selected; an emptied selection leaves
        // the visibility as it was.
        if(GoodsData.size()>0){
            tv_tips.setVisibility(View.GONE);
            rv_goods.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends each item of choise that GoodsData does not already contain, judged by
     * ItemsBean.equals, and keeps the incoming order.
     */
    private void addToChoice(ArrayList<LableOrderModel.ItemsBean> choise) {
        for (LableOrderModel.ItemsBean itemsBean : choise) {
            if (!GoodsData.contains(itemsBean)) {
                GoodsData.add(itemsBean);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen without calling setResult, so the caller gets no "lable"
        // extra.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // The key event still reaches the base handler after finish has been requested.
        return super.onKeyDown(keyCode, event);
    }

}
