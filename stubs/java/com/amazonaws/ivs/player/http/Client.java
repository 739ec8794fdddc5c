// Stand-in for the Amazon IVS player's HTTP types in com.amazonaws.ivs.player.http (the served
// ivs-player 1.16.0 has no such package): an HTTP client the player's requests go through.
package com.amazonaws.ivs.player.http;

interface Client {
    void execute(Request request, ResponseCallback callback);

    void release();
}
