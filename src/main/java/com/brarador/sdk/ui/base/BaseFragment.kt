/*
 * Registers each fragment as its host activity's current fragment so that back presses reach it,
 * and by default declines to consume them.
 */
package com.brarador.sdk.ui.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private lateinit var mActivity: BaseActivity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Requires a BaseActivity host; otherwise mActivity was never assigned and this throws.
        // The last fragment to reach this step becomes the current one.
        mActivity.mCurrentFragment = this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    /**
     * Callback for [BaseActivity.onBackPressed]
     *
     * @return true if onBackPressed was consumed by this Fragment
     */
    open fun onBackPressed(): Boolean {
        return false
    }

}
