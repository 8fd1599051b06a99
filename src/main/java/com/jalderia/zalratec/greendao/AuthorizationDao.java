package com.jalderia.zalratec.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.core.doorban.dao.DaoSession;
import app.core.doorban.entity.Authorization;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUTHORIZATION".
 */
public class AuthorizationDao extends AbstractDao<Authorization, Long> {

    public static final String TABLENAME = "AUTHORIZATION";

    /**
     * Properties of entity Authorization.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LicenceCode = new Property(1, String.class, "licenceCode", false, "LICENCE_CODE");
        public final static Property Status = new Property(2, String.class, "status", false, "STATUS");
        public final static Property AuthorizationType = new Property(3, int.class, "authorizationType", false, "AUTHORIZATION_TYPE");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }

    public AuthorizationDao(DaoConfig config) {
        super(config);
    }

    public AuthorizationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUTHORIZATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"LICENCE_CODE\" TEXT," + // 1: licenceCode
                "\"STATUS\" TEXT," + // 2: status
                "\"AUTHORIZATION_TYPE\" INTEGER NOT NULL," + // 3: authorizationType
                "\"PHONE\" TEXT," + // 4: phone
                "\"TIME\" INTEGER NOT NULL );"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTHORIZATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Authorization entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String licenceCode = entity.getLicenceCode();
        if (licenceCode != null) {
            stmt.bindString(2, licenceCode);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
        stmt.bindLong(4, entity.getAuthorizationType());

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Authorization entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String licenceCode = entity.getLicenceCode();
        if (licenceCode != null) {
            stmt.bindString(2, licenceCode);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
        stmt.bindLong(4, entity.getAuthorizationType());

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Authorization readEntity(Cursor cursor, int offset) {
        Authorization entity = new Authorization( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // licenceCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // status
            cursor.getInt(offset + 3), // authorizationType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
            cursor.getLong(offset + 5) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Authorization entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLicenceCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthorizationType(cursor.getInt(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(Authorization entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Authorization entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Authorization entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
