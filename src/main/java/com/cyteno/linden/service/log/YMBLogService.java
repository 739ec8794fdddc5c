/*
 * Routes ILog calls to the orhanobut Logger and gates all output on a debug check. The constructor
 * registers an AndroidLogAdapter with Logger, and each ServiceBody from getServiceBody forwards
 * every level to the matching Logger method, so whether anything prints is decided by the adapter
 * rather than the body. The hook returned by getServiceHook has four empty callbacks.
 */
package com.cyteno.linden.service.log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.service.IService;

public class YMBLogService implements IService.Meta {

    @Override
    public ILog getServiceBody() {
        return new ServiceBody();
    }

    @Override
    public IService.Hook getServiceHook() {
        return new ServiceHook();
    }

    /**
     * Logger asks isLoggable for each message, so the debug check runs per call against
     * UiUtils.getContext() at that moment; each construction adds another adapter, and with two
     * instances every message would print once per adapter.
     */
    public YMBLogService(){
        Logger.addLogAdapter(new AndroidLogAdapter( ) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return VerifyUtils.isApkDebugable(UiUtils.getContext());
            }
        });
    }

    protected class ServiceBody implements ILog {

        @Override
        public void d(Object message) {
            Logger.d(message);
        }

        @Override
        public void e(String message) {
            Logger.e(message);
        }

        @Override
        public void i(String message) {
            Logger.i(message);

        }

        /**
         * Logger has no level named s, so these messages go out at the wtf level.
         */
        @Override
        public void s(String message) {
            Logger.wtf(message);

        }

        @Override
        public void v(String message) {
            Logger.v(message);
        }

        @Override
        public void w(String message) {
            Logger.w(message);
        }

    }

    protected class ServiceHook implements IService.Hook{
        @Override
        public void register() {

        }

        @Override
        public void unregister() {

        }

        @Override
        public void boot() {

        }

        @Override
        public void exit() {

        }
    }

}
