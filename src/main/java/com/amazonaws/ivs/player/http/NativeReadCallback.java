/*
 * Adapts ReadCallback to native code: each method forwards its arguments, together with the handle
 * given at construction, to a matching native method, so timeout lookup, chunk delivery and errors
 * are all handled natively.
 */
package com.amazonaws.ivs.player.http;

import java.nio.ByteBuffer;

class NativeReadCallback implements ReadCallback
{
    private final long ptr;

    public NativeReadCallback(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public int getTimeout() {
        return getTimeout(ptr);
    }

    @Override
    public boolean onBuffer(ByteBuffer buffer, int size, boolean isLast) {
        return onBuffer(ptr, buffer, size, isLast);
    }

    @Override
    public void onError(Exception e) {
        onError(ptr, e);
    }

    private native int getTimeout(long ptr);
    private native boolean onBuffer(long ptr, ByteBuffer buffer, int size, boolean isLast);
    private native void onError(long ptr, Exception e);
}
