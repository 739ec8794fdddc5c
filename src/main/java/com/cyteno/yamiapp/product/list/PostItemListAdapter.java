/*
 * Shows a list of SearchItemListModel products in a RecyclerView, either as narrow compact cards
 * (type 1, capped at ten rows) or as full-width cards that add a rating, a comment count, a
 * favorite box and a sold-out mark (any other type). setData and setType only store their values;
 * onBindViewHolder reads both on every bind and sets up the row's layout, price text and click
 * handlers. Those handlers lead to addToShopCart, which sends a cart request through
 * CartInteractor behind a loading dialog, to updateFavorite, which adds or removes a favorite
 * through FavoriteInteractor, and to showProductDetail, which routes to the goods page. The
 * context must be an AFActivity, because both interactor paths cast it.
 */
package com.cyteno.yamiapp.product.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.account.favorite.FavoriteInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PostItemListAdapter extends RecyclerView.Adapter<PostItemListAdapter.MyViewHolder> {
    /**
     * Kept by reference from setData, not copied; when null the adapter reports no rows.
     */
    private ArrayList<SearchItemListModel> mData;
    private Context mContext;
    /**
     * Replaced on each cart or favorite action, so a callback hides whichever dialog is current
     * when it runs, which may belong to a later action.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    private long post_id;
    private long user_id;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Selects the row style: 1 gives compact cards and the topic scene, 0 gives full cards with a
     * struck original price and cart type 11; other values fall into the full-card layout without
     * the struck price.
     */
    private int type;
    /**
     * All four are built once in the constructor and shared by every row: mLayoutParams sizes the
     * compact image frame to 110x110 dp, mLayoutParams2 the compact row to 130 dp wide,
     * mLayoutParams3 the full row to full width, and mLayoutParams4 the full image frame to 165 dp
     * high.
     */
    private final AutoLinearLayout.LayoutParams mLayoutParams;
    private final AutoLinearLayout.LayoutParams mLayoutParams2;
    private final AutoLinearLayout.LayoutParams mLayoutParams4;
    private final AutoLinearLayout.LayoutParams mLayoutParams3;

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        // In compact mode at most ten rows are shown: with 25 items type 1 gives 10 and any other
        // type gives 25, while 7 items give 7 in either mode.
        if (type == 1 && mData.size() >= 10) {
            return 10;
        }
        return mData.size();
    }

    public PostItemListAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutParams = new AutoLinearLayout.LayoutParams(UiUtils.dp2px(110), UiUtils.dp2px(110));
        mLayoutParams2 = new AutoLinearLayout.LayoutParams(UiUtils.dp2px(130), ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams4 = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(165));
        mLayoutParams3 = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only swaps the list reference and does not notify the adapter, so callers must trigger a
     * refresh themselves.
     */
    public void setData(ArrayList<SearchItemListModel> searchItemBeans) {
        mData = searchItemBeans;
    }

    public void setInfo(long post_id, long user_id) {
        this.user_id = user_id;
        this.post_id = post_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Rows are recycled, so each branch below sets visibility, layout and text again for the
     * current item rather than relying on defaults from the layout.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry returns before any view is touched, so the row keeps whatever a previous
        // bind set.
        SearchItemListModel model = mData.get(position);
        if (null == model)
            return;

        String item_name = model.getItemName();
        String item_img_url = PhotoUtils.getCdnServiceImage(model.getImage(), 4);
        String is_promote = model.getIs_promote();
        long goods_id = model.getGoods_id();
        String market_price = model.getOriginPrice();
        String shop_price = model.getCurrentPrice();
        long comment_count = model.getComment_count();
        float rating_point = model.getRate();
        // An empty currency falls back to "$", which prefixes the gift-card price range below.
        String currency = Validator.stringIsEmpty(model.getCurrency()) ? "$" : model.getCurrency();
        //0:正常 1:下架
        int is_oos = model.getIs_oos();

        // 加载商品图片
        holder.mIvProductIcon.setTag(item_img_url);
        // The tag was set on the line above, so this test passes exactly when item_img_url is
        // non-null; the image is then loaded at 80x80 dp.
        if (holder.mIvProductIcon.getTag() != null && holder.mIvProductIcon.getTag().equals(item_img_url)) {
            FrescoUtils.showThumb(holder.mIvProductIcon, item_img_url,
                    UiUtils.dp2px(80),UiUtils.dp2px(80));
            holder.mIvProductIcon.setMyScaleType(4);
        }
        // The buy icon is reset on every bind, and its click listener captures this bind's model.
        holder.mIvProductAddCart.setImageResource(R.mipmap.category_button_buy_default);
        // 商品购买按钮
        holder.mIvProductAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToShopCart(model);
            }
        });
        // 商品名称
        holder.mTvProductTitle.setText(item_name);

        // 是否显示 评论 评分 收藏按钮
        if (type == 1) {
            // Compact mode hides the comment count, rating, favorite box and sold-out mark
            // whatever is_oos holds, and sizes the row and image frame from the shared narrow
            // params.
            holder.mTvProductListCommentNum.setVisibility(View.GONE);
            holder.mRbProductListRating.setVisibility(View.GONE);
            holder.mCbProductListFavariteIcon.setVisibility(View.GONE);
            holder.mIvProductSoldOut.setVisibility(View.GONE);
            holder.mLlItemAll.setLayoutParams(mLayoutParams2);
            holder.mFlListIcon.setLayoutParams(mLayoutParams);
        } else {
            // Full mode first makes all four views visible, then narrows the sold-out mark and the
            // comment count by is_oos and comment_count.
            holder.mLlItemAll.setLayoutParams(mLayoutParams3);
            holder.mFlListIcon.setLayoutParams(mLayoutParams4);
            holder.mTvProductListCommentNum.setVisibility(View.VISIBLE);
            holder.mRbProductListRating.setVisibility(View.VISIBLE);
            holder.mCbProductListFavariteIcon.setVisibility(View.VISIBLE);
            holder.mIvProductSoldOut.setVisibility(View.VISIBLE);
            // Only 0 hides the sold-out mark; any other value shows it.
            if (is_oos == 0) {
                holder.mIvProductSoldOut.setVisibility(View.GONE);
            } else {
                holder.mIvProductSoldOut.setVisibility(View.VISIBLE);
            }
            //评分
            holder.mRbProductListRating.setRating(rating_point);
            // A comment_count of 12 shows as "(12)".
            holder.mTvProductListCommentNum.setText("(" + comment_count + ")");
            //收藏
            holder.mCbProductListFavariteIcon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking while the stored uid is empty unchecks the box and opens
                    // SignInActivity; setChecked(false) fires this listener again with isChecked
                    // false, which leads to updateFavorite(false, ...). The position passed on is
                    // the one captured at bind time.
                    if (isChecked) {
                        if (Validator.stringIsEmpty(Y.Auth.getUserData().getUid())) {
                            holder.mCbProductListFavariteIcon.setChecked(false);
                            Intent intent = new Intent(mContext, SignInActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            updateFavorite(isChecked, goods_id, position);
                        }
                    } else {
                        updateFavorite(isChecked, goods_id, position);
                    }
                }
            });

            // A zero count hides the text rather than showing "(0)".
            if (comment_count == 0) {
                holder.mTvProductListCommentNum.setVisibility(View.GONE);
            } else {
                holder.mTvProductListCommentNum.setVisibility(View.VISIBLE);
            }
        }

        //礼品卡数据
        String gif_goods_id = Y.Store.load("e_gift_card_goods_id", "");
        // The gift-card goods id and price range are read from Y.Store on every bind; the empty
        // default skips the gift-card branch below.
        String gif_max_price = Y.Store.load("e_gift_card_goods_price_max", "");
        String gif_min_price = Y.Store.load("e_gift_card_goods_price_min", "");

        // 判断是否促销 设置最初价格的样式
        if (!Validator.stringIsEmpty(gif_goods_id) && Long.parseLong(gif_goods_id) == goods_id) {
            // For the gift-card goods the price shows a range and the buy button is hidden: with
            // currency "$", min "10" and max "100" the text is "$10 - $100".
            holder.mTvProductPriceOriginal.setVisibility(View.INVISIBLE);
            holder.mTvProductPrice.setText(currency + gif_min_price + " - " + currency + gif_max_price);
            holder.mIvProductAddCart.setVisibility(View.GONE);
        } else {
            // The buy button is made visible again because a recycled row may have hidden it for
            // the gift-card goods.
            holder.mIvProductAddCart.setVisibility(View.VISIBLE);
            // Any is_promote other than "0", compared case-insensitively, counts as promoted.
            if (!is_promote.equalsIgnoreCase("0")) {
                if (type == 0) {
                    // Only type 0 shows both prices. setFlags replaces the paint's whole flag set
                    // with the strike-through bit, and the other branches only hide this view
                    // without resetting its flags.
                    holder.mTvProductPriceOriginal.setVisibility(View.VISIBLE);
                    //最终价格
                    holder.mTvProductPrice.setText(shop_price);
                    //原始价格
                    holder.mTvProductPriceOriginal.setText(market_price);
                    //价格中划线
                    holder.mTvProductPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.mTvProductPriceOriginal.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                } else {
                    holder.mTvProductPriceOriginal.setVisibility(View.INVISIBLE);
                    holder.mTvProductPrice.setText(shop_price);
                    holder.mTvProductPrice.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                }
            } else {
                // Without a promotion the row shows the origin price as its only price.
                holder.mTvProductPriceOriginal.setVisibility(View.INVISIBLE);
                holder.mTvProductPrice.setText(market_price);
                holder.mTvProductPrice.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            }
        }

        //整个条目点击事件
        holder.mLlItemAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row opens the detail page for this bind's goods id.
                showProductDetail(goods_id);
            }
        });
    }

    /**
     * A new dialog is created and shown on each tap when the context is non-null, and both
     * callbacks hide it. The request adds a quantity of 1. cartType is 11 for type 0 and 12
     * otherwise, while scene is "sns_topic.detail" only for type 1, so type 0 gives 11 with
     * "sns_post.detail".
     */
    private void addToShopCart(SearchItemListModel model) {
        if (model == null) {
            return;
        }
        if (mContext != null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.showProgess("", false);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("param_context", mContext);
        params.put("cartType", type == 0 ? 11 : 12);
        params.put("item_number", model.getItem_number());
        params.put("param_qty", 1);
        params.put("goods_id", model.getGoods_id());
        // The cast throws ClassCastException when the context is not an AFActivity.
        params.put("lifecycle", (AFActivity) mContext);
        params.put("scene", type == 1 ? "sns_topic.detail" : "sns_post.detail");
        params.put("market_price", model.getMarket_price());
        params.put("unit_price", model.getUnit_price());
        params.put("giftcard_price", model.getGiftcard_price());
        params.put("promotion_price", model.getPromotePrice());
        params.put("seckill_price", model.getSeckill_price());
        params.put("current_price", model.getCurrent_price());

        CartInteractor.getInstance()
                .addToCartCallback(params, new BusinessCallback<Boolean>() {
                    @Override
                    public void handleFailure(String errorInfo) {
                        // Both outcomes only hide the dialog; no message is shown here on failure.
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.hide();
                        }
                    }

                    @Override
                    public void handleSuccess(Boolean response) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.hide();
                        }
                    }
                });
    }

    /**
     * 显示商品详情
     */
    private void showProductDetail(long goods_id) {
        // Routes through ARouter to the path "/cn/goods.php", passing goods_id as a long extra.
        ARouter.getInstance().build("/cn/goods.php")
                .withLong("goods_id", goods_id)
                .navigation();

    }

    /**
     * 收藏/取消收藏
     */
    private void updateFavorite(boolean isChecked, long goods_id, final int position) {
        if (mContext != null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        // goods_id is narrowed to int for both calls, which keeps only its low 32 bits.
        if (isChecked) {
            FavoriteInteractor.getInstance().addToFavorites(mContext, (int) goods_id, (AFActivity) mContext, new BusinessCallback<Boolean>() {
                @Override
                public void handleFailure(String errorInfo) {
                    // On either outcome of adding, notifyItemChanged re-runs onBindViewHolder for
                    // the position captured at bind time; failure also shows errorInfo as a toast.
                    AFToastView.make(false, errorInfo);
                    notifyItemChanged(position);
                }

                @Override
                public void handleSuccess(Boolean response) {
                    notifyItemChanged(position);
                }
            });
        } else {
            FavoriteInteractor.getInstance().removeFromFavorites(mContext, (int) goods_id, (AFActivity) mContext, new BusinessCallback<Boolean>() {
                @Override
                public void handleFailure(String errorInfo) {
                    // The remove path only hides the dialog and does not rebind the row.
                    if (mLoadingAlertDialog != null) {
                        mLoadingAlertDialog.hideProgressDialog();
                    }
                }

                @Override
                public void handleSuccess(Boolean response) {
                    if (mLoadingAlertDialog != null) {
                        mLoadingAlertDialog.hideProgressDialog();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row take layout params from the
        // RecyclerView, which attaches it itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_post_item_more, parent, false));
    }

    /**
     * Its fields are filled when the holder is created and are read by onBindViewHolder on each
     * bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_product_list_favarite_icon)
        BaseCheckBox mCbProductListFavariteIcon;
        @BindView(R.id.iv_product_icon)
        DreamImageView mIvProductIcon;
        @BindView(R.id.iv_product_sold_out)
        ImageView mIvProductSoldOut;
        @BindView(R.id.fl_list_icon)
        AutoFrameLayout mFlListIcon;
        @BindView(R.id.tv_product_title)
        BaseTextView mTvProductTitle;
        @BindView(R.id.rb_product_list_rating)
        RatingBar mRbProductListRating;
        @BindView(R.id.tv_product_list_comment_num)
        BaseTextView mTvProductListCommentNum;
        @BindView(R.id.ll_product_list_rating)
        AutoLinearLayout mLlProductListRating;
        @BindView(R.id.tv_product_price)
        BaseTextView mTvProductPrice;
        @BindView(R.id.tv_product_price_original)
        BaseTextView mTvProductPriceOriginal;
        @BindView(R.id.iv_product_add_cart)
        ImageView mIvProductAddCart;
        @BindView(R.id.ll_product_list_price)
        AutoLinearLayout mLlProductListPrice;
        @BindView(R.id.tv_product_list_vendor)
        BaseTextView mTvProductListVendor;
        @BindView(R.id.tv_view_more)
        BaseTextView mTvViewMore;
        @BindView(R.id.ll_view_more)
        AutoLinearLayout mLlViewMore;
        @BindView(R.id.ll_head_list_all)
        AutoLinearLayout mLlHeadListAll;
        @BindView(R.id.ll_item_all)
        AutoLinearLayout mLlItemAll;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            // Fills the @BindView fields through PostItemListAdapter$MyViewHolder_ViewBinding; a
            // layout missing any of the ids throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
