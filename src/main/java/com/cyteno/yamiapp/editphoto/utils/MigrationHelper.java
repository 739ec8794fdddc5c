/*
 * Rebuilds each given greenDAO table for a new schema while keeping its rows. migrate copies the
 * table into a _TEMP table, drops and recreates it through the DAO's static dropTable and
 * createTable (called by reflection in callStatic), then copies back only the columns whose names
 * exist in both versions. tableExists and getColumns read the schema through plain queries. A
 * table that does not exist yet is only created. The copy must exist before the drop, or the rows
 * are lost.
 */
package com.cyteno.yamiapp.editphoto.utils;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves the rows of greenDAO tables to a new schema version: each table is copied aside, dropped,
 * created again by its DAO, and the columns both versions have are copied back.
 */
public class MigrationHelper {

    /**
     * Created on the first getInstance call and reused afterwards; the helper keeps no other
     * state.
     */
    private static MigrationHelper instance;

    public static MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + "_TEMP";
            // Removes a temp table left from an earlier interrupted run, so the CREATE TABLE ...
            // AS below does not fail on an existing name.
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            if (!tableExists(db, tableName)) {
                callStatic(daoClass, "createTable", db, false);
                continue;
            }
            db.execSQL("CREATE TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
            List<String> oldColumns = getColumns(db, tempTableName);

            callStatic(daoClass, "dropTable", db, true);
            callStatic(daoClass, "createTable", db, false);

            List<String> kept = new ArrayList<>();
            // Example: old columns ID, NAME, AGE and new columns ID, NAME, CITY keep ID and NAME;
            // CITY gets its column default in the copied rows.
            for (String column : getColumns(db, tableName)) {
                if (oldColumns.contains(column)) {
                    kept.add("\"" + column + "\"");
                }
            }
            // With no shared column the old rows are not copied, since an INSERT with an empty
            // column list is not valid SQL.
            if (!kept.isEmpty()) {
                String columns = TextUtils.join(",", kept);
                db.execSQL("INSERT INTO \"" + tableName + "\" (" + columns + ") SELECT " + columns
                        + " FROM \"" + tempTableName + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        }
    }

    private static boolean tableExists(Database db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{tableName});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private static List<String> getColumns(Database db, String tableName) {
        // LIMIT 0 returns no rows but still yields the table's column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }

    private static void callStatic(Class<?> daoClass, String name, Database db, boolean flag) {
        try {
            // getDeclaredMethod finds only methods declared on the DAO class itself. The method is
            // static, so invoke gets a null receiver, and any reflection failure stops the
            // migration as an IllegalStateException.
            Method method = daoClass.getDeclaredMethod(name, Database.class, boolean.class);
            method.invoke(null, db, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name + " failed for " + daoClass.getSimpleName(), e);
        }
    }
}
