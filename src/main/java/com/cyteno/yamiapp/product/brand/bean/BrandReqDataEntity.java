/*
 * Holds brand listing request parameters; sort_by starts at 2, sort_order and page at 1, and every
 * other field at zero; Lombok generates accessors.
 */
package com.cyteno.yamiapp.product.brand.bean;

import lombok.Data;

@Data
public class BrandReqDataEntity {

    private long brand_id;
    private int sort_by = 2;
    private int sort_order = 1;
    private int page = 1;
    private int is_yami;
    private int is_declare;
    private int is_promote;
    private int is_instock;
    private long categoryid;
    private int is_fby;
    private int is_shipped_by_seller;
}
