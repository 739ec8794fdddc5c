package com.cyteno.yamiapp.common.utils;

/**
 * SellerSn常量
 */
public class SellerSnConst {
    /**
     * 自营SellerSn
     */
    public static final String YAMI = "0";
    /**
     * 代采SellerSn
     */
    public static final String FBY = "-1";
}
