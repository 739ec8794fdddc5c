/*
 * Tracks screen views for fragments. On each resume of a fragment that implements
 * AnalyticsScreenDelegate, it sets the screen title and URL on the shared AnalyticsPathManager,
 * which shifts the previous ones into the referrer slots. It then sends the screen's event name
 * and properties through the Analyst given at construction. Fragments that don't implement the
 * interface, or that ask to be ignored, send no event and leave the path unchanged.
 */
package com.cyteno.linden.library.analytic.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyteno.linden.library.analytic.shared.AnalyticsPathManager;
import com.cyteno.linden.library.analytic.shared.logger.YMLogger;
import com.cyteno.linden.library.analytic.shared.utilities.AnalyticJSONUtils;
import com.cyteno.linden.library.components.Validator;

import org.json.JSONObject;

public class FragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    private static final String TAG = "starAnalytics.FragmentLifecycleCallbacks";
    private Analyst analyst;
    private boolean mIsForeground = true;
    private boolean mPaused = true;

    public FragmentLifecycleCallbacks(Analyst analyst) {
        this.analyst = analyst;
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);

        JSONObject dic = new JSONObject();
        if (f instanceof AnalyticsScreenDelegate) {
            AnalyticsScreenDelegate delegate = (AnalyticsScreenDelegate) f;
            if (delegate.isIgnoreAnalytics()) {
                return;
            }

            // The title is set before the URL, and each setter moves the old value into its
            // referrer slot, so both referrer fields describe the same prior screen.
            AnalyticsPathManager.getInstance().setTitle(delegate.screen());

            String path = delegate.screen();
            String track = delegate.screenTrack();
            if (!Validator.stringIsEmpty(track)) {
                // Example: screen "Home" with track "banner" gives the URL "Home?track=banner";
                // when the track is empty the URL is the title alone.
                path = String.format("%s?track=%s", path, track);
            }
            AnalyticsPathManager.getInstance().setUrl(path);

            JSONObject properties = delegate.properties();
            String eventName = delegate.screenEventName();

            if (properties != null) {
                AnalyticJSONUtils.mergeJSONObject(properties, dic);
            }

            // Runs even when the delegate's properties are null, in which case the event is
            // tracked with an empty object.
            analyst.track(eventName, dic);
            YMLogger.d(TAG, "onFragmentResumed:---title:" + delegate.screen());
        }
    }
}
