/*
 * Binds the two views of the lottery result layout into a PinSucessLotteryActivity and clears them
 * on unbind. It sets no click listeners, because the activity wires its own close button.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public class PinSucessLotteryActivity_ViewBinding implements Unbinder {
    private PinSucessLotteryActivity target;

    @UiThread
    public PinSucessLotteryActivity_ViewBinding(PinSucessLotteryActivity target) {
        // Searches the window's decor view, so setContentView must run first; onCreate calls
        // ButterKnife.bind right after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinSucessLotteryActivity_ViewBinding(PinSucessLotteryActivity target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
        target.pinLoterrySucessClose = Utils.findRequiredViewAsType(source, R.id.pin_loterry_sucess_close, "field 'pinLoterrySucessClose'", IconFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinSucessLotteryActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.pinLoterrySucessClose = null;
    }
}
