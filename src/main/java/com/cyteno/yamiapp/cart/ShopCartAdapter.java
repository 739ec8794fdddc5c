/*
 * Turns the cart interactor's flat list of typed entries into RecyclerView rows: seller headers,
 * normal items, gifts, gift-activity summaries, a coupon and totals footer, an invalid-items title
 * with its rows, and an empty-cart placeholder. getItemViewType maps each entry's numeric type to
 * a layout resource id, onCreateViewHolder inflates that id, and onBindViewHolder hands the holder
 * to the matching handle...Data method. Several binders read the entries just before and after a
 * position to pick rounded or square backgrounds, so the order of entries in the list decides how
 * rows join visually. Cart actions (delete, move to buy-later, quantity change, restock reminder)
 * go through CartInteractor behind a shared loading dialog. On success they either edit mList in
 * place and notify, or emit a _ShoppingCartEvent on Y.Bus. No rows show until refresh() has loaded
 * mList.
 */
package com.cyteno.yamiapp.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.orhanobut.dialogplus.DialogPlus;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.alwaysbuy.AlwaysDialog;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.model.CartMultiTypeBean;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.cart.model.NormalSellerItemBean;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each view type is a layout resource id, so onCreateViewHolder passes the view type straight
     * to inflate. Two constants must never share a layout id, or the switch statements below could
     * not tell the row kinds apart.
     */
    static final int VIEW_TYPE_SELLER_HEAD = R.layout.shop_cart_seller_head;          // 卖家信息View类型
    static final int VIEW_TYPE_NORMAL_ITEM = R.layout.shopcart_item_detail;             // 普通商品信息View类型
    static final int VIEW_TYPE_GIFT_ITEM = R.layout.shop_cart_gift_item;              // 赠品信息View类型
    static final int VIEW_TYPE_COUPON = R.layout.shop_cart_item_coupon_thin;                           // 优惠view类型
    static final int VIEW_TYPE_ACTIVITY = R.layout.shop_cart_activity_title;         // 活动信息View类型
    static final int VIEW_TYPE_ERROR_TITLE = R.layout.shop_cart_error_title;             // 失效标题View类型
    static final int VIEW_TYPE_ERROR_ITEM = R.layout.shop_cart_error_item;             // 失效商品View类型
    static final int VIEW_TYPE_EMPTY = R.layout.shop_cart_empty;             // 空的Shop Cart
    /**
     * One of these two values is stored as the tag of every bound itemView. Empty, coupon,
     * invalid-title and invalid-item rows get NONE_STICKY_VIEW; every other row gets
     * HAS_STICKY_VIEW.
     */
    public static final int HAS_STICKY_VIEW = 2;        // sticky标记
    public static final int NONE_STICKY_VIEW = 3;       // 不需要sticky标记

    /**
     * Assigned only in refresh(), from the interactor, so it is null until then and getItemCount
     * reports 0. The delete and buy-later callbacks remove entries from this same list object in
     * place.
     */
    private ArrayList<CartMultiTypeBean> mList;         // 显示数据集合
    /**
     * Edit mode is switched through setIsEdit. It shows the selection checkbox, hides the per-row
     * delete and buy-later texts, and makes a tap on a normal row toggle its selection instead of
     * opening the goods page.
     */
    private boolean isEditAvalible;                     // 是否为编辑态
    private Context mContext;                           // 上下文对象
    private DialogPlus dialogGiftItem;                 // 赠品的列表
    /**
     * Created lazily on the first showLoading call and reused by every later request. Each show is
     * paired with a hide in both the success and the failure callback.
     */
    private LoadingAlertDialog mLoadingAlertDialog;     // loading动画

    /**
     * Supplied by the host screen. When it is null, handleCouponData leaves the coupon row without
     * a new click listener.
     */
    public View.OnClickListener onClickListenerSelectCoupon; // 选择coupon方法
    /**
     * Attached to the login text of the empty-cart row, but only when the user is logged out.
     */
    public View.OnClickListener onClickListenerLogin; // 登录方法
    private CartInteractor mShopCartInteractor;          // 购物车交互对象

    /**
     * Passed into every interactor request, together with the context.
     */
    private final LifecycleProvider mLifecycleProvider;

    private ArrayList<String> wheelString = new ArrayList<String>();

    /**
     * 构造方法
     *
     * @param context 上下文对象
     */
    public ShopCartAdapter(Context context, LifecycleProvider lifecycleProvider) {
        // The constructor stores the context and lifecycle and caches the interactor singleton.
        // That one instance also supplies mList and every total shown in the coupon row.
        mContext = context;
        mLifecycleProvider = lifecycleProvider;
        mShopCartInteractor = CartInteractor.getInstance();
        // Fills wheelString with ten labels. For i from 1 to 9 the label is the digit itself, and
        // i == 10 produces "10+", giving "1" … "9", "10+".
        for (int i = 1; i < 11; i++) {
            if (i == 10) {
                wheelString.add("10+");
            } else {
                wheelString.add(i + "");
            }
        }
    }

    /**
     * 一键稍后再买
     *
     * @param multiItems 多类型Item
     */
    private void batchMoveToLaterBuy(final CartMultiTypeBean multiItems) {
        // The invalid-title entry carries the whole list of invalid items. A null or empty list
        // returns before the loading dialog opens, so nothing is left spinning.
        List<ItemDetailBean> items = multiItems.getErrorItem();
        if (items == null || items.size() == 0) {
            return;
        }
        showLoading();
        // Builds one request per invalid item from its goods id, item number and out-of-stock
        // flag, keeping each item's own is_oos value.
        ArrayList<ItemRequestBean> cartItems = new ArrayList<>();
        for (ItemDetailBean item : items) {
            ItemRequestBean itemRequestBean = new ItemRequestBean();
            itemRequestBean.setGoods_id(item.getGoods_id());
            itemRequestBean.setItem_number(item.getItem_number());
            itemRequestBean.setIs_oos(item.getIs_oos());
            cartItems.add(itemRequestBean);
        }
        // The "invalid_all_click" label is passed as the request's source. On success this method
        // only hides the dialog. It neither edits mList nor emits a bus event, unlike
        // batchRemoveErrorItem.
        mShopCartInteractor.moveToLaterBuy(mContext, "invalid_all_click", cartItems, mLifecycleProvider, new BusinessCallback<Integer>() {
            @Override
            public void handleSuccess(Integer data) {
                hideLoading();
            }

            @Override
            public void handleFailure(String message) {
                hideLoading();
                AFToastView.make(false, message);
            }
        });
    }

    /**
     * 一键删除失效的商品
     *
     * @param multiItems 多类型Item
     */
    private void batchRemoveErrorItem(final CartMultiTypeBean multiItems) {
        // Same guard as the batch move: a null or empty invalid list exits before any dialog or
        // request.
        List<ItemDetailBean> items = multiItems.getErrorItem();
        if (items == null || items.size() == 0) {
            return;
        }
        showLoading();
        ArrayList<ItemRequestBean> cartItems = new ArrayList<>();
        for (ItemDetailBean item : items) {
            ItemRequestBean itemRequestBean = new ItemRequestBean();
            itemRequestBean.setItem_number(item.getItem_number());
            itemRequestBean.setGoods_id(item.getGoods_id());
            itemRequestBean.setIs_oos(item.getIs_oos());
            cartItems.add(itemRequestBean);
        }
        mShopCartInteractor.removeItemFromCart(mContext, "invalid_all_click", cartItems, mLifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean data) {
                hideLoading();
                // Nothing is removed locally here. The "cart_batch_remove_from_cart" event on the
                // bus is how other parts of the app learn that every invalid item is gone.
                _ShoppingCartEvent event = new _ShoppingCartEvent("cart_batch_remove_from_cart");
                Y.Bus.emit(event);
            }

            @Override
            public void handleFailure(String message) {
                hideLoading();
                AFToastView.make(false, message);
            }
        });
    }

    /**
     * 删除失效的商品
     *
     * @param multiItems 多类型Item
     * @param i          数据的位置
     */
    private void deleteErrorItem(final CartMultiTypeBean multiItems, final int i) {
        // Works on the single invalid item held by this entry. A missing detail returns before the
        // loading dialog opens.
        ItemDetailBean item = multiItems.getErrorItemDetail();
        if (item == null) {
            return;
        }
        showLoading();
        ArrayList<ItemRequestBean> cartItems = new ArrayList<>();
        ItemRequestBean itemRequestBean = new ItemRequestBean();
        itemRequestBean.setItem_number(item.getItem_number());
        itemRequestBean.setGoods_id(item.getGoods_id());
        // is_oos is fixed to 1 here instead of being copied from the item, unlike the other
        // request builders in this adapter.
        itemRequestBean.setIs_oos(1L);
        cartItems.add(itemRequestBean);
        mShopCartInteractor.removeItemFromCart(mContext, "invalid_goods_click", cartItems, mLifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean data) {
                hideLoading();
                // The entry is removed by object identity, and then position i, captured when the
                // row was bound, is reported as removed. notifyDataSetChanged follows so that all
                // other rows rebind with fresh indices and neighbour-based backgrounds. For
                // example, after deleting the entry at 5, the old entry 6 rebinds as 5.
                mList.remove(multiItems);
                notifyItemRemoved(i);
                _ShoppingCartEvent event = new _ShoppingCartEvent("cart_delete_cart_item");
                event.setPosition(i);
                Y.Bus.emit(event);
                notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String message) {
                hideLoading();
            }
        });
    }

    /**
     * 删除商品
     *
     * @param multiItems 多类型Item
     * @param i          数据的位置
     */
    private void deleteItem(final CartMultiTypeBean multiItems, final int i, boolean isSlide) {
        // Uses the normal item detail; an entry without one is ignored. The isSlide flag only
        // changes the source label sent with the request.
        ItemDetailBean item = multiItems.getItemDetail();
        if (item == null) {
            return;
        }
        showLoading();
        ArrayList<ItemRequestBean> cartItems = new ArrayList<>();
        ItemRequestBean itemRequestBean = new ItemRequestBean();
        itemRequestBean.setItem_number(item.getItem_number());
        itemRequestBean.setGoods_id(item.getGoods_id());
        itemRequestBean.setIs_oos(item.getIs_oos());
        cartItems.add(itemRequestBean);
        // "addcart_slide" marks a delete from the swipe menu button, and "addcart_click" marks the
        // visible delete text.
        mShopCartInteractor.removeItemFromCart(mContext, isSlide ? "addcart_slide" : "addcart_click", cartItems, mLifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean data) {
                hideLoading();
                // On success the row disappears locally and "cart_delete_cart_item" carries the
                // old position on the bus. The full notify afterwards rebinds the rows around it,
                // because their corner backgrounds depend on neighbours.
                mList.remove(multiItems);
                notifyItemRemoved(i);
                _ShoppingCartEvent event = new _ShoppingCartEvent("cart_delete_cart_item");
                event.setPosition(i);
                Y.Bus.emit(event);
                notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String message) {
                hideLoading();
            }
        });
    }

    /**
     * 活动数据处理方法
     *
     * @param containerActivityViewHolder 代表活动信息的ViewHolder
     * @param position 数据在集合中的位置
     */
    private void handleActivityData(CartActivityViewHolder containerActivityViewHolder, int position) {
        // Binds the gift-activity row of a seller. It first looks one entry ahead to shape the
        // card, then fills the gift counts from that seller's data.
        CartMultiTypeBean multiItems = mList.get(position);
        // 从集合中获取下一个
        int currentPosition = position + 1;
        // When the next entry is a gift (type 4), only the top corners are rounded so the card
        // runs into the gift rows below. Any other next entry gets a fully rounded card. When this
        // is the last entry, or the next entry is null, the background is left as the recycled
        // view had it.
        if (mList.size() > currentPosition) {
            CartMultiTypeBean nextItem = mList.get(currentPosition);
            if (nextItem != null) {
                // 下一个是赠品，只保留上方圆角
                if (nextItem.getType() == 4) {
                    containerActivityViewHolder.mRlActivityTitle.setBackground(UiUtils.getDrawable(R.drawable.shape_white_top_corner_bg));
                } else {
                    // 不是赠品，使用完整圆角
                    containerActivityViewHolder.mRlActivityTitle.setBackground(UiUtils.getDrawable(R.drawable.shape_white_corner_bg_5dp));
                }
            }
        }
        // Without seller data the whole title is hidden and nothing else is bound.
        NormalSellerItemBean sellerItemBean = multiItems == null ? null : multiItems.getSellerDetail();
        if (sellerItemBean == null) {
            containerActivityViewHolder.mRlActivityTitle.setVisibility(View.GONE);
            return;
        } else {
            containerActivityViewHolder.mRlActivityTitle.setVisibility(View.VISIBLE);
        }
        int giftSize = sellerItemBean.getGift_size();        // 获取可获得礼物个数
        // 获取全部礼物
        List<ItemDetailBean> gifts = sellerItemBean.getGifts();
        // Gifts split on is_delete: 0 counts as usable and any other value as unavailable. Both
        // lists are rebuilt on every bind.
        ArrayList<ItemDetailBean> canUserGifts = new ArrayList<>();
        ArrayList<ItemDetailBean> cantUserGifts = new ArrayList<>();

        for (ItemDetailBean itemDetailBean : gifts) {
            if (itemDetailBean.getIs_delete() == 0) {
                canUserGifts.add(itemDetailBean);
            } else {
                cantUserGifts.add(itemDetailBean);
            }
        }

        // A positive gift_size means more gifts can still be earned, shown in red. In English an
        // "s" is appended when the count is above 1, so a count of 2 reads as the formatted string
        // followed by "s", while 1 stays singular.
        if (giftSize > 0) {         // 表示可以获取礼物
            containerActivityViewHolder.mTvCartGiftMore.setText(UiUtils.getString(mContext, R.string.gift_get_more));
            if (Validator.isAppEnglishLocale() && giftSize > 1) {
                containerActivityViewHolder.mTvCartGiftCount.setText(String.format(UiUtils.getString(mContext, R.string.gift_can_get_count), giftSize) + "s");
            } else {
                containerActivityViewHolder.mTvCartGiftCount.setText(String.format(UiUtils.getString(mContext, R.string.gift_can_get_count), giftSize));
            }
            containerActivityViewHolder.mTvCartGiftMore.setTextColor(UiUtils.getColor(R.color.common_main_red));
        } else {
            // With nothing left to earn, the row shows how many usable gifts are already held, or
            // the sold-out text when none are usable, with the grey "check more" link.
            if (canUserGifts.size() > 0) {
                containerActivityViewHolder.mTvCartGiftCount.setText(String.format(UiUtils.getString(mContext, R.string.already_have_gift_num), canUserGifts.size()));
            } else {
                containerActivityViewHolder.mTvCartGiftCount.setText(UiUtils.getString(mContext, R.string.gift_all_is_sale_out));
            }
            containerActivityViewHolder.mTvCartGiftMore.setText(UiUtils.getString(mContext, R.string.gift_check_more));                          // 查看更多Gift
            containerActivityViewHolder.mTvCartGiftMore.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
        }

        // The more-gifts link appears only when at least one gift is unavailable. INVISIBLE rather
        // than GONE keeps its space in the layout.
        containerActivityViewHolder.mTvCartGiftMore.setVisibility(cantUserGifts.size() != 0 ? View.VISIBLE : View.INVISIBLE);// 只有有失效的赠品才显示
        // The popup receives the full gift list, usable and unavailable alike, not just one of the
        // split lists.
        containerActivityViewHolder.mTvCartGiftMore.setOnClickListener(v -> {
            CartGiftListPop pop = new CartGiftListPop(mContext, mLifecycleProvider);
            pop.setData(gifts);
            pop.showPopupWindow();
        });

    }

    /**
     * The footer entry's own data is not used for the figures. Every amount and count comes from
     * the interactor's current totals.
     */
    private void handleCouponData(CartCouponViewHolder cartCouponViewHolder, int i) {
        CartMultiTypeBean item = mList.get(i);

        if (item == null) {
            return;
        }
        item.getCouponDetail();

        // The listener is reassigned only when the host has set one.
        if (onClickListenerSelectCoupon != null) {
            cartCouponViewHolder.rlCartCoupon.setOnClickListener(onClickListenerSelectCoupon);
        }

        // 解析数据并设置显示
        double discount = mShopCartInteractor.getDiscountAmount();
        mShopCartInteractor.getActivity_discount();
        int coupon_count = mShopCartInteractor.getCoupon_count();
        double totalShippingAmount = mShopCartInteractor.getTotalShippingAmount();
        String orderSubtotal = mShopCartInteractor.getOrderSubtotal();
        mShopCartInteractor.getServiceFeeDes();
        mShopCartInteractor.getTotal_service_fee();

        if (discount > 0) {
            cartCouponViewHolder.llCartDiscount.setVisibility(View.VISIBLE);
            cartCouponViewHolder.tvCartDiscountValue.setText("-" + AFLocaleHelper.addUSDforCanada() + " $" + Converter.keepTwoDecimal(discount));
            cartCouponViewHolder.tvCartCouponAmount.setText("-" + AFLocaleHelper.addUSDforCanada() + " $" + Converter.keepTwoDecimal(discount));
        } else {
            cartCouponViewHolder.tvCartDiscountValue.setText(AFLocaleHelper.addUSDforCanada() + " $" + "0.00");
            cartCouponViewHolder.llCartDiscount.setVisibility(View.GONE);
        }

        // Shipping is formatted from a double with " $", while the order subtotal is a string
        // appended to the locale prefix exactly as the interactor returns it.
        cartCouponViewHolder.tvCartShippingAmountValue.setText(AFLocaleHelper.addUSDforCanada() + " $" + Converter.keepTwoDecimal(totalShippingAmount));
        cartCouponViewHolder.tvCartShippingAmountValueTotal.setText(AFLocaleHelper.addUSDforCanada() + orderSubtotal);

        // With one or more coupons applied, the used-count text, arrow and amount show and the
        // "add" prompt is hidden but keeps its space. With zero coupons the visibility is
        // reversed.
        if (coupon_count > 0) {
            String countTips = coupon_count + (Validator.isAppEnglishLocale() ? (coupon_count > 1 ? " coupons" : " coupon") : "");
            cartCouponViewHolder.tvCartCouponNum.setText(String.format(UiUtils.getString(mContext, R.string.order_total_used_coupon), coupon_count));

            cartCouponViewHolder.tvCartCouponAdd.setVisibility(View.INVISIBLE);
            cartCouponViewHolder.tvCartCouponNum.setVisibility(View.VISIBLE);
            cartCouponViewHolder.itvCouponArrow.setVisibility(View.VISIBLE);
            cartCouponViewHolder.tvCartCouponAmount.setVisibility(View.VISIBLE);
        } else {
            cartCouponViewHolder.tvCartCouponNum.setVisibility(View.GONE);
            cartCouponViewHolder.tvCartCouponAdd.setVisibility(View.VISIBLE);
            cartCouponViewHolder.itvCouponArrow.setVisibility(View.INVISIBLE);
            cartCouponViewHolder.tvCartCouponAmount.setVisibility(View.INVISIBLE);
        }

        // 去掉service fee,其他项保留
        String itemAmount = mShopCartInteractor.getItemAmount();
        cartCouponViewHolder.tvCartAmountValue.setText(AFLocaleHelper.addUSDforCanada() + itemAmount);
        cartCouponViewHolder.llCartPkgAmount.setVisibility(View.GONE);
    }

    /**
     * 空购物车的处理
     *
     * @param cartEmptyViewHolder 空购物车的ViewHolder
     * @param i                   数据在集合中的位置
     */
    private void handleEmptyData(CartEmptyViewHolder cartEmptyViewHolder, int i) {
        // Reads the login state afresh on each bind. A logged-in user sees the still-empty text; a
        // logged-out user sees the sync prompt plus the login link wired to onClickListenerLogin.
        boolean isLogin = Y.Auth.isLoggedIn();

        if (isLogin) {
            cartEmptyViewHolder.tv_empty_shop_cart.setText(UiUtils.getString(mContext, R.string.cart_still_empty));
            cartEmptyViewHolder.tvEmptyLogin.setVisibility(View.GONE);
        } else {
            cartEmptyViewHolder.tv_empty_shop_cart.setText(UiUtils.getString(mContext, R.string.login_now_sync));
            cartEmptyViewHolder.tvEmptyLogin.setVisibility(View.VISIBLE);
            cartEmptyViewHolder.tvEmptyLogin.setOnClickListener(onClickListenerLogin);
        }

    }

    /**
     * 失效的商品的处理
     *
     * @param cartErrorItemrViewHolder 失效的特殊商品的ViewHolder
     * @param i                        数据在集合中的位置
     */
    private void handleErrorItemData(CartErrorItemrViewHolder cartErrorItemrViewHolder, int i) {
        // Binds one invalid item. The card shape depends on whether the entries around it are also
        // invalid items (type 7).
        CartMultiTypeBean item = mList.get(i);
        if (item == null) {
            return;
        }
        if (mList.size() <= i) {
            return;
        }
        boolean hasUp = true;
        boolean hasNext = true;

        // Rule: an invalid item after this row clears hasNext, and one before it clears hasUp.
        // Neither neighbour invalid gives full corners, only a next one gives top corners, only a
        // previous one gives bottom corners, and both give a square white card. Three invalid rows
        // in a row therefore render top, square, bottom.
        if (mList.size() > i + 1) {
            CartMultiTypeBean nextItem = mList.get(i + 1);
            if (nextItem.getType() == 7) {
                hasNext = false;
                hasUp = true;
            }
        }

        // The entry at i - 1 is read without a bounds check, so an invalid row is expected to
        // follow another entry such as the invalid-items title.
        CartMultiTypeBean upItem = mList.get(i - 1);
        if (upItem.getType() == 7) {
            hasUp = false;
        }

        if (hasUp && hasNext) {
            cartErrorItemrViewHolder.mCslCartErrorItem.setBackground(UiUtils.getDrawable(R.drawable.shape_white_corner_bg_5dp));
        } else if (hasUp && !hasNext) {
            cartErrorItemrViewHolder.mCslCartErrorItem.setBackground(UiUtils.getDrawable(R.drawable.shape_white_top_corner_bg));
        } else if (hasNext && !hasUp) {
            cartErrorItemrViewHolder.mCslCartErrorItem.setBackground(UiUtils.getDrawable(R.drawable.shape_white_bottom_corner_bg));
        } else {
            cartErrorItemrViewHolder.mCslCartErrorItem.setBackgroundColor(UiUtils.getColor(R.color.white));
        }

        ItemDetailBean item1 = item.getErrorItemDetail();
        if (item1 == null) {
            return;
        }

        item1.getGift_list();
        long goods_id = item1.getGoods_id();
        String goodsName = item1.getGoodsName();
        String currentPrice = item1.getCurrentPrice();
        String orignPrice = item1.getOrignPrice();
        item1.getLimit_qty();
        String item_number = item1.getItem_number();
        String imageurl = item1.getImage();
        item1.getQtyX();
        item1.getReason();
        List<ItemDetailBean.GroupProperty> item_groups = item1.getItem_groups();

        // Image, name and current price are bound straight from the item strings.
        FrescoUtils.showMiddlePic(cartErrorItemrViewHolder.mIvCartErrorItemIcon, imageurl);
        cartErrorItemrViewHolder.mTvCartErrorItemName.setText(goodsName);
        cartErrorItemrViewHolder.mTvCartErrorItemCurrentPrice.setText(currentPrice);

        // A non-empty original price is struck through by setting the paint flags. An empty one
        // leaves the text blank.
        if (!Validator.stringIsEmpty(orignPrice)) {
            cartErrorItemrViewHolder.mTvCartErrorItemOrignPrice.setText(orignPrice);
            cartErrorItemrViewHolder.mTvCartErrorItemOrignPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            cartErrorItemrViewHolder.mTvCartErrorItemOrignPrice.setText("");
        }


        // 删除失效商品
        cartErrorItemrViewHolder.mTvCartErrorItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteErrorItem(item, i);
            }
        });

        // 加入到货提醒
        cartErrorItemrViewHolder.mTvCartErrorItemOOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveDataToOOS(item, i, true);
            }
        });

        // Views are recycled, so earlier attribute labels are cleared first. Each property with a
        // non-empty key adds one small grey label "key: value", for example "Color: Red". An empty
        // key is skipped, and a null or empty group list hides the container.
        cartErrorItemrViewHolder.llCartAttr.removeAllViews();

        if (item_groups != null && item_groups.size() != 0) {
            cartErrorItemrViewHolder.llCartAttr.setVisibility(View.VISIBLE);
            for (ItemDetailBean.GroupProperty property : item_groups) {
                TextView textView = new BaseTextView(mContext);
                textView.setTextSize(10);
                textView.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                String key = property.getGroup_property();
                String value = property.getGroup_property_value();
                if (!Validator.stringIsEmpty(key)) {
                    textView.setText(key + ": " + value);
                    cartErrorItemrViewHolder.llCartAttr.addView(textView);
                }
            }
        } else {
            cartErrorItemrViewHolder.llCartAttr.setVisibility(View.GONE);
        }

        // 设置item的点击事件
        cartErrorItemrViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> orderBuyViewParams = new HashMap<String, Object>();
                orderBuyViewParams.put("goods_id", goods_id);
                orderBuyViewParams.put("item_number", item_number);
                orderBuyViewParams.put("scene", "cart_main");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-invalid", orderBuyViewParams);
                ARouter.getInstance().build("/cn/goods.php")
                        .withLong("goods_id", goods_id)
                        .withString("item_number", item_number)
                        .withBoolean("is_pin", false)
                        .navigation();
            }
        });
    }

    /**
     * 失效的title的处理
     *
     * @param cartErrorItemTitleViewHolder 失效的title的ViewHolder
     * @param i                            数据在集合中的位置
     */
    private void handleErrorTitleData(CartErrorItemTitleViewHolder cartErrorItemTitleViewHolder, int i) {
        // Binds the invalid-items title. It shows how many invalid items the entry holds and wires
        // the two batch actions to this entry's list.
        CartMultiTypeBean item = mList.get(i);
        if (item == null) {
            return;
        }
        List<ItemDetailBean> items = item.getErrorItem();
        if (items == null) {
            return;
        }

        cartErrorItemTitleViewHolder.mTvCartErrorTitleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchRemoveErrorItem(item);
            }
        });

        cartErrorItemTitleViewHolder.mTvCartErrorTitleLaterBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchMoveToLaterBuy(item);
            }
        });

        // error_item_count is a format string that receives the size of the invalid list, so three
        // invalid items produce the string formatted with 3.
        String str = String.format(UiUtils.getString(mContext, R.string.error_item_count), items.size());
        cartErrorItemTitleViewHolder.mTvCartErrorTitleCount.setText(str);
    }

    /**
     * 赠品的处理
     *
     * @param cartGiftViewHolder 显示赠品的ViewHolder
     * @param i                  数据在集合中的位置
     */
    private void handleGiftData(final CartGiftViewHolder cartGiftViewHolder, int i) {
        // Binds a gift row. When the next entry is also a gift, the bottom-corner background is
        // used; otherwise the row is plain white. On the last entry, or before a null entry, the
        // recycled background stays as it was.
        if (mList == null) {
            return;
        }
        final CartMultiTypeBean item = mList.get(i);
        if (mList.size() > i + 1) {
            CartMultiTypeBean nextItem = mList.get(i + 1);
            if (nextItem != null) {
                if (nextItem.getType() == 4) {
                    cartGiftViewHolder.mLlCartGift.setBackground(UiUtils.getDrawable(R.drawable.shape_white_bottom_corner_bg));
                } else {
                    cartGiftViewHolder.mLlCartGift.setBackgroundColor(UiUtils.getColor(R.color.white));
                }
            }
        }

        if (item == null) {
            return;
        }
        ItemDetailBean itemBean = item.getGiftDetail();
        if (itemBean == null) {
            return;
        }
        String img = itemBean.getImage();
        String itemNumber = itemBean.getItem_number();
        int qtyX = itemBean.getQtyX();
        String goodsName = itemBean.getGoodsName();

        FrescoUtils.showMiddlePic(cartGiftViewHolder.mIvCartGiftImg, img);
        // The name is prefixed with two full-width spaces (U+3000), plus one more ASCII space in
        // English. The gift tag is made visible in the same row.
        String name = Validator.isAppEnglishLocale() ? ("\u3000\u3000 " + goodsName) : ("\u3000\u3000" + goodsName);

        cartGiftViewHolder.mTvCartGiftItemName.setText(name);
        cartGiftViewHolder.mGiftTag.setVisibility(View.VISIBLE);
        // The quantity shows as "× n" (for example "× 2"), and the price view is hidden for gifts.
        cartGiftViewHolder.mTvCartGiftItemQty.setText("× " + qtyX);
        cartGiftViewHolder.mTvCartGiftItemPrice.setVisibility(View.GONE);
        // Gift navigation passes only the item number, with no goods id, to the goods route.
        cartGiftViewHolder.mLlCartGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至商品页
                ARouter.getInstance().build("/cn/goods.php")
                        .withString("item_number", itemNumber)
                        .withBoolean("is_pin", false)
                        .navigation();
            }
        });
        // Deleting a gift sends a one-element list of item numbers to the interactor. It shows no
        // loading dialog and changes no local state here.
        cartGiftViewHolder.mTvCartGiftItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> strings = new ArrayList<>();
                strings.add(itemNumber);
                mShopCartInteractor.deleteGift(mContext, strings, mLifecycleProvider);
            }
        });
    }

    /**
     * 普通商品的处理
     *
     * @param cartNormalItemrViewHolder 普通商品的ViewHolder
     * @param i                         数据在集合中的位置
     */
    private void handleNormalItemData(final CartNormalItemrViewHolder cartNormalItemrViewHolder, int i) {

        // Binds a normal item. It decides the card shape from its neighbours, fills price, stock
        // and attribute text, and wires the edit, delete, buy-later and quantity controls.
        if (mList.size() <= i) {
            return;
        }

        // Both i - 1 and i + 1 are read without bounds checks, so a normal item is expected to
        // have entries on both sides. The rule mirrors the invalid rows but for type 3: no normal
        // neighbours gives full corners, only a next one gives top, only a previous one gives
        // bottom, and both give square. A run of three items renders top, square, bottom.
        CartMultiTypeBean upItem = mList.get(i - 1);
        CartMultiTypeBean nextItem = mList.get(i + 1);
        int upTypde = upItem.getType();
        int nextItemType = nextItem.getType();

        // 根据上下是否为普通商品决定圆角
        if (upTypde != 3 && nextItemType != 3) {
            cartNormalItemrViewHolder.smlNormalItem.setBackground(UiUtils.getDrawable(R.drawable.shape_white_corner_bg_5dp));
        } else if (upTypde != 3 && nextItemType == 3) {
            cartNormalItemrViewHolder.smlNormalItem.setBackground(UiUtils.getDrawable(R.drawable.shape_white_top_corner_bg));
        } else if (nextItemType != 3 && upTypde == 3) {
            cartNormalItemrViewHolder.smlNormalItem.setBackground(UiUtils.getDrawable(R.drawable.shape_white_bottom_corner_bg));
        } else {
            cartNormalItemrViewHolder.smlNormalItem.setBackgroundColor(UiUtils.getColor(R.color.white));
        }

        final CartMultiTypeBean item = mList.get(i);
        if (item == null) {
            return;
        }
        final ItemDetailBean item1 = item.getItemDetail();
        if (item1 == null) {
            return;
        }

        item1.getGift_list();
        item1.getGift_delete_list();
        final long goods_id = item1.getGoods_id();
        final String goodsName = item1.getGoodsName();
        String currentPrice = item1.getCurrentPrice();
        String orignPrice = item1.getOrignPrice();
        int limit_qty = item1.getLimit_qty();
        final String item_number = item1.getItem_number();
        String imageurl = item1.getImage();
        final int qtyX = item1.getQtyX();
        boolean checked = item1.isChecked();
        String sellerName = item1.getSellerName();
        List<ItemDetailBean.GroupProperty> item_groups = item1.getItem_groups();

        FrescoUtils.showMiddlePic(cartNormalItemrViewHolder.mIvCartItemIcon, imageurl);
        cartNormalItemrViewHolder.mTvCartItemName.setText(goodsName);
        cartNormalItemrViewHolder.mTvCartItemCurrentPrice.setText(currentPrice);

        if (!Validator.stringIsEmpty(orignPrice)) {
            cartNormalItemrViewHolder.mTvCartItemOrignPrice.setVisibility(View.VISIBLE);
            cartNormalItemrViewHolder.mTvCartItemOrignPrice.setText(orignPrice);
            cartNormalItemrViewHolder.mTvCartItemOrignPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            cartNormalItemrViewHolder.mTvCartItemOrignPrice.setVisibility(View.GONE);
        }
        // The quantity box starts from qtyX, the value captured at this bind. Every +/- and edit
        // handler below compares against that captured value.
        cartNormalItemrViewHolder.mEtShopCartNum.setText("" + qtyX);

        // pin价格显示
        boolean canUserGiftPrice = CartInteractor.getInstance().isCanUserGiftPrice();
        cartNormalItemrViewHolder.tvGiftPriceTag.setVisibility(canUserGiftPrice && item1.isGiftPriceUsed() ? View.VISIBLE : View.GONE);
        cartNormalItemrViewHolder.tvGiftPriceTag.setText("");
        cartNormalItemrViewHolder.mTvCartItemCurrentPrice.setTextColor(UiUtils.getColor(canUserGiftPrice && item1.isGiftPriceUsed() ? R.color.darker_orange : R.color.common_main_info_dark_grey));


        // 显示限购数量
        cartNormalItemrViewHolder.mTvCartItemLimit.setVisibility(limit_qty > 0 ? View.VISIBLE : View.GONE);
        cartNormalItemrViewHolder.mTvCartItemLimit.setText(String.format(UiUtils.getString(mContext, R.string.limited_count), limit_qty));

        if (!Validator.isEmpty(item1.getInstock())) {
            cartNormalItemrViewHolder.mTvCartItemLimit.setVisibility(View.VISIBLE);
            cartNormalItemrViewHolder.mTvCartItemLimit.setText(item1.getInstock());
            cartNormalItemrViewHolder.mTvCartItemLimit.setTextColor(mContext.getResources().getColor(R.color.common_main_red));
        } else {
            cartNormalItemrViewHolder.mTvCartItemLimit.setTextColor(mContext.getResources().getColor(R.color.common_minor_info_grey));
        }

        // 显示商品的卖家名称
        cartNormalItemrViewHolder.tvCartItemSellerName.setVisibility(Validator.stringIsEmpty(sellerName) ? View.GONE : View.VISIBLE);
        cartNormalItemrViewHolder.tvCartItemSellerName.setText(String.format(UiUtils.getString(mContext, R.string.checkout_new_ship_sale), sellerName));

        // The thin divider line shows only when the entry above is a gift (type 4), separating
        // this item from the previous item's gifts.
        if (i - 1 >= 0) {
            CartMultiTypeBean upItem2 = mList.get(i - 1);
            if (upItem2 != null) {
                if (upItem2.getType() == 4) {
                    cartNormalItemrViewHolder.mViewLineNormalItem.setVisibility(View.VISIBLE);
                } else {
                    cartNormalItemrViewHolder.mViewLineNormalItem.setVisibility(View.GONE);
                }
            } else {
                cartNormalItemrViewHolder.mViewLineNormalItem.setVisibility(View.GONE);
            }
        } else {
            cartNormalItemrViewHolder.mViewLineNormalItem.setVisibility(View.GONE);
        }


        // Edit mode shows the checkbox with the item's checked state and hides the delete and
        // buy-later texts. INVISIBLE keeps their space, so the row height does not change between
        // modes.
        if (isEditAvalible) {
            cartNormalItemrViewHolder.mCbCartSelect.setVisibility(View.VISIBLE);
            cartNormalItemrViewHolder.mCbCartSelect.setChecked(checked);
            cartNormalItemrViewHolder.mTvCartItemDelete.setVisibility(View.INVISIBLE);
            cartNormalItemrViewHolder.mTvCartLaterBuyTv.setVisibility(View.INVISIBLE);
        } else {
            cartNormalItemrViewHolder.mCbCartSelect.setVisibility(View.GONE);
            cartNormalItemrViewHolder.mTvCartItemDelete.setVisibility(View.VISIBLE);
            cartNormalItemrViewHolder.mTvCartLaterBuyTv.setVisibility(View.VISIBLE);
        }

        // Attribute labels are rebuilt exactly as for invalid rows: cleared, then one "key: value"
        // label for each property with a non-empty key.
        cartNormalItemrViewHolder.llCartAttr.removeAllViews();
        if (item_groups != null && item_groups.size() != 0) {

            cartNormalItemrViewHolder.llCartAttr.setVisibility(View.VISIBLE);
            for (ItemDetailBean.GroupProperty property : item_groups) {
                TextView textView = new BaseTextView(mContext);
                textView.setTextSize(10);
                textView.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
                String key = property.getGroup_property();
                String value = property.getGroup_property_value();
                if (!Validator.stringIsEmpty(key)) {
                    textView.setText(key + ": " + value);
                    cartNormalItemrViewHolder.llCartAttr.addView(textView);
                }
            }
        } else {
            cartNormalItemrViewHolder.llCartAttr.setVisibility(View.GONE);
        }


        // 跳转至商品页面
        cartNormalItemrViewHolder.mRlNormalItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditAvalible) {
                    boolean checkedStatus = cartNormalItemrViewHolder.mCbCartSelect.isChecked();
                    cartNormalItemrViewHolder.mCbCartSelect.setChecked(!checkedStatus);
                    item1.setChecked(!checkedStatus);

                    UpdateCurrentZipsEvent event = new UpdateCurrentZipsEvent("refresh_checked");
                    event.setZips("" + checkedStatus);
                    Y.Bus.emit(event);
                } else {
                    Map<String, Object> clickItemParams = new HashMap<String, Object>();
                    clickItemParams.put("goods_id", goods_id);
                    clickItemParams.put("item_number", item_number);
                    clickItemParams.put("scene", "cart_main");

                    // 只统计普通商品和失效商品的位置
                    int indexPosition = i;
                    for (int j = 0; j < i; j++) {
                        CartMultiTypeBean bean = mList.get(j);
                        int type = bean.getType();
                        if (type != 3 && type != 7) {
                            indexPosition--;
                        }
                    }
                    SensorsDataUtils.getInstance(mContext).setModleNameScene("cart_main", String.valueOf(indexPosition + 1)); // 埋点参数模块名/页面名称
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item-cart", clickItemParams);
                    ARouter.getInstance().build("/cn/goods.php")
                            .withLong("goods_id", goods_id)
                            .withString("item_number", item_number)
                            .withBoolean("is_pin", false)
                            .navigation();
                }
            }
        });
        // A direct checkbox click just copies the new checkbox state into the item. Unlike the row
        // tap, it emits no bus event.
        cartNormalItemrViewHolder.mCbCartSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checkedStatus = cartNormalItemrViewHolder.mCbCartSelect.isChecked();
                item1.setChecked(checkedStatus);
            }
        });


        // 移入稍候购买功能
        cartNormalItemrViewHolder.mTvCartLaterBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveDataToLaterBuy(item, i, false, false);
            }
        });

        // 删除
        cartNormalItemrViewHolder.mTvCartItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItem(item, i, false);
            }
        });

        // 删除
        cartNormalItemrViewHolder.mBtnCartItemSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItem(item, i, true);
            }
        });

        // 移入稍候购买
        cartNormalItemrViewHolder.mBtnCartItemSlideLaterbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveDataToLaterBuy(item, i, false, true);
            }
        });

        // The minus icon greys out at quantity 1, and the plus icon at quantity == limit_qty. With
        // limit_qty 0, a positive quantity never matches, so plus stays black.
        if (qtyX == 1) {
            cartNormalItemrViewHolder.ivItemMinus.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_minus_light_grey));
        } else {
            cartNormalItemrViewHolder.ivItemMinus.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_minus_black));
        }

        if (qtyX == limit_qty) {
            cartNormalItemrViewHolder.ivItemAdd.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_add_light_grey));
        } else {
            cartNormalItemrViewHolder.ivItemAdd.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_add_black));
        }

        // 数量加按钮
        cartNormalItemrViewHolder.ivItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qtyX == limit_qty) {
                    return;
                }
                int num = qtyX + 1;

                cartNormalItemrViewHolder.mEtShopCartNum.setText("" + num);
                updateNum(item, num, i, cartNormalItemrViewHolder, true);
            }
        });

        // 数量减按钮
        cartNormalItemrViewHolder.ivItemMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qtyX == 1) {
                    AFToastView.make(true, mContext.getResources().getString(R.string.least_one));
                    return;
                }

                int num = qtyX - 1;

                cartNormalItemrViewHolder.mEtShopCartNum.setText(num + "");
                updateNum(item, num, i, cartNormalItemrViewHolder, false);
            }
        });
        // When focus leaves the box, the typed text is parsed and sent only if it differs from
        // qtyX. The direction follows the comparison, so typing 5 over 3 sends "add" and typing 1
        // over 3 sends "subtract". The keyboard is hidden either way.
        cartNormalItemrViewHolder.mEtShopCartNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { //失去焦点时
                    String qty = cartNormalItemrViewHolder.mEtShopCartNum.getText().toString();
                    int qtyPre = Converter.stringToInt(qty);
                    if (qtyX != qtyPre) {
                        updateNum(item, qtyPre, i, cartNormalItemrViewHolder, qtyPre > qtyX);
                    }
                    UiUtils.hideSoftInput(mContext, cartNormalItemrViewHolder.mEtShopCartNum);
                } else {
                    String qty = cartNormalItemrViewHolder.mEtShopCartNum.getText().toString();
                    if (!Validator.stringIsEmpty(qty)) {
                        cartNormalItemrViewHolder.mEtShopCartNum.setSelection(qty.length());//将光标移至文字末尾
                    }

                }
            }
        });
        // The Enter key (IME_NULL) and the Done action commit the typed quantity the same way as
        // losing focus. Returning true consumes every editor action, including ones not handled
        // here.
        cartNormalItemrViewHolder.mEtShopCartNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {


                    String qty = cartNormalItemrViewHolder.mEtShopCartNum.getText().toString();
                    int qtyPre = Converter.stringToInt(qty);
                    if (qtyX != qtyPre) {
                        updateNum(item, qtyPre, i, cartNormalItemrViewHolder, qtyPre > qtyX);
                    }
                    UiUtils.hideSoftInput(mContext, cartNormalItemrViewHolder.mEtShopCartNum);

                }
                return true;
            }
        });
    }

    /**
     * 卖家信息的处理
     *
     * @param cartSellerViewHolder 卖家信息的ViewHolder
     * @param i                    数据在集合中的位置
     */
    private void handleSellerData(final CartSellerViewHolder cartSellerViewHolder, int i) {
        // Binds the seller header: subtotal, styled seller name, book tag, and the shipping hint
        // with its add-more button. Both click handlers read the texts set here.
        final CartMultiTypeBean item = mList.get(i);
        if (item == null) {
            return;
        }
        final NormalSellerItemBean itemDetail = item.getSellerDetail();
        if (itemDetail == null) {
            return;
        }

        itemDetail.getShip_type();
        final String seller_id = itemDetail.getGroup_id();
        final String sellerName = itemDetail.getGroupName();
        String sellerSubtotal = itemDetail.getCurrencyPrice();
        itemDetail.getSubtotal();
        int is_free_shipping = itemDetail.getIs_free_shipping();
        itemDetail.getFree_shipping_amount();
        double free_shipping_diff_amount = itemDetail.getFree_shipping_diff_amount();
        String freeDiffPrice = itemDetail.getFreeDiffPrice();                           // 获取免运费还差的金额
        String shippingAmount = itemDetail.getShippingAmount();                         // 获取运费

        cartSellerViewHolder.mTvShopCartSellerPrice.setText(sellerSubtotal);

        final Uri formatUri = itemDetail.getFormatUrl();
        final int sellerNameStyle = itemDetail.getGroup_name_style();
        // Counts taps on book-style sellers, starting at 0 when nothing is stored. The book tag
        // shows only outside English, for name style 2, and while the count is below 3. At 2 it
        // still shows; the next tap saves 3 and it stops showing after a rebind.
        final long tagTimes = Y.Store.load("shopcart_tags_times", 0L);

        SpecialContentUtils.setGroupStyle(cartSellerViewHolder.mTvShopCartSellerName, sellerNameStyle, sellerName, sellerName);

        //隐藏订单合并
        cartSellerViewHolder.mTvOrderConsolidation.setVisibility(View.GONE);
        cartSellerViewHolder.tvBooksTag.setVisibility((!Validator.isAppEnglishLocale() && sellerNameStyle == 2 && tagTimes < 3 && !Validator.isAppEnglishLocale()) ? View.VISIBLE : View.GONE);

        // A non-null bill_btn selects the branch. 0 and 3 show either the vendor fee or "already
        // free" (chosen by shipping_amount == 0), with a grey "stroll" button for 0 and "always
        // stroll" for 3. Book style 2 hides the whole shipping row in that case.
        if (itemDetail.getBill_btn() != null) {
            if (itemDetail.getBill_btn() == 0 || itemDetail.getBill_btn() == 3) {
                if (sellerNameStyle == 2) {
                    cartSellerViewHolder.mRlFreeShip.setVisibility(View.GONE);
                } else {
                    cartSellerViewHolder.mRlFreeShip.setVisibility(View.VISIBLE);
                    if (itemDetail.getShipping_amount() == 0) {
                        cartSellerViewHolder.mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.already_free_ship));
                    } else {
                        cartSellerViewHolder.mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.vendor_ship_fee) + shippingAmount);
                    }
                    cartSellerViewHolder.mTvShopCartAddMore.setText(UiUtils.getString(mContext, (itemDetail.getBill_btn() == 0) ? R.string.stroll : R.string.always_stroll));
                    cartSellerViewHolder.mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    cartSellerViewHolder.mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                }
            } else {        // Always 或者to add
                cartSellerViewHolder.mRlFreeShip.setVisibility(View.VISIBLE);
                // A positive gap shows freeDiffPrice inside an HTML font span in the English or
                // Chinese pattern, with a red button. A zero or negative gap shows "already free"
                // with a grey button.
                if (free_shipping_diff_amount > 0) {
                    // 获取差价
                    Spanned spanned = Validator.isAppEnglishLocale() ?
                            Html.fromHtml(String.format("<font color='#222222'>%s </font>to Free Shipping", freeDiffPrice)) :
                            Html.fromHtml(String.format("还差<font color='#222222'> %s </font>免运费", freeDiffPrice));

                    // 免运费提示
                    cartSellerViewHolder.mTvShopCartFreeShip.setText(spanned);

                    // 去凑单
                    cartSellerViewHolder.mTvShopCartAddMore.setText(UiUtils.getString(mContext, itemDetail.getBill_btn() == 1 ? R.string.to_add_for_free : R.string.always_to_add_for_free));
                    cartSellerViewHolder.mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    cartSellerViewHolder.mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                } else {
                    cartSellerViewHolder.mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.already_free_ship));
                    cartSellerViewHolder.mTvShopCartAddMore.setText(UiUtils.getString(mContext, itemDetail.getBill_btn() == 1 ? R.string.stroll : R.string.always_stroll));
                    cartSellerViewHolder.mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    cartSellerViewHolder.mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                }
            }
        } else {
            // 表示商品不包邮,
            if (is_free_shipping == 0) {

                if (sellerNameStyle == 2) {
                    cartSellerViewHolder.mRlFreeShip.setVisibility(View.GONE);
                } else {
                    cartSellerViewHolder.mRlFreeShip.setVisibility(View.VISIBLE);
                    // 显示运费
                    cartSellerViewHolder.mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.vendor_ship_fee) + shippingAmount);
                    cartSellerViewHolder.mTvShopCartAddMore.setText(UiUtils.getString(mContext, R.string.stroll));
                    cartSellerViewHolder.mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    cartSellerViewHolder.mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                }
            } else {        // 表示商品支持包邮


                cartSellerViewHolder.mRlFreeShip.setVisibility(View.VISIBLE);
                if (free_shipping_diff_amount > 0) {
                    // 获取差价
                    Spanned spanned = Validator.isAppEnglishLocale() ?
                            Html.fromHtml(String.format("<font color='#222222'>%s </font>to Free Shipping", freeDiffPrice)) :
                            Html.fromHtml(String.format("还差<font color='#222222'> %s </font>免运费", freeDiffPrice));

                    // 免运费提示
                    cartSellerViewHolder.mTvShopCartFreeShip.setText(spanned);

                    // 去凑单
                    cartSellerViewHolder.mTvShopCartAddMore.setText(UiUtils.getString(mContext, R.string.to_add_for_free));
                    cartSellerViewHolder.mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    cartSellerViewHolder.mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_23r_bg));
                } else {
                    cartSellerViewHolder.mTvShopCartFreeShip.setText(UiUtils.getString(mContext, R.string.already_free_ship));
                    cartSellerViewHolder.mTvShopCartAddMore.setText(UiUtils.getString(mContext, R.string.stroll));
                    cartSellerViewHolder.mTvShopCartAddMore.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    cartSellerViewHolder.mTvShopCartAddMore.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_line_20r_bg));
                }
            }
        }
        // The name style is stored on the view and read back as an int on click. Style 1 names do
        // not respond to taps.
        cartSellerViewHolder.mTvShopCartSellerName.setTag(sellerNameStyle);
        cartSellerViewHolder.mTvShopCartSellerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                // 样式为1的卖家名称不跳转页面
                if (tag != 1) {
                    // 文案是凑单还是总有凑单
                    String addMoreNote = "";
                    // Whether the tap counts as "add_on_items" or "shop_around" is decided by
                    // comparing, ignoring case, the add-more button's current text with the
                    // to_add_for_free string. So it follows whichever text the branches above
                    // chose.
                    if (UiUtils.getString(mContext, R.string.to_add_for_free).equalsIgnoreCase(cartSellerViewHolder.mTvShopCartAddMore.getText().toString())) {
                        addMoreNote = "add_on_items";
                    } else {
                        addMoreNote = "shop_around";
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("click_note", addMoreNote);
                    map.put("source", "seller");
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", map);
                    // Style 2 taps save tagTimes + 1, using the count captured at bind, and emit
                    // "update_book_tags" so listeners can refresh the tag.
                    if (tag == 2) {                             // 表示是书籍类型
                        Y.Store.save("shopcart_tags_times", tagTimes + 1L);
                        Y.Bus.emit(new _ShoppingCartEvent("update_book_tags"));
                    }

                    if (formatUri != null) {
                        ARouter.getInstance().build(formatUri).withString("page_from", addMoreNote).navigation();
                    }
                }
            }
        });
        // 去凑单
        cartSellerViewHolder.mTvShopCartAddMore.setTag(seller_id);
        cartSellerViewHolder.mTvShopCartAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 文案是凑单还是总有凑单
                String addMoreNote = "";
                if (UiUtils.getString(mContext, R.string.to_add_for_free).equalsIgnoreCase(cartSellerViewHolder.mTvShopCartAddMore.getText().toString())) {
                    addMoreNote = "add_on_items";
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click", "click_note", addMoreNote);
                } else {
                    addMoreNote = "shop_around";
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click", "click_note", addMoreNote);
                }

                // Book-style sellers bump the tap counter here as well, so the name and the
                // add-more button both count toward the limit of 3.
                if (sellerNameStyle == 2) {                             // 表示是书籍类型
                    Y.Store.save("shopcart_tags_times", tagTimes + 1L);
                    Y.Bus.emit(new _ShoppingCartEvent("update_book_tags"));
                }
                // When the button shows either "always" text, the AlwaysDialog opens with the
                // seller's URI; this requires the adapter's context to be an AFActivity. Otherwise
                // the seller's URI, when present, is opened with page_from set to the click note.
                if (cartSellerViewHolder.mTvShopCartAddMore.getText().toString().equalsIgnoreCase(UiUtils.getString(mContext, R.string.always_to_add_for_free)) ||
                        cartSellerViewHolder.mTvShopCartAddMore.getText().toString().equalsIgnoreCase(UiUtils.getString(mContext, R.string.always_stroll))) {
                    AlwaysDialog alwaysDialog = new AlwaysDialog((AFActivity) mContext,1);
                    alwaysDialog.setUrl(formatUri);
                    alwaysDialog.showDialog((String) v.getTag());
                } else {
                    if (formatUri != null) {
                        ARouter.getInstance().build(formatUri).withString("page_from", addMoreNote).navigation();
                    }
                }
            }
        });
    }

    /**
     * 显示加载中动画
     */
    private void showLoading() {
        // The dialog is built once on first use and re-shown for each later request, with an empty
        // message and false as its second argument.
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    /**
     * 隐藏加载中动画
     */
    private void hideLoading() {
        // Safe to call before any show: with no dialog yet it does nothing.
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * 跳转至更多商品页面
     *
     * @param url 页面地址
     */
    private void skipToMoreItem(String url) {
        // An empty URL is ignored. Otherwise the URL is converted with ArouterUtils.getFormalUri
        // and opened with the share and cart-menu flags set.
        if (!Validator.stringIsEmpty(url)) {
            Uri formalUri = ArouterUtils.getFormalUri(url);
            ARouter.getInstance().build(formalUri)
                    .withBoolean("show_share_action", true)
                    .withBoolean("show_cart_menu", true)
                    .navigation();
        }
    }

    /**
     * 移动商品至稍候再购买
     *
     * @param multiItems 多类型数据
     * @param position   数据的位置
     */
    private void moveDataToLaterBuy(final CartMultiTypeBean multiItems, final int position, boolean isError, boolean isSlide) {

        // A logged-out user is sent to SignInActivity with request code 1 and nothing is moved.
        // This cast requires the adapter's context to be an Activity.
        final boolean isLogin = Validator.isLogin();
        // 判断用户是否已登录
        if (!isLogin) {
            // 未登录
            ((Activity) mContext).startActivityForResult(new Intent(mContext, SignInActivity.class), 1);
            return;
        }

        // 获取商品信息
        ItemDetailBean item = isError ? multiItems.getErrorItemDetail() : multiItems.getItemDetail();
        if (item == null) {
            return;
        }
        showLoading();

        ArrayList<ItemRequestBean> cartItems = new ArrayList<>();
        ItemRequestBean itemRequestBean = new ItemRequestBean();
        itemRequestBean.setGoods_id(item.getGoods_id());
        itemRequestBean.setItem_number(item.getItem_number());
        itemRequestBean.setIs_oos(item.getIs_oos());
        cartItems.add(itemRequestBean);

        // On success the entry is removed by object and the old position is notified, followed by
        // a full refresh. No bus event is emitted, unlike deleteItem.
        mShopCartInteractor.moveToLaterBuy(mContext, isSlide ? "addcart_slide" : "addcart_click", cartItems, mLifecycleProvider, new BusinessCallback<Integer>() {
            @Override
            public void handleSuccess(Integer data) {
                // 数据成功
                hideLoading();

                // 刷新页面
                mList.remove(multiItems);
                notifyItemRemoved(position);
                notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String message) {
                hideLoading();
                AFToastView.make(false, message);
            }
        });
    }

    /**
     * 将售罄商品加入到货提醒列表
     *
     * @param multiItems 商品信息
     * @param position   数据位置
     * @param isOos      是否是OOS商品
     */
    private void moveDataToOOS(CartMultiTypeBean multiItems, int position, boolean isOos) {
        // The restock reminder goes to ReminderInteractor as one untyped map. Besides the item
        // keys, the map carries the lifecycle provider and context for the request.
        if (multiItems == null) {
            return;
        }

        ItemDetailBean item = multiItems.getErrorItemDetail();
        if (item == null) {
            return;
        }
        // 商品已售罄，加入到货提醒
        HashMap parmaHashMap = new HashMap();
        parmaHashMap.put("item_number", item.getItem_number());
        parmaHashMap.put("goods_id", item.getGoods_id());
        parmaHashMap.put("scene", "cart_main");
        // The reported index is one-based, so the entry at position 4 is sent as 5.
        parmaHashMap.put("item_index ", position + 1);

        parmaHashMap.put("lifecycle", mLifecycleProvider);
        parmaHashMap.put("param_context", mContext);
        // cartType is 0 when isOos is true and 1 otherwise.
        parmaHashMap.put("cartType", isOos ? 0 : 1);

        parmaHashMap.put("source", "invalid_goods_click");
        parmaHashMap.put("scene", "cart_main");

        ReminderInteractor.getInstance().addReminder(parmaHashMap);
    }

    /**
     * Replaces mList with the interactor's current list and rebinds everything. Row positions
     * captured by earlier listeners refer to the old list.
     */
    public void refresh() {
        mList = mShopCartInteractor.getMultiItemsList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before the first refresh, counts as no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types 1 and 3 through 8 have their own layouts. A null entry, or any other type value,
        // falls back to the activity layout and is bound by handleActivityData.
        CartMultiTypeBean item = mList.get(position);
        if (item == null) {
            return VIEW_TYPE_ACTIVITY;
        }
        int type = item.getType();
        switch (type) {
            case 1:
                return VIEW_TYPE_SELLER_HEAD;
            case 3:
                return VIEW_TYPE_NORMAL_ITEM;
            case 4:
                return VIEW_TYPE_GIFT_ITEM;
            case 5:
                return VIEW_TYPE_COUPON;
            case 6:
                return VIEW_TYPE_ERROR_TITLE;
            case 7:
                return VIEW_TYPE_ERROR_ITEM;
            case 8:
                return VIEW_TYPE_EMPTY;
            default:
                return VIEW_TYPE_ACTIVITY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {

        // The sticky tag is set before the per-type binding on every bind, so a recycled view
        // never keeps the tag from its previous row type. The content description holds the
        // adapter position as text.
        int viewType = getItemViewType(i);
        if (viewType == VIEW_TYPE_EMPTY || viewType == VIEW_TYPE_COUPON || viewType == VIEW_TYPE_ERROR_ITEM || viewType == VIEW_TYPE_ERROR_TITLE) {
            viewHolder.itemView.setTag(NONE_STICKY_VIEW);
        } else {
            viewHolder.itemView.setTag(HAS_STICKY_VIEW);
        }
        viewHolder.itemView.setContentDescription(i+"");
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                handleEmptyData((CartEmptyViewHolder) viewHolder, i);
                break;
            case VIEW_TYPE_NORMAL_ITEM:
                handleNormalItemData((CartNormalItemrViewHolder) viewHolder, i);
                break;
            case VIEW_TYPE_GIFT_ITEM:
                handleGiftData((CartGiftViewHolder) viewHolder, i);
                break;
            case VIEW_TYPE_COUPON:
                handleCouponData((CartCouponViewHolder) viewHolder, i);
                break;
            case VIEW_TYPE_SELLER_HEAD:
                handleSellerData((CartSellerViewHolder) viewHolder, i);
                break;
            case VIEW_TYPE_ACTIVITY:
                handleActivityData((CartActivityViewHolder) viewHolder, i);
                break;
            case VIEW_TYPE_ERROR_TITLE:
                handleErrorTitleData((CartErrorItemTitleViewHolder) viewHolder, i);
                break;
            case VIEW_TYPE_ERROR_ITEM:
                handleErrorItemData((CartErrorItemrViewHolder) viewHolder, i);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is itself the layout id, so it is inflated directly. The switch then picks
        // the holder class that binds that layout's views.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = null;
        switch (i) {
            case VIEW_TYPE_EMPTY:
                viewHolder = new CartEmptyViewHolder(view);
                break;
            case VIEW_TYPE_NORMAL_ITEM:
                viewHolder = new CartNormalItemrViewHolder(view);
                break;
            case VIEW_TYPE_GIFT_ITEM:
                viewHolder = new CartGiftViewHolder(view);
                break;
            case VIEW_TYPE_COUPON:
                viewHolder = new CartCouponViewHolder(view);
                break;
            case VIEW_TYPE_SELLER_HEAD:
                viewHolder = new CartSellerViewHolder(view);
                break;
            case VIEW_TYPE_ACTIVITY:
                viewHolder = new CartActivityViewHolder(view);
                break;
            case VIEW_TYPE_ERROR_TITLE:
                viewHolder = new CartErrorItemTitleViewHolder(view);
                break;
            case VIEW_TYPE_ERROR_ITEM:
                viewHolder = new CartErrorItemrViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * 更新item的数量
     *
     * @param multiItems 多类型Item
     * @param num        要更新的数量
     * @param i          下标
     */
    private void updateNum(final CartMultiTypeBean multiItems, int num, int i, final CartNormalItemrViewHolder cartNormalItemrViewHolder, boolean isAdd) {
        // Sends the new quantity, along with item number, goods id, seller id and out-of-stock
        // flag. isAdd only selects the "add" or "subtract" label. Neither the item nor the list
        // changes here.
        final ItemDetailBean item = multiItems.getItemDetail();
        if (item == null) {
            return;
        }
        showLoading();
        ArrayList<ItemRequestBean> cartItems = new ArrayList<>();
        ItemRequestBean itemRequestBean = new ItemRequestBean();
        itemRequestBean.setItem_number(item.getItem_number());
        itemRequestBean.setGoods_id(item.getGoods_id());
        itemRequestBean.setQty(num);
        itemRequestBean.setSeller_id(item.getSeller_id());
        itemRequestBean.setIs_oos(item.getIs_oos());
        cartItems.add(itemRequestBean);
        mShopCartInteractor.updateCartItemNum(mContext, isAdd ? "add" : "subtract", cartItems, mLifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean data) {
                // 数据成功
                hideLoading();
                // Success reuses the "cart_delete_cart_item" event with this position, the same
                // event name the delete paths use. Failure writes the item's stored quantity back
                // into the box: after an optimistic 3 over a stored 2, the box returns to "2".
                _ShoppingCartEvent event = new _ShoppingCartEvent("cart_delete_cart_item");
                event.setPosition(i);
                Y.Bus.emit(event);
            }

            @Override
            public void handleFailure(String message) {
                hideLoading();
                cartNormalItemrViewHolder.mEtShopCartNum.setText(String.valueOf(item.getQtyX()));
                AFToastView.make(false, message);
            }
        });
    }

    /**
     * 设置是否为编辑态
     *
     * @param isEditAvalible true为编辑态，false为普通态
     */
    public void setIsEdit(boolean isEditAvalible) {
        // A full rebind is needed because edit mode changes the checkbox and button visibility on
        // every normal row.
        this.isEditAvalible = isEditAvalible;
        notifyDataSetChanged();
    }

    /**
     * App返回的时候dismiss赠品dialog
     */
    public void setAppBack() {
        // Only dismisses the gift dialog when one has been assigned.
        if (dialogGiftItem != null) {
            dialogGiftItem.dismiss();
        }
    }

    /**
     * 卖家的ViewHolder
     */
    static class CartSellerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_seller_name)
        AutoLinearLayout rlSellerName;
        @BindView(R.id.tv_shop_cart_seller_name)
        BaseTextView mTvShopCartSellerName;
        @BindView(R.id.tv_shop_cart_seller_price)
        BaseTextView mTvShopCartSellerPrice;
        @BindView(R.id.rl_free_ship)
        AutoRelativeLayout mRlFreeShip;
        @BindView(R.id.tv_shop_cart_free_ship)
        BaseTextView mTvShopCartFreeShip;
        @BindView(R.id.tv_shop_cart_add_more)
        BaseTextView mTvShopCartAddMore;
        @BindView(R.id.tv_order_consolidation)
        BaseTextView mTvOrderConsolidation;
        @BindView(R.id.rl_cart_seller_head)
        AutoRelativeLayout mRlSellerHead;
        @BindView(R.id.tv_books_tag)
        BaseTextView tvBooksTag;

        /**
         * Every holder in this adapter first scales the inflated view with AutoUtils.autoSize,
         * then binds its fields with ButterKnife.
         */
        CartSellerViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 活动信息的ViewHolder
     */
    static class CartActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cart_gift_count)
        BaseTextView mTvCartGiftCount;
        @BindView(R.id.tv_cart_gift_more)
        BaseTextView mTvCartGiftMore;
        @BindView(R.id.rl_activity_title)
        AutoLinearLayout mRlActivityTitle;

        CartActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the gift row views: image, gift tag, name, price, quantity, delete text and the
     * clickable container.
     */
    static class CartGiftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cart_gift_img)
        DreamImageView mIvCartGiftImg;
        @BindView(R.id.tv_gift_tag)
        BaseTextView mGiftTag;
        @BindView(R.id.tv_cart_gift_item_name)
        BaseTextView mTvCartGiftItemName;
        @BindView(R.id.tv_cart_gift_item_delete)
        BaseTextView mTvCartGiftItemDelete;
        @BindView(R.id.tv_cart_gift_item_price)
        BaseTextView mTvCartGiftItemPrice;
        @BindView(R.id.tv_cart_gift_item_qty)
        BaseTextView mTvCartGiftItemQty;
        @BindView(R.id.ll_cart_gift_item)
        AutoLinearLayout mLlCartGift;

        CartGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 普通商品的ViewHolder
     */
    static class CartNormalItemrViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cart_item_icon)
        DreamImageView mIvCartItemIcon;

        @BindView(R.id.rl_normal_item)
        AutoRelativeLayout mRlNormalItem;
        @BindView(R.id.tv_cart_item_name)
        BaseTextView mTvCartItemName;
        @BindView(R.id.tv_cart_item_limit)
        BaseTextView mTvCartItemLimit;
        @BindView(R.id.btn_cart_item_slide_laterbuy)
        BaseButton mBtnCartItemSlideLaterbuy;
        @BindView(R.id.view_line_normal_item)
        View mViewLineNormalItem;
        @BindView(R.id.sml_normal_item)
        SwipeMenuLayout smlNormalItem;
        @BindView(R.id.tv_cart_item_current_price)
        BaseTextView mTvCartItemCurrentPrice;
        @BindView(R.id.tv_cart_item_orign_price)
        BaseTextView mTvCartItemOrignPrice;
        @BindView(R.id.tv_cart_item_seller_name)
        BaseTextView tvCartItemSellerName;
        @BindView(R.id.btn_cart_item_slide_delete)
        BaseButton mBtnCartItemSlideDelete;
        @BindView(R.id.cb_cart_select)
        BaseCheckBox mCbCartSelect;
        @BindView(R.id.ll_cart_item_attr)
        AutoLinearLayout llCartAttr;
        @BindView(R.id.iv_item_minus)
        ImageView ivItemMinus;
        @BindView(R.id.iv_item_add)
        ImageView ivItemAdd;
        @BindView(R.id.et_shop_cart_num)
        BaseEditText mEtShopCartNum;
        @BindView(R.id.tv_cart_item_delete)
        BaseTextView mTvCartItemDelete;
        @BindView(R.id.tv_cart_item_later_buy_tv)
        BaseTextView mTvCartLaterBuyTv;
        @BindView(R.id.tv_gift_price_tag)
        BaseTextView tvGiftPriceTag;

        CartNormalItemrViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 优惠信息的ViewHolder
     */
    static class CartCouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cart_coupon)
        BaseTextView tvCartCoupon;
        @BindView(R.id.tv_cart_coupon_add)
        BaseTextView tvCartCouponAdd;
        @BindView(R.id.tv_cart_coupon_num)
        BaseTextView tvCartCouponNum;
        @BindView(R.id.tv_cart_coupon_amount)
        BaseTextView tvCartCouponAmount;

        @BindView(R.id.itv_coupon_arrow)
        IconFontTextView itvCouponArrow;
        @BindView(R.id.rl_cart_coupon)
        AutoRelativeLayout rlCartCoupon;


        @BindView(R.id.tv_cart_discount)
        BaseTextView tvCartDiscount;
        @BindView(R.id.tv_cart_discount_value)
        BaseTextView tvCartDiscountValue;
        @BindView(R.id.ll_cart_discount)
        AutoLinearLayout llCartDiscount;


        @BindView(R.id.tv_cart_amount)
        BaseTextView tvCartAmount;
        @BindView(R.id.tv_cart_amount_value)
        BaseTextView tvCartAmountValue;
        @BindView(R.id.ll_cart_amount)
        AutoLinearLayout llCartAmount;

        @BindView(R.id.tv_cart_shipping_amount_value)
        BaseTextView tvCartShippingAmountValue;
        @BindView(R.id.tv_cart_shipping_amount_value_total)
        BaseTextView tvCartShippingAmountValueTotal;
        @BindView(R.id.ll_cart_shipping_pkg_amount)
        AutoLinearLayout llCartPkgAmount;

        @BindView(R.id.tv_cart_shipping_pkg_amount)
        BaseTextView tvCartShippingPkgAmount;

        @BindView(R.id.tv_cart_shipping_pkg_amount_value)
        BaseTextView tvCartShippingPkgAmountValue;

        @BindView(R.id.Ll_cart_foot)
        AutoLinearLayout LlCartFoot;

        CartCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * 失效的商品的ViewHolder
     */
    static class CartErrorItemrViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cart_error_item_icon)
        DreamImageView mIvCartErrorItemIcon;
        @BindView(R.id.tv_cart_error_item_name)
        BaseTextView mTvCartErrorItemName;
        @BindView(R.id.tv_cart_error_item_current_price)
        BaseTextView mTvCartErrorItemCurrentPrice;
        @BindView(R.id.tv_cart_error_item_orign_price)
        BaseTextView mTvCartErrorItemOrignPrice;
        @BindView(R.id.tv_cart_error_item_delete)
        BaseTextView mTvCartErrorItemDelete;
        @BindView(R.id.tv_cart_error_item_oos)
        BaseTextView mTvCartErrorItemOOS;
        @BindView(R.id.csl_cart_error_item)
        AutoRelativeLayout mCslCartErrorItem;
        @BindView(R.id.ll_cart_item_attr)
        AutoLinearLayout llCartAttr;

        CartErrorItemrViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the invalid-items title: the count text and the batch delete and batch buy-later
     * texts.
     */
    static class CartErrorItemTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cart_error_title_count)
        BaseTextView mTvCartErrorTitleCount;
        @BindView(R.id.tv_cart_error_title_delete)
        BaseTextView mTvCartErrorTitleDelete;
        @BindView(R.id.tv_cart_error_title_later_buy)
        BaseTextView mTvCartErrorTitleLaterBuy;

        CartErrorItemTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 空商品
     */
    static class CartEmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_empty_shop_cart)
        BaseTextView tv_empty_shop_cart;
        @BindView(R.id.tv_empty_login)
        BaseTextView tvEmptyLogin;

        CartEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
