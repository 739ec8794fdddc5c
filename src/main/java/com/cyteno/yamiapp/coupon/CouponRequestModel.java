/*
 * Request body for the coupon list call: status filter, page number and page size.
 */
package com.cyteno.yamiapp.coupon;

import lombok.Data;

@Data
public class CouponRequestModel {
    private int status;
    private int page;
    private int pageSize;
}
