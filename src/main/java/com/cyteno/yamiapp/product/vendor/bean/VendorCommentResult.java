/*
 * Holds one page of vendor comment items with total and filtered record counts and a draw value;
 * Lombok generates accessors.
 */
package com.cyteno.yamiapp.product.vendor.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class VendorCommentResult {

    private int recordsTotal;
    private int recordsFiltered;
    private String draw;
    private ArrayList<VendorCommentItem> data;
    private int page;
}
