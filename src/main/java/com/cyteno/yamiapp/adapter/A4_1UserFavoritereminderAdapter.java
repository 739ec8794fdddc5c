/*
 * Backs a RecyclerView with one header row showing the user's reminder email, followed by one
 * swipeable row per goods item from a UserOOSOPListData. Position 0 is always the header, so item
 * rows are offset by one from mArrayList, and getItemCount adds one for the header. Each item row
 * can add one unit to the cart, delete the favorite (revealed by swiping), or pass a detail click
 * to an outside listener. A shared set of open SwipeLayouts lets the adapter close other rows when
 * a new one starts opening. Clicking the header opens a dialog that validates and submits a new
 * email, and on success the new email is written back to the shared data object.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.fragment.Common.SweetLoadingView;
import com.cyteno.yamiapp.fragment.Common.SweetToast;
import com.cyteno.yamiapp.model.A4_UserFavoriteModel;
import com.cyteno.yamiapp.model.S0_ShoppingCartModel;
import com.cyteno.yamiapp.protocol.CartOPAddToCartData;
import com.cyteno.yamiapp.protocol.UserOOSOPListData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.ui.widget.SwipeLayout;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.yamiapp.utils.ToastUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class A4_1UserFavoritereminderAdapter extends RecyclerView.Adapter<A4_1UserFavoritereminderAdapter.A4_UserFavoriteCellViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * View-type codes; getItemViewType returns HEAD_TYPE only for position 0.
     */
    private final int NORMAL_TYPE = 0x1;
    private final int HEAD_TYPE = 0x0;
    private final ImageLoader mInstance;
    /**
     * Assigned from outside; onBindViewHolder attaches it to rl_item only if it is non-null at
     * bind time.
     */
    public View.OnClickListener OnDetailClickListener;
    /**
     * Source of the item rows; deleteFavorite removes goods from this same list object.
     */
    private ArrayList<_Goods> mArrayList;
    private ArrayList<_Goods> mList = new ArrayList<>();
    private final S0_ShoppingCartModel mCartModel;
    private final A4_UserFavoriteModel mModel;
    /**
     * Rows that are open or starting to open, filled by mSwipeListener and emptied by
     * closeAllLayout.
     */
    HashSet <SwipeLayout> mUnClosedLayouts = new HashSet<>();
    /**
     * Holds the header email; a successful change in showChangeEmailDialog writes the new value
     * back here.
     */
    private UserOOSOPListData data;

    public A4_1UserFavoritereminderAdapter(Context mContext, UserOOSOPListData data) {
        this.mContext = mContext;
        this.mArrayList = data.getInnerDataList();
        this.data = data;
        mInstance = ImageLoader.getInstance();
        mCartModel = new S0_ShoppingCartModel(UiUtils.getContext());
        mModel = new A4_UserFavoriteModel(mContext);
    }


    /**
     * The list is swapped without any notify call, so the view keeps its old rows until the caller
     * notifies the adapter.
     */
    public void setDataList(ArrayList<_Goods> arrayList){
        this.mArrayList = arrayList;
    }


    @Override
    public A4_UserFavoriteCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        A4_UserFavoriteCellViewHolder holder;
        View view;
        if (viewType == HEAD_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a4_1_user_favorite_main_head, parent,
                    false);
            holder = new A4_UserFavoriteCellViewHolder(view);
        } else {
            // The cell layout's root must be a SwipeLayout or this cast throws; the swipe listener
            // is attached once per created view, not on every bind.
            SwipeLayout itemView = (SwipeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .a4_0_user_favorite_cell, parent, false);
            itemView.setSwipeListener(mSwipeListener);
            holder = new A4_UserFavoriteCellViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 goods, getItemCount is 4; position 0 is the header and positions 1 to 3
        // map to list indexes 0 to 2.
        if (position == 0){
            return HEAD_TYPE;
        }else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(final A4_1UserFavoritereminderAdapter.A4_UserFavoriteCellViewHolder holder,final int position) {
        if (position == 0){
            // The header email is re-read from the constructor's data on every bind, so the header
            // shows that value, which a successful change also updates, not an unconfirmed edit
            // stored in mEmail.
            mEmail = data.email;
            if (!StringUtils.isEmpty(mEmail)) {
                holder.tv_favorite_item_reminder.setText(String.format(mContext.getString(R.string.faverite_item_reminder_email), mEmail));
            }else {
                // A null or empty email leaves the header text unchanged and gives the dialog an
                // empty hint.
                mEmail = "";
            }

            holder.tv_favorite_item_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChangeEmailDialog(holder.tv_favorite_item_reminder);
                }
            });
        }else {
            // Subtracts one for the header row, so position 1 reads index 0.
            final _Goods goods = mArrayList.get(position - 1);
            final long goods_id = goods.goods_id;
            holder.itemView.setTag(goods);
            holder.tv_favorite_cell_product_name.setText(goods.getResString(0));

            int is_oos = goods.is_oos;
            // Any non-zero is_oos hides the buy button and shows the sold-out overlay; INVISIBLE
            // keeps the button's space so the row layout does not shift.
            if (is_oos != 0) {
                holder.iv_favorite_cell_product_buy.setVisibility(View.INVISIBLE);
                holder.iv_favorite_cell_product_image_sold_out.setVisibility(View.VISIBLE);
            } else {
                holder.iv_favorite_cell_product_buy.setVisibility(View.VISIBLE);
                holder.iv_favorite_cell_product_image_sold_out.setVisibility(View.INVISIBLE);
            }

            int is_promote = goods.is_promote;
            // The promote price is shown whenever is_promote is non-zero.
            if (is_promote == 0) {
                holder.tv_favorite_cell_product_price.setText("$" + goods.shop_price);
            } else {
                holder.tv_favorite_cell_product_price.setText("$" + goods.promote_price);
            }

            String img = goods.img.small;
            mInstance.displayImage(img, holder.iv_favorite_cell_product_image);

            holder.iv_favorite_cell_product_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long mGid = goods.goods_id;
                    addToShopCart(mGid);
                }
            });


            // onActionClick is a field set when the adapter is built, so this branch runs unless
            // it is later set to null; the tag carries the goods to the listener.
            if (onActionClick != null) {
                holder.tv_delete.setTag(goods);
                holder.tv_delete.setOnClickListener(onActionClick);
            }
            if (OnDetailClickListener != null) {
                holder.rl_item.setTag(goods);
                holder.rl_item.setOnClickListener(OnDetailClickListener);
            }
        }
    }
    /**
     * One listener instance is shared by every item row, which keeps mUnClosedLayouts the single
     * record of open rows.
     */
    SwipeLayout.SwipeListener mSwipeListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onOpen(SwipeLayout swipeLayout) {
            mUnClosedLayouts.add(swipeLayout);
        }

        @Override
        public void onClose(SwipeLayout swipeLayout) {
            mUnClosedLayouts.remove(swipeLayout);
        }

        @Override
        public void onStartOpen(SwipeLayout swipeLayout) {
            /** 打开新条目前先关闭其他已打开的条目 */
            closeAllLayout();
            // closeAllLayout has just cleared the set, so this row is added back right away and is
            // tracked during its opening animation; the later onOpen add is a no-op because a set
            // ignores duplicates.
            mUnClosedLayouts.add(swipeLayout);
        }

        @Override
        public void onStartClose(SwipeLayout swipeLayout) {

        }
    };
    /**
     * Used for both row types; findViewById returns null for ids not in the inflated layout, so
     * the header holder relies only on tv_favorite_item_reminder.
     */
    public class A4_UserFavoriteCellViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_favorite_cell_product_image;
        ImageView iv_favorite_cell_product_buy;
        ImageView iv_favorite_cell_product_image_sold_out;
        TextView tv_delete;
        TextView tv_favorite_cell_product_name;
        TextView tv_favorite_cell_product_price;
        TextView tv_favorite_item_reminder;
        RelativeLayout rl_item;

        public A4_UserFavoriteCellViewHolder(View itemView) {
            super(itemView);
            iv_favorite_cell_product_image = (ImageView) itemView.findViewById(R.id.iv_favorite_cell_product_image);
            iv_favorite_cell_product_buy = (ImageView) itemView.findViewById(R.id.iv_favorite_cell_product_buy);
            tv_favorite_cell_product_name = (TextView) itemView.findViewById(R.id.tv_favorite_cell_product_name);
            tv_favorite_cell_product_price = (TextView) itemView.findViewById(R.id.tv_favorite_cell_product_price);
            iv_favorite_cell_product_image_sold_out = (ImageView) itemView.findViewById(R.id.iv_favorite_cell_product_image_sold_out);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_favorite_item);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_addr_delete);
            tv_favorite_item_reminder = (TextView) itemView.findViewById(R.id.tv_favorite_item_reminder);
        }
    }

    /**
     * 删除item
     */
    View.OnClickListener onActionClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final _Goods p = (_Goods) v.getTag();
            // Acts only for the delete view, and closes every open row before the delete request
            // so no swiped-open layout remains.
            if (v.getId() == R.id.tv_addr_delete) {
                closeAllLayout();
                deleteFavorite(p);
            }
        }
    };

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // Casts the view's tag to _Goods, so a view tagged with anything else throws here.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (_Goods) v.getTag());
        }
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, _Goods data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty list still gives one row.
        return mArrayList.size() + 1;
    }

    private void addToShopCart(long gid) {
        // Requests a single, non-gift unit of the goods.
        CartOPAddToCartData data = new CartOPAddToCartData();
        data.goodsInCart.goods_id = gid;
        data.goodsInCart.add_number = 1;
        data.goodsInCart.is_gift = 0;

        mCartModel.addItemToCart(data, new _BusinessCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Both callbacks cast mContext to FragmentActivity, so the adapter must be built
                // with a FragmentActivity context.
                SweetToast.make(true, mContext.getString(R.string.add_to_cart_success), (FragmentActivity) mContext);
            }

            @Override
            public void onFailure(Integer data, Error error) {
                SweetToast.make(false, error.message, (FragmentActivity) mContext);
            }
        });
    }

    private void deleteFavorite(final _Goods good) {
        long gid = good.goods_id;

        // The id is narrowed to int, so a goods_id above Integer.MAX_VALUE would wrap to a
        // different number.
        mModel.deleteFavorite((int) gid, new _BusinessCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Removes by equality and redraws every row, which also shifts the offset
                // positions; on failure the list is left unchanged and no message is shown.
                mArrayList.remove(good);
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(Integer data, Error error) {

            }
        });
    }

    public int getUnClosedCount() {
        return mUnClosedLayouts.size();
    }

    public void closeAllLayout() {
        // Returns early when no row is open.
        if (mUnClosedLayouts.size() == 0) return;
        for (SwipeLayout l : mUnClosedLayouts) {
            l.close(true, false);
        }
        // Cleared after the loop, so the set is empty afterwards whether or not close() leads to
        // onClose callbacks.
        mUnClosedLayouts.clear();
    }

    /**
     * The email last shown or submitted; the header bind resets it from data, and the dialog uses
     * it as the input hint.
     */
    private String mEmail;

    private void showChangeEmailDialog(final TextView tv_favorite_item_reminder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final View view = View.inflate(mContext, R.layout.layout_change_reminder_email_dialog, null);
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        final EditText etPwd = (EditText) view.findViewById(R.id.et_pwd);
        // Shows the current email as the hint, which also serves as the fallback value when the
        // field is left empty.
        etPwd.setHint(mEmail);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        final FragmentActivity self = (FragmentActivity) mContext;
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hint = etPwd.getHint().toString().trim();
                String email = etPwd.getText().toString().trim();
                // Pressing OK without typing resubmits the current email; if both the text and the
                // hint are empty, the invalid-email toast is shown.
                if (TextUtils.isEmpty(email)) {
                    email = hint;
                }
                final String pwd = email;
                if (TextUtils.isEmpty(pwd) || !isEmail(pwd)) {
                    ToastUtils.showToast(UiUtils.getContext(), YMApp.getLocalString(R.string.error_invalid_email));
                } else {
                    // Set before the request, so after a failure mEmail holds the rejected value
                    // until the header is bound again.
                    mEmail = pwd;
                    SweetLoadingView.show(self);
                    mModel.revisedReminderEmail(mEmail, new _BusinessCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer data) {
                            SweetLoadingView.hide();
                            // The input dialog closes only on success; on failure it stays open so
                            // the user can retry.
                            dialog.dismiss();
                            AlertDialog.Builder alterBuilder = new AlertDialog.Builder(mContext);
                            final View alertView = View.inflate(mContext, R.layout.layout_change_reminder_email_alert_dialog, null);
                            alterBuilder.setView(alertView);
                            final AlertDialog alertDialog = alterBuilder.create();
                            TextView textView = (TextView) alertView.findViewById(R.id.alert_content);
                            textView.setText(String.format(mContext.getString(R.string.faverite_item_reminder_email), pwd));
                            alertDialog.show();
                            Button btn_Ok = (Button) alertView.findViewById(R.id.btn_ok);
                            btn_Ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            // Updates the header view directly, and the write to data below keeps
                            // later binds showing the same value.
                            tv_favorite_item_reminder.setText(String.format(mContext.getString(R.string.faverite_item_reminder_email), pwd));
                            A4_1UserFavoritereminderAdapter.this.data.email = pwd;
                        }
                        @Override
                        public void onFailure(Integer data, Error error) {
                            SweetLoadingView.hide();
                            ToastUtils.showToast(mContext, error.message);
                        }
                    });
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static boolean isEmail(String email) {
        boolean flag = false;
        // Null or empty input returns false without running the regex.
        if (email != null && !"".equals(email)) {
            String check = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        }

        return flag;
    }
}
