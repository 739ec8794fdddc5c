package com.cyteno.yamiapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;


import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.common.eventbus.LiveEntranceEvent;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.BrireNo.Activity.AFActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The live entrance as MainActivity wires it (LiveHelper.setLiveEntrance on a DragImageView,
 * whose tap is SkipUitils.skipToLive with the LiveEntranceEvent's target url) opens the room.
 */
public class LiveEntranceTest extends AppTestSupport {

    /**
     * Polls the application's started intents until one with an explicit component arrives. Any
     * intent without a component is consumed and skipped on the way.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        return started[0];
    }

    @Test
    public void entranceShowsWhileTheServerRunsALiveAndOpensTheRoom() {
        AFActivity host = Robolectric.buildActivity(AFActivity.class).setup().get();
        DragImageView entrance = new DragImageView(host);
        // Starting hidden makes a visible entrance proof that the helper itself showed it.
        entrance.setVisibility(View.GONE);
        // A one-element array lets the anonymous callback write a value the test can read
        // afterwards.
        boolean[] live = new boolean[1];
        LiveHelper.getInstance().setLiveEntrance(true, entrance, host, new LiveHelper.LiveCallback() {
            @Override
            public void updateLiveEntrance(boolean showLiveEntrance) {
                live[0] = showLiveEntrance;
            }

            @Override
            public void UpdateMessageInter(LiveMessageInteractor liveMessageInteractor) {
            }
        });
        // Both conditions are needed: a logged index request alone does not mean its reply has
        // reached the view yet.
        waitFor(() -> requested("GET /ec-sns/live/index") && entrance.getVisibility() == View.VISIBLE);
        assertTrue(live[0]);

        // the tap: YMApp's foreground LiveEntranceEvent carries no target url, so the room list opens
        SkipUitils.skipToLive(new LiveEntranceEvent("live_entrance_status").getTarget_url());
        assertEquals(LivePlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
