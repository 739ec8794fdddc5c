/*
 * Holds a named entry whose content getter returns econtent under the English app locale and
 * content otherwise; Lombok's @Data generates the other accessors.
 */
package com.cyteno.yamiapp.product.vendor;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class BusinessServiceModel {
    private String name;
    private String content;
    private String econtent;

    public String getContent() {
        return Validator.isAppEnglishLocale() ? econtent : content;
    }
}
