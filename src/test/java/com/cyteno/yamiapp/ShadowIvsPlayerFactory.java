// Test host: stand-in for the served AWS IVS player (com.amazonaws.ivs.player), which loads a native engine a JVM
// can't run, and whose stream host can't be had here. Player.Factory gives a plain player that plays nothing (state
// IDLE, zero/empty answers). robolectric.properties registers it for every test, with the player's package instrumented.
package com.cyteno.yamiapp;

import android.content.Context;

import com.amazonaws.ivs.player.Player;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

@Implements(Player.Factory.class)
public class ShadowIvsPlayerFactory {
    @Implementation
    protected static Player create(Context context) {
        // Every call on the proxy falls into one of three cases. State getters return IDLE.
        // Primitive returns get their zero value from a one-element array (0, false). Everything
        // else returns null. Object methods follow the same rule: hashCode gives 0, equals gives
        // false, toString gives null.
        return (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (proxy, m, args) -> m.getReturnType() == Player.State.class ? Player.State.IDLE
                        : m.getReturnType().isPrimitive() && m.getReturnType() != void.class
                        ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null);
    }
}
