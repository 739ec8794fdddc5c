/*
 * Plain serializable data holder for an order's goods, with Lombok generating accessors, equals,
 * hashCode and toString for both the outer bean and each nested item.
 */
package com.cyteno.yamiapp.followbuy.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MyFollowBuyOrderGoodBean implements Serializable {
  private String credits_desc;
  private long pay_time;
  private String share_desc;
  private List<GoodsBean> orderGoods;
  /**
   * Both totals start at zero, so an unset bean reports 0.0 rather than needing a null check.
   */
  private double dealPrice=0.00;
  private double points=0.00;

  @Data
  public static class GoodsBean implements Serializable {
    String item_number;
    String goods_id;
    String item_name;
    String item_ename;
    String goods_sn;
    int item_quantity;
    double tax;
    String market_price;
    String item_price;
    double deal_price;
    int is_gift;
    String send_number;
    String checked_number;
    String earn_points;
    String seller_sn;
    /**
     * Boxed, so weight may be null, unlike the primitive numeric fields.
     */
    Double weight;
    String points_amount;
    String image;
    String status;
    int cat_id;
    String reason;
    int shared_points;
    String goods_seller_name;
    String goods_seller_ename;
    /**
     * Starts false, so the getter returns null only if a caller sets null explicitly.
     */
    Boolean is_selected=false;
  }
}
