/*
 * Adds a selection flag and a list position to a favorite goods record.
 */
package com.cyteno.yamiapp.account.common;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class SelectableFavoriteGoodsModel extends FavoriteGoodsModel {
    private boolean selected;
    private int position;
}
