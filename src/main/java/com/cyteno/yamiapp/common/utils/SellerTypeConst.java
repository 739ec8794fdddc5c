package com.cyteno.yamiapp.common.utils;

/**
 * sellerType字段值
 */
public class SellerTypeConst {
    /**
     * 自营
     */
    public static final int YAMI = 0;
    /**
     * 第三方商家
     */
    public static final int THIRD_PARTY = 1;
    /**
     * 第三方物流
     */
    public static final int THIRD_PARTY_LOGISTICS = 2;
}
