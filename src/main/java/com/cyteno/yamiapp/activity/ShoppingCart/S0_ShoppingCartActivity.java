/*
 * Shows the user's cart and handles edits to it: goods grouped in an expandable list, promo codes,
 * items that cannot be bought, the ship-to zip code and checkout. initData wires the views and
 * adapters around one cart model, then asks for the cart. Every server reply comes back through
 * onMessageResponse. That method tells the calls apart by their URL and either redraws the totals
 * and lists or sends the cart request again. Clicks from the activity's own views and from the
 * adapters' rows all go to the single onClick. The dialogs collect a zip code, a promo code or an
 * email and send them through the same model.
 */
package com.cyteno.yamiapp.activity.ShoppingCart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.activity.Account.A1_SignInActivity;
import com.cyteno.yamiapp.adapter.S0_1_BonusAdapter;
import com.cyteno.yamiapp.adapter.S0_ShoppingCartErrorAdapter;
import com.cyteno.yamiapp.adapter.S0_ShoppingCartExpandableListAdapter;
import com.cyteno.yamiapp.adapter.YouMayLikeAdapter;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.fragment.Common.SweetToast;
import com.cyteno.yamiapp.model.A4_UserFavoriteModel;
import com.cyteno.yamiapp.model.P0_GoodsDetailModel;
import com.cyteno.yamiapp.model.S0_ShoppingCartModel;
import com.cyteno.yamiapp.model._NetClientResponse;
import com.cyteno.yamiapp.protocol.CartOPViewCartData;
import com.cyteno.yamiapp.protocol.CartPromoCodeCheckData;
import com.cyteno.yamiapp.protocol.CartPromoCodeOPApplyData;
import com.cyteno.yamiapp.protocol.CartPromoCodeOPCancelData;
import com.cyteno.yamiapp.protocol.GoodsOPPersonalizedItemsData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.protocol._GoodsInCart;
import com.cyteno.yamiapp.protocol._VCart;
import com.cyteno.yamiapp.ui.widget.PinnedHeaderExpandableListView;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.ToastUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cart main page
 */
public class S0_ShoppingCartActivity extends AFActivity implements AFMessageResponse, View.OnClickListener {

    /**
     * Request code passed when checkout is opened from the checkout button; onActivityResult does
     * not handle it itself and hands it to the superclass.
     */
    public final static int REQUEST_CODE_AFTER_CHECK_OUT = 1;
    /**
     * Request code for the sign-in screen; a RESULT_OK answer to it opens checkout in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_AFTER_SIGNIN = 40;

    private int expandFlag = -1;
    private Context mContext;
    private PinnedHeaderExpandableListView mlvList_goods;
    private RecyclerView mLvList_bonus;
    private TextView mTvError;
    @BindView(R.id.ll_all)
    LinearLayout mLlAll;
    @BindView(R.id.ll_cart)
    AutoLinearLayout mLlCart;
    private TextView s0_tv_discount_content, s0_tv_subtotal_content, s0_tv_subtotal_content_b;
    private TextView s0_tv_promo_code_count, s0_tv_promo_code_prompt;
    private ImageView s0_tv_promo_code_add;
    private Button s0_btn_checkout;
    private TextView s0_tv_items_content, s0_tv_ship_add;
    private S0_1_BonusAdapter mListAdapterBonus;
    private S0_ShoppingCartErrorAdapter mListAdapterError;
    private S0_ShoppingCartExpandableListAdapter mListAdapterGoods;
    @BindView(R.id.s0_cv_subtotal)
    CardView mS0CvSubtotal;
    @BindView(R.id.ll_cart_you_may_like)
    LinearLayout mLlCartYouMayLike;
    @BindView(R.id.gl_cart_you_may_like)
    RecyclerView mGlCartYouMayLike;
    private CardView mllGoods;
    @BindView(R.id.ll_cart_empty)
    AutoLinearLayout mLlCartEmpty;

    private S0_ShoppingCartModel mModel_cart;
    private A4_UserFavoriteModel mFavoriteModel;
    private P0_GoodsDetailModel mGoodsModel;
    private PrettyTopBarFragment mTopBarFragment;
    private View mMainView;
    public static final String VIEW_CART_ACTION = "com.cyteno.cart.VIEW";

    /**
     * Code typed in the promo dialog, kept so the checkPromoCode reply can apply it without asking
     * again.
     */
    private String mStrPromoCode;

    /**
     * Sets RESULT_OK with an empty intent, so a caller waiting on this screen sees OK however the
     * user leaves it.
     */
    public void setupBeforeReturn() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
    }

    /**
     * Pops a fragment from the back stack if there is one; the activity only closes when the back
     * stack is empty.
     */
    public void onBackPressed() {
        setupBeforeReturn();
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets the OK result for any menu item, not only home. Home acts like back. Other items go to
     * the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        setupBeforeReturn();
        boolean bRet = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
                bRet = true;
                break;
        }
        if (!bRet) {
            bRet = super.onOptionsItemSelected(item);
        }
        return bRet;
    }

    /**
     * Handles every reply from the cart model. When joOne is null the loader is still hidden and
     * the cart shown, but nothing else changes.
     */
    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {
        // Every reply ends a loading state, whether it came from a load, a quantity change or a
        // promo-code call.
        hideLoading();
        mLlCart.setVisibility(View.VISIBLE);
        if (joOne != null) {
            // Replies are matched by URL substring, and the first branch that matches wins.
            if (strUrl.contains("/cartV4/viewCart")) {
                _NetClientResponse<CartOPViewCartData> resOne = new _NetClientResponse<CartOPViewCartData>(CartOPViewCartData.class, joOne);
                CartOPViewCartData resData = resOne.getData();
                ArrayList<_VCart> al_data = resData.mAL_Data;
                ArrayList<_GoodsInCart> al_data_errorItems = resData.mAL_Data_ErrorItems;
                // The cart counts as empty only when both the normal groups and the error items
                // are empty. Only then is the recommendation strip loaded.
                if (al_data.size() == 0 && al_data_errorItems.size() == 0) {
                    mLlCartEmpty.setVisibility(View.VISIBLE);
                    mLlCart.setVisibility(View.GONE);
                    getRecommendData();
                } else {
                    mLlCartEmpty.setVisibility(View.GONE);
                    mLlCart.setVisibility(View.VISIBLE);
                }

                _NetClientResponse<CartOPViewCartData> responseOne = new _NetClientResponse<CartOPViewCartData>(CartOPViewCartData.class, joOne);
                CartOPViewCartData cartOPViewCartData = responseOne.getData();
                // The pattern gives two decimals and at least one integer digit. A discount of 3.5
                // shows as "- $3.50". A discount of 0.0, or anything up to 0.01, shows as "$0.00"
                // without the minus sign.
                DecimalFormat df = new DecimalFormat("######0.00");
                //goods total column
                if (cartOPViewCartData.cartTotal.discount > 0.01) {
                    s0_tv_discount_content.setText("- $" + df.format(cartOPViewCartData.cartTotal.discount));
                } else {
                    s0_tv_discount_content.setText("$" + df.format(cartOPViewCartData.cartTotal.discount));
                }
                // The subtotal is appended as it is, without the two-decimal format used for the
                // discount and the amount.
                s0_tv_subtotal_content.setText("$" + cartOPViewCartData.cartTotal.subtotal);
                s0_tv_subtotal_content_b.setText("$" + df.format(cartOPViewCartData.cartTotal.amount));
                // Every group is expanded. Because the group click listener set in initData
                // swallows clicks, the groups stay expanded.
                mlvList_goods.deferNotifyDataSetChanged();
                for (int i = 0; i < cartOPViewCartData.getInnerDataList().size(); i++) {
                    mlvList_goods.expandGroup(i);//expand all goods list
                }

                //promo code column
                s0_tv_promo_code_count.setText("(" + mModel_cart.getData().mAL_Data_Bonus.size() + ")");
                // The promo and error columns read the cart model's own data object rather than
                // the response parsed above. The adapters were built over that same data in
                // initData.
                mListAdapterBonus.setDataList(mModel_cart.getData().mAL_Data_Bonus);
                mListAdapterBonus.notifyDataSetChanged();

                // error column
                ArrayList<_GoodsInCart> error = mModel_cart.getData().mAL_Data_ErrorItems;
                // When there is at least one error item, its count is put into the cart_ofs text
                // and the title is shown; otherwise the title is hidden.
                int sizeError = error.size();
                mListAdapterError.setDataList(mModel_cart.getData().mAL_Data_ErrorItems);
                if (sizeError > 0) {
                    mTvError.setVisibility(View.VISIBLE);
                    mTvError.setText(String.format(getString(R.string.cart_ofs), sizeError));
                } else {
                    mTvError.setVisibility(View.GONE);
                }
                mListAdapterError.notifyDataSetChanged();

            } else if (strUrl.contains("/cartV4/quantityChange")) {
                // The status field is read as a string and parsed. A non-numeric value makes
                // parseInt throw NumberFormatException out of this method.
                String status = joOne.getString("status");
                if (Integer.parseInt(status) == 2) {
                    SweetToast.make(true, getResources().getString(R.string.cart_ofs_mark), this);
                }
                // The cart is fetched again after any quantity change, so totals and lists always
                // come from the server.
                if (mModel_cart != null) {
                    mModel_cart.doServiceRequest();
                }
            } else if (strUrl.contains("/cartV4/checkPromoCode")) {
                _NetClientResponse<CartPromoCodeCheckData> responseOne = new _NetClientResponse<CartPromoCodeCheckData>(CartPromoCodeCheckData.class, joOne);
                // A check_status of 0 applies the stored code at once with no email. Any other
                // status asks the user for an email first, through showCheckEmailDialog.
                if (responseOne.getErrorInfo().isSucceed()) {
                    CartPromoCodeCheckData dataOne = responseOne.getData();
                    if (dataOne.check_status == 0) {
                        mModel_cart.applyPromoCodeToServer(mStrPromoCode, null);
                    } else {
                        showCheckEmailDialog();
                    }
                } else {
                    // promo code check failed
                    String strErr = responseOne.getErrorInfo().getResString(0);
                    // The message shown is the first string of the error info.
                    new AlertDialog.Builder(this).setTitle(YMApp.getLocalString(R.string.info)).setMessage(strErr)
                            .setPositiveButton(YMApp.getLocalString(R.string.btn_ok), null).show();
                }

            } else if (strUrl.contains("/cartV4/promoCode")) {
                _NetClientResponse<CartPromoCodeOPApplyData> responseOne = new _NetClientResponse<CartPromoCodeOPApplyData>(CartPromoCodeOPApplyData.class, joOne);
                // After a code is applied, the cart is reloaded so the new discount shows, and a
                // success dialog is shown as well.
                if (responseOne.getErrorInfo().isSucceed()) {
                    mModel_cart.doServiceRequest();
                    new AlertDialog.Builder(this).setTitle(YMApp.getLocalString(R.string.info)).setMessage(YMApp.getLocalString(R.string.success_share))
                            .setPositiveButton(YMApp.getLocalString(R.string.btn_ok), null).show();
                } else {
                    new AlertDialog.Builder(this).setTitle(YMApp.getLocalString(R.string.info)).setMessage(responseOne.getErrorInfo().getResString(0))
                            .setPositiveButton(YMApp.getLocalString(R.string.btn_ok), null).show();
                }
            } else if (strUrl.contains("/cartV4/cancelCode")) {
                // Cancelling a code follows the same pattern: reload the cart and show a dialog on
                // success, or show the first error string on failure.
                _NetClientResponse<CartPromoCodeOPCancelData> responseOne = new _NetClientResponse<CartPromoCodeOPCancelData>(CartPromoCodeOPCancelData.class, joOne);
                if (responseOne.getErrorInfo().isSucceed()) {
                    CartPromoCodeOPCancelData cartOPViewCartData = responseOne.getData();
                    mModel_cart.doServiceRequest();
                    new AlertDialog.Builder(this).setTitle(YMApp.getLocalString(R.string.info)).setMessage(YMApp.getLocalString(R.string.success_share))
                            .setPositiveButton(YMApp.getLocalString(R.string.btn_ok), null).show();
                } else {
                    new AlertDialog.Builder(this).setTitle(YMApp.getLocalString(R.string.info)).setMessage(responseOne.getErrorInfo().getResString(0))
                            .setPositiveButton(YMApp.getLocalString(R.string.btn_ok), null).show();
                }
            } else if (strUrl.contains("/cartV4/moveErrorItemsOfCartToFav")) {
            }
        }
    }

    /**
     * Builds the layout and all listeners once; refresh() only asks for the cart again.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this.getBaseContext();
        setContentView(R.layout.s0_shopping_cart);
        // The loader stays until the first reply reaches onMessageResponse, which hides it.
        showLoading(R.id.fl_cart_loading);

        // The top bar is looked up through the support fragment manager, so the layout must
        // declare it with id top_bar.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.shopcar_shopcar);

        initData();
    }

    private void initData() {
        // Binding must come first; the next lines use the fields that ButterKnife fills.
        ButterKnife.bind(this);
        // Both containers stay hidden until the first cart reply decides whether the empty view or
        // the cart is shown.
        mLlCartEmpty.setVisibility(View.GONE);
        mLlCart.setVisibility(View.GONE);
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_all);
        View viewHead = View.inflate(mContext, R.layout.layout_shop_list_head, null);
        View viewFoot = View.inflate(mContext, R.layout.layout_shop_list_foot, null);
        mTvError = (TextView) viewHead.findViewById(R.id.tv_cart_error_title);
        View vList = findViewById(R.id.s0_elv_goods_items);
        // The goods list carries an inflated header with the error list, the error title and the
        // zip field, and a footer with the promo list and the totals.
        mlvList_goods = (PinnedHeaderExpandableListView) vList;

        LinearLayout llZip = (LinearLayout) viewHead.findViewById(R.id.ll_cart_zipcode);
        llZip.setOnClickListener(this);

        // add header view,
        mlvList_goods.addHeaderView(viewHead);
        // Header and footer are added before setAdapter below, as older ListView versions require.
        mlvList_goods.addFooterView(viewFoot);

        mFavoriteModel = new A4_UserFavoriteModel(this);
        mGoodsModel = new P0_GoodsDetailModel(this);

        // promo column widget
        mLvList_bonus = (RecyclerView) viewFoot.findViewById(R.id.s0_lv_bonus);
        // goods total column widget
        s0_tv_discount_content = (TextView) viewFoot.findViewById(R.id.s0_tv_discount_content);
        s0_tv_subtotal_content = (TextView) viewFoot.findViewById(R.id.s0_tv_subtotal_content);
        // Unlike the other totals, this label is found in the activity layout, not in the footer.
        s0_tv_subtotal_content_b = (TextView) findViewById(R.id.s0_tv_subtotal_content_b);

        s0_tv_promo_code_add = (ImageView) viewFoot.findViewById(R.id.s0_tv_promo_code_add);
        s0_tv_promo_code_add.setClickable(true);
        s0_tv_promo_code_add.setOnClickListener(this);


        s0_tv_promo_code_count = (TextView) viewFoot.findViewById(R.id.s0_tv_promo_code_count);
        s0_tv_promo_code_prompt = (TextView) viewFoot.findViewById(R.id.s0_tv_promo_code_prompt);
        s0_tv_promo_code_prompt.setClickable(true);
        s0_tv_promo_code_prompt.setOnClickListener(this);

        // checkout button column widget
        s0_btn_checkout = (Button) findViewById(R.id.s0_btn_checkout);
        s0_btn_checkout.setClickable(true);
        s0_btn_checkout.setOnClickListener(this);

        s0_tv_ship_add = (TextView) viewHead.findViewById(R.id.s0_tv_ship_add);
        s0_tv_ship_add.setClickable(true);
        s0_tv_ship_add.setOnClickListener(this);
        // A zip saved by an earlier zip dialog is shown on start; with none saved, the layout's
        // own text stays.
        String strZip = SharePreferenceUtils.getString(mContext, "profile.ZipForDistrict", "");
        if (strZip != null && strZip.length() > 0) {
            s0_tv_ship_add.setText(strZip);
        }

        // The model reports its replies back to this activity through the listener added here.
        mModel_cart = new S0_ShoppingCartModel(mContext);
        mModel_cart.addResponseListener(this);

        // set goods list data and adapter
        View floatHead = getLayoutInflater().inflate(R.layout.s0_goodsitem_cell_header_shipping, mlvList_goods, false);
        // The floating header is inflated with the list as parent but not attached, and the list
        // draws it as the pinned group header.
        mlvList_goods.setHeaderView(floatHead);
        mListAdapterGoods = new S0_ShoppingCartExpandableListAdapter(this, mModel_cart.getData(), mlvList_goods);
        // The trash and collect buttons in the rows call this activity's onClick. The model
        // handles quantity changes and also gets the adapter back.
        mListAdapterGoods.mClickListenerTrashItem = this;
        mListAdapterGoods.mClickListenerCollectItem = this;
        mListAdapterGoods.setCartModel(mModel_cart);
        mListAdapterGoods.mGoodsCountChanger = mModel_cart;
        mlvList_goods.setAdapter(mListAdapterGoods);
        mModel_cart.setAdapter(mListAdapterGoods);

        // set promo code table
        mListAdapterBonus = new S0_1_BonusAdapter(mModel_cart.getData().mAL_Data_Bonus);
        // The trash icon of each promo row also calls onClick, which reads the promo id from the
        // view's tag.
        mListAdapterBonus.mClickListenerTrashItem = this;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLvList_bonus.setLayoutManager(linearLayoutManager);
        mLvList_bonus.setAdapter(mListAdapterBonus);

        // set error list
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The error list lives in the goods list header, and its rows change quantities through
        // the cart model.
        RecyclerView lvErrorList = (RecyclerView) viewHead.findViewById(R.id.cart_error_list);
        lvErrorList.setLayoutManager(llManager);
        mListAdapterError = new S0_ShoppingCartErrorAdapter(mModel_cart.getData(), this);
        lvErrorList.setAdapter(mListAdapterError);
        mListAdapterError.mGoodsCountChanger = mModel_cart;

        // disable all group click event, it is controlled by the parent list(goods list)
        mlvList_goods.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true consumes the click, so a tap on a group header never collapses it.
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // First cart request; its reply fills every column through onMessageResponse.
        mModel_cart.doServiceRequest();// Shopping cart Server
    }

    /**
     * Called only when the cart reply is empty. It fills the "you may like" strip with
     * personalized goods.
     */
    public void getRecommendData() {
        GoodsOPPersonalizedItemsData data = new GoodsOPPersonalizedItemsData();
        mGoodsModel.fetchRecommends(data, new _BusinessCallback<GoodsOPPersonalizedItemsData>() {

            public void onSuccess(GoodsOPPersonalizedItemsData data) {

                final ArrayList<_Goods> mRecommendData = data.mData;
                // A staggered grid with one span and horizontal orientation lays the goods out as
                // a single scrolling row.
                mGlCartYouMayLike.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                mGlCartYouMayLike.setAdapter(new YouMayLikeAdapter(S0_ShoppingCartActivity.this, mRecommendData));
            }

            public void onFailure(GoodsOPPersonalizedItemsData data, _BusinessCallback.Error error) {

            }
        });
    }

    /**
     * Shows the loader and asks for the cart again, so the views are redrawn when the reply
     * arrives.
     */
    public void refresh() {
        showLoading(R.id.fl_cart_loading);
        mModel_cart.doServiceRequest();

    }

    /**
     * One handler for the activity's own views and for the adapter rows, which are told apart by
     * view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.s0_tv_promo_code_prompt:
            case R.id.s0_tv_promo_code_add:
                showPromoCode();
                break;
            case R.id.ll_cart_zipcode:
            case R.id.s0_tv_ship_add:
                showAddZipCodeDialog();
                break;

            case R.id.iv_trash_bonus:
                // The promo trash tag must hold the promo id as a String; a tag of another type
                // makes the cast throw.
                String strBonusId = (String) v.getTag();
                //notify to server, bonus number is strBonusId
                mModel_cart.cancelPromoCodeToServer(strBonusId);
                break;

            case R.id.s0_tv_cart_cell_goods_delete:
            case R.id.btn_trash_goods:
                // Both delete controls carry the goods id as a long tag.
                showLoadingAndDeleteGoods(v);
                break;

            case R.id.btn_collect_goods:
                long nObjectId = (long) v.getTag();
                break;

            case R.id.s0_btn_checkout:
                // Checkout is blocked while the cart has error items; the user is sent to the
                // error items screen instead.
                if (mModel_cart.containErrorItems()) {
                    Intent intent = new Intent(this, S0_1_CartErrorItemActivity.class);
                    startActivity(intent);
                    break;
                }
                // A missing uid in preferences means no user is signed in. After sign-in,
                // onActivityResult continues to checkout.
                String uid = SharePreferenceUtils.getString(mContext, "uid", null);
                if (uid == null) {
                    // The user has not logged in, go to login
                    Intent intentNextAction = new Intent(mContext, A1_SignInActivity.class);
                    startActivityForResult(intentNextAction, REQUEST_CODE_AFTER_SIGNIN);
                } else {
                    // The user has logged in, go to the settlement
                    Intent intent = new Intent(this, S1_CheckoutActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_AFTER_CHECK_OUT);
                }
                break;
            default:
                break;
        } // end of switch
    }

    /**
     * Shows the loader and sends a quantity change for the goods id in the tag, with 0L as the
     * last argument. The quantityChange reply then reloads the cart and hides the loader.
     */
    private void showLoadingAndDeleteGoods(View v) {
        showLoading(R.id.fl_cart_loading);
        long nGoodsId = (long) v.getTag();
        mModel_cart.changeItemQuantityInCart(-1L, nGoodsId, 0L);
    }

    /**
     * Asks for a zip code, then saves it and reloads the cart. The keyboard is shown when the
     * dialog opens and toggled off when it is closed.
     */
    private void showAddZipCodeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.af_input_dialog, null);
        builder.setView(view);//set custom layout
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);//confirm button
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);//cancel button
        TextView textView = (TextView) view.findViewById(R.id.tv_dlg_title);
        EditText editText = (EditText) view.findViewById(R.id.et_dlg_input_content);
        Resources resource = this.getBaseContext().getResources();
        textView.setText(resource.getString(R.string.detail_ship_to));
        editText.setHint(resource.getString(R.string.input_zip_code));

        final AlertDialog dialog = builder.create();
        //add listener to the confirm button
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the length is checked after trimming. For example, "1234" is rejected,
                // while "12345" and "abcde" are both accepted.
                String text = editText.getText().toString().trim();
                // check the data if it is illegal
                if (TextUtils.isEmpty(text) || text.length() != 5) {   // data invalid!!
                    ToastUtils.showToast(getApplicationContext(), YMApp.getLocalString(R.string.data_not_legal));
                } else {                                                // data valid !!
                    // The zip goes to the label, to the model field that the next request uses,
                    // and to preferences for later starts. Only then is the cart requested again.
                    s0_tv_ship_add.setText(text);
                    mModel_cart.mZipCodeForDistrict = text;
                    SharePreferenceUtils.putString(mContext, "profile.ZipForDistrict", text);
                    mModel_cart.doServiceRequest();
                    showLoading(R.id.fl_cart_loading);
                    dialog.dismiss();//hide the dialog
                    InputMethodManager imm = (InputMethodManager) getSystemService
                            (INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        });
        //add listener to the cancel button
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();//hide the dialog
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        //add listener
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            // SHOW_IMPLICIT asks for the keyboard once the dialog is on screen, since the edit
            // text cannot take input before that.
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();//display dialog
    }

    /**
     * Asks for a promo code and sends it to be checked. The code is applied later, in the
     * checkPromoCode branch of onMessageResponse.
     */
    private void showPromoCode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.s0_1_promo_code_dialog, null);
        builder.setView(view);//set custom layout
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);//confirm button
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);//cancel button
        TextView textView = (TextView) view.findViewById(R.id.textView39);
        EditText editText = (EditText) view.findViewById(R.id.s0_1_et_promo_code);
        Resources resource = this.getBaseContext().getResources();
        textView.setText(resource.getString(R.string.add_promo_code));
        editText.setHint(resource.getString(R.string.cart_discount_code));

        final AlertDialog dialog = builder.create();
        //add listener to the confirm button
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String text = editText.getText().toString().trim();
                // check the data if it is illegal
                if (TextUtils.isEmpty(text)) {   // data invalid!!
                    ToastUtils.showToast(UiUtils.getContext(), getResources().getString(R.string.null_data_not_allowed));
                } else {                                                // data valid !!
                    // Stored before the request, because the checkPromoCode reply applies
                    // mStrPromoCode.
                    mStrPromoCode = text;
                    mModel_cart.checkPromoCodeToServer(text);

                    // The loader is hidden again when the check reply reaches onMessageResponse.
                    showLoading(R.id.fl_cart_loading);
                    dialog.dismiss();//hide the dialog
                    InputMethodManager imm = (InputMethodManager) getSystemService
                            (INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        });
        //add listener to the cancel button
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();//hide the dialog
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        //add listener
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();//display dialog
    }

    /**
     * Shown when the promo check says the code needs an email. It sends the apply request with
     * that email.
     */
    private void showCheckEmailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.s0_input_email_for_promo_code, null);
        builder.setView(view);//set custom layout
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);//confirm button
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);//cancel button
        EditText etEmail = (EditText) view.findViewById(R.id.et_email);

        final AlertDialog dialog = builder.create();
        //add listener to the confirm button
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String strEmail = etEmail.getText().toString().trim();
                // check the data if it is illegal
                if (TextUtils.isEmpty(strEmail)) {   // data invalid!!
                    ToastUtils.showToast(getApplicationContext(), YMApp.getLocalString(R.string.null_data_not_allowed));
                } else {                                                // data valid !!
                    // The code is taken from the model's mPromoCode field, not from mStrPromoCode.
                    // The email is stored on the model before the apply request is sent.
                    String strCode = mModel_cart.mPromoCode;
                    mModel_cart.mEmail = strEmail;
                    mModel_cart.applyPromoCodeToServer(strCode, strEmail);
                    dialog.dismiss();//hide the dialog
                    InputMethodManager imm = (InputMethodManager) getSystemService
                            (INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        });
        //add listener to the cancel button
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();//hide the dialog
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        //add listener
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (INPUT_METHOD_SERVICE);
                imm.showSoftInput(etEmail, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();//display dialog
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sign-in was started only from checkout, so a successful sign-in goes straight to the
        // checkout screen.
        if (requestCode == REQUEST_CODE_AFTER_SIGNIN) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(this, S1_CheckoutActivity.class);
                startActivity(intent);
            }
        } else {
            // Any other request code, including the checkout one, goes to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
