/*
 * Contract for a pluggable service: a lifecycle hook plus an object that carries the service's own
 * calls.
 */
package com.cyteno.linden.service;

public interface IService {

    interface Hook {

        void boot();

        void register();

        void unregister();

        void exit();

    }

    /**
     * Pairs the service's working object with the hook that drives its lifecycle.
     */
    interface Meta {

        Object getServiceBody();

        Hook getServiceHook();

    }
}
