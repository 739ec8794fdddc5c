// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.plugin.common;

/**
 * One end of an in-process message pipe. Messages sent on a channel reach the handler registered
 * for that channel on the other end; a channel with no handler there replies null.
 */
public interface BinaryMessenger {

    interface BinaryReply {
        void reply(Object reply);
    }

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    /**
     * The real send takes a ByteBuffer.
     */
    void send(String channel, Object message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
