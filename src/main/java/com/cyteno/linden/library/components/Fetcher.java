package com.cyteno.linden.library.components;

import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Small JSON fetcher for one-off URLs, built on the app's REST module. The raw JSON answer is
 * handed to the callback without the app's success-code check.
 */
public class Fetcher {

    /**
     * Built on first use and reused for every later request.
     */
    private API api;

    private API api() {
        if (api == null) {
            // Relative URLs resolve against the CMS API path. With Retrofit, an absolute @Url
            // replaces the base URL entirely.
            api = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), API.class);
        }
        return api;
    }

    /**
     * GET of a full URL with optional query parameters.
     */
    public void request(String url, Map<String, String> params, BusinessCallback<JsonObject> callback) {
        // Retrofit rejects a null @QueryMap with IllegalArgumentException, so null params become
        // an empty map.
        deliver(api().get(url, params == null ? new HashMap<String, String>() : params), callback);
    }

    /**
     * GET of a CMS path (relative to the CMS API path) or full URL, dropped when the lifecycle
     * ends.
     */
    public void requestCms(String url, LifecycleProvider lifecycle, BusinessCallback<JsonObject> callback) {
        Observable<JsonObject> observable = api().get(url, new HashMap<String, String>());
        if (lifecycle != null) {
            // Once the lifecycle ends, the stream stops and the callback never fires. Without a
            // lifecycle, the request always runs to the end.
            observable = observable.compose(lifecycle.<JsonObject>bindToLifecycle());
        }
        deliver(observable, callback);
    }

    /**
     * POST to a full URL whose parameters are in its query; the answer is not needed.
     */
    public void requestWithPost(String url, LifecycleProvider lifecycle) {
        Observable<JsonObject> observable = api().post(url);
        if (lifecycle != null) {
            observable = observable.compose(lifecycle.<JsonObject>bindToLifecycle());
        }
        // With no callback, both the answer and any failure are dropped in deliver().
        deliver(observable, null);
    }

    /**
     * The request runs on the io scheduler and callbacks run on the main thread. No Disposable is
     * kept. handleFailure gets only the exception message, which may be null.
     */
    private void deliver(Observable<JsonObject> observable, final BusinessCallback<JsonObject> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (callback != null) {
                            callback.handleSuccess(jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.handleFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface API {
        @GET
        Observable<JsonObject> get(@Url String url, @QueryMap Map<String, String> params);

        @POST
        Observable<JsonObject> post(@Url String url);
    }
}
