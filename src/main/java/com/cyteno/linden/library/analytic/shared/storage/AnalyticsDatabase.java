/*
 * Queues analytics events in SQLite, one table per name inside a single shared database file, so
 * several queues can live side by side. Events are inserted with a timestamp, read back oldest
 * first in batches that carry the _id of the last row read, marked with a flag so later reads skip
 * them, and deleted up to that _id. Each read or write opens the database and closes it once done,
 * and most of them delete the whole file when SQLite throws.
 */
package com.cyteno.linden.library.analytic.shared.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.cyteno.linden.library.analytic.shared.logger.YMLogger;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsDatabase extends SQLiteOpenHelper {

    // Column names
    public static class FeedEntry implements BaseColumns {
        public static final String TABLE_NAME = "analytics";
        public static final String KEY_DATA = "data";
        public static final String KEY_CREATED_AT = "created_at";
        public static final String KEY_AUTOMATIC_DATA = "automatic_data";
        /**
         * Zero for rows waiting to be read; select returns only rows whose flag is 0, and
         * updateFlagEvents can set it to 1 to hide them.
         */
        public static final String KEY_FLAG = "flag";
    }

    /**
     * Shared by every instance; queues are told apart by table name, not by file, so deleting the
     * file drops all of them.
     */
    public static final String DATABASE_NAME = "analytics.database.sqlite.db";

    /**
     * SQL built by the constructor for this instance's table.
     */
    private String SQL_CREATE_ENTRIES = "";
    private String SQL_DELETE_ENTRIES = "";

    /**
     * Changing this runs onUpgrade or onDowngrade, which drop this instance's table; onOpen then
     * recreates it empty.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * Returned by insert instead of a row count when the write fails and the database file has
     * been deleted.
     */
    public static final int DB_UPDATE_ERROR = -1;
    private static final String LOGTAG = "starAnalytics.YMBAnalyticsDatabase";

    /**
     * Decides the table used by this instance.
     */
    private String name;

    /**
     * Path of the shared file, resolved once so deleteDatabase can remove it after closing the
     * helper.
     */
    private final File mDatabaseFile;

    public AnalyticsDatabase(Context context, String name) {
        super(
                context,
                DATABASE_NAME,
                null, // Default for SQLite
                DATABASE_VERSION
        );

        this.name = name;
        // IF NOT EXISTS lets this statement run on every open without touching an existing table.
        SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS " + tableName() + " (" +
                FeedEntry._ID + " INTEGER PRIMARY KEY," +
                FeedEntry.KEY_DATA + " STRING NOT NULL, " +
                FeedEntry.KEY_CREATED_AT + " INTEGER NOT NULL, " +
                FeedEntry.KEY_AUTOMATIC_DATA + " INTEGER DEFAULT 0, " +
                FeedEntry.KEY_FLAG + " INTEGER DEFAULT 0, " +
                "'')";

        SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + tableName();
        mDatabaseFile = context.getDatabasePath(DATABASE_NAME);
    }

    private String tableName() {
        // For name "main" the table is main_analytics.
        return name + "_analytics";
    }

    // Add an event to the database. Returns the number of rows in the table afterwards.
    public int insert(JSONObject eventJson, boolean automatic_data) {
        String table = tableName();

        Cursor c = null;
        int count = 0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues cv = new ContentValues();
            cv.put(FeedEntry.KEY_DATA, eventJson.toString());
            // Stored in milliseconds; select orders by this column, so events come back in insert
            // order.
            cv.put(FeedEntry.KEY_CREATED_AT, System.currentTimeMillis());
            // The automatic flag is written to the automatic data column.
            cv.put(FeedEntry.KEY_AUTOMATIC_DATA, automatic_data ?1:0);
            db.insert(table, null, cv);

            // Counting right after the insert gives the queue length including the new row; with 4
            // rows stored, this returns 5.
            String countQuery = "SELECT COUNT(*) FROM " + table;
            c = db.rawQuery(countQuery, null);
            c.moveToFirst();
            count = c.getInt(0);
        } catch (SQLiteException e) {
            YMLogger.printStackTrace(
                    LOGTAG,
                    "Could not add analytic data to table " + table + ". Re-initializing database.",
                    e
            );

            if (c != null) {
                c.close();
            }

            // Delete the database file
            this.deleteDatabase();
            // After the file is wiped, -1 tells the caller no count is known; the next open builds
            // a fresh file and table.
            return DB_UPDATE_ERROR;
        } finally {
            // Runs on both paths, so the helper is closed after every insert and the next call
            // reopens it.
            this.close();
            if (c != null) {
                c.close();
            }
        }
        return count;
    }

    // Remove entries from SQLite whose _id is up to and including lastId.
    public void cleanupEvents(String lastId) {
        String table = tableName();

        try {
            SQLiteDatabase db = this.getWritableDatabase();

            StringBuffer queryBuffer = new StringBuffer("_id <= ")
                    .append(lastId);
            String whereQuery = queryBuffer.toString();

            // Deletes by _id, so every row up to lastId goes, flagged or not; for lastId 42 the
            // clause is _id <= 42.
            db.delete(table, whereQuery, null);
        } catch (SQLiteException e) {
            YMLogger.printStackTrace(
                    LOGTAG,
                    "Could not clean sent analytic records from " + table + ". Re-initializing database.",
                    e
            );

            // Delete and recreate
            this.deleteDatabase();
        } finally {
            this.close();
        }
    }

    public void cleanupAllEvents() {
        String table = tableName();

        try {
            SQLiteDatabase db = this.getWritableDatabase();

            // A null where clause empties only this instance's table; the tables of other names
            // stay.
            db.delete(table, null, null);
        } catch (SQLiteException e) {
            YMLogger.printStackTrace(
                    LOGTAG,
                    "Could not clean timed-out analytic records from " + table + ". Re-initializing database.",
                    e
            );

            // Delete and recreate
            this.deleteDatabase();
        } finally {
            this.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file is first created, so it builds just the table of the instance
        // that opened it.
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Other instances share the file but onCreate has already run for it, so each open creates
        // this instance's table if missing; a read-only handle cannot run this DDL.
        if (!db.isReadOnly()) {
            db.execSQL(SQL_CREATE_ENTRIES);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version drop is handled like an upgrade, so the table is dropped instead of the open
        // failing.
        this.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only drops; onOpen, which runs afterwards, rebuilds the table, so stored events are lost
        // on any version change.
        db.execSQL(SQL_DELETE_ENTRIES);
    }

    public void deleteDatabase() {
        // Closing first releases open handles before the file is removed; a later
        // getWritableDatabase builds a new file.
        this.close();
        mDatabaseFile.delete();
    }

    // Get some number of unflagged entries from the database
    // Will NOT delete them. See cleanupEvents
    // maxRows == Integer.MAX_VALUE means no limit
    public String[] select(int maxRows, boolean excludeAutomatic) {
        String table = tableName();

        Cursor cursor = null;
        String queueToSend = null;
        String lastId = null;
        SQLiteDatabase db = this.getReadableDatabase();

        // Rows already marked by updateFlagEvents are skipped.
        String where = "WHERE flag = '0' ";

        // For maxRows 50 the query ends with ORDER BY created_at ASC LIMIT 50; Integer.MAX_VALUE
        // leaves out the LIMIT.
        StringBuffer queryBuffer = new StringBuffer("SELECT * FROM ")
                .append(table)
                .append(" ")
                .append(where)
                .append(new StringBuilder().append("ORDER BY created_at ASC ")
                .append(maxRows == Integer.MAX_VALUE ? "" : "LIMIT " + maxRows).toString());
        String queueQuery = queryBuffer.toString();

        try {
            cursor = db.rawQuery(queueQuery, null);

            JSONArray arr = new JSONArray();

            while (cursor.moveToNext()) {
                // lastId is the _id of the final row read, even when that row's data fails to
                // parse below.
                if (cursor.isLast()) {
                    lastId = cursor.getString(cursor.getColumnIndex("_id"));
                }

                try {
                    JSONObject j = new JSONObject(cursor.getString(cursor.getColumnIndex(FeedEntry.KEY_DATA)));
                    arr.put(j);
                } catch (JSONException e) {
                    // Ignore this object
                }
            }

            // An empty array leaves queueToSend null, so a batch made only of unparseable rows
            // returns null.
            if (arr.length() > 0) {
                queueToSend = arr.toString();
            }
        } catch (SQLiteException e) {
            YMLogger.printStackTrace(
                    LOGTAG,
                    "Could not pull records for analytic out of database " + table + ". Waiting to send.",
                    e
            );

            // On a read error nothing is returned and the stored rows stay in place for a later
            // attempt.
            lastId = null;
            queueToSend = null;
        } finally {
            this.close();
            if (cursor != null) {
                cursor.close();
            }
        }


        // Returns {lastId, JSON array text}, or null when there is nothing to send.
        if (lastId != null && queueToSend != null) {
            return new String[]{lastId, queueToSend};
        }

        return null;
    }

    public void updateFlagEvents(String lastId, boolean flag) {
        String table = tableName();

        SQLiteDatabase db = null;
        int updatedRows;
        try {
            db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(FeedEntry.KEY_FLAG, flag ?1:0);

            // Sets the flag on every row with _id up to lastId, with lastId bound as a query
            // parameter.
            updatedRows = db.update(
                    table,
                    values,
                    FeedEntry._ID + " <= ?",
                    new String[] { lastId }
            );

            YMLogger.d(LOGTAG, "Rows updated: " + updatedRows);
        } catch (SQLiteException e) {
            YMLogger.printStackTrace(
                    LOGTAG,
                    "Could not update analytic records in " + table + ". Re-initializing database.",
                    e
            );

            // Delete and recreate
            this.deleteDatabase();
        } finally {
            // Closes the database handle rather than the helper, unlike the other methods.
            if (db != null) {
                db.close();
            }
        }
    }
}
