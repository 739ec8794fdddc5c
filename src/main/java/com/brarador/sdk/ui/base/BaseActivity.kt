/*
 * Base activity that passes back presses to the fragment registered as current before falling back
 * to default handling. Fragments extending BaseFragment register themselves when their activity is
 * created. On API level UPSIDE_DOWN_CAKE and above, UI mode service lookups go to the application
 * context, and after destruction the UiModeManager's mContext is reset by reflection.
 */
package com.brarador.sdk.ui.base

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Field

open class BaseActivity : AppCompatActivity() {

    companion object {
        const val DROP_IN_REQUEST = 1
    }

    /**
     * Set by BaseFragment.onActivityCreated; a back press before any fragment registers throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCurrentFragment: BaseFragment

    override fun onBackPressed() {
        // A fragment returning true consumes the press, so the activity does not finish or pop.
        if (!mCurrentFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun getSystemService(name: String): Any? {
        // Binding this service to the application context keeps the returned UiModeManager from
        // holding this activity.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && Context.UI_MODE_SERVICE == name) {
            applicationContext.getSystemService(name)
        } else {
            super.getSystemService(name)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            fixUiModeManagerLeak()
        }
    }

    // Points the UiModeManager's cached context back to the application so the activity can be collected
    private fun fixUiModeManagerLeak() {
        try {
            val uiModeManager: UiModeManager? = applicationContext.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            uiModeManager?.let {
                try {
                    val mContextField: Field = it.javaClass.getDeclaredField("mContext")
                    mContextField.isAccessible = true

                    // The field is replaced only when it still holds an Activity; any other
                    // context is left as it is.
                    if (mContextField.get(it) is Activity) {
                        mContextField.set(it, applicationContext)
                    }
                } catch (e: NoSuchFieldException) {
                    // fail silently
                }
            }
        } catch (e: Exception) {
            // fail silently
        }
    }

}
