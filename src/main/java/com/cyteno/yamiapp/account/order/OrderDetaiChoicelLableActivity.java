/*
 * Lets the user pick goods from an order to attach to a shared post. The goods arrive as the
 * parcelable list extra goodsData. A vertical list shows every item with a selection icon, and a
 * horizontal strip shows the chosen subset held in ChoiseGoodsData. Tapping a row toggles the
 * item's selected flag and adds it to or removes it from the chosen list. Tapping the strip
 * removes an item, and select-all adds every missing item. Finish needs at least one chosen item
 * and storage permission, then opens ShareOrderActivity with the choice and closes this screen.
 */
package com.cyteno.yamiapp.account.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.LableOrderModel;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OrderDetaiChoicelLableActivity extends AFActivity implements
        EasyPermissions.PermissionCallbacks {

    private RecyclerView rv_goods; // 选择商品
    private RecyclerView rv_select_goods; // 已选商品
    private BaseTextView tv_order_finish;  // 确定
    private BaseTextView tv_choice_all;  // 全选

    private PrettyTopBarFragment mTopBarFragment;
    /**
     * Horizontal strip adapter; it shares the ChoiseGoodsData list, so changing that list and
     * notifying redraws the strip.
     */
    private CommonAdapter<LableOrderModel.ItemsBean> HAdapter;
    /**
     * Vertical adapter over goodsData; its icons follow each item's selected flag.
     */
    private CommonAdapter<LableOrderModel.ItemsBean> VAdapter;
    private ArrayList<LableOrderModel.ItemsBean> goodsData;

    /**
     * The chosen items in the order they were picked; both click paths and selectAll change this
     * list.
     */
    private ArrayList<LableOrderModel.ItemsBean> ChoiseGoodsData;

    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_order_history_detail_lable);
        // 初始化top bar
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager()
                .findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(mContext.getString(R.string.Select_goods));

        // The order matters: initData needs the views from initView, and initEvent needs both
        // adapters from initData.
        initView();
        initData();
        initEvent();

    }


    private void initData(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods.setLayoutManager(layoutManager);
        // The caller must supply goodsData; the adapter, the count check and selectAll all read it
        // directly.
        goodsData = getIntent().getParcelableArrayListExtra("goodsData");
        ChoiseGoodsData =new ArrayList<>();

        VAdapter = new CommonAdapter<LableOrderModel.ItemsBean>(OrderDetaiChoicelLableActivity.this, R.layout.item_order_goods_lable, goodsData) {
            @Override
            protected void convert(ViewHolder holder, LableOrderModel.ItemsBean item, int position) {
                holder.setText(R.id.tv_content, item.getGoods_name());
                RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                        .load(item.getGoods_thumb())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                requestBuilder = requestBuilder.error(R.mipmap.defualt_img_bg_p);
                requestBuilder.into((ImageView) holder.getView(R.id.ic_icon));
                ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);
                if (item.isSelected()){
                    iv_select.setImageDrawable(UiUtils.getDrawable(R.mipmap.ic_lable_goods_selectered) );
                } else {
                    iv_select.setImageDrawable(UiUtils.getDrawable(R.mipmap.ic_lable_goods_normal) );
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The flag is flipped first, and its new value decides whether the item
                        // joins or leaves the chosen list.
                        item.setSelected(!item.isSelected());
                        if (item.isSelected()){
                            ChoiseGoodsData.add(item);
                        } else {
                            // This is the remove(Object) overload, because item is an ItemsBean;
                            // it drops the first equal entry.
                            ChoiseGoodsData.remove(item);
                        }
                        // Select-all is marked when every item is chosen, for example 3 of 3.
                        if (ChoiseGoodsData.size() == goodsData.size()) {
                            tv_choice_all.setSelected(true);
                        }
                        VAdapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // This refreshes the strip on every row bind. HAdapter is assigned later in
                // initData, but rows are only bound in a later layout pass, by then it is set.
                HAdapter.notifyDataSetChanged();
            }
        };

        rv_goods.setAdapter(VAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_select_goods.setLayoutManager(linearLayoutManager);
        HAdapter= new CommonAdapter<LableOrderModel.ItemsBean>(OrderDetaiChoicelLableActivity.this, R.layout.item_order_list_goods_lable, ChoiseGoodsData) {
            @Override
            protected void convert(ViewHolder holder, LableOrderModel.ItemsBean orderItem, int position) {
                ImageView iv_goods_del = (ImageView) holder.getView(R.id.iv_goods_del);
                ImageView iv_goods = (ImageView) holder.getView(R.id.iv_goods);
                RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                        .load(orderItem.getGoods_thumb()).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                requestBuilder = requestBuilder.error(R.mipmap.defualt_img_bg_p);

                requestBuilder.into(iv_goods);
            }
        };

        rv_select_goods.setAdapter(HAdapter);


    }


    private void initEvent(){
        // A strip tap uses the remove(int) overload at the tapped position. It clears the item's
        // flag first so the vertical list shows it as unchosen, and it clears select-all.
        HAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ChoiseGoodsData.get(position).setSelected(false);
                ChoiseGoodsData.remove(position);
                tv_choice_all.setSelected(false);
                HAdapter.notifyDataSetChanged();
                VAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tv_order_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Finish is refused with a toast when nothing is chosen.
                if (ChoiseGoodsData == null || ChoiseGoodsData.size() <= 0) {
                    AFToastView.make(false, mContext.getString(R.string.Select_goods));
                } else { // 晒单
                    startShareOrder();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_choice_all.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Select-all only ever adds items; tapping it again changes nothing.
                tv_choice_all.setSelected(true);
                selectAll();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initView() {
        rv_goods = getViewById(R.id.rv_goods);
        rv_select_goods = getViewById(R.id.rv_select_goods);
        tv_order_finish = getViewById(R.id.tv_order_finish);
        tv_choice_all = getViewById(R.id.tv_choice_all);
    }

    /**
     * contains keeps items already picked by a row tap from being added twice. Items picked
     * earlier stay first. Example: goods A, B, C with B chosen become B, A, C.
     */
    private void selectAll(){
        for (int i = 0; i < goodsData.size() ;i ++){
            goodsData.get(i).setSelected(true);
            if (!ChoiseGoodsData.contains(goodsData.get(i))) {
                ChoiseGoodsData.add(goodsData.get(i));
            }
        }
        VAdapter.notifyDataSetChanged();
        HAdapter.notifyDataSetChanged();
    }

    /**
     * Runs from the finish button and again through EasyPermissions when this request code is
     * granted. With permission it passes the chosen goods as myGoodsLable, sets
     * Constant.isOrderLable and closes this screen.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST)// 读取权限
    private void startShareOrder() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {

            Intent intent = new Intent(mContext, ShareOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("myGoodsLable", ChoiseGoodsData);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
            Constant.isOrderLable =true;
            finish();
        } else {
            // Without permission, it asks for it and shows a reason made of two resource strings.
            EasyPermissions.requestPermissions(OrderDetaiChoicelLableActivity.this,
                    mContext.getResources().getString(R.string.The_following_permissions_are_required_for_image_selection) + ":\n\n1."    // 获取选择照片的权限，读取照片
                            + mContext.getResources().getString(R.string.Access_photos_on_device)
                    ,
                    REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST, perms);

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only this request code shows the denied toast.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST:
                Toast.makeText(mContext, mContext.getString(R.string.denied_picture), Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
