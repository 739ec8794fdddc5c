/*
 * Adds a selection flag to a goods record, and equality covers inherited fields.
 */
package com.cyteno.yamiapp.account.common;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class SelectableGoodsModel extends GoodsModel {
    private boolean selected;
}
