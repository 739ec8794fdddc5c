package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyteno.yamiapp.R;

/**
 * Banner over the photo grid shown while the app has only partial photo access (Android 14: the
 * user picked "select photos" instead of allowing all). Its action reports a tap to the
 * OnSelectMoreListener so the screen can let the user pick more; refreshVisibility re-checks the
 * access after the user changed it.
 */
public class LimitedAccessBannerView extends LinearLayout {

    /**
     * The names are given as literal strings and are checked only on SDK 34 and later.
     */
    private static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    private static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";

    public interface OnSelectMoreListener {
        void onSelectMore();
    }

    private OnSelectMoreListener onSelectMoreListener;

    public LimitedAccessBannerView(Context context) {
        this(context, null);
    }

    public LimitedAccessBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The 12dp padding also serves as the gap before the action text.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView message = new TextView(context);
        message.setText(R.string.limited_photo_access);
        // The weight of 1 lets the message take the remaining width, so the action stays at its
        // natural size at the end.
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        TextView selectMore = new TextView(context);
        selectMore.setText(R.string.select_more_photos);
        selectMore.setPadding(padding, 0, 0, 0);
        selectMore.setOnClickListener(v -> {
            if (onSelectMoreListener != null) {
                onSelectMoreListener.onSelectMore();
            }
        });
        addView(selectMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Sets the state on creation. After that it changes only when the screen calls
        // refreshVisibility again, for example after the user edits access.
        refreshVisibility();
    }

    public void setOnSelectMoreListener(OnSelectMoreListener listener) {
        this.onSelectMoreListener = listener;
    }

    /** Shown only when the selected-photos permission is granted but full image access is not. */
    public void refreshVisibility() {
        // On older SDKs the banner is always hidden. It is also hidden when full image access is
        // granted, even if the selected-photos permission is granted too.
        boolean limited = Build.VERSION.SDK_INT >= 34
                && granted(READ_MEDIA_VISUAL_USER_SELECTED)
                && !granted(READ_MEDIA_IMAGES);
        setVisibility(limited ? VISIBLE : GONE);
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
