/*
 * Shows one category of new-arrival products as a two-column grid that supports pull-to-refresh
 * and paging. onCreate reads the request bean from the arguments, onCreateView inflates the
 * layout, and onActivityCreated wires the list, adapter and loading listener before it sends the
 * first request. The page field holds the current page and is copied into the request bean's page
 * index before each request. Both getData callbacks call stopRefresh first, which on page 1
 * empties the grid, so a refresh replaces the items and a load-more adds to them. Each cell shows
 * the price, rating and vendor badge, and its cart button adds one unit of that item to the cart
 * while a shared loading dialog is shown.
 */
package com.cyteno.yamiapp.home.newarrivals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Fragment.AFFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.home.bean.NewArrivalsItemsBean;
import com.cyteno.yamiapp.home.bean.NewArrivalsReqBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class HomeNewArrivalsFragment extends AFFragment {
    /**
     * Inflated in onCreateView; initView looks up the list inside it, so onCreateView must run
     * first.
     */
    private View              rootView;
    private XRecyclerView     xrv_new;
    private CommonAdapter<NewArrivalsItemsBean> mAdapter;
    /**
     * Backing list handed to the adapter. It grows on each successful load and is cleared only in
     * stopRefresh when page is 1.
     */
    private ArrayList<NewArrivalsItemsBean>     mData = new ArrayList<>();
    private int                                 width;
    /**
     * 1-based page number of the latest request. onRefresh resets it to 1 and onLoadMore
     * increments it. stopRefresh reads it to tell a refresh from a load-more.
     */
    private int               page                    = 1;
    private Context           mContext;
    /**
     * Created on the first cart tap and reused by every later tap in this fragment.
     */
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Read from the arguments in onCreate. getData takes the page size, page index and category id
     * from it, so it must be set before any request.
     */
    private NewArrivalsReqBean reqBean;

    private void getData() {
        NewArrivalsInteractor.getInstance().getNewArrivalsList(reqBean.getPage_size(), reqBean.getPage_index(),
                reqBean.getCategory_id(), this,
                new BusinessCallback<NewArrivalsBean>() {
                    @Override
                    public void handleSuccess(NewArrivalsBean b) {
                        // Runs before the items are appended. On page 1 it clears the old items
                        // and ends the refresh header; on later pages it only ends the load-more
                        // footer.
                        stopRefresh();
                        List<NewArrivalsItemsBean> list = b.getItems();
                        if (list != null) {
                            // A null item list is ignored. An empty list on page 2 or later means
                            // the last page is already shown, so a "no more data" toast appears;
                            // an empty first page just leaves the grid empty.
                            if (list.size() > 0) {
                                mData.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                if (page != 1) {
                                    AFToastView.make(false, mContext.getResources().getString(R.string.no_more_data));
                                }
                            }
                        }
                    }

                    @Override
                    public void handleFailure(String msg) {
                        stopRefresh();
                        // Only a load-more moves the page back; a failed refresh stays on page 1.
                        if (page > 1) {
                            page--;
                        }
                        AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                    }
                });
    }

    private void initData() {
        // Two items per row, matching the parity check in the decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        xrv_new.setLayoutManager(layoutManager);
        int itemWidth = (width - UiUtils.dp2px(330)) / 2;
        RelativeLayout.LayoutParams horizontal_line_rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UiUtils.dp2px(1));
        RelativeLayout.LayoutParams vertical_line_rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UiUtils.dp2px(1));

        horizontal_line_rp.setMargins(UiUtils.dp2px(15), 0, 0, 0);
        vertical_line_rp.setMargins(0, 0, UiUtils.dp2px(15), 0);
        xrv_new.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                // Offsets depend on position parity. Odd positions get 3dp on the right and even
                // ones 3dp on the left, and every cell gets 6dp below. For example, position 4
                // gets left 3dp, right 0, bottom 6dp.
                if (parent.getChildPosition(view) % 2 == 1) {
                    outRect.left = UiUtils.dp2px(0);
                    outRect.right = UiUtils.dp2px(3);
                    outRect.bottom = UiUtils.dp2px(6);
                    outRect.top = UiUtils.dp2px(0);
                } else {
                    outRect.left = UiUtils.dp2px(3);
                    outRect.right = UiUtils.dp2px(0);
                    outRect.bottom = UiUtils.dp2px(6);
                    outRect.top = UiUtils.dp2px(0);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });
        // The adapter binds straight from mData, so changing mData and then calling
        // notifyDataSetChanged is what updates the grid.
        mAdapter = new CommonAdapter<NewArrivalsItemsBean>(getActivity(), R.layout.item_newarrival, mData) {
            @Override
            @RequiresApi (api = Build.VERSION_CODES.JELLY_BEAN)
            protected void convert(ViewHolder holder, final NewArrivalsItemsBean itemsBean, int position) {
                DreamImageView iv_icon = holder.getView(R.id.iv_icon);
                FrescoUtils.showMiddlePic(iv_icon, PhotoUtils.getCdnServiceImage(itemsBean.getSmallImage(), 1));

                // The image and the name both open the product detail page for the item's goods
                // id.
                iv_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SkipUitils.skipToDetail(mContext, itemsBean.getGoods_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SkipUitils.skipToDetail(mContext, itemsBean.getGoods_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                holder.setText(R.id.tv_content, itemsBean.getItemName());

                float i = itemsBean.getRate();

                RatingBar rb_product_list_rating = holder.getView(R.id.rb_product_list_rating);
                // Hidden before the check so that a recycled cell never keeps the rating row of
                // the item it showed before.
                holder.getView(R.id.rl_rating).setVisibility(View.GONE);
                // The stars and count appear only when the item has comments. For example, 12
                // comments shows as "(12)".
                if (itemsBean.getCommentCount() > 0) {
                    rb_product_list_rating.setRating(i);
                    holder.setText(R.id.tv_product_list_comment_num, "(" + itemsBean.getCommentCount() + ")");
                    holder.getView(R.id.rl_rating).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.rl_rating).setVisibility(View.GONE);
                }

                // has_coupon is an int flag, and only the value 1 shows the voucher label.
                if (itemsBean.getHas_coupon() == 1) {
                    holder.getView(R.id.tv_voucher).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_voucher).setVisibility(View.GONE);
                }

                BaseTextView tv_from_yami = holder.getView(R.id.tv_other_shop);
                BaseTextView tv_shop_name = holder.getView(R.id.tv_other_shop_name);
                holder.getView(R.id.tv_promotion).setVisibility(itemsBean.isPromoting() ? View.VISIBLE : View.GONE);
                tv_shop_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                // Items shipped by the store show the delivery label in the shop-name view and
                // hide the badge. Other items show the badge: vendor_id 0 gets the red
                // self-support style with no shop name, and any other vendor gets the blue style
                // plus the vendor name.
                if (itemsBean.isShipByYami()) {
                    SpecialContentUtils.setGroupWhiteStyleFix(tv_shop_name, 1, UiUtils.getString(mContext, R.string.deliver_yami), "");
                    tv_from_yami.setVisibility(View.GONE);
                    tv_shop_name.setVisibility(View.VISIBLE);
                } else {
                    tv_from_yami.setVisibility(View.VISIBLE);
                    if (itemsBean.getVendor_id() == 0) {
                        tv_from_yami.setText(mContext.getResources().getString(R.string.self_support));
                        tv_from_yami.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_5r_bg));
                        tv_from_yami.setTextColor(UiUtils.getColor(R.color.app_color));
                        holder.getView(R.id.tv_other_shop_name).setVisibility(View.GONE);
                    } else {
                        tv_from_yami.setText(mContext.getResources().getString(R.string.shop_support));
                        tv_from_yami.setBackground(UiUtils.getDrawable(R.drawable.shape_blue_line_5r_bg));
                        tv_from_yami.setTextColor(UiUtils.getColor(R.color.email_bule));
                        holder.getView(R.id.tv_other_shop_name).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_other_shop_name, itemsBean.getVendorName());
                    }
                }
                holder.setText(R.id.tv_item_currency, itemsBean.getCurrency());

                holder.setText(R.id.tv_now_price, itemsBean.getCurrentPrice());

                BaseTextView tv_old_price = holder.getView(R.id.tv_old_price);

                // setFlags replaces the paint flags with strike-through only, so the original
                // price is drawn crossed out.
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_old_price.setText(itemsBean.getOriginPrice());

                // An empty original price hides the crossed-out view. The gift-card check further
                // down can still hide it.
                if (!Validator.isEmpty(itemsBean.getOriginPrice())) {
                    tv_old_price.setVisibility(View.VISIBLE);
                } else {
                    tv_old_price.setVisibility(View.GONE);
                }

                holder.getView(R.id.iv_shopcar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The dialog is created lazily and shared by all cells. It is shown before
                        // the request and hidden in both callbacks.
                        if (loadingAlertDialog == null) {
                            loadingAlertDialog = new LoadingAlertDialog(mContext);
                        }
                        loadingAlertDialog.showProgess("");

                        // The map holds everything addToCartCallback reads, including the context
                        // and this fragment under "lifecycle". The quantity is always 1.
                        HashMap<String, Object> pramsMap = new HashMap<>();
                        pramsMap.put("param_context", mContext);
                        pramsMap.put("cartType", 3);
                        pramsMap.put("scene", "cms_new-arrival");
                        pramsMap.put("item_number", itemsBean.getItem_number());
                        pramsMap.put("param_qty", 1);
                        pramsMap.put("goods_id", itemsBean.getGoods_id());
                        pramsMap.put("lifecycle", HomeNewArrivalsFragment.this);
                        CartInteractor.getInstance().addToCartCallback(pramsMap, new BusinessCallback<Boolean>() {
                            @Override
                            public void handleFailure(String msg) {
                                // A failure only hides the dialog; no message is shown from here.
                                if (loadingAlertDialog != null) {
                                    loadingAlertDialog.hideProgressDialog();
                                }
                            }

                            @Override
                            public void handleSuccess(Boolean result) {
                                if (loadingAlertDialog != null) {
                                    loadingAlertDialog.hideProgressDialog();
                                }
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // This comes after the original-price check on purpose, so a gift-card item always
                // hides the crossed-out price even when originPrice is set.
                if (itemsBean.getGiftcardStatus()) {
                    holder.getView(R.id.ll_gift_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_gift_price, itemsBean.getGiftcardPrice());
                    tv_old_price.setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_gift_price).setVisibility(View.GONE);
                }
            }
        };
        xrv_new.setAdapter(mAdapter);
    }

    private void initEvent() {
        xrv_new.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes stopRefresh clear the old items when the response arrives.
                page = 1;
                reqBean.setPage_index(String.valueOf(page));
                getData();
            }

            @Override
            public void onLoadMore() {
                // page is incremented before the request and rolled back on failure. After a
                // failed load-more, the next attempt asks for the same page again.
                page++;
                reqBean.setPage_index(String.valueOf(page));
                getData();
            }
        });
    }

    private void initView() {
        xrv_new = rootView.findViewById(R.id.xrv_newarrival);
    }

    /**
     * The request bean is stored under "reqBean" and read back in onCreate. A fragment built
     * without these arguments would fail there on the null getArguments().
     */
    public static HomeNewArrivalsFragment newInstance(NewArrivalsReqBean reqBean) {
        HomeNewArrivalsFragment fragment = new HomeNewArrivalsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("reqBean", reqBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters. initView finds the list, initData needs it for the layout manager and
        // adapter, initEvent attaches listeners to it, and getData runs last because its callbacks
        // use mAdapter.
        initView();
        initData();
        initEvent();
        getData();
    }

    /**
     * Uses page to decide which indicator to finish. On page 1 it also empties mData, so it must
     * run before new items are added.
     */
    private void stopRefresh() {
        if (page == 1) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
            xrv_new.refreshComplete();
        } else {
            xrv_new.loadMoreComplete();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reqBean = getArguments().getParcelable("reqBean");
        WindowManager wm = getActivity().getWindowManager();
        // Screen width in pixels of the default display.
        width = wm.getDefaultDisplay().getWidth();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent. mContext is set here and is later used by the toasts and click
        // handlers.
        rootView = inflater.inflate(R.layout.fragment_new_arrival, null);
        mContext = getActivity();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
