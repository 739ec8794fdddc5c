package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

/**
 * Post list notice: message names what happened ("post_discovery_like", "post_discovery_delete",
 * "update_message" ...), position the list row it concerns, content any extra text.
 */
@Data
public class ShowPostLeadRemind {
    private String message;
    private String content;
    private int position;

    /**
     * content and position stay null and 0 until set through the Lombok setters.
     */
    public ShowPostLeadRemind(String message) {
        this.message = message;
    }
}
