/*
 * Holds a nested tree of String settings grouped into nine sections, some holding further nested
 * groups, with no logic or validation of its own. Lombok's @Data gives every class getters,
 * setters, equals, hashCode and toString, so values are only stored and read back, and any field
 * never set stays null.
 */
package com.cyteno.yamiapp.account.invite.bean;

import lombok.Data;

/**
 * Accessor names come from the field names as written, so center_banner yields getCenter_banner
 * and setCenter_banner rather than a camel-case form.
 */
@Data
public class InviteConfigBean {
    private BannerBean center_banner;
    private InviteBannerBean invite_banner_v2;
    private ShareBean share_v2;
    private GoodsBean goods_v2;
    private ConfigBean config_v2;
    private PopupLinkBean popup_link_v2;
    private PopupBean popup_v2;
    private ShareLinkBean share_link_v2;
    private InviteCodeBean invite_code_v2;

    /**
     * Six slots of the same item type, C1 to C6, reached through getC1 to getC6; each slot is
     * independent and may be null.
     */
    @Data
    public static class BannerBean {
        private BannerItemBean C1;
        private BannerItemBean C2;
        private BannerItemBean C3;
        private BannerItemBean C4;
        private BannerItemBean C5;
        private BannerItemBean C6;
    }

    @Data
    public static class BannerItemBean {
        private String title;
        private String content;
        private String button;
        private String bg_color;
        private String link;
        private String image;
        private String title_color;
        private String content_color;
    }

    @Data
    public static class InviteBannerBean {
        private String header;
        private String img_url;
        private String title;
        private String content;
        private String view_rules;
        private String button;
        private String rules_title;
        private String rules_content;
        private String unclaim_rewards_title;
        private String unclaim_rewards_desc;
        private String unclaim_rewards_content;
    }

    @Data
    public static class ShareBean {
        private String wechat_title;
        private String wechat_desc;
        private String wechat_moments;
        private String email_desc;
        private String message_desc;
        private String weibo_desc;
        private String facebook_desc;
        private String facebook_title;
    }

    @Data
    public static class GoodsBean {
        private String invite_title_desc;
        private String invite_content_desc;
    }

    @Data
    public static class ConfigBean {
        /**
         * verify_type is a free String, so no set of allowed values is enforced here.
         */
        private String verify_type;
        private String award_img;
        private String point_desc;
        private String coupon_desc;
        private String verify_phone_desc;
        private String verify_email_desc;
    }

    @Data
    public static class PopupLinkBean {
        private String title;
        private String img_url;
    }

    /**
     * The three members share one layout but have distinct types, so one cannot be assigned to
     * another, and Lombok's equals returns false across them even when every field matches.
     */
    @Data
    public static class PopupBean {
        private UnloginBean unlogin;

        private LoginNewBean login_new;

        private LoginOldBean login_old;
    }

    @Data
    public static class ShareLinkBean {

        /**
         * Unlike most fields here, these have no private modifier, so classes in this package can
         * read them directly as well as through the generated accessors.
         */
        String content;
    }

    @Data
    public static class InviteCodeBean {
        String bind_summary;
        String bind_desc;
        String title;
        String content;
        String learn_more_button;
        String learn_more_link;
    }

    /**
     * Field layout matches LoginNewBean and LoginOldBean one for one.
     */
    @Data
    public static class UnloginBean {
        private String top_img;
        private String title;
        private String desc;
        private String step_img;
        private String view_rules;
        private String claim_button;
        private String later_button;
    }

    @Data
    public static class LoginNewBean {
        private String top_img;
        private String title;
        private String desc;
        private String step_img;
        private String view_rules;
        private String claim_button;
        private String later_button;
    }

    @Data
    public static class LoginOldBean {
        private String top_img;
        private String title;
        private String desc;
        private String step_img;
        private String view_rules;
        private String claim_button;
        private String later_button;
    }
}
