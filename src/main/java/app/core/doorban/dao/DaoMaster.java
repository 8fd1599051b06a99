/*
 * Sets up the greenDAO database for four DAO types: ad table, authorization, banner and facetable.
 * The constructor registers each DAO class, which fills the config map that every new DaoSession
 * copies. The static helpers create or drop all four tables in the same fixed order. The nested
 * OpenHelper ties the Android database version to SCHEMA_VERSION and builds the tables when a
 * database is first created.
 */
package app.core.doorban.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalderia.zalratec.greendao.AuthorizationDao;
import com.jalderia.zalratec.greendao.BannerDao;
import com.jalderia.zalratec.greendao.FacetableDao;
import com.jalderia.zalratec.greendao.adTableDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to AbstractDaoMaster, so the version recorded on the
     * database and the version of the DAO registry stay equal.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each DAO's CREATE is guarded. With false, a table that already
        // exists makes the statement fail.
        adTableDao.createTable(db, ifNotExists);
        AuthorizationDao.createTable(db, ifNotExists);
        BannerDao.createTable(db, ifNotExists);
        FacetableDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does not fail.
        adTableDao.dropTable(db, ifExists);
        AuthorizationDao.dropTable(db, ifExists);
        BannerDao.dropTable(db, ifExists);
        FacetableDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Every database opened through this helper is versioned with SCHEMA_VERSION,
            // currently 1.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a newly created database, where none of
            // the four tables can exist yet.
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android SQLiteDatabase in greenDAO's Database abstraction and reuses the
        // main constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap. DaoSession looks up all four, so
        // none of these calls can be removed without breaking session creation.
        registerDaoClass(adTableDao.class);
        registerDaoClass(AuthorizationDao.class);
        registerDaoClass(BannerDao.class);
        registerDaoClass(FacetableDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With no argument, the identity scope defaults to Session, so entities loaded in this
        // session are cached by key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the identity scope, for example IdentityScopeType.None to turn off
        // entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }

}
