package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

/**
 * Posted when a share finished or was cancelled, so the share panel closes.
 */
@Data
public class CloseShareEvent {
    private String message;

    public CloseShareEvent(String message) {
        this.message = message;
    }
}
