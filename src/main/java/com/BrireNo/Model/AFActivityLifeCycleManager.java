package com.BrireNo.Model;

import android.content.Context;

import com.BrireNo.Activity.AFActivity;

import java.util.ArrayList;

/**
 * This is an activity life cycle manager which acts like sort of gateway to get the corresponding activity while user is running the apps;
 */
public class AFActivityLifeCycleManager extends AFRestfulWebServiceClient {
    /**
     * The live activity contains all the activities that having been created but not been destroyed;
     */
    public static ArrayList<AFActivity> arrayList_liveActivity = new ArrayList<>();

    /**
     * The visible activity contains all the activities that having been started but not been stopped;
     */
    public static ArrayList<AFActivity> arrayList_visibleActivity = new ArrayList<>();

    /**
     * The foreground activity contains all the activities that having been resumed but not been paused;
     */
    public static ArrayList<AFActivity> arrayList_foregroundActivity = new ArrayList<>();

    /**
     * Constructor;
     * @param contextOne
     *          a Context;
     */
    public AFActivityLifeCycleManager(Context contextOne) {
        super(contextOne);
    }

    @Override
    public void onServiceResponse() {

    }

    @Override
    public void doServiceRequest() {

    }

    /**
     * Adds only if not already present, so repeated create callbacks leave a single entry for the
     * activity.
     */
    public static void addLiveActivity(AFActivity activityOne) {
        if(!arrayList_liveActivity.contains(activityOne)) {
            arrayList_liveActivity.add(activityOne);
        }
    }

    /**
     * Removing a live activity also drops it from the visible and foreground lists, so a destroyed
     * activity is left in none of them. Removing an activity that is not listed changes nothing.
     */
    public static void removeLiveActivity(AFActivity activityOne) {
        arrayList_liveActivity.remove(activityOne);
        arrayList_visibleActivity.remove(activityOne);
        arrayList_foregroundActivity.remove(activityOne);
    }

    /**
     * There is no presence check here, so each call appends another entry.
     */
    public static void addVisibleActivity(AFActivity activityOne) {
        arrayList_visibleActivity.add(activityOne);
    }

    public static void removeVisibleActivity(AFActivity activityOne) {
        arrayList_visibleActivity.remove(activityOne);
    }

    /**
     * The activity is added at most once, as with the live list.
     */
    public static void addForegroundActivity(AFActivity activityOne) {
        if(!arrayList_foregroundActivity.contains(activityOne)) {
            arrayList_foregroundActivity.add(activityOne);
        }
    }

    public static void removeForegroundActivity(AFActivity activityOne) {
        arrayList_foregroundActivity.remove(activityOne);
    }
}
