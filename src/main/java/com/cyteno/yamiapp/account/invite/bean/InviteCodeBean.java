package com.cyteno.yamiapp.account.invite.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;

import com.cyteno.yamiapp.common.utils.ArouterUtils;

import lombok.Data;

/**
 * Invite-code popup shown after an invite code was applied. show_flag 2 means an award was
 * granted (award_link opens it), 3 means the account must be verified first (validate_type 1
 * phone, 2 email, 3 email and phone); parent_* describe the inviting user.
 */
@Data
public class InviteCodeBean {
    /**
     * validate_type only matters together with show_flag 3.
     */
    private int show_flag;
    private int validate_type;
    private String title;
    private String desc;
    private String subject;
    private String claim_button;
    private String later_button;
    private String top_img;
    private String parent_avatar;
    private String parent_name;
    private String award_link;

    /**
     * Opens the award page; nothing happens when the popup carries no link.
     */
    public void skipToAward(Activity activity) {
        // An empty or null link and a null postcard both leave the screen unchanged, so callers
        // need no checks of their own.
        if (!TextUtils.isEmpty(award_link)) {
            Postcard postcard = ArouterUtils.navigateToUrl(activity, award_link);
            if (postcard != null) {
                postcard.navigation(activity);
            }
        }
    }
}
