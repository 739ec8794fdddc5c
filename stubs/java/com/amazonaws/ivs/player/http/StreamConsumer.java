// Stand-in for the Amazon IVS player's HTTP types in com.amazonaws.ivs.player.http (the served
// ivs-player 1.16.0 has no such package): reads a response body into a ReadCallback.
package com.amazonaws.ivs.player.http;

interface StreamConsumer {
    void consume(ReadCallback callback);
}
