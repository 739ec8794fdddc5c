// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.embedding.engine.systemchannels;

/** Tells Dart the host's lifecycle state; no Dart runs here, so nothing is sent. */
public class LifecycleChannel {

    public void appIsResumed() {
    }

    public void appIsInactive() {
    }

    public void appIsPaused() {
    }

    public void appIsDetached() {
    }
}
