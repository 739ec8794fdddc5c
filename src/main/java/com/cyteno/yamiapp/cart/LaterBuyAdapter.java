/*
 * Shows the user's buy-later items in a RecyclerView, either as a plain list or, when type is 1,
 * as a cart-page block with a header row, at most five items and a trailing more row. refresh()
 * pulls the beans from CartInteractor and splits them into in-stock and out-of-stock lists. Only
 * the in-stock list is bound as item rows; the out-of-stock list only changes the row count and
 * the header content. Row actions delete an item, move it to the cart or add a stock reminder
 * through the interactors, and a successful delete or move posts a _ShoppingCartEvent. setIsEdit
 * switches rows into a checkbox mode that writes selections straight into the beans.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaterBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view types are the layout resource ids themselves, so onCreateViewHolder can inflate the
     * view type directly.
     */
    public static final int VIEW_TYPE_HEAD = R.layout.shopcart_later_buy_head;
    public static final int VIEW_TYPE_MAIN = R.layout.shop_cart_later_buy_item_detail;
    private final CartInteractor shopCartInteractor;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * In-stock beans from the last refresh(). Item-row positions index into this list, shifted by
     * one when type is 1 because of the header.
     */
    private List<ItemDetailBean> mListItem = new ArrayList<>();
    /**
     * Out-of-stock beans from the last refresh(). Only their count is read, to choose the row
     * count and the header content.
     */
    private List<ItemDetailBean> mOOSList = new ArrayList<>();
    /**
     * 0 binds every row as an item; 1 adds header rows and caps the list, as worked out in
     * getItemCount.
     */
    private int type = 0;
    private Context mContext;
    private LifecycleProvider lifecycleProvider;
    /**
     * When true, rows show a checkbox, and tapping a row toggles its selection instead of opening
     * the goods page.
     */
    private boolean isEditAvalible;

    public LaterBuyAdapter(Context context, int type, LifecycleProvider lifecycleProvider) {
        this.mContext = context;
        this.type = type;
        this.lifecycleProvider = lifecycleProvider;
        shopCartInteractor = CartInteractor.getInstance();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching to the parent, because RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_MAIN:
                viewHolder = new ShopCartLaterBuyViewHolder(view);
                break;
            case VIEW_TYPE_HEAD:
                viewHolder = new ShopCartLaterBuyHeadViewHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //判断单类型和多布局
        if (type == 0) {
            handleNormalData((ShopCartLaterBuyViewHolder) holder, position);
        } else {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case VIEW_TYPE_HEAD:
                    ShopCartLaterBuyHeadViewHolder headViewHolder = (ShopCartLaterBuyHeadViewHolder) holder;
                    // Position 0 is the title header; a header at any other position is the
                    // trailing more row.
                    if (position == 0) {
                        // With no in-stock items the header is the only row. The batch-move action
                        // is hidden (INVISIBLE keeps its space) and the out-of-stock summary is
                        // shown in its place.
                        if (mListItem.size() == 0 && mOOSList.size() > 0) {
                            headViewHolder.mTvLaterBuyEdit.setVisibility(View.INVISIBLE);
                            headViewHolder.llOOSItem.setVisibility(View.VISIBLE);
                            headViewHolder.tvOOSOitem.setText(UiUtils.getString(mContext, R.string.later_buy_oos_count));
                        } else {
                            headViewHolder.llOOSItem.setVisibility(View.GONE);
                            headViewHolder.mTvLaterBuyEdit.setVisibility(View.VISIBLE);
                        }
                        headViewHolder.mTvLaterBuyTitle.setVisibility(View.VISIBLE);
                        headViewHolder.mTvLaterBuyTitle.setText(UiUtils.getString(mContext, R.string.Buy_later));
                        headViewHolder.mTvLaterBuyEdit.setText(UiUtils.getString(mContext, R.string.batch_move_to_cart));
                        headViewHolder.mTvLaterBuyViewMore.setVisibility(View.GONE);
                        headViewHolder.mTvLaterBuyEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_cart-later-item.addcart_all", "scene", "cart_main");
                                SensorsDataUtils.getInstance(mContext).setNotActivityBu("", "0", "cart_buy-later", "cart-later-item.addcart_all");
                                // Both the batch action and the out-of-stock summary open the
                                // later-buy list page with is_edit false; the more row opens it
                                // with is_edit true.
                                ARouter.getInstance().build("/cart/cartLaterList").withBoolean("is_edit", false).navigation();
                            }
                        });
                        headViewHolder.llOOSItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SensorsDataUtils.getInstance(mContext).setNotActivityBu("", "0", "cart_buy-later", "cart-later-item.oos_all");
                                ARouter.getInstance().build("/cart/cartLaterList").withBoolean("is_edit", false).navigation();
                            }
                        });
                        headViewHolder.mTvLaterBuyLine.setVisibility(View.GONE);
                    } else {
                        // One holder type serves both header roles, so every view's visibility is
                        // set again on each bind; otherwise a recycled holder would keep the other
                        // role's views.
                        headViewHolder.llOOSItem.setVisibility(View.GONE);
                        headViewHolder.mTvLaterBuyTitle.setVisibility(View.GONE);
                        headViewHolder.mTvLaterBuyEdit.setVisibility(View.GONE);
                        headViewHolder.mTvLaterBuyLine.setVisibility(View.VISIBLE);
                        headViewHolder.mTvLaterBuyViewMore.setVisibility(View.VISIBLE);
                        headViewHolder.mTvLaterBuyViewMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // position is the value captured at bind time: 6, or the in-stock
                                // count plus one.
                                SensorsDataUtils.getInstance(mContext).setNotActivityBu("", String.valueOf(position), "cart_buy-later", "cart-later-item.view_more");
                                ARouter.getInstance().build("/cart/cartLaterList").withBoolean("is_edit", true).navigation();
                                MixpanelCollectUtils.getInstance(mContext).collectNoParamEvent("event_item-later.load_more");
                            }
                        });
                    }
                    break;
                case VIEW_TYPE_MAIN:
                    handleNormalData((ShopCartLaterBuyViewHolder) holder, position);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header positions for type 1 are 0 always, 6 when more than five in-stock items exist,
        // and otherwise count + 1 when both lists are non-empty. Example: 3 in-stock and 2
        // out-of-stock items give 5 rows, with headers at 0 and 4 and items at 1 to 3.
        if (type == 1) {
            if (position == 0) {
                return VIEW_TYPE_HEAD;
            } else {
                if (mListItem.size() > 5 && position == 6) {
                    return VIEW_TYPE_HEAD;
                } else if (mListItem.size() > 0 && mOOSList.size() > 0 && position == mListItem.size() + 1) {
                    return VIEW_TYPE_HEAD;
                }
            }
        }
        return VIEW_TYPE_MAIN;
    }

    @Override
    public int getItemCount() {
        // Bind and count must agree: an out-of-range item position makes handleNormalData return
        // without binding.
        if (mListItem == null) return 0;
        if (type == 1) {
            // More than five in-stock items give 7 rows: the header, items 0 to 4 and the more
            // row, however many items remain.
            if (mListItem.size() > 5) {
                return 7;
            } else if (mListItem.size() > 0 && mOOSList.size() > 0) {
                return mListItem.size() + 2;
            } else if (mListItem.size() == 0) {
                if (mOOSList.size() > 0) {
                    return 1;
                } else {
                    return 0;
                }
            } else {
                // Only in-stock items, five or fewer: the header plus the items, with no more row.
                return mListItem.size() + 1;
            }
        } else {
            return mListItem.size();
        }
    }

    private void handleNormalData(ShopCartLaterBuyViewHolder holder, int position) {
        if (mListItem == null) return;
        ItemDetailBean bean;
        // In type 1 the header at position 0 shifts items by one, so position 1 reads index 0. An
        // out-of-range position binds nothing and leaves the holder's previous content on screen.
        if (type == 0) {
            if (mListItem.size() <= position) return;
            bean = mListItem.get(position);
        } else {
            if (mListItem.size() <= position - 1) return;
            bean = mListItem.get(position - 1);
        }
        if (bean == null) return;
        boolean isTopOfList = false;
        boolean isBottomOfList = false;

        // The corner shape depends on position alone. Position 1 counts as top and position
        // mListItem.size() - 1 as bottom; both rounds every corner, neither gives a plain white
        // fill. Every branch sets a background, which matters because holders are recycled.
        if (position == 1) {
            isTopOfList = true;
        }else {
            isTopOfList = false;
        }

        if (position == mListItem.size() - 1) {
            isBottomOfList = true;
        }else {
            isBottomOfList = false;
        }
        if (isTopOfList == true && isBottomOfList == true) {
            holder.smlLaterBuy.setBackground(UiUtils.getDrawable(R.drawable.shape_white_corner_bg_5dp));
        } else if (isTopOfList == true && isBottomOfList == false) {
            holder.smlLaterBuy.setBackground(UiUtils.getDrawable(R.drawable.shape_white_top_corner_bg));
        } else if (isBottomOfList == true && isTopOfList == false) {
            holder.smlLaterBuy.setBackground(UiUtils.getDrawable(R.drawable.shape_white_bottom_corner_bg));
        } else {
            holder.smlLaterBuy.setBackgroundColor(UiUtils.getColor(R.color.white));
        }

        long goodsId = bean.getGoods_id();
        String goodsName = bean.getGoodsName();
        String currentPrice = bean.getCurrentPrice();
        String orignPrice = bean.getOrignPrice();
        bean.getLimit_qty();
        String itemNumber = bean.getItem_number();
        String image = bean.getImage();
        bean.getQtyX();
        boolean isOOS = bean.isOOS();
        boolean isChecked = bean.isChecked();

        List<ItemDetailBean.GroupProperty> item_groups = bean.getItem_groups();

        holder.mTvdelete.setText(UiUtils.getString(mContext, R.string.cart_delete));
        // The checkbox mirrors the bean's stored flag, so selections survive scrolling and the
        // full rebind done by setIsEdit.
        if (isEditAvalible) {
            holder.mCbCartSelect.setVisibility(View.VISIBLE);
            holder.mCbCartSelect.setChecked(isChecked);
        } else {
            holder.mCbCartSelect.setVisibility(View.GONE);
        }
        holder.mRlNormalItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode a tap anywhere on the row flips both the checkbox and the bean,
                // keeping the two equal.
                if (isEditAvalible) {
                    boolean checked = holder.mCbCartSelect.isChecked();
                    holder.mCbCartSelect.setChecked(!checked);
                    bean.setChecked(!checked);
                } else {
                    // The index sent is 1-based in both modes, because type 1 positions already
                    // count the header and type 0 adds one. Example: the first item is position 1
                    // in type 1 and position 0 in type 0, and both report 1.
                    SensorsDataUtils.getInstance(mContext).setExtraInfo(type == 1 ? "cart_main" : "cart_buy_later", "cart_buy_later", String.valueOf(type == 1 ? position : position + 1));
                    SensorsDataUtils.getInstance(mContext).setItemScene("cart_main");
                    ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", goodsId).withString("item_number", itemNumber).withBoolean("is_pin", false).navigation();
                    Map<String, Object> map = new HashMap<>();
                    map.put("goods_id", goodsId);
                    map.put("item_number", itemNumber);
                    map.put("scene", "cart_main");
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-later", map);
                }
            }
        });
        holder.mCbCartSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself when this runs, so its new state is
                // copied into the bean.
                boolean checked = holder.mCbCartSelect.isChecked();
                bean.setChecked(checked);
            }
        });

        // INVISIBLE keeps the sold-out label's space. The action text switches between reminder
        // and move-to-cart to match the branch in the click handler below.
        holder.mTvShopCartSoldOut.setVisibility(isOOS ? View.VISIBLE : View.INVISIBLE);
        if (isOOS) {
            holder.mTvLaterBuy.setText(UiUtils.getString(mContext, R.string.news_item_reminder));
        } else {
            holder.mTvLaterBuy.setText(UiUtils.getString(mContext, R.string.action_move_to_cart));
        }

        FrescoUtils.showMiddlePic(holder.mIvCartItemIcon, image);
        holder.mTvCartItemName.setText(goodsName);
        holder.mTvdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text delete and the swipe-menu delete call the same request; they differ
                // only in the source label that deleteItem passes to the interactor.
                deleteItem(bean, position, false);
            }
        });
        holder.mBtnCartItemSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItem(bean, position, true);
            }
        });
        holder.mTvLaterBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataUtils.getInstance(mContext).setItemPrice(bean);
                SensorsDataUtils.getInstance(mContext).setExtraInfo(type == 1 ? "cart_main" : "cart_buy_later", "cart_buy_later", String.valueOf(type == 1 ? position : position + 1));

                // The map is used only for the reminder request. Because scene is put twice, the
                // later put wins and the request carries cart_main.
                HashMap map = new HashMap();
                map.put("item_number", bean.getItem_number());
                map.put("goods_id", bean.getGoods_id());
                map.put("scene", "cart_buy-later");
                map.put("item_index ", position + 1);
                map.put("lifecycle", lifecycleProvider);
                map.put("param_context", mContext);
                map.put("cartType", 0);
                map.put("source", "cart_later_click");
                map.put("scene", "cart_main");
                // In-stock items are moved to the cart; out-of-stock items can only get a
                // reminder.
                if (!isOOS) {
                    moveToCart(bean, position);
                } else {
                    ReminderInteractor.getInstance().addReminder(map);
                }
            }
        });
        // Attribute labels are rebuilt on every bind; without this clear, a recycled holder would
        // keep the previous item's labels.
        holder.llLaterBuyItemAttr.removeAllViews();
        if (item_groups != null && item_groups.size() != 0) {
            holder.llLaterBuyItemAttr.setVisibility(View.VISIBLE);
            for (ItemDetailBean.GroupProperty groupProperty : item_groups) {
                TextView textView = new BaseTextView(mContext);
                textView.setTextSize(10);
                textView.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                String group_property = groupProperty.getGroup_property();
                String group_property_value = groupProperty.getGroup_property_value();
                // Groups with an empty property name are skipped, so the container can be visible
                // but empty.
                if (!Validator.stringIsEmpty(group_property)) {
                    textView.setText(group_property + ": " + group_property_value);
                    holder.llLaterBuyItemAttr.addView(textView);
                }
            }
        } else {
            holder.llLaterBuyItemAttr.setVisibility(View.GONE);
        }

        holder.mTvCartItemCurrentPrice.setText(currentPrice);
        // An empty original price clears the field, so a recycled row does not show an old
        // struck-through price.
        if (!Validator.stringIsEmpty(orignPrice)) {
            holder.mTvCartItemOrignPrice.setText(orignPrice);
            holder.mTvCartItemOrignPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mTvCartItemOrignPrice.setText("");
        }

        // Gift-card pricing needs both the item flag and the cart-wide permission. It overwrites
        // the current price set above and colours it orange; the else branch restores the grey
        // colour for recycled rows.
        boolean isCanUserGiftPrice = CartInteractor.getInstance().isCanUserGiftPrice();
        if (bean.getGiftcard_status() == 1 && isCanUserGiftPrice) {
            holder.mTvCartItemCurrentPrice.setText(bean.getGiftcardPrice());
            holder.tvGiftPriceTag.setVisibility(View.VISIBLE);
            holder.tvGiftPriceTag.setText("");
            holder.mTvCartItemCurrentPrice.setTextColor(mContext.getResources().getColor(R.color.darker_orange));
        } else {
            holder.tvGiftPriceTag.setVisibility(View.GONE);
            holder.mTvCartItemCurrentPrice.setTextColor(mContext.getResources().getColor(R.color.common_main_info_dark_grey));
        }
        //库存警告
        if (bean.isOOS() || Validator.stringIsEmpty(bean.getInstock())) {
            // The stock warning shows only for in-stock items whose instock text is non-empty.
            holder.tvStockWarning.setVisibility(View.GONE);
        } else {
            holder.tvStockWarning.setVisibility(View.VISIBLE);
        }
    }

    private void deleteItem(ItemDetailBean bean, int position, boolean isSlide) {
        if (bean == null) return;
        // Sends a one-item removal request; the loading dialog is dismissed on both success and
        // failure.
        showLoading();
        ArrayList<ItemRequestBean> itemRequestBeans = new ArrayList<>();
        ItemRequestBean itemRequestBean = new ItemRequestBean();
        itemRequestBean.setGoods_id(bean.getGoods_id());
        itemRequestBean.setItem_number(bean.getItem_number());
        itemRequestBean.setIs_oos(bean.getIs_oos());
        itemRequestBeans.add(itemRequestBean);
        // isSlide picks the source label: addcart_slide for the swipe-menu button and
        // addcart_click for the text button.
        shopCartInteractor.removeItemFromLaterBuy(mContext, "cart_main", isSlide ? "addcart_slide" : "addcart_click", itemRequestBeans, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean isSuccess) {
                hideLoading();
                // Success only posts an event carrying the bind-time position. mListItem is not
                // changed here; the rows change only when refresh() runs again.
                _ShoppingCartEvent toCartEvent = new _ShoppingCartEvent("cart_delete_later_buy");
                toCartEvent.setContent("");
                toCartEvent.setPosition(position);
                Y.Bus.emit(toCartEvent);
            }

            @Override
            public void handleFailure(String tip) {
                // Failure only hides the dialog and shows no message, unlike moveToCart.
                hideLoading();
            }
        });
    }


    private void moveToCart(ItemDetailBean bean, int position) {
        if (bean == null) return;
        showLoading();
        // This records the same 1-based index as the row click, before the request is sent.
        SensorsDataUtils.getInstance(mContext).setExtraInfo(type == 1 ? "cart_main" : "cart_buy_later", "cart_buy_later", String.valueOf(type == 1 ? position : position + 1));
        ArrayList<ItemRequestBean> itemRequestBeans = new ArrayList<>();
        ItemRequestBean itemRequestBean = new ItemRequestBean();
        itemRequestBean.setGoods_id(bean.getGoods_id());
        itemRequestBean.setItem_number(bean.getItem_number());
        itemRequestBeans.add(itemRequestBean);
        shopCartInteractor.laterBuyMoveToCart("cart_main", mContext, false, itemRequestBeans, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean isSuccess) {
                hideLoading();
                _ShoppingCartEvent toCartEvent = new _ShoppingCartEvent("cart_later_buy_to_cart");
                toCartEvent.setContent("");
                toCartEvent.setPosition(position);
                Y.Bus.emit(toCartEvent);
                // Success also shows a confirmation toast; failure shows the tip returned by the
                // interactor.
                AFToastView.make(true, UiUtils.getString(mContext, R.string.add_to_cart_success));
            }

            @Override
            public void handleFailure(String tip) {
                hideLoading();
                AFToastView.make(false, tip);
            }
        });
    }


    /**
     * Item row holder. autoSize scales the row before ButterKnife.bind fills the fields, and both
     * run once per inflated view.
     */
    static class ShopCartLaterBuyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sml_later_buy)
        SwipeMenuLayout smlLaterBuy;
        @BindView(R.id.cb_cart_select)
        BaseCheckBox mCbCartSelect;
        @BindView(R.id.iv_cart_item_icon)
        DreamImageView mIvCartItemIcon;
        @BindView(R.id.tv_shop_cart_sold_out)
        BaseTextView mTvShopCartSoldOut;
        @BindView(R.id.tv_cart_item_name)
        BaseTextView mTvCartItemName;
        @BindView(R.id.ll_later_buy_item_attr)
        AutoLinearLayout llLaterBuyItemAttr;
        @BindView(R.id.tv_cart_item_current_price)
        BaseTextView mTvCartItemCurrentPrice;
        @BindView(R.id.tv_cart_item_orign_price)
        BaseTextView mTvCartItemOrignPrice;
        @BindView(R.id.tv_cart_item_limit)
        BaseTextView mTvCartItemLimit;
        @BindView(R.id.btn_cart_item_slide_delete)
        BaseButton mBtnCartItemSlideDelete;
        @BindView(R.id.tv_delete)
        BaseTextView mTvdelete;
        @BindView(R.id.tv_cart_item_later_buy_tv)
        BaseTextView mTvLaterBuy;
        @BindView(R.id.rl_later_buy_item)
        AutoRelativeLayout mRlNormalItem;
        @BindView(R.id.tv_gift_price_tag)
        BaseTextView tvGiftPriceTag;
        @BindView(R.id.tv_stock_warning)
        BaseTextView tvStockWarning;

        ShopCartLaterBuyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Shared by the title header at position 0 and the trailing more row; onBindViewHolder decides
     * which of its views are shown.
     */
    static class ShopCartLaterBuyHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_later_buy_title)
        BaseTextView mTvLaterBuyTitle;
        @BindView(R.id.tv_later_buy_edit)
        BaseTextView mTvLaterBuyEdit;
        @BindView(R.id.view_later_buy_line)
        View mTvLaterBuyLine;
        @BindView(R.id.tv_later_buy_view_more)
        BaseTextView mTvLaterBuyViewMore;
        @BindView(R.id.tv_oos_item)
        BaseTextView tvOOSOitem;
        @BindView(R.id.ll_oos_item_title)
        AutoLinearLayout llOOSItem;

        ShopCartLaterBuyHeadViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private void showLoading() {
        // The dialog is created on first use and reused by every later request.
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("",false);
    }

    private void hideLoading() {
        // Does nothing if showLoading never ran.
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    public void refresh() {
        // Both lists are cleared before refilling, so the split always reflects the interactor's
        // current beans. The beans are held by reference, so setChecked calls in edit mode change
        // the same objects the interactor returned.
        mListItem.clear();
        mOOSList.clear();
        List<ItemDetailBean> mLaterBuyDetailBeans = shopCartInteractor.getMLaterBuyDetailBeans();
        for (ItemDetailBean bean : mLaterBuyDetailBeans) {
            if (!bean.isOOS()) {
                mListItem.add(bean);
            } else {
                mOOSList.add(bean);
            }
        }
        notifyDataSetChanged();
    }


    public void setIsEdit(boolean isAvalible) {
        this.isEditAvalible = isAvalible;
        // A full rebind, so every visible row shows or hides its checkbox to match the new mode.
        notifyDataSetChanged();

    }


}
