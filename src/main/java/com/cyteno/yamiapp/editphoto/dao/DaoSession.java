/*
 * One unit of work over the draft database. It holds the single DBDraftModelDao, built from a copy
 * of the master's config with the requested identity scope, and clear empties that scope's cache.
 */
package com.cyteno.yamiapp.editphoto.dao;

import com.cyteno.yamiapp.editphoto.model.draft.DBDraftModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dBDraftModelDaoConfig;

    private final DBDraftModelDao dBDraftModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so each session gets its own identity scope instead of sharing cached entities
        // with other sessions.
        dBDraftModelDaoConfig = daoConfigMap.get(DBDraftModelDao.class).clone();
        dBDraftModelDaoConfig.initIdentityScope(type);

        dBDraftModelDao = new DBDraftModelDao(dBDraftModelDaoConfig, this);

        registerDao(DBDraftModel.class, dBDraftModelDao);
    }

    public void clear() {
        // Forgets cached entities, so later loads read fresh from the database.
        dBDraftModelDaoConfig.clearIdentityScope();
    }

    public DBDraftModelDao getDBDraftModelDao() {
        return dBDraftModelDao;
    }

}
