package com.cyteno.linden.core;

import com.cyteno.linden.service.IService;
import com.cyteno.linden.service.analytic.AnalyticsService;
import com.cyteno.linden.service.analytic.IAnalytics;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.auth.YMBAuthService;
import com.cyteno.linden.service.config.IConfig;
import com.cyteno.linden.service.config.YMBConfigService;
import com.cyteno.linden.service.log.ILog;
import com.cyteno.linden.service.log.YMBLogService;
import com.cyteno.linden.service.rest.IRest;
import com.cyteno.linden.service.rest.YMBRestService;
import com.cyteno.linden.service.sensors.ISensors;
import com.cyteno.linden.service.sensors.YMBSensorsService;
import com.cyteno.linden.service.store.IStore;
import com.cyteno.linden.service.store.YMBStoreService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Static service locator. Each service field holds the body of its IService.Meta; the bodies exist
 * as soon as the class is loaded, Hub.prepareServices() boots and registers their hooks.
 */
public final class Y {

    /**
     * Application context, set by YMBApplication before any service is used.
     */
    public static android.content.Context Context;

    /**
     * Must be declared before the service fields: static initializers run in text order, so a list
     * declared later would still be null when body() adds to it.
     */
    private static final List<IService.Hook> hooks = new ArrayList<>();

    /**
     * Field order is hook order: each initializer appends its hook, so Log boots first and
     * Analytics last.
     */
    public static final ILog Log = body(new YMBLogService());
    public static final IStore Store = body(new YMBStoreService());
    public static final IConfig Config = body(new YMBConfigService());
    public static final IRest Rest = body(new YMBRestService());
    public static final IAuth Auth = body(new YMBAuthService());
    public static final ISensors Sensors = body(new YMBSensorsService());
    public static final IAnalytics Analytics = body(new AnalyticsService());

    private Y() {
    }

    @SuppressWarnings("unchecked")
    private static <T> T body(IService.Meta meta) {
        hooks.add(meta.getServiceHook());
        return (T) meta.getServiceBody();
    }

    /**
     * Static form of the Log service for files that import Y.Log as a type; Y.Log.d(...) itself
     * still resolves to the field above.
     */
    public static final class Log {
        private Log() {
        }

        public static void d(Object message) {
            // The field shadows this nested class in expressions, so the call forwards to the
            // service rather than recursing.
            Y.Log.d(message);
        }
    }

    /**
     * Application-wide event bus.
     */
    public static final class Bus {
        private Bus() {
        }

        public static void emit(Object event) {
            EventBus.getDefault().post(event);
        }

        public static void emitSticky(Object event) {
            EventBus.getDefault().postSticky(event);
        }

        public static void enter(Object subscriber) {
            // Registers only once, since EventBus throws when a subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        }

        public static void leave(Object subscriber) {
            // An unknown subscriber is skipped rather than passed to EventBus.
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
    }

    /**
     * Boots and registers the service hooks.
     */
    public static final class Hub {
        private static boolean prepared;

        private Hub() {
        }

        public static synchronized void prepareServices() {
            if (prepared) {
                return;
            }
            // Set before the loops, so a repeat call returns at once even if a hook throws
            // partway.
            prepared = true;
            // Every hook boots before any registers, so register can rely on all services being
            // booted.
            for (IService.Hook hook : hooks) {
                hook.boot();
            }
            for (IService.Hook hook : hooks) {
                hook.register();
            }
        }
    }
}
