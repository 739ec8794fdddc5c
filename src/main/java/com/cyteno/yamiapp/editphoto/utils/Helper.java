/*
 * Opens the greenDAO database file named by DBNAME and caches one DaoMaster and one DaoSession in
 * static fields. The first caller's context creates both, and later calls return the same objects
 * whatever context they pass. getDaoSession builds the master first if needed. When the stored
 * schema version is older, onUpgrade migrates the draft model table through MigrationHelper.
 */
package com.cyteno.yamiapp.editphoto.utils;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.cyteno.yamiapp.editphoto.dao.DBDraftModelDao;
import com.cyteno.yamiapp.editphoto.dao.DaoMaster;
import com.cyteno.yamiapp.editphoto.dao.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * 更改数据库版本号时使用
 */
public class Helper extends DaoMaster.OpenHelper {

    /**
     * File name passed to the open helper; changing it opens a different, empty database.
     */
    public static final String DBNAME = "greendao.db";
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    public Helper(Context context) {
        // The null argument means no custom cursor factory is used.
        super(context, DBNAME, null);
    }


    public static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            // Opens through this class, so the onUpgrade below runs on this path.
            SQLiteOpenHelper devOpenHelper = new Helper(context);
            // getWritableDatabase opens or creates the file, and this is where onCreate or
            // onUpgrade runs, on the first call only.
            daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * 取得DaoSession
     */
    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            // One session is shared by every caller after the first call.
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    //初始化的时候如果版本号相同不会执行迁移
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The superclass upgrade step runs before the migration.
        super.onUpgrade(db, oldVersion, newVersion);
        Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
        // Migration runs only when the stored version is lower than the new one.
        if (oldVersion < newVersion) {
            Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
            //在这里可以加入数据库的编辑
            MigrationHelper.getInstance().migrate(db, DBDraftModelDao.class);
        }
    }

}
