/*
 * Holds one configuration entry as key, status and value strings, with Lombok-generated accessors;
 * a nested inner class groups six int fields the same way.
 */
package com.cyteno.linden.service.config;

import lombok.Data;

@Data
public class WeiChatConfigModel {



    private String key;
    private String status;
    private String value;

    @Data
     class WeiChatConfigInfoModel {

        private int wechat_switch;
        private int wechat_share;

        private int wechat_account_follow_yami;

        private int wechat_account_fo_follow_yami;

        private int wechat_follow_by_scan_qrcode;

        private int wechat_contact_us;

    }

}
