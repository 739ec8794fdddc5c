/*
 * Fragment that shows a cart icon with a count badge and opens the cart route when tapped. The
 * count is read from the key-value store under cart_item_count and redrawn on every resume and
 * whenever a subscribed _ShoppingCartEvent with message cart.update_badge arrives. Views are bound
 * through ButterKnife in onCreateView, so setIconStyle and updateBadgeCount do nothing while the
 * bound fields are still null.
 */
package com.cyteno.yamiapp.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Fragment.AFFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;

import org.greenrobot.eventbus.Subscribe;

public class AFCartViewFragment extends AFFragment {
    
    @BindView(R.id.cart_image)
    IconFontTextView mCartImage;
    
    @BindView(R.id.cart_badge)
    BaseTextView mCartBadge;
    
    @BindView(R.id.cart_view)
    View mCartView;

    public static final int CART_STYLE_WHITE = 0;
    public static final int CART_STYLE_RED = 1;
    public static final int CART_STYLE_BLACK = 2;

    @OnClick(R.id.cart_view)
    public void onClick() {
        // Navigates without any login check, unlike the message fragment's tap handler.
        ARouter.getInstance().build("/order/cart").navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_shop_cart_action, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe
    public void onMessageEvent(_ShoppingCartEvent event) {
        // Constant-first equals keeps a null message from throwing; any other message is ignored.
        if ("cart.update_badge".equals(event.getMessage())) {
            updateBadgeCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBadgeCount();
    }


    /**
     * CART_STYLE_RED has no case, so it and any unknown value fall to default and get the same
     * dark grey as CART_STYLE_BLACK.
     */
    public void setIconStyle(int   cartStyle) {
        
        if(mCartImage == null) return;
        
        switch (cartStyle) {
            case CART_STYLE_WHITE:
                mCartImage.setTextColor(UiUtils.getColor(R.color.white));
                break;

            case CART_STYLE_BLACK:

                mCartImage.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                break;
            default:
        mCartImage.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                break;
        }
    }

    /*****
     * 接受刷新购物车角标
     */
    public void updateBadgeCount() {
        // Absent key yields 0; e.g. 5 shows "5", 150 shows "99+", and 0 or a negative count hides
        // the badge.
        long number = Y.Store.loadL("cart_item_count", 0L);

        // Null before ButterKnife binds the view, so an event arriving earlier is ignored.
        if(mCartBadge != null){
            if (number > 0) {
                mCartBadge.setVisibility(View.VISIBLE);

                String value =  Long.toString(number);
                if (number > 99) {
                    value =  "99+";
                }

                mCartBadge.setText(value);
            }
            else  {

               // INVISIBLE rather than GONE keeps the badge's layout space, so the icon does not
               // shift when the count drops to zero.
               mCartBadge.setVisibility(View.INVISIBLE);
            }
        }
    }


}
