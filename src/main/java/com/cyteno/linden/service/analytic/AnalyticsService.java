/*
 * Analytics service that builds and configures the analytics library, forwards tracking events to
 * its default analyst, and supplies common properties attached to events. ServiceBody does the
 * tracking and also acts as the property delegate passed into the configuration, so its
 * properties() is handed to the library at setup. ServiceHook starts and stops a background
 * track-task thread on register and unregister. setup() must run before any track call, since
 * tracking goes through the analyst that Analytics.initialize creates.
 */
package com.cyteno.linden.service.analytic;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.core.AnalyticTrackTaskManagerThread;
import com.cyteno.linden.library.analytic.core.Analytics;
import com.cyteno.linden.library.analytic.core.AnalyticsConfiguration;
import com.cyteno.linden.library.analytic.shared.AnalyticsAutomaticPropertiesDelegate;
import com.cyteno.linden.library.analytic.shared.AnalyticsDeviceInfo;
import com.cyteno.linden.library.analytic.shared.AnalyticsPathManager;
import com.cyteno.linden.library.analytic.shared.logger.YMLogger;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.TimeZoneUtils;
import com.cyteno.linden.service.IService;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsService implements IService.Meta {
    /**
     * Appended to the configured log-collect base path to form the upload endpoint.
     */
    public static final String KPATH = "/logcollect/v2/app/android/log";

    public static final String DEFAULT_NAME = "default";
    public static final int FLUSH_BATCH_SIZE = 30;
    /**
     * 10 * 1000 gives a flush interval of 10,000, passed with a batch size of 30 into the
     * configuration.
     */
    public static final long FLUSH_INTERVAL = 10 * 1000;

    @Override
    public IAnalytics getServiceBody() {
        // Each call returns a fresh body instance; none is cached here.
        return new ServiceBody();
    }

    @Override
    public IService.Hook getServiceHook() {
        // Each call builds a new hook, so any thread it starts belongs to that hook instance
        // alone.
        return new ServiceHook();
    }


    public class ServiceBody implements IAnalytics, AnalyticsAutomaticPropertiesDelegate {

        @Override
        public void setup() {
            String logcollectPath = Y.Config.getLogcollectPath();
            // For example, a base path "base" gives "base/logcollect/v2/app/android/log".
            String endpointURL = logcollectPath + KPATH;

            AnalyticsConfiguration configuration = new AnalyticsConfiguration(
                    DEFAULT_NAME, endpointURL, true,
                    FLUSH_INTERVAL, FLUSH_BATCH_SIZE, this);
            Analytics.initialize(Y.Context, configuration);
            String distinctId = AnalyticsDeviceInfo.visitorId();
            String anonymousId = Y.Sensors.anonymousId();
            // Passes the device visitor id and the sensors anonymous id to the analytics library
            // after initialization.
            Analytics.migrate(distinctId, anonymousId);
        }

        @Override
        public void track(String eventName, JSONObject properties) {
            Analytics.defaultAnalyst().track(eventName, properties);
        }

        @Override
        public void trackFlutterPageView(String title, String url) {
            AnalyticsPathManager.getInstance().setTitle(title);
            AnalyticsPathManager.getInstance().setUrl(url);
            // Title and URL are stored in the path manager first, so the page-view event sent with
            // null properties can pick them up.
            track("mp_page_view", null);
        }

        @Override
        public void trackMap(String eventName, Map<String, Object> props) {
            // Copies the map into a JSON object before tracking.
            JSONObject properties = new JSONObject(props);
            Analytics.defaultAnalyst().track(eventName, properties);
        }

        @Override
        public void trackWebBridge(JSONObject properties) {
            try {
                // Missing title or URL fall back to empty strings.
                String title = properties.optString("$title", "");
                String url = properties.optString("$url", "");
                AnalyticsPathManager.getInstance().setTitle(title);
                AnalyticsPathManager.getInstance().setUrl(url);
                // Mutates the caller's object; any exception is logged and swallowed.
                properties.remove("platform");
                // The event name is null here.
                track(null, properties);
            } catch (Exception e) {
                YMLogger.printStackTrace(e);
            }
        }

        @Override
        public JSONObject properties() {
            String zipForDistrict = Y.Store.load("profile.ZipForDistrict", "");
            String latitude = Y.Store.load("address_latitude", "");
            String longitude = Y.Store.load("address_longitude", "");

            JSONObject $data = new JSONObject();
            // A JSONException stops filling midway, so the returned object may hold only the
            // fields put before the failure.
            try {
                $data.put("is_login", Y.Auth.isLoggedIn());
                $data.put("lang", LanguageUtils.getSensorLanguage());
                $data.put("site_code", AFLocaleHelper.getSiteCode());
                $data.put("zipcode", zipForDistrict);
                $data.put("token", Y.Auth.getUserData().getToken());
                $data.put("user_id", Y.Auth.getUserData().getUid());
                $data.put("$latitude", latitude);
                $data.put("$longitude", longitude);
                $data.put("timezone", TimeZoneUtils.getTimeZoneId());
                $data.put("utc_offset", TimeZoneUtils.getFormattedUtcOffset());
            } catch (JSONException e) {
                YMLogger.printStackTrace(e);
            }
            return $data;
        }
    }


    protected class ServiceHook implements IService.Hook {
        public static final String TAG = "starAnalytics.AnalyticsService";
        /**
         * Thread task is held so register and unregister can check whether it is still running.
         */
        private AnalyticTrackTaskManagerThread mTrackTaskManagerThread;

        @Override
        public void boot() {
            // ignore;
        }

        @Override
        public void register() {
            // Skips creating a second thread while this hook's task is alive; a stopped or absent
            // task is replaced.
            if (mTrackTaskManagerThread != null && mTrackTaskManagerThread.isStopped() == false) {
                // return if alive
                return;
            }

            // instantiate another one
            mTrackTaskManagerThread = new AnalyticTrackTaskManagerThread();

            // start thread.run()
            new Thread(mTrackTaskManagerThread).start();
            YMLogger.d(TAG, "Data collection thread has been started");
        }

        @Override
        public void unregister() {
            // Only a task that exists and is not already stopped is told to stop.
            if (mTrackTaskManagerThread != null && mTrackTaskManagerThread.isStopped() == false) {
                // stop thread.run()
                mTrackTaskManagerThread.stop();
                YMLogger.d(TAG, "Data collection thread has been stopped");
            }
        }

        @Override
        public void exit() {
            // ignore;
        }
    }

}
