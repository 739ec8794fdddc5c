/*
 * Fragment showing a message icon with either a numeric badge for messages or a dot for
 * notifications, opening the message center on tap. A logged-out tap goes to the sign-in route
 * with request code -1, and onActivityResult opens the message center when a result with that code
 * returns RESULT_OK. Badge state comes from the store keys message_count and notifications_num and
 * is redrawn on message_num_changed events; when a token change leaves the user logged out, both
 * counts are reset to 0 first.
 */
package com.cyteno.yamiapp.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Fragment.AFFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;

import org.greenrobot.eventbus.Subscribe;

public class AFMessageViewFragment extends AFFragment {
    
    /**
     * Despite the name, holds the message icon bound to message_image; mCartBadge and mCartView
     * likewise hold the notification dot and the tappable message view.
     */
    @BindView(R.id.message_image)
    IconFontTextView mCartImage;
    
    @BindView(R.id.message_badge)
    ImageView mCartBadge;

    @BindView(R.id.message_badge_number)
    BaseTextView mMessageNumber;
    
    @BindView(R.id.message_view)
    View mCartView;

    public static final int CART_STYLE_DEFAULT = 0;
    public static final int CART_STYLE_WHITE = 1;
    public static final int CART_STYLE_BLACK = 2;
    public static final int CART_STYLE_THEME = 3;



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the request code passed in onClick are handled; any other result is
        // ignored.
        if (requestCode == -1 && resultCode == Activity.RESULT_OK) {
            ARouter.getInstance().build("/center/message").navigation();
        }
    }

    @OnClick(R.id.message_view)
    public void onClick() {

        // Returning early keeps a logged-out user from reaching the message center directly.
        if (!Validator.isLogin()) {
            ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation(getActivity(), -1);
            return;
        }

        ARouter.getInstance().build("/center/message").navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_message_action, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe
    public void onMessageEvent(MainActivityUpdateEvent event) {
        if ("message_num_changed".equals(event.getMessage())) {
            updateBadgeCount();
        }
    }

    /**
     * Unlike the cart fragment, the badge is not redrawn here; it changes only through events or
     * direct calls.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // A token change while still logged in leaves the stored counts untouched.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            if (!Y.Auth.isLoggedIn()) {
                Y.Store.save("message_count", 0L);
                Y.Store.save("notifications_num", 0L);
                updateBadgeCount();
            }
        }
    }

    /**
     * For THEME, color goes through Color.parseColor, which throws IllegalArgumentException on an
     * unparseable string; other styles ignore color. The first chain colours only the icon for
     * THEME and DEFAULT, the second restyles icon and number badge for WHITE and BLACK, so THEME
     * and DEFAULT leave the badge styling as it was.
     */
    public void setIconStyle(int cartStyle, String color) {
        if (mCartImage != null) {
            if (cartStyle == CART_STYLE_THEME) {
                mCartImage.setTextColor(Color.parseColor(color));
            } else if (cartStyle == CART_STYLE_DEFAULT) {
                mCartImage.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            }
            if (cartStyle == CART_STYLE_WHITE) {
                mCartImage.setTextColor(UiUtils.getColor(R.color.white));
                mMessageNumber.setBackground(UiUtils.getDrawable(R.drawable.badge_circle_white));
                mMessageNumber.setTextColor(UiUtils.getColor(R.color.common_main_red));
            } else  if (cartStyle == CART_STYLE_BLACK) {
                mCartImage.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                mMessageNumber.setBackground(UiUtils.getDrawable(R.drawable.badge_circle));
                mMessageNumber.setTextColor(UiUtils.getColor(R.color.white));
            }
        }
    }

    /*****
     * 刷新消息角标
     */
    public void updateBadgeCount() {
        // Messages take precedence: e.g. 3 messages and 5 notifications shows "3" with the dot
        // hidden, 0 messages and 5 notifications hides the number and shows the dot, and more than
        // 99 messages shows "99+". The views must be bound, as there is no null check.
        long messageNumber = Y.Store.loadL("message_count", 0L);
        long number2 = Y.Store.loadL("notifications_num", 0L);

        if (messageNumber > 0) {
            if (messageNumber > 99) {

                mMessageNumber.setText("99+");
            } else {

                mMessageNumber.setText(String.valueOf(messageNumber));
            }
            mMessageNumber.setVisibility(View.VISIBLE);
            mCartBadge.setVisibility(View.INVISIBLE);
            
        } else {

            // GONE drops the number's layout space, while the dot only toggles INVISIBLE and keeps
            // its space.
            mMessageNumber.setVisibility(View.GONE);
            if (number2 > 0) {
                mCartBadge.setVisibility(View.VISIBLE);
            } else {
                mCartBadge.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Shows or hides the whole tappable message view, which must already be bound; visibility
     * takes a View constant such as View.GONE.
     */
    public void setVisibility(int visibility) {

        this.mCartView.setVisibility(visibility);
    }
}
