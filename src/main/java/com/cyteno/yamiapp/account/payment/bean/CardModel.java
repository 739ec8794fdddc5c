/*
 * Holds a card type, its regex and its image; Lombok @Data adds the accessors.
 */
package com.cyteno.yamiapp.account.payment.bean;

import lombok.Data;

@Data
public class CardModel {

    String type;
    String regex;
    String image;

}
