/*
 * Stores analytics events as JSON text rows in the analytics_event_blob table, with one insert,
 * one bulk delete and one read of every row. The constructor builds one insertion adapter and one
 * deletion adapter, and both stay bound to the same database. Each adapter copies entity fields
 * into the numbered placeholders of its SQL. Both write methods run inside a transaction. The read
 * method maps cursor columns by name back into AnalyticsEventBlob objects.
 */
package com.braintreepayments.api;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnalyticsEventBlobDao_Impl implements AnalyticsEventBlobDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AnalyticsEventBlob> __insertionAdapterOfAnalyticsEventBlob;
    private final EntityDeletionOrUpdateAdapter<AnalyticsEventBlob> __deletionAdapterOfAnalyticsEventBlob;

    public AnalyticsEventBlobDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAnalyticsEventBlob = new EntityInsertionAdapter<AnalyticsEventBlob>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, AnalyticsEventBlob value) {
                // A null JSON string is bound as SQL NULL rather than passed to bindString.
                if (value.getJsonString() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getJsonString());
                }
                stmt.bindLong(2, value.getId());
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unset id leaves the key to the
                // database, while an id such as 7 is inserted as 7. OR ABORT makes a constraint
                // violation fail the statement.
                return "INSERT OR ABORT INTO `analytics_event_blob` (`json_string`,`_id`) VALUES (?,nullif(?, 0))";
            }
        };
        this.__deletionAdapterOfAnalyticsEventBlob = new EntityDeletionOrUpdateAdapter<AnalyticsEventBlob>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, AnalyticsEventBlob value) {
                // Rows are matched only by id, so the JSON content of the passed objects plays no
                // part in deletion.
                stmt.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `analytics_event_blob` WHERE `_id` = ?";
            }
        };
    }

    /**
     * Both columns are plain strings and longs, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteEventBlobs(final List<AnalyticsEventBlob> allEvents) {
        __db.assertNotSuspendingTransaction();
        // One transaction makes the whole list's deletion all-or-nothing: if handleMultiple
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            __deletionAdapterOfAnalyticsEventBlob.handleMultiple(allEvents);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AnalyticsEventBlob> getAllEventBlobs() {
        final String _sql = "SELECT * FROM analytics_event_blob";
        // The query has no placeholders, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws instead of reading the wrong data.
            final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "json_string");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            // The cursor's row count sizes the list up front; an empty table yields an empty list,
            // not null.
            final List<AnalyticsEventBlob> _result = new ArrayList<AnalyticsEventBlob>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpJsonString;
                if (_cursor.isNull(_cursorIndexOfJsonString)) {
                    _tmpJsonString = null;
                } else {
                    _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
                }
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.add(new AnalyticsEventBlob(_tmpJsonString, _tmpId));
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released in finally, so this also happens
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertEventBlob(final AnalyticsEventBlob eventBlob) {
        __db.assertNotSuspendingTransaction();
        // The single insert still gets a transaction, so a failure rolls it back through
        // endTransaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAnalyticsEventBlob.insert(eventBlob);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
