/*
 * Maps DBDraftModel objects to rows of the DBDRAFT_MODEL table for greenDAO. createTable and
 * dropTable manage the table, and the bindValues pair writes an entity into an insert or update
 * statement. The readEntity pair and readKey turn a cursor row back into an entity. All of them
 * rely on one column order (ID, USER_ID, POST_ID, DRAFT_TYPE, DRAFT_CONTENT, USER_TIME, IS_AGAIN),
 * so a column that is added or moved must change every method and the Properties ordinals
 * together.
 */
package com.cyteno.yamiapp.editphoto.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyteno.yamiapp.editphoto.model.draft.DBDraftModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBDRAFT_MODEL" (post drafts), shaped as greenDAO generates it.
 */
public class DBDraftModelDao extends AbstractDao<DBDraftModel, Long> {

    public static final String TABLENAME = "DBDRAFT_MODEL";

    /**
     * Properties of entity DBDraftModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column's position. Statements bind it at position plus one, and
         * cursors read it at offset plus position.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        public final static Property USER_ID = new Property(1, String.class, "USER_ID", false, "USER_ID");
        public final static Property POST_ID = new Property(2, long.class, "POST_ID", false, "POST_ID");
        public final static Property DRAFT_TYPE = new Property(3, int.class, "DRAFT_TYPE", false, "DRAFT_TYPE");
        public final static Property DRAFT_CONTENT = new Property(4, String.class, "DRAFT_CONTENT", false, "DRAFT_CONTENT");
        public final static Property USER_TIME = new Property(5, long.class, "USER_TIME", false, "USER_TIME");
        public final static Property IS_AGAIN = new Property(6, boolean.class, "IS_AGAIN", false, "IS_AGAIN");
    }

    public DBDraftModelDao(DaoConfig config) {
        super(config);
    }

    public DBDraftModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBDRAFT_MODEL\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"USER_ID\" TEXT," + // 1: USER_ID
                "\"POST_ID\" INTEGER NOT NULL ," + // 2: POST_ID
                "\"DRAFT_TYPE\" INTEGER NOT NULL ," + // 3: DRAFT_TYPE
                "\"DRAFT_CONTENT\" TEXT," + // 4: DRAFT_CONTENT
                "\"USER_TIME\" INTEGER NOT NULL ," + // 5: USER_TIME
                "\"IS_AGAIN\" INTEGER NOT NULL );"); // 6: IS_AGAIN
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBDRAFT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBDraftModel entity) {
        // Clearing first matters because null fields are skipped below. A position left unbound
        // goes in as SQL NULL rather than keeping the value from the last entity bound to this
        // reused statement.
        stmt.clearBindings();

        Long ID = entity.getID();
        // A null ID leaves the key unbound, so SQLite assigns the next AUTOINCREMENT row id on
        // insert.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        String USER_ID = entity.getUSER_ID();
        if (USER_ID != null) {
            stmt.bindString(2, USER_ID);
        }
        stmt.bindLong(3, entity.getPOST_ID());
        stmt.bindLong(4, entity.getDRAFT_TYPE());

        String DRAFT_CONTENT = entity.getDRAFT_CONTENT();
        if (DRAFT_CONTENT != null) {
            stmt.bindString(5, DRAFT_CONTENT);
        }
        stmt.bindLong(6, entity.getUSER_TIME());
        // SQLite has no boolean type, so the flag is stored as 1 or 0 in an INTEGER NOT NULL
        // column.
        stmt.bindLong(7, entity.getIS_AGAIN() ? 1L : 0L);
    }

    /**
     * Holds the same bindings as the overload above, for the platform statement type; the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBDraftModel entity) {
        stmt.clearBindings();

        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        String USER_ID = entity.getUSER_ID();
        if (USER_ID != null) {
            stmt.bindString(2, USER_ID);
        }
        stmt.bindLong(3, entity.getPOST_ID());
        stmt.bindLong(4, entity.getDRAFT_TYPE());

        String DRAFT_CONTENT = entity.getDRAFT_CONTENT();
        if (DRAFT_CONTENT != null) {
            stmt.bindString(5, DRAFT_CONTENT);
        }
        stmt.bindLong(6, entity.getUSER_TIME());
        stmt.bindLong(7, entity.getIS_AGAIN() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and it is non-zero when rows
        // come from a join. A NULL key reads as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DBDraftModel readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so that a NULL stays null in the entity. NOT NULL
        // columns are read directly, and IS_AGAIN is true for any non-zero value.
        DBDraftModel entity = new DBDraftModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // USER_ID
                cursor.getLong(offset + 2), // POST_ID
                cursor.getInt(offset + 3), // DRAFT_TYPE
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DRAFT_CONTENT
                cursor.getLong(offset + 5), // USER_TIME
                cursor.getShort(offset + 6) != 0 // IS_AGAIN
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBDraftModel entity, int offset) {
        // Fills an existing entity in place, with the same column order and null rules as the
        // constructor path above.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUSER_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPOST_ID(cursor.getLong(offset + 2));
        entity.setDRAFT_TYPE(cursor.getInt(offset + 3));
        entity.setDRAFT_CONTENT(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUSER_TIME(cursor.getLong(offset + 5));
        entity.setIS_AGAIN(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(DBDraftModel entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so after insert the entity carries
        // its key.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DBDraftModel entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBDraftModel entity) {
        // Unlike getKey, this needs a non-null entity; false marks an entity that has no ID yet.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows through this DAO.
        return true;
    }

}
