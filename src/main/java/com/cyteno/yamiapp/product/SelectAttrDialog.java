/*
 * Shows a bottom dialog for picking a product variant by its property values and choosing a
 * quantity, then adding it to the cart or setting a restock reminder. Callers set goods_id,
 * item_number and the summary text with setSelectString, then call showDialog. showDialog binds
 * the views and runs install, which finds the starting variant and hands the attribute list to
 * GoodsAttrsAdapter. The adapter reports choices back through selectedAttribute and
 * uncheckAttribute. A full match changes goods_id and item_number, and setHeadData redraws price,
 * image and button from the selected variant. The action button follows the variant's sale and
 * stock state, and every dismissal emits a ProductUpdateEvent with the final goods_id and
 * item_number.
 */
package com.cyteno.yamiapp.product;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.eventbus.ProductUpdateEvent;
import com.cyteno.yamiapp.common.widget.SelectDialog;
import com.cyteno.yamiapp.product.group.GoodsAttrsAdapter;
import com.cyteno.yamiapp.product.group.SKUInterface;
import com.cyteno.yamiapp.product.model.GroupItemListModel;
import com.cyteno.yamiapp.product.model.GroupModel;
import com.cyteno.yamiapp.product.model.GroupPropertyListModel;
import com.cyteno.yamiapp.product.model.GroupPropertyValueListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class SelectAttrDialog implements SelectAttrInterface, SKUInterface {
    /**
     * Request code passed to the login route in handleAddCart.
     */
    private static final int REQUEST_FOR_LOGIN_REMIND = 1;
    @BindView(R.id.btn_add_to_cart)
    BaseTextView btnAddToCart;
    /**
     * Exists only after showDialog; the close click and a successful cart add dismiss it, so
     * neither may happen before the dialog is shown.
     */
    private SelectDialog bottomDialog;
    /**
     * Zero stands for no variant: setHeadData does not match on it and addToCart sends nothing.
     */
    private long goods_id;
    private ArrayList<GroupItemListModel> groupItemList;
    private final GroupModel groupModel;
    /**
     * Copied from the variant in setHeadData; picks add-to-cart over reminder in handleAddCart.
     */
    private boolean isStock;
    @BindView(R.id.ll_item_attr_list)
    RecyclerView llItemAttrList;
    /**
     * Zero means no cap on the quantity stepper.
     */
    private int limit_quantity;
    private final Activity mActivity;
    @BindView(R.id.iv_item_add)
    BaseTextView ivItemAdd;
    @BindView(R.id.iv_item_num)
    BaseTextView ivItemNum;
    @BindView(R.id.iv_item_minus)
    BaseTextView ivItemMinus;
    @BindView(R.id.iv_item_head_pic)
    DreamImageView ivItemHeadPic;
    @BindView(R.id.iv_item_pic)
    DreamImageView ivItemPic;
    /**
     * Starts empty so install matches only on goods_id until setSelectString supplies a number.
     */
    private String item_number = "";
    /**
     * Quantity shown in ivItemNum; the minus button never takes it below 1.
     */
    private int itemNum = 1;
    private ArrayList<GroupPropertyListModel> propertyList;
    /**
     * One value id per property, aligned by index with propertyList; an empty entry means that
     * property is not chosen.
     */
    private String[] selectAttr;
    /**
     * Null until install or setHeadData finds a variant; handleAddCart does nothing while it is
     * null.
     */
    private GroupItemListModel selectItem;
    private String selectInfo;
    @BindView(R.id.tv_item_price)
    BaseTextView tvItemPrice;
    @BindView(R.id.tv_item_origin_price)
    BaseTextView tvOriginPrice;
    @BindView(R.id.tv_item_price_currency)
    BaseTextView tvItemPriceCurrency;
    @BindView(R.id.tv_item_selected_attr)
    BaseTextView tvItemSelectedAttr;
    private View viewMain;
    @BindView(R.id.tv_stock_warning)
    BaseTextView tv_stock_warning;

    public SelectAttrDialog(Activity mActivity, GroupModel groupModel) {
        this.mActivity = mActivity;
        this.groupModel = groupModel;
    }

    /**
     * Needs the views bound by showDialog. The first variant matching either key wins; if none
     * does, selectItem stays null and neither the attribute list nor the header is filled.
     */
    private void install() {
        this.groupItemList = this.groupModel.getGroupItemList();
        this.propertyList = this.groupModel.getPropertyList();
        Iterator it = this.groupItemList.iterator();
        while (it.hasNext()) {
            GroupItemListModel temp = (GroupItemListModel) it.next();
            long gid = temp.getGoods_id();
            // A variant matches either on goods_id or on the caller's item_number. This lets
            // a caller pass either id.
            if (gid == this.goods_id || (!Validator.stringIsEmpty(this.item_number) && this.item_number.equals(temp.getItem_number()))) {
                this.selectItem = temp;
                int visibility;
                if (temp.isStockWarning()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                this.tv_stock_warning.setVisibility(visibility);
                break;
            }
        }
        if (this.selectItem != null) {
            // For example "12:34" gives ["12", "34"]; handleAddCart and selectedAttribute index
            // propertyList with these positions, so the split count must not exceed the property
            // count.
            this.selectAttr = this.selectItem.getProperty_values().split(":");
            GoodsAttrsAdapter goodsAttrsAdapter = new GoodsAttrsAdapter(this.mActivity, this.groupModel.getPropertyList(), this.groupModel, this.selectAttr);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.llItemAttrList.setLayoutManager(linearLayoutManager);
            this.llItemAttrList.setFocusable(false);
            // Routes the adapter's choices back to selectedAttribute and uncheckAttribute.
            goodsAttrsAdapter.setSKUInterface(this);
            this.llItemAttrList.setAdapter(goodsAttrsAdapter);
            setHeadData();
        }
    }

    /**
     * Re-finds the variant by goods_id, keeping the current selectItem when goods_id is 0 or no
     * variant has it. It then copies that variant's ids, stock and limit into the fields and
     * redraws price, image and button.
     */
    private void setHeadData() {
        Iterator it = this.groupItemList.iterator();
        while (it.hasNext()) {
            GroupItemListModel t = (GroupItemListModel) it.next();
            long gid = t.getGoods_id();
            t.getItem_number();
            if (!(this.goods_id == 0 || this.goods_id != gid)) {
                this.selectItem = t;
                break;
            }
        }
        if (this.selectItem != null) {
            this.isStock = this.selectItem.isStock();
            // Writing both ids back matters after install matched on item_number alone: with
            // goods_id 0 the loop above finds nothing, selectItem stays, and goods_id is taken
            // from it here.
            this.goods_id = this.selectItem.getGoods_id();
            this.item_number = this.selectItem.getItem_number();
            this.limit_quantity = this.selectItem.getLimit_quantity();
            int salesType = this.selectItem.getIs_on_sale();
            String symbol = this.selectItem.getCurrency();
            String curPrice = this.selectItem.getCurrentPrice();
            String nonPrice = this.selectItem.getOriginPrice();
            String imgPath = this.selectItem.getSmallImage();
            boolean isPromoting = this.selectItem.isPromoting();
            String unPromoPrice = this.selectItem.getUnPromoPrice();
            FrescoUtils.showCornerMiddle(this.ivItemPic, imgPath);
            // INVISIBLE rather than GONE keeps the struck-out price's space in the layout when
            // there is no promotion.
            if (isPromoting || !Validator.stringIsEmpty(unPromoPrice)) {
                this.tvOriginPrice.setVisibility(View.VISIBLE);
                this.tvOriginPrice.setText(symbol + nonPrice);
                // setFlags replaces all other paint flags.
                this.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                this.tvOriginPrice.setVisibility(View.INVISIBLE);
            }
            // The separate currency label appears only when addUSDforCanada() returns empty; the
            // price text is prefixed with whatever addUSDforCurrencyCanada() returns.
            this.tvItemPriceCurrency.setVisibility(Validator.stringIsEmpty(AFLocaleHelper.addUSDforCanada()) ? View.VISIBLE : View.GONE);
            this.tvItemPriceCurrency.setText(symbol);
            this.tvItemPrice.setText(AFLocaleHelper.addUSDforCurrencyCanada() + curPrice);
            // Not-on-sale is checked before stock, the same order handleAddCart uses, so the label
            // matches what a tap does.
            if (salesType == 0) {
                this.btnAddToCart.setText(this.mActivity.getResources().getString(R.string.not_on_sale));
                this.btnAddToCart.setBackground(this.mActivity.getResources().getDrawable(R.drawable.product_bottom_button_none_bg));
            } else if (this.isStock) {
                this.btnAddToCart.setText(this.mActivity.getResources().getString(R.string.add_to_cart));
                this.btnAddToCart.setBackground(this.mActivity.getResources().getDrawable(R.drawable.product_bottom_button_cart_bg));
            } else {
                this.btnAddToCart.setText(this.mActivity.getResources().getString(R.string.news_item_reminder));
                this.btnAddToCart.setBackground(this.mActivity.getResources().getDrawable(R.drawable.product_bottom_button_bg));
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_item_add, R.id.iv_item_minus, R.id.btn_add_to_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_to_cart:
                handleAddCart();
                return;
            case R.id.iv_close:
                this.bottomDialog.dismiss();
                return;
            case R.id.iv_item_add:
                // Increments first, then clamps: with limit 3 and itemNum 3, a tap gives 4, resets
                // to 3 and shows the limit toast.
                this.itemNum++;
                if (!(this.limit_quantity == 0 || this.itemNum <= this.limit_quantity)) {
                    this.itemNum = this.limit_quantity;
                    AFToastView.make(false, String.format(this.mActivity.getResources().getString(R.string.sale_quantity_limit), new Object[]{Integer.valueOf(this.limit_quantity)}));
                }
                this.ivItemNum.setText(String.valueOf(this.itemNum));
                return;
            case R.id.iv_item_minus:
                // Ignores the tap at 1.
                if (this.itemNum > 1) {
                    this.itemNum--;
                    this.ivItemNum.setText(String.valueOf(this.itemNum));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Runs only for an on-sale variant. It first lists the names of unchosen properties: with
     * selectAttr ["12", ""] and properties Color and Size, it toasts the select string followed by
     * "Size " and stops.
     */
    private void handleAddCart() {
        if (this.selectItem != null && this.selectItem.getIs_on_sale() != 0) {
            String optiontip = "";
            for (int i = 0; i < this.selectAttr.length; i++) {
                if (Validator.stringIsEmpty(this.selectAttr[i])) {
                    optiontip = optiontip + this.propertyList.get(i).getPropertyName() + " ";
                }
            }
            if (Validator.stringIsEmpty(optiontip)) {
                // Refreshes the ids from selectItem so the request names the variant on screen.
                this.goods_id = this.selectItem.getGoods_id();
                this.item_number = this.selectItem.getItem_number();
                if (this.isStock) {
                    addToCart(this.goods_id);
                    return;
                }
                // Out of stock: a logged-in user gets a reminder, anyone else goes to the login
                // route with REQUEST_FOR_LOGIN_REMIND and nothing is sent.
                if (Validator.isLogin()) {
                    HashMap<String, Object> reminderMap = new HashMap();
                    reminderMap.put("item_number", this.selectItem.getItem_number());
                    reminderMap.put("goods_id", Long.valueOf(this.goods_id));
                    reminderMap.put("scene", "item_detail");
                    reminderMap.put("item_index ", "1");
                    // The Activity must implement LifecycleProvider, or this cast throws
                    // ClassCastException.
                    reminderMap.put("lifecycle", (LifecycleProvider) this.mActivity);
                    reminderMap.put("param_context", this.mActivity);
                    addPrice(reminderMap);
                    ReminderInteractor.getInstance().addReminder(reminderMap);
                    return;
                }
                ARouter.getInstance().build("/account/login").navigation(this.mActivity, REQUEST_FOR_LOGIN_REMIND);
                return;
            }
            AFToastView.make(false, this.mActivity.getResources().getString(R.string.select) + " " + optiontip);
        }
    }

    /**
     * Copies six price values of selectItem into the request map; with no variant the map is left
     * unchanged.
     */
    private void addPrice(HashMap<String, Object> data) {
        if (this.selectItem != null) {
            double promotionPrice = this.selectItem.getPromotion_price();
            double market_price = this.selectItem.getMarketPrice();
            double seckill_price = this.selectItem.getSeckill_price();
            double unit_price = this.selectItem.getUnit_price();
            double giftcard_price = this.selectItem.getGiftcard_price();
            double current_price = this.selectItem.getCurrentPriceDouble();
            data.put("market_price", Double.valueOf(market_price));
            data.put("unit_price", Double.valueOf(unit_price));
            data.put("giftcard_price", Double.valueOf(giftcard_price));
            data.put("promotion_price", Double.valueOf(promotionPrice));
            data.put("seckill_price", Double.valueOf(seckill_price));
            data.put("current_price", Double.valueOf(current_price));
        }
    }

    /**
     * Quantity is parsed from ivItemNum's text, which onViewClicked keeps equal to itemNum. A
     * goods_id of 0 sends no request.
     */
    private void addToCart(long goods_id) {
        int number = Converter.stringToInt(this.ivItemNum.getText().toString().trim());
        if (goods_id != 0) {
            HashMap<String, Object> addCartMap = new HashMap();
            addCartMap.put("scene", "item_detail");
            addCartMap.put("param_context", this.mActivity);
            addCartMap.put("cartType", Integer.valueOf(7));
            addCartMap.put("param_qty", Integer.valueOf(number));
            addCartMap.put("item_number", this.item_number);
            addCartMap.put("goods_id", Long.valueOf(goods_id));
            addCartMap.put("lifecycle", (LifecycleProvider) this.mActivity);
            addPrice(addCartMap);
            // Success dismisses the dialog, which also fires the dismiss listener's
            // ProductUpdateEvent; a failure leaves the dialog open.
            CartInteractor.getInstance().addToCartCallback(addCartMap, new BusinessCallback<Boolean>() {
                @Override
                public void handleSuccess(Boolean t) {
                    SelectAttrDialog.this.bottomDialog.dismiss();
                }

                @Override
                public void handleFailure(String msg) {
                }
            });
        }
    }

    /**
     * Called by the adapter with one entry per property. It picks the first variant whose
     * property_values contains every selected id, switches goods_id and item_number to it and
     * redraws the header. It then rebuilds the summary line.
     */
    @Override
    public void selectedAttribute(String[] attrs) {
        this.selectAttr = attrs;
        boolean matchAllSelect = true;
        String attrs_name = this.mActivity.getResources().getString(R.string.selected);
        Iterator it = this.groupItemList.iterator();
        while (it.hasNext()) {
            GroupItemListModel temp = (GroupItemListModel) it.next();
            String property_values = temp.getProperty_values();
            // Reset for each variant, since a failed earlier candidate left it false.
            matchAllSelect = true;
            for (int j = 0; j < attrs.length; j++) {
                // The test is String.contains on the joined string, so ["12", "34"] matches
                // "12:34"; any empty entry fails every variant and leaves the current one in
                // place.
                if (Validator.stringIsEmpty(attrs[j]) || !property_values.contains(attrs[j])) {
                    matchAllSelect = false;
                    break;
                }
            }
            if (matchAllSelect) {
                int visibility;
                if (temp.isStockWarning()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                this.tv_stock_warning.setVisibility(visibility);
                this.goods_id = temp.getGoods_id();
                this.item_number = temp.getItem_number();
                setHeadData();
                break;
            }
        }
        // keeps the previous title when a selected value id has no match
        String selectTitle = "";
        // Each chosen id becomes the name of the value with that id, compared ignoring case, and
        // each empty entry becomes the property name. For ids ["12", ""], with value 12 named Red
        // and property Size, the selected label is followed by " Red  Size ".
        for (int i = 0; i < attrs.length; i++) {
            if (!Validator.stringIsEmpty(attrs[i])) {
                ArrayList<GroupPropertyValueListModel> valuelist = this.propertyList.get(i).getProperty_value_list();
                Iterator it2 = valuelist.iterator();
                while (it2.hasNext()) {
                    GroupPropertyValueListModel groupPropertyValueListModel = (GroupPropertyValueListModel) it2.next();
                    String property_value_id = groupPropertyValueListModel.getProperty_value_id();
                    if (attrs[i].equalsIgnoreCase(property_value_id)) {
                        selectTitle = groupPropertyValueListModel.getPropertyValueName();
                        break;
                    }
                }
            } else {
                selectTitle = this.propertyList.get(i).getPropertyName();
            }
            attrs_name = attrs_name + " " + selectTitle + " ";
        }
        this.tvItemSelectedAttr.setText(attrs_name);
    }

    /**
     * Builds name-value pairs joined by a full-width colon, showing the raw value ids and the
     * fixed placeholder 无 for an empty entry; it does not touch the selected variant.
     */
    @Override
    public void uncheckAttribute(String[] attrs) {
        String attrs_name = "";
        for (int i = 0; i < attrs.length; i++) {
            attrs_name = attrs_name + " " + this.groupModel.getPropertyList().get(i).getProperty_name() + "\uff1a";
            attrs_name = attrs_name + (TextUtils.isEmpty(attrs[i]) ? "无" : attrs[i]) + " ";
        }
        this.tvItemSelectedAttr.setText(attrs_name);
    }

    /**
     * Must be called before showDialog, because install matches the starting variant on these ids
     * and showDialog prints selectInfo.
     */
    public void setSelectString(String selectInfo, long goods_id, String item_number) {
        this.goods_id = goods_id;
        this.item_number = item_number;
        this.selectInfo = selectInfo;
    }

    /**
     * Each call builds a new dialog and rebinds the views; binding must come before the summary
     * text and install, which use the bound fields.
     */
    @Override
    public void showDialog() {
        this.bottomDialog = new SelectDialog(this.mActivity, R.style.GoodDialog);
        this.bottomDialog.outDuration(100);
        this.bottomDialog.inDuration(100);
        this.bottomDialog.heightParam(WindowManager.LayoutParams.WRAP_CONTENT);
        this.viewMain = LayoutInflater.from(this.mActivity).inflate(R.layout.dialog_detail_attr_select, null);
        ButterKnife.bind(this, this.viewMain);
        this.bottomDialog.setContentView(this.viewMain);
        this.tvItemSelectedAttr.setText(this.mActivity.getResources().getString(R.string.selected) + " " + this.selectInfo);
        install();
        // Fires on every dismissal of this dialog, so Y.Bus listeners receive whichever variant
        // was last selected, even when nothing was added.
        this.bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ProductUpdateEvent productUpdateEvent = new ProductUpdateEvent("select_property");
                productUpdateEvent.setGid(SelectAttrDialog.this.goods_id);
                productUpdateEvent.setItem_number(SelectAttrDialog.this.item_number);
                Y.Bus.emit(productUpdateEvent);
            }
        });
        this.bottomDialog.show();
    }
}
