package com.cyteno.yamiapp.setting.livechat.floatview;

/**
 * Callbacks of the floating chat bubble.
 */
public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    /**
     * Fired on release of a touch that never moved past the touch slop.
     */
    void onClick(FloatingMagnetView magnetView);
}
