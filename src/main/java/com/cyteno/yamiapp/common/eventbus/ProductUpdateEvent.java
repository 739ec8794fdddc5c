/*
 * Event naming a product by gid and item_number alongside a message. Only the message is set by
 * the constructor; the others are set through setters.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class ProductUpdateEvent {

  private String message;
  private long gid;
  private String item_number;

  public ProductUpdateEvent(String message) {
    this.message = message;
  }
}
