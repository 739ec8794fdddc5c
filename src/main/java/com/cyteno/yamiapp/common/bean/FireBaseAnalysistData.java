/*
 * A flat record of analytics values covering goods, order, rating, payment, user, campaign and utm
 * fields. Lombok's @Data generates the getters, setters, equals, hashCode and toString for all of
 * them.
 */
package com.cyteno.yamiapp.common.bean;

import lombok.Data;

@Data
public class FireBaseAnalysistData {
   private String goods_id;
   private long category_id;
   private String order_number;
   private float rating_score;
   private String rating_text;
   private String imei;
   private String location;
   private String user_id;
   private String system_language;
   private String invitation_code;
   private String keyword;
   private double payment_amount;
   private long purchase_id;
   private int payment_type;
   private String token;
   private int cart_type;
   private String campaignld;
   private String post_id;
   private String utm_source;
   private String utm_campaign;
   private String utm_medium;


}
