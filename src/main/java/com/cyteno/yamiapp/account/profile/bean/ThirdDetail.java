/*
 * Lombok data holder for one linked third-party login, with its open id, nickname, email, platform
 * id and flag.
 */
package com.cyteno.yamiapp.account.profile.bean;

import lombok.Data;

@Data
public class ThirdDetail {
    private String open_id;
    private String nick_name;
    private String email;
    private int platform_id;
    private int open_flag;
}
