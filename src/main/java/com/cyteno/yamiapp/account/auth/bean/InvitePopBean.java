/*
 * Holds an invite pop-up's content fields, with accessors supplied by Lombok's @Data, and sends
 * the user to the reward page chosen by award_type. A coupon award opens the coupon center route.
 * A gift card award posts a link-router event for an EventBus subscriber to handle. Any other
 * value, null included, opens an H5 points page built from the service path, the language segment
 * and the signed-in user's email.
 */
package com.cyteno.yamiapp.account.auth.bean;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.YMLinkRouterEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

@Data
public class InvitePopBean {

    int show_flag;
    String award_type;
    int validate_type;
    String top_img;
    String title;
    String desc;
    String step_img;
    String view_rules;
    String claim_button;
    String later_button;

    /**
     * The literal comes first in each comparison, so a null award_type falls through to the points
     * page instead of throwing.
     */
    public void skipToAward(Context context){
        if ("coupon".equals(award_type)) {
            Postcard postcard = ArouterUtils.navigateToUrl(context, GlobalConstant.CENTER_COUPONS);
            // navigateToUrl can return null, and navigation runs only when a postcard came back.
            if (postcard != null) {
                postcard.navigation();
            }
        } else if ("giftcard".equals(award_type)) {
            // 礼品卡 link_router
            EventBus.getDefault().post(new YMLinkRouterEvent("link_router", ""));
        }
        else{
            String url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/point" +
                    "?"+"email="+Y.Auth.getUserData().getEmail()+"&caller=immediately_inviting&title="+ UiUtils.getString(R.string.invite_head_title)+ "&show_cart_menu=false&show_share_action=false";
            Postcard postcard = ArouterUtils.navigateToUrl(context, url);
            if (postcard != null) {
                postcard.navigation();
            }
        }
    }

}
