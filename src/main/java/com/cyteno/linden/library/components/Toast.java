/*
 * Puts either a platform android.widget.Toast or an EToast2 behind a single API. The constructor
 * chooses the backend. It uses the system toast when EToastUtils reports notifications enabled.
 * Otherwise it uses EToast2, bound to the given Activity or, failing that, to the activity held by
 * the EToastUtils singleton. If none of these applies, mToast stays null, and cancel, setText and
 * show do nothing. Each instance method dispatches on the runtime type of mToast.
 */
package com.cyteno.linden.library.components;

import android.app.Activity;
import android.content.Context;

public class Toast {
    /**
     * Typed as Object because it holds one of two unrelated toast types, or null.
     */
    private Object mToast;

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return new Toast(context, text, duration);
    }

    private Toast(Context context, CharSequence text, int duration) {
        if (EToastUtils.isNotificationEnabled(context)) {
            mToast = android.widget.Toast.makeText(context, text, duration);
            return;
        }
        // Only an Activity context is handed to EToast2 directly; any other context falls back to
        // the singleton's activity.
        if (context instanceof Activity) {
            mToast = EToast2.makeText(context, text, duration);
            return;
        }
        if (EToastUtils.getInstance().getActivity() != null) {
            mToast = EToast2.makeText(EToastUtils.getInstance().getActivity(), text, duration);
            return;
        }
    }

    /**
     * Uses the same backend selection as the text constructor, but for a string resource id.
     */
    private Toast(Context context, int resId, int duration) {
        if (EToastUtils.isNotificationEnabled(context)) {
            mToast = android.widget.Toast.makeText(context, resId, duration);
            return;
        }
        if (context instanceof Activity) {
            mToast = EToast2.makeText(context, resId, duration);
            return;
        }
        if (EToastUtils.getInstance().getActivity() != null) {
            mToast = EToast2.makeText(EToastUtils.getInstance().getActivity(), resId, duration);
            return;
        }
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return new Toast(context, resId, duration);
    }

    public void cancel() {
        // When mToast is null, neither instanceof check matches, so the call does nothing.
        if (mToast instanceof EToast2) {
            ((EToast2) mToast).cancel();
            return;
        }
        if (mToast instanceof android.widget.Toast) {
            ((android.widget.Toast) mToast).cancel();
            return;
        }
    }

    public void setText(CharSequence text) {
        if (mToast instanceof EToast2) {
            ((EToast2) mToast).setText(text);
            return;
        }
        if (mToast instanceof android.widget.Toast) {
            ((android.widget.Toast) mToast).setText(text);
            return;
        }
    }

    public void show() {
        if (mToast instanceof EToast2) {
            ((EToast2) mToast).show();
            return;
        }
        if (mToast instanceof android.widget.Toast) {
            ((android.widget.Toast) mToast).show();
            return;
        }
    }
}
