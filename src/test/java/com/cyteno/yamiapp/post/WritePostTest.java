package com.cyteno.yamiapp.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.Write.TextLableActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J4: writing a post in ShareOrderActivity, against the server stand-in. */
public class WritePostTest extends AppTestSupport {

    /** ShareOrderActivity started with these extras, as the app's screens start it. */
    private static ShareOrderActivity open(Bundle extras) {
        return Robolectric.buildActivity(ShareOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareOrderActivity.class).putExtras(extras)).setup().get();
    }

    @Test
    public void aPostWithItsPhotoAndTopicIsStoredAndItsPageOpens() throws Exception {
        FollowBuyTest.signIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "order_share.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);

        // as a group-buy order's share to the community (ShareCommonUtils.PrizeShare(3)) opens it
        Bundle extras = new Bundle();
        extras.putString("ShareContent", "Our thermos cup team is open, join us! ");
        extras.putString("ShareImage", photo.getPath());
        extras.putString("entranceScene", "pin_detail");
        ShareOrderActivity screen = open(extras);

        // the topic button opens the topic picker; the typed name finds the seeded topic, which is picked and sent back
        screen.findViewById(R.id.tv_lable).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        TextLableActivity picker = Robolectric.buildActivity(TextLableActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.et_keyworld)).setText("Thermos cup");
        RecyclerView found = picker.findViewById(R.id.rc_topiclist);
        waitFor(() -> found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> ((TagFlowLayout) picker.findViewById(R.id.tfl_selected)).getChildCount() == 1);
        picker.findViewById(R.id.bar_next_action).performClick();
        ShadowActivity picked = shadowOf(picker);
        shadowOf(screen).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());

        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> screen.isFinishing());

        assertTrue(requested("POST /resource/upload"));
        List<JsonObject> essays = server.state().essays();
        JsonObject essay = essays.get(essays.size() - 1);
        assertEquals(100001, essay.get("user_id").getAsLong());
        // the picked topic goes into the text at the cursor, which setText left at the start
        assertEquals("# Thermos cup # Our thermos cup team is open, join us!", essay.get("content").getAsString());
        assertTrue(essay.toString(), essay.getAsJsonArray("imageList").get(0).getAsJsonObject()
                .get("image_url").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/resource/files/\\w+\\.png"));
        JsonArray topics = essay.getAsJsonArray("tagList");
        assertEquals(essay.toString(), 1, topics.size());
        assertEquals(501, topics.get(0).getAsJsonObject().get("ref_id").getAsLong());
        assertEquals("Thermos cup", topics.get(0).getAsJsonObject().get("tag_name").getAsString());
        assertEquals("Successful publication", toastText());
    }

    @Test
    public void aPostNeedsTextAndAPhoto() {
        FollowBuyTest.signIn();
        // as the discover page's post button (D0_DiscoveryFragment.showMoreWindow) opens it
        Bundle extras = new Bundle();
        extras.putString("entranceScene", "sns_main");
        ShareOrderActivity screen = open(extras);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please add content", toastText());
        ((EditText) screen.findViewById(R.id.et_content)).setText("A long enough post without a photo");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("Upload favicon choose photo", toastText());
        assertFalse(screen.isFinishing());
        assertFalse(requested("POST /ec-sns/essays"));
    }
}
