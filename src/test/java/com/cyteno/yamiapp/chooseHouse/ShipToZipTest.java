package com.cyteno.yamiapp.chooseHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

/** The ship-to label shows the server's zip; a zip set as checkout sets it becomes the stored one. */
public class ShipToZipTest extends AppTestSupport {

    /**
     * Each call builds a separate host activity and fragment. commitNow attaches the fragment
     * before returning, so callers can look up its views at once.
     */
    private static ChooseWareHouseFragment shipTo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChooseWareHouseFragment fragment = new ChooseWareHouseFragment(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static AtomicReference<Object> setZip(ChooseWareHouseFragment provider, String zip) {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Both callbacks write into the same reference, so the caller tells them apart by type: a
        // Boolean on success, a String message on failure.
        ChooseHouseInteractor.getInstance().setUserZipcode(provider, zip, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean ok) {
                answer.set(ok);
            }

            @Override
            public void handleFailure(String message) {
                answer.set(message);
            }
        });
        // Returns only once either callback has stored a non-null value.
        waitFor(() -> answer.get() != null);
        return answer;
    }

    @Test
    public void labelShowsTheServersZipAndASetZipIsStored() {
        waitForGuestToken();
        ChooseWareHouseFragment fragment = shipTo();
        TextView label = fragment.getView().findViewById(R.id.tv_ship_zips);
        String defaultZip = server.state().seed().get("default_zipcode").getAsString();
        // The label is filled asynchronously, so the test polls until it equals the
        // ship_to_zips_detail string formatted with the seed's default zip, instead of asserting
        // at once.
        waitFor(() -> label.getText().toString().equals(fragment.getString(R.string.ship_to_zips_detail, defaultZip)));

        assertEquals(Boolean.TRUE, setZip(fragment, "90071").get());
        waitFor(() -> "90071".equals(Y.Store.load("profile.ZipForDistrict", "")));
        // The default passed here is true, so this assert fails unless setting 90071 actually
        // wrote false under the Canada key.
        assertFalse(Y.Store.loadb("current_country_is_canada", true));
        // A second, independent fragment shows 90071 only if it reads the zip stored by the first.
        ChooseWareHouseFragment again = shipTo();
        waitFor(() -> ((TextView) again.getView().findViewById(R.id.tv_ship_zips)).getText().toString()
                .equals(fragment.getString(R.string.ship_to_zips_detail, "90071")));
    }

    @Test
    public void aZipNoWarehouseServesIsRefusedAndNotStored() {
        waitForGuestToken();
        ChooseWareHouseFragment fragment = shipTo();
        TextView label = fragment.getView().findViewById(R.id.tv_ship_zips);
        waitFor(() -> label.getText().toString().equals(
                fragment.getString(R.string.ship_to_zips_detail, Y.Store.load("profile.ZipForDistrict", ""))));
        // The label was just matched against the stored zip, so before is the zip in force ahead
        // of the refused attempt.
        String before = Y.Store.load("profile.ZipForDistrict", "");
        // Clearing the request log means the zipcode lookup awaited below can only have come from
        // this setZip call.
        server.clearRequests();
        // An unserved zip comes back through handleSuccess with FALSE, not through handleFailure
        // with a message.
        assertEquals(Boolean.FALSE, setZip(fragment, "ZZ").get());
        waitFor(() -> requested("GET /ec-customer/zipcode"));
        waitFor(() -> true);
        assertEquals(before, Y.Store.load("profile.ZipForDistrict", ""));
    }
}
