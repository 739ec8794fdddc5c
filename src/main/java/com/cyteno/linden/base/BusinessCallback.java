package com.cyteno.linden.base;

/**
 * Async result callback; implementations in StartupInitializer leave handleFailure empty, so
 * failures there are dropped.
 */
public interface BusinessCallback<T> {
    /**
     * Handle the response of the business model.
     *
     * @param model The business domain entity.
     */
    void handleSuccess(T model);

    /**
     * Handle any error message if there's any.
     *
     */
    void handleFailure(String errorDesc);
}
