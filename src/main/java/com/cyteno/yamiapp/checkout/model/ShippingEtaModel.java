package com.cyteno.yamiapp.checkout.model;

import lombok.Data;

/**
 * Estimated-delivery note of one seller group at checkout; content is the text shown under the
 * shipping days.
 */
@Data
public class ShippingEtaModel {
    /**
     * Null until set; a group without a note has no text to show.
     */
    private String content;
}
