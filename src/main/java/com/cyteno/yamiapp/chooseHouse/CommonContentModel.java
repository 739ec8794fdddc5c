/*
 * Title together with a list of text lines, with Lombok accessors.
 */
package com.cyteno.yamiapp.chooseHouse;

import lombok.Data;

@Data
public class CommonContentModel {
    private String title;
    private java.util.ArrayList<String> content;
}
