/*
 * Lets the user pick goods from their orders as labels and hands the picks back to the calling
 * screen. Two intent lists are read at start: "OrderGoodsData" fills a vertical list with a check
 * icon per item, and "GoodsData" seeds ChoiseGoodsData, which fills a horizontal strip of chosen
 * goods. The two lists share item beans and are kept in step by goods id, so tapping a row or a
 * strip chip updates both. The finish button returns the chosen goods and the removed goods with
 * result code 31. initView must run before initData and initEvent, because both use its views.
 */
package com.cyteno.yamiapp.account.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.LableOrderModel;
import com.cyteno.yamiapp.post.Write.OrderListLableActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ChoiceGoodsLableActivity extends AFActivity {
    private RecyclerView rv_order, rv_goods;
    /**
     * Goods currently chosen. It backs the horizontal strip and is returned as "choise". It is a
     * copy of GoodsData, so removing from it leaves the incoming list unchanged.
     */
    private ArrayList<LableOrderModel.ItemsBean> ChoiseGoodsData;
    private ArrayList<LableOrderModel.ItemsBean> GoodsData;
    /**
     * Order goods shown in the vertical list; each bean's selected flag drives its check icon and
     * the select-all state.
     */
    private ArrayList<LableOrderModel.ItemsBean> OrderGoodsData;
    private CommonAdapter<LableOrderModel.ItemsBean> HAdapter, VAdapter;
    private BaseTextView tv_choice_all;
    private BaseTextView tv_order_finish;
    /**
     * Number of order goods flagged selected. When it equals OrderGoodsData's size, the select-all
     * button is shown selected.
     */
    private int ChioseSize;
    private BaseTextView tv_tips;
    /**
     * Same list object as GoodsData, used only to tell whether a removed bean was chosen when the
     * screen opened.
     */
    private ArrayList<LableOrderModel.ItemsBean> selectData;
    /**
     * Beans that were chosen on entry and removed here; returned as "remove_choice".
     */
    private ArrayList<LableOrderModel.ItemsBean> removeData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on open and resizes the window when it appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_choice_goods_lable);
        // Views are bound first, then data and adapters, then click handlers that use both.
        initView();
        initData();

        initEvent();

    }

    /**
     * Uses List.contains, so whether a bean counts as chosen on entry depends on ItemsBean's
     * equality.
     */
    private void checkRemoveData(LableOrderModel.ItemsBean itemsBean) {
        if (selectData!=null && selectData.contains(itemsBean)){
            removeData.add(itemsBean);
        }
    }

    /**
     * Result code the caller receives with the chosen and removed lists.
     */
    private final int RESULT_CODE = 31;

    private void initEvent() {
        tv_choice_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the button's highlight, but the merge below runs whatever the new state
                // is.
                if (tv_choice_all.isSelected()) {
                    tv_choice_all.setSelected(false);
                } else {
                    tv_choice_all.setSelected(true);
                }
                // Merge chosen and order goods, keyed by goods id to drop duplicates
                Map<Long,LableOrderModel.ItemsBean> mapBean = new HashMap();
                // Order goods are put after the chosen ones, so for a shared id the order bean
                // wins. For example, chosen {5:A} and order {5:B, 7:C} give {5:B, 7:C}. The strip
                // order then follows HashMap iteration, not insertion.
                for (LableOrderModel.ItemsBean itemsBean : ChoiseGoodsData) {
                    mapBean.put(itemsBean.getGoods_id(),itemsBean);
                }
                for (int j = 0; j < OrderGoodsData.size(); j++) {
                    OrderGoodsData.get(j).setSelected(true);
                    LableOrderModel.ItemsBean itemsBean = OrderGoodsData.get(j);
                    mapBean.put(itemsBean.getGoods_id(),itemsBean);

                }
                // The same list object is cleared and refilled because HAdapter holds a reference
                // to it; assigning a new list would leave the strip showing the old one.
                ChoiseGoodsData.clear();
                Set<Map.Entry<Long, LableOrderModel.ItemsBean>> entries = mapBean.entrySet();
                for (Map.Entry entry:entries) {
                    ChoiseGoodsData.add((LableOrderModel.ItemsBean) entry.getValue());
                }
                VAdapter.notifyDataSetChanged();
                HAdapter.notifyDataSetChanged();
                tv_tips.setVisibility(View.GONE);
                rv_goods.setVisibility(View.VISIBLE);
            }
        });
        tv_order_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setResult only hands this intent back to the caller; the class set on it plays
                // no part in delivery.
                Intent intent = new Intent(mContext, OrderListLableActivity.class);
                intent.putParcelableArrayListExtra("choise", ChoiseGoodsData);
                intent.putParcelableArrayListExtra("remove_choice",removeData);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        // Closes without setResult, so the caller gets no chosen or removed lists.
        getViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        rv_order = ((RecyclerView) findViewById(R.id.rv_Order));
        rv_goods = ((RecyclerView) findViewById(R.id.rv_goods));
        tv_choice_all = (BaseTextView) findViewById(R.id.tv_choice_all);
        tv_order_finish = (BaseTextView) findViewById(R.id.tv_order_finish);
        tv_tips = (BaseTextView) getViewById(R.id.tv_tips);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order.setLayoutManager(layoutManager);
        // Both extras are expected to be present; the code below reads them without a null check.
        OrderGoodsData = this.getIntent().getParcelableArrayListExtra("OrderGoodsData");
        GoodsData = this.getIntent().getParcelableArrayListExtra("GoodsData");
        selectData = GoodsData;
        ChoiseGoodsData = new ArrayList<>();
        ChoiseGoodsData.addAll(GoodsData);
        // With nothing chosen, the tip replaces the strip; INVISIBLE keeps the strip's space in
        // the layout.
        if (ChoiseGoodsData.size() == 0) {
            tv_tips.setVisibility(View.VISIBLE);
            rv_goods.setVisibility(View.INVISIBLE);
        } else {
            tv_tips.setVisibility(View.GONE);
            rv_goods.setVisibility(View.VISIBLE);
        }
        // Flags each order item whose id matches a chosen good and counts the matches. For
        // example, chosen ids {3,8} and order ids {3,5,8} flag two items; since 2 ≠ 3, select-all
        // stays off.
        for (int j = 0; j < ChoiseGoodsData.size(); j++) {
            long goods_id = ChoiseGoodsData.get(j).getGoods_id();
            for (int i = 0; i < OrderGoodsData.size(); i++) {
                LableOrderModel.ItemsBean itemsBean = OrderGoodsData.get(i);
                if (goods_id == itemsBean.getGoods_id()) {
                    itemsBean.setSelected(true);
                    ChioseSize++;
                }
            }
        }
        if (OrderGoodsData.size() == ChioseSize) {
            tv_choice_all.setSelected(true);
        } else {
            tv_choice_all.setSelected(false);
        }

        VAdapter = new CommonAdapter<LableOrderModel.ItemsBean>(this, R.layout.item_order_goods_lable, OrderGoodsData) {
            @Override
            protected void convert(ViewHolder holder, final LableOrderModel.ItemsBean itemsBean, final int position) {
                holder.setText(R.id.tv_content, itemsBean.getGoods_name());
                Glide.with(mContext).load(itemsBean.getGoods_thumb()).error(R.mipmap.defualt_img_bg_p).into((ImageView) holder.getView(R.id.ic_icon));
                ImageView ic_select = holder.getView(R.id.iv_select);
                if (itemsBean.isSelected()) {
                    ic_select.setImageDrawable(UiUtils.getDrawable(R.mipmap.ic_lable_goods_selectered));
                } else {
                    ic_select.setImageDrawable(UiUtils.getDrawable(R.mipmap.ic_lable_goods_normal));
                }
                // The listener captures the position from when the row was bound; that position is
                // used to refresh the row.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_tips.setVisibility(View.GONE);
                        rv_goods.setVisibility(View.VISIBLE);
                        // Flipping the flag decides the path. Selecting adds this order bean to
                        // the strip; unselecting removes whichever chosen bean has the same id,
                        // which may be a different object from the entry data.
                        itemsBean.setSelected(!itemsBean.isSelected());
                        if (itemsBean.isSelected()) {
                            addToChoise(itemsBean);
                        } else {
                            LableOrderModel.ItemsBean removeBean = null;
                            // The loop scans the whole list and keeps the last bean with a
                            // matching id.
                            for (LableOrderModel.ItemsBean findDel : ChoiseGoodsData) {
                                if (findDel.getGoods_id() == itemsBean.getGoods_id()) {
                                    removeBean = findDel;
                                }
                            }
                            if (removeBean != null) {
                                ChoiseGoodsData.remove(removeBean);
                                checkRemoveData(removeBean);
                            }
                        }
                        VAdapter.notifyItemChanged(position);
                        // The count is rebuilt from scratch rather than adjusted by one, so it
                        // always matches the flags.
                        ChioseSize = 0;
                        for (LableOrderModel.ItemsBean liebaobean : OrderGoodsData) {
                            if (liebaobean.isSelected()) {
                                ChioseSize++;
                            }
                        }
                        if (OrderGoodsData.size() == ChioseSize) {
                            tv_choice_all.setSelected(true);
                        } else {
                            tv_choice_all.setSelected(false);
                        }
                    }
                });
                // Refreshes the strip whenever a row is bound. HAdapter is assigned later in
                // initData, but rows are only bound after onCreate returns and layout runs.
                HAdapter.notifyDataSetChanged();
            }
        };
        rv_order.setAdapter(VAdapter);
        LinearLayoutManager layoutManag = new LinearLayoutManager(getApplicationContext());
        layoutManag.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_goods.setLayoutManager(layoutManag);
        // Strip of chosen goods. Tapping a chip unchoses it.
        HAdapter = new CommonAdapter<LableOrderModel.ItemsBean>(this, R.layout.item_order_list_goods_lable, ChoiseGoodsData) {
            @Override
            protected void convert(ViewHolder holder, final LableOrderModel.ItemsBean itemsBean, int position) {
                ImageView iv_goods_del = holder.getView(R.id.iv_goods_del);
                Glide.with(mContext).load(itemsBean.getGoods_thumb()).error(R.mipmap.defualt_img_bg_p).into((ImageView) holder.getView(R.id.iv_goods));
                holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the chip bean and every order bean with the same id. Select-all
                        // goes off because at least one order item is now unchosen.
                        itemsBean.setSelected(false);
                        ChoiseGoodsData.remove(itemsBean);
                        checkRemoveData(itemsBean);
                        // When the last chip is removed, the tip is shown, but the strip's
                        // visibility is left unchanged here.
                        if (ChoiseGoodsData.size() == 0) {
                            tv_tips.setVisibility(View.VISIBLE);
                        } else {
                            tv_tips.setVisibility(View.GONE);
                            rv_goods.setVisibility(View.VISIBLE);
                        }
                        for (LableOrderModel.ItemsBean item : OrderGoodsData) {
                            if (item.getGoods_id() == itemsBean.getGoods_id()) {
                                item.setSelected(false);
                                tv_choice_all.setSelected(false);
                            }
                        }
                        HAdapter.notifyDataSetChanged();
                        VAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        rv_goods.setAdapter(HAdapter);
    }


    /**
     * Appends the bean at the end, so a new pick appears last in the strip.
     */
    private void addToChoise(LableOrderModel.ItemsBean itemsBean) {
        ChoiseGoodsData.add(itemsBean);
    }
}
