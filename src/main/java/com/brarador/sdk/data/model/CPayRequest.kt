/*
 * UPIOrderBuilder collects the order through chainable setters that each return the builder.
 * build() copies its fields, together with the chosen environment, into a read-only CPayRequest.
 * The request is Serializable, so start() can put the whole object into an Intent as the
 * EXTRA_REQUEST extra and open CPayLaunchActivity through the caller's launcher. Nothing is
 * checked at build time; CPayLaunchActivity rejects a request that lacks an access token, a
 * payment method or a base URL for its environment.
 */
package com.brarador.sdk.data.model

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.brarador.sdk.data.repository.CPayENVMode
import com.brarador.sdk.ui.main.CPayLaunchActivity
import java.io.Serializable
import java.util.Locale

/**
 * One UPI order to pay, built with [UPIOrderBuilder]. [start] opens the SDK's payment screen, which
 * answers the launcher with a [CPayResult] in the "PAYMENT_RESULT" extra.
 */
class CPayRequest private constructor(builder: UPIOrderBuilder, val envMode: CPayENVMode) : Serializable {
    /**
     * Values are copied from the builder once, at construction, so changing the builder afterwards
     * doesn't affect a request already built.
     */
    val chargeToken: String? = builder.chargeToken
    val accessToken: String? = builder.accessToken
    val reference: String? = builder.reference
    /**
     * Only the Locale's country code is kept, e.g. Locale.US gives "US"; a Locale without a
     * country gives an empty string.
     */
    val country: String? = builder.country?.country
    val currency: String? = builder.currency
    /**
     * The amount stays a string here. CPayLaunchActivity converts it with toIntOrNull, so "1000"
     * becomes 1000 while "12.50" becomes null.
     */
    val amount: String? = builder.amount
    val autoCapture: Boolean? = builder.autoCapture
    val paymentMethod: CPayMethodType? = builder.paymentMethod
    val note: String? = builder.note
    val expiry: Int? = builder.expiry
    val ipnURL: String? = builder.ipnURL
    val mobileURL: String? = builder.mobileURL
    val cancelURL: String? = builder.cancelURL
    val failURL: String? = builder.failURL
    val callbackURL: String? = builder.callbackURL
    val allowDuplicate: Boolean = builder.allowDuplicate
    val disableLoading: Boolean = builder.disableLoading

    fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        // The outcome arrives in the callback the launcher was registered with.
        launcher.launch(Intent(activity, CPayLaunchActivity::class.java).putExtra(CPayLaunchActivity.EXTRA_REQUEST, this))
    }

    class UPIOrderBuilder {
        internal var chargeToken: String? = null
        internal var accessToken: String? = null
        internal var reference: String? = null
        internal var country: Locale? = null
        internal var currency: String? = null
        internal var amount: String? = null
        internal var autoCapture: Boolean? = null
        internal var paymentMethod: CPayMethodType? = null
        internal var note: String? = null
        internal var expiry: Int? = null
        internal var ipnURL: String? = null
        internal var mobileURL: String? = null
        internal var cancelURL: String? = null
        internal var failURL: String? = null
        internal var callbackURL: String? = null
        /**
         * These two flags are the only builder fields that are non-null; they default to false.
         */
        internal var allowDuplicate: Boolean = false
        internal var disableLoading: Boolean = false

        fun chargeToken(value: String?) = apply { chargeToken = value }
        fun accessToken(value: String?) = apply { accessToken = value }
        fun reference(value: String?) = apply { reference = value }
        fun country(value: Locale?) = apply { country = value }
        fun currency(value: String?) = apply { currency = value }
        fun amount(value: String?) = apply { amount = value }
        fun enableAutoCapture(value: Boolean?) = apply { autoCapture = value }
        fun paymentMethod(value: CPayMethodType?) = apply { paymentMethod = value }
        fun note(value: String?) = apply { note = value }
        /**
         * Unlike the other setters, setExpiry takes a non-null Int; the launch screen passes it on
         * as a Long.
         */
        fun setExpiry(value: Int) = apply { expiry = value }
        fun ipnURL(value: String?) = apply { ipnURL = value }
        fun mobileURL(value: String?) = apply { mobileURL = value }
        fun cancelURL(value: String?) = apply { cancelURL = value }
        fun failURL(value: String?) = apply { failURL = value }
        fun callbackURL(value: String?) = apply { callbackURL = value }
        fun setAllowDuplicate(value: Boolean) = apply { allowDuplicate = value }
        fun setDisableLoading(value: Boolean) = apply { disableLoading = value }

        /**
         * The environment is required here rather than set on the builder, so every built request
         * has one.
         */
        fun build(envMode: CPayENVMode): CPayRequest = CPayRequest(this, envMode)
    }
}
