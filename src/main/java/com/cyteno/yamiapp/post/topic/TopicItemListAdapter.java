/*
 * Shows a list of product items in either a grid or a line layout and wires each row's clicks.
 * setData and setType replace the list or the layout mode and redraw everything. getItemViewType
 * returns a layout resource id, which onCreateViewHolder inflates directly. onBindViewHolder reads
 * one model and fills price, rating, tag and sold-out views. It attaches two handlers: the cart
 * button either registers a restock reminder or adds to the cart behind a shared loading dialog,
 * and the row itself opens the goods page. dataType decides the sold-out rule and the tracking
 * scene sent with cart requests.
 */
package com.cyteno.yamiapp.post.topic;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.search.SearchInteractor;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TopicItemListAdapter extends RecyclerView.Adapter<TopicItemListAdapter.MyViewHolder> {

    /**
     * A null list makes getItemCount return 0. setData keeps the caller's list itself, so later
     * outside changes show only after another notify.
     */
    private ArrayList<SearchItemListModel> mData;
    private Context mContext;
    /**
     * Value 5 switches the sold-out rule in onBindViewHolder. Every value selects a scene in the
     * cart click handler. Setting it does not redraw, so it only affects rows bound or clicked
     * afterwards.
     */
    private int dataType;
    /**
     * 是否是grid，否则为列表
     */
    private boolean isGrid = true;
    /**
     * Passed along to the cart and reminder calls under the "lifecycle" key.
     */
    private LifecycleProvider lifecycleProvider;
    /**
     * Used only to read the keyword and page id for the search-type data values 1, 2, 3 and 8.
     */
    private final SearchInteractor searchInteractor;
    /**
     * One dialog shared by all rows. It is created in the constructor and recreated by showLoading
     * if null.
     */
    private LoadingAlertDialog loadingAlertDialog;

    public TopicItemListAdapter(Context context, LifecycleProvider LifecycleProvider) {
        this.mContext = context;
        this.lifecycleProvider = LifecycleProvider;

        loadingAlertDialog = new LoadingAlertDialog(context);
        searchInteractor = new SearchInteractor();
    }

    /**
     * Hides the dialog only when it is currently showing, so repeated cart callbacks are harmless.
     */
    private void hideLoading() {
        if (loadingAlertDialog != null && loadingAlertDialog.isShowing()) {
            loadingAlertDialog.hideProgressDialog();
        }
    }

    private void showLoading() {
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        loadingAlertDialog.showProgess("", false);
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    /**
     * The returned value is a layout resource id rather than a small index. onCreateViewHolder
     * inflates viewType as-is, so returning any other kind of number here would break inflation.
     */
    @Override
    public int getItemViewType(int position) {
        if (isGrid) {
            return R.layout.layout_item_grid_topic;
        } else {
            return R.layout.layout_item_line_topic;
        }
    }

    public void setData(ArrayList<SearchItemListModel> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * notifyDataSetChanged forces a rebind. Because the view type changes with isGrid,
     * RecyclerView creates holders from the other layout instead of reusing rows of the old one.
     */
    public void setType(boolean isGrid) {
        this.isGrid = isGrid;
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions and null entries return without touching the holder's views.
     */
    @Override
    public void onBindViewHolder(@NonNull TopicItemListAdapter.MyViewHolder holder, final int position) {
        if (mData == null || mData.size() <= position) {
            return;
        }

        SearchItemListModel currentdata = mData.get(position);
        if (currentdata == null) {
            return;
        }

        // In grid mode the bottom line is 1 dp high and indented 13 dp on one side by position
        // parity. For example, position 2 gets a left margin and position 3 a right margin. Line
        // mode keeps the layout's own params.
        if (isGrid) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    UiUtils.dp2px(1)
            );

            if (position % 2 == 0) {
                params.setMargins(UiUtils.dp2px(13), 0, 0, 0);
            } else {
                params.setMargins(0, 0, UiUtils.dp2px(13), 0);
            }

            holder.mViewBottomLine.setLayoutParams(params);
        }


        String name = currentdata.getItemName();
        final String item_number = currentdata.getItem_number();
        int commentsNum = currentdata.getCommentCount();
        String numStr = currentdata.getPostCount();

        String prefer_symbol = currentdata.getCurrency();
        float rate = currentdata.getRate();
        String price = currentdata.getCurrentPrice();
        String priceOrigin = currentdata.getOriginPrice();
        long goods_number = currentdata.getGoods_number();
        currentdata.getIs_on_sale();//是否可以卖
        int on_sale = currentdata.getOn_sale();//是否上下架
        int is_oos = currentdata.getIs_oos();//是否为缺货登记 0-不是 1-是
        // Sold-out rule: for dataType 5 an item is sold out only if it is off sale and registered
        // as out of stock. Example: on_sale 0 with is_oos 1 is sold out, while on_sale 1 is never
        // sold out. Otherwise stock decides: goods_number 0 or less is sold out, and 3 is not.
        boolean sold_out = false;//是否售完
        if (dataType == 5) {//缺货列表待补货
            sold_out = on_sale == 1 ? false : is_oos == 1;
        } else {
            sold_out = goods_number > 0 ? false : true;
        }

        final String vendorName = currentdata.getVendorName();
        final String sellerSn = currentdata.getSeller_sn();

        final String image = currentdata.getSmallImage();

        final boolean isPromoting = currentdata.isPromoting();

        final long goods_id = currentdata.getGoods_id();
        final boolean isPin = currentdata.getIsPin();

        int has_coupon = currentdata.getHas_coupon();

        final double market_price = currentdata.getMakPrice();
        currentdata.getShopPrice();
        final double promotion_price = currentdata.getPromotePrice();
        final double giftcard_price = currentdata.getGiftcard_price();
        final double current_price = currentdata.getCurrent_price();
        final double unit_price = currentdata.getUnit_price();
        final double seckill_price = currentdata.getSeckill_price();

        holder.mTvItemTagsCoupon.setVisibility(has_coupon > 0 ? View.VISIBLE : View.GONE);
        holder.mTvItemTitle.setText(name);
        //售罄、拼团、优惠券标签
        holder.mTvItemSoldOut.setVisibility(sold_out ? View.VISIBLE : View.INVISIBLE);
        // The sold-out label uses INVISIBLE so it keeps its space, while the pin and coupon tags
        // use GONE and collapse.
        holder.mTvItemTagsPin.setVisibility(isPin ? View.VISIBLE : View.GONE);
        holder.mTvItemTagsCoupon.setVisibility(has_coupon > 0 ? View.VISIBLE : View.GONE);
        // Switches between two icon-font glyphs by sold_out, matching the click handler, which
        // registers a reminder instead of adding to the cart when sold out.
        holder.mIvItemAddToCart.setText(sold_out ? "\ue70e" : "\ue713");

        FrescoUtils.showThumb(holder.mIvItemIcon, image, 1);

        // The rating block shows only when commentCount is positive. The bracketed count is taken
        // from the post-count string, not commentsNum; for example, "12" is shown as "(12)".
        // INVISIBLE keeps the row height steady.
        if (commentsNum > 0) {
            holder.mLlItemComment.setVisibility(View.VISIBLE);
            holder.mRbItemRating.setRating(rate);
            holder.mTvItemCommentNum.setText("(" + numStr + ")");
        } else {
            holder.mLlItemComment.setVisibility(View.INVISIBLE);
        }

        holder.mTvItemCurrncy.setText(prefer_symbol);
        holder.mTvItemPrice.setText(price);
        //原价
        if (Validator.stringIsEmpty(priceOrigin)) {
            // An empty original price is hidden.
            holder.mTvItemOriginPrice.setVisibility(View.INVISIBLE);
        } else {
            // When the original price is present, it is shown struck through if the item is a pin
            // item, is promoting, or has a price that differs ignoring case. Example: price
            // "9.99", original "12.99" and symbol "$" give "$12.99" struck through.
            if (isPin || isPromoting || !priceOrigin.equalsIgnoreCase(price)) {
                holder.mTvItemOriginPrice.setVisibility(View.VISIBLE);
                holder.mTvItemOriginPrice.setText(prefer_symbol + priceOrigin);
                holder.mTvItemOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // If the original price equals the current price and there is no pin or promotion,
                // it is hidden.
                holder.mTvItemOriginPrice.setVisibility(View.INVISIBLE);
            }
        }

        //标签
        holder.mTvItemTagsVendorName.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        // Items shipped by Yami show the vendor-name tag filled with the deliver_yami string
        // through SpecialContentUtils, and the shop tag is hidden.
        if (currentdata.isShipByYami()) {//美库自营
            holder.mTvItemTagsYami.setVisibility(View.GONE);
            holder.mTvItemTagsYami.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            SpecialContentUtils.setGroupWhiteStyleFix(holder.mTvItemTagsVendorName, 1,
                    UiUtils.getString(
                            mContext,
                            R.string.deliver_yami),
                    ""
            );
            holder.mTvItemTagsShop.setVisibility(View.GONE);
            holder.mTvItemTagsVendorName.setVisibility(View.VISIBLE);
        } else {
            holder.mTvItemTagsShop.setVisibility(View.VISIBLE);
            // The literal comes first, so a null sellerSn falls into the else branch rather than
            // throwing. A seller number of "0" hides the shop and vendor tags.
            if ("0".equalsIgnoreCase(sellerSn)) {//美库自营
                holder.mTvItemTagsYami.setVisibility(View.GONE);
                holder.mTvItemTagsShop.setVisibility(View.GONE);
                holder.mTvItemTagsYami.setTextColor(UiUtils.getColor(R.color.common_main_red));
                holder.mTvItemTagsVendorName.setVisibility(View.GONE);
            } else {
                holder.mTvItemTagsYami.setVisibility(View.GONE);
                holder.mTvItemTagsShop.setVisibility(View.VISIBLE);
                holder.mTvItemTagsVendorName.setVisibility(View.VISIBLE);
                holder.mTvItemTagsVendorName.setText(vendorName);
                // Tapping the vendor name routes to the vendor page with this row's seller number.
                holder.mTvItemTagsVendorName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/cn/vendor.php")
                                .withString("seller_sn", sellerSn).navigation();
                    }
                });
            }
        }

        if (isPromoting) {
            holder.mTvItemTagsPromote.setVisibility(View.VISIBLE);
        } else {
            holder.mTvItemTagsPromote.setVisibility(View.GONE);
        }

        //加入购物车
        final boolean finalSold_out = sold_out;
        // sold_out is reassigned above, so a final copy is needed for the anonymous listener to
        // capture it.
        holder.mIvItemAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item index is reported one-based (position 0 becomes "1"). The list scene
                // here is fixed regardless of dataType.
                SensorsDataUtils.getInstance(mContext).setExtraInfoListScene("sns_topic.detail", String.valueOf(position + 1));
                SensorsDataUtils.getInstance(mContext).setItemPrice(market_price, unit_price, giftcard_price, promotion_price, seckill_price, current_price);
                HashMap<String, Object> pageOtherParams = new HashMap<>();
                String scene = "";
                // Search data types add the keyword, page id and one-based index to the request.
                // Other types send only the item number, goods id and a scene: for example,
                // dataType 6 gives "item_detail.similar", and an unlisted value such as 9 falls
                // back to "item_category.item".
                if (dataType == 1 || dataType == 2 || dataType == 3 || dataType == 8) {
                    pageOtherParams.put("keyword", searchInteractor.getSearchKeyWord());
                    pageOtherParams.put("search_page", searchInteractor.getMPageId());
                    pageOtherParams.put("item_index", position + 1);
                    pageOtherParams.put("item_number", item_number);
                    pageOtherParams.put("goods_id", goods_id);
                    scene = "item_search.result";
                    pageOtherParams.put("scene", scene);
                } else {
                    switch (dataType) {
                        case 0:
                            scene = "item_category.item";
                            break;
                        case 4:
                            scene = "item_brand";
                            break;
                        case 5:
                            scene = "sns_topic.detail";
                            break;
                        case 6:
                            scene = "item_detail.similar";
                            break;
                        case 7:
                            scene = "item_seller";
                            break;
                        default:
                            scene = "item_category.item";
                            break;
                    }
                    pageOtherParams.put("item_number", item_number);
                    pageOtherParams.put("goods_id", goods_id);
                    pageOtherParams.put("scene", scene);
                }
                //点击商品加入购物车
                pageOtherParams.put("param_context", mContext);
                // These entries go to both the reminder and the cart calls: the context, cart type
                // 2, quantity 1, the lifecycle provider and all six prices.
                pageOtherParams.put("cartType", 2);
                pageOtherParams.put("param_qty", 1);
                pageOtherParams.put("lifecycle", lifecycleProvider);
                pageOtherParams.put("market_price", market_price);
                pageOtherParams.put("unit_price", unit_price);
                pageOtherParams.put("giftcard_price", giftcard_price);
                pageOtherParams.put("promotion_price", promotion_price);
                pageOtherParams.put("seckill_price", seckill_price);
                pageOtherParams.put("current_price", current_price);

                // A sold-out item registers a restock reminder only for a logged-in user and sends
                // others to sign-in. An item in stock shows the loading dialog before the cart
                // request.
                if (finalSold_out) {
                    //补货登记
                    if (Validator.isLogin()) {
                        ReminderInteractor.getInstance().addReminder(pageOtherParams);
                    } else {
                        SkipUitils.skipToSignIn();
                    }
                } else {
                    //正常加购物车
                    showLoading();
                    // Both outcomes only hide the loading dialog, and this adapter gives no
                    // further feedback on the result.
                    CartInteractor.getInstance().addToCartCallback(pageOtherParams, new BusinessCallback<Boolean>() {
                        @Override
                        public void handleFailure(String msg) {
                            hideLoading();
                        }

                        @Override
                        public void handleSuccess(Boolean result) {
                            hideLoading();
                        }
                    });
                }


            }
        });

        // Tapping anywhere on the row records the same tracking data as the cart button, then
        // opens the goods page with the goods id, item number and pin flag.
        holder.mLlItemAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataUtils.getInstance(mContext).setExtraInfoListScene("sns_topic.detail", String.valueOf(position + 1));
                SensorsDataUtils.getInstance(mContext).setItemPrice(market_price, unit_price, giftcard_price, promotion_price, seckill_price, current_price);
                ARouter.getInstance().build("/cn/goods.php")
                        .withLong("goods_id", goods_id)
                        .withString("item_number", item_number)
                        .withBoolean("is_pin", isPin)
                        .navigation();
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is the layout id chosen in getItemViewType, inflated without attaching it to
        // the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * ButterKnife fills the annotated fields when the holder is constructed. AutoUtils.autoSize
     * runs on the item view before the fields are bound.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_icon)
        DreamImageView mIvItemIcon;
        @BindView(R.id.tv_item_sold_out)
        BaseTextView mTvItemSoldOut;
        @BindView(R.id.fl_item_icon)
        AutoFrameLayout mFlItemIcon;
        @BindView(R.id.tv_item_title)
        BaseTextView mTvItemTitle;
        @BindView(R.id.rb_item_rating)
        RatingBar mRbItemRating;
        @BindView(R.id.tv_item_comment_num)
        BaseTextView mTvItemCommentNum;
        @BindView(R.id.tv_item_price)
        BaseTextView mTvItemPrice;
        @BindView(R.id.tv_item_currency)
        BaseTextView mTvItemCurrncy;
        @BindView(R.id.tv_item_origin_price)
        BaseTextView mTvItemOriginPrice;
        @BindView(R.id.iv_item_add_to_cart)
        IconFontTextView mIvItemAddToCart;
        @BindView(R.id.ll_item_tags)
        AutoLinearLayout mLlItemTags;
        @BindView(R.id.ll_item_commont)
        AutoLinearLayout mLlItemComment;
        @BindView(R.id.ll_item_all)
        AutoLinearLayout mLlItemAll;
        @BindView(R.id.tv_item_tags_promote)
        BaseTextView mTvItemTagsPromote;
        @BindView(R.id.tv_item_tags_coupon)
        BaseTextView mTvItemTagsCoupon;
        @BindView(R.id.tv_item_tags_yami)
        BaseTextView mTvItemTagsYami;
        @BindView(R.id.tv_item_tags_pin)
        BaseTextView mTvItemTagsPin;
        @BindView(R.id.tv_item_tags_shop)
        BaseTextView mTvItemTagsShop;
        @BindView(R.id.tv_item_tags_vendor_name)
        BaseTextView mTvItemTagsVendorName;
        @BindView(R.id.view_bottom_line)
        View mViewBottomLine;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
