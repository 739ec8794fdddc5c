/*
 * Holds one later-buy entry: its gid, the shared item data and a tracking string, with Lombok
 * accessors.
 */
package com.cyteno.yamiapp.cart.model;

import com.cyteno.linden.service.rest.exception.CommonItemModel;

import lombok.Data;

@Data
public class LaterBuyItemModel {

    private long gid;
    private CommonItemModel basic;
    private String re_track_info;

    // Camel-case alias of getRe_track_info()
    public String getReTrackInfo() {
        return re_track_info;
    }

}
