/*
 * Holds now and next product lists with a long time, and Lombok generates the getters and setters.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DSFlashSaleBean {

    private long time;
    private ArrayList<CommonProductGoodsListBean> now;
    private ArrayList<CommonProductGoodsListBean> next;

}
