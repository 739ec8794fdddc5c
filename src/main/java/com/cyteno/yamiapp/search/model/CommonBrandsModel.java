/*
 * Holds one brand filter entry; Lombok's @Data generates its getters and setters.
 */
package com.cyteno.yamiapp.search.model;

import lombok.Data;

@Data
public class CommonBrandsModel {
  private String brand_ename;
  private String brand_id;
  private String brand_name;
  private boolean isChecked;
  private int hits;
}
