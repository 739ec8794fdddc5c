package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

/**
 * Posted when the user's profile changed; data carries the new profile JSON when known.
 */
@Data
public class _UserProfileEvent {
    private String message;
    private String data;

    /**
     * Leaves data null: the profile is known to have changed, but its new JSON is not carried.
     */
    public _UserProfileEvent(String message) {
        this.message = message;
    }

    public _UserProfileEvent(String message, String data) {
        this.message = message;
        this.data = data;
    }
}
