/*
 * Builds the RxJava chains that REST calls go through before an observer subscribes. Object chains
 * map each response through RestResultFunction, convert every error with HttpResultFunction, run
 * the upstream on the io scheduler and deliver on the Android main thread. Array chains skip the
 * success check, while the direct and response-body chains only set threading. Lifecycle-bound
 * variants end the stream at the given event or lifecycle stage, and a null provider falls back to
 * the unbound chain.
 */
package com.cyteno.linden.service.rest.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.cyteno.linden.service.rest.function.HttpResultFunction;
import com.cyteno.linden.service.rest.function.RestResultArrayFunction;
import com.cyteno.linden.service.rest.function.RestResultFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class RestComposer {

    /**
     * retry(5) sits after error mapping, so any error, including a business failure from
     * RestResultFunction, resubscribes the source up to five times. On the sixth failure the
     * mapped RestException reaches the observer.
     */
    public static Observable conduct(Observable<JsonObject> observable) {
        return observable
                .map(new RestResultFunction())
                .onErrorResumeNext(new HttpResultFunction())
                .subscribeOn(Schedulers.io())
                .retry(5)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same chain as conduct but without retry, so a failure is delivered after the first attempt.
     */
    public static Observable conductWithoutRetry(Observable<JsonObject> observable) {
        return observable
                .map(new RestResultFunction())
                .onErrorResumeNext(new HttpResultFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No mapping or error conversion happens here; ResponseObserver wraps raw errors itself when
     * they arrive.
     */
    public static Observable conductResponseBody(Observable<ResponseBody> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * bindUntilEvent sits after the success check, so the stream completes when the fragment
     * reaches the given event. An error raised before then still goes through HttpResultFunction.
     */
    public static Observable conduct(Observable<JsonObject> observable,
                                     LifecycleProvider<FragmentEvent> provider,
                                     FragmentEvent event) {
        if (provider != null) {
            return observable
                    .map(new RestResultFunction())
                    .compose(provider.bindUntilEvent(event))
                    .onErrorResumeNext(new HttpResultFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Without a provider the call falls back to the unbound conduct, which retries up to
            // five times, unlike the bound branch.
            return conduct(observable);
        }
    }


    /**
     * Activity counterpart of the fragment overload, ending the stream at the given activity
     * event.
     */
    public static Observable conduct(Observable<JsonObject> observable,
                                     LifecycleProvider<ActivityEvent> provider,
                                     ActivityEvent event) {
        if (provider != null) {
            return observable
                    .map(new RestResultFunction())
                    .compose(provider.bindUntilEvent(event))
                    .onErrorResumeNext(new HttpResultFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return conduct(observable);
        }
    }

    /**
     * bindToLifecycle lets the provider choose the closing event that matches its current
     * lifecycle stage.
     */
    public static Observable conduct(Observable<JsonObject> observable,
                                     LifecycleProvider provider) {
        if (provider != null) {
            return observable
                    .map(new RestResultFunction())
                    .compose(provider.bindToLifecycle())
                    .onErrorResumeNext(new HttpResultFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return conduct(observable);
        }
    }

    /**
     * Same chain as the single-argument conduct.
     */
    public static Observable conductRetry(Observable<JsonObject> observable) {
        return observable
                .map(new RestResultFunction())
                .onErrorResumeNext(new HttpResultFunction())
                .subscribeOn(Schedulers.io())
                .retry(5)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Bound variant that keeps retry(5) after error mapping, so each resubscription is still cut
     * off once the lifecycle closes. A null provider falls back to conduct.
     */
    public static Observable conductRetry(Observable<JsonObject> observable,
                                          LifecycleProvider provider) {
        if (provider != null) {
            return observable
                    .map(new RestResultFunction())
                    .compose(provider.bindToLifecycle())
                    .onErrorResumeNext(new HttpResultFunction())
                    .subscribeOn(Schedulers.io())
                    .retry(5)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return conduct(observable);
        }
    }

    /**
     * Array responses pass through unchecked, so only transport and parsing errors reach
     * HttpResultFunction.
     */
    public static Observable conductArray(Observable<JsonArray> observable) {
        return observable
                .map(new RestResultArrayFunction())
                .onErrorResumeNext(new HttpResultFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable conductArray(Observable<JsonArray> observable,
                                          LifecycleProvider provider) {
        if (provider != null) {
            return observable
                    .map(new RestResultArrayFunction())
                    .compose(provider.bindToLifecycle())
                    .onErrorResumeNext(new HttpResultFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return conductArray(observable);
        }
    }


    /**
     * Sets threading only: failed bodies arrive at onNext and errors are not converted.
     * RestObserver handles both by checking success itself and mapping errors in onError.
     */
    public static Observable direct(Observable<JsonObject> observable,
                                    LifecycleProvider provider) {
        if (provider != null) {
            return observable
                    .compose(provider.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
