/*
 * Event object carrying a single message string, with Lombok generating its accessors, equals,
 * hashCode and toString.
 */
package com.cyteno.yamiapp.account.alwaysbuy;

import lombok.Data;

@Data
public class AlwaysBuyEvent {

    String message;

}
