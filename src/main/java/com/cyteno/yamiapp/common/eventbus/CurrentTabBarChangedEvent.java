/*
 * Event holding a tab index and a clearTop flag; the index is stored without any range check.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class CurrentTabBarChangedEvent {
    private int index;
    private boolean clearTop;

    public CurrentTabBarChangedEvent(int index, boolean clearTop) {
        this.index = index;
        this.clearTop = clearTop;
    }

    /**
     * The single-argument form defaults clearTop to true.
     */
    public CurrentTabBarChangedEvent(int index) {
        this.index = index;
        this.clearTop = true;
    }

}
