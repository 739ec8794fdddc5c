/*
 * Shows the progress bar and message together while the observed value is true, and hides both
 * when it is false.
 */
package com.brarador.sdk.ui.main.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer

internal class LoadingObserver(progress: ProgressBar, message: TextView) : Observer<Boolean> {

    private val pb = progress
    private val msg = message

    override fun onChanged(value: Boolean) {
        if (value) {
            pb.visibility = View.VISIBLE
            msg.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the views' layout space, unlike GONE.
            pb.visibility = View.INVISIBLE
            msg.visibility = View.INVISIBLE
        }
    }
}
