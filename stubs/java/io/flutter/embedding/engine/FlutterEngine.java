// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;
import io.flutter.plugin.platform.PlatformViewsController;

/** Holds the executor (entrypoint and message pipe), lifecycle channel and platform views. */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();
    private final PlatformViewsController platformViewsController = new PlatformViewsController();
    private boolean destroyed;

    /**
     * Context is ignored here; the real constructor loads and starts native Flutter.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    /** Drops every channel handler; the engine is not usable afterwards. */
    public void destroy() {
        destroyed = true;
        dartExecutor.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
