// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.plugin.common;

import android.content.pm.PackageManager;

/**
 * A named channel of method calls between the two ends of a BinaryMessenger. invokeMethod
 * delivers a MethodCall to the handler registered under the same name on the other end and
 * passes its answer to the Result; with no handler there, the Result gets notImplemented.
 */
public class MethodChannel {

    public interface MethodCallHandler {
        /**
         * Unlike the real interface, this may throw a checked exception.
         */
        void onMethodCall(MethodCall call, Result result) throws PackageManager.NameNotFoundException;
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /** What a handler answered: success value, error, or null for notImplemented. */
    private static final class Reply {
        final boolean ok;
        final Object value;
        final String code;
        final String message;

        Reply(boolean ok, Object value, String code, String message) {
            this.ok = ok;
            this.value = value;
            this.code = code;
            this.message = message;
        }
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        // The call is sent unencoded; the real channel uses a method codec.
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
            } else if (((Reply) reply).ok) {
                callback.success(((Reply) reply).value);
            } else {
                callback.error(((Reply) reply).code, ((Reply) reply).message, ((Reply) reply).value);
            }
        });
    }

    /** Answers once; a second answer throws, as with the real engine. */
    private abstract static class OnceResult implements Result {
        boolean answered;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            OnceResult result = new OnceResult() {
                private void answer(Reply r) {
                    if (answered) {
                        throw new IllegalStateException("Reply already submitted");
                    }
                    answered = true;
                    reply.reply(r);
                }

                @Override
                public void success(Object value) {
                    answer(new Reply(true, value, null, null));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    answer(new Reply(false, errorDetails, errorCode, errorMessage));
                }

                @Override
                public void notImplemented() {
                    answer(null);
                }
            };
            try {
                handler.onMethodCall((MethodCall) message, result);
            } catch (RuntimeException e) {
                if (result.answered) {
                    throw e;
                }
                // Details stay null; the real channel sends the stack trace.
                result.error("error", e.getMessage(), null);
            } catch (Exception e) {
                result.error("error", e.getMessage(), null);
            }
        });
    }
}
