package com.cyteno.yamiapp.share;

/**
 * EventBus event about sharing: message "share_success" after a share went out, or
 * "skip_language" with the link (activityName) to open after a language switch.
 */
public class ShareMessageEvent {
    public String message;
    /**
     * Null when the event is built with the one-argument constructor.
     */
    private String activityName;

    public ShareMessageEvent(String message) {
        this.message = message;
    }

    public ShareMessageEvent(String message, String activityName) {
        this.message = message;
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }
}
