/*
 * Shows the page for a live session that is not playing: the presenter's avatar and a list of the
 * session's goods, fetched once through LivePlayerInteractor. initView reads the LiveInfo
 * argument, and initArguments then sets up the list, loads the avatar and calls showEnd to fetch
 * the items into the shared list behind the adapter. Each row can add its item to the cart or open
 * the goods page. The close and home buttons finish the hosting activity, and the cart button
 * opens the main page on tab 3.
 */
package com.cyteno.yamiapp.live;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.BaseFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.widget.NestedRecyclerView;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LivePlayerunPlayFragment extends BaseFragment
{
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_status_des)
    BaseTextView tvStatusDes;
    @BindView(R.id.tv_gohome)
    BaseTextView tvGohome;
    @BindView(R.id.tv_activity_title)
    BaseTextView tvActivityTitle;
    @BindView(R.id.rl_rootview)
    RelativeLayout rlRootView;
    @BindView(R.id.recycleview_goods)
    NestedRecyclerView recyclerView;
    @BindView(R.id.ll_item_list)
    RelativeLayout llItemList;
    
    private XRecyclerViewCommonAdapter<LiveItemCouponModel.LiveGoodsItem> commonAdapter;
    /**
     * Backing list handed to the adapter. showEnd replaces its contents in place, so the adapter
     * keeps pointing at the same list.
     */
    private List<LiveItemCouponModel.LiveGoodsItem> list = new ArrayList<>();
    private LiveInfo liveInfo;
    
    private String live_id;
    /**
     * Scene name sent with the cart-button click and the goods-row analytics.
     */
    private String liveScene = "live_preview";
    
    /**
     * Static, so it holds whichever instance newInstance created last.
     */
    private static LivePlayerunPlayFragment fragment;
    
    
    public static LivePlayerunPlayFragment newInstance(LiveInfo liveInfo)
    {
        fragment = new LivePlayerunPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("liveInfo", liveInfo);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected void initArguments(Bundle args)
    {
        super.initArguments(args);
        
        // Runs after initView, because it dereferences liveInfo and the bound ivAvatar without a
        // null check. The list must exist before showEnd fills it.
        initItemsRecycleview();
        // The avatar is centre-cropped and then given corners of 80dp. The default avatar image is
        // used both while loading and on error.
        Glide.with(getContext()).load(PhotoUtils.getCdnServiceImage(liveInfo.getLive_user_avatar(), 4))
                .placeholder(R.mipmap.user_avatar_default)
                .error(R.mipmap.user_avatar_default)
                .transform(new CenterCrop(), new CornersTransform(mContext, UiUtils.dp2px(80))).into(ivAvatar);
        
        showEnd();
    }
    
    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_live_status;
    }
    
    @Override
    protected void initView()
    {
        super.initView();
        statusLayout.showContentView();
        liveInfo = getArguments().getParcelable("liveInfo");
        // live_id stays null if the argument is missing, which leaves later analytics calls
        // without an id. The next line, however, dereferences liveInfo unconditionally.
        if (liveInfo != null) live_id = liveInfo.getLive_id();
        setTrackName(liveInfo.getLiveTrackName());
    }
    
    @OnClick({R.id.iv_close, R.id.tv_gohome, R.id.tv_go_cart})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.tv_go_cart:
                // The click is recorded before navigating to main page tab 3, and the extra
                // message is cleared afterwards.
                SensorsDataUtils.getInstance(mContext).collectClick(liveScene, live_id, "click", "go_cart");
                ARouter.getInstance().build("/cn/MainPageActivity").withInt("tab", 3).navigation();
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                break;
            case R.id.iv_close:
            case R.id.tv_gohome:
                // Close and go-home do the same thing: they finish the hosting activity rather
                // than popping this fragment.
                getActivity().finish();
                break;
        }
    }
    
    private void initItemsRecycleview()
    {
        // Paging and pull-to-refresh are off, because showEnd loads the whole list in a single
        // request.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commonAdapter = new XRecyclerViewCommonAdapter<LiveItemCouponModel.LiveGoodsItem>(mContext, R.layout.live_goods_item, list)
        {
            @Override
            protected void convertItem(ViewHolder viewHolder, final LiveItemCouponModel.LiveGoodsItem item, int position)
            {
                
                Glide.with(LivePlayerunPlayFragment.this.getContext()).load(item.getImageUrl())
                        .placeholder(R.mipmap.defualt_img_bg_p)
                        .error(R.mipmap.defualt_img_bg_p)
                        .into((ImageView) viewHolder.getView(R.id.good_image));
                viewHolder.setText(R.id.tv_goods_name, item.getName());
                viewHolder.setText(R.id.tv_curr_price, item.getCurrentPrice());
                BaseTextView tvMarketPrice = viewHolder.getView(R.id.tv_market_price);
                // The market price is drawn struck through. It is hidden when the original price
                // string is empty, which leaves only the current price.
                tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.setText(R.id.tv_market_price, item.getOriginalPrice());
                viewHolder.setVisible(R.id.tv_market_price, !Validator.stringIsEmpty(item.getOriginalPrice()));
                
                // Sold-out and add-to-cart are exclusive: an item that is out of stock or
                // area-limited shows the sold-out label and no cart button.
                viewHolder.setVisible(R.id.tv_sold_out, item.isOOS() || item.isArea_limit());
                viewHolder.setVisible(R.id.add_to_cart, !item.isOOS() && !item.isArea_limit());
                
                BaseTextView today_included = viewHolder.getView(R.id.tv_live_item_tag);
                today_included.setVisibility(View.VISIBLE);
                // The tag shows the adapter position as plain text; for example, position 2 is
                // rendered as "2".
                today_included.setText(position + "");
                
                viewHolder.getView(R.id.add_to_cart).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v)
                    {
                        // Builds the argument map for CartInteractor.addToCartCallback: one unit,
                        // cart type 0, the item's price fields and the live id.
                        HashMap<String, Object> args = new HashMap<>();
                        args.put("item_number", item.getItem_number());
                        args.put("scene", "event_live-cartlist");
                        args.put("param_context", LivePlayerunPlayFragment.this.getContext());
                        args.put("cartType", 0);
                        args.put("param_qty", 1);
                        args.put("goods_id", item.getGoods_id());
                        // The host context is cast to AFActivity here, so this click throws
                        // ClassCastException if the fragment sits in any other activity.
                        args.put("lifecycle", (AFActivity) LivePlayerunPlayFragment.this.getContext());
                        args.put("live_id", liveInfo.getLive_id());
                        args.put("market_price", item.getMarket_price());
                        args.put("unit_price", item.getUnit_price());
                        args.put("giftcard_price", item.getGiftcard_price());
                        args.put("promotion_price", item.getPromotion_price());
                        args.put("seckill_price", item.getSeckill_price());
                        args.put("current_price", item.getCurrent_price());
                        
                        if (liveInfo != null)
                            SensorsDataUtils.getInstance(context).setLiveExtraInfo("event_live-cartlist", "live", "live", liveInfo.getLiveTrackName());
                        // Both callbacks are empty, so neither success nor failure changes this
                        // page.
                        CartInteractor.getInstance().addToCartCallback(args, new BusinessCallback<Boolean>()
                        {
                            @Override
                            public void handleSuccess(Boolean success)
                            {
                            
                            }
                            
                            @Override
                            public void handleFailure(String errorMsg)
                            {
                            
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                
                viewHolder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v)
                    {
                        // Analytics scene info is set before navigating, so the goods page is
                        // opened under the live scene.
                        SensorsDataUtils.getInstance(context).setLiveInfo(liveScene, "event_live-cartlist");
                        AnalyticTools.getInstance(context).updateScene(liveScene);
                        // Opens the goods page by goods id and item number, with is_pin set to
                        // false.
                        ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", item.getGoods_id())
                                .withString("item_number", item.getItem_number())
                                .withBoolean("is_pin", false)
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        recyclerView.setAdapter(commonAdapter);
    }
    
    public void showEnd()
    {
        // Without liveInfo there is no live id to fetch items for, so neither the open event nor
        // the request is sent.
        if (liveInfo == null)
        {
            return;
        }
        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_live-cartlist.open", "live_id", liveInfo.getLive_id());
        LivePlayerInteractor.getInstance().getLiveItems(liveInfo.getLive_id(), this, new BusinessCallback<LiveItemCouponModel>()
        {
            @Override
            public void handleSuccess(LiveItemCouponModel model)
            {
                // llItemList is null once the view binding has been unbound, so a response that
                // arrives after the view is destroyed is dropped.
                if (model == null || llItemList == null) return;
                List<LiveItemCouponModel.LiveGoodsItem> item_list = model.getItem_list();
                // If item_list is null, the old list contents stay in place; the block below still
                // hides the container.
                if (item_list != null && commonAdapter != null)
                {
                    list.clear();
                    list.addAll(item_list);
                    commonAdapter.notifyDataSetChanged();
                }
                if (item_list == null || item_list.size() == 0)
                {
                    // INVISIBLE hides the goods container but keeps its space in the layout. A
                    // failed request (handleFailure below) changes neither the list nor its
                    // visibility.
                    llItemList.setVisibility(View.INVISIBLE);
                    return;
                }
                llItemList.setVisibility(View.VISIBLE);
                
            }
            
            @Override
            public void handleFailure(String errorMsg)
            {
            
            }
        });
    }
    
    
}
