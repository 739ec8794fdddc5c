package com.cyteno.yamiapp.setting.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** D24: live chat with support; the chat SDK's stand-in has no agent, so every session ends with "no agents". */
public class LiveChatTest extends AppTestSupport {

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The no-agent dialog, once it shows: its text, which tells the service hours. */
    private static String noAgentDialog(PopupWindow before) {
        waitFor(() -> latestPopup() != before && latestPopup().isShowing());
        return describe(latestPopup().getContentView());
    }

    @Test
    public void theChatScreenFetchesTheHoursAndOffersThemWhenNoAgentAnswers() {
        FollowBuyTest.signIn();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // as the floating chat view of every screen opens the chat
        SkipUitils.skipToLiveChat(screen, null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomerChatActivity.class.getName(), started.getComponent().getClassName());
        CustomerChatActivity chat = Robolectric.buildActivity(CustomerChatActivity.class, started).setup().get();
        // the chat asks the server for the service hours
        waitFor(() -> requested("GET /ec-common/configs/queryByLang") && !Y.Store.load("chat_time_en", "").isEmpty());

        // reconnecting starts a session for the signed-in user; the stand-in has no agent to answer
        chat.findViewById(R.id.btn_reconnect).performClick();
        String dialog = noAgentDialog(null);
        assertTrue(dialog, dialog.contains("#tv_dialog_content \"Daily 9:00-21:00 ET\""));
        String shown = describe(chat.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\"Customer service ended\""));
        assertTrue(shown, shown.contains("#btn_reconnect"));
        assertTrue(shown, !shown.contains("#et_send_content"));
    }

    @Test
    public void aGuestGivesAnEmailBeforeTheChatStarts() {
        waitForGuestToken();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUitils.skipToCustomerServicePop(screen, null);
        PopupWindow help = latestPopup();
        View pop = help.getContentView();
        pop.findViewById(R.id.llCsServiceArtificial).performClick();
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_service_input_email).getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.ll_service_list).getVisibility());

        ((EditText) pop.findViewById(R.id.et_chat_email)).setText("guest@shop.example");
        pop.findViewById(R.id.btn_chat_start).performClick();
        String dialog = noAgentDialog(help);
        assertTrue(dialog, dialog.contains("#tv_dialog_right \"Customer service email\""));
    }
}
