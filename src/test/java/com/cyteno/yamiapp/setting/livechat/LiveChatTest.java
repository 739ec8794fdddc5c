/*
 * Drives the support chat and the profile's country picker under Robolectric against the local
 * test server, polling with waitFor and checking rendered text through describe. The chat tests
 * open CustomerChatActivity the way the app does, through SkipUitils. The agent helper then plays
 * the agent console over HTTP, and noAgentDialog waits for a popup newer than one the caller
 * already holds. The country tests register server handlers in openCountries. The static
 * countryListFails flag turns the full-list reply into a failure, and the one test that sets it
 * resets it in finally.
 */
package com.cyteno.yamiapp.setting.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.setting.country.CountryActivity;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubs.server.LiveAgentEndpoints;
import stubs.server.Reply;

/**
 * Live chat with support, through the chat SDK's stand-in and its Live Agent service stand-in: while no agent is
 * online every session ends with "no agents"; an agent who comes online takes the chat (each test leaves them offline).
 */
public class LiveChatTest extends AppTestSupport {

    /**
     * Robolectric keeps the last popup window created, even after it is dismissed, so callers
     * compare it with an earlier one instead of trusting it blindly.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The no-agent dialog, once it shows: its text, which tells the service hours. */
    private static String noAgentDialog(PopupWindow before) {
        // The identity check skips a popup that was already open, such as the guest's service
        // menu, so the wait ends only on a newer one; passing null accepts any showing popup.
        waitFor(() -> latestPopup() != before && latestPopup().isShowing());
        return describe(latestPopup().getContentView());
    }

    /** What the agent's console asks of the Live Agent stand-in (a POST when there is a body); null when it answers 404. */
    private static JsonElement agent(String path, String body) {
        try {
            // The path is appended after "agent/", so a path of "abc/accept" addresses the accept
            // action of agent abc.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + LiveAgentEndpoints.PREFIX + "agent/" + path).openConnection();
            // With a body, setDoOutput makes HttpURLConnection switch its default GET to POST;
            // with no body the request stays a GET.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // A 404 is the answer the accept poll keeps retrying on; other error codes make
            // getInputStream throw, and that surfaces as UncheckedIOException.
            if (c.getResponseCode() == 404) {
                return null;
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in);
            }
        } catch (IOException e) {
            // Rethrowing unchecked lets callers, including the waitFor lambdas, use this helper
            // without a try block.
            throw new UncheckedIOException(e);
        }
    }

    private static CustomerChatActivity openChat() {
        // A blank activity acts as the calling screen; Robolectric only records the start request,
        // so the chat is built from that same intent and keeps its extras.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // as the floating chat view of every screen opens the chat
        SkipUitils.skipToLiveChat(screen, null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomerChatActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CustomerChatActivity.class, started).setup().get();
    }

    @Test
    public void theChatScreenFetchesTheHoursAndOffersThemWhenNoAgentAnswers() {
        // Sign-in is needed so reconnecting starts a session for a known user.
        FollowBuyTest.signIn();
        CustomerChatActivity chat = openChat();
        // the chat asks the server for the service hours
        waitFor(() -> requested("GET /ec-common/configs/queryByLang") && !Y.Store.load("chat_time_en", "").isEmpty());

        // reconnecting starts a session for the signed-in user; no agent is online to answer
        chat.findViewById(R.id.btn_reconnect).performClick();
        // Null is passed because no popup was open before, so any showing popup counts.
        String dialog = noAgentDialog(null);
        // The hours fetched and stored under chat_time_en are expected in the dialog body.
        assertTrue(dialog, dialog.contains("#tv_dialog_content \"Daily 9:00-21:00 ET\""));
        String shown = describe(chat.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\"Customer service ended\""));
        assertTrue(shown, shown.contains("#btn_reconnect"));
        // Once the session ends, the input row is gone and reconnect is the only way back.
        assertTrue(shown, !shown.contains("#et_send_content"));
    }

    @Test
    public void anAgentTakesTheChatAnswersTheUserAndEndsIt() {
        FollowBuyTest.signIn();
        // Every later console path starts with the returned agentId; the finally block takes this
        // agent offline again, so the other tests still find no agent.
        String agentId = agent("online", "{\"name\":\"Anna\"}").getAsJsonObject().get("agentId").getAsString();
        try {
            CustomerChatActivity chat = openChat();
            chat.findViewById(R.id.btn_reconnect).performClick();
            // the agent takes the user's chat request
            JsonElement[] accepted = new JsonElement[1];
            // The one-element array lets the lambda hand the accept reply out; the poll repeats
            // for as long as accept answers 404.
            waitFor(() -> (accepted[0] = agent(agentId + "/accept", "{}")) != null);
            // The sessionId names the chat that is later read, messaged and ended.
            String chatPath = "chats/" + accepted[0].getAsJsonObject().get("sessionId").getAsString();
            // Both checks must hold, reconnect hidden and input shown, before the screen counts as
            // in a live session.
            waitFor(() -> !describe(chat.getWindow().getDecorView()).contains("#btn_reconnect")
                    && describe(chat.getWindow().getDecorView()).contains("#et_send_content"));

            EditText input = chat.findViewById(R.id.et_send_content);
            input.setText("Where is my tea?");
            // Sending goes through the keyboard's send action rather than a button.
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // The agent reads the chat with a GET and polls until the user's text appears in it.
            waitFor(() -> agent(chatPath, null).toString().contains("\"text\":\"Where is my tea?\""));
            agent(chatPath + "/message", "{\"text\":\"It ships today\"}");
            waitFor(() -> describe(chat.getWindow().getDecorView()).contains("\"It ships today\""));

            // Ending the chat from the agent side must put the screen back into the ended state
            // checked below.
            agent(chatPath + "/end", "{}");
            waitFor(() -> describe(chat.getWindow().getDecorView()).contains("\"Customer service ended\""));
            String shown = describe(chat.getWindow().getDecorView());
            assertTrue(shown, shown.contains("#btn_reconnect"));
            assertTrue(shown, !shown.contains("#et_send_content"));
        } finally {
            // This runs even when an assertion fails, so no agent is left online.
            agent(agentId + "/offline", "{}");
        }
    }

    @Test
    public void aGuestGivesAnEmailBeforeTheChatStarts() {
        // A guest token stands in for a signed-in user, and that is what leads to the email form.
        waitForGuestToken();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUitils.skipToCustomerServicePop(screen, null);
        // This menu popup is kept so that noAgentDialog later ignores it.
        PopupWindow help = latestPopup();
        View pop = help.getContentView();
        // Choosing human service swaps the service list for the email form.
        pop.findViewById(R.id.llCsServiceArtificial).performClick();
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_service_input_email).getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.ll_service_list).getVisibility());

        ((EditText) pop.findViewById(R.id.et_chat_email)).setText("guest@shop.example");
        // With no agent online, starting ends in the no-agent dialog, which offers the service
        // email instead.
        pop.findViewById(R.id.btn_chat_start).performClick();
        String dialog = noAgentDialog(help);
        assertTrue(dialog, dialog.contains("#tv_dialog_right \"Customer service email\""));
    }

    /** While true the server's country list fails, as it does with no network. */
    private static volatile boolean countryListFails;

    /**
     * The country screen of the profile, loaded: its list holds Canada, and United States as the hot country
     * (unless countryListFails).
     */
    private static ActivityController<CountryActivity> openCountries() {
        // The flag is read inside the handler, so it applies to whichever request arrives after it
        // is set.
        server.on("GET", "ec-common/countrys", r -> countryListFails ? Reply.fail("500", "Network is busy", "网络繁忙")
                : Reply.ok(JsonParser.parseString(
                "[{\"key\": \"c\", \"list\": [{\"alpha2\": \"CA\", \"country_name\": \"Canada\"}]}]")));
        server.on("GET", "ec-common/countrys/hot", r -> Reply.ok(JsonParser.parseString(
                "[{\"alpha2\": \"US\", \"country_name\": \"United States\"}]")));
        ActivityController<CountryActivity> countries = Robolectric.buildActivity(CountryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CountryActivity.class).putExtra("location", "Canada")).setup();
        // Loading counts as done once the list request was made, the hot country is rendered
        // (unless failing), and no dialog is showing.
        waitFor(() -> (countryListFails || describe(countries.get().getWindow().getDecorView()).contains("\"United States\""))
                && requested("GET /ec-common/countrys") && !ShadowDialog.getLatestDialog().isShowing());
        return countries;
    }

    @Test
    public void aSearchTypedJustBeforeGoingBackIsNotRun() {
        waitForGuestToken();
        ActivityController<CountryActivity> countries = openCountries();
        // The log is cleared so that only requests made after the typing count.
        server.clearRequests();
        ((EditText) countries.get().findViewById(R.id.et_search)).setText("can");
        // Back, then full destruction, both happen before the looper runs; idling one second
        // afterwards gives any delayed search time to fire, and none may reach the server.
        countries.get().findViewById(R.id.bar_back_action).performClick();
        countries.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.requests().toString(), requested("GET /ec-common/countrys"));
    }

    @Test
    public void clearingTheCountrySearchShowsTheHotCountriesAgain() {
        waitForGuestToken();
        CountryActivity countries = openCountries().get();
        ListView list = countries.findViewById(R.id.lv_country);
        EditText search = countries.findViewById(R.id.et_search);
        search.setText("can");
        // Zero headers and the missing United States together show that the hot-country header is
        // dropped while a search is filtering.
        waitFor(() -> list.getHeaderViewsCount() == 0 && describe(list).contains("\"Canada\""));
        assertFalse(describe(list).contains("\"United States\""));

        search.setText("");
        waitFor(() -> describe(list).contains("\"United States\"") && describe(list).contains("\"Canada\""));
        // Clearing the search restores exactly one header, the hot list.
        assertEquals(1, list.getHeaderViewsCount());
    }

    @Test
    public void aLetterTouchedAfterTheCountryListFailedToLoadIsIgnored() {
        waitForGuestToken();
        server.clearRequests();
        // The flag is set before openCountries, so the very first list request fails.
        countryListFails = true;
        try {
            CountryActivity countries = openCountries().get();
            // The failure reply's message reaches the user as a toast.
            assertEquals("Network is busy", toastText());
            View letters = countries.findViewById(R.id.sidrbar);
            assertEquals(View.VISIBLE, letters.getVisibility());
            // A touch halfway down the letter bar on an empty list; the test passes as long as
            // dispatching it throws nothing.
            letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, letters.getHeight() / 2f, 0));
        } finally {
            // The reset keeps the failing list from leaking into later tests.
            countryListFails = false;
        }
    }
}
