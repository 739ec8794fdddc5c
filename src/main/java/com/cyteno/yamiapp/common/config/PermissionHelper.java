/*
 * Runs the notification prompt and then the location prompt. showNotifyDialog goes straight to
 * checkLocation when notifications are enabled or the tip was already shown. Otherwise it shows
 * the GuideUtils tip, which continues to the location check only when the user cancels or closes
 * it. checkLocation uses a stored counter to choose between two dialog types and shows the dialog
 * one second later.
 */
package com.cyteno.yamiapp.common.config;

import android.content.Intent;
import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.common.utils.LocationUtils;

public class PermissionHelper {
    private static PermissionHelper gInstance = null;

    public static PermissionHelper getInstance() {
        if (gInstance == null) {
            synchronized (PermissionHelper.class) {
                gInstance = new PermissionHelper();
            }
        }
        return gInstance;
    }

    public void showNotifyDialog(AFActivity activity) {

        // notify_switch_in_ is set true once the tip has been requested, so the tip branch runs at
        // most once while the store keeps that flag.
        boolean isopen = Y.Store.loadb("notify_switch_in_",false);
        boolean enbeld =  NotificationManagerCompat.from(UiUtils.getContext()).areNotificationsEnabled();

        // Records the current version name under beforeversion whenever it differs from the saved
        // one; nothing in this class reads it back.
        String before= Y.Store.load("beforeversion","");
        if(!before.equals(AFLocaleHelper.getVisionName())){
            Y.Store.save("beforeversion", AFLocaleHelper.getVisionName());
        }
        if (enbeld || isopen)
        {
            checkLocation(activity);
        }
        else{
            GuideUtils.getGuideInstance().LoadTip(activity, "first_cyteno", new GuideUtils.TipsLoad() {
                @Override
                public void BtnCancle() {

                    checkLocation(activity);
                }

                @Override
                public void BtnClose() {

                    checkLocation(activity);
                }

                @Override
                public void BtnOK(String appPackage) {
                    Intent intent_setting = GuideUtils.getGuideInstance().getAppDetailSettingIntent(activity);
                    activity.startActivity(intent_setting);
                }
            }, new GuideUtils.TipsResultListener() {
                @Override
                public void LoadFailed() {

                }

                @Override
                public void LoadSuccess(String load) {

                }
            });

            // Set right after LoadTip is called, whatever the user later chooses or whether the
            // tip loads.
            Y.Store.saveb("notify_switch_in_",true);

        }
    }

    private void checkLocation(AFActivity activity) {
        Long locationNumber = 0L;

        try
        {
            // A failed load keeps 0, which counts as the first showing.
            locationNumber = Y.Store.load("show_location_number", 0L);
        }
        catch (Exception ex)
        {
        }


        // Picks 30001 on the first showing and 30002 afterwards. The counter is set to 1 right
        // away, not when the delayed dialog appears.
        Integer dialogType = locationNumber == 0 ? 30001 : 30002;

        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LocationUtils.getLocationInstance().ShowLocationDialog(activity,dialogType);
            }
        },1000);

        Y.Store.save("show_location_number", 1L);
    }
}
