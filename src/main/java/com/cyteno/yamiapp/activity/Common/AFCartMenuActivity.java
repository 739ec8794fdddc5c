/*
 * Puts a shopping-cart icon with a count badge into the action bar and keeps the badge in step
 * with a stored count. onCreateOptionsMenu inflates the cart menu, swaps the item's view for a
 * badge layout, wires the icon tap to an implicit cart intent and then draws the badge. The count
 * comes from the "userInfo" shared preferences under "cart_item_count", and it is re-read when a
 * _ShoppingCartEvent carrying "cart.update_badge" arrives.
 */
package com.cyteno.yamiapp.activity.Common;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;

import org.greenrobot.eventbus.Subscribe;

public class AFCartMenuActivity extends AFActivity {
    /**
     * Set only in onCreateOptionsMenu, so it stays null until the menu has been built and badge
     * updates before that do nothing.
     */
    private TextView mCartBadgeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shopping_cart, menu);

        MenuItem itemMessages = menu.findItem(R.id.action_cart);
        // The item shows the badge layout instead of a plain icon, so taps are handled by a
        // listener on the image inside it.
        itemMessages.setActionView(R.layout.badge_layout);

        RelativeLayout badgeLayout = (RelativeLayout) itemMessages.getActionView();
        if (badgeLayout != null) {
            ImageView ivCart = (ImageView) badgeLayout.findViewById(R.id.badge_icon_button);
            ivCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Implicit intent by action string: whatever activity declares this action
                    // opens; if none does, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent("com.cyteno.cart.VIEW");
                    AFCartMenuActivity.this.startActivity(intent);
                }
            });

            mCartBadgeView = (TextView) badgeLayout.findViewById(R.id.badge_textView);

            updateCartItemCount();
        }
        return true;
    }

    /**
     * A missing preference counts as 0. Zero or negative hides the badge; 42 shows "42"; anything
     * above 99, e.g. 150, shows "99+".
     */
    protected void updateCartItemCount() {
        SharedPreferences pref = this.getBaseContext().getSharedPreferences("userInfo", MODE_PRIVATE);
        long nCartItemCount = pref.getLong("cart_item_count", 0);

        if (mCartBadgeView != null) {
            if (nCartItemCount > 0) {
                mCartBadgeView.setVisibility(View.VISIBLE);
                String cartCount = Long.toString(nCartItemCount);
                if (nCartItemCount > 99) {
                    cartCount = "99+";
                }
                mCartBadgeView.setText(cartCount);
            } else {
                mCartBadgeView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(final _ShoppingCartEvent event) {
        // Only this exact message triggers a refresh; other cart events are ignored.
        if (event.getMessage().equals("cart.update_badge")) {
            updateCartItemCount();
        }
    }
}
