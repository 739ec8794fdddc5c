/*
 * Manages reminder events in the device calendar through the CalendarContract content provider. It
 * can insert an event with an alert, delete the first event whose title matches, or check whether
 * such an event exists. Each public entry point first checks READ_CALENDAR and WRITE_CALENDAR.
 * With both granted it runs its private worker at once; otherwise it asks for them from the
 * Activity with request code 0 (add), 1 (delete) or 2 (check). The static fields keep the latest
 * call's arguments, so onPermissionsGranted, reached through onRequestPermissionsResult and
 * EasyPermissions, can rerun the worker for that code.
 */
package com.cyteno.yamiapp.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The entry points are static, but permission callbacks arrive on an instance, so both sides talk
 * through the shared static fields below.
 */
public class CalendarReminderUtils implements EasyPermissions.PermissionCallbacks {
    /**
     * These account values are used only when addCalendarAccount creates a calendar;
     * checkCalendarAccount does not filter by them, so an existing calendar of any account is used
     * first.
     */
    private static String CALENDARS_NAME = "ShopApp";  //日历名称
    private static String CALENDARS_ACCOUNT_NAME = "calendar@shopapp.example";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.shopapp";
    private static String CALENDARS_DISPLAY_NAME = "ShopApp账户";

    /**
     * Content URIs of the calendar provider's calendars, events and reminders tables, parsed on
     * each use.
     */
    private static String CALENDER_URL = "content://com.android.calendar/calendars";
    private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

    /**
     * Written by addCalendarEvent, deleteCalendarEvent and ifAddedCalendarEvent, so a later
     * permission callback acts on the most recent of those calls.
     */
    private static Context context;
    /**
     * Pending arguments read back by onPermissionsGranted; des and time are written only by
     * addCalendarEvent.
     */
    private static String title;
    private static String des;
    private static long time;

    /**
     * 添加日历事件
     */
    public static int addCalendarEvent(Context context, String title, String description, long deliverdTime,int days){
        // Returns 0 for a null context, addCalendar's 0 or 1 when permission is held, and -1 when
        // permission had to be requested and nothing was added yet.
        if(context==null){
            return 0;
        }
        String[] perms = {Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR};
        // The check uses the application context from YMApp, while the request below casts the
        // passed context to Activity, so a caller without permission must pass an Activity.
        if(EasyPermissions.hasPermissions(YMApp.getContext(),perms)){
           return  addCalendar(context,title,description,deliverdTime,days);
        }
        //权限拒绝
        else {
            // Saved so the granted callback can redo the insert; the days argument is not saved.
            CalendarReminderUtils.context=context;
            CalendarReminderUtils.title=title;
            CalendarReminderUtils.des=description;
            CalendarReminderUtils.time=deliverdTime;
            EasyPermissions.requestPermissions((Activity) context, context.getResources().getString(R.string.Need_calendar_permission), 0,perms);
        }

        return -1;

    }
    /**
     * Returns 1 only when both the event row and its reminder row are inserted, and 0 when the
     * calendar id, the event insert or the reminder insert fails. After a failed reminder insert
     * the event row stays in place.
     */
    private static int addCalendar(Context context, String title, String description, long deliverdTime,int days) {
        //获取日历账户信息
        int calId = checkAndAddCalendarAccount(context); // 获取日历账户的id
        if (calId < 0) { // 获取账户id失败直接返回，添加日历事件失败
            return 0;
        }

        //添加日历事件
        Calendar mCalendar = Calendar.getInstance();
        // The event starts at deliverdTime and ends ten minutes (600,000 ms) later; for example,
        // start 1,000,000 gives end 1,600,000.
        mCalendar.setTimeInMillis(deliverdTime);
        long start = mCalendar.getTime().getTime();
        mCalendar.setTimeInMillis(mCalendar.getTimeInMillis() + 1000 * 60*10);
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title); //标题
        event.put(CalendarContract.Events.DESCRIPTION, description);//描述
        //事件日历账号id
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, start); //事件开始时间
        event.put(CalendarContract.Events.DTEND, end); //事件结束时间
        event.put(CalendarContract.Events.HAS_ALARM, 1); //提醒
        // The event time zone is a fixed ID, not the device default that addCalendarAccount uses
        // for the calendar.
        event.put(CalendarContract.Events.EVENT_TIMEZONE,"Asia/Shanghai");

        Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event);
        if (newEvent == null) { // 添加日历事件失败直接返回
            return 0;
        }

        //事件提醒中之间设置
        ContentValues values = new ContentValues();
        // parseId reads the row id at the end of the returned event Uri, which ties the reminder
        // to this event.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent)); //事件id
        // MINUTES is the lead time before the start; days = 2 gives 2,880 minutes, and days = 0
        // fires at the start time.
        values.put(CalendarContract.Reminders.MINUTES, 24 * 60*days);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
        if (uri == null) { // 添加事件提醒失败直接返回
            return 0;
        }
        return 1;
    }
    /**
     * 检查是否存在日历账户，有就直接返回， 没有就添加账户再返回
     * @return 日历账户id， < 0 就是没有账户，包括添加失败
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // When no calendar exists, one is created and then the provider is queried again, so the
        // id returned is the first calendar row, not the value the insert produced.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else { // 没有账户就添加
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
               return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }
    /**
     * 检查是否存在日历账户
     * @return 第一个日历账户id， 没有账户返回 -1
     */
    private static int checkCalendarAccount(Context context) {
        // No projection or selection is given, so every calendar row visible to the app is
        // returned.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null,
                null, null, null);
       // A null cursor is treated the same as having no calendars.
       if(cursor==null){
           if(cursor!=null){
               cursor.close();
           }
           return  -1;
       }
       else {
           try {
               int count = cursor.getCount();
               //存在现有账户，取第一个账户的id返回
               if (count > 0) {
                   cursor.moveToFirst();
                   int column = cursor.getColumnIndex(CalendarContract.Calendars._ID);
                   // The id comes from the first row in the provider's order.
                   return cursor.getInt(column);
               }

               return -1;
           }
           finally {
               // The finally block closes the cursor on both return paths.
               cursor.close();
           }
       }
    }

    /**
     * 添加一个日历账户
     * @return 账户的id
     */
    private static long addCalendarAccount(Context context) {

        // The new calendar takes the device's default time zone.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALENDER_URL);
        // CalendarContract lets only sync adapters insert into the calendars table, so the URI
        // marks the caller as one and names the account the calendar belongs to.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER,"true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null result becomes -1, which checkAndAddCalendarAccount reads as failure.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }
    /**
     * Returns 0 for a null context, deleteCalendar's result when permission is held, and -1 after
     * requesting permission with code 1.
     */
    public static int deleteCalendarEvent(Context context,String title) {
    CalendarReminderUtils.context=context;
    CalendarReminderUtils.title=title;
        if(context==null){
            return 0;
        }
        String[] perms = {Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR};
        if(EasyPermissions.hasPermissions(YMApp.getContext(),perms)){
            return  deleteCalendar(CalendarReminderUtils.context,CalendarReminderUtils.title);
        }
        //权限拒绝
        else {
            EasyPermissions.requestPermissions((Activity) CalendarReminderUtils.context, CalendarReminderUtils.context.getResources().getString(R.string.Need_calendar_permission), 1,perms);
        }

        return -1;
    }
    private static int deleteCalendar(Context context, String title) {
        // Scans every event readable through the provider, not only events in this app's calendar.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null,
                null, null, null);
        if(eventCursor==null){
            if(eventCursor!=null){
                eventCursor.close();
            }
            return 0;
        }
        try {
            if(eventCursor.getCount()>0){
                for(eventCursor.moveToFirst();!eventCursor.isAfterLast();eventCursor.moveToNext()){
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
                    // Titles must match exactly, and an empty title matches nothing, so it ends in
                    // -1.
                    if(!Validator.stringIsEmpty(title)&&title.equals(eventTitle)){
                        // Calendars._ID is the shared "_id" column name, which here holds the
                        // event row's id.
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID));//取得id
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
                        // Only the first matching event is deleted, and the method returns right
                        // away; two events titled alike leave the second in place.
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if(rows==-1){
                            return 0;
                        }
                        else {
                            return 1;
                        }
                    }
                }
            }
            else {
                // -1 means no events at all; the -1 after the loop means none matched.
                return -1;
            }

            return -1;
        }
        finally {
            eventCursor.close();
        }


    }
    /**
     * If permission is missing, the request is shown and false is returned without querying.
     */
    public static boolean ifAddedCalendarEvent(Context context, String title) {
       if(context==null){
           return false;
       }
       CalendarReminderUtils.context=context;
       CalendarReminderUtils.title=title;
        String[] perms = {Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR};
        if(EasyPermissions.hasPermissions(YMApp.getContext(),perms)){
            return  ifAdd(CalendarReminderUtils.context,CalendarReminderUtils.title);
        }
        //权限拒绝
        else {
            EasyPermissions.requestPermissions((Activity) CalendarReminderUtils.context, CalendarReminderUtils.context.getResources().getString(R.string.Need_calendar_permission), 2,perms);
            return false;
        }

    }

    /**
     * Returns true at the first exact title match, and false for a null cursor, no events, an
     * empty title or no match.
     */
    private static boolean ifAdd(Context context, String title) {
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null,
                null, null, null);
        if(eventCursor==null){
            if(eventCursor!=null){
                eventCursor.close();
            }
            return false;
        }
        try {
            if(eventCursor.getCount()>0){
                for(eventCursor.moveToFirst();!eventCursor.isAfterLast();eventCursor.moveToNext()){
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
                    if(!Validator.stringIsEmpty(title)&&title.equals(eventTitle)){
                        return true;
                    }
                }
            }
            return false;
        }
        finally {
            eventCursor.close();
        }

    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Request codes match the entry points: 0 add, 1 delete, 2 check.
        if(requestCode==0){
            // Passes days = 0, so the reminder fires at start time. des and time are set by
            // addCalendarEvent when it requests permission.
            addCalendar(CalendarReminderUtils.context, CalendarReminderUtils.title, des, this.time,0);
        }
       else if(requestCode==1){
             // The worker's result goes nowhere; the original caller has already received -1 or
             // false.
             deleteCalendar(CalendarReminderUtils.context,CalendarReminderUtils.title);
        }
       else if(requestCode==2){
           ifAdd(CalendarReminderUtils.context, CalendarReminderUtils.title);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial shows a toast. The settings dialog appears only when a stored context exists
        // and a permission is permanently denied, so the user can grant it in system settings.
        AFToastView.make(false, YMApp.getContext().getResources().getString(R.string.scan_barcode_permission_remind_detail));
        if (CalendarReminderUtils.context != null && EasyPermissions.somePermissionPermanentlyDenied((Activity) CalendarReminderUtils.context, perms)) {
            new AppSettingsDialog
                    .Builder(( (Activity)CalendarReminderUtils.context)).setRationale(CalendarReminderUtils.context.getString(R.string.go_to_set))
                    .setNegativeButton(UiUtils.getString(R.string.cancel))
                    .setPositiveButton(UiUtils.getString(R.string.btn_ok))
                    .build()
                    .show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding lets EasyPermissions sort the result and call onPermissionsGranted or
        // onPermissionsDenied on this instance.
        Log.e("PermissionsResult",requestCode+"");
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
