/*
 * Shows a list of purchasable items, each with a quantity badge and an inline add-to-cart popup,
 * driven by two lists passed to setData: the items and the current cart entries. Binding copies
 * the quantity and stock flag of the cart entry with the same item number into each item. Tapping
 * an item opens its goods page. Tapping the cart area either adds a first unit or opens a popup
 * whose minus and plus buttons call updateCartItemNum. Successful changes are written back by
 * resetCartList and reported to the AlwaysAddCart listener.
 */
package com.cyteno.yamiapp.account.alwaysbuy;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.BrireNo.Service.exposure.view.ExposureFrameLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.Cart_Model;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for both the item frame and the cart area of every row. Each view's
 * tag holds the row position, so onClick can find the item.
 */
public class AlwaysAdapter extends RecyclerView.Adapter<AlwaysAdapter.MyViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<GroupListItem> items;
    private AlwaysAddCart alwaysAddCart;
    /**
     * The row whose popup was opened most recently. showAddView hides that popup before opening
     * another, so opening a popup closes the previous one.
     */
    private View lastView;
    /**
     * Label sent with goods-page navigation and add-to-cart analytics. It is left null for any
     * constructor type other than 0 to 3.
     */
    private String scene;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Cart entries, matched to items by item number ignoring case. resetCartList changes their
     * quantities in place.
     */
    private List<Cart_Model> mCartLists;
    /**
     * Pixel margins of 10dp and 5dp used to space neighbouring rows and the outer edges.
     */
    private int pad = UiUtils.dp2px(10);
    private int pad5 = UiUtils.dp2px(5);

    /**
     * Both lists start empty, so getItemCount returns 0 until setData is called.
     */
    public AlwaysAdapter(Context mContext, int type) {
        this.mContext = mContext;
        switch (type) {
            case 0:
                scene = "category_freq_purchase";
                break;
            case 1:
                scene = "cart_freq_purchase";
                break;
            case 2:
                scene = "category_people_purchase";
                break;
            case 3:
                scene = "cart_people_purchase";
                break;
        }
        this.items = new ArrayList<>();
        this.mCartLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_always_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Alternate positions get mirrored margins. Position 0 gets left 10dp and right 5dp, and
        // position 1 gets left 5dp and right 10dp, so two neighbours are 10dp apart, the same as
        // the outer edges.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.flItem.getLayoutParams();
        if (position % 2 == 0) {
            lp.setMargins(pad, 0, pad5, pad);
        } else {
            lp.setMargins(pad5, 0, pad, pad);
        }
        holder.flItem.setLayoutParams(lp);
        initGoods(holder, position);
    }

    /**
     * Every reused row is first reset to its empty-cart look, then the badge and popup count are
     * overridden from the matching cart entry. Without the reset, a recycled row could show
     * another item's quantity.
     */
    private void initGoods(final MyViewHolder holder, final int position) {
        GroupListItem item = items.get(position);
        holder.flItem.setExposureBindData(item);
        holder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tvOriginPrice.getPaint().setAntiAlias(true);
        FrescoUtils.showThumb(holder.divItemImg, PhotoUtils.getCdnServiceImage(item.getImage_url(), 1), 0);
        holder.tvItemName.setText(item.getName());
        holder.tvPrice.setText(item.getUnitPrice());
        // The original price is shown only when its string differs from the unit price, ignoring
        // case.
        if (item.getMarketPrice().equalsIgnoreCase(item.getUnitPrice())) {
            holder.tvOriginPrice.setVisibility(View.GONE);
        } else {
            holder.tvOriginPrice.setVisibility(View.VISIBLE);
            holder.tvOriginPrice.setText(item.getMarketPrice());
        }
        holder.flItem.setOnClickListener(this);

        // Default state: icon glyph, white text on the filled red circle, popup hidden.
        holder.ivItemAddToCart.setText("\ue6c9");
        holder.ivItemAddToCart.setTextColor(UiUtils.getColor(R.color.white));
        holder.ivItemAddToCart.setBackground(UiUtils.getDrawable(R.drawable.shape_circle_red));
        holder.itemView.findViewById(R.id.add_cart_bg).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.add_cart_pop).setVisibility(View.GONE);
        // The watcher restyles the badge whenever its text is later set to a number or to the
        // overflow label.
        holder.ivItemAddToCart.addTextChangedListener(new NumTextWatcher(holder.ivItemAddToCart));

        // The search stops at the first matching entry with a positive quantity. A match with
        // quantity zero still copies its stock flag, but the search continues.
        for (int j = 0; j < mCartLists.size(); j++) {
            Cart_Model cartModel = mCartLists.get(j);
            if (cartModel.getItem_number().equalsIgnoreCase(item.getItem_number())) {
                item.setIs_oos(cartModel.getIs_oos());
                if (cartModel.getQty() > 0) {
                    // Setting a numeric text fires NumTextWatcher, which switches the badge to the
                    // outlined style.
                    holder.ivItemAddToCart.setText(cartModel.getQty() + "");
                    item.setQty(cartModel.getQty());
                    BaseTextView tvCartNum = holder.itemView.findViewById(R.id.tv_cart_num);
                    tvCartNum.setText(cartModel.getQty() + "");
                    break;
                }
            }
        }
        // Both tags hold the adapter position, which onClick and showAddView read back.
        holder.llItemAddToCart.setOnClickListener(this);
        holder.llItemAddToCart.setTag(position);
        holder.flItem.setTag(position);


        holder.tvItemBuyNum.setText(String.format(UiUtils.getString(mContext, R.string.always_item_quantity), item.getItem_quantity()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces both lists by reference and redraws every row. The adapter then reads the item list
     * and changes quantities in the given cart list.
     */
    public void setData(List<GroupListItem> items, List<Cart_Model> mCartLists) {
        this.items = items;
        this.mCartLists = mCartLists;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills the fields from the inflated row. AutoUtils scales the row's sizes before
     * binding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_item)
        ExposureFrameLayout flItem;
        @BindView(R.id.ll_item_detail)
        LinearLayout llItemDetail;
        @BindView(R.id.div_item_img)
        DreamImageView divItemImg;
        @BindView(R.id.tv_item_name)
        BaseTextView tvItemName;
        @BindView(R.id.tv_price)
        BaseTextView tvPrice;
        @BindView(R.id.tv_origin_price)
        BaseTextView tvOriginPrice;
        @BindView(R.id.iv_item_add_to_cart)
        IconFontTextView ivItemAddToCart;
        @BindView(R.id.ll_item_add_to_cart)
        LinearLayout llItemAddToCart;
        @BindView(R.id.tv_item_buy_num)
        BaseTextView tvItemBuyNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // The cast relies on initGoods having tagged both clickable views with their position.
        GroupListItem item = items.get((Integer) v.getTag());
        switch (v.getId()) {
            case R.id.fl_item:
                // Opens the goods route with the item's ids and this adapter's scene label.
                ARouter.getInstance().build("/cn/goods.php")
                        .withLong("goods_id", item.getGoods_id())
                        .withString("item_number", item.getItem_number())
                        .withBoolean("is_pin", false)        //拼团入口标识
                        .withString("scene", scene)
                        .navigation();
                break;
            case R.id.ll_item_add_to_cart:
                showAddView(item, v);
                break;
        }
    }

    /**
     * Opens the quantity popup for the tapped row, adding a first unit to the cart when the item
     * holds none yet. The backdrop closes the popup. Minus and plus both go through
     * updateCartItemNum with the same row, position and item.
     */
    private void showAddView(final GroupListItem item, View v) {
        if (lastView != null) {
            lastView.findViewById(R.id.add_cart_bg).setVisibility(View.GONE);
            lastView.findViewById(R.id.add_cart_pop).setVisibility(View.GONE);
        }
        final int position = (int) v.getTag();
        // The row is found by climbing three parents from the tapped cart area, so the layout must
        // keep that nesting depth.
        View view = (View) v.getParent().getParent().getParent();
        lastView = view;
        final LinearLayout addCartBg = view.findViewById(R.id.add_cart_bg);
        final LinearLayout addCartPop = view.findViewById(R.id.add_cart_pop);
        final IconFontTextView ivCartDel = view.findViewById(R.id.iv_cart_del);
        final BaseTextView tvCartNum = view.findViewById(R.id.tv_cart_num);
        final IconFontTextView ivItemAddToCart = view.findViewById(R.id.iv_item_add_to_cart);
        ivItemAddToCart.addTextChangedListener(new NumTextWatcher(ivItemAddToCart));
        final TextView ivCartAdd = view.findViewById(R.id.iv_cart_add);
        final View row = view;
        // Changes the minus button's glyph depending on whether the count reads exactly 1, so the
        // last unit gets a different glyph.
        tvCartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equalsIgnoreCase("1")) {
                    ivCartDel.setText("\ue611");
                } else {
                    ivCartDel.setText("\ue6ca");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // With no quantity yet (null or not positive), one unit is requested and the popup appears
        // only after the add succeeds. Otherwise the popup opens at once with the stored count.
        if (item.getQty() == null || item.getQty() <= 0) {
            // The context is passed both as caller and as lifecycle owner, along with every price
            // variant of the item.
            HashMap<String, Object> map = new HashMap<>();
            map.put("param_context", mContext);
            map.put("cartType", 0);
            map.put("item_number", item.getItem_number());
            map.put("param_qty", 1);
            map.put("is_alwaysbuy", 1);
            map.put("goods_id", item.getGoods_id());
            map.put("lifecycle", mContext);
            map.put("market_price", item.getMarket_price());
            map.put("unit_price", item.getUnit_price());
            map.put("giftcard_price", item.getGiftcard_price());
            map.put("promotion_price", item.getPromotion_price());
            map.put("seckill_price", item.getSeckill_price());
            map.put("current_price", item.getCurrent_price());
            CartInteractor.getInstance().addToCartCallback(map, new BusinessCallback<Boolean>() {
                @Override
                public void handleSuccess(Boolean addSuccess) {
                    // On success, the item and cart list record quantity 1 before the popup and
                    // badge show it. Then the listener and an add-to-cart analytics event are
                    // notified.
                    if (addSuccess) {
                        resetCartList(item, 1);

                        tvCartNum.setText(1 + "");
                        ivItemAddToCart.setText(1 + "");

                        hideLoading();
                        if (addSuccess && alwaysAddCart != null) {
                            alwaysAddCart.addCart();
                        }
                        addCartBg.setVisibility(View.VISIBLE);
                        addCartPop.setVisibility(View.VISIBLE);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("item_number", item.getItem_number());
                        map.put("goods_id", item.getGoods_id());
                        map.put("scene", scene);
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item.addcart", map);
                    }
                }

                // A failure, like a false result, leaves the popup closed and the counts
                // unchanged.
                @Override
                public void handleFailure(String s) {

                }
            });
        } else {
            tvCartNum.setText(item.getQty() + "");
            addCartBg.setVisibility(View.VISIBLE);
            addCartPop.setVisibility(View.VISIBLE);
        }
        // Tapping the backdrop only hides the popup; the cart is not changed.
        addCartBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCartBg.setVisibility(View.GONE);
                addCartPop.setVisibility(View.GONE);
            }
        });
        ivCartDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                updateCartItemNum(item, position, row, false);
            }
        });
        ivCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCartItemNum(item, position, row, true);
            }
        });
    }

    /**
     * The dialog is created on first use and reused afterwards.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    /**
     * Sends a target quantity derived from the count shown in the popup. On success, it recomputes
     * the count from that same text view rather than from the request. For example, with the popup
     * showing 3 and minus tapped, qty 2 is sent as subtract; on success the text 3 is read again,
     * decremented to 2, stored by resetCartList and shown. Reaching 0 restores the default badge
     * and hides the popup.
     */
    private void updateCartItemNum(final GroupListItem item, final int position, final View view, final boolean isAdd) {
        final BaseTextView tvCartNum = view.findViewById(R.id.tv_cart_num);
        final IconFontTextView ivItemAddToCart = view.findViewById(R.id.iv_item_add_to_cart);
        ivItemAddToCart.addTextChangedListener(new NumTextWatcher(ivItemAddToCart));
        final LinearLayout addCartBg = view.findViewById(R.id.add_cart_bg);
        final LinearLayout addCartPop = view.findViewById(R.id.add_cart_pop);

        // The popup's displayed count is the base from which the requested quantity is derived.
        int goods_number = Converter.stringToInt(tvCartNum.getText().toString());
        String type = "add";
        ArrayList<ItemRequestBean> itemRequestBeans = new ArrayList<>();
        ItemRequestBean itemRequestBean = new ItemRequestBean();
        itemRequestBean.setItem_number(item.getItem_number());
        itemRequestBean.setGoods_id(item.getGoods_id());
        if (isAdd) {
            goods_number += 1;
            type = "add";
        } else {
            goods_number -= 1;
            type = "subtract";
        }
        itemRequestBean.setQty(goods_number);
        itemRequestBeans.add(itemRequestBean);
        showLoading();
        // The context is cast to AFActivity, so the adapter must be created with an activity of
        // that type.
        CartInteractor.getInstance().updateCartItemNum(mContext, type, itemRequestBeans, (AFActivity) mContext, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean successFlag) {

                if (successFlag) {
                    if (isAdd) {
                        // The pre-increment means the shown count, the badge and the stored
                        // quantity all get the new value, for example 4 becomes 5.
                        int qty = Converter.stringToInt(tvCartNum.getText().toString());
                        tvCartNum.setText(++qty + "");
                        ivItemAddToCart.setText(qty + "");
                        resetCartList(item, qty);
                        hideLoading();
                        if (successFlag && alwaysAddCart != null) {
                            alwaysAddCart.addCart();
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("item_number", item.getItem_number());
                        map.put("goods_id", item.getGoods_id());
                        map.put("scene", scene);
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item.addcart", map);
                    } else {
                        int qty = Converter.stringToInt(tvCartNum.getText().toString());
                        // The decremented value is stored. At 0, the item and its cart entry keep
                        // quantity 0, so the next tap on the cart area adds a first unit again.
                        resetCartList(item, --qty);
                        if (qty > 0) {
                            tvCartNum.setText(qty + "");
                            ivItemAddToCart.setText(qty + "");
                        } else {
                            ivItemAddToCart.setText("\ue6c9");
                            addCartBg.setVisibility(View.GONE);
                            addCartPop.setVisibility(View.GONE);
                        }
                        // The listener is told of a removal even when the count is still above
                        // zero.
                        if (alwaysAddCart != null) {
                            alwaysAddCart.removeCart();
                        }
                    }
                }

                // Runs for every successful response, including a false flag, so the dialog closes
                // either way.
                hideLoading();

            }

            @Override
            public void handleFailure(String error) {
                // Errors close the dialog and show the message as a toast. The displayed counts
                // stay as they were.
                hideLoading();
                AFToastView.make(false, error);
            }

        });
    }

    /**
     * 更新购物车列表中该商品的数量
     */
    private void resetCartList(GroupListItem item, int qty) {
        // Only the first matching cart model is updated. The item's own qty is always updated.
        item.setQty(qty);
        // Matching ignores case, the same way the binding step matches entries.
        for (Cart_Model cartModel : mCartLists) {
            if (cartModel.getItem_number().equalsIgnoreCase(item.getItem_number())) {
                cartModel.setQty(qty);
                break;
            }
        }
    }

    /**
     * Acts only when the dialog exists and is showing, so it can be called repeatedly or before
     * showLoading.
     */
    private void hideLoading() {
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.hideProgressDialog();
        }
    }

    /**
     * Returns the row whose popup was last opened, so a caller can hide it. It is null until
     * showAddView runs.
     */
    public View getLastView() {
        return lastView;
    }

    /**
     * The listener is optional; every notification checks it for null.
     */
    public void setAlwaysAddCart(AlwaysAddCart alwaysAddCart) {
        this.alwaysAddCart = alwaysAddCart;
    }

    /**
     * Restyles the badge each time its text changes. Numbers up to 99 get the outlined style at
     * 22dp wide. A number above 99 is replaced by the text 99+, which fires this watcher again and
     * gets a 30dp outlined style. Any other text returns the badge to the filled red circle at
     * 22dp. For example, setting 120 ends as 99+ at 30dp.
     */
    class NumTextWatcher implements TextWatcher {

        private IconFontTextView ivItemAddToCart;

        public NumTextWatcher(IconFontTextView ivItemAddToCart) {
            this.ivItemAddToCart = ivItemAddToCart;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (Validator.isNumeric(s.toString())) {
                if (Integer.valueOf(s.toString()) > 99) {
                    ivItemAddToCart.setText("99+");
                } else {
                    ivItemAddToCart.setBackground(UiUtils.getDrawable(R.drawable.shape_circle_red_line));
                    ivItemAddToCart.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    // The cast requires the badge to sit directly inside a LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivItemAddToCart.getLayoutParams();
                    layoutParams.width = UiUtils.dp2px(22);
                    ivItemAddToCart.setLayoutParams(layoutParams);
                }
            } else {
                if (s.toString().equalsIgnoreCase("99+")) {
                    ivItemAddToCart.setBackground(UiUtils.getDrawable(R.drawable.shape_circle_red_11_line));
                    ivItemAddToCart.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivItemAddToCart.getLayoutParams();
                    layoutParams.width = UiUtils.dp2px(30);
                    ivItemAddToCart.setLayoutParams(layoutParams);
                } else {
                    ivItemAddToCart.setBackground(UiUtils.getDrawable(R.drawable.shape_circle_red));
                    ivItemAddToCart.setTextColor(UiUtils.getColor(R.color.white));

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivItemAddToCart.getLayoutParams();
                    layoutParams.width = UiUtils.dp2px(22);
                    ivItemAddToCart.setLayoutParams(layoutParams);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
