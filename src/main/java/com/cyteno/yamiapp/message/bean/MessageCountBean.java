package com.cyteno.yamiapp.message.bean;

import com.cyteno.linden.core.Y;

import java.util.HashMap;

/**
 * The inbox badge counts for Flutter ("set_inbox_count"), read from the values NewsInteractor
 * stores: "message_count" (the number badge) and "notifications_num" (the dot).
 */
public class MessageCountBean {

    private final long message_count;
    private final long notifications_num;

    /**
     * Both counts are read once here, so a bean built before the store changes keeps the old
     * values; a missing key gives 0.
     */
    public MessageCountBean() {
        message_count = Y.Store.loadL("message_count", 0L);
        notifications_num = Y.Store.loadL("notifications_num", 0L);
    }

    public HashMap<String, Object> getJsonBean() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("message_count", message_count);
        map.put("notifications_num", notifications_num);
        return map;
    }
}
