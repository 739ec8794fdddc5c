package com.cyteno.yamiapp.editphoto.model;

/**
 * EventBus event: a sticker image was made and saved at path.
 */
public class EventSticker {
    /**
     * This is set once by the constructor and has no setter.
     */
    private String path;

    public EventSticker(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
