/*
 * Reads a response body stream in 16 KiB chunks and hands each chunk to a ReadCallback through a
 * reused direct buffer, stopping at end of stream or once the request is cancelled. The stream is
 * opened lazily through a Provider with the callback's timeout and always closed, and an
 * IOException is reported once after closing unless the request was cancelled.
 */
package com.amazonaws.ivs.player.http;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

class InputStreamConsumer implements StreamConsumer {
    private static final int BUFFER_SIZE = 16384;

    interface Provider {
        InputStream getInputStream(int timeout) throws IOException;
    }

    private final Request request;
    private final Provider provider;

    InputStreamConsumer(Request request, Provider provider) {
        this.request = request;
        this.provider = provider;
    }

    @Override
    public void consume(ReadCallback callback) {
        InputStream stream = null;
        IOException error = null;
        try {
            stream = provider.getInputStream(callback.getTimeout());
            ByteBuffer directBuffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
            byte[] buffer = new byte[BUFFER_SIZE];
            boolean isLast = false;
            while (!isLast && !request.isCancelled()) {
                int bytesRead = stream.read(buffer);
                ((Buffer) directBuffer).rewind();
                if (bytesRead == -1) {
                    // End of stream is delivered as one final call with size 0 and isLast true.
                    isLast = true;
                    bytesRead = 0;
                } else {
                    directBuffer.put(buffer, 0, bytesRead);
                }
                // The cancellation check and the delivery happen together under the request's
                // lock, so they cannot interleave with other code holding that lock.
                synchronized(request.lock()) {
                    if (!request.isCancelled())
                        callback.onBuffer(directBuffer, bytesRead, isLast);
                }
            }
        } catch (IOException e) {
            error = e;
            error.printStackTrace();
        } finally {
            if (stream != null)
                try { stream.close(); } catch (IOException ignored) {}
        }
        if (error != null) {
            synchronized(request.lock()) {
                if (!request.isCancelled())
                    callback.onError(error);
            }
        }
    }
}
