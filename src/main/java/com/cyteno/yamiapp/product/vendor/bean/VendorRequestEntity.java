/*
 * Gathers token, language, keyword, seller, sorting, paging, category, brand and int-valued option
 * fields into one request object; Lombok generates accessors.
 */
package com.cyteno.yamiapp.product.vendor.bean;

import lombok.Data;

@Data
public class VendorRequestEntity {
    private String token;
    private String language;
    private String key_word;
    private int seller_id;
    private int sort_by;
    private int sort_order;
    private int page;
    private long categoryid;
    private long brandId;
    /**
     * These are ints, so Lombok names accessors from the raw field, such as getIs_yami().
     */
    private int is_yami;
    private int is_declare;
    private int is_promote;
    private int is_instock;
    private int is_fby;
    private int is_shipped_by_seller;
}
