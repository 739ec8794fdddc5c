// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// opened by a tap on a push notification; hands the push's default action to the app's URL
// handler, and opens the app when nothing handled it. Declared in the stand-in's manifest.
package com.iterable.iterableapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class IterableTrampolineActivity extends Activity {
    static final String ACTION_TYPE = "actionType";
    static final String ACTION_DATA = "actionData";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (!IterableApi.getInstance().handleAction(intent.getStringExtra(ACTION_TYPE),
                intent.getStringExtra(ACTION_DATA), IterableActionSource.PUSH)) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                startActivity(launch);
            }
        }
        finish();
    }
}
