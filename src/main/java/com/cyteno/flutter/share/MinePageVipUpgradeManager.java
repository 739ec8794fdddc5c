/*
 * Keeps one process-wide instance which, given a non-empty pop-view value, creates a new
 * VipLayerDialog and shows it at once with level argument 1; a null or empty value returns without
 * showing anything.
 */
package com.cyteno.flutter.share;

import android.content.Context;

import com.cyteno.flutter.account.vip.VipLayerDialog;
import com.cyteno.linden.library.components.Validator;

public class MinePageVipUpgradeManager {
    private static volatile MinePageVipUpgradeManager instance;

    private MinePageVipUpgradeManager() {

    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized MinePageVipUpgradeManager getInstance() {
        if (instance == null) {
            instance = new MinePageVipUpgradeManager();
        }
        return instance;
    }

    public synchronized void markNeedShowPopView(Context context,String popView) {
        if (Validator.isEmpty(popView)) {
            return;
        }
        VipLayerDialog vipLayerDialog = new VipLayerDialog();
        vipLayerDialog.showVipLevel(context, popView, 1);
    }
}
