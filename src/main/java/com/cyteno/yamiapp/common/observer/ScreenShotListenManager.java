/*
 * Registers two content observers, one on the internal and one on the external image collection,
 * and both run on the main looper. On each change the newest row of that collection is read. Its
 * path is passed to the listener when three things hold: the path contains a keyword, the row was
 * added within ten seconds of now, and the path is not among the recently reported ones.
 * setContent replaces the context used for later queries and for unregistering in stopListen.
 */
package com.cyteno.yamiapp.common.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Watches the media store for new images and reports the ones that look like screenshots
 * (path containing a screenshot keyword, added in the last few seconds).
 */
public class ScreenShotListenManager {

    /**
     * Only the file path and the add time, in seconds since the epoch, are read from each row.
     */
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED,
    };

    /**
     * Matched with contains against the lower-cased path, so "/Pictures/Screenshots/a.png" matches
     * "screenshot".
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };

    /** A screenshot older than this (seconds) when seen is ignored. */
    private static final long MAX_AGE_SECONDS = 10;

    private Context mContext;
    private OnScreenShotListener mListener;
    private ContentObserver mInternalObserver;
    private ContentObserver mExternalObserver;
    /**
     * The observers post onChange through this main-thread handler, so handleMediaRowData and
     * mReportedPaths are only touched on that one thread.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Recently reported paths, capped at 20. One image can trigger several change callbacks, and
     * this list stops the same path from being reported again.
     */
    private final List<String> mReportedPaths = new ArrayList<>();

    private ScreenShotListenManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The context must not be null.");
        }
        mContext = context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    /**
     * Switches the context the media store is read through.
     */
    public void setContent(Context context) {
        if (context != null) {
            mContext = context;
        }
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        // Already listening: a second call returns here instead of registering duplicate
        // observers.
        if (mExternalObserver != null) {
            return;
        }
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, mUiHandler);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mUiHandler);
        // If registering throws SecurityException, the error is printed and both observer fields
        // stay set, so later startListen calls return early until stopListen clears them.
        try {
            mContext.getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
            mContext.getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void stopListen() {
        // Each observer is unregistered and its field cleared, which lets startListen register
        // again afterwards.
        if (mInternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
        if (mExternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
    }

    private void handleMediaContentChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Rows are sorted by add time, newest first, and only the first row, the newest image,
            // is examined.
            cursor = mContext.getContentResolver().query(contentUri, MEDIA_PROJECTIONS, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
            handleMediaRowData(data, dateAdded);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private void handleMediaRowData(String data, long dateAddedSeconds) {
        if (data == null) {
            return;
        }
        long nowSeconds = System.currentTimeMillis() / 1000;
        // The difference counts in either direction. With now at 1000, rows added at 993 or 1005
        // pass, and one added at 985 is dropped.
        if (Math.abs(nowSeconds - dateAddedSeconds) > MAX_AGE_SECONDS) {
            return;
        }
        String lower = data.toLowerCase(Locale.ROOT);
        boolean isShot = false;
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                isShot = true;
                break;
            }
        }
        if (!isShot || mReportedPaths.contains(data)) {
            return;
        }
        mReportedPaths.add(data);
        // Above 20 entries the oldest is removed, so a path dropped from the list could be
        // reported again if it shows up within the age window.
        if (mReportedPaths.size() > 20) {
            mReportedPaths.remove(0);
        }
        if (mListener != null) {
            mListener.onShot(data);
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private class MediaContentObserver extends ContentObserver {

        private final Uri mContentUri;

        MediaContentObserver(Uri contentUri, Handler handler) {
            super(handler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // selfChange is ignored; the collection this observer watches is queried again.
            handleMediaContentChange(mContentUri);
        }
    }
}
