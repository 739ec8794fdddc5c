/*
 * Turns a list of SearchItemListModel products into RecyclerView rows in either grid or line
 * layout, and turns the two taps on a row into cart, reminder, fresh-page, vendor or product-page
 * actions. getItemViewType returns a layout resource id that onCreateViewHolder inflates directly,
 * so setType switches the layout of every row. onBindViewHolder fills the title, price, rating and
 * image, then rebuilds the top, middle and bottom tag areas, the price labels and a row of colour
 * icons from the model. The caller sets dataType, catId and page_from, and the click listeners
 * read them at tap time to pick the analytics scene, the tracking calls and the event map. Cart
 * adds show one shared loading dialog that the cart callback hides.
 */
package com.cyteno.yamiapp.search;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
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
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.product.model.GroupPropertyValueListModel;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索商品适配器
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {

    /**
     * Backing list owned by the caller; setData keeps the reference itself. A null list counts as
     * zero rows, and onBindViewHolder skips positions past its end.
     */
    private ArrayList<SearchItemListModel> mData;

    /**
     * Created in the constructor and recreated by showLoading if it is null. One dialog serves the
     * cart add of every row.
     */
    private LoadingAlertDialog loadingAlertDialog;

    /**
     * true selects the grid layout and the grid width rules for the top tags and colour icons. It
     * also decides whether an empty top or bottom tag area keeps its space (INVISIBLE) or
     * collapses (GONE).
     */
    private boolean isGrid = true;
    private Context mContext;
    private LifecycleProvider lifecycleProvider;
    /**
     * Supplies the search keyword and page id that go into the cart event map when dataType is a
     * search source.
     */
    private final SearchInteractor searchInteractor;

    //0 来自分类
    //2 来自搜索
    //4 来自品牌页面
    //5 来自sns专题页面
    //6 来自商详页面 相似推荐
    //7 来自商家页面
    private int dataType;
    /**
     * Category id sent to analytics in place of the row position, and only when dataType is 0.
     */
    private int catId;

    public void setCatId(int catId) {
        this.catId = catId;
    }

    /**
     * Optional source tag. It is put into event maps only when it is not empty, and it is always
     * passed to the product page as page_from.
     */
    private String page_from;

    public void setPage_from(String page_from) {
        this.page_from = page_from;
    }

    /**
     * The click listeners and getScene read this value when a row is tapped, so a change applies
     * even to rows already bound. This setter does not refresh the list.
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * The view type passed in is the layout id returned by getItemViewType, so it is inflated as
     * is. attachToRoot false leaves attaching the view to RecyclerView.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // With a null list, a position past the end or a null item, nothing is bound, and the
        // recycled holder keeps whatever it showed before.
        if (mData != null && mData.size() > position) {
            SearchItemListModel itemListModel = mData.get(position);
            if (itemListModel != null) {
                final String itemName = itemListModel.getItemName();
                String item_number = itemListModel.getItem_number();
                final int commentCount = itemListModel.getCommentCount();
                String postCount = itemListModel.getPostCount();
                String currency = itemListModel.getCurrency();
                float rate = itemListModel.getRate();
                String currentPrice = itemListModel.getCurrentPrice();
                long goods_number = itemListModel.getGoods_number();
                int on_sale = itemListModel.getOn_sale();
                int is_oos = itemListModel.getIs_oos();
                // The sold-out rule depends on the source. For dataType 5 an item is sold out only
                // when on_sale is not 1 and is_oos is 1; elsewhere it is sold out when
                // goods_number is 0 or less. For example, on_sale 0 with is_oos 1 gives true, and
                // on_sale 1 with is_oos 1 gives false.
                boolean isSoldOut = dataType == 5 ? on_sale != 1 && is_oos == 1 : goods_number <= 0;
                String seller_sn = itemListModel.getSeller_sn();
                String smallImage = itemListModel.getSmallImage();
                itemListModel.isPromoting();
                long goods_id = itemListModel.getGoods_id();
                boolean is_pin = itemListModel.getIsPin();

                // These prices are only copied into the cart or reminder event map below; the text
                // shown on the row comes from currentPrice.
                double makPrice = itemListModel.getMakPrice();
                itemListModel.getShopPrice();
                double price = itemListModel.getPromotePrice();
                double gitfPrice = itemListModel.getGiftcard_price();
                double current_price = itemListModel.getCurrent_price();
                double unit_price = itemListModel.getUnit_price();
                double seckill_price = itemListModel.getSeckill_price();
                final String vendorName = itemListModel.getVendorName();

                holder.mTvItemTitle.setText(itemName);
                holder.mTvItemSoldOut.setVisibility(isSoldOut ? View.VISIBLE : View.INVISIBLE);
                // The add button shows one of two icon-font glyphs depending on the sold-out
                // state, and its click handler likewise switches between an arrival reminder and
                // an add to cart.
                holder.mIvItemAddToCart.setText(isSoldOut ? "\ue70e" : "\ue713");
                // Item type 7 has no add button. On a row tap the same type opens the product page
                // with is_gift_card set.
                if (itemListModel.getItem_type() == 7) {
                    holder.mIvItemAddToCart.setVisibility(View.GONE);
                } else {
                    holder.mIvItemAddToCart.setVisibility(View.VISIBLE);
                }
                FrescoUtils.showThumb(holder.mIvItemIcon, smallImage, 1);
                // The rating and count show only when commentCount is positive, and the count text
                // is postCount in brackets, e.g. "(12)". INVISIBLE rather than GONE keeps the row
                // height stable.
                if (commentCount > 0) {
                    holder.mLlItemComment.setVisibility(View.VISIBLE);
                    holder.mRbItemRating.setRating(rate);
                    holder.mTvItemCommentNum.setText("(" + postCount + ")");
                } else {
                    holder.mLlItemComment.setVisibility(View.INVISIBLE);
                }
                holder.mTvItemCurrncy.setText(currency);
                holder.mTvItemPrice.setText(currentPrice);
                // The listener keeps position, item_number, goods_id, the prices and isSoldOut
                // from bind time. dataType, catId, page_from and the search interactor's keyword
                // are read only when the button is tapped.
                holder.mIvItemAddToCart.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {

                        //神策埋点
                        if (dataType == 6) {
                            // The analytics extra info depends on the source. Similar items (6)
                            // send a recommendation slot with the 1-based position, category (0)
                            // sends catId, brand (4) and seller (7) send a business name plus the
                            // position, and every other source sends the 1-based position alone.
                            SensorsDataUtils.getInstance(mContext).setExtraInfo(getScene(), "recommend_for_you", String.valueOf(position + 1), "recommendation");
                        } else if (dataType == 0) {
                            SensorsDataUtils.getInstance(mContext).setExtraInfoListScene(getScene(), String.valueOf(catId));
                        } else if (dataType == 4) {
                            SensorsDataUtils.getInstance(mContext).setExtraBuNameScene("brand", "brand", getScene(), String.valueOf(position + 1));
                        } else if (dataType == 7) {
                            SensorsDataUtils.getInstance(mContext).setExtraBuScene("seller", getScene(), String.valueOf(position + 1));
                        } else {
                            SensorsDataUtils.getInstance(mContext).setExtraInfoListScene(getScene(), String.valueOf(position + 1));
                        }


                        // A fresh item from dataType 1 that is not sold out skips the cart. It
                        // opens an H5 page built from the service path and fresh_url with "&add="
                        // and the item number appended, logs event_item.addcart with scene
                        // search_result, and returns.
                        if (dataType == 1 && !isSoldOut && itemListModel.getIs_fresh() == 1) {
                            Uri addFreshUri = ArouterUtils.getFormalUri(Y.Config.getH5ServicePath() + itemListModel.getFresh_url() + "&add=" + item_number);
                            ARouter.getInstance().build(addFreshUri).navigation();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("item_number", item_number);
                            map.put("goods_id", goods_id);
                            map.put("scene", "search_result");
                            map.put("fresh_tag", "search");

                            if (!Validator.stringIsEmpty(page_from)) {
                                map.put("source", page_from);
                            }
                            //data 埋点
                            MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item.addcart", map);

                            // Click tracking runs before each return, so every exit from the
                            // handler is recorded.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;

                        }
                        //添加到购物车
                        HashMap<String, Object> map = new HashMap<>();
                        // Search sources (1, 2, 3, 8, 9) add the keyword, page id and 1-based
                        // index with the item_search.result scene. Other sources add only the ids
                        // and a scene picked from dataType, and item_category.item covers 0 and
                        // any value not listed.
                        if (dataType == 1 || dataType == 2 || dataType == 3 || dataType == 8 || dataType == 9) {
                            map.put("keyword", searchInteractor.getSearchKeyWord());
                            map.put("search_page", searchInteractor.getMPageId());
                            map.put("item_index", position + 1);
                            map.put("item_number", item_number);
                            map.put("goods_id", goods_id);
                            map.put("scene", "item_search.result");
                        } else {
                            String scene = "item_category.item";
                            if (dataType == 4) {
                                scene = "item_brand";
                            } else if (dataType == 5) {
                                scene = "sns_topic.detail";
                            } else if (dataType == 6) {
                                scene = "item_detail.similar";
                            } else if (dataType == 7) {
                                scene = "item_seller";
                            }
                            map.put("item_number", item_number);
                            map.put("goods_id", goods_id);
                            map.put("scene", scene);
                        }
                        // Besides the tracking fields, the map carries the context, the lifecycle
                        // provider, quantity 1 and cartType 2 for the interactor. The same map
                        // goes to the reminder call when the item is sold out.
                        map.put("param_context", mContext);
                        map.put("cartType", 2);
                        map.put("param_qty", 1);
                        map.put("lifecycle", lifecycleProvider);
                        if (!Validator.stringIsEmpty(page_from)) {
                            map.put("source", page_from);
                        }
                        map.put("market_price", makPrice);
                        map.put("unit_price", unit_price);
                        map.put("giftcard_price", gitfPrice);
                        map.put("promotion_price", price);
                        map.put("seckill_price", seckill_price);
                        map.put("current_price", current_price);
                        // A tap on a sold-out item registers an arrival reminder if the user is
                        // logged in, and otherwise sends the user to sign in. Items in stock are
                        // added to the cart.
                        if (isSoldOut) {
                            //到货提醒
                            if (Validator.isLogin()) {
                                ReminderInteractor.getInstance().addReminder(map);
                            } else {
                                SkipUitils.skipToSignIn();
                            }
                        } else {
                            // The dialog is shown before the asynchronous call and hidden in both
                            // the success and the failure callback, so it closes whatever the
                            // outcome.
                            showLoading();
                            CartInteractor.getInstance().addToCartCallback(map, new BusinessCallback<Boolean>() {
                                @Override
                                public void handleSuccess(Boolean object) {
                                    hideLoading();
                                }

                                @Override
                                public void handleFailure(String message) {
                                    hideLoading();
                                }
                            });
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // The row listener and the vendor-tag listeners below share this copy of the
                // sold-out flag.
                final boolean finalIsSoldOut = isSoldOut;
                holder.mLlItemAll.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        // This follows the same analytics branching as the add button, except that
                        // brand rows send brand_detail as the second name.
                        if (dataType == 6) {
                            SensorsDataUtils.getInstance(mContext).setExtraInfo(getScene(), "recommend_for_you", String.valueOf(position + 1), "recommendation");
                        } else if (dataType == 0) {
                            SensorsDataUtils.getInstance(mContext).setExtraInfoListScene(getScene(), String.valueOf(catId));
                        } else if (dataType == 4) {
                            SensorsDataUtils.getInstance(mContext).setExtraBuNameScene("brand", "brand_detail", getScene(), String.valueOf(position + 1));
                        } else if (dataType == 7) {
                            SensorsDataUtils.getInstance(mContext).setExtraBuScene("seller", getScene(), String.valueOf(position + 1));
                        } else {
                            SensorsDataUtils.getInstance(mContext).setExtraInfoListScene(getScene(), String.valueOf(position + 1));
                        }


                        // A fresh item that is not sold out opens the fresh H5 page without the
                        // add parameter and logs a click note instead of opening the product page.
                        if (dataType == 1 && !finalIsSoldOut && itemListModel.getIs_fresh() == 1) {
                            Uri freshUri = ArouterUtils.getFormalUri(Y.Config.getH5ServicePath() + itemListModel.getFresh_url());
                            ARouter.getInstance().build(freshUri).navigation();
                            MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click", "click_note", "search_result_fresh");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        //data埋点
                        if (dataType == 6) {
                            // Similar-item rows record the origin as rec/viewmore with the 1-based
                            // position and the item number before navigating.
                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("rec", "viewmore", position + 1, item_number);
                        }

                        // Both branches open /cn/goods.php with the same goods_id, item_number,
                        // is_pin and page_from. Only type 7 adds is_gift_card true.
                        if (itemListModel.getItem_type() == 7) {
                            ARouter.getInstance()
                                    .build("/cn/goods.php")
                                    .withLong("goods_id", goods_id)
                                    .withString("item_number", item_number)
                                    .withBoolean("is_pin", is_pin)
                                    .withBoolean("is_gift_card", true)
                                    .withString("page_from", page_from).
                                    navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/cn/goods.php")
                                    .withLong("goods_id", goods_id)
                                    .withString("item_number", item_number)
                                    .withBoolean("is_pin", is_pin)
                                    .withString("page_from", page_from).
                                    navigation();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // Empty defaults apply when the model has no marks. The mark getters may still
                // return null, which is why each tag area checks for null as well as size.
                List<SearchItemListModel.ItemBean> tag_top = new ArrayList<>();
                List<SearchItemListModel.ItemBean> tag_bottom = new ArrayList<>();
                List<SearchItemListModel.ItemBean> tag_middle = new ArrayList<>();
                List<SearchItemListModel.ItemBean> tag_lower_middle = new ArrayList<>();
                //标签
                if (itemListModel.getMarks() != null){
                    tag_top = itemListModel.getMarks().getTop();
                    tag_bottom = itemListModel.getMarks().getBottom();
                    tag_middle = itemListModel.getMarks().getMiddle();
                    tag_lower_middle = itemListModel.getMarks().getLowerMiddle();
                }


                /**
                 * 底部 标签
                 */
                holder.tagBottomContainer.removeAllViews();
                // Each container is cleared before filling because holders are reused, so tags
                // from a previous item would otherwise stay. With no bottom tags the area hides,
                // keeping its space in grid mode and collapsing in line mode.
                if (tag_bottom != null && tag_bottom.size() > 0) {
                    holder.tagBottomContainer.setVisibility(View.VISIBLE);
                    //底部标签

                    int vendorTag = 0;
                    // First pass: vendorTag becomes 1 if any bottom tag has type 1005. The second
                    // pass then leaves a type 1006 tag without its click handler.
                    for (SearchItemListModel.ItemBean itemBean : tag_bottom) {
                        if (itemBean.getType() == 1005) {
                            vendorTag = 1;
                        }
                    }

                    for (SearchItemListModel.ItemBean bean : tag_bottom) {
                        // Inflated with a null parent, so the view gets its layout params only
                        // when the container adds it, and it may also be discarded in favour of an
                        // image.
                        View viewBottomTag = LayoutInflater.from(mContext).inflate(R.layout.search_bottom_tag_item, null);

                        BaseTextView tvBottomTagName = viewBottomTag.findViewById(R.id.tv_bottom_tag_name);
                        // The views are freshly inflated, so styles set in one branch cannot carry
                        // over from another tag.
                        tvBottomTagName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        IconFontTextView iconVendorTag = viewBottomTag.findViewById(R.id.icon_vendor_tag);

                        String name;
                        // The type picks the style: 1004 and 1011 use a light red background, 1005
                        // light blue, 1006 no background plus the vendor icon, 1008 red text, and
                        // others grey text. Every branch shows the tag's name unchanged.
                        if (bean.getType() == 1004 || bean.getType() == 1011) {
                            name = bean.getName();
                            tvBottomTagName.setBackground(UiUtils.getDrawable(R.drawable.shape_light_red_half_bg));
                            tvBottomTagName.setIncludeFontPadding(false);
                            iconVendorTag.setVisibility(View.GONE);
                        } else if (bean.getType() == 1005) {
                            name = bean.getName();
                            tvBottomTagName.setBackground(UiUtils.getDrawable(R.drawable.shape_light_blue_half_bg));
                            tvBottomTagName.setIncludeFontPadding(false);
                            iconVendorTag.setVisibility(View.GONE);
                        } else if (bean.getType() == 1006) {
                            name = bean.getName();
                            tvBottomTagName.setBackground(null);
                            iconVendorTag.setVisibility(View.VISIBLE);
                        } else if (bean.getType() == 1008) {
                            name = bean.getName();
                            tvBottomTagName.setTextColor(UiUtils.getColor(R.color.common_main_red));
                            tvBottomTagName.setBackground(null);
                            iconVendorTag.setVisibility(View.GONE);
                        } else {
                            name = bean.getName();
                            tvBottomTagName.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                            tvBottomTagName.setBackground(null);
                            iconVendorTag.setVisibility(View.GONE);
                        }
                        tvBottomTagName.setText(name);

                        final String sellerSn = seller_sn;
                        final String vendor = vendorName;
                        // A vendor tag gets a click handler only when seller_sn is "0", the tag is
                        // type 1006 and no type 1005 tag is in the list. For example, tags [1006]
                        // get a handler, and tags [1006, 1005] get none.
                        if ("0".equalsIgnoreCase(sellerSn) && bean.getType() == 1006 && vendorTag == 0) {
                            tvBottomTagName.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    //神策埋点
                                    SensorsDataUtils.getInstance(mContext).setExtraInfo(getScene(), String.valueOf(position + 1));
                                    SensorsDataUtils.getInstance(mContext).collectSearchSellerView(getScene(), sellerSn, vendor);
                                    //判断是否是新鲜售卖
                                    if (dataType == 1 && !finalIsSoldOut && itemListModel.getIs_fresh() == 1) {
                                        Uri vendorUri = ArouterUtils.getFormalUri(Y.Config.getH5ServicePath() + itemListModel.getFresh_url());
                                        ARouter.getInstance().build(vendorUri).navigation();
                                        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click", "click_note", "search_result_fresh");
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                    //商家的列表
                                    ARouter.getInstance()
                                            .build("/cn/vendor.php")
                                            .withString("seller_sn", sellerSn)
                                            .navigation();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }

                        // Type 1000, or any tag with an image, is shown as a 14dp-high image
                        // scaled to its aspect ratio, and the inflated text view is dropped.
                        // Otherwise the text view is added unless the tag is 1007 or 1008 in grid
                        // mode, because && binds tighter than ||: (not 1007 and not 1008) or line
                        // mode. For example, 1008 in grid is hidden, and 1008 in line is shown.
                        if (bean.getType() == 1000 || !Validator.isEmpty(bean.getImage())) {
                            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.dp2px(14));
                            ImageView imageView = new ImageView(mContext);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setAdjustViewBounds(true);//调整边界
                            Glide.with(mContext)
                                    .load(PhotoUtils.getCdnServiceImage(bean.getImage(), 0))
                                    .placeholder(R.mipmap.common_image_placeholder_stretch2)
                                    .error(R.mipmap.common_image_placeholder_stretch2)
                                    .into(imageView);
                            holder.tagBottomContainer.addView(imageView);
                        } else if (bean.getType() != 1007 && bean.getType() != 1008 || !isGrid) {
                            holder.tagBottomContainer.addView(viewBottomTag);
                        }

                    }
                } else {
                    if (isGrid) {
                        holder.tagBottomContainer.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tagBottomContainer.setVisibility(View.GONE);
                    }
                }


                /**
                 * 商品名称之上的标签
                 */
                holder.tagTopContainer.removeAllViews();
                // Top tags are fitted into an estimated width. Grid rows get half the screen minus
                // 30dp and 3dp; line rows get the screen minus 125dp. For example, a 1080px screen
                // with dp2px(30)=90 and dp2px(3)=9 gives 540 − 90 − 9 = 441px.
                if (tag_top != null && tag_top.size() > 0) {
                    holder.tagTopContainer.setVisibility(View.VISIBLE);
                    // 顶部标签可用的宽度
                    int moneyWidth = 0;
                    int totalWidth = 0;
                    if (isGrid) {
                        moneyWidth = UiUtils.dp2px(30);
                        int padding = UiUtils.dp2px(3);
                        totalWidth = UiUtils.getScreenWidth() / 2 - moneyWidth - padding;
                    } else {
                        int begin = UiUtils.dp2px(125);
                        totalWidth = UiUtils.getScreenWidth() - begin;
                    }

                    // totalMargin is a running total of the gaps and tag widths so far. A tag is
                    // added only while that total, including itself, is still within totalWidth; a
                    // tag that does not fit is skipped, but its width stays in the total.
                    int totalMargin = 0;
                    for (int i = 0; i < tag_top.size(); i++) {
                        SearchItemListModel.ItemBean vo = tag_top.get(i);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The first tag has no left gap. Each later tag gets a 5dp gap, which
                        // counts toward the total even if the tag is then skipped.
                        if (i != 0) {
                            layoutParams.leftMargin = UiUtils.dp2px(5);
                            totalMargin += UiUtils.dp2px(5);
                        } else {
                            layoutParams.leftMargin = 0;
                        }
                        // Types 1100 and 1000 are images capped at 14dp high and 50dp wide. 1102
                        // is red text on a coupon background, 1101 white text on a red rounded
                        // background, and 1103 red text inside a red outline. Any other type adds
                        // no view, but its gap has already been counted.
                        switch (vo.getType()) {
                            case 1100:
                            case 1000:
                                ImageView imageView = new ImageView(mContext);
                                imageView.setLayoutParams(layoutParams);
                                imageView.setMaxHeight(UiUtils.dp2px(14));
                                imageView.setMaxWidth(UiUtils.dp2px(50));
                                imageView.setAdjustViewBounds(true);//调整边界
                                Glide.with(mContext)
                                        .load(PhotoUtils.getCdnServiceImage(vo.getImage(), 0))
                                        .placeholder(R.mipmap.common_image_placeholder_stretch2)
                                        .error(R.mipmap.common_image_placeholder_stretch2)
                                        .into(imageView);
                                totalMargin += layoutParams.width;
                                if (totalWidth >= totalMargin) {
                                    holder.tagTopContainer.addView(imageView);
                                }
                                break;
                            case 1102:
                                BaseTextView tvRed = new BaseTextView(mContext);
                                tvRed.setTextColor(UiUtils.getColor(R.color.common_main_red));
                                tvRed.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                Paint paint = tvRed.getPaint();
                                // The text size is set before measuring, so the width uses the
                                // 10dp size. The width is the measured name plus 13dp; for
                                // example, text measuring 40px with dp2px(13)=39 gives 79px, the
                                // same amount that is added to the total below.
                                layoutParams.width = (int) (paint.measureText(vo.getName()) + UiUtils.dp2px(13));
                                layoutParams.height = (UiUtils.dp2px(14));
                                tvRed.setLayoutParams(layoutParams);
                                tvRed.setBackground(UiUtils.getDrawable(R.drawable.goods_coupon_tag_bg));
                                tvRed.setPadding(UiUtils.dp2px(8), 0, 0, 0);
                                tvRed.setGravity(Gravity.CENTER_VERTICAL);
                                tvRed.setText(vo.getName());
                                totalMargin += (int) (paint.measureText(vo.getName()) + UiUtils.dp2px(13));
                                if (totalWidth >= totalMargin) {
                                    holder.tagTopContainer.addView(tvRed);
                                }
                                break;
                            case 1101:
                                BaseTextView tvRedBackGroundTag = new BaseTextView(mContext);
                                tvRedBackGroundTag.setTextColor(UiUtils.getColor(R.color.white));
                                tvRedBackGroundTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                layoutParams.height = UiUtils.dp2px(14);
                                // Measured with the 10dp size set just above. The extra 16dp
                                // covers the 7dp padding on each side with 2dp to spare, and the
                                // total below adds the same value.
                                layoutParams.width = (int) (tvRedBackGroundTag.getPaint().measureText(vo.getName()) + UiUtils.dp2px(16));
                                tvRedBackGroundTag.setLayoutParams(layoutParams);
                                tvRedBackGroundTag.setBackground(UiUtils.getDrawable(R.drawable.shape_red_button_round_16_bg));
                                tvRedBackGroundTag.setPadding(UiUtils.dp2px(7), 0, UiUtils.dp2px(7), 0);
                                tvRedBackGroundTag.setGravity(Gravity.CENTER);
                                tvRedBackGroundTag.setText(vo.getName());
                                totalMargin += (int) (tvRedBackGroundTag.getPaint().measureText(vo.getName()) + UiUtils.dp2px(16));
                                if (totalWidth >= totalMargin) {
                                    holder.tagTopContainer.addView(tvRedBackGroundTag);
                                }
                                break;
                            case 1103:
                                BaseTextView tvRedLineTag = new BaseTextView(mContext);
                                tvRedLineTag.setTextColor(UiUtils.getColor(R.color.common_main_red));
                                tvRedLineTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                layoutParams.height = UiUtils.dp2px(14);
                                // Same sizing as the filled red tag: the measured name at 10dp
                                // plus 16dp, so the outline and the filled style take equal width
                                // for the same text.
                                layoutParams.width = (int) (tvRedLineTag.getPaint().measureText(vo.getName()) + UiUtils.dp2px(16));
                                tvRedLineTag.setLayoutParams(layoutParams);
                                tvRedLineTag.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_16r_bg));
                                tvRedLineTag.setPadding(UiUtils.dp2px(7), 0, UiUtils.dp2px(7), 0);
                                tvRedLineTag.setGravity(Gravity.CENTER);
                                tvRedLineTag.setText(vo.getName());
                                totalMargin += (int) (tvRedLineTag.getPaint().measureText(vo.getName()) + UiUtils.dp2px(16));
                                if (totalWidth >= totalMargin) {
                                    holder.tagTopContainer.addView(tvRedLineTag);
                                }
                                break;

                        }
                    }
                } else {
                    if (isGrid) {
                        holder.tagTopContainer.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tagTopContainer.setVisibility(View.GONE);
                    }
                }


                /**
                 * 商品名称下方的标签
                 */
                holder.tagMiddleContainer.removeAllViews();
                // Middle tags are not limited by width. An image tag is 18dp high and a text tag
                // is a red label, each with a 3dp right gap. With no middle tags the area stays
                // INVISIBLE in both layouts.
                if (tag_middle != null && tag_middle.size() > 0) {
                    holder.tagMiddleContainer.setVisibility(View.VISIBLE);
                    for (SearchItemListModel.ItemBean bean : tag_middle) {
                        if (!Validator.isEmpty(bean.getImage())) {
                            ViewGroup.MarginLayoutParams layoutParams2 = new ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.dp2px(18));
                            layoutParams2.rightMargin = UiUtils.dp2px(3);
                            ImageView imageView2 = new ImageView(mContext);
                            imageView2.setLayoutParams(layoutParams2);
                            imageView2.setAdjustViewBounds(true);
                            Glide.with(mContext)
                                    .load(PhotoUtils.getCdnServiceImage(bean.getImage(), 0))
                                    .placeholder(R.mipmap.common_image_placeholder_stretch2)
                                    .error(R.mipmap.common_image_placeholder_stretch2)
                                    .into(imageView2);
                            holder.tagMiddleContainer.addView(imageView2);
                        } else {
                            BaseTextView tvRed = new BaseTextView(mContext);
                            ViewGroup.MarginLayoutParams layoutParams3 = new ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams3.rightMargin = UiUtils.dp2px(3);
                            tvRed.setPadding(UiUtils.dp2px(7), UiUtils.dp2px(1), UiUtils.dp2px(7), UiUtils.dp2px(1));
                            tvRed.setBackground(UiUtils.getDrawable(R.drawable.goods_activity_tag_bg));
                            tvRed.setLayoutParams(layoutParams3);
                            tvRed.setGravity(Gravity.CENTER);
                            tvRed.setText(bean.getName());
                            tvRed.setTextColor(UiUtils.getColor(R.color.common_main_red));
                            tvRed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            holder.tagMiddleContainer.addView(tvRed);
                        }
                    }
                } else {
                    holder.tagMiddleContainer.setVisibility(View.INVISIBLE);
                }

                // Lower-middle labels drive the price row. Each label overwrites the visibility
                // set by the one before it, so the last label in the list decides what shows, and
                // an unrecognised type hides both views.
                if (tag_lower_middle != null && tag_lower_middle.size() > 0) {
                    for(SearchItemListModel.ItemBean bean : tag_lower_middle){
                        if (bean.getType() == 1009){
                            holder.llGiftPrice.setVisibility(View.GONE);
                            holder.mTvItemOriginPrice.setVisibility(View.VISIBLE);
                            // A "$" is added unless the name already contains one; for example,
                            // "12.99" becomes "$12.99", and "$12.99" stays as it is.
                            if (bean.getName().contains("$")){
                                holder.mTvItemOriginPrice.setText(bean.getName());
                            }else {
                                holder.mTvItemOriginPrice.setText("$" + bean.getName());
                            }
                            // Strike-through is added to the existing paint flags, and a 1012
                            // label clears it again on a recycled holder.
                            holder.mTvItemOriginPrice.getPaint().setFlags(holder.mTvItemOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }else if (bean.getType() == 1010){
                            holder.llGiftPrice.setVisibility(View.VISIBLE);
                            if (bean.getName().contains("$")){
                                holder.tvgiftPrice.setText(bean.getName());
                            }else {
                                holder.tvgiftPrice.setText("$" + bean.getName());
                            }
                            holder.mTvItemOriginPrice.setVisibility(View.GONE);
                        }else if (bean.getType() == 1012){
                            holder.llGiftPrice.setVisibility(View.GONE);
                            holder.mTvItemOriginPrice.setVisibility(View.VISIBLE);
                            // Type 1012 text is shown exactly as given, with no "$" added.
                            holder.mTvItemOriginPrice.setText(bean.getName());
                            holder.mTvItemOriginPrice.getPaint().setFlags(holder.mTvItemOriginPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        }else {
                            holder.llGiftPrice.setVisibility(View.GONE);
                            holder.mTvItemOriginPrice.setVisibility(View.GONE);
                        }
                    }
                }else {
                    holder.llGiftPrice.setVisibility(View.GONE);
                    holder.mTvItemOriginPrice.setVisibility(View.GONE);
                }

                // Icons come only from the first property group. Collection stops at the first
                // value with an empty icon path and keeps the icons gathered before it.
                final List<String> colorImages = new ArrayList<>();

                if (itemListModel.getProperty_list() != null && itemListModel.getProperty_list().size() > 0 && itemListModel.getProperty_list().get(0) != null && itemListModel.getProperty_list().get(0).getProperty_value_list() != null && itemListModel.getProperty_list().get(0).getProperty_value_list().size() > 0) {
                    for (GroupPropertyValueListModel model : itemListModel.getProperty_list().get(0).getProperty_value_list()) {
                        String icon_path = model.getIcon_path();
                        if (Validator.stringIsEmpty(icon_path)) {
                            holder.tvMoreProperty.setVisibility(View.GONE);
                            holder.llColors.setVisibility(View.GONE);
                            break;
                        } else {
                            colorImages.add(icon_path);
                            holder.tvMoreProperty.setVisibility(View.GONE);
                            holder.llColors.setVisibility(View.GONE);
                        }
                    }
                    int count = 0;
                    int mar = 0;
                    int width = 0;
                    if (colorImages.size() > 0) {
                        if (isGrid) {
                            // Grid uses five slots of (150dp − 4 × 6dp) / 5 with 6dp gaps, and
                            // line uses four slots of (110dp − 3 × 6dp) / 4. For example, with
                            // dp2px(150)=450 and dp2px(6)=18, each grid slot is (450 − 72) / 5 =
                            // 75px, after integer division.
                            width = (UiUtils.dp2px(150) - UiUtils.dp2px(6) * 4) / 5;
                            mar = UiUtils.dp2px(6);
                            count = 5;
                        } else {
                            width = (UiUtils.dp2px(110) - UiUtils.dp2px(6) * 3) / 4;
                            mar = UiUtils.dp2px(6);
                            count = 4;
                        }
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                        // Cleared here, not earlier, because this container is refilled only when
                        // at least one icon was collected.
                        holder.llColors.removeAllViews();
                        // When the loop reaches the last slot (index 4 in grid, 3 in line), that
                        // slot shows "+n" instead of an icon, where n = size − count + 1. For
                        // example, 8 icons in grid show 4 icons and "+4", and exactly 5 show 4
                        // icons and "+1".
                        for (int j = 0; j < count && j < colorImages.size(); j++) {
                            if (isGrid){
                                if (j == 4){
                                    BaseTextView tvMore = new BaseTextView(mContext);
                                    tvMore.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                                    int moreCount = colorImages.size() - count + 1;
                                    tvMore.setText("+" + moreCount);
                                    tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    tvMore.setGravity(4);
                                    holder.llColors.addView(tvMore);
                                    break;
                                }
                            }else {
                                if (j == 3){
                                    BaseTextView tvMore = new BaseTextView(mContext);
                                    tvMore.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
                                    int moreCount = colorImages.size() - count + 1;
                                    tvMore.setText("+" + moreCount);
                                    tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    tvMore.setGravity(4);
                                    holder.llColors.addView(tvMore);
                                    break;
                                }
                            }
                            String property_value_icon = colorImages.get(j);
                            ImageView imageView = new ImageView(mContext);
                            // A single params object is shared by every icon view, so the 6dp
                            // right margin set here applies to all of them. Each index that
                            // reaches this point is below count − 1.
                            if (j < count - 1) {
                                params.rightMargin = mar;
                            }
                            imageView.setLayoutParams(params);
                            imageView.setAdjustViewBounds(true);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            Glide.with(mContext)
                                    .load(property_value_icon)
                                    .placeholder(R.mipmap.defualt_img_bg_p)
                                    .error(R.mipmap.defualt_img_bg_p)
                                    .into(imageView);
                            holder.llColors.addView(imageView);
                        }
                    }
                } else {
                    holder.tvMoreProperty.setVisibility(View.GONE);
                    holder.llColors.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly;
        // all rows share one type at a time.
        return isGrid ? R.layout.layout_item_grid : R.layout.layout_item_line;
    }

    /**
     * The loading dialog is created here from the given context. The lifecycle provider and the
     * interactor are only passed on to the cart request and the search event fields.
     */
    public SearchResultAdapter(Context mContext, LifecycleProvider lifecycleProvider, SearchInteractor searchInteractor) {
        this.mContext = mContext;
        this.lifecycleProvider = lifecycleProvider;
        loadingAlertDialog = new LoadingAlertDialog(mContext);
        this.searchInteractor = searchInteractor;
    }

    /**
     * Maps dataType to the analytics scene name. Sources 1–3 share the search scene, 8 and 9 share
     * item_category.item, and any value outside 0–9 gives an empty string.
     */
    private String getScene() {
        String scene = "";
        switch (dataType) {
            case 0:
                scene = "item_category";
                break;
            case 1:
            case 2:
            case 3:
                scene = "item_search.result";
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
            case 8:
            case 9:
                scene = "item_category.item";
                break;
        }
        return scene;
    }

    private void hideLoading() {
        // The null check lets a callback hide the dialog even when no dialog exists.
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismissProgressDialog();

        }
    }

    private void showLoading() {
        // Recreates the dialog if it is missing, then shows it with an empty message.
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        loadingAlertDialog.showProgess("");
    }

    /**
     * Replaces the list reference and redraws every row. Later changes made to the same list
     * appear only after another notify.
     */
    public void setData(ArrayList<SearchItemListModel> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged makes every row rebind with the new view type, so the holders are
     * inflated again from the other layout.
     */
    public void setType(boolean isGrid) {
        this.isGrid = isGrid;
        notifyDataSetChanged();
    }


    /**
     * Row holder whose annotated fields ButterKnife fills from the inflated layout; ids missing
     * from a layout make binding throw.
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
        @BindView(R.id.ll_item_commont)
        AutoLinearLayout mLlItemComment;
        @BindView(R.id.ll_item_all)
        AutoLinearLayout mLlItemAll;
        @BindView(R.id.tag_top_container)
        FlowLayout tagTopContainer;
        @BindView(R.id.tag_middle_container)
        FlowLayout tagMiddleContainer;
        @BindView(R.id.tag_bottom_container)
        FlowLayout tagBottomContainer;
        @BindView(R.id.ll_gift_price)
        AutoLinearLayout llGiftPrice;
        @BindView(R.id.tv_gift_price)
        BaseTextView tvgiftPrice;
        @BindView(R.id.ll_colors_containers)
        LinearLayout llColors;
        @BindView(R.id.tv_more_property)
        BaseTextView tvMoreProperty;

        MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils adjusts the row's view sizes for the screen before the fields are bound,
            // and ButterKnife.bind then fills every annotated field above.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
