// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * A FragmentActivity whose content is a plain FlutterView bound to its engine. The engine comes
 * from provideFlutterEngine in onCreate (or a new one at the default entrypoint, destroyed with
 * the activity) and is handed to configureFlutterEngine before the view is shown.
 */
public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;
    private boolean ownsEngine;
    private FlutterView flutterView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            ownsEngine = true;
        }
        configureFlutterEngine(flutterEngine);
        // Here the view is the content itself; the real activity hosts Flutter inside a
        // FlutterFragment.
        flutterView = new FlutterView(this);
        flutterView.attachToFlutterEngine(flutterEngine);
        setContentView(flutterView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flutterView != null) {
            flutterView.detachFromFlutterEngine();
        }
        if (ownsEngine) {
            flutterEngine.destroy();
        }
    }

    @Nullable
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return null;
    }

    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    @Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
