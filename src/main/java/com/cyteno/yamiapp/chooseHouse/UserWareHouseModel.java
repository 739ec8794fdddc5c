/*
 * Holds the warehouse and zip code data parsed from the server's zipcode responses.
 */
package com.cyteno.yamiapp.chooseHouse;

import lombok.Data;

/**
 * 用户仓库信息
 */
@Data
public class UserWareHouseModel {

    /**
     * The user's chosen zip, saved under "profile.ZipForDistrict"; zipcode holds the
     * location-derived value.
     */
    private String zipcode_setting;
    private String wh_num;
    private int zipcode_source_flag;
    private String zipcode;
    private String country;


}
