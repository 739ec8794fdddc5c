// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

/**
 * A Fragment showing a plain FlutterView bound to an engine. The engine comes from
 * provideFlutterEngine when attached (or a new one at the default entrypoint, destroyed with the
 * fragment) and is handed to configureFlutterEngine right away.
 */
public class FlutterFragment extends Fragment implements FlutterUiDisplayListener {
    protected static final String ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED =
            "should_automatically_handle_on_back_pressed";

    private FlutterEngine flutterEngine;
    private boolean ownsEngine;
    private FlutterView flutterView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (flutterEngine == null) {
            flutterEngine = provideFlutterEngine(context);
            if (flutterEngine == null) {
                flutterEngine = new FlutterEngine(context);
                flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
                ownsEngine = true;
            }
            configureFlutterEngine(flutterEngine);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        flutterView = new FlutterView(requireContext());
        flutterView.addOnFirstFrameRenderedListener(this);
        flutterView.attachToFlutterEngine(flutterEngine);
        return flutterView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (flutterView != null) {
            flutterView.detachFromFlutterEngine();
            flutterView.removeOnFirstFrameRenderedListener(this);
            flutterView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ownsEngine && flutterEngine != null) {
            flutterEngine.destroy();
        }
    }

    /**
     * Always null in this stub. The library's version asks the host activity for an engine when
     * that activity implements FlutterEngineProvider.
     */
    @Nullable
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return null;
    }

    /**
     * Does nothing in this stub. The library's version passes the engine on to a host activity
     * that implements FlutterEngineConfigurator.
     */
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    @Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public boolean shouldAttachEngineToActivity() {
        return true;
    }

    /**
     * Fixed at surface in this stub. The library reads the render mode from the fragment
     * arguments, with surface as its default.
     */
    @NonNull
    public RenderMode getRenderMode() {
        return RenderMode.surface;
    }

    /** The plain stand-in has no Dart router to pass the intent to. */
    public void onNewIntent(@NonNull Intent intent) {
    }

    @Override
    public void onFlutterUiDisplayed() {
    }

    @Override
    public void onFlutterUiNoLongerDisplayed() {
    }
}
