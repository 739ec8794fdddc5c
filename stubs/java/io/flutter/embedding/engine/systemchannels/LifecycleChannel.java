// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.embedding.engine.systemchannels;

/** Tells Dart the host's lifecycle state; the stand-in keeps the last state sent. */
public class LifecycleChannel {
    private String state;

    public void appIsResumed() {
        state = "AppLifecycleState.resumed";
    }

    public void appIsInactive() {
        state = "AppLifecycleState.inactive";
    }

    public void appIsPaused() {
        state = "AppLifecycleState.paused";
    }

    public void appIsDetached() {
        state = "AppLifecycleState.detached";
    }

    public String getLastState() {
        return state;
    }
}
