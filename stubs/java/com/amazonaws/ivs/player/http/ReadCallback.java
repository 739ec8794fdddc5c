// Stand-in for the Amazon IVS player's HTTP types in com.amazonaws.ivs.player.http (the served
// ivs-player 1.16.0 has no such package): receives a response body chunk by chunk.
package com.amazonaws.ivs.player.http;

import java.nio.ByteBuffer;

interface ReadCallback {
    int getTimeout();

    boolean onBuffer(ByteBuffer buffer, int size, boolean isLast);

    void onError(Exception e);
}
