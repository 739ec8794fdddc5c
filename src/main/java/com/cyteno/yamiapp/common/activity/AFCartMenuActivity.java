/*
 * Base activity that shows a shopping-cart icon with a count badge in the options menu.
 * onCreateOptionsMenu sets the badge layout as the cart item's action view and makes the icon open
 * the /order/cart route. updateBadge refreshes the count text when the menu is built and again
 * whenever an event with message cart.update_badge arrives.
 */
package com.cyteno.yamiapp.common.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;

import org.greenrobot.eventbus.Subscribe;

public class AFCartMenuActivity extends AFActivity {
    /**
     * Null until onCreateOptionsMenu finds the badge text view, so updateBadge changes nothing
     * before the menu exists.
     */
    private BaseTextView mCartBadgeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shopping_cart, menu);
        MenuItem menuItem = menu.findItem(R.id.action_cart);
        menuItem.setActionView(R.layout.badge_layout);
        RelativeLayout mCartBadgeContainer = (RelativeLayout) menuItem.getActionView();
        // If no action view comes back, the cart item gets neither a click handler nor a badge.
        if (mCartBadgeContainer != null) {
            ImageView badge_icon_button = (ImageView) mCartBadgeContainer.findViewById(R.id.badge_icon_button);
            badge_icon_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/order/cart").navigation();
                }
            });
            mCartBadgeView = (BaseTextView) mCartBadgeContainer.findViewById(R.id.badge_textView);
            updateBadge();
        }
        return true;
    }

    protected void updateBadge() {
        // 0L is the fallback when nothing is stored under cart_item_count, which leads to the
        // hidden-badge branch.
        long shoppingCartItemCount = Y.Store.load("cart_item_count", 0L);
        if (mCartBadgeView != null) {
            if (shoppingCartItemCount > 0) {
                mCartBadgeView.setVisibility(View.VISIBLE);
                String newCount = Long.toString(shoppingCartItemCount);
                // Caps the label: 150 shows 99+, 7 shows 7, and zero or negative counts take the
                // else branch and hide the badge.
                if (shoppingCartItemCount > 99) {
                    newCount = "99+";
                }
                mCartBadgeView.setText(newCount);
            } else {
                mCartBadgeView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(_ShoppingCartEvent event) {
        if ("cart.update_badge".equals(event.getMessage())) {
            updateBadge();
        }
    }
}
