/*
 * Checks that tapping the share-link control on a follow-buy detail page puts a text on the
 * clipboard that names the product and ends in a short link, after the app has asked the server
 * for the follow status, the campaign's share data and a shortened URL.
 */
package com.cyteno.yamiapp.share.utils;

import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;
import com.cyteno.yamiapp.followbuy.MyFollowBuyDetailActivity;

import org.junit.Test;

/** Sharing from a native page (the follow-buy detail's share row, through ShareCommonUtils). */
public class NativeShareTest extends AppTestSupport {

    @Test
    public void copyLinkOnAFollowBuyCopiesItsShortLink() {
        FollowBuyTest.signIn();
        MyFollowBuyDetailActivity detail = FollowBuyTest.open(MyFollowBuyDetailActivity.class,
                ARouter.getInstance().build("/freeorder/detail").withInt("fo_id", 5001));
        // Waits for the detail page's follower-list request so the click comes after the page has
        // started loading.
        waitFor(() -> requested("GET /ec-activity/fo/v1/follower_list"));
        detail.findViewById(R.id.share_link).performClick();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy follows several server requests, so the clip is polled for rather than read at
        // once.
        waitFor(() -> clip.getPrimaryClip() != null);
        // String.valueOf turns a null text into "null", so the assertions below fail with a
        // message instead of throwing.
        String copied = String.valueOf(clip.getPrimaryClip().getItemAt(0).getText());
        // the order may share, the campaign's share data is fetched, its link shortened by the server
        assertTrue(requested("GET /ec-activity/fo/v1/880001/follow_status"));
        assertTrue(requested("GET /ec-activity/fo/v1/5001/share"));
        assertTrue(requested("POST /ec-common/shorturl/genarate"));
        assertTrue(copied, copied.contains("Oolong Tea"));
        // (?s) lets .* run across line breaks in the shared text; the text must end with the short
        // link, seven word characters after the host.
        assertTrue(copied, copied.matches("(?s).*https://s\\.shop\\.example/\\w{7}$"));
    }
}
