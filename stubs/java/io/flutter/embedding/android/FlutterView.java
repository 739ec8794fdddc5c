// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

/**
 * A plain FrameLayout in place of the Flutter surface. Once attached to an engine that runs an
 * entrypoint, its "first frame" is reported on the main looper, and its content description names
 * the entrypoint.
 */
public class FlutterView extends FrameLayout {
    private final List<FlutterUiDisplayListener> listeners = new ArrayList<>();
    private FlutterEngine attachedEngine;
    private boolean displayed;

    public FlutterView(Context context) {
        super(context);
    }

    public void addOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        listeners.add(listener);
    }

    public void removeOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        listeners.remove(listener);
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        if (attachedEngine == engine) {
            return;
        }
        detachFromFlutterEngine();
        attachedEngine = engine;
        if (engine.getDartExecutor().isExecutingDart()) {
            setContentDescription("flutter:" + engine.getDartExecutor().getEntrypoint().dartEntrypointFunctionName);
            // The first frame is faked by a post here; the real view waits for the engine to
            // render one.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (attachedEngine == engine && !engine.isDestroyed() && !displayed) {
                    displayed = true;
                    for (FlutterUiDisplayListener l : new ArrayList<>(listeners)) {
                        l.onFlutterUiDisplayed();
                    }
                }
            });
        }
    }

    public void detachFromFlutterEngine() {
        if (attachedEngine == null) {
            return;
        }
        attachedEngine = null;
        if (displayed) {
            displayed = false;
            for (FlutterUiDisplayListener l : new ArrayList<>(listeners)) {
                l.onFlutterUiNoLongerDisplayed();
            }
        }
    }
}
