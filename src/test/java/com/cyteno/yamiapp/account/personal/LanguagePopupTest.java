/*
 * Opens the main screen, shows its language popup, and clicks the second row of the popup's list
 * as the list's own adapter binds it. It then checks that the stored language is "zh", that the
 * main screen is started again with FLAG_ACTIVITY_CLEAR_TASK, and that the current one finishes.
 */
package com.cyteno.yamiapp.account.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.AccountTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen's language popup; picking another language stores it and restarts the main screen. */
public class LanguagePopupTest extends AccountTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void pickingChineseStoresItAndRestartsTheMainScreen() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), FlutterMainPageActivity.class);
        FlutterMainPageActivity main = Robolectric.buildActivity(FlutterMainPageActivity.class, launch).setup().get();
        main.showLanguagePopWindow();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.languageList);
        // The list is filled asynchronously, and it needs at least two rows before row 1 can be
        // used.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // Discards starts queued while the screen opened, so the next started activity read below
        // is the restart.
        shadowOf(main).clearNextStartedActivities();

        // the row the list shows for "Chinese" (zh_CN), as its adapter builds and binds it
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Row 1 is created and bound by hand rather than laid out, so its click runs the listener
        // the adapter attaches when binding. Only the language part of zh_CN, "zh", is stored.
        RecyclerView.ViewHolder chinese = rows.createViewHolder(list, rows.getItemViewType(1));
        rows.bindViewHolder(chinese, 1);
        chinese.itemView.performClick();
        assertEquals("zh", LanguageUtils.getPersistedData(main));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(FlutterMainPageActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }
}
