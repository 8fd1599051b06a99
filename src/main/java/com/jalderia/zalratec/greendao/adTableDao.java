/*
 * Maps AdEntity objects to rows of the SQLite table AD_TABLE for greenDAO: it creates and drops
 * the table, binds entity fields into insert and update statements, and rebuilds entities from
 * cursor rows. Every part relies on one column order (id, order, adName, path, type, time).
 * Properties gives each field its ordinal, readEntity reads at cursor offset plus that ordinal,
 * and bindValues binds at ordinal plus one. A new or reordered column must be changed in all of
 * these places together.
 */
package com.jalderia.zalratec.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.core.doorban.entity.AdEntity;
import app.core.doorban.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class adTableDao extends AbstractDao<AdEntity, Long> {

    /**
     * The same name is also written out literally in createTable and dropTable, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "AD_TABLE";

    /**
     * Properties of entity AdEntity.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in a row: readEntity reads Id at offset + 0, and
         * bindValues binds it at index 0 + 1 = 1; "_id" is the primary key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive int and long properties map to NOT NULL columns, so readEntity reads them
         * without an isNull check.
         */
        public final static Property Order = new Property(1, int.class, "order", false, "ORDER");
        public final static Property AdName = new Property(2, String.class, "adName", false, "AD_NAME");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }


    public adTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS "AD_TABLE" (",
        // and running it on an existing table does nothing; with false the same call fails on an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names are double-quoted so that ORDER, an SQL keyword, can be used as a column
        // name; AUTOINCREMENT lets SQLite pick the _id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"AD_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER\" INTEGER NOT NULL ," + // 1: order
                "\"AD_NAME\" TEXT," + // 2: adName
                "\"PATH\" TEXT," + // 3: path
                "\"TYPE\" TEXT," + // 4: type
                "\"TIME\" INTEGER NOT NULL );"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "AD_TABLE", which does not fail
        // when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AdEntity entity) {
        // The statement is reused across entities, and null fields below are skipped instead of
        // bound; without clearing, a null field would keep the previous entity's value rather than
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the key on insert and updateKeyAfterInsert
        // writes it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are the property ordinal plus one: order has ordinal 1, so it binds at 2,
        // and time (ordinal 5) binds at 6.
        stmt.bindLong(2, entity.getOrder());
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(3, adName);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AdEntity entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOrder());
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(3, adName);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the key is the first of
        // them, and SQL NULL becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AdEntity readEntity(Cursor cursor, int offset) {
        // Argument order must match AdEntity's constructor: id, order, adName, path, type, time.
        AdEntity entity = new AdEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // order
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // adName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.getLong(offset + 5) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AdEntity entity, int offset) {
        // Fills an existing entity in place instead of allocating one, reading the same offsets as
        // the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrder(cursor.getInt(offset + 1));
        entity.setAdName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AdEntity entity, long rowId) {
        // Stores the row id SQLite generated back on the entity, so later updates and deletes find
        // this row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AdEntity entity) {
        // A null entity yields a null key instead of throwing.
        return entity!=null?entity.getId():null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AdEntity entity) {
        // Unlike getKey, this needs a non-null entity; it is true once an id was set by hand or
        // assigned on insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows of this table by key.
        return true;
    }
    
}
