/*
 * Plugs the Sensors analytics SDK into the service framework. The hook has empty lifecycle
 * methods. The body starts the SDK with the configured server path, turns on the JavaScript bridge
 * and visual auto-tracking, and enables SDK logging only for debuggable builds. It then saves the
 * anonymous id locally. Each call to getServiceHook or getServiceBody returns a new instance.
 */
package com.cyteno.linden.service.sensors;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.service.IService;

public class YMBSensorsService implements IService.Meta {

    @Override
    public IService.Hook getServiceHook() {
        return new ServiceHook();
    }

    @Override
    public ISensors getServiceBody() {
        return new ServiceBody();
    }

    protected class ServiceHook implements IService.Hook {

        @Override
        public void boot() {

        }

        @Override
        public void exit() {

        }

        @Override
        public void register() {

        }

        @Override
        public void unregister() {

        }
    }

    protected class ServiceBody implements ISensors {

        @Override
        public void initialize(Context context) {
            SAConfigOptions saConfigOptions = new SAConfigOptions(Y.Config.getSensorsPath());
            saConfigOptions.setAutoTrackEventType(11)
                    .enableJavaScriptBridge(true)
                    .enableVisualizedAutoTrack(true)
                    .enableLog(VerifyUtils.isApkDebugable(context));
            SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();

            //将getAnonymousId存入本地
            anonymousId();
        }

        @Override
        public String anonymousId() {
            // Every call overwrites "sensor_anonymous_id", so the stored value matches the id read
            // on the latest call.
            String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
            Y.Store.save("sensor_anonymous_id", anonymousId);
            return  anonymousId;
        }
    }
}
