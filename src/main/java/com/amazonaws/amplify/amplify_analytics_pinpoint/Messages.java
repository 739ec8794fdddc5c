package com.amazonaws.amplify.amplify_analytics_pinpoint;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Communication between Dart and this plugin's native Java code is facilitated using Pigeon.
 *
 * <p>See the Pigeon library documentation: https://pub.dev/packages/pigeon
 */
public class Messages {
  /** The MessageCodec used by the PinpointLegacyDataProvider channels. */
  private static class PigeonCodec extends StandardMessageCodec {
    /**
     * One shared codec instance serves every channel that getCodec() returns it for.
     */
    public static final PigeonCodec INSTANCE = new PigeonCodec();

    /**
     * Both overrides only delegate, so the channel carries just the standard codec's types and no
     * custom classes.
     */
    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
      return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
      super.writeValue(stream, value);
    }
  }

  /**
   * Wraps either a thrown Error reported by native Java code or a class containing information for use
   * by Dart's platform exception.
   */
  protected static ArrayList wrapError(Throwable exception) {
    // The list always has three entries, in a fixed order. A FlutterError gives its code, message
    // and details. Any other throwable gives its string form, its class's simple name, and its
    // cause with its stack trace.
    ArrayList errorList = new ArrayList(3);
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      errorList.add(
        "Cause: "
          + exception.getCause()
          + ", Stacktrace: "
          + Log.getStackTraceString(exception));
    }
    return errorList;
  }

  /**
   * Throw or pass this to report a chosen error code and details to Dart instead of the generic
   * three-entry form.
   */
  public static class FlutterError extends RuntimeException {

    /** The error code. */
    public final String code;

    /** The error details. */
    public final Object details;

    public FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }

  /**
   * Callback for communication with Flutter from native Java code.
   * Notifies the success of a void return type or an internal error to Flutter.
   */
  public interface VoidResult {

    void success();

    void error(@NonNull Throwable error);
  }

  /** Callback for communication with Flutter from native Java code. */
  public interface Result<T> {

    void success(@NonNull T result);

    void error(@NonNull Throwable error);
  }

  /**
   * Callback for communication with Flutter from native Java code.
   *
   * <p>Notifies the success of an operation or an internal error to Flutter.
   */
  public interface NullableResult<T> {
    void success(@Nullable T result);

    void error(@NonNull Throwable error);
  }

  /** Native provider of legacy Pinpoint data, called from Flutter through Pigeon. */
  public interface PinpointLegacyDataProvider {
    static @NonNull MessageCodec<Object> getCodec() {
      return PigeonCodec.INSTANCE;
    }

    /** Looks up the endpoint id for the given app id and reports it through the result callback. */
    void getEndpointId(@NonNull String appId, @NonNull NullableResult<String> result);

    /** Sets up an instance of `PinpointLegacyDataProvider` to handle messages through the `binaryMessenger`. */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable PinpointLegacyDataProvider api) {
      setUp(binaryMessenger, "", api);
    }

    static void setUp(@NonNull BinaryMessenger binaryMessenger, @NonNull String messageChannelSuffix, @Nullable PinpointLegacyDataProvider api) {
      // A non-empty suffix is joined with a dot; for example, "x" yields "...getEndpointId.x". An
      // empty suffix leaves the base channel name unchanged.
      messageChannelSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
      BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(
          binaryMessenger,
          "dev.flutter.pigeon.amplify_analytics_pinpoint.PinpointLegacyDataProvider.getEndpointId"
            + messageChannelSuffix,
          getCodec());
      if (api != null) {
        channel.setMessageHandler(
          (message, reply) -> {
            // Assumes the incoming message is a list whose first element is the app id string.
            ArrayList args = (ArrayList) message;
            String appIdArg = (String) args.get(0);
            // A success reply is a one-element list holding the endpoint id, which may be null. An
            // error reply is the three-element list from wrapError.
            ArrayList<String> wrapped = new ArrayList<>();
            api.getEndpointId(
              appIdArg,
              new NullableResult<String>() {
                public void success(String result) {
                  wrapped.add(0, result);
                  reply.reply(wrapped);
                }

                public void error(Throwable error) {
                  ArrayList<Object> wrappedError = wrapError(error);
                  reply.reply(wrappedError);
                }
              });
          });
      } else {
        // A null api removes the handler, so this channel stops answering getEndpointId.
        channel.setMessageHandler(null);
      }
    }
  }
}
