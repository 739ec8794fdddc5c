/*
 * Used with onErrorResumeNext: replaces any upstream error by its RestException from
 * ExceptionHandler, re-emitted as an error for downstream observers.
 */
package com.cyteno.linden.service.rest.function;

import com.cyteno.linden.service.rest.exception.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpResultFunction <T> implements Function <Throwable, Observable<T>> {
    @Override
    public Observable <T> apply(Throwable throwable) throws Exception {
        return Observable.error(
            ExceptionHandler.handle(throwable)
        );
    }
}
