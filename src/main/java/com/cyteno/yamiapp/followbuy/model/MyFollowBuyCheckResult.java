/*
 * Two boolean flags defaulting to false; Lombok @Data adds their accessors.
 */
package com.cyteno.yamiapp.followbuy.model;

import lombok.Data;

@Data
public class MyFollowBuyCheckResult {

    private boolean allow_share;
    private boolean allow_follow;
}
