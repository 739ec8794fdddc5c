/*
 * Keeps process-wide Google Pay state for Stripe payments: one launcher, the last readiness answer
 * and the client waiting for a result. All three are volatile, so values written by callbacks are
 * seen on other threads. initForReadyCheck builds the launcher for an activity in the test or
 * production environment taken from the app config. Its readiness callback stores the answer, and
 * its result callback passes the result to the active client once and then clears it.
 * PayWithStripe takes the cached launcher when it is created and registers itself here before
 * presenting.
 */
package com.cyteno.flutter.pay.stripe;

import android.content.Context;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.service.config.AppEnv;
import com.cyteno.linden.service.store.ConstantSet;

import io.flutter.plugin.common.MethodChannel;

public class GooglePayHelper {

    private static final String TAG = "GooglePayHelper";

    public static final String MERCHANT_NAME = "ExampleShop";

    static boolean isProductionEnv() {
        return Y.Config.getAppEnv() == AppEnv.PRD
                || Y.Config.getAppEnv() == AppEnv.PRE;
    }

    /**
     * Evaluated once, when the class loads: a stored country of "ca" or "CA" gives "CA", any other
     * value gives "US", and a later change of country does not update it.
     */
    public static final String COUNTRY_CODE = "CA".equalsIgnoreCase(
            Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry()))
            ? "CA" : "US";

    @Nullable
    private static volatile GooglePayLauncher cachedLauncher;
    @Nullable
    public static GooglePayLauncher getCachedLauncher() { return cachedLauncher; }

    private static volatile Boolean cachedIsReady;
    @Nullable
    private static volatile PayWithStripe activePayClient;

    public static GooglePayEnvironment getEnvironment() {
        return isProductionEnv()
                ? GooglePayEnvironment.Production : GooglePayEnvironment.Test;
    }

    public static void initForReadyCheck(@NonNull ComponentActivity activity) {
        try {
            GooglePayLauncher.Config config = new GooglePayLauncher.Config(
                    getEnvironment(), COUNTRY_CODE, MERCHANT_NAME,
                    false, new GooglePayLauncher.BillingAddressConfig(), isProductionEnv());
            cachedLauncher = new GooglePayLauncher(activity, config,
                    GooglePayHelper::setCachedIsReady,
                    result -> {
                        PayWithStripe client = activePayClient;
                        if (client != null) {
                            client.handleGooglePayResult(result);
                            activePayClient = null;
                        }
                    });
        } catch (Exception e) {
            // On failure the launcher is dropped and readiness is forced to false, so isReady
            // answers false and a PayWithStripe created afterwards reports Google Pay as
            // unavailable.
            Log.e(TAG, "initForReadyCheck failed", e);
            cachedLauncher = null;
            cachedIsReady = Boolean.FALSE;
        }
    }

    public static void isReady(@NonNull Context context,
                               @NonNull MethodChannel.Result result) {
        // Answers false until the readiness callback has run.
        result.success(cachedIsReady != null && cachedIsReady);
    }

    public static void setActivePayClient(@Nullable PayWithStripe client) { activePayClient = client; }
    public static void setCachedIsReady(boolean isReady) { cachedIsReady = isReady; }
}
