/*
 * Shows a bottom popup with a paged two-column grid of goods for one group, in one of four modes:
 * category or cart, and own or other people's purchases. showDialog stores the group id, logs a
 * click event and starts a chain: the mini cart is loaded first (getData), then a page of goods
 * (goodsList), so the adapter gets both lists. Pull-to-refresh, load-more and the two tabs all
 * reuse this chain, keyed by pageId and mType. items gathers every loaded page and mCartList holds
 * the latest cart. In cart mode 1, cartOften fills the bottom summary after each goods page and
 * after the adapter reports an add or remove.
 */
package com.cyteno.yamiapp.account.alwaysbuy;

import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.CollectRecommandExposure;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.Cart_Model;
import com.cyteno.yamiapp.account.personal.PersonalCenterInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The popup is its own click listener for the close icon, both tabs and the sale link, and onClick
 * tells them apart by view id.
 */
public class AlwaysDialog extends BasePopupWindow implements View.OnClickListener {
    private final AFActivity activity;
    private XRecyclerView recycleList;
    /**
     * Gathers goods across pages. Refresh and tab switches clear it, and it is handed to both the
     * adapter and the exposure tracker.
     */
    private List<GroupListItem> items;
    private AlwaysAdapter alwaysAdapter;
    private View view_empty;
    private View view_loading;
    private BaseTextView tv_myorder;
    private BaseTextView tv_myorder_bg;
    private BaseTextView tv_othersorder;
    private BaseTextView tv_others_bg;
    private View verticalLine;
    private LinearLayout ll_bottom;
    private BaseTextView tv_sale;
    private BaseTextView tv_nums;//cart side 展示数量总量的
    private BaseTextView tv_shipping;//cart side 展示差多少金额
    private List<Cart_Model> mCartList;//购物车列表
    private int mType = 0;//0--category freq,1--cart freq,2--category people,3--cart people
    /**
     * Empty until showDialog sets it; sent with both the goods request and the summary request.
     */
    private String group_id = "";
    /**
     * One-based page number. Load-more raises it before the request and a failed load lowers it
     * again, and stopRefresh reads it to pick which indicator to stop.
     */
    private int pageId = 1;
    private Handler handler=new Handler();
    private CollectRecommandExposure collectRecommandExposure;
    /**
     * Set through setUrl and read only when the sale link is tapped. The link gets its listener
     * only for types other than 0.
     */
    private Uri url;

    public void setUrl(Uri url) {
        this.url = url;
    }

    public AlwaysDialog(AFActivity activity, int type) {
        super(activity);
        this.mType = type;
        this.activity = activity;
        mCartList = new ArrayList<>();
        AutoRelativeLayout view = findViewById(R.id.id_dialog_body);
        recycleList = findViewById(R.id.recycle_list);
        view_empty = findViewById(R.id.view_empty);
        view_loading = findViewById(R.id.view_loading);
        tv_myorder = findViewById(R.id.tv_myorder);
        tv_myorder_bg = findViewById(R.id.tv_myorder_bg);
        tv_othersorder = findViewById(R.id.tv_othersorder);
        tv_others_bg = findViewById(R.id.tv_others_bg);
        tv_sale = findViewById(R.id.tv_sale);
        verticalLine = findViewById(R.id.verticalLine);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_nums = findViewById(R.id.tv_nums);
        tv_shipping = findViewById(R.id.tv_shipping);
        // Type 0 hides the sale link, bottom summary bar and divider; every other type shows them
        // and wires the sale link.
        if (mType == 0) {
            tv_sale.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            verticalLine.setVisibility(View.GONE);
        } else {
            tv_sale.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            verticalLine.setVisibility(View.VISIBLE);
            tv_sale.setOnClickListener(this);
        }

        // The empty state is set to a cart icon with a not-found title.
        ImageView iconView = view_empty.findViewById(R.id.iv_empty_icon);
        iconView.setImageResource(R.mipmap.empty_cart);
        BaseTextView titleView = view_empty.findViewById(R.id.tv_empty_title);
        titleView.setText(R.string.sorry_can_not_find);
        findViewById(R.id.ll_myorder).setOnClickListener(this);
        findViewById(R.id.ll_othersorder).setOnClickListener(this);
        findViewById(R.id.iv_down).setOnClickListener(this);
        setPopupGravity(Gravity.BOTTOM);
        // The adapter takes the type given at construction.
        alwaysAdapter = new AlwaysAdapter(activity, mType);
        recycleList.setLayoutManager(new GridLayoutManager(activity, 2));
        recycleList.setAdapter(alwaysAdapter);
        items = new ArrayList<>();
        // Must run after the adapter exists, because initListener registers the add/remove
        // callbacks on alwaysAdapter.
        initListener();
    }

    public void showDialog(String group_id) {
        this.group_id = group_id;
        String eventName = "";
        // Picks the analytics event name from the mode; a type outside 0–3 leaves the name empty.
        switch (mType) {
            case 0://freq purchase
                eventName = "category_freq_purchase";
                break;
            case 1://freq purchase
                eventName = "cart_freq_purchase";
                break;
            case 2://people purchase
                eventName = "category_people_purchase";
                break;
            case 3://people purchase
                eventName = "cart_people_purchase";
                break;
        }
        MixpanelCollectUtils.getInstance(activity).collectCommonOneParamsEvent("event_click", "click_note", eventName);
        // The loading view goes up before the async request, and the popup opens at once in that
        // state.
        showLoading();
        getData();//展示购物车数据
        showPopupWindow();//展示数据
    }

    private void initListener() {
        recycleList.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        // Refresh resets to page 1 and empties items first, so the new first page
                        // replaces the old content instead of being appended.
                        pageId = 1;
                        items.clear();
                        showLoading();
                        getData();
                    }

                    @Override
                    public void onLoadMore() {
                        // Load-more requests the next page; if it fails, onLoadFailed steps pageId
                        // back so the same page is asked for again.
                        pageId++;
                        getData();
                    }
                }
        );
        // On any scroll, the add-to-cart overlay on the item view returned by getLastView is
        // closed. Its cart icon is then restyled by its text: "99+" gets a red outline in the
        // wider shape, any other number a red outline, and anything else white text on a red fill.
        recycleList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (null != alwaysAdapter) {
                    View lastView = alwaysAdapter.getLastView();
                    // Both overlay views must be found before anything is hidden or restyled.
                    if (lastView != null && lastView.findViewById(R.id.add_cart_bg) != null && lastView.findViewById(R.id.add_cart_pop) != null) {
                        lastView.findViewById(R.id.add_cart_bg).setVisibility(View.GONE);
                        lastView.findViewById(R.id.add_cart_pop).setVisibility(View.GONE);
                        IconFontTextView addCartIcon = lastView.findViewById(R.id.iv_item_add_to_cart);
                        String itemCartText = addCartIcon.getText().toString();
                        if (itemCartText.equalsIgnoreCase("99+")) {//出现过添加购物车大于99的时候
                            addCartIcon.setTextColor(UiUtils.getColor(R.color.common_main_red));
                            addCartIcon.setBackground(UiUtils.getDrawable(R.drawable.shape_circle_red_11_line));
                        } else if (Validator.isNumeric(itemCartText)) {//加入购物车大于0,小于99
                            addCartIcon.setTextColor(UiUtils.getColor(R.color.common_main_red));
                            addCartIcon.setBackground(UiUtils.getDrawable(R.drawable.shape_circle_red_line));
                        } else {
                            addCartIcon.setTextColor(UiUtils.getColor(R.color.white));
                            addCartIcon.setBackground(UiUtils.getDrawable(R.drawable.shape_circle_red));
                        }
                    }

                }
            }
        });
        // After the adapter adds or removes a cart item, the summary is fetched again so the
        // count, total and shipping line stay current.
        alwaysAdapter.setAlwaysAddCart(new AlwaysAddCart() {
            @Override
            public void addCart() {
                cartOften();//加入购物车后数据改变
            }

            @Override
            public void removeCart() {
                cartOften();//从购物车中移除后数据改变
            }
        });
        addRecommandListern();
    }

    private void addRecommandListern() {
        if (recycleList == null) return;
        // Maps the mode to an exposure value: 0→7, 1→8, 2→9, 3→10, with 7 also the default.
        int value = 7;
        switch (mType) {
            case 0: //used freq
                value = 7;
                break;
            case 1://from my own freq
                value = 8;
                break;
            case 2://used people
                value = 9;
                break;
            case 3://someone else
                value = 10;
                break;
        }
        // The tracker is created and given its value only once. initListener runs only from the
        // constructor, so the value follows the type at construction even after tab switches.
        if (collectRecommandExposure == null) {
            collectRecommandExposure = CollectRecommandExposure.newInstance();
            collectRecommandExposure.setData(activity, value);
        }
        collectRecommandExposure.scrollRecommand(recycleList, items);
    }

    /**
     * 购物车可能购买
     */
    private void cartOften() {
        // Fetches the group summary. Only mode 1 updates the bar, and a failure is ignored, so the
        // last text stays.
        PersonalCenterInteractor.getInstance().cartOften(group_id, activity, new BusinessCallback<CartAlwaysBuy>() {
            @Override
            public void handleSuccess(CartAlwaysBuy cartAlwaysBuy) {
                if (mType == 1 && cartAlwaysBuy != null && cartAlwaysBuy.getItems() != null) {
                    // Group name followed by the always_total format with the item count and
                    // total; for example, 3 items fill the first slot with 3.
                    tv_nums.setText(cartAlwaysBuy.getGroupName() + String.format(UiUtils.getString(activity, R.string.always_total), cartAlwaysBuy.getItems().size(), cartAlwaysBuy.getTotal()));
                    // A positive shortfall shows the remaining amount in red, in English or
                    // Chinese wording by app locale. Zero or less shows the already-free text.
                    if (cartAlwaysBuy.getFree_shipping_diff_amount() > 0) {
                        Spanned sp = Validator.isAppEnglishLocale() ? Html.fromHtml(String.format("<font color='#F23D3D'>%s </font>to Free Shipping", cartAlwaysBuy.getFreeDiffPrice())) :
                                Html.fromHtml(String.format("还差<font color='#F23D3D'> %s </font>免运费", cartAlwaysBuy.getFreeDiffPrice()));
                        tv_shipping.setText(sp);
                    } else {
                        tv_shipping.setText(UiUtils.getString(activity, R.string.already_free_ship));
                    }
                }
            }

            @Override
            public void handleFailure(String msg) {
            }
        });
    }

    private void getData() {//获取购物车数据
        CartInteractor.getInstance().miniCartList(activity, new BusinessCallback<List<Cart_Model>>() {
            @Override
            public void handleSuccess(List<Cart_Model> cartList) {
                // The cart list is replaced on every load, not merged, so the adapter always sees
                // the latest cart. On failure the chain stops here and the loading state is ended.
                mCartList.clear();
                mCartList.addAll(cartList);
                goodsList();//获取商品列表接口
            }

            @Override
            public void handleFailure(String msg) {
                onLoadFailed();
            }
        });
    }

    /**
     * Ends the loading state after a failed load: a failed load-more goes back to the page before
     * it, and a failed first page shows the empty view.
     */
    private void onLoadFailed() {
        // Stop the indicator before stepping pageId back. If a failed page 2 were first dropped to
        // 1, stopRefresh would call refreshComplete instead of loadMoreComplete.
        stopRefresh();
        // hideLoading shows the list, so on a failed first page the branch below hides it again
        // behind the empty view.
        hideLoading();
        if (pageId > 1) {
            pageId--;
        } else {
            view_empty.setVisibility(View.VISIBLE);
            recycleList.setVisibility(View.GONE);
        }
    }

    private void goodsList() {
        // Requests 20 goods per page for the current page, group and mode.
        PersonalCenterInteractor.getInstance().groupGoodsList(pageId, 20, group_id, mType, activity, new BusinessCallback<CartAlwaysBuy>() {
            @Override
            public void handleSuccess(CartAlwaysBuy cartAlwaysBuy) {
                hideLoading();//隐藏loading
                stopRefresh();//停止刷新状态
                // A non-empty page is appended, and the adapter gets the whole accumulated list
                // with the current cart.
                if (cartAlwaysBuy != null && cartAlwaysBuy.getItems() != null && cartAlwaysBuy.getItems().size() > 0) {
                    view_empty.setVisibility(View.GONE);
                    recycleList.setVisibility(View.VISIBLE);
                    items.addAll(cartAlwaysBuy.getItems());//购买列表中的商品
                    alwaysAdapter.setData(items, mCartList);//购物车列表
                } else {
                    // A null or empty result past page 1 marks the list as having no more pages;
                    // on page 1 it shows the empty view.
                    if (pageId > 1) {
                        recycleList.setNoMore(true);
                    } else {
                        view_empty.setVisibility(View.VISIBLE);
                        recycleList.setVisibility(View.GONE);
                    }
                }
                // Mode 1 refreshes the summary after every goods response, even an empty one.
                if (mType == 1) {
                    cartOften();//mType=1，展示cart底部的信息
                }

            }

            @Override
            public void handleFailure(String msg) {
                onLoadFailed();
            }
        });
    }

    private void showLoading() {
        view_loading.setVisibility(View.VISIBLE);
        recycleList.setVisibility(View.GONE);
    }

    private void hideLoading() {
        // Always shows the list, so callers that find nothing hide it again themselves.
        view_loading.setVisibility(View.GONE);
        recycleList.setVisibility(View.VISIBLE);
    }

    private void stopRefresh() {
        // pageId 1 means the request was a first load or pull-to-refresh, so the refresh indicator
        // is the one to stop.
        if (pageId == 1) {
            recycleList.refreshComplete();
        } else {
            recycleList.loadMoreComplete();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_down:
                dismiss();
                break;
            case R.id.ll_myorder:
                tv_others_bg.setVisibility(View.INVISIBLE);
                tv_myorder_bg.setVisibility(View.VISIBLE);
                // category types are 0/2, cart types are 1/3
                mType = (mType == 0 || mType == 2) ? 0 : 1;
                // Switching tabs reloads from page 1 with an empty list in the newly chosen mode.
                pageId = 1;
                items.clear();
                getData();
                break;
            case R.id.ll_othersorder:
                // The other-people tab keeps the category or cart family: 0 or 2 becomes 2, and 1
                // or 3 becomes 3; for example, tapping it in mode 1 gives mode 3.
                mType = (mType == 0 || mType == 2) ? 2 : 3;
                tv_others_bg.setVisibility(View.VISIBLE);
                tv_myorder_bg.setVisibility(View.INVISIBLE);
                pageId = 1;
                items.clear();
                getData();
                break;
            case R.id.tv_sale:
                // Routes to the address given through setUrl.
                ARouter.getInstance().build(url).navigation();
                break;
            default:
                break;
        }
        // Click tracking runs after every branch, including unknown ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateContentView() {
        // Inflates the popup body whose views the constructor looks up.
        return createPopupById(R.layout.dialog_reorder);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Fades in from transparent over 350 ms; the dismiss animation below reverses it.
        return createAlphaAnimation(0f, 1f, 350);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(1f, 0f, 350);
    }

    /**
     * Builds a plain alpha fade with the given range and duration in milliseconds.
     */
    private static Animation createAlphaAnimation(float fromAlpha, float toAlpha, int duration) {
        Animation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        return animation;
    }
}
