/*
 * Hosts D0_DiscoveryFragment in the root_view container and can be reached through the router path
 * or start(Context). On first creation it adds a new fragment instance; after a recreation the
 * fragment manager restores the existing one.
 */
package com.cyteno.yamiapp.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.yamiapp.common.SensorsDataUtils;

@Route(path = "/activity/DiscoveryActivity")
public class DiscoveryActivity extends AFActivity {
    private void clearTrack() {
        MixpanelCollectUtils.getInstance(this).setTrackOrigin("");
        SensorsDataUtils.getInstance(this).clearExtraMsg();
        AnalyticTools.getInstance(this).clear();
    }

    /**
     * Launches the activity without extras; onCreate reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DiscoveryActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cyteno.yamiapp.R.layout.activity_discovery);
        ButterKnife.bind(this);
        // Added only on first creation; on recreation the restored fragment is kept. The fragment needs a PrettyTopBarFragment
        // with id top_bar in this layout.
        if (savedInstanceState == null) {
            // commit is asynchronous, so the fragment's views exist only after the transaction
            // runs.
            getSupportFragmentManager().beginTransaction().add(com.cyteno.yamiapp.R.id.root_view, D0_DiscoveryFragment.newInstance()).commit();
        }
    }
}
