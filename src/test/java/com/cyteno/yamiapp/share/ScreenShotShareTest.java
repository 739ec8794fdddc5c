/*
 * Simulates a screenshot by inserting an image row into the media store and notifying its
 * observers, after the main screen has been set up. Under the zh-rCN configuration, the latest
 * dialog must be the share sheet, carrying the inserted image's path and showing the image and
 * feedback views. Under the default configuration, no share sheet may appear.
 */
package com.cyteno.yamiapp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;

import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A screenshot taken on an app screen (an AFActivity, here the main screen) opens the share sheet with it. */
public class ScreenShotShareTest extends AppTestSupport {

    @Test
    @Config(qualifiers = "zh-rCN")
    public void onAChineseDeviceAScreenshotOpensTheShareSheetWithIt() {
        // The main screen is set up before the screenshot, since the sheet is expected to open
        // from it.
        Robolectric.buildActivity(FlutterMainPageActivity.class).setup();
        takeScreenshot();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareButtomDialog);
        assertTrue(sheet.isShowing());
        String image = ((ShareButtomDialog) sheet).getImage();
        // The sheet's image path must contain the relative path and display name inserted below,
        // so the inserted row's location reaches the sheet.
        assertTrue(image, image.contains("/Pictures/Screenshots/Screenshot_20261214-071500"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.iv_share_img).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.share_action_feedback).getVisibility());
    }

    @Test
    public void onTheUsSiteInEnglishAScreenshotIsLeftAlone() {
        Robolectric.buildActivity(FlutterMainPageActivity.class).setup();
        takeScreenshot();
        // Checked by type: another dialog, or none at all, may be the latest, and null is not an
        // instance.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareButtomDialog);
    }

    /** As the device does on a screenshot: the media store gets the image's row and tells its observers. */
    private static void takeScreenshot() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues image = new ContentValues();
        // The display name and relative path place the row in the screenshots folder, and the path
        // asserted in the Chinese test depends on both.
        image.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "Screenshot_20261214-071500.png");
        image.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "Pictures/Screenshots/");
        // insert returns the new row's URI, and notifyChange on that URI is what registered
        // content observers receive.
        resolver.notifyChange(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image), null);
        waitFor(() -> true);
    }
}
