/*
 * Search hint event carrying a message, content, styles and config details. configId and
 * navigationIndenx stay 0 until they are set.
 */
package com.cyteno.yamiapp.common.eventbus;

import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.home.bean.StyleBean;

import java.util.List;

import lombok.Data;

@Data
public class SearchHinitEvent {
    private String message;
    private String content;
    private List<StyleBean> style;
    private int configId = 0;
    private int navigationIndenx = 0;
    private String extraData;
    private String configName;

    public SearchHinitEvent(String message) {
        this.message = message;
    }

    /**
     * This hand-written getter replaces the one Lombok would generate and returns an empty string
     * when Validator reports the content empty.
     */
    public String getContent() {
        return Validator.stringIsEmpty(content) ? "" : content;
    }

}
