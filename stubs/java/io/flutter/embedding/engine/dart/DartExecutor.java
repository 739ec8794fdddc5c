// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Records which Dart entrypoint was started and is the native end of the engine's message pipe.
 * No Dart runs: getDartSide() is the other end, where a test registers the handlers Dart would
 * have and sends the calls Dart would make. Messages are delivered at once on the caller's thread.
 */
public class DartExecutor implements BinaryMessenger {

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    /** One end of the pipe: its own handlers, sending to the peer's handlers. */
    private static final class End implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
        private End peer;

        @Override
        public void send(String channel, Object message, BinaryReply callback) {
            // Messages pass as plain objects with no encoding; the real engine carries
            // ByteBuffers.
            BinaryMessageHandler handler = peer.handlers.get(channel);
            if (handler == null) {
                if (callback != null) {
                    callback.reply(null);
                }
                return;
            }
            handler.onMessage(message, reply -> {
                if (callback != null) {
                    callback.reply(reply);
                }
            });
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    private final End nativeEnd = new End();
    private final End dartEnd = new End();
    private DartEntrypoint entrypoint;

    public DartExecutor() {
        nativeEnd.peer = dartEnd;
        dartEnd.peer = nativeEnd;
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        executeDartEntrypoint(dartEntrypoint, null);
    }

    /**
     * The argument list is ignored here; the real executor passes it to Dart's main.
     */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        if (entrypoint != null) {
            return;
        }
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** The end the Dart program would use. */
    public BinaryMessenger getDartSide() {
        return dartEnd;
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        nativeEnd.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        nativeEnd.setMessageHandler(channel, handler);
    }

    /** Drops all handlers on both ends (engine destroyed). */
    public void clear() {
        nativeEnd.handlers.clear();
        dartEnd.handlers.clear();
    }
}
