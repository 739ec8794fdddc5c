// Stand-in for the Amazon IVS player's HTTP types in com.amazonaws.ivs.player.http (the served
// ivs-player 1.16.0 has no such package): receives a response (headers first) or an error.
package com.amazonaws.ivs.player.http;

interface ResponseCallback {
    void onResponse(Response response);

    void onError(Exception e);
}
