/*
 * Event wrapping one message string. Lombok @Data supplies the getter, setter, equals, hashCode
 * and toString.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class OrderEvent {
  private String message;

  public OrderEvent(String message) {
    this.message = message;
  }
}
